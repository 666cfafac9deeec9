/*
 * Dagger member injector for Act_AddComment. It holds a provider for RetrofitApiInterface and, on
 * each injectMembers call, takes one instance from it and writes that instance into the activity's
 * public retrofitApi field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_AddComment_MembersInjector implements MembersInjector<Act_AddComment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_AddComment_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_AddComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_AddComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_AddComment instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static, so the field can be set directly without a provider; this requires the field to be
   * non-private.
   */
  public static void injectRetrofitInterface(
      Act_AddComment instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
