/*
 * Maps one row of GLO.TPA_PARAM_GROUP to a JPA entity and keeps a transient, in-memory set of
 * GloTpaParamDO objects beside the persistent columns. Each setter first passes its value to
 * DataObjectUtility.testFormat, together with the column's nullable flag, length and scale, then
 * assigns it and returns this so calls can be chained. The COLUMN enum describes the same seven
 * columns for code that works through ColumnInfo. Identity rests only on id, since equals and
 * hashCode read no other field, and the STAMP field serves JPA as the optimistic lock version.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * <p> Description:GLO_TPA_PARAM_GROUP * Ein informeller Block von TPA Anfragen und Pr\u00fcfungen. </p>
 *
 */
@Entity
@Table(
    name    = "TPA_PARAM_GROUP",
    schema  = "GLO"
)
public class GloTpaParamGroupDO implements Serializable, DO, OptimisticLockable {
    @Transient    private static final long serialVersionUID          = 2068470251;

    /**
     * Primary key, filled by JPA on persist from the SEQ_TPA_PARAM_GROUP generator; it stays null
     * until then, which matters for hashCode.
     */
    @Column(
        name      = "ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_GROUP"
    )
    @Id
    @GeneratedValue(
        strategy  = GenerationType.AUTO,
        generator = "SEQ_TPA_PARAM_GROUP"
    )
    private Long                        id;

    /**
     * A enum that inherits from {@link ColumnInfo} and contains all columns of <code>GLO.TPA_PARAM_GROUP</code> as
     * enum constants.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Every constant passes 0 as resource id, so toString falls back to the constant name; the
         * lengths match the length attributes of the mapped fields, e.g. A_NAME 80 and A_DESC 200.
         */
        ID              (0, false , 19, Long.class   ),
        STAMP           (0, false , 14, Date.class   ),
        CREATED         (0, false , 14, Date.class   ),
        USER_ID         (0, false , 19, Long.class   ),
        A_NAME          (0, false , 80, String.class ),
        A_DESC          (0, true  , 200, String.class),
        PLANT_ID        (0, false , 19, Long.class   );

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * @param aResourceId Id to get description from ResourcePool.
         * @param isNullable  <code>true</code> if the column is nullable and <code>false</code> otherwise.
         * @param aMaxLen     Max. length of the column.
         * @param aType       Class of the column type.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /* (non-Javadoc)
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
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // Only a positive resource id is looked up in the ResourcePool; with 0, as all
            // constants here use, the plain name is returned, e.g. A_DESC gives "A_DESC".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        public boolean isNullable() {
            return nullable;
        }

        /**
         * @return Id to get description from ResourcePool.
         */
        public int getResourceId() {
            return resourceId;
        }
    }

    @Column(
        name      = "STAMP",
        precision = 3,
        length    = 14,
        nullable  = false,
        table     = "TPA_PARAM_GROUP"
    )
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    private Date                        stamp               = new Date();

    /**
     * Set to the time of construction; a row loaded by JPA overwrites it with the stored value.
     */
    @Column(
        name      = "CREATED",
        precision = 3,
        length    = 14,
        nullable  = false,
        table     = "TPA_PARAM_GROUP"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date                        created             = new Date();

    @Column(
        name      = "USER_ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_GROUP"
    )
    private Long                        userId;

    @Column(
        name      = "A_NAME",
        precision = 0,
        length    = 80,
        nullable  = false,
        table     = "TPA_PARAM_GROUP"
    )
    private String                      name;


    @Column(
            name = "A_DESC",
            precision = 0,
            length = 200,
            nullable = true,
            table = "TPA_PARAM_GROUP"
    )
    private String                        desc;

    @Column(
        name      = "PLANT_ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_GROUP"
    )
    private Long                        plantId;

    /**
     * Not mapped to a column; it is null until addTpaParams is first called, so callers of
     * getTpaParams must handle null.
     */
    @Transient
    private Set<GloTpaParamDO> tpaParams;


    public Long getId() {
        return id;
    }

    public GloTpaParamGroupDO setId(Long aValue) {
        // The flags passed here mirror the ID constant of COLUMN: not nullable, length 19, scale
        // 0; the check runs before the field is touched.
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_GROUP", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so a caller changing the returned Date cannot alter the version stamp
        // held here.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloTpaParamGroupDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_GROUP", "STAMP", 14, 3, false);
        // Copies the argument as well, so later changes to the caller's Date do not reach the
        // entity; null after the check is stored as null.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloTpaParamGroupDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_GROUP", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloTpaParamGroupDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_GROUP", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public GloTpaParamGroupDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_GROUP", "A_NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public GloTpaParamGroupDO setDesc(String aValue) {
        // A_DESC is the only column of this table checked as nullable, matching its COLUMN entry.
        DataObjectUtility.testFormat(aValue, true, "TPA_PARAM_GROUP", "A_DESC", 200, 0, false);
        desc = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public GloTpaParamGroupDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_GROUP", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so an instance of a subclass never equals
        // a plain instance even with the same id.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloTpaParamGroupDO other = (GloTpaParamGroupDO)aObject;
        // Two instances that both lack an id count as equal here.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // An entity without an id cannot be hashed, so it needs its id before it goes into a
        // HashSet or serves as a HashMap key; e.g. id 5 yields 31 * 1 + 5 = 36.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        // Delegates to DataObjectUtility with the flag unchanged; the no-argument toString always
        // passes true.
        return DataObjectUtility.toString(this, trace);
    }


    public Set<GloTpaParamDO> getTpaParams() {
        // Returns the live set, not a copy, so changes made by the caller show up in this entity.
        return tpaParams;
    }

    public void addTpaParams(Collection<GloTpaParamDO> aGloTpaParamCollection) {
        if(tpaParams == null) {
            // Created on first use, so even an empty argument leaves an empty, non-null set
            // behind.
            tpaParams = new HashSet<>();
        }
        // Elements already present by their equals are not added twice; a null collection makes
        // addAll throw NullPointerException after the set has been created.
        tpaParams.addAll(aGloTpaParamCollection);
    }
}
