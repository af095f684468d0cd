/*
 * Plain bean for one app entry, filled through setters rather than by Gson because it has no
 * mapping annotations. It repeats the app fields of the Gson models and adds CatArrayName.
 */
package com.quasatia.vidoebackground.AppSDK;

public class AllHotAppDataBens {

    /**
     * The fields have package access, so classes in this package can read or write them directly
     * and skip the setters.
     */
    String AppName;
    String PackageName;
    String AId;
    String DAId;
    String PromoBanner;
    String Logo;
    String ShortDiscription;
    String Icon;
    /**
     * This field is not in AccountwiseApp, AllHotlink or CrossPlatformDatum. It is set only
     * through setCatArrayName or by direct field access.
     */
    String CatArrayName;
    String TId;
    String PrimaryLogos;
    String Downloads;
    String Views;

    String ssbanner;

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        // The parameter name differs in case from the field, so the bare name PrimaryLogos already
        // refers to the field.
        PrimaryLogos = primaryLogos;
    }

    public String getTId() {
        return TId;
    }

    public void setTId(String TId) {
        // Here the parameter has the field's exact name and shadows it, so this. is required.
        // Without it, the parameter would be assigned to itself and the field would stay
        // unchanged.
        this.TId = TId;
    }

    public String getCatArrayName() {
        return CatArrayName;
    }

    public void setCatArrayName(String catArrayName) {
        CatArrayName = catArrayName;
    }

    public String getAId() {
        return AId;
    }

    public void setAId(String AId) {
        this.AId = AId;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

}
