/*
 * Maps one row of table GLO.PM_PM_ASSIGN to a JPA entity that links pmId to pmIdAssign for a kapId
 * over the time range dateFrom to dateTo, with a generated id, the userId and creation and stamp
 * timestamps. Each persisted column has a chained setter that first passes the value through
 * DataObjectUtility.testFormat, using the column's nullability, length and precision, and then
 * stores it. Date fields are copied both on the way in and on the way out. The nested COLUMN enum
 * repeats the same per-column metadata for generic code. The @Transient "wire" fields carry
 * related objects that callers attach and that are never persisted.
 */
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

@Entity
@Table(name = "PM_PM_ASSIGN", schema = "GLO")
@UniqueKeys(GloPmPmAssignUniqueUniqueKey.class)
public class GloPmPmAssignDO implements Serializable, DO
{

    @Transient
    private static final long serialVersionUID = -61830396L;

    public static enum COLUMN implements ColumnInfo
    {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PM_ID_TOP(0, true, 19, Long.class),
        PM_ID(0, false, 19, Long.class),
        PM_ID_ASSIGN(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class),
        DATE_FROM(0, false, 14, Date.class),
        DATE_TO(0, false, 14, Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * The arguments come in the order resourceId, nullable, maxLen, type. For example, ID(0,
         * false, 19, Long.class) means no resource text, not nullable, 19 digits and type Long.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // Every constant in this enum passes 0 as its resource id, so toString returns the
            // constant name, for example "KAP_ID". Only a positive id would switch to a
            // ResourcePool text lookup.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    };
    /**
     * The id stays null until the persistence layer assigns one through the named sequence
     * generator or setId is called, and both equals and hashCode depend on it.
     */
    @SuppressWarnings("RedundantStringConstructorCall")
    @Column(name = "ID", table = "PM_PM_ASSIGN", nullable = false, precision = 0, length = 19)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_PM_ASSIGN")
    private Long id;
    /**
     * The stamp and created fields both default to the moment the object is constructed, so a new
     * row has timestamps even if no setter is called.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "PM_PM_ASSIGN", nullable = false, precision = 3, length = 14)
    private Date stamp = new Date();
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "PM_PM_ASSIGN", nullable = false, precision = 3, length = 14)
    private Date created = new Date();
    @Column(name = "USER_ID", table = "PM_PM_ASSIGN", nullable = false, precision = 0, length = 19)
    private Long userId;
    @Column(name = "PM_ID_TOP", table = "PM_PM_ASSIGN", nullable = true, precision = 0, length = 19)
    private Long pmIdTop;
    @Column(name = "PM_ID", table = "PM_PM_ASSIGN", nullable = false, precision = 0, length = 19)
    private Long pmId;
    @Column(name = "PM_ID_ASSIGN", table = "PM_PM_ASSIGN", nullable = false, precision = 0, length = 19)
    private Long pmIdAssign;
    @Column(name = "KAP_ID", table = "PM_PM_ASSIGN", nullable = false, precision = 0, length = 19)
    private Long kapId;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATE_FROM", table = "PM_PM_ASSIGN", nullable = false, precision = 3, length = 14)
    private Date dateFrom = new Date();
    /**
     * Unlike the other Date fields, dateTo defaults to a fixed constant instant rather than to the
     * construction time, so a new assignment's range ends there until setDateTo is called.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATE_TO", table = "PM_PM_ASSIGN", nullable = false, precision = 3, length = 14)
    private Date dateTo = new Date(32535212399000L);

    //wire
    @Transient
    private GloArtgrpDO partGroup;
    @Transient
    private GloAdisDO part;
    @Transient
    private GloPmRefDO pmRef;
    @Transient
    private GloPmRefDO pmRefTop;
    @Transient
    private GloPmRefDO pmRefParent;
    @Transient
    private GloPmRefDO pmRefChild;
    @Transient
    private BdeKastDO kast;
    @Transient
    private MlLagerortDO storage;
    @Transient
    private MlLagerGrpDO storageGroup;
    @Transient
    private MlStorageCellDO storageCell;
    @Transient
    private GloPmSnrAssignDO pmSnrAssign;

    public Long getId()
    {
        return id;
    }

    /**
     * The value is checked against the ID column's metadata (not nullable, 19 digits, precision 0)
     * before it is stored, and the method returns this so calls can be chained, as in new
     * GloPmPmAssignDO().setPmId(1L).setKapId(2L).
     */
    public GloPmPmAssignDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp()
    {
        // The getter returns a new Date, so a caller who mutates the result does not change the
        // entity. A null field gives back null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloPmPmAssignDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "STAMP", 14, 3, false);
        // The incoming Date is copied so that later changes to the caller's object do not reach
        // the entity. The conditional keeps a null value from reaching getTime().
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloPmPmAssignDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    public GloPmPmAssignDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getPmIdTop()
    {
        return pmIdTop;
    }

    public GloPmPmAssignDO setPmIdTop(Long aValue)
    {
        // This is the only setter in the class that passes true for nullability, because PM_ID_TOP
        // is the one nullable column.
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ASSIGN", "PM_ID_TOP", 19, 0, false);
        this.pmIdTop = aValue;
        return this;
    }

    public Long getPmId()
    {
        return pmId;
    }

    public GloPmPmAssignDO setPmId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

    public Long getPmIdAssign()
    {
        return pmIdAssign;
    }

    public GloPmPmAssignDO setPmIdAssign(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "PM_ID_ASSIGN", 19, 0, false);
        this.pmIdAssign = aValue;
        return this;
    }

    public Long getKapId()
    {
        return kapId;
    }

    public GloPmPmAssignDO setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public Date getDateFrom()
    {
        return dateFrom != null ? new Date(dateFrom.getTime()) : null;
    }

    public GloPmPmAssignDO setDateFrom(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "DATE_FROM", 14, 3, false);
        this.dateFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getDateTo()
    {
        return dateTo != null ? new Date(dateTo.getTime()) : null;
    }

    public GloPmPmAssignDO setDateTo(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "DATE_TO", 14, 3, false);
        this.dateTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality depends only on the class and the id. Two assignments with the same id are equal
     * even if their dates differ, and two instances whose ids are both null also compare equal.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Because the classes are compared with getClass() instead of instanceof, an instance of a
        // subclass never equals a plain GloPmPmAssignDO.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        GloPmPmAssignDO other = (GloPmPmAssignDO) aObject;
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.id.equals(other.id))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The hash is built from the id alone. For id 5 it is 31 * 1 + Long.hashCode(5) = 36. An
     * entity with no id throws IllegalStateException here, so an id must be assigned before the
     * object goes into a HashSet or serves as a HashMap key.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Formatting is delegated to DataObjectUtility. The no-argument toString always passes true
     * for trace.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    public GloArtgrpDO getPartGroup()
    {
        return partGroup;
    }

    public GloPmPmAssignDO setPartGroup(GloArtgrpDO partGroup)
    {
        this.partGroup = partGroup;
        return this;
    }

    public GloAdisDO getPart()
    {
        return part;
    }

    public GloPmPmAssignDO setPart(GloAdisDO part)
    {
        this.part = part;
        return this;
    }

    public GloPmRefDO getPmRef()
    {
        return pmRef;
    }

    public GloPmPmAssignDO setPmRef(GloPmRefDO pmRef)
    {
        this.pmRef = pmRef;
        return this;
    }

    public GloPmRefDO getPmRefTop()
    {
        return pmRefTop;
    }

    public GloPmPmAssignDO setPmRefTop(GloPmRefDO pmRefTop)
    {
        this.pmRefTop = pmRefTop;
        return this;
    }

    public GloPmRefDO getPmRefParent()
    {
        return pmRefParent;
    }

    public GloPmPmAssignDO setPmRefParent(GloPmRefDO pmRefParent)
    {
        this.pmRefParent = pmRefParent;
        return this;
    }

    public GloPmRefDO getPmRefChild()
    {
        return pmRefChild;
    }

    public GloPmPmAssignDO setPmRefChild(GloPmRefDO pmRefChild)
    {
        this.pmRefChild = pmRefChild;
        return this;
    }

    public BdeKastDO getKast()
    {
        return kast;
    }

    public GloPmPmAssignDO setKast(BdeKastDO kast)
    {
        this.kast = kast;
        return this;
    }

    public MlLagerortDO getStorage()
    {
        return storage;
    }

    public GloPmPmAssignDO setStorage(MlLagerortDO storage)
    {
        this.storage = storage;
        return this;
    }

    public MlLagerGrpDO getStorageGroup()
    {
        return storageGroup;
    }

    public GloPmPmAssignDO setStorageGroup(MlLagerGrpDO storageGroup)
    {
        this.storageGroup = storageGroup;
        return this;
    }

    public MlStorageCellDO getStorageCell()
    {
        return storageCell;
    }

    public GloPmPmAssignDO setStorageCell(MlStorageCellDO storageCell)
    {
        this.storageCell = storageCell;
        return this;
    }

    public GloPmSnrAssignDO getPmSnrAssign()
    {
        return pmSnrAssign;
    }

    public GloPmPmAssignDO setPmSnrAssign(GloPmSnrAssignDO pmSnrAssign)
    {
        this.pmSnrAssign = pmSnrAssign;
        return this;
    }
}
