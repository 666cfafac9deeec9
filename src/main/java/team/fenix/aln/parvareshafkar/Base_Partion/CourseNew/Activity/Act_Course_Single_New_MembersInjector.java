/*
 * Fills the apiInterface field of Act_Course_Single_New for Dagger, taking the value from a
 * Provider supplied at construction.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Course_Single_New_MembersInjector implements MembersInjector<Act_Course_Single_New> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Course_Single_New_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<Act_Course_Single_New> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Course_Single_New_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Course_Single_New instance) {
    // Asks the provider for a value on each injection; whether that is a new instance depends on
    // how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so apiInterface must not be private.
   */
  public static void injectRetrofitApiInterface(Act_Course_Single_New instance, RetrofitApiInterface retrofitApiInterface) {
    instance.apiInterface = retrofitApiInterface;
  }
}
