/*
 * Builds the application's dependency graph out of javax.inject.Provider fields and hands its
 * objects to NestleApplication, MainActivity, the screens shown inside MainActivity, and
 * FcmMessagingService. AppComponentBuilder.build makes a NetworkModule from the Application and
 * calls the private constructor. The constructor's initialize and initialize2 assign the fields in
 * dependency order: preferences and HTTP clients, then Retrofit bases, API services, repositories
 * and view models, and last a 52-entry map of view model providers behind one shared
 * ViewModelFactory. Fields wrapped in DoubleCheck hand out one cached object for the life of the
 * component, while preferenceStore builds a new PreferenceStore on every get().
 * MainActivitySubcomponent registers 74 screen builders next to the two outer ones, and nearly
 * every screen injection reads the outer viewModelFactory, so injection works only on a fully
 * constructed component.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.lanrevo.us.waters.readyrefresh.AppLifecycleObserver;
import com.lanrevo.us.waters.readyrefresh.ApplicationInjector;
import com.lanrevo.us.waters.readyrefresh.NestleApplication;
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi;
import com.lanrevo.us.waters.readyrefresh.api.invoices.InvoiceApi;
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi;
import com.lanrevo.us.waters.readyrefresh.api.mock.MockClientInterceptor;
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi;
import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.NotificationPreferencesApi;
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;
import com.lanrevo.us.waters.readyrefresh.api.paymenthistory.PaymentHistoryApi;
import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricApi;
import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricValidationApi;
import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandlerFactory;
import com.lanrevo.us.waters.readyrefresh.cart.CartApi;
import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi;
import com.lanrevo.us.waters.readyrefresh.devicetoken.DeviceTokenApi;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragmentInjector;
import com.lanrevo.us.waters.readyrefresh.features.MainActivity;
import com.lanrevo.us.waters.readyrefresh.features.about.repository.AboutRepository;
import com.lanrevo.us.waters.readyrefresh.features.about.repository.AboutRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.about.view.AboutFragment;
import com.lanrevo.us.waters.readyrefresh.features.about.view.GeneralTermsAndConditionsDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.about.viewmodel.AboutViewModel;
import com.lanrevo.us.waters.readyrefresh.features.about.viewmodel.AboutViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountFactory;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.account.view.AccountFragment;
import com.lanrevo.us.waters.readyrefresh.features.account.viewmodel.AccountViewModel;
import com.lanrevo.us.waters.readyrefresh.features.account.viewmodel.AccountViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.view.AccountDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel.AccountDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel.AccountDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.accountsession.AccountSelectViewModel;
import com.lanrevo.us.waters.readyrefresh.features.accountsession.AccountSelectViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.addItems.AddItemsToRecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.addItems.RecurringProductsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.addItems.AddItemsToRecurringProductsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.addItems.RecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlertsRepository;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlertsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.alerts.view.AccountAlertsFragment;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepository;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view.AllDeliveriesFragment;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel.AllDeliveriesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel.AllDeliveriesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.InitialLoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.InitialLoginRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayEnrollmentRepository;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.autopay.view.AutoPayEnrollmentFragment;
import com.lanrevo.us.waters.readyrefresh.features.autopay.viewmodel.AutoPayEnrollmentViewModel;
import com.lanrevo.us.waters.readyrefresh.features.autopay.viewmodel.AutoPayEnrollmentViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.base.FragmentInjector;
import com.lanrevo.us.waters.readyrefresh.features.benefits.viewmodel.BenefitsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.benefits.viewmodel.BenefitsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view.ScheduleBottlePickupFragment;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.viewmodel.ScheduleBottlePickupViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.viewmodel.ScheduleBottlePickupViewModel;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.browse.view.BrowseFragment;
import com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel.BrowseViewModel;
import com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel.BrowseViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.cart.repository.PaymentMethodDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.cart.repository.PaymentMethodDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.cart.view.CartDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.cart.view.DeliveryConfirmationDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel.CartViewModel;
import com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel.CartViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.changeusername.view.ChangeUsernameDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel.ChangeUsernameViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel.ChangeUsernameViewModel;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory.DeliverySummaryViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory.DeliverySummaryViewModel;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory2.CartSessionFactory;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory2.CartSession;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory3.MakePaymentsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory3.MakePaymentsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.view.coupon.ApplyCouponDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom.ImageZoomDialog;
import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheet;
import com.lanrevo.us.waters.readyrefresh.features.common.view.termsandconditions.TermsAndConditionsDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository;
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.coupon.viewmodel.ApplyCouponViewModel;
import com.lanrevo.us.waters.readyrefresh.features.coupon.viewmodel.ApplyCouponViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel.CreatePasswordFactory;
import com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel.CreatePasswordViewModel;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.CustomerSupportMessageRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.CustomerSupportMessageRepository;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageFragment;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.viewmodel.CustomerSupportMessageFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.viewmodel.CustomerSupportMessageViewModel;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.view.CustomerSupportFragment;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.view.CustomerSupportSubtopicsFragment;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.viewmodel.CustomerSupportFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.viewmodel.CustomerSupportViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel.DeliveryDetailsProviderFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel.DeliveryDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTOFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepository;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view.DeliveryInstructionsFragment;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel.DeliveryInstructionsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel.DeliveryInstructionsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view.DeliverySummaryDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditExistingBillingAddressFragment;
import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditNewBillingAddressFragment;
import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.viewmodel.EditBillingAddressViewModel;
import com.lanrevo.us.waters.readyrefresh.features.fcm.FcmMessagingService;
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository;
import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.FrequentlyAskedQuestionsFragment;
import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.QuestionsContentDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.QuestionsSubcategoryFragment;
import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepository;
import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.DeveloperSupportFragment;
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.ServerOverridesFragment;
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.TimeoutValuesFragment;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.DeveloperSupportViewModel;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.DeveloperSupportViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.ServerOverridesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.TimeoutValuesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.ServerOverridesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.TimeoutValuesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NotificationPermissionRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NotificationPermissionRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeFragment;
import com.lanrevo.us.waters.readyrefresh.features.home.view.RefreshPlusWelcomeBottomSheet;
import com.lanrevo.us.waters.readyrefresh.features.home.view.RefreshPlusWelcomeBottomSheetKt;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.RefreshPlusWelcomeViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.HomeViewModel;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.HomeViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.RefreshPlusWelcomeViewModel;
import com.lanrevo.us.waters.readyrefresh.features.inactivity.view.InactivityFragment;
import com.lanrevo.us.waters.readyrefresh.features.initiallogin.view.InitialLoginFragment;
import com.lanrevo.us.waters.readyrefresh.features.initiallogin.viewmodel.InitialLoginViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.initiallogin.viewmodel.InitialLoginViewModel;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepository;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.view.ProcessingFragment;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel.ProcessingViewModel;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel.ProcessingViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository;
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.invoices.view.InvoicesFragment;
import com.lanrevo.us.waters.readyrefresh.features.invoices.viewmodel.InvoicesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.login.view.IneligibleAccountsFragment;
import com.lanrevo.us.waters.readyrefresh.features.login.view.LoginFragment;
import com.lanrevo.us.waters.readyrefresh.features.login.viewmodel.LoginViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.login.viewmodel.LoginViewModel;
import com.lanrevo.us.waters.readyrefresh.features.main.MainActivityViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.main.MainActivityViewModel;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.view.MakePaymentsFragment;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.view.PaymentConfirmationFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory.NewPaymentMethodFactory;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory.NewPaymentMethodViewModel;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.BAPaymentMethodFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.CCPaymentMethodFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.CCPaymentMethodFragmentBinder;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.NewPaymentMethodFragment;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.factory.NotificationPreferencesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.factory.NotificationPrefsFactory;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view.NotificationPreferencesFragment;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.OneTimePaymentDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.OneTimePaymentFragmentInjector;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.PaymentSelectionState;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.PaymentSelectionStateFactory;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel.OneTimePaymentViewModel;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel.OneTimePaymentViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel.ProductDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel.ProductDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.payment.view.PaymentsFragment;
import com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel.PaymentsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel.PaymentsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view.PaymentHistoryFragment;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view.PaymentMethodsFragment;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel.PaymentMethodsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view.PaymentMethodDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.CoolerProductDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.ProductDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository;
import com.lanrevo.us.waters.readyrefresh.features.products.view.CategoriesProductsFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.view.FilteringBottomSheetDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductsNavigationFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.view.SubcategoriesFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.viewmodel.CategoriesProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.products.viewmodel.ProductsNavigationViewModel;
import com.lanrevo.us.waters.readyrefresh.features.products.viewmodel.ProductsNavigationViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.products.viewmodel.CategoriesProductsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.quickadd.QuickAddViewModel;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory.UpdateRecurringProductsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory.UpdateRecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.AddItemsToRecurringProductsFragment;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.EmptyRecurringProductsSheet;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsFragment;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.view.ReferAFriendFragment;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.view.SendInvitationDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel.ReferAFriendViewModel;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel.SendInvitationViewModel;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel.ReferAFriendViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel.SendInvitationViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view.BenefitsFragment;
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository.RegisterForOnlineAccessRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository.RegisterForOnlineAccessRepository;
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.viewmodel.RegisterForOnlineAccessViewModel;
import com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel.RescheduleDeliveryViewModel;
import com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel.RescheduleFactory;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduleDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduleDeliveryRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view.RescheduleDeliveryFragment;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view.ScheduleDeliveryFragment;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel.ScheduleDeliveryFactory;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel.ScheduleDeliveryViewModel;
import com.lanrevo.us.waters.readyrefresh.features.search.repository.SearchRepository;
import com.lanrevo.us.waters.readyrefresh.features.search.repository.SearchRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchFilteringBottomSheetDialog;
import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchResultsFragment;
import com.lanrevo.us.waters.readyrefresh.features.search.viewmodel.SearchViewModel;
import com.lanrevo.us.waters.readyrefresh.features.search.viewmodel.SearchViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository_Factory;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.view.SelectAccountFragment;
import com.lanrevo.us.waters.readyrefresh.features.splash.repository.SplashScreenRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.splash.repository.SplashScreenRepository;
import com.lanrevo.us.waters.readyrefresh.features.splash.view.SplashFragment;
import com.lanrevo.us.waters.readyrefresh.features.splash.viewmodel.SplashScreenViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.splash.viewmodel.SplashScreenViewModel;
import com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view.UpdateRecurringProductsDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepository;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.view.CreatePasswordFragment;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view.RegisterForOnlineAccessFragment;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view.RegisterForOnlineAccessLoginExistsFragment;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.view.WhatsNewDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.viewmodel.WhatsNewFactory;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.viewmodel.WhatsNewViewModel;
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService;
import com.lanrevo.us.waters.readyrefresh.network.api.coupon.CouponService;
import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService;
import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi;
import com.lanrevo.us.waters.readyrefresh.network.validation.TokenValidationApi;
import com.lanrevo.us.waters.readyrefresh.referfriend.FriendBuyApi;
import com.lanrevo.us.waters.readyrefresh.referfriend.MerchantTokenApi;
import com.lanrevo.us.waters.readyrefresh.util.ProductHelperFactory;
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper;
import com.lanrevo.us.waters.readyrefresh.util.RequestHelperFactory;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.Collections;
import java.util.Map;

/**
 * The public surface is builder() and inject(NestleApplication); everything else is private
 * fields, the two initializer halves and nested classes. Apart from AppComponentBuilder, the
 * nested classes are non-static inner classes. They read this component's provider fields
 * directly, for example viewModelFactory and apiErrorHandler, so each subcomponent is tied to the
 * one DaggerAppComponent instance that created it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Cached DeliveryApi built on apiRetrofitProvider. It is read by nextDeliveryRepository,
   * cartRepository, deliveryDetailsRepository, rescheduleDeliveryRepository,
   * scheduleDeliveryRepository and scheduleBottlePickupRepositoryProvider. Because the provider is
   * DoubleCheck-wrapped, all of those readers get the same DeliveryApi object whenever they call
   * get().
   */
  private javax.inject.Provider<DeliveryApi> deliveryApiProvider;

  private javax.inject.Provider<ApplyCouponViewModel> applyCouponViewModelProvider;

  private javax.inject.Provider<RegisterForOnlineAccessViewModel> registerForOnlineAccessViewModelProvider;

  /**
   * Not wrapped in DoubleCheck, so whether its many readers (MainActivity, Home, Account, Browse,
   * Cart, delivery, recurring-products and pickup view models) share one NextDeliveryRepository or
   * each get their own depends on what NextDeliveryRepositoryFactory's get() does; nothing in this
   * class adds caching.
   */
  private javax.inject.Provider<NextDeliveryRepository> nextDeliveryRepository;

  private javax.inject.Provider<ProductsNavigationViewModel> productsNavigationViewModelProvider;

  private javax.inject.Provider<CreatePasswordRepository> createPasswordRepository;

  private javax.inject.Provider<ProductsApi> productsApiProvider;

  private javax.inject.Provider<InvoicesViewModel> invoicesViewModelProvider;

  private javax.inject.Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

  /**
   * Cached ProductHelper built from requestHelper. productsRepositoryProvider and browseRepository
   * both receive this one field, so both product repositories work with the same helper object.
   */
  private javax.inject.Provider<ProductHelper> productHelperProvider;

  private javax.inject.Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

  /**
   * Assigned only inside the ProcessingRepository argument list in initialize2.
   * ProcessingRepositoryFactory is its single reader, so the TokenValidationApi is used only on
   * the processing screen's path.
   */
  private javax.inject.Provider<TokenValidationApi> tokenValidationApiProvider;

  private javax.inject.Provider<ProductsRepository> productsRepositoryProvider;

  private javax.inject.Provider<PaymentsViewModel> paymentsViewModelProvider;

  /**
   * Assigned inline while building processingViewModelProvider in initialize2. ProcessingViewModel
   * is its only consumer.
   */
  private javax.inject.Provider<ProcessingRepository> intermediateProcessingRepository;

  private javax.inject.Provider<BrowseRepository> browseRepository;

  /**
   * Built in initialize from paymentApiProvider and requestHelper inside the
   * AutoPayEnrollmentViewModel call. Only that view model reads it.
   */
  private javax.inject.Provider<AutoPayEnrollmentRepository> autoPayRepository;

  private javax.inject.Provider<ProcessingViewModel> processingViewModelProvider;

  private javax.inject.Provider<AccountRepository> accountRepository;

  private javax.inject.Provider<AutoPayEnrollmentViewModel> autoPayEnrollmentViewModelProvider;

  private javax.inject.Provider<CustomerSupportViewModel> customerSupportViewModelProvider;

  private javax.inject.Provider<AccountBalanceApi> accountBalanceApiProvider;

  /**
   * Assigned inline in the MakePaymentsViewModel call in initialize. It is also read by
   * oneTimePaymentViewModelProvider in initialize2, so the two payment flows draw on the same
   * repository field.
   */
  private javax.inject.Provider<MakePaymentsRepository> makePaymentsRepository;

  private javax.inject.Provider<CustomerSupportMessageRepository> customerSupportMessageRepository;

  private javax.inject.Provider<PaymentRepository> paymentRepository;

  private javax.inject.Provider<MakePaymentsViewModel> makePaymentsViewModelProvider;

  private javax.inject.Provider<CustomerSupportMessageViewModel> customerSupportMessageViewModelProvider;

  private javax.inject.Provider<PaymentHistoryApi> paymentHistoryApiProvider;

  /**
   * Retrofit base for the payment gateway, built on httpClientProvider. Its only reader is
   * paymetricApiProvider.
   */
  private javax.inject.Provider<retrofit2.Retrofit> paymetricRetrofitProvider;

  private javax.inject.Provider<ScheduleBottlePickupViewModel> scheduleBottlePickupViewModelProvider;

  private javax.inject.Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider;

  private javax.inject.Provider<PaymetricApi> paymetricApiProvider;

  /**
   * Provider of the map from view model class to that class's own provider. It is assigned from
   * MapProviderFactory at the end of initialize2 and is read only by
   * ViewModelFactoryProviderFactory. A view model class missing from this map has no entry for the
   * factory to use.
   */
  private javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>> viewModelProviders;

  private javax.inject.Provider<InvoiceApi> invoiceApiProvider;

  /**
   * Cached OkHttpClient built only from the module and chuckInterceptorProvider.
   * cardValidationRetrofitProvider, friendBuyRetrofitProvider and friendBuyApiRetrofitProvider are
   * built on it. It must be assigned before all three.
   */
  private javax.inject.Provider<okhttp3.OkHttpClient> basicHttpClientProvider;

  /**
   * Cached ViewModelFactory created from viewModelProviders. MainActivity and nearly every screen
   * injection in MainActivitySubcomponent call get() on it, so they all receive this one factory
   * object.
   */
  private javax.inject.Provider<ViewModelFactory> viewModelFactory;

  private javax.inject.Provider<InvoicesRepository> invoicesRepository;

  /**
   * Retrofit base for card validation. It uses basicHttpClientProvider but, unlike the FriendBuy
   * bases, it also takes sharedPreferences. Its only reader is paymetricValidationApiProvider.
   */
  private javax.inject.Provider<retrofit2.Retrofit> cardValidationRetrofitProvider;

  /**
   * Cached ErrorMessageHandler built from sharedPreferences in initialize2. Every fragment
   * injection below except RefreshPlusWelcomeBottomSheet's passes this same object to the screen.
   */
  private javax.inject.Provider<ErrorMessageHandler> apiErrorHandler;

  private javax.inject.Provider<ServerOverridesRepository> serverOverridesRepository;

  private javax.inject.Provider<PaymetricValidationApi> paymetricValidationApiProvider;

  /**
   * Cached DefaultDeliverySpecificInstructionsWsDTO from a factory with no inputs. It is read only
   * when DeliveryInstructionsFragment is injected, so every injection of that fragment receives
   * the same object.
   */
  private javax.inject.Provider<DefaultDeliverySpecificInstructionsWsDTO> deliveryInstructionsDto;

  private javax.inject.Provider<PaymentApi> paymentApiProvider;

  private javax.inject.Provider<NewPaymentMethodRepository> newPaymentMethodRepository;

  /**
   * Cached PaymentSelectionState. It is handed to CCPaymentMethodFragment and
   * OneTimePaymentDialogFragment. The cache lives as long as this component, so whatever state the
   * object holds outlasts any single screen.
   */
  private javax.inject.Provider<PaymentSelectionState> paymentSelectionState;

  private javax.inject.Provider<PaymentMethodRepository> paymentMethodRepository;

  private javax.inject.Provider<NewPaymentMethodViewModel> newPaymentMethodViewModelProvider;

  private javax.inject.Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider;

  private javax.inject.Provider<PaymentMethodDetailsRepository> paymentMethodDetailsRepositoryProvider;

  private javax.inject.Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private javax.inject.Provider<EditBillingAddressViewModel> editBillingAddressViewModelProvider;

  private javax.inject.Provider<AccountSelectViewModel> accountSelectViewModelProvider;

  private javax.inject.Provider<AboutRepository> aboutRepositoryProvider;

  private javax.inject.Provider<CartService> cartServiceProvider;

  private javax.inject.Provider<AboutViewModel> aboutViewModelProvider;

  private javax.inject.Provider<MroCartApi> mroCartApiProvider;

  private javax.inject.Provider<WhatsNewViewModel> whatsNewViewModelProvider;

  /**
   * Not DoubleCheck-wrapped. It is built from three services plus requestHelper and
   * preferenceStore and is read by far more view models than any other repository except
   * loginRepository and requestHelper.
   */
  private javax.inject.Provider<CartRepository> cartRepository;

  private javax.inject.Provider<PaymentMethodDetailsViewModel> paymentMethodDetailsViewModelProvider;

  private javax.inject.Provider<AccountViewModel> accountViewModelProvider;

  /**
   * Retrofit base assigned inline in initialize2 from basicHttpClientProvider and gsonProvider,
   * with no preferences. Its only reader is friendBuyApiProvider.
   */
  private javax.inject.Provider<retrofit2.Retrofit> friendBuyRetrofitProvider;

  private javax.inject.Provider<WhatsNewRepository> whatsNewRepository;

  private javax.inject.Provider<FriendBuyApi> friendBuyApiProvider;

  private javax.inject.Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  /**
   * Second content Retrofit base, built from the same client and Gson as friendBuyRetrofitProvider
   * but through ProvideFriendBuyApiRetrofitFactory. Its only reader is merchantTokenApiProvider.
   */
  private javax.inject.Provider<retrofit2.Retrofit> friendBuyApiRetrofitProvider;

  private javax.inject.Provider<AccountAlertsRepository> alertsRepository;

  private javax.inject.Provider<MerchantTokenApi> merchantTokenApiProvider;

  /**
   * Anonymous provider that returns a new MainActivitySubcomponentBuilder on every get(). It is
   * keyed under MainActivity.class in both injector maps.
   */
  private javax.inject.Provider<MainActivityComponent.Builder> mainActivitySubcomponentBuilder;

  /**
   * Holds a provider like the other view model fields despite lacking the Provider suffix. It is
   * put in the map under HomeViewModel.class.
   */
  private javax.inject.Provider<HomeViewModel> homeViewModel;

  private javax.inject.Provider<FriendBuyRepository> friendBuyRepositoryProvider;

  /**
   * Anonymous provider returning a new FcmMessagingServiceSubcomponentBuilder on every get(). It
   * is keyed under FcmMessagingService.class in both injector maps.
   */
  private javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.FcmMessagingServiceSubcomponent.Builder> fcmServiceSubcomponentBuilder;

  private javax.inject.Provider<AccountDetailsRepository> accountDetailsRepository;

  private javax.inject.Provider<ReferAFriendViewModel> referAFriendViewModelProvider;

  /**
   * Provider of the Application given to build(); every get() returns that same instance.
   */
  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

  private javax.inject.Provider<SendInvitationViewModel> sendInvitationViewModelProvider;

  /**
   * Cached SharedPreferences from SharedPreferencesFactory. It goes to the API, login, gateway and
   * card-validation Retrofit factories, to ErrorMessageHandlerFactory, and as the first argument
   * of every PreferenceStore.
   */
  private javax.inject.Provider<SharedPreferences> sharedPreferences;

  private javax.inject.Provider<BrowseViewModel> browseViewModelProvider;

  private javax.inject.Provider<DeliveryService> deliveryServiceProvider;

  /**
   * Cached SharedPreferences from EncryptedSharedPreferencesFactory, distinct from
   * sharedPreferences. Its readers are ProvideHttpClientFactory and the second argument of every
   * PreferenceStore.
   */
  private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private javax.inject.Provider<CategoriesProductsViewModel> categoriesProductsViewModelProvider;

  private javax.inject.Provider<AllDeliveriesRepository> allDeliveriesRepository;

  /**
   * A method reference to newLocalDataSource, so it never caches: each get() builds a separate
   * PreferenceStore over the two cached SharedPreferences.
   */
  private javax.inject.Provider<PreferenceStore> preferenceStore;

  private javax.inject.Provider<DeliveryDetailsRepository> deliveryDetailsRepository;

  private javax.inject.Provider<AllDeliveriesViewModel> allDeliveriesViewModelProvider;

  /**
   * Cached RequestHelper built from preferenceStore. Most repositories and many view models take
   * this field. NestleApplication and AppLifecycleObserver receive the same object through get().
   */
  private javax.inject.Provider<RequestHelper> requestHelper;

  private javax.inject.Provider<CouponService> couponServiceProvider;

  private javax.inject.Provider<RecurringProductsViewModel> recurringProductsViewModelProvider;

  /**
   * Cached interceptor built from the module and the Application. Both OkHttpClient providers take
   * this one field.
   */
  private javax.inject.Provider<ChuckInterceptor> chuckInterceptorProvider;

  private javax.inject.Provider<CouponRepository> couponRepositoryProvider;

  private javax.inject.Provider<AddItemsToRecurringProductsViewModel> addItemsToRecurringProductsViewModelProvider;

  /**
   * Cached MockClientInterceptor. It is passed only to ProvideHttpClientFactory, so the Retrofit
   * bases it can affect are apiRetrofitProvider, loginRetrofitProvider and
   * paymetricRetrofitProvider.
   */
  private javax.inject.Provider<MockClientInterceptor> mockClientInterceptorProvider;

  private javax.inject.Provider<CustomerSupportApi> customerSupportApiProvider;

  private javax.inject.Provider<NotificationPreferencesViewModel> notificationPreferencesViewModelProvider;

  /**
   * Cached OkHttpClient for the main API, login and gateway Retrofit bases. It is the only client
   * built with the mock interceptor, the Application and sharedPreferencesProvider.
   */
  private javax.inject.Provider<okhttp3.OkHttpClient> httpClientProvider;

  private javax.inject.Provider<CustomerSupportRepository> customerSupportRepository;

  private javax.inject.Provider<QuickAddViewModel> quickAddViewModelProvider;

  /**
   * Cached Gson shared by every Retrofit factory and by SearchRepositoryFactory.
   */
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<DeliveryDetailsViewModel> deliveryDetailsViewModelProvider;

  private javax.inject.Provider<RefreshPlusWelcomeViewModel> refreshPlusWelcomeViewModelProvider;

  /**
   * Cached Retrofit base that almost every API service in both halves is created from.
   */
  private javax.inject.Provider<retrofit2.Retrofit> apiRetrofitProvider;

  private javax.inject.Provider<RescheduleDeliveryRepository> rescheduleDeliveryRepository;

  private javax.inject.Provider<DeveloperSupportRepository> developerSupportRepositoryProvider;

  /**
   * Cached Retrofit base for login. It shares the OkHttpClient, Gson and preferences with
   * apiRetrofitProvider but is a separate object. Its only reader is loginApiProvider.
   */
  private javax.inject.Provider<retrofit2.Retrofit> loginRetrofitProvider;

  private javax.inject.Provider<RescheduleDeliveryViewModel> rescheduleDeliveryViewModelProvider;

  private javax.inject.Provider<DeveloperSupportViewModel> developerSupportViewModelProvider;

  private javax.inject.Provider<LoginApi> loginApiProvider;

  private javax.inject.Provider<CoolerLimitsApi> coolerLimitsApiProvider;

  private javax.inject.Provider<TimeoutValuesViewModel> timeoutValuesViewModelProvider;

  /**
   * Built from loginApiProvider and preferenceStore without DoubleCheck. It is read by more view
   * models than any other field apart from requestHelper.
   */
  private javax.inject.Provider<LoginRepository> loginRepository;

  private javax.inject.Provider<ProductDetailsRepository> productDetailsRepository;

  private javax.inject.Provider<ServerOverridesViewModel> serverOverridesViewModelProvider;

  private javax.inject.Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider;

  private javax.inject.Provider<CartViewModel> cartViewModelProvider;

  /**
   * Provider for CartSession built from cartRepository and loginRepository. It is registered in
   * the view model map like the view model providers.
   */
  private javax.inject.Provider<CartSession> cartSessionProvider;

  private javax.inject.Provider<AccountApi> accountApiProvider;

  private javax.inject.Provider<RecurringProductsRepository> recurringProductsRepository;

  private javax.inject.Provider<ChangeUsernameViewModel> changeUsernameViewModelProvider;

  private javax.inject.Provider<SelectAccountRepository> selectAccountRepository;

  private javax.inject.Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

  private javax.inject.Provider<ScheduleDeliveryRepository> scheduleDeliveryRepository;

  private javax.inject.Provider<DeviceTokenApi> deviceTokenApiProvider;

  private javax.inject.Provider<SearchRepository> searchRepositoryProvider;

  private javax.inject.Provider<CartApi> cartApiProvider;

  private javax.inject.Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepository;

  private javax.inject.Provider<SearchViewModel> searchViewModelProvider;

  private javax.inject.Provider<ScheduleBottlePickupRepository> scheduleBottlePickupRepositoryProvider;

  private javax.inject.Provider<BiometricRepository> biometricRepositoryProvider;

  private javax.inject.Provider<NotificationPreferencesApi> notificationPreferencesApiProvider;

  private javax.inject.Provider<ScheduleDeliveryViewModel> scheduleDeliveryViewModelProvider;

  private javax.inject.Provider<LoginViewModel> loginViewModelProvider;

  private javax.inject.Provider<NotificationPreferencesRepository> notificationPrefsRepository;

  private javax.inject.Provider<OneTimePaymentViewModel> oneTimePaymentViewModelProvider;

  private javax.inject.Provider<InitialLoginRepository> initialLoginRepositoryProvider;

  private javax.inject.Provider<DeliverySummaryViewModel> deliverySummaryViewModelProvider;

  private javax.inject.Provider<UpdateRecurringProductsViewModel> updateRecurringProductsViewModelProvider;

  private javax.inject.Provider<InitialLoginViewModel> initialLoginViewModelProvider;

  private javax.inject.Provider<DeliveryInstructionsApi> deliveryInstructionsApiProvider;

  private javax.inject.Provider<BenefitsViewModel> benefitsViewModelProvider;

  private javax.inject.Provider<SplashScreenRepository> splashScreenRepositoryProvider;

  private javax.inject.Provider<DeliveryInstructionsRepository> deliveryInstructionsRepository;

  private javax.inject.Provider<OnlineRegistrationApi> onlineRegistrationApiProvider;

  private javax.inject.Provider<SplashScreenViewModel> splashScreenViewModelProvider;

  /**
   * Field name lacks the Provider suffix, but it holds a provider. It is put in the map under
   * DeliveryInstructionsViewModel.class.
   */
  private javax.inject.Provider<DeliveryInstructionsViewModel> deliveryInstructionsViewModel;

  private javax.inject.Provider<RegisterForOnlineAccessRepository> registerForOnlineAccessRepositoryProvider;

  /**
   * appModuleParam is the NetworkModule that AppComponentBuilder.build made from the same
   * Application passed as applicationParam. No field of this class keeps the module itself; the
   * Provide...Factory create calls receive it instead. Both halves take the two parameters,
   * although initialize2 never reads applicationParam.
   */
  private DaggerAppComponent(NetworkModule appModuleParam, Application applicationParam) {

    // initialize must run before initialize2. The second half reads fields the first assigns,
    // including apiRetrofitProvider, basicHttpClientProvider, gsonProvider, cartRepository and loginRepository. A
    // create call given a field that has not been assigned yet receives null.
    initialize(appModuleParam, applicationParam);
    // viewModelFactory, apiErrorHandler, deliveryInstructionsDto and paymentSelectionState are
    // assigned only at the end of initialize2. They are read at injection time, not during
    // construction, so they need not move earlier.
    initialize2(appModuleParam, applicationParam);

  }

  /**
   * Returns a fresh AppComponentBuilder on each call. The caller must pass a non-null Application
   * to application(...) before build(); otherwise build fails in checkBuilderRequirement and no
   * component is made.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new observer on every call. It holds whatever requestHelper.get() returns at that
   * moment.
   */
  private AppLifecycleObserver appLifecycleObserver() {
    // requestHelper is DoubleCheck-wrapped, so the RequestHelper inside each observer is the same
    // object that injectNestleApplication later hands to NestleApplication through
    // setRequestHelper.
    return new AppLifecycleObserver(requestHelper.get());
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call from the two-entry class map and an
   * empty string-keyed map. At this level only MainActivity and FcmMessagingService have entries;
   * fragments are resolved through MainActivitySubcomponent.injector.
   */
  private dagger.android.DispatchingAndroidInjector<Object> dispatchingInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Makes a new LocalDataSource on every call from the same two preference providers the
   * preferenceStore field uses. NestleApplication and FcmMessagingService get their instances from
   * here, not through the preferenceStore field.
   */
  private PreferenceStore newLocalDataSource() {
    // Both arguments come from DoubleCheck providers. Every PreferenceStore made here is a
    // different object, but all of them wrap the same two SharedPreferences instances, so data
    // written through one store is visible through the others.
    return new PreferenceStore(sharedPreferences.get(), sharedPreferencesProvider.get());
  }

  /**
   * Builds the outer class-keyed injector map anew on each call. The values are the builder
   * providers themselves, so each lookup that calls get() receives a new builder.
   */
  private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // Capacity 2 matches the two put calls that follow.
    dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(2);
    mapBuilder.put(MainActivity.class, mainActivitySubcomponentBuilder);
    mapBuilder.put(FcmMessagingService.class, fcmServiceSubcomponentBuilder);
    return mapBuilder.build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule appModuleParam, final Application applicationParam) {
    // An anonymous Provider, not a DoubleCheck, so every get() returns a new
    // MainActivitySubcomponentBuilder. Each MainActivity injection therefore gets its own
    // subcomponent with its own 74 builder providers.
    this.mainActivitySubcomponentBuilder =
        new javax.inject.Provider<MainActivityComponent.Builder>() {
          @Override
          public MainActivityComponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same pattern for the messaging service: a new builder on each get(). The subcomponent that
    // builder creates sets only a new PreferenceStore on the service.
    this.fcmServiceSubcomponentBuilder =
        new javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.FcmMessagingServiceSubcomponent.Builder>() {
          @Override
          public com.lanrevo.us.waters.readyrefresh.di.FcmMessagingServiceSubcomponent.Builder get() {
            return new FcmMessagingServiceSubcomponentBuilder();
          }
        };
    // Readers of this provider include the chuck and mock interceptor factories,
    // ProvideHttpClientFactory, both preference factories, BiometricRepository, InvoicesRepository
    // and RefreshPlusWelcomeViewModel.
    this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam);
    // There are two preference stores. sharedPreferences goes to the API, login, gateway and token
    // Retrofit factories and to ApiErrorHandler. sharedPreferencesProvider goes to ProvideHttpClientFactory.
    // LocalDataSource takes both, in this order.
    this.sharedPreferences = dagger.internal.DoubleCheck.provider(SharedPreferencesFactory.create(applicationProvider));
    // Built by a different factory than sharedPreferences on the line above, but both fields have
    // the same SharedPreferences type. PreferenceStore and ProvideHttpClientFactory take them by
    // position, so swapping the two fields would still compile.
    this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(EncryptedSharedPreferencesFactory.create(applicationProvider));
    // Assigned after both preference providers because newLocalDataSource reads them. The
    // reference itself captures this component, not a PreferenceStore, so nothing is read until
    // get() runs.
    this.preferenceStore = this::newLocalDataSource;
    // requestHelper must follow preferenceStore, because RequestHelperFactory receives that
    // provider. DoubleCheck makes the helper a single cached object even though preferenceStore
    // itself never caches.
    this.requestHelper = dagger.internal.DoubleCheck.provider(RequestHelperFactory.create(preferenceStore));
    // chuckInterceptorProvider is read by both ProvideHttpClientFactory and ProvideBasicHttpClientFactory, so both base
    // chains are built from the same field.
    this.chuckInterceptorProvider =
        dagger.internal.DoubleCheck.provider(ProvideChuckInterceptorFactory.create(appModuleParam, applicationProvider));
    // mockClientInterceptorProvider holds the MockClientInterceptor. It reaches only the httpClientProvider chain and so the
    // bases built on it, not basicHttpClientProvider.
    this.mockClientInterceptorProvider =
        dagger.internal.DoubleCheck.provider(com.lanrevo.us.waters.readyrefresh.di.ProvideMockClientInterceptorFactory.create(appModuleParam, applicationProvider));
    // This field holds the okhttp3.OkHttpClient that ProvideHttpClientFactory returns. It is the only
    // base given mockClientInterceptorProvider and sharedPreferencesProvider. The API, login and payment-gateway
    // Retrofit factories below all take it as input.
    this.httpClientProvider =
        dagger.internal.DoubleCheck.provider(
            com.lanrevo.us.waters.readyrefresh.di.ProvideHttpClientFactory.create(
                appModuleParam,
                chuckInterceptorProvider,
                mockClientInterceptorProvider,
                applicationProvider,
                sharedPreferencesProvider));
    // gsonProvider holds what ProvideGsonFactory creates. Every Retrofit factory and
    // the SearchRepository factory receive it, so it must be assigned before any of them.
    this.gsonProvider = dagger.internal.DoubleCheck.provider(ProvideGsonFactory.create(appModuleParam));
    // apiRetrofitProvider is the base for almost every API service below. It combines httpClientProvider, the
    // Gson and the primary preferences.
    this.apiRetrofitProvider =
        dagger.internal.DoubleCheck.provider(ProvideRetrofitForApiFactory.create(appModuleParam, httpClientProvider, gsonProvider, sharedPreferences));
    // Same three inputs as apiRetrofitProvider, through ProvideRetrofitForLoginFactory. The two
    // are separate cached Retrofit objects that share one OkHttpClient and one Gson.
    this.loginRetrofitProvider =
        dagger.internal.DoubleCheck.provider(ProvideRetrofitForLoginFactory.create(appModuleParam, httpClientProvider, gsonProvider, sharedPreferences));
    // LoginApi is the only service built from two bases, apiRetrofitProvider and loginRetrofitProvider.
    this.loginApiProvider =
        dagger.internal.DoubleCheck.provider(ProvideLoginServiceFactory.create(appModuleParam, apiRetrofitProvider, loginRetrofitProvider));
    // Needs loginApiProvider from the line above. Because it is not DoubleCheck-wrapped, sharing
    // between its many readers depends on LoginRepositoryFactory.
    this.loginRepository = LoginRepositoryFactory.create(loginApiProvider, preferenceStore);
    // Depends only on preferenceStore, so it works through PreferenceStore objects from
    // newLocalDataSource rather than through any network service. LoginViewModel,
    // MainActivityViewModel, AccountViewModel, both payment-settings view models and
    // CreatePasswordViewModel read it.
    this.keepMeLoggedInRepositoryProvider = KeepMeLoggedInRepositoryFactory.create(preferenceStore);
    this.accountApiProvider =
        dagger.internal.DoubleCheck.provider(ProvideSelectAccountServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // Takes accountApiProvider from the line above, plus preferenceStore and requestHelper.
    // LoginViewModel, SplashScreenViewModel, AccountSelectViewModel and CreatePasswordViewModel
    // read this field.
    this.selectAccountRepository =
        SelectAccountRepository_Factory.create(accountApiProvider, preferenceStore, requestHelper);
    // The DeviceTokenApi's only reader is fcmTokenUpdateRepository on the next statement.
    this.deviceTokenApiProvider = dagger.internal.DoubleCheck.provider(ProvideDeviceTokenApiFactory.create(appModuleParam, apiRetrofitProvider));
    // fcmTokenUpdateRepository is read by LoginViewModel, SplashScreenViewModel,
    // MainActivityViewModel and CreatePasswordViewModel, so all four are built after this line.
    this.fcmTokenUpdateRepository =
        FcmTokenUpdateRepositoryFactory.create(deviceTokenApiProvider, preferenceStore, requestHelper);
    // Needs the Application as well as preferenceStore. Its readers are the Login, InitialLogin,
    // Splash, Account, PaymentMethods and AutoPayEnrollment view models.
    this.biometricRepositoryProvider = BiometricRepositoryFactory.create(preferenceStore, applicationProvider);
    // The sign-in view model needs fcmTokenUpdateRepository and biometricRepositoryProvider, which are assigned on the lines just
    // above.
    this.loginViewModelProvider =
        LoginViewModelFactory.create(
            loginRepository,
            keepMeLoggedInRepositoryProvider,
            selectAccountRepository,
            fcmTokenUpdateRepository,
            biometricRepositoryProvider);
    // initialLoginRepositoryProvider is assigned inside the argument list. This is its only
    // assignment and InitialLoginViewModel is its only reader.
    this.initialLoginViewModelProvider =
        InitialLoginViewModelFactory.create(
            initialLoginRepositoryProvider = InitialLoginRepositoryFactory.create(preferenceStore), biometricRepositoryProvider);
    // splashScreenRepositoryProvider (SplashScreenRepository) is read by both SplashScreenViewModel and MainActivityViewModel.
    this.splashScreenRepositoryProvider = SplashScreenRepositoryFactory.create(preferenceStore, requestHelper);
    // Three of the five inputs are the same fields LoginViewModel takes: loginRepository,
    // selectAccountRepository and fcmTokenUpdateRepository. The splash and sign-in screens
    // therefore reach the same repository providers.
    this.splashScreenViewModelProvider =
        SplashScreenViewModelFactory.create(
            splashScreenRepositoryProvider,
            biometricRepositoryProvider,
            loginRepository,
            selectAccountRepository,
            fcmTokenUpdateRepository);
    this.deliveryApiProvider =
        dagger.internal.DoubleCheck.provider(ProvideDeliveriesServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // Needs deliveryApiProvider from the statement above. Assignments in both halves take this
    // field, so it has to sit this early in initialize.
    this.nextDeliveryRepository = NextDeliveryRepositoryFactory.create(deliveryApiProvider, requestHelper);
    // ProvideCategoriesServiceFactory supplies the cached ProductsApi. productsRepositoryProvider
    // and browseRepository both build on it.
    this.productsApiProvider =
        dagger.internal.DoubleCheck.provider(ProvideCategoriesServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // productHelperProvider is built from requestHelper. It must be assigned before productsRepositoryProvider and
    // browseRepository, which both take it.
    this.productHelperProvider = dagger.internal.DoubleCheck.provider(ProductHelperFactory.create(requestHelper));
    // Read by MainActivityViewModel, BrowseViewModel, CategoriesProductsViewModel and
    // ProductsNavigationViewModel. ProductsNavigationViewModel takes nothing else.
    this.productsRepositoryProvider =
        ProductsRepositoryFactory.create(productsApiProvider, requestHelper, productHelperProvider);
    // Same three inputs as productsRepositoryProvider in the same order, passed to a different
    // factory.
    this.browseRepository =
        BrowseRepositoryFactory.create(productsApiProvider, requestHelper, productHelperProvider);
    // Six repositories build on accountApiProvider: selectAccountRepository, this one,
    // paymentRepository, alertsRepository, accountDetailsRepository and aboutRepositoryProvider.
    // All of them share the one cached AccountApi.
    this.accountRepository = AccountFactory.create(accountApiProvider, requestHelper);
    // The cached AccountBalanceApi is read by paymentRepository and by makePaymentsRepository, so
    // both balance-related repositories use the same service object.
    this.accountBalanceApiProvider =
        dagger.internal.DoubleCheck.provider(ProvideAccountBalanceServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // PaymentRepository reads both PaymentApi and AccountApi, so accountApiProvider has to be assigned
    // before this line.
    this.paymentRepository =
        PaymentRepositoryFactory.create(accountBalanceApiProvider, accountApiProvider, requestHelper);
    this.paymentHistoryApiProvider =
        dagger.internal.DoubleCheck.provider(ProvidePaymentHistoryServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // paymentHistoryRepositoryProvider holds the PaymentHistoryRepository. It is fed from PaymentHistoryApi, not
    // PaymentApi.
    this.paymentHistoryRepositoryProvider = PaymentHistoryRepositoryFactory.create(paymentHistoryApiProvider, requestHelper);
    // The cached InvoiceApi's only reader is invoicesRepository.
    this.invoiceApiProvider =
        dagger.internal.DoubleCheck.provider(ProvideInvoicesServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // Besides BiometricRepository, this is the only repository given applicationProvider.
    // MainActivityViewModel, PaymentsViewModel and InvoicesViewModel read it.
    this.invoicesRepository =
        InvoicesRepositoryFactory.create(
            invoiceApiProvider,
            requestHelper,
            applicationProvider);
    // Reads only preferenceStore. ServerOverridesViewModel in initialize2 is its only reader.
    this.serverOverridesRepository = ServerOverridesRepositoryFactory.create(preferenceStore);
    // ProvidePaymentMethodServiceFactory supplies the cached PaymentApi held here. Five
    // repositories build on it: paymentMethodRepository, autoPayRepository,
    // makePaymentsRepository, newPaymentMethodRepository and
    // paymentMethodDetailsRepositoryProvider.
    this.paymentApiProvider = dagger.internal.DoubleCheck.provider(ProvidePaymentMethodServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // Read by MainActivityViewModel, DeliverySummaryViewModel, PaymentMethodsViewModel and
    // AutoPayEnrollmentViewModel, all of which are assigned later in this method.
    this.paymentMethodRepository = com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepositoryFactory.create(paymentApiProvider, requestHelper);
    // Takes only requestHelper. MainActivityViewModel, PaymentMethodsViewModel,
    // AutoPayEnrollmentViewModel and TimeoutValuesViewModel read it.
    this.timeoutValuesRepositoryProvider = TimeoutValuesRepositoryFactory.create(requestHelper);
    // MainActivityViewModel takes fifteen dependencies. splashScreenRepositoryProvider, serverOverridesRepository and timeoutValuesRepositoryProvider
    // are assigned only shortly above, so this line cannot move earlier.
    this.mainActivityViewModelProvider =
        MainActivityViewModelFactory.create(
            keepMeLoggedInRepositoryProvider,
            fcmTokenUpdateRepository,
            nextDeliveryRepository,
            productsRepositoryProvider,
            browseRepository,
            accountRepository,
            paymentRepository,
            paymentHistoryRepositoryProvider,
            invoicesRepository,
            splashScreenRepositoryProvider,
            developerSupportRepositoryProvider = DeveloperSupportRepositoryFactory.create(preferenceStore),
            paymentMethodRepository,
            timeoutValuesRepositoryProvider,
            requestHelper,
            loginRepository);
    // Reuses selectAccountRepository and loginRepository. No new repository is created for account
    // selection.
    this.accountSelectViewModelProvider = AccountSelectViewModelFactory.create(selectAccountRepository, loginRepository);
    // The cached CartService is read by cartRepository and rescheduleDeliveryRepository.
    this.cartServiceProvider = dagger.internal.DoubleCheck.provider(ProvideCartServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // ProvideRecurringPaymentsServiceFactory supplies the cached MroCartApi. cartRepository and
    // recurringProductsRepository are its two readers.
    this.mroCartApiProvider = dagger.internal.DoubleCheck.provider(ProvideRecurringPaymentsServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // cartRepository is read by most view models from here on, including several in initialize2,
    // so it must come before accountViewModelProvider.
    this.cartRepository =
        CartRepositoryFactory.create(
            cartServiceProvider,
            deliveryApiProvider,
            mroCartApiProvider,
            requestHelper,
            preferenceStore);
    // Reads the same provider fields that the sign-in view models use for keep-me-logged-in, login
    // and biometrics, plus nextDeliveryRepository and cartRepository. The account screen and
    // sign-in therefore reach the same repositories.
    this.accountViewModelProvider =
        AccountViewModelFactory.create(
            accountRepository,
            keepMeLoggedInRepositoryProvider,
            loginRepository,
            biometricRepositoryProvider,
            nextDeliveryRepository,
            cartRepository,
            requestHelper);
    // Built from preferenceStore alone. HomeViewModel and WhatsNewViewModel both read this field.
    this.whatsNewRepository = WhatsNewRepositoryFactory.create(preferenceStore);
    // Another preferences-only repository. HomeViewModel is its only reader.
    this.notificationPermissionRepositoryProvider = NotificationPermissionRepositoryFactory.create(preferenceStore);
    // Shares accountApiProvider with the other account repositories. HomeViewModel is its only
    // reader in the graph, even though AccountAlertsFragment has a subcomponent of its own.
    this.alertsRepository = AccountAlertsRepositoryFactory.create(accountApiProvider, requestHelper);
    // Seven inputs, all assigned earlier in this method. alertsRepository and
    // notificationPermissionRepositoryProvider on the lines just above are read by no other view
    // model.
    this.homeViewModel =
        HomeViewModelFactory.create(
            whatsNewRepository,
            nextDeliveryRepository,
            loginRepository,
            cartRepository,
            notificationPermissionRepositoryProvider,
            alertsRepository,
            requestHelper);
    // accountDetailsRepository is assigned inside this argument list as a side effect. changeUsernameViewModelProvider in
    // initialize2 reads that field, so this line has to keep running first.
    this.accountDetailsViewModelProvider =
        AccountDetailsViewModelFactory.create(
            accountDetailsRepository =
                AccountDetailsRepositoryFactory.create(accountApiProvider, requestHelper, preferenceStore));
    // Shares the same six fields with CategoriesProductsViewModel below, but the two factories
    // take them in different orders. Each factory's own positional order must be kept when editing
    // either call.
    this.browseViewModelProvider =
        BrowseViewModelFactory.create(
            browseRepository,
            productsRepositoryProvider,
            loginRepository,
            nextDeliveryRepository,
            cartRepository,
            requestHelper);
    this.categoriesProductsViewModelProvider =
        CategoriesProductsViewModelFactory.create(
            productsRepositoryProvider,
            loginRepository,
            cartRepository,
            browseRepository,
            nextDeliveryRepository,
            requestHelper);
    // Another DeliveryApi reader. DeliveryDetailsViewModel is its only consumer.
    this.deliveryDetailsRepository =
        DeliveryRepositoryFactory.create(deliveryApiProvider, requestHelper);
    // The cached CouponService's only reader is couponRepositoryProvider.
    this.couponServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideApplyCouponServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // Read by DeliveryDetailsViewModel, DeliverySummaryViewModel and ApplyCouponViewModel, so all
    // three coupon-aware screens use the same repository field.
    this.couponRepositoryProvider = CouponRepositoryFactory.create(couponServiceProvider, requestHelper);
    // customerSupportApiProvider is also read in initialize2 by CustomerSupportMessageRepositoryFactory, so
    // it must be assigned here first.
    this.customerSupportApiProvider =
        dagger.internal.DoubleCheck.provider(ProvideCustomerServiceFactory.create(appModuleParam, apiRetrofitProvider));
    // Read by DeliveryDetailsViewModel, BenefitsViewModel and CustomerSupportViewModel. It is
    // assigned before DeliveryDetailsViewModel on the next statement because that factory takes it
    // as its last argument.
    this.customerSupportRepository =
        CustomerSupportRepositoryFactory.create(customerSupportApiProvider, requestHelper);
    // Seven inputs from the delivery, login, next-delivery, coupon, cart, request and
    // customer-support fields. Every one of them is assigned above this statement.
    this.deliveryDetailsViewModelProvider =
        DeliveryDetailsProviderFactory.create(
            deliveryDetailsRepository,
            loginRepository,
            nextDeliveryRepository,
            couponRepositoryProvider,
            cartRepository,
            requestHelper,
            customerSupportRepository);
    // rescheduleDeliveryRepository is assigned inside the call and is read nowhere else. Its
    // services are deliveryApiProvider and then cartServiceProvider, both assigned earlier.
    this.rescheduleDeliveryViewModelProvider =
        RescheduleFactory.create(
            rescheduleDeliveryRepository =
                RescheduleDeliveryRepositoryFactory.create(
                    deliveryApiProvider,
                    cartServiceProvider,
                    requestHelper),
            nextDeliveryRepository,
            loginRepository,
            requestHelper);
    // coolerLimitsApiProvider, a cached CoolerLimitsApi from ProvideProductDetailsServiceFactory,
    // is assigned inline. The repository built from it is read by CartViewModel and
    // ProductDetailsViewModel.
    this.productDetailsRepository =
        ProductDetailsRepositoryFactory.create(
            coolerLimitsApiProvider = dagger.internal.DoubleCheck.provider(ProvideProductDetailsServiceFactory.create(appModuleParam, apiRetrofitProvider)),
            requestHelper);
    // Needs productDetailsRepository from the statement above. Cart and product details both read
    // that field.
    this.cartViewModelProvider =
        CartViewModelFactory.create(
            cartRepository,
            productDetailsRepository,
            nextDeliveryRepository,
            requestHelper);
    // The arguments here are requestHelper then mroCartApiProvider, the reverse of the service-first
    // order the other repositories use.
    this.recurringProductsRepository =
        RecurringProductsRepositoryFactory.create(requestHelper, mroCartApiProvider);
    // Needs recurringProductsRepository from just above. The same field later feeds the
    // RecurringProducts, AddItems, QuickAdd and UpdateRecurringProducts view models in
    // initialize2.
    this.productDetailsViewModelProvider =
        ProductDetailsViewModelFactory.create(
            productDetailsRepository,
            loginRepository,
            cartRepository,
            nextDeliveryRepository,
            recurringProductsRepository,
            requestHelper);
    // SearchRepository receives gsonProvider and preferenceStore, not a remote service.
    // searchRepositoryProvider is assigned inside this call.
    this.searchViewModelProvider =
        SearchViewModelFactory.create(
            searchRepositoryProvider = SearchRepositoryFactory.create(preferenceStore, gsonProvider));
    // notificationPreferencesApiProvider is assigned inline and has no other reader. The
    // repository is read by DeliverySummaryViewModel here and by NotificationPreferencesViewModel
    // in initialize2, so it has to be built in this half.
    this.notificationPrefsRepository =
        NotificationPreferencesRepositoryFactory.create(
            notificationPreferencesApiProvider =
                dagger.internal.DoubleCheck.provider(ProvideNotificationsServiceFactory.create(appModuleParam, apiRetrofitProvider)),
            requestHelper);
    // Six inputs, including paymentMethodRepository and notificationPrefsRepository. Both of those
    // are assigned earlier in this method, so this statement stays below them.
    this.deliverySummaryViewModelProvider =
        DeliverySummaryViewModelFactory.create(
            cartRepository,
            couponRepositoryProvider,
            nextDeliveryRepository,
            requestHelper,
            paymentMethodRepository,
            notificationPrefsRepository);
    // Two nested assignments run as the arguments are evaluated, inner first:
    // deliveryInstructionsApiProvider, then deliveryInstructionsRepository. Neither field is read
    // anywhere else. The fragment's extra DTO comes from deliveryInstructionsDto, not from this
    // chain.
    this.deliveryInstructionsViewModel =
        DeliveryInstructionsViewModelFactory.create(
            deliveryInstructionsRepository =
                DeliveryInstructionsRepositoryFactory.create(
                    deliveryInstructionsApiProvider =
                        dagger.internal.DoubleCheck.provider(ProvideDeliveryInstructionsApiFactory.create(appModuleParam, apiRetrofitProvider)),
                    requestHelper),
            loginRepository);
    // Reuses couponRepositoryProvider. No further coupon objects are created for the dialog.
    this.applyCouponViewModelProvider = ApplyCouponViewModelFactory.create(couponRepositoryProvider, requestHelper);
    // The only input is productsRepositoryProvider.
    this.productsNavigationViewModelProvider = ProductsNavigationViewModelFactory.create(productsRepositoryProvider);
    // Two inputs: invoicesRepository and loginRepository.
    this.invoicesViewModelProvider = com.lanrevo.us.waters.readyrefresh.features.invoices.viewmodel.InvoicesViewModelFactory.create(invoicesRepository, loginRepository);
    // AutoPayEnrollmentViewModelFactory below takes a similar list but puts
    // biometricRepositoryProvider before keepMeLoggedInRepositoryProvider; each factory's own
    // order applies. Passing preferenceStore gives this view model a provider that yields a new
    // PreferenceStore on every get().
    this.paymentMethodsViewModelProvider =
        com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel.PaymentMethodsViewModelFactory.create(
            accountRepository,
            paymentMethodRepository,
            loginRepository,
            keepMeLoggedInRepositoryProvider,
            biometricRepositoryProvider,
            timeoutValuesRepositoryProvider,
            preferenceStore);
    // Four repositories, all assigned earlier: paymentRepository, invoicesRepository,
    // loginRepository and paymentHistoryRepositoryProvider.
    this.paymentsViewModelProvider =
        PaymentsViewModelFactory.create(
            paymentRepository,
            invoicesRepository,
            loginRepository,
            paymentHistoryRepositoryProvider);
    // autoPayRepository is built from paymentApiProvider, the PaymentMethodApi field, and is assigned
    // inside this call.
    this.autoPayEnrollmentViewModelProvider =
        AutoPayEnrollmentViewModelFactory.create(
            autoPayRepository =
                AutoPayRepositoryFactory.create(paymentApiProvider, requestHelper),
            paymentMethodRepository,
            loginRepository,
            biometricRepositoryProvider,
            keepMeLoggedInRepositoryProvider,
            timeoutValuesRepositoryProvider,
            preferenceStore);
    // makePaymentsRepository is set inside this call. oneTimePaymentViewModelProvider in initialize2 reads it, so moving
    // this line below initialize2 would hand that factory null.
    this.makePaymentsViewModelProvider =
        MakePaymentsViewModelFactory.create(
            makePaymentsRepository =
                com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepositoryFactory.create(
                    paymentApiProvider,
                    accountBalanceApiProvider,
                    requestHelper),
            accountRepository,
            loginRepository);
    // The payment gateway builds on httpClientProvider, the chain that carries mockClientInterceptorProvider. The
    // payment-token base a few lines down builds on basicHttpClientProvider, so the two payment services do not
    // share a base.
    this.paymetricRetrofitProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideRetrofitForPaymetricFactory.create(
                appModuleParam, httpClientProvider, gsonProvider, sharedPreferences));
    // The only reader of paymetricRetrofitProvider. newPaymentMethodRepository is in turn the only
    // reader of this service.
    this.paymetricApiProvider = dagger.internal.DoubleCheck.provider(ProvidePaymetricServiceFactory.create(appModuleParam, paymetricRetrofitProvider));
    // basicHttpClientProvider is built from chuckInterceptorProvider alone, with no mockClientInterceptorProvider and no preferences.
    // The payment-token base and both content bases build on it instead of on httpClientProvider.
    this.basicHttpClientProvider = dagger.internal.DoubleCheck.provider(ProvideBasicHttpClientFactory.create(appModuleParam, chuckInterceptorProvider));
    // Card validation runs on the basic client but still takes sharedPreferences, unlike the two
    // content bases in initialize2.
    this.cardValidationRetrofitProvider =
        dagger.internal.DoubleCheck.provider(ProvideRetrofitForCardValidationFactory.create(
                appModuleParam, basicHttpClientProvider, gsonProvider, sharedPreferences));
    // The cached PaymetricValidationApi's only reader is newPaymentMethodRepository.
    this.paymetricValidationApiProvider = dagger.internal.DoubleCheck.provider(ProvidePaymetricValidationApiFactory.create(appModuleParam, cardValidationRetrofitProvider));
    // newPaymentMethodRepository is assigned inline from the PaymentApi, both gateway services and
    // requestHelper, and is read nowhere else. NewPaymentMethodViewModel is therefore the only
    // consumer of paymetricApiProvider and paymetricValidationApiProvider.
    this.newPaymentMethodViewModelProvider =
        NewPaymentMethodFactory.create(
            newPaymentMethodRepository =
                NewPaymentMethodRepositoryFactory.create(
                    paymentApiProvider,
                    paymetricApiProvider,
                    paymetricValidationApiProvider,
                    requestHelper));
    // paymentMethodDetailsRepositoryProvider is assigned here as a side effect of building editBillingAddressViewModelProvider. paymentMethodDetailsViewModelProvider at the end of
    // this method reads it again, so both view models get the same field.
    this.editBillingAddressViewModelProvider =
        com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.viewmodel.EditBillingAddressViewModelFactory.create(
            paymentMethodDetailsRepositoryProvider =
                PaymentMethodDetailsRepositoryFactory.create(paymentApiProvider, requestHelper),
            loginRepository);
    // aboutRepositoryProvider is built inline from accountApiProvider and requestHelper. This view
    // model is its only reader.
    this.aboutViewModelProvider =
        AboutViewModelFactory.create(
            aboutRepositoryProvider =
                AboutRepositoryFactory.create(accountApiProvider, requestHelper));
    // Reuses whatsNewRepository, which HomeViewModel also received, so both screens go through the
    // same repository field.
    this.whatsNewViewModelProvider = WhatsNewFactory.create(whatsNewRepository, requestHelper);
    this.paymentMethodDetailsViewModelProvider = PaymentMethodDetailsViewModelFactory.create(paymentMethodDetailsRepositoryProvider, loginRepository);
  }

  // Second half of the graph, ending with the view model map and its factory.
  @SuppressWarnings("unchecked")
  private void initialize2(final NetworkModule appModuleParam, final Application applicationParam) {
    // The content and content-asset bases take no SharedPreferences, unlike the API, login,
    // gateway and token bases. friendBuyRetrofitProvider and friendBuyApiRetrofitProvider are assigned inside these calls.
    this.friendBuyApiProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideFriendBuyApiFactory.create(
                appModuleParam,
                friendBuyRetrofitProvider =
                    dagger.internal.DoubleCheck.provider(ProvideFriendBuyRetrofitFactory.create(appModuleParam, basicHttpClientProvider, gsonProvider))));
    // Same shape as the FriendBuyApi statement above. The two Retrofit bases are separate cached
    // objects that share basicHttpClientProvider and gsonProvider.
    this.merchantTokenApiProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideMerchantTokenApiFactory.create(
                appModuleParam,
                friendBuyApiRetrofitProvider =
                    dagger.internal.DoubleCheck.provider(ProvideFriendBuyApiRetrofitFactory.create(appModuleParam, basicHttpClientProvider, gsonProvider))));
    // friendBuyRepositoryProvider is assigned inside this call. sendInvitationViewModelProvider on the next line reads it.
    this.referAFriendViewModelProvider =
        ReferAFriendViewModelFactory.create(
            friendBuyRepositoryProvider =
                FriendBuyRepositoryFactory.create(friendBuyApiProvider, merchantTokenApiProvider, requestHelper),
            requestHelper);
    // Unlike ReferAFriendViewModel, this view model takes no requestHelper; its only input is the
    // FriendBuy repository.
    this.sendInvitationViewModelProvider = SendInvitationViewModelFactory.create(friendBuyRepositoryProvider);
    // Two nested assignments: deliveryServiceProvider, a DeliveryService from
    // ProvideAllDeliveriesServiceFactory that is separate from deliveryApiProvider, then
    // allDeliveriesRepository. Neither is read elsewhere. The view model also takes five fields
    // assigned in initialize.
    this.allDeliveriesViewModelProvider =
        AllDeliveriesViewModelFactory.create(
            allDeliveriesRepository =
                AllDeliveriesRepositoryFactory.create(
                    deliveryServiceProvider =
                        dagger.internal.DoubleCheck.provider(ProvideAllDeliveriesServiceFactory.create(appModuleParam, apiRetrofitProvider)),
                    requestHelper),
            accountRepository,
            loginRepository,
            nextDeliveryRepository,
            cartRepository,
            requestHelper);
    // recurringProductsRepository was assigned in initialize ahead of ProductDetailsViewModel. All
    // four recurring-products consumers in this half read that one field.
    this.recurringProductsViewModelProvider =
        RecurringProductsViewModelFactory.create(
            recurringProductsRepository,
            cartRepository,
            requestHelper,
            loginRepository,
            nextDeliveryRepository);
    // Four inputs, all from initialize; no new objects are built for this screen.
    this.addItemsToRecurringProductsViewModelProvider =
        AddItemsToRecurringProductsViewModelFactory.create(
            recurringProductsRepository,
            loginRepository,
            cartRepository,
            requestHelper);
    // Reuses notificationPrefsRepository, which DeliverySummaryViewModel also received in
    // initialize.
    this.notificationPreferencesViewModelProvider =
        NotificationPrefsFactory.create(
            notificationPrefsRepository, loginRepository, requestHelper);
    // Five fields from initialize. recurringProductsRepository is the only recurring-products
    // dependency.
    this.quickAddViewModelProvider =
        com.lanrevo.us.waters.readyrefresh.features.quickadd.QuickAddViewModelFactory.create(
            loginRepository,
            cartRepository,
            recurringProductsRepository,
            nextDeliveryRepository,
            requestHelper);
    // RefreshPlusWelcomeViewModel is the only view model here that receives applicationProvider directly.
    this.refreshPlusWelcomeViewModelProvider = RefreshPlusWelcomeViewModelFactory.create(requestHelper, applicationProvider);
    // Reads developerSupportRepositoryProvider, which was assigned only as an argument inside the
    // MainActivityViewModel call in initialize. That nested assignment is this statement's
    // precondition.
    this.developerSupportViewModelProvider =
        DeveloperSupportViewModelFactory.create(
            developerSupportRepositoryProvider);
    // timeoutValuesRepositoryProvider and serverOverridesRepository were assigned in initialize and are reused here, so
    // MainActivityViewModel and these view models read the same fields.
    this.timeoutValuesViewModelProvider = TimeoutValuesViewModelFactory.create(timeoutValuesRepositoryProvider);
    // Besides serverOverridesRepository, this view model also reads loginRepository.
    this.serverOverridesViewModelProvider =
        ServerOverridesViewModelFactory.create(serverOverridesRepository, loginRepository);
    // CartSession is built from cartRepository and loginRepository and is put in
    // viewModelProviders under CartSession.class, so it can be reached through that map by the
    // same key lookup as the view models.
    this.cartSessionProvider =
        CartSessionFactory.create(cartRepository, loginRepository);
    // ChangeUsernameViewModel and AccountDetailsViewModel read the same accountDetailsRepository
    // field, and nothing else reads it.
    this.changeUsernameViewModelProvider =
        ChangeUsernameViewModelFactory.create(accountDetailsRepository, loginRepository);
    // scheduleDeliveryRepository must be assigned before scheduleDeliveryViewModelProvider below reads it. It is built from
    // deliveryApiProvider, the same DeliveryApi field that nextDeliveryRepository and cartRepository use.
    this.scheduleDeliveryRepository =
        ScheduleDeliveryRepositoryFactory.create(
            deliveryApiProvider,
            requestHelper,
            preferenceStore);
    // scheduleBottlePickupRepositoryProvider is read by both scheduleDeliveryViewModelProvider and scheduleBottlePickupViewModelProvider. cartApiProvider is assigned inside this
    // call.
    this.scheduleBottlePickupRepositoryProvider =
        ScheduleBottlePickupRepositoryFactory.create(
            cartApiProvider =
                dagger.internal.DoubleCheck.provider(ProvideBottlePickupServiceFactory.create(appModuleParam, apiRetrofitProvider)),
            deliveryApiProvider,
            requestHelper);
    // Four inputs: both scheduling repositories, loginRepository and cartRepository. Unlike most
    // view models here, it is given no requestHelper.
    this.scheduleDeliveryViewModelProvider =
        ScheduleDeliveryFactory.create(
            scheduleDeliveryRepository,
            loginRepository,
            scheduleBottlePickupRepositoryProvider,
            cartRepository);
    // Reuses makePaymentsRepository from initialize, so one-time payments and the make-payments
    // screen read the same repository field.
    this.oneTimePaymentViewModelProvider =
        OneTimePaymentViewModelFactory.create(makePaymentsRepository, cartRepository, requestHelper);
    // Three inputs: recurringProductsRepository, loginRepository and requestHelper.
    this.updateRecurringProductsViewModelProvider =
        UpdateRecurringProductsViewModelFactory.create(
            recurringProductsRepository, loginRepository, requestHelper);
    // Reads customerSupportRepository from initialize rather than a repository of its own.
    this.benefitsViewModelProvider =
        BenefitsViewModelFactory.create(requestHelper, customerSupportRepository);
    // onlineRegistrationApiProvider is assigned in this nested expression. CreatePasswordRepositoryFactory below
    // reads the same field, so registration and password creation are built on one UserAccessApi
    // field.
    this.registerForOnlineAccessViewModelProvider =
        com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.viewmodel.RegisterForOnlineAccessViewModelFactory.create(
            registerForOnlineAccessRepositoryProvider =
                RegisterForOnlineAccessRepositoryFactory.create(
                    onlineRegistrationApiProvider =
                        dagger.internal.DoubleCheck.provider(ProvideUserAccessServiceFactory.create(appModuleParam, apiRetrofitProvider))));
    // createPasswordRepository is set inline from onlineRegistrationApiProvider and is read
    // nowhere else. The view model also gets loginRepository, fcmTokenUpdateRepository,
    // selectAccountRepository and keepMeLoggedInRepositoryProvider: the sign-in fields
    // LoginViewModel takes, without biometrics.
    this.createPasswordViewModelProvider =
        CreatePasswordFactory.create(
            createPasswordRepository =
                CreatePasswordRepositoryFactory.create(onlineRegistrationApiProvider),
            loginRepository,
            fcmTokenUpdateRepository,
            selectAccountRepository,
            keepMeLoggedInRepositoryProvider);
    // Two nested assignments: tokenValidationApiProvider, from
    // ProvideIntermediateBillingServiceFactory, then intermediateProcessingRepository.
    // ProcessingViewModel takes that repository and nothing else.
    this.processingViewModelProvider =
        ProcessingViewModelFactory.create(
            intermediateProcessingRepository =
                ProcessingRepositoryFactory.create(
                    tokenValidationApiProvider =
                        dagger.internal.DoubleCheck.provider(ProvideIntermediateBillingServiceFactory.create(appModuleParam, apiRetrofitProvider))));
    // Shares customerSupportRepository with DeliveryDetailsViewModel and BenefitsViewModel.
    this.customerSupportViewModelProvider =
        CustomerSupportFactory.create(customerSupportRepository, loginRepository, requestHelper);
    // customerSupportMessageRepository is built inline and read only here. requestHelper reaches
    // this view model twice: inside the repository and as a direct argument.
    this.customerSupportMessageViewModelProvider =
        CustomerSupportMessageFactory.create(
            customerSupportMessageRepository =
                CustomerSupportMessageRepositoryFactory.create(customerSupportApiProvider, requestHelper),
            loginRepository,
            requestHelper);
    // The last view model assigned. It must come after scheduleBottlePickupRepositoryProvider,
    // which is assigned above scheduleDeliveryViewModelProvider.
    this.scheduleBottlePickupViewModelProvider =
        ScheduleBottlePickupViewModelFactory.create(
            scheduleBottlePickupRepositoryProvider, cartRepository, nextDeliveryRepository, loginRepository, requestHelper);
    // Capacity 52 matches the 52 put calls below. Every provider field put here must already hold
    // its final value, which is why the map is built only after the last view model field is
    // assigned.
    dagger.internal.MapProviderFactory.Builder mapBuilder = dagger.internal.MapProviderFactory.builder(52);
    // Each key is a class and each value is the provider field assigned above for that class. A
    // key maps to exactly one provider, and each class below appears once.
    mapBuilder.put(LoginViewModel.class, loginViewModelProvider);
    mapBuilder.put(InitialLoginViewModel.class, initialLoginViewModelProvider);
    mapBuilder.put(SplashScreenViewModel.class, splashScreenViewModelProvider);
    mapBuilder.put(MainActivityViewModel.class, mainActivityViewModelProvider);
    mapBuilder.put(AccountSelectViewModel.class, accountSelectViewModelProvider);
    mapBuilder.put(AccountViewModel.class, accountViewModelProvider);
    // The value is homeViewModel, the field without the Provider suffix.
    mapBuilder.put(HomeViewModel.class, homeViewModel);
    mapBuilder.put(AccountDetailsViewModel.class, accountDetailsViewModelProvider);
    mapBuilder.put(BrowseViewModel.class, browseViewModelProvider);
    mapBuilder.put(CategoriesProductsViewModel.class, categoriesProductsViewModelProvider);
    mapBuilder.put(DeliveryDetailsViewModel.class, deliveryDetailsViewModelProvider);
    mapBuilder.put(RescheduleDeliveryViewModel.class, rescheduleDeliveryViewModelProvider);
    mapBuilder.put(CartViewModel.class, cartViewModelProvider);
    mapBuilder.put(ProductDetailsViewModel.class, productDetailsViewModelProvider);
    mapBuilder.put(SearchViewModel.class, searchViewModelProvider);
    mapBuilder.put(DeliverySummaryViewModel.class, deliverySummaryViewModelProvider);
    // The value is deliveryInstructionsViewModel, another field without the Provider suffix.
    mapBuilder.put(DeliveryInstructionsViewModel.class, deliveryInstructionsViewModel);
    mapBuilder.put(ApplyCouponViewModel.class, applyCouponViewModelProvider);
    mapBuilder.put(ProductsNavigationViewModel.class, productsNavigationViewModelProvider);
    mapBuilder.put(InvoicesViewModel.class, invoicesViewModelProvider);
    mapBuilder.put(PaymentMethodsViewModel.class, paymentMethodsViewModelProvider);
    mapBuilder.put(PaymentsViewModel.class, paymentsViewModelProvider);
    mapBuilder.put(AutoPayEnrollmentViewModel.class, autoPayEnrollmentViewModelProvider);
    mapBuilder.put(MakePaymentsViewModel.class, makePaymentsViewModelProvider);
    mapBuilder.put(NewPaymentMethodViewModel.class, newPaymentMethodViewModelProvider);
    mapBuilder.put(EditBillingAddressViewModel.class, editBillingAddressViewModelProvider);
    mapBuilder.put(AboutViewModel.class, aboutViewModelProvider);
    mapBuilder.put(WhatsNewViewModel.class, whatsNewViewModelProvider);
    mapBuilder.put(PaymentMethodDetailsViewModel.class, paymentMethodDetailsViewModelProvider);
    mapBuilder.put(ReferAFriendViewModel.class, referAFriendViewModelProvider);
    mapBuilder.put(SendInvitationViewModel.class, sendInvitationViewModelProvider);
    mapBuilder.put(AllDeliveriesViewModel.class, allDeliveriesViewModelProvider);
    mapBuilder.put(RecurringProductsViewModel.class, recurringProductsViewModelProvider);
    mapBuilder.put(AddItemsToRecurringProductsViewModel.class, addItemsToRecurringProductsViewModelProvider);
    mapBuilder.put(NotificationPreferencesViewModel.class, notificationPreferencesViewModelProvider);
    mapBuilder.put(QuickAddViewModel.class, quickAddViewModelProvider);
    mapBuilder.put(RefreshPlusWelcomeViewModel.class, refreshPlusWelcomeViewModelProvider);
    mapBuilder.put(DeveloperSupportViewModel.class, developerSupportViewModelProvider);
    mapBuilder.put(TimeoutValuesViewModel.class, timeoutValuesViewModelProvider);
    mapBuilder.put(ServerOverridesViewModel.class, serverOverridesViewModelProvider);
    // The key is CartSession.class rather than a ...ViewModel class; the value is
    // cartSessionProvider.
    mapBuilder.put(CartSession.class, cartSessionProvider);
    mapBuilder.put(ChangeUsernameViewModel.class, changeUsernameViewModelProvider);
    mapBuilder.put(ScheduleDeliveryViewModel.class, scheduleDeliveryViewModelProvider);
    mapBuilder.put(OneTimePaymentViewModel.class, oneTimePaymentViewModelProvider);
    mapBuilder.put(UpdateRecurringProductsViewModel.class, updateRecurringProductsViewModelProvider);
    mapBuilder.put(BenefitsViewModel.class, benefitsViewModelProvider);
    mapBuilder.put(RegisterForOnlineAccessViewModel.class, registerForOnlineAccessViewModelProvider);
    mapBuilder.put(CreatePasswordViewModel.class, createPasswordViewModelProvider);
    mapBuilder.put(ProcessingViewModel.class, processingViewModelProvider);
    mapBuilder.put(CustomerSupportViewModel.class, customerSupportViewModelProvider);
    mapBuilder.put(CustomerSupportMessageViewModel.class, customerSupportMessageViewModelProvider);
    mapBuilder.put(ScheduleBottlePickupViewModel.class, scheduleBottlePickupViewModelProvider);
    // Turns the 52 entries into the provider held by viewModelProviders. Adding a view model needs
    // both a provider field above and a put here; without the put, the class has no entry.
    this.viewModelProviders = mapBuilder.build();
    // One cached ViewModelFactory for the whole component. MainActivity and the screen injections
    // call viewModelFactory.get() and so all receive this same object.
    this.viewModelFactory = dagger.internal.DoubleCheck.provider(ViewModelFactoryProviderFactory.create(viewModelProviders));
    // One cached ErrorMessageHandler built from sharedPreferences. It is assigned after the map
    // but before any injection can run, because injection needs the finished component.
    this.apiErrorHandler =
        dagger.internal.DoubleCheck.provider(ErrorMessageHandlerFactory.create(sharedPreferences));
    // deliveryInstructionsDto and paymentSelectionState are built by factories that take no
    // inputs.
    this.deliveryInstructionsDto =
        dagger.internal.DoubleCheck.provider(DefaultDeliverySpecificInstructionsWsDTOFactory.getInstance());
    // Built by a factory with no inputs and cached. It is read only by the CCPaymentMethodFragment
    // and OneTimePaymentDialogFragment injections.
    this.paymentSelectionState =
        dagger.internal.DoubleCheck.provider(PaymentSelectionStateFactory.create());
  }

  @Override
  public void inject(NestleApplication instance) {
    // The only injection entry point on the outer component. MainActivity and FcmMessagingService
    // are reached through the dispatching injector that this call installs.
    injectNestleApplication(instance);
  }

  /**
   * Sets four members in order: the dispatching injector, a new AppLifecycleObserver, the cached
   * RequestHelper and a new PreferenceStore. Calling inject twice builds a new injector, observer
   * and store again, while the RequestHelper passed is the same instance both times.
   */
  private NestleApplication injectNestleApplication(NestleApplication instance) {
    // dispatchingInjector() builds a fresh injector over the two-entry outer map on every call.
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    ApplicationInjector.setAppLifecycleObserver(instance, appLifecycleObserver());
    ApplicationInjector.setRequestHelper(instance, requestHelper.get());
    // Calls newLocalDataSource directly rather than preferenceStore.get(). Both run the same
    // method, so the application gets a new store over the same two cached SharedPreferences.
    ApplicationInjector.setLocalStorage(instance, newLocalDataSource());
    return instance;
  }

  /**
   * Holds the Application until build() is called. setApplication passes the value to Preconditions.checkNotNull
   * before storing it, and build() checks the stored value with Preconditions.checkBuilderRequirement.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {

    /**
     * Null until application(...) or setApplication runs. build() reads it once and passes it both
     * to NetworkModule and to the component.
     */
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      // Routes through setApplication, so the null check applies whichever of the two setters a
      // caller uses.
      setApplication(application);
      return this;
    }

    public AppComponentBuilder setApplication(Application application) {
      dagger.internal.Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(this.application, Application.class);
      // The same Application reaches NetworkModule and applicationProvider, so module factories
      // and repositories see one Application. Each build() call makes a new, independent component
      // with its own cached objects.
      return new DaggerAppComponent(new NetworkModule(application), application);
    }
  }

  /**
   * A non-static inner class, so each subcomponent it builds can read this component's fields such
   * as viewModelFactory and apiErrorHandler.
   */
  private final class MainActivitySubcomponentBuilder implements MainActivityComponent.Builder {
    @Override
    public MainActivityComponent create(MainActivity arg0) {
      dagger.internal.Preconditions.checkNotNull(arg0);
      // A new subcomponent per create call. The MainActivity is checked for null but never stored.
      return new MainActivitySubcomponent(arg0);
    }
  }

  /**
   * Holds one builder provider per screen type. Each is an anonymous Provider returning a new
   * builder, and each builder's create returns a stateless subcomponent, so repeated injections of
   * one screen share only the outer component's cached objects.
   */
  private final class MainActivitySubcomponent implements MainActivityComponent {
    /**
     * Registered in the injector map under ErrorMessageHandler.class. The matching subcomponent's
     * inject has an empty body.
     */
    private javax.inject.Provider<ApiErrorComponent.Builder> networkErrorBuilder;

    private javax.inject.Provider<SplashFragmentInjector.Builder> splashBuilder;

    private javax.inject.Provider<LoginSubcomponent.Builder> loginBuilder;

    private javax.inject.Provider<HomeSubcomponent.Builder> homeBuilder;

    private javax.inject.Provider<InitialLoginSubcomponent.Builder> initialLoginBuilder;

    private javax.inject.Provider<AccountComponent.Builder> accountBuilder;

    private javax.inject.Provider<SelectAccountSubcomponent.Builder> selectAccountBuilder;

    private javax.inject.Provider<AccountDetailsComponent.Builder> accountDetailsBuilder;

    private javax.inject.Provider<BrowseSubcomponent.Builder> browseBuilder;

    private javax.inject.Provider<DeliveryDetailsFragmentInjector.Builder> deliveryDetailsBuilder;

    private javax.inject.Provider<CategoriesProductsSubcomponent.Builder> categoriesProductsBuilder;

    private javax.inject.Provider<ProductDetailsComponent.Builder> productDetailsBuilder;

    private javax.inject.Provider<CoolerProductDetailsFragmentInjector.Builder> coolerProductDetailsBuilder;

    private javax.inject.Provider<RescheduleDeliverySubcomponent.Builder> rescheduleDeliveryBuilder;

    private javax.inject.Provider<FilteringBottomSheetComponent.Builder> filteringBottomSheetBuilder;

    private javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.CartDialogSubcomponent.Builder> cartDialogBuilder;

    private javax.inject.Provider<SearchResultsSubcomponent.Builder> searchResultsBuilder;

    private javax.inject.Provider<SearchDialogSubcomponent.Builder> searchDialogBuilder;

    private javax.inject.Provider<SearchFilteringBottomSheetSubcomponent.Builder> searchFilteringBottomSheetBuilder;

    private javax.inject.Provider<DeliverySummaryDialogComponent.Builder> deliverySummaryDialogBuilder;

    private javax.inject.Provider<DeliveryConfirmationDialogFragmentInjector.Builder> deliveryConfirmationDialogBuilder;

    private javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.ApplyCouponDialogSubcomponent.Builder> applyCouponDialogBuilder;

    private javax.inject.Provider<DeliveryInstructionsComponent.Builder> deliveryInstructionsBuilder;

    private javax.inject.Provider<IneligibleAccountsSubcomponent.Builder> ineligibleAccountsBuilder;

    private javax.inject.Provider<ProductsNavigationComponent.Builder> productsNavigationBuilder;

    private javax.inject.Provider<SubcategoriesFragmentInjector.Builder> subcategoriesBuilder;

    private javax.inject.Provider<InvoicesSubcomponent.Builder> invoicesBuilder;

    private javax.inject.Provider<PaymentMethodsFragmentInjector.Builder> paymentMethodsBuilder;

    private javax.inject.Provider<PaymentsFragmentInjector.Builder> paymentsBuilder;

    private javax.inject.Provider<PaymentHistoryFragmentInjector.Builder> paymentHistoryBuilder;

    private javax.inject.Provider<AutoPayEnrollmentSubcomponent.Builder> autoPayEnrollmentBuilder;

    private javax.inject.Provider<MakePaymentsFragmentInjector.Builder> makePaymentsBuilder;

    private javax.inject.Provider<PaymentConfirmationSubcomponent.Builder> paymentConfirmationBuilder;

    private javax.inject.Provider<NewPaymentMethodFragmentInjector.Builder> newPaymentMethodBuilder;

    private javax.inject.Provider<CCPaymentMethodSubcomponent.Builder> ccPaymentMethodBuilder;

    private javax.inject.Provider<BAPaymentMethodSubcomponent.Builder> baPaymentMethodBuilder;

    private javax.inject.Provider<EditNewBillingAddressComponent.Builder> editNewBillingAddressBuilder;

    private javax.inject.Provider<EditExistingBillingAddressComponent.Builder> editExistingBillingAddressBuilder;

    private javax.inject.Provider<TermsAndConditionsDialogFragmentInjector.Builder> termsAndConditionsBuilder;

    private javax.inject.Provider<AboutComponent.Builder> aboutBuilder;

    private javax.inject.Provider<WhatsNewDialogFragmentInjector.Builder> whatsNewBuilder;

    private javax.inject.Provider<GeneralTermsAndConditionsSubcomponent.Builder> generalTermsAndConditionsBuilder;

    private javax.inject.Provider<PaymentMethodDetailsFragmentInjector.Builder> paymentMethodDetailsBuilder;

    private javax.inject.Provider<FrequentlyAskedQuestionsComponent.Builder> frequentlyAskedQuestionsBuilder;

    private javax.inject.Provider<CustomerSupportFragmentInjector.Builder> customerSupportBuilder;

    private javax.inject.Provider<CustomerSupportSubtopicsFragmentInjector.Builder> customerSupportSubtopicsBuilder;

    private javax.inject.Provider<QuestionsContentDialogComponent.Builder> questionsContentDialogBuilder;

    private javax.inject.Provider<QuestionsSubcategoryComponent.Builder> questionsSubcategoryBuilder;

    private javax.inject.Provider<ReferAFriendComponent.Builder> referAFriendBuilder;

    private javax.inject.Provider<SendInvitationDialogFragmentInjector.Builder> sendInvitationDialogBuilder;

    private javax.inject.Provider<AllDeliveriesSubcomponent.Builder> allDeliveriesBuilder;

    private javax.inject.Provider<QuickAddComponent.Builder> quickAddBottomSheetBuilder;

    private javax.inject.Provider<RefreshPlusWelcomeBottomSheetInjector.Builder> refreshPlusWelcomeBottomSheetBuilder;

    private javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.ImageZoomDialogSubcomponent.Builder> imageZoomDialogBuilder;

    private javax.inject.Provider<NotificationPreferencesFragmentInjector.Builder> notificationPreferencesBuilder;

    private javax.inject.Provider<DeveloperSupportComponent.Builder> developerSupportBuilder;

    private javax.inject.Provider<ServerOverridesFragmentInjector.Builder> serverOverridesBuilder;

    private javax.inject.Provider<TimeoutValuesFragmentInjector.Builder> timeoutValuesBuilder;

    private javax.inject.Provider<InactivitySubcomponent.Builder> inactivityBuilder;

    private javax.inject.Provider<ChangeUsernameDialogFragmentInjector.Builder> changeUsernameDialogBuilder;

    private javax.inject.Provider<AccountAlertsComponent.Builder> accountAlertsBuilder;

    private javax.inject.Provider<ScheduleDeliverySubcomponent.Builder> scheduleDeliveryBuilder;

    private javax.inject.Provider<OneTimePaymentDialogFragmentInjector.Builder> oneTimePaymentDialogBuilder;

    private javax.inject.Provider<EmptyRecurringProductsComponent.Builder> emptyRecurringProductsSheetBuilder;

    private javax.inject.Provider<RecurringProductsComponent.Builder> recurringProductsBuilder;

    private javax.inject.Provider<UpdateRecurringProductsDialogFragmentInjector.Builder> updateRecurringProductsDialogBuilder;

    private javax.inject.Provider<AddItemsToRecurringProductsSubcomponent.Builder> addItemsToRecurringProductsBuilder;

    private javax.inject.Provider<BenefitsSubcomponent.Builder> benefitsBuilder;

    private javax.inject.Provider<RegisterForOnlineAccessSubcomponent.Builder> registerForOnlineAccessBuilder;

    private javax.inject.Provider<RegisterForOnlineAccessLoginExistsSubcomponent.Builder> registerForOnlineAccessLoginExistsBuilder;

    private javax.inject.Provider<CreatePasswordFragmentInjector.Builder> createPasswordBuilder;

    private javax.inject.Provider<ProcessingFragmentInjector.Builder> processingBuilder;

    private javax.inject.Provider<CustomerSupportMessageFragmentInjector.Builder> customerSupportMessageBuilder;

    private javax.inject.Provider<ScheduleBottlePickupSubcomponent.Builder> scheduleBottlePickupBuilder;

    /**
     * arg0 is not kept. initialize assigns all 74 builder providers before injector() can be
     * called on this subcomponent.
     */
    private MainActivitySubcomponent(MainActivity arg0) {

      // Runs once per subcomponent, so each MainActivity injection allocates 74 new anonymous
      // providers.
      initialize(arg0);

    }

    /**
     * Rebuilds the 76-entry map and a new DispatchingAndroidInjector on every call, and each
     * screen injection below calls it once. The string-keyed map is empty, so only class keys can
     * match.
     */
    private dagger.android.DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // 76 entries: the two outer builders followed by this subcomponent's 74. Because the two
      // outer entries are repeated, this map also has keys for MainActivity and
      // FcmMessagingService.
      dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(76);
      // Reads the outer fields through DaggerAppComponent.this, so these two values are the same
      // provider objects the outer map uses.
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilder);
      mapBuilder.put(FcmMessagingService.class, DaggerAppComponent.this.fcmServiceSubcomponentBuilder);
      // ErrorMessageHandler is keyed here like a screen class; its subcomponent injects nothing.
      mapBuilder.put(ErrorMessageHandler.class, networkErrorBuilder);
      mapBuilder.put(SplashFragment.class, splashBuilder);
      mapBuilder.put(LoginFragment.class, loginBuilder);
      mapBuilder.put(HomeFragment.class, homeBuilder);
      mapBuilder.put(InitialLoginFragment.class, initialLoginBuilder);
      mapBuilder.put(AccountFragment.class, accountBuilder);
      mapBuilder.put(SelectAccountFragment.class, selectAccountBuilder);
      mapBuilder.put(AccountDetailsFragment.class, accountDetailsBuilder);
      mapBuilder.put(BrowseFragment.class, browseBuilder);
      mapBuilder.put(DeliveryDetailsFragment.class, deliveryDetailsBuilder);
      mapBuilder.put(CategoriesProductsFragment.class, categoriesProductsBuilder);
      mapBuilder.put(ProductDetailsFragment.class, productDetailsBuilder);
      mapBuilder.put(CoolerProductDetailsFragment.class, coolerProductDetailsBuilder);
      mapBuilder.put(RescheduleDeliveryFragment.class, rescheduleDeliveryBuilder);
      mapBuilder.put(FilteringBottomSheetDialogFragment.class, filteringBottomSheetBuilder);
      mapBuilder.put(CartDialogFragment.class, cartDialogBuilder);
      mapBuilder.put(SearchResultsFragment.class, searchResultsBuilder);
      mapBuilder.put(SearchDialogFragment.class, searchDialogBuilder);
      mapBuilder.put(SearchFilteringBottomSheetDialog.class, searchFilteringBottomSheetBuilder);
      mapBuilder.put(DeliverySummaryDialogFragment.class, deliverySummaryDialogBuilder);
      mapBuilder.put(DeliveryConfirmationDialogFragment.class, deliveryConfirmationDialogBuilder);
      mapBuilder.put(ApplyCouponDialogFragment.class, applyCouponDialogBuilder);
      mapBuilder.put(DeliveryInstructionsFragment.class, deliveryInstructionsBuilder);
      mapBuilder.put(IneligibleAccountsFragment.class, ineligibleAccountsBuilder);
      mapBuilder.put(ProductsNavigationFragment.class, productsNavigationBuilder);
      mapBuilder.put(SubcategoriesFragment.class, subcategoriesBuilder);
      mapBuilder.put(InvoicesFragment.class, invoicesBuilder);
      mapBuilder.put(PaymentMethodsFragment.class, paymentMethodsBuilder);
      mapBuilder.put(PaymentsFragment.class, paymentsBuilder);
      mapBuilder.put(PaymentHistoryFragment.class, paymentHistoryBuilder);
      mapBuilder.put(AutoPayEnrollmentFragment.class, autoPayEnrollmentBuilder);
      mapBuilder.put(MakePaymentsFragment.class, makePaymentsBuilder);
      mapBuilder.put(PaymentConfirmationFragment.class, paymentConfirmationBuilder);
      mapBuilder.put(NewPaymentMethodFragment.class, newPaymentMethodBuilder);
      mapBuilder.put(CCPaymentMethodFragment.class, ccPaymentMethodBuilder);
      mapBuilder.put(BAPaymentMethodFragment.class, baPaymentMethodBuilder);
      mapBuilder.put(EditNewBillingAddressFragment.class, editNewBillingAddressBuilder);
      mapBuilder.put(EditExistingBillingAddressFragment.class, editExistingBillingAddressBuilder);
      mapBuilder.put(TermsAndConditionsDialogFragment.class, termsAndConditionsBuilder);
      mapBuilder.put(AboutFragment.class, aboutBuilder);
      mapBuilder.put(WhatsNewDialogFragment.class, whatsNewBuilder);
      mapBuilder.put(GeneralTermsAndConditionsDialogFragment.class, generalTermsAndConditionsBuilder);
      mapBuilder.put(PaymentMethodDetailsFragment.class, paymentMethodDetailsBuilder);
      mapBuilder.put(FrequentlyAskedQuestionsFragment.class, frequentlyAskedQuestionsBuilder);
      mapBuilder.put(CustomerSupportFragment.class, customerSupportBuilder);
      mapBuilder.put(CustomerSupportSubtopicsFragment.class, customerSupportSubtopicsBuilder);
      mapBuilder.put(QuestionsContentDialogFragment.class, questionsContentDialogBuilder);
      mapBuilder.put(QuestionsSubcategoryFragment.class, questionsSubcategoryBuilder);
      mapBuilder.put(ReferAFriendFragment.class, referAFriendBuilder);
      mapBuilder.put(SendInvitationDialogFragment.class, sendInvitationDialogBuilder);
      mapBuilder.put(AllDeliveriesFragment.class, allDeliveriesBuilder);
      mapBuilder.put(QuickAddBottomSheet.class, quickAddBottomSheetBuilder);
      mapBuilder.put(RefreshPlusWelcomeBottomSheet.class, refreshPlusWelcomeBottomSheetBuilder);
      mapBuilder.put(ImageZoomDialog.class, imageZoomDialogBuilder);
      mapBuilder.put(NotificationPreferencesFragment.class, notificationPreferencesBuilder);
      mapBuilder.put(DeveloperSupportFragment.class, developerSupportBuilder);
      mapBuilder.put(ServerOverridesFragment.class, serverOverridesBuilder);
      mapBuilder.put(TimeoutValuesFragment.class, timeoutValuesBuilder);
      mapBuilder.put(InactivityFragment.class, inactivityBuilder);
      mapBuilder.put(ChangeUsernameDialogFragment.class, changeUsernameDialogBuilder);
      mapBuilder.put(AccountAlertsFragment.class, accountAlertsBuilder);
      mapBuilder.put(ScheduleDeliveryFragment.class, scheduleDeliveryBuilder);
      mapBuilder.put(OneTimePaymentDialogFragment.class, oneTimePaymentDialogBuilder);
      mapBuilder.put(EmptyRecurringProductsSheet.class, emptyRecurringProductsSheetBuilder);
      mapBuilder.put(RecurringProductsFragment.class, recurringProductsBuilder);
      mapBuilder.put(UpdateRecurringProductsDialogFragment.class, updateRecurringProductsDialogBuilder);
      mapBuilder.put(AddItemsToRecurringProductsFragment.class, addItemsToRecurringProductsBuilder);
      mapBuilder.put(BenefitsFragment.class, benefitsBuilder);
      mapBuilder.put(RegisterForOnlineAccessFragment.class, registerForOnlineAccessBuilder);
      mapBuilder.put(RegisterForOnlineAccessLoginExistsFragment.class, registerForOnlineAccessLoginExistsBuilder);
      mapBuilder.put(CreatePasswordFragment.class, createPasswordBuilder);
      mapBuilder.put(ProcessingFragment.class, processingBuilder);
      mapBuilder.put(CustomerSupportMessageFragment.class, customerSupportMessageBuilder);
      mapBuilder.put(ScheduleBottlePickupFragment.class, scheduleBottlePickupBuilder);
      return mapBuilder.build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      // Each get() returns a new ErrorSubcomponentBuilder. The nested builders are inner classes
      // of this subcomponent, so they can reach both this subcomponent's injector() and the outer
      // fields.
      this.networkErrorBuilder =
          new javax.inject.Provider<ApiErrorComponent.Builder>() {
            @Override
            public ApiErrorComponent.Builder get() {
              return new MainActivitySubcomponent.ErrorSubcomponentBuilder();
            }
          };
      this.splashBuilder =
          new javax.inject.Provider<SplashFragmentInjector.Builder>() {
            @Override
            public SplashFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.SplashFragmentSubcomponentBuilder();
            }
          };
      this.loginBuilder =
          new javax.inject.Provider<LoginSubcomponent.Builder>() {
            @Override
            public LoginSubcomponent.Builder get() {
              return new MainActivitySubcomponent.LoginFragmentSubcomponentBuilder();
            }
          };
      this.homeBuilder =
          new javax.inject.Provider<HomeSubcomponent.Builder>() {
            @Override
            public HomeSubcomponent.Builder get() {
              return new MainActivitySubcomponent.HomeFragmentSubcomponentBuilder();
            }
          };
      this.initialLoginBuilder =
          new javax.inject.Provider<InitialLoginSubcomponent.Builder>() {
            @Override
            public InitialLoginSubcomponent.Builder get() {
              return new MainActivitySubcomponent.InitialLoginFragmentSubcomponentBuilder();
            }
          };
      this.accountBuilder =
          new javax.inject.Provider<AccountComponent.Builder>() {
            @Override
            public AccountComponent.Builder get() {
              return new MainActivitySubcomponent.AccountFragmentSubcomponentBuilder();
            }
          };
      this.selectAccountBuilder =
          new javax.inject.Provider<SelectAccountSubcomponent.Builder>() {
            @Override
            public SelectAccountSubcomponent.Builder get() {
              return new MainActivitySubcomponent.SelectAccountFragmentSubcomponentBuilder();
            }
          };
      this.accountDetailsBuilder =
          new javax.inject.Provider<AccountDetailsComponent.Builder>() {
            @Override
            public AccountDetailsComponent.Builder get() {
              return new MainActivitySubcomponent.AccountDetailsFragmentSubcomponentBuilder();
            }
          };
      this.browseBuilder =
          new javax.inject.Provider<BrowseSubcomponent.Builder>() {
            @Override
            public BrowseSubcomponent.Builder get() {
              return new MainActivitySubcomponent.BrowseFragmentSubcomponentBuilder();
            }
          };
      this.deliveryDetailsBuilder =
          new javax.inject.Provider<DeliveryDetailsFragmentInjector.Builder>() {
            @Override
            public DeliveryDetailsFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.DeliveryDetailsFragmentSubcomponentBuilder();
            }
          };
      this.categoriesProductsBuilder =
          new javax.inject.Provider<CategoriesProductsSubcomponent.Builder>() {
            @Override
            public CategoriesProductsSubcomponent.Builder get() {
              return new MainActivitySubcomponent.CategoriesProductsFragmentSubcomponentBuilder();
            }
          };
      this.productDetailsBuilder =
          new javax.inject.Provider<ProductDetailsComponent.Builder>() {
            @Override
            public ProductDetailsComponent.Builder get() {
              return new MainActivitySubcomponent.ProductDetailsFragmentSubcomponentBuilder();
            }
          };
      this.coolerProductDetailsBuilder =
          new javax.inject.Provider<CoolerProductDetailsFragmentInjector.Builder>() {
            @Override
            public CoolerProductDetailsFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.CoolerProductDetailsFragmentSubcomponentBuilder();
            }
          };
      this.rescheduleDeliveryBuilder =
          new javax.inject.Provider<RescheduleDeliverySubcomponent.Builder>() {
            @Override
            public RescheduleDeliverySubcomponent.Builder get() {
              return new MainActivitySubcomponent.RescheduleDeliveryFragmentSubcomponentBuilder();
            }
          };
      this.filteringBottomSheetBuilder =
          new javax.inject.Provider<FilteringBottomSheetComponent.Builder>() {
            @Override
            public FilteringBottomSheetComponent.Builder get() {
              return new MainActivitySubcomponent.FilteringBottomSheetDialogSubcomponentBuilder();
            }
          };
      this.cartDialogBuilder =
          new javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.CartDialogSubcomponent.Builder>() {
            @Override
            public com.lanrevo.us.waters.readyrefresh.di.CartDialogSubcomponent.Builder get() {
              // CartDialogSubcomponent is written with its full package on the interface side
              // because the inner implementation class has the same simple name.
              return new MainActivitySubcomponent.CartDialogSubcomponentBuilder();
            }
          };
      this.searchResultsBuilder =
          new javax.inject.Provider<SearchResultsSubcomponent.Builder>() {
            @Override
            public SearchResultsSubcomponent.Builder get() {
              return new MainActivitySubcomponent.SearchResultsFragmentSubcomponentBuilder();
            }
          };
      this.searchDialogBuilder =
          new javax.inject.Provider<SearchDialogSubcomponent.Builder>() {
            @Override
            public SearchDialogSubcomponent.Builder get() {
              return new MainActivitySubcomponent.SearchDialogFragmentSubcomponentBuilder();
            }
          };
      this.searchFilteringBottomSheetBuilder =
          new javax.inject.Provider<SearchFilteringBottomSheetSubcomponent.Builder>() {
            @Override
            public SearchFilteringBottomSheetSubcomponent.Builder get() {
              return new MainActivitySubcomponent.SearchFilteringBottomSheetDialogSubcomponentBuilder();
            }
          };
      this.deliverySummaryDialogBuilder =
          new javax.inject.Provider<DeliverySummaryDialogComponent.Builder>() {
            @Override
            public DeliverySummaryDialogComponent.Builder get() {
              return new MainActivitySubcomponent.DeliverySummaryDialogSubcomponentBuilder();
            }
          };
      this.deliveryConfirmationDialogBuilder =
          new javax.inject.Provider<DeliveryConfirmationDialogFragmentInjector.Builder>() {
            @Override
            public DeliveryConfirmationDialogFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.DeliveryConfirmationDialogSubcomponentBuilder();
            }
          };
      this.applyCouponDialogBuilder =
          new javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.ApplyCouponDialogSubcomponent.Builder>() {
            @Override
            public com.lanrevo.us.waters.readyrefresh.di.ApplyCouponDialogSubcomponent.Builder get() {
              // ApplyCouponDialogSubcomponent shares its simple name with the inner implementation
              // class, so the interface is written with its full package.
              return new MainActivitySubcomponent.ApplyCouponDialogSubcomponentBuilder();
            }
          };
      this.deliveryInstructionsBuilder =
          new javax.inject.Provider<DeliveryInstructionsComponent.Builder>() {
            @Override
            public DeliveryInstructionsComponent.Builder get() {
              return new MainActivitySubcomponent.DeliveryInstructionsFragmentSubcomponentBuilder();
            }
          };
      this.ineligibleAccountsBuilder =
          new javax.inject.Provider<IneligibleAccountsSubcomponent.Builder>() {
            @Override
            public IneligibleAccountsSubcomponent.Builder get() {
              return new MainActivitySubcomponent.IneligibleAccountsFragmentSubcomponentBuilder();
            }
          };
      this.productsNavigationBuilder =
          new javax.inject.Provider<ProductsNavigationComponent.Builder>() {
            @Override
            public ProductsNavigationComponent.Builder get() {
              return new MainActivitySubcomponent.ProductsNavigationFragmentSubcomponentBuilder();
            }
          };
      this.subcategoriesBuilder =
          new javax.inject.Provider<SubcategoriesFragmentInjector.Builder>() {
            @Override
            public SubcategoriesFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.SubcategoriesFragmentSubcomponentBuilder();
            }
          };
      this.invoicesBuilder =
          new javax.inject.Provider<InvoicesSubcomponent.Builder>() {
            @Override
            public InvoicesSubcomponent.Builder get() {
              return new MainActivitySubcomponent.InvoicesFragmentSubcomponentBuilder();
            }
          };
      this.paymentMethodsBuilder =
          new javax.inject.Provider<PaymentMethodsFragmentInjector.Builder>() {
            @Override
            public PaymentMethodsFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.PaymentMethodsFragmentSubcomponentBuilder();
            }
          };
      this.paymentsBuilder =
          new javax.inject.Provider<PaymentsFragmentInjector.Builder>() {
            @Override
            public PaymentsFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.PaymentsFragmentSubcomponentBuilder();
            }
          };
      this.paymentHistoryBuilder =
          new javax.inject.Provider<PaymentHistoryFragmentInjector.Builder>() {
            @Override
            public PaymentHistoryFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.PaymentHistoryFragmentSubcomponentBuilder();
            }
          };
      this.autoPayEnrollmentBuilder =
          new javax.inject.Provider<AutoPayEnrollmentSubcomponent.Builder>() {
            @Override
            public AutoPayEnrollmentSubcomponent.Builder get() {
              return new MainActivitySubcomponent.AutoPayEnrollmentFragmentSubcomponentBuilder();
            }
          };
      this.makePaymentsBuilder =
          new javax.inject.Provider<MakePaymentsFragmentInjector.Builder>() {
            @Override
            public MakePaymentsFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.MakePaymentsFragmentSubcomponentBuilder();
            }
          };
      this.paymentConfirmationBuilder =
          new javax.inject.Provider<PaymentConfirmationSubcomponent.Builder>() {
            @Override
            public PaymentConfirmationSubcomponent.Builder get() {
              return new MainActivitySubcomponent.PaymentConfirmationFragmentSubcomponentBuilder();
            }
          };
      this.newPaymentMethodBuilder =
          new javax.inject.Provider<NewPaymentMethodFragmentInjector.Builder>() {
            @Override
            public NewPaymentMethodFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.NewPaymentMethodFragmentSubcomponentBuilder();
            }
          };
      this.ccPaymentMethodBuilder =
          new javax.inject.Provider<CCPaymentMethodSubcomponent.Builder>() {
            @Override
            public CCPaymentMethodSubcomponent.Builder get() {
              return new MainActivitySubcomponent.CCPaymentMethodFragmentSubcomponentBuilder();
            }
          };
      this.baPaymentMethodBuilder =
          new javax.inject.Provider<BAPaymentMethodSubcomponent.Builder>() {
            @Override
            public BAPaymentMethodSubcomponent.Builder get() {
              return new MainActivitySubcomponent.BAPaymentMethodFragmentSubcomponentBuilder();
            }
          };
      this.editNewBillingAddressBuilder =
          new javax.inject.Provider<EditNewBillingAddressComponent.Builder>() {
            @Override
            public EditNewBillingAddressComponent.Builder get() {
              return new MainActivitySubcomponent.EditNewBillingAddressFragmentSubcomponentBuilder();
            }
          };
      this.editExistingBillingAddressBuilder =
          new javax.inject.Provider<EditExistingBillingAddressComponent.Builder>() {
            @Override
            public EditExistingBillingAddressComponent.Builder get() {
              return new MainActivitySubcomponent.EditExistingBillingAddressFragmentSubcomponentBuilder();
            }
          };
      this.termsAndConditionsBuilder =
          new javax.inject.Provider<TermsAndConditionsDialogFragmentInjector.Builder>() {
            @Override
            public TermsAndConditionsDialogFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.TermsAndConditionsDialogSubcomponentBuilder();
            }
          };
      this.aboutBuilder =
          new javax.inject.Provider<AboutComponent.Builder>() {
            @Override
            public AboutComponent.Builder get() {
              return new MainActivitySubcomponent.AboutFragmentSubcomponentBuilder();
            }
          };
      this.whatsNewBuilder =
          new javax.inject.Provider<WhatsNewDialogFragmentInjector.Builder>() {
            @Override
            public WhatsNewDialogFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.WhatsNewDialogSubcomponentBuilder();
            }
          };
      this.generalTermsAndConditionsBuilder =
          new javax.inject.Provider<GeneralTermsAndConditionsSubcomponent.Builder>() {
            @Override
            public GeneralTermsAndConditionsSubcomponent.Builder get() {
              return new MainActivitySubcomponent.GeneralTermsAndConditionsDialogSubcomponentBuilder();
            }
          };
      this.paymentMethodDetailsBuilder =
          new javax.inject.Provider<PaymentMethodDetailsFragmentInjector.Builder>() {
            @Override
            public PaymentMethodDetailsFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.PaymentMethodDetailsFragmentSubcomponentBuilder();
            }
          };
      this.frequentlyAskedQuestionsBuilder =
          new javax.inject.Provider<FrequentlyAskedQuestionsComponent.Builder>() {
            @Override
            public FrequentlyAskedQuestionsComponent.Builder get() {
              return new MainActivitySubcomponent.FrequentlyAskedQuestionsFragmentSubcomponentBuilder();
            }
          };
      this.customerSupportBuilder =
          new javax.inject.Provider<CustomerSupportFragmentInjector.Builder>() {
            @Override
            public CustomerSupportFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.CustomerSupportFragmentSubcomponentBuilder();
            }
          };
      this.customerSupportSubtopicsBuilder =
          new javax.inject.Provider<CustomerSupportSubtopicsFragmentInjector.Builder>() {
            @Override
            public CustomerSupportSubtopicsFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.CustomerSupportSubtopicsFragmentSubcomponentBuilder();
            }
          };
      this.questionsContentDialogBuilder =
          new javax.inject.Provider<QuestionsContentDialogComponent.Builder>() {
            @Override
            public QuestionsContentDialogComponent.Builder get() {
              return new MainActivitySubcomponent.QuestionsContentDialogSubcomponentBuilder();
            }
          };
      this.questionsSubcategoryBuilder =
          new javax.inject.Provider<QuestionsSubcategoryComponent.Builder>() {
            @Override
            public QuestionsSubcategoryComponent.Builder get() {
              return new MainActivitySubcomponent.QuestionsSubcategoryFragmentSubcomponentBuilder();
            }
          };
      this.referAFriendBuilder =
          new javax.inject.Provider<ReferAFriendComponent.Builder>() {
            @Override
            public ReferAFriendComponent.Builder get() {
              return new MainActivitySubcomponent.ReferAFriendFragmentSubcomponentBuilder();
            }
          };
      this.sendInvitationDialogBuilder =
          new javax.inject.Provider<SendInvitationDialogFragmentInjector.Builder>() {
            @Override
            public SendInvitationDialogFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.SendInvitationDialogSubcomponentBuilder();
            }
          };
      this.allDeliveriesBuilder =
          new javax.inject.Provider<AllDeliveriesSubcomponent.Builder>() {
            @Override
            public AllDeliveriesSubcomponent.Builder get() {
              return new MainActivitySubcomponent.AllDeliveriesFragmentSubcomponentBuilder();
            }
          };
      this.quickAddBottomSheetBuilder =
          new javax.inject.Provider<QuickAddComponent.Builder>() {
            @Override
            public QuickAddComponent.Builder get() {
              return new MainActivitySubcomponent.QuickAddBottomSheetSubcomponentBuilder();
            }
          };
      this.refreshPlusWelcomeBottomSheetBuilder =
          new javax.inject.Provider<RefreshPlusWelcomeBottomSheetInjector.Builder>() {
            @Override
            public RefreshPlusWelcomeBottomSheetInjector.Builder get() {
              return new MainActivitySubcomponent.RefreshPlusWelcomeBottomSheetSubcomponentBuilder();
            }
          };
      this.imageZoomDialogBuilder =
          new javax.inject.Provider<com.lanrevo.us.waters.readyrefresh.di.ImageZoomDialogSubcomponent.Builder>() {
            @Override
            public com.lanrevo.us.waters.readyrefresh.di.ImageZoomDialogSubcomponent.Builder get() {
              // ImageZoomDialogSubcomponent also shares its simple name with the inner
              // implementation class, hence the fully qualified interface.
              return new MainActivitySubcomponent.ImageZoomDialogSubcomponentBuilder();
            }
          };
      this.notificationPreferencesBuilder =
          new javax.inject.Provider<NotificationPreferencesFragmentInjector.Builder>() {
            @Override
            public NotificationPreferencesFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.NotificationPreferencesFragmentSubcomponentBuilder();
            }
          };
      this.developerSupportBuilder =
          new javax.inject.Provider<DeveloperSupportComponent.Builder>() {
            @Override
            public DeveloperSupportComponent.Builder get() {
              return new MainActivitySubcomponent.DeveloperSupportFragmentSubcomponentBuilder();
            }
          };
      this.serverOverridesBuilder =
          new javax.inject.Provider<ServerOverridesFragmentInjector.Builder>() {
            @Override
            public ServerOverridesFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.ServerOverridesFragmentSubcomponentBuilder();
            }
          };
      this.timeoutValuesBuilder =
          new javax.inject.Provider<TimeoutValuesFragmentInjector.Builder>() {
            @Override
            public TimeoutValuesFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.TimeoutValuesFragmentSubcomponentBuilder();
            }
          };
      this.inactivityBuilder =
          new javax.inject.Provider<InactivitySubcomponent.Builder>() {
            @Override
            public InactivitySubcomponent.Builder get() {
              return new MainActivitySubcomponent.InactivityFragmentSubcomponentBuilder();
            }
          };
      this.changeUsernameDialogBuilder =
          new javax.inject.Provider<ChangeUsernameDialogFragmentInjector.Builder>() {
            @Override
            public ChangeUsernameDialogFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.ChangeUsernameDialogSubcomponentBuilder();
            }
          };
      this.accountAlertsBuilder =
          new javax.inject.Provider<AccountAlertsComponent.Builder>() {
            @Override
            public AccountAlertsComponent.Builder get() {
              return new MainActivitySubcomponent.AccountAlertsFragmentSubcomponentBuilder();
            }
          };
      this.scheduleDeliveryBuilder =
          new javax.inject.Provider<ScheduleDeliverySubcomponent.Builder>() {
            @Override
            public ScheduleDeliverySubcomponent.Builder get() {
              return new MainActivitySubcomponent.ScheduleDeliveryFragmentSubcomponentBuilder();
            }
          };
      this.oneTimePaymentDialogBuilder =
          new javax.inject.Provider<OneTimePaymentDialogFragmentInjector.Builder>() {
            @Override
            public OneTimePaymentDialogFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.OneTimePaymentDialogSubcomponentBuilder();
            }
          };
      this.emptyRecurringProductsSheetBuilder =
          new javax.inject.Provider<EmptyRecurringProductsComponent.Builder>() {
            @Override
            public EmptyRecurringProductsComponent.Builder get() {
              return new MainActivitySubcomponent.EmptyRecurringProductsSheetSubcomponentBuilder();
            }
          };
      this.recurringProductsBuilder =
          new javax.inject.Provider<RecurringProductsComponent.Builder>() {
            @Override
            public RecurringProductsComponent.Builder get() {
              return new MainActivitySubcomponent.RecurringProductsFragmentSubcomponentBuilder();
            }
          };
      this.updateRecurringProductsDialogBuilder =
          new javax.inject.Provider<UpdateRecurringProductsDialogFragmentInjector.Builder>() {
            @Override
            public UpdateRecurringProductsDialogFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.UpdateRecurringProductsDialogSubcomponentBuilder();
            }
          };
      this.addItemsToRecurringProductsBuilder =
          new javax.inject.Provider<AddItemsToRecurringProductsSubcomponent.Builder>() {
            @Override
            public AddItemsToRecurringProductsSubcomponent.Builder get() {
              return new MainActivitySubcomponent.AddItemsToRecurringProductsFragmentSubcomponentBuilder();
            }
          };
      this.benefitsBuilder =
          new javax.inject.Provider<BenefitsSubcomponent.Builder>() {
            @Override
            public BenefitsSubcomponent.Builder get() {
              return new MainActivitySubcomponent.BenefitsFragmentSubcomponentBuilder();
            }
          };
      this.registerForOnlineAccessBuilder =
          new javax.inject.Provider<RegisterForOnlineAccessSubcomponent.Builder>() {
            @Override
            public RegisterForOnlineAccessSubcomponent.Builder get() {
              return new MainActivitySubcomponent.RegisterForOnlineAccessFragmentSubcomponentBuilder();
            }
          };
      this.registerForOnlineAccessLoginExistsBuilder =
          new javax.inject.Provider<RegisterForOnlineAccessLoginExistsSubcomponent.Builder>() {
            @Override
            public RegisterForOnlineAccessLoginExistsSubcomponent.Builder get() {
              return new MainActivitySubcomponent.RegisterForOnlineAccessLoginExistsFragmentSubcomponentBuilder();
            }
          };
      this.createPasswordBuilder =
          new javax.inject.Provider<CreatePasswordFragmentInjector.Builder>() {
            @Override
            public CreatePasswordFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.CreatePasswordFragmentSubcomponentBuilder();
            }
          };
      this.processingBuilder =
          new javax.inject.Provider<ProcessingFragmentInjector.Builder>() {
            @Override
            public ProcessingFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.ProcessingFragmentSubcomponentBuilder();
            }
          };
      this.customerSupportMessageBuilder =
          new javax.inject.Provider<CustomerSupportMessageFragmentInjector.Builder>() {
            @Override
            public CustomerSupportMessageFragmentInjector.Builder get() {
              return new MainActivitySubcomponent.CustomerSupportMessageFragmentSubcomponentBuilder();
            }
          };
      this.scheduleBottlePickupBuilder =
          new javax.inject.Provider<ScheduleBottlePickupSubcomponent.Builder>() {
            @Override
            public ScheduleBottlePickupSubcomponent.Builder get() {
              return new MainActivitySubcomponent.ScheduleBottlePickupFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity arg0) {
      // Delegates to injectMainActivity and discards the returned instance.
      injectMainActivity(arg0);
    }

    /**
     * Sets two members only: the activity's android injector, then the shared view model factory.
     * No error handler is set on the activity itself.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // injector() builds a new 76-entry dispatcher for this activity on each injection.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injector());
      // viewModelFactory.get() returns the cached factory, so the activity and its screens receive
      // the same object.
      com.lanrevo.us.waters.readyrefresh.features.MainActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    private final class ErrorSubcomponentBuilder implements ApiErrorComponent.Builder {
      @Override
      public ApiErrorComponent create(ErrorMessageHandler arg0) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on a null handler before
        // any subcomponent is made.
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ErrorSubcomponent(arg0);
      }
    }

    private final class ErrorSubcomponent implements ApiErrorComponent {
      /**
       * Discards its argument. inject below has an empty body, so the subcomponent needs no state.
       */
      private ErrorSubcomponent(ErrorMessageHandler arg0) {}

      // ApiErrorHandler has no members to inject.
      @Override
      public void inject(ErrorMessageHandler errorHandler) {
      }
    }

    /**
     * Every builder below follows this shape. create() passes the target to Preconditions.checkNotNull, then returns a
     * new subcomponent that does not keep the target.
     */
    private final class SplashFragmentSubcomponentBuilder implements SplashFragmentInjector.Builder {
      @Override
      public SplashFragmentInjector create(SplashFragment arg0) {
        // Rejects a null fragment; the Javadoc above describes the shape shared by the builders
        // that follow.
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SplashFragmentSubcomponent(arg0);
      }
    }

    /**
     * Holds no state; each inject() call injects into the instance it is given.
     */
    private final class SplashFragmentSubcomponent implements SplashFragmentInjector {
      private SplashFragmentSubcomponent(SplashFragment arg0) {}

      @Override
      public void inject(SplashFragment arg0) {
        // Delegates to the private method below and drops the returned instance, as every
        // subcomponent's inject does.
        injectSplashFragment(arg0);
      }

      /**
       * This is the fragment path. DaggerFragment_MembersInjector.injectAndroidInjector receives the injector, then
       * BaseFragmentMembersInjector sets the view model factory and the error handler. Most
       * screens repeat this shape.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder implements LoginSubcomponent.Builder {
      @Override
      public LoginSubcomponent create(LoginFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new LoginFragmentSubcomponent(arg0);
      }
    }

    private final class LoginFragmentSubcomponent implements LoginSubcomponent {
      private LoginFragmentSubcomponent(LoginFragment arg0) {}

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * Standard fragment shape: injector() first, then the view model factory, then the error
       * handler.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentBuilder implements HomeSubcomponent.Builder {
      @Override
      public HomeSubcomponent create(HomeFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponent(arg0);
      }
    }

    private final class HomeFragmentSubcomponent implements HomeSubcomponent {
      private HomeFragmentSubcomponent(HomeFragment arg0) {}

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      /**
       * Same three steps as the splash screen. injector() is called fresh for this fragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class InitialLoginFragmentSubcomponentBuilder implements InitialLoginSubcomponent.Builder {
      @Override
      public InitialLoginSubcomponent create(InitialLoginFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new InitialLoginFragmentSubcomponent(arg0);
      }
    }

    private final class InitialLoginFragmentSubcomponent implements InitialLoginSubcomponent {
      private InitialLoginFragmentSubcomponent(InitialLoginFragment arg0) {}

      @Override
      public void inject(InitialLoginFragment arg0) {
        injectInitialLoginFragment(arg0);
      }

      /**
       * Standard fragment shape for the first sign-in screen.
       */
      private InitialLoginFragment injectInitialLoginFragment(InitialLoginFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentBuilder
        implements AccountComponent.Builder {
      @Override
      public AccountComponent create(AccountFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AccountFragmentSubcomponent(arg0);
      }
    }

    private final class AccountFragmentSubcomponent
        implements AccountComponent {
      private AccountFragmentSubcomponent(AccountFragment arg0) {}

      @Override
      public void inject(AccountFragment arg0) {
        injectAccountFragment(arg0);
      }

      /**
       * Standard fragment shape; the account screen's dependencies come through the shared view
       * model factory, not from this method.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SelectAccountFragmentSubcomponentBuilder implements SelectAccountSubcomponent.Builder {
      @Override
      public SelectAccountSubcomponent create(SelectAccountFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SelectAccountFragmentSubcomponent(arg0);
      }
    }

    private final class SelectAccountFragmentSubcomponent implements SelectAccountSubcomponent {
      private SelectAccountFragmentSubcomponent(SelectAccountFragment arg0) {}

      @Override
      public void inject(SelectAccountFragment arg0) {
        injectSelectAccountFragment(arg0);
      }

      /**
       * Standard fragment shape for account selection.
       */
      private SelectAccountFragment injectSelectAccountFragment(SelectAccountFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AccountDetailsFragmentSubcomponentBuilder
        implements AccountDetailsComponent.Builder {
      @Override
      public AccountDetailsComponent create(AccountDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AccountDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class AccountDetailsFragmentSubcomponent
        implements AccountDetailsComponent {
      private AccountDetailsFragmentSubcomponent(AccountDetailsFragment arg0) {}

      @Override
      public void inject(AccountDetailsFragment arg0) {
        injectAccountDetailsFragment(arg0);
      }

      /**
       * Standard fragment shape for account details.
       */
      private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class BrowseFragmentSubcomponentBuilder implements BrowseSubcomponent.Builder {
      @Override
      public BrowseSubcomponent create(BrowseFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new BrowseFragmentSubcomponent(arg0);
      }
    }

    private final class BrowseFragmentSubcomponent implements BrowseSubcomponent {
      private BrowseFragmentSubcomponent(BrowseFragment arg0) {}

      @Override
      public void inject(BrowseFragment arg0) {
        injectBrowseFragment(arg0);
      }

      /**
       * Standard fragment shape for browsing.
       */
      private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliveryDetailsFragmentSubcomponentBuilder implements DeliveryDetailsFragmentInjector.Builder {
      @Override
      public DeliveryDetailsFragmentInjector create(DeliveryDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliveryDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class DeliveryDetailsFragmentSubcomponent implements DeliveryDetailsFragmentInjector {
      private DeliveryDetailsFragmentSubcomponent(DeliveryDetailsFragment arg0) {}

      @Override
      public void inject(DeliveryDetailsFragment arg0) {
        injectDeliveryDetailsFragment(arg0);
      }

      /**
       * Standard fragment shape for delivery details.
       */
      private DeliveryDetailsFragment injectDeliveryDetailsFragment(DeliveryDetailsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CategoriesProductsFragmentSubcomponentBuilder implements CategoriesProductsSubcomponent.Builder {
      @Override
      public CategoriesProductsSubcomponent create(CategoriesProductsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CategoriesProductsFragmentSubcomponent(arg0);
      }
    }

    private final class CategoriesProductsFragmentSubcomponent implements CategoriesProductsSubcomponent {
      private CategoriesProductsFragmentSubcomponent(CategoriesProductsFragment arg0) {}

      @Override
      public void inject(CategoriesProductsFragment arg0) {
        injectCategoriesProductsFragment(arg0);
      }

      /**
       * Standard fragment shape for the categories and products screen.
       */
      private CategoriesProductsFragment injectCategoriesProductsFragment(CategoriesProductsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ProductDetailsFragmentSubcomponentBuilder implements ProductDetailsComponent.Builder {
      @Override
      public ProductDetailsComponent create(ProductDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ProductDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class ProductDetailsFragmentSubcomponent implements ProductDetailsComponent {
      private ProductDetailsFragmentSubcomponent(ProductDetailsFragment arg0) {}

      @Override
      public void inject(ProductDetailsFragment arg0) {
        injectProductDetailsFragment(arg0);
      }

      /**
       * Second shape: FragmentInjector sets the view model factory first, then a child fragment
       * injector from injector(), then the error handler. DaggerFragment_MembersInjector is not
       * used here.
       */
      private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CoolerProductDetailsFragmentSubcomponentBuilder implements CoolerProductDetailsFragmentInjector.Builder {
      @Override
      public CoolerProductDetailsFragmentInjector create(CoolerProductDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CoolerProductDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class CoolerProductDetailsFragmentSubcomponent implements CoolerProductDetailsFragmentInjector {
      private CoolerProductDetailsFragmentSubcomponent(CoolerProductDetailsFragment arg0) {}

      @Override
      public void inject(CoolerProductDetailsFragment arg0) {
        injectCoolerProductDetailsFragment(arg0);
      }

      /**
       * Second shape, the same three FragmentInjector calls as product details.
       */
      private CoolerProductDetailsFragment injectCoolerProductDetailsFragment(CoolerProductDetailsFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RescheduleDeliveryFragmentSubcomponentBuilder implements RescheduleDeliverySubcomponent.Builder {
      @Override
      public RescheduleDeliverySubcomponent create(RescheduleDeliveryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RescheduleDeliveryFragmentSubcomponent(arg0);
      }
    }

    private final class RescheduleDeliveryFragmentSubcomponent implements RescheduleDeliverySubcomponent {
      private RescheduleDeliveryFragmentSubcomponent(RescheduleDeliveryFragment arg0) {}

      @Override
      public void inject(RescheduleDeliveryFragment arg0) {
        injectRescheduleDeliveryFragment(arg0);
      }

      /**
       * Second shape for rescheduling a delivery.
       */
      private RescheduleDeliveryFragment injectRescheduleDeliveryFragment(RescheduleDeliveryFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class FilteringBottomSheetDialogSubcomponentBuilder
        implements FilteringBottomSheetComponent.Builder {
      @Override
      public FilteringBottomSheetComponent create(FilteringBottomSheetDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new FilteringBottomSheetDialogSubcomponent(arg0);
      }
    }

    private final class FilteringBottomSheetDialogSubcomponent
        implements FilteringBottomSheetComponent {
      private FilteringBottomSheetDialogSubcomponent(FilteringBottomSheetDialogFragment arg0) {}

      @Override
      public void inject(FilteringBottomSheetDialogFragment arg0) {
        injectFilteringBottomSheetDialogFragment(arg0);
      }

      private FilteringBottomSheetDialogFragment injectFilteringBottomSheetDialogFragment(
          FilteringBottomSheetDialogFragment instance) {
        // Second shape for the filtering bottom sheet.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CartDialogSubcomponentBuilder implements com.lanrevo.us.waters.readyrefresh.di.CartDialogSubcomponent.Builder {
      @Override
      public com.lanrevo.us.waters.readyrefresh.di.CartDialogSubcomponent create(CartDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CartDialogSubcomponent(arg0);
      }
    }

    private final class CartDialogSubcomponent implements com.lanrevo.us.waters.readyrefresh.di.CartDialogSubcomponent {
      private CartDialogSubcomponent(CartDialogFragment arg0) {}

      @Override
      public void inject(CartDialogFragment arg0) {
        injectCartDialogFragment(arg0);
      }

      private CartDialogFragment injectCartDialogFragment(CartDialogFragment instance) {
        // Second shape for the cart dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SearchResultsFragmentSubcomponentBuilder implements SearchResultsSubcomponent.Builder {
      @Override
      public SearchResultsSubcomponent create(SearchResultsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SearchResultsFragmentSubcomponent(arg0);
      }
    }

    private final class SearchResultsFragmentSubcomponent implements SearchResultsSubcomponent {
      private SearchResultsFragmentSubcomponent(SearchResultsFragment arg0) {}

      @Override
      public void inject(SearchResultsFragment arg0) {
        injectSearchResultsFragment(arg0);
      }

      /**
       * Back to the standard fragment shape, unlike the search dialog below.
       */
      private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SearchDialogFragmentSubcomponentBuilder implements SearchDialogSubcomponent.Builder {
      @Override
      public SearchDialogSubcomponent create(SearchDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SearchDialogFragmentSubcomponent(arg0);
      }
    }

    private final class SearchDialogFragmentSubcomponent implements SearchDialogSubcomponent {
      private SearchDialogFragmentSubcomponent(SearchDialogFragment arg0) {}

      @Override
      public void inject(SearchDialogFragment arg0) {
        injectSearchDialogFragment(arg0);
      }

      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        // Second shape for the search dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SearchFilteringBottomSheetDialogSubcomponentBuilder
        implements SearchFilteringBottomSheetSubcomponent.Builder {
      @Override
      public SearchFilteringBottomSheetSubcomponent create(SearchFilteringBottomSheetDialog arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SearchFilteringBottomSheetDialogSubcomponent(arg0);
      }
    }

    private final class SearchFilteringBottomSheetDialogSubcomponent
        implements SearchFilteringBottomSheetSubcomponent {
      private SearchFilteringBottomSheetDialogSubcomponent(SearchFilteringBottomSheetDialog arg0) {}

      @Override
      public void inject(SearchFilteringBottomSheetDialog arg0) {
        injectSearchFilteringBottomSheetDialog(arg0);
      }

      private SearchFilteringBottomSheetDialog injectSearchFilteringBottomSheetDialog(
          SearchFilteringBottomSheetDialog instance) {
        // Second shape for the search filtering sheet.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliverySummaryDialogSubcomponentBuilder implements DeliverySummaryDialogComponent.Builder {
      @Override
      public DeliverySummaryDialogComponent create(DeliverySummaryDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliverySummaryDialogSubcomponent(arg0);
      }
    }

    private final class DeliverySummaryDialogSubcomponent implements DeliverySummaryDialogComponent {
      private DeliverySummaryDialogSubcomponent(DeliverySummaryDialogFragment arg0) {}

      @Override
      public void inject(DeliverySummaryDialogFragment arg0) {
        injectDeliverySummaryDialogFragment(arg0);
      }

      private DeliverySummaryDialogFragment injectDeliverySummaryDialogFragment(
          DeliverySummaryDialogFragment instance) {
        // Second shape for the delivery summary dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliveryConfirmationDialogSubcomponentBuilder implements DeliveryConfirmationDialogFragmentInjector.Builder {
      @Override
      public DeliveryConfirmationDialogFragmentInjector create(DeliveryConfirmationDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliveryConfirmationDialogSubcomponent(arg0);
      }
    }

    private final class DeliveryConfirmationDialogSubcomponent implements DeliveryConfirmationDialogFragmentInjector {
      private DeliveryConfirmationDialogSubcomponent(DeliveryConfirmationDialogFragment arg0) {}

      @Override
      public void inject(DeliveryConfirmationDialogFragment arg0) {
        injectDeliveryConfirmationDialogFragment(arg0);
      }

      private DeliveryConfirmationDialogFragment injectDeliveryConfirmationDialogFragment(
          DeliveryConfirmationDialogFragment instance) {
        // Second shape for the delivery confirmation dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ApplyCouponDialogSubcomponentBuilder implements com.lanrevo.us.waters.readyrefresh.di.ApplyCouponDialogSubcomponent.Builder {
      @Override
      public com.lanrevo.us.waters.readyrefresh.di.ApplyCouponDialogSubcomponent create(ApplyCouponDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ApplyCouponDialogSubcomponent(arg0);
      }
    }

    private final class ApplyCouponDialogSubcomponent implements com.lanrevo.us.waters.readyrefresh.di.ApplyCouponDialogSubcomponent {
      private ApplyCouponDialogSubcomponent(ApplyCouponDialogFragment arg0) {}

      @Override
      public void inject(ApplyCouponDialogFragment arg0) {
        injectApplyCouponDialogFragment(arg0);
      }

      private ApplyCouponDialogFragment injectApplyCouponDialogFragment(
          ApplyCouponDialogFragment instance) {
        // Second shape for the apply-coupon dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliveryInstructionsFragmentSubcomponentBuilder
        implements DeliveryInstructionsComponent.Builder {
      @Override
      public DeliveryInstructionsComponent create(DeliveryInstructionsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliveryInstructionsFragmentSubcomponent(arg0);
      }
    }

    private final class DeliveryInstructionsFragmentSubcomponent
        implements DeliveryInstructionsComponent {
      private DeliveryInstructionsFragmentSubcomponent(DeliveryInstructionsFragment arg0) {}

      @Override
      public void inject(DeliveryInstructionsFragment arg0) {
        injectDeliveryInstructionsFragment(arg0);
      }

      /**
       * Standard fragment shape plus one extra member. Because deliveryInstructionsDto is
       * DoubleCheck-wrapped, every injection of this fragment receives the same
       * DefaultDeliverySpecificInstructionsWsDTO object.
       */
      private DeliveryInstructionsFragment injectDeliveryInstructionsFragment(
          DeliveryInstructionsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        // Runs after the three base members, so the DTO is the last field set on the fragment.
        com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view.DeliveryInstructionsFragmentInjector.injectDeliverySpecificInstructions(
            instance, deliveryInstructionsDto.get());
        return instance;
      }
    }

    private final class IneligibleAccountsFragmentSubcomponentBuilder
        implements IneligibleAccountsSubcomponent.Builder {
      @Override
      public IneligibleAccountsSubcomponent create(IneligibleAccountsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new IneligibleAccountsFragmentSubcomponent(arg0);
      }
    }

    private final class IneligibleAccountsFragmentSubcomponent
        implements IneligibleAccountsSubcomponent {
      private IneligibleAccountsFragmentSubcomponent(IneligibleAccountsFragment arg0) {}

      @Override
      public void inject(IneligibleAccountsFragment arg0) {
        injectIneligibleAccountsFragment(arg0);
      }

      private IneligibleAccountsFragment injectIneligibleAccountsFragment(
          IneligibleAccountsFragment instance) {
        // Standard fragment shape for the ineligible-accounts screen.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ProductsNavigationFragmentSubcomponentBuilder
        implements ProductsNavigationComponent.Builder {
      @Override
      public ProductsNavigationComponent create(ProductsNavigationFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ProductsNavigationFragmentSubcomponent(arg0);
      }
    }

    private final class ProductsNavigationFragmentSubcomponent
        implements ProductsNavigationComponent {
      private ProductsNavigationFragmentSubcomponent(ProductsNavigationFragment arg0) {}

      @Override
      public void inject(ProductsNavigationFragment arg0) {
        injectProductsNavigationFragment(arg0);
      }

      private ProductsNavigationFragment injectProductsNavigationFragment(
          ProductsNavigationFragment instance) {
        // Standard fragment shape for products navigation.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SubcategoriesFragmentSubcomponentBuilder
        implements SubcategoriesFragmentInjector.Builder {
      @Override
      public SubcategoriesFragmentInjector create(SubcategoriesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SubcategoriesFragmentSubcomponent(arg0);
      }
    }

    private final class SubcategoriesFragmentSubcomponent
        implements SubcategoriesFragmentInjector {
      private SubcategoriesFragmentSubcomponent(SubcategoriesFragment arg0) {}

      @Override
      public void inject(SubcategoriesFragment arg0) {
        injectSubcategoriesFragment(arg0);
      }

      private SubcategoriesFragment injectSubcategoriesFragment(SubcategoriesFragment instance) {
        // Standard fragment shape for subcategories.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class InvoicesFragmentSubcomponentBuilder implements InvoicesSubcomponent.Builder {
      @Override
      public InvoicesSubcomponent create(InvoicesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new InvoicesFragmentSubcomponent(arg0);
      }
    }

    private final class InvoicesFragmentSubcomponent implements InvoicesSubcomponent {
      private InvoicesFragmentSubcomponent(InvoicesFragment arg0) {}

      @Override
      public void inject(InvoicesFragment arg0) {
        injectInvoicesFragment(arg0);
      }

      private InvoicesFragment injectInvoicesFragment(InvoicesFragment instance) {
        // Standard fragment shape for invoices.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentMethodsFragmentSubcomponentBuilder implements PaymentMethodsFragmentInjector.Builder {
      @Override
      public PaymentMethodsFragmentInjector create(PaymentMethodsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentMethodsFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentMethodsFragmentSubcomponent implements PaymentMethodsFragmentInjector {
      private PaymentMethodsFragmentSubcomponent(PaymentMethodsFragment arg0) {}

      @Override
      public void inject(PaymentMethodsFragment arg0) {
        injectPaymentMethodsFragment(arg0);
      }

      private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
        // Standard fragment shape for the payment methods list.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentsFragmentSubcomponentBuilder implements PaymentsFragmentInjector.Builder {
      @Override
      public PaymentsFragmentInjector create(PaymentsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentsFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentsFragmentSubcomponent implements PaymentsFragmentInjector {
      private PaymentsFragmentSubcomponent(PaymentsFragment arg0) {}

      @Override
      public void inject(PaymentsFragment arg0) {
        injectPaymentsFragment(arg0);
      }

      private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
        // Standard fragment shape for payments.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentHistoryFragmentSubcomponentBuilder implements PaymentHistoryFragmentInjector.Builder {
      @Override
      public PaymentHistoryFragmentInjector create(PaymentHistoryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentHistoryFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentHistoryFragmentSubcomponent implements PaymentHistoryFragmentInjector {
      private PaymentHistoryFragmentSubcomponent(PaymentHistoryFragment arg0) {}

      @Override
      public void inject(PaymentHistoryFragment arg0) {
        injectPaymentHistoryFragment(arg0);
      }

      private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
        // Standard fragment shape for payment history.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AutoPayEnrollmentFragmentSubcomponentBuilder
        implements AutoPayEnrollmentSubcomponent.Builder {
      @Override
      public AutoPayEnrollmentSubcomponent create(AutoPayEnrollmentFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AutoPayEnrollmentFragmentSubcomponent(arg0);
      }
    }

    private final class AutoPayEnrollmentFragmentSubcomponent
        implements AutoPayEnrollmentSubcomponent {
      private AutoPayEnrollmentFragmentSubcomponent(AutoPayEnrollmentFragment arg0) {}

      @Override
      public void inject(AutoPayEnrollmentFragment arg0) {
        injectAutoPayEnrollmentFragment(arg0);
      }

      private AutoPayEnrollmentFragment injectAutoPayEnrollmentFragment(
          AutoPayEnrollmentFragment instance) {
        // Standard fragment shape for auto-pay enrollment.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class MakePaymentsFragmentSubcomponentBuilder implements MakePaymentsFragmentInjector.Builder {
      @Override
      public MakePaymentsFragmentInjector create(MakePaymentsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new MakePaymentsFragmentSubcomponent(arg0);
      }
    }

    private final class MakePaymentsFragmentSubcomponent implements MakePaymentsFragmentInjector {
      private MakePaymentsFragmentSubcomponent(MakePaymentsFragment arg0) {}

      @Override
      public void inject(MakePaymentsFragment arg0) {
        injectMakePaymentsFragment(arg0);
      }

      private MakePaymentsFragment injectMakePaymentsFragment(MakePaymentsFragment instance) {
        // Standard fragment shape for making payments.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentConfirmationFragmentSubcomponentBuilder
        implements PaymentConfirmationSubcomponent.Builder {
      @Override
      public PaymentConfirmationSubcomponent create(PaymentConfirmationFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentConfirmationFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentConfirmationFragmentSubcomponent
        implements PaymentConfirmationSubcomponent {
      private PaymentConfirmationFragmentSubcomponent(PaymentConfirmationFragment arg0) {}

      @Override
      public void inject(PaymentConfirmationFragment arg0) {
        injectPaymentConfirmationFragment(arg0);
      }

      private PaymentConfirmationFragment injectPaymentConfirmationFragment(
          PaymentConfirmationFragment instance) {
        // Standard fragment shape for payment confirmation.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class NewPaymentMethodFragmentSubcomponentBuilder implements NewPaymentMethodFragmentInjector.Builder {
      @Override
      public NewPaymentMethodFragmentInjector create(NewPaymentMethodFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new NewPaymentMethodFragmentSubcomponent(arg0);
      }
    }

    private final class NewPaymentMethodFragmentSubcomponent implements NewPaymentMethodFragmentInjector {
      private NewPaymentMethodFragmentSubcomponent(NewPaymentMethodFragment arg0) {}

      @Override
      public void inject(NewPaymentMethodFragment arg0) {
        injectNewPaymentMethodFragment(arg0);
      }

      private NewPaymentMethodFragment injectNewPaymentMethodFragment(
          NewPaymentMethodFragment instance) {
        // Second shape for the new payment method screen.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CCPaymentMethodFragmentSubcomponentBuilder implements CCPaymentMethodSubcomponent.Builder {
      @Override
      public CCPaymentMethodSubcomponent create(CCPaymentMethodFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CCPaymentMethodFragmentSubcomponent(arg0);
      }
    }

    private final class CCPaymentMethodFragmentSubcomponent implements CCPaymentMethodSubcomponent {
      private CCPaymentMethodFragmentSubcomponent(CCPaymentMethodFragment arg0) {}

      @Override
      public void inject(CCPaymentMethodFragment arg0) {
        injectCCPaymentMethodFragment(arg0);
      }

      /**
       * Besides the fragment members, this screen receives paymentSelectionState.
       * OneTimePaymentDialogFragment is the only other screen that reads that field.
       */
      private CCPaymentMethodFragment injectCCPaymentMethodFragment(CCPaymentMethodFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        // Set after the base members. Because paymentSelectionState is cached, this fragment and
        // the one-time payment dialog hold the same object.
        CCPaymentMethodFragmentBinder.setOneTimePaymentView(
            instance, paymentSelectionState.get());
        return instance;
      }
    }

    private final class BAPaymentMethodFragmentSubcomponentBuilder
        implements BAPaymentMethodSubcomponent.Builder {
      @Override
      public BAPaymentMethodSubcomponent create(BAPaymentMethodFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new BAPaymentMethodFragmentSubcomponent(arg0);
      }
    }

    private final class BAPaymentMethodFragmentSubcomponent
        implements BAPaymentMethodSubcomponent {
      private BAPaymentMethodFragmentSubcomponent(BAPaymentMethodFragment arg0) {}

      @Override
      public void inject(BAPaymentMethodFragment arg0) {
        injectBAPaymentMethodFragment(arg0);
      }

      private BAPaymentMethodFragment injectBAPaymentMethodFragment(
          BAPaymentMethodFragment instance) {
        // Standard fragment shape for the bank account form, with no paymentSelectionState, unlike
        // the card form above.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class EditNewBillingAddressFragmentSubcomponentBuilder
        implements EditNewBillingAddressComponent.Builder {
      @Override
      public EditNewBillingAddressComponent create(EditNewBillingAddressFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new EditNewBillingAddressFragmentSubcomponent(arg0);
      }
    }

    private final class EditNewBillingAddressFragmentSubcomponent
        implements EditNewBillingAddressComponent {
      private EditNewBillingAddressFragmentSubcomponent(EditNewBillingAddressFragment arg0) {}

      @Override
      public void inject(EditNewBillingAddressFragment arg0) {
        injectEditNewBillingAddressFragment(arg0);
      }

      private EditNewBillingAddressFragment injectEditNewBillingAddressFragment(
          EditNewBillingAddressFragment instance) {
        // Second shape for editing a new billing address.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class EditExistingBillingAddressFragmentSubcomponentBuilder
        implements EditExistingBillingAddressComponent.Builder {
      @Override
      public EditExistingBillingAddressComponent create(EditExistingBillingAddressFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new EditExistingBillingAddressFragmentSubcomponent(arg0);
      }
    }

    private final class EditExistingBillingAddressFragmentSubcomponent
        implements EditExistingBillingAddressComponent {
      private EditExistingBillingAddressFragmentSubcomponent(EditExistingBillingAddressFragment arg0) {}

      @Override
      public void inject(EditExistingBillingAddressFragment arg0) {
        injectEditExistingBillingAddressFragment(arg0);
      }

      private EditExistingBillingAddressFragment injectEditExistingBillingAddressFragment(
          EditExistingBillingAddressFragment instance) {
        // Second shape for editing an existing billing address.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class TermsAndConditionsDialogSubcomponentBuilder
        implements TermsAndConditionsDialogFragmentInjector.Builder {
      @Override
      public TermsAndConditionsDialogFragmentInjector create(TermsAndConditionsDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new TermsAndConditionsDialogSubcomponent(arg0);
      }
    }

    private final class TermsAndConditionsDialogSubcomponent
        implements TermsAndConditionsDialogFragmentInjector {
      private TermsAndConditionsDialogSubcomponent(TermsAndConditionsDialogFragment arg0) {}

      @Override
      public void inject(TermsAndConditionsDialogFragment arg0) {
        injectTermsAndConditionsDialogFragment(arg0);
      }

      private TermsAndConditionsDialogFragment injectTermsAndConditionsDialogFragment(
          TermsAndConditionsDialogFragment instance) {
        // Second shape for the terms and conditions dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentBuilder
        implements AboutComponent.Builder {
      @Override
      public AboutComponent create(AboutFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AboutFragmentSubcomponent(arg0);
      }
    }

    private final class AboutFragmentSubcomponent
        implements AboutComponent {
      private AboutFragmentSubcomponent(AboutFragment arg0) {}

      @Override
      public void inject(AboutFragment arg0) {
        injectAboutFragment(arg0);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // Standard fragment shape for the about screen.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class WhatsNewDialogSubcomponentBuilder
        implements WhatsNewDialogFragmentInjector.Builder {
      @Override
      public WhatsNewDialogFragmentInjector create(WhatsNewDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new WhatsNewDialogSubcomponent(arg0);
      }
    }

    private final class WhatsNewDialogSubcomponent
        implements WhatsNewDialogFragmentInjector {
      private WhatsNewDialogSubcomponent(WhatsNewDialogFragment arg0) {}

      @Override
      public void inject(WhatsNewDialogFragment arg0) {
        injectWhatsNewDialogFragment(arg0);
      }

      private WhatsNewDialogFragment injectWhatsNewDialogFragment(WhatsNewDialogFragment instance) {
        // Second shape for the what's-new dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class GeneralTermsAndConditionsDialogSubcomponentBuilder
        implements GeneralTermsAndConditionsSubcomponent.Builder {
      @Override
      public GeneralTermsAndConditionsSubcomponent create(GeneralTermsAndConditionsDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new GeneralTermsAndConditionsDialogSubcomponent(arg0);
      }
    }

    private final class GeneralTermsAndConditionsDialogSubcomponent
        implements GeneralTermsAndConditionsSubcomponent {
      private GeneralTermsAndConditionsDialogSubcomponent(GeneralTermsAndConditionsDialogFragment arg0) {}

      @Override
      public void inject(GeneralTermsAndConditionsDialogFragment arg0) {
        injectGeneralTermsAndConditionsDialogFragment(arg0);
      }

      private GeneralTermsAndConditionsDialogFragment injectGeneralTermsAndConditionsDialogFragment(
          GeneralTermsAndConditionsDialogFragment instance) {
        // Second shape for the general terms dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentMethodDetailsFragmentSubcomponentBuilder
        implements PaymentMethodDetailsFragmentInjector.Builder {
      @Override
      public PaymentMethodDetailsFragmentInjector create(PaymentMethodDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentMethodDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentMethodDetailsFragmentSubcomponent
        implements PaymentMethodDetailsFragmentInjector {
      private PaymentMethodDetailsFragmentSubcomponent(PaymentMethodDetailsFragment arg0) {}

      @Override
      public void inject(PaymentMethodDetailsFragment arg0) {
        injectPaymentMethodDetailsFragment(arg0);
      }

      private PaymentMethodDetailsFragment injectPaymentMethodDetailsFragment(
          PaymentMethodDetailsFragment instance) {
        // Standard fragment shape for payment method details.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class FrequentlyAskedQuestionsFragmentSubcomponentBuilder
        implements FrequentlyAskedQuestionsComponent.Builder {
      @Override
      public FrequentlyAskedQuestionsComponent create(FrequentlyAskedQuestionsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new FrequentlyAskedQuestionsFragmentSubcomponent(arg0);
      }
    }

    private final class FrequentlyAskedQuestionsFragmentSubcomponent
        implements FrequentlyAskedQuestionsComponent {
      private FrequentlyAskedQuestionsFragmentSubcomponent(FrequentlyAskedQuestionsFragment arg0) {}

      @Override
      public void inject(FrequentlyAskedQuestionsFragment arg0) {
        injectFrequentlyAskedQuestionsFragment(arg0);
      }

      private FrequentlyAskedQuestionsFragment injectFrequentlyAskedQuestionsFragment(
          FrequentlyAskedQuestionsFragment instance) {
        // Standard fragment shape for frequently asked questions.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CustomerSupportFragmentSubcomponentBuilder implements CustomerSupportFragmentInjector.Builder {
      @Override
      public CustomerSupportFragmentInjector create(CustomerSupportFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CustomerSupportFragmentSubcomponent(arg0);
      }
    }

    private final class CustomerSupportFragmentSubcomponent implements CustomerSupportFragmentInjector {
      private CustomerSupportFragmentSubcomponent(CustomerSupportFragment arg0) {}

      @Override
      public void inject(CustomerSupportFragment arg0) {
        injectCustomerSupportFragment(arg0);
      }

      private CustomerSupportFragment injectCustomerSupportFragment(
          CustomerSupportFragment instance) {
        // Standard fragment shape for the customer support screen.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CustomerSupportSubtopicsFragmentSubcomponentBuilder
        implements CustomerSupportSubtopicsFragmentInjector.Builder {
      @Override
      public CustomerSupportSubtopicsFragmentInjector create(CustomerSupportSubtopicsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CustomerSupportSubtopicsFragmentSubcomponent(arg0);
      }
    }

    private final class CustomerSupportSubtopicsFragmentSubcomponent
        implements CustomerSupportSubtopicsFragmentInjector {
      private CustomerSupportSubtopicsFragmentSubcomponent(CustomerSupportSubtopicsFragment arg0) {}

      @Override
      public void inject(CustomerSupportSubtopicsFragment arg0) {
        injectCustomerSupportSubtopicsFragment(arg0);
      }

      private CustomerSupportSubtopicsFragment injectCustomerSupportSubtopicsFragment(
          CustomerSupportSubtopicsFragment instance) {
        // Second shape for support subtopics, unlike the main support screen above.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class QuestionsContentDialogSubcomponentBuilder
        implements QuestionsContentDialogComponent.Builder {
      @Override
      public QuestionsContentDialogComponent create(QuestionsContentDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new QuestionsContentDialogSubcomponent(arg0);
      }
    }

    private final class QuestionsContentDialogSubcomponent implements QuestionsContentDialogComponent {
      private QuestionsContentDialogSubcomponent(QuestionsContentDialogFragment arg0) {}

      @Override
      public void inject(QuestionsContentDialogFragment arg0) {
        injectQuestionsContentDialogFragment(arg0);
      }

      private QuestionsContentDialogFragment injectQuestionsContentDialogFragment(
          QuestionsContentDialogFragment instance) {
        // Second shape for the question content dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class QuestionsSubcategoryFragmentSubcomponentBuilder
        implements QuestionsSubcategoryComponent.Builder {
      @Override
      public QuestionsSubcategoryComponent create(QuestionsSubcategoryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new QuestionsSubcategoryFragmentSubcomponent(arg0);
      }
    }

    private final class QuestionsSubcategoryFragmentSubcomponent
        implements QuestionsSubcategoryComponent {
      private QuestionsSubcategoryFragmentSubcomponent(QuestionsSubcategoryFragment arg0) {}

      @Override
      public void inject(QuestionsSubcategoryFragment arg0) {
        injectQuestionsSubcategoryFragment(arg0);
      }

      private QuestionsSubcategoryFragment injectQuestionsSubcategoryFragment(
          QuestionsSubcategoryFragment instance) {
        // Standard fragment shape for question subcategories.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ReferAFriendFragmentSubcomponentBuilder implements ReferAFriendComponent.Builder {
      @Override
      public ReferAFriendComponent create(ReferAFriendFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ReferAFriendFragmentSubcomponent(arg0);
      }
    }

    private final class ReferAFriendFragmentSubcomponent implements ReferAFriendComponent {
      private ReferAFriendFragmentSubcomponent(ReferAFriendFragment arg0) {}

      @Override
      public void inject(ReferAFriendFragment arg0) {
        injectReferAFriendFragment(arg0);
      }

      private ReferAFriendFragment injectReferAFriendFragment(ReferAFriendFragment instance) {
        // Standard fragment shape for refer-a-friend.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SendInvitationDialogSubcomponentBuilder
        implements SendInvitationDialogFragmentInjector.Builder {
      @Override
      public SendInvitationDialogFragmentInjector create(SendInvitationDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SendInvitationDialogSubcomponent(arg0);
      }
    }

    private final class SendInvitationDialogSubcomponent
        implements SendInvitationDialogFragmentInjector {
      private SendInvitationDialogSubcomponent(SendInvitationDialogFragment arg0) {}

      @Override
      public void inject(SendInvitationDialogFragment arg0) {
        injectSendInvitationDialogFragment(arg0);
      }

      private SendInvitationDialogFragment injectSendInvitationDialogFragment(
          SendInvitationDialogFragment instance) {
        // Second shape for the send-invitation dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AllDeliveriesFragmentSubcomponentBuilder implements AllDeliveriesSubcomponent.Builder {
      @Override
      public AllDeliveriesSubcomponent create(AllDeliveriesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AllDeliveriesFragmentSubcomponent(arg0);
      }
    }

    private final class AllDeliveriesFragmentSubcomponent implements AllDeliveriesSubcomponent {
      private AllDeliveriesFragmentSubcomponent(AllDeliveriesFragment arg0) {}

      @Override
      public void inject(AllDeliveriesFragment arg0) {
        injectAllDeliveriesFragment(arg0);
      }

      private AllDeliveriesFragment injectAllDeliveriesFragment(AllDeliveriesFragment instance) {
        // Standard fragment shape for all deliveries.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class QuickAddBottomSheetSubcomponentBuilder implements QuickAddComponent.Builder {
      @Override
      public QuickAddComponent create(QuickAddBottomSheet arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new QuickAddBottomSheetSubcomponent(arg0);
      }
    }

    private final class QuickAddBottomSheetSubcomponent implements QuickAddComponent {
      private QuickAddBottomSheetSubcomponent(QuickAddBottomSheet arg0) {}

      @Override
      public void inject(QuickAddBottomSheet arg0) {
        injectQuickAddBottomSheet(arg0);
      }

      private QuickAddBottomSheet injectQuickAddBottomSheet(QuickAddBottomSheet instance) {
        // Third shape, used only by this sheet: QuickAddBottomSheetInjector sets the view model
        // factory, a dispatcher from injector(), and the error handler.
        com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheetInjector.injectViewModelFactory(instance, viewModelFactory.get());
        com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheetInjector.injectDispatcher(instance, injector());
        com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheetInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RefreshPlusWelcomeBottomSheetSubcomponentBuilder
        implements RefreshPlusWelcomeBottomSheetInjector.Builder {
      @Override
      public RefreshPlusWelcomeBottomSheetInjector create(RefreshPlusWelcomeBottomSheet arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RefreshPlusWelcomeBottomSheetSubcomponent(arg0);
      }
    }

    private final class RefreshPlusWelcomeBottomSheetSubcomponent
        implements RefreshPlusWelcomeBottomSheetInjector {
      private RefreshPlusWelcomeBottomSheetSubcomponent(RefreshPlusWelcomeBottomSheet arg0) {}

      @Override
      public void inject(RefreshPlusWelcomeBottomSheet arg0) {
        injectRefreshPlusWelcomeBottomSheet(arg0);
      }

      private RefreshPlusWelcomeBottomSheet injectRefreshPlusWelcomeBottomSheet(
          RefreshPlusWelcomeBottomSheet instance) {
        // Sets only the android injector and the view model factory. This is the one fragment
        // injection in this class that sets no error handler.
        RefreshPlusWelcomeBottomSheetKt.injectAndroidInjector(instance, injector());
        RefreshPlusWelcomeBottomSheetKt.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class ImageZoomDialogSubcomponentBuilder implements com.lanrevo.us.waters.readyrefresh.di.ImageZoomDialogSubcomponent.Builder {
      @Override
      public com.lanrevo.us.waters.readyrefresh.di.ImageZoomDialogSubcomponent create(ImageZoomDialog arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ImageZoomDialogSubcomponent(arg0);
      }
    }

    private final class ImageZoomDialogSubcomponent implements com.lanrevo.us.waters.readyrefresh.di.ImageZoomDialogSubcomponent {
      private ImageZoomDialogSubcomponent(ImageZoomDialog arg0) {}

      @Override
      public void inject(ImageZoomDialog arg0) {
        injectImageZoomDialog(arg0);
      }

      private ImageZoomDialog injectImageZoomDialog(ImageZoomDialog instance) {
        // Second shape for the image zoom dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class NotificationPreferencesFragmentSubcomponentBuilder
        implements NotificationPreferencesFragmentInjector.Builder {
      @Override
      public NotificationPreferencesFragmentInjector create(NotificationPreferencesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new NotificationPreferencesFragmentSubcomponent(arg0);
      }
    }

    private final class NotificationPreferencesFragmentSubcomponent
        implements NotificationPreferencesFragmentInjector {
      private NotificationPreferencesFragmentSubcomponent(NotificationPreferencesFragment arg0) {}

      @Override
      public void inject(NotificationPreferencesFragment arg0) {
        injectNotificationPreferencesFragment(arg0);
      }

      private NotificationPreferencesFragment injectNotificationPreferencesFragment(
          NotificationPreferencesFragment instance) {
        // Standard fragment shape for notification preferences.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeveloperSupportFragmentSubcomponentBuilder
        implements DeveloperSupportComponent.Builder {
      @Override
      public DeveloperSupportComponent create(DeveloperSupportFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeveloperSupportFragmentSubcomponent(arg0);
      }
    }

    private final class DeveloperSupportFragmentSubcomponent
        implements DeveloperSupportComponent {
      private DeveloperSupportFragmentSubcomponent(DeveloperSupportFragment arg0) {}

      @Override
      public void inject(DeveloperSupportFragment arg0) {
        injectDeveloperSupportFragment(arg0);
      }

      private DeveloperSupportFragment injectDeveloperSupportFragment(
          DeveloperSupportFragment instance) {
        // Standard fragment shape for developer support.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ServerOverridesFragmentSubcomponentBuilder
        implements ServerOverridesFragmentInjector.Builder {
      @Override
      public ServerOverridesFragmentInjector create(ServerOverridesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ServerOverridesFragmentSubcomponent(arg0);
      }
    }

    private final class ServerOverridesFragmentSubcomponent implements ServerOverridesFragmentInjector {
      private ServerOverridesFragmentSubcomponent(ServerOverridesFragment arg0) {}

      @Override
      public void inject(ServerOverridesFragment arg0) {
        injectServerOverridesFragment(arg0);
      }

      private ServerOverridesFragment injectServerOverridesFragment(
          ServerOverridesFragment instance) {
        // Standard fragment shape for server overrides.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class TimeoutValuesFragmentSubcomponentBuilder
        implements TimeoutValuesFragmentInjector.Builder {
      @Override
      public TimeoutValuesFragmentInjector create(TimeoutValuesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new TimeoutValuesFragmentSubcomponent(arg0);
      }
    }

    private final class TimeoutValuesFragmentSubcomponent
        implements TimeoutValuesFragmentInjector {
      private TimeoutValuesFragmentSubcomponent(TimeoutValuesFragment arg0) {}

      @Override
      public void inject(TimeoutValuesFragment arg0) {
        injectTimeoutValuesFragment(arg0);
      }

      private TimeoutValuesFragment injectTimeoutValuesFragment(TimeoutValuesFragment instance) {
        // Standard fragment shape for timeout values.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class InactivityFragmentSubcomponentBuilder
        implements InactivitySubcomponent.Builder {
      @Override
      public InactivitySubcomponent create(InactivityFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new InactivityFragmentSubcomponent(arg0);
      }
    }

    private final class InactivityFragmentSubcomponent implements InactivitySubcomponent {
      private InactivityFragmentSubcomponent(InactivityFragment arg0) {}

      @Override
      public void inject(InactivityFragment arg0) {
        injectInactivityFragment(arg0);
      }

      private InactivityFragment injectInactivityFragment(InactivityFragment instance) {
        // Standard fragment shape for the inactivity screen.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ChangeUsernameDialogSubcomponentBuilder
        implements ChangeUsernameDialogFragmentInjector.Builder {
      @Override
      public ChangeUsernameDialogFragmentInjector create(ChangeUsernameDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ChangeUsernameDialogSubcomponent(arg0);
      }
    }

    private final class ChangeUsernameDialogSubcomponent implements ChangeUsernameDialogFragmentInjector {
      private ChangeUsernameDialogSubcomponent(ChangeUsernameDialogFragment arg0) {}

      @Override
      public void inject(ChangeUsernameDialogFragment arg0) {
        injectChangeUsernameDialogFragment(arg0);
      }

      private ChangeUsernameDialogFragment injectChangeUsernameDialogFragment(
          ChangeUsernameDialogFragment instance) {
        // Second shape for the change-username dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AccountAlertsFragmentSubcomponentBuilder
        implements AccountAlertsComponent.Builder {
      @Override
      public AccountAlertsComponent create(AccountAlertsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AccountAlertsFragmentSubcomponent(arg0);
      }
    }

    private final class AccountAlertsFragmentSubcomponent
        implements AccountAlertsComponent {
      private AccountAlertsFragmentSubcomponent(AccountAlertsFragment arg0) {}

      @Override
      public void inject(AccountAlertsFragment arg0) {
        injectAccountAlertsFragment(arg0);
      }

      private AccountAlertsFragment injectAccountAlertsFragment(AccountAlertsFragment instance) {
        // Second shape for account alerts.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ScheduleDeliveryFragmentSubcomponentBuilder implements ScheduleDeliverySubcomponent.Builder {
      @Override
      public ScheduleDeliverySubcomponent create(ScheduleDeliveryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ScheduleDeliveryFragmentSubcomponent(arg0);
      }
    }

    private final class ScheduleDeliveryFragmentSubcomponent implements ScheduleDeliverySubcomponent {
      private ScheduleDeliveryFragmentSubcomponent(ScheduleDeliveryFragment arg0) {}

      @Override
      public void inject(ScheduleDeliveryFragment arg0) {
        injectScheduleDeliveryFragment(arg0);
      }

      private ScheduleDeliveryFragment injectScheduleDeliveryFragment(
          ScheduleDeliveryFragment instance) {
        // Second shape for scheduling a delivery.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class OneTimePaymentDialogSubcomponentBuilder
        implements OneTimePaymentDialogFragmentInjector.Builder {
      @Override
      public OneTimePaymentDialogFragmentInjector create(OneTimePaymentDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new OneTimePaymentDialogSubcomponent(arg0);
      }
    }

    private final class OneTimePaymentDialogSubcomponent
        implements OneTimePaymentDialogFragmentInjector {
      private OneTimePaymentDialogSubcomponent(OneTimePaymentDialogFragment arg0) {}

      @Override
      public void inject(OneTimePaymentDialogFragment arg0) {
        injectOneTimePaymentDialogFragment(arg0);
      }

      /**
       * Dialog path plus paymentSelectionState, the same field CCPaymentMethodFragment reads.
       */
      private OneTimePaymentDialogFragment injectOneTimePaymentDialogFragment(
          OneTimePaymentDialogFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        // Set after the three base members, from the same cached field CCPaymentMethodFragment
        // receives.
        OneTimePaymentFragmentInjector.injectSelectionState(
            instance, paymentSelectionState.get());
        return instance;
      }
    }

    private final class EmptyRecurringProductsSheetSubcomponentBuilder
        implements EmptyRecurringProductsComponent.Builder {
      @Override
      public EmptyRecurringProductsComponent create(EmptyRecurringProductsSheet arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new EmptyRecurringProductsSheetSubcomponent(arg0);
      }
    }

    private final class EmptyRecurringProductsSheetSubcomponent
        implements EmptyRecurringProductsComponent {
      private EmptyRecurringProductsSheetSubcomponent(EmptyRecurringProductsSheet arg0) {}

      @Override
      public void inject(EmptyRecurringProductsSheet arg0) {
        injectEmptyRecurringProductsSheet(arg0);
      }

      private EmptyRecurringProductsSheet injectEmptyRecurringProductsSheet(
          EmptyRecurringProductsSheet instance) {
        // Second shape for the empty recurring-products sheet.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RecurringProductsFragmentSubcomponentBuilder
        implements RecurringProductsComponent.Builder {
      @Override
      public RecurringProductsComponent create(RecurringProductsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RecurringProductsFragmentSubcomponent(arg0);
      }
    }

    private final class RecurringProductsFragmentSubcomponent
        implements RecurringProductsComponent {
      private RecurringProductsFragmentSubcomponent(RecurringProductsFragment arg0) {}

      @Override
      public void inject(RecurringProductsFragment arg0) {
        injectRecurringProductsFragment(arg0);
      }

      private RecurringProductsFragment injectRecurringProductsFragment(
          RecurringProductsFragment instance) {
        // Standard fragment shape for recurring products.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class UpdateRecurringProductsDialogSubcomponentBuilder
        implements UpdateRecurringProductsDialogFragmentInjector.Builder {
      @Override
      public UpdateRecurringProductsDialogFragmentInjector create(UpdateRecurringProductsDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new UpdateRecurringProductsDialogSubcomponent(arg0);
      }
    }

    private final class UpdateRecurringProductsDialogSubcomponent
        implements UpdateRecurringProductsDialogFragmentInjector {
      private UpdateRecurringProductsDialogSubcomponent(UpdateRecurringProductsDialogFragment arg0) {}

      @Override
      public void inject(UpdateRecurringProductsDialogFragment arg0) {
        injectUpdateRecurringProductsDialogFragment(arg0);
      }

      private UpdateRecurringProductsDialogFragment injectUpdateRecurringProductsDialogFragment(
          UpdateRecurringProductsDialogFragment instance) {
        // Second shape for the update recurring-products dialog.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AddItemsToRecurringProductsFragmentSubcomponentBuilder
        implements AddItemsToRecurringProductsSubcomponent.Builder {
      @Override
      public AddItemsToRecurringProductsSubcomponent create(AddItemsToRecurringProductsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AddItemsToRecurringProductsFragmentSubcomponent(arg0);
      }
    }

    private final class AddItemsToRecurringProductsFragmentSubcomponent
        implements AddItemsToRecurringProductsSubcomponent {
      private AddItemsToRecurringProductsFragmentSubcomponent(AddItemsToRecurringProductsFragment arg0) {}

      @Override
      public void inject(AddItemsToRecurringProductsFragment arg0) {
        injectAddItemsToRecurringProductsFragment(arg0);
      }

      private AddItemsToRecurringProductsFragment injectAddItemsToRecurringProductsFragment(
          AddItemsToRecurringProductsFragment instance) {
        // Second shape for adding items to recurring products.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class BenefitsFragmentSubcomponentBuilder implements BenefitsSubcomponent.Builder {
      @Override
      public BenefitsSubcomponent create(BenefitsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new BenefitsFragmentSubcomponent(arg0);
      }
    }

    private final class BenefitsFragmentSubcomponent implements BenefitsSubcomponent {
      private BenefitsFragmentSubcomponent(BenefitsFragment arg0) {}

      @Override
      public void inject(BenefitsFragment arg0) {
        injectBenefitsFragment(arg0);
      }

      private BenefitsFragment injectBenefitsFragment(BenefitsFragment instance) {
        // Standard fragment shape for benefits.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RegisterForOnlineAccessFragmentSubcomponentBuilder
        implements RegisterForOnlineAccessSubcomponent.Builder {
      @Override
      public RegisterForOnlineAccessSubcomponent create(RegisterForOnlineAccessFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RegisterForOnlineAccessFragmentSubcomponent(arg0);
      }
    }

    private final class RegisterForOnlineAccessFragmentSubcomponent
        implements RegisterForOnlineAccessSubcomponent {
      private RegisterForOnlineAccessFragmentSubcomponent(RegisterForOnlineAccessFragment arg0) {}

      @Override
      public void inject(RegisterForOnlineAccessFragment arg0) {
        injectRegisterForOnlineAccessFragment(arg0);
      }

      private RegisterForOnlineAccessFragment injectRegisterForOnlineAccessFragment(
          RegisterForOnlineAccessFragment instance) {
        // Standard fragment shape for online-access registration.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RegisterForOnlineAccessLoginExistsFragmentSubcomponentBuilder
        implements RegisterForOnlineAccessLoginExistsSubcomponent.Builder {
      @Override
      public RegisterForOnlineAccessLoginExistsSubcomponent create(RegisterForOnlineAccessLoginExistsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RegisterForOnlineAccessLoginExistsFragmentSubcomponent(arg0);
      }
    }

    private final class RegisterForOnlineAccessLoginExistsFragmentSubcomponent
        implements RegisterForOnlineAccessLoginExistsSubcomponent {
      private RegisterForOnlineAccessLoginExistsFragmentSubcomponent(RegisterForOnlineAccessLoginExistsFragment arg0) {}

      @Override
      public void inject(RegisterForOnlineAccessLoginExistsFragment arg0) {
        injectRegisterForOnlineAccessLoginExistsFragment(arg0);
      }

      private RegisterForOnlineAccessLoginExistsFragment injectRegisterForOnlineAccessLoginExistsFragment(
          RegisterForOnlineAccessLoginExistsFragment instance) {
        // Standard fragment shape for the login-exists variant of registration.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CreatePasswordFragmentSubcomponentBuilder implements CreatePasswordFragmentInjector.Builder {
      @Override
      public CreatePasswordFragmentInjector create(CreatePasswordFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CreatePasswordFragmentSubcomponent(arg0);
      }
    }

    private final class CreatePasswordFragmentSubcomponent implements CreatePasswordFragmentInjector {
      private CreatePasswordFragmentSubcomponent(CreatePasswordFragment arg0) {}

      @Override
      public void inject(CreatePasswordFragment arg0) {
        injectCreatePasswordFragment(arg0);
      }

      private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
        // Standard fragment shape for password creation.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ProcessingFragmentSubcomponentBuilder
        implements ProcessingFragmentInjector.Builder {
      @Override
      public ProcessingFragmentInjector create(ProcessingFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ProcessingFragmentSubcomponent(arg0);
      }
    }

    private final class ProcessingFragmentSubcomponent
        implements ProcessingFragmentInjector {
      private ProcessingFragmentSubcomponent(ProcessingFragment arg0) {}

      @Override
      public void inject(ProcessingFragment arg0) {
        injectProcessingFragment(arg0);
      }

      private ProcessingFragment injectProcessingFragment(
          ProcessingFragment instance) {
        // Standard fragment shape for the processing screen.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CustomerSupportMessageFragmentSubcomponentBuilder implements CustomerSupportMessageFragmentInjector.Builder {
      @Override
      public CustomerSupportMessageFragmentInjector create(CustomerSupportMessageFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CustomerSupportMessageFragmentSubcomponent(arg0);
      }
    }

    private final class CustomerSupportMessageFragmentSubcomponent implements CustomerSupportMessageFragmentInjector {
      private CustomerSupportMessageFragmentSubcomponent(CustomerSupportMessageFragment arg0) {}

      @Override
      public void inject(CustomerSupportMessageFragment arg0) {
        injectCustomerSupportMessageFragment(arg0);
      }

      private CustomerSupportMessageFragment injectCustomerSupportMessageFragment(
          CustomerSupportMessageFragment instance) {
        // Second shape for customer support messages.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ScheduleBottlePickupFragmentSubcomponentBuilder implements ScheduleBottlePickupSubcomponent.Builder {
      @Override
      public ScheduleBottlePickupSubcomponent create(ScheduleBottlePickupFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ScheduleBottlePickupFragmentSubcomponent(arg0);
      }
    }

    private final class ScheduleBottlePickupFragmentSubcomponent implements ScheduleBottlePickupSubcomponent {
      private ScheduleBottlePickupFragmentSubcomponent(ScheduleBottlePickupFragment arg0) {}

      @Override
      public void inject(ScheduleBottlePickupFragment arg0) {
        injectScheduleBottlePickupFragment(arg0);
      }

      private ScheduleBottlePickupFragment injectScheduleBottlePickupFragment(
          ScheduleBottlePickupFragment instance) {
        // Second shape for bottle pickup, the last entry in the injector map.
        FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FragmentInjector.injectChildFragmentInjector(instance, injector());
        FragmentInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }
  }

  /**
   * An inner class of the outer component, not of MainActivitySubcomponent, so it reaches
   * newLocalDataSource directly.
   */
  private final class FcmMessagingServiceSubcomponentBuilder
      implements com.lanrevo.us.waters.readyrefresh.di.FcmMessagingServiceSubcomponent.Builder {
    @Override
    public com.lanrevo.us.waters.readyrefresh.di.FcmMessagingServiceSubcomponent create(FcmMessagingService arg0) {
      // Rejects a null service before building the subcomponent.
      dagger.internal.Preconditions.checkNotNull(arg0);
      return new FcmMessagingServiceSubcomponent(arg0);
    }
  }

  private final class FcmMessagingServiceSubcomponent
      implements com.lanrevo.us.waters.readyrefresh.di.FcmMessagingServiceSubcomponent {
    /**
     * Discards the service; the subcomponent holds no state.
     */
    private FcmMessagingServiceSubcomponent(FcmMessagingService arg0) {}

    @Override
    public void inject(FcmMessagingService arg0) {
      injectFcmMessagingService(arg0);
    }

    private FcmMessagingService injectFcmMessagingService(FcmMessagingService instance) {
      // The service's only member is a new PreferenceStore from newLocalDataSource. The store is
      // separate from NestleApplication's but wraps the same two cached SharedPreferences.
      com.lanrevo.us.waters.readyrefresh.features.fcm.FcmMessagingServiceInjector.injectRepository(instance, newLocalDataSource());
      return instance;
    }
  }
}
