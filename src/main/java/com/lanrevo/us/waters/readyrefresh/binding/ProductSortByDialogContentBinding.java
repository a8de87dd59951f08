/*
 * Binds product_sort_by_dialog_content: a ConstraintLayout root with an apply button, a close
 * icon, a sortBy title, and a RadioGroup with four choices: name, price ascending, price
 * descending and relevance. bind requires all eight children, checks them in that order, and
 * throws a NullPointerException naming the first missing one. inflate builds the tree and runs
 * bind. Public fields expose the apply button, the close icon and the radio group. The four radio
 * buttons and the title must be present for bind to succeed.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ProductSortByDialogContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final AppCompatImageView closeDialog;

  /**
   * The field is named sortByRadioGroup, but bind finds it under the layout ID radioGroup, so
   * renaming the ID in the layout also needs the lookup changed.
   */
  @NonNull
  public final RadioGroup sortByRadioGroup;

  private ProductSortByDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull AppCompatImageView closeDialog,
      @NonNull RadioButton radioButtonName, @NonNull RadioButton radioButtonPriceAsc,
      @NonNull RadioButton radioButtonPriceDesc, @NonNull RadioButton radioButtonRelevance,
      @NonNull RadioGroup sortByRadioGroup, @NonNull MaterialTextView sortBy) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeDialog = closeDialog;
    this.sortByRadioGroup = sortByRadioGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSortByDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root while attachToRoot stays false; the root
    // joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.product_sort_by_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSortByDialogContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // Each radio button is required; if, say, radioButtonPriceDesc is absent, id stays
      // R.id.radioButtonPriceDesc and the error names it, because the group itself is checked only
      // afterward.
      id = R.id.radioButtonName;
      RadioButton radioButtonName = rootView.findViewById(id);
      if (radioButtonName == null) {
        break missingId;
      }

      id = R.id.radioButtonPriceAsc;
      RadioButton radioButtonPriceAsc = rootView.findViewById(id);
      if (radioButtonPriceAsc == null) {
        break missingId;
      }

      id = R.id.radioButtonPriceDesc;
      RadioButton radioButtonPriceDesc = rootView.findViewById(id);
      if (radioButtonPriceDesc == null) {
        break missingId;
      }

      id = R.id.radioButtonRelevance;
      RadioButton radioButtonRelevance = rootView.findViewById(id);
      if (radioButtonRelevance == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup sortByRadioGroup = rootView.findViewById(id);
      if (sortByRadioGroup == null) {
        break missingId;
      }

      // sortBy is the last check, so a layout that lacks only this title passes every earlier
      // lookup before failing here.
      id = R.id.sortBy;
      MaterialTextView sortBy = rootView.findViewById(id);
      if (sortBy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException at this point.
      return new ProductSortByDialogContentBinding((ConstraintLayout) rootView, applyButton, closeDialog,
          radioButtonName, radioButtonPriceAsc, radioButtonPriceDesc, radioButtonRelevance,
          sortByRadioGroup, sortBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
