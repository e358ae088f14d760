/*
 * Serves a picker the image files in the Pictures folder as media rows and filters them the way a
 * MediaStore query would. Both query overloads reduce to select(): the Bundle form reads
 * selection, arguments and limit from the standard ContentResolver keys, and the older form cuts
 * the limit out of the sort order. rows() rescans the folder on every call and gives each new path
 * the next _id in the shared ids map. fileOf() searches that map to open a row's file, and both
 * select and fileOf are synchronized because they read and extend it.
 */
package com.ixvera.BoozBeauty;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media index (authority "media"): the image files in its Pictures folder, listed when asked,
 * under content://media/external/file and .../images/media. Answers the selections a picker makes
 * (media type, bucket, no gif, "N offset M" limit, newest first) and opens each row's file.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Default projection when a caller passes none. Every name is a key of the maps rows() builds,
     * so select can copy values by column name.
     */
    private static final String[] COLUMNS = {"_id", "_data", "mime_type", "media_type", "width", "height", "duration",
            "_size", "bucket_id", "bucket_display_name", "_display_name", "date_added", "date_modified"};
    private final Map<String, Long> ids = new LinkedHashMap<>(); // file path -> _id, handed out in order of age

    @Override
    public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        // A null Bundle means no selection, arguments or limit, and swapping in an empty one keeps
        // the getters from throwing NullPointerException.
        args = args == null ? new Bundle() : args;
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the text after " limit " is kept, so "date_modified DESC limit 20 offset 40" gives
        // "20 offset 40". The ordering itself is ignored because rows() already returns newest
        // first.
        String limit = sortOrder != null && sortOrder.contains(" limit ") ? sortOrder.substring(sortOrder.indexOf(" limit ") + 7) : null;
        return select(uri, projection, selection, selectionArgs, limit);
    }

    private synchronized Cursor select(Uri uri, String[] projection, String selection, String[] args, String limit) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        if (uri.getPath().contains("thumbnails")) return cursor; // no thumbnails kept: readers open the file itself
        String sel = selection == null ? "" : selection;
        List<String> a = args == null ? new ArrayList<String>() : Arrays.asList(args);
        // -1 for a whole table, otherwise the single row id to return.
        long only = idOf(uri);
        // "20 offset 40" splits into ["20", "40"], giving max 20 and skip 40. "20" alone gives
        // skip 0, and no limit leaves max at Integer.MAX_VALUE.
        String[] w = limit == null ? new String[0] : limit.trim().split("\\s+offset\\s+"); // "N offset M"
        int max = w.length > 0 ? Integer.parseInt(w[0].trim()) : Integer.MAX_VALUE, skip = w.length > 1 ? Integer.parseInt(w[1].trim()) : 0;
        for (Map<String, Object> row : rows()) {
            if (only >= 0 && (Long) row.get("_id") != only) continue;
            // The selection is searched for known fragments, not parsed. A row passes the
            // media_type test if any argument equals its type, so "1" anywhere among the arguments
            // keeps every image.
            if (sel.contains("media_type=?") && !a.contains(String.valueOf(row.get("media_type")))) continue;
            // The bucket id is taken to be the last argument.
            if (sel.contains("bucket_id=?") && !a.get(a.size() - 1).equals(String.valueOf(row.get("bucket_id")))) continue;
            if (sel.contains("mime_type!='image/gif'") && "image/gif".equals(row.get("mime_type"))) continue;
            // Skip and max count only rows that passed the filters, so the offset pages through
            // the filtered list and not the whole folder.
            if (skip-- > 0) continue;
            if (max-- <= 0) break;
            Object[] values = new Object[cursor.getColumnCount()];
            // Values are copied by column name; a projected column with no key in the row map
            // comes out null.
            for (int i = 0; i < values.length; i++) values[i] = row.get(cursor.getColumnName(i));
            cursor.addRow(values);
        }
        return cursor;
    }

    /** One row a picture in the Pictures folder, newest (highest _id) first. */
    private List<Map<String, Object>> rows() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles();
        // listFiles() returns null when the folder is missing or unreadable, and that case yields
        // no rows.
        List<File> list = new ArrayList<>(files == null ? new ArrayList<File>() : Arrays.asList(files));
        // Oldest first by lastModified, with the name breaking ties; ids are handed out in this
        // order.
        list.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (File f : list) {
            String mime = mimeOf(f.getName());
            // Unknown extensions and directories are skipped before an id is given.
            if (mime == null || !f.isFile()) continue;
            // The map is never shrunk, so a path keeps its id after its file is gone, and size()+1
            // never repeats an id.
            if (!ids.containsKey(f.getPath())) ids.put(f.getPath(), (long) ids.size() + 1);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // inJustDecodeBounds fills only outWidth and outHeight without loading pixels; a file
            // that cannot be decoded leaves them at -1.
            BitmapFactory.decodeFile(f.getPath(), bounds);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("_id", ids.get(f.getPath()));
            row.put("_data", f.getPath());
            row.put("mime_type", mime);
            row.put("media_type", 1); // MEDIA_TYPE_IMAGE
            row.put("width", bounds.outWidth);
            row.put("height", bounds.outHeight);
            row.put("duration", 0L);
            row.put("_size", f.length());
            // All rows share one bucket id, derived from the lower-cased folder path's hash, so a
            // bucket filter built from this value matches every picture.
            row.put("bucket_id", (long) dir.getPath().toLowerCase().hashCode());
            row.put("bucket_display_name", dir.getName());
            row.put("_display_name", f.getName());
            // lastModified is in milliseconds, and dividing by 1000 gives the seconds the
            // MediaStore date columns hold.
            row.put("date_added", f.lastModified() / 1000);
            row.put("date_modified", f.lastModified() / 1000);
            // Inserting at index 0 reverses the oldest-first loop, so the list ends newest first.
            rows.add(0, row);
        }
        return rows;
    }

    /**
     * Maps the text after the last dot to an image MIME type. A name without a dot takes the whole
     * name as its extension, and any unlisted extension returns null, which makes rows() skip the
     * file.
     */
    private static String mimeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "gif": case "webp": case "bmp": return "image/" + ext;
            default: return null;
        }
    }

    /** The row id a URI names (content://media/external/images/media/3), or -1 for a whole table. */
    private static long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts, so .../images/media gives -1.
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private synchronized File fileOf(Uri uri) throws FileNotFoundException {
        // Called to register ids for files that arrived since the last query, so their URIs
        // resolve even before any listing.
        rows();
        long id = idOf(uri);
        // Linear search from id back to path; an id that is not in the map throws
        // FileNotFoundException.
        for (Map.Entry<String, Long> e : ids.entrySet()) if (e.getValue() == id) return new File(e.getKey());
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is always opened read-only, whatever mode is asked for.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // An unknown row gives a null type instead of an exception.
        try {
            return mimeOf(fileOf(uri).getName());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Writes change nothing: insert returns null, and delete and update report zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
