/*
 * Names the SMT event kinds. toString returns the lower-case text given to each constant, such as
 * "change slot", while name() and valueOf still use the constant name.
 */
package com.peldato.mes.core.domain.mig.smt;

public enum EventEnum {
	UNUSED_EVENT("unused event"), CHANGE_SETUP("change setup"), COMPLETE_SETUP("complete setup"), CHANGE_SLOT(
			"change slot"), REMOVE_SLOT("remove slot"), DISABLE_BANK("disable bank"), ENABLE_BANK(
			"enable bank"), CHECK_SETUP_CHANGE("check setup change"), DATE_EVENT("date event"), CONSUMPTION_TRIGGER("consumption trigger");

	private String eventText;

	private EventEnum(String processText) {
		this.eventText = processText;
	}

	public String toString() {
		return this.eventText;
	}

}
