package com.peldato.mes.datainterface.factories;

import java.util.Collection;

/**
 * A handler the factory configures: it takes the shared handlers and gives reflective access to
 * its fields and methods by name.
 */
public interface IConfigurableHandler {

	public void setSingletonHandler(Collection<Object> collection);

	public Object get(String fieldName);

	public void set(String fieldName, Object value);

	public void call(String methodName, Object... values);

	public Object call(Class<?> clazz, String methodName, Object... values);
}
