package app.context;

/**
 * 컨텍스트 요소들이 함께 쓰는 정적 도움 함수입니다.
 */
public final class ContextOpsKt {
    private ContextOpsKt() {
    }

    /**
     * 널이 아니어야 하는 매개변수를 검사합니다.
     *
     * @param value 검사할 값
     * @param name 매개변수 이름
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * 요소가 지정된 키에 답하면 그 요소를, 아니면 <tt>null</tt>을 반환합니다.
     */
    public static Element elementOf(Element element, ContextKey key) {
        checkParameter(key, "key");
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) key;
            ContextKey own = element.getKey();
            // An ElementKey answers for its own elements and for those keyed by its topKey;
            // either way the element goes through tryCast, which may refuse it.
            if (own == elementKey || own == elementKey.topKey) {
                return elementKey.tryCast(element);
            }
            return null;
        }
        return element.getKey() == key ? element : null;
    }

    /**
     * 요소가 지정된 키에 답하면 빈 컨텍스트를, 아니면 요소 자신을 반환합니다.
     */
    public static CoroutineContext minusKeyOf(Element element, ContextKey key) {
        // Same rule as elementOf, so get and minusKey always agree.
        return elementOf(element, key) != null ? EmptyContext.INSTANCE : element;
    }
}
