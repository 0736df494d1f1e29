/*
 * Checks that the BuilderCompat helpers set up a StaticLayout.Builder so that the built layout
 * keeps the requested width and the limit on its line count.
 */
package app.compat;

import static org.junit.Assert.*;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuilderCompatTest {
    @Test
    public void buildsLayoutWithWidthAndMaxLines() {
        String text = "one\ntwo\nthree";
        StaticLayout.Builder builder =
                BuilderCompat.obtainStaticLayoutBuilder(text, text.length(), new TextPaint(), 120);
        BuilderCompat.setMaxLines(builder, 2);
        BuilderCompat.setEllipsize(builder, TextUtils.TruncateAt.END);
        BuilderCompat.setAlignment(builder, Layout.Alignment.ALIGN_NORMAL);
        BuilderCompat.setIncludePad(builder, false);
        StaticLayout layout = builder.build();
        assertEquals(120, layout.getWidth());
        assertEquals(2, layout.getLineCount());
    }
}
