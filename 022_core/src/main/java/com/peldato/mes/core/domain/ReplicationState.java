/*
 * Mutable holder of a replication date and an availability flag; until the setters run, the date
 * is null and the flag is false.
 */
package com.peldato.mes.core.domain;

import java.util.Date;

public class ReplicationState {

	private Date replicationDate;

	private boolean available = false;

	public Date getReplicationDate() {
		return replicationDate;
	}

	public void setReplicationDate(Date replicationDate) {
		this.replicationDate = replicationDate;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}
}
