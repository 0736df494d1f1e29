package app.context;

import functions.BinaryOperation;

/**
 * 키로 요소를 찾을 수 있는 컨텍스트입니다.
 */
public interface CoroutineContext {
    /**
     * 이 컨텍스트의 요소들에 연산을 적용해 값을 누적합니다.
     *
     * @param initialValue 초기 값
     * @param operation 집계 연산
     * @return 누적 값
     */
    Object fold(Object initialValue, BinaryOperation operation);

    /**
     * 지정된 컨텍스트 요소를 반환합니다.
     *
     * @param key 원하는 컨텍스트 요소의 키
     * @return 컨텍스트 요소 또는 없을 경우 <tt>null</tt>
     */
    Element get(ContextKey key);

    /**
     * 이 컨텍스트의 복사본을 반환하되 지정된 요소는 생략합니다.
     *
     * @param key 제거할 요소의 키
     * @return 지정된 요소가 제거된 컨텍스트
     */
    CoroutineContext minusKey(ContextKey key);
}
