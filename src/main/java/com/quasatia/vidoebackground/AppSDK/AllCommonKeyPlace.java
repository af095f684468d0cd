/*
 * Holds process-wide static AppModel lists and a flag string that any code can fill or read; the
 * lists start empty and the flag starts null.
 */
package com.quasatia.vidoebackground.AppSDK;

import java.util.ArrayList;

public class AllCommonKeyPlace {

    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();

    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    public static String flag;
    public static ArrayList<AppModel> templist = new ArrayList<>();

}
