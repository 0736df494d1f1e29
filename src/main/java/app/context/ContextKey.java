package app.context;

/**
 * 컨텍스트 요소를 찾는 키입니다.
 */
public interface ContextKey {
}
