/*
 * Maps the JSON response for one product page through Gson. The top-level "data" object becomes an
 * Obj_Product, which groups a parent entry, an Obj_Information block of detail fields and a child
 * list of Obj_Data. It also holds an Obj_Config of three int flags and paging meta, and
 * Obj_Information in turn nests button, form, rating and subscription objects. Every nested type
 * is a non-static inner class, so code that builds one by hand needs an enclosing instance first,
 * as in outer.new Obj_Product(). No method computes anything: values come back exactly as the
 * server sent them, with numeric flags left as raw ints.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.PopupDialogObj;

public class Ser_Products_Single {
    /**
     * data holds the whole product tree and is null when the response has no "data" key, so every
     * chain of getters starting at getData() must be guarded.
     */
    @SerializedName("data")
    @Expose
    private Obj_Product data;

    /**
     * max_size is a primitive int, so it reads 0 when the response omits it; nothing in this class
     * checks or applies it.
     */
    @SerializedName("max_size")
    @Expose
    private int max_size;

    public int getMax_size() {
        return max_size;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    public Obj_Product getData() {
        return data;
    }

    public void setData(Obj_Product data) {
        this.data = data;
    }

    /**
     * Obj_Information carries the detail block of a product. Price, ex_price, file_count and
     * total_files_time arrive as Strings, not numbers. Any arithmetic or sorting on them needs
     * explicit parsing by the caller, who must also handle null when a key is absent.
     */
    public class Obj_Information {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("ex_price")
        @Expose
        private String ex_price;
        @SerializedName("telegram")
        @Expose
        private String telegram;

        /**
         * payment_dialog is nested JSON turned into a PopupDialogObj from the main model package;
         * it stays null when the key is absent.
         */
        @SerializedName("payment_dialog")
        @Expose
        private PopupDialogObj payment_dialog;


        /**
         * The int fields from continuous down to bookmark hold the raw numbers the server sends.
         * Each one is 0 when its key is missing, so absence looks the same as an explicit 0.
         */
        @SerializedName("continuous")
        @Expose
        private int continuous;

        @SerializedName("userAccessCount")
        @Expose
        private int userAccessCount;



        /**
         * introduce_count and introduce_status are separate keys; nothing here ties one to the
         * other or checks that they agree.
         */
        @SerializedName("introduce_count")
        @Expose
        private int introduce_count;

        @SerializedName("introduce_status")
        @Expose
        private int introduce_status;


        @SerializedName("discount_able")
        @Expose
        private int discount_able;

        /**
         * Although total_files_time and file_count hold counts or durations, they are Strings, so
         * a value such as "12" must be parsed before it is compared or summed.
         */
        @SerializedName("total_files_time")
        @Expose
        private String total_files_time;

        @SerializedName("file_count")
        @Expose
        private String file_count;

        @SerializedName("remember_status")
        @Expose
        private int remember_status;

        @SerializedName("practice_status")
        @Expose
        private int practice_status;

        @SerializedName("support_status")
        @Expose
        private int support_status;

        @SerializedName("result_status")
        @Expose
        private int result_status;

        @SerializedName("bookmark")
        @Expose
        private int bookmark;

        /**
         * supporter_btn, training_channel_btn, form, supportRatingEnable and user_subscription are
         * nested objects, each null when its key is absent. A caller must test them before reading
         * their fields.
         */
        @SerializedName("supporter_btn")
        @Expose
        private SupporterBtnObj supporter_btn;

        @SerializedName("result_channel_uuid")
        @Expose
        private String result_channel_uuid;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("image")
        @Expose
        private String image;
        /**
         * teachers and slider are set to null explicitly, the same as the default. A response
         * without these keys leaves them null rather than empty, so callers must check before
         * iterating.
         */
        @SerializedName("teachers")
        @Expose
        private List<Obj_Teacher> teachers = null;
        /**
         * The JSON key is "support_rating_enabled" while the field and its type are named
         * supportRatingEnable. This field has a getter but no setter, so only deserialization or
         * reflection fills it.
         */
        @SerializedName("support_rating_enabled")
        @Expose
        private SupportRatingEnable supportRatingEnable;

        @SerializedName("form")
        @Expose
        private FormObj form;

        @SerializedName("user_subscription")
        @Expose
        private UserSubscription user_subscription;

        public UserSubscription getUser_subscription() {
            return user_subscription;
        }

        public void setUser_subscription(UserSubscription user_subscription) {
            this.user_subscription = user_subscription;
        }

        public FormObj getForm() {
            return form;
        }

        public void setForm(FormObj form) {
            this.form = form;
        }

        @SerializedName("slider")
        @Expose
        private List<Obj_Slider> slider = null;

        /**
         * uuid here identifies the information block and is separate from result_channel_uuid;
         * both are plain Strings with no format check.
         */
        @SerializedName("uuid")
        @Expose
        private String uuid;


        @SerializedName("training_channel_btn")
        @Expose
        private TrainingChannelObj training_channel_btn;

        public TrainingChannelObj getTraining_channel_btn() {
            return training_channel_btn;
        }

        public void setTraining_channel_btn(TrainingChannelObj training_channel_btn) {
            this.training_channel_btn = training_channel_btn;
        }



        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }


        public String getDescription() {
            return description;
        }

        public int getDiscount_able() {
            return discount_able;
        }


        public String getEx_price() {
            return ex_price;
        }

        public String getFile_count() {
            return file_count;
        }

        public String getImage() {
            return image;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public PopupDialogObj getPayment_dialog() {
            return payment_dialog;
        }

        public int getPractice_status() {
            return practice_status;
        }

        public String getPrice() {
            return price;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public String getResult_channel_uuid() {
            return result_channel_uuid;
        }

        public int getResult_status() {
            return result_status;
        }

        public String getTelegram() {
            return telegram;
        }

        /**
         * getSlider and getTeachers return the stored list itself, not a copy, so changes made by
         * the caller alter this object.
         */
        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public int getSupport_status() {
            return support_status;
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

        public String getUuid() {
            return uuid;
        }

        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }


        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount_able(int discount_able) {
            this.discount_able = discount_able;
        }


        public void setEx_price(String ex_price) {
            this.ex_price = ex_price;
        }

        public void setFile_count(String file_count) {
            this.file_count = file_count;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce_count(int introduce_count) {
            this.introduce_count = introduce_count;
        }

        public void setIntroduce_status(int introduce_status) {
            this.introduce_status = introduce_status;
        }

        public void setPayment_dialog(PopupDialogObj payment_dialog) {
            this.payment_dialog = payment_dialog;
        }

        public void setPractice_status(int practice_status) {
            this.practice_status = practice_status;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemember_status(int remember_status) {
            this.remember_status = remember_status;
        }

        public void setResult_channel_uuid(String result_channel_uuid) {
            this.result_channel_uuid = result_channel_uuid;
        }

        public void setResult_status(int result_status) {
            this.result_status = result_status;
        }

        /**
         * setSlider and setTeachers keep the given list reference, so later changes to that list
         * by the caller show through the getters.
         */
        public void setSlider(List<Obj_Slider> slider) {
            this.slider = slider;
        }

        public void setSupport_status(int support_status) {
            this.support_status = support_status;
        }

        public void setTeachers(List<Obj_Teacher> teachers) {
            this.teachers = teachers;
        }

        public void setTelegram(String telegram) {
            this.telegram = telegram;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_files_time(String total_files_time) {
            this.total_files_time = total_files_time;
        }


        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public void setUserAccessCount(int userAccessCount) {
            this.userAccessCount = userAccessCount;
        }

        /**
         * Returns the parsed rating block as is; there is no matching setter, unlike the other
         * nested objects in this class.
         */
        public SupportRatingEnable getSupportRatingEnable() {
            return supportRatingEnable;
        }

        public SupporterBtnObj getSupporter_btn() {
            return supporter_btn;
        }

        public void setSupporter_btn(SupporterBtnObj supporter_btn) {
            this.supporter_btn = supporter_btn;
        }

        /**
         * TrainingChannelObj describes the training-channel button: "access_to_channel" maps to
         * accessToChannel and "toast_message" to toastMessage. status and accessToChannel are
         * separate ints, each 0 when absent, and this code attaches no meaning to their values.
         */
        public class TrainingChannelObj{

            @SerializedName("status")
            @Expose
            private int status;

            @SerializedName("text")
            @Expose
            private String text;

            @SerializedName("access_to_channel")
            @Expose
            private int  accessToChannel;

            @SerializedName("toast_message")
            @Expose
            private String toastMessage;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getAccessToChannel() {
                return accessToChannel;
            }

            public void setAccessToChannel(int accessToChannel) {
                this.accessToChannel = accessToChannel;
            }

            public String getToastMessage() {
                return toastMessage;
            }

            public void setToastMessage(String toastMessage) {
                this.toastMessage = toastMessage;
            }

        }

        /**
         * SupporterBtnObj shares the "toast_message" key and an int access flag with
         * TrainingChannelObj, but its flag keeps the snake_case field name access_to_supporter.
         */
        public class SupporterBtnObj{

            @SerializedName("access_to_supporter")
            @Expose
            private int access_to_supporter;

            @SerializedName("toast_message")
            @Expose
            private String toastMessage;

            public int getAccess_to_supporter() {
                return access_to_supporter;
            }

            public void setAccess_to_supporter(int access_to_supporter) {
                this.access_to_supporter = access_to_supporter;
            }

            public String getToastMessage() {
                return toastMessage;
            }

            public void setToastMessage(String toastMessage) {
                this.toastMessage = toastMessage;
            }
        }

        /**
         * In FormObj, status is a real boolean, unlike the int flags in Obj_Information, so it
         * defaults to false. url may be null when absent.
         */
        public class FormObj{

            @SerializedName("status")
            @Expose
            private boolean status;
            @SerializedName("url")
            @Expose
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
        /**
         * In SupportRatingEnable only status has a setter; message and both previous_product
         * fields have getters only and change only through deserialization. previous_product_id is
         * a String, not a number, so compare it as text or parse it first.
         */
        public class SupportRatingEnable {

            @SerializedName("status")
            @Expose
            private boolean status;
            @SerializedName("message")
            @Expose
            private String message;

            @SerializedName("previous_product_uuid")
            @Expose
            private String previous_product_uuid;

            @SerializedName("previous_product_id")
            @Expose
            private String previous_product_id;

            public void setStatus(boolean status) {
                this.status = status;
            }

            public boolean isStatus() {
                return status;
            }

            public String getMessage() {
                return message;
            }

            public String getPrevious_product_uuid() {
                return previous_product_uuid;
            }

            public String getPrevious_product_id() {
                return previous_product_id;
            }
        }

        /**
         * Holds a single message string taken from the "user_subscription" object; it is null when
         * that key is missing.
         */
        public class UserSubscription{

            @SerializedName("message")
            @Expose
            private String message;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
    /**
     * Obj_Config holds three int flags read from "config". Each is 0 when its key is missing, and
     * nothing here limits them to 0 or 1.
     */
    public class Obj_Config {

        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;
        @SerializedName("comment_able")
        @Expose
        private int comment_able;
        @SerializedName("discuss_able")
        @Expose
        private int discuss_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }
    }
    /**
     * Obj_Product groups the parts of "data". parent and list reuse Obj_Data, the same element
     * type Ser_Products holds in its list, while meta reuses Obj_Meta.
     */
    public class Obj_Product {
        @SerializedName("parent")
        @Expose
        private Obj_Data parent;

        @SerializedName("information")
        @Expose
        private Obj_Information information;

        @SerializedName("config")
        @Expose
        private Obj_Config config;


        /**
         * list starts null, so a response without the "list" key makes getList() return null
         * rather than an empty list.
         */
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list = null;
        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        public Obj_Config getConfig() {
            return config;
        }

        public Obj_Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public void setConfig(Obj_Config config) {
            this.config = config;
        }

        public void setInformation(Obj_Information information) {
            this.information = information;
        }

        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }

        public void setParent(Obj_Data parent) {
            this.parent = parent;
        }
    }


}
