/*
 * Supplies Dialog_SelectCategory's @Inject field retrofitApiInterface from a Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static helper,
 * which writes the public field directly, so that field must stay non-private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Dialog_SelectCategory_MembersInjector implements MembersInjector<Dialog_SelectCategory> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_SelectCategory_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_SelectCategory> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_SelectCategory_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SelectCategory instance) {
    // Injection has to happen before the activity builds its presenter.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_SelectCategory instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
