/*
 * Sets Act_List_Buy_Packet's retrofitApi field from a Provider. The field is written directly from
 * this class, so it cannot be private. injectMembers asks the Provider for a value on each call,
 * so the Provider's scope decides whether instances are shared. The static injectRetrofitInterface
 * lets a caller set the field without a Provider.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_List_Buy_Packet_MembersInjector implements MembersInjector<Act_List_Buy_Packet> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_Buy_Packet_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_Buy_Packet> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_Buy_Packet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_Buy_Packet instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_Buy_Packet instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
