/*
 * Holds the lot data for one SnrMat batch number as a mutable bean: quantities, packing and
 * delivery details, weights, several ids and audit data. The two constructors set the starting
 * state, one for a new lot with its id, label and user and one with placeholder values.
 * clone(ChargeMatLot) copies every field from another instance. Nothing here keeps the quantities
 * consistent with one another; each value is set on its own through its setter.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * "Charge-Lot" Objekt zu einer Chargen Nummer ('SnrMat').
 */
public class ChargeMatLot implements DataObject, Cloneable {

//  ------------- Data-Object definition for "ChargeMatLot" -------------
    static final String MODUL_NAME  = "ChargeMatLot";
    static final Date   defDate     = new java.util.Date(-1);
    static final long   serialVersionUID = 5507824344176652097L;

/// Data-Object variables //////////////////////////////////////////////////////////
    private long snrMatId;
    private String lotBez;
    private long parentSnrMatId;
    /**
     * Quantities are doubles, so sums of many of them can carry floating-point rounding; the Obj
     * getters box them into Double.
     */
    private double meLotTotal;
    private double meLotAct;
    private double meSnrTotal;
    private double meSnrAct;
    private String packNr;
    private String lieferscheinNr;
    private Date komplettDate;
    private Date lieferDate;
    private Date created;
    private long userId;
    private Date stamp;
    private long custIdShip;
    /**
     * Weights are whole numbers held as long, and this class fixes no unit for them.
     */
    private long unitWeight;
    private long palletWeight;
    private long weight;
    private String info;
    private Date packDate;
    private long packKapId;
    private long kapIdComplete;
    // maximal mögliche Menge für diesen Lot
    private double meSnrMax;
    private String packRule;

//  ------------- getters
    public long getUnitWeight() {return unitWeight;}
    public String getInfo() {return info;}
    public String getPackRule() {return packRule;}
    public long getWeight() {return weight;}
    public long getPalletWeight() {return palletWeight;}
    public long getCustIdShip() {return custIdShip;}
    public long getSnrMatId() {return snrMatId;}
    public String getLotBez() {return lotBez;}
    public long getParentSnrMatId() {return parentSnrMatId;}
    public double getMeLotTotal() {return meLotTotal;}
    public double getMeLotAct() {return meLotAct;}
    public double getMeSnrTotal() {return meSnrTotal;}
    public double getMeSnrAct() {return meSnrAct;}
    public String getPackNr() {return packNr;}
    public String getLieferscheinNr() {return lieferscheinNr;}
    public Date getKomplettDate() {return komplettDate;}
    public Date getLieferDate() {return lieferDate;}
    public Date getCreated() {return created;}
    public long getUserId() {return userId;}
    public Date getStamp() {return stamp;}
    /**
     * These boxed getters autobox the primitive and never return null; an unset id comes back as
     * 0L.
     */
    public Long getCustIdShipObj() {return custIdShip;}
    public Long getSnrMatIdObj() {return snrMatId;}
    public Long getParentSnrMatIdObj() {return parentSnrMatId;}
    public Double getMeLotTotalObj() {return meLotTotal;}
    public Double getMeLotActObj() {return meLotAct;}
    public Double getMeSnrTotalObj() {return meSnrTotal;}
    public Double getMeSnrActObj() {return meSnrAct;}
    public Long getUserIdObj() {return userId;}
    public Long getPackKapIdObj() {return packKapId;}
    public Long getKapIdCompleteObj() {return kapIdComplete;}

    public void setInfo(String value) {this.info=value;}
    public void setPackRule(String value) {this.packRule=value;}
    public void setWeight(long value) {weight=value;}
    public void setUnitWeight(long value) {unitWeight=value;}
    public void setPalletWeight(long value) {palletWeight=value;}
    public void setCustIdShip(long value) {custIdShip=value;}
    public void setSnrMatId(long value) {snrMatId=value;}
    public void setLotBez(String value) {lotBez=value;}
    public void setParentSnrMatId(long value) {parentSnrMatId=value;}
    public void setMeLotTotal(double value) {meLotTotal=value;}
    public void setMeLotAct(double value) {meLotAct=value;}
    public void setMeSnrTotal(double value) {meSnrTotal=value;}
    public void setMeSnrAct(double value) {meSnrAct=value;}
    public void setPackNr(String value) {packNr=value;}
    public void setLieferscheinNr(String value) {lieferscheinNr=value;}
    public void setKomplettDate(Date value) {komplettDate=value;}
    public void setLieferDate(Date value) {lieferDate=value;}
    public void setCreated(Date value) {created=value;}
    public void setUserId(long value) {userId=value;}
    public void setStamp(Date value) {stamp=value;}
    /**
     * Copies all fields of the given instance into this one, some read directly and some through
     * getters, which has the same effect in this class; a null argument leaves this instance
     * unchanged. Date fields are shared by reference afterwards.
     */
    public void clone(ChargeMatLot clone) throws CloneNotSupportedException {
        if (clone==null) return;
        super.clone();
        info = clone.info;
        packRule = clone.packRule;
        weight=clone.weight;
        unitWeight=clone.unitWeight;
        palletWeight=clone.palletWeight;
        custIdShip=clone.getCustIdShip();
        snrMatId=clone.getSnrMatId();
        lotBez=clone.getLotBez();
        parentSnrMatId=clone.getParentSnrMatId();
        meLotTotal=clone.getMeLotTotal();
        meLotAct=clone.getMeLotAct();
        meSnrTotal=clone.getMeSnrTotal();
        meSnrAct=clone.getMeSnrAct();
        packNr=clone.getPackNr();
        lieferscheinNr=clone.getLieferscheinNr();
        komplettDate=clone.getKomplettDate();
        lieferDate=clone.getLieferDate();
        created=clone.getCreated();
        userId=clone.getUserId();
        stamp=clone.getStamp();
        packKapId=clone.getPackKapId();
        packDate=clone.getPackDate();
        kapIdComplete=clone.getKapIdComplete();
        meSnrMax = clone.getMeSnrMax();
        }

    /**
     * Starts a lot for the given batch id, label and user. Created and stamp get one Date taken
     * once at construction, so they start equal. Quantities, weights and ids start at 0 and
     * strings at empty, except packRule, which stays null. weight, kapIdComplete and the komplett,
     * liefer and pack dates are not set here and keep the defaults 0 or null.
     */
    public ChargeMatLot(long snrmatid, String lotbez, long userid) {
        Date NOW = new Date();
        new java.util.Date();
        info = "";
        packRule=null;
        snrMatId=snrmatid;
        lotBez=lotbez;
        parentSnrMatId=0L;
        meLotTotal=0;
        meLotAct=0;
        meSnrTotal=0;
        meSnrAct=0;
        packNr="";
        lieferscheinNr="";
        created=NOW;
        userId=userid;
        stamp=NOW;
        custIdShip=0;
        unitWeight=0;
        palletWeight=0;
        packKapId=0;
        meSnrMax=0;
        }

    /**
     * Placeholder instance: snrMatId is -1 rather than a real id, lotBez is empty, userId is 0,
     * and created and stamp stay null, unlike the three-argument constructor; the other starting
     * values match it.
     */
    public ChargeMatLot() {
        info = "";
        packRule=null;
        snrMatId=-1;
        lotBez="";
        parentSnrMatId=0L;
        meLotTotal=0;
        meLotAct=0;
        meSnrTotal=0;
        meSnrAct=0;
        packNr="";
        lieferscheinNr="";
        userId=0;
        custIdShip=0;
        unitWeight=0;
        palletWeight=0;
        packKapId=0;
        meSnrMax=0;
        }
    
    /**
     * packDate is left null by both constructors, while packKapId starts at 0, until these setters
     * or clone set them.
     */
    public Date getPackDate() {return packDate;}
    public void setPackDate(Date packDate) {this.packDate = packDate;}
    public long getPackKapId() {return packKapId;}
    public void setPackKapId(long packKapId) {this.packKapId = packKapId;}
    /**
     * Neither constructor sets kapIdComplete, so it is 0 until this setter or clone runs.
     */
    public long getKapIdComplete() {return kapIdComplete;}
    public void setKapIdComplete(long aKapIdComplete) {this.kapIdComplete=aKapIdComplete;}

    /**
     * Both constructors start meSnrMax at 0, and nothing here compares it with meSnrAct or
     * meSnrTotal, so a quantity above it is accepted by this class.
     */
    public double getMeSnrMax() {return meSnrMax;}
    public void setMeSnrMax(double meSnrMax) {this.meSnrMax = meSnrMax;}
        
    }
