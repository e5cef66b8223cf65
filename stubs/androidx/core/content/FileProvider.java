package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for androidx.core's FileProvider (not served): serves the files under filesDir/updates
 * (res/xml/update_file_paths.xml) as content://AUTHORITY/updates/NAME, read only.
 */
public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        File root = new File(context.getFilesDir(), "updates");
        // Only direct children of filesDir/updates map here; androidx reads its paths from the
        // provider's meta-data XML and allows subfolders.
        if (!root.equals(file.getParentFile())) throw new IllegalArgumentException("Not in updates/: " + file);
        return new Uri.Builder().scheme("content").authority(authority).appendPath("updates").appendPath(file.getName()).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(new File(getContext().getFilesDir(), "updates"), uri.getLastPathSegment());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public boolean onCreate() { return true; }
    /**
     * Always the APK type here; androidx derives the type from the file extension.
     */
    @Override public String getType(Uri uri) { return "application/vnd.android.package-archive"; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException(); }
    @Override public int delete(Uri uri, String selection, String[] args) { throw new UnsupportedOperationException(); }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { throw new UnsupportedOperationException(); }
}
