package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.smt.EventEnum;

import java.util.Date;

/**
 * A setup position that was emptied (remove slot); Setup keys it by its position.
 */
public class PositionRemoveEvent extends Event {
	private String position = "";

	public PositionRemoveEvent(EventEnum event, Date eventDate, String position) {
		super(event, eventDate);
		this.position = position;
	}

	public String getPosition() {
		return position;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\tposition:").append(position);
		return sb.toString();
	}
}
