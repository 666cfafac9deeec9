/*
 * Fills the public retrofitApi field of Act_CreateFactor with a value taken from the provider each
 * time injectMembers is called.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_CreateFactor_MembersInjector implements MembersInjector<Act_CreateFactor> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CreateFactor_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CreateFactor> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CreateFactor_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CreateFactor instance) {
    // get() is called once per injection. Whether repeated injections share one instance depends
    // on the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_CreateFactor instance,
      RetrofitApiInterface retrofitInterface) {
    // The field is written directly, so retrofitApi in the activity must stay accessible and not
    // private.
    instance.retrofitApi = retrofitInterface;
  }
}
