/*
 * Fills Act_List_All_blog's injected field. injectMembers takes a RetrofitApiInterface from the
 * provider and assigns it directly to the activity's retrofitApiInterface field, so that field
 * must stay accessible from this package.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogList;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_List_All_blog_MembersInjector implements MembersInjector<Act_List_All_blog> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_blog_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_blog> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_blog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_blog instance) {
    // The provider is asked on every call; whether it hands back a new client or a shared one is
    // up to the provider.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_List_All_blog instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
