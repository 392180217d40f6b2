/*
 * Maps one row of table GLO.PM_PM_CAVITY_REF to a JPA entity that pairs objectIdPm with
 * objectIdCavity, along with the generated id, the userId and stamp and created timestamps. Every
 * column is required, and each setter passes its value through DataObjectUtility.testFormat using
 * the matching column metadata before storing it. The class implements HasHistory and names
 * GloPmPmCavityRefHistDO as its history type. Identity and hashing rely on the id alone. The
 * @Transient fields at the end hold related objects that callers attach and that are not
 * persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "PM_PM_CAVITY_REF", schema = "GLO")
@UniqueKeys(GloPmPmCavityRefUk1UniqueKey.class)
public class GloPmPmCavityRefDO implements Serializable, HasHistory
{

    @Transient
    private static final long serialVersionUID = -215868625L;

    /**
     * The return type is narrowed to Class<GloPmPmCavityRefHistDO>, so code that resolves the
     * history class through HasHistory receives that specific type.
     */
    @Override
    public Class<GloPmPmCavityRefHistDO> getHistoryDataObjectClass()
    {
        return GloPmPmCavityRefHistDO.class;
    }

    /**
     * There are six constants, one for each persisted column, and all of them are non-nullable
     * with resource id 0. As a result, toString returns the bare constant name, such as
     * "OBJECT_ID_CAVITY".
     */
    public static enum COLUMN implements ColumnInfo
    {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        OBJECT_ID_PM(0, false, 19, Long.class),
        OBJECT_ID_CAVITY(0, false, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * The parameter order is resourceId, nullable, maxLen, type, so OBJECT_ID_PM(0, false, 19,
         * Long.class) means no resource text, required, 19 digits and Long.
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
     * The id stays null until the persistence layer assigns one from the SEQ_PM_PM_CAVITY_REF
     * generator or setId is called. Until then, hashCode throws.
     */
    @SuppressWarnings("RedundantStringConstructorCall")
    @Column(name = "ID", table = "PM_PM_CAVITY_REF", nullable = false, precision = 0, length = 19)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_PM_CAVITY_REF")
    private Long id;
    /**
     * The stamp and created fields default to the construction time, so a new instance has both
     * timestamps without any setter call.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "PM_PM_CAVITY_REF", nullable = false, precision = 3, length = 14)
    private Date stamp = new Date();
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "PM_PM_CAVITY_REF", nullable = false, precision = 3, length = 14)
    private Date created = new Date();
    @Column(name = "USER_ID", table = "PM_PM_CAVITY_REF", nullable = false, precision = 0, length = 19)
    private Long userId;
    /**
     * Both object ids use NUMBER(19) columns declared nullable = false, and their setters pass
     * false for nullability to testFormat.
     */
    @Column(name = "OBJECT_ID_PM", table = "PM_PM_CAVITY_REF", nullable = false, precision = 0, length = 19)
    private Long objectIdPm;
    @Column(name = "OBJECT_ID_CAVITY", table = "PM_PM_CAVITY_REF", nullable = false, precision = 0, length = 19)
    private Long objectIdCavity;

    //wire
    @Transient
    private GloAdisDO part;
    /**
     * The fields part and pm are both GloAdisDO, while partPm and pmPm are both GloAdisPmDO, which
     * gives two GloAdisDO/GloAdisPmDO pairs. Each field is set independently and kept by
     * reference.
     */
    @Transient
    private GloAdisPmDO partPm;
    @Transient
    private GloAdisDO pm;
    @Transient
    private GloAdisPmDO pmPm;

    public Long getId()
    {
        return id;
    }

    /**
     * The value is checked against the ID column's metadata (not nullable, 19 digits, precision 0)
     * and then stored. The method returns this so calls can be chained, as in new
     * GloPmPmCavityRefDO().setObjectIdPm(1L).setObjectIdCavity(2L).
     */
    @SuppressWarnings("unchecked")
    public GloPmPmCavityRefDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp()
    {
        // A copy is returned, so a caller who mutates the result leaves the entity unchanged. A
        // null field gives back null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @SuppressWarnings("unchecked")
    public GloPmPmCavityRefDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "STAMP", 14, 3, false);
        // The caller's Date is copied so that later changes to it do not reach the entity. The
        // conditional keeps a null value from reaching getTime().
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    @SuppressWarnings("unchecked")
    public GloPmPmCavityRefDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    @SuppressWarnings("unchecked")
    public GloPmPmCavityRefDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getObjectIdPm()
    {
        return objectIdPm;
    }

    @SuppressWarnings("unchecked")
    public GloPmPmCavityRefDO setObjectIdPm(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "OBJECT_ID_PM", 19, 0, false);
        this.objectIdPm = aValue;
        return this;
    }

    public Long getObjectIdCavity()
    {
        return objectIdCavity;
    }

    @SuppressWarnings("unchecked")
    public GloPmPmCavityRefDO setObjectIdCavity(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "OBJECT_ID_CAVITY", 19, 0, false);
        this.objectIdCavity = aValue;
        return this;
    }

    /**
     * Equality depends only on the exact class and the id. Two rows with the same id are equal
     * even if their object ids differ, and two instances with null ids compare equal.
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
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        GloPmPmCavityRefDO other = (GloPmPmCavityRefDO) aObject;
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

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // For id 7, the result is 31 * 1 + 7 = 38. A null id throws IllegalStateException, so an
        // instance without an id cannot be used in a hash-based collection.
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
     * Formatting is delegated to DataObjectUtility, and the no-argument toString passes true for
     * trace.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    public GloAdisDO getPart()
    {
        return part;
    }

    /**
     * Like the other wire setters, this one skips testFormat, keeps the passed reference as it is
     * and returns this for chaining.
     */
    public GloPmPmCavityRefDO setPart(GloAdisDO part)
    {
        this.part = part;
        return this;
    }

    public GloAdisPmDO getPartPm()
    {
        return partPm;
    }

    public GloPmPmCavityRefDO setPartPm(GloAdisPmDO partPm)
    {
        this.partPm = partPm;
        return this;
    }

    public GloAdisDO getPm()
    {
        return pm;
    }

    public GloPmPmCavityRefDO setPm(GloAdisDO pm)
    {
        this.pm = pm;
        return this;
    }

    public GloAdisPmDO getPmPm()
    {
        return pmPm;
    }

    public GloPmPmCavityRefDO setPmPm(GloAdisPmDO pmPm)
    {
        this.pmPm = pmPm;
        return this;
    }
}
