/*
 * Fills the activity's retrofitApi field from a Provider. injectMembers calls the provider each
 * time it runs and assigns the result straight to the field, so that field must stay non-private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_DiscussSingleList_MembersInjector implements MembersInjector<Act_DiscussSingleList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_DiscussSingleList_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingleList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_DiscussSingleList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingleList instance) {
    // Called from the component's inject_single_question_list, before onCreate builds the
    // presenter with retrofitApi.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_DiscussSingleList instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
