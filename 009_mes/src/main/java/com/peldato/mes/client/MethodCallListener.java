/*
 * Callback that MethodCallObserver invokes with a method name and matching return value.
 */
package com.peldato.mes.client;

public abstract class MethodCallListener {

	public abstract void methodCalled(String methodName, Object value);

}
