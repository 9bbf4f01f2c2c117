// Stand-in for the phone's camera app in video mode: answers MediaStore.ACTION_VIDEO_CAPTURE with a recording
// (a file of the phone that holds no picture) as its data, as a camera app hands back what it recorded.
package driver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoCamera extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File f = new File(getCacheDir(), "video_" + System.nanoTime() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
