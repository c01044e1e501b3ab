// Stand-in for android-video-trimmer's FileUtils (not served by any registry): turns a Uri into a
// file path: file: Uris give their path, content: Uris their "_data" column, or else a copy of the
// content in the app's cache directory.
package com.gowtham.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private FileUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) return uri.getPath();

        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[] {"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0 && !cursor.isNull(index)) {
                    String path = cursor.getString(index);
                    if (path != null && new File(path).exists()) return path;
                }
            }
        } catch (RuntimeException ignored) {
            // The provider has no "_data" column; fall back to a copy.
        }

        File copy = new File(context.getCacheDir(), displayName(resolver, uri));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null && !name.isEmpty()) return new File(name).getName();
            }
        } catch (RuntimeException ignored) {
            // No display name available.
        }
        String last = uri.getLastPathSegment();
        return "media_" + System.currentTimeMillis() + (last != null && last.contains(".")
                ? last.substring(last.lastIndexOf('.')) : "");
    }
}
