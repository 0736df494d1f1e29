package app.context;

import functions.BinaryOperation;

/**
 * 한 요소와 나머지 컨텍스트로 이루어진 컨텍스트입니다.
 */
public final class CombinedContext implements CoroutineContext {
    /** 바깥쪽 요소입니다. */
    public final Element element;
    /** 안쪽의 나머지 컨텍스트입니다. */
    public final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Element get(ContextKey key) {
        ContextOpsKt.checkParameter(key, "key");
        // The outer element wins over anything with the same key further in.
        Element found = element.get(key);
        if (found != null) {
            return found;
        }
        return left.get(key);
    }

    @Override
    public Object fold(Object initialValue, BinaryOperation operation) {
        ContextOpsKt.checkParameter(operation, "operation");
        // Left first, so elements are visited in the order they were added.
        return operation.apply(left.fold(initialValue, operation), element);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        ContextOpsKt.checkParameter(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", FoldOperation.toStringOp) + "]";
    }
}
