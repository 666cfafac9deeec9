// Stand-in for com.github.chuckerteam.chucker (api.ChuckerInterceptor): an OkHttp interceptor that passes each call on unchanged (no in-app HTTP inspector).
package com.chuckerteam.chucker.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckerInterceptor implements Interceptor {
    public ChuckerInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
