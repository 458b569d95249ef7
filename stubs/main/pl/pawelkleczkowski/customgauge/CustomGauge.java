// Stand-in for the CustomGauge library (no registry here serves it): a View that draws an arc
// filled in proportion to its value, on the meter's 0-120 dB scale.
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomGauge extends View {

    private static final int END_VALUE = 120;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int value;

    /**
     * The library reads start, end and sweep from attrs; this ignores them.
     */
    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(24);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawArc(oval, 135, 270f * Math.min(value, END_VALUE) / END_VALUE, false, paint);
    }
}
