/*
 * Copies a file into a folder chosen through preferences and asks the media scanner to index the
 * copy. The folder comes from the storage_icon preference and defaults to WhatSaver under external
 * storage. Because context is static, the most recently constructed MediaSaver supplies it to all
 * instances.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class MediaSaver {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public MediaSaver(Context context) {
        MediaSaver.context = context;
    }

    public void saveAndScan(File file) throws IOException {
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();

        // The stored path is joined to the file name with no separator, so it must end with one.
        // The default ends in a slash.
        String pathfile = PreferenceManager.getDefaultSharedPreferences(context).getString("storage_icon", sdcard
                + "/WhatSaver/");

        // Passing false gives the copy a modified time equal to the time of copying. A file of the
        // same name already in the folder is overwritten, and copy failures propagate as
        // IOException.
        FileUtils.copyFile(file, new File(pathfile + file.getName()), false);

        // KitKat and newer scan through MediaScannerConnection, while older releases receive the
        // scan broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{pathfile + file.getName()},
                    null, null);
        } else {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(pathfile + file.getName())));
            context.sendBroadcast(intent);
        }
    }


}
