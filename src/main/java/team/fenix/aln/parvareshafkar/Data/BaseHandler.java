/*
 * Holds the names of local SQLite tables and columns as string constants, with one nested class
 * per table, so that query code can refer to them by constant instead of by literal. Each nested
 * class gives the table name in tbl_Name, its column names in col_ fields and a ready DROP TABLE
 * statement. Each also implements BaseColumns, which adds the inherited _ID and _COUNT names. Only
 * constants are declared here; nothing in this class creates a table or opens a database.
 */
package team.fenix.aln.parvareshafkar.Data;

import android.provider.BaseColumns;

public class BaseHandler {
    /**
     * Columns of the files table. Several constant names differ from the stored names:
     * col_img_train is "training_img", col_des_course is "course_description" and col_train_id is
     * "training_id". SQL must therefore be built from the constants and not from names guessed
     * from them.
     */
    public static final class Scheme_Files implements BaseColumns {
        public static final String tbl_Name = "files";
        public static final String col_id_file = "id_file";
        public static final String col_type = "type";
        public static final String col_name = "name";
        public static final String col_description = "description";
        public static final String col_img_train = "training_img";
        public static final String col_file_img = "file_img";
        public static final String col_teacher_img = "teacher_img";
        public static final String col_category = "category";
        public static final String col_train_name = "training_name";
        public static final String col_teacher_name = "teacher_name";
        public static final String col_course_id = "course_id";
        public static final String col_course_img = "course_img";
        public static final String col_course_name = "course_name";
        public static final String col_final_time = "final_time";
        public static final String col_token = "token";
        public static final String col_watermarkable = "watermarkable";
        public static final String col_link = "link";
        public static final String col_size = "size";
        public static final String col_counter = "counter";
        public static final String col_sort = "sort";
        public static final String col_is_free = "is_free";
        public static final String col_time = "time";
        public static final String col_des_course = "course_description";
        public static final String col_train_id = "training_id";
        public static final String col_id_user = "id_user";
        public static final String col_status = "status";
        /**
         * The table name is written out again in this statement rather than taken from tbl_Name,
         * as in every DROP_TABLE here, so renaming a table means changing both strings. IF EXISTS
         * lets the statement run without error when the table is absent.
         */
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS files";
    }

    /**
     * Columns of the fav_file table. Here col_name holds "name_file" and col_status_send holds
     * "status", so for these two the Java name and the stored name do not match.
     */
    public static final class Scheme_Fav_File implements BaseColumns {
        public static final String tbl_Name = "fav_file";
        public static final String col_id_file = "id_file";
        public static final String col_name_train = "name_train";
        public static final String col_id_train = "id_train";
        public static final String col_name_course = "name_course";
        public static final String col_id_course = "id_course";
        public static final String col_course_img = "course_img";
        public static final String col_train_img = "train_img";
        public static final String col_date = "date";
        public static final String col_name = "name_file";
        public static final String col_file_img = "file_img";
        public static final String col_type = "type";
        public static final String col_token = "token";
        public static final String col_title = "title";
        public static final String col_content = "content";
        public static final String col_time = "time";
        public static final String col_final_time = "final_time";
        public static final String col_status_send = "status";
        public static final String col_id_user = "id_user";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS fav_file";
    }

    /**
     * Columns of the view_file table. Some Java names drop an underscore that the stored names
     * keep: col_typefile is "type_file", col_startdate is "start_date" and col_enddate is
     * "end_date".
     */
    public static final class Scheme_View_File implements BaseColumns {
        public static final String tbl_Name = "view_file";
        public static final String col_id_file = "id_file";
        public static final String col_id_user = "id_user";
        public static final String col_typefile = "type_file";
        public static final String col_startdate = "start_date";
        public static final String col_enddate = "end_date";
        public static final String col_time = "time";
        public static final String col_percent_watch = "percent_watch";
        public static final String col_array_watch_time = "array_watch_time";
        public static final String col_count_complete = "count_complete";
        public static final String col_is_send = "is_send";
        public static final String col_source = "source";
        public static final String col_count_view = "count_view";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS view_file";
    }

    /**
     * Columns of the reminder_product table. The table name differs from the class name, so SQL
     * must use tbl_Name rather than a name derived from the class.
     */
    public static final class Scheme_Reminder implements BaseColumns {
        public static final String tbl_Name = "reminder_product";
        public static final String col_title = "title";
        public static final String col_content = "content";
        public static final String col_id_train = "id_train";
        public static final String col_name_train = "name_train";
        public static final String col_img_train = "img_train";
        public static final String col_time = "time";
        public static final String col_day = "day";
        public static final String col_day_update = "day_update";
        public static final String col_status = "status";
        public static final String col_id_user = "id_user";
        public static final String col_repeat = "repeat";
        public static final String col_sound = "sound";
        public static final String col_before_time = "before_time";
        public static final String col_before_alarm = "before_alarm";
        public static final String col_updated_at = "updated_at";


        public static final String DROP_TABLE = "DROP TABLE IF EXISTS reminder_product";
    }

    /**
     * Columns of the channel table: a channel id and its update_channel value, besides the
     * inherited _ID.
     */
    public static final class Scheme_Channel implements BaseColumns {
        public static final String tbl_Name = "channel";
        public static final String col_id_channel = "id_channel";
        public static final String col_update_channel = "update_channel";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS channel";
    }

    /**
     * Columns of the channel_file table, where each row pairs a channel_uuid with a file value.
     */
    public static final class Scheme_Channel_file implements BaseColumns {
        public static final String tbl_Name = "channel_file";
        public static final String col_channel_uuid = "channel_uuid";
        public static final String col_file = "file";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS channel_file";
    }

    /**
     * Columns of the product_user table: a title together with a uuid and a uuid_user value.
     */
    public static final class Scheme_Product_User implements BaseColumns {
        public static final String tbl_Name = "product_user";
        public static final String col_title = "title";
        public static final String col_uuid = "uuid";
        public static final String col_uuid_user = "uuid_user";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS product_user";
    }

    /**
     * Columns of the config table: one type and one status per row.
     */
    public static final class Scheme_Config implements BaseColumns {
        public static final String tbl_Name = "config";
        public static final String col_type = "type";
        public static final String col_status = "status";

        public static final String DROP_TABLE = "DROP TABLE IF EXISTS config";
    }

    /**
     * Columns of the story table. col_id holds "uuid", not "_id", and col_show_time holds "time".
     * Lookups by col_id therefore match the uuid column, while the inherited _ID still names
     * "_id".
     */
    public static final class Scheme_Story implements BaseColumns {
        public static final String tbl_Name = "story";
        public static final String col_id = "uuid";
        public static final String col_title = "title";
        public static final String col_img_path = "img_path";
        public static final String col_icon_path = "icon_path";
        public static final String col_type_clickable = "type_clickable";
        public static final String col_link_path = "link_path";
        public static final String col_id_clickable = "id_clickable";
        public static final String col_ended_at = "ended_at";
        public static final String col_show_time = "time";
        public static final String col_is_watch = "is_watch";
        public static final String col_sort = "sort";
        public static final String col_myvote = "myvote";
        public static final String col_type_file = "type_file";

        public static final String col_last_hours = "last_hours";

        public static final String col_training_related = "training_related";


        public static final String DROP_TABLE = "DROP TABLE IF EXISTS story";
    }


    /**
     * Columns of the bascket_list table, spelled exactly as in tbl_Name. col_id repeats the value
     * "_id" that BaseColumns._ID already supplies, so both constants name the same column.
     */
    public static final class Scheme_Bascket_List implements BaseColumns {
        public static final String tbl_Name = "bascket_list";
        public static final String col_user_uuid = "user_uuid";
        public static final String col_item_uuid = "item_uuid";
        public static final String col_title = "title";
        public static final String col_image_path = "image_path";
        public static final String col_count = "count";
        public static final String col_price = "price";
        public static final String col_id = "_id";
        public static final String col_category = "category";
        public static final String col_attributes = "attributes";
        public static final String col_api_token = "api_token";
        public static final String col_shop_product_uuid = "shop_product_uuid";

        public static final String DROP_TABLE = "DROP TABLE IF EXISTS bascket_list";
    }


    /**
     * Columns of the push_list table. Each of uuid, title, day, time, description, status, repeat
     * and sound has a second column with a _user suffix, so the two sets are read and written as
     * separate columns. delete_status and updated_at have no such pair.
     */
    public static final class Scheme_Push_List implements BaseColumns {
        public static final String tbl_Name = "push_list";
        public static final String col_type = "type";
        public static final String col_uuid = "uuid";
        public static final String col_title = "title";
        public static final String col_description = "description";
        public static final String col_day = "day";
        public static final String col_time = "time";
        public static final String col_product_uuid = "product_uuid";
        public static final String col_product_name = "product_name";
        public static final String col_status = "status";
        public static final String col_updated_at = "updated_at";
        public static final String col_repeat = "repeat";
        public static final String col_sound = "sound";
        public static final String col_uuid_user = "uuid_user";
        public static final String col_title_user = "title_user";
        public static final String col_day_user = "day_user";
        public static final String col_time_user = "time_user";
        public static final String col_description_user = "description_user";
        public static final String col_status_user = "status_user";
        public static final String col_repeat_user = "repeat_user";
        public static final String col_sound_user = "sound_user";
        public static final String col_delete_status = "delete_status";

        public static final String DROP_TABLE = "DROP TABLE IF EXISTS push_list";
    }
}
