/*
 * Stand-in for the JFreeChart sub-task Gantt extension (org.itac.jfsubtask), which Maven Central does not serve.
 * Own code, written from the project's callers, on top of JFreeChart 1.0.19.
 * A Gantt renderer that draws each sub-task as a bar of its own, with a chart entity of its own (so clicks and
 * tool tips reach the sub-task), and lets subclasses choose outline stroke and paint for each sub-task.
 * A task without sub-tasks is drawn as one bar.
 */
package org.itac.jfsubtask.ganttchart.renderer.category;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import org.itac.jfsubtask.ganttchart.entity.SubtaskCategoryItemEntity;
import org.itac.jfsubtask.ganttchart.labels.SubtaskIntervalCategoryToolTipGenerator;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.labels.CategoryItemLabelGenerator;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarPainter;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.chart.renderer.category.GanttRenderer;
import org.jfree.chart.urls.CategoryURLGenerator;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.gantt.GanttCategoryDataset;
import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.ui.RectangleEdge;

public class SubtaskGanttRenderer extends GanttRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public void drawItem(Graphics2D g2, CategoryItemRendererState state, Rectangle2D dataArea, CategoryPlot plot,
			CategoryAxis domainAxis, ValueAxis rangeAxis, CategoryDataset dataset, int row, int column, int pass) {
		if (!(dataset instanceof GanttCategoryDataset)) {
			super.drawItem(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, pass);
			return;
		}
		GanttCategoryDataset gcd = (GanttCategoryDataset) dataset;
		int count = gcd.getSubIntervalCount(row, column);
		if (count <= 0) {
			drawBar(g2, state, dataArea, plot, domainAxis, rangeAxis, gcd, row, column, -1);
		} else {
			for (int sub = 0; sub < count; sub++) {
				drawBar(g2, state, dataArea, plot, domainAxis, rangeAxis, gcd, row, column, sub);
			}
		}
	}

	/** The sub-task at the index, or the task itself for index -1; null if the dataset holds no tasks. */
	protected Task getTask(GanttCategoryDataset dataset, int row, int column, int subIndex) {
		if (!(dataset instanceof TaskSeriesCollection)) {
			return null;
		}
		Task task = ((TaskSeriesCollection) dataset).getSeries(row).get(dataset.getColumnKey(column).toString());
		if (task == null || subIndex < 0) {
			return task;
		}
		return task.getSubtask(subIndex);
	}

	private void drawBar(Graphics2D g2, CategoryItemRendererState state, Rectangle2D dataArea, CategoryPlot plot,
			CategoryAxis domainAxis, ValueAxis rangeAxis, GanttCategoryDataset dataset, int row, int column, int subIndex) {
		Number start = subIndex < 0 ? dataset.getStartValue(row, column) : dataset.getStartValue(row, column, subIndex);
		Number end = subIndex < 0 ? dataset.getEndValue(row, column) : dataset.getEndValue(row, column, subIndex);
		if (start == null || end == null) {
			return;
		}
		PlotOrientation orientation = plot.getOrientation();
		RectangleEdge rangeEdge = plot.getRangeAxisEdge();
		double j2dStart = rangeAxis.valueToJava2D(start.doubleValue(), dataArea, rangeEdge);
		double j2dEnd = rangeAxis.valueToJava2D(end.doubleValue(), dataArea, rangeEdge);
		double low = Math.min(j2dStart, j2dEnd);
		double length = Math.abs(j2dEnd - j2dStart);
		double barW0 = calculateBarW0(plot, orientation, dataArea, domainAxis, state, row, column);

		Rectangle2D bar;
		RectangleEdge barBase;
		if (orientation == PlotOrientation.HORIZONTAL) {
			bar = new Rectangle2D.Double(low, barW0, length, state.getBarWidth());
			barBase = RectangleEdge.LEFT;
		} else {
			bar = new Rectangle2D.Double(barW0, low, state.getBarWidth(), length);
			barBase = RectangleEdge.BOTTOM;
		}

		Task subTask = getTask(dataset, row, column, subIndex);
		BarPainter painter = getBarPainter();
		if (getShadowsVisible()) {
			painter.paintBarShadow(g2, this, row, column, bar, barBase, false);
		}
		if (painter instanceof SubtaskGanttBarPainter) {
			((SubtaskGanttBarPainter) painter).paintBar(g2, this, row, column, bar, barBase, subTask);
		} else {
			painter.paintBar(g2, this, row, column, bar, barBase);
		}
		if (isDrawBarOutline() && state.getBarWidth() > BAR_OUTLINE_WIDTH_THRESHOLD) {
			Stroke stroke = getItemStroke(row, column, subTask);
			Paint paint = getItemOutlinePaint(row, column, subTask);
			if (stroke != null && paint != null) {
				g2.setStroke(stroke);
				g2.setPaint(paint);
				g2.draw(bar);
			}
		}

		CategoryItemLabelGenerator labelGenerator = getItemLabelGenerator(row, column);
		if (labelGenerator != null && isItemLabelVisible(row, column)) {
			drawItemLabel(g2, dataset, row, column, plot, labelGenerator, bar, false);
		}

		EntityCollection entities = state.getEntityCollection();
		if (entities != null) {
			String toolTip = null;
			CategoryToolTipGenerator toolTipGenerator = getToolTipGenerator(row, column);
			if (toolTipGenerator instanceof SubtaskIntervalCategoryToolTipGenerator) {
				toolTip = ((SubtaskIntervalCategoryToolTipGenerator) toolTipGenerator).generateToolTip(dataset, row, column, subTask);
			} else if (toolTipGenerator != null) {
				toolTip = toolTipGenerator.generateToolTip(dataset, row, column);
			}
			String url = null;
			CategoryURLGenerator urlGenerator = getItemURLGenerator(row, column);
			if (urlGenerator != null) {
				url = urlGenerator.generateURL(dataset, row, column);
			}
			entities.add(new SubtaskCategoryItemEntity(bar, toolTip, url, dataset, dataset.getRowKey(row),
					dataset.getColumnKey(column), subIndex));
		}
	}

	/** Outline stroke of the bar of a sub-task (the task itself when it has none); by default that of row and column. */
	protected Stroke getItemStroke(int row, int column, Task subTask) {
		return getItemStroke(row, column);
	}

	/** Outline paint of the bar of a sub-task (the task itself when it has none); by default that of row and column. */
	protected Paint getItemOutlinePaint(int row, int column, Task subTask) {
		return getItemOutlinePaint(row, column);
	}
}
