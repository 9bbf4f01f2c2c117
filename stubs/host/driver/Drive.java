// Stand-in for the phone's screen and fingers: reads typed commands, one a line, and prints the screen after each
// (and the latest toast, when one showed).
// show | tap <id-name or visible text> (<id-name>#<n>: the n-th) | scroll <id-name or text> | press <id-name>
// | hold <id-name or text> <ms> | pick <index> | type <id-name> <text> | album | camera | videocamera | gps <lat> <lng>
// | swipe <id-name or text> | back | wait <ms> | shot <file.png> | quit
package driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Drive {
    @Test
    public void run() throws Exception {
        String file = System.getProperty("driver.input");
        InputStream in = file == null ? System.in : new FileInputStream(file);
        Phone phone = new Phone().start();
        System.out.print(phone.show());
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        int toasts = 0;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            String[] w = line.split(" ", 3);
            try {
                switch (w[0]) {
                    case "quit":
                        phone.stop();
                        return;
                    case "show":
                        break;
                    case "tap":
                        phone.tap(line.substring(4).trim());
                        break;
                    case "press":
                        phone.press(w[1]);
                        break;
                    case "hold":
                        phone.hold(line.substring(5, line.lastIndexOf(' ')).trim(), Long.parseLong(line.substring(line.lastIndexOf(' ') + 1)));
                        break;
                    case "gps":
                        phone.gps(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                        break;
                    case "pick":
                        phone.pick(Integer.parseInt(w[1]));
                        break;
                    case "type":
                        phone.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "scroll":
                        phone.scrollTo(line.substring(7).trim());
                        break;
                    case "album":
                        phone.album();
                        break;
                    case "camera":
                        // The camera hands the app a fixed 64×64 bitmap of one solid colour, not a
                        // real captured photo as a phone's camera would.
                        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
                        photo.eraseColor(0xFF6A8CAF);
                        phone.camera(photo);
                        break;
                    case "videocamera":
                        phone.videoCamera();
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "swipe":
                        phone.swipeLeft(line.substring(6).trim());
                        break;
                    case "wait":
                        phone.waitMs(Long.parseLong(w[1]));
                        break;
                    case "shot":
                        phone.shot(w[1]);
                        System.out.println("(saved " + w[1] + ")");
                        continue;
                    default:
                        System.out.println("(unknown command)");
                        continue;
                }
            } catch (Exception e) {
                System.out.println("(" + e + ")");
            }
            System.out.print(phone.show());
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
        }
        phone.stop();
    }
}
