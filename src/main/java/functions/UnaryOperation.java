package functions;

/**
 * 인자 하나를 받는 연산입니다.
 */
public interface UnaryOperation {
    Object apply(Object value);
}
