/*
 * Sets the fragment's injected API interface. injectMembers takes a value from the provider and
 * assigns it to the public retrofitApiInterface field through injectRetrofitApiInterface. The
 * constructor and create only store the provider, so nothing is fetched until injectMembers runs.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Forum_First_MembersInjector implements MembersInjector<Frg_Forum_First> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_First_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_First> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_First_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_First instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_First instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
