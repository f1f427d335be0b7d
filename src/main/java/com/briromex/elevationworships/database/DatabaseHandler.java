/*
 * Keeps the app's local SQLite store in a file named samplevideo. An SQLiteOpenHelper subclass
 * creates twenty category tables with one shared shape, named in pairs from news_in/news_out to
 * fun_in/fun_out. It also creates tables for favourites, saved notification videos, notification
 * settings and channels. When the schema version rises it drops and rebuilds all of them. Each
 * query method gets the connection from getWritableDatabase, runs one raw query, insert, update or
 * delete, and maps cursor columns by position into model objects. That makes the column order
 * fixed in onCreate a contract with every reader. Writers close the shared connection when they
 * finish, and the next call reopens it; the nested DatabaseManager enum holds a separately opened
 * connection of its own.
 */
package com.briromex.elevationworships.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.briromex.elevationworships.model.Pojo;
import com.briromex.elevationworships.model.favmodel;
import com.briromex.elevationworships.model.newchannalmodel;
import com.briromex.elevationworships.model.notification;
import com.briromex.elevationworships.model.notificationChannals;

import java.util.ArrayList;
import java.util.List;

/**
 * getWritableDatabase hands back the same cached connection until something closes it. That is why
 * read methods here can run one after another cheaply, while each writer's db.close() forces the
 * next call to reopen the file.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "samplevideo";

    // table names
    private static final String TABLE_NAME2 = "news_out";
    /**
     * Notification settings table with id as INTEGER PRIMARY KEY, plus datatype, state and
     * chimage. getAllData17 reads it in table order, getAllNotificationData reads it in reverse,
     * and genotificationsdata reads one row by id.
     */
    private static final String TABLE_NAME17 = "notification";
    /**
     * news_in is the first of twenty category tables that onCreate builds from one identical
     * column list. Their rows have autoid as the text primary key, so each table holds at most one
     * row per autoid.
     */
    private static final String TABLE_NAME = "news_in";
    private static final String TABLE_NAME3 = "sport_in";
    private static final String TABLE_NAME4 = "sport_out";
    private static final String TABLE_NAME5 = "drama_in";
    private static final String TABLE_NAME6 = "drama_out";
    private static final String TABLE_NAME7 = "tech_in";
    private static final String TABLE_NAME8 = "tech_out";
    private static final String TABLE_NAME9 = "show_in";
    private static final String TABLE_NAME10 = "show_out";

    /**
     * The health, food, doc, fashion and fun pairs use the same in/out naming and schema as the
     * pairs above. The constant numbers do not follow table order (health_out is TABLE_NAME18), so
     * look tables up by name rather than by number.
     */
    private static final String TABLE_NAME11 = "health_in";
    private static final String TABLE_NAME18 = "health_out";
    private static final String TABLE_NAME19 = "food_in";
    private static final String TABLE_NAME20 = "food_out";
    private static final String TABLE_NAME21 = "doc_in";
    private static final String TABLE_NAME22 = "doc_out";
    private static final String TABLE_NAME23 = "fashion_in";
    private static final String TABLE_NAME24 = "fashion_out";
    private static final String TABLE_NAME25 = "fun_in";
    private static final String TABLE_NAME26 = "fun_out";




    /**
     * Favourites table keyed by autoid: AddFav inserts, RemoveFav deletes by autoid, and
     * getAllDatafav reads it. getAllDatafav spells the name as the literal fav, so changing this
     * constant alone does not move that query.
     */
    private static final String TABLE_NAME13 = "fav";
    /**
     * favnews is only created in onCreate and dropped in onUpgrade here; it has id, title and url
     * and no primary key.
     */
    private static final String TABLE_NAME14 = "favnews";
    private static final String TABLE_NAME15 = "currency";
    /**
     * Saved notification videos: addtoreminer inserts, getnotificationdataRow checks for an
     * autoid, getLatestVideo reads them back and getAllData counts them.
     */
    private static final String TABLE_NAME16 = "notificationdata";
    /**
     * Channel table keyed by channalID. checknewdataRow, RemovenewData and getChanalRowout all
     * name it with the literal newchannal, so renaming this constant does not rename those
     * queries.
     */
    private static final String TABLE_NAME27 = "newchannal";


    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_CURERENCY = "currency";
    private static final String KEY_LOC = "location";
    private static final String KEY_DESC = "description";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IMAGE_URL = "image";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_URL = "url";
    private static final String KEY_date = "date";
    /**
     * Column channalurl appears both in every category table and in newchannal.
     */
    private static final String KEY_CHANNAL_URL = "channalurl";
    private static final String KEY_CH_ID = "chid";
    private static final String KEY_CH_IMAGE = "chimage";



    private static final String KEY_LENGTH = "length";
    /**
     * Column datatype; not to be confused with KEY_CATAGORY, whose column is named type. The fav
     * and notificationdata tables use type, while the category, notification and
     * channal_notification tables use datatype.
     */
    private static final String KEY_TYPE = "datatype";
    private static final String KEY_CHANNAL_ID = "channalID";
    private static final String KEY_CHANNAL_NAME = "channalname";
    private static final String KEY_CHANNAL_TYPE = "channaltype";
    private static final String KEY_CHANNAL_CATEGORY = "channalcat";
    private static final String KEY_CHANNAL_LOC = "channalLoc";
    private static final String KEY_CHANNAL_new = "channalnew";




    /**
     * Where this column is declared INTEGER AUTO INCREMENT it is an ordinary column rather than
     * the rowid. The inserts here never set it, so it stays NULL in those tables, and their
     * readers start at cursor index 1. It is a real INTEGER PRIMARY KEY only in notification and
     * channal_notification, where callers supply the value.
     */
    private static final String ID = "id";
    /**
     * Text primary key in fav, notificationdata and the twenty category tables. A second insert
     * with the same autoid is refused, so the existence checks here look rows up by this column.
     */
    private static final String ITEMID = "autoid";
    private static final String KEY_CATAGORY = "type";
    /**
     * Declared TEXT. The readers filter with state = 1, and SQLite then gives the literal 1 text
     * affinity, so only rows storing exactly the text 1 match; a value such as true or 01 is
     * skipped.
     */
    private static final String KEY_STATE = "state";
    /**
     * vid_image is a separate column from image (KEY_IMAGE_URL). addtoreminer fills image from
     * getImagelocal and vid_image from getImage, and getLatestVideo reverses that mapping.
     */
    private static final String KEY_IMAGE = "vid_image";

    /**
     * Per-channel notification settings. Most readers of this table use the same six-column
     * mapping, and they differ only in row order, filter and limit.
     */
    private static final String TABLE_NAME28 = "channal_notification";


    /**
     * Constructing the helper opens no file. The first getWritableDatabase call creates
     * samplevideo and runs onCreate, or runs onUpgrade when the stored version is below
     * DATABASE_VERSION.
     */
    public DatabaseHandler(Context context) {
        // Passing null as the factory makes queries return the platform's default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * SQLiteOpenHelper calls this when the database is opened at version 0, and onUpgrade calls it
     * again after dropping every table. A failing statement aborts the open, so each CREATE here
     * must be valid SQL.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order for every category table: id, autoid, title, url, source, image, length,
        // location, date, datatype, channalurl, chimage, chid. Positional readers of these tables
        // depend on it.
        String CREATE_CONTACTS_TABLE1 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE1);
        // news_out repeats the news_in column list exactly; IF NOT EXISTS lets this statement run
        // even when the table is already there.
        String CREATE_CONTACTS_TABLE2 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME2 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE2);
        // fav columns by index: 0 id, 1 autoid, 2 title, 3 url, 4 image, 5 type, matching
        // getAllDatafav. This plain CREATE TABLE fails if fav already exists, so it relies on
        // onCreate running only on a fresh file or after onUpgrade's drops.
        String CREATE_CONTACTS_TABLE13 = "CREATE TABLE fav(" + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY ," + KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_IMAGE_URL + " TEXT ," + KEY_CATAGORY + " TEXT " + ")";
        db.execSQL(CREATE_CONTACTS_TABLE13);
        // With no primary key declared, favnews accepts duplicate rows.
        db.execSQL("CREATE TABLE favnews(" + ID + " INTEGER AUTO INCREMENT ," + KEY_TITLE + " TEXT," + KEY_URL + " TEXT )");
        // notificationdata columns by index: 0 id, 1 autoid, 2 image, 3 type, 4 title, 5 url, 6
        // vid_image. getLatestVideo reads indices 1 to 6 in this order.
        String CREATE_CONTACTS_TABLE16 = "CREATE TABLE notificationdata(" + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY," + KEY_IMAGE_URL + " TEXT,"+ KEY_CATAGORY + " TEXT , " + KEY_TITLE + " TEXT ," + KEY_URL + " TEXT ," + KEY_IMAGE + " TEXT )";
        db.execSQL(CREATE_CONTACTS_TABLE16);
        // id is INTEGER PRIMARY KEY, so the caller-supplied ids in AddNotificationStateData must
        // be unique, and a repeated id is refused.
        String CREATE_CONTACTS_TABLE17 = "CREATE TABLE notification(" + ID + " INTEGER PRIMARY KEY ," + KEY_TYPE + " TEXT," + KEY_STATE + " TEXT ," + KEY_CH_IMAGE + " TEXT )";
        db.execSQL(CREATE_CONTACTS_TABLE17);

        // The sport, drama, tech and show pairs below copy the news column list; a schema change
        // meant for all categories must be made in each of these strings.
        String CREATE_CONTACTS_TABLE3 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME3 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE3);
        String CREATE_CONTACTS_TABLE4 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME4 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE4);
        String CREATE_CONTACTS_TABLE5 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME5 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE5);
        String CREATE_CONTACTS_TABLE6 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME6 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE6);
        String CREATE_CONTACTS_TABLE7 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME7 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE7);
        String CREATE_CONTACTS_TABLE8 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME8 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE8);
        String CREATE_CONTACTS_TABLE9 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME9 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE9);
        String CREATE_CONTACTS_TABLE10 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME10 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE10);

        // The health, food, doc, fashion and fun pairs continue the same copied column list.
        String CREATE_CONTACTS_TABLE11 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME11 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE11);
        String CREATE_CONTACTS_TABLE18 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME18 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE18);
        String CREATE_CONTACTS_TABLE19 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME19 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE19);
        String CREATE_CONTACTS_TABLE20 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME20 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE20);
        String CREATE_CONTACTS_TABLE21 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME21 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE21);
        String CREATE_CONTACTS_TABLE22 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME22 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE22);
        String CREATE_CONTACTS_TABLE23 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME23 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE23);
        String CREATE_CONTACTS_TABLE24 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME24 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE24);
        String CREATE_CONTACTS_TABLE25 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME25 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE25);
        String CREATE_CONTACTS_TABLE26 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME26 + "("
                + ID + " INTEGER AUTO INCREMENT ," + ITEMID + " TEXT PRIMARY KEY,"+ KEY_TITLE + " TEXT," + KEY_URL + " TEXT ," + KEY_SOURCE + " TEXT,"
                + KEY_IMAGE_URL + " TEXT ,"+ KEY_LENGTH + " TEXT ," + KEY_LOC + " TEXT," + KEY_date + " TEXT," + KEY_TYPE + " TEXT," + KEY_CHANNAL_URL + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CH_ID + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE26);





        // newchannal has channalID as the text primary key. That is the column checknewdataRow,
        // getChanalRowout and RemovenewData match on.
        String CREATE_CONTACTS_TABLE27 = "CREATE TABLE " + TABLE_NAME27 + "(" + ID + " INTEGER AUTO INCREMENT ," + KEY_CHANNAL_ID + " TEXT PRIMARY KEY ," + KEY_CHANNAL_NAME + " TEXT," + KEY_CH_IMAGE + " TEXT ," + KEY_CHANNAL_TYPE + " TEXT ,"+ KEY_CHANNAL_CATEGORY + " TEXT ,"+ KEY_CHANNAL_URL + " TEXT ,"+ KEY_CHANNAL_LOC + " TEXT ,"+ KEY_CHANNAL_new + " TEXT " +")";
        db.execSQL(CREATE_CONTACTS_TABLE27);
        // id is INTEGER PRIMARY KEY, so it aliases the rowid. An insert that already uses an id
        // present in the table is refused. Positional readers of this table expect id,
        // channalname, channalID, datatype, state and chimage at indices 0 to 5, then channalcat.
        String CREATE_CONTACTS_TABLE28 = "CREATE TABLE " + TABLE_NAME28 + "(" + ID + " INTEGER PRIMARY KEY ," + KEY_CHANNAL_NAME + " TEXT,"+ KEY_CHANNAL_ID + " TEXT,"+ KEY_TYPE + " TEXT," + KEY_STATE + " TEXT ," + KEY_CH_IMAGE + " TEXT," + KEY_CHANNAL_CATEGORY + " TEXT)";
        db.execSQL(CREATE_CONTACTS_TABLE28);



    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // An upgrade drops every table onCreate makes, which discards all stored favourites, saved
        // videos and settings. Without these drops the plain CREATE TABLE statements in onCreate
        // would fail on tables that already exist.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME13);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME14);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME16);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME17);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME3);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME4);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME5);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME6);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME7);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME8);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME9);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME10);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME11);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME18);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME19);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME20);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME21);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME22);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME23);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME24);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME25);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME26);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME27);
        // After this last drop none of onCreate's tables remain, so the rebuild below starts from
        // an empty schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME28);


        // Create tables again
        onCreate(db);
    }


    // true when no show_in row has this autoid
    public boolean getShowdataRowin(String autoid) {

        // Starts false and becomes true only when the lookup returns no row.
        boolean absent = false;
        SQLiteDatabase db = this.getWritableDatabase();
        // Queries the literal table show_in rather than TABLE_NAME9. The autoid is a bound
        // argument, so quotes inside it are compared as plain text.
        Cursor c = db.rawQuery("SELECT autoid FROM show_in WHERE autoid =?", new String[]{autoid});

        // A count of zero means no match: the cursor is closed before either return, so nothing
        // stays open.
        if (c.getCount() <= 0) {
            absent = true;
            c.close();
            return absent;
        }
        c.close();
        return absent;
    }


    /**
     * Maps notificationdata rows into Pojo objects for display, starting from the last row in scan
     * order. There is no ORDER BY, so the order follows the table scan.
     */
    public ArrayList<Pojo> getLatestVideo() {
        String selectQuery = "select * from " + TABLE_NAME16;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<Pojo> AllvideofetchDB = new ArrayList<Pojo>();
        // newest first, at most 16 entries
        if (cursor.moveToLast()) {
            // Worked limit, with 20 rows: the first row added is row 20. After row 5 is added the
            // list holds 16, so the loop condition fails even though moveToPrevious succeeded.
            // With 3 rows, moveToPrevious fails after row 1, and all 3 are returned.
            do {
                Pojo tag1 = new Pojo();
                // Index 0 is the id column and is skipped. Indices 1 to 6 are autoid, image, type,
                // title, url and vid_image, in the order onCreate gives them.
                tag1.setId(cursor.getString(1));
                tag1.setImagelocal(cursor.getString(2));
                tag1.setCategory(cursor.getString(3));
                tag1.setVideotitle(cursor.getString(4));
                tag1.setVideourl(cursor.getString(5));
                tag1.setImage(cursor.getString(6));
                AllvideofetchDB.add(tag1);
            } while (cursor.moveToPrevious() && AllvideofetchDB.size() < 16);
        }
        cursor.close();
        return AllvideofetchDB;
    }

    //fav data
    public ArrayList<favmodel> getAllDatafav() {
        // Reads every fav row with no cap, last row first; an empty table makes moveToLast false
        // and returns an empty list.
        String selectQuery = "SELECT  * FROM fav";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<favmodel> AllvideofetchDB = new ArrayList<favmodel>();
        if (cursor.moveToLast()) {
            do {
                favmodel tag1 = new favmodel();
                // Indices 1 to 5 are autoid, title, url, image and type; a column change in fav
                // must shift these too.
                tag1.setId(cursor.getString(1));
                tag1.setTitle(cursor.getString(2));
                tag1.setUrl(cursor.getString(3));
                tag1.setImage(cursor.getString(4));
                tag1.setDatatype(cursor.getString(5));
                AllvideofetchDB.add(tag1);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        return AllvideofetchDB;
    }


    /**
     * Reads the notification table in scan order. getAllNotificationData reads the same rows and
     * mapping in reverse.
     */
    public ArrayList<notification> getAllData17() {
        ArrayList<notification> AllNotificationData = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME17;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                notification tag = new notification();
                // getInt works on index 0 because id here is an INTEGER PRIMARY KEY and always
                // holds an integer.
                tag.setId(cursor.getInt(0));
                tag.setType(cursor.getString(1));
                tag.setState(cursor.getString(2));
                tag.setImage(cursor.getString(3));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return AllNotificationData;
    }



    /**
     * Reads channal_notification from the last row backwards with no cap. channalcat at index 6 is
     * not read into the model by this mapping.
     */
    public ArrayList<notificationChannals> getAllData28() {
        ArrayList<notificationChannals> AllNotificationData = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME28;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToLast()) {
            do {
                notificationChannals tag = new notificationChannals();
                tag.setId(cursor.getInt(0));
                tag.setChName(cursor.getString(1));
                tag.setChId(cursor.getString(2));
                tag.setChType(cursor.getString(3));
                tag.setChState(cursor.getString(4));
                tag.setChImage(cursor.getString(5));
                AllNotificationData.add(tag);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        return AllNotificationData;
    }


    /**
     * Same mapping as getAllData28, but in scan order from the first row.
     */
    public ArrayList<notificationChannals> settinggetAllData28() {
        ArrayList<notificationChannals> AllNotificationData = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME28;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                notificationChannals tag = new notificationChannals();
                tag.setId(cursor.getInt(0));
                tag.setChName(cursor.getString(1));
                tag.setChId(cursor.getString(2));
                tag.setChType(cursor.getString(3));
                tag.setChState(cursor.getString(4));
                tag.setChImage(cursor.getString(5));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AllNotificationData;
    }

    //notification data



    // true when no notificationdata row has this autoid
    public boolean getnotificationdataRow(String id) {

        boolean absent = false;
        SQLiteDatabase db = this.getWritableDatabase();
        // This is the check that tells whether an addtoreminer call with the same autoid would be
        // refused.
        Cursor c = db.rawQuery("SELECT autoid FROM " + TABLE_NAME16 + " WHERE autoid =?", new String[]{id});
        if (c.getCount() <= 0) {
            absent = true;
            c.close();
            return absent;
        }
        c.close();
        return absent;
    }




    //fav start
    public boolean AddFav(favmodel value) {
        // Inserts one favourite. The id column is left unset; autoid, title, url, image and type
        // come from the model.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ITEMID, value.getId());
        values.put(KEY_TITLE, value.getTitle());
        values.put(KEY_URL, value.getUrl());
        values.put(KEY_IMAGE_URL, value.getImage());
        values.put(KEY_CATAGORY, value.getDatatype());
        // A second favourite with an autoid already in fav is refused by the primary key, and
        // insert reports that as -1 rather than throwing. The method returns true either way.
        db.insert(TABLE_NAME13, null, values);
        // Closing here closes the helper's cached connection, so the next method call reopens the
        // database file.
        db.close();
        return true;
    }





    /**
     * Deletes the fav row whose autoid matches. An id with no row deletes nothing and still
     * returns true.
     */
    public boolean RemoveFav(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null id into the text null, so a null argument matches only a row
        // storing that text.
        db.delete(TABLE_NAME13, ITEMID + " = ?", new String[]{String.valueOf(id)});
        db.close();
        return true;
    }

    /**
     * The sense is the reverse of getChanalRowout: it returns true when newchannal already has a
     * row with this channalID, and false when it has none.
     */
    public boolean checknewdataRow(String id) {

        boolean found = true;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT channalID FROM newchannal WHERE channalID =?", new String[]{id});
        if (c.getCount() > 0) {
            found = true;
            c.close();
            return found;
        }
        c.close();
        return false;
    }

    /**
     * Deletes the newchannal row with this channalID; a missing id deletes nothing, and the method
     * returns true regardless.
     */
    public boolean RemovenewData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("newchannal", "channalID" + " = ?", new String[]{String.valueOf(id)});
        db.close();
        return true;
    }

    /**
     * Saves one video into notificationdata; getLatestVideo and getAllData later read and count
     * these rows.
     */
    public void addtoreminer(Pojo videomodel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ITEMID, videomodel.getId());
        values.put(KEY_TITLE, videomodel.getVideotitle());
        values.put(KEY_CATAGORY, videomodel.getCategory());
        values.put(KEY_IMAGE_URL, videomodel.getImagelocal());
        values.put(KEY_URL, videomodel.getVideourl());
        values.put(KEY_IMAGE, videomodel.getImage());
        // A Pojo whose id is already stored as an autoid is refused by the primary key without an
        // exception; getnotificationdataRow can be asked first.
        db.insert(TABLE_NAME16, null, values);
        db.close();
    }

    /**
     * Same columns as getAllData17 but starting from the last row, so callers get the rows in
     * reverse scan order.
     */
    public ArrayList<notification> getAllNotificationData() {
        ArrayList<notification> AllNotificationData = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME17;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToLast()) {
            do {
                notification tag = new notification();
                tag.setId(cursor.getInt(0));
                tag.setType(cursor.getString(1));
                tag.setState(cursor.getString(2));
                tag.setImage(cursor.getString(3));
                AllNotificationData.add(tag);
            } while (cursor.moveToPrevious());
        }

        cursor.close();
        return AllNotificationData;
    }


    /**
     * Returns only the number of notificationdata rows; getCount walks the whole result to find
     * it.
     */
    public int getAllData() {
        String selectQuery = "SELECT  * FROM " + TABLE_NAME16;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }


    public List<notification> genotificationsdata(String id) {
        List<notification> AllNotificationData = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME17 + " WHERE id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                notification tag = new notification();
                // Reading index 0 as text and parsing it works because an INTEGER PRIMARY KEY
                // value prints as plain digits.
                tag.setId(Integer.parseInt(cursor.getString(0)));
                tag.setType(cursor.getString(1));
                tag.setState(cursor.getString(2));
                tag.setImage(cursor.getString(3));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AllNotificationData;
    }



    /**
     * Looks up one channal_notification row by id, with the same numeric comparison as
     * genotificationsdata and the same six-column mapping as getAllData28.
     */
    public List<notificationChannals> genotificationsdata28(String id) {
        List<notificationChannals> AllNotificationData = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME28 + " WHERE id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                notificationChannals tag = new notificationChannals();
                tag.setId(cursor.getInt(0));
                tag.setChName(cursor.getString(1));
                tag.setChId(cursor.getString(2));
                tag.setChType(cursor.getString(3));
                tag.setChState(cursor.getString(4));
                tag.setChImage(cursor.getString(5));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AllNotificationData;
    }

    /**
     * Despite its parameter name, the argument is compared with channalcat as exact text, so case
     * and spaces must match what AddNotificationStateData28 stored.
     */
    public List<notificationChannals> genotificationsdatabycategory28(String id) {
        List<notificationChannals> AllNotificationData = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME28 + " WHERE channalcat = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                notificationChannals tag = new notificationChannals();
                tag.setId(cursor.getInt(0));
                tag.setChName(cursor.getString(1));
                tag.setChId(cursor.getString(2));
                tag.setChType(cursor.getString(3));
                tag.setChState(cursor.getString(4));
                tag.setChImage(cursor.getString(5));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AllNotificationData;
    }



    /**
     * Inserts each notification setting with the caller's id. Each insert stands alone, so a
     * refused duplicate id leaves that row's earlier values in place and the loop carries on with
     * the rest.
     */
    public void AddNotificationStateData(ArrayList<notification> value) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < value.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(ID, value.get(i).getId());
            values.put(KEY_TYPE, value.get(i).getType());
            values.put(KEY_STATE, value.get(i).getState());
            values.put(KEY_CH_IMAGE, value.get(i).getImage());
            db.insert(TABLE_NAME17, null, values);
        }
        // The connection is closed only once, after the whole list; other methods reopen it on
        // their next call.
        db.close();
    }



    /**
     * Stores channel notification settings with caller-supplied ids. As in
     * AddNotificationStateData, a repeated id is refused row by row without stopping the loop.
     */
    public void AddNotificationStateData28(ArrayList<notificationChannals> value) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < value.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(ID, value.get(i).getId());
            values.put(KEY_CHANNAL_NAME, value.get(i).getChName());
            values.put(KEY_CHANNAL_ID, value.get(i).getChId());
            values.put(KEY_TYPE, value.get(i).getChType());
            values.put(KEY_STATE, value.get(i).getChState());
            values.put(KEY_CH_IMAGE, value.get(i).getChImage());
            // channalcat is written here. getAllchannal reads it into its model, and
            // genotificationsdatabycategory28 filters on it.
            values.put(KEY_CHANNAL_CATEGORY, value.get(i).getChCat());
            db.insert(TABLE_NAME28, null, values);
        }
        db.close();
    }

    /**
     * Runs the same query and builds the same mapping as genotificationsdata28.
     */
    public List<notificationChannals> genotificationsdatastate(String id) {
        List<notificationChannals> AllNotificationData = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME28 + " WHERE id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        if (cursor.moveToFirst()) {
            do {
                notificationChannals tag = new notificationChannals();
                tag.setId(cursor.getInt(0));
                tag.setChName(cursor.getString(1));
                tag.setChId(cursor.getString(2));
                tag.setChType(cursor.getString(3));
                tag.setChState(cursor.getString(4));
                tag.setChImage(cursor.getString(5));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AllNotificationData;
    }



    /**
     * Updating Notification
     */
    public void updateChannalNotifications(String id, String state) {
        // Sets state on the channal_notification row with this id; an unknown id updates zero
        // rows. The state = 1 readers only see rows where the stored text is exactly 1.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_STATE, state);
        db.update(TABLE_NAME28, values, ID + " = ?", new String[]{id});
        db.close();
    }



    /**
     * Builds newchannalmodel entries from channal_notification, not from the newchannal table,
     * taking only rows whose state is the text 1.
     */
    public ArrayList<newchannalmodel> getAllchannal() {
        // No ORDER BY is given, so last row means last in scan order.
        String selectQuery = "select * from " + TABLE_NAME28 + " WHERE state = 1";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<newchannalmodel> AllvideofetchDB = new ArrayList<newchannalmodel>();
        // newest first, at most 5 entries
        if (cursor.moveToLast()) {
            do {
                newchannalmodel tag1 = new newchannalmodel();
                // Reads index 2 channalID, 1 channalname, 5 chimage, 3 datatype and 6 channalcat.
                // This is the only reader here that uses index 6.
                tag1.setCh_id(cursor.getString(2));
                tag1.setCh_name(cursor.getString(1));
                tag1.setCh_image(cursor.getString(5));
                tag1.setCh_type(cursor.getString(3));
                tag1.setCh_cat(cursor.getString(6));
                AllvideofetchDB.add(tag1);
            } while (cursor.moveToPrevious() && AllvideofetchDB.size() < 5);
        }
        cursor.close();
        return AllvideofetchDB;
    }

    /**
     * Counts every channal_notification row whatever its state, so it can exceed the number
     * getAllchannalnotification returns.
     */
    public int getAllchannalsize() {
        String selectQuery = "SELECT * FROM " + TABLE_NAME28;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public ArrayList<notificationChannals> getAllchannalstate() {
        ArrayList<notificationChannals> AllNotificationData = new ArrayList<>();
        // LIMIT is applied in SQL, so at most the first 15 matching rows in scan order come back,
        // unlike the loop-side caps in getLatestVideo and getAllchannal.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME28 + " WHERE state = 1 LIMIT 15";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                notificationChannals tag = new notificationChannals();
                tag.setId(cursor.getInt(0));
                tag.setChName(cursor.getString(1));
                tag.setChId(cursor.getString(2));
                tag.setChType(cursor.getString(3));
                tag.setChState(cursor.getString(4));
                tag.setChImage(cursor.getString(5));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AllNotificationData;
    }

    public ArrayList<notificationChannals> getAllchannalnotification() {
        ArrayList<notificationChannals> AllNotificationData = new ArrayList<>();
        // Same filter as getAllchannalstate without the limit: every row whose state is the text
        // 1, in scan order.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME28 + " WHERE state = 1";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                notificationChannals tag = new notificationChannals();
                tag.setId(cursor.getInt(0));
                tag.setChName(cursor.getString(1));
                tag.setChId(cursor.getString(2));
                tag.setChType(cursor.getString(3));
                tag.setChState(cursor.getString(4));
                tag.setChImage(cursor.getString(5));
                AllNotificationData.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AllNotificationData;
    }

    // true when no newchannal row has this channalID
    public boolean getChanalRowout(String id) {

        // Starts false and becomes true only when newchannal has no row with this channalID.
        boolean absent = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT channalID FROM newchannal WHERE channalID =?", new String[]{id});
        if (c.getCount() <= 0) {
            absent = true;
            c.close();
            return absent;
        }
        c.close();
        return absent;
    }


    /**
     * Single shared instance holding its own helper and connection, separate from the helper
     * instances the callers of DatabaseHandler create.
     */
    public enum DatabaseManager {
        INSTANCE;

        //database object
        DatabaseHandler dbHelper;
        /**
         * Opened by init and closed by closeDatabase; isDbClosed records which of those ran last.
         */
        private SQLiteDatabase db;
        /**
         * Starts true, so the first init call opens the database.
         */
        private boolean isDbClosed = true;

        //initializing all objects
        public void init(Context context) {
            // Each call builds a new helper. The connection is opened only while isDbClosed is
            // true, so a second init before closeDatabase keeps the first connection, while
            // dbHelper now points at the newer helper.
            dbHelper = new DatabaseHandler(context);
            // for initiating database
            if (isDbClosed) {
                isDbClosed = false;
                db = dbHelper.getWritableDatabase();
            }
        }

        //method to check if database is closed
        public boolean isDatabaseClosed() {
            // Reports only this enum's flag, not whether connections opened through other
            // DatabaseHandler instances are open.
            return isDbClosed;
        }

        //to close database
        public void closeDatabase() {
            // Acts only after a successful init: it sets the flag first, then closes the
            // connection and the current helper, so a later init opens a fresh one.
            if (!isDbClosed && db != null) {
                isDbClosed = true;
                db.close();
                dbHelper.close();
            }
        }

    }

}
