/*
 * Sets Frg_Category's retrofitApi field from a provider, taking a value from provider.get() on
 * every injectMembers call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Category_MembersInjector implements MembersInjector<Frg_Category> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  /**
   * Factory that wraps the provider so the component can inject later.
   */
  public static MembersInjector<Frg_Category> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Category_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Category instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Frg_Category instance, RetrofitApiInterface retrofitInterface) {
    // A plain field write, so retrofitApi must stay non-private in Frg_Category.
    instance.retrofitApi = retrofitInterface;
  }
}
