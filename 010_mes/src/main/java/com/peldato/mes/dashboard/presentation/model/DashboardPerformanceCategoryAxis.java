package com.peldato.mes.dashboard.presentation.model;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.axis.AxisState;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryTick;
import org.jfree.text.TextBlock;
import org.jfree.ui.RectangleEdge;

/**
 * Category axis of the performance chart that labels only every tickCount-th category, so the
 * hour columns stay readable; the other categories keep their tick without a label.
 */
public class DashboardPerformanceCategoryAxis extends CategoryAxis {

	private static final long serialVersionUID = 1L;

	private int tickCount;

	public DashboardPerformanceCategoryAxis(int tickCount) {
		setTickCount(tickCount);
	}

	public void setTickCount(int tickCount) {
		// 0 or less labels every category
		this.tickCount = Math.max(1, tickCount);
	}

	@Override
	public List refreshTicks(Graphics2D g2, AxisState state, Rectangle2D dataArea, RectangleEdge edge) {
		List ticks = super.refreshTicks(g2, state, dataArea, edge);
		List<CategoryTick> result = new ArrayList<CategoryTick>(ticks.size());
		for (int i = 0; i < ticks.size(); i++) {
			CategoryTick tick = (CategoryTick) ticks.get(i);
			if (i % tickCount == 0) {
				result.add(tick);
			} else {
				result.add(new CategoryTick(tick.getCategory(), new TextBlock(), tick.getLabelAnchor(), tick.getRotationAnchor(), tick.getAngle()));
			}
		}
		return result;
	}
}
