/*
 * Holds a detail record decoded by Gson, binding each JSON key to a field through @SerializedName
 * and exposing it through plain getters and setters. No getter adds defaults or null handling. The
 * "file" key decodes into the inner Obj_File declared here, and the "sliders" key decodes into a
 * list of Obj_Slider.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Detail {

    @SerializedName("bookmark")
    @Expose
    private int bookmark;
    @SerializedName("child")
    @Expose
    private int child;
    @SerializedName("continuous")
    @Expose
    private int continuous;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Resolves to the inner Obj_File below, not to the package's top-level Obj_File, because the
     * member class name shadows the package class inside this type.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("image")
    @Expose
    private String imagePath;
    @SerializedName("introduce_count")
    @Expose
    private int introduce_count;
    @SerializedName("introduce_status")
    @Expose
    private int introduce_status;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The JSON key is the plural "sliders", while the field and its accessors use the singular
     * slider. The list stays null when the key is missing.
     */
    @SerializedName("sliders")
    @Expose
    private List<Obj_Slider> slider = null;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The JSON key here is camelCase "userAccessCount", unlike the snake_case keys around it.
     */
    @SerializedName("userAccessCount")
    @Expose
    private int userAccessCount;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public int getBookmark() {
        return bookmark;
    }

    public int getChild() {
        return child;
    }

    public int getContinuous() {
        return continuous;
    }

    public String getDescription() {
        return description;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getIntroduce_count() {
        return introduce_count;
    }

    public int getIntroduce_status() {
        return introduce_status;
    }

    public String getPrice() {
        return price;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public String getTitle() {
        return title;
    }

    public int getUserAccessCount() {
        return userAccessCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public void setContinuous(int continuous) {
        this.continuous = continuous;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIntroduce_count(int introduce_count) {
        this.introduce_count = introduce_count;
    }

    public void setIntroduce_status(int introduce_status) {
        this.introduce_status = introduce_status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAccessCount(int userAccessCount) {
        this.userAccessCount = userAccessCount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public class Obj_File {

        @SerializedName("duration")
        private String duration;
        @SerializedName("path")
        private String path;
        @SerializedName("size")
        private String size;
        /**
         * Held as a String here, whereas the inner file class of Obj_Data decodes "type" as an
         * int.
         */
        @SerializedName("type")
        private String type;

        public String getDuration() {
            return duration;
        }

        public String getPath() {
            return path;
        }

        public String getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
