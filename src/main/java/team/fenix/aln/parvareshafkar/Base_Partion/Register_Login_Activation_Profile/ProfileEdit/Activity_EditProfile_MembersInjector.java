/*
 * Holds a provider for RetrofitApiInterface and, on each injectMembers call, takes an instance
 * from it and writes it into the activity's public field; create is a factory that builds the same
 * injector.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets retrofitApiInterface on an Activity_EditProfile from the provider.
 */
public final class Activity_EditProfile_MembersInjector implements MembersInjector<Activity_EditProfile> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Activity_EditProfile_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Activity_EditProfile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Activity_EditProfile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Activity_EditProfile instance) {
    // get is called once per injection, so whether activities share one interface depends on how
    // the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Activity_EditProfile instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
