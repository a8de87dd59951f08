package com.lanrevo.us.waters.readyrefresh;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.remoteconfig.f_2;
import com.google.firebase.remoteconfig.l_2;
import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.crashes.a;
import com.microsoft.appcenter.crashes.f.a.b;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.di.AppComponent;
import com.lanrevo.us.waters.readyrefresh.di.DaggerAppComponent;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import i.o.h_2;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Startup reads localStorage, requestHelper and appLifecycleObserver, so all three must be
 * assigned, for example through ApplicationInjector, before onCreate's steps run.
 */
public class NestleApplication extends dagger.android.DaggerApplication {

  public PreferenceStore localStorage;

  public RequestHelper requestHelper;

  public AppLifecycleObserver appLifecycleObserver;

  private void configureRemoteConfig() {
    com.google.firebase.c.m(this);
    f_2 remoteConfig = f_2.g();
    l_2.b builder = new l_2.b();
    builder.e(0L);
    l_2 settings = builder.c();
    remoteConfig.p(settings);
    remoteConfig.d();
  }

  private void configureApi() {
    String apiUrl = localStorage.getString("api_url",
        "https://api.example/api/prx-saphybris/1/");
    // The default covers only a missing key. A null result still gets the same base URL before it
    // reaches the tracker.
    if (apiUrl == null) {
      apiUrl = "https://api.example/api/prx-saphybris/1/";
    }
    String businessPartnerId = requestHelper.getBusinessPartnerId();
    AnalyticsTracker.initialize(this, businessPartnerId, apiUrl);
    com.google.firebase.crashlytics.c.a().c(businessPartnerId);
  }

  private void initAppCenter() {
    // Setup runs only while f.d.a.b.q() is false, so the crash attachment provider is registered
    // at most once.
    if (!f.d.a.b.q()) {
      f.d.a.b.w(this, "YOUR_APP_CENTER_SECRET", Crashes.class);
      f.d.a.b.v(requestHelper.getBusinessPartnerId());
      Crashes.Y(new CrashAttachmentProvider(this, localStorage));
    }
  }

  /**
   * Adds five text attachments per report: account id, language, region, time zone and 12/24-hour
   * setting. Each is read when b is called, not when the provider is built. A missing account id
   * gives "accountId = ".
   */
  private static final class CrashAttachmentProvider extends a {

    private final Context context;
    private final PreferenceStore localStorage;

    public CrashAttachmentProvider(Context context, PreferenceStore localStorage) {
      this.context = context;
      this.localStorage = localStorage;
    }

    @Override
    public Iterable<b> b(com.microsoft.appcenter.crashes.g.a report) {
      b accountIdAttachment = b.q("accountId = "
          + localStorage.getEncryptedString("account_id", ""), "");

      Locale locale = Locale.getDefault();

      b languageAttachment = b.q("deviceLanguage = "
          + locale.getLanguage(), "");

      Locale locale2 = Locale.getDefault();

      b regionAttachment = b.q("deviceRegion = "
          + locale2.getCountry(), "");

      // false asks for the standard-time name, so in summer a zone still reports its standard
      // short name, for example "PST" rather than "PDT".
      b timezoneAttachment = b.q("deviceTimezone = "
          + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT), "");

      b hourFormatAttachment = b.q("device24HourFormat = "
          + (DateFormat.is24HourFormat(context) ? "24 hours" : "12 hours"), "");

      return h_2.g(new b[]{accountIdAttachment,
          languageAttachment,
          regionAttachment,
          timezoneAttachment,
          hourFormatAttachment});
    }
  }

  private void registerLifecycleObserver() {
    LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    lifecycle.addObserver(appLifecycleObserver);
  }

  @Override
  protected dagger.android.AndroidInjector<? extends dagger.android.DaggerApplication> a() {
    AppComponent.Builder builder = DaggerAppComponent.builder();
    builder.application(this);
    return builder.build();
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // initAppCenter goes first so the crash setup is already done when the later startup steps
    // run.
    initAppCenter();
    configureApi();
    registerLifecycleObserver();
    configureRemoteConfig();
  }
}
