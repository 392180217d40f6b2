package com.peldato.artes.ihap;

import com.peldato.artes.ihas.ServiceDescription;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Abstract base class for proxies used as implementation for RMI interfaces.
 * Manages Call listeners and initialization tasks of a remote method call.
 * Takes care of local methods needed by Java object semantics (equals, hashCode, toString)
 */
public abstract class AbstractProxy implements InvocationHandler {

	private       String url             = null;
	private       String context;
	private final List<CallListener> callListeners;
	private       String remoteHost;
	private       int    remotePort;

	/**
	 * The port is -1 when the URL names none; if the URL cannot be parsed, the port stays 0 and
	 * the host is cut out by hand.
	 */
	protected AbstractProxy(String url, List<CallListener> callListeners) {
		this.url = url;
		this.callListeners = callListeners;
		try {
			URL remoteUrl = new URL(url);
			this.remoteHost = remoteUrl.getHost();
			this.remotePort = remoteUrl.getPort();
		} catch (MalformedURLException mue) {
			this.remoteHost = detectHostName(url);
		}
	}

	private String detectHostName(String _url) {
		String result = _url;
		int posSlashSlash = result.indexOf("//");
		if (posSlashSlash >= 0) {
			final int posColon = result.indexOf(":", posSlashSlash + 2);
			final int posSlash = result.indexOf("/", posSlashSlash + 2);
			if (posColon >= posSlashSlash && posColon < posSlash) {
				result = result.substring(posSlashSlash + 2, posColon);
			} else if (posSlash > posSlashSlash) {
				result = result.substring(posSlashSlash + 2, posSlash);
			}
		}
		return result;
	}

	private <T> String detectContext(Class<T> interfaceClass) {
		String result = "";
		String _url = url;
		int posSlashSlash = _url.indexOf("//");
		if (posSlashSlash >= 0) {
			int posSlash = _url.indexOf("/", posSlashSlash+2);
			if (posSlash > posSlashSlash) {
				String destination = _url.substring(posSlash);
				ServiceDescription desc = interfaceClass.getAnnotation(ServiceDescription.class);
				// Without a second slash in the path, the whole path is the context.
				if (desc == null) {
					// Suche ersten SLASH
					int nextSlashPos = destination.indexOf("/", 1);
					result = nextSlashPos < 0 ? destination : destination.substring(0, nextSlashPos);
				} else {
					// The URL has to contain urlContext plus serviceName; otherwise servicePos is
					// -1 and substring throws.
					int servicePos = destination.indexOf(desc.urlContext() + desc.serviceName());
					result = destination.substring(0, servicePos);
				}
			}
		}
		return result;
	}

	/**
	 * The context must be set before the proxy exists, because every CallInfo built in invoke
	 * reads it.
	 */
	protected <T> T createProxy(Class<T> interfaceClass) {
		this.context = detectContext(interfaceClass);
		ClassLoader cl = interfaceClass.getClassLoader();
		// Interfaces loaded by the bootstrap loader report a null class loader, which
		// Proxy.newProxyInstance cannot use here.
		if (null == cl) cl = ClassLoader.getSystemClassLoader();
		return (T) Proxy.newProxyInstance(cl, new Class[]{interfaceClass}, this);
	}

	/**
	 * Invocation handler implementation.
	 * <p/>
	 * Encapsulates the invocation of methods present in sub classes.
	 * <p/>
	 * Allows to add listeners to remote calls.
	 *
	 * @param proxy  The proxy object used as local interface of the remote object.
	 *               Used to get access to invocation handler.
	 * @param method The method to call on the remote object.
	 * @param args   The arguments of the method call.
	 * @return The result of the remote call. May be null for procedural methods.
	 * @throws Throwable Any remote call may throw any kind of Exception.
	 * @see CallListener
	 * @see CallInfo
	 */
	@Override
	public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Object result = null;
		final CallInfo callInfo = new CallInfo(url, context, remoteHost, remotePort, method, args);
		Exception raisedException = null;
		// Listeners see neither startCall nor finishCall for equals, hashCode and toString, because
		// these three return early.
		String methodName = method.getName();
		// equals, hashCode and toString are answered locally from the URL, so two proxies for the
		// same URL are equal and hash alike.
		if (methodName.equals("equals") && (args != null && args.length == 1) && (method.getParameterTypes()[0].equals(Object.class))) {
			Object value = args[0];
			if (value != null && Proxy.isProxyClass(value.getClass())
					&& Proxy.getInvocationHandler(value) instanceof AbstractProxy) {
				// The handler was checked above to be an AbstractProxy.
				AbstractProxy handler = (AbstractProxy) Proxy.getInvocationHandler(value);
				return getUrl().equals(handler.getUrl());
			} else {
				return Boolean.FALSE;
			}
		}
		if (methodName.equals("hashCode") && (args == null || args.length == 0)) {
			return getUrl().hashCode();
		}
		if (methodName.equals("toString") && (args == null || args.length == 0)) {
			return "[" + this.getClass().getSimpleName() + " " + getUrl() + "]";
		}
		// postInvoke runs in finally, so listeners get finishCall on success and on failure. A
		// Throwable that is not an Exception is passed to them as a null exception.
		preInvoke(callInfo);
		try {
			result = doInvoke(method, args, callInfo);
		} catch (Exception e) {
			raisedException = e;
			throw e;
		} finally {
			postInvoke(callInfo, result, raisedException);
		}
		return result;
	}

	/**
	 *  Returns the exception class reported local, as soon as remote communication fails
	 */
	public abstract Class<?> getCommuncationExceptionClass();

	/**
	 *  Does the remote invocation for this proxy
	 */
	protected abstract Object doInvoke(final Method method, final Object[] args, final CallInfo callInfo) throws Throwable;

	public String getUrl() {
		return this.url;
	}

	public String getRemoteHost() {
		return remoteHost;
	}

	/**
	 * Each listener loop holds the list's lock, so registration cannot change the list while an
	 * event is delivered.
	 */
	private void preInvoke(CallInfo callInfo) {

		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.startCall(callInfo);
			}
		}
	}

	private void postInvoke(CallInfo callInfo, Object result, Exception raisedException) {
		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.finishCall(callInfo, result, raisedException);
			}
		}
	}

	protected final void startRemoteWaitTime(CallInfo callInfo) {
		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.startRemoteWaiting(callInfo);
			}
		}
	}

	protected final void endRemoteWaitTime(CallInfo callInfo) {
		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.finishRemoteWaiting(callInfo);
			}
		}
	}

	protected final void startWriteTime(CallInfo callInfo) {
		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.startWriteRequest(callInfo);
			}
		}
	}

	protected final void endWriteTime(CallInfo callInfo) {
		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.finishWriteRequest(callInfo);
			}
		}
	}

	protected final void startReadTime(CallInfo callInfo) {
		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.startReadResponse(callInfo);
			}
		}
	}

	protected final void endReadTime(CallInfo callInfo) {
		synchronized (callListeners) {
			for (final CallListener callListener : callListeners) {
				callListener.finishReadResponse(callInfo);
			}
		}
	}
}
