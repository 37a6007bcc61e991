package com.peldevik.dajidian.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Host stand-in for the media store (HostApplication registers it for the authority "media" in
 * each test): Robolectric's own holds only rows inserted into it, while a device's lists the audio
 * files on its storage. Here each query of MediaStore.Audio.Media.EXTERNAL_CONTENT_URI scans the
 * external storage directory (recursively) for audio files, puts them in an in-memory SQLite table
 * and runs the query there with its projection, selection, arguments and sort order. Any other
 * Uri (e.g. album art) answers an empty cursor; writes change nothing.
 */
public class HostMediaStore extends ContentProvider {
    private static final Map<String, String> AUDIO_TYPES = new HashMap<>();
    /** Row ids by path, kept for the run so that a file keeps its id. */
    private static final Map<String, Long> IDS = new HashMap<>();

    static {
        AUDIO_TYPES.put("mp3", "audio/mpeg");
        AUDIO_TYPES.put("wav", "audio/x-wav");
        AUDIO_TYPES.put("amr", "audio/amr");
        AUDIO_TYPES.put("aac", "audio/aac");
        AUDIO_TYPES.put("m4a", "audio/mp4");
        AUDIO_TYPES.put("ogg", "audio/ogg");
        AUDIO_TYPES.put("flac", "audio/flac");
    }

    static void install() {
        Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
    }

    static synchronized long idOf(String path) {
        Long id = IDS.get(path);
        if (id == null) {
            id = IDS.size() + 1L;
            IDS.put(path, id);
        }
        return id;
    }

    /** The content Uri of an audio file on the storage, or null when it is not there. */
    static Uri uriOf(String path) {
        return mimeType(new File(path)) != null && new File(path).isFile()
                ? ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, idOf(path)) : null;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : AUDIO_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
            return new MatrixCursor(projection != null ? projection : new String[0]);
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                    + " mime_type TEXT, album_id INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
                    + " duration INTEGER)");
            addAudioFiles(db, Environment.getExternalStorageDirectory());
            Cursor rows = db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
            MatrixCursor result = new MatrixCursor(rows.getColumnNames(), rows.getCount());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (rows.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = rows.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = rows.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row[i] = rows.getBlob(i);
                            break;
                        default:
                            row[i] = rows.getString(i);
                    }
                }
                result.addRow(row);
            }
            rows.close();
            return result;
        } finally {
            db.close();
        }
    }

    private static void addAudioFiles(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addAudioFiles(db, file);
                continue;
            }
            String mimeType = mimeType(file);
            if (mimeType == null) {
                continue;
            }
            String name = file.getName();
            ContentValues values = new ContentValues();
            values.put("_id", idOf(file.getAbsolutePath()));
            values.put("_data", file.getAbsolutePath());
            values.put("_display_name", name);
            values.put("title", name.substring(0, name.lastIndexOf('.')));
            values.put("mime_type", mimeType);
            // The album id comes from the same counter as file ids, keyed by the folder path, so
            // it can equal some file's _id. The real media store keeps albums in a table of their
            // own.
            values.put("album_id", idOf(dir.getAbsolutePath()));
            values.put("_size", file.length());
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            try {
                long duration = HostAudio.durationMillis(Files.readAllBytes(file.toPath()));
                values.put("duration", duration > 0 ? duration : 0);
            } catch (IOException e) {
            }
            db.insert("audio", null, values);
        }
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every Uri, whereas the real media store answers a MIME type for its audio
        // Uris.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
