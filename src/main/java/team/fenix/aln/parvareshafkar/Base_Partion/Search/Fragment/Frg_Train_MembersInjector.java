/*
 * Writes a RetrofitApiInterface from a provider into the public retrofitApi field of an existing
 * Frg_Train, which needs that field set before it builds its presenter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Train_MembersInjector implements MembersInjector<Frg_Train> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Train> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Train_MembersInjector(retrofitApiInterfaceProvider);
  }

  /**
   * Asks the provider on every injection instead of keeping one value.
   */
  @Override
  public void injectMembers(Frg_Train instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Direct static setter for callers that already hold the value.
   */
  public static void injectRetrofitApiInterface(Frg_Train instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
