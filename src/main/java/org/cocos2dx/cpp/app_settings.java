/*
 * Holds process-wide mutable settings as public static fields: ad unit and SDK ids, feature flags
 * and counters. Other classes read and write them directly. Among the shown code, flash_except
 * sets la_NoAds and la_StartTimes from saved preferences, and Game uses la_Parameterize in the
 * reminder alarm action.
 */
package org.cocos2dx.cpp;

public class app_settings {

    public static int la_Optimizer = 0;
    public static int la_Opaque = 0;

    public static int la_Tomorrow = 0;


    public static boolean la_DislikeSearching = true;

    public static String la_TroubleVideoOverloaded = "YOUR_PANGLE_SLOT_ID_1";
    public static String la_BondyBlow = "YOUR_PANGLE_SLOT_ID_2";
    public static String la_EatExpressFarther = "YOUR_PANGLE_SLOT_ID_3";

    public static boolean la_Juice = true;
    public static String la_PolyesterFramework = "";
    public static String la_Wrong = "";
    public static String la_OperationSurfer = "";
    public static String la_Holiday = "";
    public static String la_YoyoStir = "";
    public static String la_Combo = "";
    public static String la_OverrideTextbook = "";
    /**
     * Becomes true in flash_except only when the saved "no_ads" preference equals exactly 10000;
     * otherwise it stays false.
     */
    public static boolean la_NoAds = false;

    public static String la_OpenInsteadId = "YOUR_PANGLE_APP_ID";
    public static String la_AdmobInterstitialId = "YOUR_ADMOB_UNIT_ID_1";
    public static String la_AdmobAppOpenId = "YOUR_ADMOB_UNIT_ID_2";
    public static String la_SupermarketDisassembler = "YOUR_ADMOB_UNIT_ID_3";
    public static String la_MrsRoof = "YOUR_ADMOB_UNIT_ID_4";
    public static String la_SolutionMaintaining = "YOUR_ADMOB_UNIT_ID_5";
    public static String la_BloomFinalizer = "YOUR_ADMOB_UNIT_ID_6";
    public static String la_Lose = "YOUR_ADMOB_UNIT_ID_7";
    public static String id = "YOUR_ADMOB_UNIT_ID_7";

    public static String la_Enclosing = "YOUR_TALKINGDATA_APP_ID";
    public static String la_IronSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";

    public static int la_Feel = 1;

    public static boolean la_CandleRegister = false;


    /**
     * Launch count as read from preferences before the current launch was added, so the first
     * launch sees 0.
     */
    public static int la_StartTimes = 0;

    public static int la_Smtp = 2;


    /**
     * Prefix of the reminder broadcast's action string that Game builds.
     */
    public static String la_Parameterize = "155";
}
