package app.context;

/**
 * 컨텍스트를 가지며 결과 값으로 재개되는 연속체입니다.
 */
public interface Continuation {
    /**
     * 이 연속체에 연결된 컨텍스트입니다.
     */
    CoroutineContext getContext();

    /**
     * 이 연속체를 재개합니다.
     *
     * @param result 재개할 결과 값
     */
    void resumeWith(Object result);
}
