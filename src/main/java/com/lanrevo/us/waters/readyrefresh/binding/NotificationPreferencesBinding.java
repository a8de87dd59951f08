/*
 * Inflates and binds a notification-preferences screen. It exposes switches for account, delivery,
 * promotion, paperless-billing and push notifications, plus descriptions, a loading bar, a scroll
 * container and a nested error-state binding. inflate builds the view tree and hands it to bind.
 * bind checks thirty-one children in a fixed order and either returns an object with every exposed
 * field set or throws naming the first missing id. Headers, status labels and three of the four
 * divider lines must exist but are not kept, so the public surface is narrower than what the
 * layout must contain.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NotificationPreferencesBinding {
  /**
   * Set from bind's cast of the bound view and reachable only through getRoot, unlike the sixteen
   * public child fields.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * null-checked, so none is null after bind returns.
   */
  public final SwitchMaterial accountEmailSwitch;

  public final MaterialTextView accountInformationDescription;

  public final SwitchMaterial accountTextSwitch;

  public final SwitchMaterial deliveryCallSwitch;

  public final SwitchMaterial deliveryEmailSwitch;

  public final SwitchMaterial deliveryTextSwitch;

  /**
   * Holds a nested binding built from the view under R.id.errorLayout, not the raw view, so that
   * layout's children are reached through this object.
   */
  public final ErrorStateBinding errorLayout;

  /**
   * This is the only divider line kept; the other three are required by bind but dropped.
   */
  public final View horizontalLineDeliveryStatus;

  public final ProgressBar loading;

  public final MaterialTextView notificationsDescription;

  public final SwitchMaterial paperlessBillingSwitch;

  /**
   * Typed as NestedScrollView, so bind throws ClassCastException if the view under
   * R.id.preferencesLayout is not a NestedScrollView.
   */
  public final NestedScrollView preferencesLayout;

  public final MaterialTextView promotionsDescription;

  public final SwitchMaterial promotionsSwitch;

  public final MaterialTextView pushNotificationsDescription;

  public final SwitchMaterial pushNotificationsSwitch;

  /**
   * Takes the root plus one argument per child in bind's lookup order, thirty-two in all. Only
   * sixteen children are assigned, so exposing another view means adding a field and an assignment
   * here.
   */
  private NotificationPreferencesBinding(ConstraintLayout rootView,
      SwitchMaterial accountEmailSwitch,
      MaterialTextView accountInformationDescription,
      MaterialTextView accountInformationHeader,
      MaterialTextView accountInformationPaperlessBills,
      MaterialTextView accountInformationPromotions,
      SwitchMaterial accountTextSwitch, MaterialTextView billingStatus,
      SwitchMaterial deliveryCallSwitch, SwitchMaterial deliveryEmailSwitch,
      MaterialTextView deliveryStatusCall,
      MaterialTextView deliveryStatusDescription,
      MaterialTextView deliveryStatusEmail, MaterialTextView deliveryStatusHeader,
      MaterialTextView deliveryStatusText, SwitchMaterial deliveryTextSwitch,
      ErrorStateBinding errorLayout,
      View horizontalLineAccountInformation,
      View horizontalLineDeliveryStatus, View horizontalLinePromotions,
      View horizontalLinePushNotifications, ProgressBar loading,
      MaterialTextView notificationsDescription,
      SwitchMaterial paperlessBillingSwitch, NestedScrollView preferencesLayout,
      MaterialTextView promotionsDescription,
      MaterialTextView promotionsHeader, MaterialTextView promotionsStatus,
      SwitchMaterial promotionsSwitch,
      MaterialTextView pushNotificationsDescription,
      MaterialTextView pushNotificationsHeader,
      SwitchMaterial pushNotificationsSwitch) {
    this.rootView = rootView;
    this.accountEmailSwitch = accountEmailSwitch;
    this.accountInformationDescription = accountInformationDescription;
    this.accountTextSwitch = accountTextSwitch;
    this.deliveryCallSwitch = deliveryCallSwitch;
    this.deliveryEmailSwitch = deliveryEmailSwitch;
    this.deliveryTextSwitch = deliveryTextSwitch;
    this.errorLayout = errorLayout;
    this.horizontalLineDeliveryStatus = horizontalLineDeliveryStatus;
    this.loading = loading;
    this.notificationsDescription = notificationsDescription;
    this.paperlessBillingSwitch = paperlessBillingSwitch;
    this.preferencesLayout = preferencesLayout;
    this.promotionsDescription = promotionsDescription;
    this.promotionsSwitch = promotionsSwitch;
    this.pushNotificationsDescription = pushNotificationsDescription;
    this.pushNotificationsSwitch = pushNotificationsSwitch;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the notification-preferences layout and binds it. The result's getRoot is the
   * inflated root whether or not it was attached.
   */
  public static NotificationPreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search from the wrong view. The parent is still
    // passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_notification_preferences, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a child is missing the exception is thrown with the
    // root already inside the parent.
    return bind(root);
  }

  public static NotificationPreferencesBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in constructor-parameter order and stop at the first miss. For example, if
    // billingStatus and loading were both absent, the message names billingStatus and loading is
    // never checked.
    missingId: {
      id = R.id.accountEmailSwitch;
      SwitchMaterial accountEmailSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (accountEmailSwitch == null) {
        break missingId;
      }

      id = R.id.accountInformationDescription;
      MaterialTextView accountInformationDescription = (MaterialTextView) rootView.findViewById(id);
      if (accountInformationDescription == null) {
        break missingId;
      }

      // Headers and status labels such as this one are checked, so the layout must contain them,
      // but the constructor drops them.
      id = R.id.accountInformationHeader;
      MaterialTextView accountInformationHeader = (MaterialTextView) rootView.findViewById(id);
      if (accountInformationHeader == null) {
        break missingId;
      }

      id = R.id.accountInformationPaperlessBills;
      MaterialTextView accountInformationPaperlessBills = (MaterialTextView) rootView.findViewById(id);
      if (accountInformationPaperlessBills == null) {
        break missingId;
      }

      id = R.id.accountInformationPromotions;
      MaterialTextView accountInformationPromotions = (MaterialTextView) rootView.findViewById(id);
      if (accountInformationPromotions == null) {
        break missingId;
      }

      id = R.id.accountTextSwitch;
      SwitchMaterial accountTextSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (accountTextSwitch == null) {
        break missingId;
      }

      id = R.id.billingStatus;
      MaterialTextView billingStatus = (MaterialTextView) rootView.findViewById(id);
      if (billingStatus == null) {
        break missingId;
      }

      id = R.id.deliveryCallSwitch;
      SwitchMaterial deliveryCallSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (deliveryCallSwitch == null) {
        break missingId;
      }

      id = R.id.deliveryEmailSwitch;
      SwitchMaterial deliveryEmailSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (deliveryEmailSwitch == null) {
        break missingId;
      }

      id = R.id.deliveryStatusCall;
      MaterialTextView deliveryStatusCall = (MaterialTextView) rootView.findViewById(id);
      if (deliveryStatusCall == null) {
        break missingId;
      }

      id = R.id.deliveryStatusDescription;
      MaterialTextView deliveryStatusDescription = (MaterialTextView) rootView.findViewById(id);
      if (deliveryStatusDescription == null) {
        break missingId;
      }

      id = R.id.deliveryStatusEmail;
      MaterialTextView deliveryStatusEmail = (MaterialTextView) rootView.findViewById(id);
      if (deliveryStatusEmail == null) {
        break missingId;
      }

      id = R.id.deliveryStatusHeader;
      MaterialTextView deliveryStatusHeader = (MaterialTextView) rootView.findViewById(id);
      if (deliveryStatusHeader == null) {
        break missingId;
      }

      id = R.id.deliveryStatusText;
      MaterialTextView deliveryStatusText = (MaterialTextView) rootView.findViewById(id);
      if (deliveryStatusText == null) {
        break missingId;
      }

      id = R.id.deliveryTextSwitch;
      SwitchMaterial deliveryTextSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (deliveryTextSwitch == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Fetched as a plain View with no cast, since only its presence matters before it is wrapped
      // below.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so whatever
      // ErrorStateBinding.bind does with a bad error layout happens before later ids here are
      // checked.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // The four divider lines are fetched as plain View, so any view class satisfies them. Of
      // these, only horizontalLineDeliveryStatus reaches a field.
      id = R.id.horizontalLineAccountInformation;
      View horizontalLineAccountInformation = rootView.findViewById(id);
      if (horizontalLineAccountInformation == null) {
        break missingId;
      }

      id = R.id.horizontalLineDeliveryStatus;
      View horizontalLineDeliveryStatus = rootView.findViewById(id);
      if (horizontalLineDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.horizontalLinePromotions;
      View horizontalLinePromotions = rootView.findViewById(id);
      if (horizontalLinePromotions == null) {
        break missingId;
      }

      id = R.id.horizontalLinePushNotifications;
      View horizontalLinePushNotifications = rootView.findViewById(id);
      if (horizontalLinePushNotifications == null) {
        break missingId;
      }

      id = R.id.loading;
      // If a view exists under the id but has another type, each cast here throws
      // ClassCastException instead of reaching the error path.
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.notificationsDescription;
      MaterialTextView notificationsDescription = (MaterialTextView) rootView.findViewById(id);
      if (notificationsDescription == null) {
        break missingId;
      }

      id = R.id.paperlessBillingSwitch;
      SwitchMaterial paperlessBillingSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (paperlessBillingSwitch == null) {
        break missingId;
      }

      id = R.id.preferencesLayout;
      NestedScrollView preferencesLayout = (NestedScrollView) rootView.findViewById(id);
      if (preferencesLayout == null) {
        break missingId;
      }

      id = R.id.promotionsDescription;
      MaterialTextView promotionsDescription = (MaterialTextView) rootView.findViewById(id);
      if (promotionsDescription == null) {
        break missingId;
      }

      id = R.id.promotionsHeader;
      MaterialTextView promotionsHeader = (MaterialTextView) rootView.findViewById(id);
      if (promotionsHeader == null) {
        break missingId;
      }

      id = R.id.promotionsStatus;
      MaterialTextView promotionsStatus = (MaterialTextView) rootView.findViewById(id);
      if (promotionsStatus == null) {
        break missingId;
      }

      id = R.id.promotionsSwitch;
      SwitchMaterial promotionsSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (promotionsSwitch == null) {
        break missingId;
      }

      id = R.id.pushNotificationsDescription;
      MaterialTextView pushNotificationsDescription = (MaterialTextView) rootView.findViewById(id);
      if (pushNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.pushNotificationsHeader;
      MaterialTextView pushNotificationsHeader = (MaterialTextView) rootView.findViewById(id);
      if (pushNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.pushNotificationsSwitch;
      SwitchMaterial pushNotificationsSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (pushNotificationsSwitch == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all thirty-one children were found.
      return new NotificationPreferencesBinding((ConstraintLayout) rootView, accountEmailSwitch,
          accountInformationDescription, accountInformationHeader,
          accountInformationPaperlessBills, accountInformationPromotions, accountTextSwitch,
          billingStatus, deliveryCallSwitch, deliveryEmailSwitch, deliveryStatusCall,
          deliveryStatusDescription, deliveryStatusEmail, deliveryStatusHeader,
          deliveryStatusText, deliveryTextSwitch, binding_errorLayout,
          horizontalLineAccountInformation, horizontalLineDeliveryStatus,
          horizontalLinePromotions, horizontalLinePushNotifications, loading,
          notificationsDescription, paperlessBillingSwitch, preferencesLayout,
          promotionsDescription, promotionsHeader, promotionsStatus, promotionsSwitch,
          pushNotificationsDescription, pushNotificationsHeader, pushNotificationsSwitch);
    }
    // Reached only by a break. It resolves the failed id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
