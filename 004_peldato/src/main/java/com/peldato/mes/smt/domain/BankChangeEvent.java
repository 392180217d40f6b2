/*
 * Event that also carries a feeder bank name, which toString appends after the base event text.
 */
package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.smt.EventEnum;

import java.util.Date;

public class BankChangeEvent extends Event {
	/**
	 * Starts empty, so toString prints "" after the no-arg constructor. The other constructor and
	 * the setter may still store null.
	 */
	private String feederBank = "";

	public BankChangeEvent() {
	}

	public BankChangeEvent(EventEnum event, Date eventDate, String feederBank) {
		super(event, eventDate);
		this.feederBank = feederBank;
	}

	/**
	 * @return the feederBank
	 */
	public String getFeederBank() {
		return feederBank;
	}

	/**
	 * @param feederBank
	 *            the feederBank to set
	 */
	public void setFeederBank(String feederBank) {
		this.feederBank = feederBank;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\tfeederBank:").append(feederBank);
		return sb.toString();
	}
}
