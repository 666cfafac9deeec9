/*
 * Sets the public retrofitApi field of an existing Frg_Product from a provider, through the
 * MembersInjector interface or directly through the static setter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Product_MembersInjector implements MembersInjector<Frg_Product> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  /**
   * Holds the provider and asks it for a value only when an injection happens.
   */
  public Frg_Product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Product> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Product_MembersInjector(retrofitApiInterfaceProvider);
  }

  /**
   * Takes a fresh value from the provider on each call rather than caching one.
   */
  @Override
  public void injectMembers(Frg_Product instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static setter for callers that already hold the value.
   */
  public static void injectRetrofitApiInterface(Frg_Product instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
