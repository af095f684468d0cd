/*
 * Holds app-wide mutable state in public static fields, so any class can read, fill or replace
 * these lists and strings without creating an instance.
 */
package com.quasatia.vidoebackground.AppSDK;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class HoldAllCommonKeyPlace {
    /**
     * Each list starts empty and non-null, and both strings start empty rather than null.
     */
    public static ArrayList<HoldAppModel> CrossData = new ArrayList<HoldAppModel>();
    public static ArrayList<HoldAppModel> HotData = new ArrayList<HoldAppModel>();
    public static ArrayList<HoldAppModel> AllAppData = new ArrayList<HoldAppModel>();
    public static String flag = "";
    public static String MyFragment = "";
    public static ArrayList<HoldAppModel> mainlist = new ArrayList<HoldAppModel>();
    public static ArrayList<HoldAppModel> templist = new ArrayList<HoldAppModel>();
}
