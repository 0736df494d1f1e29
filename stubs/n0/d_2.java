// Stand-in for AndroidX Customview's Openable: a layout that can be opened and closed.
package n0;

public interface d_2 {
}
