package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferences> providesSharedPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.providesSharedPreferencesProvider = providesSharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, applicationProvider.get(), cacheProvider.get(), providesSharedPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, applicationProvider, cacheProvider, providesSharedPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetModule instance, Application application,
      Cache cache, SharedPreferences sharedPreferences) {
    // A null module throws NullPointerException before anything is built.
    Objects.requireNonNull(instance);
    // These two are built but not used; the returned client has its own cache and interceptor.
    new Cache(application.getCacheDir(), 31457280L);
    new OkHttpClient().newBuilder().cache(cache).addNetworkInterceptor(CacheProvider.REWRITE_RESPONSE_INTERCEPTOR)
        .addInterceptor(CacheProvider.GET_REWRITE_RESPONSE_INTERCEPTOR_OFFLINE(application)).build();
    // The returned client caches up to 30 MiB (31457280 bytes) in the app cache directory.
    // OfflineCacheInterceptor is an application interceptor, so it runs before the cache, and its
    // Cache-Control header decides whether a request may be answered from disk.
    return Preconditions.checkNotNull(new OkHttpClient.Builder()
        .cache(new Cache(application.getCacheDir(), 31457280L))
        .addInterceptor(new NetModule.OfflineCacheInterceptor(instance, application)).build(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
