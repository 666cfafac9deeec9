/*
 * Supplies Act_Category_Single with its RetrofitApiInterface. The injector keeps a Provider, and each
 * injectMembers call takes one value from it. That value goes to the static
 * injectRetrofitApiInterface, which writes it into the activity's retrofitApiInterface field and can
 * also be called directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Category_Single_MembersInjector implements MembersInjector<Act_Category_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Category_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Category_Single> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Category_Single_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category_Single instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Category_Single instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a plain field write, so retrofitApiInterface must stay non-private and reachable from
    // this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
