/*
 * Copies the RetrofitApiInterface from its provider into the activity's public field. The
 * assignment is made directly, so the field must stay non-private for this to work. injectMembers
 * takes one instance from the provider on each call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_List_All_Channel_MembersInjector implements MembersInjector<Act_List_All_Channel> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Channel_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Channel> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Channel_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Channel instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_List_All_Channel instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
