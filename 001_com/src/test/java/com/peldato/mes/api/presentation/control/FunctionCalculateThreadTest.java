/*
 * Replaces the static locator of LocatorFactory with a proxy, so that service lookups reach a
 * recording EWApiServices proxy. It then builds an APIClientBean whose content panel hands out
 * panels made by the test. The test fills the inputs of getSnrUploadInfo as strings and runs
 * FunctionCalculateThread on the test thread. It then checks the recorded arguments, the output
 * text and the bean's transaction flag.
 */
package com.peldato.mes.api.presentation.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.api.domain.container.Result_getSnrUploadInfo;
import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.APIClientFunctions;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.view.FunctionContPanel;
import com.peldato.mes.api.presentation.view.FunctionInOutPanel;
import com.peldato.mes.api.presentation.view.FunctionSelectionPanel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

/**
 * A function calculated in the API client reaches the EW API service with the typed input values,
 * and the service's result is shown as output parameters.
 */
public class FunctionCalculateThreadTest {

	/**
	 * Argument array of each call that reaches the service proxy, in call order.
	 */
	private final List<Object[]> calls = new ArrayList<Object[]>();

	@Before
	public void setUp() throws Exception {
		// the service answers getSnrUploadInfo with the serial number in partNr
		final EWApiServices service = (EWApiServices) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { EWApiServices.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Every method of the proxy records its arguments and answers with the
						// same result; args[2] is the serial number.
						calls.add(args);
						Result_getSnrUploadInfo result = new Result_getSnrUploadInfo();
						result.partNr = "part of " + args[2];
						result.processStep = 7;
						return result;
					}
				});
		InvocationHandler locatorHandler = new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				// the EW API service for the API client; the other services of the client's panels answer null
				if (method.getName().equals("lookup")) {
					// Other interfaces get a proxy with this same handler, so their methods fall
					// through to the null answers below.
					return args[0] == EWApiServices.class ? service : Proxy.newProxyInstance(getClass().getClassLoader(),
							new Class<?>[] { (Class<?>) args[0] }, this);
				}
				if (method.getDeclaringClass() != IhapLocator.class) {
					return null;
				}
				// Locator methods returning boolean answer true, all others null.
				return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
			}
		};
		// Reflection writes the static field, which setAccessible opens whatever its access; the
		// target is null because the field is static.
		Field locator = LocatorFactory.class.getDeclaredField("locator");
		locator.setAccessible(true);
		locator.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IhapLocator.class }, locatorHandler));
		ServiceLocator.clearLookupedServices();
	}

	@Test
	public void calculatedFunctionReachesServiceAndShowsResult() {
		// the API tab of the client, used without the IMS tab beside it
		final FunctionSelectionPanel[] selectionPanel = new FunctionSelectionPanel[1];
		final FunctionInOutPanel[] inOutPanel = new FunctionInOutPanel[1];
		APIClientBean bean = new APIClientBean() {
			private FunctionContPanel contPanel;

			{
				apiClientView = new JPanel();
			}

			@Override
			public FunctionContPanel getFunctionContPanel() {
				// Built once on first request, so every caller gets the same content panel.
				if (contPanel == null) {
					contPanel = new FunctionContPanel(this) {
						@Override
						public FunctionSelectionPanel getFunctionSelectionPanel() {
							return selectionPanel[0];
						}

						@Override
						public FunctionInOutPanel getFunctionInOutPanel() {
							return inOutPanel[0];
						}
					};
				}
				return contPanel;
			}
		};
		bean.setAPIFunctions(new APIClientFunctions());
		selectionPanel[0] = new FunctionSelectionPanel(bean);
		inOutPanel[0] = new FunctionInOutPanel(bean);
		APIFunction function = bean.getAPIFunctions().getAPIFunc("getSnrUploadInfo");
		// Set by position in the function's input parameter order, all as strings.
		String[] values = { "S-100", "2", "SNR-1", "1", "0" };
		for (int i = 0; i < values.length; i++) {
			function.getInParameter().get(i).setValue(values[i]);
		}

		// Calls run() instead of start(), so the work finishes on the test thread before the
		// checks.
		new FunctionCalculateThread(bean, new APIFunction[] { function }, 0).run();

		// The typed "2" and "0" arrive as the integers 2 and 0, while "1" at index 3 stays a
		// string.
		assertArrayEquals(new Object[] { "S-100", 2, "SNR-1", "1", 0 }, calls.get(0));
		String output = inOutPanel[0].getAusgabeTA().getText();
		// The proxy built partNr from args[2], giving "part of SNR-1".
		assertTrue(output, output.contains("partNr = part of SNR-1"));
		assertTrue(output, output.contains("processStep = 7"));
		assertFalse(bean.getTransactActiv());
	}
}
