/*
 * Assigns Act_Category's API interface field from a provider. injectMembers takes a value from the
 * provider on each call and stores it through injectRetrofitInterface, which callers can also use
 * directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category instance) {
    // The provider decides whether repeated calls yield the same instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Category instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
