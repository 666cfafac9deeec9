/*
 * Supplies Act_Offline_Train's retrofitInterface field for Dagger member injection. Each
 * injectMembers call takes a value from the provider it was created with and passes it to the
 * static injectRetrofitInterface. That method writes the public field directly, which is why the
 * field cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Offline_Train_MembersInjector
    implements MembersInjector<Act_Offline_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Offline_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider
      ) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Offline_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Offline_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Offline_Train instance) {
    // Asks the provider each time, so whether instances share one interface depends on the
    // provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Offline_Train instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
