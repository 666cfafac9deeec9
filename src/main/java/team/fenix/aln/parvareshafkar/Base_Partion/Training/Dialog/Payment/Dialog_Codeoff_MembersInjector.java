/*
 * Gives Dialog_Codeoff its RetrofitApiInterface. The constructor or create stores a Provider, and
 * each injectMembers call takes one value from it and passes it to the static
 * injectRetrofitInterface.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets the injected retrofitApi field on Dialog_Codeoff instances.
 */
public final class Dialog_Codeoff_MembersInjector
		implements MembersInjector<Dialog_Codeoff> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoff_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoff> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoff_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoff instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoff instance,
      RetrofitApiInterface retrofitInterface) {
    // The parameter is named retrofitInterface, but it is written into the dialog's retrofitApi
    // field. This plain write needs retrofitApi to stay non-private and reachable from this
    // package.
    instance.retrofitApi = retrofitInterface;
  }
}
