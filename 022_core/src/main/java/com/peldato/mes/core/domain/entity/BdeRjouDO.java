/*
 * Maps one row of BDE.RJOU as a JPA entity keyed by the generated SEQ_NR. The nested COLUMN enum
 * describes each column's type, nullability and maximum length for select statements. Every setter
 * passes its value to DataObjectUtility.testFormat before storing it, together with the
 * nullability, table, column, length and precision from the matching @Column annotation, and
 * returns this so calls can be chained. Date fields are copied on the way in and on the way out,
 * so callers never share a Date instance with the entity. The ten-argument constructor builds a
 * booking entry by calling those setters in order and takes the stamp from the creation date.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Raw jobund entry from fhs
 * 
 *
 */
@Entity
@Table(name = "RJOU", schema = "BDE")
public class BdeRjouDO implements Serializable, DO {

/**
 * List of columns to use in select statements.
 */
public enum COLUMN implements ColumnInfo {
    AS_NR(0, false, 5, Integer.class),
    AUS(0, false, 10, Long.class),
    AVO(0, false, 10, Long.class),
    BUCHDATE(0, false, 11, Date.class),
    CHARGE_NR(0, false, 10, Long.class),
    CREATED(0, false, 11, Date.class),
    GUT(0, false, 10, Long.class),
    KAP_ID(0, false, 19, Long.class),
    NA(0, false, 10, Long.class),
    RUECK_ART(0, false, 1, String.class),
    SEQ_NR(0, false, 10, Long.class),
    STAMP(0, false, 11, Date.class),
    USER_ID(0, false, 12, String.class),
    START_DATE(0, true, 14, Date.class),
    BDE_BOOKING_ID(0, true, 19, Long.class),
    ME_IN_PROCESS(0, true, 9, Integer.class),
    ME_INVALID(0, true, 9, Integer.class),
    WORKSTEP_STATE(0, true, 1, String.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
        maxLen = aMaxLen;
        nullable = isNullable;
        type = aType;
        resourceId = aResourceId;
    }
    
    public Class getType() {
        return type;
    }
    
    public int getMaxLength() {
        return maxLen;
    }

    /**
     * A positive resource id would be looked up in the ResourcePool, but every constant here
     * passes 0, so the result is the plain constant name, for example "KAP_ID".
     */
    public String toString() {
        if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
        }
        return name();
    }

    public boolean isNullable() {
        return nullable;
    }

    public int getResourceId() {
        return resourceId;
    }
}

    @Transient
    private static final long serialVersionUID = -1436556153L;

    @Column(name = "AS_NR", precision = 0, length = 5, table = "RJOU", nullable = false )
    private Integer asNr;

    @Column(name = "AUS", precision = 0, length = 10, table = "RJOU", nullable = false )
    private Long aus;

    @Column(name = "AVO", precision = 0, length = 10, table = "RJOU", nullable = false )
    private Long avo;

    /**
     * Timestamp columns carry precision 3 in the annotation, and the same 3 is passed to
     * testFormat in the matching setter.
     */
    @Column(name = "BUCHDATE", precision = 3, length = 11, table = "RJOU", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
    private Date buchdate;

    @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "RJOU", nullable = false )
    private Long chargeNr;

    @Column(name = "CREATED", precision = 3, length = 11, table = "RJOU", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "GUT", precision = 0, length = 10, table = "RJOU", nullable = false )
    private Long gut;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "RJOU", nullable = false )
    private Long kapId;

    @Column(name = "NA", precision = 0, length = 10, table = "RJOU", nullable = false )
    private Long na;

    @Column(name = "RUECK_ART", precision = 0, length = 1, table = "RJOU", nullable = false )
    private String rueckArt;

    /**
     * Primary key, filled from the SEQ_RJOU generator on persist; equals and hashCode depend on
     * this field alone.
     */
    @Column(name = "SEQ_NR", precision = 0, length = 10, table = "RJOU", nullable = false )
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RJOU")
    private Long seqNr;

    @Column(name = "STAMP", precision = 3, length = 11, table = "RJOU", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "USER_ID", precision = 0, length = 12, table = "RJOU", nullable = false )
    private String userId;
    
    /**
     * The five columns from here on are the only nullable ones, which is why their setters pass
     * true as the second testFormat argument.
     */
    @Column(name = "START_DATE", precision = 3, length = 14, table = "RJOU", nullable = true )
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;
    
    @Column(name = "BDE_BOOKING_ID", precision = 0, length = 19, table = "RJOU", nullable = true )
    private Long bdeBookingId;

    @Column(name = "ME_IN_PROCESS", precision = 0, length = 9, table = "RJOU", nullable = true )
    private Integer meInProcess;
    
    @Column(name = "ME_INVALID", precision = 0, length = 9, table = "RJOU", nullable = true )
    private Integer meInvalid;
    
    @Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "RJOU", nullable = true )
    private String workstepState;
    
/**
 * The non-nullable columns get defaults here. Counts start at 0, BUCHDATE at the epoch (new
 * Date(0)), CREATED and STAMP at construction time, and USER_ID as the string "0". KAP_ID and
 * RUECK_ART stay null and SEQ_NR is left to the generator. The nullable START_DATE, BDE_BOOKING_ID
 * and WORKSTEP_STATE also stay null.
 */
public BdeRjouDO() {
    asNr = 0;
    aus = 0L;
    avo = 0L;
    buchdate = new Date(0);
    chargeNr = 0L;
    created = new Date();
    gut = 0L;
    na = 0L;
    stamp = new Date();
    userId = "0";
    meInProcess = 0;
    meInvalid = 0;
}

    public Integer getAsNr() {
        return asNr;
    }
    
    public BdeRjouDO setAsNr( final Integer aValue ) {
    // The arguments repeat the AS_NR annotation (not nullable, table RJOU, length 5, precision 0),
    // and the field is assigned only after the check call; every setter below follows the same
    // pattern.
    DataObjectUtility.testFormat(aValue, false, "RJOU", "AS_NR", 5, 0, false);
        asNr = aValue;
        return this;
    }

    public Long getAus() {
        return aus;
    }
    
    public BdeRjouDO setAus( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "AUS", 10, 0, false);
        aus = aValue;
        return this;
    }

    public Long getAvo() {
        return avo;
    }
    
    public BdeRjouDO setAvo( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "AVO", 10, 0, false);
        avo = aValue;
        return this;
    }

    public Date getBuchdate() {
        // Returns a fresh copy, so changing the returned Date leaves the entity untouched; a null
        // field yields null.
        return buchdate != null ? new Date(buchdate.getTime()) : null;
    }
    
    public BdeRjouDO setBuchdate( final Date aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "BUCHDATE", 11, 3, false);
        // Stores a copy of the argument, so later changes to the caller's Date do not reach the
        // entity.
        buchdate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }
    
    public BdeRjouDO setChargeNr( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }
    
    public BdeRjouDO setCreated( final Date aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getGut() {
        return gut;
    }
    
    public BdeRjouDO setGut( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "GUT", 10, 0, false);
        gut = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }
    
    public BdeRjouDO setKapId( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getNa() {
        return na;
    }
    
    public BdeRjouDO setNa( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "NA", 10, 0, false);
        na = aValue;
        return this;
    }

    public String getRueckArt() {
        return rueckArt;
    }
    
    public BdeRjouDO setRueckArt( final String aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "RUECK_ART", 1, 0, false);
        rueckArt = aValue;
        return this;
    }

    public Long getSeqNr() {
        return seqNr;
    }
    
    /**
     * Overwrites the generated key. Because equals and hashCode use only seqNr, changing it on an
     * object already held in a hash-based collection leaves that object in the wrong bucket.
     */
    public BdeRjouDO setSeqNr( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "SEQ_NR", 10, 0, false);
        seqNr = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }
    
    public BdeRjouDO setStamp( final Date aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getUserId() {
        return userId;
    }
    
    public BdeRjouDO setUserId( final String aValue ) {
    DataObjectUtility.testFormat(aValue, false, "RJOU", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }
    public Date getStartDate() {
        return startDate != null ? new Date(startDate.getTime()) : null;
    }
    
    public BdeRjouDO setStartDate( final Date aValue ) {
    // START_DATE is checked with length 14, where the other timestamp columns of this table use
    // 11.
    DataObjectUtility.testFormat(aValue, true, "RJOU", "START_DATE", 14, 3, false);
        startDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getBdeBookingId() {
        return bdeBookingId;
    }
    
    public BdeRjouDO setBdeBookingId( final Long aValue ) {
    DataObjectUtility.testFormat(aValue, true, "RJOU", "BDE_BOOKING_ID", 19, 0, false);
        bdeBookingId = aValue;
        return this;
    }
    public Integer getMeInProcess() {
        return meInProcess;
    }
    
    public BdeRjouDO setMeInProcess( final Integer aValue ) {
    DataObjectUtility.testFormat(aValue, true, "RJOU", "ME_IN_PROCESS", 9, 0, false);
        meInProcess = aValue;
        return this;
    }
    
    public Integer getMeInvalid() {
        return meInvalid;
    }
    
    public BdeRjouDO setMeInvalid( final Integer aValue ) {
        DataObjectUtility.testFormat(aValue, true, "RJOU", "ME_INVALID", 9, 0, false);
            meInvalid = aValue;
            return this;
        }
    public String getWorkstepState() {
        return workstepState;
    }
    
    public BdeRjouDO setWorkstepState( final String aValue ) {
    DataObjectUtility.testFormat(aValue, true, "RJOU", "WORKSTEP_STATE", 1, 0, false);
        workstepState = aValue;
        return this;
    }

/**
 * Only the key takes part. Two instances with the same seqNr are equal whatever their other fields
 * hold, and two instances whose seqNr is still null are also equal.
 */
@Override
public boolean equals(final Object aObject) {
    if (this == aObject)
    return true;
    if (aObject == null)
    return false;
    // Comparing classes rather than using instanceof means an instance of any subclass never
    // equals a plain BdeRjouDO.
    if (getClass() != aObject.getClass())
    return false;

    final BdeRjouDO other = (BdeRjouDO)aObject;

    if (seqNr == null) {
        if (other.seqNr != null)
        return false;
    } else if (!seqNr.equals(other.seqNr))
        return false;
    
    return true;
}
@Override
public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Unlike equals, hashCode refuses an entity without a key and throws IllegalStateException, so
    // the object can serve as a HashSet element or HashMap key only once seqNr is present. With
    // seqNr 5 the result is 31 * 1 + 5 = 36.
    if (seqNr == null) {
        throw new IllegalStateException("Identifier seqNr is null!");
    }
    hashCode = PRIME * hashCode + seqNr.hashCode();
    return hashCode;
}

@Override
public String toString() {
    // Delegates with trace set to true; the text itself is built by DataObjectUtility.toString.
    return toString(true);
}

public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
}


/**
 * Constructor used to create a booking entry in the RJOU table
 * 
 */
public BdeRjouDO(final Long aBdeBookingId, final Date endDate, final Date startDate, final Long chargeId, final long asNr, final long kapId,
        final String rueckArt, final String avo, final long userId, final Date created) {
    // The no-argument constructor is not called, so every non-key column is set explicitly here;
    // SEQ_NR and WORKSTEP_STATE remain null.
    setBdeBookingId(aBdeBookingId);
    // The endDate argument becomes BUCHDATE, while startDate goes to the nullable START_DATE.
    setBuchdate(endDate);
    setStartDate(startDate);
    setChargeNr(chargeId);
    // The cast keeps only the low 32 bits, so an asNr outside the int range arrives as a
    // different, possibly negative number; for example 4294967297L becomes 1.
    setAsNr((int) asNr);
    setKapId(kapId);
    setRueckArt(rueckArt);
    // avo arrives as text and is parsed, so "0040" becomes 40. A null or non-numeric string throws
    // NumberFormatException before the remaining setters run.
    setAvo(Long.parseLong(avo));
    // The numeric user id is stored as its decimal text, for example 4711 becomes "4711", and that
    // text must fit the 12-character USER_ID column.
    setUserId(String.valueOf(userId));
    setCreated(created);
    // Must run after setCreated because it reads CREATED back. getCreated hands out a copy, so
    // STAMP and CREATED hold equal but separate Date objects, and a null created leaves both null.
    setStamp(getCreated());
    // The good, reject and scrap-style quantity columns and both ME counters start at zero for a
    // new booking entry.
    setGut(0L);
    setNa(0L);
    setAus(0L);
    setMeInProcess(0);
    setMeInvalid(0);
}

}
