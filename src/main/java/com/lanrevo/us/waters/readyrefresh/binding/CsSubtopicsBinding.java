/*
 * Connects the customer-support subtopics layout to code. inflate builds fragment_cs_subtopics and
 * hands its root to bind, which looks up the close icon, an inner ConstraintLayout, the
 * contact-support include, a progress bar, the title and the topics list. The root itself must be
 * a CoordinatorLayout, because it is cast both for getRoot and for the fragmentContent argument.
 * Only the root, close icon, contact-support binding, title and list are kept in fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CsSubtopicsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final ContactCustomerSupportBinding contactCustomerSupportLayout;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RecyclerView topicsNavigationRecyclerView;

  private CsSubtopicsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull ConstraintLayout csLayout,
      @NonNull ContactCustomerSupportBinding contactCustomerSupportLayout,
      @NonNull CoordinatorLayout fragmentContent, @NonNull ProgressBar loading,
      @NonNull MaterialTextView title, @NonNull RecyclerView topicsNavigationRecyclerView) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.contactCustomerSupportLayout = contactCustomerSupportLayout;
    this.title = title;
    this.topicsNavigationRecyclerView = topicsNavigationRecyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsSubtopicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // The inner layout is found by the id constraintLayout and passed on as csLayout.
      id = R.id.constraintLayout;
      ConstraintLayout csLayout = rootView.findViewById(id);
      if (csLayout == null) {
        break missingId;
      }

      id = R.id.contactCustomerSupportLayout;
      View contactCustomerSupportLayout = rootView.findViewById(id);
      if (contactCustomerSupportLayout == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, and the contactCustomerSupportLayout field
      // exposes that binding, not the raw view.
      ContactCustomerSupportBinding binding_contactCustomerSupportLayout = ContactCustomerSupportBinding.bind(contactCustomerSupportLayout);

      // This cast runs before the progress bar, title and list are looked up. A root of the wrong
      // type therefore throws ClassCastException even when those views are present.
      CoordinatorLayout fragmentContent = (CoordinatorLayout) rootView;

      // A missing progress bar still makes bind fail, even though the bar is not kept in a field.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topicsNavigationRecyclerView;
      RecyclerView topicsNavigationRecyclerView = rootView.findViewById(id);
      if (topicsNavigationRecyclerView == null) {
        break missingId;
      }

      return new CsSubtopicsBinding((CoordinatorLayout) rootView, closeDialog, csLayout,
          binding_contactCustomerSupportLayout, fragmentContent, loading, title,
          topicsNavigationRecyclerView);
    }
    // This is reached only by a break, and id then holds the last id tried. For example, it is
    // R.id.title when the title is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CsSubtopicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout's own root comes back for bind while
    // the parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_cs_subtopics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
