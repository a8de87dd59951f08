/*
 * Gives typed access to the views of the reschedule-delivery layout. inflate creates the root from
 * the layout and passes it to bind, and bind can also take a root that was inflated elsewhere.
 * bind finds each required child by id and wraps included layouts in their own bindings. It then
 * builds a holder whose fields are all final and set once in the constructor. If any child is
 * missing, bind throws a NullPointerException that names that child's resource.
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

/**
 * Binding for fragment_reschedule_delivery. Five of its fields are bindings of included layouts
 * rather than plain views.
 */
public final class FragmentRescheduleDeliveryBinding {
  /**
   * Private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView calendarHolder;

  @NonNull
  public final CalendarViewBinding calendarView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final DeliveryTimeBinding deliveryTime;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final NoDeliveryBinding editedCartHolder;

  @NonNull
  public final ErrorStateBinding errorLayout;

  /**
   * This and horizontalLine2 are typed as MaterialTextView, so if the layout used another widget
   * for these ids, bind would throw ClassCastException at the lookup rather than report a missing
   * view.
   */
  @NonNull
  public final MaterialTextView horizontalLine1;

  @NonNull
  public final MaterialTextView horizontalLine2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NextDeliveryCardItemBinding nextDeliveryItem;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  @NonNull
  public final MaterialButton updateDeliveryButton;

  /**
   * snackBarAnchor is a CoordinatorLayout found inside the root by id. It is not the root itself.
   */
  private FragmentRescheduleDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView calendarHolder, @NonNull CalendarViewBinding calendarView,
      @NonNull AppCompatImageView closeDialog, @NonNull DeliveryTimeBinding deliveryTime,
      @NonNull MaterialTextView dialogTitle, @NonNull NoDeliveryBinding editedCartHolder,
      @NonNull ErrorStateBinding errorLayout, @NonNull MaterialTextView horizontalLine1,
      @NonNull MaterialTextView horizontalLine2, @NonNull ProgressBar loading,
      @NonNull NextDeliveryCardItemBinding nextDeliveryItem,
      @NonNull CoordinatorLayout snackBarAnchor, @NonNull MaterialButton updateDeliveryButton) {
    this.rootView = rootView;
    this.calendarHolder = calendarHolder;
    this.calendarView = calendarView;
    this.closeDialog = closeDialog;
    this.deliveryTime = deliveryTime;
    this.dialogTitle = dialogTitle;
    this.editedCartHolder = editedCartHolder;
    this.errorLayout = errorLayout;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.loading = loading;
    this.nextDeliveryItem = nextDeliveryItem;
    this.snackBarAnchor = snackBarAnchor;
    this.updateDeliveryButton = updateDeliveryButton;
  }

  /**
   * After inflate with attachToParent true, this is the inflated child that was added to parent,
   * not parent itself.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view, and binds the inflated root. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_reschedule_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root is still attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRescheduleDeliveryBinding bind(@NonNull View rootView) {
    // id has no initial value, but every break comes after an assignment, so it always holds the
    // id of the lookup that failed.
    int id;
    // Thirteen lookups run in fixed order. The first null one stops the chain, and id names it in
    // the exception.
    missingId: {
      id = R.id.calendarHolder;
      NestedScrollView calendarHolder = rootView.findViewById(id);
      if (calendarHolder == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The nested bindings (calendarView, deliveryTime, editedCartHolder, errorLayout,
      // nextDeliveryItem) are bound as soon as found, so their own missing views throw from their
      // bind first.
      View calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }
      // If CalendarViewBinding.bind throws, closeDialog and the lookups after it are never
      // checked, so only the first problem in field order is reported.
      CalendarViewBinding binding_calendarView = CalendarViewBinding.bind(calendarView);

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      View deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }
      // Each nested binding is built from the view found by its include id and is stored in place
      // of that view.
      DeliveryTimeBinding binding_deliveryTime = DeliveryTimeBinding.bind(deliveryTime);

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // editedCartHolder is wrapped as a NoDeliveryBinding, so the field name and the binding type
      // differ.
      id = R.id.editedCartHolder;
      View editedCartHolder = rootView.findViewById(id);
      if (editedCartHolder == null) {
        break missingId;
      }
      NoDeliveryBinding binding_editedCartHolder = NoDeliveryBinding.bind(editedCartHolder);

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

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextDeliveryItem;
      View nextDeliveryItem = rootView.findViewById(id);
      if (nextDeliveryItem == null) {
        break missingId;
      }
      // Like the other nested bindings, this sits between two plain lookups, so a failure inside
      // it stops bind before snackBarAnchor is checked.
      NextDeliveryCardItemBinding binding_nextDeliveryItem = NextDeliveryCardItemBinding.bind(nextDeliveryItem);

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

      // The root cast happens only after every lookup has succeeded.
      return new FragmentRescheduleDeliveryBinding((ConstraintLayout) rootView, calendarHolder,
          binding_calendarView, closeDialog, binding_deliveryTime, dialogTitle,
          binding_editedCartHolder, binding_errorLayout, horizontalLine1, horizontalLine2, loading,
          binding_nextDeliveryItem, snackBarAnchor, updateDeliveryButton);
    }
    // getResourceName turns the numeric id into a readable resource name, such as the entry for
    // R.id.loading when the progress bar is absent, so the message names the view and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated exception type, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
