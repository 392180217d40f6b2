package com.peldato.artes.imon.statistic;

import com.peldato.artes.imon.statistic.group.CategoryGrouping;
import com.peldato.artes.imon.statistic.group.IntervalGrouping;
import com.peldato.util.management.ManagementTools;
import com.peldato.util.monitoring.TransactionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the remote calls of this client into statistic items, one per interval grouping and
 * category key (interface and method of the call). Calls are counted only while the statistic is
 * started.
 */
public class ArtesCallStatistic {

	private static final ArtesCallStatistic INSTANCE = new ArtesCallStatistic();

	private static final CategoryGrouping CATEGORIES = CategoryGrouping.parse("INTERFACE,METHOD");

	private final List<IntervalGrouping> intervalGroupings = new ArrayList<IntervalGrouping>();
	private final Map<String, StatisticItem> items = new HashMap<String, StatisticItem>();
	private boolean started;

	private ArtesCallStatistic() {
	}

	public static ArtesCallStatistic getInstance() {
		return INSTANCE;
	}

	/**
	 * Base JMX object name of the call statistic items.
	 */
	public static String getObjectName() {
		return ManagementTools.createObjectName("Artes", "CallStatistic");
	}

	public synchronized void startStatistic() {
		started = true;
	}

	/**
	 * Stops counting and drops the items collected so far.
	 */
	public synchronized void stopStatistic() {
		started = false;
		for (StatisticItem item : items.values()) {
			item.unregister();
		}
		items.clear();
	}

	public synchronized void addIntervalGrouping(IntervalGrouping grouping) {
		intervalGroupings.add(grouping);
	}

	public synchronized void removeIntervalGrouping(IntervalGrouping grouping) {
		intervalGroupings.remove(grouping);
	}

	public synchronized boolean containsIntervalGrouping(IntervalGrouping grouping) {
		return intervalGroupings.contains(grouping);
	}

	/**
	 * Adds a finished call to the item of each interval grouping.
	 */
	public synchronized void addTransaction(TransactionInfo info) {
		if (!started) {
			return;
		}
		String categoryKey = CATEGORIES.createKey(info);
		for (IntervalGrouping interval : intervalGroupings) {
			String key = interval + "|" + categoryKey;
			StatisticItem item = items.get(key);
			if (item == null) {
				item = new StatisticItem(key, info, CATEGORIES, interval, getObjectName());
				items.put(key, item);
			}
			item.addTransaction(info);
		}
	}
}
