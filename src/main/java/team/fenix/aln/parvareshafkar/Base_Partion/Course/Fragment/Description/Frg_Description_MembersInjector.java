/*
 * Dagger members injector that fills Frg_Description's retrofitApi field from a Provider.
 * injectMembers asks the provider for an instance on each call and passes it to the static setter,
 * which callers can also use directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Description_MembersInjector implements MembersInjector<Frg_Description> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Description_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Description> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Description_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Description instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Description instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a direct field assignment, so retrofitApi must not be private.
    instance.retrofitApi = retrofitApiInterface;
  }
}
