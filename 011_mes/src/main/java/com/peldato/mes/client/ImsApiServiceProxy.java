/*
 * Wraps IMSApiService in a dynamic proxy that passes each call to the service found through
 * ServiceLocator and logs arguments, result and elapsed milliseconds afterwards. createInstance
 * has to run before calls, as it registers the argument names invoke looks up.
 */
package com.peldato.mes.client;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.imsapi.domain.IMSApiService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * proxy to extend Service with logging methods 
 * 
 */
public class ImsApiServiceProxy extends GenericServiceProxy implements InvocationHandler {

	public static IMSApiService createInstance() {
		LOGGER = ImsApiServiceProxy.class.getSimpleName();
		Class<?>[] interfaces = new Class<?>[] { IMSApiService.class };
		IMSApiService result = (IMSApiService) Proxy.newProxyInstance(
				ImsApiServiceProxy.class.getClassLoader(), interfaces,
				new ImsApiServiceProxy());
		// initMethods adds only names not yet cached, so a name already registered from
		// EWApiServices keeps that entry and its argument names.
		initMethods(IMSApiService.class);
		return result;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		// store calling time
		long startCall = System.currentTimeMillis();

		// Null when the method was not annotated, in which case only the name, time and result are
		// logged.
		String[] methodParam = methodParameter.get(method.getName());
		// invoke method
		Object result;
		try {
			result = method.invoke(ServiceLocator.getService(IMSApiService.class), args);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
		long time = System.currentTimeMillis() - startCall;
		evaluateIOParameters(method, methodParam, args, time, result);
		return result;
	}

}
