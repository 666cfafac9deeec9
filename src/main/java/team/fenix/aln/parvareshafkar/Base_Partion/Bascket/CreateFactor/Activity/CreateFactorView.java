/*
 * Defines the callbacks CreateFactorPresenter uses to report request progress and results to the
 * create-factor screen. Each request has its own wait pair plus success and failure methods,
 * except online payment, which reuses the check-order wait pair.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;

public interface CreateFactorView {

    /**
     * Wraps the getInfo request.
     */
    void showWait();

    void removeWait();

    void Get_Responce(Ser_Create_factor data);

    /**
     * Called for a 200 payment reply; Go_Payment_code handles 201.
     */
    void Go_Payment(Ser_Submit_Payment data);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Create_factor data);

    void Check_Order(Ser_Check_BascketList data);

    /**
     * Wraps the discount-code request, independently of the other wait states.
     */
    void showWaitcode();

    void removeWaitcode();

    void Go_Payment_code(Ser_Submit_Payment data);

    void Get_Responcecode(Ser_Status_Change data);

    /**
     * Gets the throwable's message, which can be null; online-payment network errors also arrive
     * here.
     */
    void onFailurecode(String appErrorMessage);

    void onServerFailurecode(Ser_Status_Change data);

    void onServerFailureCheckOrder(Ser_Check_BascketList data);

    void onFailureCheckOrder(String appErrorMessage);

    /**
     * Shared by check_order and go_payment.
     */
    void showWaitCheckOrder();

    void removeWaitCheckOrder();

    void on400(Ser_Submit_Payment data);

    void onServerFailurePayment(Ser_Submit_Payment data);
}
