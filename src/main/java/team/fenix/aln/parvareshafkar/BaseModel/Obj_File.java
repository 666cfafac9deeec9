/*
 * Holds one file entry together with the course, training and teacher values sent alongside it. It
 * is decoded by Gson, and several JSON keys map onto fields with different names. Alongside the
 * decoded fields it keeps five unannotated fields: status, loadingPlayer, showIconPause,
 * statusPlay and currentTime. These start at fixed defaults and change only through their setters,
 * or through same-named JSON keys under a Gson that is not limited to @Expose fields. Each getter
 * and setter is a plain read or write with no checks.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A separate top-level class from the inner classes named Obj_File inside Obj_Data and Obj_Detail.
 * Code inside those two classes that writes Obj_File gets their inner class, so this one must be
 * referred to by its full name there.
 */
public class Obj_File {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("counter")
    @Expose
    private int counter;
    @SerializedName("course_img")
    @Expose
    private String course_img;
    /**
     * The JSON key course_description maps to description_course, read by getDescription_course.
     * It is distinct from the plain "description" key further down.
     */
    @SerializedName("course_description")
    @Expose
    private String description_course;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * The JSON key course_name maps to name_course, read by getName_course.
     */
    @SerializedName("course_name")
    @Expose
    private String name_course;
    /**
     * The JSON key training_id is stored as a String in id_train, read by getId_train.
     */
    @SerializedName("training_id")
    @Expose
    private String id_train;
    /**
     * The training_name and training_img keys map to name_train and img_train, with accessors
     * named after the fields, not the keys.
     */
    @SerializedName("training_name")
    @Expose
    private String name_train;
    @SerializedName("training_img")
    @Expose
    private String img_train;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The JSON key course_id is stored as a String in id_course.
     */
    @SerializedName("course_id")
    @Expose
    private String id_course;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("favorite")
    @Expose
    private int favorite;
    /**
     * id_col is decoded as an int, whereas the "id" key below is kept as a String.
     */
    @SerializedName("id_col")
    @Expose
    private int id_col;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * Decoded as an int, so the JSON must send a number here; a JSON boolean makes Gson fail to
     * parse the entry.
     */
    @SerializedName("is_free")
    @Expose
    private int is_free;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("teacher_name")
    @Expose
    private String teacher_name;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("teacher_img")
    @Expose
    private String teacher_img;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("watermarkable")
    @Expose
    private int watermarkable;
    /**
     * Decoded as an int here, while Obj_Data decodes the same "file_count" key as a String. The
     * same JSON therefore needs a numeric value only when it is parsed into this class.
     */
    @SerializedName("file_count")
    @Expose
    private int file_count;

    private int status = -1;
    private boolean loadingPlayer=false;
    private boolean showIconPause=false;
    private int statusPlay=0;
    /**
     * An int, so it holds only whole values. setCurrentTime passes through any int, including
     * negatives, without checking.
     */
    private int currentTime=0;



    public String getCategory() {
        return category;
    }

    public int getCounter() {
        return counter;
    }

    public String getCourse_img() {
        return course_img;
    }

    public String getCover() {
        return cover;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_course() {
        return description_course;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getFile_count() {
        return file_count;
    }

    public String getId() {
        return id;
    }

    public int getId_col() {
        return id_col;
    }

    public String getId_course() {
        return id_course;
    }

    public String getId_train() {
        return id_train;
    }

    public String getImg() {
        return img;
    }

    public String getImg_train() {
        return img_train;
    }

    public int getIs_free() {
        return is_free;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getName_course() {
        return name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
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

    public String getTeacher_img() {
        return teacher_img;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getWatermarkable() {
        return watermarkable;
    }

    public boolean isLoadingPlayer() {
        return loadingPlayer;
    }

    public boolean isShowIconPause() {
        return showIconPause;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_course(String description_course) {
        this.description_course = description_course;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_col(int id_col) {
        this.id_col = id_col;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLoadingPlayer(boolean loadingPlayer) {
        this.loadingPlayer = loadingPlayer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShowIconPause(boolean showIconPause) {
        this.showIconPause = showIconPause;
    }

    public void setSize(String size) {
        this.size = size;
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

    public void setTeacher_img(String teacher_img) {
        this.teacher_img = teacher_img;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWatermarkable(int watermarkable) {
        this.watermarkable = watermarkable;
    }
}
