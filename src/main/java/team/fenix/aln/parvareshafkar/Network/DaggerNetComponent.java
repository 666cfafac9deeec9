/*
 * Assembles the app's networking object graph from an AppModule and a NetModule, and hands out one
 * shared Glide request manager, Retrofit instance and SharedPreferences. The Builder collects both
 * modules, then the private constructor wires a chain of providers in which the Application feeds
 * the HTTP cache, preferences, HTTP client, Retrofit and Glide, and Gson feeds Retrofit. Each
 * provider is wrapped in DoubleCheck, so an object is built lazily on its first request and the
 * same instance is returned for the component's lifetime. Nothing is created until one of the
 * three accessors is called.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<RequestManager> glideProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * modules are present.
   */
  private DaggerNetComponent(AppModule appModuleParam, NetModule netModuleParam) {

    initialize(appModuleParam, netModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: each factory captures the provider fields it needs
   * at creation time, so moving a line above the providers it reads would pass null into that
   * factory.
   */
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    // DoubleCheck caches the first result, which gives the @Singleton behaviour; the Application
    // provider is shared by five of the six factories below.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(NetModule_ProvidesSharedPreferencesFactory.create(netModuleParam, providesApplicationProvider));
    // The client provider is reached only through the Retrofit factory, whose get() resolves it on
    // the first retrofit() call.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, providesApplicationProvider, provideOkHttpCacheProvider, providesSharedPreferencesProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, providesApplicationProvider, provideGsonProvider, provideOkHttpClientProvider));
    this.glideProvider =
        DoubleCheck.provider(NetModule_GlideFactory.create(netModuleParam, providesApplicationProvider));
  }

  @Override
  public RequestManager glide() {
    return glideProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Returns the interface type, so callers see only the three accessors.
     */
    public NetComponent build() {
      // Throws IllegalStateException if appModule(...) or netModule(...) was never called; passing
      // null to either setter fails earlier with a NullPointerException.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      return new DaggerNetComponent( appModule, netModule);
    }
  }
}
