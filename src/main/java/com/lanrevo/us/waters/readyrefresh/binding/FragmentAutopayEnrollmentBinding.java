/*
 * Binds the autopay enrollment screen: a CoordinatorLayout root with a scroll view, a RadioGroup
 * (autoPayList), an authorise checkbox, an enroll button, a read-more text and a progress bar.
 * inflate creates the layout and bind checks ten child lookups in order, throwing with the first
 * missing id. The nested error layout is wrapped by ErrorStateBinding during that pass. Six of the
 * looked-up views are kept as fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentAutopayEnrollmentBinding {
  private final CoordinatorLayout rootView;

  public final MaterialCheckBox authorizeCheckBox;

  public final RadioGroup autoPayList;

  public final MaterialButton enrollButton;

  public final ProgressBar loading;

  public final NestedScrollView nestedScrollView;

  public final MaterialTextView readMore;

  /**
   * autoPayMessageText, autoPaySelectPaymentHeader, errorLayout and paymentAuthorization are
   * passed in but not stored, so exposing any of them means adding a field here.
   */
  private FragmentAutopayEnrollmentBinding(CoordinatorLayout rootView,
      MaterialCheckBox authorizeCheckBox, RadioGroup autoPayList,
      MaterialTextView autoPayMessageText,
      MaterialTextView autoPaySelectPaymentHeader, MaterialButton enrollButton,
      ErrorStateBinding errorLayout, ProgressBar loading,
      NestedScrollView nestedScrollView, MaterialTextView paymentAuthorization,
      MaterialTextView readMore) {
    this.rootView = rootView;
    this.authorizeCheckBox = authorizeCheckBox;
    this.autoPayList = autoPayList;
    this.enrollButton = enrollButton;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.readMore = readMore;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot false returns the inflated root rather than the parent for bind. attachToParent
   * true needs a non-null parent.
   */
  public static FragmentAutopayEnrollmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_autopay_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAutopayEnrollmentBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.authorizeCheckBox;
      MaterialCheckBox authorizeCheckBox = (MaterialCheckBox) rootView.findViewById(id);
      if (authorizeCheckBox == null) {
        break missingId;
      }

      id = R.id.autoPayList;
      RadioGroup autoPayList = (RadioGroup) rootView.findViewById(id);
      if (autoPayList == null) {
        break missingId;
      }

      id = R.id.autoPayMessageText;
      MaterialTextView autoPayMessageText = (MaterialTextView) rootView.findViewById(id);
      if (autoPayMessageText == null) {
        break missingId;
      }

      id = R.id.autoPaySelectPaymentHeader;
      MaterialTextView autoPaySelectPaymentHeader = (MaterialTextView) rootView.findViewById(id);
      if (autoPaySelectPaymentHeader == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      MaterialButton enrollButton = (MaterialButton) rootView.findViewById(id);
      if (enrollButton == null) {
        break missingId;
      }

      // errorLayout is checked only as a plain View. Its nested binding is made on the next line,
      // after this null check, so ErrorStateBinding.bind is never handed null; it runs before
      // loading, nestedScrollView, paymentAuthorization and readMore are looked up.
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.paymentAuthorization;
      MaterialTextView paymentAuthorization = (MaterialTextView) rootView.findViewById(id);
      if (paymentAuthorization == null) {
        break missingId;
      }

      id = R.id.readMore;
      MaterialTextView readMore = (MaterialTextView) rootView.findViewById(id);
      if (readMore == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a wrong root type shows up as a
      // ClassCastException only after every child was found.
      return new FragmentAutopayEnrollmentBinding((CoordinatorLayout) rootView, authorizeCheckBox,
          autoPayList, autoPayMessageText, autoPaySelectPaymentHeader, enrollButton,
          binding_errorLayout, loading, nestedScrollView, paymentAuthorization, readMore);
    }
    // The message names the first id, in lookup order, that was absent. For example, if
    // enrollButton is missing, the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
