/*
 * Keeps the app's offline data in one SQLite database that ships as an asset and is copied to the
 * app's data directory on first use. Data covered: downloaded media files, favourite bookmarks,
 * push and practice entries, reminders, user products, a shopping basket, stories, channels and
 * their files, and viewing statistics. A caller builds a DbAdapter, calls createDatabase to copy
 * the asset when no database file exists, then open to set mDB. Every query and update method goes
 * through mDB. Schema changes after the copy come from onUpgrade, which runs the static upgradeV
 * methods in version order. Read methods map cursor rows to model objects by column name;
 * single-object lookups return a fresh empty object rather than null when no row matches.
 */
package team.fenix.aln.parvareshafkar.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Channel_File_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Model.Obj_FavFile;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Product_List_User;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Story;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Offline_Reminder.model.Obj_reminder;

/**
 * Each instance owns one HandlerCRUD and one database handle, mDB. Apart from COUNT_ITEM_DOWNLOAD,
 * the data methods use mDB without checking it, so open must have been called first.
 */
public class DbAdapter {


    /**
     * One name serves as the file name under DB_PATH, the asset copied from and the name given to
     * SQLiteOpenHelper, so those three always agree; deleddteDb repeats the same literal.
     */
    private static final String DATABASE_NAME = "parvareshafkar";
    /**
     * Static and empty until a HandlerCRUD is constructed. checkDataBase, copyDataBase and
     * openDataBase append DATABASE_NAME straight onto it, so it has to end with a slash.
     */
    private static String DB_PATH = "";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade with
     * the stored one. Raising it therefore needs a matching case in onUpgrade.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * Both carry a leading space so they can be appended directly after a column name in an ORDER
     * BY text.
     */
    public static final String SORT_ASC = " ASC";
    public static final String SORT_DESC = " DESC";
    private Context mCtx = null;
    /**
     * Assigned only in open. A closed handle here makes open fetch a new one.
     */
    private SQLiteDatabase mDB;

    /**
     * Created in the constructor. It supplies both the copy logic and the handle that open stores
     * in mDB.
     */
    private HandlerCRUD mDbHelper;

    public static String getDbPath() {
        return DB_PATH;
    }

    /**
     * Returns the value just stored, so callers can set and read in one expression.
     */
    public static String setDbPath(String dbPath) {
        DB_PATH = dbPath;
        return DB_PATH;
    }

    /**
     * Building the helper only records the context and resets the static DB_PATH. No file is
     * created or opened until createDatabase or open runs.
     */
    public DbAdapter(Context ctx) {
        this.mCtx = ctx;
        mDbHelper = new HandlerCRUD(mCtx);

    }

    /**
     * Turns an IOException from the helper into an unchecked Error after logging it. Returning
     * this allows chaining, for example new DbAdapter(ctx).createDatabase().open().
     */
    public DbAdapter createDatabase() {
        try {
            mDbHelper.createDataBase();
            return this;
        } catch (IOException e) {
            Log.e("database", e.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
    }

    /**
     * The file is first opened directly with CREATE_IF_NECESSARY and closed again through the
     * helper's close. mDB is then taken from the helper, where SQLiteOpenHelper runs onCreate or
     * onUpgrade against the stored version. On a repeat call, the helper's close also closes the
     * database held in mDB, so the isOpen test fails and mDB is replaced by a fresh handle. Any
     * SQLException is logged and rethrown unchanged.
     */
    public DbAdapter open() {
        try {
            mDbHelper.openDataBase();
            mDbHelper.close();
            if (mDB == null || !mDB.isOpen()) {
                mDB = mDbHelper.getReadableDatabase();
                mDB = mDbHelper.getWritableDatabase();
            }
            return this;
        } catch (SQLException e) {
            Log.e("dbOpen", "open >>" + e.toString());
            throw e;
        }
    }

    /**
     * Closes the direct handle and the helper's database, which is the one in mDB. The field keeps
     * its closed reference, so later data calls need open again.
     */
    public void close() {
        mDbHelper.close();
    }


    /**
     * SQLiteOpenHelper subclass that also copies the bundled database file into place. It keeps
     * its own extra handle, DB, besides the database the superclass manages.
     */
    public static class HandlerCRUD extends SQLiteOpenHelper {
        /**
         * Context used both by the superclass and for asset access in copyDataBase.
         */
        public Context context = null;
        /**
         * Handle from openDataBase, separate from the superclass's cached database. The overridden
         * close shuts both.
         */
        private SQLiteDatabase DB = null;

        /**
         * The superclass receives DATABASE_NAME and DATABASE_VERSION, so upgrades are driven by
         * the constant at the top of DbAdapter.
         */
        public HandlerCRUD(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;


            // Every new helper overwrites the static path with the same value for the running app,
            // <dataDir>/databases/, the folder where checkDataBase and copyDataBase place
            // DATABASE_NAME.
            setDbPath(context.getApplicationInfo().dataDir + "/databases/");
        }


        /**
         * Creates a empty database on the system and rewrites it with your own
         * database.
         */
        public void createDataBase() throws IOException {
            // Only the presence of the file is checked, not its contents. A file left half-written
            // by a copy the process did not finish is treated as an existing database and is never
            // copied again.
            boolean dbExist = checkDataBase();
            // Once the file exists this whole block is skipped, so later app starts keep the
            // user's data instead of overwriting it with the asset.
            if (!dbExist) {
                //By calling this method and empty database will be created into the
                // default system path of your application
                // so we are going to be able to overwrite that database with our
                // database.
                this.getReadableDatabase();
                // The helper's handle on the freshly made empty file is released before
                // copyDataBase writes over that same file.
                this.close();
                // A failed copy in copyDataBase removes the partial file and raises an Error, so
                // createDataBase does not return normally when the copy failed.
                copyDataBase();
                Log.e("database", "createDatabase database created");
            }
        }

        /**
         * Check if the database already exist to avoid re-copying the file each time
         * you open the application.
         *
         * @return true if it exists, false if it doesn't
         */
        private boolean checkDataBase() {

            // Builds the same path that copyDataBase writes to and openDataBase opens.
            File dbFile = new File(getDbPath() + DATABASE_NAME);
            return dbFile.exists();

        }

        /**
         * Copies your database from your local assets-folder to the just created empty database in the
         * system folder, from where it can be accessed and handled.
         * This is done by transferring bytestream.
         */
        private void copyDataBase() {
            // Copies the asset in chunks of at most 1024 bytes. For example, a 2500-byte asset is
            // written as 1024, 1024 and then 452 bytes, after which read returns -1 and the loop
            // ends.
            Log.i("Database", "New database is being copied to device!");
            byte[] buffer = new byte[1024];
            OutputStream myOutput = null;
            int length;
            // Open your local db as the input stream
            InputStream myInput = null;
            try {
                // The asset is looked up by DATABASE_NAME exactly, with no extension added.
                myInput = context.getAssets().open(DATABASE_NAME);
                // transfer bytes from the inputfile to the
                // outputfile
                myOutput = new FileOutputStream(getDbPath() + DATABASE_NAME);
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.close();
                myOutput.flush();
                myInput.close();
                Log.i("Database", "New database has been copied to device!");
            } catch (IOException e) {
                e.printStackTrace();
                // The output is closed before the delete, so the partial file is no longer held
                // open when it is removed.
                closeQuietly(myOutput);
                // With the partial file gone, the next checkDataBase reports no database and the
                // copy is tried again.
                new File(getDbPath() + DATABASE_NAME).delete();
                throw new Error("UnableToCreateDatabase", e);
            } finally {
                // Runs on both paths. closeQuietly ignores the null stream left when an open
                // failed, and swallows errors from closing a stream a second time.
                closeQuietly(myInput);
                closeQuietly(myOutput);
            }
        }

        /**
         * Accepts null and swallows IOException, so cleanup in catch and finally blocks never
         * raises a new exception.
         */
        private static void closeQuietly(Closeable c) {
            if (c == null) return;
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }

        /**
         * Closes the direct handle from openDataBase, then lets the superclass close its own
         * cached database. It is synchronized like the superclass method it overrides.
         */
        @Override
        public synchronized void close() {
            if (DB != null)
                DB.close();

            super.close();

        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The schema comes with the database copied out of the assets.
        }


        /**
         * The cases have no break, so they fall through: a stored version of 1 runs upgradeV2,
         * upgradeV3 and upgradeV4 in that order, while 3 runs only upgradeV4. Any other old
         * version matches no case and changes nothing. Each step catches its own exceptions, so
         * the helper still records the new version even when a statement fails.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            switch (oldVersion) {
                case 1:
                    upgradeV2(db);
                case 2:
                    upgradeV3(db);
                case 3:
                    upgradeV4(db);
            }
        }

        /**
         * CREATE_IF_NECESSARY makes an empty file when none exists at the path. The result is true
         * whenever openDatabase returns without throwing, and the catch only passes the exception
         * on unchanged.
         */
        public boolean openDataBase() throws SQLException {
            try {
                this.DB = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);

                return this.DB != null;
            } catch (SQLException sqle) {
                throw sqle;
            }
        }
    }


    /**
     * IF NOT EXISTS makes this a no-op on a database that already has channel_file. Errors are
     * printed and swallowed so the rest of the upgrade chain still runs.
     */
    public static void upgradeV3(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS channel_file ( _id INTEGER PRIMARY KEY NOT NULL,file TEXT,channel_uuid TEXT)");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Statements run in turn and the first failure ends the method through the catch. When the
     * CREATE makes a new table it already holds the four later columns, so the first ALTER raises
     * on a duplicate column and the remaining ALTERs are skipped. When an older view_file without
     * those columns exists, the ALTERs add them one by one.
     */
    public static void upgradeV2(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS view_file ( _id INTEGER PRIMARY KEY NOT NULL,id_file INTEGER,count_view INTEGER,time TEXT,source TEXT,id_user TEXT,type_file TEXT,start_date TEXT,is_send TEXT,count_complete TEXT,percent_watch TEXT,array_watch_time TEXT,end_date TEXT)");
            db.execSQL("ALTER TABLE view_file ADD COLUMN is_send TEXT;");
            db.execSQL("ALTER TABLE view_file ADD COLUMN count_complete TEXT;");
            db.execSQL("ALTER TABLE view_file ADD COLUMN percent_watch TEXT;");
            db.execSQL("ALTER TABLE view_file ADD COLUMN array_watch_time TEXT;");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Rows that exist before the upgrade read watermarkable as 0 because of the DEFAULT. A
     * failure, such as the column already being present, is only printed.
     */
    public static void upgradeV4(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE files ADD COLUMN watermarkable INTEGER DEFAULT 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * row_max names the column whose maximum is taken and row_equal names the table; only these
     * two identifiers are concatenated into the SQL, while table_name and id_user are bound to the
     * class and id_user columns. MAX always yields one row, holding NULL when nothing matches.
     * That null is mapped to "none", so "none" comes back both for no match and for a match with
     * only NULL values.
     */
    public String Biger_update(String table_name, String row_max, String row_equal, String id_user) {
        String max_id_query = "SELECT MAX(" + row_max + ") as updated_at FROM " + row_equal + " where class =  ? AND id_user = ?";
        Cursor q = mDB.rawQuery(max_id_query, new String[]{table_name, id_user});
        q.moveToFirst();
        if (q.getCount() > 0) {
            String max_Id = q.getString(q.getColumnIndex("updated_at"));
            q.close();
            if (max_Id != null) {
                return max_Id;
            } else {
                return "none";
            }
        } else {
            q.close();
            return "none";
        }
    }


    /**
     * Reports whether any files row has status 0, by fetching at most one such row. Unlike the
     * other methods it checks mDB first and turns any exception into a logged false, so it is
     * usable before open.
     */
    public boolean COUNT_ITEM_DOWNLOAD() {
        boolean result = false;
        Cursor q = null;

        try {
            if (mDB == null || !mDB.isOpen()) {
                Log.e("DB", "Database is closed or null!");
                return false;
            }

            // The LIMIT rides in the orderBy argument; query appends it after ORDER BY, giving
            // ORDER BY id_file ASC LIMIT 1.
            q = mDB.query("files", null, "status=?",
                    new String[]{"0"}, null, null, "id_file ASC LIMIT 1");

            if (q.getCount() > 0) {
                result = true;
            }

        } catch (Exception e) {
            Log.e("DB", "Error in COUNT_ITEM_DOWNLOAD: " + e.getMessage(), e);
        } finally {
            if (q != null) {
                q.close();
            }
        }

        return result;
    }

    //region Download List
    public long INSERT_Files(Obj_File obj) {
        // Acts as an upsert keyed by id_file: an existing row is overwritten in every listed
        // column, including status, otherwise a row is inserted. The return value differs by path:
        // the update path gives the number of changed rows, such as 1, while the insert path gives
        // the new rowid, or -1 when the insert fails.
        ContentValues values = new ContentValues();
        values.put("id_file", obj.getId());
        values.put("name", obj.getName());
        values.put("type", obj.getType());
        values.put("time", obj.getTime());
        values.put("link", obj.getLink());
        values.put("is_free", obj.getIs_free());
        values.put("sort", obj.getSort());
        values.put("size", obj.getSize());
        values.put("token", obj.getToken());
        values.put("course_id", obj.getId_course());
        values.put("course_name", obj.getName_course());
        values.put("training_id", obj.getId_train());
        values.put("training_name", obj.getName_train());
        values.put("status", obj.getStatus());
        values.put("course_description", obj.getDescription_course());
        values.put("training_img", obj.getImg_train());
        values.put("course_img", obj.getCourse_img());
        values.put("counter", obj.getCounter());
        values.put("file_img", obj.getImg());
        values.put("description", obj.getDescription());
        values.put("teacher_name", obj.getTeacher_name());
        values.put("teacher_img", obj.getTeacher_img());
        values.put("category", obj.getCategory());
        values.put("id_user", obj.getUser_id());
        values.put("watermarkable", obj.getWatermarkable());


        // Two statements with no transaction between them, so the existence check and the write
        // are separate steps.
        if (checkExistFile(obj.getId())) {
            return mDB.update("files", values, "id_file =?", new String[]{obj.getId()});
        } else {
            return mDB.insert("files", null, values);
        }
    }

    /**
     * The row is found by token, not id_file; id_video is expected to hold a token. Only the
     * watermarkable column changes, and the count of changed rows is returned, 0 when no token
     * matches.
     */
    public long UPDATE_FILE(String id_video, int watermarkable_data) {


        ContentValues values = new ContentValues();
        values.put("watermarkable", watermarkable_data);

        return mDB.update("files", values, "token =?", new String[]{String.valueOf(id_video)});

    }

    /**
     * Returns an empty Obj_File when no row matches, never null. The cursor is closed before returning.
     */
    public Obj_File SELECT_ITEM_DOWNLOAD(String idfile) {

        Cursor q = mDB.query("files",
                null, "id_file=?", new String[]{idfile}, null, null, "id_file DESC");
        q.moveToFirst();
        Obj_File obj = new Obj_File();

        // Only the first row is mapped, and the moveToNext that follows has no effect on the
        // result.
        if (!q.isAfterLast()) {
            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setLink(q.getString(q.getColumnIndex("link")));
            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));
            obj.setTeacher_name(q.getString(q.getColumnIndex("teacher_name")));
            obj.setTeacher_img(q.getString(q.getColumnIndex("teacher_img")));
            obj.setCategory(q.getString(q.getColumnIndex("category")));
            q.moveToNext();
        }

        q.close();
        return obj;
    }

    /**
     * istrain picks the column the id is matched against: with true and idfile "12" the filter is
     * training_id = '12', with false it is course_id = '12'. Rows of every status are returned in
     * id_file order. Only the fields set below are filled; name, link and the course and training
     * names stay unset.
     */
    public List<Obj_File> SELECT_LISTMEDIA(String idfile, boolean istrain) {
        String teterget = "";
        if (istrain)
            teterget = "training_id";
        else
            teterget = "course_id";
        List<Obj_File> list = new ArrayList<>();
        Cursor q = mDB.query("files",
                null, teterget + "=? ", new String[]{idfile}, null, null, "id_file ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_File obj = new Obj_File();

            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));
            obj.setTeacher_name(q.getString(q.getColumnIndex("teacher_name")));
            obj.setTeacher_img(q.getString(q.getColumnIndex("teacher_img")));
            obj.setCategory(q.getString(q.getColumnIndex("category")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setWatermarkable(q.getInt(q.getColumnIndex("watermarkable")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            q.moveToNext();
            list.add(obj);
        }
        q.close();
        return list;
    }

    /**
     * Returns rows whose status differs from statusend. For example, statusend 2 keeps rows with
     * status 0, 1 or any other value. Rows with a NULL status are left out as well, because NULL
     * != value is not true in SQL.
     */
    public List<Obj_File> SELECT_LISTDOWNLOAD_NOT_STATUS(int jade, int statusend) {
        List<Obj_File> list = new ArrayList<>();
        Cursor q = mDB.query("files",
                null, "status!=? ", new String[]{String.valueOf(statusend)}, null, null, "id_file ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_File obj = new Obj_File();

            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setLink(q.getString(q.getColumnIndex("link")));
            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));
            obj.setTeacher_name(q.getString(q.getColumnIndex("teacher_name")));
            obj.setTeacher_img(q.getString(q.getColumnIndex("teacher_img")));
            obj.setCategory(q.getString(q.getColumnIndex("category")));
            q.moveToNext();
            list.add(obj);
        }

        q.close();
        return list;
    }

    /**
     * Matches on token, so id_video must be a token value. Returns the number of rows changed, 0
     * for an unknown token.
     */
    public long UPDATE_STATUS_DOWNLOAD(String id_video, int statusend) {


        ContentValues values = new ContentValues();
        values.put("status", statusend);

        return mDB.update("files", values, "token =?", new String[]{String.valueOf(id_video)});

    }

    /**
     * Matches on id_file and sets status. The number of changed rows is returned, 0 when the id is
     * unknown.
     */
    public long UPDATE_STATUS_DOWNLOAD_BY_ID(String id, int statusend) {


        ContentValues values = new ContentValues();
        values.put("status", statusend);

        return mDB.update("files", values, "id_file =?", new String[]{id});

    }

    /**
     * Same filter and column as UPDATE_STATUS_DOWNLOAD_BY_ID: status of the rows whose id_file
     * equals id.
     */
    public long UPDATE_STATUS_DOWNLOAD_BY_ID2(String id, int statusend) {


        ContentValues values = new ContentValues();
        values.put("status", statusend);

        return mDB.update("files", values, "id_file =?", new String[]{id});

    }

    /**
     * Bulk move between states. For example, oldstatus 1 and statusend 0 set every row that has
     * status 1 to 0, whatever file it belongs to.
     */
    public long UPDATE_STATUS_DOWNLOAD_BY_STATUS(int oldstatus, int statusend) {


        ContentValues values = new ContentValues();
        values.put("status", statusend);

        return mDB.update("files", values, "status =?", new String[]{String.valueOf(oldstatus)});

    }

    /**
     * Picks the status-0 row with the highest _id, that is the most recently inserted pending
     * file, not a random one. When none exists the returned Obj_File has no fields set.
     */
    public Obj_File SELECT_ITEM_DOWNLOAD_RANDOM() {

        Cursor q = mDB.query("files",
                null, "status=?", new String[]{"0"}, null, null, "_id DESC LIMIT 1");
        q.moveToFirst();
        Obj_File obj = new Obj_File();

        if (!q.isAfterLast()) {
            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setLink(q.getString(q.getColumnIndex("link")));
            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));
            obj.setTeacher_name(q.getString(q.getColumnIndex("teacher_name")));
            obj.setTeacher_img(q.getString(q.getColumnIndex("teacher_img")));
            obj.setCategory(q.getString(q.getColumnIndex("category")));
            q.moveToNext();
        }

        return obj;
    }

    /**
     * Deletes every files row whose id_file equals id; nothing happens for an unknown id.
     */
    public void DELETE_BYID_File(String id) {

        mDB.delete("files", "id_file =?", new String[]{String.valueOf(id)});
    }

    /**
     * Same delete as DELETE_BYID_File, keyed on id_file.
     */
    public void DELETE_BYID_DOWNLOAD(String id) {

        mDB.delete("files", "id_file =?", new String[]{id});
    }

    /**
     * Removes every files row of the given type in one statement, across all users.
     */
    public void DELETE_BYTYPE_DOWNLOAD(String id) {

        mDB.delete("files", "type =?", new String[]{id});
    }

    /**
     * Only the row count matters here. The cursor is closed before returning.
     */
    public boolean checkExistFile(String idfile) {

        // A row is found when id_file matches, whatever its status or user.
        Cursor q = mDB.query("files", null, "id_file=?", new String[]{idfile}, null, null, null);
        q.moveToFirst();

        boolean exist = q.getCount() > 0;
        q.close();
        return exist;
    }

    /**
     * Returns the _id primary key, not id_file, of the first row whose token matches. It returns 0
     * when there is no match. The cursor is closed on both paths.
     */
    public int getIdFileMediaByLink(String link) {
        // The count check and the isAfterLast check both guard the read, so an empty result leaves
        // id at 0.
        int id = 0;
        Cursor q = mDB.query("files", null, "token=?", new String[]{link}, null, null, null);
        q.moveToFirst();
        if (q.getCount() <= 0) {
            q.close();
        } else if (!q.isAfterLast()) {
            id = q.getInt(q.getColumnIndex("_id"));
            q.moveToNext();
        }
        q.close();
        return id;
    }

    /**
     * Grouping by training_id gives one Obj_Data per training that has status-2 files for this
     * user, in training_id order. SQLite fills the other selected columns from one row of each
     * group. Only the training id, name and image are mapped, though teacher and category columns
     * are fetched too.
     */
    public List<Obj_Data> SELECT_LISTTrain(String iduser) {
        List<Obj_Data> list = new ArrayList<>();
        Cursor q = mDB.query("files",
                new String[]{"training_name", "training_id", "course_id", "training_img", "teacher_name", "category", "teacher_img"}, "status=? AND id_user=?", new String[]{"2", iduser},
                "training_id", null, "training_id ASC");
        q.moveToFirst();
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_Data obj = new Obj_Data();
            obj.setUuid(q.getString(q.getColumnIndex("training_id")));
            obj.setTitle(q.getString(q.getColumnIndex("training_name")));
            obj.setImagePath(q.getString(q.getColumnIndex("training_img")));
            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Deletes every favourite bookmark of the given type for all users.
     */
    public void DELETE_BYTYPE_Fav(String s) {
        mDB.delete("fav_file", "type =?", new String[]{s});
    }

    /**
     * Removes the database file by name through the Context. Afterwards checkDataBase finds no
     * file, so the next createDatabase copies the asset again.
     */
    public void deleddteDb() {
        mCtx.deleteDatabase("parvareshafkar");
    }

    /**
     * The table name is concatenated into the SQL, so it must be a known table. The second
     * statement clears the AUTOINCREMENT counter SQLite keeps in SQLITE_SEQUENCE, so the next
     * insert starts numbering again from 1. SQLite creates SQLITE_SEQUENCE only when some table
     * uses AUTOINCREMENT.
     */
    public void DELETE_ALL_DATA_TABLE(String name_table) {
        mDB.execSQL("delete from " + name_table);
        mDB.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = ?", new Object[]{name_table});
    }
    //endregion

    //region Fav_File video
    public long INSERT_FavFile(Obj_FavFile obj) {
        // A plain insert with no duplicate check, so the same file and time can be stored twice.
        // Returns the new rowid, or -1 on failure.
        ContentValues values = new ContentValues();
        values.put("id_file", obj.getId_file());
        values.put("title", obj.getTitle());
        values.put("name_file", obj.getName_file());
        values.put("content", obj.getContent());
        values.put("time", obj.getTime());
        values.put("final_time", obj.getFinal_time());
        values.put("type", obj.getType());
        values.put("id_train", obj.getId_train());
        values.put("name_train", obj.getName_train());
        values.put("id_course", obj.getId_course());
        values.put("name_course", obj.getName_course());
        values.put("token", obj.getToken());
        values.put("id_user", obj.getId_user());
        values.put("date", obj.getDate());
        values.put("status", obj.getStatus());
        values.put("train_img", obj.getTrain_img());
        values.put("course_img", obj.getCourse_img());
        values.put("file_img", obj.getFile_img());
        return mDB.insert("fav_file", null, values);


    }

    /**
     * Grouping by name_train yields one bookmark per training name for the user. The remaining
     * columns come from one row of each group, and the groups are ordered by _id.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_Train(String iduser) {
        List<Obj_FavFile> list = new ArrayList<>();
        Cursor q = mDB.query("fav_file",
                null, "id_user=?", new String[]{iduser}, "name_train", null, "_id ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_FavFile obj = new Obj_FavFile();
            obj.setId_file(q.getString(q.getColumnIndex("id_file")));
            obj.setName_file(q.getString(q.getColumnIndex("name_file")));
            obj.setTitle(q.getString(q.getColumnIndex("title")));
            obj.setContent(q.getString(q.getColumnIndex("content")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setFinal_time(q.getString(q.getColumnIndex("final_time")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setId_train(q.getString(q.getColumnIndex("id_train")));
            obj.setName_train(q.getString(q.getColumnIndex("name_train")));
            obj.setId_course(q.getString(q.getColumnIndex("id_course")));
            obj.setName_course(q.getString(q.getColumnIndex("name_course")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_user(q.getString(q.getColumnIndex("id_user")));
            obj.setDate(q.getString(q.getColumnIndex("date")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setTrain_img(q.getString(q.getColumnIndex("train_img")));
            obj.setCourse_img(q.getString(q.getColumnIndex("course_img")));
            obj.setFile_img(q.getString(q.getColumnIndex("file_img")));
            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Filters by user and training, then groups by name_course, so each course in that training
     * appears once, carried by one of its bookmarks.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_Course(String iduser, String id) {
        List<Obj_FavFile> list = new ArrayList<>();
        Cursor q = mDB.query("fav_file",
                null, "id_user=? AND id_train=?", new String[]{iduser, String.valueOf(id)}, "name_course", null, "_id ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_FavFile obj = new Obj_FavFile();
            obj.setId_file(q.getString(q.getColumnIndex("id_file")));
            obj.setName_file(q.getString(q.getColumnIndex("name_file")));
            obj.setTitle(q.getString(q.getColumnIndex("title")));
            obj.setContent(q.getString(q.getColumnIndex("content")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setFinal_time(q.getString(q.getColumnIndex("final_time")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setId_train(q.getString(q.getColumnIndex("id_train")));
            obj.setName_train(q.getString(q.getColumnIndex("name_train")));
            obj.setId_course(q.getString(q.getColumnIndex("id_course")));
            obj.setName_course(q.getString(q.getColumnIndex("name_course")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_user(q.getString(q.getColumnIndex("id_user")));
            obj.setDate(q.getString(q.getColumnIndex("date")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setTrain_img(q.getString(q.getColumnIndex("train_img")));
            obj.setCourse_img(q.getString(q.getColumnIndex("course_img")));
            obj.setFile_img(q.getString(q.getColumnIndex("file_img")));
            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Both id_file and time must match, so only the bookmark at that position is removed and other
     * bookmarks of the same file stay.
     */
    public void DELETE_BYIDFILE_FavFile(String id, String times) {
        mDB.delete("fav_file", "id_file=? AND time =? ", new String[]{id, String.valueOf(times)});
    }

    /**
     * Lists all of the user's bookmarks in one course without grouping, oldest first.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_File(String iduser, String id) {
        List<Obj_FavFile> list = new ArrayList<>();
        Cursor q = mDB.query("fav_file",
                null, "id_user=? AND id_course=?", new String[]{iduser, String.valueOf(id)}, null, null, "_id ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_FavFile obj = new Obj_FavFile();
            obj.setId_file(q.getString(q.getColumnIndex("id_file")));
            obj.setName_file(q.getString(q.getColumnIndex("name_file")));
            obj.setTitle(q.getString(q.getColumnIndex("title")));
            obj.setContent(q.getString(q.getColumnIndex("content")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setFinal_time(q.getString(q.getColumnIndex("final_time")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setId_train(q.getString(q.getColumnIndex("id_train")));
            obj.setName_train(q.getString(q.getColumnIndex("name_train")));
            obj.setId_course(q.getString(q.getColumnIndex("id_course")));
            obj.setName_course(q.getString(q.getColumnIndex("name_course")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_user(q.getString(q.getColumnIndex("id_user")));
            obj.setDate(q.getString(q.getColumnIndex("date")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setTrain_img(q.getString(q.getColumnIndex("train_img")));
            obj.setCourse_img(q.getString(q.getColumnIndex("course_img")));
            obj.setFile_img(q.getString(q.getColumnIndex("file_img")));
            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Reads the user's first bookmark for the file as an Obj_File, with status fixed at 2, size at
     * "0" and sort at 0. Any value in final_time that is null or not a whole number makes
     * Long.parseLong throw. When no row matches, an empty Obj_File comes back.
     */
    public Obj_File SELECT_FavFile(String key, String id) {
        Cursor q = mDB.query("fav_file",
                null, "id_user=? AND id_file=?", new String[]{key, String.valueOf(id)}, null, null, "_id ASC");
        q.moveToFirst();
        Obj_File obj = new Obj_File();

        if (!q.isAfterLast()) {

            obj.setName(q.getString(q.getColumnIndex("name_file")));
            obj.setName_course(q.getString(q.getColumnIndex("name_course")));
            obj.setName_train(q.getString(q.getColumnIndex("name_train")));
            // Worked example: final_time "125000" gives 125 seconds and 2 minutes, so the text
            // becomes "5 : 2" (125 - 120 = 5 seconds, then 2 minutes).
            long time = Long.parseLong(q.getString(q.getColumnIndex("final_time")));
            // seconds part first, then whole minutes
            obj.setDate(String.format("%d : %d", TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
                    , TimeUnit.MILLISECONDS.toMinutes(time)));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setSize("0");
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setUser_id(q.getString(q.getColumnIndex("id_user")));
            obj.setStatus(2);
            obj.setId_course(q.getString(q.getColumnIndex("id_course")));
            obj.setSort(0);
            // The _id set here is replaced by the next line, so the returned id is id_file.
            obj.setId(q.getString(q.getColumnIndex("_id")));
            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            q.moveToNext();
        }

        return obj;
    }

    /**
     * The bookmark is matched on user, file and the time column, which receives the id_PK
     * argument. The formatted final_time goes into time, the token into link, and the row's _id
     * into id_col, so callers get the primary key separately from id_file.
     */
    public List<Obj_File> Select_Player_Listfavfile(String iduser, String idfile, String id_PK) {
        List<Obj_File> list = new ArrayList<>();
        Cursor q = mDB.query("fav_file",
                null, "id_user=? AND time=? AND id_file=?", new String[]{iduser, id_PK, idfile}, null, null, "_id ASC");

        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_File obj = new Obj_File();
            obj.setName(q.getString(q.getColumnIndex("name_file")));
            obj.setName_course(q.getString(q.getColumnIndex("name_course")));
            obj.setName_train(q.getString(q.getColumnIndex("name_train")));
            // Same minutes-and-seconds formatting as SELECT_FavFile, with the seconds remainder
            // printed first. It throws when final_time is not numeric.
            long time = Long.parseLong(q.getString(q.getColumnIndex("final_time")));
            obj.setTime(String.format("%d : %d", TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
                    , TimeUnit.MILLISECONDS.toMinutes(time)));
            obj.setLink(q.getString(q.getColumnIndex("token")));
            obj.setSize("0");
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setUser_id(q.getString(q.getColumnIndex("id_user")));
            obj.setStatus(2);
            obj.setId_course(q.getString(q.getColumnIndex("id_course")));
            obj.setSort(0);
            obj.setId_col(q.getInt(q.getColumnIndex("_id")));
            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            q.moveToNext();
            list.add(obj);
        }

        return list;
    }


    //endregion

    //region offline player
    public List<Obj_File> Select_Player_List(String id_course) {
        // Returns the course's status-2, type-2 files ordered by sort, which is the same set and
        // order Player_NextFile and Player_BeforeFile move through. In SQLite, == means the same
        // as =.
        List<Obj_File> list = new ArrayList<>();
        Cursor q = mDB.rawQuery("SELECT * FROM files WHERE files.status = 2 AND files.type ==2 AND files.course_id = ?"
                + " order by course_id ASC, sort ASC", new String[]{id_course});
        q.moveToFirst();
        while (!q.isAfterLast()) {
            Obj_File obj = new Obj_File();

            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setLink(q.getString(q.getColumnIndex("link")));
            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setCourse_img(q.getString(q.getColumnIndex("course_img")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));

            q.moveToNext();
            list.add(obj);
        }
        q.close();
        return list;
    }

    /**
     * Reads final_time from the files table, written by UPDATE_Final_Time.
     */
    public String Select_Pos_By_Id(String id_PK) {
        Cursor q = mDB.query("files",
                null, "token=?", new String[]{id_PK}, null, null, null);

        q.moveToFirst();

        // Stays null both when no row has the token and when the matching row's final_time is
        // NULL.
        String sort = null;
        if (!q.isAfterLast()) {
            sort = q.getString(q.getColumnIndex("final_time"));
            q.moveToNext();
        }
        return sort;
    }

    /**
     * Stores the last played position (ms) of the file with this token in final_time, which
     * Select_Pos_By_Id reads back.
     */
    public long UPDATE_Final_Time(String token, String final_time) {
        ContentValues values = new ContentValues();
        values.put("final_time", final_time);
        return mDB.update("files", values, "token =?", new String[]{token});
    }

    /**
     * Forwards to UPDATE_Final_Time, so the row is still found by token even though the name
     * mentions an id.
     */
    public long UPDATE_Final_Time_by_id(String token, String final_time) {
        return UPDATE_Final_Time(token, final_time);
    }

    /**
     * Takes the lowest-sort status-2, type-2 file of the course as the first item to play. An
     * empty Obj_File comes back when the course has none.
     */
    public Obj_File Select_Item_Play_File(String key) {
        Cursor q = mDB.query("files",
                null, "status=? AND type==2 AND course_id = ?", new String[]{String.valueOf(2), key}, null, null,
                "course_id ASC, sort ASC LIMIT 1");
        q.moveToFirst();
        Obj_File obj = new Obj_File();

        if (!q.isAfterLast()) {
            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setLink(q.getString(q.getColumnIndex("link")));
            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));
            obj.setTeacher_name(q.getString(q.getColumnIndex("teacher_name")));
            obj.setTeacher_img(q.getString(q.getColumnIndex("teacher_img")));
            obj.setCategory(q.getString(q.getColumnIndex("category")));
            q.moveToNext();
        }

        q.close();
        return obj;
    }


    /**
     * Returns the id_file of the playable file with the smallest sort greater than the given one.
     * For sorts 1, 3 and 7, sort 3 gives the file at 7 and sort 7 gives null, which marks the end
     * of the list. id_pk is not part of the query.
     */
    public String Player_NextFile(String id_pk, int sort, String id_CourseMain) {
        Cursor q = mDB.rawQuery("select id_file from files where "
                + "sort > ? and status=2 and type==2 and course_id = ? order by sort asc limit 1", new String[]{String.valueOf(sort), id_CourseMain});
        q.moveToFirst();

        String id = null;
        if (!q.isAfterLast()) {
            id = q.getString(q.getColumnIndex("id_file"));
            q.moveToNext();
        }
        q.close();
        return id;
    }

    /**
     * Mirror of Player_NextFile: the largest sort below the given one. For sorts 1, 3 and 7, sort
     * 3 gives the file at 1 and sort 1 gives null.
     */
    public String Player_BeforeFile(String id_pk, int sort, String id_CourseMain) {
        Cursor q = mDB.rawQuery("select id_file from files where "
                + "sort < ? and status=2 and type==2 and course_id = ? order by sort desc limit 1", new String[]{String.valueOf(sort), id_CourseMain});
        q.moveToFirst();

        String id = null;
        if (!q.isAfterLast()) {
            id = q.getString(q.getColumnIndex("id_file"));
            q.moveToNext();
        }
        return id;
    }

    //endregion

    public List<Obj_BascketList_Offline> SELECT_ITEM_BASCKETLIST() {

        // Returns every basket row, whichever user_uuid it carries. The description field is read
        // from the category column and the uuid from shop_product_uuid, matching how
        // INSERT_To_BascketList stores them.
        List<Obj_BascketList_Offline> list = new ArrayList<>();
        Cursor q = mDB.rawQuery("SELECT * FROM bascket_list ", null);
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_BascketList_Offline base = new Obj_BascketList_Offline();

            base.setUuid(q.getString(q.getColumnIndex("shop_product_uuid")));
            base.setTitle(q.getString(q.getColumnIndex("title")));
            base.setDescription(q.getString(q.getColumnIndex("category")));
            base.setCount(q.getInt(q.getColumnIndex("count")));
            base.setApi_token(q.getString(q.getColumnIndex("api_token")));
            base.setUser_uuid(q.getString(q.getColumnIndex("user_uuid")));
            base.setPrice(q.getString(q.getColumnIndex("price")));
            base.setAttributes(q.getString(q.getColumnIndex("attributes")));
            base.setImage_path(q.getString(q.getColumnIndex("image_path")));
            base.setItem_uuid(q.getString(q.getColumnIndex("item_uuid")));
            q.moveToNext();

            list.add(base);
        }

        return list;
    }

    //region push list
    private void insertValueToContentPush(ContentValues values, Obj_PushList push) {
        // Shared by INSERT_PushList and UPDATE_PUSH_LIST so both write the same columns.
        // Practice_status is stored in the status column. _id and updated_at are not written here.
        values.put("title", push.getTitle());
        values.put("uuid", push.getUuid());
        values.put("description", push.getDescription());
        values.put("title_user", push.getTitle_user());
        values.put("description_user", push.getDescription_user());
        values.put("repeat", push.getRepeat());
        values.put("repeat_user", push.getRepeat_user());
        values.put("sound_user", push.getSound_user());
        values.put("time", push.getTime());
        values.put("time_user", push.getTime_user());
        values.put("status", push.getPractice_status());
        values.put("day", push.getDay());
        values.put("day_user", push.getDay_user());
        values.put("uuid_user", push.getUuid_user());
        values.put("product_uuid", push.getProduct_uuid());
        values.put("product_name", push.getProduct_name());
        values.put("delete_status", push.getDelete_status());
        values.put("status_user", push.getStatus_user());
        values.put("type", push.getType());
    }

    /**
     * Returns the new row's _id as assigned by SQLite, or -1 when the insert fails.
     */
    public long INSERT_PushList(Obj_PushList push) {
        ContentValues values = new ContentValues();
        insertValueToContentPush(values, push);


        return mDB.insert("push_list", null, values);
    }

    /**
     * Both _id and uuid_user must match, so asking for another user's entry yields an empty
     * Obj_PushList.
     */
    public Obj_PushList SELECT_PUSH_USER(int id_push, String uuid) {
        Cursor q = mDB.query("push_list", null, "_id=? AND uuid_user=?", new String[]{String.valueOf(id_push), uuid}, null, null, "_id DESC");
        q.moveToFirst();

        Obj_PushList push = new Obj_PushList();
        if (!q.isAfterLast()) {
            setDataToPushObj(q, push);
            q.moveToNext();
        }
        return push;
    }

    /**
     * Type is matched as text against the type column, newest entries first.
     */
    public List<Obj_PushList> SELECT_PUSH_LIST_TYPE(String iduser, String type_) {

        List<Obj_PushList> listpush = new ArrayList<>();
        Cursor q = mDB.query("push_list", null, "uuid_user=? AND type=?", new String[]{iduser, type_}, null, null, "_id DESC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_PushList push = new Obj_PushList();
            setDataToPushObj(q, push);
            q.moveToNext();

            listpush.add(push);
        }
        q.close();
        return listpush;
    }

    /**
     * In SQL, AND binds tighter than OR, so the filter reads: type user, or type admin with
     * delete_status 0 and either status_user 1 or (status_user -1 and status 1), always for this
     * uuid_user. For example, an admin entry with delete_status 0, status_user -1 and status 0 is
     * left out, while the same entry with status 1 is returned.
     */
    public List<Obj_PushList> SELECT_PUSH_LIST_user(String iduser) {

        List<Obj_PushList> listpush = new ArrayList<>();
        Cursor q = mDB.query("push_list", null,
                "((type=? ) OR (type=? AND delete_status=?  AND (status_user=? OR status_user=? AND status=? ))) AND uuid_user=?",
                new String[]{"user", "admin", "0", "1", "-1", "1", iduser}, null, null, "_id DESC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_PushList push = new Obj_PushList();
            setDataToPushObj(q, push);
            q.moveToNext();

            listpush.add(push);
        }
        return listpush;
    }

    /**
     * All of the user's entries for one product, newest first.
     */
    public List<Obj_PushList> SELECT_PUSH_LIST_Class(String idclass, String iduser) {

        List<Obj_PushList> listpush = new ArrayList<>();
        Cursor q = mDB.query("push_list", null,
                "product_uuid=? AND uuid_user=?",
                new String[]{idclass, iduser}, null, null, "_id DESC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_PushList push = new Obj_PushList();
            setDataToPushObj(q, push);
            q.moveToNext();

            listpush.add(push);
        }
        return listpush;
    }

    /**
     * Every entry of the user regardless of type or state, newest first.
     */
    public List<Obj_PushList> SELECT_PUSH_LIST(String iduser) {

        List<Obj_PushList> listpush = new ArrayList<>();
        Cursor q = mDB.query("push_list", null, "uuid_user=?", new String[]{iduser}, null, null, "_id DESC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_PushList push = new Obj_PushList();
            setDataToPushObj(q, push);
            q.moveToNext();

            listpush.add(push);
        }
        return listpush;
    }

    /**
     * Expects the cursor to carry every push_list column, which is why callers query with a null
     * projection. repeat is read as an int but repeat_user as a String, and the status column
     * feeds practice_status.
     */
    private void setDataToPushObj(Cursor q, Obj_PushList push) {
        push.set_ID(q.getInt(q.getColumnIndex("_id")));
        push.setUuid(q.getString(q.getColumnIndex("uuid")));
        push.setTitle(q.getString(q.getColumnIndex("title")));
        push.setDescription(q.getString(q.getColumnIndex("description")));
        push.setTitle_user(q.getString(q.getColumnIndex("title_user")));
        push.setDescription_user(q.getString(q.getColumnIndex("description_user")));

        push.setRepeat(q.getInt(q.getColumnIndex("repeat")));
        push.setRepeat_user(q.getString(q.getColumnIndex("repeat_user")));

        push.setTime(q.getString(q.getColumnIndex("time")));
        push.setTime_user(q.getString(q.getColumnIndex("time_user")));


        push.setPractice_status(q.getInt(q.getColumnIndex("status")));

        push.setDay(q.getInt(q.getColumnIndex("day")));
        push.setType(q.getString(q.getColumnIndex("type")));
        push.setDay_user(q.getString(q.getColumnIndex("day_user")));
        push.setUuid_user(q.getString(q.getColumnIndex("uuid_user")));
        push.setSound_user(q.getInt(q.getColumnIndex("sound_user")));
        push.setType(q.getString(q.getColumnIndex("type")));
        push.setUpdated_at(q.getString(q.getColumnIndex("updated_at")));
        push.setProduct_uuid(q.getString(q.getColumnIndex("product_uuid")));
        push.setProduct_name(q.getString(q.getColumnIndex("product_name")));
        push.setDelete_status(q.getInt(q.getColumnIndex("delete_status")));
        push.setStatus_user(q.getInt(q.getColumnIndex("status_user")));

    }

    /**
     * Overwrites every column mapped by insertValueToContentPush on the row with this _id. The
     * returned count is 0 when the id does not exist.
     */
    public long UPDATE_PUSH_LIST(Obj_PushList push, int id) {

        ContentValues values = new ContentValues();

        insertValueToContentPush(values, push);

        return mDB.update("push_list", values, "_id =?", new String[]{String.valueOf(id)});

    }

    /**
     * Changes only time_user, leaving the entry's other fields as they are.
     */
    public long UPDATE_TIME_PUSH_LIST(String timestamp, int id) {

        ContentValues values = new ContentValues();


        values.put("time_user", timestamp);


        return mDB.update("push_list", values, "_id =?", new String[]{String.valueOf(id)});

    }

    /**
     * Writes the delete_status flag that SELECT_PUSH_LIST_user checks against 0 for admin entries,
     * so a non-zero value hides those entries without deleting the row.
     */
    public long UPDATE_DELETE_STATUS_PUSH_LIST(int status_delete, int id) {

        ContentValues values = new ContentValues();


        values.put("delete_status", status_delete);


        return mDB.update("push_list", values, "_id =?", new String[]{String.valueOf(id)});

    }

    /**
     * The value goes into status_user, the column SELECT_PUSH_LIST_user tests for 1 or -1.
     */
    public long UPDATE_STATUS_PUSH_LIST(int status_delete, int id) {

        ContentValues values = new ContentValues();


        values.put("status_user", status_delete);


        return mDB.update("push_list", values, "_id =?", new String[]{String.valueOf(id)});

    }

    /**
     * Keyed on uuid, so the entry is removed for every user that holds it.
     */
    public void DELETE_PUSH_LIST(String pk) {

        mDB.delete("push_list", "uuid =?", new String[]{String.valueOf(pk)});
    }

    /**
     * Deletes exactly the row with this _id.
     */
    public void DELETE_BYID_PUSH_LIST(int pk) {

        mDB.delete("push_list", "_id =?", new String[]{String.valueOf(pk)});
    }

    /**
     * Passing null as the where clause deletes every push_list row.
     */
    public void DELETE_PUSH_LISTAll() {

        mDB.delete("push_list", null, null);
    }


    /**
     * Looks up one user's entry by its uuid. With no match the returned object has none of its
     * fields set.
     */
    public Obj_PushList getExistedPushGetPush(String uuid_push, String iduser) {
        Cursor q = mDB.query("push_list", null, "uuid=? AND uuid_user=?", new String[]{uuid_push, iduser}, null, null, null);
        q.moveToFirst();
        Obj_PushList push = new Obj_PushList();
        if (!q.isAfterLast()) {
            setDataToPushObj(q, push);
            q.moveToNext();
        }
        return push;

    }
    //endregion



    //region reminder product
    public long INSERT_Reminder(Obj_reminder reminder) {
        // day_push is stored in the day_update column, the same column that
        // UPDATE_dayupdate_PUSH_LIST later changes.
        ContentValues values = new ContentValues();
        values.put("title", reminder.getTitle());
        values.put("content", reminder.getContent());
        values.put("time", reminder.getTime());
        values.put("day", reminder.getDay());
        values.put("repeat", reminder.getRepeat());
        values.put("sound", reminder.getSound());
        values.put("day_update", reminder.getDay_push());
        values.put("status", reminder.getStatus());
        values.put("before_alarm", reminder.getBefore_alarm());
        values.put("before_time", reminder.getBefore_time());
        values.put("id_user", reminder.getId_user());
        values.put("id_train", reminder.getId_train());
        values.put("name_train", reminder.getName_train());


        return mDB.insert("reminder_product", null, values);
    }

    /**
     * Matches on id_user; results come oldest first by _id.
     */
    public List<Obj_reminder> SELECT_Reminder_By_UserUuid(String uuid) {

        List<Obj_reminder> list = new ArrayList<>();
        Cursor q = mDB.query("reminder_product", null, "id_user=?", new String[]{uuid}, null, null, "_id ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {

            Obj_reminder reminder = new Obj_reminder();

            reminder.setId_reminder(q.getInt(q.getColumnIndex("_id")));
            reminder.setTitle(q.getString(q.getColumnIndex("title")));
            reminder.setContent(q.getString(q.getColumnIndex("content")));
            reminder.setTime(q.getString(q.getColumnIndex("time")));
            reminder.setDay(q.getInt(q.getColumnIndex("day")));
            reminder.setRepeat(q.getString(q.getColumnIndex("repeat")));

            reminder.setSound(q.getInt(q.getColumnIndex("sound")));
            reminder.setDay_push(q.getInt(q.getColumnIndex("day_update")));
            reminder.setStatus(q.getInt(q.getColumnIndex("status")));
            reminder.setBefore_alarm(q.getInt(q.getColumnIndex("before_alarm")));
            reminder.setBefore_time(q.getInt(q.getColumnIndex("before_time")));
            reminder.setId_user(q.getString(q.getColumnIndex("id_user")));
            reminder.setId_train(q.getString(q.getColumnIndex("id_train")));
            reminder.setName_train(q.getString(q.getColumnIndex("name_train")));

            q.moveToNext();
            list.add(reminder);
        }

        return list;
    }

    /**
     * Matches on id_train across users; results come newest first by _id.
     */
    public List<Obj_reminder> SELECT_Reminder_By_TrainUuid(String uuid) {

        List<Obj_reminder> list = new ArrayList<>();
        Cursor q = mDB.query("reminder_product", null, "id_train=?", new String[]{uuid}, null, null, "_id DESC");
        q.moveToFirst();

        while (!q.isAfterLast()) {

            Obj_reminder reminder = new Obj_reminder();

            reminder.setId_reminder(q.getInt(q.getColumnIndex("_id")));
            reminder.setTitle(q.getString(q.getColumnIndex("title")));
            reminder.setContent(q.getString(q.getColumnIndex("content")));
            reminder.setTime(q.getString(q.getColumnIndex("time")));
            reminder.setDay(q.getInt(q.getColumnIndex("day")));
            reminder.setRepeat(q.getString(q.getColumnIndex("repeat")));

            reminder.setSound(q.getInt(q.getColumnIndex("sound")));
            reminder.setDay_push(q.getInt(q.getColumnIndex("day_update")));
            reminder.setStatus(q.getInt(q.getColumnIndex("status")));
            reminder.setBefore_alarm(q.getInt(q.getColumnIndex("before_alarm")));
            reminder.setBefore_time(q.getInt(q.getColumnIndex("before_time")));
            reminder.setId_user(q.getString(q.getColumnIndex("id_user")));
            reminder.setId_train(q.getString(q.getColumnIndex("id_train")));
            reminder.setName_train(q.getString(q.getColumnIndex("name_train")));

            q.moveToNext();
            list.add(reminder);
        }

        return list;
    }

    /**
     * Works on reminder_product, not push_list: send goes into status and status_delete into
     * day_update for the reminder with this _id.
     */
    public long UPDATE_dayupdate_PUSH_LIST(int status_delete, int send, int id) {

        ContentValues values = new ContentValues();


        values.put("status", send);
        values.put("day_update", status_delete);


        return mDB.update("reminder_product", values, "_id =?", new String[]{String.valueOf(id)});

    }

    /**
     * Writes an int into push_list.updated_at, the column that setDataToPushObj reads back as a
     * String.
     */
    public long UPDATE_dayupdate_PUSH_LIST_Practice(int status_delete, int id) {

        ContentValues values = new ContentValues();

        values.put("updated_at", status_delete);


        return mDB.update("push_list", values, "_id =?", new String[]{String.valueOf(id)});

    }

    /**
     * Changes the status of the reminder with this _id in reminder_product.
     */
    public long UPDATE_status_PUSH_LIST(int status_delete, int id) {

        ContentValues values = new ContentValues();


        values.put("status", status_delete);


        return mDB.update("reminder_product", values, "_id =?", new String[]{String.valueOf(id)});

    }

    /**
     * Deletes exactly the reminder with this _id.
     */
    public void DELETE_BYID_Reminder(int pk) {

        mDB.delete("reminder_product", "_id =?", new String[]{String.valueOf(pk)});
    }

    /**
     * Rewrites every column that INSERT_Reminder sets, on the row with this _id.
     */
    public long UPDATE_Reminder(Obj_reminder reminder, int id) {

        ContentValues values = new ContentValues();
        values.put("title", reminder.getTitle());
        values.put("content", reminder.getContent());
        values.put("time", reminder.getTime());
        values.put("day", reminder.getDay());
        values.put("repeat", reminder.getRepeat());
        values.put("sound", reminder.getSound());
        values.put("day_update", reminder.getDay_push());
        values.put("status", reminder.getStatus());
        values.put("before_alarm", reminder.getBefore_alarm());
        values.put("before_time", reminder.getBefore_time());
        values.put("id_user", reminder.getId_user());
        values.put("id_train", reminder.getId_train());
        values.put("name_train", reminder.getName_train());
        return mDB.update("reminder_product", values, "_id =?", new String[]{String.valueOf(id)});
    }
    //endregion

    //region product_user
    public long INSERT_To_ProductUserList(Obj_Product_List_User product_list_user) {
        // Plain insert with no duplicate check; getExistedPushUserList can be used beforehand to
        // see whether the pair is already stored.
        ContentValues values = new ContentValues();
        values.put("uuid", product_list_user.getUuid());
        values.put("title", product_list_user.getTitle());
        values.put("uuid_user", product_list_user.getUuid_user());

        return mDB.insert("product_user", null, values);
    }

    /**
     * All of the user's products, oldest first.
     */
    public List<Obj_Product_List_User> SELECT_ProductListUser(String key) {

        List<Obj_Product_List_User> list = new ArrayList<>();
        Cursor q = mDB.query("product_user", null, "uuid_user=?", new String[]{key}, null, null, "_id ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {

            Obj_Product_List_User user = new Obj_Product_List_User();

            user.setUuid(q.getString(q.getColumnIndex("uuid")));
            user.setTitle(q.getString(q.getColumnIndex("title")));
            user.setUuid_user(q.getString(q.getColumnIndex("uuid_user")));

            q.moveToNext();
            list.add(user);
        }

        q.close();
        return list;
    }

    /**
     * Found only when both the product uuid and the user match. Otherwise an empty
     * Obj_Product_List_User comes back.
     */
    public Obj_Product_List_User getExistedPushUserList(String uuid_pro, String iduser) {
        Cursor q = mDB.query("product_user", null, "uuid=? AND uuid_user=?", new String[]{uuid_pro, iduser}, null, null, null);
        q.moveToFirst();
        Obj_Product_List_User user = new Obj_Product_List_User();
        if (!q.isAfterLast()) {
            user.setUuid(q.getString(q.getColumnIndex("uuid")));
            user.setTitle(q.getString(q.getColumnIndex("title")));
            user.setUuid_user(q.getString(q.getColumnIndex("uuid_user")));

            q.moveToNext();
        }

        return user;

    }

    /**
     * Removes every basket row for all users in one statement.
     */
    public void DELETE_ALL_BASCKETLIST() {
        mDB.execSQL("delete from bascket_list");
    }

    /**
     * Passing null as the where clause removes every product_user row.
     */
    public void DELETE_PRODUCT_USER_LIST() {
        mDB.delete("product_user", null, null);
    }
    //endregion

    //region BascketList
    public long INSERT_To_BascketList(Obj_BascketList_Offline bascket_list) {
        // uuid goes into shop_product_uuid and description into category, the same mapping
        // SELECT_ITEM_BASCKETLIST reads back.
        ContentValues values = new ContentValues();
        values.put("shop_product_uuid", bascket_list.getUuid());
        values.put("title", bascket_list.getTitle());
        values.put("category", bascket_list.getDescription());
        values.put("count", bascket_list.getCount());
        values.put("api_token", bascket_list.getApi_token());
        values.put("user_uuid", bascket_list.getUser_uuid());
        values.put("price", bascket_list.getPrice());
        values.put("attributes", bascket_list.getAttributes());
        values.put("image_path", bascket_list.getImage_path());
        values.put("item_uuid", bascket_list.getItem_uuid());

        return mDB.insert("bascket_list", null, values);
    }

    /**
     * Despite the parameter name, the value is written to the count column of the row whose
     * item_uuid matches.
     */
    public long UPDATE_BascketList(String uuid, int price) {
        ContentValues values = new ContentValues();
        values.put("count", price);


        return mDB.update("bascket_list", values, "item_uuid =?", new String[]{uuid});
    }

    /**
     * Keyed on item_uuid, the same column UPDATE_BascketList uses, not shop_product_uuid.
     */
    public void DELETE_BYPRODUCT_UUID_BASCKETLIST(String pk) {

        mDB.delete("bascket_list", "item_uuid =?", new String[]{pk});
    }

    //endregion

    public Obj_Story SELECT_story(String uuid) {

        // The order is by the constant null, so rows come back in whatever order SQLite returns
        // them. Only the first row is used, and only its uuid and myvote are mapped.
        Cursor q = mDB.query("story", null, "uuid=? ", new String[]{uuid}, null, null, "null ASC");
        Obj_Story story = new Obj_Story();
        q.moveToFirst();

        if (!q.isAfterLast()) {


            story.setUuid(q.getString(q.getColumnIndex("uuid")));
            story.setMyvote(q.getInt(q.getColumnIndex("myvote")));

            q.moveToNext();

        }
        q.close();

        return story;
    }

    /**
     * Returns the course_id of the first file with this id_file, or null when there is none.
     */
    public String Select_Id_Course(String key) {
        Cursor q = mDB.query("files", null, "id_file=?", new String[]{key}, null, null, null);
        q.moveToFirst();

        String id = null;
        if (!q.isAfterLast()) {
            id = q.getString(q.getColumnIndex("course_id"));
            q.moveToNext();
        }
        return id;
    }

    /**
     * Grouping by id_file collapses repeated rows of one file into one entry, listed in id_file
     * order. Only status-2 files of the given type, course and user are included.
     */
    public List<Obj_File> SELECT_LISTFile_Type(String id_course, int type, String id_user) {
        List<Obj_File> list = new ArrayList<>();
        Cursor q = mDB.query("files",
                null, "status=? AND type=? AND course_id=? AND id_user=?",
                new String[]{"2", String.valueOf(type), id_course, id_user}, "id_file", null, "id_file ASC");
        q.moveToFirst();
        q.moveToFirst();
        while (!q.isAfterLast()) {
            Obj_File obj = new Obj_File();

            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setCounter(q.getInt(q.getColumnIndex("counter")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));

            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setUser_id(q.getString(q.getColumnIndex("id_user")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setImg_train(q.getString(q.getColumnIndex("training_img")));
            obj.setCourse_img(q.getString(q.getColumnIndex("course_img")));
            obj.setWatermarkable(q.getInt(q.getColumnIndex("watermarkable")));

            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Same filter as SELECT_LISTFile_Type without the type condition, so files of any type come
     * back, ordered by sort.
     */
    public List<Obj_File> SELECT_LISTFile(String id_course, String id_user) {
        List<Obj_File> list = new ArrayList<>();
        Cursor q = mDB.query("files",
                null, "status=? AND course_id=? AND id_user=?", new String[]{"2", id_course, id_user}, "id_file", null, "sort ASC");

        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_File obj = new Obj_File();

            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setCounter(q.getInt(q.getColumnIndex("counter")));

            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setUser_id(q.getString(q.getColumnIndex("id_user")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setCourse_img(q.getString(q.getColumnIndex("course_img")));
            obj.setImg_train(q.getString(q.getColumnIndex("training_img")));
            obj.setWatermarkable(q.getInt(q.getColumnIndex("watermarkable")));

            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Grouping by course_id gives one Obj_Data per course within the training that has status-2
     * files for the user. Id, name, description and image are mapped.
     */
    public List<Obj_Data> SELECT_LISTCourse(String id_training, String id_user) {
        List<Obj_Data> list = new ArrayList<>();
        Cursor q = mDB.query("files",
                new String[]{"course_name", "course_id", "course_img", "type", "size", "course_description", "id_user"},
                "status=? AND training_id=? AND id_user=?", new String[]{"2", id_training, id_user},
                "course_id", null, "course_id ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_Data obj = new Obj_Data();

            obj.setUuid(q.getString(q.getColumnIndex("course_id")));
            obj.setTitle(q.getString(q.getColumnIndex("course_name")));
            obj.setDescription(q.getString(q.getColumnIndex("course_description")));
            obj.setImagePath(q.getString(q.getColumnIndex("course_img")));

            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Returns the training_id of the first file in the course, or null when the course has no
     * files.
     */
    public String Select_Id_Train(String key) {
        Cursor q = mDB.query("files", null, "course_id=?", new String[]{key}, null, null, null);
        q.moveToFirst();

        String id = null;
        if (!q.isAfterLast()) {
            id = q.getString(q.getColumnIndex("training_id"));
            q.moveToNext();
        }
        return id;
    }

    /**
     * Sorts by sort descending with LIMIT 1, so this returns the highest-sort playable file of the
     * course, the last one in Select_Player_List order.
     */
    public Obj_File Select_Item_Play_File_ASC(String key) {
        Cursor q = mDB.query("files",
                null, "status=? AND course_id=? AND type==2", new String[]{String.valueOf(2), key}, null, null,
                "course_id ASC, sort DESC LIMIT 1");
        q.moveToFirst();
        Obj_File obj = new Obj_File();

        if (!q.isAfterLast()) {
            obj.setId(q.getString(q.getColumnIndex("id_file")));
            obj.setName(q.getString(q.getColumnIndex("name")));
            obj.setType(q.getInt(q.getColumnIndex("type")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setLink(q.getString(q.getColumnIndex("link")));
            obj.setIs_free(q.getInt(q.getColumnIndex("is_free")));
            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setSize(q.getString(q.getColumnIndex("size")));
            obj.setToken(q.getString(q.getColumnIndex("token")));
            obj.setId_course(q.getString(q.getColumnIndex("course_id")));
            obj.setId_train(q.getString(q.getColumnIndex("training_id")));
            obj.setName_course(q.getString(q.getColumnIndex("course_name")));
            obj.setName_train(q.getString(q.getColumnIndex("training_name")));
            obj.setStatus(q.getInt(q.getColumnIndex("status")));
            obj.setImg(q.getString(q.getColumnIndex("file_img")));
            obj.setDescription(q.getString(q.getColumnIndex("description")));
            obj.setTeacher_name(q.getString(q.getColumnIndex("teacher_name")));
            obj.setTeacher_img(q.getString(q.getColumnIndex("teacher_img")));
            obj.setCategory(q.getString(q.getColumnIndex("category")));
            q.moveToNext();
        }

        return obj;
    }

    //region story
    public long INSERT_Story(Obj_Story story) {
        // story.getFile() must be non-null. Its path fills both link_path and img_path. ended_at
        // is stored as text via the "" concatenation, for example 42 becomes "42", and the list
        // readers turn it back with Long.parseLong.
        ContentValues values = new ContentValues();
        values.put("uuid", story.getUuid());
        values.put("title", story.getTitle());
        values.put("link_path", story.getFile().getPath());
        values.put("img_path", story.getFile().getPath());
        values.put("icon_path", story.getIcon_path());
        values.put("sort", story.getSort());
        values.put("ended_at", "" + story.getEndedAt());
        values.put("type_file", story.getFile().getType());
        values.put("is_watch", story.getIs_watch());
        values.put("myvote", story.getMyvote());
        values.put("last_hours", story.getLast_hours());
        values.put("type_clickable", story.getType_clickable());
        values.put("id_clickable", story.getId_clickable());
        values.put("training_related", story.getTraining_related());
        values.put("time", story.getFile().getTime());
        return mDB.insert("story", null, values);
    }

    /**
     * Ordering by is_watch places stories with a lower value first, so with 0 and 1 the unwatched
     * ones lead. A stored ended_at that is not a number makes Long.parseLong throw.
     */
    public List<Obj_Story> SELECT_List_Story() {
        List<Obj_Story> list = new ArrayList<>();
        Cursor q = mDB.query("story",
                null, null, null, null, null, "is_watch ASC");

        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_Story obj = new Obj_Story();

            obj.setUuid(q.getString(q.getColumnIndex("uuid")));
            obj.setTitle(q.getString(q.getColumnIndex("title")));
            obj.setLinkPath(q.getString(q.getColumnIndex("link_path")));
            obj.setImgPath(q.getString(q.getColumnIndex("img_path")));
            obj.setIcon_path(q.getString(q.getColumnIndex("icon_path")));

            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setEndedAt(Long.parseLong(q.getString(q.getColumnIndex("ended_at"))));
            obj.setType_file(q.getInt(q.getColumnIndex("type_file")));
            obj.setIs_watch(q.getInt(q.getColumnIndex("is_watch")));
            obj.setMyvote(q.getInt(q.getColumnIndex("myvote")));
            obj.setLast_hours(q.getString(q.getColumnIndex("last_hours")));
            obj.setType_clickable(q.getInt(q.getColumnIndex("type_clickable")));
            obj.setId_clickable(q.getInt(q.getColumnIndex("id_clickable")));
            obj.setTraining_related(q.getInt(q.getColumnIndex("training_related")));
            obj.setTime(q.getString(q.getColumnIndex("time")));

            q.moveToNext();
            list.add(obj);
        }
        q.close();

        return list;
    }

    /**
     * The int uuid is bound as text. Rows keep the is_watch ordering of SELECT_List_Story.
     */
    public List<Obj_Story> SELECT_List_Story_With_Uuid(int uuid) {
        List<Obj_Story> list = new ArrayList<>();
        Cursor q = mDB.query("story",
                null, "uuid=?", new String[]{String.valueOf(uuid)}, null, null, "is_watch ASC");

        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_Story obj = new Obj_Story();

            obj.setUuid(q.getString(q.getColumnIndex("uuid")));
            obj.setTitle(q.getString(q.getColumnIndex("title")));
            obj.setLinkPath(q.getString(q.getColumnIndex("link_path")));
            obj.setImgPath(q.getString(q.getColumnIndex("img_path")));
            obj.setIcon_path(q.getString(q.getColumnIndex("icon_path")));

            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setEndedAt(Long.parseLong(q.getString(q.getColumnIndex("ended_at"))));
            obj.setType_file(q.getInt(q.getColumnIndex("type_file")));
            obj.setIs_watch(q.getInt(q.getColumnIndex("is_watch")));
            obj.setMyvote(q.getInt(q.getColumnIndex("myvote")));
            obj.setLast_hours(q.getString(q.getColumnIndex("last_hours")));
            obj.setType_clickable(q.getInt(q.getColumnIndex("type_clickable")));
            obj.setId_clickable(q.getInt(q.getColumnIndex("id_clickable")));
            obj.setTraining_related(q.getInt(q.getColumnIndex("training_related")));
            obj.setTime(q.getString(q.getColumnIndex("time")));

            q.moveToNext();
            list.add(obj);
        }
        q.close();

        return list;
    }

    /**
     * Only stories with is_watch 0, in insertion order by _id.
     */
    public List<Obj_Story> SELECT_List_Story_not_watch() {
        List<Obj_Story> list = new ArrayList<>();
        Cursor q = mDB.query("story",
                null, "is_watch=?", new String[]{String.valueOf(0)}, null, null, "_id ASC");
        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_Story obj = new Obj_Story();

            obj.setUuid(q.getString(q.getColumnIndex("uuid")));
            obj.setTitle(q.getString(q.getColumnIndex("title")));
            obj.setLinkPath(q.getString(q.getColumnIndex("link_path")));
            obj.setImgPath(q.getString(q.getColumnIndex("img_path")));
            obj.setIcon_path(q.getString(q.getColumnIndex("icon_path")));

            obj.setSort(q.getInt(q.getColumnIndex("sort")));
            obj.setEndedAt(Long.parseLong(q.getString(q.getColumnIndex("ended_at"))));
            obj.setType_file(q.getInt(q.getColumnIndex("type_file")));
            obj.setIs_watch(q.getInt(q.getColumnIndex("is_watch")));
            obj.setMyvote(q.getInt(q.getColumnIndex("myvote")));
            obj.setLast_hours(q.getString(q.getColumnIndex("last_hours")));
            obj.setType_clickable(q.getInt(q.getColumnIndex("type_clickable")));
            obj.setId_clickable(q.getInt(q.getColumnIndex("id_clickable")));
            obj.setTraining_related(q.getInt(q.getColumnIndex("training_related")));
            obj.setTime(q.getString(q.getColumnIndex("time")));

            q.moveToNext();
            list.add(obj);
        }
        q.close();

        return list;
    }

    /**
     * Refreshes the content fields of an existing story but leaves is_watch and uuid alone, so the
     * watched flag survives a refresh. ended_at is put as a long here; the readers still get its
     * decimal text from getString before parsing.
     */
    public long UPDATE_Story_time(String uuid, Obj_Story story) {

        ContentValues values = new ContentValues();
        values.put("last_hours", story.getLast_hours());
        values.put("title", story.getTitle());
        values.put("link_path", story.getFile().getPath());
        values.put("img_path", story.getFile().getPath());
        values.put("icon_path", story.getIcon_path());

        values.put("sort", story.getSort());
        values.put("ended_at", story.getEndedAt());
        values.put("type_file", story.getFile().getType());

        values.put("myvote", story.getMyvote());
        values.put("last_hours", story.getLast_hours());
        values.put("type_clickable", story.getType_clickable());
        values.put("id_clickable", story.getId_clickable());
        values.put("training_related", story.getTraining_related());
        values.put("time", story.getFile().getTime());


        return mDB.update("story", values, "uuid =?", new String[]{String.valueOf(uuid)});

    }

    /**
     * Sets only is_watch, the column the story lists filter and sort by.
     */
    public long UPDATE_Story(String uuid, int isWatch) {

        ContentValues values = new ContentValues();
        values.put("is_watch", isWatch);


        return mDB.update("story", values, "uuid =?", new String[]{uuid});

    }

    /**
     * Deletes every story row with this uuid.
     */
    public void DELETE_Story(String pk) {

        mDB.delete("story", "uuid =? ", new String[]{pk});
    }

    /**
     * Clears the story table in one statement.
     */
    public void DELET_ALL_STORY() {
        mDB.execSQL("delete from story");


    }

    /**
     * The int uuid is bound as text against the uuid column; only myvote changes.
     */
    public long UPDATE_Story_vote(int uuid, int vote) {

        ContentValues values = new ContentValues();
        values.put("myvote", vote);


        return mDB.update("story", values, "uuid =?", new String[]{String.valueOf(uuid)});
    }

    /**
     * Existence test only; the cursor is closed before the answer is returned.
     */
    public boolean getExisted_Story(String uuid) {
        Cursor q = mDB.query("story", null, "uuid=?", new String[]{uuid}, null, null, null);
        q.moveToFirst();

        boolean exist = q.getCount() > 0;
        q.close();
        return exist;
    }
    //endregion

    //region channel
    public List<Ser_Single_Channel> SELECT_List_CHANNEL() {
        // id_channel fills the uuid and update_channel the last update message, in insertion
        // order.
        List<Ser_Single_Channel> list = new ArrayList<>();
        Cursor q = mDB.query("channel",
                null, null, null, null, null, "_id ASC");

        q.moveToFirst();

        while (!q.isAfterLast()) {
            Ser_Single_Channel obj = new Ser_Single_Channel();

            obj.setUuid(q.getString(q.getColumnIndex("id_channel")));
            obj.setLast_update_message(q.getString(q.getColumnIndex("update_channel")));


            q.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Plain insert; getExistedChannel can tell beforehand whether the channel row is already
     * stored.
     */
    public long INSERT_Channel(Ser_Single_Channel channel_single) {

        ContentValues values = new ContentValues();
        values.put("id_channel", channel_single.getUuid());
        values.put("update_channel", channel_single.getLast_update_message());


        return mDB.insert("channel", null, values);

    }

    /**
     * Replaces update_channel for the channel, returning 0 when the id is unknown.
     */
    public long UPDATE_Channel(String id, String time) {

        ContentValues values = new ContentValues();
        values.put("update_channel", time);


        return mDB.update("channel", values, "id_channel =?", new String[]{id});

    }

    /**
     * True when at least one channel row has this id.
     */
    public boolean getExistedChannel(String channelId) {
        Cursor q = mDB.query("channel", null, "id_channel=?", new String[]{channelId}, null, null, null);
        q.moveToFirst();

        return q.getCount() > 0;
    }
    //endregion

    //region View File
    public List<Obj_ViewFile> SELECT_ViewFile_BySend(String is_send_type) {
        // Grouping by id_file gives one record per file among rows with this is_send value, in _id
        // order, with the other columns taken from one row of each group.
        List<Obj_ViewFile> list = new ArrayList<>();
        Cursor q = mDB.query("view_file",
                null, "is_send=?", new String[]{is_send_type}, "id_file", null, "_id ASC");

        q.moveToFirst();

        while (!q.isAfterLast()) {
            Obj_ViewFile obj = new Obj_ViewFile();

            obj.setId_file(q.getString(q.getColumnIndex("id_file")));
            obj.setId_user(q.getString(q.getColumnIndex("id_user")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setSource(q.getString(q.getColumnIndex("source")));
            obj.setCount_view(q.getInt(q.getColumnIndex("count_view")));
            obj.setPercent_watch(q.getString(q.getColumnIndex("percent_watch")));
            obj.setCount_complete(q.getString(q.getColumnIndex("count_complete")));
            obj.setArrayWatchTime(q.getString(q.getColumnIndex("array_watch_time")));
            obj.setIsSend(q.getString(q.getColumnIndex("is_send")));

            q.moveToNext();
            list.add(obj);
        }
        q.close();

        return list;
    }

    /**
     * The match is on id_file alone, and the earliest row by _id is used. An empty Obj_ViewFile
     * comes back when no row matches.
     */
    public Obj_ViewFile SELECT_ViewFile(String key, String id) {
        Cursor q = mDB.query("view_file",
                null, "id_file=?", new String[]{id}, null, null, "_id ASC");
        q.moveToFirst();
        Obj_ViewFile obj = new Obj_ViewFile();

        if (!q.isAfterLast()) {

            obj.setId_file(q.getString(q.getColumnIndex("id_file")));
            obj.setId_user(q.getString(q.getColumnIndex("id_user")));
            obj.setTime(q.getString(q.getColumnIndex("time")));
            obj.setSource(q.getString(q.getColumnIndex("source")));
            obj.setCount_view(q.getInt(q.getColumnIndex("count_view")));
            obj.setArrayWatchTime(q.getString(q.getColumnIndex("array_watch_time")));

            obj.setPercent_watch(q.getString(q.getColumnIndex("percent_watch")));
            obj.setCount_complete(q.getString(q.getColumnIndex("count_complete")));
            obj.setIsSend(q.getString(q.getColumnIndex("is_send")));

            q.moveToNext();
        }
        q.close();

        return obj;
    }

    /**
     * Writes every view column, including is_send, which SELECT_ViewFile_BySend filters on.
     * Returns the new rowid, or -1 on failure.
     */
    public long INSERT_ViewFile(Obj_ViewFile obj) {
        ContentValues values = new ContentValues();
        values.put("id_file", obj.getId_file());
        values.put("count_view", obj.getCount_view());
        values.put("time", obj.getTime());
        values.put("source", obj.getSource());
        values.put("id_user", obj.getId_user());
        values.put("type_file", obj.getType_file());
        values.put("start_date", obj.getStart_date());
        values.put("end_date", obj.getEnd_date());


        values.put("count_complete", obj.getCount_complete());
        values.put("array_watch_time", obj.getArrayWatchTime());
        values.put("percent_watch", obj.getPercent_watch());
        values.put("is_send", obj.getIsSend());


        return mDB.insert("view_file", null, values);


    }

    /**
     * id is matched against id_user and id_video against id_file, so all view rows of that user
     * and file get the same sent flag, completion count and percentage.
     */
    public long UPDATE_Count_ViewFile(String id, String id_video, String complete, String status_view, String percentegae) {


        ContentValues values = new ContentValues();
        values.put("is_send", status_view);
        values.put("count_complete", complete);
        values.put("percent_watch", percentegae);


        return mDB.update("view_file", values, "id_user=? AND id_file=?", new String[]{id, String.valueOf(id_video)});

    }

    /**
     * id_pk is matched against id_user and id against id_file. end_date_data is written into the
     * source column and timeFiles into time.
     */
    public long UPDATE_ViewFile_final(String id_pk, String id, String percent, String timeWartch, String cout, String is_sendFinal, int timeFiles, String end_date_data) {


        ContentValues values = new ContentValues();
        values.put("percent_watch", percent);
        values.put("array_watch_time", timeWartch);

        values.put("count_complete", cout);
        values.put("source", end_date_data);
        values.put("is_send", is_sendFinal);
        values.put("time", timeFiles);

        return mDB.update("view_file", values, "id_user=? AND id_file=?", new String[]{id_pk, String.valueOf(id)});

    }

    //endregion

    //region channel files
    public List<Channel_File_Model> selectFilesChannel(String uuid) {
        // All file names stored for one channel, in the order SQLite returns them.
        List<Channel_File_Model> channel_file_models = new ArrayList<>();
        Cursor cursor = mDB.query("channel_file", null, "channel_uuid=?", new String[]{uuid}, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Channel_File_Model model = new Channel_File_Model();
            model.setChannel_uuid(cursor.getString(cursor.getColumnIndex("channel_uuid")));
            model.setFile_name(cursor.getString(cursor.getColumnIndex("file")));
            cursor.moveToNext();
            channel_file_models.add(model);
        }
        cursor.close();
        return channel_file_models;
    }

    /**
     * The duplicate check is on the file name alone, across channels. So a name already stored
     * under channel A is not added again for channel B, and selectFilesChannel for B will not list
     * it.
     */
    public void storeFileChannel(String file_name, String channel_uuid) {
        ContentValues values = new ContentValues();
        values.put("file", file_name);
        values.put("channel_uuid", channel_uuid);
        Cursor cursor = mDB.query("channel_file", null, "file=?", new String[]{file_name}, null, null, null);
        cursor.moveToFirst();
        boolean existfile = cursor.getCount() > 0;
        cursor.close();
        if (!existfile) {
            mDB.insert("channel_file", null, values);
        }

    }

    /**
     * Deletes every file row of the channel.
     */
    public void deleteFilesChannel(String uuid) {
        mDB.delete("channel_file", "channel_uuid =?", new String[]{String.valueOf(uuid)});
    }
    //endregion


}
