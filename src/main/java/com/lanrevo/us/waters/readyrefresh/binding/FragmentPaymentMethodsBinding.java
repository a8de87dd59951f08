/*
 * Inflates or wraps the fragment_payment_methods layout and collects ten required parts under its
 * ConstraintLayout root, all kept as fields. bind() checks the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Three parts are included layouts whose
 * container view is passed to ErrorStateBinding, NoPaymentMethodBinding or AutoPayBinding.
 * AutoPayBinding.bind() runs its own checks on the view under selectAddPayment, so that view must
 * be a ConstraintLayout holding the auto-pay arrow, icon and text, or binding fails inside it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentPaymentMethodsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPaymentButton;

  @NonNull
  public final NestedScrollView contentNested;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView enrolledWithText;

  @NonNull
  public final ErrorStateBinding errorLayout;

  /**
   * The field name keeps the layout id, while the constructor argument drops the layout prefix.
   */
  @NonNull
  public final NoPaymentMethodBinding layoutEmptyPaymentMethods;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView paymentMethodList;

  /**
   * Holds an AutoPayBinding, so its autoPayCard is the very view found under
   * R.id.selectAddPayment.
   */
  @NonNull
  public final AutoPayBinding selectAddPayment;

  /**
   * Found as a CoordinatorLayout and checked last, so a missing anchor is reported only when every
   * other part exists.
   */
  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPaymentButton, @NonNull NestedScrollView contentNested,
      @NonNull View divider, @NonNull MaterialTextView enrolledWithText,
      @NonNull ErrorStateBinding errorLayout, @NonNull NoPaymentMethodBinding emptyPaymentMethods,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView paymentMethodList,
      @NonNull AutoPayBinding selectAddPayment, @NonNull CoordinatorLayout snackBarAnchor) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.contentNested = contentNested;
    this.divider = divider;
    this.enrolledWithText = enrolledWithText;
    this.errorLayout = errorLayout;
    this.layoutEmptyPaymentMethods = emptyPaymentMethods;
    this.loading = loadingIndicator;
    this.paymentMethodList = paymentMethodList;
    this.selectAddPayment = selectAddPayment;
    this.snackBarAnchor = snackBarAnchor;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id still set.
    int id;
    missingId: {
      id = R.id.addPaymentButton;
      MaterialButton addPaymentButton = rootView.findViewById(id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.contentNested;
      NestedScrollView contentNested = rootView.findViewById(id);
      if (contentNested == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enrolledWithText;
      MaterialTextView enrolledWithText = rootView.findViewById(id);
      if (enrolledWithText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.layoutEmptyPaymentMethods;
      View layoutEmptyPaymentMethods = rootView.findViewById(id);
      if (layoutEmptyPaymentMethods == null) {
        break missingId;
      }
      NoPaymentMethodBinding binding_layoutEmptyPaymentMethods = NoPaymentMethodBinding.bind(layoutEmptyPaymentMethods);

      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.paymentMethodList;
      RecyclerView paymentMethodList = rootView.findViewById(id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.selectAddPayment;
      View selectAddPayment = rootView.findViewById(id);
      if (selectAddPayment == null) {
        break missingId;
      }
      // If the included view lacks an auto-pay child, AutoPayBinding.bind() throws its own
      // NullPointerException naming that inner id, such as autoPayIcon, rather than
      // selectAddPayment.
      AutoPayBinding binding_selectAddPayment = AutoPayBinding.bind(selectAddPayment);

      id = R.id.snackBarAnchor;
      CoordinatorLayout snackBarAnchor = rootView.findViewById(id);
      if (snackBarAnchor == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView, addPaymentButton,
          contentNested, divider, enrolledWithText, binding_errorLayout,
          binding_layoutEmptyPaymentMethods, loadingIndicator, paymentMethodList,
          binding_selectAddPayment, snackBarAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
