/*
 * Colours each Gantt bar by the kind of order behind it: blue when the work order has a charge,
 * green otherwise, matching the chart's fixed legend. Before each bar is drawn, drawTask sets the
 * paint of the single series and then lets GanttRenderer draw with it.
 */
package com.peldato.mes.admin.workorder.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;
import java.util.List;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.chart.renderer.category.GanttRenderer;
import org.jfree.data.gantt.GanttCategoryDataset;
import org.jfree.data.gantt.TaskSeries;

public class OrderPlanGanttRenderer extends GanttRenderer implements Serializable {

    private static final long serialVersionUID = -6392811311004143803L;

    /**
     * Finds the task by column index in the first (only) series and sets series 0's paint without
     * sending a change event. Since every bar belongs to series 0, this acts as a per-bar colour.
     */
    private void setColor(Graphics2D g2, GanttCategoryDataset dataset, int row,
	    int column) {
	// get the order item to check whether its from type workorder or charge
	List list = dataset.getRowKeys();
	TaskSeries taskseries = (TaskSeries) list.get(0);
	List tasks = taskseries.getTasks();
	OrderTask task = (OrderTask) tasks.get(column);

	if (task.getOrderItem().getWorkorderData().getCharge() != null) {
	    setSeriesPaint(0, Color.blue, false);
	} else {
	    setSeriesPaint(0, Color.green, false);
	}

    }

    /**
     * @see org.jfree.chart.renderer.category.GanttRenderer#drawTask(java.awt.Graphics2D,
     *      org.jfree.chart.renderer.category.CategoryItemRendererState,
     *      java.awt.geom.Rectangle2D, org.jfree.chart.plot.CategoryPlot,
     *      org.jfree.chart.axis.CategoryAxis,
     *      org.jfree.chart.axis.ValueAxis,
     *      org.jfree.data.gantt.GanttCategoryDataset, int, int)
     */
    @Override
    protected void drawTask(Graphics2D g2, CategoryItemRendererState state,
	    Rectangle2D dataArea, CategoryPlot plot, CategoryAxis domainAxis,
	    ValueAxis rangeAxis, GanttCategoryDataset dataset, int row,
	    int column) {

	// The colour must be set before super.drawTask, which reads the series paint when it fills the
	// bar.
	this.setColor(g2, dataset, row, column);

	super.drawTask(g2, state, dataArea, plot, domainAxis, rangeAxis,
		dataset, row, column);
    }
}
