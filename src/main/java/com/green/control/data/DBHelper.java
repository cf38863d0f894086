package com.green.control.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database (MainActivity.db): the children's app-usage logs pulled from the IM
 * server (table log) and the book catalogue of the recite tasks (table book), which is filled from
 * assets/books.json when the database is created.
 */
public class DBHelper extends SQLiteOpenHelper {

    private final Context context;

    public DBHelper(Context context) {
        super(context, "green_control.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // sender_remark is the day (yyyy-MM-dd) the device filed the log under, the day the IM
        // server gives it back for (305), so RecordFragment finds a day's logs by it
        db.execSQL("CREATE TABLE log (msg_id TEXT PRIMARY KEY, session_id TEXT, sender_remark TEXT, "
                + "app_name TEXT, package_name TEXT, duration INTEGER, start INTEGER, end_time INTEGER)");
        db.execSQL("CREATE TABLE book (book_id INTEGER PRIMARY KEY, book_name TEXT, type TEXT, "
                + "version_name TEXT, count INTEGER, rate REAL, seq INTEGER)");
        loadBooks(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Reads the catalogue shipped in assets/books.json into the book table, keeping the file's order. */
    private void loadBooks(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("books.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            List<Book> books = new Gson().fromJson(json, new TypeToken<List<Book>>() {}.getType());
            for (int i = 0; i < books.size(); i++) {
                Book book = books.get(i);
                ContentValues values = new ContentValues();
                values.put("book_id", book.bookID);
                values.put("book_name", book.bookName);
                values.put("type", book.type);
                values.put("version_name", book.versionName);
                values.put("count", book.count);
                values.put("rate", book.rate);
                values.put("seq", i);
                db.insert("book", null, values);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Stores one log entry of a device; the same message id is stored once. */
    public void saveLogToDb(String msgId, String sessionId, String senderRemark, String appName, String pkg,
                            long duration, long start, long end) {
        ContentValues values = new ContentValues();
        values.put("msg_id", msgId);
        values.put("session_id", sessionId);
        values.put("sender_remark", senderRemark);
        values.put("app_name", appName);
        values.put("package_name", pkg);
        values.put("duration", duration);
        values.put("start", start);
        values.put("end_time", end);
        getWritableDatabase().insertWithOnConflict("log", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** A device's logs of one day (yyyy-MM-dd), newest first. */
    public List<Log> getAllLocalLog(String sessionId, String ymd) {
        List<Log> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT app_name, package_name, duration, start, end_time FROM log "
                        + "WHERE session_id = ? AND sender_remark = ? ORDER BY start DESC",
                new String[]{sessionId, ymd})) {
            while (cursor.moveToNext()) {
                Log log = new Log();
                log.appName = cursor.getString(0);
                log.packageName = cursor.getString(1);
                log.duration = cursor.getLong(2);
                log.start = cursor.getLong(3);
                log.end = cursor.getLong(4);
                list.add(log);
            }
        }
        return list;
    }

    /** The textbook versions of a level (小学, 初中, 高中, 青少提升), each with its best rate. */
    public ArrayList<Book> getVersions(String type) {
        ArrayList<Book> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT version_name, MAX(rate) FROM book WHERE type = ? GROUP BY version_name ORDER BY MAX(rate) DESC",
                new String[]{type})) {
            while (cursor.moveToNext()) {
                Book book = new Book();
                book.type = type;
                book.versionName = cursor.getString(0);
                book.rate = cursor.getFloat(1);
                list.add(book);
            }
        }
        return list;
    }

    /** The books of one version of a level. */
    public ArrayList<Book> getBooks(String type, String versionName) {
        ArrayList<Book> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT book_id, book_name, count, rate, seq FROM book WHERE type = ? AND version_name = ? ORDER BY seq",
                new String[]{type, versionName})) {
            while (cursor.moveToNext()) {
                Book book = new Book();
                book.type = type;
                book.versionName = versionName;
                book.bookID = cursor.getInt(0);
                book.bookName = cursor.getString(1);
                book.count = cursor.getInt(2);
                book.rate = cursor.getFloat(3);
                book.seq = cursor.getInt(4);
                list.add(book);
            }
        }
        return list;
    }
}
