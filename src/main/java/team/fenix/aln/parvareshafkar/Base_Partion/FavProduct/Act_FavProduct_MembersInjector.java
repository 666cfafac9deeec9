/*
 * Holds the provider given to create or to the constructor. On each injectMembers call it writes
 * one value from that provider into the activity's public retrofitInterface field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavProduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets retrofitInterface on a Act_FavProduct from the provider.
 */
public final class Act_FavProduct_MembersInjector implements MembersInjector<Act_FavProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavProduct> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavProduct instance) {
    // get() is called on every injection, so whether two activities share one interface depends on
    // the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A plain field write, which is why the activity's field cannot be private.
   */
  public static void injectRetrofitInterface(Act_FavProduct instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
