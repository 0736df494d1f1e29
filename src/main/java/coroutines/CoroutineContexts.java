package coroutines;

import app.context.CoroutineContext;
import app.context.EmptyContext;
import app.context.FoldOperation;

/**
 * 컨텍스트 병합 함수입니다.
 */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /**
     * 두 컨텍스트를 병합합니다. 같은 키의 요소는 context 쪽이 이깁니다.
     *
     * @param self 기존 컨텍스트
     * @param context 더할 컨텍스트
     * @return 병합된 컨텍스트
     */
    public static CoroutineContext plus(CoroutineContext self, CoroutineContext context) {
        if (context == EmptyContext.INSTANCE) {
            return self;
        }
        // Each element of context is merged onto self in turn; mergeOp keeps the interceptor
        // outermost.
        return (CoroutineContext) context.fold(self, FoldOperation.mergeOp);
    }
}
