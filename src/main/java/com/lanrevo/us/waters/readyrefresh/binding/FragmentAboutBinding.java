/*
 * Binds the views of the about screen into one object. inflate builds the layout and hands its
 * root to bind, which finds each required child by ID and wraps three of them in
 * AboutCardItemBinding. Only the root and those three card bindings are kept. The text and divider
 * views are looked up just to prove they exist, and a missing one ends binding with a
 * NullPointerException naming its resource.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentAboutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AboutCardItemBinding appVersion;

  @NonNull
  public final AboutCardItemBinding privacyPolicy;

  @NonNull
  public final AboutCardItemBinding termsAndConditions;

  /**
   * ccInformation and the three horizontal lines are accepted but not stored, so they are
   * reachable only through the root view.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AboutCardItemBinding appVersion, @NonNull MaterialTextView ccInformation,
      @NonNull View horizontalLine1, @NonNull View horizontalLine2, @NonNull View horizontalLine3,
      @NonNull AboutCardItemBinding privacyPolicy,
      @NonNull AboutCardItemBinding termsAndConditions) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.privacyPolicy = privacyPolicy;
    this.termsAndConditions = termsAndConditions;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, because the root is then added to it.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and
    // attaching happens separately so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, with id still
    // holding the ID that failed, so the first missing view in order is the one reported.
    missingId: {
      id = R.id.appVersion;
      View appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }
      AboutCardItemBinding binding_appVersion = AboutCardItemBinding.bind(appVersion);

      id = R.id.ccInformation;
      MaterialTextView ccInformation = (MaterialTextView) rootView.findViewById(id);
      if (ccInformation == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      View horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      View horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      View horizontalLine3 = rootView.findViewById(id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      View privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }
      AboutCardItemBinding binding_privacyPolicy = AboutCardItemBinding.bind(privacyPolicy);

      id = R.id.termsAndConditions;
      View termsAndConditions = rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }
      AboutCardItemBinding binding_termsAndConditions = AboutCardItemBinding.bind(termsAndConditions);

      return new FragmentAboutBinding((ConstraintLayout) rootView, binding_appVersion, ccInformation,
          horizontalLine1, horizontalLine2, horizontalLine3, binding_privacyPolicy,
          binding_termsAndConditions);
    }
    // For example, if appVersion is found but ccInformation is not, id is R.id.ccInformation and
    // the message ends with that ID's name as getResourceName gives it, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
