/*
 * Dagger injector that sets the fragment's retrofitApi field from a Provider. The static create
 * method is only a factory equivalent to the constructor. injectMembers calls get() on every
 * injection, so whether fragments share one API instance depends on the provider's scope.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Type_File_MembersInjector implements MembersInjector<Frg_Type_File> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Type_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Type_File> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Type_File_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Type_File instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Type_File instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Assigns the field directly, so retrofitApi must be visible to this class in the same
    // package.
    instance.retrofitApi = retrofitApiInterface;
  }
}
