/*
 * Maps one row of table CHG_MODEL in schema BDE as a JPA entity whose identity is the fields
 * anlauf, auslauf and chgModelId, with BdeChgModelDOBranchKey as the id class. Every setter passes
 * its value to DataObjectUtility.testFormat with the table name, column name and the size from the
 * field's @Column, stores it and returns this for chaining. Date fields are copied both when set
 * and when read. The nested COLUMN enum repeats each column's nullability, length and Java type
 * for code working through ColumnInfo. equals and hashCode look only at the three identifier
 * fields.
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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings( "ucd" )
@Entity
@Table(name = "CHG_MODEL", schema = "BDE")
@IdClass(BdeChgModelDOBranchKey.class)
public class BdeChgModelDO implements Serializable, DO {
    /**
     * Serial version
     */
    @Transient
    private static final long serialVersionUID = 678011892L;

    /**
     * anlauf is preset to the construction time and auslauf to a fixed epoch-millisecond constant.
     * On a fresh instance, chgModelId is therefore the only identifier still null.
     */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "CHG_MODEL", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date anlauf = new java.util.Date();

    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "CHG_MODEL", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date auslauf =  new java.util.Date(32535212399000L);

    @Column(name = "CHG_BEREICH_BIS", precision = 0, length = 40, table = "CHG_MODEL", nullable = true)
    private java.lang.String chgBereichBis;

    @Column(name = "CHG_BEREICH_VON", precision = 0, length = 40, table = "CHG_MODEL", nullable = true)
    private java.lang.String chgBereichVon;

    @Column(name = "CHG_MODEL", precision = 0, length = 40, table = "CHG_MODEL", nullable = true)
    private java.lang.String chgModel;

    @Column(name = "CHG_MODEL_BEZ", precision = 0, length = 40, table = "CHG_MODEL", nullable = true)
    private java.lang.String chgModelBez;

    /**
     * Stays null until the persistence provider assigns it through the generator named
     * SEQ_CHG_MODEL with GenerationType.AUTO. Its length is 10, while the other Long columns use
     * 19.
     */
    @Column(name = "CHG_MODEL_ID", precision = 0, length = 10, table = "CHG_MODEL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CHG_MODEL")
    private java.lang.Long chgModelId;

    /**
     * The non-nullable Long columns start with preset values (client 1, company 0, user 0, werk
     * 3000000). A new instance therefore holds a value in each of them before any setter runs.
     */
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "CHG_MODEL", nullable = false)
    private java.lang.Long clientId = 1L;

    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "CHG_MODEL", nullable = false)
    private java.lang.Long companyId = 0L;

    /**
     * created and stamp, like anlauf, hold the moment the object was constructed, not the moment
     * it was stored.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "CHG_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created =  new java.util.Date();

    @Column(name = "NEXT_FREE_CHG", precision = 0, length = 40, table = "CHG_MODEL", nullable = true)
    private java.lang.String nextFreeChg;

    @Column(name = "SEQ_NAME", precision = 0, length = 40, table = "CHG_MODEL", nullable = true)
    private java.lang.String seqName;

    @Column(name = "STAMP", precision = 3, length = 11, table = "CHG_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /**
     * A one-character column preset to "N". Its setter passes 1 as the size.
     */
    @Column(name = "USE_HOST_CHG_NR", precision = 0, length = 1, table = "CHG_MODEL", nullable = true)
    private java.lang.String useHostChgNr = "N";

    @Column(name = "USER_ID", precision = 0, length = 19, table = "CHG_MODEL", nullable = false)
    private java.lang.Long userId = 0L;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "CHG_MODEL", nullable = false)
    private java.lang.Long werkId = 3000000L;

    //Getter methods
    public java.util.Date getAnlauf() {
        // Returns a copy, so changing the result does not change the entity. A null field gives
        // null.
        return (anlauf == null) ? null : new java.util.Date(anlauf.getTime());
    }

    public java.util.Date getAuslauf() {
        return (auslauf == null) ? null : new java.util.Date(auslauf.getTime());
    }

    public java.lang.String getChgBereichBis() {
        return chgBereichBis;
    }

    public java.lang.String getChgBereichVon() {
        return chgBereichVon;
    }

    public java.lang.String getChgModel() {
        return chgModel;
    }

    public java.lang.String getChgModelBez() {
        return chgModelBez;
    }

    public java.lang.Long getChgModelId() {
        return chgModelId;
    }

    public java.lang.Long getClientId() {
        return clientId;
    }

    public java.lang.Long getCompanyId() {
        return companyId;
    }

    public java.util.Date getCreated() {
        return (created == null) ? null : new java.util.Date(created.getTime());
    }

    public java.lang.String getNextFreeChg() {
        return nextFreeChg;
    }

    public java.lang.String getSeqName() {
        return seqName;
    }

    public java.util.Date getStamp() {
        return (stamp == null) ? null : new java.util.Date(stamp.getTime());
    }

    public java.lang.String getUseHostChgNr() {
        return useHostChgNr;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public java.lang.Long getWerkId() {
        return werkId;
    }

    public BdeChgModelDO setAnlauf(java.util.Date aValue) {
        // For every setter, the second testFormat argument equals the field's @Column nullable
        // value and the size argument equals its length.
        DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "ANLAUF", 11, 3, false);
        // A null value is stored as null, but hashCode then throws for the missing identifier. A
        // non-null value is copied so the caller keeps no handle on the stored Date.
        anlauf = aValue == null ? null :  new java.util.Date(aValue.getTime());
        return this;
    }

    public BdeChgModelDO setAuslauf(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "AUSLAUF", 11, 3, false);
        auslauf = aValue == null ? null : new java.util.Date(aValue.getTime());
        return this;
    }

    public BdeChgModelDO setChgBereichBis(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "CHG_BEREICH_BIS", 40, 0, false);
        chgBereichBis = aValue;
        return this;
    }

    public BdeChgModelDO setChgBereichVon(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "CHG_BEREICH_VON", 40, 0, false);
        chgBereichVon = aValue;
        return this;
    }

    public BdeChgModelDO setChgModel(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "CHG_MODEL", 40, 0, false);
        chgModel = aValue;
        return this;
    }

    public BdeChgModelDO setChgModelBez(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "CHG_MODEL_BEZ", 40, 0, false);
        chgModelBez = aValue;
        return this;
    }

    public BdeChgModelDO setChgModelId(java.lang.Long aValue) {
        // Lets a caller assign the identifier directly instead of waiting for the generator, with
        // 10 as the size to match the column length.
        DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "CHG_MODEL_ID", 10, 0, false);
        chgModelId = aValue;
        return this;
    }

    public BdeChgModelDO setClientId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    public BdeChgModelDO setCompanyId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    }

    public BdeChgModelDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "CREATED", 11, 3, false);
        created = aValue == null ? null : new java.util.Date(aValue.getTime());
        return this;
    }

    public BdeChgModelDO setNextFreeChg(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "NEXT_FREE_CHG", 40, 0, false);
        nextFreeChg = aValue;
        return this;
    }

    public BdeChgModelDO setSeqName(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "SEQ_NAME", 40, 0, false);
        seqName = aValue;
        return this;
    }

    public BdeChgModelDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "STAMP", 11, 3, false);
        stamp = aValue == null ? null : new java.util.Date(aValue.getTime());
        return this;
    }

    public BdeChgModelDO setUseHostChgNr(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHG_MODEL", "USE_HOST_CHG_NR", 1, 0, false);
        useHostChgNr = aValue;
        return this;
    }

    public BdeChgModelDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public BdeChgModelDO setWerkId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    @SuppressWarnings( "ucd" )
    public enum COLUMN implements ColumnInfo {
        /**
         * Every constant passes 0 as its resource id, so toString returns the constant's name. For
         * example, CHG_MODEL_ID.toString() gives "CHG_MODEL_ID".
         */
        ANLAUF(0, false, 11, Date.class),
        AUSLAUF(0, false, 11, Date.class),
        CHG_BEREICH_BIS(0, true, 40, String.class),
        CHG_BEREICH_VON(0, true, 40, String.class),
        CHG_MODEL(0, true, 40, String.class),
        CHG_MODEL_BEZ(0, true, 40, String.class),
        CHG_MODEL_ID(0, false, 10, Long.class),
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        NEXT_FREE_CHG(0, true, 40, String.class),
        SEQ_NAME(0, true, 40, String.class),
        STAMP(0, true, 11, Date.class),
        USE_HOST_CHG_NR(0, true, 1, String.class),
        USER_ID(0, false, 19, Long.class),
        WERK_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;


        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;

        }


        @Override
        public Class getType() {
            return type;
        }


        @Override
        public int getMaxLength() {
            return maxLen;
        }


        @Override
        public String toString() {
            // Only a positive id is looked up in the ResourcePool singleton; zero or a negative id
            // falls back to name().
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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


    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance, or a BdeChgModelDOBranchKey
        // holding the same values, is never equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Compares only anlauf, auslauf and chgModelId. Two rows that differ only in, say,
        // chgModel or stamp are equal. Dates compare by their millisecond value, and two nulls
        // count as equal.
        BdeChgModelDO other = (BdeChgModelDO)aObject;
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        if (auslauf == null) {
            if (other.auslauf != null) {
                return false;
            }
        } else if (!auslauf.equals(other.auslauf)) {
            return false;
        }
        if (chgModelId == null) {
            if (other.chgModelId != null) {
                return false;
            }
        } else if (!chgModelId.equals(other.chgModelId)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Uses the same prime and field order as BdeChgModelDOBranchKey.hashCode, so an entity and
        // a key with equal values hash alike. Because chgModelId is null until it is generated,
        // hashing a new unsaved instance, for example by adding it to a HashSet, throws
        // IllegalStateException.
        final int PRIME = 31;
        int hashCode = 1;
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        } else {
            hashCode = (PRIME * hashCode) + anlauf.hashCode();
        }
        if (auslauf == null) {
            throw new IllegalStateException("Identifier auslauf is null!");
        } else {
            hashCode = (PRIME * hashCode) + auslauf.hashCode();
        }
        if (chgModelId == null) {
            throw new IllegalStateException("Identifier chgModelId is null!");
        } else {
            hashCode = (PRIME * hashCode) + chgModelId.hashCode();
        }
        return hashCode;
    }


    @Override
    public String toString() {
        return toString(true);
    }


    /**
     * Exposes the trace flag that DataObjectUtility.toString takes. The no-argument toString
     * always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
