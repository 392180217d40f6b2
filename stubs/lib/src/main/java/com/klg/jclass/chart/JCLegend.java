/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * The legend of a chart: where it sits (anchor 0 north, 1 east, 2 south, 3 west) and whether its entries run
 * in a row (orientation 0) or a column (1).
 */
package com.klg.jclass.chart;

import javax.swing.JComponent;

public class JCLegend extends JComponent {

	private static final long serialVersionUID = 1L;

	public static final int NORTH = 0;
	public static final int EAST = 1;
	public static final int SOUTH = 2;
	public static final int WEST = 3;

	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	private final JCChart chart;
	private int anchor = EAST;
	private int orientation = VERTICAL;

	JCLegend(JCChart aChart) {
		chart = aChart;
	}

	public int getAnchor() {
		return anchor;
	}

	public void setAnchor(int anAnchor) {
		anchor = anAnchor;
		chart.changed();
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int anOrientation) {
		orientation = anOrientation;
		chart.changed();
	}

	@Override
	public void setVisible(boolean aVisible) {
		super.setVisible(aVisible);
		chart.changed();
	}
}
