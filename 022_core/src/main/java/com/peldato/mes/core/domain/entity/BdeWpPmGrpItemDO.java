/*
 * Maps one row of BDE.WP_PM_GRP_ITEM as a JPA entity whose identity is the five columns anlauf,
 * objectId, pmGrpId, pmId and equGrpId, mirrored field for field by BdeWpPmGrpItemDOBranchKey
 * through @IdClass. Each setter first hands the value, with its column's nullability, length and
 * precision, to DataObjectUtility.testFormat and only then stores it; Date values are copied in
 * and out, and setters return this for chaining. The nested COLUMN enum exposes the same column
 * metadata through ColumnInfo for generic code. Four transient references to related objects live
 * only in memory and take no part in persistence, equals or hashCode. The is...Setup methods tell
 * which of equipment, equipment group or part an item points at by testing whether that id is
 * positive.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * DO for table 'WP_PM_GRP_ITEM' in schema 'BDE'
 */
@SuppressWarnings("all")
@NamedNativeQueries({
        // The first query returns every item of one group; the second binds the group id first and
        // then a date, and keeps only items whose anlauf to auslauf range contains that date, both
        // ends included as with SQL BETWEEN.
        @NamedNativeQuery(
                name = BdeWpPmGrpItemDO.FETCH_PM_GRP_ITEM,
                query = "select * from BDE.WP_PM_GRP_ITEM where pm_grp_id=?"
        ),
        @NamedNativeQuery(
                name = BdeWpPmGrpItemDO.FETCH_VALID_PM_GRP_ITEM,
                query = "select * from BDE.WP_PM_GRP_ITEM where pm_grp_id=? and ? between anlauf and auslauf"
        )
})
@Entity
@Table(name = "WP_PM_GRP_ITEM",schema = "BDE")
@IdClass(BdeWpPmGrpItemDOBranchKey.class)
public class BdeWpPmGrpItemDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 1583277211L;
    // These constants are the names under which the two queries above are registered, so lookups
    // should use them rather than repeat the strings.
    public static final String FETCH_PM_GRP_ITEM
            = "com.peldato.persistence.dataobject.BdeWpPmGrpItemDO.FETCH_PM_GRP_ITEM";
    //$NON-NLS-1$
    public static final String FETCH_VALID_PM_GRP_ITEM
            = "com.peldato.persistence.dataobject.BdeWpPmGrpItemDO.FETCH_VALID_PM_GRP_ITEM";
    //$NON-NLS-1$

    public static enum COLUMN implements ColumnInfo
    {
        /**
         * Arguments are resource id, nullable flag, maximum length and Java type; every entry has
         * resource id 0, so toString falls back to the constant's own name for all of them.
         */
        ANLAUF(0, false, 11, Date.class),
        AUSLAUF(0, true, 11, Date.class),
        CHANGE_USER_ID(0, true, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        OBJECT_ID(0, false, 19, Long.class),
        PM_GRP_ID(0, false, 19, Long.class),
        PM_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, false, 19, Long.class),
        EQU_GRP_ID(0,false,19,Long.class),
        PM_FACTOR(0,false,19,Double.class),
        SETUP_POSITION(0,true,80,String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        @SuppressWarnings("rawtypes")
        COLUMN(final int aResourceId, final boolean isNullable,
               final int aMaxLen, final Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return this.type;
        }

        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        @Override
        public String toString()
        {
            // Only a positive resource id is looked up in ResourcePool; for ANLAUF, whose id is 0,
            // the result is simply "ANLAUF".
            if(this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }

    // ANLAUF belongs to the identity and defaults to the moment of construction, so two items
    // built at different times differ in identity unless it is set explicitly.
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "WP_PM_GRP_ITEM", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf = new Date();

    // AUSLAUF starts with a fixed non-null date, so a new item already has a closed range that
    // FETCH_VALID_PM_GRP_ITEM can compare against.
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "WP_PM_GRP_ITEM", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf = new Date(32535212399000L);

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 19, table = "WP_PM_GRP_ITEM", nullable = true)
    private Long changeUserId = 0L;

    @Column(name = "CREATED", precision = 3, length = 11, table = "WP_PM_GRP_ITEM", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    // objectId and pmId default to 0 and equGrpId to -1, values that the is...Setup checks treat
    // as not set.
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "WP_PM_GRP_ITEM", nullable = false)
    @Id
    private Long objectId = 0L;

    // pmGrpId has no default, so hashCode throws until setPmGrpId has stored a non-null value.
    @Column(name = "PM_GRP_ID", precision = 0, length = 19, table = "WP_PM_GRP_ITEM", nullable = false)
    @Id
    private Long pmGrpId;

    @Column(name = "PM_ID", precision = 0, length = 19, table = "WP_PM_GRP_ITEM", nullable = false)
    @Id
    private Long pmId = 0L;

    @Column(name = "STAMP", precision = 3, length = 11, table = "WP_PM_GRP_ITEM", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_PM_GRP_ITEM", nullable = false)
    private Long userId = 0L;

    @Column(name = "EQU_GRP_ID", precision = 0, length = 19, table = "WP_PM_GRP_ITEM", nullable = false)
    @Id
    private Long equGrpId = -1L;

    // PM_FACTOR defaults to 1.0 and is checked with precision 5, the only non-zero precision among
    // the numeric setters.
    @Column(name = "PM_FACTOR", precision = 5, length = 19, table = "WP_PM_GRP_ITEM", nullable = false)
    private Double pmFactor = 1.0;

    @Column(name = "SETUP_POSITION", precision = 0, length = 80, table = "WP_PM_GRP_ITEM", nullable = true)
    private String setupPosition;

    // These links are filled only through their setters and are neither stored nor compared.
    @Transient
    private BdeWpPmGrpDO bdeWpPmGrpDO;

    @Transient
    private GloEquGrpDO equipmentGroup;

    @Transient
    private GloPmRefDO equipment;

    @Transient
    private GloAdisDO part;

    /**
     * empty constructor
     */
    public BdeWpPmGrpItemDO()
    {
        super();
    }

    public Date getAnlauf()
    {
        // Returns a copy so callers cannot shift the stored start by mutating the result; null
        // stays null.
        return this.anlauf != null ? new Date(this.anlauf.getTime()) : null;
    }

    public BdeWpPmGrpItemDO setAnlauf(final Date aValue)
    {
        // The false flag matches the non-nullable ANLAUF column; the value is checked before
        // anything is stored.
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","ANLAUF",   //$NON-NLS-1$   //$NON-NLS-2$
                11, 3, false);

        // Copying keeps the caller's Date from sharing state with the entity; since anlauf feeds
        // hashCode, a shared object changed later would also change the item's hash.
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getAuslauf()
    {
        return this.auslauf != null ? new Date(this.auslauf.getTime()) : null;
    }

    public BdeWpPmGrpItemDO setAuslauf(final Date aValue)
    {
        // Unlike ANLAUF, AUSLAUF is checked as nullable and may be cleared to null.
        DataObjectUtility.testFormat(aValue, true,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","AUSLAUF",  //$NON-NLS-1$    //$NON-NLS-2$
                11, 3, false);

        this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    public BdeWpPmGrpItemDO setChangeUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","CHANGE_USER_ID",  //$NON-NLS-1$   //$NON-NLS-2$
                19, 0, false);

        this.changeUserId = aValue;
        return this;
    }

    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeWpPmGrpItemDO setCreated(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","CREATED",  //$NON-NLS-1$    //$NON-NLS-2$
                11, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getObjectId()
    {
        return this.objectId;
    }

    public BdeWpPmGrpItemDO setObjectId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","OBJECT_ID",  //$NON-NLS-1$    //$NON-NLS-2$
                19, 0, false);

        this.objectId = aValue;
        return this;
    }

    public Long getPmGrpId()
    {
        return this.pmGrpId;
    }

    public BdeWpPmGrpItemDO setPmGrpId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","PM_GRP_ID",  //$NON-NLS-1$    //$NON-NLS-2$
                19, 0, false);

        this.pmGrpId = aValue;
        return this;
    }

    public Long getPmId()
    {
        return this.pmId;
    }

    public BdeWpPmGrpItemDO setPmId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","PM_ID",  //$NON-NLS-1$ //$NON-NLS-2$
                19, 0, false);

        this.pmId = aValue;
        return this;
    }

    public Date getStamp()
    {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public BdeWpPmGrpItemDO setStamp(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","STAMP",   //$NON-NLS-1$  //$NON-NLS-2$
                11, 3, false);

        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return this.userId;
    }

    public BdeWpPmGrpItemDO setUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","USER_ID",  //$NON-NLS-1$   //$NON-NLS-2$
                19, 0, false);

        this.userId = aValue;
        return this;
    }

    public Long getEquGrpId() {
        return equGrpId;
    }

    public BdeWpPmGrpItemDO setEquGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","EQU_GRP_ID",  //$NON-NLS-1$   //$NON-NLS-2$
                19, 0, false);
        this.equGrpId = aValue;
        return this;
    }

    public Double getPmFactor() {
        return pmFactor;
    }

    public BdeWpPmGrpItemDO setPmFactor(Double aValue) {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM", "PM_FACTOR",  //$NON-NLS-1$   //$NON-NLS-2$
                19, 5, false);

        this.pmFactor = aValue;
        return this;
    }

    public String getSetupPosition() {
        return setupPosition;
    }

    public BdeWpPmGrpItemDO setSetupPosition(String aValue) {
        // Checked against the 80-character limit of SETUP_POSITION; null is accepted.
        DataObjectUtility.testFormat(aValue, true,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM", "SETUP_POSITION",   //$NON-NLS-1$    //$NON-NLS-2$
                80, 0, false);

        this.setupPosition = aValue;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject)
    {
        // Compares only the five identity fields, null-safely, so items that differ just in
        // auslauf, pmFactor or setupPosition are still equal.
        if(this == aObject)
        {
            return true;
        }
        if(aObject == null)
        {
            return false;
        }
        // getClass rather than instanceof means an instance of a subclass never equals a
        // BdeWpPmGrpItemDO.
        if(getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeWpPmGrpItemDO other = (BdeWpPmGrpItemDO) aObject;
        if(this.anlauf == null)
        {
            if(other.anlauf != null)
            {
                return false;
            }
        }
        else if(!this.anlauf.equals(other.anlauf))
        {
            return false;
        }
        if(this.objectId == null)
        {
            if(other.objectId != null)
            {
                return false;
            }
        }
        else if(!this.objectId.equals(other.objectId))
        {
            return false;
        }
        if(this.pmGrpId == null)
        {
            if(other.pmGrpId != null)
            {
                return false;
            }
        }
        else if(!this.pmGrpId.equals(other.pmGrpId))
        {
            return false;
        }
        if(this.pmId == null)
        {
            if(other.pmId != null)
            {
                return false;
            }
        }
        else if(!this.pmId.equals(other.pmId))
        {
            return false;
        }

        if(this.equGrpId == null)
        {
            if(other.equGrpId != null)
            {
                return false;
            }
        }
        else if(!this.equGrpId.equals(other.equGrpId))
        {
            return false;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Folds the same five fields as equals, in the same order, as hash = 31 * hash +
        // field.hashCode() starting from 1; unlike equals it throws IllegalStateException for any
        // null field, so all identity fields must be set before the item is used as a hash key.
        int hashCode = 1;
        int PRIME = 31;

        if(this.anlauf == null)
        {
            throw new IllegalStateException("Identifier anlauf is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.anlauf.hashCode();

        if(this.objectId == null)
        {
            throw new IllegalStateException("Identifier objectId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.objectId.hashCode();

        if(this.pmGrpId == null)
        {
            throw new IllegalStateException("Identifier pmGrpId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.pmGrpId.hashCode();

        if(this.pmId == null)
        {
            throw new IllegalStateException("Identifier pmId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.pmId.hashCode();

        if(this.equGrpId == null)
        {
            throw new IllegalStateException("Identifier equGrpId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.equGrpId.hashCode();

        return hashCode;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Delegates with trace set to true.
        return toString(true);
    }

    public String toString(final boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    // The accessor name differs from the field, but it reads and writes the same transient
    // bdeWpPmGrpDO reference.
    public BdeWpPmGrpDO getEquipmentSetupGroup()
    {
        return bdeWpPmGrpDO;
    }

    public BdeWpPmGrpItemDO setEquipmentSetupGroup(BdeWpPmGrpDO aBdeWpPmGrpDO)
    {
        this.bdeWpPmGrpDO = aBdeWpPmGrpDO;
        return this;
    }

    public GloEquGrpDO getEquipmentGroup()
    {
        return this.equipmentGroup;
    }

    public BdeWpPmGrpItemDO setEquipmentGroup(GloEquGrpDO aEquipmentGroup)
    {
        this.equipmentGroup = aEquipmentGroup;
        return this;
    }

    public GloPmRefDO getEquipment()
    {
        return this.equipment;
    }

    public BdeWpPmGrpItemDO setEquipment(GloPmRefDO aEquipment)
    {
        this.equipment = aEquipment;
        return this;
    }

    public GloAdisDO getPart()
    {
        return this.part;
    }

    public BdeWpPmGrpItemDO setPart(GloAdisDO aPart)
    {
        this.part = aPart;
        return this;
    }

    public boolean isEquipmentSetup()
    {
        // True only for a positive pmId; the default 0 gives false.
        return getPmId() != null && getPmId() > 0;
    }

    public boolean isEquipmentGroupSetup()
    {
        // equGrpId defaults to -1, so a freshly built item reports false.
        return getEquGrpId() != null && getEquGrpId() > 0;
    }

    public boolean isPartSetup()
    {
        // Same rule applied to objectId, whose default 0 gives false.
        return getObjectId() != null && getObjectId() > 0;
    }
}
