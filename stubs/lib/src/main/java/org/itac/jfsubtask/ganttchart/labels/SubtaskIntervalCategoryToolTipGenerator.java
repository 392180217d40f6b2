/*
 * Stand-in for the JFreeChart sub-task Gantt extension (org.itac.jfsubtask), which Maven Central does not serve.
 * Own code, written from the project's callers, on top of JFreeChart 1.0.19.
 * Tool tips of a Gantt chart that may differ for each sub-task of a task.
 */
package org.itac.jfsubtask.ganttchart.labels;

import java.text.DateFormat;

import org.jfree.chart.labels.IntervalCategoryToolTipGenerator;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.gantt.Task;

public class SubtaskIntervalCategoryToolTipGenerator extends IntervalCategoryToolTipGenerator {

	private static final long serialVersionUID = 1L;

	/** Shows start and end of the task, e.g. "1/2/25 8:00 AM - 1/2/25 9:30 AM". */
	public SubtaskIntervalCategoryToolTipGenerator() {
		super("{3} - {4}", DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT));
	}

	/**
	 * Tool tip of one bar; subTask is the sub-task drawn, or the task itself when it has no sub-tasks.
	 * Subclasses give sub-tasks their own text; this one gives the text of the task.
	 */
	public String generateToolTip(CategoryDataset dataset, int row, int column, Task subTask) {
		return generateToolTip(dataset, row, column);
	}
}
