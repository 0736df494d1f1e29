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

public abstract class BuilderCompat
{
    public static void setLayerGravity(final LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void setLayerSize(final LayerDrawable layerDrawable, final int n, final int n2) {
        layerDrawable.setLayerSize(1, n, n2);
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

    public static void setLineSpacing(final StaticLayout.Builder builder, final float n, final float n2) {
        builder.setLineSpacing(n, n2);
    }

    public static void setIncludePad(final StaticLayout.Builder builder, final boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(final CharSequence charSequence, final int n, final TextPaint textPaint, final int n2) {
        return StaticLayout.Builder.obtain(charSequence, 0, n, textPaint, n2);
    }

    public static Notification.Action.Builder newActionBuilder(final Icon icon, final CharSequence charSequence, final PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }
}
