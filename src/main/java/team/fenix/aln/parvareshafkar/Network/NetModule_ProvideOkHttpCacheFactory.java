/*
 * Creates the OkHttp disk cache for the component, placing it in the application's cache
 * directory. The Application is fetched from its provider on every get(), and the component wraps
 * this factory in DoubleCheck so one Cache object is kept.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideOkHttpCache(NetModule instance, Application application) {
    Objects.requireNonNull(instance);
    // The size cap of 31457280 bytes is 30 × 1024 × 1024; OkHttp evicts the least recently used
    // entries once this is exceeded, and Android may also clear the cache directory when storage
    // runs low.
    return Preconditions.checkNotNull(new Cache(application.getCacheDir(), 31457280), "Cannot return null from a non-@Nullable @Provides method");
  }
}
