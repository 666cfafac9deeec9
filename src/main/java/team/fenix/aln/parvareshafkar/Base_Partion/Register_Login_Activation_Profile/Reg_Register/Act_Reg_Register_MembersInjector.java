/*
 * Dagger members injector for Act_Reg_Register: it keeps a provider of RetrofitApiInterface, and
 * injectMembers takes one instance from it and assigns it to the activity's retrofitApi field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Reg_Register_MembersInjector implements MembersInjector<Act_Reg_Register> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Reg_Register_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Reg_Register> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Reg_Register_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Reg_Register instance) {
    // The provider is asked again on each injection, so every injected activity receives whatever
    // it returns at that moment.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Reg_Register instance,
      RetrofitApiInterface retrofitApi) {
    // Direct assignment needs the field to be non-private.
    instance.retrofitApi = retrofitApi;
  }
}
