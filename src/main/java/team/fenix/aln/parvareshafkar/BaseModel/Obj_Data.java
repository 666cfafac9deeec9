/*
 * Holds one item decoded by Gson from a JSON object, with each field bound to its JSON key through
 * @SerializedName and read or replaced through plain getters and setters. Some members nest
 * further data: suggested_list and shopProduct decode into lists of this same class, file decodes
 * into the inner Obj_File, and the other list fields decode into their own model types. Only
 * getPrice and getTags put a value in place of null: "-2" and an empty list. Every other getter
 * returns whatever Gson or a setter stored, null included. status and active_percent start at -1
 * and true, and keep those values unless the input or a setter replaces them.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.PopupDialogObj;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Attributes;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Color;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Size;

/**
 * Gson creates instances through the implicit no-argument constructor, so the field initializers
 * below run before any JSON value is applied, and a key missing from the JSON leaves its field at
 * that initial value.
 */
public class Obj_Data {

    private int status = -1;

    @SerializedName("api_token")
    @Expose
    private String api_token;
    /**
     * Only deserialization fills this field; the class has a getter for it but no setter.
     */
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;
    /**
     * Bound to the JSON key cover_path. Like author, it has a getter and no setter.
     */
    @SerializedName("cover_path")
    @Expose
    private String coverPath;
    /**
     * Decoded as a nested Obj_Category object and readable only through getCategory; there is no
     * setter.
     */
    @SerializedName("category")
    @Expose
    private Obj_Category category;
    @SerializedName("category_title")
    @Expose
    private String category_title;
    @SerializedName("colors")
    @Expose
    private List<Obj_Color> colors = null;
    @SerializedName("sizes")
    @Expose
    private List<Obj_Size> sizes = null;
    /**
     * Each entry is decoded with this same class, so an entry can hold its own suggested_list and
     * shopProduct lists as deep as the JSON nests them. The list stays null when the key is
     * absent.
     */
    @SerializedName("suggested_list")
    @Expose
    private List<Obj_Data> suggestedList = null;
    /**
     * Boxed, so a missing or JSON-null count stays null, and unboxing getCount() into an int then
     * throws NullPointerException. rate below behaves the same way.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("count_children")
    @Expose
    private int count_children;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discount_able")
    @Expose
    private int discount_able;
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;
    @SerializedName("discount_price")
    @Expose
    private String discount_price;
    @SerializedName("ex_price")
    @Expose
    private String ex_price;
    @SerializedName("file_count")
    @Expose
    private String file_count;
    /**
     * The JSON key is "image", but the field and its accessors use the name imagePath.
     */
    @SerializedName("image")
    @Expose
    private String imagePath;
    /**
     * Filled only from JSON; the class provides a getter and no setter for it.
     */
    @SerializedName("is_bookmarked")
    @Expose
    private int is_bookmarked;
    @SerializedName("next_level")
    @Expose
    private int next_level;
    @SerializedName("parent")
    @Expose
    private String parent;
    @SerializedName("parent_price")
    @Expose
    private String parent_price;
    @SerializedName("parent_image")
    @Expose
    private String parent_image;
    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;
    @SerializedName("parent_title")
    @Expose
    private String parent_title;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("rate")
    @Expose
    private Integer rate;
    /**
     * The JSON key is "shopProduct", but the field and its accessors use the name shop. Entries
     * are full Obj_Data objects, decoded recursively like suggestedList.
     */
    @SerializedName("shopProduct")
    @Expose
    private List<Obj_Data> shop = null;
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("alert")
    @Expose
    private boolean alert;
    /**
     * Bound to the key is_book and read through isBook(); no setter exists, so only
     * deserialization changes it.
     */
    @SerializedName("is_book")
    @Expose
    private boolean isBook;
    @SerializedName("total_files_time")
    @Expose
    private String total_files_time;
    /**
     * May hold null when the key is absent. getTags hides that null, but the field itself stays
     * null until setTags is called.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags = null;
    @SerializedName("teachers")
    @Expose
    private List<Obj_Teacher> teachers;
    /**
     * The JSON key "message" is read and written through getMsg and setMsg.
     */
    @SerializedName("message")
    @Expose
    private String msg;
    /**
     * This type resolves to the inner Obj_File declared at the bottom of this class, not to the
     * top-level Obj_File in the same package, because within this class a member class shadows a
     * package class of the same name. The two classes have different fields.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * The JSON key "progress_percent" is exposed as percent through getPercent and setPercent.
     */
    @SerializedName("progress_percent")
    @Expose
    private int percent;
    @SerializedName("payment_dialog")
    @Expose
    private PopupDialogObj payment_dialog;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("user_uuid")
    @Expose
    private String user_uuid;
    /**
     * Starts true, so an object whose JSON lacks active_percent reports true. Only an explicit
     * false in the JSON, or setActive_percent(false), makes it false.
     */
    @SerializedName("active_percent")
    @Expose
    private boolean active_percent = true;
    @SerializedName("slider")
    @Expose
    private List<Obj_Slider> slider = null;
    @SerializedName("guarantee")
    @Expose
    private ObjGuarantee guarantee;
    /**
     * The JSON key is spelled jsonArray_attributte exactly. Its value is kept as a raw String, and
     * nothing in this class parses it.
     */
    @SerializedName("jsonArray_attributte")
    @Expose
    private String json_attribute;
    @SerializedName("attributes")
    @Expose
    private List<Obj_Attributes> attributes=null;

    public String getApi_token() {
        return api_token;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public String getAuthor() {
        return author;
    }

    public int getBookmark() {
        return bookmark;
    }

    public Obj_Category getCategory() {
        return category;
    }

    public String getCategory_title() {
        return category_title;
    }

    public List<Obj_Color> getColors() {
        return colors;
    }

    public Integer getCount() {
        return count;
    }

    public int getCount_children() {
        return count_children;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscount_able() {
        return discount_able;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getFile_count() {
        return file_count;
    }

    public ObjGuarantee getGuarantee() {
        return guarantee;
    }

    public String  getImagePath() {
        return imagePath;
    }

    public int getIs_bookmarked() {
        return is_bookmarked;
    }

    public String getJson_attribute() {
        return json_attribute;
    }

    public String getMsg() {
        return msg;
    }

    public int getNext_level() {
        return next_level;
    }

    public String getParent() {
        return parent;
    }

    public String getParent_image() {
        return parent_image;
    }

    public String getParent_price() {
        return parent_price;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public PopupDialogObj getPayment_dialog() {
        return payment_dialog;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Returns "-2" in place of a null price. For example, when the JSON omits price, or after
     * setPrice(null), callers get "-2" rather than null. Any stored non-null string, the empty
     * string included, is returned unchanged.
     */
    public String getPrice() {
        if (price==null)
            return "-2";

        return price;
    }

    public Integer getRate() {
        return rate;
    }

    public List<Obj_Data> getShop() {
        return shop;
    }

    public List<Obj_Size> getSizes() {
        return sizes;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public List<Obj_Data> getSuggestedList() {
        return suggestedList;
    }

    /**
     * While tags is null, each call builds a new empty ArrayList. Items added to that list are
     * lost, because it is never stored in the field. Once setTags or the JSON supplies a list,
     * that same list instance is returned.
     */
    public List<Obj_Carets> getTags() {

        if (tags==null)
            return new ArrayList<>();

        return tags;
    }

    public List<Obj_Teacher> getTeachers() {
        return teachers;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_files_time() {
        return total_files_time;
    }

    public int getType() {
        return type;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isActive_percent() {
        return active_percent;
    }

    public boolean isAlert() {
        return alert;
    }

    public boolean isBook() {
        return isBook;
    }

    public void setActive_percent(boolean active_percent) {
        this.active_percent = active_percent;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setColors(List<Obj_Color> colors) {
        this.colors = colors;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCount_children(int count_children) {
        this.count_children = count_children;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_able(int discount_able) {
        this.discount_able = discount_able;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setFile_count(String file_count) {
        this.file_count = file_count;
    }

    public void setGuarantee(ObjGuarantee guarantee) {
        this.guarantee = guarantee;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setJson_attribute(String json_attribute) {
        this.json_attribute = json_attribute;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setParent_image(String parent_image) {
        this.parent_image = parent_image;
    }

    public void setParent_price(String parent_price) {
        this.parent_price = parent_price;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setPayment_dialog(PopupDialogObj payment_dialog) {
        this.payment_dialog = payment_dialog;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setShop(List<Obj_Data> shop) {
        this.shop = shop;
    }

    public void setSizes(List<Obj_Size> sizes) {
        this.sizes = sizes;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggestedList(List<Obj_Data> suggestedList) {
        this.suggestedList = suggestedList;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setTeachers(List<Obj_Teacher> teachers) {
        this.teachers = teachers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_files_time(String total_files_time) {
        this.total_files_time = total_files_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Models the object under the "file" key. It is a non-static inner class, so plain Java code
     * needs an enclosing instance to build one, written as data.new Obj_File().
     */
    public class  Obj_File{
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("size")
        @Expose
        private String size;
        @SerializedName("online_path")
        @Expose
        private String online_path;
        @SerializedName("time")
        @Expose
        private String time;
        /**
         * Decoded as an int here, so a non-numeric JSON value for "type" makes Gson fail to parse
         * the enclosing object.
         */
        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("watermarkable")
        @Expose
        private int watermarkable;

        public String getOnline_path() {
            return online_path;
        }

        public String getPath() {
            return path;
        }

        public String getSize() {
            return size;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public int getWatermarkable() {
            return watermarkable;
        }

        public void setOnline_path(String online_path) {
            this.online_path = online_path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWatermarkable(int watermarkable) {
            this.watermarkable = watermarkable;
        }
    }



}
