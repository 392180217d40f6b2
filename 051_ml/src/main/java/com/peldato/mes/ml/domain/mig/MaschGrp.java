/*
 * Holds the id, number, type, bez text and bauLoet value of one maschGrp as a serializable record
 * with public fields and no behaviour.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class MaschGrp implements Serializable
{
	private static final long serialVersionUID = 2223710356142891371L;

	public long maschGrpId;
	public String maschGrpNr;
	public String maschGrpTyp;
	public String maschGrpBez;
	public String bauLoet;

	public MaschGrp()
	{
		
	}

	/**
	 * Copies the five arguments unchanged; bauLoet is a free string with no allowed values
	 * checked.
	 */
	public MaschGrp(long _maschGrpId, String _maschGrpNr, String _maschGrpTyp,
			String _maschGrpBez, String _bauLoet)
	{
		maschGrpId = _maschGrpId;
		maschGrpNr = _maschGrpNr;
		maschGrpTyp = _maschGrpTyp;
		maschGrpBez = _maschGrpBez;
		bauLoet = _bauLoet;
	}
	
	
}
