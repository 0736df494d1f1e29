package range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 정수형 수열의 Iterator 클래스
 */
public final class IntProgressionIterator implements Iterator<Integer>, KMappedMarker {

    /**
     * 다음 요소가 존재한다면 true, 아니면 false를 정의한다.
     */
    public boolean nextExists;

    /**
     * 다음 요소를 정의한다.
     */
    public int nextValue;
    public final int finalElement;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        finalElement = last;

        if (step > 0) {
            nextExists = first <= last;
        } else {
            nextExists = first >= last;
        }

        // For an empty progression nextValue is set to finalElement, so the first nextInt() sees
        // that value with nextExists false and throws.
        nextValue = nextExists ? first : finalElement;
    }

    /**
     * 다음 요소가 존재하면 true, 없으면 false
     */
    @Override
    public boolean hasNext() {
        return nextExists;
    }

    /**
     * 다음 수열 항목을 반환한다.
     */
    @Override
    public Integer next() {
        // Boxes each value; nextInt() returns the primitive.
        return nextInt();
    }

    /**
     * 다음 요소를 반환한다.
     */
    public int nextInt() {

        int value = nextValue;

        // Stopping on equality needs last to be reachable from first by whole steps, which
        // IntProgression ensures; no step is added after last, so it cannot overflow.
        if (value == finalElement) {
            if (!nextExists) {
                throw new NoSuchElementException();
            }
            nextExists = false;
        } else {
            nextValue += step;
        }

        return value;
    }

    /**
     * 지원되지 않음
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
