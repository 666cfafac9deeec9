/*
 * Dagger members injector for Dialog_vote_product. injectMembers takes a value from the provider
 * and assigns it to the activity's public retrofitApi field. The static create and
 * injectRetrofitApiInterface let callers build the injector or set the field directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Dialog_vote_product_MembersInjector implements MembersInjector<Dialog_vote_product> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_vote_product_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_vote_product> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_vote_product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_vote_product instance) {
    // The provider is asked on every injection, so its own scoping decides whether instances are
    // shared.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_vote_product instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
