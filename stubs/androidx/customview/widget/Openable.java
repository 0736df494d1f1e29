// Stand-in for AndroidX Customview's Openable: a layout that can be opened and closed.
package androidx.customview.widget;

public interface Openable {
}
