package com.lanrevo.us.waters.readyrefresh;

import com.microsoft.appcenter.AppCenter;

import backend.BackendStandIn;

/**
 * Test helper that Robolectric creates in place of the manifest's NestleApplication (it looks for
 * "Test" + that name): before NestleApplication's own start reads them, it installs the in-memory
 * key store, keeps App Center off the network and sets the api_url setting to the system property
 * api_url or, without one, to a backend stand-in of its own on this machine (stopped with the app).
 */
public class TestNestleApplication extends NestleApplication {

    public BackendStandIn backend;

    @Override
    public void onCreate() {
        FakeAndroidKeyStore.install();
        AppCenter.setNetworkRequestsAllowed(false);
        String apiUrl = System.getProperty("api_url");
        if (apiUrl == null) {
            try {
                backend = new BackendStandIn(0).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            apiUrl = backend.baseUrl();
        }
        getSharedPreferences("readyrefreshappprefs", 0).edit().putString("api_url", apiUrl).commit();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        if (backend != null) backend.stop();
        super.onTerminate();
    }
}
