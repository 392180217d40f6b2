package com.peldato.mes.dashboard.view;

import static org.junit.Assert.assertFalse;

import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The feeder chart when its configuration cannot be loaded (no server here).
 */
public class DashboardFeederChartPanelTest {

	@Test
	public void initWithoutConfigurationLeavesThePanelUnshown() {
		DashboardFeederChartPanel panel = new DashboardFeederChartPanel();
		panel.init((IDashboardFrame) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IDashboardFrame.class }, (proxy, method, args) -> null), "ST100");
		assertFalse(panel.isShowPanel());
	}
}
