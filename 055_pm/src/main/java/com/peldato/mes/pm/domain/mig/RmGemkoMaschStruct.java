/*
 * Holds one row of values in public mutable fields, and RmGemkoMaschTable gathers these rows into
 * its gemkoMasch array. It has no logic: values come either from the 43-argument constructor or
 * from field assignment after the empty constructor. shiftState is the one field that neither
 * constructor touches.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmGemkoMaschStruct
{
	public long gkId;
	public long anlauf;
	public long auslauf;
	public long laId;
	public long kapId;
	public long kapIdVerurs;
	public String kapNrVerurs;
	public String kapBezVerurs;
	public long teamId;
	public String teamNr;
	/** z.B. Anmeldedatum */
	public long buchdate;
	public long kstIdVerurs;
	public double gebrZeit;
	public String genStatus;
	public long genAm;
	public long genPersId;
	/** Genehmiger */
	public String owner;
	public long txtCode;
	public long kstId;
	public String kstBez;
	public String kstNr;
	public String kstBezVerurs;
	public String kstNrVerurs;
	public String laBez;
	public String la;
	public String ka;
	public String persName;
	public String genPersName;
	/** OC,...  */
	public String gkArt;
	/**
	 * Three parallel sets of three: each gen_ string pairs with the _am number and _wer string of
	 * the same suffix below, so changing one set means keeping all three in step.
	 */
	public String gen_verurs, gen_tef6, gen_team;
	/** JJJJMMTThhmmss  */
	public long gen_verurs_am, gen_tef6_am, gen_team_am;
	public String gen_verurs_wer, gen_tef6_wer, gen_team_wer;
	
	/**
	 * A double, so unlike the long quantities elsewhere it can hold fractions.
	 */
	public double buchMenge;
	public String laKaArt;
	/** Info-Text, falls VORHANDEN ! */
	public String txtInfoText;
	public String infoTxtText;
	
	/** VON-BIS-Zeit; Zusatzinfo, falls Mitarbeiter auch in einem nicht produktiven Zeitbereich arbeitet */
	public int shiftState = -1;
	
	/**
	 * shiftState starts at -1, which matches none of PRODUCTIVE, NOT_PRODUCTIVE or BOTH, so code
	 * comparing it against these three finds no match until a value is assigned.
	 */
	public static final int PRODUCTIVE  = 0;
	public static final int NOT_PRODUCTIVE  = 1;
	public static final int BOTH = 2;
	
	/**
	 * A plain int that the empty constructor sets to 0 and the full constructor copies from its
	 * argument.
	 */
	public int mdeStateIdentifier;
	
	/**
	 * Assigns only some fields, but the rest, such as kapNrVerurs, buchdate and the gen_*_am
	 * numbers, keep Java defaults. So every reference is null and every number 0, except
	 * shiftState, which keeps -1.
	 */
	public RmGemkoMaschStruct()
	{
		gkId = 0;
		anlauf = 0;
		auslauf = 0;
		laId = 0;
		kapId = 0;
		kapIdVerurs = 0;
		teamId = 0;
		kstIdVerurs = 0;
		gebrZeit = 0.0;
		teamNr = null;
		genStatus = null;
		genAm = 0;
		genPersId = 0;
		owner = null;
		txtCode = 0;
		kstId = 0;
		kstBez = null;
		laBez = null;
		la = null;
		ka = null;
		persName = null;
		genPersName = null;
		gkArt = null;
		gen_verurs = null;
		gen_tef6 = null;
		gen_team = null;
		buchMenge = 0.0;
		laKaArt = null;
		txtInfoText = null;
		mdeStateIdentifier = 0;
		infoTxtText = null;
	}
	
	/**
	 * Copies all 43 values straight across in declaration order without validation; shiftState is
	 * not a parameter, so it stays -1 afterward.
	 */
	public RmGemkoMaschStruct(long _gkId,
							long _anlauf,
							long _auslauf,
							long _laId,
							long _kapId,
							long _kapIdVerurs,
							String _kapNrVerurs,
							String _kapBezVerurs,
							long _teamId,
							String _teamNr,
							long _buchdate,
							long _kstIdVerurs,
							double _gebrZeit,
							String _genStatus,
							long _genAm,
							long _genPersId,
							String _owner,
							long _txtCode,
							long _kstId,
							String _kstBez,
							String _kstNr,
							String _kstBezVerurs,
							String _kstNrVerurs,
							String _laBez,
							String _la,
							String _ka,
							String _persName,
							String _genPersName,
							String _gkArt,
							String _gen_verurs,
							String _gen_tef6,
							String _gen_team,
							long _gen_verurs_am,
							long _gen_tef6_am,
							long _gen_team_am,
							String _gen_verurs_wer,
							String _gen_tef6_wer,
							String _gen_team_wer,
							double _buchMenge,
							String _laKaArt,
							String _txtInfoText,
							int _mdeStateIdentifier,
							String _infoTxtText)
	{
		gkId = _gkId;
		anlauf = _anlauf;
		auslauf = _auslauf;
		laId = _laId;
		kapId = _kapId;
		kapIdVerurs = _kapIdVerurs;
		kapNrVerurs = _kapNrVerurs;
		kapBezVerurs = _kapBezVerurs;
		teamId = _teamId;
		teamNr = _teamNr;
		buchdate = _buchdate;
		kstIdVerurs = _kstIdVerurs;
		gebrZeit = _gebrZeit;
		genStatus = _genStatus;
		genAm = _genAm;
		genPersId = _genPersId;
		owner = _owner;
		txtCode = _txtCode;
		kstId = _kstId;
		kstBez = _kstBez;
		kstNr = _kstNr;
		kstBezVerurs = _kstBezVerurs;
		kstNrVerurs = _kstNrVerurs;
		laBez = _laBez;
		la = _la;
		ka = _ka;
		persName = _persName;
		genPersName = _genPersName;
		gkArt = _gkArt;
		gen_verurs = _gen_verurs;
		gen_tef6 = _gen_tef6;
		gen_team = _gen_team;
		gen_verurs_am = _gen_verurs_am;
		gen_tef6_am = _gen_tef6_am;
		gen_team_am = _gen_team_am;
		gen_verurs_wer = _gen_verurs_wer;
		gen_tef6_wer = _gen_tef6_wer;
		gen_team_wer = _gen_team_wer;
		buchMenge = _buchMenge;
		laKaArt = _laKaArt;
		txtInfoText = _txtInfoText;
		mdeStateIdentifier = _mdeStateIdentifier;
		infoTxtText = _infoTxtText;
	}
}
