/*
 * Produces a RetrofitApiInterface by pulling a Retrofit from its provider and passing it to
 * ApplicationModule.providesGitHubInterface, rejecting a null result. It keeps no cached value, so
 * each get asks the provider again and calls retrofit.create afresh.
 */
package team.fenix.aln.parvareshafkar.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory
    implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    return providesGitHubInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesGitHubInterfaceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesGitHubInterface(
      ApplicationModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesGitHubInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
