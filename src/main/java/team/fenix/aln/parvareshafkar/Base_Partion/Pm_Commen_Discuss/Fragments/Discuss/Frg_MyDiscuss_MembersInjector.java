/*
 * Supplies Frg_MyDiscuss with its RetrofitApiInterface through Dagger: injectMembers takes one
 * instance from the provider and writes it into the fragment's public field. Injection must happen
 * before the fragment builds its DiscussPresenter, which is given that field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_MyDiscuss_MembersInjector implements MembersInjector<Frg_MyDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_MyDiscuss_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_MyDiscuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_MyDiscuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyDiscuss instance) {
    // get is called on every injection; whether it returns a shared instance depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_MyDiscuss instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
