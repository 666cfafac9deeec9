/*
 * Assigns the activity's @Inject RetrofitApiInterface field from a Provider. injectMembers calls
 * provider.get() on every injection, so whether activities share one instance depends on the
 * provider's binding, not on this class; the static helper writes the field directly, which is why
 * that field cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_User_Favorite_MembersInjector
    implements MembersInjector<Act_User_Favorite> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_User_Favorite_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_User_Favorite> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_User_Favorite instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_User_Favorite instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
