package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for the Play billing service: every purchase answers unpaid (cancelled by the user)
 * unless a test's own call to setPaidForTest turns it paid.
 */
public class BillingClient {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, String productId);
    }

    private static boolean sPaid = false;

    /** Test call only. */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    public static void launchBillingFlow(Activity activity, String productId, PurchasesUpdatedListener listener) {
        listener.onPurchasesUpdated(sPaid ? OK : USER_CANCELED, productId);
    }
}
