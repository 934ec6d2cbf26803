/*
 * One shared instance both draws and remembers the check code. Each createBitmap() call picks four
 * characters, stores them in code and paints them on a fresh 200 by 80 bitmap with dark, jittered,
 * tilted glyphs and four noise lines. getCode() therefore matches the last image drawn and is null
 * before the first.
 */
package com.lordenor.teachexpert.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The image check code: createBitmap() draws a new random 4-character code, getCode() is its text.
 */
public class CodeUtils {
    /**
     * Leaves out 0, 1, i, l, o, I, L and O, giving 54 characters and 54^4 = 8,503,056 possible
     * codes.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200, HEIGHT = 80, LENGTH = 4;
    private static CodeUtils codeUtils;
    private final Random random = new Random();
    private String code;

    public static synchronized CodeUtils getInstance() {
        if (codeUtils == null) {
            codeUtils = new CodeUtils();
        }
        return codeUtils;
    }

    public Bitmap createBitmap() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            text.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = text.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is 80 * 0.6 = 48 px.
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(darkColor());
            // Glyphs are spread evenly over the width after a 15 px margin: x is 15, 57.5, 100 and
            // 142.5, and y is 56 px shifted by -5 to +4.
            float x = 15 + i * (WIDTH - 30) / (float) LENGTH, y = HEIGHT * 0.7f + random.nextInt(10) - 5;
            canvas.save();
            // Each glyph is tilted by -15 to +14 degrees around its own anchor; save and restore
            // keep one rotation from carrying over to the next.
            canvas.rotate(random.nextInt(30) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        // Four 2 px lines with random ends over the whole image.
        for (int i = 0; i < 4; i++) {
            paint.setColor(darkColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each channel stays below 150, so text and lines stay darker than the 238 grey background.
     */
    private int darkColor() {
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }
}
