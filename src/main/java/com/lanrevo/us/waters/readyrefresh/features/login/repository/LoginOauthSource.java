package com.lanrevo.us.waters.readyrefresh.features.login.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.login.models.APILogin;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
* A mapper that reads data from an APILogin instance and produces
* data for the application domain
* */
public final class LoginOauthSource implements Mapper<Oauth> {

    /**
     * Set once in the constructor and never replaced.
     */
    private final APILogin loginApi;

    public LoginOauthSource(APILogin loginApi) {
        Intrinsics.checkNotNullParameter(loginApi, "loginApi");
        this.loginApi = loginApi;
    }

    @Override
    public Oauth produce() {
        // The tokens are read from loginApi at each call. Arguments go as access token, refresh
        // token, then expires_in.
        return new Oauth(loginApi.getAccessToken(),
        loginApi.getRefreshToken(), loginApi.getExpires_in());
    }

    // Suspending variant, delegated to the interface's default implementation
    public Object map(Continuation<? super Oauth> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

}
