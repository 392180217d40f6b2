/*
 * Checks that the Andon and feeder chart panels, initialised for station "ST100", end with
 * isShowPanel false when their configuration cannot be loaded.
 */
package com.peldato.mes.dashboard.view;

import static org.junit.Assert.assertFalse;

import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * Dashboard panels whose configuration cannot be loaded (no server here).
 */
public class DashboardPanelWithoutConfigurationTest {

	/**
	 * A dynamic proxy answers every IDashboardFrame call with null, so the panels get nothing from
	 * the frame.
	 */
	private IDashboardFrame frame() {
		return (IDashboardFrame) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IDashboardFrame.class }, (proxy, method, args) -> null);
	}

	@Test
	public void andonInitLeavesThePanelUnshown() {
		DashboardAndonMainPanel panel = new DashboardAndonMainPanel();
		panel.init(frame(), "ST100");
		assertFalse(panel.isShowPanel());
	}

	@Test
	public void feederChartInitLeavesThePanelUnshown() {
		DashboardFeederChartPanel panel = new DashboardFeederChartPanel();
		panel.init(frame(), "ST100");
		assertFalse(panel.isShowPanel());
	}
}
