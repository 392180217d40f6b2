package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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
 * Data object for table 'BDE.MASCH_STATE_RECIPE'.
 */
@UniqueKeys({BdeMaschStateRecipeUniqueUniqueKey.class})
@Entity
@Table(name="MASCH_STATE_RECIPE", schema="BDE")
public class BdeMaschStateRecipeDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -2010780605L;


/**
     * Columns of table 'BDE.MASCH_STATE_RECIPE'.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Every column passes resource id 0, so toString falls back to the constant name; a
         * positive id would switch the label to a ResourcePool lookup.
         */
        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        KAP_ID(0, false, 19, Long.class),

        CHARGE_NR(0, false, 19, Long.class),

        AS_NR(0, false, 9, Integer.class),

        /**
         * RC_REV_ID is the only nullable column here, matching nullable=true on the field and the
         * true flag in its setter's format check.
         */
        RC_REV_ID(0, true, 19, Long.class);


    
        /**
         * The maximum length is a digit count for numeric columns: 19 holds any long, and 9 keeps
         * AS_NR within the range of Integer.
         */
        private final int maxLen;
        private final Class type;
        private final boolean nullable;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Zero or a negative id skips the resource lookup, so the enum name itself serves as
            // the label.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return super.toString();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    ;    
    }

    @Column(name="ID", precision = 0, length = 19, table="MASCH_STATE_RECIPE", nullable=false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MASCH_STATE_RECIPE")
    private Long id;

    // Precision 3 keeps milliseconds in the timestamp; the field starts at construction time so a
    // new row never carries a null stamp.
    @Column(name="STAMP", precision = 3, length = 14, table="MASCH_STATE_RECIPE", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name="CREATED", precision = 3, length = 14, table="MASCH_STATE_RECIPE", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name="USER_ID", precision = 0, length = 19, table="MASCH_STATE_RECIPE", nullable=false)
    private Long userId;

    @Column(name="KAP_ID", precision = 0, length = 19, table="MASCH_STATE_RECIPE", nullable=false)
    private Long kapId;

    @Column(name="CHARGE_NR", precision = 0, length = 19, table="MASCH_STATE_RECIPE", nullable=false)
    private Long chargeNr;

    @Column(name="AS_NR", precision = 0, length = 9, table="MASCH_STATE_RECIPE", nullable=false)
    private Integer asNr;

    @Column(name="RC_REV_ID", precision = 0, length = 19, table="MASCH_STATE_RECIPE", nullable=true)
    private Long rcRevId;

    // Held only in memory and never persisted, so it is null after loading until a caller sets it.
    @Transient
    private BdeMaschStateActiveDO maschStateActiveDO;    
    
    /*
     * Constructors
     *****************************************************/

/**
     * Default constructor.
     */
    public BdeMaschStateRecipeDO() {
    }

/**
     * Getter of 'ID'.
     *
     * @return value of 'ID'
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter of 'ID'.
     *
     * @param aValue the value for 'ID'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setId(Long aValue) {
        // The format check runs before assignment, so a rejected value leaves the previous one in
        // place.
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter of 'STAMP'.
     *
     * @return value of 'STAMP'
     */
    public Date getStamp() {
        // Returns a copy because Date is mutable; changing the returned object does not alter the
        // entity.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter of 'STAMP'.
     *
     * @param aValue the value for 'STAMP'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "STAMP", 14, 3, false);
        // Stores a copy so the caller cannot change the stored stamp afterwards through its own
        // reference.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of 'CREATED'.
     *
     * @return value of 'CREATED'
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter of 'CREATED'.
     *
     * @param aValue the value for 'CREATED'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of 'USER_ID'.
     *
     * @return value of 'USER_ID'
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter of 'USER_ID'.
     *
     * @param aValue the value for 'USER_ID'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter of 'KAP_ID'.
     *
     * @return value of 'KAP_ID'
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * Setter of 'KAP_ID'.
     *
     * @param aValue the value for 'KAP_ID'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Getter of 'CHARGE_NR'.
     *
     * @return value of 'CHARGE_NR'
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Setter of 'CHARGE_NR'.
     *
     * @param aValue the value for 'CHARGE_NR'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Getter of 'AS_NR'.
     *
     * @return value of 'AS_NR'
     */
    public Integer getAsNr() {
        return asNr;
    }

    /**
     * Setter of 'AS_NR'.
     *
     * @param aValue the value for 'AS_NR'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    /**
     * Getter of 'RC_REV_ID'.
     *
     * @return value of 'RC_REV_ID'
     */
    public Long getRcRevId() {
        return rcRevId;
    }

    /**
     * Setter of 'RC_REV_ID'.
     *
     * @param aValue the value for 'RC_REV_ID'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeDO setRcRevId(Long aValue) {
        // Passes true for nullability, so null is accepted here unlike the other setters.
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_RECIPE", "RC_REV_ID", 19, 0, false);
        this.rcRevId = aValue;
        return this;
    }

    /*
     * Overridden methods
     *****************************************************/

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
           return true;
        }
        if (aObject == null) {
           return false;
        }
        if (getClass() != aObject.getClass()) {
           return false;
        }
        final BdeMaschStateRecipeDO other = (BdeMaschStateRecipeDO) aObject;
        // Equality rests on id alone; two unsaved objects with null ids compare equal even if
        // every other field differs.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws rather than hashing a null id, so an unsaved object cannot be put in a hash set
        // or used as a map key until it has an id.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With one field this is 31 + id.hashCode(); for id 5 the result is 36.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // The linked active-state object is transient, so it takes no part in equals, hashCode or
    // persistence.
    public BdeMaschStateActiveDO getMaschStateActiveDO() {
        return maschStateActiveDO;
    }

    public void setMaschStateActiveDO(BdeMaschStateActiveDO maschStateActiveDO) {
        this.maschStateActiveDO = maschStateActiveDO;
    }

}
