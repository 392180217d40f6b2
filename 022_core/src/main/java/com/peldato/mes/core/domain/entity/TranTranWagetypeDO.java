/*
 * Maps one row of table TRAN_WAGETYPE in schema TRAN to a JPA entity. Its fluent setters pass each
 * value to DataObjectUtility.testFormat, together with the column's nullability, length and
 * precision, before storing it. The nested COLUMN enum repeats each persisted column's
 * nullability, maximum length and Java type as ColumnInfo metadata. Identity rests only on tranId:
 * equals compares it, and hashCode fails until it is set. Dates are copied on both read and write,
 * and three transient long ids travel with the object without being stored.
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

@Entity
@Table(name = "TRAN_WAGETYPE", schema = "TRAN")
public class TranTranWagetypeDO implements Serializable, DO {

    /** Serial Version UID */
    @Transient
    private static final long serialVersionUID = 612803487L;

    /** WAGE_TYPE_NUMBER */
    @Column(name = "WAGE_TYPE_NUMBER", precision = 0, length = 40, table = "TRAN_WAGETYPE", nullable = false)
    private String wageTypeNumber;

    /** WAGE_TYPE_DESC */
    @Column(name = "WAGE_TYPE_DESC", precision = 0, length = 40, table = "TRAN_WAGETYPE", nullable = true)
    private String wageTypeDesc;

    /** WAGE_TYPE_ERP */
    @Column(name = "WAGE_TYPE_ERP", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = true)
    private String wageTypeErp;

    /** COST_TYPE_ERP */
    @Column(name = "COST_TYPE_ERP", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = true)
    private String costTypeErp;

    /** WAGE_TYPE_EXT */
    @Column(name = "WAGE_TYPE_EXT", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = true)
    private String wageTypeExt;

    /** COST_TYPE_EXT */
    @Column(name = "COST_TYPE_EXT", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = true)
    private String costTypeExt;

    /** PERMIT_BY_TEAM_LEADER */
    @Column(name = "PERMIT_BY_TEAM_LEADER", precision = 0, length = 1, table = "TRAN_WAGETYPE", nullable = true)
    private String permitByTeamLeader;

    /** PERMIT_BY_ORIGINATOR */
    @Column(name = "PERMIT_BY_ORIGINATOR", precision = 0, length = 1, table = "TRAN_WAGETYPE", nullable = true)
    private String permitByOriginator;

    /** USE_MASTER_COST_CENTER */
    @Column(name = "USE_MASTER_COST_CENTER", precision = 0, length = 1, table = "TRAN_WAGETYPE", nullable = true)
    private String useMasterCostCenter;

    /** LOCKED_FOR_USER */
    @Column(name = "LOCKED_FOR_USER", precision = 0, length = 1, table = "TRAN_WAGETYPE", nullable = true)
    private String lockedForUser;

    /** ACTIVE */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "TRAN_WAGETYPE", nullable = false)
    private String active;

    /** INFO_TEXT */
    @Column(name = "INFO_TEXT", precision = 0, length = 2000, table = "TRAN_WAGETYPE", nullable = true)
    private String infoText;

    public enum COLUMN implements ColumnInfo{
        WAGE_TYPE_NUMBER(0, false, 40, String.class),
        WAGE_TYPE_DESC(0, true, 40, String.class),
        WAGE_TYPE_ERP(0, true, 20, String.class),
        COST_TYPE_ERP(0, true, 20, String.class),
        WAGE_TYPE_EXT(0, true, 20, String.class),
        COST_TYPE_EXT(0, true, 20, String.class),
        PERMIT_BY_TEAM_LEADER(0, true, 1, String.class),
        PERMIT_BY_ORIGINATOR(0, true, 1, String.class),
        USE_MASTER_COST_CENTER(0, true, 1, String.class),
        LOCKED_FOR_USER(0, true, 1, String.class),
        ACTIVE(0, false, 1, String.class),
        INFO_TEXT(0, true, 2000, String.class),
        VALID_FROM(0, false, 14, Date.class),
        VALID_TO(0, false, 14, Date.class),
        /**
         * Length 19 fits any Long, since Long.MAX_VALUE has 19 decimal digits.
         */
        IDOC_ID(0, false, 19, Long.class),
        TRAN_ID(0, false, 19, Long.class),
        /**
         * SOURCE and STATUS are Integers limited to length 3, the same limit their setters pass to
         * testFormat.
         */
        SOURCE(0, false, 3, Integer.class),
        STATUS(0, false, 3, Integer.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        PLANT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        CLIENT_NO(0, false, 20, String.class),
        WAGE_TYPE_GROUP(0, false, 20, String.class),
        WAGE_TYPE_CATEGORY(0, false, 5, String.class),
        OVERHEAD_COST_TYPE(0, true, 1, String.class);

        /**
         * Maximum length of the column as declared, in characters for the String columns.
         */
        private final int maxLen;
        private final boolean nullable;
        /**
         * A value of 0 means the constant has no resource text, which makes toString fall back to
         * the constant name.
         */
        private final int resourceId;
        /**
         * Raw Class, which is why the constructor and getType suppress rawtypes warnings.
         */
        private final Class type;

        @SuppressWarnings("rawtypes")
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }


        @SuppressWarnings("rawtypes")
        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }
        
        /* (non-Javadoc)
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // Every constant is declared with resource id 0, so this branch is never taken as the
            // enum stands, and toString returns the bare name, for example "WAGE_TYPE_NUMBER".
            if (this.resourceId > 0) {
                // For a positive id, the label is whatever the ResourcePool singleton holds for
                // that id. The text therefore depends on the pool's contents, not on the constant
                // name.
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }        
    }
    /** VALID_FROM */
    @Column(name = "VALID_FROM", precision = 3, length = 14, table = "TRAN_WAGETYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date();

    /** VALID_TO */
    @Column(name = "VALID_TO", precision = 3, length = 14, table = "TRAN_WAGETYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000L);

    /** IDOC_ID */
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WAGETYPE", nullable = false)
    private Long idocId;

    /** TRAN_ID */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_WAGETYPE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator ="SEQ_TRAN_WAGETYPE")
    private Long tranId;

    /** SOURCE */
    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_WAGETYPE", nullable = false)
    private Integer source;

    /** STATUS */
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_WAGETYPE", nullable = false)
    private Integer status;

    /** CREATED */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_WAGETYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** STAMP */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_WAGETYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * PLANT_NO, like COMPANY_NO, CLIENT_NO, WAGE_TYPE_GROUP and WAGE_TYPE_CATEGORY below, is
     * declared not nullable. A new instance still holds null here until its setter is called.
     */
    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = false)
    private String plantNo;

    /** COMPANY_NO */
    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = false)
    private String companyNo;

    /** CLIENT_NO */
    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = false)
    private String clientNo;

    /** WAGE_TYPE_GROUP */
    @Column(name = "WAGE_TYPE_GROUP", precision = 0, length = 20, table = "TRAN_WAGETYPE", nullable = false)
    private String wageTypeGroup;

    /** WAGE_TYPE_CATEGORY */
    @Column(name = "WAGE_TYPE_CATEGORY", precision = 0, length = 5, table = "TRAN_WAGETYPE", nullable = false)
    private String wageTypeCategory;

    /** OVERHEAD_COST_TYPE */
    @Column(name = "OVERHEAD_COST_TYPE", precision = 0, length = 1, table = "TRAN_WAGETYPE", nullable = true)
    private String overheadCostType;
    
    /**
     * The three transient ids are ignored by JPA, skip testFormat, default to 0 and take no part
     * in equals or hashCode.
     */
    @Transient
    private long werkId;
    @Transient
    private long clientId;
    @Transient
    private long companyId;
    
    public String getWageTypeNumber() {
        return this.wageTypeNumber;
    }

    /**
     * Every setter follows this pattern. testFormat runs before the assignment, so if it rejects a
     * value by throwing, the field keeps its old value. Returning this allows chaining, such as
     * new TranTranWagetypeDO().setWageTypeNumber(a).setActive(b).
     */
    public TranTranWagetypeDO setWageTypeNumber(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "WAGE_TYPE_NUMBER", 40, 0, false);
        this.wageTypeNumber = aValue;

        return this;
    }

    public String getWageTypeDesc() {
        return this.wageTypeDesc;
    }

    public TranTranWagetypeDO setWageTypeDesc(final String aValue) {
        // The second argument is true here, matching the nullable column, while setWageTypeNumber
        // passes false for its required column.
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "WAGE_TYPE_DESC", 40, 0, false);
        this.wageTypeDesc = aValue;

        return this;
    }

    public String getWageTypeErp() {
        return this.wageTypeErp;
    }

    public TranTranWagetypeDO setWageTypeErp(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "WAGE_TYPE_ERP", 20, 0, false);
        this.wageTypeErp = aValue;

        return this;
    }

    public String getCostTypeErp() {
        return this.costTypeErp;
    }

    public TranTranWagetypeDO setCostTypeErp(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "COST_TYPE_ERP", 20, 0, false);
        this.costTypeErp = aValue;

        return this;
    }

    public String getWageTypeExt() {
        return this.wageTypeExt;
    }

    public TranTranWagetypeDO setWageTypeExt(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "WAGE_TYPE_EXT", 20, 0, false);
        this.wageTypeExt = aValue;

        return this;
    }

    public String getCostTypeExt() {
        return this.costTypeExt;
    }

    public TranTranWagetypeDO setCostTypeExt(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "COST_TYPE_EXT", 20, 0, false);
        this.costTypeExt = aValue;

        return this;
    }

    public String getPermitByTeamLeader() {
        return this.permitByTeamLeader;
    }

    public TranTranWagetypeDO setPermitByTeamLeader(final String aValue) {
        // The single-character columns (the permit, master cost center, lock, ACTIVE and overhead
        // columns) all pass length 1 to testFormat.
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "PERMIT_BY_TEAM_LEADER", 1, 0, false);
        this.permitByTeamLeader = aValue;

        return this;
    }

    public String getPermitByOriginator() {
        return this.permitByOriginator;
    }

    public TranTranWagetypeDO setPermitByOriginator(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "PERMIT_BY_ORIGINATOR", 1, 0, false);
        this.permitByOriginator = aValue;

        return this;
    }

    public String getUseMasterCostCenter() {
        return this.useMasterCostCenter;
    }

    public TranTranWagetypeDO setUseMasterCostCenter(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "USE_MASTER_COST_CENTER", 1, 0, false);
        this.useMasterCostCenter = aValue;

        return this;
    }

    public String getLockedForUser() {
        return this.lockedForUser;
    }

    public TranTranWagetypeDO setLockedForUser(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "LOCKED_FOR_USER", 1, 0, false);
        this.lockedForUser = aValue;

        return this;
    }

    public String getActive() {
        return this.active;
    }

    public TranTranWagetypeDO setActive(final String aValue) {
        // ACTIVE is the only one of the single-character columns passed as not nullable. A fresh
        // instance still has null here until this setter is called.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "ACTIVE", 1, 0, false);
        this.active = aValue;

        return this;
    }

    public String getInfoText() {
        return this.infoText;
    }

    public TranTranWagetypeDO setInfoText(final String aValue) {
        // INFO_TEXT is the widest column, at 2000 characters.
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "INFO_TEXT", 2000, 0, false);
        this.infoText = aValue;

        return this;
    }

    public Date getValidFrom() {
        // Returns a copy, so a caller that mutates the returned Date cannot change the entity's
        // state; a null field stays null.
        return (this.validFrom != null) ? new Date(this.validFrom.getTime()) : null;
    }

    public TranTranWagetypeDO setValidFrom(final Date aValue) {
        // Date setters pass length 14 and precision 3, matching their @Column. The String and
        // number setters pass precision 0.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "VALID_FROM", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date object do not reach this entity.
        this.validFrom = (aValue != null) ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Date getValidTo() {
        return (this.validTo != null) ? new Date(this.validTo.getTime()) : null;
    }

    public TranTranWagetypeDO setValidTo(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "VALID_TO", 14, 3, false);
        this.validTo = (aValue != null) ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Long getIdocId() {
        return this.idocId;
    }

    public TranTranWagetypeDO setIdocId(final Long aValue) {
        // IDOC_ID is declared not nullable and has no default, unlike the Date fields, which start
        // at their initial values.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;

        return this;
    }

    public Long getTranId() {
        return this.tranId;
    }

    public TranTranWagetypeDO setTranId(final Long aValue) {
        // Changing tranId changes the result of both equals and hashCode. An instance whose id
        // changes while it sits in a HashSet or HashMap can no longer be found there.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;

        return this;
    }

    public Integer getSource() {
        return this.source;
    }

    public TranTranWagetypeDO setSource(final Integer aValue) {
        // SOURCE and STATUS are required Integers. Their setters pass false for nullability, as do
        // those of IDOC_ID and TRAN_ID.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "SOURCE", 3, 0, false);
        this.source = aValue;

        return this;
    }

    public Integer getStatus() {
        return this.status;
    }

    public TranTranWagetypeDO setStatus(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "STATUS", 3, 0, false);
        this.status = aValue;

        return this;
    }

    public Date getCreated() {
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    public TranTranWagetypeDO setCreated(final Date aValue) {
        // CREATED and STAMP start at construction time, like VALID_FROM. Their setters replace
        // that value only with a copy of the given Date.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Date getStamp() {
        return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
    }

    public TranTranWagetypeDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "STAMP", 14, 3, false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;

        return this;
    }

    public String getPlantNo() {
        return this.plantNo;
    }

    public TranTranWagetypeDO setPlantNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "PLANT_NO", 20, 0, false);
        this.plantNo = aValue;

        return this;
    }

    public String getCompanyNo() {
        return this.companyNo;
    }

    public TranTranWagetypeDO setCompanyNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "COMPANY_NO", 20, 0, false);
        this.companyNo = aValue;

        return this;
    }

    public String getClientNo() {
        return this.clientNo;
    }

    public TranTranWagetypeDO setClientNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "CLIENT_NO", 20, 0, false);
        this.clientNo = aValue;

        return this;
    }

    public String getWageTypeGroup() {
        return this.wageTypeGroup;
    }

    public TranTranWagetypeDO setWageTypeGroup(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "WAGE_TYPE_GROUP", 20, 0, false);
        this.wageTypeGroup = aValue;

        return this;
    }

    public String getWageTypeCategory() {
        return this.wageTypeCategory;
    }

    public TranTranWagetypeDO setWageTypeCategory(final String aValue) {
        // WAGE_TYPE_CATEGORY allows at most 5 characters, less than the 20 allowed for the group
        // and the plant, company and client numbers.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WAGETYPE", "WAGE_TYPE_CATEGORY", 5, 0, false);
        this.wageTypeCategory = aValue;

        return this;
    }

    
    public String getOverheadCostType() {
        return overheadCostType;
    }


    public TranTranWagetypeDO setOverheadCostType(final String aValue) {
        // OVERHEAD_COST_TYPE is nullable, in both its @Column and its COLUMN constant, so null
        // passes with the true flag.
        DataObjectUtility.testFormat(aValue, true, "TRAN_WAGETYPE", "OVERHEAD_COST_TYPE", 1, 0, false);
        this.overheadCostType = aValue;

        return this;
    }
    

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings({ "unused" })
	@Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class, even with the same tranId.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final TranTranWagetypeDO other = (TranTranWagetypeDO) aObject;

        // Only tranId is compared. Two instances that both have a null tranId are equal here
        // however much their other fields differ.
        if (tranId == null) {
            if (other.tranId != null) {
                return false;
            }
        } else if (!tranId.equals(other.tranId)) {
            return false;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Seeds with 1 and mixes in tranId once. For tranId 5, the result is 31 * 1 + 5 = 36,
        // since Long.hashCode of a small non-negative value is the value itself.
        int hashCode = 1;
        final int PRIME = 31;

        // An instance without an id cannot be hashed. It has to get a tranId, by setTranId or by
        // generation on persist, before it is put into any hash-based collection.
        if (tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        }

        hashCode = (PRIME * hashCode) + tranId.hashCode();

        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The no-argument form always asks for the trace variant.
        return toString(true);
    }

    /**
     * {@inheritDoc}
     */
    public String toString(boolean trace) {
        // The text format, and what the trace flag changes, is decided by
        // DataObjectUtility.toString, which receives the whole object.
        return DataObjectUtility.toString(this, trace);
    }

	/**
	 * The transient ids below are plain accessors, and their setters return void. These setters
	 * cannot be chained like the column setters.
	 */
	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public long getWerkId() {
		return werkId;
	}

	/**
	 * The stored value is not validated, and it is lost when the entity is reloaded through JPA,
	 * since the field is transient.
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
}
