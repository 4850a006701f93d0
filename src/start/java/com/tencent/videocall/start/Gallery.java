package com.tencent.videocall.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store: Robolectric's (FakeMediaProvider) answering each collection with its
 * own media. That one keeps all media in one table, so it answers the pictures' query with the
 * videos too and the videos' with the pictures; it keeps no thumbnails (and has no video_id column
 * for the videos'), so a thumbnails' query is answered empty.
 */
public class Gallery extends ContentProvider {

    private ContentProvider store;

    @Override
    public boolean onCreate() {
        store = ShadowContentResolver.getProvider(MediaStore.Files.getContentUri("external")); // Robolectric's, which this one replaces
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        if (uri.getPathSegments().contains("thumbnails")) {
            return new MatrixCursor(projection);
        }
        String media = uri.getPathSegments().get(1); // images, video, audio, file, ...
        List<String> values = new ArrayList<>(args == null ? new ArrayList<>() : Arrays.asList(args));
        values.add(media.equals("images") ? "image/%" : media.equals("video") ? "video/%" : "%");
        return store.query(uri, projection, (selection == null ? "" : "(" + selection + ") AND ") + "mime_type LIKE ?",
                values.toArray(new String[0]), sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return store.insert(uri, values);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return store.openFile(uri, mode);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return store.update(uri, values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return store.delete(uri, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return store.getType(uri);
    }
}
