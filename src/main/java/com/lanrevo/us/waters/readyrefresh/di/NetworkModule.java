/*
 * Builds the network stack in layers: Gson and the Chuck interceptor feed the OkHttp clients, and
 * a client plus Gson feed each Retrofit base. Each base's create call then yields one service
 * interface. The generated factories call these methods and null-check what they return. Nothing
 * built is stored here, so every call returns a new object. The only state is the Application from
 * the constructor, which only the two Friendbuy bases use. Each base URL is read from preferences
 * at the moment that Retrofit is built.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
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
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.EcommerceCookieJar;
import com.lanrevo.us.waters.readyrefresh.cart.CartApi;
import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi;
import com.lanrevo.us.waters.readyrefresh.devicetoken.DeviceTokenApi;
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService;
import com.lanrevo.us.waters.readyrefresh.network.api.coupon.CouponService;
import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService;
import com.lanrevo.us.waters.readyrefresh.network.converter.NullOnEmptyConverterFactory;
import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi;
import com.lanrevo.us.waters.readyrefresh.network.validation.TokenValidationApi;
import com.lanrevo.us.waters.readyrefresh.referfriend.FriendBuyApi;
import com.lanrevo.us.waters.readyrefresh.referfriend.MerchantTokenApi;
import com.readystatesoftware.chuck.ChuckInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network graph's module (written from the factories in this package that call it): the HTTP
 * clients, the Retrofit bases and one service per API interface. Every base URL is the "api_url"
 * setting of the plain preferences, the key NestleApplication and the server overrides screen use;
 * the Friendbuy bases, whose factories hand in no preferences, read it through the application.
 */
public final class NetworkModule {

    /**
     * Preferences key whose string replaces the default base URL; a stored value must end in "/",
     * because Retrofit's baseUrl throws IllegalArgumentException for a URL whose path does not.
     */
    static final String API_URL_KEY = "api_url";
    /**
     * Fallback used by apiUrl when the key is absent; it already ends in "/" as Retrofit requires.
     */
    static final String DEFAULT_API_URL = "https://api.example/api/prx-saphybris/1/";

    /**
     * Only provideFriendBuyRetrofit and provideFriendBuyApiRetrofit read this, since they are
     * handed no SharedPreferences and must reach them through the Application.
     */
    private final Application application;

    /**
     * The Application passed here can differ from the ones passed to the interceptor providers,
     * which use their parameter, not this field.
     */
    public NetworkModule(Application application) {
        this.application = application;
    }

    /**
     * Resolves the base URL in two steps: getString yields DEFAULT_API_URL when the key is
     * missing, and the null check covers a stored value that still reads back as null. Either way
     * baseUrl never receives null.
     */
    private static String apiUrl(SharedPreferences preferences) {
        String url = preferences.getString(API_URL_KEY, DEFAULT_API_URL);
        return url == null ? DEFAULT_API_URL : url;
    }

    /**
     * Common builder behind all six Retrofit providers; only the URL, client and Gson vary, and
     * each call makes a new Retrofit.
     */
    private static Retrofit retrofit(String baseUrl, OkHttpClient httpClient, Gson gson) {
        // Retrofit asks converter factories in the order they were added, so
        // NullOnEmptyConverterFactory is consulted before Gson for every body. Swapping the two
        // lines would let GsonConverterFactory, which accepts any type, claim every body first.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * A new ChuckInterceptor on each call, tied to the Application argument rather than the stored
     * field.
     */
    public ChuckInterceptor provideChuckInterceptor(Application application) {
        return new ChuckInterceptor(application);
    }

    /** Test-only interceptor: it fails every call, so it is made here and kept out of the chain. */
    public MockClientInterceptor provideMockClientInterceptor(Application application) {
        return new MockClientInterceptor(application);
    }

    /**
     * The client's chain holds just the Chuck interceptor. Each client built here gets its own new
     * EcommerceCookieJar instance for its cookies.
     */
    public OkHttpClient provideHttpClient(ChuckInterceptor chuckInterceptor, MockClientInterceptor mockInterceptor,
            Application application, SharedPreferences preferences) {
        return new OkHttpClient.Builder()
                .addInterceptor(chuckInterceptor)
                .cookieJar(new EcommerceCookieJar())
                .build();
    }

    /**
     * Same interceptor but no cookieJar call, so OkHttp's default jar applies and no cookies are
     * stored or sent.
     */
    public OkHttpClient provideBasicHttpClient(ChuckInterceptor chuckInterceptor) {
        return new OkHttpClient.Builder().addInterceptor(chuckInterceptor).build();
    }

    /**
     * Default-configured Gson; it backs the GsonConverterFactory in every Retrofit built here.
     */
    public Gson provideGson() {
        return new Gson();
    }

    /**
     * The URL is read when this runs, so a changed preference only reaches Retrofits built
     * afterwards.
     */
    public Retrofit provideRetrofitForApi(OkHttpClient httpClient, Gson gson, SharedPreferences preferences) {
        return retrofit(apiUrl(preferences), httpClient, gson);
    }

    /**
     * Built exactly as provideRetrofitForApi is, from the same key, so both resolve to the same
     * URL unless the preference changes between the two calls.
     */
    public Retrofit provideRetrofitForLogin(OkHttpClient httpClient, Gson gson, SharedPreferences preferences) {
        return retrofit(apiUrl(preferences), httpClient, gson);
    }

    /**
     * Same URL, client and Gson handling as the API base; only the binding that requests it
     * differs.
     */
    public Retrofit provideRetrofitForPaymetric(OkHttpClient httpClient, Gson gson, SharedPreferences preferences) {
        return retrofit(apiUrl(preferences), httpClient, gson);
    }

    /**
     * Also identical in setup; its URL comes from the same key as all the others.
     */
    public Retrofit provideRetrofitForCardValidation(OkHttpClient httpClient, Gson gson, SharedPreferences preferences) {
        return retrofit(apiUrl(preferences), httpClient, gson);
    }

    /**
     * Gets its preferences from PreferencesModule through the stored Application instead of a
     * parameter, yet reads the same key, so it shares the other bases' URL.
     */
    public Retrofit provideFriendBuyRetrofit(OkHttpClient httpClient, Gson gson) {
        return retrofit(apiUrl(PreferencesModule.provideSharedPreferences(application)), httpClient, gson);
    }

    /**
     * Same lookup and build as provideFriendBuyRetrofit, but each call gives a separate instance.
     */
    public Retrofit provideFriendBuyApiRetrofit(OkHttpClient httpClient, Gson gson) {
        return retrofit(apiUrl(PreferencesModule.provideSharedPreferences(application)), httpClient, gson);
    }

    /** The token endpoint lives on the login base; the API base is handed in beside it. */
    public LoginApi provideLoginService(Retrofit apiRetrofit, Retrofit loginRetrofit) {
        return loginRetrofit.create(LoginApi.class);
    }

    /**
     * Each service method returns retrofit.create's proxy for its interface. The endpoints resolve
     * against whatever Retrofit the graph passes in, with that Retrofit's client and converters.
     */
    public AccountApi provideSelectAccountService(Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

    public AccountBalanceApi provideAccountBalanceService(Retrofit retrofit) {
        return retrofit.create(AccountBalanceApi.class);
    }

    public DeliveryService provideAllDeliveriesService(Retrofit retrofit) {
        return retrofit.create(DeliveryService.class);
    }

    public CouponService provideApplyCouponService(Retrofit retrofit) {
        return retrofit.create(CouponService.class);
    }

    public CartApi provideBottlePickupService(Retrofit retrofit) {
        return retrofit.create(CartApi.class);
    }

    public ProductsApi provideCategoriesService(Retrofit retrofit) {
        return retrofit.create(ProductsApi.class);
    }

    public CustomerSupportApi provideCustomerService(Retrofit retrofit) {
        return retrofit.create(CustomerSupportApi.class);
    }

    public PaymetricApi providePaymetricService(Retrofit retrofit) {
        return retrofit.create(PaymetricApi.class);
    }

    public PaymetricValidationApi provideValidateCardService(Retrofit retrofit) {
        return retrofit.create(PaymetricValidationApi.class);
    }

    public CoolerLimitsApi provideProductDetailsService(Retrofit retrofit) {
        return retrofit.create(CoolerLimitsApi.class);
    }

    public MroCartApi provideRecurringPaymentsService(Retrofit retrofit) {
        return retrofit.create(MroCartApi.class);
    }

    public OnlineRegistrationApi provideUserAccessService(Retrofit retrofit) {
        return retrofit.create(OnlineRegistrationApi.class);
    }

    public TokenValidationApi provideIntermediateBillingService(Retrofit retrofit) {
        return retrofit.create(TokenValidationApi.class);
    }

    public DeliveryApi provideDeliveriesService(Retrofit retrofit) {
        return retrofit.create(DeliveryApi.class);
    }

    public PaymentApi providePaymentMethodService(Retrofit retrofit) {
        return retrofit.create(PaymentApi.class);
    }

    public PaymentHistoryApi providePaymentHistoryService(Retrofit retrofit) {
        return retrofit.create(PaymentHistoryApi.class);
    }

    public InvoiceApi provideInvoicesService(Retrofit retrofit) {
        return retrofit.create(InvoiceApi.class);
    }

    public NotificationPreferencesApi provideNotificationsService(Retrofit retrofit) {
        return retrofit.create(NotificationPreferencesApi.class);
    }

    public CartService provideCartService(Retrofit retrofit) {
        return retrofit.create(CartService.class);
    }

    public DeliveryInstructionsApi provideDeliveryTransactionsService(Retrofit retrofit) {
        return retrofit.create(DeliveryInstructionsApi.class);
    }

    public DeviceTokenApi provideFcmTokenService(Retrofit retrofit) {
        return retrofit.create(DeviceTokenApi.class);
    }

    public FriendBuyApi provideFriendBuyLinkService(Retrofit retrofit) {
        return retrofit.create(FriendBuyApi.class);
    }

    public MerchantTokenApi provideFriendBuyNetworkService(Retrofit retrofit) {
        return retrofit.create(MerchantTokenApi.class);
    }
}
