/*
 * Context that holds no elements, shared as INSTANCE: get always gives null and minusKey gives the
 * same instance, each after checking the key.
 */
package app.context;

import functions.BinaryOperation;

import java.io.Serializable;

/**
 * 아무 요소를 포함하지 않는 빈 컨텍스트입니다.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    /** 유일한 인스턴스입니다. */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Element get(ContextKey key) {
        ContextOpsKt.checkParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initialValue, BinaryOperation operation) {
        // No element exists, so the operation is never called and the initial value is returned
        // unchanged.
        return initialValue;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        ContextOpsKt.checkParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
