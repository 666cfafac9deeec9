/*
 * Sets Act_Login's injected retrofitApi field from a Provider. injectMembers asks the provider for
 * an instance on each call and stores it through the static injectRetrofitApiInterface helper,
 * which can also be called on its own.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Login_MembersInjector implements MembersInjector<Act_Login> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Login_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Login> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Login_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Login instance) {
    // Whether successive calls get the same instance depends on the provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Login instance,
      RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
