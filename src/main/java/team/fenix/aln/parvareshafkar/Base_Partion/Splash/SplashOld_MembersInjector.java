/*
 * Puts a RetrofitApiInterface, taken from a Provider, into SplashOld's apiInterface field.
 * injectMembers asks the provider on each call; the static injectRetrofitInterface does only the
 * assignment, so code already holding an instance can set it directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class SplashOld_MembersInjector implements MembersInjector<SplashOld> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public SplashOld_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<SplashOld> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new SplashOld_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(SplashOld instance) {
    // The provider is consulted at injection time, not in the constructor, so its scoping decides
    // whether instances share one object.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      SplashOld instance, RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
