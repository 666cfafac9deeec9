/*
 * Dagger members injector for Act_Introduce_List: injectMembers takes a RetrofitApiInterface from
 * the provider on each call and stores it in the activity's retrofitApi field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Introduce_List_MembersInjector implements MembersInjector<Act_Introduce_List> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Introduce_List_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Introduce_List> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Introduce_List_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Introduce_List instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Introduce_List instance, RetrofitApiInterface retrofitInterface) {
    // Writes the field directly from another class, which is why retrofitApi must stay
    // non-private.
    instance.retrofitApi = retrofitInterface;
  }
}
