/*
 * Sets Act_Activation.retrofitApi for Dagger: injectMembers takes one RetrofitApiInterface from
 * the provider and hands it to the static helper, which writes the public field directly. This
 * direct write is why retrofitApi cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Activation_MembersInjector implements MembersInjector<Act_Activation> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Activation_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Activation> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Activation_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Activation instance) {
    // Asks the provider for an instance on each injection; whether that instance is shared depends
    // on how the provider is bound.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Activation instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
