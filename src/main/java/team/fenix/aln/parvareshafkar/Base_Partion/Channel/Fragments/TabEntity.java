/*
 * Pairs a tab title with a file-type code; Frg_ChannelInfo passes that code to
 * Frg_ChannelSingle.newInstance.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments;

public class TabEntity {

    public String title;
    /**
     * Has no setter, so only the constructor or direct field access sets it.
     */
    public String type_file;

    public TabEntity(String title, String type_file) {
        this.title = title;
        this.type_file = type_file;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_file() {
        return type_file;
    }

}
