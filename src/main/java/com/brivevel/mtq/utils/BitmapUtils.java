/*
 * Makes a circular bitmap from the centered square of any input, drawing through a shader so
 * pixels outside the circle stay transparent.
 */
package com.brivevel.mtq.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class BitmapUtils {

    /**
     * 裁成圆形（取中间的正方形）
     */
    public static Bitmap getCirleBitmap(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        // The side is the shorter dimension; e.g. a 300×200 input gives a 200×200 output.
        int size = Math.min(bmp.getWidth(), bmp.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Shifts the source so its center lands on the output's center; for 300×200 that is -50 px
        // in x and 0 in y.
        matrix.setTranslate(-(bmp.getWidth() - size) / 2f, -(bmp.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Only the circle is painted, so the corners of the new ARGB_8888 bitmap keep zero alpha.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
