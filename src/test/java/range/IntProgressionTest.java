/*
 * These tests cover IntRange as an IntProgression of first, last and step. Iteration ends at the
 * last value reachable from first in whole steps, in either direction. Empty ranges equal each
 * other and hash to -1. The step is part of both equality and the hash. A zero step or
 * Integer.MIN_VALUE is rejected.
 */
package range;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class IntProgressionTest {
    static List<Integer> list(IntProgression p) {
        List<Integer> out = new ArrayList<>();
        p.forEach(out::add);
        return out;
    }

    @Test
    public void iteratesToAdjustedLast() {
        // Counting 0 to 10 by 3 goes 0, 3, 6, 9; the next step, 12, passes 10, so the last value
        // is 9.
        assertEquals(List.of(0, 3, 6, 9), list(new IntRange(0, 10, 3)));
        assertEquals(List.of(10, 7, 4, 1), list(new IntRange(10, 0, -3)));
        // Negative bounds take the negative-remainder branches.
        assertEquals(List.of(-7, -3, 1), list(new IntRange(-7, 4, 4)));
        // 1 down to -9 by -4 goes 1, -3, -7; the next value, -11, is below -9.
        assertEquals(List.of(1, -3, -7), list(new IntRange(1, -9, -4)));
    }

    @Test
    public void emptinessAndEqualityFollowTheStep() {
        IntRange empty = new IntRange(5, 2, 1);
        // Both ranges are empty, since 5 > 2 and 1 > 0 with step 1, so they are equal despite
        // different bounds.
        assertEquals(new IntRange(1, 0, 1), empty);
        assertEquals(-1, empty.hashCode());
        assertNotEquals(new IntRange(0, 9, 3), new IntRange(1, 9, 3));
        // A counting-down range is not empty, and the step tells ranges with the same bounds apart.
        assertFalse(new IntRange(10, 0, -1).isEmpty());
        assertNotEquals(empty, new IntRange(10, 0, -1));
        assertNotEquals(new IntRange(0, 9, 3), new IntRange(0, 9, 1));
        assertNotEquals(new IntRange(0, 9, 3).hashCode(), new IntRange(0, 9, 1).hashCode());
        Iterator<Integer> it = empty.iterator();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void badStepThrows() {
        assertThrows(IllegalArgumentException.class, () -> new IntRange(0, 1, 0));
        // Integer.MIN_VALUE is rejected as well; negating it overflows back to itself.
        assertThrows(IllegalArgumentException.class, () -> new IntRange(0, 1, Integer.MIN_VALUE));
    }
}
