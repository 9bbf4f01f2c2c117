// Stand-in for Tiny (image compression, not served by any registry here; the library is native):
// Tiny.getInstance().source(File).asFile().withOptions(FileCompressOptions).compress(FileCallback)
// decodes the image with BitmapFactory and writes it again as a JPEG with Bitmap.compress, lowering the
// quality until the file fits options.size (KB), then hands the output path to the callback.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class FileCompressOptions {
        /** Target size in KB; 0 keeps the quality as given. */
        public float size;
        public int quality = 76;
        /** Output path; null writes a new file next to the source. */
        public String outfile;
        /** Needed to write the output over the source file. */
        public boolean overrideSource;
    }

    public FileSource source(File file) {
        return new FileSource(file);
    }

    public static class FileSource {
        private final File file;

        FileSource(File file) {
            this.file = file;
        }

        public FileCompressor asFile() {
            return new FileCompressor(file);
        }
    }

    public static class FileCompressor {
        private final File file;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressor(File file) {
            this.file = file;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(FileCallback callback) {
            String outfile = null;
            Throwable error = null;
            try {
                outfile = compressFile();
            } catch (Throwable t) {
                error = t;
            }
            if (callback != null) {
                callback.callback(outfile != null, outfile, error);
            }
        }

        private String compressFile() throws IOException {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                throw new IOException("can not decode " + file.getAbsolutePath());
            }
            File out;
            if (options.outfile == null) {
                out = new File(file.getParentFile(), "tiny-" + System.currentTimeMillis() + ".jpg");
            } else {
                out = new File(options.outfile);
                if (out.getAbsoluteFile().equals(file.getAbsoluteFile()) && !options.overrideSource) {
                    throw new IOException("outfile is the source and overrideSource is false");
                }
            }
            int quality = options.quality > 0 && options.quality <= 100 ? options.quality : 76;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (options.size > 0 && bytes.size() > options.size * 1024 && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            bitmap.recycle();
            File parent = out.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bytes.writeTo(fos);
            } finally {
                fos.close();
            }
            return out.getAbsolutePath();
        }
    }
}
