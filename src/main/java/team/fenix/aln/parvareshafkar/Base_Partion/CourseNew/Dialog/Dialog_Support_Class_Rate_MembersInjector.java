/*
 * Lets Dagger set the retrofitApi field of Dialog_Support_Class_Rate. create wraps a provider, and
 * injectMembers asks that provider for an instance on each call. It then assigns the instance
 * through the static injectRetrofitInterface.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Dialog_Support_Class_Rate_MembersInjector implements MembersInjector<Dialog_Support_Class_Rate> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Support_Class_Rate_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {  
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Support_Class_Rate> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {  
      return new Dialog_Support_Class_Rate_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Support_Class_Rate instance) {  
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }
  
  public static void injectRetrofitInterface(Dialog_Support_Class_Rate instance, RetrofitApiInterface retrofitApi) {  
    // Direct assignment only works while the field stays non-private.
    instance.retrofitApi = retrofitApi;
  }
}
