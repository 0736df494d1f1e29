package functions;

/**
 * 인자 두 개를 받는 연산입니다.
 */
public interface BinaryOperation {
    Object apply(Object first, Object second);
}
