/*
 * Fills the injected RetrofitApiInterface field of a Dialog_Garanti from a Provider. injectMembers
 * asks the provider for an instance on each call and writes it straight into the public
 * retrofitApi field, which is why that field must not be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Dialog_Garanti_MembersInjector implements MembersInjector<Dialog_Garanti> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Garanti_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Garanti> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Garanti_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Garanti instance) {
    // Whether the same interface instance is reused across activities is decided by the provider,
    // not here.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Dialog_Garanti instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
