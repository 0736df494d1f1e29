package casts;

import functions.UnaryOperation;

/**
 * 요소를 원하는 형으로 바꾸거나, 바꿀 수 없으면 <tt>null</tt>을 반환하는 함수입니다.
 */
public interface SafeCastFunction extends UnaryOperation {
}
