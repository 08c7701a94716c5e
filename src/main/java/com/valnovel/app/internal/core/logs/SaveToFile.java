/*
 * Writes a byte array to a file, then asks the system media scanner to index that file so
 * media-aware apps can see it; each write starts its own one-shot scanner connection.
 */
package com.valnovel.app.internal.core.logs;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveToFile {

    /**
     * Replaces any existing file at folderName/fileName; any failure, such as a missing folder, is
     * swallowed and skips the scan.
     */
    public static void writeFile(Context context, String fileName, String folderName, byte[] body) {
        File file = new File(folderName, fileName);

        try {
            FileOutputStream f = new FileOutputStream(file.getAbsolutePath());
            try {
                f.write(body);
            } finally {
                f.close();
            }

            new SingleMediaScanner(context, file.getPath());
        } catch (Exception ignored) {
        }
    }

    /**
     * Connects on creation, scans the one path once connected, and disconnects when the scan
     * completes.
     */
    static public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

        private MediaScannerConnection mMs;
        private String mPath;

        public SingleMediaScanner(Context context, String filePath) {
            mPath = filePath;
            mMs = new MediaScannerConnection(context, this);
            mMs.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            mMs.scanFile(mPath, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            mMs.disconnect();
        }
    }
}
