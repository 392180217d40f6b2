/*
 * Holds a value and its description (bez); the no-argument constructor sets both to empty strings,
 * and setItem replaces both together.
 */
package com.peldato.mes.admin.station.presentation;

public class BezFeld
{
	private String value;
	private String bez;

	public BezFeld() {
		this.value = "";
		this.bez = "";
	}

	public BezFeld(String value, String bezeichnung) {
		this.value = value;
		this.bez = bezeichnung;
	}

	void setItem(String value, String bezeichnung) {
		this.value = value;
		this.bez = bezeichnung;
	}

	public String getValue() {
		return this.value;
	}

	public String getBez() {
		return this.bez;
	}

}
