/*
 * Carries the values of one result record as plain fields with getters and setters: ids for the
 * entry and its parent, quantities, dates, client, company and werk ids, and int codes and flags.
 * Many primitive fields also have boxed Obj getters that never return null, and clone(MlMrpResult)
 * copies values from another instance into this one. The class computes nothing; every setter
 * stores its argument as given, so codes such as autoDispoStatus, orderCheck and bedarfDispoMode
 * are interpreted by the code that reads them. Some names differ only by case or prefix, such as
 * lieferzeit and lieferZeit or stkVers and kompStkVers, and each names its own field.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MlMrpResult implements DataObject, Cloneable {

	
	/**
	 * Package-private class-name constant, reachable from classes in this package.
	 */
	static final String MODUL_NAME = "MlMrpResult";
	
	/**
	 * Same one-millisecond-before-epoch value as in MlMatRequest but its own Date object; being
	 * mutable and static, a change to it would affect every reader of this class.
	 */
	final static Date defDate = new Date(-1);
	/**
	 * If instances are serialized, this number must stay unchanged for earlier serialized forms to
	 * load.
	 */
	static final long serialVersionUID = 6379957470676121864L;
	/**
	 * Explicitly false, which is also the Java default; clone copies it from the source.
	 */
	private boolean simulation = false;
	/**
	 * 0 and 10 are the same numbers as AUTO_DISPO_STATE_OK and AUTO_DISPO_STATE_DELAY in
	 * MlMatRequest, but nothing here converts or checks between the two sets; a new instance holds
	 * autoDispoStatus 0, which is OK.
	 */
	public final static int AUTO_DISPO_STATUS_OK = 0;
	public final static int AUTO_DISPO_STATUS_DELAYED = 10; 
			
	/** Auftragsverfolgung
	 * 0 default
	 * 1 Keine weiteren Bestandsabzüge nur noch wiederbeschaffung
	 * 2 Komp. ueber dem Uebergeordneten ben. Knoten wird nicht mehr verfolgt
	 */
	private int orderCheck;
	/** ID des generierten BANFs in der tabelle mlanf. */
	private long mrpId;
	/** Laufende ID innerhalb der Materialtransaktion. */
	private long mrpLfd;
	/** ID des ueber geordneten BANFs in der tabelle mlanf. */
	private long parentMrpId;
	/** Laufende ID des uebergeordneten BANFs innerhalb der Materialtransaktion. */
	private long parentMrpLfd;
	/** ID des absoluten Bedarfs */
	private long bedarfId;
	private long chargeNr;
	private long waNr;
	/** Bestellmenge */
	private double meOrder;
	/** Artikelnummer */
	private long objectId;
	/** Stkvers in der das Ergebnis entstanden ist */
	private int stkVers;
	/** Fachunterschlüssel fuer Artikelnummer */
	private int fart;
	/** Anzahl der Stk Komponenten */
	private long kompCount;
	/** Sicherheitsbestand oder Rahmenauftragsmenge */
	private double sichbestand;
	/** Aktuelle Komponentennr. */
	private long komponenteId;
	/** Kundennummer */
	private long custId;
	/** Endwarenanzahl */
	private long herstAnz;
	/** Menge in Stueck */
	private double meNeedStk;
	/** Menge die in der Endware gebraucht wird */
	private double meNeed;
	/** Benötigtes Datum */
	private Date dateNeed;
	/** Menge, die sich am Lager befindet */
	private long meOnStock;
	/** Menge die noch reserviert bzw. bestellt wurden */
	private long meOnRequest;
	/** Mengeneinheit */
	private long meh;
	/** Erzeugungsdatum */
	private Date created;
	/**
	 * Null until set; clone shares the String reference, which cannot be altered because String is
	 * immutable.
	 */
	private String userId;
	/** Letzte Änderung */
	private Date stamp;
	/** Bestellnotwendige Lieferzeit */
	private long lieferzeit;
	/**
	 * Kept as double, while meOnStock and meOnRequest are long; in mixed arithmetic Java promotes
	 * the long to double, so 3 + 0.5 yields 3.5 rather than truncating.
	 */
	private double mehrverbrauch;
	/** Materialtyp */
	private char matTyp;
	/** ID des erzeugten BANFs */
	private long reqnum;
	/** Anfrage Datum */
	private Date requestDate;
	/** Aktueller Bearbeitungsstatus */
	private boolean bearbeitet;
	/** Schon bestellte Menge */
	private double meOnOrder;
	/** Mandanten-Dependenz */
	private long clientId;
	/** Mandanten-Mandant */
	private long companyId;
	/** Mandanten-Werk */
	private long werkId;
	/** Umrechnungsfaktor Menge */
	private double mehrverbrauchUnit;
	/** BANF ID des Kindknotens des SSB*/
	private long childObjectId;
	/** Stkvers der SSB Komponente, welche verarbeitet wird */
	private int kompStkVers;  
	/** Fart der SSB Komponente, welche verarbeitet wird */
	private int kompFart;
	/** Erzeugnisflag der SSB Komponente, welche verarbeitet wird */
	private boolean erzeugnisflag;

	/**
	 * Each value in this group starts at 0 or false and changes only through its own setter or
	 * through clone.
	 */
	private int konsiZeitraum;
	/**
	 * An int distinct from the long lieferzeit above: setLieferZeit and setLieferzeit write
	 * different fields, and clone copies each separately, so setting one leaves the other at its
	 * old value.
	 */
	private int lieferZeit;
	/**
	 * minLosGroesse and minBestellmenge are doubles and can hold fractional amounts such as 2.5,
	 * unlike the int factors below.
	 */
	private double minLosGroesse;
	private double minBestellmenge;
	/**
	 * int fields, so a value like 2.5 cannot be stored; a caller holding a double must cast it,
	 * which truncates toward zero.
	 */
	private int    nutzenFaktor;
	private int    roundFaktor;
	/**
	 * Defaults to false and is read through isNutzenFlag, following the JavaBeans boolean naming.
	 */
	private boolean nutzenFlag;
	// Mit welchem modus soll die Bestellung für die aggregierungen
	// verteilt oder erzeugt werden
	// - normal (new Bestellung)
	// - abteilungsaufteilung
	// - anzahl von gleichen bestellungen
	private int    bedarfDispoMode;
	/**
	 * Set only through their setters; clone copies dispoDelayTime and autoDispoStatus from the
	 * source.
	 */
	private int    dispoDelayTime;
	private int    autoDispoStatus;
	private String artikel;
	/**
	 * Field whose name matches the getter isInDispoDelay(); Java keeps fields and methods in
	 * separate namespaces, so both can use the name.
	 */
	private boolean isInDispoDelay;

	/**
	 * Every field keeps its Java default: 0 or 0.0 for numbers, false for booleans, the zero char
	 * for matTyp and null for Strings and Dates.
	 */
	public MlMrpResult() {
	}
	
	public boolean isSimulation() {
		return simulation;
	}

	public int getAutoDispoStatus() {
		return autoDispoStatus;
	}

	public double getMinBestellmenge() {
		return minBestellmenge;
	}
	
	public int getBedarfDispoMode() {
		return bedarfDispoMode;
	}

	public boolean isNutzenFlag() {
		return nutzenFlag;
	}
	
	public int getNutzenFaktor() {
		return nutzenFaktor;
	}

	public int getRoundFaktor() {
		return roundFaktor;
	}
	
	public int getKonsiZeitraum() {
		return konsiZeitraum;
	}

	/**
	 * Returns the int lieferZeit; getLieferzeit further down returns the separate long field.
	 */
	public int getLieferZeit() {
		return lieferZeit;
	}

	public int getDispoDelayTime() {
		return dispoDelayTime;
	}
	
	public double getMinLosGroesse() {
		return minLosGroesse;
	}
	
	public int getOrderCheck() {
		return orderCheck;
	}
	
	public long getMrpId() {
		return mrpId;
	}
	
	public long getMrpLfd() {
		return mrpLfd;
	}

	public long getParentMrpId() {
		return parentMrpId;
	}
	
	public long getParentMrpLfd() {
		return parentMrpLfd;
	}

	public long getBedarfId() {
		return bedarfId;
	}
	
	public long getChargeNr() {
		return chargeNr;
	}

	public long getWaNr() {
		return waNr;
	}
	
	public double getMeOrder() {
		return meOrder;
	}
	
	public long getObjectId() {
		return objectId;
	}

	public int getStkVers() {
		return stkVers;
	}
	
	public int getFart() {
		return fart;
	}
	
	public long getKompCount() {
		return kompCount;
	}

	public double getSichbestand() {
		return sichbestand;
	}
	
	public long getKomponenteId() {
		return komponenteId;
	}

	public long getCustId() {
		return custId;
	}
	
	public long getHerstAnz() {
		return herstAnz;
	}

	public double getMeNeedStk() {
		return meNeedStk;
	}
	
	public double getMeNeed() {
		return meNeed;
	}

	public Date getDateNeed() {
		return dateNeed;
	}
	
	public long getMeOnStock() {
		return meOnStock;
	}
	
	public long getMeOnRequest() {
		return meOnRequest;
	}
	
	public long getMeh() {
		return meh;
	}

	public Date getCreated() {
		return created;
	}
	
	public String getUserId() {
		return userId;
	}

	public Date getStamp() {
		return stamp;
	}

	public long getLieferzeit() {
		return lieferzeit;
	}
	
	public double getMehrverbrauch() {
		return mehrverbrauch;
	}

	public char getMatTyp() {
		return matTyp;
	}

	public long getReqnum() {
		return reqnum;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public boolean isBearbeitet() {
		return bearbeitet;
	}
	
	public double getMeOnOrder() {
		return meOnOrder;
	}
	
	public long getClientId() {
		return clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public long getWerkId() {
		return werkId;
	}

	public double getMehrverbrauchUnit() {
		return mehrverbrauchUnit;
	}

	public long getChildObjectId() {
		return childObjectId;
	}

	public int getKompStkVers() {
		return kompStkVers;
	}

	public int getKompFart() {
		return kompFart;
	}

	public boolean isErzeugnisflag() {
		return erzeugnisflag;
	}


	public Integer getBedarfDispoModeObj() {
		return Integer.valueOf(bedarfDispoMode);
	}	
	
	/**
	 * Widens the int orderCheck to a Long, while the other int fields box to Integer;
	 * Long.valueOf(1).equals(Integer.valueOf(1)) is false, so compare with a Long or use
	 * longValue().
	 */
	public Long getOrderCheckObj() {
		return Long.valueOf(orderCheck);
	}
	
	public Long getMrpIdObj() {
		return Long.valueOf(mrpId);
	}
	
	public Long getMrpLfdObj() {
		return Long.valueOf(mrpLfd);
	}

	public Long getParentMrpIdObj() {
		return Long.valueOf(parentMrpId);
	}

	public Long getParentMrpLfdObj() {
		return Long.valueOf(parentMrpLfd);
	}

	public Long getBedarfIdObj() {
		return Long.valueOf(bedarfId);
	}

	public Long getChargeNrObj() {
		return Long.valueOf(chargeNr);
	}

	public Long getWaNrObj() {
		return Long.valueOf(waNr);
	}

	public Double getMeOrderObj() {
		return Double.valueOf(meOrder);
	}

	public Long getObjectIdObj() {
		return Long.valueOf(objectId);
	}

	public Integer getStkVersObj() {
		return Integer.valueOf(stkVers);
	}
	
	public Integer getFartObj() {
		return Integer.valueOf(fart);
	}
	
	public Long getKompCountObj() {
		return Long.valueOf(kompCount);
	}

	public Double getSichbestandObj() {
		return Double.valueOf(sichbestand);
	}

	public Long getKomponenteIdObj() {
		return Long.valueOf(komponenteId);
	}

	public Long getCustIdObj() {
		return Long.valueOf(custId);
	}
	
	public Long getHerstAnzObj() {
		return Long.valueOf(herstAnz);
	}

	public Double getMeNeedStkObj() {
		return Double.valueOf(meNeedStk);
	}
	
	public Double getMeNeedObj() {
		return Double.valueOf(meNeed);
	}
	
	public Long getMeOnStockObj() {
		return Long.valueOf(meOnStock);
	}
	
	public Long getMeOnRequestObj() {
		return Long.valueOf(meOnRequest);
	}
	
	public Long getMehObj() {
		return Long.valueOf(meh);
	}

	public Long getLieferzeitObj() {
		return Long.valueOf(lieferzeit);
	}

	public Double getMehrverbrauchObj() {
		return Double.valueOf(mehrverbrauch);
	}

	/**
	 * Boxes matTyp; a fresh instance yields the zero char, and Character.valueOf caches values 0
	 * to 127, so equal results may or may not be the same object.
	 */
	public Character getMatTypObj() {
		return Character.valueOf(matTyp);
	}

	public Long getReqnumObj() {
		return Long.valueOf(reqnum);
	}

	/**
	 * Boolean.valueOf returns one of the two shared constants Boolean.TRUE or Boolean.FALSE, never
	 * a new object.
	 */
	public Boolean isBearbeitetObj() {
		return Boolean.valueOf(bearbeitet);
	}
	
	public Double getMeOnOrderObj() {
		return Double.valueOf(meOnOrder);
	}
	
	public Long getClientIdObj() {
		return Long.valueOf(clientId);
	}

	public Long getCompanyIdObj() {
		return Long.valueOf(companyId);
	}

	public Long getWerkIdObj() {
		return Long.valueOf(werkId);
	}

	public Double getMehrverbrauchUnitObj() {
		return Double.valueOf(mehrverbrauchUnit);
	}

	public Long getChildObjectIdObj() {
		return Long.valueOf(childObjectId);
	}

	public Integer getKompStkVersObj() {
		return Integer.valueOf(kompStkVers);
	}

	public Integer getKompFartObj() {
		return Integer.valueOf(kompFart);
	}

	public Boolean isErzeugnisflagObj() {
		return Boolean.valueOf(erzeugnisflag);
	}


	/**
	 * Setters store their argument without checks; negative quantities, unknown codes and null
	 * Dates are accepted as given.
	 */
	public void setSimulation(boolean newValue) {
		simulation = newValue;
	}
		
	public void setMinBestellmenge(double newValue) {
		minBestellmenge = newValue;
	}

    public void setAutoDispoStatus (int newValue) {
        this.autoDispoStatus = newValue;
    }
	
	public void setBedarfDispoMode(int newValue) {
    	bedarfDispoMode = newValue;
    }
	
	public void setNutzenFlag(boolean newNutzenFlag) {
		this.nutzenFlag = newNutzenFlag;
	}
	public void setRoundFaktor(int newRoundFaktor) {
		this.roundFaktor = newRoundFaktor;
	}
	public void setNutzenFaktor(int newNutzenFaktor) {
		this.nutzenFaktor = newNutzenFaktor;
	}
	public void setKonsiZeitraum (int newKonsiZeitraum) {
		this.konsiZeitraum = newKonsiZeitraum;
	}
	public void setLieferZeit (int newLieferZeit) {
		this.lieferZeit = newLieferZeit;
	}
	public void setDispoDelayTime (int newDispoDelayTime) {
		this.dispoDelayTime = newDispoDelayTime;
	}
	public void setMinLosGroesse(double newMinLosGroesse) {
		this.minLosGroesse = newMinLosGroesse;
	}

	public void setOrderCheck(int newValue) {
		orderCheck = newValue;
	}

	public void setMrpId(long newValue) {
		mrpId = newValue;
	}
	
	public void setMrpLfd(long newValue) {
		mrpLfd = newValue;
	}

	public void setParentMrpId(long newValue) {
		parentMrpId = newValue;
	}
	
	public void setParentMrpLfd(long newValue) {
		parentMrpLfd = newValue;
	}

	public void setBedarfId(long newValue) {
		bedarfId = newValue;
	}
	
	public void setChargeNr(long newValue) {
		chargeNr = newValue;
	}

	public void setWaNr(long newValue) {
		waNr = newValue;
	}
	
	public void setMeOrder(double newValue) {
		meOrder = newValue;
	}
	
	public void setObjectId(long newValue) {
		objectId = newValue;
	}

	public void setStkVers(int newValue) {
		stkVers = newValue;
	}
	
	public void setFart(int newValue) {
		fart = newValue;
	}
	
	public void setKompCount(long newValue) {
		kompCount = newValue;
	}
	
	public void setSichbestand(double newValue) {
		sichbestand = newValue;
	}

	public void setKomponenteId(long newValue) {
		komponenteId = newValue;
	}
	
	public void setCustId(long newValue) {
		custId = newValue;
	}
	
	public void setHerstAnz(long newValue) {
		herstAnz = newValue;
	}
	
	public void setMeNeedStk(double newValue) {
		meNeedStk = newValue;
	}
	
	public void setMeNeed(double newValue) {
		meNeed = newValue;
	}
	
	public void setDateNeed(Date newValue) {
		dateNeed = newValue;
	}
	
	/**
	 * Takes a long, so a fractional stock amount must be cast by the caller, which truncates
	 * toward zero: 2.7 becomes 2 and -2.7 becomes -2.
	 */
	public void setMeOnStock(long newValue) {
		meOnStock = newValue;
	}
	
	public void setMeOnRequest(long newValue) {
		meOnRequest = newValue;
	}
	
	public void setMeh(long newValue) {
		meh = newValue;
	}
	
	public void setCreated(Date newValue) {
		created = newValue;
	}
	
	public void setUserId(String newValue) {
		userId = newValue;
	}

	public void setStamp(Date newValue) {
		stamp = newValue;
	}

	/**
	 * Writes the long lieferzeit, not the int lieferZeit set by setLieferZeit.
	 */
	public void setLieferzeit(long newValue) {
		lieferzeit = newValue;
	}

	public void setMehrverbrauch(double newValue) {
		mehrverbrauch = newValue;
	}

	public void setMatTyp(char newValue) {
		matTyp = newValue;
	}

	public void setReqnum(long newValue) {
		reqnum = newValue;
	}

	public void setRequestDate(Date newValue) {
		requestDate = newValue;
	}

	public void setBearbeitet(boolean newValue) {
		bearbeitet = newValue;
	}
	
	public void setMeOnOrder(double newValue) {
		meOnOrder = newValue;
	}
	
	public void setClientId(long newValue) {
		clientId = newValue;
	}

	public void setCompanyId(long newValue) {
		companyId = newValue;
	}

	public void setWerkId(long newValue) {
		werkId = newValue;
	}

	public void setMehrverbrauchUnit(double newValue) {
		mehrverbrauchUnit = newValue;
	}

	public void setChildObjectId(long newValue) {
		childObjectId = newValue;
	}

	public void setKompStkVers(int newValue) {
		kompStkVers = newValue;
	}

	public void setKompFart(int newValue) {
		kompFart = newValue;
	}

	public void setErzeugnisflag(boolean newValue) {
		erzeugnisflag = newValue;
	}

	/**
	 * Overloads rather than overrides Object.clone(): it copies values from the argument into this
	 * instance and returns nothing. A null argument returns immediately and leaves this object as
	 * it was; passing this object itself assigns each field its own value, leaving it unchanged.
	 */
	public void clone(MlMrpResult clone) throws CloneNotSupportedException {
    	if (clone == null) {
    		return;
    	}
    	// This class implements Cloneable, so Object.clone does not throw
    	// CloneNotSupportedException from this call; the throws clause comes from it.
    	super.clone();

    	// Each assignment reads one getter and writes one field, so their order does not affect
    	// the result.
    	simulation = clone.isSimulation();
    	autoDispoStatus = clone.getAutoDispoStatus();
    	minBestellmenge = clone.getMinBestellmenge();
		nutzenFlag    = clone.isNutzenFlag();
		nutzenFaktor  = clone.getNutzenFaktor();
		roundFaktor   = clone.getRoundFaktor();
		minLosGroesse = clone.getMinLosGroesse();
		konsiZeitraum = clone.getKonsiZeitraum();
		// Both lieferZeit here and lieferzeit further down are copied, as they are separate
		// fields.
		lieferZeit    = clone.getLieferZeit();
		dispoDelayTime = clone.getDispoDelayTime();
		orderCheck    = clone.getOrderCheck();
		mrpId         = clone.getMrpId();
		mrpLfd        = clone.getMrpLfd();
		parentMrpId   = clone.getParentMrpId();  
		parentMrpLfd  = clone.getParentMrpLfd();
		bedarfId      = clone.getBedarfId();
		chargeNr      = clone.getChargeNr();
		waNr          = clone.getWaNr();
		meOrder       = clone.getMeOrder();
		objectId      = clone.getObjectId();
		stkVers       = clone.getStkVers();
		fart          = clone.getFart();
		kompCount     = clone.getKompCount(); 
		sichbestand   = clone.getSichbestand();
		komponenteId  = clone.getKomponenteId();
		custId        = clone.getCustId();    
		herstAnz      = clone.getHerstAnz();  
		meNeedStk     = clone.getMeNeedStk();
		meNeed        = clone.getMeNeed();    
		// dateNeed, created, stamp and requestDate are copied as references, so this object and
		// the source share those Date instances and a setTime on one shows in the other.
		dateNeed      = clone.getDateNeed();  
		meOnStock     = clone.getMeOnStock();
		meOnRequest   = clone.getMeOnRequest();
		meh           = clone.getMeh();      
		created       = clone.getCreated();  
		userId        = clone.getUserId();
		stamp         = clone.getStamp();  
		lieferzeit    = clone.getLieferzeit();
		mehrverbrauch = clone.getMehrverbrauch();
		matTyp        = clone.getMatTyp();
		reqnum        = clone.getReqnum();
		requestDate   = clone.getRequestDate();
		bearbeitet    = clone.isBearbeitet();
		meOnOrder     = clone.getMeOnOrder();
		clientId      = clone.getClientId();
		companyId     = clone.getCompanyId();
		werkId        = clone.getWerkId();
		mehrverbrauchUnit = clone.getMehrverbrauchUnit();
        childObjectId = clone.getChildObjectId();
        kompStkVers   = clone.getKompStkVers();
        kompFart      = clone.getKompFart();
        erzeugnisflag = clone.isErzeugnisflag();
        bedarfDispoMode = clone.getBedarfDispoMode();
    }
	
	public void setArtikel(String newArtikel) {
		artikel = newArtikel;
	}
	
	public String getArtikel() {
		return artikel;
	}
    
    /**
     * Under JavaBeans naming this setter maps to a property isInDispoDelay while the getter
     * isInDispoDelay() maps to inDispoDelay, so introspection-based tools see two separate
     * properties.
     */
    public void setIsInDispoDelay(boolean newIsInDispoDelay) {
		isInDispoDelay = newIsInDispoDelay;
	}
	
	public boolean isInDispoDelay() {
		return isInDispoDelay;
	}
	
	
}
