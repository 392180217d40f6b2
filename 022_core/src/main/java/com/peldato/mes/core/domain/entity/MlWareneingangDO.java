/*
 * Maps one row of table WARENEINGANG in schema ML to a persistent object whose key WE_ID is
 * assigned through the SEQ_WARENEINGANG generator. Every column setter first hands the value to
 * DataObjectUtility.testFormat, along with its table, column name, nullability, length and
 * precision, then stores it and returns this so calls can be chained. The nested COLUMN enum
 * repeats the same length and nullability per column for generic code that works through
 * ColumnInfo. Two transient members are not persisted: a list of receipt positions filled through
 * the set and add methods, and a supplier object whose assignment also rewrites lieferantId.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * (Domain Object: ML_WARENEINGANG)
 * This domain object contains information about the shipping documents of the incoming goods. It also serves as a collection object to combine the records of warehouse entries received via the ML_WE_POS relation.
 */
@UniqueKeys(MlWeUniqueKeyNrUniqueKey.class)
@Entity
@Table(name = "WARENEINGANG", schema = "ML")
public class MlWareneingangDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -494409877;

    // =========================================================================

    public enum COLUMN implements ColumnInfo {
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(77851, true, 11, Date.class),
        LIEFERANT_ID(0, false, 19, Long.class),
        LIEFERSCHEIN_DATUM(83377, true, 11, Date.class),
        LIEFERSCHEIN_NR(83376, false, 30, String.class),
        STAMP(79790, true, 11, Date.class),
        USER_ID(83373, false, 19, Long.class),
        WE_DATUM(83372, false, 11, Date.class),
        WE_ID(0, false, 19, Long.class),
        WE_NR(83371, false, 30, String.class),
        WERK_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        @SuppressWarnings("unused")
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only positive IDs are looked up in the ResourcePool singleton, so CLIENT_ID, whose
            // ID is 0, prints as its own name, CLIENT_ID.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

    }

    // =========================================================================

    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "WARENEINGANG", nullable = false)
    private Long clientId = 0L;
    /**
     * Numeric ID columns start at 0 rather than null, so a new object already holds a non-null
     * value for each of them; werkId has its own non-zero default, and weId is left null.
     */
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "WARENEINGANG", nullable = false)
    private Long companyId = 0L;
    /**
     * created and stamp default to the moment the object is constructed, while lieferscheinDatum
     * and weDatum start out null.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WARENEINGANG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "LIEFERANT_ID", precision = 0, length = 19, table = "WARENEINGANG", nullable = false)
    private Long lieferantId = 0L;

    @Column(name = "LIEFERSCHEIN_DATUM", precision = 3, length = 11, table = "WARENEINGANG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lieferscheinDatum;
    /**
     * The two String columns have no default and stay null until their setters are called.
     */
    @Column(name = "LIEFERSCHEIN_NR", precision = 0, length = 30, table = "WARENEINGANG", nullable = false)
    private String lieferscheinNr;
    @Column(name = "STAMP", precision = 3, length = 11, table = "WARENEINGANG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WARENEINGANG", nullable = false)
    private Long userId = 0L;
    @Column(name = "WE_DATUM", precision = 3, length = 11, table = "WARENEINGANG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date weDatum;
    /**
     * Primary key. With GenerationType.AUTO the persistence provider assigns it using the named
     * generator, so it is null on a new object unless set explicitly; equals and hashCode depend
     * on this field alone.
     */
    @Column(name = "WE_ID", precision = 0, length = 19, table = "WARENEINGANG", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WARENEINGANG")
    private Long weId;
    @Column(name = "WE_NR", precision = 0, length = 30, table = "WARENEINGANG", nullable = false)
    private String weNr;
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "WARENEINGANG", nullable = false)
    private Long werkId = 3000000L;

    /**
     * Transient, so never written to WARENEINGANG; it stays null until setIncomingGoodPositions or
     * addIncomingGoodPosition is called.
     */
    @Transient
    private List<MlWePosDO> incomingGoodPositions;

    /**
     * Transient as well; setSupplier copies its ID into lieferantId.
     */
    @Transient
    private MlCustHerstDO supplier;

    // =========================================================================

    public Long getClientId() {
        return this.clientId;
    }

    public MlWareneingangDO setClientId(Long aValue) {
        // The arguments mirror the column: false for not nullable, then table, column, length 19
        // and precision 0; the value is assigned only after this call returns.
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    public MlWareneingangDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    public Date getCreated() {
        // Date is mutable, so both getter and setter copy it; changing a returned or passed-in
        // Date afterwards does not change this object.
        return (created != null) ? new Date(created.getTime()) : null;
    }

    public MlWareneingangDO setCreated(Date aValue) {
        // The flag is true here because CREATED is nullable; a null argument is stored as null
        // instead of being copied.
        DataObjectUtility.testFormat(aValue, true, "WARENEINGANG", "CREATED", 11, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getLieferantId() {
        return this.lieferantId;
    }

    public MlWareneingangDO setLieferantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "LIEFERANT_ID", 19, 0, false);
        this.lieferantId = aValue;
        return this;
    }

    public Date getLieferscheinDatum() {
        return (lieferscheinDatum != null) ? new Date(lieferscheinDatum.getTime()) : null;
    }

    public MlWareneingangDO setLieferscheinDatum(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WARENEINGANG", "LIEFERSCHEIN_DATUM", 11, 3, false);
        this.lieferscheinDatum = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getLieferscheinNr() {
        return this.lieferscheinNr;
    }

    public MlWareneingangDO setLieferscheinNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "LIEFERSCHEIN_NR", 30, 0, false);
        this.lieferscheinNr = aValue;
        return this;
    }

    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    public MlWareneingangDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WARENEINGANG", "STAMP", 11, 3, false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public MlWareneingangDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getWeDatum() {
        return (weDatum != null) ? new Date(weDatum.getTime()) : null;
    }

    public MlWareneingangDO setWeDatum(Date aValue) {
        // Unlike the other date setters, nullability is passed as false because WE_DATUM is
        // declared NOT NULL.
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "WE_DATUM", 11, 3, false);
        this.weDatum = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getWeId() {
        return this.weId;
    }

    public MlWareneingangDO setWeId(Long aValue) {
        // Setting the key changes equality and the hash code, so an instance must not be re-keyed
        // while it sits in a hash-based collection.
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "WE_ID", 19, 0, false);
        this.weId = aValue;
        return this;
    }

    public String getWeNr() {
        return this.weNr;
    }

    public MlWareneingangDO setWeNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "WE_NR", 30, 0, false);
        this.weNr = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public MlWareneingangDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    // =========================================================================

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // getClass is compared instead of instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        MlWareneingangDO other = (MlWareneingangDO) aObject;

        // Only weId is compared: two instances with the same weId are equal whatever their other
        // fields hold, and two instances whose weId is null are also equal.
        if (weId == null) {
            if (other.weId != null) {
                return false;
            }
        } else if (!weId.equals(other.weId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, hashing rejects a null key with IllegalStateException, so an object
        // without a weId cannot serve as a HashSet element or HashMap key.
        if(weId == null)
            throw new IllegalStateException("Identifier weId is null!");
        // For weId 5, Long.hashCode gives 5 and the result is 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + weId.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        // The trace flag is passed straight through to DataObjectUtility.toString; the no-argument
        // toString always passes true.
        return DataObjectUtility.toString(this, trace);
    }

    // =========================================================================

    public List<MlWePosDO> getIncomingGoodPositions() {
        // Returns the stored list itself, or null if nothing was set or added.
        return incomingGoodPositions;
    }

    public void setIncomingGoodPositions(final List<MlWePosDO> incomingGoodPositions) {
        // Keeps the caller's list by reference, so later addIncomingGoodPosition calls append to
        // that same list.
        this.incomingGoodPositions = incomingGoodPositions;
    }

    public void addIncomingGoodPosition(MlWePosDO aIncomingGodPos) {
        // The list is created on the first add only, so the getter returns null until then.
        if (incomingGoodPositions == null) {
            incomingGoodPositions = new ArrayList<MlWePosDO>();
        }
        incomingGoodPositions.add(aIncomingGodPos);
    }

    public MlCustHerstDO getSupplier() {
        return supplier;
    }

    public void setSupplier(final MlCustHerstDO supplier) {
        this.supplier = supplier;

        // A null supplier resets lieferantId to its default of 0; otherwise the supplier's
        // custHerstId is copied directly, without passing through setLieferantId and its
        // testFormat call. Setting lieferantId directly leaves supplier untouched.
        if (this.supplier != null) {
            lieferantId = this.supplier.getCustHerstId();
        } else {
            lieferantId = 0L;
        }
    }

}
