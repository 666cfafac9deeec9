/*
 * Puts a RetrofitApiInterface into Frg_ChannelSingle through Dagger's MembersInjector contract.
 * injectMembers takes one value from the provider per call and hands it to the static
 * injectRetrofitInterface.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_ChannelSingle_MembersInjector implements MembersInjector<Frg_ChannelSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_ChannelSingle_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_ChannelSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_ChannelSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_ChannelSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Frg_ChannelSingle instance, RetrofitApiInterface retrofitInterface) {
    // The fragment's field is retrofitApi, not retrofitInterface, even though the provider and
    // parameter use the latter name.
    instance.retrofitApi = retrofitInterface;
  }
}
