package lambdas;

/**
 * 인자 개수를 기억하는 함수 객체의 기반 클래스입니다.
 */
public abstract class FunctionBase {
    /** 함수가 받는 인자의 개수입니다. */
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
