// Stand-in for CircleProgressView (not served here): a ring (rim) with an arc (bar) for value out
// of the maximum, and a text in the centre. Values are set at once, not animated. The screens also
// set a unit size and colour, a spin-bar colour and text-while-spinning; this view has no unit text
// and no spinning mode, so those are accepted and have no effect.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // setValueAnimated is called from a timer thread
    private volatile float value;
    private float maxValue = 100f;
    private String text = "";
    private float textSize = 40f;
    private int barColor = Color.BLACK;
    private int rimColor = Color.LTGRAY;
    private int innerContourColor = Color.TRANSPARENT;
    private int outerContourColor = Color.TRANSPARENT;
    private int barWidth = 20;
    private int rimWidth = 20;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        this.value = value;
        postInvalidate();
    }

    public void setValueAnimated(float value) {
        setValue(value);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        postInvalidate();
    }

    public void setShowTextWhileSpinning(boolean show) {
    }

    public void setUnitSize(int unitSize) {
    }

    public void setUnitColor(int color) {
    }

    public void setSpinBarColor(int color) {
    }

    public void setBarColor(int color) {
        barColor = color;
        postInvalidate();
    }

    public void setRimColor(int color) {
        rimColor = color;
        postInvalidate();
    }

    public void setInnerContourColor(int color) {
        innerContourColor = color;
        postInvalidate();
    }

    public void setOuterContourColor(int color) {
        outerContourColor = color;
        postInvalidate();
    }

    public void setBarWidth(int width) {
        barWidth = width;
        postInvalidate();
    }

    public void setRimWidth(int width) {
        rimWidth = width;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = Math.max(barWidth, rimWidth) / 2f;
        float left = half, top = half, right = getWidth() - half, bottom = getHeight() - half;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rimWidth);
        paint.setColor(rimColor);
        canvas.drawOval(left, top, right, bottom, paint);

        paint.setStrokeWidth(1f);
        paint.setColor(outerContourColor);
        canvas.drawOval(left - rimWidth / 2f, top - rimWidth / 2f, right + rimWidth / 2f, bottom + rimWidth / 2f, paint);
        paint.setColor(innerContourColor);
        canvas.drawOval(left + rimWidth / 2f, top + rimWidth / 2f, right - rimWidth / 2f, bottom - rimWidth / 2f, paint);

        float share = maxValue > 0 ? Math.min(1f, value / maxValue) : 0f;
        paint.setStrokeWidth(barWidth);
        paint.setColor(barColor);
        canvas.drawArc(left, top, right, bottom, -90f, 360f * share, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + textSize / 3f, paint);
    }
}
