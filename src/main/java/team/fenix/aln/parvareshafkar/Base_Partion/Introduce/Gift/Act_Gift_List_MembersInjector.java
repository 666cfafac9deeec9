/*
 * Dagger members injector for Act_Gift_List. It keeps a provider of RetrofitApiInterface, and
 * injectMembers takes one instance from the provider and writes it into the activity's public
 * retrofitInterface field. The field therefore can't be private, and it is only set after onCreate
 * calls inject_gift_list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Gift_List_MembersInjector implements MembersInjector<Act_Gift_List> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Gift_List_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Gift_List> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Gift_List_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Gift_List instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Gift_List instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
