/*
 * JPA entity for one row of table TIMER_STATUS in schema BDE. The identity column is the sole key,
 * so an identity has at most one status row. The accessors pass values straight through, so the
 * Date objects are shared with callers rather than copied.
 */
package com.peldato.timer.domain.entity;

import com.peldato.util.persistence.DO;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Status of a timer identity: the job (configuration) it runs last or now, on which host, since when and whether finished.
 */
@Entity
@Table(name = "TIMER_STATUS", schema = "BDE")
public class BdeTimerStatusDO implements DO {

	private static final long serialVersionUID = 1L;

	/**
	 * The only primary key column, which is why it is declared non-nullable.
	 */
	@Id
	@Column(name = "A_IDENTITY", length = 255, nullable = false)
	private String identity;

	@Column(name = "A_HOST", length = 255)
	private String host;

	@Column(name = "CFG_NAME", length = 255)
	private String cfgName;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Column(name = "START_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date startTime;

	@Column(name = "FINISHED")
	@Temporal(TemporalType.TIMESTAMP)
	private Date finished;

	/** Longest time in milliseconds the job may run. */
	@Column(name = "LIFE_SPAN")
	private Long lifeSpan;

	/**
	 * Set when the object is constructed, so a new entity satisfies the non-null column unless
	 * setStamp is given null.
	 */
	@Column(name = "STAMP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String aValue) {
		identity = aValue;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String aValue) {
		host = aValue;
	}

	public String getCfgName() {
		return cfgName;
	}

	public void setCfgName(String aValue) {
		cfgName = aValue;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date aValue) {
		startTime = aValue;
	}

	/** When the run ended; null while it runs. */
	public Date getFinished() {
		return finished;
	}

	public void setFinished(Date aValue) {
		finished = aValue;
	}

	public Long getLifeSpan() {
		return lifeSpan;
	}

	public void setLifeSpan(Long aValue) {
		lifeSpan = aValue;
	}

	/**
	 * Returns the stored Date itself, so changing it changes the entity.
	 */
	public Date getStamp() {
		return stamp;
	}

	public void setStamp(Date aValue) {
		stamp = aValue;
	}
}
