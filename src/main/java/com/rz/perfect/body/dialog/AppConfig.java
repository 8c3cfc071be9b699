package com.rz.perfect.body.dialog;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * App-wide settings and the shared reader of raw resources.
 */
public class AppConfig {

    /** Store variant: 1 Play Store, 2 Amazon Appstore, 3 partner store. */
    public static int version = 1;

    public static String adUnitId = "example-interstitial-unit";
    public static String apiKey = "example-api-key";

    public static String developerPageUrl = "http://play.google.com/store/apps/developer?id=examplestudio";
    public static String amazonStoreUrl = "amzn://apps/android?s=examplestudio";
    public static String partnerUrl = "http://partner.app.example/examplestudio";
    public static String playStoreUrl = "http://play.google.com/store/apps/details?id=com.rz.perfect.body";

    /** Exercise category names, set by ExercisesScreen from R.array.exercise_categories. */
    public static String[] entries;

    /**
     * Returns the whole raw resource as UTF-8 text, or null when it cannot be read.
     */
    public static String readRawText(int resId, Context context) {
        // try-with-resources closes the stream even when a read throws. The IOException is only
        // printed and null is returned, so every caller has to handle null.
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // read may return fewer than 4096 bytes per call, so only the first n bytes of the
            // buffer are copied. read returns -1 only at the end of the stream.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The text is decoded once, after all the bytes are collected, so a multi-byte UTF-8
            // character split across two reads still comes out whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
