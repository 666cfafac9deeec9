/*
 * Fills MyFirebaseMessagingService's retrofitApi field from a Provider. create wraps the given
 * provider in a new injector. injectMembers calls get once per injection and assigns the result
 * through the static injectRetrofitInterface, which can also be called directly with an
 * already-built RetrofitApiInterface.
 */
package team.fenix.aln.parvareshafkar.PushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {

    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public MyFirebaseMessagingService_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<MyFirebaseMessagingService> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {

        return new MyFirebaseMessagingService_MembersInjector(retrofitInterfaceProvider);

    }

    /**
     * Assigns directly to the public field, so it works without any provider.
     */
    public static void injectRetrofitInterface(MyFirebaseMessagingService instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }
}
