package app.context;

/**
 * 그 자체로 하나의 컨텍스트인 컨텍스트 요소입니다.
 */
public interface Element extends CoroutineContext {
    /** 컨텍스트 요소의 키입니다. */
    ContextKey getKey();
}
