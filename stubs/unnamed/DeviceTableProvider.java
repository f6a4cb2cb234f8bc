package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/** Stand-in for a device content provider: rows kept in an in-memory SQLite database. */
public abstract class DeviceTableProvider extends ContentProvider {
    public SQLiteDatabase db;

    /** The CREATE TABLE statements. */
    public abstract String[] schema();

    /** The table a URI names; IllegalArgumentException for any other URI. */
    public abstract String table(Uri uri);

    @Override
    public boolean onCreate() {
        // The database lives in memory, so rows last only as long as this provider instance,
        // unlike the device's stored tables.
        db = SQLiteDatabase.create(null);
        for (String sql : schema()) {
            db.execSQL(sql);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type here, where the device providers give one for each URI they serve.
        return null;
    }
}
