/*
 * Holds the data of one Charge record as mutable fields. They are filled either by the full
 * constructor from a PpsAuft order and an Adis object, or one by one through the setters. The full
 * constructor derives the quantity, flags and defaults, and stamps the creation times with one
 * shared Date; the no-argument constructor leaves the declared defaults in place. Primitive fields
 * have plain getters, and many also have an ...Obj getter that returns the boxed value.
 * clone(Charge) writes another instance's values into this one, so a caller creates an empty
 * Charge first and then copies into it.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.util.date.Datum;

import java.util.Date;

public class Charge implements DataObject, Cloneable{
    
    static final String MODUL_NAME = "Charge";
	static final Date defDate = new Date(-1);
	
    static final long serialVersionUID = -8630212076111103988L;
    
    /**
     * Starts at -1 and the full constructor sets -1 again, so a new Charge carries -1 until
     * setChargeNr or clone assigns a number.
     */
    private long chargeNr                = -1;
    
    private String chargeExt;          
    private String chargeBez;          
    private long parentChargeId;
    private long objectId;
    
    private String artikel;            
    /**
     * Stays the zero char when the order's Ukn text is null or empty, because the constructor only
     * assigns Ukn's first character otherwise.
     */
    private char fart;                
    private long waNr;
    
    private String snrVon;             
    private String snrBis;             
    private String snrfremdVon;        
    private String snrfremdBis;        
    
    /**
     * Whole-number quantity; the full constructor may add the truncated extra consumption from
     * Adis to the order quantity, so it can exceed PpsAuft.getMe.
     */
    private long me;                   
    /**
     * Fractional quantity taken unchanged from Adis.getMeTe; unlike me it gets no
     * extra-consumption adjustment.
     */
    private double meTe;               
    /**
     * These four counters are set to 0 by the full constructor and change only through their
     * setters or clone.
     */
    private long meVorBeg;             
    private long meGut;                
    private long meAs;                 
    private long meNa;                 
    /**
     * The full constructor sets -1, while the no-argument constructor leaves 0, so the value tells
     * which constructor built an object that was never changed later.
     */
    private int lastAsNr;
    private int nutzen;
    /**
     * Holds 'J' or 'N' when set by the full constructor from the boolean Adis.getNutzenFlag; the
     * setter accepts any character.
     */
    private char nutzenFlg;
    /**
     * The full constructor points created, erstellt and stamp at the same Date object, so changing
     * that object through one getter changes what the other two return as well.
     */
    private Date created;
    
    private long userId;
    
    private Date erstellt;
    
    private Date stamp;
    /**
     * CREATED is the default for every constructor, including the no-argument one and the case
     * where the full constructor gets a null source.
     */
    private BdeChargeDO.BEASTATUS beaStatus                 = BdeChargeDO.BEASTATUS.CREATED;
    private Date startDate;
    
    private Date endDate;
    
    private Date magdruckDate;
    private char stand;
    private double best;               
    private double res;                
    private long liefId;
    
    private long wdupId;               
    private long snrAnz;
    private Date updateDate;
    
    private long clientId;
    
    private long companyId;
    
    private long werkId;
    private int dynamicWoQty;          
	private char apTyp;
	private boolean hasServiceMessage;
	private Date wpChangeStamp;
	
	private int snrVergabe;
	
	private long maxWoQty;
	
	// Lieferanten-Id
	private long supplierId;
	
	// Hersteller-Id
	private long manufactorId;
	
    /**
     * Leaves each field at its declared default: chargeNr -1, beaStatus CREATED, numbers 0, chars
     * the zero char and references null; clone(Charge) or the setters can then fill the object.
     */
    public Charge(){}
    
    /**
     * Konstruktor
     * 
     * @param p_ppsauft Objekt vom Lebenzyklus-Typ PpsAuft
     * @param p_adis Objekt vom Lebenzyklus-Typ Adis
     * @param p_chargeExt Freibares Charge-Feld vom Lebenzyklus-System
     */    
    public Charge(PpsAuft p_ppsauft, Adis p_adis, String p_chargeExt, long p_userId){
       // Passes an empty description, so the five-argument constructor always takes the
       // description from PpsAuft.getArtbez.
       this(p_ppsauft, p_adis, p_chargeExt, "", p_userId);       
    }
     
    /**
     * Konstruktor
     * 
     * @param p_ppsauft Objekt vom Lebenzyklus-Typ PpsAuft
     * @param p_adis Objekt vom Lebenzyklus-Typ Adis
     * @param p_chargeExt Freibares Charge-Feld vom Lebenzyklus-System
     */    
    public Charge(PpsAuft p_ppsauft, Adis p_adis, String p_chargeExt, 
                  String orderDesc, long p_userId){           

       // If either source object is null, nothing below runs and no exception is thrown; the
       // object keeps the same defaults as after the no-argument constructor.
       if(p_ppsauft != null && p_adis != null){
           // One Date instance serves created, erstellt and stamp, so all three show exactly the
           // same instant.
           final Date now = new Date(System.currentTimeMillis());
           this.dynamicWoQty = p_adis.getDynWorkOrd();
           this.chargeNr = -1;
           this.chargeExt = p_chargeExt;                      
           // A null or empty orderDesc falls back to the article description of the order; any
           // other text, even blanks only, is used as given.
           if(orderDesc == null || orderDesc.length() == 0){
               this.chargeBez = p_ppsauft.getArtbez();
           }else{
               this.chargeBez = orderDesc;
           }
           this.parentChargeId = 0; 
           this.objectId = p_ppsauft.getObjectId();
           this.artikel = p_ppsauft.getArtikel();
           // Only the first character of Ukn is kept, e.g. "AB" gives 'A'; getUkn is called up to
           // three times here, so it must return the same text each time.
           if(p_ppsauft.getUkn() != null && p_ppsauft.getUkn().length() > 0){
               this.fart = p_ppsauft.getUkn().charAt(0); 
           }
           this.waNr = p_ppsauft.getWaNr();
           this.snrVon = "-1"; 
           this.snrBis = "-1"; 
           this.snrfremdVon = ""; 
           this.snrfremdBis = "";
           // Extra consumption is added only for dynamic work orders with a positive extra amount,
           // and the cast drops its fraction: order quantity 100, extra 2.7 and getDynWorkOrd 1
           // give me 102, while getDynWorkOrd 0 gives 100.
           if(p_adis.getDynWorkOrd() >= 1 && p_adis.getMehrVerbrauchUnit() > 0.0d){
               this.me = p_ppsauft.getMe() + (long)p_adis.getMehrVerbrauchUnit();              
           }else{
              this.me = p_ppsauft.getMe(); 
           }
           // Counters and the last step number start from their initial values because a newly
           // built record has no booked quantities yet.
           this.meTe = p_adis.getMeTe(); 
           this.meVorBeg = 0;
           this.meGut = 0; 
           this.meAs = 0; 
           this.meNa = 0;
           this.lastAsNr = -1;
           this.nutzen = p_adis.getNutzen(); 
           // Maps the boolean flag to the character form kept in nutzenFlg.
           if(p_adis.getNutzenFlag()){
               this.nutzenFlg = 'J'; 
           }else{
              this.nutzenFlg = 'N';
           }
           this.created = now;
           this.userId = p_userId;
           this.erstellt = now;
           this.stamp = now;
           this.beaStatus = BdeChargeDO.BEASTATUS.CREATED;
           // The start date comes from Datum.getFirstDate, while the end and print dates stay null
           // until a setter assigns them.
           this.startDate = Datum.getFirstDate();
           this.endDate = null;
           this.magdruckDate = null;
           this.stand = 'X';
           this.best = 0.0;
           this.res = 0.0;
           this.liefId = 0; 
           this.wdupId = p_ppsauft.getApWdupId(); 
           this.snrAnz = 0;
           this.updateDate = null;
           this.clientId = p_ppsauft.getClientId();
           this.companyId = p_ppsauft.getCompanyId();
           this.werkId = p_ppsauft.getWerkId();
           this.apTyp = p_ppsauft.getApTyp();
           // Supplier, manufacturer, the service-message flag and wpChangeStamp are not assigned
           // here and keep their field defaults.
           this.snrVergabe = 0;
           this.maxWoQty = p_ppsauft.getMaxWoQty();
       }
    }
    
    
    public long getChargeNr() {
        return chargeNr;
    }
    public String getChargeExt() {
        return chargeExt;
    }
    public String getChargeBez() {
        return chargeBez;
    }    
    public long getParentChargeId() {
        return parentChargeId;
    }
    public long getObjectId() {
        return objectId;
    }    
    public String getArtikel() {
        return artikel;
    }
    public char getFart() {
        return fart;
    }
    public long getWaNr() {
        return waNr;
    }
    public String getSnrVon() {
        return snrVon;
    }
    public String getSnrBis() {
        return snrBis;
    }
    public String getSnrfremdVon() {
        return snrfremdVon;
    }
    public String getSnrfremdBis() {
        return snrfremdBis;
    }
    public long getMe() {
        return me;
    }
    public double getMeTe() {
        return meTe;
    }
    public long getMeVorBeg() {
        return meVorBeg;
    }    
    public long getMeGut() {
        return meGut;
    }
    public long getMeAs() {
        return meAs;
    }
    public long getMeNa() {
        return meNa;
    }    
    public int getLastAsNr() {
        return lastAsNr;
    }    
    public int getNutzen() {
        return nutzen;
    }
    public char getNutzenFlg() {
        return nutzenFlg;
    }
    public Date getCreated() {
        return created;
    }
    public long getUserId() {
        return userId;
    }
    public Date getErstellt() {
        return erstellt;
    }
    public Date getStamp() {
        return stamp;
    }
    public BdeChargeDO.BEASTATUS getBeaStatus() {
        return beaStatus;
    }    
    public Date getStartDate() {
        return startDate;
    }
    public Date getEndDate() {
        return endDate;
    }
    public Date getMagdruckDate() {
        return magdruckDate;
    }
    public char getStand() {
        return stand;
    }
    public double getBest() {
        return best;
    }
    public double getRes() {
        return res;
    }
    public long getLiefId() {
        return liefId;
    }
    public long getWdupId() {
        return wdupId;
    }
    public long getSnrAnz() {
        return snrAnz;
    }
    public Date getUpdateDate() {
        return updateDate;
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
    public int getDynamicWoQty() {
        return dynamicWoQty;
    }
    /**
     * The ...Obj getters box the primitive fields with valueOf, so they never return null; an
     * unset field comes back as 0 or the zero char.
     */
    public Long getChargeNrObj() {
        return Long.valueOf(chargeNr);
    }
    public Long getParentChargeIdObj() {
        return Long.valueOf(parentChargeId);                
    }
    public Long getObjectIdObj() {
        return Long.valueOf(objectId);
    }
    public Character getFartObj() {
        return Character.valueOf(fart);
    }
    public Long getWaNrObj() {
        return Long.valueOf(waNr);
    }    
    public Long getMeObj() {
        return Long.valueOf(me);
    }    
    public Double getMeTeObj() {
        return Double.valueOf(meTe);
    }   
    public Long getMeVorBegObj() {
        return Long.valueOf(meVorBeg);
    }    
    public Long getMeGutObj() {
        return Long.valueOf(meGut);
    }
    public Long getMeAsObj() {
        return Long.valueOf(meAs);
    }
    public Long getMeNaObj() {
        return Long.valueOf(meNa);
    }   
    public Integer getLastAsNrObj() {
        return Integer.valueOf(lastAsNr);
    }    
    public Integer getNutzenObj() {
        return Integer.valueOf(nutzen);
    }        
    public Character getNutzenFlgObj() {
        return Character.valueOf(nutzenFlg);
    }         
    public Character getStandObj() {
        return Character.valueOf(stand);
    }    
    public Double getBestObj() {
        return Double.valueOf(best);
    }
    public Double getResObj() {
        return Double.valueOf(res);
    }
    public Long getLiefIdObj() {
        return Long.valueOf(liefId);
    }    
    public Long getWdupIdObj() {
        return Long.valueOf(wdupId);
    }
    public Long getSnrAnzObj() {
        return Long.valueOf(snrAnz);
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
    /**
     * Setters store values as given, with no range or null checks; Date arguments are kept by
     * reference, so a caller that later changes its Date also changes this record.
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }    
    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }    
    public void setChargeBez(String chargeBez) {
        this.chargeBez = chargeBez;
    }    
    public void setParentChargeId(long parentChargeId) {
        this.parentChargeId = parentChargeId;
    }    
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }    
    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }    
    public void setFart(char fart) {
        this.fart = fart;
    }    
    public void setWaNr(long waNr) {
        this.waNr = waNr;
    }    
    public void setSnrVon(String snrVon) {
        this.snrVon = snrVon;
    }    
    public void setSnrBis(String snrBis) {
        this.snrBis = snrBis;
    }    
    public void setSnrfremdVon(String snrfremdVon) {
        this.snrfremdVon = snrfremdVon;
    }    
    public void setSnrfremdBis(String snrfremdBis) {
        this.snrfremdBis = snrfremdBis;
    }    
    public void setMe(long me) {
        this.me = me;
    }    
    public void setMeTe(double meTe) {
        this.meTe = meTe;
    }    
    public void setMeVorBeg(long meVorBeg) {
        this.meVorBeg = meVorBeg;
    }    
    public void setMeGut(long meGut) {
        this.meGut = meGut;
    }    
    public void setMeAs(long meAs) {
        this.meAs = meAs;
    }    
    public void setMeNa(long meNa) {
        this.meNa = meNa;
    }    
    public void setLastAsNr(int lastAsNr) {
        this.lastAsNr = lastAsNr;
    }    
    public void setNutzen(int nutzen) {
        this.nutzen = nutzen;
    }    
    public void setNutzenFlg(char nutzenFlg) {
        this.nutzenFlg = nutzenFlg;
    }    
    public void setCreated(Date created) {
        this.created = created;
    }    
    public void setUserId(long userId) {
        this.userId = userId;
    }    
    public void setErstellt(Date erstellt) {
        this.erstellt = erstellt;
    }    
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }
    public void setBeaStatus(BdeChargeDO.BEASTATUS beaStatus) {
        this.beaStatus = beaStatus;
    }    
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }    
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }    
    public void setMagdruckDate(Date magdruckDate) {
        this.magdruckDate = magdruckDate;
    }    
    public void setStand(char stand) {
        this.stand = stand;
    }    
    public void setBest(double best) {
        this.best = best;
    }    
    public void setRes(double res) {
        this.res = res;
    }    
    public void setLiefId(long liefId) {
        this.liefId = liefId;
    }    
    public void setWdupId(long wdupId) {
        this.wdupId = wdupId;
    }    
    public void setSnrAnz(long snrAnz) {
        this.snrAnz = snrAnz;
    }    
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }    
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }    
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }    
    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }    
    public void setDynamicWoQty(int dynamicWoQty) {
        this.dynamicWoQty = dynamicWoQty;
    }    
    /**
     * Copies values from the argument into this object instead of returning a new one; a null
     * argument returns at once and leaves this object unchanged. Strings and Dates end up shared
     * with the source, since only references are assigned.
     */
    public void clone(Charge clone) throws CloneNotSupportedException{
        if(clone == null){
            return;
        }else{
            // Object.clone does not throw here because the class implements Cloneable, so the
            // declared exception does not arise from this call.
            super.clone();
        }

        // Source fields are read through their getters, except snrVergabe and maxWoQty, which are
        // read directly from the other instance.
        this.dynamicWoQty = clone.getDynamicWoQty();
        this.chargeNr = clone.getChargeNr();
        this.chargeExt = clone.getChargeExt();
        this.chargeBez = clone.getChargeBez();
        this.parentChargeId = clone.getParentChargeId();
        this.objectId = clone.getObjectId();
        this.artikel = clone.getArtikel();
        this.fart = clone.getFart();
        this.waNr = clone.getWaNr();
        this.snrVon = clone.getSnrVon();
        this.snrBis = clone.getSnrBis();
        this.snrfremdVon = clone.getSnrfremdVon();
        this.snrfremdBis = clone.getSnrfremdBis();
        this.me = clone.getMe();
        this.meTe = clone.getMeTe();
        this.meVorBeg = clone.getMeVorBeg();
        this.meGut = clone.getMeGut();
        this.meAs = clone.getMeAs();
        this.meNa = clone.getMeNa();
        this.lastAsNr = clone.getLastAsNr();
        this.nutzen = clone.getNutzen();
        this.nutzenFlg = clone.getNutzenFlg();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.erstellt = clone.getErstellt();
        this.stamp = clone.getStamp();
        this.beaStatus = clone.getBeaStatus();
        this.startDate = clone.getStartDate();
        this.endDate = clone.getEndDate();
        this.magdruckDate = clone.getMagdruckDate();
        this.stand = clone.getStand();
        this.best = clone.getBest();
        this.res = clone.getRes();
        this.liefId = clone.getLiefId();
        this.wdupId = clone.getWdupId();
        this.snrAnz = clone.getSnrAnz();
        this.updateDate = clone.getUpdateDate();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
        this.apTyp = clone.getApTyp();
        this.wpChangeStamp = clone.getWpChangeStamp();
        this.hasServiceMessage = clone.hasServiceMessage();        
        this.snrVergabe = clone.snrVergabe;
        this.maxWoQty = clone.maxWoQty;
    }
    
    public char getApTyp() {
        return apTyp;
    }

    public void setApTyp(char apTyp) {
        this.apTyp = apTyp;
    }
    
    /**
     * Boolean getter without the get prefix; clone(Charge) reads the flag through this name.
     */
    public boolean hasServiceMessage(){
    	return this.hasServiceMessage;
    }
    
    public void setHasServiceMessage(boolean hasSrvMsg){
    	this.hasServiceMessage =hasSrvMsg;
    }

	public Date getWpChangeStamp() {
		return wpChangeStamp;
	}

	public void setWpChangeStamp(Date wpChangeStamp) {
		this.wpChangeStamp = wpChangeStamp;
	}

    public int getSnrVergabe() {
        return snrVergabe;
    }

    public void setSnrVergabe(int snrVergabe) {
        this.snrVergabe = snrVergabe;
    }
    
    public long getMaxWoQty() {
        return maxWoQty;
    }
    
    public void setMaxWoQty(long maxWoQty) {
        this.maxWoQty = maxWoQty;
    }

	public long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(long supplierId) {
		this.supplierId = supplierId;
	}

	public long getManufactorId() {
		return manufactorId;
	}

	public void setManufactorId(long manufactorId) {
		this.manufactorId = manufactorId;
	}
	
}
