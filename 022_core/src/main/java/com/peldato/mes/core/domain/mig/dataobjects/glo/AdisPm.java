package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * A PM Adis data object with expiration dates.
 */
@SuppressWarnings("serial")
public class AdisPm implements DataObject,Cloneable {
    static final String MODUL_NAME = "AdisPm";
    /**
     * Default date one millisecond before the epoch.
     */
    static final Date defDate = new Date(-1);
    /**
     * Serialization id. Changing it breaks reading earlier serialized instances.
     */
    static final long serialVersionUID = -138181819098289976L;
    private long objectId;
    private long werkId;
    private String pmDesc;
    /**
     * A double, so toString prints it with a decimal part, for example 30.0.
     */
    private double wartungsinterval;
    private Date created;
    private long userId;
    private Date stamp;
    private double fehlergrenze;
    private long minfehler;
    private long expireAfterCntTotal;
    private long expireAfterCntFail;
    /**
     * Percentage threshold for the count-based expiry limits.
     */
    private double expireCntThresholdPercent;
    /**
     * Time threshold in hours, as the field name states.
     */
    private long expireTimeThresholdHour;
    private int calInterval;
    /**
     * The time-based and Final limits have no boxed getters, unlike the older limits above.
     */
    private long expireAfterTimeUsage;
    private long expireAfterTimeFinal;
    private long expireAfterCntTotalFinal;
    private long expireAfterCntFailFinal;

    /**
     * Type code for this maintenance item.
     */
    private String pmType;
    private boolean cavityRequired;
    /**
     * Only set through its own accessors.
     */
    private boolean uniqueSetup;
    /**
     * @return the cavityRequired
     */
    public boolean isCavityRequired() {
        return cavityRequired;
    }

    /**
     * @param cavityRequired the cavityRequired to set
     */
    public void setCavityRequired(boolean cavityRequired) {
        this.cavityRequired = cavityRequired;
    }
    /**
     * @return the expireAfterCntFailFinal
     */
    public long getExpireAfterCntFailFinal() {
        return expireAfterCntFailFinal;
    }

    /**
     * @param expireCntFailFinal the expireAfterCntFailFinal to set
     */
    public void setExpireAfterCntFailFinal(long expireCntFailFinal) {
        this.expireAfterCntFailFinal = expireCntFailFinal;
    }

    /**
     * @return the expireAfterCntTotalFinal
     */
    public long getExpireAfterCntTotalFinal() {
        return expireAfterCntTotalFinal;
    }

    /**
     * @param expireCntTotalFinal the expireAfterCntTotalFinal to set
     */
    public void setExpireAfterCntTotalFinal(long expireCntTotalFinal) {
        this.expireAfterCntTotalFinal = expireCntTotalFinal;
    }


    /**
     * @return the expireAfterTimeFinal
     */
    public long getExpireAfterTimeFinal() {
        return expireAfterTimeFinal;
    }

    /**
     * @param expireTimeFinal the expireAfterTimeFinal to set
     */
    public void setExpireAfterTimeFinal(long expireTimeFinal) {
        this.expireAfterTimeFinal = expireTimeFinal;
    }


    /**
     * @return the expireAfterTimeUsage
     */
    public long getExpireAfterTimeUsage() {
        return expireAfterTimeUsage;
    }

    /**
     * @param expireTimeUsage the expireAfterTimeUsage to set
     */
    public void setExpireAfterTimeUsage(long expireTimeUsage) {
        this.expireAfterTimeUsage = expireTimeUsage;
    }

    /**
     * @return Returns the objectId.
     */
    public long getObjectId() {
        return objectId;
    }
    /**
     * @return Returns the werkId.
     */
    public long getWerkId() {
        return werkId;
    }
    /**
     * @return Returns the pmDesc.
     */
    public String getPmDesc() {
        return pmDesc;
    }
    /**
     * @return Returns the wartungsinterval.
     */
    public double getWartungsinterval() {
        return wartungsinterval;
    }
    /**
     * @return Returns the created.
     */
    public Date getCreated() {
        return created;
    }
    /**
     * @return Returns the userId.
     */
    public long getUserId() {
        return userId;
    }
    /**
     * @return Returns the stamp.
     */
    public Date getStamp() {
        return stamp;
    }
    /**
     * @return Returns the fehlergrenze.
     */
    public double getFehlergrenze() {
        return fehlergrenze;
    }
    /**
     * @return Returns the minfehler.
     */
    public long getMinfehler() {
        return minfehler;
    }
    /**
     * @return Returns the expireAfterCntTotal.
     */
    public long getExpireAfterCntTotal() {
        return expireAfterCntTotal;
    }
    /**
     * @return Returns the expireAfterCntFail.
     */
    public long getExpireAfterCntFail() {
        return expireAfterCntFail;
    }
    /**
     * @return Returns the expireCntThresholdPercent.
     */
    public double getExpireCntThresholdPercent() {
        return expireCntThresholdPercent;
    }
    /**
     * @return Returns the expireTimeThresholdHour.
     */
    public long getExpireTimeThresholdHour() {
        return expireTimeThresholdHour;
    }
    /**
     * @return Returns the calInterval.
     */
    public int getCalInterval() {
        return calInterval;
    }
    /**
     * @return Returns the pmType.
     */
    public String getPmType() {
        return pmType;
    }

    /**
     * @return Returns the objectId as Long object.
     */
    public Long getObjectIdObj() {
        return objectId;
    }

    /**
     * @return Returns the werkId as Long object.
     */
    public Long getWerkIdObj() {
        return werkId;
    }
    /**
     * @return Returns the wartungsinterval as Double object.
     */
    public Double getWartungsintervalObj() {
        return wartungsinterval;
    }
    /**
     * @return Returns the userId as Long object.
     */
    public Long getUserIdObj() {
        return userId;
    }
    /**
     * @return Returns the fehlergrenze as Double object.
     */
    public Double getFehlergrenzeObj() {
        return fehlergrenze;
    }
    /**
     * @return Returns the minfehler as Long object.
     */
    public Long getMinfehlerObj() {
        return minfehler;
    }
    /**
     * @return Returns the expireAfterCntTotal as Long object.
     */
    public Long getExpireAfterCntTotalObj() {
        return expireAfterCntTotal;
    }
    /**
     * @return Returns the expireAfterCntFail as Long object.
     */
    public Long getExpireAfterCntFailObj() {
        return expireAfterCntFail;
    }
    /**
     * @return Returns the expireCntThresholdPercent as Double object.
     */
    public Double getExpireCntThresholdPercentObj() {
        return expireCntThresholdPercent;
    }
    /**
     * @return Returns the expireTimeThresholdHour as Long object.
     */
    public Long getExpireTimeThresholdHourObj() {
        return expireTimeThresholdHour;
    }
    /**
     * @return Returns the calInterval as Integer object.
     */
    public Integer getCalIntervalObj() {
        return calInterval;
    }
    /**
     * @param objectId The objectId to set.
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }
    /**
     * @param werkId The werkId to set.
     */
    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }
    /**
     * @param pmDesc The pmDesc to set.
     */
    public void setPmDesc(String pmDesc) {
        this.pmDesc = pmDesc;
    }
    /**
     * @param wartungsinterval The wartungsinterval to set.
     */
    public void setWartungsinterval(double wartungsinterval) {
        this.wartungsinterval = wartungsinterval;
    }
    /**
     * @param created The created to set.
     */
    public void setCreated(Date created) {
        this.created = created;
    }
    /**
     * @param userId The userId to set.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
    /**
     * @param stamp The stamp to set.
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }
    /**
     * @param fehlergrenze The fehlergrenze to set.
     */
    public void setFehlergrenze(double fehlergrenze) {
        this.fehlergrenze = fehlergrenze;
    }
    /**
     * @param minfehler The minfehler to set.
     */
    public void setMinfehler(long minfehler) {
        this.minfehler = minfehler;
    }
    /**
     * @param expireAfterCntTotal The expireAfterCntTotal to set.
     */
    public void setExpireAfterCntTotal(long expireAfterCntTotal) {
        this.expireAfterCntTotal = expireAfterCntTotal;
    }
    /**
     * @param expireAfterCntFail The expireAfterCntFail to set.
     */
    public void setExpireAfterCntFail(long expireAfterCntFail) {
        this.expireAfterCntFail = expireAfterCntFail;
    }
    /**
     * @param expireCntThresholdPercent The expireCntThresholdPercent to set.
     */
    public void setExpireCntThresholdPercent(double expireCntThresholdPercent) {
        this.expireCntThresholdPercent = expireCntThresholdPercent;
    }
    /**
     * @param expireTimeThresholdHour The expireTimeThresholdHour to set.
     */
    public void setExpireTimeThresholdHour(long expireTimeThresholdHour) {
        this.expireTimeThresholdHour = expireTimeThresholdHour;
    }
    /**
     * @param calInterval The calInterval to set.
     */
    public void setCalInterval(int calInterval) {
        this.calInterval = calInterval;
    }
    /**
     * @param pmType The pmType to set.
     */
    public void setPmType(String pmType) {
        this.pmType = pmType;
    }
	public boolean isUniqueSetup() {
		return uniqueSetup;
	}
	public void setUniqueSetup(boolean uniqueSetup) {
		this.uniqueSetup = uniqueSetup;
	}

    /**
     * Copy the attribute values from clone to this object.
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(AdisPm clone) throws CloneNotSupportedException {
        if (clone == null ) return;
        // Only checks that the class is Cloneable; the copy it makes is not kept.
        super.clone();
        this.objectId = clone.getObjectId();
        this.werkId = clone.getWerkId();
        this.pmDesc = clone.getPmDesc();
        this.wartungsinterval = clone.getWartungsinterval();
        // Date references are shared with the source, not copied.
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.fehlergrenze = clone.getFehlergrenze();
        this.minfehler = clone.getMinfehler();
        this.expireAfterCntTotal = clone.getExpireAfterCntTotal();
        this.expireAfterCntFail = clone.getExpireAfterCntFail();
        this.expireCntThresholdPercent = clone.getExpireCntThresholdPercent();
        this.expireTimeThresholdHour = clone.getExpireTimeThresholdHour();
        this.calInterval = clone.getCalInterval();
        // cavityRequired and uniqueSetup are not copied and keep this object's current values.
        this.pmType = clone.getPmType();
        this.expireAfterTimeUsage = clone.getExpireAfterTimeUsage();
        this.expireAfterTimeFinal = clone.getExpireAfterTimeFinal();
        this.expireAfterCntTotalFinal = clone.getExpireAfterCntTotalFinal();
        this.expireAfterCntFailFinal = clone.getExpireAfterCntFailFinal();
    }

    /**
     * Combines interval and name
     */
    @Override
    public String toString() {
        return this.getWartungsinterval()+(this.getPmDesc()!=null?this.getPmDesc():"");
    }
}
