/*
 * Holds chargeExt and comment as a serializable pair of strings.
 */
package com.peldato.mes.tr.domain;

import java.io.Serializable;

public class WorkorderActivationData implements Serializable {

	private static final long serialVersionUID = 5439519113865883221L;
	/**
	 * Both start as empty strings, so the getters return non-null unless a setter stores null.
	 */
	private String chargeExt = "";
	private String comment = "";
	
	public String getChargeExt() {
		return chargeExt;
	}
	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
}
