/*
 * Base for a context element that is also a context of its own. It keeps one key; fold applies the
 * operation exactly once with this element, while lookup, key removal and combining are passed to
 * ContextOpsKt and CoroutineContexts helpers after parameter checks.
 */
package app.context;

import coroutines.CoroutineContexts;

import functions.BinaryOperation;

/**
 * 컨텍스트 요소의 기본 구현체입니다.
 */
public abstract class AbstractElement implements Element {
    /** 이 요소의 키입니다. */
    private final ContextKey key;

    /**
     * {@link AbstractElement} 인스턴스를 생성합니다.
     *
     * @param key 이 요소의 키
     */
    public AbstractElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public Object fold(Object initialValue, BinaryOperation operation) {
        ContextOpsKt.checkParameter(operation, "operation");
        // The initial value is the accumulator and this element the only item, so folding from an
        // empty string with toStringOp gives just this element's text.
        return operation.apply(initialValue, this);
    }

    @Override
    public Element get(ContextKey key) {
        return (Element) ContextOpsKt.elementOf(this, key);
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextOpsKt.minusKeyOf(this, key);
    }

    public CoroutineContext plus(CoroutineContext context) {
        ContextOpsKt.checkParameter(context, "context");
        return CoroutineContexts.plus(this, context);
    }
}
