/*
 * Maps one row of the BDE.WP_ACTIVITY_PARAM_HIST table. Each row is a history record of an
 * activity parameter, identified by the pair of id and change stamp, with
 * BdeWpActivityParamHistDOBranchKey as its JPA id class. The COLUMN enum gives each column its
 * Java type, maximum length, nullability and optional resource id for a display label. Most
 * setters hand the value and its column metadata to DataObjectUtility.testFormat before storing
 * it, and all setters return this so calls can be chained. Date fields are copied both when set
 * and when read. Equality and hashing use only id and changeStamp.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "WP_ACTIVITY_PARAM_HIST", schema = "BDE")
@IdClass(value = BdeWpActivityParamHistDOBranchKey.class)
public class BdeWpActivityParamHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = 1480177097L;

    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 255, String.class),
        /**
         * The Java type of this column is the enum class, while the field stores the enum's flag
         * String; the paramDataType getter and setter convert between the two.
         */
        PARAM_DATA_TYPE(0, false, 20, BdeWpActivityParamBaseDO.PARAMDATATYPE.class),
        MES_PARAM_ID(0, true, 19, Long.class),
        A_VALUE(0, true, 1024, String.class),
        ORDER_NO(0, false, 9, Integer.class),
        WP_ACTIVITY_ID(0, false, 19, Long.class),
        WDUP_ID(0, true, 19, Long.class),
        WDUP_POS_ID(0, true, 19, Long.class),
        /**
         * Only the four change-tracking columns have a non-zero resource id, so only they get a
         * localized label from toString; every other constant prints its own name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // A resource id of 0 means there is no label, so a constant such as NAME returns
            // "NAME". A positive id is looked up in the shared ResourcePool instance instead.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

    };
////////////////////////////////
// Data Section for column ID  //
////////////////////////////////
    @Column(name = "ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    @Id
    private Long id;

///////////////////////////////////
// Data Section for column STAMP  //
///////////////////////////////////
    @Column(name = "STAMP", precision = 3, length = 14, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

/////////////////////////////////////
// Data Section for column CREATED  //
/////////////////////////////////////
    @Column(name = "CREATED", precision = 3, length = 14, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

//////////////////////////////////////
// Data Section for column USER_ID   //
//////////////////////////////////////
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    private Long userId;

/////////////////////////////////////
// Data Section for column NAME  //
/////////////////////////////////////
    @Column(name = "NAME", precision = 0, length = 80, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    private String name;

////////////////////////////////////////////
// Data Section for column DESCRIPTION //
////////////////////////////////////////////
    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WP_ACTIVITY_PARAM_HIST", nullable = true)
    private String description;

/////////////////////////////////////////////
// Data Section for column PARAM_DATA_TYPE  //
/////////////////////////////////////////////
    @Column(name = "PARAM_DATA_TYPE", precision = 0, length = 20, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    private String paramDataType;

////////////////////////////////////////////
// Data Section for column MES_PARAM_ID  //
////////////////////////////////////////////
    @Column(name = "MES_PARAM_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_HIST", nullable = true)
    private Long mesParamId;

///////////////////////////////////////
// Data Section for column A_VALUE  //
///////////////////////////////////////
    @Column(name = "A_VALUE", precision = 0, length = 1024, table = "WP_ACTIVITY_PARAM_HIST", nullable = true)
    private String value;

////////////////////////////////////////////
// Data Section for column ORDER_NO  //
////////////////////////////////////////////
    @Column(name = "ORDER_NO", precision = 0, length = 9, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    private Integer orderNo;

//////////////////////////////////////////////
// Data Section for column WP_ACTIVITY_ID  //
//////////////////////////////////////////////
    @Column(name = "WP_ACTIVITY_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    private Long wpActivityId;

//////////////////////////////////////////
// Data Section for column WDUP_ID  //
//////////////////////////////////////////
    @Column(name = "WDUP_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_HIST", nullable = true)
    private Long wdupId;

//////////////////////////////////////////////
// Data Section for column WDUP_POS_ID  //
//////////////////////////////////////////////
    @Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_HIST", nullable = true)
    private Long wdupPosId;

//////////////////////////////////////////////
// Data Section for column CHANGE_STAMP  //
//////////////////////////////////////////////
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

/////////////////////////////////////////////////
// Data Section for column CHANGE_USER_ID  //
/////////////////////////////////////////////////
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WP_ACTIVITY_PARAM_HIST", nullable = false)
    private Long changeUserId;

/////////////////////////////////////////////////
// Data Section for column CHANGE_COMMENT  //
/////////////////////////////////////////////////
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WP_ACTIVITY_PARAM_HIST", nullable = true)
    private String changeComment;

//////////////////////////////////////////////////
// Data Section for column DELETED_STAMP  //
//////////////////////////////////////////////////
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WP_ACTIVITY_PARAM_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getId() {
        return id;
    }

    /**
     * Passes the value, nullable=false, the table and column names, length 19 and precision 0 to
     * testFormat before the assignment. Every validated setter below follows this pattern, with
     * the arguments taken from its column.
     */
    public BdeWpActivityParamHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh copy, so a caller that modifies the returned Date cannot alter the
        // stored timestamp; null stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWpActivityParamHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "STAMP", 14, 3, false);
        // Stores a copy of the caller's Date, so later changes to the argument do not reach this
        // object; a null argument is stored as null.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWpActivityParamHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeWpActivityParamHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityParamHistDO setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeWpActivityParamHistDO setDescription(final String aValue) {
        // DESCRIPTION is passed with nullable=true, matching its nullable @Column mapping, unlike
        // the mandatory columns above.
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_HIST", "DESCRIPTION", 255, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Converts the stored flag String back into the enum through PARAMDATATYPE.getForFlag; what
     * comes back for a null or unknown flag is decided there.
     */
    public BdeWpActivityParamBaseDO.PARAMDATATYPE getParamDataType() {
        return BdeWpActivityParamBaseDO.PARAMDATATYPE.getForFlag(paramDataType);
    }

    /**
     * Null clears the stored flag, UNDEF leaves the previous flag unchanged, and any other
     * constant stores its flag String. For example, after setting some type X and then setting
     * UNDEF, the field still holds X's flag. Unlike the other setters, this one does not go
     * through testFormat.
     */
    public BdeWpActivityParamHistDO setParamDataType(final BdeWpActivityParamBaseDO.PARAMDATATYPE aValue) {
        if (aValue == null) {
            paramDataType = null;
        } else if (aValue != BdeWpActivityParamBaseDO.PARAMDATATYPE.UNDEF) {
            paramDataType = aValue.getFlag();
        }
        return this;
    }

    public Long getMesParamId() {
        return mesParamId;
    }

    public BdeWpActivityParamHistDO setMesParamId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_HIST", "MES_PARAM_ID", 19, 0, false);
        mesParamId = aValue;
        return this;
    }

    public String getValue() {
        return value;
    }

    public BdeWpActivityParamHistDO setValue(final String aValue) {
        // The field is named value while its column is A_VALUE; testFormat receives the column
        // name, with a length of 1024 and nullable=true.
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_HIST", "A_VALUE", 1024, 0, false);
        value = aValue;
        return this;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public BdeWpActivityParamHistDO setOrderNo(final Integer aValue) {
        // ORDER_NO is mandatory, and its length of 9 with precision 0 matches the COLUMN entry and
        // the @Column mapping.
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "ORDER_NO", 9, 0, false);
        orderNo = aValue;
        return this;
    }

    public Long getWpActivityId() {
        return wpActivityId;
    }

    public BdeWpActivityParamHistDO setWpActivityId(final Long aValue) {
        // WP_ACTIVITY_ID is mandatory and, together with NAME, forms the UK1 key of the base table
        // described by BdeWpActivityParamUk1UniqueKey.
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "WP_ACTIVITY_ID", 19, 0, false);
        wpActivityId = aValue;
        return this;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public BdeWpActivityParamHistDO setWdupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_HIST", "WDUP_ID", 19, 0, false);
        wdupId = aValue;
        return this;
    }

    public Long getWdupPosId() {
        return wdupPosId;
    }

    public BdeWpActivityParamHistDO setWdupPosId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_HIST", "WDUP_POS_ID", 19, 0, false);
        wdupPosId = aValue;
        return this;
    }

    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    public BdeWpActivityParamHistDO setChangeStamp(final Date aValue) {
        // CHANGE_STAMP is part of the identifier, so changing it changes the result of equals and
        // hashCode for this object.
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public BdeWpActivityParamHistDO setChangeUserId(final Long aValue) {
        // The length passed here is 20, the same value used in COLUMN.CHANGE_USER_ID and the
        // @Column mapping of this field.
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public BdeWpActivityParamHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    public BdeWpActivityParamHistDO setDeletedStamp(final Date aValue) {
        // DELETED_STAMP is nullable, so a history row may have no deletion time; null is kept as
        // null rather than copied.
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares only the key pair id and changeStamp, treating null as equal to null, so two
     * history rows with different data but the same key are equal. The getClass check rejects
     * subclasses as well as unrelated types. Date.equals compares millisecond values, so the
     * stamps must match to the millisecond.
     */
    @Override
    @SuppressWarnings("RedundantIfStatement")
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
        final BdeWpActivityParamHistDO other = (BdeWpActivityParamHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("PointlessArithmeticExpression")
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Each key field is folded in with the multiplier 31, and a null key field then raises
        // IllegalStateException. Equals accepts nulls, but hashing needs both parts set. For
        // example, id 5 and a changeStamp of 1000 ms give 31*1+5=36, then 36*31+1000=2116.
        hashCode = PRIME * hashCode + (id == null ? 0 : id.hashCode());
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + (changeStamp == null ? 0 : changeStamp.hashCode());
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    /**
     * Returns a primitive string representation of this object.
     *
     * @return  Primitive string representation of this object
     */
    @Override
    public String toString() {
        // Uses the trace form of the string output, the same call made by toString(true).
        return this.toString(true);
    }

    /**
     * Returns a primitive string representation of this object.
     *
     * @param   trace           Set to true, if you intend to use this method in a trace call.
     *
     * @return  Primitive string representation of this object
     */
    public String toString(final boolean trace) {
        // Field formatting for both variants is done by DataObjectUtility; the flag only selects
        // the mode passed to it.
        return DataObjectUtility.toString(this, trace);
    }

}
