// Stand-in for the device's system media store (authority "media"), not part of the app: the
// picture table of MediaStore over real files under public storage. Tests register it in place of
// Robolectric's own fake: Robolectric.setupContentProvider(MediaProvider.class, "media").
package device.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves content://media/<volume>/images/media[/<id>] (every volume is one table). insert makes
 * the file <storage root>/<RELATIVE_PATH>/<DISPLAY_NAME> (a taken name gets " (n)"), DATA is its
 * absolute path, openFile opens it, update changes row values (not the file's place), delete
 * removes row and file. Collection queries leave out pending rows; selection is not supported,
 * sortOrder is one column with an optional ASC/DESC. Rows live in memory.
 */
public class MediaProvider extends ContentProvider {

    private static final String[] COLUMNS = {MediaColumns._ID, MediaColumns.DATA, MediaColumns.DISPLAY_NAME,
            MediaColumns.MIME_TYPE, MediaColumns.RELATIVE_PATH, MediaColumns.DATE_ADDED,
            MediaColumns.DATE_MODIFIED, MediaColumns.IS_PENDING};
    private final List<ContentValues> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (idOf(uri) != -1) {
            throw new IllegalArgumentException("Insert into an item: " + uri);
        }
        String relativePath = values.getAsString(MediaColumns.RELATIVE_PATH);
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath == null ? "Pictures" : relativePath);
        String name = values.getAsString(MediaColumns.DISPLAY_NAME);
        // A missing DISPLAY_NAME throws a NullPointerException here, whereas the system media
        // store makes up a name for the new row.
        int dot = name.lastIndexOf('.');
        File file = new File(dir, name);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, dot < 0 ? name + " (" + n + ")" : name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        }
        try {
            dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        ContentValues row = new ContentValues(values);
        row.put(MediaColumns._ID, nextId);
        row.put(MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaColumns.DATE_ADDED, now);
        row.put(MediaColumns.DATE_MODIFIED, now);
        rows.add(row);
        return ContentUris.withAppendedId(uri, nextId++);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (selection != null) {
            throw new UnsupportedOperationException("selection: " + selection);
        }
        List<ContentValues> found = new ArrayList<>();
        long id = idOf(uri);
        for (ContentValues row : rows) {
            Integer pending = row.getAsInteger(MediaColumns.IS_PENDING);
            if (id == -1 ? pending == null || pending == 0 : row.getAsLong(MediaColumns._ID) == id) {
                found.add(row);
            }
        }
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            boolean desc = order.length > 1 && order[1].equalsIgnoreCase("DESC");
            Collections.sort(found, (a, b) -> {
                int c = ((Comparable) a.get(order[0])).compareTo(b.get(order[0]));
                if (c == 0) {
                    c = a.getAsLong(MediaColumns._ID).compareTo(b.getAsLong(MediaColumns._ID));
                }
                return desc ? -c : c;
            });
        }
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only an item uri finds a row here, and any selection is ignored. So an update on a
        // collection uri changes nothing and returns 0, whereas the system provider updates every
        // row the selection matches.
        ContentValues row = rowOf(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        row.put(MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // As in update, a collection uri deletes nothing and returns 0 here, whereas the system
        // provider deletes every row its selection matches.
        ContentValues row = rowOf(uri);
        if (row == null) {
            return 0;
        }
        rows.remove(row);
        new File(row.getAsString(MediaColumns.DATA)).delete();
        return 1;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = rowOf(uri);
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues row = rowOf(uri);
        return row == null ? "vnd.android.cursor.dir/image" : row.getAsString(MediaColumns.MIME_TYPE);
    }

    /** The row of an item uri, or null. */
    private ContentValues rowOf(Uri uri) {
        long id = idOf(uri);
        for (ContentValues row : rows) {
            if (row.getAsLong(MediaColumns._ID) == id) {
                return row;
            }
        }
        return null;
    }

    /** The id of /<volume>/images/media/<id>, -1 for the collection; other paths are refused. */
    private static long idOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3 || segments.size() > 4 || !segments.get(1).equals("images") || !segments.get(2).equals("media")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return segments.size() == 4 ? Long.parseLong(segments.get(3)) : -1;
    }
}
