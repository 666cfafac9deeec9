/*
 * Injects the Retrofit API into Act_UploadMessage by writing its retrofitApi field with a value
 * from the provider. Each injectMembers call asks the provider again, so whether the activity gets
 * a shared or a fresh instance depends on how that provider is bound.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_UploadMessage_MembersInjector implements MembersInjector<Act_UploadMessage> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_UploadMessage_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_UploadMessage> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_UploadMessage_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_UploadMessage instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Writes the field directly, so retrofitApi must not be private.
     */
    public static void injectRetrofitInterface(Act_UploadMessage instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
