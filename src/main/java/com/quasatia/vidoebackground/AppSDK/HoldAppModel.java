/*
 * Plain data holder for one listed app: its display name, banner and thumbnail image URLs, and
 * package name, each with a getter and setter.
 */
package com.quasatia.vidoebackground.AppSDK;

@SuppressWarnings("ALL")
public class HoldAppModel {
    private String Appname;
    private String bannerurl;
    private String thumbnailUrl;
    private String PackageName;

    public HoldAppModel() {
    }

    /**
     * The argument order differs from the field order: the thumbnail URL comes second and the
     * banner URL last, so swapping them silently mixes up the two images.
     */
    public HoldAppModel(String appname, String thumbnailUrl, String PackageName, String bannerurl) {
        this.Appname = appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName = PackageName;
        this.bannerurl = bannerurl;

    }

    public String getAppname() {

        return Appname;
    }

    public void setAppname(String appname) {
        this.Appname = appname;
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
