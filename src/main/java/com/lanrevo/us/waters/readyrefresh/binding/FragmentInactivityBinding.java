/*
 * Binds the inactivity screen. inflate creates the fragment_inactivity layout, and bind resolves
 * its views, including an error layout that is bound separately through ErrorStateBinding. Callers
 * get the message text, loading spinner, two delivery buttons, an inner view holder and the nested
 * error binding, while getRoot returns the outer ConstraintLayout. Lookups run in a fixed order,
 * and the first missing ID ends binding with a NullPointerException carrying that ID's resource
 * name.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentInactivityBinding {
  private final ConstraintLayout rootView;

  /**
   * Result of ErrorStateBinding.bind on the view with the errorLayout ID.
   */
  public final ErrorStateBinding errorLayout;

  public final MaterialTextView inactivityMessage;

  public final ProgressBar loading;

  public final MaterialButton viewAllDeliveries;

  public final ConstraintLayout viewHolder;

  public final MaterialButton viewNextDelivery;

  private FragmentInactivityBinding(ConstraintLayout rootView,
      ErrorStateBinding errorLayout, ImageView inactiveIcon,
      MaterialTextView inactivityMessage, MaterialTextView inactivityTitle,
      ProgressBar loading, MaterialButton viewAllDeliveries,
      ConstraintLayout viewHolder, MaterialButton viewNextDelivery) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.inactivityMessage = inactivityMessage;
    this.loading = loading;
    this.viewAllDeliveries = viewAllDeliveries;
    this.viewHolder = viewHolder;
    this.viewNextDelivery = viewNextDelivery;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentInactivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_inactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInactivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.errorLayout;
      // Found as a plain View because it is handed whole to ErrorStateBinding.bind rather than
      // used directly.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Anything thrown by ErrorStateBinding.bind propagates from here, before the sibling lookups
      // below run.
      ErrorStateBinding bindingerrorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.inactiveIcon;
      ImageView inactiveIcon = rootView.findViewById(id);
      if (inactiveIcon == null) {
        break missingId;
      }

      id = R.id.inactivityMessage;
      MaterialTextView inactivityMessage = rootView.findViewById(id);
      if (inactivityMessage == null) {
        break missingId;
      }

      id = R.id.inactivityTitle;
      MaterialTextView inactivityTitle = rootView.findViewById(id);
      if (inactivityTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.viewAllDeliveries;
      MaterialButton viewAllDeliveries = rootView.findViewById(id);
      if (viewAllDeliveries == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      // viewHolder is looked up by ID, unlike the outer root, which is cast.
      ConstraintLayout viewHolder = rootView.findViewById(id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.viewNextDelivery;
      MaterialButton viewNextDelivery = rootView.findViewById(id);
      if (viewNextDelivery == null) {
        break missingId;
      }

      return new FragmentInactivityBinding((ConstraintLayout) rootView, bindingerrorLayout,
          inactiveIcon, inactivityMessage, inactivityTitle, loading, viewAllDeliveries, viewHolder,
          viewNextDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
