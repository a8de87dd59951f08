/*
 * Binds a product-details panel that has already been inflated and whose root is the
 * productDetailsLayout field. bind looks up the bottle-size, header, WebView body, temperature,
 * spill-system and trusted-delivery views, and throws a NullPointerException naming the first
 * missing ID. The root must be a ConstraintLayout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * There is no getRoot method; productDetailsLayout is the root reference.
 */
public final class ProductDetailsBinding {
  @NonNull
  public final MaterialTextView bottleSizes;

  @NonNull
  public final ConstraintLayout productDetailsLayout;

  @NonNull
  public final MaterialTextView productDetailsHeader;

  /**
   * Typed as WebView, not as a text view.
   */
  @NonNull
  public final WebView productDetailsText;

  @NonNull
  public final MaterialTextView productTemperature;

  @NonNull
  public final MaterialTextView spillSystem;

  private ProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bottleSizes, @NonNull ConstraintLayout productDetailsLayout,
      @NonNull MaterialTextView productDetailsHeader, @NonNull WebView productDetailsText,
      @NonNull MaterialTextView productTemperature, @NonNull MaterialTextView spillSystem,
      @NonNull MaterialTextView trustedDelivery) {
    this.bottleSizes = bottleSizes;
    this.productDetailsLayout = productDetailsLayout;
    this.productDetailsHeader = productDetailsHeader;
    this.productDetailsText = productDetailsText;
    this.productTemperature = productTemperature;
    this.spillSystem = spillSystem;
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // bottleSizes is checked before the root is cast, so it is the one ID that can be reported
      // missing even when the root has the wrong type.
      id = R.id.bottleSizes;
      MaterialTextView bottleSizes = rootView.findViewById(id);
      if (bottleSizes == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after bottleSizes
      // was found and before the remaining IDs are checked.
      ConstraintLayout productDetailsLayout = (ConstraintLayout) rootView;

      id = R.id.productDetailsHeader;
      MaterialTextView productDetailsHeader = rootView.findViewById(id);
      if (productDetailsHeader == null) {
        break missingId;
      }

      id = R.id.productDetailsText;
      WebView productDetailsText = rootView.findViewById(id);
      if (productDetailsText == null) {
        break missingId;
      }

      id = R.id.productTemperature;
      MaterialTextView productTemperature = rootView.findViewById(id);
      if (productTemperature == null) {
        break missingId;
      }

      id = R.id.spillSystem;
      MaterialTextView spillSystem = rootView.findViewById(id);
      if (spillSystem == null) {
        break missingId;
      }

      // A missing trustedDelivery makes the bind fail just as a missing field-backed view would.
      id = R.id.trustedDelivery;
      MaterialTextView trustedDelivery = rootView.findViewById(id);
      if (trustedDelivery == null) {
        break missingId;
      }

      // The cast root is passed twice, as both rootView and productDetailsLayout.
      return new ProductDetailsBinding(productDetailsLayout, bottleSizes,
          productDetailsLayout, productDetailsHeader, productDetailsText, productTemperature,
          spillSystem, trustedDelivery);
    }
    // A missing spillSystem, for example, gives a message ending with :id/spillSystem after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
