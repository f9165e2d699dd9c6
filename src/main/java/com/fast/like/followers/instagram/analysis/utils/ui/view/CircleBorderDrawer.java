/*
 * Draws an unfilled circle centred on p, with radius half of p's shorter side and stroke width a
 * twelfth of that radius; for example, 120×80 gives radius 40 and stroke 3, and nothing is drawn
 * when p is null.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleBorderDrawer extends ao {
    @Override
    public void h(Canvas canvas, Paint paint) {
        if (p != null) {
            paint.setStyle(Paint.Style.STROKE);
            int min = Math.min(p.width(), p.height()) / 2;
            paint.setStrokeWidth((float) (min / 12));
            canvas.drawCircle(p.centerX(), p.centerY(), (float) min, paint);
        }
    }
}
