/*
 * The application class builds the Dagger component, then in onCreate sets up crash reporting,
 * analytics and the user id, the process lifecycle observer, and Firebase Remote Config, in that
 * order. It reads three public fields, localStorage, requestHelper and appLifecycleObserver, which
 * ApplicationInjector has setters for. The business partner id from requestHelper becomes the user
 * id for AppCenter, Crashlytics and the analytics tracker. Crash reports carry device details
 * supplied by CrashAttachmentProvider.
 */
package com.lanrevo.us.waters.readyrefresh;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.AbstractCrashesListener;
import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import com.microsoft.appcenter.crashes.model.ErrorReport;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.di.AppComponent;
import com.lanrevo.us.waters.readyrefresh.di.DaggerAppComponent;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import kotlin.collections.CollectionsKt;

import java.util.Locale;
import java.util.TimeZone;

public class NestleApplication extends dagger.android.DaggerApplication {

  public PreferenceStore localStorage;

  public RequestHelper requestHelper;

  public AppLifecycleObserver appLifecycleObserver;

  private void configureRemoteConfig() {
    FirebaseApp.initializeApp(this);
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
    // A minimum fetch interval of zero seconds disables throttling, so each fetch asks the server
    // instead of reusing cached values.
    builder.setMinimumFetchIntervalInSeconds(0L);
    FirebaseRemoteConfigSettings settings = builder.build();
    remoteConfig.setConfigSettingsAsync(settings);
    // The returned Tasks are not awaited, so onCreate returns while values are fetched and
    // activated in the background.
    remoteConfig.fetchAndActivate();
  }

  private void configureApi() {
    String apiUrl = localStorage.getString("api_url",
        "https://api.example/api/prx-saphybris/1/");
    // The default is given to getString and again for a stored null, so apiUrl is never null when
    // it reaches AnalyticsTracker.
    if (apiUrl == null) {
      apiUrl = "https://api.example/api/prx-saphybris/1/";
    }
    // The same id becomes both the analytics user and the Crashlytics user id.
    String businessPartnerId = requestHelper.getBusinessPartnerId();
    AnalyticsTracker.initialize(this, businessPartnerId, apiUrl);
    FirebaseCrashlytics.getInstance().setUserId(businessPartnerId);
  }

  private void initAppCenter() {
    // Setup runs only while AppCenter.isConfigured() is false, so the crash attachment provider is
    // registered at most once.
    if (!AppCenter.isConfigured()) {
      // Crashes is the only AppCenter service started.
      AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Crashes.class);
      AppCenter.setUserId(requestHelper.getBusinessPartnerId());
      // The listener holds the application and localStorage and reads them only when AppCenter
      // asks for attachments.
      Crashes.setListener(new CrashAttachmentProvider(this, localStorage));
    }
  }

  /**
   * Adds five text attachments per report: account id, language, region, time zone and 12/24-hour
   * setting. Each is read when getErrorAttachments is called, not when the provider is built. A
   * missing account id gives "accountId = ".
   */
  private static final class CrashAttachmentProvider extends AbstractCrashesListener {

    private final Context context;
    private final PreferenceStore localStorage;

    public CrashAttachmentProvider(Context context, PreferenceStore localStorage) {
      this.context = context;
      this.localStorage = localStorage;
    }

    @Override
    public Iterable<ErrorAttachmentLog> getErrorAttachments(ErrorReport report) {
      // The second argument of attachmentWithText, the file name, is empty for every attachment.
      ErrorAttachmentLog accountIdAttachment = ErrorAttachmentLog.attachmentWithText("accountId = "
          + localStorage.getEncryptedString("account_id", ""), "");

      Locale locale = Locale.getDefault();

      ErrorAttachmentLog languageAttachment = ErrorAttachmentLog.attachmentWithText("deviceLanguage = "
          + locale.getLanguage(), "");

      Locale regionLocale = Locale.getDefault();

      ErrorAttachmentLog regionAttachment = ErrorAttachmentLog.attachmentWithText("deviceRegion = "
          + regionLocale.getCountry(), "");

      ErrorAttachmentLog timezoneAttachment = ErrorAttachmentLog.attachmentWithText("deviceTimezone = "
          + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT), "");

      ErrorAttachmentLog hourFormatAttachment = ErrorAttachmentLog.attachmentWithText("device24HourFormat = "
          + (DateFormat.is24HourFormat(context) ? "24 hours" : "12 hours"), "");

      return CollectionsKt.listOf(new ErrorAttachmentLog[]{accountIdAttachment,
          languageAttachment,
          regionAttachment,
          timezoneAttachment,
          hourFormatAttachment});
    }
  }

  private void registerLifecycleObserver() {
    LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    // ProcessLifecycleOwner reports app-wide start and stop, so the observer sees the whole app
    // entering the foreground or background, not single activities. When added while the app is
    // already started, it receives ON_START right away.
    lifecycle.addObserver(appLifecycleObserver);
  }

  @Override
  protected dagger.android.AndroidInjector<? extends dagger.android.DaggerApplication> applicationInjector() {
    // The built component is the AndroidInjector that DaggerApplication uses to inject this
    // application.
    AppComponent.Builder builder = DaggerAppComponent.builder();
    builder.application(this);
    return builder.build();
  }

  @Override
  public void onCreate() {
    // super.onCreate() must come first because DaggerApplication injects the fields there, and
    // every following step reads them.
    super.onCreate();

    // initAppCenter and configureApi both dereference requestHelper, and registerLifecycleObserver
    // needs appLifecycleObserver.
    initAppCenter();
    configureApi();
    registerLifecycleObserver();
    configureRemoteConfig();
  }
}
