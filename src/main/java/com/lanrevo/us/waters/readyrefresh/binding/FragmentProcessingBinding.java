/*
 * Binds fragment_processing: inflate creates the view tree and bind confirms that the loading
 * ProgressBar and the logo image both exist before building the binding. Callers get the
 * ProgressBar as a field and the ConstraintLayout root through getRootView.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentProcessingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  /**
   * logo is required by bind, but only loading is kept as a field.
   */
  private FragmentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.loading = loading;
  }

  /**
   * This binding offers only getRootView, not getRoot, so callers written against the other
   * bindings must use this name.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The loading check runs first, so when both views are missing the message names
      // R.id.loading.
      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, after both views were found.
      return new FragmentProcessingBinding((ConstraintLayout) rootView, loading, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
