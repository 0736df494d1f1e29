package app.context;

/**
 * 컨텍스트를 병합할 때 항상 가장 바깥에 놓이는 인터셉터 요소입니다.
 */
public interface InterceptingElement extends Element {
}
