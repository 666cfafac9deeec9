package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;

/**
 * Callbacks shared by the hashtag tabs, with one nested interface per tab for its list response.
 */
public interface HashtagView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(String appErrorMessage);

    interface channel {
        void Response(Ser_Message ser_message);
    }

    interface file {
        void Response(Ser_Products ser_products);
    }

    interface forum {
        void Response(Ser_Message ser_message);
    }
}
