/*
 * Mutable flat row that combines buchDate and buchLfdNr, charge, kap and beleg identifiers, menge
 * with gutZeit and mkZeit, la, ka and kst codes with their bez texts, person and team data, and a
 * set of gen_ fields. All fields are public. The long constructor takes every value by position,
 * and many neighbours share the String or long type, so a swapped argument compiles without error.
 * Rows are collected in RmFkMkGenehmTable.fkGenehmInhalt.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmFkMkGenehmInhalt {
	public long buchDate = 0;
	public long buchLfdNr = 0;
	public long chargeNr = 0;
	public String chargeExt = null;
	public long kapId = 0;
	public String kapNr = null;
	public String kapBez = null;
	public String bdeKapTyp = null;
	public long belegNr = 0;
	public long asNr = 0;
	public String avo = null;
	public long menge = 0;
	/**
	 * The time values are doubles while timeBase is a long, so fractional times are kept.
	 */
	public double gutZeit = 0;
	public double mkZeit = 0;
	public long timeBase = 0;
	public String la = null;
	public String ka = null;
	public String laKaArt = null;
	public String kst = null;
	public String la_bez = null;
	public String kst_bez = null;
	public String mkFlag = null;
	public long txtCode = 0;
	public String beanst_nr = null;
	public String ausfKst = null;
	public String ausfKstBez = null;
	public long persId = 0;
	public String persName = null;
	public String teamNr = null;
	/**
	 * The only boolean field; it defaults to false, so a row built with the empty constructor has
	 * genPflicht false.
	 */
	public boolean genPflicht = false;
	/**
	 * Three parallel groups keyed verurs, tef6 and team, each with a String value, a long _am
	 * value and a String _wer value, set only through the constructor or by direct assignment.
	 */
	public String gen_verurs = null;
	public String gen_tef6 = null;
	public String gen_team = null;
	public long gen_verurs_am = 0;
	public long gen_tef6_am = 0;
	public long gen_team_am = 0;
	public String gen_verurs_wer = null;
	public String gen_tef6_wer = null;
	public String gen_team_wer = null;

	public RmFkMkGenehmInhalt() {
	}

	public RmFkMkGenehmInhalt(long _buchDate, long _buchLfdNr, long _chargeNr, String _chargeExt, long _kapId, String _kapNr, String _kapBez,
			String _bdeKapTyp, long _belegNr, long _asNr, String _avo, long _menge, double _gutZeit, double _mkZeit, long _timeBase, String _la,
			String _ka, String _laKaArt, String _kst, String _la_bez, String _kst_bez, String _mkFlag, long _txtCode, String _beanst_nr,
			String _ausfKst, String _ausfKstBez, long _persId, String _persName, String _teamNr, boolean _genPflicht, String _gen_verurs,
			String _gen_tef6, String _gen_team, long _gen_verurs_am, long _gen_tef6_am, long _gen_team_am, String _gen_verurs_wer,
			String _gen_tef6_wer, String _gen_team_wer) {
		buchDate = _buchDate;
		buchLfdNr = _buchLfdNr;
		chargeNr = _chargeNr;
		chargeExt = _chargeExt;
		kapId = _kapId;
		kapNr = _kapNr;
		kapBez = _kapBez;
		bdeKapTyp = _bdeKapTyp;
		belegNr = _belegNr;
		asNr = _asNr;
		avo = _avo;
		menge = _menge;
		gutZeit = _gutZeit;
		mkZeit = _mkZeit;
		timeBase = _timeBase;
		la = _la;
		ka = _ka;
		laKaArt = _laKaArt;
		kst = _kst;
		la_bez = _la_bez;
		kst_bez = _kst_bez;
		mkFlag = _mkFlag;
		txtCode = _txtCode;
		beanst_nr = _beanst_nr;
		ausfKst = _ausfKst;
		ausfKstBez = _ausfKstBez;
		persId = _persId;
		persName = _persName;
		teamNr = _teamNr;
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
