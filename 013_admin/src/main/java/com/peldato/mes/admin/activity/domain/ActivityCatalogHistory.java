/*
 * Bundles three lists of catalog history entities (activity, activity parameter and activity item)
 * into one holder. It only stores and hands back list references, and it never links or checks the
 * three lists against each other.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgHistDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemCtlgHistDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamCtlgHistDO;

import java.util.List;

/*** 
 * 活动目录历史
 */
public class ActivityCatalogHistory {
	/*** 
	 * 活动目录
	 */
	private List<BdeWpActivityCtlgHistDO> activityCatalogHistory;
	/***
	 * 活动参数目录
	 */
	private List<BdeWpActivityParamCtlgHistDO> activityParamCatalogHistory;
	/*** 
	 * 活动项目录
	 */
	private List<BdeWpActivityItemCtlgHistDO> activityItemCatalogHistory;
	
	/**
	 * Returns the stored list as it is, which stays null until the setter runs, so callers must
	 * check for null before iterating.
	 */
	public List<BdeWpActivityCtlgHistDO> getActivityCatalogHistory() {
		return activityCatalogHistory;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through this holder.
	 */
	public void setActivityCatalogHistory(List<BdeWpActivityCtlgHistDO> activityCatalogHistory) {
		this.activityCatalogHistory = activityCatalogHistory;
	}

	public List<BdeWpActivityParamCtlgHistDO> getActivityParamCatalogHistory() {
		return activityParamCatalogHistory;
	}

	public void setActivityParamCatalogHistory(List<BdeWpActivityParamCtlgHistDO> activityParamCatalogHistory) {
		this.activityParamCatalogHistory = activityParamCatalogHistory;
	}

	public List<BdeWpActivityItemCtlgHistDO> getActivityItemCatalogHistory() {
		return activityItemCatalogHistory;
	}

	public void setActivityItemCatalogHistory(List<BdeWpActivityItemCtlgHistDO> activityItemCatalogHistory) {
		this.activityItemCatalogHistory = activityItemCatalogHistory;
	}
}
