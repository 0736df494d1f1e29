/*
 * Stores an integer arithmetic progression as first term, last term and step, and iterates it
 * through IntProgressionIterator. The constructor rejects a zero or minimum-int step. It moves the
 * given end to the last value actually reachable from the start.
 */
package range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 정수형 수열의 첫째항, 끝항, 공차를 메모리단에 저장하는 Iterable 클래스
 */
public abstract class IntProgression implements Iterable<Integer>, KMappedMarker {

    /**
     * 수열의 첫번째 항
     */
    public final int first;

    /**
     * 수열의 끝항
     */
    public final int last;

    /**
     * 수열의 공차
     */
    public final int step;

    /**
     * 정수형 수열 객체를 생성한다.
     */
    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // MIN_VALUE is rejected because the negative-step branch negates the step, and that
        // negation would overflow.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }

        first = start;

        // 끝항을 첫째항에서 공차만큼 떨어진 값 중 범위 안의 마지막 값으로 맞춘다.
        if (step > 0) {
            // When the start is already at or past the end in the step's direction, last stays as
            // given; a start beyond the end leaves the progression empty.
            if (start < endInclusive) {
                // Each remainder is floored separately, so the raw bounds are never subtracted and
                // cannot overflow. For example, 1..9 step 3 gives endMod 0, startMod 1 and diffMod
                // 2, so last becomes 7.
                int endRem = endInclusive % step;
                int endMod = endRem < 0 ? endRem + step : endRem;

                int startRem = start % step;
                int startMod = startRem < 0 ? startRem + step : startRem;

                int diffRem = (endMod - startMod) % step;
                int diffMod = diffRem < 0 ? diffRem + step : diffRem;

                endInclusive -= diffMod;
            }
        } else if (step < 0) {
            // Mirror case: 10 down to 2 step -3 gives startMod 1, endMod 2 and diffMod 2, so last
            // rises to 4.
            if (start > endInclusive) {
                int negStep = -step;

                int startRem = start % negStep;
                int startMod = startRem < 0 ? startRem + negStep : startRem;

                int endRem = endInclusive % negStep;
                int endMod = endRem < 0 ? endRem + negStep : endRem;

                int diffRem = (startMod - endMod) % negStep;
                int diffMod = diffRem < 0 ? diffRem + negStep : diffRem;

                endInclusive += diffMod;
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }

        last = endInclusive;
        this.step = step;
    }

    /**
     * 정수형 수열의 Iterator 객체를 반환한다.
     */
    @Override
    public final Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
