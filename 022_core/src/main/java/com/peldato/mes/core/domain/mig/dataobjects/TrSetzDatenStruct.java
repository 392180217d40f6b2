/*
 * Flat, mutable record of counts, ratios and times for one report row. It computes nothing, so
 * every total and ratio is stored exactly as the caller passes it. Values are filled through the
 * long constructor or by assigning the public fields, and kapNr is filled through its accessors.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

/**
* Dieses DataObject beschreibt die Daten vom Setzleistungs DatenBaum des Reports Auftragssicht
*
*/
public class TrSetzDatenStruct {
	public String lineBez = null;
	public String artikel = null;
	/**
	 * Not taken by the long constructor; it stays 0 unless assigned directly.
	 */
	public long objectId = 0;
	public String sagArtikel = null;
	public String artBez = null;

	public int anzBeFbg = 0;

	//Anzahl Flachbaugruppen (eines BE)

    public int fbgGutSumme	= 0;
    public int fbgNaSumme	= 0;
    public int fbgAusSumme	= 0;

    /**
     * Taken as its own constructor argument rather than summed from the three counts above, so
     * callers keep it consistent with them.
     */
    public int fbgSumme		= 0;
    public long beSumme		= 0;
    public double fry		= 0;
    public double fpy		= 0;

	// Sollzahlen aus der Setzliste

    public int setzFbgGutSumme	= 0;
    public int setzFbgNaSumme	= 0;
    public int setzFbgAusSumme	= 0;

    public int setzFbgSumme	= 0;
    public long setzBeSumme	= 0;

    public double fbgSetzlstg 		= 0;
    public double fbgSetzlstgInt 	= 0;
    public double beSetzlstg  		= 0;
    public double beNutzgrad		= 0;
    public double erzNutzgrad 		= 0;
    public double erzNutzgradInt 	= 0;
    public double maxFbgStd 		= 0;

    //Zeiten
    public double prodZeit 			= 0;
    public double prodZeitEffektiv 	= 0;
    public long prodVon 			= 0;
    public long prodBis 			= 0;

    //First Pass Informationen
	public int meFirstPass = 0;
	/**
	 * The first-pass counters are also outside the long constructor and stay 0 until assigned
	 * after construction.
	 */
	public int meFirstFail = 0;
	public int meFirstScrap = 0;

	public TrSetzDatenStruct() {
	}

	/**
	 * Arguments map one to one onto fields in declaration order except at the end: prodZeit comes
	 * first, then prodVon and prodBis, then prodZeitEffektiv, although prodZeitEffektiv is
	 * declared right after prodZeit.
	 */
	public TrSetzDatenStruct(	String _lineBez,
		            			String _artikel,
		            			String _sagArtikel,
		            			String _artBez,
		            			int _anzBeFbg,

		            			int _fbgGutSumme,
								int _fbgNaSumme,
								int _fbgAusSumme,
								int _fbgSumme,
								long _beSumme,
								double _fry,
								double _fpy,

								int _setzFbgGutSumme,
				                int _setzFbgNaSumme,
				                int _setzFbgAusSumme,
				                int _setzFbgSumme,
				                long _setzBeSumme,

				                double _fbgSetzlstg,
				                double _fbgSetzlstgInt,
				                double _beSetzlstg,
				                double _beNutzgrad,
				                double _erzNutzgrad,
				                double _erzNutzgradInt,
				                double _maxFbgStd,
								double _prodZeit,
								long _prodVon,
								long _prodBis,
								double _prodZeitEffektiv)
	{
		lineBez = _lineBez;
		artikel = _artikel;
		sagArtikel = _sagArtikel;
		artBez = _artBez;
		anzBeFbg = _anzBeFbg;

		fbgGutSumme	= _fbgGutSumme;
		fbgNaSumme	= _fbgNaSumme;
		fbgAusSumme	= _fbgAusSumme;

		fbgSumme = _fbgSumme;
		beSumme = _beSumme;
		fry = _fry;
		fpy = _fpy;

		setzFbgGutSumme	= _setzFbgGutSumme;
		setzFbgNaSumme	= _setzFbgNaSumme;
		setzFbgAusSumme	= _setzFbgAusSumme;

		setzFbgSumme = _setzFbgSumme;
		setzBeSumme = _setzBeSumme;

		fbgSetzlstg = _fbgSetzlstg;
		fbgSetzlstgInt = _fbgSetzlstgInt;
		beSetzlstg = _beSetzlstg;
		beNutzgrad = _beNutzgrad;
		erzNutzgrad = _erzNutzgrad;
		erzNutzgradInt = _erzNutzgradInt;
		maxFbgStd = _maxFbgStd;

		prodZeit = _prodZeit;
		prodVon = _prodVon;
		prodBis = _prodBis;

		prodZeitEffektiv = _prodZeitEffektiv;
	}

	//The name of the machine this data is related to
	private String kapNr;

	/**
	 * @return The name of the machine this data is related to.
	 */
	public String getKapNr() {
		// Returns null until setKapNr is called, since neither constructor sets it.
		return kapNr;
	}

	/**
	 * @param aKapNr The name of the machine this data is related to to set.
	 */
	public void setKapNr(String aKapNr) {
		kapNr = aKapNr;
	}
}
