/*
 * Holds one record keyed by shift, day, line, capacity and machine group, together with numeric
 * measures. Among the measures is a set of ausfallzeit values, each paired with an int counter.
 * Values go in through setters with no checks and come out through getters. Most numeric fields
 * also have an *Obj getter that autoboxes the primitive, so those getters never return null. The
 * three Date fields are copied on every get and set, so no Date instance is shared with callers.
 * clone(TrSetzLeistung) overwrites every scalar field of this object from another record and
 * leaves the two public struct arrays as they are.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.TrSetzDatenStruct;
import com.peldato.mes.core.domain.mig.dataobjects.TrSetzleistungDatenStruct;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Declares Cloneable, so the Object.clone call inside clone(TrSetzLeistung) does not throw
 * CloneNotSupportedException. There is no explicit constructor, so a new instance starts with all
 * numbers at zero and all references null.
 */
public class TrSetzLeistung implements DataObject, Cloneable {

	/**
	 * Package-private, so classes elsewhere in the dwh package can read it directly.
	 */
	static final String MODUL_NAME = "TrSetzLeistung";
	/**
	 * Java serialization reads this as the stream version id if instances are serialized; changing
	 * it stops older serialized streams from being read back.
	 */
	static final long serialVersionUID = -1704537275724197036L;

	// Listen der Unterzeile
	public TrSetzDatenStruct[] setzDaten = null;
	/**
	 * Both arrays are public, start as null and have no accessors, so callers assign and read them
	 * directly. clone(TrSetzLeistung) does not touch them, so each object keeps its own arrays
	 * after a copy.
	 */
	public TrSetzleistungDatenStruct[] setzLeistungDaten = null;

	/**
	 * Numeric measures default to 0.0 until set. An unset value is therefore indistinguishable
	 * from a real zero, both here and through the *Obj getters.
	 */
	private double fbgsetzlstgint;
	private double besetzlstg;
	private double stunden;
	private double nomerzstd;
	private double nomerzproz;
	private double nombestd;
	private double nombeproz;
	private double benutzgrad;
	private double erznutzgrad;
	private double erznutzgradint;
	private double fpy;
	private double sollfpy;
	private double ausfallzeitext;
	/**
	 * Each ausfallzeit* double is followed by an int with the same name plus Anz. The pair is set
	 * through separate setters, and nothing keeps the two values consistent with each other.
	 */
	private int ausfallzeitextAnz;
	private double ausfallzeitint;
	private int ausfallzeitintAnz;
	private double ausfallzeitruest;
	private int ausfallzeitruestAnz;
	private double ausfallzeittech;
	private int ausfallzeittechAnz;
	private double ausfallzeitorg;
	private int ausfallzeitorgAnz;
	private double ausfallzeitsystem;
	private int ausfallzeitsystemAnz;
	private double prodzeit;
	private double prodzeitEff;
	
	
	
	/**
	 * The ids default to 0 and the names to null; none of the setters check them against each
	 * other.
	 */
	private long schichtId;
	private String schichtbez;
	/**
	 * tag, tagvon and tagbis only ever hold Date instances created inside this class, because both
	 * their setters and their getters copy.
	 */
	private Date tag;
	private Date tagvon;
	private Date tagbis;
	private long lineId;
	private String lineNr;
	private String linebez;
	private long kapId;
	private String kapNr;
	private String kapBez;
	private long maGrpId;
	private String maGrpNr;
	private String maGrpBez;
	/**
	 * The long sums are set independently of the double rate fields. Nothing in this class derives
	 * one from the other.
	 */
	private long fbgsumme;
	private long fbgnasumme;
	private long fbgaussumme;
	private long besumme;
	private double fbgsetzlstg;
	/**
	 * kw, monat and jahr are plain ints with default 0. They are stored separately from tag, and
	 * no code keeps them in step with that date.
	 */
	private int kw;
	private int monat;
	private int jahr;
	
	/**
	 * The three meFirst counters default to 0 and have no *Obj getters.
	 */
	private int meFirstPass;
	private int meFirstFail;
	private int meFirstScrap;
	
	
	/**
	 * prodzeitEff has no *Obj getter, unlike prodzeit.
	 */
	public double getProdzeitEff() {
		return prodzeitEff;
	}

	public void setProdzeitEff(double prodzeitEff) {
		this.prodzeitEff = prodzeitEff;
	}

	public int getKw() {
		return kw;
	}

	public int getMonat() {
		return monat;
	}

	public int getJahr() {
		return jahr;
	}

	public double getFbgsetzlstgint() {
		return fbgsetzlstgint;
	}

	public double getBesetzlstg() {
		return besetzlstg;
	}

	public double getStunden() {
		return stunden;
	}

	public double getNomerzstd() {
		return nomerzstd;
	}

	public double getNomerzproz() {
		return nomerzproz;
	}

	public double getNombestd() {
		return nombestd;
	}

	public double getNombeproz() {
		return nombeproz;
	}

	public double getBenutzgrad() {
		return benutzgrad;
	}

	public double getErznutzgrad() {
		return erznutzgrad;
	}

	public double getErznutzgradint() {
		return erznutzgradint;
	}

	public double getFpy() {
		return fpy;
	}

	public double getSollfpy() {
		return sollfpy;
	}

	public double getAusfallzeitext() {
		return ausfallzeitext;
	}

	public double getAusfallzeitint() {
		return ausfallzeitint;
	}

	public double getAusfallzeitruest() {
		return ausfallzeitruest;
	}

	public double getAusfallzeittech() {
		return ausfallzeittech;
	}

	public double getAusfallzeitorg() {
		return ausfallzeitorg;
	}

	public double getAusfallzeitsystem() {
		return ausfallzeitsystem;
	}

	public int getAusfallzeitextAnz() {
		return ausfallzeitextAnz;
	}

	public int getAusfallzeitintAnz() {
		return ausfallzeitintAnz;
	}

	public int getAusfallzeitruestAnz() {
		return ausfallzeitruestAnz;
	}

	public int getAusfallzeittechAnz() {
		return ausfallzeittechAnz;
	}

	public int getAusfallzeitorgAnz() {
		return ausfallzeitorgAnz;
	}

	public int getAusfallzeitsystemAnz() {
		return ausfallzeitsystemAnz;
	}

	public double getProdzeit() {
		return prodzeit;
	}

	public long getSchichtId() {
		return schichtId;
	}

	public String getSchichtbez() {
		return schichtbez;
	}

	public Date getTag() {
		// Returns a fresh copy, so changing the returned Date leaves this record unchanged. A null
		// field gives null rather than an exception.
		return tag != null ? new Date(tag.getTime()) : null;
	}

	/**
	 * The accessor is spelled TagVon while the field is tagvon. Callers that map properties by
	 * accessor name see tagVon.
	 */
	public Date getTagVon() {
		return tagvon != null ? new Date(tagvon.getTime()) : null;
	}

	public Date getTagBis() {
		return tagbis != null ? new Date(tagbis.getTime()) : null;
	}

	public long getLineId() {
		return lineId;
	}

	public String getLineNr() {
		return lineNr;
	}

	public String getLinebez() {
		return linebez;
	}

	public long getKapId() {
		return kapId;
	}

	public String getKapNr() {
		return kapNr;
	}

	public String getKapBez() {
		return kapBez;
	}

	public long getMaGrpId() {
		return maGrpId;
	}

	public String getMaGrpNr() {
		return maGrpNr;
	}

	public String getMaGrpBez() {
		return maGrpBez;
	}

	public long getFbgsumme() {
		return fbgsumme;
	}

	public long getFbgnasumme() {
		return fbgnasumme;
	}

	public long getFbgaussumme() {
		return fbgaussumme;
	}

	public long getBesumme() {
		return besumme;
	}

	public double getFbgsetzlstg() {
		return fbgsetzlstg;
	}
	
	/**
	 * Autoboxes the int, so an unset kw yields Integer 0, never null. The same holds for every
	 * *Obj getter below.
	 */
	public Integer getKwObj() {
		return kw;
	}
	
	public Integer getMonatObj() {
		return monat;
	}
	
	
	public Integer getJahrObj() {
		return jahr;
	}
	
	
	
	public Double getFbgsetzlstgintObj() {
		return fbgsetzlstgint;
	}

	public Double getBesetzlstgObj() {
		return besetzlstg;
	}

	public Double getStundenObj() {
		return stunden;
	}

	public Double getNomerzstdObj() {
		return nomerzstd;
	}

	public Double getNomerzprozObj() {
		return nomerzproz;
	}

	public Double getNombestdObj() {
		return nombestd;
	}

	public Double getNombeprozObj() {
		return nombeproz;
	}

	public Double getBenutzgradObj() {
		return benutzgrad;
	}

	public Double getErznutzgradObj() {
		return erznutzgrad;
	}

	public Double getErznutzgradintObj() {
		return erznutzgradint;
	}

	public Double getFpyObj() {
		return fpy;
	}

	public Double getSollfpyObj() {
		return sollfpy;
	}

	public Double getAusfallzeitextObj() {
		return ausfallzeitext;
	}

	public Double getAusfallzeitintObj() {
		return ausfallzeitint;
	}

	public Double getAusfallzeitruestObj() {
		return ausfallzeitruest;
	}

	public Double getAusfallzeittechObj() {
		return ausfallzeittech;
	}

	public Double getAusfallzeitorgObj() {
		return ausfallzeitorg;
	}

	public Double getAusfallzeitsystemObj() {
		return ausfallzeitsystem;
	}

	public Integer getAusfallzeitextAnzObj() {
		return ausfallzeitextAnz;
	}

	public Integer getAusfallzeitintAnzObj() {
		return ausfallzeitintAnz;
	}

	public Integer getAusfallzeitruestAnzObj() {
		return ausfallzeitruestAnz;
	}

	public Integer getAusfallzeittechAnzObj() {
		return ausfallzeittechAnz;
	}

	public Integer getAusfallzeitorgAnzObj() {
		return ausfallzeitorgAnz;
	}

	public Integer getAusfallzeitsystemAnzObj() {
		return ausfallzeitsystemAnz;
	}

	public Double getProdzeitObj() {
		return prodzeit;
	}

	/**
	 * Returns a Long boxed from the primitive. kapId and maGrpId have no such boxed getter.
	 */
	public Long getSchichtIdObj() {
		return schichtId;
	}

	public Long getLineIdObj() {
		return lineId;
	}

	public Long getFbgsummeObj() {
		return fbgsumme;
	}

	public Long getFbgnasummeObj() {
		return fbgnasumme;
	}

	public Long getFbgaussummeObj() {
		return fbgaussumme;
	}

	public Long getBesummeObj() {
		return besumme;
	}

	public Double getFbgsetzlstgObj() {
		return fbgsetzlstg;
	}

	/**
	 * Accepts any int. No range check is made, so 0 or negative weeks are stored as given.
	 */
	public void setKw(int value) {
		this.kw = value;
	}

	public void setMonat(int value) {
		this.monat = value;
	}

	public void setJahr(int value) {
		this.jahr = value;
	}
	
	public void setFbgsetzlstgint(double value) {
		this.fbgsetzlstgint = value;
	}

	public void setBesetzlstg(double value) {
		this.besetzlstg = value;
	}

	public void setStunden(double value) {
		this.stunden = value;
	}

	public void setNomerzstd(double value) {
		this.nomerzstd = value;
	}

	public void setNomerzproz(double value) {
		this.nomerzproz = value;
	}

	public void setNombestd(double value) {
		this.nombestd = value;
	}

	public void setNombeproz(double value) {
		this.nombeproz = value;
	}

	public void setBenutzgrad(double value) {
		this.benutzgrad = value;
	}

	public void setErznutzgrad(double value) {
		this.erznutzgrad = value;
	}

	public void setErznutzgradint(double value) {
		this.erznutzgradint = value;
	}

	public void setFpy(double value) {
		this.fpy = value;
	}

	public void setSollfpy(double value) {
		this.sollfpy = value;
	}

	public void setAusfallzeitext(double value) {
		this.ausfallzeitext = value;
	}

	public void setAusfallzeitint(double value) {
		this.ausfallzeitint = value;
	}

	public void setAusfallzeitruest(double value) {
		this.ausfallzeitruest = value;
	}

	public void setAusfallzeittech(double value) {
		this.ausfallzeittech = value;
	}

	public void setAusfallzeitorg(double value) {
		this.ausfallzeitorg = value;
	}

	public void setAusfallzeitsystem(double value) {
		this.ausfallzeitsystem = value;
	}

	public void setAusfallzeitextAnz(int value) {
		this.ausfallzeitextAnz = value;
	}

	public void setAusfallzeitintAnz(int value) {
		this.ausfallzeitintAnz = value;
	}

	public void setAusfallzeitruestAnz(int value) {
		this.ausfallzeitruestAnz = value;
	}

	public void setAusfallzeittechAnz(int value) {
		this.ausfallzeittechAnz = value;
	}

	public void setAusfallzeitorgAnz(int value) {
		this.ausfallzeitorgAnz = value;
	}

	public void setAusfallzeitsystemAnz(int value) {
		this.ausfallzeitsystemAnz = value;
	}

	public void setProdzeit(double value) {
		this.prodzeit = value;
	}

	public void setSchichtId(long value) {
		this.schichtId = value;
	}

	/**
	 * Strings are stored as passed, including null.
	 */
	public void setSchichtbez(String value) {
		this.schichtbez = value;
	}

	public void setTag(Date value) {
		// Stores a copy, so later changes to the caller's Date do not reach this record. Passing
		// null clears the field.
		this.tag = value != null ? new Date(value.getTime()) : null;
	}

	public void setTagVon(Date value) {
		this.tagvon = value != null ? new Date(value.getTime()) : null;
	}

	public void setTagBis(Date value) {
		this.tagbis = value != null ? new Date(value.getTime()) : null;
	}

	public void setLineId(long value) {
		this.lineId = value;
	}

	public void setLineNr(String value) {
		this.lineNr = value;
	}

	public void setLinebez(String value) {
		this.linebez = value;
	}

	public void setKapId(long value) {
		this.kapId = value;
	}

	public void setKapNr(String value) {
		this.kapNr = value;
	}

	public void setKapBez(String value) {
		this.kapBez = value;
	}

	public void setMaGrpId(long value) {
		this.maGrpId = value;
	}

	public void setMaGrpNr(String value) {
		this.maGrpNr = value;
	}

	public void setMaGrpBez(String value) {
		this.maGrpBez = value;
	}

	/**
	 * Accepts any long, negative included. No check ties it to the other sums.
	 */
	public void setFbgsumme(long value) {
		this.fbgsumme = value;
	}

	public void setFbgnasumme(long value) {
		this.fbgnasumme = value;
	}

	public void setFbgaussumme(long value) {
		this.fbgaussumme = value;
	}

	public void setBesumme(long value) {
		this.besumme = value;
	}

	public void setFbgsetzlstg(double value) {
		this.fbgsetzlstg = value;
	}
	
	
	/**
	 * The meFirst counters are plain int fields with no bounds check. They are copied by
	 * clone(TrSetzLeistung) together with the other counters.
	 */
	public int getMeFirstFail() {
        return meFirstFail;
    }

    /**
     * Accepts any int, including negative values. The same holds for the other meFirst setters.
     */
    public void setMeFirstFail(int meFirstFail) {
        this.meFirstFail = meFirstFail;
    }

    public int getMeFirstPass() {
        return meFirstPass;
    }

    public void setMeFirstPass(int meFirstPass) {
        this.meFirstPass = meFirstPass;
    }

    public int getMeFirstScrap() {
        return meFirstScrap;
    }

    public void setMeFirstScrap(int meFirstScrap) {
        this.meFirstScrap = meFirstScrap;
    }
    /**
	 * Kopiert die Werte des übergebenen Objekts in dieses Objekt.
	 * @param clone
	 * @throws CloneNotSupportedException 
	 */
	public void clone(TrSetzLeistung clone) throws CloneNotSupportedException {
		// A null source returns early and leaves this object unchanged, instead of failing on the
		// first getter call below.
		if (clone == null)
			return;
		
		// This is Object.clone on this object. Because the class implements Cloneable, it does not
		// throw here, so the declared CloneNotSupportedException is not raised by this method.
		super.clone();
		
		// Each assignment reads one getter of the source and writes one field of this object. The
		// assignments are independent, so their order does not matter. Copying an object onto
		// itself leaves it unchanged.
		this.kw = clone.getKw();
		this.monat = clone.getMonat();
		this.jahr = clone.getJahr();

		this.fbgsetzlstgint = clone.getFbgsetzlstgint(); 
		this.besetzlstg = clone.getBesetzlstg(); 
		this.stunden = clone.getStunden(); 
		this.nomerzstd = clone.getNomerzstd(); 
		this.nomerzproz = clone.getNomerzproz(); 
		this.nombestd = clone.getNombestd(); 
		this.nombeproz = clone.getNombeproz(); 
		this.benutzgrad = clone.getBenutzgrad(); 
		this.erznutzgrad = clone.getErznutzgrad(); 
		this.erznutzgradint = clone.getErznutzgradint(); 
		this.fpy = clone.getFpy(); 
		this.sollfpy = clone.getSollfpy(); 
		this.ausfallzeitext = clone.getAusfallzeitext(); 
		this.ausfallzeitint = clone.getAusfallzeitint(); 
		this.ausfallzeitruest = clone.getAusfallzeitruest(); 
		this.ausfallzeittech = clone.getAusfallzeittech(); 
		this.ausfallzeitorg = clone.getAusfallzeitorg(); 
		this.ausfallzeitsystem = clone.getAusfallzeitsystem(); 
		this.ausfallzeitextAnz = clone.getAusfallzeitextAnz(); 
		this.ausfallzeitintAnz = clone.getAusfallzeitintAnz(); 
		this.ausfallzeitruestAnz = clone.getAusfallzeitruestAnz(); 
		this.ausfallzeittechAnz = clone.getAusfallzeittechAnz(); 
		this.ausfallzeitorgAnz = clone.getAusfallzeitorgAnz(); 
		this.ausfallzeitsystemAnz = clone.getAusfallzeitsystemAnz(); 
		this.prodzeit = clone.getProdzeit(); 
		this.prodzeitEff = clone.getProdzeitEff(); 
		this.schichtId = clone.getSchichtId(); 
		// Strings are assigned by reference. This is sufficient because String is immutable.
		this.schichtbez = clone.getSchichtbez(); 
		// getTag, getTagVon and getTagBis already return fresh copies. This object therefore gets
		// its own Date instances without any further copying, and a later change to either
		// record's dates does not affect the other.
		this.tag = clone.getTag(); 
		this.tagvon = clone.getTagVon(); 
		this.tagbis = clone.getTagBis(); 
		this.lineId = clone.getLineId(); 
		this.lineNr = clone.getLineNr(); 
		this.linebez = clone.getLinebez(); 
		this.kapId = clone.getKapId(); 
		this.kapNr = clone.getKapNr(); 
		this.kapBez = clone.getKapBez(); 
		this.maGrpId = clone.getMaGrpId(); 
		this.maGrpNr = clone.getMaGrpNr(); 
		this.maGrpBez = clone.getMaGrpBez(); 
		// The sums are copied as raw longs, so any value, negative included, passes through
		// unchanged.
		this.fbgsumme = clone.getFbgsumme(); 
		this.fbgnasumme = clone.getFbgnasumme(); 
		this.fbgaussumme = clone.getFbgaussumme(); 
		this.besumme = clone.getBesumme(); 
		this.fbgsetzlstg = clone.getFbgsetzlstg(); 
		// These three assignments are the last fields copied. After them, every instance field
		// except setzDaten and setzLeistungDaten matches the source.
		this.meFirstPass = clone.getMeFirstPass();
		this.meFirstFail = clone.getMeFirstFail();
		this.meFirstScrap = clone.getMeFirstScrap();
		
	}
	
}
