/*
 * Sets Frg_File.retrofitApi from a Provider. injectMembers calls the provider each time it runs,
 * while the static injectRetrofitApiInterface takes a value that is already at hand.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_File_MembersInjector implements MembersInjector<Frg_File> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_File> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_File_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_File instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_File instance,
      RetrofitApiInterface retrofitApiInterface) {
    // retrofitApi is the only member this injector sets. Frg_File reads it when it builds its
    // presenter in onCreateView.
    instance.retrofitApi = retrofitApiInterface;
  }
}
