/*
 * Injects the RetrofitApiInterface into a Dialog_SendPhone. The provider is kept from create or
 * the constructor, injectMembers takes one instance from it per call, and the static helper
 * assigns that instance to the activity's public field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets retrofitInterface on a Dialog_SendPhone from the provider.
 */
public final class Dialog_SendPhone_MembersInjector implements MembersInjector<Dialog_SendPhone> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_SendPhone_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_SendPhone> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_SendPhone_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SendPhone instance) {
    // get() runs once per injection, so whether dialogs share one interface depends on the
    // provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_SendPhone instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
