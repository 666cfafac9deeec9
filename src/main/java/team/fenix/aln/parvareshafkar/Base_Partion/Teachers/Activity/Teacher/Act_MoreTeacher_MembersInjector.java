/*
 * Assigns the activity's retrofitApiInterface from a Dagger Provider. injectMembers fetches one
 * instance per call and sets it through the static helper, so the field must stay public and
 * non-final for the assignment to compile.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_MoreTeacher_MembersInjector implements MembersInjector<Act_MoreTeacher> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MoreTeacher_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MoreTeacher> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MoreTeacher_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MoreTeacher instance) {
    // Calls get() on every injection, so whether activities share one instance depends on the
    // provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_MoreTeacher instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
