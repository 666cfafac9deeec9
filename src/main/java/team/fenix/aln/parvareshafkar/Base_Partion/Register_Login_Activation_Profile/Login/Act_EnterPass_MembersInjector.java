/*
 * Supplies Act_EnterPass with its RetrofitApiInterface by taking a value from a Provider and
 * assigning it to the activity's public retrofitApi field. create wraps a provider in an injector,
 * and injectMembers fetches a value from that provider on every call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_EnterPass_MembersInjector implements MembersInjector<Act_EnterPass> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_EnterPass_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_EnterPass> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_EnterPass_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_EnterPass instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance; it overwrites whatever
   * retrofitApi held before.
   */
  public static void injectRetrofitApiInterface(
      Act_EnterPass instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
