/*
 * Fills the fragment's injected field: injectMembers takes one RetrofitApiInterface from the
 * provider on each call and writes it into the fragment's public retrofitApiInterface field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Training_Type_MembersInjector implements MembersInjector<Frg_Training_Type> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Training_Type_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Training_Type> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Training_Type_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Training_Type instance) {
    // The provider is asked once per injection. Whether this yields a shared instance depends on
    // how the binding is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static so that one instance can be filled directly. It requires the target field not to be
   * private.
   */
  public static void injectRetrofitApiInterface(
      Frg_Training_Type instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
