/*
 * Supplies Frg_Main_Channel with its RetrofitApiInterface. The injector keeps a Provider, and each
 * injectMembers call takes one value from it. That value goes to the static
 * injectRetrofitInterface, which writes it into the fragment's retrofitInterface field and can
 * also be called directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Main_Channel_MembersInjector implements MembersInjector<Frg_Main_Channel> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Main_Channel_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Main_Channel> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Main_Channel_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Main_Channel instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Main_Channel instance,
      RetrofitApiInterface retrofitInterface) {
    // This is a plain field write, so retrofitInterface must stay non-private and reachable from
    // this package.
    instance.retrofitInterface = retrofitInterface;
  }
}
