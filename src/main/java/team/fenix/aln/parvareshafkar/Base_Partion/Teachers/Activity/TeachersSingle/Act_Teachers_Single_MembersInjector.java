/*
 * Dagger members injector for Act_Teachers_Single. injectMembers takes one RetrofitApiInterface
 * from the provider and writes it into the activity's retrofitApi field, so that field must stay
 * non-private and non-final.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * A {@link MembersInjector} implementation for {@link Act_Teachers_Single}.
 */
public final class Act_Teachers_Single_MembersInjector implements MembersInjector<Act_Teachers_Single> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Teachers_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Teachers_Single> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Teachers_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Teachers_Single instance) {
    // Calls get on every injection; whether the same instance comes back depends on how the
    // provider's binding is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Injects the {@link RetrofitApiInterface} into the {@link Act_Teachers_Single#retrofitApi}
   * field.
   */
  public static void injectRetrofitInterface(Act_Teachers_Single instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, with no check for null.
    instance.retrofitApi = retrofitInterface;
  }

}
