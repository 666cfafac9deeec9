/*
 * Plain mutable holder for one media download entry: the file's ids, names, link, type, date, sort
 * key, play and download status, sizes and percentage. It only stores what callers set; no field
 * is checked or derived from another.
 */
package team.fenix.aln.parvareshafkar.Data;

public class Cls_ItemMediaDownload {
    private int id;
    private int sort;
    private String name;
    private String type;
    private String date;
    private int statusPlay;
    /**
     * Starts at -1 rather than 0, so a new object reports -1 from getStatus until setStatus is
     * called. The other int fields start at 0.
     */
    private int status = -1;
    private String link;
    private String train_name;
    private String class_name;
    private int id_file;
    private int course_id;
    private int user_id;
    /**
     * size and size_old are long, so they can hold values beyond the int limit of 2,147,483,647.
     * percentage is a separate int and is not computed from them.
     */
    private long size;
    private long size_old;
    private int percentage;


    public String getClass_name() {
        return class_name;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getId_file() {
        return id_file;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getPercentage() {
        return percentage;
    }

    public long getSize() {
        return size;
    }

    public long getSize_old() {
        return size_old;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public String getTrain_name() {
        return train_name;
    }

    public String getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_file(int id_file) {
        this.id_file = id_file;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSize_old(long size_old) {
        this.size_old = size_old;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
