/*
 * Supplies the Retrofit API interface to a Frg_Main_Train instance: create wraps a Provider, and
 * injectMembers reads one value from the Provider on each call and passes it to the static setter,
 * which writes the fragment's retrofitApiInterface field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Main_Train_MembersInjector implements MembersInjector<Frg_Main_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Main_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Main_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Main_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Main_Train instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so a caller that already holds an interface value can set the field without a Provider;
   * it overwrites whatever value the field held before.
   */
  public static void injectRetrofitInterface(Frg_Main_Train instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
