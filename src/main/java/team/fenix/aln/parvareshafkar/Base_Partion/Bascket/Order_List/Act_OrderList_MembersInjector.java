/*
 * Sets the activity's retrofitApi field from a Provider. injectMembers calls get() once per
 * injection and passes the result to the static injectRetrofitInterface, which assigns the public
 * field directly; create is a static factory equal to the constructor.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_OrderList_MembersInjector implements MembersInjector<Act_OrderList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_OrderList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_OrderList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_OrderList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_OrderList instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_OrderList instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
