/*
 * Integer range whose equality, hash and text form are based on first, last and step, with every
 * empty range counted as equal.
 */
package range;

public final class IntRange extends IntProgression {

    /**
     * 정수형 범위를 생성한다.
     */
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds and step, matching the shared hash
            // code -1 below.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            } else {
                return first == ((IntRange) other).first && last == ((IntRange) other).last && step == ((IntRange) other).step;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }

        return 31 * (31 * first + last) + step;
    }

    public boolean isEmpty() {
        // Empty when first lies beyond last in the step's direction, for example 5..1 step 1 or
        // 1..5 step -1.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        // Prints "1..5" for step 1 and "1..7 step 3" otherwise.
        return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
    }
}
