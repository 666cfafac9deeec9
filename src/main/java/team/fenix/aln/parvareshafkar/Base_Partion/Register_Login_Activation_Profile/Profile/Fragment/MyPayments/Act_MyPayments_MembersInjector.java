/*
 * Fills the activity's retrofitApiInterface field from a Provider; the field must stay non-private
 * because it is assigned directly from this class.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_MyPayments_MembersInjector implements MembersInjector<Act_MyPayments> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MyPayments_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MyPayments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MyPayments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyPayments instance) {
    // Takes a value from the provider on every call, so each injected activity gets whatever the
    // provider returns at that moment.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_MyPayments instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
