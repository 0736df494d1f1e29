package app.context;

/**
 * 인터셉터를 식별하는 키입니다.
 */
public final class InterceptorKey implements ContextKey {
    /** 유일한 인스턴스입니다. */
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
