/*
 * Injects the RetrofitApiInterface into an Act_Single_post_Hashtag. create or the constructor
 * keeps the provider, injectMembers asks it for an instance on each run, and the static helper
 * writes that instance straight into the activity's public field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Single_post_Hashtag_MembersInjector implements MembersInjector<Act_Single_post_Hashtag> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Single_post_Hashtag_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Single_post_Hashtag> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Single_post_Hashtag_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_post_Hashtag instance) {
    // get() runs once per injection, so whether activities share one interface depends on the
    // provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Single_post_Hashtag instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
