/*
 * Dagger members injector for Act_Setting_Push: it holds a provider of RetrofitApiInterface and,
 * when injectMembers is called, takes one instance from the provider and writes it into the
 * activity's public retrofitApiInterface field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Setting_Push_MembersInjector implements MembersInjector<Act_Setting_Push> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Setting_Push_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Setting_Push> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Setting_Push_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Setting_Push instance) {
    // Each call asks the provider anew, so how many instances exist depends on the provider's
    // scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Setting_Push instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
