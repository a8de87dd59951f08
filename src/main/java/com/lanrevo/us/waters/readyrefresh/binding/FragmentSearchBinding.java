/*
 * Inflates or binds the search screen. It holds a close icon, a back button, a history label and
 * list, a divider, a search bar bound through SearchBarBinding, a title and a frame container.
 * inflate builds the fragment_search layout and passes its root to bind, which resolves eight ids
 * in a fixed order and stops at the first missing one. The root serves twice, as the value of
 * getRoot and as the public rootLayout field.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialTextView labelSearchHistory;

  /**
   * This is the same object as the root returned by getRoot; bind sets it from the root view
   * itself rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final SearchBarBinding searchInputCard;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout searchContainer;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeDialog,
      @NonNull MaterialTextView labelSearchHistory, @NonNull ConstraintLayout rootLayout,
      @NonNull View searchDivider, @NonNull RecyclerView searchHistoryList,
      @NonNull SearchBarBinding searchInputCard, @NonNull MaterialTextView textViewSearchTitle,
      @NonNull AppCompatImageView backButton,
      @NonNull FrameLayout searchContainer) {
    this.searchContainer = searchContainer;
    this.backButton = backButton;
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.labelSearchHistory = labelSearchHistory;
    this.rootLayout = rootLayout;
    this.searchDivider = searchDivider;
    this.searchHistoryList = searchHistoryList;
    this.searchInputCard = searchInputCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root layout params from parent
    // without adding it; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.labelSearchHistory;
      MaterialTextView labelSearchHistory = rootView.findViewById(id);
      if (labelSearchHistory == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a ConstraintLayout, and a root of another type
      // throws ClassCastException at this cast, before the remaining views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.searchDivider;
      View searchDivider = rootView.findViewById(id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.searchHistoryList;
      RecyclerView searchHistoryList = rootView.findViewById(id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.searchInputCard;
      View searchInputCard = rootView.findViewById(id);
      if (searchInputCard == null) {
        break missingId;
      }
      // The nested bind checks the search bar's own views right away, so a faulty search bar fails
      // here before textViewSearchTitle, backButton and searchContainer are looked up.
      SearchBarBinding binding_searchInputCard = SearchBarBinding.bind(searchInputCard);

      id = R.id.textViewSearchTitle;
      MaterialTextView textViewSearchTitle = rootView.findViewById(id);
      if (textViewSearchTitle == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      // searchContainer is looked up last, so for a layout missing both it and backButton the
      // message names backButton.
      id = R.id.searchContainer;
      FrameLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }
      return new FragmentSearchBinding((ConstraintLayout) rootView, closeDialog, labelSearchHistory,
          rootLayout, searchDivider, searchHistoryList, binding_searchInputCard,
          textViewSearchTitle, backButton, searchContainer);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
