/*
 * Lets a presenter report three separate requests to the add-address screen: submitting the
 * address, loading provinces and loading cities. Each request has its own wait, remove-wait,
 * transport-failure, success and server-failure callbacks. Provinces and cities share the
 * Ser_Provinces_City response type.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;

/**
 * Callbacks of Add_new_address_Presenter: the address submit, the province list and the city list.
 */
public interface Add_new_addressView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Status_Change response);

    void onServerFailure(Ser_Status_Change response);

    void showWaitProvinces();

    void removeWaitProvinces();

    void onFailureProvinces(String appErrorMessage);

    void GetProvinces(Ser_Provinces_City response);

    void onServerFailureProvinces(Ser_Provinces_City response);

    void showWaitCities();

    void removeWaitCities();

    void onFailureCities(String appErrorMessage);

    void GetCities(Ser_Provinces_City response);

    void onServerFailureCities(Ser_Provinces_City response);
}
