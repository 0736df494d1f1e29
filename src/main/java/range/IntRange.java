package range;

public final class IntRange extends IntProgression {

    static {
        new IntRange(1, 0, 1);
    }

    /**
     * 정수형 범위를 생성한다.
     */
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, matching the shared hash code -1
            // below; step is never compared.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            } else {
                return first == ((IntRange) other).first && last == ((IntRange) other).last;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }

        return 31 * first + last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
