/*
 * Stand-in for the JFreeChart sub-task Gantt extension (org.itac.jfsubtask), which Maven Central does not serve.
 * Own code, written from the project's callers, on top of JFreeChart 1.0.19.
 * The chart entity of one bar of a Gantt chart: a sub-task (index 0 or more) or a whole task without sub-tasks (index -1).
 */
package org.itac.jfsubtask.ganttchart.entity;

import java.awt.Shape;

import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.data.category.CategoryDataset;

public class SubtaskCategoryItemEntity extends CategoryItemEntity {

	private static final long serialVersionUID = 1L;

	private final int subIntervalIndex;

	public SubtaskCategoryItemEntity(Shape anArea, String aToolTipText, String anUrlText, CategoryDataset aDataset,
			Comparable<?> aRowKey, Comparable<?> aColumnKey, int aSubIntervalIndex) {
		super(anArea, aToolTipText, anUrlText, aDataset, aRowKey, aColumnKey);
		subIntervalIndex = aSubIntervalIndex;
	}

	/** Index of the sub-task within its task, -1 for a task drawn as a whole. */
	public int getSubIntervalIndex() {
		return subIntervalIndex;
	}

	@Override
	public String toString() {
		return super.toString() + ", subIntervalIndex=" + subIntervalIndex;
	}
}
