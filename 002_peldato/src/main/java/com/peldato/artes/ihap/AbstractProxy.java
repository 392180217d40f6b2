/*
 * Serves as the shared invocation handler for dynamic proxies of remote service interfaces. The
 * constructor splits the endpoint URL into host and port. createProxy derives the context path and
 * builds a java.lang.reflect.Proxy backed by this handler, so each call on the proxy runs through
 * invoke. invoke answers equals, hashCode and toString locally by URL and hands every other method
 * to the subclass's doInvoke, wrapped in startCall and finishCall notices to the listener list.
 * Subclasses can report transfer phases through the protected start/end methods, and every
 * listener loop locks the list itself.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ihas.ServiceDescription;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public abstract class AbstractProxy implements InvocationHandler {

  /**
   * The list is kept by reference and each notification pass synchronizes on it, so changes made
   * under the same lock cannot interleave with a pass.
   */
  private final List<CallListener> callListeners;
  private String url;
  /**
   * Overwritten by every createProxy call, so one handler used for several interfaces keeps only
   * the last detected context.
   */
  private String context;
  private String remoteHost;
  /**
   * Comes from URL.getPort, so it is -1 when the URL names no port, and it stays 0 when the URL
   * cannot be parsed.
   */
  private int remotePort;

  /**
   * Constuctor.
   * 
   * @param url URL
   * @param callListeners List of call listeners
   */
  protected AbstractProxy(final String url, List<CallListener> callListeners) {
    this.url = url;
    this.callListeners = callListeners;
    try {
      URL remoteUrl = new URL(url);
      this.remoteHost = remoteUrl.getHost();
      this.remotePort = remoteUrl.getPort();
    } catch (MalformedURLException mue) {
      // Fallback for strings java.net.URL rejects, such as an unknown protocol; the port is left
      // at 0 here.
      this.remoteHost = detectHostName(url);
    }
  }

  private String detectHostName(final String _url) {
    String result = _url;
    final int posSlashSlash = result.indexOf("//");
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

  private <T> String detectContext(final Class<T> interfaceClass) {
    String result = "";
    final String _url = this.url;
    final int posSlashSlash = _url.indexOf("//");
    if (posSlashSlash >= 0) {
      final int posSlash = _url.indexOf("/", posSlashSlash + 2);
      if (posSlash > posSlashSlash) {
        String destination = _url.substring(posSlash);
        final ServiceDescription desc = interfaceClass.getAnnotation(ServiceDescription.class);
        if (desc == null) {
          int nextSlashPos = destination.indexOf("/", 1);
          result = nextSlashPos < 0 ? destination : destination.substring(0, nextSlashPos);
        } else {
          int servicePos = destination.indexOf(desc.urlContext() + desc.serviceName());
          result = destination.substring(0, servicePos);
        }
      }
    }
    return result;
  }

  /**
   * Create Proxy.
   * 
   * @param interfaceClass mandatory Interface class
   * @return Proxy
   */
  @SuppressWarnings("unchecked")
  protected <T> T createProxy(final Class<T> interfaceClass) {
    // Computed before the proxy exists so that invoke can put it into each CallInfo.
    context = detectContext(interfaceClass);
    // newProxyInstance needs a loader that can see interfaceClass; the system loader covers
    // threads without a context loader.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    if (null == cl) {
      cl = ClassLoader.getSystemClassLoader();
    }
    return (T) Proxy.newProxyInstance(cl, new Class[] {interfaceClass}, this);
  }

  @Override
  public final Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
    Object result = null;
    final CallInfo callInfo = new CallInfo(this.url, this.context, this.remoteHost, this.remotePort, method, args);
    Exception raisedException = null;

    // Listeners get startCall even for equals, hashCode and toString, but those branches return
    // before the try, so no finishCall follows.
    preInvoke(callInfo);

    // Spezialfälle für equals, hashcode und toString.
    String methodName = method.getName();
    // True only for another proxy whose handler is an AbstractProxy with an equal URL; neither the
    // interface nor the handler subclass is compared.
    if (methodName.equals("equals") && args != null && args.length == 1
        && method.getParameterTypes()[0].equals(Object.class)) {
      final Object value = args[0];
      if (value == null || !Proxy.isProxyClass(value.getClass())
          || !(Proxy.getInvocationHandler(value) instanceof AbstractProxy)) {
        return Boolean.FALSE;
      }

      final AbstractProxy handler = (AbstractProxy) Proxy.getInvocationHandler(value);
      return getUrl().equals(handler.getUrl());
    } else if (methodName.equals("hashCode") && (args == null || args.length == 0)) {
      // Derived from the URL alone, which keeps it consistent with the equals branch above.
      return new Integer(getUrl().hashCode());
    } else if (methodName.equals("toString") && (args == null || args.length == 0)) {
      return "[" + this.getClass().getSimpleName() + " " + this.getUrl() + "]";
    }

    // Funktionsaufruf des Remote-Objektes.
    try {
      // An Exception is rethrown unchanged after postInvoke has reported it. A Throwable that is
      // not an Exception skips the catch, so finishCall sees a null exception.
      result = doInvoke(proxy, method, args, callInfo);
    } catch (Exception e) {
      raisedException = e;
      throw e;
    } finally {
      postInvoke(callInfo, result, raisedException);
    }
    return result;
  }

  /**
   * Return the RPC Communication Exception class.
   * 
   * @return Class
   */
  public abstract Class<?> getCommuncationExceptionClass();

  /**
   * AbstractProxy never calls the start/end timing methods itself; they are available to
   * implementations of this method.
   */
  protected abstract Object doInvoke(final Object proxy, final Method method, final Object[] args, CallInfo callInfo) throws Throwable;

  public String getUrl() {
    return this.url;
  }

  public String getRemoteHost() {
    return this.remoteHost;
  }

  private void preInvoke(final CallInfo callInfo) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.startCall(callInfo);
      }
    }
  }

  private void postInvoke(final CallInfo callInfo, final Object result, final Exception raisedException) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.finishCall(callInfo, result, raisedException);
      }
    }
  }

  /**
   * Each timing hook forwards one phase event to every listener while holding the list lock.
   */
  protected final void startRemoteWaitTime(final CallInfo callInfo) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.startRemoteWaiting(callInfo);
      }
    }
  }

  protected final void endRemoteWaitTime(final CallInfo callInfo) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.finishRemoteWaiting(callInfo);
      }
    }
  }

  protected final void startWriteTime(final CallInfo callInfo) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.startWriteRequest(callInfo);
      }
    }
  }

  protected final void endWriteTime(final CallInfo callInfo) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.finishWriteRequest(callInfo);
      }
    }
  }

  protected final void startReadTime(final CallInfo callInfo) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.startReadResponse(callInfo);
      }
    }
  }

  protected final void endReadTime(final CallInfo callInfo) {
    synchronized (this.callListeners) {
      for (CallListener callListener : this.callListeners) {
        callListener.finishReadResponse(callInfo);
      }
    }
  }
}
