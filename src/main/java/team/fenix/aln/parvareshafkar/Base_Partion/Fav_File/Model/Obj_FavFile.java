/*
 * Plain data holder for one favourited file entry. It groups identifiers, names and image strings
 * for a file, a course and a "train" item, plus title, content, date and time text, a user id, a
 * token and two int codes (status and type). There is no logic or validation: every field is read
 * and written only through its getter and setter. Until set, strings are null and the ints are 0.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Model;

/**
 * Mutable and unsynchronized: callers that share an instance across threads must coordinate access
 * themselves, since every setter overwrites in place.
 */
public class Obj_FavFile {
    /**
     * Int code with no meaning defined here; it stays 0 until setStatus is called, so 0 cannot be
     * told apart from "never set".
     */
    private int status;
    private String content;
    private String course_img;
    private String date;
    private String file_img;
    private String final_time;
    /**
     * Identifiers are kept as strings, not numbers, so comparisons between entries must use equals
     * rather than ==.
     */
    private String id_course;
    private String id_file;
    private String id_train;
    private String id_user;
    private String name_course;
    private String name_file;
    private String name_train;
    private String time;
    private String title;
    /**
     * Stored and returned as is; nothing in this class hides or clears it, so treat any instance
     * that holds it with the same care as the session value itself.
     */
    private String token;
    private String train_img;
    /**
     * Second int code, independent of status; like status it defaults to 0 when never assigned.
     */
    private int type;

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId_file() {
        return this.id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getName_file() {
        return this.name_file;
    }

    public void setName_file(String name_file) {
        this.name_file = name_file;
    }

    public String getFile_img() {
        return this.file_img;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public String getId_course() {
        return this.id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getName_course() {
        return this.name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getCourse_img() {
        return this.course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getId_train() {
        return this.id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getName_train() {
        return this.name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getTrain_img() {
        return this.train_img;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFinal_time() {
        return this.final_time;
    }

    public void setFinal_time(String final_time) {
        this.final_time = final_time;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId_user() {
        return this.id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
