/*
 * Holds one file-viewing record as mutable fields behind getters and setters, with no JSON
 * annotations, so any serializer sees the Java field names as keys. Dates, percentages and the
 * completion count are all kept as text, while only _id and count_view are ints.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Model;

public class Obj_ViewFile {

    /**
     * All of these are String, so timestamps, percentages and flags such as isSend are stored
     * unparsed and must be converted by the caller.
     */
    private String arrayWatchTime, source, end_date, id_file, start_date, time, type_file, id_user, percent_watch, isSend;
    /**
     * As primitives these start at 0 when never set, so a record whose id was never assigned reads
     * the same as an explicit 0.
     */
    private int _id, count_view;
    /**
     * Unlike count_view this count is text, so the two cannot be compared or added without
     * parsing.
     */
    private String count_complete;


    public String getArrayWatchTime() {
        return arrayWatchTime;
    }

    public String getCount_complete() {
        return count_complete;
    }

    public int getCount_view() {
        return count_view;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getId_file() {
        return id_file;
    }

    public String getId_user() {
        return id_user;
    }

    public String getIsSend() {
        return isSend;
    }

    public String getPercent_watch() {
        return percent_watch;
    }

    public String getSource() {
        return source;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTime() {
        return time;
    }

    public String getType_file() {
        return type_file;
    }

    public int get_id() {
        return _id;
    }


    public void setArrayWatchTime(String arrayWatchTime) {
        this.arrayWatchTime = arrayWatchTime;
    }

    public void setCount_complete(String count_complete) {
        this.count_complete = count_complete;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public void setPercent_watch(String percent_watch) {
        this.percent_watch = percent_watch;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
