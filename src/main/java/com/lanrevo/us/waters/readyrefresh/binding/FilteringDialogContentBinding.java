/*
 * Binds the filtering_dialog_content layout, whose ConstraintLayout root holds an apply button, a
 * clear-all text, a close icon, a chip group and an expandable list. inflate creates the view tree
 * and passes it to bind, which checks eight child ids in a fixed order before building the
 * binding. The first id that is not found ends the lookup and is named in the thrown exception's
 * message. The public fields are final and are set once by the private constructor.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FilteringDialogContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialTextView clearAllFilters;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final ChipGroup filtersChipGroup;

  @NonNull
  public final ExpandableListView filtersExpandableList;

  private FilteringDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView appliedFiltersHeader, @NonNull MaterialButton applyButton,
      @NonNull MaterialTextView clearAllFilters, @NonNull AppCompatImageView closeDialog,
      @NonNull View divider, @NonNull ChipGroup filtersChipGroup,
      @NonNull ExpandableListView filtersExpandableList, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearAllFilters = clearAllFilters;
    this.closeDialog = closeDialog;
    this.filtersChipGroup = filtersChipGroup;
    this.filtersExpandableList = filtersExpandableList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilteringDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is done explicitly
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filtering_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilteringDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the child and leaves the labeled block on null, so reaching the
    // return means all eight children were found.
    missingId: {
      id = R.id.appliedFiltersHeader;
      MaterialTextView appliedFiltersHeader = (MaterialTextView) rootView.findViewById(id);
      if (appliedFiltersHeader == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialButton applyButton = (MaterialButton) rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clearAllFilters;
      MaterialTextView clearAllFilters = (MaterialTextView) rootView.findViewById(id);
      if (clearAllFilters == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = (AppCompatImageView) rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so a view of any type with this id passes. The other
      // lookups cast and throw ClassCastException on a type mismatch.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filtersChipGroup;
      ChipGroup filtersChipGroup = (ChipGroup) rootView.findViewById(id);
      if (filtersChipGroup == null) {
        break missingId;
      }

      id = R.id.filtersExpandableList;
      ExpandableListView filtersExpandableList = (ExpandableListView) rootView.findViewById(id);
      if (filtersExpandableList == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root's own type is checked only by this cast, so a root that is not a ConstraintLayout
      // fails with ClassCastException after all children were found.
      return new FilteringDialogContentBinding((ConstraintLayout) rootView, appliedFiltersHeader,
          applyButton, clearAllFilters, closeDialog, divider, filtersChipGroup, filtersExpandableList,
          title);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable. For example, a missing close icon gives a message ending in id/closeDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
