/*
 * Binds the splash screen layout, keeping its root, a logo image and an embedded error layout
 * wrapped in ErrorStateBinding. inflate hands the newly built root to bind, which checks
 * errorLayout and then logo by ID and reports the first one missing by resource name.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentSplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final AppCompatImageView logo;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding errorLayout, @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.logo = logo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent as true with a null parent throws from addView, so a parent is required
   * in that case.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // errorLayout is bound before logo is checked, so a failure inside ErrorStateBinding.bind is
      // raised even when logo is also absent.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, binding_errorLayout, logo);
    }
    // Reached only through a break, so id is errorLayout or logo, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
