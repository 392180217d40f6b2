/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * Paints bars with a depth: a top and a side face shifted by the 3D view's offset, then the front face.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.GeneralPath;
import java.awt.geom.RectangularShape;

import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.ui.RectangleEdge;

class Bar3DPainter extends StandardXYBarPainter {

	private static final long serialVersionUID = 1L;

	private final double dx;
	private final double dy;

	Bar3DPainter(double aDx, double aDy) {
		dx = aDx;
		dy = aDy;
	}

	@Override
	public void paintBar(Graphics2D g2, XYBarRenderer renderer, int row, int column, RectangularShape bar, RectangleEdge base) {
		Paint paint = renderer.getItemPaint(row, column);
		Color face = paint instanceof Color ? ((Color) paint).darker() : Color.gray;
		double x0 = bar.getMinX();
		double x1 = bar.getMaxX();
		double y0 = bar.getMinY();
		double y1 = bar.getMaxY();
		GeneralPath top = new GeneralPath();
		top.moveTo(x0, y0);
		top.lineTo(x0 + dx, y0 - dy);
		top.lineTo(x1 + dx, y0 - dy);
		top.lineTo(x1, y0);
		top.closePath();
		GeneralPath side = new GeneralPath();
		side.moveTo(x1, y0);
		side.lineTo(x1 + dx, y0 - dy);
		side.lineTo(x1 + dx, y1 - dy);
		side.lineTo(x1, y1);
		side.closePath();
		g2.setPaint(face);
		g2.fill(top);
		g2.setPaint(face.darker());
		g2.fill(side);
		super.paintBar(g2, renderer, row, column, bar, base);
	}
}
