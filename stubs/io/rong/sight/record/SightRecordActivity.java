// Stand-in for RongCloud IM's short-video recorder (not served by any registry here): it records through
// the system camera app (MediaStore.ACTION_VIDEO_CAPTURE, limited to the "maxRecordDuration" extra in
// seconds), copies the video into the "recordSightDir" extra's folder and returns its path as
// "recordSightUrl" with its length in seconds as "recordSightTime". Without a camera app it returns
// RESULT_CANCELED.
package io.rong.sight.record;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SightRecordActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // RongCloud's recorder films in its own camera screen. Here the recording is handed to
        // whichever app answers ACTION_VIDEO_CAPTURE, so its controls, quality and container
        // depend on that app, even though the copy is always named .mp4.
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("maxRecordDuration", 10));
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException noCamera) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String dir = getIntent().getStringExtra("recordSightDir");
            File folder = dir != null ? new File(dir) : getCacheDir();
            folder.mkdirs();
            File file = new File(folder, "sight_" + System.currentTimeMillis() + ".mp4");
            if (copy(data.getData(), file)) {
                Intent result = new Intent();
                result.putExtra("recordSightUrl", file.getAbsolutePath());
                result.putExtra("recordSightTime", durationSeconds(file));
                setResult(RESULT_OK, result);
                finish();
                return;
            }
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    private boolean copy(Uri from, File to) {
        try (InputStream in = getContentResolver().openInputStream(from); OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static int durationSeconds(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : (int) Math.round(Long.parseLong(ms) / 1000.0);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
