package app.context;

import casts.SafeCastFunction;

import functions.UnaryOperation;

/**
 * 컨텍스트 요소에 대한 기본 키입니다.
 */
public abstract class ElementKey implements ContextKey {
    /** 이 키의 가장 상위 키입니다. */
    public final ContextKey topKey;
    /** 지정된 요소를 안전하게 형변환하는 함수입니다. */
    public final UnaryOperation safeCast;

    /**
     * {@link ElementKey} 인스턴스를 생성합니다.
     *
     * @param baseKey 현재 키의 기본 키
     * @param safeCast 지정된 요소를 안전하게 형변환할 함수
     */
    public ElementKey(ContextKey baseKey, SafeCastFunction safeCast) {
        ContextOpsKt.checkParameter(baseKey, "baseKey");
        this.safeCast = safeCast;
        // Nested keys collapse to the first base that is not an ElementKey, so every key in a
        // derived chain shares one topKey.
        this.topKey = (baseKey instanceof ElementKey) ? ((ElementKey) baseKey).topKey : baseKey;
    }

    /**
     * 지정된 요소를 안전하게 형변환합니다.
     *
     * @param element 형변환할 요소
     * @return 형변환된 요소
     */
    public final Element tryCast(Element element) {
        ContextOpsKt.checkParameter(element, "element");
        // Whatever safeCast returns is cast to Element; a non-Element result fails the cast.
        return (Element) this.safeCast.apply(element);
    }
}
