/*
 * Callbacks through which Dialog_PaymentOnlinePresenter reports three payment-dialog requests:
 * discount code (OkOff), online payment and wallet payment. For each request the presenter calls
 * showWait before it starts and removeWait before the outcome callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_applyDiscountCode;

public interface Dialog_PaymentView {

    void showWait_OkOff();

    void removeWait_OkOff();

    void onFailure_OkOff(String appErrorMessage);

    void onServerFailure_OkOff(Ser_applyDiscountCode ser_status_change);

    void submit_payment_OkOff(Ser_applyDiscountCode ser_status_change);

    void showWait_payment();

    void removeWait_payment();

    /**
     * Called only for HTTP 400, so body is normally null.
     */
    void on400(Ser_Submit_Payment body);

    void onFailure_payment(String appErrorMessage);

    void onServerFailure_payment(Ser_Submit_Payment ser_status_change);

    void submit_payment(Ser_Submit_Payment ser_status_change);

    void submit_payment_code(Ser_Submit_Payment ser_status_change);


    void showWait_wallet();

    void removeWait_wallet();

    void onFailure_wallet(String appErrorMessage);

    void onServerFailure_wallet(Ser_Submit_Payment ser_status_change);

    void show_price_wallet(Ser_Submit_Payment body);

}
