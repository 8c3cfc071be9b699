package com.rz.perfect.body.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Turns pages like a card flipped about its vertical axis: each page stays in place, rotates away
 * and is hidden once it is edge-on.
 */
public class FlipPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // This cancels the pager's own horizontal shift, so every page turns in place instead of
        // sliding.
        page.setTranslationX(-position * page.getWidth());
        // A large camera distance keeps the rotated page from being stretched by perspective.
        page.setCameraDistance(20000);
        // position -1..1 maps to -180..180 degrees. At ±0.5 the page is at 90 degrees and edge-on,
        // which is where visibility switches.
        page.setRotationY(180 * position);
        page.setVisibility(Math.abs(position) < 0.5f ? View.VISIBLE : View.INVISIBLE);
    }
}
