/*
 * Carries one row of values in public mutable fields, and RmFstandTable collects these rows into
 * its fstandInhalt array. There is no behaviour: either construct it empty and assign fields, or
 * hand all 27 values to the full constructor.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmFstandInhalt
{
	public String charge;
	public String artikel;
	public String artBez;
	
	public long startDatum;
	public long endeDatum;
	public long createdDatum;
	public String kapNr;
	public String kapBez;
	/**
	 * The six me fields are independent longs; nothing here checks that they add up or stay
	 * non-negative.
	 */
	public long meGesamt;
	public long meGut;
	public long meNa;
	public long meAus;
	public long meAusGes;
	public long meOffen;
	public long planStartDatum;
	public long lagerMenge;
	public long asNr;
	public String agBez;
	public String infoTxt;
	public long schedSetupStart;
	public long schedRunStart;
	public long schedRunEnd;
	public char scheduled;
	
	public long lohnId;
	public long rbLaKa;
	public long skillId;
	public long skillLevel;

	public RmFstandInhalt()
	{
		charge = null;
		artikel = null;
		artBez = null;
		startDatum = 0;
		endeDatum = 0;
		createdDatum = 0;
		kapNr = null;
		kapBez = null;
		meGesamt = 0;
		meGut = 0;
		meNa = 0;
		meAus = 0;
		meAusGes = 0;
		meOffen = 0;
		planStartDatum = 0;
		lagerMenge = 0;
		asNr = 0;
		agBez = null;
		infoTxt = null;
		schedSetupStart = 0;
		schedRunStart = 0;
		schedRunEnd = 0;
		// A char cannot be null, so a blank space stands for the unset value; checks for an unset
		// row must compare against ' ', not against zero.
		scheduled = ' ';
		lohnId = 0;
		rbLaKa = 0;
		skillId = 0;
		skillLevel = 0;
	}
	
	/**
	 * Parameter order differs from field order: infoTxt comes right after asNr and agBez is the
	 * last argument, so positional callers must follow this signature, not the field list.
	 */
	public RmFstandInhalt(String _charge,
						  String _artikel,
						  String _artBez,
						  long _startDatum,
						  long _endeDatum,
						  long _createdDatum,
						  String _kapNr,
						  String _kapBez,
						  long _meGesamt,
						  long _meGut,
						  long _meNa,
						  long _meAus,
						  long _meAusGes,
						  long _meOffen,
						  long _planStartDatum,
						  long _lagerMenge,
						  long _asNr,
						  String _infoTxt,
						  long _schedSetupStart,
						  long _schedRunStart,
						  long _schedRunEnd,
						  char _scheduled,
						  long _lohnId,
						  long _rbLaKa,
						  long _skillId,
						  long _skillLevel,
						  String _agBez)
	{
		charge = _charge;
		artikel = _artikel;
		artBez = _artBez;
		startDatum = _startDatum;
		endeDatum = _endeDatum;
		createdDatum = _createdDatum;
		kapNr = _kapNr;
		kapBez = _kapBez;
		meGesamt = _meGesamt;
		meGut = _meGut;
		meNa = _meNa;
		meAus = _meAus;
		meAusGes = _meAusGes;
		meOffen = _meOffen;
		planStartDatum = _planStartDatum;
		lagerMenge = _lagerMenge;
		asNr = _asNr;
		infoTxt = _infoTxt;
		schedSetupStart = _schedSetupStart;
		schedRunStart = _schedRunStart;
		schedRunEnd = _schedRunEnd;
		scheduled = _scheduled;
		lohnId = _lohnId;
		rbLaKa = _rbLaKa;
		skillId = _skillId;
		skillLevel = _skillLevel;
		agBez = _agBez;
	}
}
