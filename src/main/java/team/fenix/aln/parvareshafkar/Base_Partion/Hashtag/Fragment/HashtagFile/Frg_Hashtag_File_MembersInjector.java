/*
 * Fills the fragment's injected Retrofit API field from a provider. injectMembers takes one
 * instance from the provider on each call and hands it to the static helper, which writes it
 * straight into retrofitApi.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagFile;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Hashtag_File_MembersInjector implements MembersInjector<Frg_Hashtag_File> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_File_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_File> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_File_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_File instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Frg_Hashtag_File instance, RetrofitApiInterface retrofitApiInterface) {
    // A direct field write, which is why retrofitApi must stay non-private in the fragment.
    instance.retrofitApi = retrofitApiInterface;
  }
}
