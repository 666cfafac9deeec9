/*
 * Gives Act_List_All_Train its RetrofitApiInterface. The constructor or create stores a Provider,
 * and each injectMembers call takes one value from it. That value goes to the static
 * injectRetrofitInterface, which writes the activity's field and can also be called directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets the injected retrofitInterface field on Act_List_All_Train instances.
 */
public final class Act_List_All_Train_MembersInjector
		implements MembersInjector<Act_List_All_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Train_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Train instance) {
    // get() runs once for each activity injected, so the provider's binding decides whether
    // activities share one interface.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Train instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, so retrofitInterface has to stay non-private.
    instance.retrofitInterface = retrofitInterface;
  }
}
