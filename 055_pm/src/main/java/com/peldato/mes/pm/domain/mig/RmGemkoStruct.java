/*
 * Holds one row of values in public mutable fields, and RmGemkoTable gathers these rows into its
 * gemko array. It has no logic: either build it empty and assign fields, or pass all 36 values in
 * declaration order. Many field names match RmGemkoMaschStruct, which adds kapId-related fields
 * and genAm but has no persId, gkTyp or genPflicht.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmGemkoStruct
{
	public long gkId;
	public long anlauf;
	public long auslauf;
	public long laId;
	public long persId;
	public long teamId;
	public String teamNr;
	/** z.B. Anmeldedatum */
	public long buchdate;
	public long kstIdVerurs;
	
	public double gebrZeit;
	public String genStatus;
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
	public String gkTyp;
	
	/** Wenn TRUE, dann ist Gemeinkostentyp bei Mehrarbeitsmeldungen Pflichtfeld */
	public boolean genPflicht;
	
	/**
	 * Three parallel sets: each gen_ string goes with the _am number and _wer string of the same
	 * suffix, and all nine are set together only by the full constructor.
	 */
	public String gen_verurs, gen_tef6, gen_team;
	public long gen_verurs_am, gen_tef6_am, gen_team_am;
	public String gen_verurs_wer, gen_tef6_wer, gen_team_wer;
	
	/**
	 * Leaves buchdate, kstNr, the Verurs strings, the _am numbers and the _wer strings unassigned,
	 * but Java defaults make them 0 or null anyway, so the result is an all-empty row with
	 * genPflicht false.
	 */
	public RmGemkoStruct()
	{
		gkId = 0;
		anlauf = 0;
		auslauf = 0;
		laId = 0;
		persId = 0;
		teamId = 0;
		kstIdVerurs = 0;
		gebrZeit = 0.0;
		teamNr = null;
		genStatus = null;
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
		gkTyp = null;
		genPflicht = false;
		gen_verurs = null;
		gen_tef6 = null;
		gen_team = null;
	}
	
	/**
	 * Copies each argument into the field of the same name with no checks; genPflicht is the only
	 * boolean among the arguments.
	 */
	public RmGemkoStruct(long _gkId,
			            long _anlauf,
			            long _auslauf,
			            long _laId,
			            long _persId,
			            long _teamId,
			            String _teamNr,
			            long _buchdate,
			            long _kstIdVerurs,
			            double _gebrZeit,
			            String _genStatus,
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
			            String _gkTyp,
			            boolean _genPflicht,
			            String _gen_verurs,
			            String _gen_tef6,
			            String _gen_team,
			            long _gen_verurs_am,
			            long _gen_tef6_am,
			            long _gen_team_am,
			            String _gen_verurs_wer,
			            String _gen_tef6_wer,
			            String _gen_team_wer)
	{
		gkId = _gkId;
		anlauf = _anlauf;
		auslauf = _auslauf;
		laId = _laId;
		persId = _persId;
		teamId = _teamId;
		teamNr = _teamNr;
		buchdate = _buchdate;
		kstIdVerurs = _kstIdVerurs;
		gebrZeit = _gebrZeit;
		genStatus = _genStatus;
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
		gkTyp = _gkTyp;
		genPflicht = _genPflicht;
		gen_verurs = _gen_verurs;
		gen_tef6 = _gen_tef6;
		gen_team = _gen_team;
		gen_verurs_am = _gen_verurs_am;
		gen_tef6_am = _gen_tef6_am;
		gen_team_am = _gen_team_am;
		gen_verurs_wer = _gen_verurs_wer;
		gen_tef6_wer = _gen_tef6_wer;
		gen_team_wer = _gen_team_wer;
	}
}
