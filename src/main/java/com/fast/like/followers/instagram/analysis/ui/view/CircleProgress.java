/*
 * Draws a ring-shaped gauge: a background arc, a colored arc covering a fraction of sweepAngle,
 * and centered value, unit and hint text. The constructor reads styled attributes, builds the
 * paints and calls setValue. setValue animates animatedFraction from its current level toward
 * value over maxValue, with updates going to a CircleProgressUpdater. onSizeChanged derives
 * radius, center, arc bounds and text baselines from the view size and rebuilds the gradient, and
 * onDraw reads those results.
 */
package com.fast.like.followers.instagram.analysis.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CircleProgressUpdater;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Styleables;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

public class CircleProgress extends View {
    public static final String TAG;
    public boolean antiAlias;
    public Paint bgPaint;
    public float bgStrokeWidth;
    public Point center;
    /**
     * Fraction of sweepAngle the colored arc covers; it starts at 0, so the first setValue
     * animates from empty.
     */
    public float animatedFraction;
    public long animTime;
    public RectF arcRect;
    public float arcWidth;
    public Paint progressPaint;
    public CharSequence hint;
    public TextPaint hintPaint;
    public float hintSize;
    public float hintY;
    public float maxValue;
    public Context context;
    public float radius;
    public int[] gradientColors;
    public SweepGradient sweepGradient;
    public int precision;
    public float unitSize;
    public int bgColor;
    public int hintColor;
    public int unitColor;
    /**
     * Fraction of radius by which the hint sits above and the separate unit text sits below the
     * center.
     */
    public float textOffsetRatio;
    public int valueColor;
    public CharSequence unit;
    public boolean unitInline;
    public float unitY;
    public float valueSize;
    public TextPaint unitPaint;
    public TextPaint valuePaint;
    public float valueY;
    public int defaultSize;
    public float value;
    /**
     * The canvas is rotated by this before the arcs are drawn; Android measures angles clockwise
     * from 3 o'clock, so the default 270 puts the start at the top.
     */
    public float startAngle;
    /**
     * Total arc length in degrees: 360 draws a full ring, and a smaller value leaves a gap.
     */
    public float sweepAngle;
    public ValueAnimator animator;
    public String format;

    static {
        TAG = CircleProgress.class.getSimpleName();
    }

    public CircleProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // SweepGradient needs at least two colors, so this default and the resource branch below
        // both supply two or more.
        this.gradientColors = new int[]{Color.GREEN, Color.YELLOW, Color.RED};
        this.context = context;
        // 150 dp in pixels, rounded to nearest: at density 2.0 this is 300 + 0.5 = 300.5,
        // truncated to 300 px.
        this.defaultSize = (int) (0.5f + context.getResources().getDisplayMetrics().density * 150.0f);
        this.animator = new ValueAnimator();
        this.arcRect = new RectF();
        this.center = new Point();
        // Attributes are read by index into Styleables.CircleProgress, so the indices below must
        // match that array's order.
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(attributeSet, Styleables.CircleProgress);
        this.antiAlias = obtainStyledAttributes.getBoolean(1, true);
        this.hint = obtainStyledAttributes.getString(6);
        this.hintColor = obtainStyledAttributes.getColor(7, Color.BLACK);
        this.hintSize = obtainStyledAttributes.getDimension(8, 15.0f);
        this.value = obtainStyledAttributes.getFloat(18, 50.0f);
        this.maxValue = obtainStyledAttributes.getFloat(9, 100.0f);
        this.precision = obtainStyledAttributes.getInt(10, 0);
        // Built from precision here and again in setPrecision, so the decimals drawn stay in step
        // with precision.
        this.format = TextBuilder.concat("%.", this.precision, "f");
        this.valueColor = obtainStyledAttributes.getColor(19, Color.BLACK);
        this.valueSize = obtainStyledAttributes.getDimension(20, 15.0f);
        this.unit = obtainStyledAttributes.getString(14);
        this.unitColor = obtainStyledAttributes.getColor(16, Color.BLACK);
        this.unitSize = obtainStyledAttributes.getDimension(17, 30.0f);
        this.unitInline = obtainStyledAttributes.getBoolean(15, false);
        this.arcWidth = obtainStyledAttributes.getDimension(3, 15.0f);
        this.startAngle = obtainStyledAttributes.getFloat(11, 270.0f);
        this.sweepAngle = obtainStyledAttributes.getFloat(12, 360.0f);
        this.bgColor = obtainStyledAttributes.getColor(4, Color.WHITE);
        this.bgStrokeWidth = obtainStyledAttributes.getDimension(5, 15.0f);
        this.textOffsetRatio = obtainStyledAttributes.getFloat(13, 0.33f);
        this.animTime = (long) obtainStyledAttributes.getInt(0, 1000);
        // 0 means no color resource was given, and the default green, yellow, red set stays.
        int resourceId = obtainStyledAttributes.getResourceId(2, 0);
        if (resourceId != 0) {
            try {
                int[] intArray = getResources().getIntArray(resourceId);
                // An empty int array is taken to mean the resource is a single color, which is
                // doubled; a one-element array is doubled the same way, meeting the two-color
                // minimum.
                if (intArray.length == 0) {
                    int color = getResources().getColor(resourceId);
                    this.gradientColors = new int[]{color, color};
                } else if (intArray.length == 1) {
                    this.gradientColors = new int[]{intArray[0], intArray[0]};
                } else {
                    this.gradientColors = intArray;
                }
            } catch (Resources.NotFoundException unused) {
                throw new Resources.NotFoundException("the give resource not found.");
            }
        }
        // Recycled only after the last attribute read; the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
        this.hintPaint = new TextPaint();
        this.hintPaint.setAntiAlias(this.antiAlias);
        this.hintPaint.setTextSize(this.hintSize);
        this.hintPaint.setColor(this.hintColor);
        this.hintPaint.setTextAlign(Paint.Align.CENTER);
        this.valuePaint = new TextPaint();
        this.valuePaint.setAntiAlias(this.antiAlias);
        this.valuePaint.setTextSize(this.valueSize);
        this.valuePaint.setColor(this.valueColor);
        this.valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.valuePaint.setTextAlign(Paint.Align.CENTER);
        // When the unit is inline it is drawn with valuePaint and unitPaint stays null;
        // onSizeChanged and onDraw touch unitPaint only in the non-inline case.
        if (!this.unitInline) {
            this.unitPaint = new TextPaint();
            this.unitPaint.setAntiAlias(this.antiAlias);
            this.unitPaint.setTextSize(this.unitSize);
            this.unitPaint.setColor(this.unitColor);
            this.unitPaint.setTextAlign(Paint.Align.CENTER);
        }
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(this.antiAlias);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(this.arcWidth);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.bgPaint = new Paint();
        this.bgPaint.setAntiAlias(this.antiAlias);
        this.bgPaint.setColor(this.bgColor);
        this.bgPaint.setStyle(Paint.Style.STROKE);
        this.bgPaint.setStrokeWidth(this.bgStrokeWidth);
        this.bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // Runs the first animation from animatedFraction 0; with the defaults 50 and 100 it goes
        // to 0.5 over 1000 ms.
        setValue(this.value);
    }

    /**
     * Half of |ascent| minus descent, added to a y, places the baseline so the glyphs sit roughly
     * centered on that y. Example: ascent −30 and descent 8 give 11, so the baseline lands 11 px
     * below it.
     */
    public final float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2.0f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.unitInline) {
            canvas.drawText(String.format(this.format, new Object[]{Float.valueOf(this.value)}) + (this.unit != null ? this.unit.toString() : ""), (float) this.center.x, this.valueY, this.valuePaint);
        } else {
            canvas.drawText(String.format(this.format, new Object[]{Float.valueOf(this.value)}), (float) this.center.x, this.valueY, this.valuePaint);
            if (this.unit != null) {
                canvas.drawText(this.unit.toString(), (float) this.center.x, this.unitY, this.unitPaint);
            }
        }
        if (this.hint != null) {
            canvas.drawText(this.hint.toString(), (float) this.center.x, this.hintY, this.hintPaint);
        }
        // Saved and restored around the rotation so the text drawn above, and anything drawn
        // later, stays unrotated.
        canvas.save();
        float fraction = this.animatedFraction;
        float sweep = this.sweepAngle;
        float progressAngle = fraction * sweep;
        float start = this.startAngle;
        Point point = this.center;
        // After this rotation, angle 0 in the drawArc calls is the arc's start, and the gradient,
        // drawn in canvas coordinates, turns with it.
        canvas.rotate(start, (float) point.x, (float) point.y);
        // Example with sweep 360 and fraction 0.5: progressAngle is 180, so the background arc
        // starts at 180 and spans 182 degrees, and the colored arc starts at 2 and spans 180.
        canvas.drawArc(this.arcRect, progressAngle, sweep - progressAngle + 2.0f, false, this.bgPaint);
        canvas.drawArc(this.arcRect, 2.0f, progressAngle, false, this.progressPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The result of AppUtils.measureSize with defaultSize, for each spec, replaces what super
        // measured.
        setMeasuredDimension(AppUtils.measureSize(widthMeasureSpec, this.defaultSize), AppUtils.measureSize(heightMeasureSpec, this.defaultSize));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The thicker stroke is reserved on every side so both arcs fit. Example: 300 × 300, no
        // padding, 15 px strokes gives min(270, 270) / 2 = 135, with int division dropping any
        // half pixel.
        float max = Math.max(this.arcWidth, this.bgStrokeWidth);
        this.radius = (float) (Math.min(((w - getPaddingLeft()) - getPaddingRight()) - (((int) max) * 2), ((h - getPaddingTop()) - getPaddingBottom()) - (((int) max) * 2)) / 2);
        Point point = this.center;
        point.x = w / 2;
        point.y = h / 2;
        RectF rectF = this.arcRect;
        float radius = this.radius;
        float centerX = (float) point.x;
        float halfStroke = max / 2.0f;
        // Bounds sit half a stroke outside radius, so the stroke's outer edge reaches radius +
        // max; in the example, left is 150 − 135 − 7.5 = 7.5 and the stroke's outer edge lands at
        // 0.
        rectF.left = (centerX - radius) - halfStroke;
        int centerY = point.y;
        rectF.top = (((float) centerY) - radius) - halfStroke;
        rectF.right = centerX + radius + halfStroke;
        rectF.bottom = ((float) centerY) + radius + halfStroke;
        // The value is centered on center, while hint and unit shift up and down by radius ×
        // textOffsetRatio; for example, 135 × 0.33 = 44.55 px.
        this.valueY = ((float) centerY) + getTextHeight(this.valuePaint);
        this.hintY = (((float) this.center.y) - (this.radius * this.textOffsetRatio)) + getTextHeight(this.hintPaint);
        if (!this.unitInline) {
            this.unitY = (((float) this.center.y) + (this.radius * this.textOffsetRatio)) + getTextHeight(this.unitPaint);
        }
        // The gradient is centered on center, so it has to be rebuilt whenever center moves.
        updateShader();
        this.center.toString();
        this.arcRect.toString();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public long getAnimTime() {
        return this.animTime;
    }

    public int[] getGradientColors() {
        return this.gradientColors;
    }

    public CharSequence getHint() {
        return this.hint;
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public int getPrecision() {
        return this.precision;
    }

    public CharSequence getUnit() {
        return this.unit;
    }

    public float getValue() {
        return this.value;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public void setGradientColors(int[] gradientColors) {
        // Rebuilds the shader at once, so the array needs at least two colors.
        this.gradientColors = gradientColors;
        updateShader();
    }

    public void setHint(CharSequence charSequence) {
        this.hint = charSequence;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        this.format = TextBuilder.concat("%.", precision, "f");
    }

    public void setUnit(CharSequence charSequence) {
        this.unit = charSequence;
    }

    public void setValue(float value) {
        // Only values above maxValue are clamped; for example, 150 with max 100 becomes 100, a
        // fraction of 1.0 that fills the whole sweep.
        if (value > this.maxValue) {
            value = this.maxValue;
        }
        // Starting from animatedFraction continues from the level currently drawn instead of
        // jumping back.
        float fromFraction = this.animatedFraction;
        float toFraction = value / this.maxValue;
        long duration = this.animTime;
        // A new animator is built on each call with the current animTime, so setAnimTime affects
        // only later calls. The one still running stops where it is.
        this.animator.cancel();
        this.animator = ValueAnimator.ofFloat(new float[]{fromFraction, toFraction});
        this.animator.setDuration(duration);
        this.animator.addUpdateListener(new CircleProgressUpdater(this));
        this.animator.start();
    }

    public final void updateShader() {
        Point point = this.center;
        // With null positions, the colors are spread evenly around the full circle from center.
        this.sweepGradient = new SweepGradient((float) point.x, (float) point.y, this.gradientColors, (float[]) null);
        this.progressPaint.setShader(this.sweepGradient);
    }
}
