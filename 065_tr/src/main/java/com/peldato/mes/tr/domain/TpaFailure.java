/*
 * Carries one failure record made of codeNr, kurzBez, kompName, asNr, created, bearbeitet and
 * isMajor. It is a serializable bean with only plain accessors and no logic.
 */
package com.peldato.mes.tr.domain;

import java.io.Serializable;
import java.util.Date;

public class TpaFailure implements Serializable {
	private String codeNr;
	private String kurzBez;
	private String kompName;
	/**
	 * asNr and isMajor are wrappers and are null until set. Using getIsMajor directly in a
	 * condition throws NullPointerException when the value is null.
	 */
	private Integer asNr;
	/**
	 * The Date is stored and returned by reference, so mutating it outside changes this record.
	 */
	private Date created;
	private String bearbeitet;
	private Boolean isMajor;
	
	public Integer getAsNr() {
		return asNr;
	}
	public void setAsNr(Integer asNr) {
		this.asNr = asNr;
	}
	public String getCodeNr() {
		return codeNr;
	}
	public void setCodeNr(String codeNr) {
		this.codeNr = codeNr;
	}
	public Date getCreated() {
		return created;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public String getKompName() {
		return kompName;
	}
	public void setKompName(String kompName) {
		this.kompName = kompName;
	}
	public String getKurzBez() {
		return kurzBez;
	}
	public void setKurzBez(String kurzBez) {
		this.kurzBez = kurzBez;
	}
	public String getBearbeitet() {
		return bearbeitet;
	}
	public void setBearbeitet(String bearbeitet) {
		this.bearbeitet = bearbeitet;
	}
	public Boolean getIsMajor() {
		return isMajor;
	}
	public void setIsMajor(Boolean isMajor) {
		this.isMajor = isMajor;
	}
}
