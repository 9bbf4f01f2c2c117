/*
 * Unlike Android's media store, insert ignores the values and only reserves a cache file, update
 * changes nothing yet reports one row, delete removes nothing and reports none, and getType gives
 * image/jpeg for every URI.
 */
package driver;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The phone's media store (authority "media") for the pictures the camera adds: one file per row, its path in _data. */
public class Photos extends ContentProvider {
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        File f = new File(getContext().getCacheDir(), "media_" + System.nanoTime() + ".jpg");
        files.add(f);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
    }

    private synchronized File file(Uri uri) {
        return files.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (!uri.getLastPathSegment().matches("\\d+")) {
            // a whole table (no id): the camera's pictures are the only rows, so the videos' table has none
            MatrixCursor all = new MatrixCursor(projection);
            for (int i = 0; uri.getPathSegments().contains("images") && i < files.size(); i++) {
                all.newRow().add(MediaStore.Images.Media._ID, i + 1).add(MediaStore.Images.Media.DATA, files.get(i).getPath());
            }
            return all;
        }
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        c.addRow(new Object[]{ContentUris.parseId(uri), file(uri).getPath()});
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
