/*
 * Carries the state of one download (file id, progress, current and total size, class name and
 * file name) and can be packed into a Parcel to pass between Android components. writeToParcel and
 * the private Parcel constructor must handle the fields in the same order.
 */
package team.fenix.aln.parvareshafkar.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_DlResum implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the private constructor. The platform looks this
     * field up by the name CREATOR, so it must stay public and static.
     */
    public static final Parcelable.Creator<Par_DlResum> CREATOR = new Parcelable.Creator<Par_DlResum>() {
        @Override
        public Par_DlResum createFromParcel(Parcel in) {
            return new Par_DlResum(in);
        }

        @Override
        public Par_DlResum[] newArray(int size) {
            return new Par_DlResum[size];
        }
    };
    private String idfile;
    private int progress;
    /**
     * Both sizes are int, so each tops out at 2,147,483,647.
     */
    private int currentFileSize;
    private int totalFileSize;
    private String trainclass;
    private String namefile;

    public Par_DlResum() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: one string, three ints, then
     * two strings. Reordering one side alone shifts every later value into the wrong field.
     */
    private Par_DlResum(Parcel in) {

        idfile = in.readString();
        progress = in.readInt();
        currentFileSize = in.readInt();
        totalFileSize = in.readInt();
        trainclass = in.readString();
        namefile = in.readString();

    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public String getIdfile() {
        return idfile;
    }

    public String getNamefile() {
        return namefile;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public String getTrainclass() {
        return trainclass;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public void setIdfile(String idfile) {
        this.idfile = idfile;
    }

    public void setNamefile(String namefile) {
        this.namefile = namefile;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setTrainclass(String trainclass) {
        this.trainclass = trainclass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(idfile);
        dest.writeInt(progress);
        dest.writeInt(currentFileSize);
        dest.writeInt(totalFileSize);
        dest.writeString(trainclass);
        dest.writeString(namefile);

    }
}
