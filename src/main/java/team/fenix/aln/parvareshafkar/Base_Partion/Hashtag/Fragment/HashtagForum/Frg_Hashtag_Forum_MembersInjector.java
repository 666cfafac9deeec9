/*
 * Fills the injected retrofitApiInterface field of Frg_Hashtag_Forum from a Provider:
 * injectMembers takes a value from the provider and hands it to the static setter, which can also
 * be called directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagForum;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Frg_Hashtag_Forum_MembersInjector implements MembersInjector<Frg_Hashtag_Forum> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_Forum_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_Forum> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_Forum_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_Forum instance) {
    // Calls get() on every injection, so the provider decides whether instances are shared.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_Forum instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
