/*
 * Builds proxies that fan each interface call out to several delegates, one per node.
 * createMultiplexingProxy copies the delegate list and ties a handler to the given interface.
 * invoke answers equals, hashCode and toString itself and sends every other call to all delegates
 * in list order. It logs each failure and keeps the first success and the first failure.
 */
package com.peldato.artes.ihas.multiplex;

import com.peldato.artes.ihap.CommunicationException;
import com.peldato.artes.ihap.IhapLocator;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * InvocationHandler of a dynamic proxy that hands each call on to the service instances of all nodes
 * (one delegate proxy per node). The call is made on every delegate; the result of the first one
 * that succeeds is returned. Only if every delegate fails, the first failure is thrown.
 */
public class MultiplexingProxy implements InvocationHandler {

	private final IhapLocator locator;
	private final List<Object> delegates;
	private final String serviceName;

	private MultiplexingProxy(IhapLocator locator, List<Object> delegates, String serviceName) {
		this.locator = locator;
		// The copy keeps later changes to the caller's list from changing the targets of this
		// proxy.
		this.delegates = new ArrayList<Object>(delegates);
		this.serviceName = serviceName;
	}

	@SuppressWarnings("unchecked")
	public static <T> T createMultiplexingProxy(IhapLocator locator, List<Object> delegates, Class<T> api, String serviceName) {
		// A null or empty list is refused here, since invoke would then have nothing to call.
		if (delegates == null || delegates.isEmpty()) {
			throw new IllegalArgumentException("No delegates for multiplexing service " + serviceName);
		}
		ClassLoader cl = api.getClassLoader();
		// An interface loaded by the bootstrap loader has a null class loader, so the system class
		// loader is used instead.
		if (cl == null) {
			cl = ClassLoader.getSystemClassLoader();
		}
		return (T) Proxy.newProxyInstance(cl, new Class[] { api }, new MultiplexingProxy(locator, delegates, serviceName));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		// Object methods are answered locally from proxy identity, so no node is contacted for
		// them.
		if (name.equals("equals") && args != null && args.length == 1) {
			return proxy == args[0];
		}
		if (name.equals("hashCode") && (args == null || args.length == 0)) {
			return System.identityHashCode(proxy);
		}
		if (name.equals("toString") && (args == null || args.length == 0)) {
			return "[" + getClass().getSimpleName() + " " + serviceName + " x" + delegates.size() + " in " + locator.getClusterName() + "]";
		}
		Object result = null;
		boolean succeeded = false;
		Throwable firstFailure = null;
		// Every delegate is called even after one has succeeded, and only the first success is
		// kept; for example, results A, a failure, then B return A.
		for (Object delegate : delegates) {
			try {
				Object value = method.invoke(delegate, args);
				if (!succeeded) {
					result = value;
					succeeded = true;
				}
			} catch (InvocationTargetException ite) {
				// Only exceptions thrown inside a delegate are caught here; a reflection error
				// such as IllegalAccessException leaves invoke at once.
				LogHandler.log("ARTES", LogLevel.WARN, "Multiplexed call " + name + " of '" + serviceName + "' failed at " + delegate + ": " + ite.getTargetException());
				if (firstFailure == null) {
					firstFailure = ite.getTargetException();
				}
			}
		}
		if (!succeeded) {
			if (firstFailure != null) {
				// The delegate's own exception is rethrown, not the InvocationTargetException that
				// wrapped it.
				throw firstFailure;
			}
			throw new CommunicationException("Multiplexed call " + name + " of '" + serviceName + "' failed on all nodes.");
		}
		return result;
	}
}
