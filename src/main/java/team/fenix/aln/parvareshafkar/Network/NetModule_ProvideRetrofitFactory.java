/*
 * Builds the Retrofit instance for the component: Gson and scalar converters, an RxJava 2 call
 * adapter, the module's base URL, and an OkHttp client that it configures itself. get() resolves
 * the Application, Gson and client providers before each call to provideRetrofit. The client built
 * here combines a 30 MiB disk cache, cache-rewriting interceptors from CacheProvider, a request
 * inspector and a connection pool that keeps no idle sockets, so each call's caching and logging
 * behaviour is set in this one method.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, applicationProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, applicationProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance, Application application, Gson gson,
      OkHttpClient okHttpClient) {
    Objects.requireNonNull(instance);
    // The injected client is not used; a dedicated one is built here.
    Cache cache = new Cache(application.getCacheDir(), 31457280);
    // A pool of 0 idle connections closes sockets once a call finishes, so the 5-minute keep-alive
    // has no effect; the 20-second ping applies to HTTP/2 and web socket connections. Application
    // interceptors run in the order added (offline rewrite, then Chucker) before the cache, while
    // the network interceptor runs only for requests that actually reach the server.
    OkHttpClient client = new OkHttpClient().newBuilder().cache(cache)
        .addNetworkInterceptor(CacheProvider.REWRITE_RESPONSE_INTERCEPTOR)
        .connectionPool(new ConnectionPool(0, 5L, TimeUnit.MINUTES)).pingInterval(20L, TimeUnit.SECONDS)
        .addInterceptor(CacheProvider.GET_REWRITE_RESPONSE_INTERCEPTOR_OFFLINE(application))
        .addInterceptor(new ChuckerInterceptor(application)).build();
    // The RxJava 2 adapter lets service interfaces return Observable, Single and other Rx types;
    // building fails if instance.baseurl is not a valid URL ending in a slash.
    return Preconditions.checkNotNull(new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(instance.baseurl).client(client)
        .build(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
