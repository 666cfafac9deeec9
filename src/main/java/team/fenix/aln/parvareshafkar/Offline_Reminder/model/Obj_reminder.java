/*
 * Data holder for one reminder record: fifteen private fields, each with exactly one getter and
 * one setter and no other logic. There is no constructor, so unset fields keep Java defaults, 0
 * for the ints and null for the strings. Nothing here converts or checks values; callers fill the
 * object and read it back as is.
 */
package team.fenix.aln.parvareshafkar.Offline_Reminder.model;

public class Obj_reminder {

    /**
     * The record id is an int, while id_user and id_train are held as strings.
     */
    private int id_reminder;
    private String id_user;
    private String id_train;
    private String title;
    private String content;
    private String time;
    /**
     * Repeat is kept as a String while day and the other counters are ints, so a caller that needs
     * a number has to parse it.
     */
    private String repeat;
    private int day;
    private int before_alarm;
    private int before_time;
    private int day_push;
    private int sound;
    private String img_train;
    private String name_train;
    private int status;

    public int getBefore_alarm() {
        return before_alarm;
    }

    public int getBefore_time() {
        return before_time;
    }

    public String getContent() {
        return content;
    }

    public int getDay() {
        return day;
    }

    public int getDay_push() {
        return day_push;
    }

    public int getId_reminder() {
        return id_reminder;
    }

    public String getId_train() {
        return id_train;
    }

    public String getId_user() {
        return id_user;
    }

    public String getImg_train() {
        return img_train;
    }

    public String getName_train() {
        return name_train;
    }

    public String getRepeat() {
        return repeat;
    }

    public int getSound() {
        return sound;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }


    public void setBefore_alarm(int before_alarm) {
        this.before_alarm = before_alarm;
    }

    public void setBefore_time(int before_time) {
        this.before_time = before_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDay_push(int day_push) {
        this.day_push = day_push;
    }

    public void setId_reminder(int id_reminder) {
        this.id_reminder = id_reminder;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    /**
     * Accepts any string, null included; no format is enforced.
     */
    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
