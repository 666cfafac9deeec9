/*
 * Fills an Act_Discuss_Main's retrofitApiInterface field from a provider. The constructor or
 * create stores the provider. Each injectMembers call asks it for a value and hands that value to
 * the static setter, which writes the field directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Discuss_Main_MembersInjector implements MembersInjector<Act_Discuss_Main> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Discuss_Main_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Discuss_Main> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Discuss_Main_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Discuss_Main instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Being static, this setter can also be called without an injector. It stores whatever it is
   * given, including null.
   */
  public static void injectRetrofitApiInterface(Act_Discuss_Main instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
