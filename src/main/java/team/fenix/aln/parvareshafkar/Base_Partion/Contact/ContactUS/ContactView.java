package team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_AboutUs;

/**
 * Callbacks of the about-us request that Act_contact implements.
 */
public interface ContactView {
    void showWait();

    void removeWait();

    void onFailure(String error);

    void onServerFailure(Ser_AboutUs error);

    void Response(Ser_AboutUs response);
}
