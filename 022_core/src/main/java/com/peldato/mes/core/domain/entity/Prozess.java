/*
 * Mutable bean holding four values, maGrpId, maGrp, txtCode and ruestFlag, each read and written
 * through a plain getter and setter without validation.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

/**
 * Repräsentiert einen Prozess einer Fertigung
 * mit Maschinengruppe, Textcode und Rüstkennzeichen.
 */
public class Prozess implements Serializable 
{
	private final static String RCSID = "$Id: src/main/java/com/peldato/mes/core/domain/entity/Prozess.java 1.8 2015/11/06 09:17:06CET Max Beispiel (mbeispiel) Exp  $";
	private final static String RCSNAME = "$Name:  $";
	
	private int maGrpId;
	private String maGrp;
	private int txtCode;
	private String ruestFlag;
	
	/**
	 * Leaves both int fields at 0 and both String fields null until the setters run, so a stored 0
	 * cannot be told apart from an unset id.
	 */
	public Prozess()
	{
	}
	
	public int getMaGrpId()
	{
		return this.maGrpId;
	}
	
	public void setMaGrpId(int newMaGrpId)
	{
		this.maGrpId = newMaGrpId;
	}
	
	public void setMaGrp(String newMaGrp)
	{
		this.maGrp = newMaGrp;
	}

	public String getMaGrp()
	{
		return this.maGrp;
	}

	public void setTxtCode(int newTxtCode)
	{
		this.txtCode = newTxtCode;
	}

	public int getTxtCode()
	{
		return this.txtCode;
	}
	
	public String getRuestFlag()
	{
		return this.ruestFlag;
	}
	
	public void setRuestFlag(String newRuestFlag)
	{
		this.ruestFlag = newRuestFlag;
	}

}
