// Stand-in for the phone's media player (Robolectric's ShadowMediaPlayer plays no sound): it reads the voice it is
// given, a file on the phone or a URL (the server's copy), and plays it for as long as its MP3 frames last.
// A source it can't read, or one with no MP3 frame, fails as a phone's player does, with an IOException.
package driver;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

class Player implements ShadowMediaPlayer.MediaInfoProvider {
    private static final int[] KBPS_MPEG1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] KBPS_MPEG2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] RATES = {44100, 48000, 32000};

    @Override
    public ShadowMediaPlayer.MediaInfo get(DataSource source) {
        try {
            java.lang.reflect.Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String where = (String) f.get(source);
            byte[] voice;
            if (where.startsWith("http:") || where.startsWith("https:")) {
                try (InputStream in = new URL(where).openStream()) {
                    voice = in.readAllBytes();
                }
            } else {
                voice = Files.readAllBytes(Paths.get(where.startsWith("file:") ? android.net.Uri.parse(where).getPath() : where));
            }
            int ms = millis(voice);
            if (ms < 0) throw new IOException("no MP3 frame in " + where);
            return new ShadowMediaPlayer.MediaInfo(ms, 0);
        } catch (IOException e) {
            // setDataSource declares it: the app's catch takes it
            return Player.<RuntimeException>fail(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> ShadowMediaPlayer.MediaInfo fail(Throwable e) throws E {
        throw (E) e;
    }

    /** The length in ms of the MPEG Layer III frames in the bytes, or -1 when there is none. */
    private static int millis(byte[] b) {
        double ms = 0;
        int i = 0;
        while (i + 4 <= b.length) {
            int h1 = b[i + 1] & 0xFF, h2 = b[i + 2] & 0xFF;
            int version = (h1 >> 3) & 3; // 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5
            int bitrate = h2 >> 4, rate = (h2 >> 2) & 3;
            if ((b[i] & 0xFF) != 0xFF || (h1 & 0xE6) != 0xE2 || version == 1 || bitrate == 0 || bitrate == 15 || rate == 3) {
                i++;
                continue;
            }
            int hz = RATES[rate] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int kbps = (version == 3 ? KBPS_MPEG1 : KBPS_MPEG2)[bitrate];
            i += (version == 3 ? 144 : 72) * kbps * 1000 / hz + ((h2 >> 1) & 1);
            ms += (version == 3 ? 1152 : 576) * 1000.0 / hz;
        }
        return ms > 0 ? (int) Math.round(ms) : -1;
    }
}
