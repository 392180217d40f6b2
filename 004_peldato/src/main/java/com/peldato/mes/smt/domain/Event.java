/*
 * Base event with a kind and a timestamp. Subclasses add their own data and extend toString.
 */
package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.smt.EventEnum;

public class Event {
	/**
	 * Defaults to UNUSED_EVENT and the epoch date 0, so toString has values to print after the
	 * no-arg constructor.
	 */
	private EventEnum event = EventEnum.UNUSED_EVENT;
	private java.util.Date eventDate = new java.util.Date(0L);

	public Event() {
	}

	public Event(EventEnum event, java.util.Date eventDate) {
		this.event = event;
		this.eventDate = eventDate;
	}

	@Override
	public String toString() {
		// The date text comes from SmtDateFormat.format. The kind prints as its lower-case text
		// through EventEnum.toString.
		StringBuffer sb = new StringBuffer().append("event:").append(event.toString()).append("\teventDate:")
				.append(SmtDateFormat.format(eventDate));
		return sb.toString();
	}

	/**
	 * @return the eventDate
	 */
	public java.util.Date getEventDate() {
		return eventDate;
	}

	/**
	 * @param eventDate
	 *            the eventDate to set
	 */
	public void setEventDate(java.util.Date eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * @return the event
	 */
	public EventEnum getEvent() {
		return event;
	}

	/**
	 * @param event
	 *            the event to set
	 */
	public void setEvent(EventEnum event) {
		this.event = event;
	}

}
