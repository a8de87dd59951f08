/*
 * Holds views of an edit-delivery section whose root is a ConstraintLayout. It has no inflate
 * method, so it is built only by calling bind on an already inflated view, as
 * FragmentDeliveryDetailsBinding does for its editDelivery include. bind checks four children and
 * throws a NullPointerException naming the first missing one.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class EditDeliveryBinding {
  @NonNull
  public final MaterialButton addProductsToDelivery;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton editThisDelivery;

  /**
   * Only three fields are kept. barrier and editDeliveryInfo must exist for bind to succeed but
   * are dropped here. rootView is not stored because root already receives the same object from
   * bind.
   */
  private EditDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addProductsToDelivery, @NonNull Barrier barrier,
      @NonNull ConstraintLayout root, @NonNull MaterialTextView editDeliveryInfo,
      @NonNull MaterialButton editThisDelivery) {
    this.addProductsToDelivery = addProductsToDelivery;
    this.root = root;
    this.editThisDelivery = editThisDelivery;
  }

  @NonNull
  public static EditDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addProductsToDelivery;
      MaterialButton addProductsToDelivery = rootView.findViewById(id);
      if (addProductsToDelivery == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // Casting before the last two lookups means a root that is not a ConstraintLayout fails with
      // ClassCastException even if editDeliveryInfo or editThisDelivery is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.editDeliveryInfo;
      MaterialTextView editDeliveryInfo = rootView.findViewById(id);
      if (editDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.editThisDelivery;
      MaterialButton editThisDelivery = rootView.findViewById(id);
      if (editThisDelivery == null) {
        break missingId;
      }

      return new EditDeliveryBinding((ConstraintLayout) rootView, addProductsToDelivery, barrier,
          root, editDeliveryInfo, editThisDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
