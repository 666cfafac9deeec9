/*
 * Puts a RetrofitApiInterface, taken from a Provider, into Splash's apiService field.
 * injectMembers fetches from the provider on every call, and the static injectRetrofitInterface
 * performs only the assignment for callers that already hold an instance.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Splash_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Splash> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Splash_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // The provider is read at injection time, so its scoping decides whether each Splash gets a
    // shared object or a new one.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Splash instance, RetrofitApiInterface retrofitInterface) {
    instance.apiService = retrofitInterface;
  }
}
