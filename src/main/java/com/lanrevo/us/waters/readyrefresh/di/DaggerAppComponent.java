package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.lanrevo.us.waters.readyrefresh.AppLifecycleObserver;
import com.lanrevo.us.waters.readyrefresh.NestleApplication;
import com.lanrevo.us.waters.readyrefresh.NestleApplicationMembersInjector;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiErrorHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiErrorHandlerFactory;
import com.lanrevo.us.waters.readyrefresh.core.session.AppService;
import com.lanrevo.us.waters.readyrefresh.core.session.AppServiceFactory;
import com.lanrevo.us.waters.readyrefresh.core.session.SessionManager;
import com.lanrevo.us.waters.readyrefresh.core.session.SessionManagerFactory;
import com.lanrevo.us.waters.readyrefresh.data.local.prefs.LocalDataSource;
import com.lanrevo.us.waters.readyrefresh.data.local.prefs.LocalDataSourceFactory;
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.billing.BillingApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.content.ContentApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.content.ContentAssetApi;
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.deliveryhistory.DeliveryHistoryApi;
import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.interceptor.NetworkInterceptor;
import com.lanrevo.us.waters.readyrefresh.api.invoices.InvoiceApi;
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi;
import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.NotificationPreferencesApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.order.OrderApi;
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.paymentgateway.PaymentGatewayApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.paymentgateway.PaymentTokenApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.paymentmethod.PaymentMethodApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.product.ProductApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.productdetails.ProductDetailsApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.promotion.PromotionApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.push.PushApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.recurring.RecurringOrderApi;
import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.support.pickup.PickupApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.api.useraccess.UserAccessApi;
import com.lanrevo.us.waters.readyrefresh.data.remote.processing.ProcessingApi;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragmentMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.MainActivity;
import com.lanrevo.us.waters.readyrefresh.features.MainActivityMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.about.view.AboutFragment;
import com.lanrevo.us.waters.readyrefresh.features.about.view.GeneralTermsAndConditionsDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.account.view.AccountFragment;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.view.AccountDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel.AccountDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel.AccountDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.account.viewmodel.AccountViewModel;
import com.lanrevo.us.waters.readyrefresh.features.accountoverview.viewmodel.AccountViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.accountselection.viewmodel.AccountSelectionViewModel;
import com.lanrevo.us.waters.readyrefresh.features.accountselection.viewmodel.AccountSelectionViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.accountsummary.viewmodel.AccountSummaryViewModel;
import com.lanrevo.us.waters.readyrefresh.features.accountsummary.viewmodel.AccountSummaryViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AlertsRepository;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AlertsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.alerts.view.AccountAlertsFragment;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepository;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view.AllDeliveriesFragment;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayRepository;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.autopay.view.AutoPayEnrollmentFragment;
import com.lanrevo.us.waters.readyrefresh.features.autopay.viewmodel.AutoPayEnrollmentViewModel;
import com.lanrevo.us.waters.readyrefresh.features.autopayenrollment.viewmodel.AutoPayEnrollmentViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.basedialog.BaseDialogMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.billingaddress.viewmodel.BillingAddressViewModel;
import com.lanrevo.us.waters.readyrefresh.features.billingaddress.viewmodel.BillingAddressViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view.ScheduleBottlePickupFragment;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.browse.view.BrowseFragment;
import com.lanrevo.us.waters.readyrefresh.features.cart.view.CartDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.cart.view.DeliveryConfirmationDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel.BrowseViewModel;
import com.lanrevo.us.waters.readyrefresh.features.catalog.viewmodel.BrowseViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.changeusername.view.ChangeUsernameDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.checkout.viewmodel.CheckoutViewModel;
import com.lanrevo.us.waters.readyrefresh.features.checkout.viewmodel.CheckoutViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.cart.repository.CartRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.common.view.coupon.ApplyCouponDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom.ImageZoomDialog;
import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheet;
import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheetMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.common.view.termsandconditions.TermsAndConditionsDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.content.repository.ContentRepository;
import com.lanrevo.us.waters.readyrefresh.features.content.repository.ContentRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.content.viewmodel.ContentDetailViewModel;
import com.lanrevo.us.waters.readyrefresh.features.content.viewmodel.ContentDetailViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.content.viewmodel.ContentViewModel;
import com.lanrevo.us.waters.readyrefresh.features.content.viewmodel.ContentViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.cooler.viewmodel.CoolerProductDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.cooler.viewmodel.CoolerProductDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.CustomerSupportMessageRepository;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.CustomerSupportMessageRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageFragment;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.view.CustomerSupportFragment;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.view.CustomerSupportSubtopicsFragment;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel.AllDeliveriesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliveryhistory.viewmodel.AllDeliveriesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTOFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepository;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view.DeliveryInstructionsFragment;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view.DeliveryInstructionsFragmentMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel.DeliveryInstructionsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel.DeliveryInstructionsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel.DeliveryDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliveryoverview.viewmodel.DeliveryDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel.ScheduleDeliveryViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliveryscheduling.viewmodel.ScheduleDeliveryViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view.DeliverySummaryDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.DeveloperSupportViewModel;
import com.lanrevo.us.waters.readyrefresh.features.developer.viewmodel.DeveloperSupportViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.ServerOverridesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.developer.viewmodel.ServerOverridesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.TimeoutValuesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.developer.viewmodel.TimeoutValuesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditExistingBillingAddressFragment;
import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditNewBillingAddressFragment;
import com.lanrevo.us.waters.readyrefresh.features.fcm.FcmMessagingService;
import com.lanrevo.us.waters.readyrefresh.features.fcm.FcmMessagingServiceMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.fcm.registration.PushRegistrationRepository;
import com.lanrevo.us.waters.readyrefresh.features.fcm.registration.PushRegistrationRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.FrequentlyAskedQuestionsFragment;
import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.QuestionsContentDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.QuestionsSubcategoryFragment;
import com.lanrevo.us.waters.readyrefresh.features.helpcenter.faq.viewmodel.FaqViewModel;
import com.lanrevo.us.waters.readyrefresh.features.helpcenter.faq.viewmodel.FaqViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.DeveloperSupportFragment;
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.ServerOverridesFragment;
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.TimeoutValuesFragment;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.HomePreferencesRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.HomePreferencesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.HomeRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.HomeRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeFragment;
import com.lanrevo.us.waters.readyrefresh.features.home.view.RefreshPlusWelcomeBottomSheet;
import com.lanrevo.us.waters.readyrefresh.features.home.view.RefreshPlusWelcomeBottomSheetMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.HomeSessionViewModel;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.HomeSessionViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.HomeViewModel;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.HomeViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.inactivity.view.InactivityFragment;
import com.lanrevo.us.waters.readyrefresh.features.initiallogin.view.InitialLoginFragment;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepository;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.view.ProcessingFragment;
import com.lanrevo.us.waters.readyrefresh.features.invoices.viewmodel.InvoicesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.invoicelist.viewmodel.InvoicesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository;
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.invoices.view.InvoicesFragment;
import com.lanrevo.us.waters.readyrefresh.features.localcontent.repository.LocalContentRepository;
import com.lanrevo.us.waters.readyrefresh.features.localcontent.repository.LocalContentRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.localcontent.viewmodel.LocalContentViewModel;
import com.lanrevo.us.waters.readyrefresh.features.localcontent.viewmodel.LocalContentViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.login.view.IneligibleAccountsFragment;
import com.lanrevo.us.waters.readyrefresh.features.login.view.LoginFragment;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.view.MakePaymentsFragment;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.view.PaymentConfirmationFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.BAPaymentMethodFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.CCPaymentMethodFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.CCPaymentMethodFragmentMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.NewPaymentMethodFragment;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view.NotificationPreferencesFragment;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.factory.NotificationPreferencesViewModel;
import com.lanrevo.us.waters.readyrefresh.features.notificationsettings.viewmodel.NotificationPreferencesViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.OneTimePaymentDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.OneTimePaymentDialogFragmentMembersInjector;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.OneTimePaymentHelper;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.OneTimePaymentHelperFactory;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel.OneTimePaymentViewModel;
import com.lanrevo.us.waters.readyrefresh.features.onetimepayment.viewmodel.OneTimePaymentViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentSummaryRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentSummaryRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.payment.view.PaymentsFragment;
import com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view.PaymentHistoryFragment;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.PaymentMethodRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view.PaymentMethodsFragment;
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetail.repository.PaymentMethodDetailsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.cart.repository.PaymentMethodDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetail.viewmodel.PaymentMethodDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view.PaymentMethodDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory.NewPaymentMethodViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethodentry.viewmodel.NewPaymentMethodViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel.PaymentMethodsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethodlist.viewmodel.PaymentMethodsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel.PaymentsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel.PaymentsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory3.MakePaymentsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymentsubmission.viewmodel.MakePaymentsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.pickup.repository.BottlePickupRepository;
import com.lanrevo.us.waters.readyrefresh.features.pickup.repository.BottlePickupRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.pickup.viewmodel.BottlePickupViewModel;
import com.lanrevo.us.waters.readyrefresh.features.pickup.viewmodel.BottlePickupViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel.ProcessingViewModel;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel.ProcessingViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.CoolerProductDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.ProductDetailsFragment;
import com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel.ProductDetailsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.productinfo.viewmodel.ProductDetailsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.productlist.repository.ProductListRepository;
import com.lanrevo.us.waters.readyrefresh.features.productlist.repository.ProductListRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.productlist.viewmodel.ProductFilterViewModel;
import com.lanrevo.us.waters.readyrefresh.features.productlist.viewmodel.ProductFilterViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.productlist.viewmodel.ProductListViewModel;
import com.lanrevo.us.waters.readyrefresh.features.productlist.viewmodel.ProductListViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.products.view.CategoriesProductsFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.view.FilteringBottomSheetDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductsNavigationFragment;
import com.lanrevo.us.waters.readyrefresh.features.products.view.SubcategoriesFragment;
import com.lanrevo.us.waters.readyrefresh.features.quickadd.QuickAddViewModel;
import com.lanrevo.us.waters.readyrefresh.features.quickadd.viewmodel.QuickAddViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.recurringorders.viewmodel.AddRecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.recurringorders.viewmodel.AddRecurringProductsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.addItems.RecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory.RecurringProductsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.AddItemsToRecurringProductsFragment;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.EmptyRecurringProductsSheet;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsFragment;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory.UpdateRecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.recurringupdate.viewmodel.UpdateRecurringProductsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.view.ReferAFriendFragment;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.view.SendInvitationDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view.BenefitsFragment;
import com.lanrevo.us.waters.readyrefresh.features.registration.online.repository.RegistrationRepository;
import com.lanrevo.us.waters.readyrefresh.features.registration.online.repository.RegistrationRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.registration.online.viewmodel.RegistrationViewModel;
import com.lanrevo.us.waters.readyrefresh.features.registration.online.viewmodel.RegistrationViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel.CreatePasswordViewModel;
import com.lanrevo.us.waters.readyrefresh.features.registration.password.viewmodel.CreatePasswordViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel.RescheduleDeliveryViewModel;
import com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel.RescheduleDeliveryViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduleDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduleDeliveryRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view.RescheduleDeliveryFragment;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryModel;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view.ScheduleDeliveryFragment;
import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchFilteringBottomSheetDialog;
import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchResultsFragment;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.view.SelectAccountFragment;
import com.lanrevo.us.waters.readyrefresh.features.settings.viewmodel.SettingsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.settings.viewmodel.SettingsViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.DeviceRepository;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.DeviceRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.PreferencesRepository;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.PreferencesRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.SessionRepository;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.SessionRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.promotion.PromotionRepository;
import com.lanrevo.us.waters.readyrefresh.features.shared.repository.promotion.PromotionRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.shared.viewmodel.MainViewModel;
import com.lanrevo.us.waters.readyrefresh.features.account.viewmodel.MainViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel.CartViewModel;
import com.lanrevo.us.waters.readyrefresh.features.shared.viewmodel.cart.CartViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.shared.viewmodel.promotion.PromotionViewModel;
import com.lanrevo.us.waters.readyrefresh.features.shared.viewmodel.promotion.PromotionViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.signin.viewmodel.SignInViewModel;
import com.lanrevo.us.waters.readyrefresh.features.signin.viewmodel.SignInViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.splash.view.SplashFragment;
import com.lanrevo.us.waters.readyrefresh.features.startup.repository.StartupRepository;
import com.lanrevo.us.waters.readyrefresh.features.startup.repository.StartupRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.startup.viewmodel.StartupViewModel;
import com.lanrevo.us.waters.readyrefresh.features.startup.viewmodel.StartupViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.viewmodel.CustomerSupportMessageViewModel;
import com.lanrevo.us.waters.readyrefresh.features.supportcenter.message.viewmodel.CustomerSupportMessageViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.viewmodel.CustomerSupportViewModel;
import com.lanrevo.us.waters.readyrefresh.features.supportcenter.viewmodel.CustomerSupportViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view.UpdateRecurringProductsDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepository;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.view.CreatePasswordFragment;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view.RegisterForOnlineAccessFragment;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view.RegisterForOnlineAccessLoginExistsFragment;
import com.lanrevo.us.waters.readyrefresh.features.username.repository.UsernameRepository;
import com.lanrevo.us.waters.readyrefresh.features.username.repository.UsernameRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel.ChangeUsernameViewModel;
import com.lanrevo.us.waters.readyrefresh.features.username.viewmodel.ChangeUsernameViewModelFactory;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepositoryFactory;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.view.WhatsNewDialogFragment;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.viewmodel.WhatsNewViewModel;
import com.lanrevo.us.waters.readyrefresh.features.whatsnewdialog.viewmodel.WhatsNewViewModelFactory;

import java.util.Collections;
import java.util.Map;

/**
 * Application-wide object graph. Every field is assigned once, in the constructor, by initialize
 * and initialize2. The nested classes provide the per-activity and per-service injectors that read
 * these fields.
 */
public final class DaggerAppComponent implements AppComponent {

  private javax.inject.Provider<DeliveryApi> remoteServiceE;

  private javax.inject.Provider<PromotionViewModel> mbfAdapter;

  private javax.inject.Provider<RegistrationViewModel> q0bAdapterB;

  private javax.inject.Provider<HomeRepository> homeRepository;

  private javax.inject.Provider<ProductFilterViewModel> f0bAdapterB;

  private javax.inject.Provider<CreatePasswordRepository> createPasswordRepository;

  private javax.inject.Provider<ProductApi> remoteServiceR;

  private javax.inject.Provider<InvoicesViewModel> vAdapter;

  private javax.inject.Provider<CreatePasswordViewModel> q0aAdapter;

  private javax.inject.Provider<SessionManager> sessionManager;

  private javax.inject.Provider<PaymentMethodsViewModel> c0Adapter;

  private javax.inject.Provider<ProcessingApi> remoteServiceD;

  private javax.inject.Provider<ProductListRepository> f0Repository;

  private javax.inject.Provider<PaymentsViewModel> b0Adapter;

  private javax.inject.Provider<ProcessingRepository> intermediateProcessingRepository;

  private javax.inject.Provider<BrowseRepository> browseRepository;

  private javax.inject.Provider<AutoPayRepository> autoPayRepository;

  private javax.inject.Provider<ProcessingViewModel> uAdapter;

  private javax.inject.Provider<AccountRepository> accountRepository;

  private javax.inject.Provider<AutoPayEnrollmentViewModel> gAdapter;

  private javax.inject.Provider<CustomerSupportViewModel> nAdapterB;

  private javax.inject.Provider<PaymentApi> remoteServiceN;

  private javax.inject.Provider<MakePaymentsRepository> makePaymentsRepository;

  private javax.inject.Provider<CustomerSupportMessageRepository> customerSupportMessageRepository;

  private javax.inject.Provider<PaymentRepository> paymentRepository;

  private javax.inject.Provider<MakePaymentsViewModel> xAdapter;

  private javax.inject.Provider<CustomerSupportMessageViewModel> nAdapterA;

  private javax.inject.Provider<BillingApi> remoteServiceO;

  private javax.inject.Provider<retrofit2.Retrofit> httpClient;

  private javax.inject.Provider<BottlePickupViewModel> iAdapterB;

  private javax.inject.Provider<PaymentSummaryRepository> paymentRepositoryG;

  private javax.inject.Provider<PaymentGatewayApi> remoteServiceP;

  private javax.inject.Provider<Map<Class<? extends androidx.lifecycle.j0>, javax.inject.Provider<androidx.lifecycle.j0>>> viewModelProviders;

  private javax.inject.Provider<InvoiceApi> remoteServiceI;

  private javax.inject.Provider<okhttp3.OkHttpClient> retrofitB;

  private javax.inject.Provider<ViewModelFactory> viewModelFactory;

  private javax.inject.Provider<InvoicesRepository> invoicesRepository;

  private javax.inject.Provider<retrofit2.Retrofit> httpClientB;

  private javax.inject.Provider<ApiErrorHandler> apiErrorHandler;

  private javax.inject.Provider<ServerOverridesRepository> hiddenRepository;

  private javax.inject.Provider<PaymentTokenApi> remoteServicePb;

  private javax.inject.Provider<DefaultDeliverySpecificInstructionsWsDTO> deliveryInstructionsDto;

  private javax.inject.Provider<PaymentMethodApi> remoteServiceM;

  private javax.inject.Provider<NewPaymentMethodRepository> newPaymentMethodRepository;

  private javax.inject.Provider<OneTimePaymentHelper> oneTimePaymentComponent;

  private javax.inject.Provider<PaymentMethodRepository> paymentMethodRepository;

  private javax.inject.Provider<NewPaymentMethodViewModel> yAdapter;

  private javax.inject.Provider<TimeoutValuesRepository> hiddenRepositoryE;

  private javax.inject.Provider<PaymentMethodDetailsRepository> d0Adapter;

  private javax.inject.Provider<MainViewModel> mbAdapter;

  private javax.inject.Provider<BillingAddressViewModel> qAdapter;

  private javax.inject.Provider<AccountSelectionViewModel> m0Adapter;

  private javax.inject.Provider<UsernameRepository> cAdapter;

  private javax.inject.Provider<OrderApi> remoteServiceB;

  private javax.inject.Provider<ChangeUsernameViewModel> cAdapterB;

  private javax.inject.Provider<RecurringOrderApi> remoteServiceS;

  private javax.inject.Provider<WhatsNewViewModel> r0Adapter;

  private javax.inject.Provider<CartRepository> cartRepository;

  private javax.inject.Provider<PaymentMethodDetailsViewModel> d0AdapterB;

  private javax.inject.Provider<AccountViewModel> dAdapter;

  private javax.inject.Provider<retrofit2.Retrofit> httpClientC;

  private javax.inject.Provider<WhatsNewRepository> whatsNewRepository;

  private javax.inject.Provider<ContentApi> remoteServiceH;

  private javax.inject.Provider<HomePreferencesRepository> homeRepositoryF;

  private javax.inject.Provider<retrofit2.Retrofit> httpClientD;

  private javax.inject.Provider<AlertsRepository> alertsRepository;

  private javax.inject.Provider<ContentAssetApi> remoteServiceHb;

  private javax.inject.Provider<MainActivityInjector.Factory> mainActivitySubcomponentBuilder;

  private javax.inject.Provider<HomeViewModel> homeViewModel;

  private javax.inject.Provider<ContentRepository> h0Adapter;

  private javax.inject.Provider<FcmMessagingServiceInjector.Factory> fcmServiceSubcomponentBuilder;

  private javax.inject.Provider<AccountDetailsRepository> accountDetailsRepository;

  private javax.inject.Provider<ContentViewModel> h0AdapterB;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<AccountDetailsViewModel> eAdapter;

  private javax.inject.Provider<ContentDetailViewModel> h0AdapterC;

  private javax.inject.Provider<SharedPreferences> sharedPreferences;

  private javax.inject.Provider<BrowseViewModel> jAdapter;

  private javax.inject.Provider<DeliveryHistoryApi> remoteServiceAa;

  private javax.inject.Provider<SharedPreferences> sharedPreferencesB;

  private javax.inject.Provider<ProductListViewModel> f0AdapterA;

  private javax.inject.Provider<AllDeliveriesRepository> allDeliveriesRepository;

  private javax.inject.Provider<LocalDataSource> localDataSource;

  private javax.inject.Provider<DeliveryDetailsRepository> deliveryDetailsRepository;

  private javax.inject.Provider<AllDeliveriesViewModel> fAdapter;

  private javax.inject.Provider<AppService> appService;

  private javax.inject.Provider<PromotionApi> remoteServiceC;

  private javax.inject.Provider<RecurringProductsViewModel> g0Adapter;

  private javax.inject.Provider<f.e.a.a> connectivityCheck;

  private javax.inject.Provider<PromotionRepository> mAdapterG;

  private javax.inject.Provider<AddRecurringProductsViewModel> g0AdapterA;

  private javax.inject.Provider<NetworkInterceptor> remoteServiceK;

  private javax.inject.Provider<CustomerSupportApi> remoteServiceDa;

  private javax.inject.Provider<NotificationPreferencesViewModel> zAdapter;

  private javax.inject.Provider<okhttp3.OkHttpClient> retrofit;

  private javax.inject.Provider<CustomerSupportRepository> customerSupportRepository;

  private javax.inject.Provider<CartViewModel> mbgAdapter;

  private javax.inject.Provider<com.google.gson.Gson> retrofitFactory;

  private javax.inject.Provider<DeliveryDetailsViewModel> oAdapter;

  private javax.inject.Provider<HomeSessionViewModel> homeViewModelC;

  private javax.inject.Provider<retrofit2.Retrofit> httpClientE;

  private javax.inject.Provider<RescheduleDeliveryRepository> rescheduleDeliveryRepository;

  private javax.inject.Provider<DeveloperSupportRepository> hiddenRepositoryC;

  private javax.inject.Provider<retrofit2.Retrofit> httpClientF;

  private javax.inject.Provider<RescheduleDeliveryViewModel> j0Adapter;

  private javax.inject.Provider<DeveloperSupportViewModel> rAdapterC;

  private javax.inject.Provider<LoginApi> remoteServiceJ;

  private javax.inject.Provider<ProductDetailsApi> remoteServiceQ;

  private javax.inject.Provider<TimeoutValuesViewModel> rAdapterE;

  private javax.inject.Provider<LoginRepository> loginRepository;

  private javax.inject.Provider<ProductDetailsRepository> productDetailsRepository;

  private javax.inject.Provider<ServerOverridesViewModel> rAdapterA;

  private javax.inject.Provider<SessionRepository> mAdapterE;

  private javax.inject.Provider<CoolerProductDetailsViewModel> kAdapter;

  private javax.inject.Provider<QuickAddViewModel> sAdapter;

  private javax.inject.Provider<AccountApi> remoteServiceT;

  private javax.inject.Provider<RecurringProductsRepository> recurringProductsRepository;

  private javax.inject.Provider<AccountSummaryViewModel> lAdapter;

  private javax.inject.Provider<SelectAccountRepository> selectAccountRepository;

  private javax.inject.Provider<ProductDetailsViewModel> e0Adapter;

  private javax.inject.Provider<ScheduleDeliveryModel> scheduleDeliveryModel;

  private javax.inject.Provider<PushApi> remoteServiceG;

  private javax.inject.Provider<LocalContentRepository> l0Adapter;

  private javax.inject.Provider<PickupApi> remoteServiceDb;

  private javax.inject.Provider<PushRegistrationRepository> fcmAdapter;

  private javax.inject.Provider<LocalContentViewModel> l0AdapterB;

  private javax.inject.Provider<BottlePickupRepository> iAdapterA;

  private javax.inject.Provider<DeviceRepository> mAdapterA;

  private javax.inject.Provider<NotificationPreferencesApi> remoteServiceL;

  private javax.inject.Provider<ScheduleDeliveryViewModel> k0Adapter;

  private javax.inject.Provider<SignInViewModel> wAdapter;

  private javax.inject.Provider<NotificationPreferencesRepository> notificationPrefsRepository;

  private javax.inject.Provider<OneTimePaymentViewModel> a0Adapter;

  private javax.inject.Provider<PreferencesRepository> mAdapterC;

  private javax.inject.Provider<CheckoutViewModel> pAdapter;

  private javax.inject.Provider<UpdateRecurringProductsViewModel> p0Adapter;

  private javax.inject.Provider<SettingsViewModel> tAdapter;

  private javax.inject.Provider<DeliveryInstructionsApi> remoteServiceF;

  private javax.inject.Provider<FaqViewModel> i0Adapter;

  private javax.inject.Provider<StartupRepository> n0Adapter;

  private javax.inject.Provider<DeliveryInstructionsRepository> deliveryInstructionsRepository;

  private javax.inject.Provider<UserAccessApi> remoteServiceU;

  private javax.inject.Provider<StartupViewModel> n0AdapterB;

  private javax.inject.Provider<DeliveryInstructionsViewModel> deliveryInstructionsViewModel;

  private javax.inject.Provider<RegistrationRepository> q0bAdapterA;

  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    // initialize must run before initialize2. The second half reads fields the first assigns,
    // including httpClientE, retrofitB, retrofitFactory, cartRepository and loginRepository. A
    // create call given a field that has not been assigned yet receives null.
    initialize(appModuleParam, applicationParam);
    initialize2(appModuleParam, applicationParam);

  }

  /**
   * Entry point; each call returns a new builder.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new observer on every call. It holds whatever appService.get() returns at that
   * moment.
   */
  private AppLifecycleObserver appLifecycleObserver() {
    return new AppLifecycleObserver(appService.get());
  }

  /**
   * Rebuilt from injectorFactoryMap() on every call. The second argument is always an empty map.
   */
  private dagger.android.DispatchingAndroidInjector<Object> dispatchingInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Makes a new LocalDataSource on every call from the same two preference providers the
   * localDataSource field uses. NestleApplication and FcmMessagingService get their instances from
   * here, not through the localDataSource field.
   */
  private LocalDataSource newLocalDataSource() {
    return new LocalDataSource(sharedPreferences.get(), sharedPreferencesB.get());
  }

  /**
   * Only MainActivity and FcmMessagingService are registered at this level. The 2 equals the
   * number of entries, and the screens are registered by MainActivitySubcomponent.
   */
  private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoryMap() {
    dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(2);
    mapBuilder.c(MainActivity.class, mainActivitySubcomponentBuilder);
    mapBuilder.c(FcmMessagingService.class, fcmServiceSubcomponentBuilder);
    return mapBuilder.a();
  }

  /**
   * First half of the graph: preferences, HTTP bases, API services, repositories and most view
   * model factories. Statement order is dependency order, because each create call reads the
   * current value of the fields it names.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Both provider objects return a new builder on every get(); nothing is cached.
    this.mainActivitySubcomponentBuilder =
        new javax.inject.Provider<MainActivityInjector.Factory>() {
          @Override
          public MainActivityInjector.Factory get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.fcmServiceSubcomponentBuilder =
        new javax.inject.Provider<FcmMessagingServiceInjector.Factory>() {
          @Override
          public FcmMessagingServiceInjector.Factory get() {
            return new FcmMessagingServiceSubcomponentBuilder();
          }
        };
    this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam);
    // There are two preference stores. sharedPreferences goes to the API, login, gateway and token
    // Retrofit factories and to ApiErrorHandler. sharedPreferencesB goes to HttpClientFactory.
    // LocalDataSource takes both, in this order.
    this.sharedPreferences = dagger.internal.DoubleCheck.provider(PrimaryPreferencesFactory.create(applicationProvider));
    this.sharedPreferencesB = dagger.internal.DoubleCheck.provider(SecondaryPreferencesFactory.create(applicationProvider));
    this.localDataSource = LocalDataSourceFactory.create(sharedPreferences, sharedPreferencesB);
    this.appService = dagger.internal.DoubleCheck.provider(AppServiceFactory.create(localDataSource));
    // connectivityCheck is read by both HttpClientFactory and BasicHttpClientFactory, so both base
    // chains are built from the same field.
    this.connectivityCheck =
        dagger.internal.DoubleCheck.provider(ConnectivityCheckFactory.create(appModuleParam, applicationProvider));
    // remoteServiceK holds the NetworkInterceptor. It reaches only the retrofit chain and so the
    // bases built on it, not retrofitB.
    this.remoteServiceK =
        dagger.internal.DoubleCheck.provider(NetworkInterceptorFactory.create(appModuleParam, applicationProvider));
    // Despite its name, this field holds the okhttp3.OkHttpClient that HttpClientFactory returns. It is the only
    // base given remoteServiceK and sharedPreferencesB. The API, login and payment-gateway
    // Retrofit factories below all take it as input.
    this.retrofit =
        dagger.internal.DoubleCheck.provider(
            HttpClientFactory.create(
                appModuleParam,
                connectivityCheck,
                remoteServiceK,
                applicationProvider,
                sharedPreferencesB));
    // retrofitFactory holds what ParserFactory creates. Every Retrofit factory and
    // LocalContentRepositoryFactory receive it, so it must be assigned before any of them.
    this.retrofitFactory = dagger.internal.DoubleCheck.provider(ParserFactory.create(appModuleParam));
    // httpClientE is the base for almost every API service below. It combines retrofit, the
    // ParserFactory result and the primary preferences.
    this.httpClientE =
        g.b.c
            .a(ApiRetrofitFactory.create(appModuleParam, retrofit, retrofitFactory, sharedPreferences));
    this.httpClientF =
        g.b.c
            .a(LoginRetrofitFactory.create(appModuleParam, retrofit, retrofitFactory, sharedPreferences));
    // LoginApi is the only service built from two bases, httpClientE and httpClientF.
    this.remoteServiceJ =
        dagger.internal.DoubleCheck.provider(LoginApiFactory.create(appModuleParam, httpClientE, httpClientF));
    this.loginRepository = LoginRepositoryFactory.create(remoteServiceJ, localDataSource);
    this.mAdapterE = SessionRepositoryFactory.create(localDataSource);
    this.remoteServiceT =
        dagger.internal.DoubleCheck.provider(AccountApiFactory.create(appModuleParam, httpClientE));
    // selectAccountRepository is read again by the startup, account-selection and create-password
    // view models.
    this.selectAccountRepository =
        SelectAccountRepositoryFactory.create(remoteServiceT, localDataSource, appService);
    this.remoteServiceG = dagger.internal.DoubleCheck.provider(PushApiFactory.create(appModuleParam, httpClientE));
    this.fcmAdapter =
        PushRegistrationRepositoryFactory.create(remoteServiceG, localDataSource, appService);
    this.mAdapterA = DeviceRepositoryFactory.create(localDataSource, applicationProvider);
    // The sign-in view model needs fcmAdapter and mAdapterA, which are assigned on the lines just
    // above.
    this.wAdapter =
        SignInViewModelFactory.create(
            loginRepository,
            mAdapterE,
            selectAccountRepository,
            fcmAdapter,
            mAdapterA);
    this.tAdapter =
        SettingsViewModelFactory.create(
            mAdapterC = PreferencesRepositoryFactory.create(localDataSource), mAdapterA);
    // n0Adapter (StartupRepository) is read by both the startup view model and MainViewModel.
    this.n0Adapter = StartupRepositoryFactory.create(localDataSource, appService);
    this.n0AdapterB =
        StartupViewModelFactory.create(
            n0Adapter,
            mAdapterA,
            loginRepository,
            selectAccountRepository,
            fcmAdapter);
    this.remoteServiceE =
        dagger.internal.DoubleCheck.provider(DeliveryApiFactory.create(appModuleParam, httpClientE));
    this.homeRepository = HomeRepositoryFactory.create(remoteServiceE, appService);
    this.remoteServiceR =
        dagger.internal.DoubleCheck.provider(ProductApiFactory.create(appModuleParam, httpClientE));
    // sessionManager is built from appService. It must be assigned before f0Repository and
    // browseRepository, which both take it.
    this.sessionManager = dagger.internal.DoubleCheck.provider(SessionManagerFactory.create(appService));
    this.f0Repository =
        ProductListRepositoryFactory.create(remoteServiceR, appService, sessionManager);
    this.browseRepository =
        BrowseRepositoryFactory.create(remoteServiceR, appService, sessionManager);
    this.accountRepository = AccountRepositoryFactory.create(remoteServiceT, appService);
    this.remoteServiceN =
        dagger.internal.DoubleCheck.provider(PaymentApiFactory.create(appModuleParam, httpClientE));
    // PaymentRepository reads both PaymentApi and AccountApi, so remoteServiceT has to be assigned
    // before this line.
    this.paymentRepository =
        PaymentRepositoryFactory.create(remoteServiceN, remoteServiceT, appService);
    this.remoteServiceO =
        dagger.internal.DoubleCheck.provider(BillingApiFactory.create(appModuleParam, httpClientE));
    // paymentRepositoryG holds the PaymentSummaryRepository. It is fed from BillingApi, not
    // PaymentApi.
    this.paymentRepositoryG = PaymentSummaryRepositoryFactory.create(remoteServiceO, appService);
    this.remoteServiceI =
        dagger.internal.DoubleCheck.provider(InvoiceApiFactory.create(appModuleParam, httpClientE));
    this.invoicesRepository =
        InvoicesRepositoryFactory.create(
            remoteServiceI,
            appService,
            applicationProvider);
    this.hiddenRepository = ServerOverridesRepositoryFactory.create(localDataSource);
    this.remoteServiceM = dagger.internal.DoubleCheck.provider(PaymentMethodApiFactory.create(appModuleParam, httpClientE));
    this.paymentMethodRepository = PaymentMethodRepositoryFactory.create(remoteServiceM, appService);
    this.hiddenRepositoryE = TimeoutValuesRepositoryFactory.create(appService);
    // MainViewModel takes fifteen dependencies. n0Adapter, hiddenRepository and hiddenRepositoryE
    // are assigned only shortly above, so this line cannot move earlier.
    this.mbAdapter =
        MainViewModelFactory.create(
            mAdapterE,
            fcmAdapter,
            homeRepository,
            f0Repository,
            browseRepository,
            accountRepository,
            paymentRepository,
            paymentRepositoryG,
            invoicesRepository,
            n0Adapter,
            hiddenRepository,
            paymentMethodRepository,
            hiddenRepositoryE,
            appService,
            loginRepository);
    this.m0Adapter = AccountSelectionViewModelFactory.create(selectAccountRepository, loginRepository);
    this.remoteServiceB = dagger.internal.DoubleCheck.provider(OrderApiFactory.create(appModuleParam, httpClientE));
    this.remoteServiceS = dagger.internal.DoubleCheck.provider(RecurringOrderApiFactory.create(appModuleParam, httpClientE));
    // cartRepository is read by most view models from here on, including several in initialize2,
    // so it must come before dAdapter.
    this.cartRepository =
        CartRepositoryFactory.create(
            remoteServiceB,
            remoteServiceE,
            remoteServiceS,
            appService,
            localDataSource);
    this.dAdapter =
        AccountViewModelFactory.create(
            accountRepository,
            mAdapterE,
            loginRepository,
            mAdapterA,
            homeRepository,
            cartRepository,
            appService);
    this.whatsNewRepository = WhatsNewRepositoryFactory.create(localDataSource);
    this.homeRepositoryF = HomePreferencesRepositoryFactory.create(localDataSource);
    this.alertsRepository = AlertsRepositoryFactory.create(remoteServiceT, appService);
    this.homeViewModel =
        HomeViewModelFactory.create(
            whatsNewRepository,
            homeRepository,
            loginRepository,
            cartRepository,
            homeRepositoryF,
            alertsRepository,
            appService);
    // accountDetailsRepository is assigned inside this argument list as a side effect. lAdapter in
    // initialize2 reads that field, so this line has to keep running first.
    this.eAdapter =
        AccountDetailsViewModelFactory.create(
            accountDetailsRepository =
                AccountDetailsRepositoryFactory.create(remoteServiceT, appService, localDataSource));
    this.jAdapter =
        BrowseViewModelFactory.create(
            browseRepository,
            f0Repository,
            loginRepository,
            homeRepository,
            cartRepository,
            appService);
    this.f0AdapterA =
        ProductListViewModelFactory.create(
            f0Repository,
            loginRepository,
            cartRepository,
            browseRepository,
            homeRepository,
            appService);
    this.deliveryDetailsRepository =
        DeliveryDetailsRepositoryFactory.create(remoteServiceE, appService);
    this.remoteServiceC =
        dagger.internal.DoubleCheck.provider(PromotionApiFactory.create(appModuleParam, httpClientE));
    this.mAdapterG = PromotionRepositoryFactory.create(remoteServiceC, appService);
    // remoteServiceDa is also read in initialize2 by CustomerSupportMessageRepositoryFactory, so
    // it must be assigned here first.
    this.remoteServiceDa =
        dagger.internal.DoubleCheck.provider(CustomerSupportApiFactory.create(appModuleParam, httpClientE));
    this.customerSupportRepository =
        CustomerSupportRepositoryFactory.create(remoteServiceDa, appService);
    this.oAdapter =
        DeliveryDetailsViewModelFactory.create(
            deliveryDetailsRepository,
            loginRepository,
            homeRepository,
            mAdapterG,
            cartRepository,
            appService,
            customerSupportRepository);
    this.j0Adapter =
        RescheduleDeliveryViewModelFactory.create(
            rescheduleDeliveryRepository =
                RescheduleDeliveryRepositoryFactory.create(
                    remoteServiceE,
                    remoteServiceB,
                    appService),
            homeRepository,
            loginRepository,
            appService);
    this.productDetailsRepository =
        ProductDetailsRepositoryFactory.create(
            remoteServiceQ = dagger.internal.DoubleCheck.provider(ProductDetailsApiFactory.create(appModuleParam, httpClientE)),
            appService);
    this.kAdapter =
        CoolerProductDetailsViewModelFactory.create(
            cartRepository,
            productDetailsRepository,
            homeRepository,
            appService);
    // The arguments here are appService then remoteServiceS, the reverse of the service-first
    // order the other repositories use.
    this.recurringProductsRepository =
        RecurringProductsRepositoryFactory.create(appService, remoteServiceS);
    this.e0Adapter =
        ProductDetailsViewModelFactory.create(
            productDetailsRepository,
            loginRepository,
            cartRepository,
            homeRepository,
            recurringProductsRepository,
            appService);
    // LocalContentRepository receives retrofitFactory and localDataSource, not a remote service.
    // l0Adapter is assigned inside this call.
    this.l0AdapterB =
        LocalContentViewModelFactory.create(
            l0Adapter = LocalContentRepositoryFactory.create(localDataSource, retrofitFactory));
    this.notificationPrefsRepository =
        NotificationPreferencesRepositoryFactory.create(
            remoteServiceL =
                dagger.internal.DoubleCheck.provider(NotificationPreferencesApiFactory.create(appModuleParam, httpClientE)),
            appService);
    this.pAdapter =
        CheckoutViewModelFactory.create(
            cartRepository,
            mAdapterG,
            homeRepository,
            appService,
            paymentMethodRepository,
            notificationPrefsRepository);
    this.deliveryInstructionsViewModel =
        DeliveryInstructionsViewModelFactory.create(
            deliveryInstructionsRepository =
                DeliveryInstructionsRepositoryFactory.create(
                    remoteServiceF =
                        dagger.internal.DoubleCheck.provider(DeliveryInstructionsApiFactory.create(appModuleParam, httpClientE)),
                    appService),
            loginRepository);
    this.mbfAdapter = PromotionViewModelFactory.create(mAdapterG, appService);
    this.f0bAdapterB = ProductFilterViewModelFactory.create(f0Repository);
    this.vAdapter = InvoicesViewModelFactory.create(invoicesRepository, loginRepository);
    this.c0Adapter =
        PaymentMethodsViewModelFactory.create(
            accountRepository,
            paymentMethodRepository,
            loginRepository,
            mAdapterE,
            mAdapterA,
            hiddenRepositoryE,
            localDataSource);
    this.b0Adapter =
        PaymentsViewModelFactory.create(
            paymentRepository,
            invoicesRepository,
            loginRepository,
            paymentRepositoryG);
    // autoPayRepository is built from remoteServiceM, the PaymentMethodApi field, and is assigned
    // inside this call.
    this.gAdapter =
        AutoPayEnrollmentViewModelFactory.create(
            autoPayRepository =
                AutoPayRepositoryFactory.create(remoteServiceM, appService),
            paymentMethodRepository,
            loginRepository,
            mAdapterA,
            mAdapterE,
            hiddenRepositoryE,
            localDataSource);
    // makePaymentsRepository is set inside this call. a0Adapter in initialize2 reads it, so moving
    // this line below initialize2 would hand that factory null.
    this.xAdapter =
        MakePaymentsViewModelFactory.create(
            makePaymentsRepository =
                MakePaymentsRepositoryFactory.create(
                    remoteServiceM,
                    remoteServiceN,
                    appService),
            accountRepository,
            loginRepository);
    // The payment gateway builds on retrofit, the chain that carries remoteServiceK. The
    // payment-token base a few lines down builds on retrofitB, so the two payment services do not
    // share a base.
    this.httpClient =
        dagger.internal.DoubleCheck.provider(
            PaymentGatewayRetrofitFactory.create(
                appModuleParam, retrofit, retrofitFactory, sharedPreferences));
    this.remoteServiceP = dagger.internal.DoubleCheck.provider(PaymentGatewayApiFactory.create(appModuleParam, httpClient));
    // retrofitB is built from connectivityCheck alone, with no remoteServiceK and no preferences.
    // The payment-token base and both content bases build on it instead of on retrofit.
    this.retrofitB = dagger.internal.DoubleCheck.provider(BasicHttpClientFactory.create(appModuleParam, connectivityCheck));
    this.httpClientB =
        g.b.c
            .a(PaymentTokenRetrofitFactory.create(
                appModuleParam, retrofitB, retrofitFactory, sharedPreferences));
    this.remoteServicePb = dagger.internal.DoubleCheck.provider(PaymentTokenApiFactory.create(appModuleParam, httpClientB));
    // NewPaymentMethodRepository takes three payment services: method, gateway and token. It must
    // follow the gateway and token chains assigned just above.
    this.yAdapter =
        NewPaymentMethodViewModelFactory.create(
            newPaymentMethodRepository =
                NewPaymentMethodRepositoryFactory.create(
                    remoteServiceM,
                    remoteServiceP,
                    remoteServicePb,
                    appService));
    // d0Adapter is assigned here as a side effect of building qAdapter. d0AdapterB at the end of
    // this method reads it again, so both view models get the same field.
    this.qAdapter =
        BillingAddressViewModelFactory.create(
            d0Adapter =
                PaymentMethodDetailsRepositoryFactory.create(remoteServiceM, appService),
            loginRepository);
    this.cAdapterB =
        ChangeUsernameViewModelFactory.create(
            cAdapter =
                UsernameRepositoryFactory.create(remoteServiceT, appService));
    this.r0Adapter = WhatsNewViewModelFactory.create(whatsNewRepository, appService);
    this.d0AdapterB = PaymentMethodDetailsViewModelFactory.create(d0Adapter, loginRepository);
  }

  // Second half of the graph, ending with the view model map and its factory.
  @SuppressWarnings("unchecked")
  private void initialize2(final AppModule appModuleParam, final Application applicationParam) {
    // The content and content-asset bases take no SharedPreferences, unlike the API, login,
    // gateway and token bases. httpClientC and httpClientD are assigned inside these calls.
    this.remoteServiceH =
        dagger.internal.DoubleCheck.provider(
            ContentApiFactory.create(
                appModuleParam,
                httpClientC =
                    dagger.internal.DoubleCheck.provider(ContentRetrofitFactory.create(appModuleParam, retrofitB, retrofitFactory))));
    this.remoteServiceHb =
        dagger.internal.DoubleCheck.provider(
            ContentAssetApiFactory.create(
                appModuleParam,
                httpClientD =
                    dagger.internal.DoubleCheck.provider(ContentAssetRetrofitFactory.create(appModuleParam, retrofitB, retrofitFactory))));
    // h0Adapter is assigned inside this call. h0AdapterC on the next line reads it.
    this.h0AdapterB =
        ContentViewModelFactory.create(
            h0Adapter =
                ContentRepositoryFactory.create(remoteServiceH, remoteServiceHb, appService),
            appService);
    this.h0AdapterC = ContentDetailViewModelFactory.create(h0Adapter);
    this.fAdapter =
        AllDeliveriesViewModelFactory.create(
            allDeliveriesRepository =
                AllDeliveriesRepositoryFactory.create(
                    remoteServiceAa =
                        dagger.internal.DoubleCheck.provider(DeliveryHistoryApiFactory.create(appModuleParam, httpClientE)),
                    appService),
            accountRepository,
            loginRepository,
            homeRepository,
            cartRepository,
            appService);
    this.g0Adapter =
        RecurringProductsViewModelFactory.create(
            recurringProductsRepository,
            cartRepository,
            appService,
            loginRepository,
            homeRepository);
    this.g0AdapterA =
        AddRecurringProductsViewModelFactory.create(
            recurringProductsRepository,
            loginRepository,
            cartRepository,
            appService);
    this.zAdapter =
        NotificationPreferencesViewModelFactory.create(
            notificationPrefsRepository, loginRepository, appService);
    this.mbgAdapter =
        CartViewModelFactory.create(
            loginRepository,
            cartRepository,
            recurringProductsRepository,
            homeRepository,
            appService);
    // HomeSessionViewModel is the only view model here that receives applicationProvider directly.
    this.homeViewModelC = HomeSessionViewModelFactory.create(appService, applicationProvider);
    this.rAdapterC =
        DeveloperSupportViewModelFactory.create(
            hiddenRepositoryC = DeveloperSupportRepositoryFactory.create(localDataSource),
            loginRepository);
    // hiddenRepositoryE and hiddenRepository were assigned in initialize and are reused here, so
    // MainViewModel and these view models read the same fields.
    this.rAdapterE = TimeoutValuesViewModelFactory.create(hiddenRepositoryE);
    this.rAdapterA =
        ServerOverridesViewModelFactory.create(hiddenRepository);
    this.sAdapter =
        QuickAddViewModelFactory.create(cartRepository, loginRepository);
    this.lAdapter =
        AccountSummaryViewModelFactory.create(accountDetailsRepository, loginRepository);
    // scheduleDeliveryModel must be assigned before k0Adapter below reads it. It is built from
    // remoteServiceE, the same DeliveryApi field that homeRepository and cartRepository use.
    this.scheduleDeliveryModel =
        ScheduleDeliveryModelFactory.create(
            remoteServiceE,
            appService,
            localDataSource);
    // iAdapterA is read by both k0Adapter and iAdapterB. remoteServiceDb is assigned inside this
    // call.
    this.iAdapterA =
        BottlePickupRepositoryFactory.create(
            remoteServiceDb =
                dagger.internal.DoubleCheck.provider(PickupApiFactory.create(appModuleParam, httpClientE)),
            remoteServiceE,
            appService);
    this.k0Adapter =
        ScheduleDeliveryViewModelFactory.create(
            scheduleDeliveryModel,
            loginRepository,
            iAdapterA,
            cartRepository);
    this.a0Adapter =
        OneTimePaymentViewModelFactory.create(makePaymentsRepository, cartRepository, appService);
    this.p0Adapter =
        UpdateRecurringProductsViewModelFactory.create(
            recurringProductsRepository, loginRepository, appService);
    this.i0Adapter =
        FaqViewModelFactory.create(appService, customerSupportRepository);
    // remoteServiceU is assigned in this nested expression. CreatePasswordRepositoryFactory below
    // reads the same field, so registration and password creation are built on one UserAccessApi
    // field.
    this.q0bAdapterB =
        RegistrationViewModelFactory.create(
            q0bAdapterA =
                RegistrationRepositoryFactory.create(
                    remoteServiceU =
                        dagger.internal.DoubleCheck.provider(UserAccessApiFactory.create(appModuleParam, httpClientE))));
    this.q0aAdapter =
        CreatePasswordViewModelFactory.create(
            createPasswordRepository =
                CreatePasswordRepositoryFactory.create(remoteServiceU),
            loginRepository,
            fcmAdapter,
            selectAccountRepository,
            mAdapterE);
    this.uAdapter =
        ProcessingViewModelFactory.create(
            intermediateProcessingRepository =
                ProcessingRepositoryFactory.create(
                    remoteServiceD =
                        dagger.internal.DoubleCheck.provider(ProcessingApiFactory.create(appModuleParam, httpClientE))));
    this.nAdapterB =
        CustomerSupportViewModelFactory.create(customerSupportRepository, loginRepository, appService);
    this.nAdapterA =
        CustomerSupportMessageViewModelFactory.create(
            customerSupportMessageRepository =
                CustomerSupportMessageRepositoryFactory.create(remoteServiceDa, appService),
            loginRepository,
            appService);
    this.iAdapterB =
        BottlePickupViewModelFactory.create(
            iAdapterA, cartRepository, homeRepository, loginRepository, appService);
    // The 52 equals the number of c calls that follow. The map is built only after every view
    // model field in both initialize methods has been assigned; a field still unset at this point
    // would go into the map as null.
    dagger.internal.MapProviderFactory.Builder mapBuilder = dagger.internal.MapProviderFactory.builder(52);
    mapBuilder.c(SignInViewModel.class, wAdapter);
    mapBuilder.c(SettingsViewModel.class, tAdapter);
    mapBuilder.c(StartupViewModel.class, n0AdapterB);
    mapBuilder.c(MainViewModel.class, mbAdapter);
    mapBuilder.c(AccountSelectionViewModel.class, m0Adapter);
    mapBuilder.c(AccountViewModel.class, dAdapter);
    mapBuilder.c(HomeViewModel.class, homeViewModel);
    mapBuilder.c(AccountDetailsViewModel.class, eAdapter);
    mapBuilder.c(BrowseViewModel.class, jAdapter);
    mapBuilder.c(ProductListViewModel.class, f0AdapterA);
    mapBuilder.c(DeliveryDetailsViewModel.class, oAdapter);
    mapBuilder.c(RescheduleDeliveryViewModel.class, j0Adapter);
    mapBuilder.c(CoolerProductDetailsViewModel.class, kAdapter);
    mapBuilder.c(ProductDetailsViewModel.class, e0Adapter);
    mapBuilder.c(LocalContentViewModel.class, l0AdapterB);
    mapBuilder.c(CheckoutViewModel.class, pAdapter);
    mapBuilder.c(DeliveryInstructionsViewModel.class, deliveryInstructionsViewModel);
    mapBuilder.c(PromotionViewModel.class, mbfAdapter);
    mapBuilder.c(ProductFilterViewModel.class, f0bAdapterB);
    mapBuilder.c(InvoicesViewModel.class, vAdapter);
    mapBuilder.c(PaymentMethodsViewModel.class, c0Adapter);
    mapBuilder.c(PaymentsViewModel.class, b0Adapter);
    mapBuilder.c(AutoPayEnrollmentViewModel.class, gAdapter);
    mapBuilder.c(MakePaymentsViewModel.class, xAdapter);
    mapBuilder.c(NewPaymentMethodViewModel.class, yAdapter);
    mapBuilder.c(BillingAddressViewModel.class, qAdapter);
    mapBuilder.c(ChangeUsernameViewModel.class, cAdapterB);
    mapBuilder.c(WhatsNewViewModel.class, r0Adapter);
    mapBuilder.c(PaymentMethodDetailsViewModel.class, d0AdapterB);
    mapBuilder.c(ContentViewModel.class, h0AdapterB);
    mapBuilder.c(ContentDetailViewModel.class, h0AdapterC);
    mapBuilder.c(AllDeliveriesViewModel.class, fAdapter);
    mapBuilder.c(RecurringProductsViewModel.class, g0Adapter);
    mapBuilder.c(AddRecurringProductsViewModel.class, g0AdapterA);
    mapBuilder.c(NotificationPreferencesViewModel.class, zAdapter);
    mapBuilder.c(CartViewModel.class, mbgAdapter);
    mapBuilder.c(HomeSessionViewModel.class, homeViewModelC);
    mapBuilder.c(DeveloperSupportViewModel.class, rAdapterC);
    mapBuilder.c(TimeoutValuesViewModel.class, rAdapterE);
    mapBuilder.c(ServerOverridesViewModel.class, rAdapterA);
    mapBuilder.c(QuickAddViewModel.class, sAdapter);
    mapBuilder.c(AccountSummaryViewModel.class, lAdapter);
    mapBuilder.c(ScheduleDeliveryViewModel.class, k0Adapter);
    mapBuilder.c(OneTimePaymentViewModel.class, a0Adapter);
    mapBuilder.c(UpdateRecurringProductsViewModel.class, p0Adapter);
    mapBuilder.c(FaqViewModel.class, i0Adapter);
    mapBuilder.c(RegistrationViewModel.class, q0bAdapterB);
    mapBuilder.c(CreatePasswordViewModel.class, q0aAdapter);
    mapBuilder.c(ProcessingViewModel.class, uAdapter);
    mapBuilder.c(CustomerSupportViewModel.class, nAdapterB);
    mapBuilder.c(CustomerSupportMessageViewModel.class, nAdapterA);
    mapBuilder.c(BottlePickupViewModel.class, iAdapterB);
    this.viewModelProviders = mapBuilder.b();
    // Takes viewModelProviders from the line above, so it must stay after the map is finished.
    // Every activity and screen injector in this file reads this one field through get().
    this.viewModelFactory = dagger.internal.DoubleCheck.provider(ViewModelFactoryFactory.create(viewModelProviders));
    // These three are assigned after the view model map. The inject methods below read them only
    // through get(), and those methods run only after construction has finished.
    this.apiErrorHandler =
        dagger.internal.DoubleCheck.provider(ApiErrorHandlerFactory.create(sharedPreferences));
    // deliveryInstructionsDto and oneTimePaymentComponent are built by factories that take no
    // inputs.
    this.deliveryInstructionsDto =
        dagger.internal.DoubleCheck.provider(DefaultDeliverySpecificInstructionsWsDTOFactory.create());
    this.oneTimePaymentComponent =
        dagger.internal.DoubleCheck.provider(OneTimePaymentHelperFactory.create());
  }

  @Override
  public void a(NestleApplication instance) {
    injectNestleApplication(instance);
  }

  /**
   * Injects the dispatching injector first, then the lifecycle observer, app service and local
   * data source, and returns the same instance it was given.
   */
  private NestleApplication injectNestleApplication(NestleApplication instance) {
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    NestleApplicationMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver());
    NestleApplicationMembersInjector.injectAppService(instance, appService.get());
    NestleApplicationMembersInjector.injectLocalDataSource(instance, newLocalDataSource());
    return instance;
  }

  /**
   * Holds the Application until build() is called. setApplication passes the value to g.b.h_2.b
   * before storing it, and build() checks the stored value with g.b.h_2.a.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {

    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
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
      // Each build() creates its own AppModule, so two components never share an AppModule
      // instance.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Each call returns a new MainActivitySubcomponent for the given activity.
   */
  private final class MainActivitySubcomponentBuilder implements MainActivityInjector.Factory {
    @Override
    public MainActivityInjector a(MainActivity arg0) {
      dagger.internal.Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponent(arg0);
    }
  }

  /**
   * Per-activity injector. It holds one builder provider for each screen, dialog and bottom sheet,
   * and injects them using the outer component's viewModelFactory and apiErrorHandler.
   */
  private final class MainActivitySubcomponent implements MainActivityInjector {
    private javax.inject.Provider<ApiErrorHandlerInjector.Factory> networkErrorBuilder;

    private javax.inject.Provider<SplashFragmentInjector.Factory> splashBuilder;

    private javax.inject.Provider<LoginFragmentInjector.Factory> loginBuilder;

    private javax.inject.Provider<HomeFragmentInjector.Factory> homeBuilder;

    private javax.inject.Provider<InitialLoginFragmentInjector.Factory> initialLoginBuilder;

    private javax.inject.Provider<AccountFragmentInjector.Factory> accountBuilder;

    private javax.inject.Provider<SelectAccountFragmentInjector.Factory> selectAccountBuilder;

    private javax.inject.Provider<AccountDetailsFragmentInjector.Factory> accountDetailsBuilder;

    private javax.inject.Provider<BrowseFragmentInjector.Factory> browseBuilder;

    private javax.inject.Provider<DeliveryDetailsFragmentInjector.Factory> deliveryDetailsBuilder;

    private javax.inject.Provider<CategoriesProductsFragmentInjector.Factory> categoriesProductsBuilder;

    private javax.inject.Provider<ProductDetailsFragmentInjector.Factory> productDetailsBuilder;

    private javax.inject.Provider<CoolerProductDetailsFragmentInjector.Factory> coolerProductDetailsBuilder;

    private javax.inject.Provider<RescheduleDeliveryFragmentInjector.Factory> rescheduleDeliveryBuilder;

    private javax.inject.Provider<FilteringBottomSheetDialogFragmentInjector.Factory> filteringBottomSheetBuilder;

    private javax.inject.Provider<CartDialogFragmentInjector.Factory> cartDialogBuilder;

    private javax.inject.Provider<SearchResultsFragmentInjector.Factory> searchResultsBuilder;

    private javax.inject.Provider<SearchDialogFragmentInjector.Factory> searchDialogBuilder;

    private javax.inject.Provider<SearchFilteringBottomSheetDialogInjector.Factory> searchFilteringBottomSheetBuilder;

    private javax.inject.Provider<DeliverySummaryDialogFragmentInjector.Factory> deliverySummaryDialogBuilder;

    private javax.inject.Provider<DeliveryConfirmationDialogFragmentInjector.Factory> deliveryConfirmationDialogBuilder;

    private javax.inject.Provider<ApplyCouponDialogFragmentInjector.Factory> applyCouponDialogBuilder;

    private javax.inject.Provider<DeliveryInstructionsFragmentInjector.Factory> deliveryInstructionsBuilder;

    private javax.inject.Provider<IneligibleAccountsFragmentInjector.Factory> ineligibleAccountsBuilder;

    private javax.inject.Provider<ProductsNavigationFragmentInjector.Factory> productsNavigationBuilder;

    private javax.inject.Provider<SubcategoriesFragmentInjector.Factory> subcategoriesBuilder;

    private javax.inject.Provider<InvoicesFragmentInjector.Factory> invoicesBuilder;

    private javax.inject.Provider<PaymentMethodsFragmentInjector.Factory> paymentMethodsBuilder;

    private javax.inject.Provider<PaymentsFragmentInjector.Factory> paymentsBuilder;

    private javax.inject.Provider<PaymentHistoryFragmentInjector.Factory> paymentHistoryBuilder;

    private javax.inject.Provider<AutoPayEnrollmentFragmentInjector.Factory> autoPayEnrollmentBuilder;

    private javax.inject.Provider<MakePaymentsFragmentInjector.Factory> makePaymentsBuilder;

    private javax.inject.Provider<PaymentConfirmationFragmentInjector.Factory> paymentConfirmationBuilder;

    private javax.inject.Provider<NewPaymentMethodFragmentInjector.Factory> newPaymentMethodBuilder;

    private javax.inject.Provider<CCPaymentMethodFragmentInjector.Factory> ccPaymentMethodBuilder;

    private javax.inject.Provider<BAPaymentMethodFragmentInjector.Factory> baPaymentMethodBuilder;

    private javax.inject.Provider<EditNewBillingAddressFragmentInjector.Factory> editNewBillingAddressBuilder;

    private javax.inject.Provider<EditExistingBillingAddressFragmentInjector.Factory> editExistingBillingAddressBuilder;

    private javax.inject.Provider<TermsAndConditionsDialogFragmentInjector.Factory> termsAndConditionsBuilder;

    private javax.inject.Provider<AboutFragmentInjector.Factory> aboutBuilder;

    private javax.inject.Provider<WhatsNewDialogFragmentInjector.Factory> whatsNewBuilder;

    private javax.inject.Provider<GeneralTermsAndConditionsDialogFragmentInjector.Factory> generalTermsAndConditionsBuilder;

    private javax.inject.Provider<PaymentMethodDetailsFragmentInjector.Factory> paymentMethodDetailsBuilder;

    private javax.inject.Provider<FrequentlyAskedQuestionsFragmentInjector.Factory> frequentlyAskedQuestionsBuilder;

    private javax.inject.Provider<CustomerSupportFragmentInjector.Factory> customerSupportBuilder;

    private javax.inject.Provider<CustomerSupportSubtopicsFragmentInjector.Factory> customerSupportSubtopicsBuilder;

    private javax.inject.Provider<QuestionsContentDialogFragmentInjector.Factory> questionsContentDialogBuilder;

    private javax.inject.Provider<QuestionsSubcategoryFragmentInjector.Factory> questionsSubcategoryBuilder;

    private javax.inject.Provider<ReferAFriendFragmentInjector.Factory> referAFriendBuilder;

    private javax.inject.Provider<SendInvitationDialogFragmentInjector.Factory> sendInvitationDialogBuilder;

    private javax.inject.Provider<AllDeliveriesFragmentInjector.Factory> allDeliveriesBuilder;

    private javax.inject.Provider<QuickAddBottomSheetInjector.Factory> quickAddBottomSheetBuilder;

    private javax.inject.Provider<RefreshPlusWelcomeBottomSheetInjector.Factory> refreshPlusWelcomeBottomSheetBuilder;

    private javax.inject.Provider<ImageZoomDialogInjector.Factory> imageZoomDialogBuilder;

    private javax.inject.Provider<NotificationPreferencesFragmentInjector.Factory> notificationPreferencesBuilder;

    private javax.inject.Provider<DeveloperSupportFragmentInjector.Factory> developerSupportBuilder;

    private javax.inject.Provider<ServerOverridesFragmentInjector.Factory> serverOverridesBuilder;

    private javax.inject.Provider<TimeoutValuesFragmentInjector.Factory> timeoutValuesBuilder;

    private javax.inject.Provider<InactivityFragmentInjector.Factory> inactivityBuilder;

    private javax.inject.Provider<ChangeUsernameDialogFragmentInjector.Factory> changeUsernameDialogBuilder;

    private javax.inject.Provider<AccountAlertsFragmentInjector.Factory> accountAlertsBuilder;

    private javax.inject.Provider<ScheduleDeliveryFragmentInjector.Factory> scheduleDeliveryBuilder;

    private javax.inject.Provider<OneTimePaymentDialogFragmentInjector.Factory> oneTimePaymentDialogBuilder;

    private javax.inject.Provider<EmptyRecurringProductsSheetInjector.Factory> emptyRecurringProductsSheetBuilder;

    private javax.inject.Provider<RecurringProductsFragmentInjector.Factory> recurringProductsBuilder;

    private javax.inject.Provider<UpdateRecurringProductsDialogFragmentInjector.Factory> updateRecurringProductsDialogBuilder;

    private javax.inject.Provider<AddItemsToRecurringProductsFragmentInjector.Factory> addItemsToRecurringProductsBuilder;

    private javax.inject.Provider<BenefitsFragmentInjector.Factory> benefitsBuilder;

    private javax.inject.Provider<RegisterForOnlineAccessFragmentInjector.Factory> registerForOnlineAccessBuilder;

    private javax.inject.Provider<RegisterForOnlineAccessLoginExistsFragmentInjector.Factory> registerForOnlineAccessLoginExistsBuilder;

    private javax.inject.Provider<CreatePasswordFragmentInjector.Factory> createPasswordBuilder;

    private javax.inject.Provider<ProcessingFragmentInjector.Factory> processingBuilder;

    private javax.inject.Provider<CustomerSupportMessageFragmentInjector.Factory> customerSupportMessageBuilder;

    private javax.inject.Provider<ScheduleBottlePickupFragmentInjector.Factory> scheduleBottlePickupBuilder;

    private MainActivitySubcomponent(MainActivity arg0) {

      // The activity is passed through, but initialize does not read it.
      initialize(arg0);

    }

    /**
     * Builds a new map on every call; each inject method below calls this exactly once.
     */
    private dagger.android.DispatchingAndroidInjector<Object> injector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // The 76 equals the number of c calls that follow. MainActivity and FcmMessagingService are
      // copied from the outer component, so this map holds every key of the outer one.
      dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(76);
      mapBuilder.c(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilder);
      mapBuilder.c(FcmMessagingService.class, DaggerAppComponent.this.fcmServiceSubcomponentBuilder);
      // ApiErrorHandler is keyed here alongside the screens; see ErrorSubcomponent.
      mapBuilder.c(ApiErrorHandler.class, networkErrorBuilder);
      mapBuilder.c(SplashFragment.class, splashBuilder);
      mapBuilder.c(LoginFragment.class, loginBuilder);
      mapBuilder.c(HomeFragment.class, homeBuilder);
      mapBuilder.c(InitialLoginFragment.class, initialLoginBuilder);
      mapBuilder.c(AccountFragment.class, accountBuilder);
      mapBuilder.c(SelectAccountFragment.class, selectAccountBuilder);
      mapBuilder.c(AccountDetailsFragment.class, accountDetailsBuilder);
      mapBuilder.c(BrowseFragment.class, browseBuilder);
      mapBuilder.c(DeliveryDetailsFragment.class, deliveryDetailsBuilder);
      mapBuilder.c(CategoriesProductsFragment.class, categoriesProductsBuilder);
      mapBuilder.c(ProductDetailsFragment.class, productDetailsBuilder);
      mapBuilder.c(CoolerProductDetailsFragment.class, coolerProductDetailsBuilder);
      mapBuilder.c(RescheduleDeliveryFragment.class, rescheduleDeliveryBuilder);
      mapBuilder.c(FilteringBottomSheetDialogFragment.class, filteringBottomSheetBuilder);
      mapBuilder.c(CartDialogFragment.class, cartDialogBuilder);
      mapBuilder.c(SearchResultsFragment.class, searchResultsBuilder);
      mapBuilder.c(SearchDialogFragment.class, searchDialogBuilder);
      mapBuilder.c(SearchFilteringBottomSheetDialog.class, searchFilteringBottomSheetBuilder);
      mapBuilder.c(DeliverySummaryDialogFragment.class, deliverySummaryDialogBuilder);
      mapBuilder.c(DeliveryConfirmationDialogFragment.class, deliveryConfirmationDialogBuilder);
      mapBuilder.c(ApplyCouponDialogFragment.class, applyCouponDialogBuilder);
      mapBuilder.c(DeliveryInstructionsFragment.class, deliveryInstructionsBuilder);
      mapBuilder.c(IneligibleAccountsFragment.class, ineligibleAccountsBuilder);
      mapBuilder.c(ProductsNavigationFragment.class, productsNavigationBuilder);
      mapBuilder.c(SubcategoriesFragment.class, subcategoriesBuilder);
      mapBuilder.c(InvoicesFragment.class, invoicesBuilder);
      mapBuilder.c(PaymentMethodsFragment.class, paymentMethodsBuilder);
      mapBuilder.c(PaymentsFragment.class, paymentsBuilder);
      mapBuilder.c(PaymentHistoryFragment.class, paymentHistoryBuilder);
      mapBuilder.c(AutoPayEnrollmentFragment.class, autoPayEnrollmentBuilder);
      mapBuilder.c(MakePaymentsFragment.class, makePaymentsBuilder);
      mapBuilder.c(PaymentConfirmationFragment.class, paymentConfirmationBuilder);
      mapBuilder.c(NewPaymentMethodFragment.class, newPaymentMethodBuilder);
      mapBuilder.c(CCPaymentMethodFragment.class, ccPaymentMethodBuilder);
      mapBuilder.c(BAPaymentMethodFragment.class, baPaymentMethodBuilder);
      mapBuilder.c(EditNewBillingAddressFragment.class, editNewBillingAddressBuilder);
      mapBuilder.c(EditExistingBillingAddressFragment.class, editExistingBillingAddressBuilder);
      mapBuilder.c(TermsAndConditionsDialogFragment.class, termsAndConditionsBuilder);
      mapBuilder.c(AboutFragment.class, aboutBuilder);
      mapBuilder.c(WhatsNewDialogFragment.class, whatsNewBuilder);
      mapBuilder.c(GeneralTermsAndConditionsDialogFragment.class, generalTermsAndConditionsBuilder);
      mapBuilder.c(PaymentMethodDetailsFragment.class, paymentMethodDetailsBuilder);
      mapBuilder.c(FrequentlyAskedQuestionsFragment.class, frequentlyAskedQuestionsBuilder);
      mapBuilder.c(CustomerSupportFragment.class, customerSupportBuilder);
      mapBuilder.c(CustomerSupportSubtopicsFragment.class, customerSupportSubtopicsBuilder);
      mapBuilder.c(QuestionsContentDialogFragment.class, questionsContentDialogBuilder);
      mapBuilder.c(QuestionsSubcategoryFragment.class, questionsSubcategoryBuilder);
      mapBuilder.c(ReferAFriendFragment.class, referAFriendBuilder);
      mapBuilder.c(SendInvitationDialogFragment.class, sendInvitationDialogBuilder);
      mapBuilder.c(AllDeliveriesFragment.class, allDeliveriesBuilder);
      mapBuilder.c(QuickAddBottomSheet.class, quickAddBottomSheetBuilder);
      mapBuilder.c(RefreshPlusWelcomeBottomSheet.class, refreshPlusWelcomeBottomSheetBuilder);
      mapBuilder.c(ImageZoomDialog.class, imageZoomDialogBuilder);
      mapBuilder.c(NotificationPreferencesFragment.class, notificationPreferencesBuilder);
      mapBuilder.c(DeveloperSupportFragment.class, developerSupportBuilder);
      mapBuilder.c(ServerOverridesFragment.class, serverOverridesBuilder);
      mapBuilder.c(TimeoutValuesFragment.class, timeoutValuesBuilder);
      mapBuilder.c(InactivityFragment.class, inactivityBuilder);
      mapBuilder.c(ChangeUsernameDialogFragment.class, changeUsernameDialogBuilder);
      mapBuilder.c(AccountAlertsFragment.class, accountAlertsBuilder);
      mapBuilder.c(ScheduleDeliveryFragment.class, scheduleDeliveryBuilder);
      mapBuilder.c(OneTimePaymentDialogFragment.class, oneTimePaymentDialogBuilder);
      mapBuilder.c(EmptyRecurringProductsSheet.class, emptyRecurringProductsSheetBuilder);
      mapBuilder.c(RecurringProductsFragment.class, recurringProductsBuilder);
      mapBuilder.c(UpdateRecurringProductsDialogFragment.class, updateRecurringProductsDialogBuilder);
      mapBuilder.c(AddItemsToRecurringProductsFragment.class, addItemsToRecurringProductsBuilder);
      mapBuilder.c(BenefitsFragment.class, benefitsBuilder);
      mapBuilder.c(RegisterForOnlineAccessFragment.class, registerForOnlineAccessBuilder);
      mapBuilder.c(RegisterForOnlineAccessLoginExistsFragment.class, registerForOnlineAccessLoginExistsBuilder);
      mapBuilder.c(CreatePasswordFragment.class, createPasswordBuilder);
      mapBuilder.c(ProcessingFragment.class, processingBuilder);
      mapBuilder.c(CustomerSupportMessageFragment.class, customerSupportMessageBuilder);
      mapBuilder.c(ScheduleBottlePickupFragment.class, scheduleBottlePickupBuilder);
      return mapBuilder.a();
    }

    /**
     * Each field is an anonymous provider whose get() returns a new builder every time. All of
     * them must be set before injectorFactoryMap() runs, and that happens only through injector()
     * during injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      this.networkErrorBuilder =
          new javax.inject.Provider<ApiErrorHandlerInjector.Factory>() {
            @Override
            public ApiErrorHandlerInjector.Factory get() {
              return new MainActivitySubcomponent.ErrorSubcomponentBuilder();
            }
          };
      this.splashBuilder =
          new javax.inject.Provider<SplashFragmentInjector.Factory>() {
            @Override
            public SplashFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.SplashFragmentSubcomponentBuilder();
            }
          };
      this.loginBuilder =
          new javax.inject.Provider<LoginFragmentInjector.Factory>() {
            @Override
            public LoginFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.LoginFragmentSubcomponentBuilder();
            }
          };
      this.homeBuilder =
          new javax.inject.Provider<HomeFragmentInjector.Factory>() {
            @Override
            public HomeFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.HomeFragmentSubcomponentBuilder();
            }
          };
      this.initialLoginBuilder =
          new javax.inject.Provider<InitialLoginFragmentInjector.Factory>() {
            @Override
            public InitialLoginFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.InitialLoginFragmentSubcomponentBuilder();
            }
          };
      this.accountBuilder =
          new javax.inject.Provider<AccountFragmentInjector.Factory>() {
            @Override
            public AccountFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.AccountFragmentSubcomponentBuilder();
            }
          };
      this.selectAccountBuilder =
          new javax.inject.Provider<SelectAccountFragmentInjector.Factory>() {
            @Override
            public SelectAccountFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.SelectAccountFragmentSubcomponentBuilder();
            }
          };
      this.accountDetailsBuilder =
          new javax.inject.Provider<AccountDetailsFragmentInjector.Factory>() {
            @Override
            public AccountDetailsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.AccountDetailsFragmentSubcomponentBuilder();
            }
          };
      this.browseBuilder =
          new javax.inject.Provider<BrowseFragmentInjector.Factory>() {
            @Override
            public BrowseFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.BrowseFragmentSubcomponentBuilder();
            }
          };
      this.deliveryDetailsBuilder =
          new javax.inject.Provider<DeliveryDetailsFragmentInjector.Factory>() {
            @Override
            public DeliveryDetailsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.DeliveryDetailsFragmentSubcomponentBuilder();
            }
          };
      this.categoriesProductsBuilder =
          new javax.inject.Provider<CategoriesProductsFragmentInjector.Factory>() {
            @Override
            public CategoriesProductsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CategoriesProductsFragmentSubcomponentBuilder();
            }
          };
      this.productDetailsBuilder =
          new javax.inject.Provider<ProductDetailsFragmentInjector.Factory>() {
            @Override
            public ProductDetailsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ProductDetailsFragmentSubcomponentBuilder();
            }
          };
      this.coolerProductDetailsBuilder =
          new javax.inject.Provider<CoolerProductDetailsFragmentInjector.Factory>() {
            @Override
            public CoolerProductDetailsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CoolerProductDetailsFragmentSubcomponentBuilder();
            }
          };
      this.rescheduleDeliveryBuilder =
          new javax.inject.Provider<RescheduleDeliveryFragmentInjector.Factory>() {
            @Override
            public RescheduleDeliveryFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.RescheduleDeliveryFragmentSubcomponentBuilder();
            }
          };
      this.filteringBottomSheetBuilder =
          new javax.inject.Provider<FilteringBottomSheetDialogFragmentInjector.Factory>() {
            @Override
            public FilteringBottomSheetDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.FilteringBottomSheetDialogSubcomponentBuilder();
            }
          };
      this.cartDialogBuilder =
          new javax.inject.Provider<CartDialogFragmentInjector.Factory>() {
            @Override
            public CartDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CartDialogSubcomponentBuilder();
            }
          };
      this.searchResultsBuilder =
          new javax.inject.Provider<SearchResultsFragmentInjector.Factory>() {
            @Override
            public SearchResultsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.SearchResultsFragmentSubcomponentBuilder();
            }
          };
      this.searchDialogBuilder =
          new javax.inject.Provider<SearchDialogFragmentInjector.Factory>() {
            @Override
            public SearchDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.SearchDialogFragmentSubcomponentBuilder();
            }
          };
      this.searchFilteringBottomSheetBuilder =
          new javax.inject.Provider<SearchFilteringBottomSheetDialogInjector.Factory>() {
            @Override
            public SearchFilteringBottomSheetDialogInjector.Factory get() {
              return new MainActivitySubcomponent.SearchFilteringBottomSheetDialogSubcomponentBuilder();
            }
          };
      this.deliverySummaryDialogBuilder =
          new javax.inject.Provider<DeliverySummaryDialogFragmentInjector.Factory>() {
            @Override
            public DeliverySummaryDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.DeliverySummaryDialogSubcomponentBuilder();
            }
          };
      this.deliveryConfirmationDialogBuilder =
          new javax.inject.Provider<DeliveryConfirmationDialogFragmentInjector.Factory>() {
            @Override
            public DeliveryConfirmationDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.DeliveryConfirmationDialogSubcomponentBuilder();
            }
          };
      this.applyCouponDialogBuilder =
          new javax.inject.Provider<ApplyCouponDialogFragmentInjector.Factory>() {
            @Override
            public ApplyCouponDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ApplyCouponDialogSubcomponentBuilder();
            }
          };
      this.deliveryInstructionsBuilder =
          new javax.inject.Provider<DeliveryInstructionsFragmentInjector.Factory>() {
            @Override
            public DeliveryInstructionsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.DeliveryInstructionsFragmentSubcomponentBuilder();
            }
          };
      this.ineligibleAccountsBuilder =
          new javax.inject.Provider<IneligibleAccountsFragmentInjector.Factory>() {
            @Override
            public IneligibleAccountsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.IneligibleAccountsFragmentSubcomponentBuilder();
            }
          };
      this.productsNavigationBuilder =
          new javax.inject.Provider<ProductsNavigationFragmentInjector.Factory>() {
            @Override
            public ProductsNavigationFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ProductsNavigationFragmentSubcomponentBuilder();
            }
          };
      this.subcategoriesBuilder =
          new javax.inject.Provider<SubcategoriesFragmentInjector.Factory>() {
            @Override
            public SubcategoriesFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.SubcategoriesFragmentSubcomponentBuilder();
            }
          };
      this.invoicesBuilder =
          new javax.inject.Provider<InvoicesFragmentInjector.Factory>() {
            @Override
            public InvoicesFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.InvoicesFragmentSubcomponentBuilder();
            }
          };
      this.paymentMethodsBuilder =
          new javax.inject.Provider<PaymentMethodsFragmentInjector.Factory>() {
            @Override
            public PaymentMethodsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.PaymentMethodsFragmentSubcomponentBuilder();
            }
          };
      this.paymentsBuilder =
          new javax.inject.Provider<PaymentsFragmentInjector.Factory>() {
            @Override
            public PaymentsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.PaymentsFragmentSubcomponentBuilder();
            }
          };
      this.paymentHistoryBuilder =
          new javax.inject.Provider<PaymentHistoryFragmentInjector.Factory>() {
            @Override
            public PaymentHistoryFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.PaymentHistoryFragmentSubcomponentBuilder();
            }
          };
      this.autoPayEnrollmentBuilder =
          new javax.inject.Provider<AutoPayEnrollmentFragmentInjector.Factory>() {
            @Override
            public AutoPayEnrollmentFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.AutoPayEnrollmentFragmentSubcomponentBuilder();
            }
          };
      this.makePaymentsBuilder =
          new javax.inject.Provider<MakePaymentsFragmentInjector.Factory>() {
            @Override
            public MakePaymentsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.MakePaymentsFragmentSubcomponentBuilder();
            }
          };
      this.paymentConfirmationBuilder =
          new javax.inject.Provider<PaymentConfirmationFragmentInjector.Factory>() {
            @Override
            public PaymentConfirmationFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.PaymentConfirmationFragmentSubcomponentBuilder();
            }
          };
      this.newPaymentMethodBuilder =
          new javax.inject.Provider<NewPaymentMethodFragmentInjector.Factory>() {
            @Override
            public NewPaymentMethodFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.NewPaymentMethodFragmentSubcomponentBuilder();
            }
          };
      this.ccPaymentMethodBuilder =
          new javax.inject.Provider<CCPaymentMethodFragmentInjector.Factory>() {
            @Override
            public CCPaymentMethodFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CCPaymentMethodFragmentSubcomponentBuilder();
            }
          };
      this.baPaymentMethodBuilder =
          new javax.inject.Provider<BAPaymentMethodFragmentInjector.Factory>() {
            @Override
            public BAPaymentMethodFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.BAPaymentMethodFragmentSubcomponentBuilder();
            }
          };
      this.editNewBillingAddressBuilder =
          new javax.inject.Provider<EditNewBillingAddressFragmentInjector.Factory>() {
            @Override
            public EditNewBillingAddressFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.EditNewBillingAddressFragmentSubcomponentBuilder();
            }
          };
      this.editExistingBillingAddressBuilder =
          new javax.inject.Provider<EditExistingBillingAddressFragmentInjector.Factory>() {
            @Override
            public EditExistingBillingAddressFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.EditExistingBillingAddressFragmentSubcomponentBuilder();
            }
          };
      this.termsAndConditionsBuilder =
          new javax.inject.Provider<TermsAndConditionsDialogFragmentInjector.Factory>() {
            @Override
            public TermsAndConditionsDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.TermsAndConditionsDialogSubcomponentBuilder();
            }
          };
      this.aboutBuilder =
          new javax.inject.Provider<AboutFragmentInjector.Factory>() {
            @Override
            public AboutFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.AboutFragmentSubcomponentBuilder();
            }
          };
      this.whatsNewBuilder =
          new javax.inject.Provider<WhatsNewDialogFragmentInjector.Factory>() {
            @Override
            public WhatsNewDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.WhatsNewDialogSubcomponentBuilder();
            }
          };
      this.generalTermsAndConditionsBuilder =
          new javax.inject.Provider<GeneralTermsAndConditionsDialogFragmentInjector.Factory>() {
            @Override
            public GeneralTermsAndConditionsDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.GeneralTermsAndConditionsDialogSubcomponentBuilder();
            }
          };
      this.paymentMethodDetailsBuilder =
          new javax.inject.Provider<PaymentMethodDetailsFragmentInjector.Factory>() {
            @Override
            public PaymentMethodDetailsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.PaymentMethodDetailsFragmentSubcomponentBuilder();
            }
          };
      this.frequentlyAskedQuestionsBuilder =
          new javax.inject.Provider<FrequentlyAskedQuestionsFragmentInjector.Factory>() {
            @Override
            public FrequentlyAskedQuestionsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.FrequentlyAskedQuestionsFragmentSubcomponentBuilder();
            }
          };
      this.customerSupportBuilder =
          new javax.inject.Provider<CustomerSupportFragmentInjector.Factory>() {
            @Override
            public CustomerSupportFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CustomerSupportFragmentSubcomponentBuilder();
            }
          };
      this.customerSupportSubtopicsBuilder =
          new javax.inject.Provider<CustomerSupportSubtopicsFragmentInjector.Factory>() {
            @Override
            public CustomerSupportSubtopicsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CustomerSupportSubtopicsFragmentSubcomponentBuilder();
            }
          };
      this.questionsContentDialogBuilder =
          new javax.inject.Provider<QuestionsContentDialogFragmentInjector.Factory>() {
            @Override
            public QuestionsContentDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.QuestionsContentDialogSubcomponentBuilder();
            }
          };
      this.questionsSubcategoryBuilder =
          new javax.inject.Provider<QuestionsSubcategoryFragmentInjector.Factory>() {
            @Override
            public QuestionsSubcategoryFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.QuestionsSubcategoryFragmentSubcomponentBuilder();
            }
          };
      this.referAFriendBuilder =
          new javax.inject.Provider<ReferAFriendFragmentInjector.Factory>() {
            @Override
            public ReferAFriendFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ReferAFriendFragmentSubcomponentBuilder();
            }
          };
      this.sendInvitationDialogBuilder =
          new javax.inject.Provider<SendInvitationDialogFragmentInjector.Factory>() {
            @Override
            public SendInvitationDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.SendInvitationDialogSubcomponentBuilder();
            }
          };
      this.allDeliveriesBuilder =
          new javax.inject.Provider<AllDeliveriesFragmentInjector.Factory>() {
            @Override
            public AllDeliveriesFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.AllDeliveriesFragmentSubcomponentBuilder();
            }
          };
      this.quickAddBottomSheetBuilder =
          new javax.inject.Provider<QuickAddBottomSheetInjector.Factory>() {
            @Override
            public QuickAddBottomSheetInjector.Factory get() {
              return new MainActivitySubcomponent.QuickAddBottomSheetSubcomponentBuilder();
            }
          };
      this.refreshPlusWelcomeBottomSheetBuilder =
          new javax.inject.Provider<RefreshPlusWelcomeBottomSheetInjector.Factory>() {
            @Override
            public RefreshPlusWelcomeBottomSheetInjector.Factory get() {
              return new MainActivitySubcomponent.RefreshPlusWelcomeBottomSheetSubcomponentBuilder();
            }
          };
      this.imageZoomDialogBuilder =
          new javax.inject.Provider<ImageZoomDialogInjector.Factory>() {
            @Override
            public ImageZoomDialogInjector.Factory get() {
              return new MainActivitySubcomponent.ImageZoomDialogSubcomponentBuilder();
            }
          };
      this.notificationPreferencesBuilder =
          new javax.inject.Provider<NotificationPreferencesFragmentInjector.Factory>() {
            @Override
            public NotificationPreferencesFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.NotificationPreferencesFragmentSubcomponentBuilder();
            }
          };
      this.developerSupportBuilder =
          new javax.inject.Provider<DeveloperSupportFragmentInjector.Factory>() {
            @Override
            public DeveloperSupportFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.DeveloperSupportFragmentSubcomponentBuilder();
            }
          };
      this.serverOverridesBuilder =
          new javax.inject.Provider<ServerOverridesFragmentInjector.Factory>() {
            @Override
            public ServerOverridesFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ServerOverridesFragmentSubcomponentBuilder();
            }
          };
      this.timeoutValuesBuilder =
          new javax.inject.Provider<TimeoutValuesFragmentInjector.Factory>() {
            @Override
            public TimeoutValuesFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.TimeoutValuesFragmentSubcomponentBuilder();
            }
          };
      this.inactivityBuilder =
          new javax.inject.Provider<InactivityFragmentInjector.Factory>() {
            @Override
            public InactivityFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.InactivityFragmentSubcomponentBuilder();
            }
          };
      this.changeUsernameDialogBuilder =
          new javax.inject.Provider<ChangeUsernameDialogFragmentInjector.Factory>() {
            @Override
            public ChangeUsernameDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ChangeUsernameDialogSubcomponentBuilder();
            }
          };
      this.accountAlertsBuilder =
          new javax.inject.Provider<AccountAlertsFragmentInjector.Factory>() {
            @Override
            public AccountAlertsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.AccountAlertsFragmentSubcomponentBuilder();
            }
          };
      this.scheduleDeliveryBuilder =
          new javax.inject.Provider<ScheduleDeliveryFragmentInjector.Factory>() {
            @Override
            public ScheduleDeliveryFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ScheduleDeliveryFragmentSubcomponentBuilder();
            }
          };
      this.oneTimePaymentDialogBuilder =
          new javax.inject.Provider<OneTimePaymentDialogFragmentInjector.Factory>() {
            @Override
            public OneTimePaymentDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.OneTimePaymentDialogSubcomponentBuilder();
            }
          };
      this.emptyRecurringProductsSheetBuilder =
          new javax.inject.Provider<EmptyRecurringProductsSheetInjector.Factory>() {
            @Override
            public EmptyRecurringProductsSheetInjector.Factory get() {
              return new MainActivitySubcomponent.EmptyRecurringProductsSheetSubcomponentBuilder();
            }
          };
      this.recurringProductsBuilder =
          new javax.inject.Provider<RecurringProductsFragmentInjector.Factory>() {
            @Override
            public RecurringProductsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.RecurringProductsFragmentSubcomponentBuilder();
            }
          };
      this.updateRecurringProductsDialogBuilder =
          new javax.inject.Provider<UpdateRecurringProductsDialogFragmentInjector.Factory>() {
            @Override
            public UpdateRecurringProductsDialogFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.UpdateRecurringProductsDialogSubcomponentBuilder();
            }
          };
      this.addItemsToRecurringProductsBuilder =
          new javax.inject.Provider<AddItemsToRecurringProductsFragmentInjector.Factory>() {
            @Override
            public AddItemsToRecurringProductsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.AddItemsToRecurringProductsFragmentSubcomponentBuilder();
            }
          };
      this.benefitsBuilder =
          new javax.inject.Provider<BenefitsFragmentInjector.Factory>() {
            @Override
            public BenefitsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.BenefitsFragmentSubcomponentBuilder();
            }
          };
      this.registerForOnlineAccessBuilder =
          new javax.inject.Provider<RegisterForOnlineAccessFragmentInjector.Factory>() {
            @Override
            public RegisterForOnlineAccessFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.RegisterForOnlineAccessFragmentSubcomponentBuilder();
            }
          };
      this.registerForOnlineAccessLoginExistsBuilder =
          new javax.inject.Provider<RegisterForOnlineAccessLoginExistsFragmentInjector.Factory>() {
            @Override
            public RegisterForOnlineAccessLoginExistsFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.RegisterForOnlineAccessLoginExistsFragmentSubcomponentBuilder();
            }
          };
      this.createPasswordBuilder =
          new javax.inject.Provider<CreatePasswordFragmentInjector.Factory>() {
            @Override
            public CreatePasswordFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CreatePasswordFragmentSubcomponentBuilder();
            }
          };
      this.processingBuilder =
          new javax.inject.Provider<ProcessingFragmentInjector.Factory>() {
            @Override
            public ProcessingFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ProcessingFragmentSubcomponentBuilder();
            }
          };
      this.customerSupportMessageBuilder =
          new javax.inject.Provider<CustomerSupportMessageFragmentInjector.Factory>() {
            @Override
            public CustomerSupportMessageFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.CustomerSupportMessageFragmentSubcomponentBuilder();
            }
          };
      this.scheduleBottlePickupBuilder =
          new javax.inject.Provider<ScheduleBottlePickupFragmentInjector.Factory>() {
            @Override
            public ScheduleBottlePickupFragmentInjector.Factory get() {
              return new MainActivitySubcomponent.ScheduleBottlePickupFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void a(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * The activity gets the injector first, then the shared viewModelFactory from the outer
     * component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injector());
      MainActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    private final class ErrorSubcomponentBuilder implements ApiErrorHandlerInjector.Factory {
      @Override
      public ApiErrorHandlerInjector a(ApiErrorHandler arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ErrorSubcomponent(arg0);
      }
    }

    private final class ErrorSubcomponent implements ApiErrorHandlerInjector {
      private ErrorSubcomponent(ApiErrorHandler arg0) {}

      // ApiErrorHandler has no members to inject.
      @Override
      public void a(ApiErrorHandler errorHandler) {
      }
    }

    /**
     * Every builder below follows this shape. a() passes the target to g.b.h_2.b, then returns a
     * new subcomponent that does not keep the target.
     */
    private final class SplashFragmentSubcomponentBuilder implements SplashFragmentInjector.Factory {
      @Override
      public SplashFragmentInjector a(SplashFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SplashFragmentSubcomponent(arg0);
      }
    }

    /**
     * Holds no state; each a() call injects into the instance it is given.
     */
    private final class SplashFragmentSubcomponent implements SplashFragmentInjector {
      private SplashFragmentSubcomponent(SplashFragment arg0) {}

      @Override
      public void a(SplashFragment arg0) {
        injectSplashFragment(arg0);
      }

      /**
       * This is the fragment path. g.a.h.e_2.a receives the injector, then
       * BaseFragmentMembersInjector sets the view model factory and the error handler. Most
       * screens repeat this shape.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder implements LoginFragmentInjector.Factory {
      @Override
      public LoginFragmentInjector a(LoginFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new LoginFragmentSubcomponent(arg0);
      }
    }

    private final class LoginFragmentSubcomponent implements LoginFragmentInjector {
      private LoginFragmentSubcomponent(LoginFragment arg0) {}

      @Override
      public void a(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentBuilder implements HomeFragmentInjector.Factory {
      @Override
      public HomeFragmentInjector a(HomeFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponent(arg0);
      }
    }

    private final class HomeFragmentSubcomponent implements HomeFragmentInjector {
      private HomeFragmentSubcomponent(HomeFragment arg0) {}

      @Override
      public void a(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class InitialLoginFragmentSubcomponentBuilder implements InitialLoginFragmentInjector.Factory {
      @Override
      public InitialLoginFragmentInjector a(InitialLoginFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new InitialLoginFragmentSubcomponent(arg0);
      }
    }

    private final class InitialLoginFragmentSubcomponent implements InitialLoginFragmentInjector {
      private InitialLoginFragmentSubcomponent(InitialLoginFragment arg0) {}

      @Override
      public void a(InitialLoginFragment arg0) {
        injectInitialLoginFragment(arg0);
      }

      private InitialLoginFragment injectInitialLoginFragment(InitialLoginFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentBuilder
        implements AccountFragmentInjector.Factory {
      @Override
      public AccountFragmentInjector a(AccountFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AccountFragmentSubcomponent(arg0);
      }
    }

    private final class AccountFragmentSubcomponent
        implements AccountFragmentInjector {
      private AccountFragmentSubcomponent(AccountFragment arg0) {}

      @Override
      public void a(AccountFragment arg0) {
        injectAccountFragment(arg0);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SelectAccountFragmentSubcomponentBuilder implements SelectAccountFragmentInjector.Factory {
      @Override
      public SelectAccountFragmentInjector a(SelectAccountFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SelectAccountFragmentSubcomponent(arg0);
      }
    }

    private final class SelectAccountFragmentSubcomponent implements SelectAccountFragmentInjector {
      private SelectAccountFragmentSubcomponent(SelectAccountFragment arg0) {}

      @Override
      public void a(SelectAccountFragment arg0) {
        injectSelectAccountFragment(arg0);
      }

      private SelectAccountFragment injectSelectAccountFragment(SelectAccountFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AccountDetailsFragmentSubcomponentBuilder
        implements AccountDetailsFragmentInjector.Factory {
      @Override
      public AccountDetailsFragmentInjector a(AccountDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AccountDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class AccountDetailsFragmentSubcomponent
        implements AccountDetailsFragmentInjector {
      private AccountDetailsFragmentSubcomponent(AccountDetailsFragment arg0) {}

      @Override
      public void a(AccountDetailsFragment arg0) {
        injectAccountDetailsFragment(arg0);
      }

      private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class BrowseFragmentSubcomponentBuilder implements BrowseFragmentInjector.Factory {
      @Override
      public BrowseFragmentInjector a(BrowseFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new BrowseFragmentSubcomponent(arg0);
      }
    }

    private final class BrowseFragmentSubcomponent implements BrowseFragmentInjector {
      private BrowseFragmentSubcomponent(BrowseFragment arg0) {}

      @Override
      public void a(BrowseFragment arg0) {
        injectBrowseFragment(arg0);
      }

      private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliveryDetailsFragmentSubcomponentBuilder implements DeliveryDetailsFragmentInjector.Factory {
      @Override
      public DeliveryDetailsFragmentInjector a(DeliveryDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliveryDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class DeliveryDetailsFragmentSubcomponent implements DeliveryDetailsFragmentInjector {
      private DeliveryDetailsFragmentSubcomponent(DeliveryDetailsFragment arg0) {}

      @Override
      public void a(DeliveryDetailsFragment arg0) {
        injectDeliveryDetailsFragment(arg0);
      }

      private DeliveryDetailsFragment injectDeliveryDetailsFragment(DeliveryDetailsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CategoriesProductsFragmentSubcomponentBuilder implements CategoriesProductsFragmentInjector.Factory {
      @Override
      public CategoriesProductsFragmentInjector a(CategoriesProductsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CategoriesProductsFragmentSubcomponent(arg0);
      }
    }

    private final class CategoriesProductsFragmentSubcomponent implements CategoriesProductsFragmentInjector {
      private CategoriesProductsFragmentSubcomponent(CategoriesProductsFragment arg0) {}

      @Override
      public void a(CategoriesProductsFragment arg0) {
        injectCategoriesProductsFragment(arg0);
      }

      private CategoriesProductsFragment injectCategoriesProductsFragment(CategoriesProductsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ProductDetailsFragmentSubcomponentBuilder implements ProductDetailsFragmentInjector.Factory {
      @Override
      public ProductDetailsFragmentInjector a(ProductDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ProductDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class ProductDetailsFragmentSubcomponent implements ProductDetailsFragmentInjector {
      private ProductDetailsFragmentSubcomponent(ProductDetailsFragment arg0) {}

      @Override
      public void a(ProductDetailsFragment arg0) {
        injectProductDetailsFragment(arg0);
      }

      /**
       * Uses BaseDialogMembersInjector rather than the fragment path, even though the class is a
       * fragment. The injector is set through injectAndroidInjector, between the view model
       * factory and the error handler.
       */
      private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CoolerProductDetailsFragmentSubcomponentBuilder implements CoolerProductDetailsFragmentInjector.Factory {
      @Override
      public CoolerProductDetailsFragmentInjector a(CoolerProductDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CoolerProductDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class CoolerProductDetailsFragmentSubcomponent implements CoolerProductDetailsFragmentInjector {
      private CoolerProductDetailsFragmentSubcomponent(CoolerProductDetailsFragment arg0) {}

      @Override
      public void a(CoolerProductDetailsFragment arg0) {
        injectCoolerProductDetailsFragment(arg0);
      }

      /**
       * Same dialog path as ProductDetailsFragment.
       */
      private CoolerProductDetailsFragment injectCoolerProductDetailsFragment(CoolerProductDetailsFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RescheduleDeliveryFragmentSubcomponentBuilder implements RescheduleDeliveryFragmentInjector.Factory {
      @Override
      public RescheduleDeliveryFragmentInjector a(RescheduleDeliveryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RescheduleDeliveryFragmentSubcomponent(arg0);
      }
    }

    private final class RescheduleDeliveryFragmentSubcomponent implements RescheduleDeliveryFragmentInjector {
      private RescheduleDeliveryFragmentSubcomponent(RescheduleDeliveryFragment arg0) {}

      @Override
      public void a(RescheduleDeliveryFragment arg0) {
        injectRescheduleDeliveryFragment(arg0);
      }

      /**
       * Same dialog path as ProductDetailsFragment.
       */
      private RescheduleDeliveryFragment injectRescheduleDeliveryFragment(RescheduleDeliveryFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class FilteringBottomSheetDialogSubcomponentBuilder
        implements FilteringBottomSheetDialogFragmentInjector.Factory {
      @Override
      public FilteringBottomSheetDialogFragmentInjector a(FilteringBottomSheetDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new FilteringBottomSheetDialogSubcomponent(arg0);
      }
    }

    private final class FilteringBottomSheetDialogSubcomponent
        implements FilteringBottomSheetDialogFragmentInjector {
      private FilteringBottomSheetDialogSubcomponent(FilteringBottomSheetDialogFragment arg0) {}

      @Override
      public void a(FilteringBottomSheetDialogFragment arg0) {
        injectFilteringBottomSheetDialogFragment(arg0);
      }

      private FilteringBottomSheetDialogFragment injectFilteringBottomSheetDialogFragment(
          FilteringBottomSheetDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CartDialogSubcomponentBuilder implements CartDialogFragmentInjector.Factory {
      @Override
      public CartDialogFragmentInjector a(CartDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CartDialogSubcomponent(arg0);
      }
    }

    private final class CartDialogSubcomponent implements CartDialogFragmentInjector {
      private CartDialogSubcomponent(CartDialogFragment arg0) {}

      @Override
      public void a(CartDialogFragment arg0) {
        injectCartDialogFragment(arg0);
      }

      private CartDialogFragment injectCartDialogFragment(CartDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SearchResultsFragmentSubcomponentBuilder implements SearchResultsFragmentInjector.Factory {
      @Override
      public SearchResultsFragmentInjector a(SearchResultsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SearchResultsFragmentSubcomponent(arg0);
      }
    }

    private final class SearchResultsFragmentSubcomponent implements SearchResultsFragmentInjector {
      private SearchResultsFragmentSubcomponent(SearchResultsFragment arg0) {}

      @Override
      public void a(SearchResultsFragment arg0) {
        injectSearchResultsFragment(arg0);
      }

      private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SearchDialogFragmentSubcomponentBuilder implements SearchDialogFragmentInjector.Factory {
      @Override
      public SearchDialogFragmentInjector a(SearchDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SearchDialogFragmentSubcomponent(arg0);
      }
    }

    private final class SearchDialogFragmentSubcomponent implements SearchDialogFragmentInjector {
      private SearchDialogFragmentSubcomponent(SearchDialogFragment arg0) {}

      @Override
      public void a(SearchDialogFragment arg0) {
        injectSearchDialogFragment(arg0);
      }

      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SearchFilteringBottomSheetDialogSubcomponentBuilder
        implements SearchFilteringBottomSheetDialogInjector.Factory {
      @Override
      public SearchFilteringBottomSheetDialogInjector a(SearchFilteringBottomSheetDialog arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SearchFilteringBottomSheetDialogSubcomponent(arg0);
      }
    }

    private final class SearchFilteringBottomSheetDialogSubcomponent
        implements SearchFilteringBottomSheetDialogInjector {
      private SearchFilteringBottomSheetDialogSubcomponent(SearchFilteringBottomSheetDialog arg0) {}

      @Override
      public void a(SearchFilteringBottomSheetDialog arg0) {
        injectSearchFilteringBottomSheetDialog(arg0);
      }

      private SearchFilteringBottomSheetDialog injectSearchFilteringBottomSheetDialog(
          SearchFilteringBottomSheetDialog instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliverySummaryDialogSubcomponentBuilder implements DeliverySummaryDialogFragmentInjector.Factory {
      @Override
      public DeliverySummaryDialogFragmentInjector a(DeliverySummaryDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliverySummaryDialogSubcomponent(arg0);
      }
    }

    private final class DeliverySummaryDialogSubcomponent implements DeliverySummaryDialogFragmentInjector {
      private DeliverySummaryDialogSubcomponent(DeliverySummaryDialogFragment arg0) {}

      @Override
      public void a(DeliverySummaryDialogFragment arg0) {
        injectDeliverySummaryDialogFragment(arg0);
      }

      private DeliverySummaryDialogFragment injectDeliverySummaryDialogFragment(
          DeliverySummaryDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliveryConfirmationDialogSubcomponentBuilder implements DeliveryConfirmationDialogFragmentInjector.Factory {
      @Override
      public DeliveryConfirmationDialogFragmentInjector a(DeliveryConfirmationDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliveryConfirmationDialogSubcomponent(arg0);
      }
    }

    private final class DeliveryConfirmationDialogSubcomponent implements DeliveryConfirmationDialogFragmentInjector {
      private DeliveryConfirmationDialogSubcomponent(DeliveryConfirmationDialogFragment arg0) {}

      @Override
      public void a(DeliveryConfirmationDialogFragment arg0) {
        injectDeliveryConfirmationDialogFragment(arg0);
      }

      private DeliveryConfirmationDialogFragment injectDeliveryConfirmationDialogFragment(
          DeliveryConfirmationDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ApplyCouponDialogSubcomponentBuilder implements ApplyCouponDialogFragmentInjector.Factory {
      @Override
      public ApplyCouponDialogFragmentInjector a(ApplyCouponDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ApplyCouponDialogSubcomponent(arg0);
      }
    }

    private final class ApplyCouponDialogSubcomponent implements ApplyCouponDialogFragmentInjector {
      private ApplyCouponDialogSubcomponent(ApplyCouponDialogFragment arg0) {}

      @Override
      public void a(ApplyCouponDialogFragment arg0) {
        injectApplyCouponDialogFragment(arg0);
      }

      private ApplyCouponDialogFragment injectApplyCouponDialogFragment(
          ApplyCouponDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeliveryInstructionsFragmentSubcomponentBuilder
        implements DeliveryInstructionsFragmentInjector.Factory {
      @Override
      public DeliveryInstructionsFragmentInjector a(DeliveryInstructionsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeliveryInstructionsFragmentSubcomponent(arg0);
      }
    }

    private final class DeliveryInstructionsFragmentSubcomponent
        implements DeliveryInstructionsFragmentInjector {
      private DeliveryInstructionsFragmentSubcomponent(DeliveryInstructionsFragment arg0) {}

      @Override
      public void a(DeliveryInstructionsFragment arg0) {
        injectDeliveryInstructionsFragment(arg0);
      }

      /**
       * The only screen that also receives deliveryInstructionsDto, after the usual fragment
       * members.
       */
      private DeliveryInstructionsFragment injectDeliveryInstructionsFragment(
          DeliveryInstructionsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        DeliveryInstructionsFragmentMembersInjector.injectDefaultInstructions(
            instance, deliveryInstructionsDto.get());
        return instance;
      }
    }

    private final class IneligibleAccountsFragmentSubcomponentBuilder
        implements IneligibleAccountsFragmentInjector.Factory {
      @Override
      public IneligibleAccountsFragmentInjector a(IneligibleAccountsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new IneligibleAccountsFragmentSubcomponent(arg0);
      }
    }

    private final class IneligibleAccountsFragmentSubcomponent
        implements IneligibleAccountsFragmentInjector {
      private IneligibleAccountsFragmentSubcomponent(IneligibleAccountsFragment arg0) {}

      @Override
      public void a(IneligibleAccountsFragment arg0) {
        injectIneligibleAccountsFragment(arg0);
      }

      private IneligibleAccountsFragment injectIneligibleAccountsFragment(
          IneligibleAccountsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ProductsNavigationFragmentSubcomponentBuilder
        implements ProductsNavigationFragmentInjector.Factory {
      @Override
      public ProductsNavigationFragmentInjector a(ProductsNavigationFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ProductsNavigationFragmentSubcomponent(arg0);
      }
    }

    private final class ProductsNavigationFragmentSubcomponent
        implements ProductsNavigationFragmentInjector {
      private ProductsNavigationFragmentSubcomponent(ProductsNavigationFragment arg0) {}

      @Override
      public void a(ProductsNavigationFragment arg0) {
        injectProductsNavigationFragment(arg0);
      }

      private ProductsNavigationFragment injectProductsNavigationFragment(
          ProductsNavigationFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SubcategoriesFragmentSubcomponentBuilder
        implements SubcategoriesFragmentInjector.Factory {
      @Override
      public SubcategoriesFragmentInjector a(SubcategoriesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SubcategoriesFragmentSubcomponent(arg0);
      }
    }

    private final class SubcategoriesFragmentSubcomponent
        implements SubcategoriesFragmentInjector {
      private SubcategoriesFragmentSubcomponent(SubcategoriesFragment arg0) {}

      @Override
      public void a(SubcategoriesFragment arg0) {
        injectSubcategoriesFragment(arg0);
      }

      private SubcategoriesFragment injectSubcategoriesFragment(SubcategoriesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class InvoicesFragmentSubcomponentBuilder implements InvoicesFragmentInjector.Factory {
      @Override
      public InvoicesFragmentInjector a(InvoicesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new InvoicesFragmentSubcomponent(arg0);
      }
    }

    private final class InvoicesFragmentSubcomponent implements InvoicesFragmentInjector {
      private InvoicesFragmentSubcomponent(InvoicesFragment arg0) {}

      @Override
      public void a(InvoicesFragment arg0) {
        injectInvoicesFragment(arg0);
      }

      private InvoicesFragment injectInvoicesFragment(InvoicesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentMethodsFragmentSubcomponentBuilder implements PaymentMethodsFragmentInjector.Factory {
      @Override
      public PaymentMethodsFragmentInjector a(PaymentMethodsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentMethodsFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentMethodsFragmentSubcomponent implements PaymentMethodsFragmentInjector {
      private PaymentMethodsFragmentSubcomponent(PaymentMethodsFragment arg0) {}

      @Override
      public void a(PaymentMethodsFragment arg0) {
        injectPaymentMethodsFragment(arg0);
      }

      private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentsFragmentSubcomponentBuilder implements PaymentsFragmentInjector.Factory {
      @Override
      public PaymentsFragmentInjector a(PaymentsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentsFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentsFragmentSubcomponent implements PaymentsFragmentInjector {
      private PaymentsFragmentSubcomponent(PaymentsFragment arg0) {}

      @Override
      public void a(PaymentsFragment arg0) {
        injectPaymentsFragment(arg0);
      }

      private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentHistoryFragmentSubcomponentBuilder implements PaymentHistoryFragmentInjector.Factory {
      @Override
      public PaymentHistoryFragmentInjector a(PaymentHistoryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentHistoryFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentHistoryFragmentSubcomponent implements PaymentHistoryFragmentInjector {
      private PaymentHistoryFragmentSubcomponent(PaymentHistoryFragment arg0) {}

      @Override
      public void a(PaymentHistoryFragment arg0) {
        injectPaymentHistoryFragment(arg0);
      }

      private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AutoPayEnrollmentFragmentSubcomponentBuilder
        implements AutoPayEnrollmentFragmentInjector.Factory {
      @Override
      public AutoPayEnrollmentFragmentInjector a(AutoPayEnrollmentFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AutoPayEnrollmentFragmentSubcomponent(arg0);
      }
    }

    private final class AutoPayEnrollmentFragmentSubcomponent
        implements AutoPayEnrollmentFragmentInjector {
      private AutoPayEnrollmentFragmentSubcomponent(AutoPayEnrollmentFragment arg0) {}

      @Override
      public void a(AutoPayEnrollmentFragment arg0) {
        injectAutoPayEnrollmentFragment(arg0);
      }

      private AutoPayEnrollmentFragment injectAutoPayEnrollmentFragment(
          AutoPayEnrollmentFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class MakePaymentsFragmentSubcomponentBuilder implements MakePaymentsFragmentInjector.Factory {
      @Override
      public MakePaymentsFragmentInjector a(MakePaymentsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new MakePaymentsFragmentSubcomponent(arg0);
      }
    }

    private final class MakePaymentsFragmentSubcomponent implements MakePaymentsFragmentInjector {
      private MakePaymentsFragmentSubcomponent(MakePaymentsFragment arg0) {}

      @Override
      public void a(MakePaymentsFragment arg0) {
        injectMakePaymentsFragment(arg0);
      }

      private MakePaymentsFragment injectMakePaymentsFragment(MakePaymentsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentConfirmationFragmentSubcomponentBuilder
        implements PaymentConfirmationFragmentInjector.Factory {
      @Override
      public PaymentConfirmationFragmentInjector a(PaymentConfirmationFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentConfirmationFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentConfirmationFragmentSubcomponent
        implements PaymentConfirmationFragmentInjector {
      private PaymentConfirmationFragmentSubcomponent(PaymentConfirmationFragment arg0) {}

      @Override
      public void a(PaymentConfirmationFragment arg0) {
        injectPaymentConfirmationFragment(arg0);
      }

      private PaymentConfirmationFragment injectPaymentConfirmationFragment(
          PaymentConfirmationFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class NewPaymentMethodFragmentSubcomponentBuilder implements NewPaymentMethodFragmentInjector.Factory {
      @Override
      public NewPaymentMethodFragmentInjector a(NewPaymentMethodFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new NewPaymentMethodFragmentSubcomponent(arg0);
      }
    }

    private final class NewPaymentMethodFragmentSubcomponent implements NewPaymentMethodFragmentInjector {
      private NewPaymentMethodFragmentSubcomponent(NewPaymentMethodFragment arg0) {}

      @Override
      public void a(NewPaymentMethodFragment arg0) {
        injectNewPaymentMethodFragment(arg0);
      }

      private NewPaymentMethodFragment injectNewPaymentMethodFragment(
          NewPaymentMethodFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CCPaymentMethodFragmentSubcomponentBuilder implements CCPaymentMethodFragmentInjector.Factory {
      @Override
      public CCPaymentMethodFragmentInjector a(CCPaymentMethodFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CCPaymentMethodFragmentSubcomponent(arg0);
      }
    }

    private final class CCPaymentMethodFragmentSubcomponent implements CCPaymentMethodFragmentInjector {
      private CCPaymentMethodFragmentSubcomponent(CCPaymentMethodFragment arg0) {}

      @Override
      public void a(CCPaymentMethodFragment arg0) {
        injectCCPaymentMethodFragment(arg0);
      }

      /**
       * Besides the fragment members, this screen receives oneTimePaymentComponent.
       * OneTimePaymentDialogFragment is the only other screen that reads that field.
       */
      private CCPaymentMethodFragment injectCCPaymentMethodFragment(CCPaymentMethodFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        CCPaymentMethodFragmentMembersInjector.injectOneTimePaymentHelper(
            instance, oneTimePaymentComponent.get());
        return instance;
      }
    }

    private final class BAPaymentMethodFragmentSubcomponentBuilder
        implements BAPaymentMethodFragmentInjector.Factory {
      @Override
      public BAPaymentMethodFragmentInjector a(BAPaymentMethodFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new BAPaymentMethodFragmentSubcomponent(arg0);
      }
    }

    private final class BAPaymentMethodFragmentSubcomponent
        implements BAPaymentMethodFragmentInjector {
      private BAPaymentMethodFragmentSubcomponent(BAPaymentMethodFragment arg0) {}

      @Override
      public void a(BAPaymentMethodFragment arg0) {
        injectBAPaymentMethodFragment(arg0);
      }

      private BAPaymentMethodFragment injectBAPaymentMethodFragment(
          BAPaymentMethodFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class EditNewBillingAddressFragmentSubcomponentBuilder
        implements EditNewBillingAddressFragmentInjector.Factory {
      @Override
      public EditNewBillingAddressFragmentInjector a(EditNewBillingAddressFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new EditNewBillingAddressFragmentSubcomponent(arg0);
      }
    }

    private final class EditNewBillingAddressFragmentSubcomponent
        implements EditNewBillingAddressFragmentInjector {
      private EditNewBillingAddressFragmentSubcomponent(EditNewBillingAddressFragment arg0) {}

      @Override
      public void a(EditNewBillingAddressFragment arg0) {
        injectEditNewBillingAddressFragment(arg0);
      }

      private EditNewBillingAddressFragment injectEditNewBillingAddressFragment(
          EditNewBillingAddressFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class EditExistingBillingAddressFragmentSubcomponentBuilder
        implements EditExistingBillingAddressFragmentInjector.Factory {
      @Override
      public EditExistingBillingAddressFragmentInjector a(EditExistingBillingAddressFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new EditExistingBillingAddressFragmentSubcomponent(arg0);
      }
    }

    private final class EditExistingBillingAddressFragmentSubcomponent
        implements EditExistingBillingAddressFragmentInjector {
      private EditExistingBillingAddressFragmentSubcomponent(EditExistingBillingAddressFragment arg0) {}

      @Override
      public void a(EditExistingBillingAddressFragment arg0) {
        injectEditExistingBillingAddressFragment(arg0);
      }

      private EditExistingBillingAddressFragment injectEditExistingBillingAddressFragment(
          EditExistingBillingAddressFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class TermsAndConditionsDialogSubcomponentBuilder
        implements TermsAndConditionsDialogFragmentInjector.Factory {
      @Override
      public TermsAndConditionsDialogFragmentInjector a(TermsAndConditionsDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new TermsAndConditionsDialogSubcomponent(arg0);
      }
    }

    private final class TermsAndConditionsDialogSubcomponent
        implements TermsAndConditionsDialogFragmentInjector {
      private TermsAndConditionsDialogSubcomponent(TermsAndConditionsDialogFragment arg0) {}

      @Override
      public void a(TermsAndConditionsDialogFragment arg0) {
        injectTermsAndConditionsDialogFragment(arg0);
      }

      private TermsAndConditionsDialogFragment injectTermsAndConditionsDialogFragment(
          TermsAndConditionsDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentBuilder
        implements AboutFragmentInjector.Factory {
      @Override
      public AboutFragmentInjector a(AboutFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AboutFragmentSubcomponent(arg0);
      }
    }

    private final class AboutFragmentSubcomponent
        implements AboutFragmentInjector {
      private AboutFragmentSubcomponent(AboutFragment arg0) {}

      @Override
      public void a(AboutFragment arg0) {
        injectAboutFragment(arg0);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class WhatsNewDialogSubcomponentBuilder
        implements WhatsNewDialogFragmentInjector.Factory {
      @Override
      public WhatsNewDialogFragmentInjector a(WhatsNewDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new WhatsNewDialogSubcomponent(arg0);
      }
    }

    private final class WhatsNewDialogSubcomponent
        implements WhatsNewDialogFragmentInjector {
      private WhatsNewDialogSubcomponent(WhatsNewDialogFragment arg0) {}

      @Override
      public void a(WhatsNewDialogFragment arg0) {
        injectWhatsNewDialogFragment(arg0);
      }

      private WhatsNewDialogFragment injectWhatsNewDialogFragment(WhatsNewDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class GeneralTermsAndConditionsDialogSubcomponentBuilder
        implements GeneralTermsAndConditionsDialogFragmentInjector.Factory {
      @Override
      public GeneralTermsAndConditionsDialogFragmentInjector a(GeneralTermsAndConditionsDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new GeneralTermsAndConditionsDialogSubcomponent(arg0);
      }
    }

    private final class GeneralTermsAndConditionsDialogSubcomponent
        implements GeneralTermsAndConditionsDialogFragmentInjector {
      private GeneralTermsAndConditionsDialogSubcomponent(GeneralTermsAndConditionsDialogFragment arg0) {}

      @Override
      public void a(GeneralTermsAndConditionsDialogFragment arg0) {
        injectGeneralTermsAndConditionsDialogFragment(arg0);
      }

      private GeneralTermsAndConditionsDialogFragment injectGeneralTermsAndConditionsDialogFragment(
          GeneralTermsAndConditionsDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class PaymentMethodDetailsFragmentSubcomponentBuilder
        implements PaymentMethodDetailsFragmentInjector.Factory {
      @Override
      public PaymentMethodDetailsFragmentInjector a(PaymentMethodDetailsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new PaymentMethodDetailsFragmentSubcomponent(arg0);
      }
    }

    private final class PaymentMethodDetailsFragmentSubcomponent
        implements PaymentMethodDetailsFragmentInjector {
      private PaymentMethodDetailsFragmentSubcomponent(PaymentMethodDetailsFragment arg0) {}

      @Override
      public void a(PaymentMethodDetailsFragment arg0) {
        injectPaymentMethodDetailsFragment(arg0);
      }

      private PaymentMethodDetailsFragment injectPaymentMethodDetailsFragment(
          PaymentMethodDetailsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class FrequentlyAskedQuestionsFragmentSubcomponentBuilder
        implements FrequentlyAskedQuestionsFragmentInjector.Factory {
      @Override
      public FrequentlyAskedQuestionsFragmentInjector a(FrequentlyAskedQuestionsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new FrequentlyAskedQuestionsFragmentSubcomponent(arg0);
      }
    }

    private final class FrequentlyAskedQuestionsFragmentSubcomponent
        implements FrequentlyAskedQuestionsFragmentInjector {
      private FrequentlyAskedQuestionsFragmentSubcomponent(FrequentlyAskedQuestionsFragment arg0) {}

      @Override
      public void a(FrequentlyAskedQuestionsFragment arg0) {
        injectFrequentlyAskedQuestionsFragment(arg0);
      }

      private FrequentlyAskedQuestionsFragment injectFrequentlyAskedQuestionsFragment(
          FrequentlyAskedQuestionsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CustomerSupportFragmentSubcomponentBuilder implements CustomerSupportFragmentInjector.Factory {
      @Override
      public CustomerSupportFragmentInjector a(CustomerSupportFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CustomerSupportFragmentSubcomponent(arg0);
      }
    }

    private final class CustomerSupportFragmentSubcomponent implements CustomerSupportFragmentInjector {
      private CustomerSupportFragmentSubcomponent(CustomerSupportFragment arg0) {}

      @Override
      public void a(CustomerSupportFragment arg0) {
        injectCustomerSupportFragment(arg0);
      }

      private CustomerSupportFragment injectCustomerSupportFragment(
          CustomerSupportFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CustomerSupportSubtopicsFragmentSubcomponentBuilder
        implements CustomerSupportSubtopicsFragmentInjector.Factory {
      @Override
      public CustomerSupportSubtopicsFragmentInjector a(CustomerSupportSubtopicsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CustomerSupportSubtopicsFragmentSubcomponent(arg0);
      }
    }

    private final class CustomerSupportSubtopicsFragmentSubcomponent
        implements CustomerSupportSubtopicsFragmentInjector {
      private CustomerSupportSubtopicsFragmentSubcomponent(CustomerSupportSubtopicsFragment arg0) {}

      @Override
      public void a(CustomerSupportSubtopicsFragment arg0) {
        injectCustomerSupportSubtopicsFragment(arg0);
      }

      private CustomerSupportSubtopicsFragment injectCustomerSupportSubtopicsFragment(
          CustomerSupportSubtopicsFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class QuestionsContentDialogSubcomponentBuilder
        implements QuestionsContentDialogFragmentInjector.Factory {
      @Override
      public QuestionsContentDialogFragmentInjector a(QuestionsContentDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new QuestionsContentDialogSubcomponent(arg0);
      }
    }

    private final class QuestionsContentDialogSubcomponent implements QuestionsContentDialogFragmentInjector {
      private QuestionsContentDialogSubcomponent(QuestionsContentDialogFragment arg0) {}

      @Override
      public void a(QuestionsContentDialogFragment arg0) {
        injectQuestionsContentDialogFragment(arg0);
      }

      private QuestionsContentDialogFragment injectQuestionsContentDialogFragment(
          QuestionsContentDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class QuestionsSubcategoryFragmentSubcomponentBuilder
        implements QuestionsSubcategoryFragmentInjector.Factory {
      @Override
      public QuestionsSubcategoryFragmentInjector a(QuestionsSubcategoryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new QuestionsSubcategoryFragmentSubcomponent(arg0);
      }
    }

    private final class QuestionsSubcategoryFragmentSubcomponent
        implements QuestionsSubcategoryFragmentInjector {
      private QuestionsSubcategoryFragmentSubcomponent(QuestionsSubcategoryFragment arg0) {}

      @Override
      public void a(QuestionsSubcategoryFragment arg0) {
        injectQuestionsSubcategoryFragment(arg0);
      }

      private QuestionsSubcategoryFragment injectQuestionsSubcategoryFragment(
          QuestionsSubcategoryFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ReferAFriendFragmentSubcomponentBuilder implements ReferAFriendFragmentInjector.Factory {
      @Override
      public ReferAFriendFragmentInjector a(ReferAFriendFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ReferAFriendFragmentSubcomponent(arg0);
      }
    }

    private final class ReferAFriendFragmentSubcomponent implements ReferAFriendFragmentInjector {
      private ReferAFriendFragmentSubcomponent(ReferAFriendFragment arg0) {}

      @Override
      public void a(ReferAFriendFragment arg0) {
        injectReferAFriendFragment(arg0);
      }

      private ReferAFriendFragment injectReferAFriendFragment(ReferAFriendFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class SendInvitationDialogSubcomponentBuilder
        implements SendInvitationDialogFragmentInjector.Factory {
      @Override
      public SendInvitationDialogFragmentInjector a(SendInvitationDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SendInvitationDialogSubcomponent(arg0);
      }
    }

    private final class SendInvitationDialogSubcomponent
        implements SendInvitationDialogFragmentInjector {
      private SendInvitationDialogSubcomponent(SendInvitationDialogFragment arg0) {}

      @Override
      public void a(SendInvitationDialogFragment arg0) {
        injectSendInvitationDialogFragment(arg0);
      }

      private SendInvitationDialogFragment injectSendInvitationDialogFragment(
          SendInvitationDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AllDeliveriesFragmentSubcomponentBuilder implements AllDeliveriesFragmentInjector.Factory {
      @Override
      public AllDeliveriesFragmentInjector a(AllDeliveriesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AllDeliveriesFragmentSubcomponent(arg0);
      }
    }

    private final class AllDeliveriesFragmentSubcomponent implements AllDeliveriesFragmentInjector {
      private AllDeliveriesFragmentSubcomponent(AllDeliveriesFragment arg0) {}

      @Override
      public void a(AllDeliveriesFragment arg0) {
        injectAllDeliveriesFragment(arg0);
      }

      private AllDeliveriesFragment injectAllDeliveriesFragment(AllDeliveriesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class QuickAddBottomSheetSubcomponentBuilder implements QuickAddBottomSheetInjector.Factory {
      @Override
      public QuickAddBottomSheetInjector a(QuickAddBottomSheet arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new QuickAddBottomSheetSubcomponent(arg0);
      }
    }

    private final class QuickAddBottomSheetSubcomponent implements QuickAddBottomSheetInjector {
      private QuickAddBottomSheetSubcomponent(QuickAddBottomSheet arg0) {}

      @Override
      public void a(QuickAddBottomSheet arg0) {
        injectQuickAddBottomSheet(arg0);
      }

      /**
       * Uses QuickAddBottomSheetMembersInjector instead of the dialog helper. It sets the same
       * three members in the same order.
       */
      private QuickAddBottomSheet injectQuickAddBottomSheet(QuickAddBottomSheet instance) {
        QuickAddBottomSheetMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        QuickAddBottomSheetMembersInjector.injectAndroidInjector(instance, injector());
        QuickAddBottomSheetMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RefreshPlusWelcomeBottomSheetSubcomponentBuilder
        implements RefreshPlusWelcomeBottomSheetInjector.Factory {
      @Override
      public RefreshPlusWelcomeBottomSheetInjector a(RefreshPlusWelcomeBottomSheet arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RefreshPlusWelcomeBottomSheetSubcomponent(arg0);
      }
    }

    private final class RefreshPlusWelcomeBottomSheetSubcomponent
        implements RefreshPlusWelcomeBottomSheetInjector {
      private RefreshPlusWelcomeBottomSheetSubcomponent(RefreshPlusWelcomeBottomSheet arg0) {}

      @Override
      public void a(RefreshPlusWelcomeBottomSheet arg0) {
        injectRefreshPlusWelcomeBottomSheet(arg0);
      }

      /**
       * The only screen here that gets no error handler. Its injector is also set before the view
       * model factory, the reverse of every other screen.
       */
      private RefreshPlusWelcomeBottomSheet injectRefreshPlusWelcomeBottomSheet(
          RefreshPlusWelcomeBottomSheet instance) {
        RefreshPlusWelcomeBottomSheetMembersInjector.injectAndroidInjector(instance, injector());
        RefreshPlusWelcomeBottomSheetMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class ImageZoomDialogSubcomponentBuilder implements ImageZoomDialogInjector.Factory {
      @Override
      public ImageZoomDialogInjector a(ImageZoomDialog arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ImageZoomDialogSubcomponent(arg0);
      }
    }

    private final class ImageZoomDialogSubcomponent implements ImageZoomDialogInjector {
      private ImageZoomDialogSubcomponent(ImageZoomDialog arg0) {}

      @Override
      public void a(ImageZoomDialog arg0) {
        injectImageZoomDialog(arg0);
      }

      private ImageZoomDialog injectImageZoomDialog(ImageZoomDialog instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class NotificationPreferencesFragmentSubcomponentBuilder
        implements NotificationPreferencesFragmentInjector.Factory {
      @Override
      public NotificationPreferencesFragmentInjector a(NotificationPreferencesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new NotificationPreferencesFragmentSubcomponent(arg0);
      }
    }

    private final class NotificationPreferencesFragmentSubcomponent
        implements NotificationPreferencesFragmentInjector {
      private NotificationPreferencesFragmentSubcomponent(NotificationPreferencesFragment arg0) {}

      @Override
      public void a(NotificationPreferencesFragment arg0) {
        injectNotificationPreferencesFragment(arg0);
      }

      private NotificationPreferencesFragment injectNotificationPreferencesFragment(
          NotificationPreferencesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class DeveloperSupportFragmentSubcomponentBuilder
        implements DeveloperSupportFragmentInjector.Factory {
      @Override
      public DeveloperSupportFragmentInjector a(DeveloperSupportFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new DeveloperSupportFragmentSubcomponent(arg0);
      }
    }

    private final class DeveloperSupportFragmentSubcomponent
        implements DeveloperSupportFragmentInjector {
      private DeveloperSupportFragmentSubcomponent(DeveloperSupportFragment arg0) {}

      @Override
      public void a(DeveloperSupportFragment arg0) {
        injectDeveloperSupportFragment(arg0);
      }

      private DeveloperSupportFragment injectDeveloperSupportFragment(
          DeveloperSupportFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ServerOverridesFragmentSubcomponentBuilder
        implements ServerOverridesFragmentInjector.Factory {
      @Override
      public ServerOverridesFragmentInjector a(ServerOverridesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ServerOverridesFragmentSubcomponent(arg0);
      }
    }

    private final class ServerOverridesFragmentSubcomponent implements ServerOverridesFragmentInjector {
      private ServerOverridesFragmentSubcomponent(ServerOverridesFragment arg0) {}

      @Override
      public void a(ServerOverridesFragment arg0) {
        injectServerOverridesFragment(arg0);
      }

      private ServerOverridesFragment injectServerOverridesFragment(
          ServerOverridesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class TimeoutValuesFragmentSubcomponentBuilder
        implements TimeoutValuesFragmentInjector.Factory {
      @Override
      public TimeoutValuesFragmentInjector a(TimeoutValuesFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new TimeoutValuesFragmentSubcomponent(arg0);
      }
    }

    private final class TimeoutValuesFragmentSubcomponent
        implements TimeoutValuesFragmentInjector {
      private TimeoutValuesFragmentSubcomponent(TimeoutValuesFragment arg0) {}

      @Override
      public void a(TimeoutValuesFragment arg0) {
        injectTimeoutValuesFragment(arg0);
      }

      private TimeoutValuesFragment injectTimeoutValuesFragment(TimeoutValuesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class InactivityFragmentSubcomponentBuilder
        implements InactivityFragmentInjector.Factory {
      @Override
      public InactivityFragmentInjector a(InactivityFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new InactivityFragmentSubcomponent(arg0);
      }
    }

    private final class InactivityFragmentSubcomponent implements InactivityFragmentInjector {
      private InactivityFragmentSubcomponent(InactivityFragment arg0) {}

      @Override
      public void a(InactivityFragment arg0) {
        injectInactivityFragment(arg0);
      }

      private InactivityFragment injectInactivityFragment(InactivityFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ChangeUsernameDialogSubcomponentBuilder
        implements ChangeUsernameDialogFragmentInjector.Factory {
      @Override
      public ChangeUsernameDialogFragmentInjector a(ChangeUsernameDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ChangeUsernameDialogSubcomponent(arg0);
      }
    }

    private final class ChangeUsernameDialogSubcomponent implements ChangeUsernameDialogFragmentInjector {
      private ChangeUsernameDialogSubcomponent(ChangeUsernameDialogFragment arg0) {}

      @Override
      public void a(ChangeUsernameDialogFragment arg0) {
        injectChangeUsernameDialogFragment(arg0);
      }

      private ChangeUsernameDialogFragment injectChangeUsernameDialogFragment(
          ChangeUsernameDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AccountAlertsFragmentSubcomponentBuilder
        implements AccountAlertsFragmentInjector.Factory {
      @Override
      public AccountAlertsFragmentInjector a(AccountAlertsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AccountAlertsFragmentSubcomponent(arg0);
      }
    }

    private final class AccountAlertsFragmentSubcomponent
        implements AccountAlertsFragmentInjector {
      private AccountAlertsFragmentSubcomponent(AccountAlertsFragment arg0) {}

      @Override
      public void a(AccountAlertsFragment arg0) {
        injectAccountAlertsFragment(arg0);
      }

      private AccountAlertsFragment injectAccountAlertsFragment(AccountAlertsFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ScheduleDeliveryFragmentSubcomponentBuilder implements ScheduleDeliveryFragmentInjector.Factory {
      @Override
      public ScheduleDeliveryFragmentInjector a(ScheduleDeliveryFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ScheduleDeliveryFragmentSubcomponent(arg0);
      }
    }

    private final class ScheduleDeliveryFragmentSubcomponent implements ScheduleDeliveryFragmentInjector {
      private ScheduleDeliveryFragmentSubcomponent(ScheduleDeliveryFragment arg0) {}

      @Override
      public void a(ScheduleDeliveryFragment arg0) {
        injectScheduleDeliveryFragment(arg0);
      }

      private ScheduleDeliveryFragment injectScheduleDeliveryFragment(
          ScheduleDeliveryFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class OneTimePaymentDialogSubcomponentBuilder
        implements OneTimePaymentDialogFragmentInjector.Factory {
      @Override
      public OneTimePaymentDialogFragmentInjector a(OneTimePaymentDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new OneTimePaymentDialogSubcomponent(arg0);
      }
    }

    private final class OneTimePaymentDialogSubcomponent
        implements OneTimePaymentDialogFragmentInjector {
      private OneTimePaymentDialogSubcomponent(OneTimePaymentDialogFragment arg0) {}

      @Override
      public void a(OneTimePaymentDialogFragment arg0) {
        injectOneTimePaymentDialogFragment(arg0);
      }

      /**
       * Dialog path plus oneTimePaymentComponent, the same field CCPaymentMethodFragment reads.
       */
      private OneTimePaymentDialogFragment injectOneTimePaymentDialogFragment(
          OneTimePaymentDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        OneTimePaymentDialogFragmentMembersInjector.injectOneTimePaymentHelper(
            instance, oneTimePaymentComponent.get());
        return instance;
      }
    }

    private final class EmptyRecurringProductsSheetSubcomponentBuilder
        implements EmptyRecurringProductsSheetInjector.Factory {
      @Override
      public EmptyRecurringProductsSheetInjector a(EmptyRecurringProductsSheet arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new EmptyRecurringProductsSheetSubcomponent(arg0);
      }
    }

    private final class EmptyRecurringProductsSheetSubcomponent
        implements EmptyRecurringProductsSheetInjector {
      private EmptyRecurringProductsSheetSubcomponent(EmptyRecurringProductsSheet arg0) {}

      @Override
      public void a(EmptyRecurringProductsSheet arg0) {
        injectEmptyRecurringProductsSheet(arg0);
      }

      private EmptyRecurringProductsSheet injectEmptyRecurringProductsSheet(
          EmptyRecurringProductsSheet instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RecurringProductsFragmentSubcomponentBuilder
        implements RecurringProductsFragmentInjector.Factory {
      @Override
      public RecurringProductsFragmentInjector a(RecurringProductsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RecurringProductsFragmentSubcomponent(arg0);
      }
    }

    private final class RecurringProductsFragmentSubcomponent
        implements RecurringProductsFragmentInjector {
      private RecurringProductsFragmentSubcomponent(RecurringProductsFragment arg0) {}

      @Override
      public void a(RecurringProductsFragment arg0) {
        injectRecurringProductsFragment(arg0);
      }

      private RecurringProductsFragment injectRecurringProductsFragment(
          RecurringProductsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class UpdateRecurringProductsDialogSubcomponentBuilder
        implements UpdateRecurringProductsDialogFragmentInjector.Factory {
      @Override
      public UpdateRecurringProductsDialogFragmentInjector a(UpdateRecurringProductsDialogFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new UpdateRecurringProductsDialogSubcomponent(arg0);
      }
    }

    private final class UpdateRecurringProductsDialogSubcomponent
        implements UpdateRecurringProductsDialogFragmentInjector {
      private UpdateRecurringProductsDialogSubcomponent(UpdateRecurringProductsDialogFragment arg0) {}

      @Override
      public void a(UpdateRecurringProductsDialogFragment arg0) {
        injectUpdateRecurringProductsDialogFragment(arg0);
      }

      private UpdateRecurringProductsDialogFragment injectUpdateRecurringProductsDialogFragment(
          UpdateRecurringProductsDialogFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class AddItemsToRecurringProductsFragmentSubcomponentBuilder
        implements AddItemsToRecurringProductsFragmentInjector.Factory {
      @Override
      public AddItemsToRecurringProductsFragmentInjector a(AddItemsToRecurringProductsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new AddItemsToRecurringProductsFragmentSubcomponent(arg0);
      }
    }

    private final class AddItemsToRecurringProductsFragmentSubcomponent
        implements AddItemsToRecurringProductsFragmentInjector {
      private AddItemsToRecurringProductsFragmentSubcomponent(AddItemsToRecurringProductsFragment arg0) {}

      @Override
      public void a(AddItemsToRecurringProductsFragment arg0) {
        injectAddItemsToRecurringProductsFragment(arg0);
      }

      private AddItemsToRecurringProductsFragment injectAddItemsToRecurringProductsFragment(
          AddItemsToRecurringProductsFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class BenefitsFragmentSubcomponentBuilder implements BenefitsFragmentInjector.Factory {
      @Override
      public BenefitsFragmentInjector a(BenefitsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new BenefitsFragmentSubcomponent(arg0);
      }
    }

    private final class BenefitsFragmentSubcomponent implements BenefitsFragmentInjector {
      private BenefitsFragmentSubcomponent(BenefitsFragment arg0) {}

      @Override
      public void a(BenefitsFragment arg0) {
        injectBenefitsFragment(arg0);
      }

      private BenefitsFragment injectBenefitsFragment(BenefitsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RegisterForOnlineAccessFragmentSubcomponentBuilder
        implements RegisterForOnlineAccessFragmentInjector.Factory {
      @Override
      public RegisterForOnlineAccessFragmentInjector a(RegisterForOnlineAccessFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RegisterForOnlineAccessFragmentSubcomponent(arg0);
      }
    }

    private final class RegisterForOnlineAccessFragmentSubcomponent
        implements RegisterForOnlineAccessFragmentInjector {
      private RegisterForOnlineAccessFragmentSubcomponent(RegisterForOnlineAccessFragment arg0) {}

      @Override
      public void a(RegisterForOnlineAccessFragment arg0) {
        injectRegisterForOnlineAccessFragment(arg0);
      }

      private RegisterForOnlineAccessFragment injectRegisterForOnlineAccessFragment(
          RegisterForOnlineAccessFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class RegisterForOnlineAccessLoginExistsFragmentSubcomponentBuilder
        implements RegisterForOnlineAccessLoginExistsFragmentInjector.Factory {
      @Override
      public RegisterForOnlineAccessLoginExistsFragmentInjector a(RegisterForOnlineAccessLoginExistsFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new RegisterForOnlineAccessLoginExistsFragmentSubcomponent(arg0);
      }
    }

    private final class RegisterForOnlineAccessLoginExistsFragmentSubcomponent
        implements RegisterForOnlineAccessLoginExistsFragmentInjector {
      private RegisterForOnlineAccessLoginExistsFragmentSubcomponent(RegisterForOnlineAccessLoginExistsFragment arg0) {}

      @Override
      public void a(RegisterForOnlineAccessLoginExistsFragment arg0) {
        injectRegisterForOnlineAccessLoginExistsFragment(arg0);
      }

      private RegisterForOnlineAccessLoginExistsFragment injectRegisterForOnlineAccessLoginExistsFragment(
          RegisterForOnlineAccessLoginExistsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CreatePasswordFragmentSubcomponentBuilder implements CreatePasswordFragmentInjector.Factory {
      @Override
      public CreatePasswordFragmentInjector a(CreatePasswordFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CreatePasswordFragmentSubcomponent(arg0);
      }
    }

    private final class CreatePasswordFragmentSubcomponent implements CreatePasswordFragmentInjector {
      private CreatePasswordFragmentSubcomponent(CreatePasswordFragment arg0) {}

      @Override
      public void a(CreatePasswordFragment arg0) {
        injectCreatePasswordFragment(arg0);
      }

      private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ProcessingFragmentSubcomponentBuilder
        implements ProcessingFragmentInjector.Factory {
      @Override
      public ProcessingFragmentInjector a(ProcessingFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ProcessingFragmentSubcomponent(arg0);
      }
    }

    private final class ProcessingFragmentSubcomponent
        implements ProcessingFragmentInjector {
      private ProcessingFragmentSubcomponent(ProcessingFragment arg0) {}

      @Override
      public void a(ProcessingFragment arg0) {
        injectProcessingFragment(arg0);
      }

      private ProcessingFragment injectProcessingFragment(
          ProcessingFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class CustomerSupportMessageFragmentSubcomponentBuilder implements CustomerSupportMessageFragmentInjector.Factory {
      @Override
      public CustomerSupportMessageFragmentInjector a(CustomerSupportMessageFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new CustomerSupportMessageFragmentSubcomponent(arg0);
      }
    }

    private final class CustomerSupportMessageFragmentSubcomponent implements CustomerSupportMessageFragmentInjector {
      private CustomerSupportMessageFragmentSubcomponent(CustomerSupportMessageFragment arg0) {}

      @Override
      public void a(CustomerSupportMessageFragment arg0) {
        injectCustomerSupportMessageFragment(arg0);
      }

      private CustomerSupportMessageFragment injectCustomerSupportMessageFragment(
          CustomerSupportMessageFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }

    private final class ScheduleBottlePickupFragmentSubcomponentBuilder implements ScheduleBottlePickupFragmentInjector.Factory {
      @Override
      public ScheduleBottlePickupFragmentInjector a(ScheduleBottlePickupFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ScheduleBottlePickupFragmentSubcomponent(arg0);
      }
    }

    private final class ScheduleBottlePickupFragmentSubcomponent implements ScheduleBottlePickupFragmentInjector {
      private ScheduleBottlePickupFragmentSubcomponent(ScheduleBottlePickupFragment arg0) {}

      @Override
      public void a(ScheduleBottlePickupFragment arg0) {
        injectScheduleBottlePickupFragment(arg0);
      }

      private ScheduleBottlePickupFragment injectScheduleBottlePickupFragment(
          ScheduleBottlePickupFragment instance) {
        BaseDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        BaseDialogMembersInjector.injectAndroidInjector(instance, injector());
        BaseDialogMembersInjector.injectErrorHandler(instance, apiErrorHandler.get());
        return instance;
      }
    }
  }

  private final class FcmMessagingServiceSubcomponentBuilder
      implements FcmMessagingServiceInjector.Factory {
    @Override
    public FcmMessagingServiceInjector a(FcmMessagingService arg0) {
      dagger.internal.Preconditions.checkNotNull(arg0);
      return new FcmMessagingServiceSubcomponent(arg0);
    }
  }

  /**
   * Sits on the outer component rather than inside MainActivitySubcomponent, so it is built
   * without any activity.
   */
  private final class FcmMessagingServiceSubcomponent
      implements FcmMessagingServiceInjector {
    private FcmMessagingServiceSubcomponent(FcmMessagingService arg0) {}

    @Override
    public void a(FcmMessagingService arg0) {
      injectFcmMessagingService(arg0);
    }

    /**
     * The service receives only a LocalDataSource, created fresh by newLocalDataSource(). It gets
     * no view model factory and no error handler.
     */
    private FcmMessagingService injectFcmMessagingService(FcmMessagingService instance) {
      FcmMessagingServiceMembersInjector.injectLocalDataSource(instance, newLocalDataSource());
      return instance;
    }
  }
}
