/*
 * Declares one Retrofit GET endpoint with its query string fixed in the path, returning a call
 * that yields an SdkMainModel.
 */
package com.quasatia.vidoebackground.AppSDK;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {


    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.quasatia.vidoebackground&&DAId=169")
    Call<SdkMainModel> doGetListResources();

}
