/*
 * Carries criteria for searching MlCustHerstDO records: a state, number, name, external number, an
 * optional group and three role flags. Both constructors end in the same field assignments, since
 * the shorter one delegates with a null group. Every field can be changed later through its
 * setter, with no validation.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.MlCustHerstDO;

public class CustHerstSearchObject {

	private MlCustHerstDO.STATE state = null;
	private String nr = null;
	private String name = null;
	private String extNr = null;
	private String group = null;
	/**
	 * The three role flags are independent booleans, so any combination, including all false or
	 * all true, can be stored.
	 */
	private boolean isLieferant = false;
	private boolean isKunde = false;
	private boolean isHersteller = false;

	public CustHerstSearchObject(MlCustHerstDO.STATE state, String nr, String name, String extNr, boolean isLieferant, boolean isKunde,
			boolean isHersteller) {
		// Delegates to the full constructor with group set to null, so callers that do not filter
		// by group get the same object as when they pass null explicitly.
		this(state, nr, name, extNr, null, isLieferant, isKunde, isHersteller);
	}

	/**
	 * Argument order matters: group sits between extNr and the flags, and the three booleans
	 * follow as Lieferant, Kunde, Hersteller; the compiler cannot catch two swapped flags or
	 * swapped String arguments.
	 */
	public CustHerstSearchObject(MlCustHerstDO.STATE state, String nr, String name, String extNr, String group, boolean isLieferant,
			boolean isKunde, boolean isHersteller) {
		this.state = state;
		this.nr = nr;
		this.name = name;
		this.extNr = extNr;
		this.group = group;
		this.isLieferant = isLieferant;
		this.isKunde = isKunde;
		this.isHersteller = isHersteller;
	}

	public String getExtNr() {
		return extNr;
	}

	public void setExtNr(String extNr) {
		this.extNr = extNr;
	}

	public boolean isHersteller() {
		return isHersteller;
	}

	public void setHersteller(boolean isHersteller) {
		this.isHersteller = isHersteller;
	}

	public boolean isKunde() {
		return isKunde;
	}

	public void setKunde(boolean isKunde) {
		this.isKunde = isKunde;
	}

	public boolean isLieferant() {
		return isLieferant;
	}

	public void setLieferant(boolean isLieferant) {
		this.isLieferant = isLieferant;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getNr() {
		return nr;
	}

	public void setNr(String nr) {
		this.nr = nr;
	}

	public MlCustHerstDO.STATE getState() {
		return state;
	}

	public void setState(MlCustHerstDO.STATE state) {
		this.state = state;
	}


}
