/*
 * Callbacks WalletPresenter invokes on the main thread. The first six serve a charge request and
 * the last five a history-list request, and in each group a show call is later matched by its
 * remove call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface WalletView {
    
    void Response(Ser_Submit_Payment response);
    void onServerFailure(Ser_Submit_Payment response);
    void on400(Ser_Submit_Payment response);
    void onFailure(String appErrorMessage);
    void showWait();
    void removeWait();

    void RessponseListHistoryWallet(Ser_History_Wallet score);
    void OnServerFailureList(Ser_History_Wallet response);
    void OnFailureList(String appErrorMessage);
    void showwaitList();
    void RemoveWaitList();
}
