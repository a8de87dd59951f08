/*
 * Binds search_history_list_item: a FrameLayout root holding one text view. bind looks that view
 * up by the ID search_history_item and throws a NullPointerException naming the ID if it is
 * absent. inflate creates the view and passes it to bind.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SearchHistoryListItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView searchHistoryItem;

  private SearchHistoryListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView searchHistoryItem) {
    this.rootView = rootView;
    this.searchHistoryItem = searchHistoryItem;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryListItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.search_history_item when the error below is
    // thrown.
    int id;
    missingId: {
      // The layout ID is in snake case while the field is searchHistoryItem; the lookup must keep
      // the layout's spelling.
      id = R.id.search_history_item;
      MaterialTextView searchHistoryItem = rootView.findViewById(id);
      if (searchHistoryItem == null) {
        break missingId;
      }

      // The cast requires the item's root to be a FrameLayout, otherwise ClassCastException is
      // thrown here.
      return new SearchHistoryListItemBinding((FrameLayout) rootView, searchHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
