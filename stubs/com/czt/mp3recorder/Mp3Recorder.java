// Stand-in for Mp3Recorder (LAME based, native, not served by any registry here): records no sound; it
// writes the output file as silent MP3 frames (MPEG-1 Layer III, 128 kbps, 44.1 kHz, mono) for as long
// as it records, reports the elapsed time through the Callback, and stops by itself at the max duration.
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder {

    public interface Callback {
        void onStart();

        void onRecording(double duration, double volume);

        void onStop(int action);

        void onPause();

        void onResume();

        void onReset();

        void onMaxDurationReached();
    }

    /** One frame is 1152 samples at 44100 Hz. */
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;
    /** 144 * 128000 / 44100, no padding. */
    private static final int FRAME_SIZE = 417;
    private static final long REPORT_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String outputFile;
    private int maxDuration;
    private Callback callback;
    private FileOutputStream out;
    private long startTime;
    private long framesWritten;
    private boolean recording;

    private final Runnable recordTask = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            double duration = SystemClock.elapsedRealtime() - startTime;
            try {
                writeFramesUpTo(duration);
            } catch (IOException e) {
                stop(0);
                return;
            }
            if (callback != null) {
                callback.onRecording(duration, 0);
            }
            if (maxDuration > 0 && duration >= maxDuration * 1000L) {
                if (callback != null) {
                    callback.onMaxDurationReached();
                }
                stop(0);
                return;
            }
            handler.postDelayed(this, REPORT_INTERVAL);
        }
    };

    public Mp3Recorder setOutputFile(String outputFile) {
        this.outputFile = outputFile;
        return this;
    }

    /** In seconds. */
    public Mp3Recorder setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        if (recording) {
            return;
        }
        try {
            out = new FileOutputStream(outputFile);
            framesWritten = 0;
            writeFrames(1);
        } catch (IOException e) {
            throw new RuntimeException("can not open " + outputFile, e);
        }
        startTime = SystemClock.elapsedRealtime();
        recording = true;
        if (callback != null) {
            callback.onStart();
        }
        handler.postDelayed(recordTask, REPORT_INTERVAL);
    }

    /**
     * Finishes the file with the frames of the time recorded; action is passed on to Callback.onStop.
     */
    public void stop(int action) {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(recordTask);
        try {
            writeFramesUpTo(SystemClock.elapsedRealtime() - startTime);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        out = null;
        if (callback != null) {
            callback.onStop(action);
        }
    }

    /** The frames that cover the time: the one in progress is written whole, as an encoder flushes its last frame. */
    private void writeFramesUpTo(double durationMs) throws IOException {
        long frames = (long) Math.ceil(durationMs / FRAME_MS);
        if (frames > framesWritten) {
            writeFrames(frames - framesWritten);
        }
    }

    private void writeFrames(long count) throws IOException {
        byte[] frame = new byte[FRAME_SIZE];
        // Frame header: sync, MPEG-1, Layer III, no CRC / 128 kbps, 44.1 kHz / mono, original.
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        // Zero side information and main data decode as silence.
        for (long i = 0; i < count; i++) {
            out.write(frame);
        }
        framesWritten += count;
    }
}
