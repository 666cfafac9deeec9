/*
 * Supplies Frg_User_Favorite with its RetrofitApiInterface. The injector keeps a Provider, and each
 * injectMembers call takes one value from it. That value goes to the static
 * injectRetrofitApiInterface, which writes it into the fragment's retrofitApiInterface field and can
 * also be called directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_User_Favorite_MembersInjector implements MembersInjector<Frg_User_Favorite> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_User_Favorite> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_User_Favorite instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_User_Favorite instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a plain field write, so retrofitApiInterface must stay non-private and reachable from
    // this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
