/*
 * Maps one row of table BDE.WP_PM_GRP to a JPA entity keyed by a generated PM_GRP_ID and linked to
 * a WDUP_ID and WDUP_POS_ID pair, with an ANLAUF to AUSLAUF date range. Four named native queries
 * load rows by WDUP_ID, optionally narrowed by position and by a date inside that range. The
 * nested COLUMN enum repeats each column's type, nullability and length for generic code, while
 * every setter checks its value with DataObjectUtility.testFormat before storing it and returns
 * this for chaining. A transient item list is kept alongside the row and is not part of the
 * mapping.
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Parameters are positional and bound in order: wdup_id, then wdup_pos_id where present, then the
 * date. BETWEEN includes both ends, so a date equal to ANLAUF or AUSLAUF still matches.
 */
@NamedNativeQueries(value = {
        @NamedNativeQuery(name = BdeWpPmGrpDO.FETCH_PM_GRP_FOR_WORKPLAN,
                query = "select * from BDE.WP_PM_GRP where wdup_id=?"),
        @NamedNativeQuery(name = BdeWpPmGrpDO.FETCH_PM_GRP_FOR_WORKPLAN_POS,
                query = "select * from BDE.WP_PM_GRP where wdup_id=? and wdup_pos_id=?"),
        @NamedNativeQuery(name = BdeWpPmGrpDO.FETCH_VALID_PM_GRP_FOR_WORKPLAN,
                query = "select * from BDE.WP_PM_GRP where wdup_id=? and ? between anlauf and auslauf"),
        @NamedNativeQuery(name = BdeWpPmGrpDO.FETCH_VALID_PM_GRP_FOR_WORKPLAN_POS,
                query = "select * from BDE.WP_PM_GRP where wdup_id=? and wdup_pos_id=? and ? between anlauf and auslauf")
})
@UniqueKeys(value = {BdeWpPmGrpUk1UniqueKey.class, BdeWpPmGrpUk2UniqueKey.class})
@Table(name = "WP_PM_GRP", schema = "BDE")
@Entity
public class BdeWpPmGrpDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 1585960178;

    ///////// DEFINITION OF TABLE COLUMNS /////////////////////////////////////////////////////

    public static enum COLUMN implements ColumnInfo {
        ANLAUF(0, true, 11, Date.class),
        AUSLAUF(0, true, 11, Date.class),
        CHANGE_USER_ID(0, true, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        PM_GRP_DESCR(0, false, 80, String.class),
        PM_GRP_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, false, 19, Long.class),
        WDUP_ID(0, false, 19, Long.class),
        WDUP_POS_ID(0, false, 19, Long.class);

        @SuppressWarnings("rawtypes")
        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Only a positive resource id gets a localized label from ResourcePool. With 0, as
            // here, ANLAUF.toString() returns "ANLAUF".
            if (resourceId > 0) {
                return (ResourcePool.getInstance().getString(resourceId));
            } else {
                return (name());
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

    ///////// CONSTANTS /////////////////////////////////////////////////////////////////

    public static final String FETCH_PM_GRP_FOR_WORKPLAN =
            "com.peldato.persistence.dataobject.BdeWpPmGrpDO.FETCH_PM_GRP_FOR_WORKPLAN";
    // The annotations at the top use these strings as query names, so a caller asking for a named
    // query must pass the same constant. Editing one string without the other breaks the lookup.
    public static final String FETCH_PM_GRP_FOR_WORKPLAN_POS =
            "com.peldato.persistence.dataobject.BdeWpPmGrpDO.FETCH_PM_GRP_FOR_WORKPLAN_POS";
    public static final String FETCH_VALID_PM_GRP_FOR_WORKPLAN =
            "com.peldato.persistence.dataobject.BdeWpPmGrpDO.FETCH_VALID_PM_GRP_FOR_WORKPLAN";
    public static final String FETCH_VALID_PM_GRP_FOR_WORKPLAN_POS =
            "com.peldato.persistence.dataobject.BdeWpPmGrpDO.FETCH_VALID_PM_GRP_FOR_WORKPLAN_POS";

    ///////// MEMBER VARIABLES DEFINITION //////////////////////////////////////////////////

    @Column(name = "ANLAUF", precision = 3, length = 11, table = "WP_PM_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf = new java.util.Date();
    // Both range dates default to the creation time of the object, and anlauf is set first. A new
    // instance therefore starts with a range of about one instant until the setters change it.
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "WP_PM_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf = new java.util.Date();
    // Numeric audit columns default to 0 rather than null, so a new instance carries 0 until it is
    // set.
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 19, table = "WP_PM_GRP", nullable = true)
    private Long changeUserId = 0L;
    @Column(name = "CREATED", precision = 3, length = 11, table = "WP_PM_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new java.util.Date();
    @Column(name = "PM_GRP_DESCR", precision = 0, length = 80, table = "WP_PM_GRP", nullable = false)
    private String pmGrpDescr;
    // Stays null until the JPA provider assigns it through generator SEQ_WP_PM_GRP or setPmGrpId
    // is called. Both equals and hashCode depend on this field.
    @Column(name = "PM_GRP_ID", precision = 0, length = 19, table = "WP_PM_GRP", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WP_PM_GRP")
    private Long pmGrpId;
    @Column(name = "STAMP", precision = 3, length = 11, table = "WP_PM_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new java.util.Date();
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_PM_GRP", nullable = false)
    private Long userId = 0L;
    @Column(name = "WDUP_ID", precision = 0, length = 19, table = "WP_PM_GRP", nullable = false)
    private Long wdupId;
    @Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "WP_PM_GRP", nullable = false)
    private Long wdupPosId;
    
    // Marked transient, so it is neither serialized nor persisted. It stays null until addItem or
    // setItemList is called.
    private transient List<BdeWpPmGrpItemDO> itemList;

    ///////// METHODS //////////////////////////////////////////////////////////////

    public Date getAnlauf() {
        // Returns a copy, so a caller who changes the returned Date does not change this entity.
        return (anlauf != null ? new java.util.Date(anlauf.getTime()) : null);
    }

    public BdeWpPmGrpDO setAnlauf(Date aValue) {
        // The arguments are value, nullable flag, table, column, length 11 and precision 3. If the
        // check throws, the field keeps its old value because the assignment comes after it.
        DataObjectUtility.testFormat(aValue, true, "WP_PM_GRP", "ANLAUF", 11, 3, false);
        // Stores a copy, so a later change to the caller's Date object does not reach this entity.
        anlauf = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return (this);
    }

    public Date getAuslauf() {
        return (auslauf != null ? new java.util.Date(auslauf.getTime()) : null);
    }

    public BdeWpPmGrpDO setAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_PM_GRP", "AUSLAUF", 11, 3, false);
        auslauf = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return (this);
    }

    public Long getChangeUserId() {
        return (changeUserId);
    }

    public BdeWpPmGrpDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_PM_GRP", "CHANGE_USER_ID", 19, 0, false);
        changeUserId = aValue;
        return (this);
    }

    public Date getCreated() {
        return (created != null ? new java.util.Date(created.getTime()) : null);
    }

    public BdeWpPmGrpDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_PM_GRP", "CREATED", 11, 3, false);
        created = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return (this);
    }

    public String getPmGrpDescr() {
        return (pmGrpDescr);
    }

    public BdeWpPmGrpDO setPmGrpDescr(String aValue) {
        // Passes false for nullable and length 80, the same values as in COLUMN.PM_GRP_DESCR.
        DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "PM_GRP_DESCR", 80, 0, false);
        pmGrpDescr = aValue;
        return (this);
    }

    public Long getPmGrpId() {
        return (pmGrpId);
    }

    public BdeWpPmGrpDO setPmGrpId(Long aValue) {
        // Validated as non-nullable like the other key columns. Setting it by hand changes the
        // identity that equals and hashCode use.
        DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "PM_GRP_ID", 19, 0, false);
        pmGrpId = aValue;
        return (this);
    }

    public Date getStamp() {
        return (stamp != null ? new java.util.Date(stamp.getTime()) : null);
    }

    public BdeWpPmGrpDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_PM_GRP", "STAMP", 11, 3, false);
        stamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return (this);
    }

    public Long getUserId() {
        return (userId);
    }

    public BdeWpPmGrpDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "USER_ID", 19, 0, false);
        userId = aValue;
        return (this);
    }

    public Long getWdupId() {
        return (wdupId);
    }

    public BdeWpPmGrpDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "WDUP_ID", 19, 0, false);
        wdupId = aValue;
        return (this);
    }

    public Long getWdupPosId() {
        return (wdupPosId);
    }

    public BdeWpPmGrpDO setWdupPosId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "WDUP_POS_ID", 19, 0, false);
        wdupPosId = aValue;
        return (this);
    }

    // Identity depends only on pmGrpId. Two instances that both have a null id are equal, and an
    // instance of a subclass never equals one of this exact class because getClass is compared.
    public boolean equals(Object aObject) {
        if (this == aObject)
            return (true);
        if (aObject == null || this.getClass() != aObject.getClass())
            return false;
        final BdeWpPmGrpDO other = (BdeWpPmGrpDO) aObject;
        // Null-safe comparison of the ids: null matches only null, and otherwise Long.equals
        // decides.
        if (pmGrpId == null) {
            if (other.pmGrpId != null)
                return false;
        } else if (!pmGrpId.equals(other.pmGrpId))
            return false;

        return (true);
    }

    // Unlike equals, this throws while pmGrpId is null, so an instance cannot go into a HashSet or
    // serve as a HashMap key before its id is assigned. With pmGrpId 5 the result is 31 * 1 + 5 =
    // 36.
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        if (pmGrpId == null) {
            throw new IllegalStateException("Identifier pmGrpId is null!");
        } else
            hashCode = PRIME * hashCode + pmGrpId.hashCode();
        return (hashCode);
    }

    public String toString() {
        return (toString(true));
    }

    // Formatting is done by DataObjectUtility, and toString() always passes true for trace.
    public String toString(boolean trace) {
        return (DataObjectUtility.toString(this, trace));
    }
    
    public List<BdeWpPmGrpItemDO> getItemList() {
        return itemList;
    }
    
    // Creates the list on first use, so adding items works even if getItemList has returned null
    // so far.
    public void addItem(BdeWpPmGrpItemDO itemDO) {
        if (itemList==null)
            itemList = new ArrayList<>();
        itemList.add(itemDO);
    }

    // Keeps the given reference, so later changes to the caller's list show up here. Null resets
    // the entity to having no items.
    public void setItemList(List<BdeWpPmGrpItemDO> aItemList) {
        itemList = aItemList;
    }

    // Returns false both when no list exists and when the list is empty.
    public boolean hastItems() {
        return (itemList!=null && !itemList.isEmpty());
    }
}
