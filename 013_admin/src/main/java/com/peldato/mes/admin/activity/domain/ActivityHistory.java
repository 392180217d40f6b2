/*
 * Groups the history entities for activities, their parameters and their items in one holder. Like
 * the catalog history holder, it only stores and returns list references.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.mes.core.domain.entity.BdeWpActivityHistDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemHistDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamHistDO;

import java.util.List;

public class ActivityHistory {
	
	/**
	 * Each list stays null until set, because no getter here falls back to an empty list.
	 */
	private List<BdeWpActivityHistDO> activityHistory;
	private List<BdeWpActivityParamHistDO> activityParamHistory;
	private List<BdeWpActivityItemHistDO> activityItemHistory;
	
	public List<BdeWpActivityHistDO> getActivityHistory() {
		return activityHistory;
	}
	/**
	 * Stores the caller's list itself, so changes made through either reference are shared.
	 */
	public void setActivityHistory(List<BdeWpActivityHistDO> activityHistory) {
		this.activityHistory = activityHistory;
	}
	public List<BdeWpActivityParamHistDO> getActivityParamHistory() {
		return activityParamHistory;
	}
	public void setActivityParamHistory(List<BdeWpActivityParamHistDO> activityParamHistory) {
		this.activityParamHistory = activityParamHistory;
	}
	public List<BdeWpActivityItemHistDO> getActivityItemHistory() {
		return activityItemHistory;
	}
	public void setActivityItemHistory(List<BdeWpActivityItemHistDO> activityItemHistory) {
		this.activityItemHistory = activityItemHistory;
	}

}
