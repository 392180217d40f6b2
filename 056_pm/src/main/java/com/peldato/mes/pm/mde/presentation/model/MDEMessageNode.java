package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.util.date.DateRange;
import com.peldato.util.date.Datum;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Node of a tree that nests notifications by time: a child goes under the first sibling whose
 * period it starts inside.
 */
public class MDEMessageNode {
	private java.util.Date dateFrom;
	private java.util.Date dateTo;
	private int level;
	private LinkedList<MDEMessageNode> children;
	private MdeStationNotification mdeNotificationMessageJoinObject;

	public MDEMessageNode() {
		// The root spans the full date range, so any notification with a real start date falls
		// after it.
		dateFrom = Datum.getFirstDate();
		dateTo = Datum.getLastDate();
		level = 0;
	}

	/**
	 * Nodes built from a notification keep level 0 until they are added; add() then sets the
	 * level.
	 */
	public MDEMessageNode(MdeStationNotification objectData) {
		dateFrom = objectData.getStationNotification().getFromDate();
		dateTo = objectData.getStationNotification().getToDate();
		mdeNotificationMessageJoinObject = objectData;
	}

	public java.util.List<MDEMessageNode> getChildren() {
		return children;
	}

	/**
	 * Inserts the child below the first child node it starts within, otherwise
	 * directly below this node if it starts after this node's start date.
	 * 
	 * @param aChild the node to insert
	 * @return whether the node was inserted
	 */
	public boolean add(MDEMessageNode aChild) {
		boolean added = false;
		// The level is raised by one on each recursion step, so a node two parents below the root
		// ends with level 2. This happens before any insert, and a rejected child keeps the
		// increased level.
		int newLevel = aChild.getLevel() + 1;
		aChild.setLevel(newLevel);
		if (children == null) {
			children = new LinkedList<MDEMessageNode>();
			// The first child of a node is always accepted, without comparing dates.
			return children.add(aChild);
		}
		for (MDEMessageNode node : children) {
			// The child starts after this sibling ends, so it cannot nest inside it; the scan
			// moves on to the next sibling.
			if (aChild.getDateFrom().after(node.dateTo)) {
				aChild.setLevel(newLevel);
			} else if (aChild.getDateFrom().after(node.dateFrom)) {
				added = node.add(aChild);
				if (added)
					break;
			}
		}
		// No sibling took the child, so it is appended here, but only if it starts strictly after
		// this node. Otherwise false is returned and the child is left out of the tree.
		if (!added && aChild.getDateFrom().after(this.dateFrom)) {
			aChild.setLevel(newLevel);
			added = children.add(aChild);
		}
		return added;
	}

	/**
	 * @return the dateFrom
	 */
	public java.util.Date getDateFrom() {
		return this.dateFrom;
	}

	/**
	 * @param msgFrom the dateFrom to set
	 */
	public void setDateFrom(java.util.Date msgFrom) {
		this.dateFrom = msgFrom;
	}

	/**
	 * @return the dateTo
	 */
	public java.util.Date getDateTo() {
		return this.dateTo;
	}

	/**
	 * @param msgTo the dateTo to set
	 */
	public void setDateTo(java.util.Date msgTo) {
		this.dateTo = msgTo;
	}

	/**
	 * @return the level
	 */
	public int getLevel() {
		return this.level;
	}

	/**
	 * @param level the level to set
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * @return the mdeNotificationMessageJoinObject
	 */
	public MdeStationNotification getMdeNotificationMessageJoinObject() {
		return this.mdeNotificationMessageJoinObject;
	}

	/**
	 * @param mdeNotificationMessageJoinObject the mdeNotificationMessageJoinObject to set
	 */
	public void setMdeNotificationMessageJoinObject(MdeStationNotification mdeNotificationMessageJoinObject) {
		this.mdeNotificationMessageJoinObject = mdeNotificationMessageJoinObject;
	}

	public DateRange getDateRange() {
		return new DateRange(dateFrom, dateTo);
	}

}
