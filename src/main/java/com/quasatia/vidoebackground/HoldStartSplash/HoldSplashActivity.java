/*
 * Runs the start-up splash: it fires two network requests that fill shared app and ad state, then
 * moves on after a fixed five-second delay. A Volley GET of the record URL parses the
 * cross-platform, hotlink and account app arrays into HoldAllCommonKeyPlace lists. A Retrofit call
 * fills the Common lists, the video ads and the ad settings in AppPrefrence. The two requests run
 * independently, and callHome checks mainlist only when its timer fires, so whatever data has
 * arrived by then decides whether HoldSkipActivity or SecondSplashActivity opens.
 */
package com.quasatia.vidoebackground.HoldStartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quasatia.vidoebackground.AdsCode.AllAdsKeyPlace;
import com.quasatia.vidoebackground.AppSDK.APIClient;
import com.quasatia.vidoebackground.AppSDK.APIInterface;
import com.quasatia.vidoebackground.AppSDK.AccountwiseApp;
import com.quasatia.vidoebackground.AppSDK.AllHotlink;
import com.quasatia.vidoebackground.AppSDK.AppPrefrence;
import com.quasatia.vidoebackground.AppSDK.Common;
import com.quasatia.vidoebackground.AppSDK.CrossPlatformDatum;
import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldAppModel;
import com.quasatia.vidoebackground.AppSDK.JsonData;
import com.quasatia.vidoebackground.AppSDK.SdkMainModel;
import com.quasatia.vidoebackground.AppSDK.VideoAd;
import com.quasatia.vidoebackground.R;
import com.quasatia.vidoebackground.SecondSplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HoldSplashActivity extends AppCompatActivity {

    // Relative to the SDK server's base URL, the setting that APIClient reads.
    private static String url = "app_sdk/Web-services/Displayrecord.php?PackageName=com.quasatia.vidoebackground&&DAId=169";

    /**
     * These hold the raw arrays from the Volley response; each is used only in the call that
     * parses it.
     */
    JSONArray crossPlatformArray = null;
    JSONArray hotlinkArray = null;
    JSONArray accountwiseArray = null;


    JSONObject jsonObj = null;
    List<CrossPlatformDatum> crossPlatformDatumList;
    /**
     * Starts as an empty list but is replaced by whatever getVideoAds returns, which may be null;
     * the loop in the callback checks for that.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();

    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;

    AppPrefrence appPrefrence;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.holdactivity_splash);

        // getdata and callHome only queue work and return at once, and neither reads appPrefrence.
        getdata();
        callHome();
        // This must be assigned before the getSdkData callback runs, because that callback writes
        // the ad settings through this field.
        appPrefrence = new AppPrefrence(HoldSplashActivity.this);

        getSdkData();


    }

    /**
     * Requests the SDK model through Retrofit and handles the result in the callback. Any
     * exception inside onResponse, including one from a null body, is caught and printed, and
     * entries already added to the shared lists stay in place.
     */
    private void getSdkData() {
        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Call<SdkMainModel> call = apiService.doGetListResources();
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {

                try {

                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    videoAdsArrayList = response.body().getVideoAds();
                    // Each hotlink is copied into a new CrossPlatformDatum so both kinds share one
                    // type in Common.crossPlatformData, and hotlinks are always added there before
                    // the cross data.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            // Only the first two hotlinks, at indexes 0 and 1, also go to
                            // Common.sdkAdData.
                            if (i < 2) {
                                Common.sdkAdData.add(crossPlatformDatum);
                            }

                            Common.crossPlatformData.add(crossPlatformDatum);

                        }
                    }

                    // Smaller cross lists are repeated to pad the shared list. With 15 entries,
                    // four shuffled copies add 60. With 40 entries, three copies add 120. With 60
                    // entries, the list is shuffled once and added once.
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        if (crossPlatformDatumList.size() <= 20) {
                            shuffleCode(4);
                        } else if (crossPlatformDatumList.size() <= 50) {
                            shuffleCode(3);
                        } else {
                            Collections.shuffle(crossPlatformDatumList);
                            Common.crossPlatformData.addAll(crossPlatformDatumList);
                        }
                    }

                    // If getJsonData returns null, the next line throws and the catch skips every
                    // later step, so no ad settings or video ads are stored for this run.
                    JsonData jsonData = response.body().getJsonData();
                    Common.CF = jsonData.getCF();
                    Common.CURL = jsonData.getCURL();

                    // The on/off flag comes from the top-level body, while the network IDs and ad
                    // units below come from jsonData.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());

                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());

                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // Each video ad is copied field by field into a new VideoAd and appended to
                    // AllAdsKeyPlace.videoAds; that list is not cleared here, so each run adds to
                    // it.
                    if (videoAdsArrayList != null) {
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {
                            VideoAd videoAd = new VideoAd();
                            videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAd);
                        }
                    }

                    // Interstitial loading starts here, after the ad settings from this response
                    // have been written.
                    AllAdsKeyPlace.LoadInterstitialAds(HoldSplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(HoldSplashActivity.this);


                    Log.e("size", "" + Common.crossPlatformData.size());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // Log error here since request failed
                Log.e("SDKError", t.getMessage());
            }
        });
    }

    /**
     * Appends count shuffled copies of crossPlatformDatumList to Common.crossPlatformData. Each
     * pass first shuffles the list in place, so the copies usually differ in order. A count of 0
     * or less adds nothing.
     */
    private void shuffleCode(int count) {

        for (int i = 0; i < count; i++) {
            Collections.shuffle(crossPlatformDatumList);
            Common.crossPlatformData.addAll(crossPlatformDatumList);
        }
    }

    /**
     * Fetches the record JSON with Volley and hands its arrays to the parsers in a fixed order:
     * cross data, hotlinks, then account apps. A missing key or wrong type throws a JSONException,
     * which is swallowed, so parsing stops at that key and any list not yet reached keeps its
     * earlier contents. Network errors are ignored and leave every list as it was.
     */
    public void getdata() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIClient.getBaseUrl() + url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                jsonObj = new JSONObject(response);
                                // ads_show_flag is read first, so if it is missing, none of the
                                // three arrays is parsed.
                                HoldAllCommonKeyPlace.flag = jsonObj.getString("ads_show_flag");
                                // Getting JSON Array node
                                crossPlatformArray = jsonObj.getJSONArray("Cross_platform_data");
                                jsonCrossData(crossPlatformArray);

                                hotlinkArray = jsonObj.getJSONArray("All_hotlink");
                                jsonHotData(hotlinkArray);

                                accountwiseArray = jsonObj.getJSONArray("Accountwise_App");
                                jsonAcData(accountwiseArray);
                            } catch (JSONException e) {
                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        //Adding request to the queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        // Sets a 3000 ms initial timeout, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    /**
     * Clears CrossData and rebuilds it from the array, adding each model to mainlist as well.
     * mainlist is not cleared in this class, so it grows with every parse. A missing field or an
     * element that is not an object stops the loop, and the entries parsed before it are kept.
     */
    public void jsonCrossData(JSONArray apps) {
        HoldAllCommonKeyPlace.CrossData.clear();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject c = null;
            try {
                c = apps.getJSONObject(i);
                HoldAppModel model = new HoldAppModel();
                String app_name = c.getString("AppName");
                String package_name = c.getString("PackageName");

                String logo = c.getString("Logo");
                String banner = c.getString("PromoBanner");
                model.setAppname(app_name);
                model.setPackageName(package_name);
                model.setThumbnailUrl(logo);
                model.setBannerurl(banner);
                HoldAllCommonKeyPlace.CrossData.add(model);
                HoldAllCommonKeyPlace.mainlist.add(model);

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    /**
     * Parses the array into HotData the same way as jsonCrossData, but shuffles the list after
     * every add, so its final order is random.
     */
    public void jsonHotData(JSONArray apps) {
        HoldAllCommonKeyPlace.HotData.clear();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject c = null;
            try {
                c = apps.getJSONObject(i);
                HoldAppModel model = new HoldAppModel();
                String app_name = c.getString("AppName");
                String package_name = c.getString("PackageName");

                String logo = c.getString("Logo");
                String banner = c.getString("PromoBanner");
                model.setAppname(app_name);
                model.setPackageName(package_name);
                model.setThumbnailUrl(logo);
                model.setBannerurl(banner);
                HoldAllCommonKeyPlace.HotData.add(model);
                Collections.shuffle(HoldAllCommonKeyPlace.HotData);
                HoldAllCommonKeyPlace.mainlist.add(model);

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    /**
     * Works like jsonHotData but fills AllAppData; the grid screens shuffle that list again before
     * they use it.
     */
    public void jsonAcData(JSONArray apps) {
        HoldAllCommonKeyPlace.AllAppData.clear();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject c = null;
            try {
                c = apps.getJSONObject(i);
                HoldAppModel model = new HoldAppModel();
                String app_name = c.getString("AppName");
                String package_name = c.getString("PackageName");

                String logo = c.getString("Logo");
                String banner = c.getString("PromoBanner");
                model.setAppname(app_name);
                model.setPackageName(package_name);
                model.setThumbnailUrl(logo);
                model.setBannerurl(banner);
                HoldAllCommonKeyPlace.AllAppData.add(model);
                Collections.shuffle(HoldAllCommonKeyPlace.AllAppData);
                HoldAllCommonKeyPlace.mainlist.add(model);

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    /**
     * Waits 5000 ms on a handler bound to the calling thread, which is the main thread when called
     * from onCreate. It then chooses the next screen from mainlist alone. A non-empty list means
     * the Volley response parsed at least one app in time, so HoldSkipActivity opens; otherwise
     * SecondSplashActivity opens. The Retrofit data does not affect this choice.
     */
    public void callHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!HoldAllCommonKeyPlace.mainlist.isEmpty()) {
                    startActivity(new Intent(HoldSplashActivity.this, HoldSkipActivity.class));//launching the next activity
                } else {
                    startActivity(new Intent(HoldSplashActivity.this, SecondSplashActivity.class));//launching the next activity
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 5000);

    }
}
