/*
 * Gives Frg_Main_Home its RetrofitApiInterface. The injector holds a Provider, and injectMembers
 * fetches one value per call and passes it to the static injectRetrofitApiInterface. That method
 * assigns the fragment's retrofitApiInterface field and can also be called directly with any
 * instance.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Main_Home_MembersInjector implements MembersInjector<Frg_Main_Home> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Main_Home_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Main_Home> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Main_Home_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Main_Home instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Main_Home instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a plain field write, so the field must remain non-private and reachable from this
    // package.
    instance.retrofitApi = retrofitApiInterface;
  }
}
