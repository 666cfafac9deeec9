/*
 * Sets Act_Shared's retrofitApi field for Dagger. injectMembers asks the provider for a value on
 * each call and passes it to the static setter, which writes the field directly, so the field must
 * stay visible to this package.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Shared_MembersInjector implements MembersInjector<Act_Shared> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Shared_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Shared> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Shared_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Shared instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Shared instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
