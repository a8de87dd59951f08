/*
 * Binds the views of R.layout.fragment_schedule_delivery, either by inflating it or by wrapping a
 * view that already exists. bind resolves twelve children by id in a fixed order. The calendar,
 * delivery time and error areas are included layouts whose views go to CalendarViewBinding,
 * DeliveryTimeBinding and ErrorStateBinding, so callers reach them as nested bindings. The first
 * missing id stops the search and is named in a NullPointerException. Every field is final and set
 * once in the constructor, and getRoot returns the ConstraintLayout root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ScheduleDeliveryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up separately from calendarView, so both the holder id and the included
   * calendar id must exist in the layout.
   */
  @NonNull
  public final NestedScrollView calendarHolder;

  @NonNull
  public final CalendarViewBinding calendarView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialTextView createDeliveryInfo;

  @NonNull
  public final DeliveryTimeBinding deliveryTime;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final MaterialTextView horizontalLine1;

  @NonNull
  public final MaterialTextView horizontalLine2;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  @NonNull
  public final MaterialButton updateDeliveryButton;

  private ScheduleDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView calendarHolder, @NonNull CalendarViewBinding calendarView,
      @NonNull AppCompatImageView closeDialog, @NonNull MaterialTextView createDeliveryInfo,
      @NonNull DeliveryTimeBinding deliveryTime, @NonNull MaterialTextView dialogTitle,
      @NonNull ErrorStateBinding errorLayout, @NonNull MaterialTextView horizontalLine1,
      @NonNull MaterialTextView horizontalLine2, @NonNull ProgressBar loadingIndicator,
      @NonNull CoordinatorLayout snackBarAnchor, @NonNull MaterialButton updateDeliveryButton) {
    this.rootView = rootView;
    this.calendarHolder = calendarHolder;
    this.calendarView = calendarView;
    this.closeDialog = closeDialog;
    this.createDeliveryInfo = createDeliveryInfo;
    this.deliveryTime = deliveryTime;
    this.dialogTitle = dialogTitle;
    this.errorLayout = errorLayout;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.loadingIndicator = loadingIndicator;
    this.snackBarAnchor = snackBarAnchor;
    this.updateDeliveryButton = updateDeliveryButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false so that parent supplies layout params while
   * attachment stays under this method's control. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarHolder;
      NestedScrollView calendarHolder = rootView.findViewById(id);
      if (calendarHolder == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // Fetched as a plain View and handed to CalendarViewBinding.bind, which builds the nested
      // binding from it. Anything that call throws is not caught here and propagates to the
      // caller.
      View calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }
      CalendarViewBinding binding_calendarView = CalendarViewBinding.bind(calendarView);

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.createDeliveryInfo;
      MaterialTextView createDeliveryInfo = rootView.findViewById(id);
      if (createDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      View deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }
      DeliveryTimeBinding binding_deliveryTime = DeliveryTimeBinding.bind(deliveryTime);

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.horizontalLine1;
      MaterialTextView horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      MaterialTextView horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      // The field and the id differ: this view is found through R.id.loading, so renaming that
      // layout id means changing this lookup, not the loadingIndicator field.
      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.snackBarAnchor;
      CoordinatorLayout snackBarAnchor = rootView.findViewById(id);
      if (snackBarAnchor == null) {
        break missingId;
      }

      id = R.id.updateDeliveryButton;
      MaterialButton updateDeliveryButton = rootView.findViewById(id);
      if (updateDeliveryButton == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes all twelve lookups and then
      // fails with ClassCastException.
      return new ScheduleDeliveryBinding((ConstraintLayout) rootView, calendarHolder,
          binding_calendarView, closeDialog, createDeliveryInfo, binding_deliveryTime, dialogTitle,
          binding_errorLayout, horizontalLine1, horizontalLine2, loadingIndicator, snackBarAnchor,
          updateDeliveryButton);
    }
    // Reached only through a break. For example, if closeDialog and snackBarAnchor are both
    // absent, closeDialog is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
