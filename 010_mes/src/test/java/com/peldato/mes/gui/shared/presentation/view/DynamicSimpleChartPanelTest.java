package com.peldato.mes.gui.shared.presentation.view;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class DynamicSimpleChartPanelTest {

	@Test
	public void buildsWithALowerLimitOnly() {
		// no upper limit: the axis has no finite range to start from
		DynamicSimpleChartPanel panel = new DynamicSimpleChartPanel(null, "mean", 5.0, Double.POSITIVE_INFINITY, true, 10);

		assertNotNull(panel.getChart());
	}
}
