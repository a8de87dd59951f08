/*
 * Gives typed access to a layout whose root is a single ImageView, exposed as icon.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class CreateDeliveryIconBinding {
  @NonNull
  public final ImageView icon;

  private CreateDeliveryIconBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.icon = icon;
  }

  @NonNull
  public static CreateDeliveryIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the icon, and a root that is not an ImageView
    // throws ClassCastException.
    ImageView icon = (ImageView) rootView;

    return new CreateDeliveryIconBinding(icon, icon);
  }
}
