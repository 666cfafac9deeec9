/*
 * Sets Frg_Comments.retrofitInterface for Dagger. injectMembers takes a value from the provider on
 * each call and passes it to the static injectRetrofitInterface, which writes the field directly,
 * so that field must stay non-private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Comments_MembersInjector implements MembersInjector<Frg_Comments> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Comments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Comments> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Comments_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Comments instance) {
    // The provider's scoping decides whether fragments share one client.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Comments instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
