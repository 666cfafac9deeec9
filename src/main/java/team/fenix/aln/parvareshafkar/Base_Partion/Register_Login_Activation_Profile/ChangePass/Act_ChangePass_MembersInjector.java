/*
 * Fills Act_ChangePass.retrofitApi from a Provider; this is how the inject_change_pass call in the
 * activity sets that field. injectMembers asks the provider for an instance on every call, so
 * whether the same api object is reused depends on the provider's scope.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_ChangePass_MembersInjector implements MembersInjector<Act_ChangePass> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_ChangePass_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_ChangePass> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_ChangePass_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChangePass instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_ChangePass instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Direct assignment works only because the activity's field is public.
    instance.retrofitApi = retrofitApiInterface;
  }
}
