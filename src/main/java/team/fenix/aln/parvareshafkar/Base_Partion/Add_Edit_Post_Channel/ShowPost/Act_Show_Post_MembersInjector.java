/*
 * Supplies an Act_Show_Post with its RetrofitApiInterface. injectMembers takes one value from the
 * held provider on each call and writes it straight into the activity's retrofitInterface field,
 * so that field must be visible to this package.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Show_Post_MembersInjector implements MembersInjector<Act_Show_Post> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Show_Post_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Show_Post> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Show_Post_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Show_Post instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so a caller holding a value can set the field directly without going through the
   * provider.
   */
  public static void injectRetrofitInterface(Act_Show_Post instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
