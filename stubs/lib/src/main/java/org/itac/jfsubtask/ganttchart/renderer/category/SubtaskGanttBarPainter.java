/*
 * Stand-in for the JFreeChart sub-task Gantt extension (org.itac.jfsubtask), which Maven Central does not serve.
 * Own code, written from the project's callers, on top of JFreeChart 1.0.19.
 * Paints the bars of a SubtaskGanttRenderer; subclasses may paint each sub-task in its own way.
 */
package org.itac.jfsubtask.ganttchart.renderer.category;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.data.gantt.Task;
import org.jfree.ui.RectangleEdge;

public class SubtaskGanttBarPainter extends StandardBarPainter {

	private static final long serialVersionUID = 1L;

	/**
	 * Paints the bar of one sub-task (subTask is the task itself when it has no sub-tasks, null if the
	 * dataset holds no tasks); by default as
	 * the standard painter does, with the renderer's paint for row and column.
	 */
	public void paintBar(Graphics2D g2, SubtaskGanttRenderer renderer, int row, int column, Rectangle2D bar,
			RectangleEdge base, Task subTask) {
		paintBar(g2, renderer, row, column, bar, base);
	}
}
