/*
 * Dagger member injector that sets retrofitApiInterface on a Frg_Hashtag_channel. injectMembers
 * takes one instance from the provider on each call and assigns it through the static helper.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagChannel;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Hashtag_channel_MembersInjector implements MembersInjector<Frg_Hashtag_channel> {

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_channel_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_channel> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_channel_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_channel instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_channel instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Assigns the field directly, which is why the fragment's injected field cannot be private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
