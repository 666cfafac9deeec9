/*
 * Sets the apiInterface field of an Act_Edit_post from a Provider of RetrofitApiInterface.
 * injectMembers fetches one instance per call and hands it to the static injectRetrofitInterface,
 * which can also be called directly when an instance is already at hand.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Edit_post_MembersInjector implements MembersInjector<Act_Edit_post> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Edit_post_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Edit_post> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Edit_post_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Edit_post instance) {
    // get is called on each injectMembers call. Whether that yields a new or a shared instance
    // depends on how the Provider is bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Edit_post instance,
      RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
