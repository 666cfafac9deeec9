/*
 * Sets the fragment's retrofitApi field from a Provider. injectMembers takes a value from the
 * provider on each call and hands it to the static injector, which can also be called directly
 * with an instance the caller already has.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Forum_Third_MembersInjector implements MembersInjector<Frg_Forum_Third> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Third_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Third> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Third_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Third instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_Third instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the public field directly, so the fragment's field must stay accessible for this
    // assignment.
    instance.retrofitApi = retrofitApiInterface;
  }
}
