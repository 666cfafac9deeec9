/*
 * Injects the API interface into the list activity by reading it from a provider and assigning the
 * activity's field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_List_All_Caters_MembersInjector implements MembersInjector<Act_List_All_Caters> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Caters_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Caters> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Caters_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Caters instance) {
    // A new value is read from the provider on every injection call.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Caters instance,
      RetrofitApiInterface retrofitInterface) {
    // Direct field assignment, which is why the activity's field cannot be private.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
