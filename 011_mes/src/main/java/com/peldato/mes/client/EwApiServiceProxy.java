/*
 * Wraps EWApiServices in a dynamic proxy that forwards each call to the service from
 * ServiceLocator and then logs its parameters, result and duration. createInstance fills the
 * shared static method tables that invoke reads for argument names.
 */
package com.peldato.mes.client;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.api.domain.EWApiServices;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * proxy to extend Service with logging functions
 * 
 */
public class EwApiServiceProxy extends GenericServiceProxy implements InvocationHandler {

  public static EWApiServices createInstance() {
    // LOGGER is static and shared by every proxy class, so the latest createInstance call names
    // the logger for all proxies.
    LOGGER = EwApiServiceProxy.class.getSimpleName();
    Class<?>[] interfaces = new Class<?>[] {EWApiServices.class};
    EWApiServices result = (EWApiServices) Proxy.newProxyInstance(EwApiServiceProxy.class.getClassLoader(), interfaces, new EwApiServiceProxy());
    initMethods(EWApiServices.class);
    return result;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // store calling time
    long startCall = System.currentTimeMillis();

    String[] methodParam = methodParameter.get(method.getName());
    // invoke method
    Object result;
    try {
      result = method.invoke(ServiceLocator.getService(EWApiServices.class), args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }

    // The measured time covers the service lookup and the call; if the call throws,
    // evaluateIOParameters is skipped and nothing is logged.
    long time = System.currentTimeMillis() - startCall;
    evaluateIOParameters(method, methodParam, args, time, result);
    return result;

  }
 
}
