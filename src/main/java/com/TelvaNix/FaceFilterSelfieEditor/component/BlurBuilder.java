package com.TelvaNix.FaceFilterSelfieEditor.component;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A blurred copy of a bitmap, made at a smaller scale by three box-blur passes each way, in plain
 * Java so it runs on every device.
 */
public class BlurBuilder {
    private static final float BITMAP_SCALE = 0.4f;

    public static Bitmap blur(Context context, Bitmap image, int radius) {
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));
        Bitmap output = Bitmap.createScaledBitmap(image, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, radius, 1, width);
            boxBlur(pixels, height, width, radius, width, 1);
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /**
     * Averages each pixel with those up to radius away along lines of the given length; step moves
     * along a line and stride from one line to the next.
     */
    private static void boxBlur(int[] pixels, int length, int lines, int radius, int step, int stride) {
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++)
                line[i] = pixels[l * stride + i * step];
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius), to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    a += line[j] >>> 24;
                    r += (line[j] >> 16) & 0xff;
                    g += (line[j] >> 8) & 0xff;
                    b += line[j] & 0xff;
                }
                int n = to - from + 1;
                pixels[l * stride + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
