/*
 * Holds one row of values as public mutable fields, and RmKstInhaltTable gathers these rows into
 * its kstInhalt array; it is built either empty or with all eleven values in declaration order.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmKstInhaltStruct
{
	public long kstId;
	public String kstNr;
	
	/** Beschreibung der Kapaziät, Kostenstell- und Technikerbereich */
	public String kstBez;
	public long kstTxtCode;
	
	/** M/I/K/T */
	public String kstTyp;
	
	/** J/N/'' -Verantwortlich für einen Rundtisch */
	public String kstVerant;
	
	/**
	 * A plain long, so an unset value reads as 0, never null.
	 */
	public long kstParentId;
	public String kstAbrber;
	public String kStelle;
	public String fremdKstNr;
	/**
	 * A string rather than a boolean, so any value may be stored; nothing here limits it.
	 */
	public String kstProduktiv;
	
	public RmKstInhaltStruct()
	{
		kstId = 0;
		kstNr = null;
		kstBez = null;
		kstTxtCode = 0;
		kstTyp = null;
		kstVerant = null;
		kstParentId = 0;
		kstAbrber = null;
		kStelle = null;
		fremdKstNr = null;
		kstProduktiv = null;
	}
	
	public RmKstInhaltStruct(long _kstId,
						   String _kstNr,
						   String _kstBez,
						   long _kstTxtCode,
						   String _kstTyp,
						   String _kstVerant,
						   long _kstParentId,
						   String _kstAbrber,
						   String _kStelle,
						   String _fremdKstNr,
						   String _kstProduktiv)
	{
		kstId = _kstId;
		kstNr = _kstNr;
		kstBez = _kstBez;
		kstTxtCode = _kstTxtCode;
		kstTyp = _kstTyp;
		kstVerant = _kstVerant;
		kstParentId = _kstParentId;
		kstAbrber = _kstAbrber;
		kStelle = _kStelle;
		fremdKstNr = _fremdKstNr;
		kstProduktiv = _kstProduktiv;
	}
}
