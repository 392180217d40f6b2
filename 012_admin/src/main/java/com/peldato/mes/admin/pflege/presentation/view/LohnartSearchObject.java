/*
 * Carries the wage-type search criteria from the search panel to the data load. Each field starts
 * as null until a setter runs.
 */
package com.peldato.mes.admin.pflege.presentation.view;

/**
 * Search criteria for the wage type (Lohnart) search.
 */
public class LohnartSearchObject {

	private String lohnartTyp;
	private Long lohnartGrpId;
	private String lohnart;
	private Boolean active;
	
	
	public LohnartSearchObject() {
		super();
	}
	


	public Long getLohnartGrpId() {
		return lohnartGrpId;
	}
	public void setLohnartGrpId(Long lohnartGrpId) {
		this.lohnartGrpId = lohnartGrpId;
	}
	
	/**
	 * The Bez accessors read and write the lohnart field. There are no accessors named after the
	 * field itself.
	 */
	public String getLohnartBez() {
		return lohnart;
	}
	public void setLohnartBez(String lohnart) {
		this.lohnart =lohnart;
	}

	public String getLohnartTyp() {
		return lohnartTyp;
	}
	public void setLohnartTyp(String lohnartTyp) {
		this.lohnartTyp =lohnartTyp;
	}

	public Boolean getActive() {
		return active;
	}
	public void setActive(Boolean active) {
		this.active =active;
	}

}
