package com.dallatro.video.player.downtool.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The spin wheel of SpinWheelActivity: equal segments, one per label, drawn clockwise from the top
 * with the label along each segment's middle. The view itself is turned (setRotation) to spin it;
 * a rotation of r degrees brings the segment whose middle lies at 360 - r under the top.
 */
public class SpinWheelView extends View {

    private static final int[] SEGMENT_COLORS = {
            Color.parseColor("#FF5722"), Color.parseColor("#1E2A3A"),
            Color.parseColor("#9C27B0"), Color.parseColor("#4CAF50")
    };

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<String> labels = new ArrayList<>();

    public SpinWheelView(Context context) {
        this(context, null);
    }

    public SpinWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLabels(List<String> newLabels) {
        labels.clear();
        labels.addAll(newLabels);
        invalidate();
    }

    /**
     * Degrees clockwise from the top to the middle of segment index.
     */
    public float getSegmentCenter(int index) {
        return (index + 0.5f) * 360f / labels.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labels.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / labels.size();
        for (int i = 0; i < labels.size(); i++) {
            // Canvas angles start at three o'clock, so -90 is the top.
            segmentPaint.setColor(SEGMENT_COLORS[i % SEGMENT_COLORS.length]);
            canvas.drawArc(bounds, -90f + i * sweep, sweep, true, segmentPaint);
            // The label is drawn upright at the top, then turned to the segment's middle.
            canvas.save();
            canvas.rotate(getSegmentCenter(i), cx, cy);
            canvas.drawText(labels.get(i), cx, cy - radius * 0.65f, textPaint);
            canvas.restore();
        }
    }
}
