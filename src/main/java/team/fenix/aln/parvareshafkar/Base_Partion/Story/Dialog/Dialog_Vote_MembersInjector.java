/*
 * Supplies Dialog_Vote with its RetrofitApiInterface. The injector keeps a Provider, and each
 * injectMembers call takes one value from it. That value goes to the static
 * injectRetrofitApiInterface, which writes it into the dialog's retrofitApiInterface field and can
 * also be called directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Story.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Dialog_Vote_MembersInjector implements MembersInjector<Dialog_Vote> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Vote_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Vote> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Vote_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Vote instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_Vote instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a plain field write, so retrofitApiInterface must stay non-private and reachable from
    // this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
