/*
 * Fold step whose behavior depends on kind: kind 0 joins elements into comma-separated text, and
 * any other kind merges an element into an accumulated context. The merge drops any element with
 * the same key from the accumulator. It then rebuilds the result from CombinedContext nodes,
 * moving an interceptor found under InterceptorKey to the outside.
 */
package app.context;

import functions.BinaryOperation;

import lambdas.FunctionBase;

public final class FoldOperation extends FunctionBase implements BinaryOperation {
    /** 컨텍스트 요소들을 쉼표로 이어 문자열로 접습니다. */
    public static final FoldOperation toStringOp = new FoldOperation(0);

    /** 2개의 컨텍스트를 병합합니다. */
    public static final FoldOperation mergeOp = new FoldOperation(1);

    public final int kind;

    public FoldOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object acc, Object element) {
        switch (kind) {
            case 0 -> {
                String accText = (String) acc;
                Element item = (Element) element;
                ContextOpsKt.checkParameter(accText, "acc");
                ContextOpsKt.checkParameter(item, "element");
                // The accumulator starts empty, so the first element gets no separator: folding A
                // then B from an empty string gives A, then A, B.
                if (accText.length() == 0) {
                    return item.toString();
                }
                return accText + ", " + item;
            }
            default -> {
                CoroutineContext accContext = (CoroutineContext) acc;
                Element added = (Element) element;
                CoroutineContext result = added;
                ContextOpsKt.checkParameter(accContext, "acc");
                ContextOpsKt.checkParameter(result, "element");
                CoroutineContext minusKey = accContext.minusKey(added.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // If the accumulator held only an element with the same key, the added element
                // alone is the result.
                if (minusKey != emptyContext) {
                    InterceptorKey key = InterceptorKey.INSTANCE;
                    InterceptingElement interceptor = (InterceptingElement) minusKey.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(added, minusKey);
                    } else {
                        // 인터셉터는 항상 가장 바깥에 둡니다.
                        CoroutineContext left = minusKey.minusKey(key);
                        // With no elements besides the interceptor, the added element is its only
                        // partner; otherwise it is combined with the rest first.
                        if (left == emptyContext) {
                            result = new CombinedContext(interceptor, result);
                        } else {
                            result = new CombinedContext(interceptor, new CombinedContext(added, left));
                        }
                    }
                }
                return result;
            }
        }
    }
}
