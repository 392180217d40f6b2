/*
 * Collects filter and paging criteria for searching delete tasks of one plant; the plant id is
 * fixed at construction, and the other fields are set by chained setters that return this.
 */
package com.peldato.mes.admin.cleanup.domain;

import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DeleteTaskSearchObject {

	private final long plantId;
	private Date started;
	private Date finished;
	/**
	 * Starts as an empty list rather than null; the getter returns the list itself, so adding to
	 * it changes the search criteria, and setDeleteRuleTypes can replace it with null.
	 */
	private List<BdeDeleteRuleDO.TYPE> deleteRuleTypes = new LinkedList<>();

	/**
	 * Both paging values default to -1 and, being boxed, may also be set to null.
	 */
	private Integer startPosition = -1;
	private Integer maxRows = -1;

	public DeleteTaskSearchObject(long plantId) {
		this.plantId = plantId;
	}

	public long getPlantId() {
		return plantId;
	}

	public Date getStarted() {
		return started;
	}

	public DeleteTaskSearchObject setStarted(Date started) {
		this.started = started;
		return this;
	}

	public Date getFinished() {
		return finished;
	}

	public DeleteTaskSearchObject setFinished(Date finished) {
		this.finished = finished;
		return this;
	}

	public Integer getStartPosition() {
		return startPosition;
	}

	public DeleteTaskSearchObject setStartPosition(Integer startPosition) {
		this.startPosition = startPosition;
		return this;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public DeleteTaskSearchObject setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
		return this;
	}

	public List<BdeDeleteRuleDO.TYPE> getDeleteRuleTypes() {
		return deleteRuleTypes;
	}

	public DeleteTaskSearchObject setDeleteRuleTypes(List<BdeDeleteRuleDO.TYPE> deleteRuleTypes) {
		this.deleteRuleTypes = deleteRuleTypes;
		return this;
	}

	@Override
	public String toString() {
		return "DeleteTaskSearchObject [plantId=" + plantId + ", started=" + started + ", finished=" + finished
				+ ", deleteRuleTypes=" + deleteRuleTypes + ", startPosition=" + startPosition + ", maxRows=" + maxRows
				+ "]";
	}
}
