/*
 * Wraps an inflated cart-promotions layout. bind looks up the header text and the promotions list
 * under the given root and throws if either is missing; otherwise it returns an object that
 * exposes the list and the root. The root is stored in two public fields, rootView and
 * cartLevelPromotionsHolder, and both point at the same ConstraintLayout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CartPromotionsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  @NonNull
  public final ConstraintLayout cartLevelPromotionsHolder;

  private CartPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cartLevelPromotionsHeader, @NonNull ConstraintLayout onNFCSetup,
      @NonNull RecyclerView promotionsRecyclerView) {
    this.cartLevelPromotionsHolder = rootView;
    this.rootView = onNFCSetup;
    this.promotionsRecyclerView = promotionsRecyclerView;
  }

  @NonNull
  public static CartPromotionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cartLevelPromotionsHeader;
      MaterialTextView cartLevelPromotionsHeader = rootView.findViewById(id);
      if (cartLevelPromotionsHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout. It runs
      // only after the header check passes, so a missing header is reported before a wrong root
      // type.
      ConstraintLayout onNFCSetup = (ConstraintLayout) rootView;

      id = R.id.promotionsRecyclerView;
      RecyclerView promotionsRecyclerView = rootView.findViewById(id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      return new CartPromotionsBinding((ConstraintLayout) rootView, cartLevelPromotionsHeader,
          onNFCSetup, promotionsRecyclerView);
    }
    // Lookups stop at the first missing view. If the header and the list are both absent, the
    // message names only cartLevelPromotionsHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
