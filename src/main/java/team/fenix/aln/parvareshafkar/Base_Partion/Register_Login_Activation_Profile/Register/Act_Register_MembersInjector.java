/*
 * Dagger member injector for Act_Register: create wraps a provider, and injectMembers takes one
 * RetrofitApiInterface from it and assigns it to the activity's public field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Register_MembersInjector implements MembersInjector<Act_Register> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Register_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Register> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Register_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Register instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which is why retrofitApiInterface in Act_Register cannot be
   * private.
   */
  public static void injectRetrofitApiInterface(Act_Register instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
