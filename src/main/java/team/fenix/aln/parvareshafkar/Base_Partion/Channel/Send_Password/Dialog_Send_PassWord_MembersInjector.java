/*
 * Dagger members injector that sets the public retrofitApiInterface field of Dialog_Send_PassWord
 * from a Provider. injectMembers asks the provider for a value on each call, so the provider's
 * scope decides whether the same instance is reused.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Dialog_Send_PassWord_MembersInjector implements MembersInjector<Dialog_Send_PassWord> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Send_PassWord_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Send_PassWord> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Send_PassWord_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Send_PassWord instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_Send_PassWord instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Plain field assignment requires the target field to stay accessible and non-final.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
