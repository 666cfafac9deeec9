/*
 * Callbacks MyPaymentsPresenter drives for a payments request: a wait pair around each call, then
 * the page data or one failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface MyPaymentsView {
    public void showWait();
    public void removeWait();
    public void onFailure(String message);
    public void GetPayments(Ser_History_Wallet ser);
    public void onServerFailure(Ser_History_Wallet ser);
}
