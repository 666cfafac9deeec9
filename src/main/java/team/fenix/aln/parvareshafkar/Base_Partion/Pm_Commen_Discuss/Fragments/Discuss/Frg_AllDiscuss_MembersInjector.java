/*
 * Fills the one injected field of Frg_AllDiscuss. injectMembers asks the provider for a value on
 * each call and hands it to injectRetrofitApiInterface, which writes it into the fragment's
 * retrofitApiInterface field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_AllDiscuss_MembersInjector implements MembersInjector<Frg_AllDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_AllDiscuss_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_AllDiscuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_AllDiscuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_AllDiscuss instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; this class sits in the same
   * package.
   */
  public static void injectRetrofitApiInterface(Frg_AllDiscuss instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
