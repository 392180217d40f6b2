/*
 * Tests the horizontal measurement table: six fixed columns, then one column per measurement code.
 * Before the tests, the static locator of LocatorFactory is replaced by a proxy, and the
 * ServiceLocator cache is cleared so that lookups reach the proxy. Afterwards the saved locator is
 * put back and the cache is cleared again, so later tests do not keep these services.
 */
package com.peldato.mes.tr.machinedata.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MeasurementDataHorizontalTableModelTest {

	private static Object previousLocator;

	@BeforeClass
	public static void setUpServices() throws Exception {
		// the translation lookup of the rows finds services that answer null
		InvocationHandler handler = new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getName().equals("lookup")) {
					// A lookup returns a proxy of the requested interface, args[0], built on this
					// same handler. Services found that way therefore answer TRUE for boolean
					// methods and null for everything else.
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { (Class<?>) args[0] }, this);
				}
				return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
			}
		};
		Field locator = LocatorFactory.class.getDeclaredField("locator");
		locator.setAccessible(true);
		previousLocator = locator.get(null);
		locator.set(null, Proxy.newProxyInstance(IhapLocator.class.getClassLoader(), new Class<?>[] { IhapLocator.class }, handler));
		ServiceLocator.clearLookupedServices();
	}

	@AfterClass
	public static void restoreServices() throws Exception {
		Field locator = LocatorFactory.class.getDeclaredField("locator");
		locator.setAccessible(true);
		locator.set(null, previousLocator);
		ServiceLocator.clearLookupedServices();
	}

	/**
	 * The creation time is code seconds after the epoch, so code 0 lies at 0 ms and code 1 at 1000
	 * ms. Every value's data is "1.5".
	 */
	private static GloQsMessdatDO messdat(long code, long rcCatalogId) {
		return new GloQsMessdatDO().setCode(code).setRcCatalogId(rcCatalogId).setCreated(new Date(1000L * code)).setData("1.5");
	}

	@Test
	public void measurementCodeZeroOpensItsOwnColumn() {
		GloRcDataDO rcData = new GloRcDataDO().setRcCatalogId(42L);
		List<GloQsMessdatDO> messData = new ArrayList<>(Arrays.asList(messdat(0L, 42L), messdat(1L, 42L)));

		MeasurementDataHorizontalTableModel model = new MeasurementDataHorizontalTableModel(Collections.singletonList(rcData), messData);

		// six fixed columns, then one per code
		assertEquals(8, model.getColumnCount());
		// Code 0 must fill a column of its own, column 6, next to column 7 for code 1, instead of
		// being skipped.
		assertNotEquals("", model.getValueAt(0, 6));
		assertNotEquals("", model.getValueAt(0, 7));
	}

	@Test
	public void catalogIdWithoutRcDataShowsEmptyCells() {
		MeasurementDataHorizontalTableModel model = new MeasurementDataHorizontalTableModel(new ArrayList<GloRcDataDO>(),
				new ArrayList<>(Collections.singletonList(messdat(1L, 7L))));

		// Catalog id 7 has no matching rc data, so the row still exists but its fixed column 0 and
		// its code column 6 stay empty.
		assertEquals("", model.getValueAt(0, 0));
		assertEquals("", model.getValueAt(0, 6));
	}
}
