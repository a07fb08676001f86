package com.melvolin.commotion.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Storage permission checks and image files for camera capture.
 */
public class DiskStorageUtils {

    /**
     * Must match the authority of the FileProvider declared in the manifest.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.melvolin.commotion.fileprovider";

    public static final String[] READ_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final String[] WRITE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean shouldRequestReadPermissions(Context context) {
        return shouldRequestPermissions(context, READ_PERMISSIONS);
    }

    public static boolean shouldRequestWritePermissions(Context context) {
        return shouldRequestPermissions(context, WRITE_PERMISSIONS);
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    private static boolean shouldRequestPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }

        return false;
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's external pictures directory, for the
     * camera to write into.
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * A content:// URI for the file, served by the app's FileProvider, so another app can write
     * to it.
     */
    public static Uri getContentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }
}
