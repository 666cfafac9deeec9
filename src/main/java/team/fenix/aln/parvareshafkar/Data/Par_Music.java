/*
 * Carries what is known about one playing media file and packs it into a Parcel for passing
 * between Android components. It holds progress and times; file, course and training ids, names
 * and images; a sort key; and a token. Fields are plain values set one by one, and some accessors
 * are aliases over the same field. The Parcel constructor and writeToParcel must keep one shared
 * order.
 */
package team.fenix.aln.parvareshafkar.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Music   implements Parcelable {

    public static final Parcelable.Creator<Par_Music> CREATOR = new Parcelable.Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel in) {
            return new Par_Music(in);
        }

        @Override
        public Par_Music[] newArray(int size) {
            return new Par_Music[size];
        }
    };
    private int progress;
    /**
     * currentTime and totalTime are doubles set independently. progress is a separate int and is
     * not derived from them here.
     */
    private double currentTime;
    private double totalTime;
    /**
     * name_course is reached through both getFile_course/setFile_course and
     * getName_course/setName_course. A write through either setter is therefore seen by both
     * getters.
     */
    private String file_id, id_current_file, file_name, file_img, name_course, course_img, name_train, train_img, token_file,file_description;
    private int sort,id_course,id_train;


    public Par_Music() {
    }

    /**
     * Read order differs from field declaration order. file_description comes right after
     * file_name, and the ints sort and id_course sit between course_img and name_train. This order
     * must match writeToParcel line by line, or values land in the wrong fields.
     */
    private Par_Music(Parcel in) {

        progress = in.readInt();
        currentTime = in.readDouble();
        totalTime = in.readDouble();
        file_id = in.readString();
        id_current_file = in.readString();
        file_name = in.readString();
        file_description = in.readString();
        file_img = in.readString();
        name_course = in.readString();
        course_img = in.readString();
        sort = in.readInt();
        id_course = in.readInt();
        name_train = in.readString();
        train_img = in.readString();
        id_train = in.readInt();
        token_file = in.readString();

    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCourse_img() {
        return course_img;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public String getFile_course() {
        return name_course;
    }

    public String getFile_description() {
        return file_description;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getFile_img() {
        return file_img;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getId_course() {
        return id_course;
    }

    public String getId_current_file() {
        return id_current_file;
    }

    public int getId_train() {
        return id_train;
    }

    public String getName_course() {
        return name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public int getProgress() {
        return progress;
    }

    public int getSort() {
        return sort;
    }

    public String getToken_file() {
        return token_file;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public String getTrain_img() {
        return train_img;
    }

    /**
     * Returns the same value as getSort, since both read the sort field.
     */
    public int get_sort() {
        return sort;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    public void setFile_course(String name_course) {
        this.name_course = name_course;
    }

    public void setFile_description(String file_description) {
        this.file_description = file_description;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setId_course(int id_course) {
        this.id_course = id_course;
    }

    public void setId_current_file(String id_current_file) {
        this.id_current_file = id_current_file;
    }

    public void setId_train(int id_train) {
        this.id_train = id_train;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setToken_file(String token_file) {
        this.token_file = token_file;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    /**
     * Writes an int, two doubles, seven strings, two ints, two strings, an int and a string, in
     * that order. The private Parcel constructor reads them back in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(progress);
        dest.writeDouble(currentTime);
        dest.writeDouble(totalTime);
        dest.writeString(file_id);
        dest.writeString(id_current_file);
        dest.writeString(file_name);
        dest.writeString(file_description);
        dest.writeString(file_img);
        dest.writeString(name_course);
        dest.writeString(course_img);
        dest.writeInt(sort);
        dest.writeInt(id_course);
        dest.writeString(name_train);
        dest.writeString(train_img);
        dest.writeInt(id_train);
        dest.writeString(token_file);


    }
}
