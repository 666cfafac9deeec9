/*
 * Story entry that Gson fills from JSON through the no-arg constructor and that Android passes
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same types, because a Parcel carries no field names; a
 * mismatch shifts every later value. CREATOR is the entry point the platform calls to rebuild
 * instances.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

public class Obj_Story implements Parcelable {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("icon_path")
    @Expose
    private String icon_path;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("link_path")
    @Expose
    private String linkPath;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    @SerializedName("sort")
    @Expose
    private int sort;
    /**
     * Held as a long, unlike the other numbers, so it is parcelled with writeLong and readLong to
     * match.
     */
    @SerializedName("ended_at")
    @Expose
    private long endedAt;
    /**
     * An int from "is_watch"; 0 when the key is absent.
     */
    @SerializedName("is_watch")
    @Expose
    private int is_watch;
    @SerializedName("training_related")
    @Expose
    private int training_related;
    @SerializedName("id_clickable")
    @Expose
    private int id_clickable;
    /**
     * The key "action_type" fills type_clickable, so the JSON key and the field name differ.
     */
    @SerializedName("action_type")
    @Expose
    private int type_clickable;
    /**
     * The key "rate" fills myvote.
     */
    @SerializedName("rate")
    @Expose
    private int myvote;
    @SerializedName("type_file")
    @Expose
    private int type_file;
    @SerializedName("file")
    @Expose
    private Obj_Data.Obj_File file;
    @SerializedName("time")
    @Expose
    private String time;

    /**
     * The key "created_at" fills last_hours, kept as the raw string.
     */
    @SerializedName("created_at")
    @Expose
    private String last_hours;

    public int getTraining_related() {
        return training_related;
    }

    public void setTraining_related(int training_related) {
        this.training_related = training_related;
    }

    public int getId_clickable() {
        return id_clickable;
    }

    public void setId_clickable(int id_clickable) {
        this.id_clickable = id_clickable;
    }

    public int getType_clickable() {
        return type_clickable;
    }

    public void setType_clickable(int type_clickable) {
        this.type_clickable = type_clickable;
    }

    public String getLast_hours() {
        return last_hours;
    }

    public void setLast_hours(String last_hours) {
        this.last_hours = last_hours;
    }

    public int getType_file() {
        return type_file;
    }

    public void setType_file(int type_file) {
        this.type_file = type_file;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public int getMyvote() {
        return myvote;
    }

    public void setMyvote(int myvote) {
        this.myvote = myvote;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getSort() {
        return sort;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: uuid, icon_path, status, title, linkPath, imgPath, sort, endedAt, is_watch,
     * myvote, type_file, last_hours, type_clickable, id_clickable, training_related, time. A new
     * field must be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(icon_path);
        parcel.writeInt(status);
        parcel.writeString(title);
        parcel.writeString(linkPath);
        parcel.writeString(imgPath);
        parcel.writeInt(sort);
        parcel.writeLong(endedAt);
        parcel.writeInt(is_watch);
        parcel.writeInt(myvote);
        parcel.writeInt(type_file);
        parcel.writeString(last_hours);
        parcel.writeInt(type_clickable);
        parcel.writeInt(id_clickable);
        parcel.writeInt(training_related);
        parcel.writeString(time);
    }

    /**
     * Parcelable needs this public static CREATOR field; the platform uses it to rebuild single
     * Obj_Story objects and arrays of them.
     */
    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel parcel) {
            return new Obj_Story(parcel);
        }

        @Override
        public Obj_Story[] newArray(int i) {
            // Returns an array of i null slots for the platform to fill.
            return new Obj_Story[i];
        }
    };

    /**
     * Reads values back in exactly the order writeToParcel wrote them. For example, endedAt is the
     * eighth value and must be read with readLong, or every later field shifts.
     */
    public Obj_Story(Parcel parcel) {
        uuid = parcel.readString();
        icon_path = parcel.readString();
        status = parcel.readInt();
        title = parcel.readString();
        linkPath = parcel.readString();
        imgPath = parcel.readString();
        sort = parcel.readInt();
        endedAt = parcel.readLong();
        is_watch = parcel.readInt();
        myvote = parcel.readInt();
        type_file = parcel.readInt();
        last_hours = parcel.readString();
        type_clickable = parcel.readInt();
        id_clickable = parcel.readInt();
        training_related =parcel.readInt();
        time = parcel.readString();
    }

    /**
     * Needed by Gson, which uses a no-arg constructor when one exists, and by code that builds a
     * story by hand; once the Parcel constructor is declared, Java supplies no default
     * constructor.
     */
    public Obj_Story() {}
}
