/*
 * Dagger members injector for Act_MyTrains. It holds a provider for the API interface and, on
 * injectMembers, takes one instance from it and assigns it to the activity's retrofitApi field.
 * Because the assignment is made from this class, that field cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_MyTrains_MembersInjector implements MembersInjector<Act_MyTrains> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MyTrains_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MyTrains> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MyTrains_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyTrains instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_MyTrains instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
