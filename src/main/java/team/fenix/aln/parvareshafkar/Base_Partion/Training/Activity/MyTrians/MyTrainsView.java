/*
 * Callbacks for the training-list request: the wait indicator wraps the call, then Response,
 * onServerFailure or onFailure reports its result.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;

public interface MyTrainsView {
    public void showWait();

    public void removeWait();

    public void onFailure(String appErrorMessage);

    public void onServerFailure(Ser_Products ser_products);

    public void Response(Ser_Products ser_products);
}
