/*
 * Supplies Act_CommentProduct with its RetrofitApiInterface by writing a Provider's value into the
 * activity's retrofitApiInterface field. The field is assigned directly, so it must stay
 * non-private. The value is fetched from the provider on every injectMembers call, not held by
 * this class.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_CommentProduct_MembersInjector implements MembersInjector<Act_CommentProduct> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_CommentProduct_MembersInjector(Provider<RetrofitApiInterface> provider) {
        this.retrofitInterfaceProvider = provider;
    }

    public static MembersInjector<Act_CommentProduct> create(Provider<RetrofitApiInterface> provider) {
        return new Act_CommentProduct_MembersInjector(provider);
    }


    /**
     * Static so it can be called without an instance; it overwrites whatever value the field
     * already holds.
     */
    public static void injectRetrofitInterface(Act_CommentProduct act_CommentProduct, RetrofitApiInterface retrofitApiInterface) {
        act_CommentProduct.retrofitApiInterface = retrofitApiInterface;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Act_CommentProduct act_CommentProduct) {
        // Each call asks the provider again, so a provider that is not scoped may hand each
        // activity instance a different object.
        injectRetrofitInterface(act_CommentProduct, this.retrofitInterfaceProvider.get());
    }
}
