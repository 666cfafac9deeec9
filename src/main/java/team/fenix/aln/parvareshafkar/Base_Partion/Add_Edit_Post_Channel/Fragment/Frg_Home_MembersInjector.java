/*
 * Supplies a Frg_Home fragment with its RetrofitApiInterface through Dagger member injection. The
 * constructor or create keeps a Provider, and each injectMembers call takes one value from it.
 * That value is written straight into the fragment's retrofitInterface field, so the field must
 * stay visible to this package.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Home_MembersInjector implements MembersInjector<Frg_Home> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Home_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Home> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Home_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Home instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Home instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
