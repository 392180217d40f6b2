/*
 * Checks that ServiceLocator.getService returns, for each name, exactly the object the IHAP
 * locator gives for that name. This holds even when the same name is looked up again after another
 * one.
 */
package com.peldato.artes.ihas;

import static org.junit.Assert.assertSame;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ServiceLocatorTest {

	@Test
	public void namedLookupsReturnTheServiceOfTheirName() throws Exception {
		final Map<String, Runnable> services = new HashMap<String, Runnable>();
		services.put("lineA", () -> { });
		services.put("lineB", () -> { });
		// The locator proxy answers isInitialized with true and lookup with the service keyed by
		// its second argument; every other method returns null.
		IhapLocator locator = (IhapLocator) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IhapLocator.class }, (proxy, method, args) -> method.getName().equals("isInitialized")
						? Boolean.TRUE : method.getName().equals("lookup") ? services.get(args[1]) : null);
		// The static locator field of LocatorFactory is swapped by reflection and put back in
		// finally.
		Field field = LocatorFactory.class.getDeclaredField("locator");
		field.setAccessible(true);
		Object oldLocator = field.get(null);
		field.set(null, locator);
		try {
			// Cleared first, so results of earlier lookups cannot answer these calls.
			ServiceLocator.clearLookupedServices();
			assertSame(services.get("lineA"), ServiceLocator.getService(Runnable.class, "lineA"));
			assertSame(services.get("lineB"), ServiceLocator.getService(Runnable.class, "lineB"));
			// Repeating lineA after lineB shows that the result for one name is not replaced by
			// the service looked up last.
			assertSame(services.get("lineA"), ServiceLocator.getService(Runnable.class, "lineA"));
		} finally {
			field.set(null, oldLocator);
			ServiceLocator.clearLookupedServices();
		}
	}
}
