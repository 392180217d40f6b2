/*
 * ArrayList of generated IDs that also holds the counter behind the newest one; the no-argument
 * constructor starts at "0".
 */
package com.peldato.mes.core.identifier.domain;

import java.util.ArrayList;

public class IdList extends ArrayList<String> {

	private static final long serialVersionUID = -8472335610629136733L;
	
	private String lastNumIdent;

	public IdList() {
		this.lastNumIdent = "0";
	}

	public IdList(String aLastNumIdent) {
		this.lastNumIdent = aLastNumIdent;
	}

	public String getLastNumIdent() {
		return lastNumIdent;
	}
	
	/**
	 * Sets the counter together with the appended ID.
	 */
	public void add(String aId, String aLastNumIdent) {
		this.lastNumIdent = aLastNumIdent;
		super.add(aId);
	}
	
	@Override
	public String toString() {
		return "LastNumIdent = " + this.lastNumIdent + ". " + super.toString();
	}
    
}
