/*
 * Binds the schedule-bottle-pickup layout, whose root must be a CoordinatorLayout, to typed
 * fields. inflate expands R.layout.fragment_schedule_bottle_pickup without attaching and calls
 * bind. bind looks up eleven children in a fixed order and passes the errorLayout and
 * uneditableLayout include roots to their own bindings. The first missing id stops bind with a
 * NullPointerException naming it; otherwise the constructor keeps only part of what was checked.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentScheduleBottlePickupBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView bottlePickupInfo;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton requestDate;

  @NonNull
  public final MaterialButton scheduleBottlePickup;

  @NonNull
  public final NoDeliveryBinding uneditableLayout;

  @NonNull
  public final ConstraintLayout viewHolder;

  /**
   * bottlePickupIcon, bottlePickupMessage, title and root are verified by bind but dropped here.
   * root is the same object as rootView, which getRoot returns.
   */
  private FragmentScheduleBottlePickupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bottlePickupIcon, @NonNull MaterialTextView bottlePickupInfo,
      @NonNull MaterialTextView bottlePickupMessage, @NonNull AppCompatImageView closeDialog,
      @NonNull ErrorStateBinding errorLayout, @NonNull CoordinatorLayout root,
      @NonNull ProgressBar loading, @NonNull MaterialButton requestDate,
      @NonNull MaterialButton scheduleBottlePickup, @NonNull MaterialTextView title,
      @NonNull NoDeliveryBinding uneditableLayout, @NonNull ConstraintLayout viewHolder) {
    this.rootView = rootView;
    this.bottlePickupInfo = bottlePickupInfo;
    this.closeDialog = closeDialog;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.requestDate = requestDate;
    this.scheduleBottlePickup = scheduleBottlePickup;
    this.uneditableLayout = uneditableLayout;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBottlePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the CoordinatorLayout itself. With attachToParent
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_schedule_bottle_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBottlePickupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with id set to the id just searched,
    // which is the id the error message then names.
    missingId: {
      id = R.id.bottlePickupIcon;
      ImageView bottlePickupIcon = rootView.findViewById(id);
      if (bottlePickupIcon == null) {
        break missingId;
      }

      id = R.id.bottlePickupInfo;
      MaterialTextView bottlePickupInfo = rootView.findViewById(id);
      if (bottlePickupInfo == null) {
        break missingId;
      }

      id = R.id.bottlePickupMessage;
      MaterialTextView bottlePickupMessage = rootView.findViewById(id);
      if (bottlePickupMessage == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // ErrorStateBinding.bind may throw for a view missing inside the include. That exception
      // leaves this method directly and names the inner id rather than R.id.errorLayout.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // This cast runs midway through the lookups, so a root that is not a CoordinatorLayout fails
      // with ClassCastException before loading, requestDate or any later id is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.requestDate;
      MaterialButton requestDate = rootView.findViewById(id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.scheduleBottlePickup;
      MaterialButton scheduleBottlePickup = rootView.findViewById(id);
      if (scheduleBottlePickup == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uneditableLayout;
      View uneditableLayout = rootView.findViewById(id);
      if (uneditableLayout == null) {
        break missingId;
      }
      // The uneditableLayout include is bound with NoDeliveryBinding, so that include must contain
      // whatever ids NoDeliveryBinding requires.
      NoDeliveryBinding binding_uneditableLayout = NoDeliveryBinding.bind(uneditableLayout);

      id = R.id.viewHolder;
      ConstraintLayout viewHolder = rootView.findViewById(id);
      if (viewHolder == null) {
        break missingId;
      }

      return new FragmentScheduleBottlePickupBinding((CoordinatorLayout) rootView, bottlePickupIcon,
          bottlePickupInfo, bottlePickupMessage, closeDialog, binding_errorLayout, root, loading,
          requestDate, scheduleBottlePickup, title, binding_uneditableLayout, viewHolder);
    }
    // Turns the id into its package:id/name form. For example, an absent viewHolder yields a
    // message ending in id/viewHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
