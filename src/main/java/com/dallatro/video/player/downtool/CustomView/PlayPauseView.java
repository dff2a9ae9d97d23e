/*
 * Draws one white icon that morphs between a play triangle and pause bars. showPlay and showPause
 * both go through moveTo, which cancels any running animator, then either jumps to the target or
 * animates progress toward it, invalidating on each step. draw reads progress and blends every
 * corner of the two four-point halves between the PLAY and PAUSE tables, filling both halves as
 * one path.
 */
package com.dallatro.video.player.downtool.CustomView;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The popup player's play/pause icon: a white play triangle or two pause bars, drawn to fit the
 * bounds. With animate set, the two halves of the triangle morph into the bars (and back).
 */
public class PlayPauseView extends Drawable {

    /**
     * A full morph and a reversal that starts halfway both take this same duration, because it
     * does not scale with distance.
     */
    private static final long ANIMATION_MS = 200;

    // Corner points (x, y) of the two halves, in units of half the icon size around the centre.
    private static final float[][] PLAY = {
            {-0.35f, -0.45f, 0.075f, -0.225f, 0.075f, 0.225f, -0.35f, 0.45f},
            {0.075f, -0.225f, 0.5f, 0f, 0.5f, 0f, 0.075f, 0.225f}};
    /**
     * Corners pair up with PLAY's by position. PLAY's second half repeats its tip (0.5, 0), so
     * that point spreads into the bar's two right corners.
     */
    private static final float[][] PAUSE = {
            {-0.4f, -0.45f, -0.12f, -0.45f, -0.12f, 0.45f, -0.4f, 0.45f},
            {0.12f, -0.45f, 0.4f, -0.45f, 0.4f, 0.45f, 0.12f, 0.45f}};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    // 0 = play triangle, 1 = pause bars.
    private float progress = 0f;
    /**
     * Null while idle; moveTo clears it before starting another.
     */
    private ValueAnimator animator;

    public PlayPauseView() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void showPlay(boolean animate) {
        moveTo(0f, animate);
    }

    public void showPause(boolean animate) {
        moveTo(1f, animate);
    }

    private void moveTo(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cancelling leaves progress at its midway value, so a new animation continues from there.
        // A target equal to progress just redraws.
        if (!animate || progress == target) {
            progress = target;
            invalidateSelf();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A 100 by 60 box gives unit 30, so the icon fits the shorter side.
        float unit = Math.min(bounds.width(), bounds.height()) / 2f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        path.reset();
        for (int half = 0; half < 2; half++) {
            for (int i = 0; i < 8; i += 2) {
                // At progress 0.5 the first corner's x factor is -0.35 + (-0.4 + 0.35) * 0.5 =
                // -0.375.
                float x = cx + unit * (PLAY[half][i] + (PAUSE[half][i] - PLAY[half][i]) * progress);
                float y = cy + unit * (PLAY[half][i + 1] + (PAUSE[half][i + 1] - PLAY[half][i + 1]) * progress);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Most of the bounds stay transparent around the shape.
        return PixelFormat.TRANSLUCENT;
    }
}
