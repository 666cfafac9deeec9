/*
 * Fills Frg_Fasl's injected API field from a provider. The constructor and create only store the
 * provider; each injectMembers call takes a value from it and writes that value straight into the
 * fragment's public retrofitApiInterface field, which is why that field cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Fasl_MembersInjector implements MembersInjector<Frg_Fasl> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Fasl_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Fasl> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Fasl_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Fasl instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Fasl instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
