/*
 * Before each test, a proxy IMSApiService is installed behind a proxy IHAP locator through
 * LocatorFactory's static field. Each test then calls regGetRegisteredUser through
 * ImsApiServiceProxy. One test checks that the service was called once and that an observer for
 * return values in -5..-1 received the method name and -3. The other checks that the service's
 * exception reaches the caller with its own type.
 */
package com.peldato.mes.client;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.Result_regGetRegisteredUser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * A call through the IMS API proxy reaches the service that the service lookup hands out, and the
 * method-call observer reports it when the return value meets its condition.
 */
public class ImsApiServiceProxyTest {

	/**
	 * Holds the names of the methods the service proxy received. JUnit 4 creates a new test
	 * instance for each test method, so each test starts with an empty list.
	 */
	private final List<String> calls = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		// the service answers regGetRegisteredUser with return value -3 and the station as user name,
		// and fails for station S-0
		final IMSApiService service = (IMSApiService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IMSApiService.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						calls.add(method.getName());
						// args[1] is the station argument that follows the session context.
						if ("S-0".equals(args[1])) {
							throw new IllegalStateException("station S-0 is not known");
						}
						Result_regGetRegisteredUser result = new Result_regGetRegisteredUser();
						result.return_value = -3;
						result.userName = "user of " + args[1];
						return result;
					}
				});
		// The locator answers lookup with the service, any boolean method with true, and
		// everything else with null.
		InvocationHandler locatorHandler = new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getName().equals("lookup")) {
					return service;
				}
				return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
			}
		};
		// Replacing the static field by reflection makes ServiceLocator's lookups reach the proxy
		// locator.
		Field locator = LocatorFactory.class.getDeclaredField("locator");
		locator.setAccessible(true);
		locator.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IhapLocator.class }, locatorHandler));
		// Without this, a service looked up in an earlier test, which records into that test's
		// calls list, could be handed out again.
		ServiceLocator.clearLookupedServices();
	}

	@Test
	public void observerSeesCallThatReachedTheService() {
		final List<Object> observed = new ArrayList<Object>();
		MethodCallObserver observer = new MethodCallObserver();
		// The range -5..-1 contains the -3 the service returns, so the observer should fire.
		observer.register("regGetRegisteredUser", "-5..-1");
		observer.setListener(new MethodCallListener() {
			@Override
			public void methodCalled(String methodName, Object value) {
				observed.add(methodName);
				observed.add(value);
			}
		});
		IMSApiService proxy = ImsApiServiceProxy.createInstance();
		ImsApiServiceProxy.setMethodCallObserver(proxy, observer);

		Result_regGetRegisteredUser result = proxy.regGetRegisteredUser(new IMSApiSessionContextStruct(), "S-100");

		assertEquals("user of S-100", result.userName);
		// A single entry shows the proxy forwarded the call exactly once.
		assertEquals(1, calls.size());
		assertEquals(2, observed.size());
		assertEquals("regGetRegisteredUser", observed.get(0));
		// -3 is boxed to an Integer here, so the observer must receive the return value as an
		// Integer for equals to hold.
		assertEquals(-3, observed.get(1));
	}

	@Test(expected = IllegalStateException.class)
	public void theServicesExceptionReachesTheCaller() {
		// Station S-0 makes the service throw IllegalStateException. The expected attribute passes
		// only if that exact type, not a wrapper, reaches this call.
		ImsApiServiceProxy.createInstance().regGetRegisteredUser(new IMSApiSessionContextStruct(), "S-0");
	}
}
