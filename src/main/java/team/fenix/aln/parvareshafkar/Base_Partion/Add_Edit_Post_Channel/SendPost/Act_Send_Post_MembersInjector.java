/*
 * Supplies the activity's API client from a provider. injectMembers asks the provider for a value
 * on every call and writes it straight into the activity's retrofitApiInterface field; the static
 * helper does the same write for a value already in hand. That direct write requires the field to
 * be non-private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Send_Post_MembersInjector implements MembersInjector<Act_Send_Post>{
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Send_Post_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Send_Post> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Send_Post_MembersInjector(retrofitInterfaceProvider);
  }

  public static void injectRetrofitInterface(
      Act_Send_Post instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }

  @Override
  public void injectMembers(Act_Send_Post instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }
}
