/*
 * Sets the activity's retrofitApiInterface field for Dagger. The injector holds a Provider, and
 * injectMembers takes a value from it on every injection and assigns it straight to the public
 * field, which is why that field cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Learning_App_MembersInjector implements MembersInjector<Act_Learning_App> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Learning_App_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Learning_App> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Learning_App_MembersInjector(retrofitInterfaceProvider);}

  @Override
  public void injectMembers(Act_Learning_App instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static entry that assigns an already obtained instance without going through a Provider.
   */
  public static void injectRetrofitInterface(Act_Learning_App instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
