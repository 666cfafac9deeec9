/*
 * Supplies Frg_Forum_Second with its RetrofitApiInterface. The injector holds a Provider, and each
 * injectMembers call takes an instance from it and writes it straight into the fragment's public
 * field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Forum_Second_MembersInjector implements MembersInjector<Frg_Forum_Second> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Second_MembersInjector(Provider<RetrofitApiInterface>retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Second> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Second_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Second instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how
    // that provider is bound.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_Second instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A direct field write, which requires the field to be non-private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
