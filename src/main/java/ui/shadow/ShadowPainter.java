/*
 * Holds the paints and path for drawing a shadow, and setShadowColor derives three alpha variants
 * of one color. The static arrays are shared by all instances.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] tmpGradientStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] tmpGradientColors = new int[4];
    public static final int[] tmpColors = new int[3];
    public static final float[] tmpStops = new float[]{0.0f, 0.5f, 1.0f};
    public final Paint ambientPaint;
    public int ambientAlpha;
    public final Paint blurPaint;
    public int spotAlpha;
    public int baseAlpha;
    public final Paint cornerPaint;
    public final Path path;
    public final Paint spotPaint;

    public ShadowPainter() {
        this.path = new Path();
        this.spotPaint = new Paint();
        this.ambientPaint = new Paint();
        // ambientPaint must already exist at this call, because setShadowColor sets its color.
        setShadowColor(-16777216);
        spotPaint.setColor(0);
        this.blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy constructor takes blurPaint's current flags and FILL style, so this line must
        // come after setStyle.
        cornerPaint = new Paint(blurPaint);
    }

    /**
     * Each field holds ColorUtils.setAlphaComponent of the same color at 0x44, 0x14 and 0x00.
     */
    public final void setShadowColor(int i) {
        this.ambientAlpha = ColorUtils.setAlphaComponent(i, 0x44);
        this.spotAlpha = ColorUtils.setAlphaComponent(i, 0x14);
        this.baseAlpha = ColorUtils.setAlphaComponent(i, 0x00);
        // Only ambientPaint receives a color here, while spotAlpha and baseAlpha are only stored.
        this.ambientPaint.setColor(ambientAlpha);
    }
}
