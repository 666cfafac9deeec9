/*
 * Supplies Act_WalletCharge with its RetrofitApiInterface: each injectMembers call takes an
 * instance from the held Provider and writes it into the public retrofitApi field. It has to run
 * before the activity builds its WalletPresenter, which reads that field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_WalletCharge_MembersInjector implements MembersInjector<Act_WalletCharge> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_WalletCharge_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_WalletCharge> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_WalletCharge_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_WalletCharge instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static, so a caller that already holds an interface instance can set the field without going
   * through the Provider.
   */
  public static void injectRetrofitInterface(Act_WalletCharge instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
