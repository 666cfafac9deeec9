/*
 * Sets Act_Main's apiInterface field from a Provider of RetrofitApiInterface when the activity is
 * injected. create wraps the provider, and injectMembers asks it for a value on every call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Main_MembersInjector implements MembersInjector<Act_Main> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Main> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Main_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Main instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so a component can assign an instance it already holds without going through a
   * Provider.
   */
  public static void injectRetrofitInterface(Act_Main instance,
      RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
