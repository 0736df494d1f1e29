/*
 * Static wrappers that forward each call unchanged to platform builder APIs for layered drawables,
 * media descriptions, static text layouts and notification actions. No method keeps state. The
 * StaticLayout setters change the builder passed in, which a caller gets from
 * obtainStaticLayoutBuilder, configures, and then builds itself.
 */
package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

public abstract class BuilderCompat
{
    /**
     * Always targets layer index 1, the second layer, so the drawable must hold at least two
     * layers; centered gravity places that layer in the middle of the bounds.
     */
    public static void setLayerGravity(final LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    /**
     * Also fixed to layer index 1, with width and height in pixels; used together with
     * setLayerGravity, the second layer is drawn at this size and centered.
     */
    public static void setLayerSize(final LayerDrawable layerDrawable, final int width, final int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setMediaUri(final MediaDescription.Builder builder, final Uri uri) {
        builder.setMediaUri(uri);
    }
    public static void setEllipsize(final StaticLayout.Builder builder, final TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setMaxLines(final StaticLayout.Builder builder, final int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setAlignment(final StaticLayout.Builder builder, final Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setTextDirection(final StaticLayout.Builder builder, final TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    public static void setHyphenationFrequency(final StaticLayout.Builder builder, final int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void setLineSpacing(final StaticLayout.Builder builder, final float spacingAdd, final float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void setIncludePad(final StaticLayout.Builder builder, final boolean includePad) {
        builder.setIncludePad(includePad);
    }

    /**
     * The text range always starts at 0, so end is both the exclusive end index and the character
     * count; for example end 5 lays out characters 0 through 4, wrapped to width pixels.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(final CharSequence source, final int end, final TextPaint paint, final int width) {
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    /**
     * Returns a builder, so the caller still has to build the action.
     */
    public static Notification.Action.Builder newActionBuilder(final Icon icon, final CharSequence title, final PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }
}
