// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here serves.
// The app uses only its event and parameter names (it logs through its own AnalyticsLogger).
package com.google.firebase.analytics;

public final class FirebaseAnalytics {

  private FirebaseAnalytics() {
  }

  public static class Event {
    public static final String SCREEN_VIEW = "screen_view";
    public static final String SELECT_ITEM = "select_item";
  }

  public static class Param {
    public static final String AFFILIATION = "affiliation";
    public static final String COUPON = "coupon";
    public static final String CURRENCY = "currency";
    public static final String ITEMS = "items";
    public static final String ITEM_LIST_ID = "item_list_id";
    public static final String ITEM_LIST_NAME = "item_list_name";
    public static final String SCREEN_CLASS = "screen_class";
    public static final String SHIPPING = "shipping";
    public static final String TAX = "tax";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String VALUE = "value";
  }
}
