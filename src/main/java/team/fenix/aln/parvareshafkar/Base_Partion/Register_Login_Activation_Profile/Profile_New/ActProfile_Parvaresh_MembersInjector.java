/*
 * Sets the activity's retrofitApiInterface field from a provider. injectMembers fetches a value
 * from the provider on each call and writes it straight into the public field, which is why that
 * field cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class ActProfile_Parvaresh_MembersInjector implements MembersInjector<ActProfile_Parvaresh> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public ActProfile_Parvaresh_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<ActProfile_Parvaresh> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new ActProfile_Parvaresh_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ActProfile_Parvaresh instance) {
    // Which instance get() returns depends on how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(ActProfile_Parvaresh instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
