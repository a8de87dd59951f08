/*
 * Writes dependencies directly into two fields of RefreshPlusWelcomeBottomSheet, one static helper
 * per field; each call overwrites the previous value and checks nothing, so null is stored as
 * given.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

// Field injection helpers for RefreshPlusWelcomeBottomSheet.
public final class RefreshPlusWelcomeBottomSheetKt {
  public static void injectViewModelFactory(RefreshPlusWelcomeBottomSheet sheet, ViewModelProvider.Factory factory) {
    sheet.viewModelFactory = factory;
  }

  public static void injectAndroidInjector(RefreshPlusWelcomeBottomSheet sheet, DispatchingAndroidInjector<Object> androidInjector) {
    sheet.androidInjector = androidInjector;
  }
}
