/*
 * Filters calls reported by a proxy by method name and by the result's public int field
 * return_value, and passes each match to the single listener. register maps a method name to a
 * ValueCondition such as "0;5..9", and without setListener nothing is reported.
 */
package com.peldato.mes.client;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class MethodCallObserver {

	private Map<String, ValueCondition> methods = new HashMap<String, ValueCondition>();
	private MethodCallListener listener;

	public void register(String method, String valueConditonString) {
		ValueCondition valueCondition = new ValueCondition(valueConditonString);
		// Registering the same name again replaces its earlier condition.
		methods.put(method, valueCondition);
	}

	public void setListener(MethodCallListener listener) {
		this.listener = listener;
	}

	public void called(String method, Object result) {
		if (listener == null) {
			return;
		}
		if (methods.containsKey(method)) {
			ValueCondition valueCondition = methods.get(method);
			if (result != null) {
				int returnValue = getReturnValue(result);

				if (valueCondition.contains(returnValue)) {
					listener.methodCalled(method, returnValue);
				}
			}
		}
	}

	protected int getReturnValue(Object result) {
		// Integer.MIN_VALUE marks an unreadable field and is still tested against the condition.
		int returnValue = Integer.MIN_VALUE;

		try {
			Field field = result.getClass().getField("return_value");
			returnValue = field.getInt(result);
		} catch (Exception e) {
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "accessing field return_value failed", e, new Object[0]);
		}

		return returnValue;
	}

}
