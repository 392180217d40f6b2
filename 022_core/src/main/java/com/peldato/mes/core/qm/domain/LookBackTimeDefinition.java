/*
 * Stores a look-back span as an amount plus a SliceTypeUnit and converts it to minutes. The class
 * is edited through the named config editor, and both fields are marked as config values.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

import java.io.Serializable;

@ConfigObjectEditor(name = "com.peldato.mes.qm.presentation.view.LookBackTimeDefinitionEditor")
public class LookBackTimeDefinition implements Serializable {

	private static final long serialVersionUID = -6451507428967876459L;

	@ConfigObjectValue
	Integer amount = 0;

	@ConfigObjectValue
	SliceTypeUnit unit;

	public LookBackTimeDefinition() {}

	public LookBackTimeDefinition(int amount, SliceTypeUnit unit) {
		this.amount = amount;
		this.unit = unit;
	}

	public int getAmount() {

		return this.amount;
	}

	/**
	 * Rejects any amount of zero or below, so setAmount(0) or setAmount(-2) throws
	 * IllegalArgumentException.
	 */
	public LookBackTimeDefinition setAmount(int amount) {

		if (amount <= 0) {
			throw new IllegalArgumentException("amount must not be <= 0");
		}

		this.amount = amount;
		return this;
	}

	public SliceTypeUnit getUnit() {

		return this.unit;
	}

	public LookBackTimeDefinition setUnit(SliceTypeUnit unit) {

		this.unit = unit;
		return this;
	}

	/**
	 * Multiplies the amount by the unit's minutes: amount 3 with a unit reporting 60 gives 180. A
	 * null unit throws NullPointerException.
	 */
	public int getMinutes() {

		return getAmount() * getUnit().getMinutes();
	}

	@Override
	public String toString() {
		// A missing unit prints as "?", e.g. "3 ?".
		return this.amount + " " + (unit == null ? "?" : unit);
	}

}
