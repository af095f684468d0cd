/*
 * Small mutable holder for an app's name, package, thumbnail URL and banner URL. It is built
 * either empty and then filled by setters, or in one constructor call.
 */
package com.quasatia.vidoebackground.AppSDK;

public class AppModel {

    private String Appname;
    private String bannerurl;
    private String thumbnailUrl;
    private String PackageName;

    public AppModel() {
    }

    /**
     * The argument order is name, thumbnail, package, banner, which differs from the field order.
     * All four are Strings, so a call with swapped arguments still compiles.
     */
    public AppModel(String name, String thumbnailUrl, String packageName, String bannerurl) {
        this.Appname = name;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName = packageName;
        this.bannerurl = bannerurl;
    }

    public String getAppname() {
        return Appname;
    }

    public void setAppname(String appname) {
        // The parameter differs in case, so the bare name Appname refers to the field.
        Appname = appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
