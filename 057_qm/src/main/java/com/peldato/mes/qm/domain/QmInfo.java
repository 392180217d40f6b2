/*
 * Collects five QmInfoExtended parts and the server Calendar into one Serializable snapshot, which
 * QMService.getQmInfo returns. Setters fill the parts. getAllDWHConfigItems then merges the config
 * item lists of four of them into one list, cached on first use, and getServerTimeZone reads the
 * zone from the stored calendar.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.config.domain.BdeConfigItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The QmInfo-Class collect all necessary Informations about all Concumption-Settings (Initial, Periodical, Consolidation)<br>
 * Note that there are seperate Information for the different Concumption-Types
 * 
 */
public class QmInfo implements Serializable {

	private static final long serialVersionUID = -6560404324870880301L;

	private QmInfoExtended periodicalQIE;
	private QmInfoExtended initialQIE;
	private QmInfoExtended consiQIE;
	private QmInfoExtended consiDelQIE;
	private QmInfoExtended qm2QIE;
	private Calendar serverCalendar;
	/**
	 * Filled on the first getAllDWHConfigItems call and never reset, so QmInfoExtended parts
	 * replaced later are not reflected in the merged list.
	 */
	private List<BdeConfigItem> allDWHItems;

	public QmInfoExtended getConsiDelQIE() {
		return consiDelQIE;
	}

	public QmInfoExtended getConsiQIE() {
		return consiQIE;
	}

	public QmInfoExtended getInitialQIE() {
		return initialQIE;
	}

	public QmInfoExtended getPeriodicalQIE() {
		return periodicalQIE;
	}

	public QmInfoExtended getQm2QIE() {
		return qm2QIE;
	}

	public void setConsiDelQIE(QmInfoExtended consiDelQIE) {
		this.consiDelQIE = consiDelQIE;
	}

	public void setConsiQIE(QmInfoExtended consiQIE) {
		this.consiQIE = consiQIE;
	}

	public void setInitialQIE(QmInfoExtended initialQIE) {
		this.initialQIE = initialQIE;
	}

	public void setPeriodicalQIE(QmInfoExtended periodicalQIE) {
		this.periodicalQIE = periodicalQIE;
	}

	public void setQm2QIE(QmInfoExtended qm2qie) {
		qm2QIE = qm2qie;
	}

	/**
	 * Merges in the fixed order consiDelQIE, consiQIE, initialQIE, periodicalQIE, and leaves
	 * qm2QIE out. All four parts and their configItemList values must be non-null before the first
	 * call, or a NullPointerException follows. Duplicates across the lists are kept.
	 */
	public List<BdeConfigItem> getAllDWHConfigItems() {
		if (allDWHItems == null) {
			allDWHItems = new ArrayList<BdeConfigItem>();
			allDWHItems.addAll(getConsiDelQIE().getConfigItemList());
			allDWHItems.addAll(getConsiQIE().configItemList);
			allDWHItems.addAll(getInitialQIE().configItemList);
			allDWHItems.addAll(getPeriodicalQIE().configItemList);
		}
		return allDWHItems;
	}

	public void setServerCalendar(Calendar calendar) {
		this.serverCalendar = calendar;
	}

	public Calendar getServerCalendar() {
		return serverCalendar;
	}

	/**
	 * Requires setServerCalendar to have been called first; the zone comes from that Calendar, not
	 * from the local JVM.
	 */
	public TimeZone getServerTimeZone() {
		return serverCalendar.getTimeZone();
	}

}
