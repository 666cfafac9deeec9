package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model;

/**
 * One hashtag row of the new-question form; the numbers are joined with commas into tags.
 */
public class Obj_Hashtags {
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
