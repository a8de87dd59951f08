/*
 * Gives typed access to the views of the account screen layout fragment_account. inflate builds
 * the view tree and passes its root to bind. bind looks up 32 required views by id in a fixed
 * order, wraps each included section in its own binding class, and fails on the first missing view
 * with a NullPointerException naming it. Only some of the views found are kept in public fields:
 * section headers and most divider lines are checked for presence but not exposed. The fields are
 * final and set once in the private constructor, so one binding always refers to the same view
 * tree.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentAccountBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AboutCardBinding about;

  @NonNull
  public final AccountCardItemBinding accountLayout;

  @NonNull
  public final NestedScrollView accountScrollLayout;

  @NonNull
  public final SelectAllDeliveriesBinding allDeliveries;

  @NonNull
  public final SelectDeliveryInstructionsBinding deliveryInstructions;

  @NonNull
  public final ErrorStateBinding errorLayout;

  /**
   * Typed as plain View, unlike horizontalLineRecurringProducts, which bind looks up as a
   * MaterialTextView.
   */
  @NonNull
  public final View horizontalLineAccount;

  @NonNull
  public final MaterialTextView horizontalLineRecurringProducts;

  @NonNull
  public final ProgressBar loading;

  /**
   * Comes from the id login_with_face_touch_id.
   */
  @NonNull
  public final FaceTouchIdLoginBinding loginWithFaceTouchId;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Typed PaymentMethodsBinding and built from the view with id notificationPreferences.
   */
  @NonNull
  public final PaymentMethodsBinding notificationPreferences;

  /**
   * Built from the view with id paymentMethods through PaymentMethodsItemBinding, a different
   * class from the one behind notificationPreferences.
   */
  @NonNull
  public final PaymentMethodsItemBinding paymentMethods;

  /**
   * Built from the view with id recurringProducts through FrequencyTextBinding.
   */
  @NonNull
  public final FrequencyTextBinding recurringProducts;

  @NonNull
  public final MaterialTextView referAFriend;

  /**
   * Holds the binding of the view with id refreshPlusSection; the field name differs from the id.
   */
  @NonNull
  public final MembershipItemBinding membership;

  @NonNull
  public final SelectAccountDetailsBinding selectAccountDetails;

  @NonNull
  public final CustomerSupportCardBinding selectCustomerSupport;

  @NonNull
  public final SelectFrequentlyAskedQuestionsBinding selectFrequentlyAskedQuestions;

  @NonNull
  public final StayLoggedInBinding stayLoggedIn;

  /**
   * Only bind calls this, and only after all 32 lookups succeeded, so each argument is non-null;
   * the parameters follow the lookup order.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AboutCardBinding about,
      @NonNull AccountCardItemBinding accountLayout, @NonNull NestedScrollView accountScrollLayout,
      @NonNull MaterialTextView accountSection,
      @NonNull SelectAllDeliveriesBinding allDeliveries,
      @NonNull SelectDeliveryInstructionsBinding deliveryInstructions,
      @NonNull MaterialTextView deliverySection, @NonNull ErrorStateBinding errorLayout,
      @NonNull MaterialTextView horizontalLine1, @NonNull View horizontalLine2,
      @NonNull View horizontalLine3, @NonNull View horizontalLine4,
      @NonNull MaterialTextView horizontalLine5, @NonNull View horizontalLine6,
      @NonNull View horizontalLine7, @NonNull View horizontalLine8, @NonNull View horizontalLine9,
      @NonNull View horizontalLineAccount,
      @NonNull MaterialTextView horizontalLineRecurringProducts, @NonNull ProgressBar loading,
      @NonNull FaceTouchIdLoginBinding loginWithFaceTouchId,
      @NonNull MaterialButton logoutButton,
      @NonNull PaymentMethodsBinding notificationPreferences,
      @NonNull PaymentMethodsItemBinding paymentMethods,
      @NonNull FrequencyTextBinding recurringProducts, @NonNull MaterialTextView referAFriend,
      @NonNull MembershipItemBinding refreshPlusSection,
      @NonNull SelectAccountDetailsBinding selectAccountDetails,
      @NonNull CustomerSupportCardBinding selectCustomerSupport,
      @NonNull SelectFrequentlyAskedQuestionsBinding selectFrequentlyAskedQuestions,
      @NonNull StayLoggedInBinding stayLoggedIn, @NonNull MaterialTextView supportSection) {
    this.rootView = rootView;
    this.about = about;
    this.accountLayout = accountLayout;
    this.accountScrollLayout = accountScrollLayout;
    this.allDeliveries = allDeliveries;
    this.deliveryInstructions = deliveryInstructions;
    this.errorLayout = errorLayout;
    this.horizontalLineAccount = horizontalLineAccount;
    this.horizontalLineRecurringProducts = horizontalLineRecurringProducts;
    this.loading = loading;
    this.loginWithFaceTouchId = loginWithFaceTouchId;
    this.logoutButton = logoutButton;
    this.notificationPreferences = notificationPreferences;
    this.paymentMethods = paymentMethods;
    this.recurringProducts = recurringProducts;
    this.referAFriend = referAFriend;
    this.membership = refreshPlusSection;
    this.selectAccountDetails = selectAccountDetails;
    this.selectCustomerSupport = selectCustomerSupport;
    this.selectFrequentlyAskedQuestions = selectFrequentlyAskedQuestions;
    this.stayLoggedIn = stayLoggedIn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // which is the view bind must search; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it even
    // though parent is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view in this order
    // that the layout lacks; a layout missing both about and supportSection reports about.
    missingId: {
      id = R.id.about;
      View about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class; the check above already
      // ensured it is non-null.
      AboutCardBinding bindingAbout = AboutCardBinding.bind(about);

      id = R.id.accountLayout;
      View accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }
      AccountCardItemBinding bindingAccountLayout = AccountCardItemBinding.bind(accountLayout);

      id = R.id.accountScrollLayout;
      // Typed lookups such as this one assign the result straight to the declared type, so a view
      // of another class under the id throws ClassCastException rather than breaking out.
      NestedScrollView accountScrollLayout = rootView.findViewById(id);
      if (accountScrollLayout == null) {
        break missingId;
      }

      id = R.id.accountSection;
      MaterialTextView accountSection = rootView.findViewById(id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.allDeliveries;
      View allDeliveries = rootView.findViewById(id);
      if (allDeliveries == null) {
        break missingId;
      }
      // Included sections are looked up as plain View and then passed to their own binding class,
      // whose type is what the field exposes.
      SelectAllDeliveriesBinding bindingAllDeliveries = SelectAllDeliveriesBinding.bind(allDeliveries);

      id = R.id.deliveryInstructions;
      View deliveryInstructions = rootView.findViewById(id);
      if (deliveryInstructions == null) {
        break missingId;
      }
      SelectDeliveryInstructionsBinding bindingDeliveryInstructions = SelectDeliveryInstructionsBinding.bind(deliveryInstructions);

      id = R.id.deliverySection;
      MaterialTextView deliverySection = rootView.findViewById(id);
      if (deliverySection == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding bindingErrorLayout = ErrorStateBinding.bind(errorLayout);

      // horizontalLine1 and horizontalLine5 are looked up as MaterialTextView and the other
      // numbered lines as plain View, so the layout must keep those two as text views.
      id = R.id.horizontalLine1;
      MaterialTextView horizontalLine1 = rootView.findViewById(id);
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

      id = R.id.horizontalLine4;
      View horizontalLine4 = rootView.findViewById(id);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = R.id.horizontalLine5;
      MaterialTextView horizontalLine5 = rootView.findViewById(id);
      if (horizontalLine5 == null) {
        break missingId;
      }

      id = R.id.horizontalLine6;
      View horizontalLine6 = rootView.findViewById(id);
      if (horizontalLine6 == null) {
        break missingId;
      }

      id = R.id.horizontalLine7;
      View horizontalLine7 = rootView.findViewById(id);
      if (horizontalLine7 == null) {
        break missingId;
      }

      id = R.id.horizontalLine8;
      View horizontalLine8 = rootView.findViewById(id);
      if (horizontalLine8 == null) {
        break missingId;
      }

      id = R.id.horizontalLine9;
      View horizontalLine9 = rootView.findViewById(id);
      if (horizontalLine9 == null) {
        break missingId;
      }

      id = R.id.horizontalLineAccount;
      View horizontalLineAccount = rootView.findViewById(id);
      if (horizontalLineAccount == null) {
        break missingId;
      }

      id = R.id.horizontalLineRecurringProducts;
      MaterialTextView horizontalLineRecurringProducts = rootView.findViewById(id);
      if (horizontalLineRecurringProducts == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_with_face_touch_id;
      View loginWithFaceTouchId = rootView.findViewById(id);
      if (loginWithFaceTouchId == null) {
        break missingId;
      }
      FaceTouchIdLoginBinding bindingLoginWithFaceTouchId = FaceTouchIdLoginBinding.bind(loginWithFaceTouchId);

      id = R.id.logoutButton;
      MaterialButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.notificationPreferences;
      View notificationPreferences = rootView.findViewById(id);
      if (notificationPreferences == null) {
        break missingId;
      }
      PaymentMethodsBinding bindingNotificationPreferences = PaymentMethodsBinding.bind(notificationPreferences);

      id = R.id.paymentMethods;
      View paymentMethods = rootView.findViewById(id);
      if (paymentMethods == null) {
        break missingId;
      }
      PaymentMethodsItemBinding bindingPaymentMethods = PaymentMethodsItemBinding.bind(paymentMethods);

      id = R.id.recurringProducts;
      View recurringProducts = rootView.findViewById(id);
      if (recurringProducts == null) {
        break missingId;
      }
      FrequencyTextBinding bindingRecurringProducts = FrequencyTextBinding.bind(recurringProducts);

      id = R.id.referAFriend;
      MaterialTextView referAFriend = rootView.findViewById(id);
      if (referAFriend == null) {
        break missingId;
      }

      id = R.id.refreshPlusSection;
      View refreshPlusSection = rootView.findViewById(id);
      if (refreshPlusSection == null) {
        break missingId;
      }
      MembershipItemBinding bindingRefreshPlusSection = MembershipItemBinding.bind(refreshPlusSection);

      // select_account_details and stay_logged_in use underscores in the layout while the fields
      // use camel case, so search the layout by the id shown here.
      id = R.id.select_account_details;
      View selectAccountDetails = rootView.findViewById(id);
      if (selectAccountDetails == null) {
        break missingId;
      }
      SelectAccountDetailsBinding bindingSelectAccountDetails = SelectAccountDetailsBinding.bind(selectAccountDetails);

      id = R.id.selectCustomerSupport;
      View selectCustomerSupport = rootView.findViewById(id);
      if (selectCustomerSupport == null) {
        break missingId;
      }
      CustomerSupportCardBinding bindingSelectCustomerSupport = CustomerSupportCardBinding.bind(selectCustomerSupport);

      id = R.id.selectFrequentlyAskedQuestions;
      View selectFrequentlyAskedQuestions = rootView.findViewById(id);
      if (selectFrequentlyAskedQuestions == null) {
        break missingId;
      }
      SelectFrequentlyAskedQuestionsBinding bindingSelectFrequentlyAskedQuestions = SelectFrequentlyAskedQuestionsBinding.bind(selectFrequentlyAskedQuestions);

      id = R.id.stay_logged_in;
      View stayLoggedIn = rootView.findViewById(id);
      if (stayLoggedIn == null) {
        break missingId;
      }
      StayLoggedInBinding bindingStayLoggedIn = StayLoggedInBinding.bind(stayLoggedIn);

      // This is the last lookup, so reaching the return below means all 32 ids were found.
      id = R.id.supportSection;
      MaterialTextView supportSection = rootView.findViewById(id);
      if (supportSection == null) {
        break missingId;
      }

      // The root cast assumes fragment_account has a ConstraintLayout at its root; the arguments
      // follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentAccountBinding((ConstraintLayout) rootView, bindingAbout, bindingAccountLayout,
          accountScrollLayout, accountSection, bindingAllDeliveries, bindingDeliveryInstructions,
          deliverySection, bindingErrorLayout, horizontalLine1, horizontalLine2, horizontalLine3,
          horizontalLine4, horizontalLine5, horizontalLine6, horizontalLine7, horizontalLine8,
          horizontalLine9, horizontalLineAccount, horizontalLineRecurringProducts, loading,
          bindingLoginWithFaceTouchId, logoutButton, bindingNotificationPreferences,
          bindingPaymentMethods, bindingRecurringProducts, referAFriend, bindingRefreshPlusSection,
          bindingSelectAccountDetails, bindingSelectCustomerSupport,
          bindingSelectFrequentlyAskedQuestions, bindingStayLoggedIn, supportSection);
    }
    // Reached only via break. The message gives the full resource name, for example
    // "com.lanrevo.us.waters.readyrefresh:id/supportSection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
