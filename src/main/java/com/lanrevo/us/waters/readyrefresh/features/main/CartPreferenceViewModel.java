/*
 * Base view model that reacts when the stored active cart changes. The constructor builds one
 * listener over the PreferenceStore. Subclasses call startListening and stopListening to attach
 * and detach it, and implement onActiveCartChanged to handle each change.
 */
package com.lanrevo.us.waters.readyrefresh.features.main;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CartPreferenceViewModel extends ViewModel {
  private final PreferenceStore localStorage;

  private final Function2<SharedPreferences, String, Unit> listener;

  public CartPreferenceViewModel(final PreferenceStore localStorage) {
    this.localStorage = localStorage;
    // Notifies the subclass whenever the stored active cart changes.
    this.listener = new Function2<SharedPreferences, String, Unit>() {
      public final void onPreferenceChanged(final SharedPreferences preferences,
          final String key) {
        // Keys other than active_cart are ignored, and areEqual treats a null key as no match
        // instead of throwing.
        if (Intrinsics.areEqual(key, "active_cart")) {
          onActiveCartChanged();
        }
      }

      @Override
      public Unit invoke(final SharedPreferences preferences, final String key) {
        onPreferenceChanged(preferences, key);
        return Unit.INSTANCE;
      }
    };
  }

  public final void startListening() {
    // The same listener object is passed here and in stopListening, so the two calls refer to one
    // registration.
    this.localStorage.registerListener(true, this.listener);
  }

  public final void stopListening() {
    this.localStorage.unregisterListener(true, this.listener);
  }

  protected abstract void onActiveCartChanged();
}
