/*
 * Flat, mutable record of one line's performance figures: counts, rates, hours, downtime per cause
 * with an event count, production times and first-pass counters. Nothing is computed here; the
 * long constructor copies its arguments and callers may overwrite the public fields afterwards.
 * The System and Org downtime pairs are the only private fields and are reached through getters
 * and setters.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

/**
* Dieses DataObject beschreibt die Daten vom Setzleistungs Datenbaum
*
*/

public class TrSetzleistungDatenStruct {

	public String lineBez = null;

	/**
	 * Taken as given; no field here is derived from another, so totals and rates depend on the
	 * code that builds the record.
	 */
	public int fbgSumme		= 0;
	public int fbgNaSumme	= 0;
	public int fbgAusSumme	= 0;
	public long beSumme		= 0;

	public double fbgSetzlstg = 0;
	public double fbgSetzlstgInt = 0;
	public double beSetzlstg  = 0;
	
	public double	stunden		= 0;
	public double	nomErzStd	= 0;
	public double	nomErzProz	= 0;
	public double	nomBeStd	= 0;
	public double	nomBeProz	= 0;
	public double	beNutzgrad	= 0;
	public double	erzNutzgrad		= 0;
	public double	erzNutzgradInt	= 0;
	public double	fpy = 0;
	public double sollFPY = 0;
	
	public double ausfallZeitExt        = 0; //Verfuegbarkeit Extern
	/**
	 * Each downtime value is paired with the int count declared after it, and the constructor
	 * takes the two side by side.
	 */
	public int    ausfallZeitExtAnz     = 0;
	public double ausfallZeitInt        = 0; //Verfuegbarkeit Intern
	public int    ausfallZeitIntAnz		= 0;
	public double ausfallZeitRuest      = 0; //Einrichten
	public int    ausfallZeitRuestAnz   = 0;
	public double ausfallZeitTech		= 0; //KA technische Ursache
	public int    ausfallZeitTechAnz	= 0;
	/**
	 * Unlike the other downtime pairs, this pair and the Org pair are private, so after
	 * construction they change only through the setters below.
	 */
	private double ausfallZeitSystem	= 0; //KA Systemausfall. Alle Systemfehler nach Kategorie (nicht nur z.B. fuer die linie definierte), die nicht direkt mit linie zu tun haben
    private int    ausfallZeitSystemAnz	= 0;
	private double ausfallZeitOrg		= 0; //KA organisatorische Ursache. In erster Linie aus Kommissionierung etc
	private int    ausfallZeitOrgAnz	= 0;

	//Zeit
	public double prodZeit 			= 0;
	public double prodZeitEffektiv 	= 0;

	//First Pass Informationen
	public int meFirstPass = 0;
	/**
	 * The first-pass counters are not constructor arguments and stay 0 until assigned directly.
	 */
	public int meFirstFail = 0;
	public int meFirstScrap = 0;

	public TrSetzleistungDatenStruct() { }

	/**
	 * Parameter order differs from field order: the Org pair comes before prodZeit and
	 * prodZeitEffektiv, and the System pair comes last, so positional calls must follow this list
	 * rather than the declarations.
	 */
	public TrSetzleistungDatenStruct(	String _lineBez,
										int _fbgSumme,
										int _fbgNaSumme,
										int _fbgAusSumme,
										long _beSumme,

										double _fbgSetzlstg,
										double _fbgSetzlstgInt,
										double _beSetzlstg,

										double _stunden,
										double _nomErzStd,
										double _nomErzProz,
										double _nomBeStd,
										double _nomBeProz,
										double _beNutzgrad,
										double _erzNutzgrad,
										double _erzNutzgradInt,
										double _fpy,
										double _sollFPY,
										
										double _ausfallZeitExt,
		            							int    _ausfallZeitExtAnz,
		            						double _ausfallZeitInt,
		            							int    _ausfallZeitIntAnz,
		            						double _ausfallZeitRuest,
		            							int    _ausfallZeitRuestAnz,
		            						double _ausfallZeitTech,
		            							int    _ausfallZeitTechAnz,
		            						double _ausfallZeitOrg,
		            							int    _ausfallZeitOrgAnz,
                                        double _prodZeit,
										double _prodZeitEffektiv,
						                double _ausfallZeitSystem,
                                                int _ausfallZeitSystemAnz)
	{
		lineBez = _lineBez;
		fbgSumme = _fbgSumme;
		fbgNaSumme = _fbgNaSumme;
		fbgAusSumme = _fbgAusSumme;
		beSumme = _beSumme;
	
		fbgSetzlstg = _fbgSetzlstg;
		fbgSetzlstgInt = _fbgSetzlstgInt;
		beSetzlstg = _beSetzlstg;
	
		stunden = _stunden;
		nomErzStd = _nomErzStd;
		nomErzProz = _nomErzProz;
		nomBeStd = _nomBeStd;
		nomBeProz = _nomBeProz;
		beNutzgrad = _beNutzgrad;
		erzNutzgrad = _erzNutzgrad;
		erzNutzgradInt = _erzNutzgradInt;
		fpy = _fpy;
		sollFPY = _sollFPY;

		ausfallZeitExt = _ausfallZeitExt;
		ausfallZeitExtAnz = _ausfallZeitExtAnz;
		ausfallZeitInt = _ausfallZeitInt;
		ausfallZeitIntAnz = _ausfallZeitIntAnz;
		ausfallZeitRuest = _ausfallZeitRuest;
		ausfallZeitRuestAnz = _ausfallZeitRuestAnz;
		ausfallZeitTech = _ausfallZeitTech;
		ausfallZeitTechAnz = _ausfallZeitTechAnz;
		ausfallZeitOrg = _ausfallZeitOrg;
		ausfallZeitOrgAnz = _ausfallZeitOrgAnz;

                prodZeit = _prodZeit;
		prodZeitEffektiv = _prodZeitEffektiv;
                ausfallZeitSystem = _ausfallZeitSystem;
                ausfallZeitSystemAnz = _ausfallZeitSystemAnz;
	}

    /**
     * Plain accessors for the private System and Org downtime pairs; the setters accept any value
     * without checks.
     */
    public double getAusfallZeitSystem() {
        return ausfallZeitSystem;
    }

    public void setAusfallZeitSystem(double ausfallZeitSystem) {
        this.ausfallZeitSystem = ausfallZeitSystem;
    }

    public int getAusfallZeitSystemAnz() {
        return ausfallZeitSystemAnz;
    }

    public void setAusfallZeitSystemAnz(int ausfallZeitSystemAnz) {
        this.ausfallZeitSystemAnz = ausfallZeitSystemAnz;
    }

    public double getAusfallZeitOrg() {
        return ausfallZeitOrg;
    }

    public void setAusfallZeitOrg(double ausfallZeitOrg) {
        this.ausfallZeitOrg = ausfallZeitOrg;
    }

    public int getAusfallZeitOrgAnz() {
        return ausfallZeitOrgAnz;
    }

    public void setAusfallZeitOrgAnz(int ausfallZeitOrgAnz) {
        this.ausfallZeitOrgAnz = ausfallZeitOrgAnz;
    }

}
