package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for the ML.MAT_USAGE table.
 */
@Entity
@Table(name = "MAT_USAGE", schema = "ML")
@IdClass(MlMatUsageDOBranchKey.class)
public class MlMatUsageDO implements Serializable, DO {

    /**
     * Serial UID
     */
    @Transient
    private static final long serialVersionUID = 1068649164L;

    /** 
     * Enum used for bean field access.
     */
    public enum COLUMN implements ColumnInfo {
        
        /**
         * Constructor arguments are resource id, nullable flag, maximum length and Java type; a
         * resource id of 0 means toString falls back to the constant name.
         */
        CHARGE_NR(0, false, 19, Long.class), 
        CLIENT_ID(0, true, 10, Long.class), 
        COMPANY_ID(0, true, 10, Long.class), 
        KOMPONENTE_ID(0, false, 19, Long.class), 
        KOMP_STK_VERS(0, false, 10, Long.class), 
        ME_GESAMT(0, true, 15, Double.class), 
        MEH(0, true, 10, Long.class), 
        ME_STK(0, true, 15, Double.class), 
        WERK_ID(0, true, 10, Long.class);
        
        private final int    maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        // Constructor
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // These four values are fixed per constant and must match the length and nullability
            // given in the matching @Column annotation.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        /**
         * Returns the data type of the database column, i.e. java.lang.Character or java.lang.String.
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        public Class getType() {
            return type;
        }
        
        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        public int getMaxLength() {
            return maxLen;
        }
        
        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // A positive resource id yields a localized label from the resource pool; every
            // constant here uses 0, so each column prints as its enum name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }
        
        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        public boolean isNullable() {
            return this.nullable;
        }
        
        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        public int getResourceId() {
            return resourceId;
        }
    }
    
    /**
     * Property for {@value COLUMN#CHARGE_NR} database column.
     */
    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MAT_USAGE", nullable = false)
    @Id
    private Long chargeNr;

    /**
     * Property for {@value COLUMN#CLIENT_ID} database column.
     */
    @Column(name = "CLIENT_ID", precision = 0, length = 10, table = "MAT_USAGE", nullable = true)
    private Long clientId;

    /**
     * Property for {@value COLUMN#COMPANY_ID} database column.
     */
    @Column(name = "COMPANY_ID", precision = 0, length = 10, table = "MAT_USAGE", nullable = true)
    private Long companyId;

    /**
     * Property for {@value COLUMN#KOMPONENTE_ID} database column.
     */
    @Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "MAT_USAGE", nullable = false)
    @Id
    private Long komponenteId;

    /**
     * Property for {@value COLUMN#KOMP_STK_VERS} database column.
     */
    @Column(name = "KOMP_STK_VERS", precision = 0, length = 10, table = "MAT_USAGE", nullable = false)
    @Id
    private Long kompStkVers;

    /**
     * Property for {@value COLUMN#ME_GESAMT} database column.
     */
    @Column(name = "ME_GESAMT", precision = 3, length = 15, table = "MAT_USAGE", nullable = true)
    private Double meGesamt;

    /**
     * Property for {@value COLUMN#MEH} database column.
     */
    @Column(name = "MEH", precision = 0, length = 10, table = "MAT_USAGE", nullable = true)
    private Long meh;

    /**
     * Property for {@value COLUMN#ME_STK} database column.
     */
    @Column(name = "ME_STK", precision = 3, length = 15, table = "MAT_USAGE", nullable = true)
    private Double meStk;

    /**
     * Property for {@value COLUMN#WERK_ID} database column.
     */
    @Column(name = "WERK_ID", precision = 0, length = 10, table = "MAT_USAGE", nullable = true)
    private Long werkId;


    /**
     * Default constructor.
     * Note: all non-null properties of this entity (NOT NULL constraints of the underlying database tables) have to be set manually by the application.
     */
    public MlMatUsageDO(){
    }

    /**
     * Returns the value of the {@value COLUMN#CHARGE_NR} database column.
     * @return The value of property chargeNr.
     */
    public Long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * Sets the value of the {@value COLUMN#CHARGE_NR} database column to the specified value.
     * @param aValue The value to set for chargeNr.
     */
    public MlMatUsageDO setChargeNr(Long aValue) {
        // Rejects values that break the column format; nullable is false here, so this key column
        // cannot be set to null through the setter.
        DataObjectUtility.testFormat(aValue, false, "MAT_USAGE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#CLIENT_ID} database column.
     * @return The value of property clientId.
     */
    public Long getClientId() {
        return this.clientId;
    }

    /**
     * Sets the value of the {@value COLUMN#CLIENT_ID} database column to the specified value.
     * @param aValue The value to set for clientId.
     */
    public MlMatUsageDO setClientId(Long aValue) {
        // Nullable is true, so null is accepted for CLIENT_ID; only the length limit of 10
        // applies.
        DataObjectUtility.testFormat(aValue, true, "MAT_USAGE", "CLIENT_ID", 10, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#COMPANY_ID} database column.
     * @return The value of property companyId.
     */
    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * Sets the value of the {@value COLUMN#COMPANY_ID} database column to the specified value.
     * @param aValue The value to set for companyId.
     */
    public MlMatUsageDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MAT_USAGE", "COMPANY_ID", 10, 0, false);
        this.companyId = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#KOMPONENTE_ID} database column.
     * @return The value of property komponenteId.
     */
    public Long getKomponenteId() {
        return this.komponenteId;
    }

    /**
     * Sets the value of the {@value COLUMN#KOMPONENTE_ID} database column to the specified value.
     * @param aValue The value to set for komponenteId.
     */
    public MlMatUsageDO setKomponenteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_USAGE", "KOMPONENTE_ID", 19, 0, false);
        this.komponenteId = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#KOMP_STK_VERS} database column.
     * @return The value of property kompStkVers.
     */
    public Long getKompStkVers() {
        return this.kompStkVers;
    }

    /**
     * Sets the value of the {@value COLUMN#KOMP_STK_VERS} database column to the specified value.
     * @param aValue The value to set for kompStkVers.
     */
    public MlMatUsageDO setKompStkVers(Long aValue) {
        // KOMP_STK_VERS is part of the key but only allows a length of 10, unlike the other two
        // key columns, which allow 19.
        DataObjectUtility.testFormat(aValue, false, "MAT_USAGE", "KOMP_STK_VERS", 10, 0, false);
        this.kompStkVers = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#ME_GESAMT} database column.
     * @return The value of property meGesamt.
     */
    public Double getMeGesamt() {
        return this.meGesamt;
    }

    /**
     * Sets the value of the {@value COLUMN#ME_GESAMT} database column to the specified value.
     * @param aValue The value to set for meGesamt.
     */
    public MlMatUsageDO setMeGesamt(Double aValue) {
        // Precision 3 for the quantity columns, so values with more than three decimal places are
        // checked against that limit as well as the length of 15.
        DataObjectUtility.testFormat(aValue, true, "MAT_USAGE", "ME_GESAMT", 15, 3, false);
        this.meGesamt = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#MEH} database column.
     * @return The value of property meh.
     */
    public Long getMeh() {
        return this.meh;
    }

    /**
     * Sets the value of the {@value COLUMN#MEH} database column to the specified value.
     * @param aValue The value to set for meh.
     */
    public MlMatUsageDO setMeh(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MAT_USAGE", "MEH", 10, 0, false);
        this.meh = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#ME_STK} database column.
     * @return The value of property meStk.
     */
    public Double getMeStk() {
        return this.meStk;
    }

    /**
     * Sets the value of the {@value COLUMN#ME_STK} database column to the specified value.
     * @param aValue The value to set for meStk.
     */
    public MlMatUsageDO setMeStk(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MAT_USAGE", "ME_STK", 15, 3, false);
        this.meStk = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#WERK_ID} database column.
     * @return The value of property werkId.
     */
    public Long getWerkId() {
        return this.werkId;
    }

    /**
     * Sets the value of the {@value COLUMN#WERK_ID} database column to the specified value.
     * @param aValue The value to set for werkId.
     */
    public MlMatUsageDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MAT_USAGE", "WERK_ID", 10, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Checks if another object is equal to the object.
     * @param aObject Object to compare with.
     * @return True if and only if the argument is an instance of this class and all identifier properties have the same values.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance is never equal to this class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlMatUsageDO other = (MlMatUsageDO) aObject;
        
        // Equality uses only the three identifier columns chargeNr, komponenteId and kompStkVers,
        // so two rows with the same key but different quantities are equal.
        if (this.chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!this.chargeNr.equals(other.chargeNr)) {
            return false;
        }
        
        if (this.komponenteId == null) {
            if (other.komponenteId != null) {
                return false;
            }
        } else if (!this.komponenteId.equals(other.komponenteId)) {
            return false;
        }
        
        if (this.kompStkVers == null) {
            if (other.kompStkVers != null) {
                return false;
            }
        } else if (!this.kompStkVers.equals(other.kompStkVers)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Computes the hash code for the object.
     * The computation is based on the values of the identifier properties of the object.
     * @return The hash code for the object.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Throws instead of hashing a null key, so an entity must have all three identifiers set
        // before it is put into a hash-based collection.
        if (this.chargeNr == null) {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        // Hash is built as 31 * previous + field hash in key order; for example, with all three
        // hashes 0 the result is 31 * 31 * 1 = 961.
        hashCode = PRIME * hashCode + this.chargeNr.hashCode();

        if (this.komponenteId == null) {
            throw new IllegalStateException("Identifier komponenteId is null!");
        }
        hashCode = PRIME * hashCode + this.komponenteId.hashCode();

        if (this.kompStkVers == null) {
            throw new IllegalStateException("Identifier kompStkVers is null!");
        }
        hashCode = PRIME * hashCode + this.kompStkVers.hashCode();

        return hashCode;
    }
    
    /**
     * Returns a string representation of the {@link DO}.
     * @return A string representation of the {@link DO}.
     */
    public String toString() {      
        // Defaults to tracing related objects as well.
        return toString(true); 
    }
    
    /**
     * Returns a string representation of the {@link DO}.
     * @param trace true: Create a string representation for all related {@link DO} instances, too.
     *              false: Create a string representation for the {@link DO} instance only.
     * @return A string representation of the {@link DO}.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
