/*
 * Dagger members injector that fills FrgFavTrains.retrofitApiInterface from a Provider; the
 * fragment reaches it through the component's inject call in onCreateView. The provider is queried
 * on every injectMembers call, so which instance arrives depends on the provider's scoping. The
 * field must stay non-private for the static setter to assign it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class FrgFavTrains_MembersInjector
    implements MembersInjector<FrgFavTrains> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public FrgFavTrains_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<FrgFavTrains> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new FrgFavTrains_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(FrgFavTrains instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(FrgFavTrains instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
