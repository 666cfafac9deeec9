/*
 * Sets Act_Comments.retrofitInterface from a provider, which is why that field is public and
 * marked Inject. create and the constructor only store the provider. Each injectMembers call asks
 * the provider for a value, so whether screens share one object depends on that provider.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Comments_MembersInjector implements MembersInjector<Act_Comments> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Comments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Comments> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Comments_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Comments instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Comments instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
