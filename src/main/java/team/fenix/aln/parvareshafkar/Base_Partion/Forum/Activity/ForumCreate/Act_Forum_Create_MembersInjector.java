/*
 * Supplies the activity's API interface. injectMembers takes one instance from the provider it was
 * built with and writes it straight into the activity's public retrofitApiInterface field.
 * Act_Forum_Create.onCreate needs this done before it builds its presenter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Forum_Create_MembersInjector implements MembersInjector<Act_Forum_Create> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Forum_Create_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Forum_Create> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Forum_Create_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Create instance) {
    // Calls provider.get() on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Forum_Create instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Direct field assignment, which is why the activity declares retrofitApiInterface as public
    // and non-final.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
