/*
 * Maps one row of the GLO.AQL_HEAD table to a JPA entity, plus a transient list of quantity items
 * that is not stored with it. The COLUMN enum repeats each column's nullability, maximum length
 * and Java type as runtime metadata. Plain setters pass each value to
 * DataObjectUtility.testFormat, using the same table, column, length and precision as the @Column
 * mapping, before assigning it. The three coded columns are stored as one-to-four-character flag
 * strings. Their getters and setters convert between those strings and nested FlaggedEnum types,
 * which fall back to UNDEF. Equality and hashing use only the generated id, so hashCode needs a
 * persisted or assigned id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/* --- definitions ------------------------------------------------------- */

@Entity()
@Table(name = "AQL_HEAD", schema = "GLO")
public class GloAqlHeadDO implements Serializable, DO {

    /**
     * One constant per mapped column, in table order. The first argument is a resource id, and
     * every constant passes 0, so toString shows the constant name. The coded columns declare
     * their enum class as type, although the entity field behind them holds the String flag.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 40, String.class),
        /**
         * These are the only two columns marked nullable. This matches the true passed to
         * testFormat in setAqlLevel and setAqlIndex.
         */
        AQL_LEVEL(0, true, 20, String.class),
        AQL_INDEX(0, true, 20, String.class),
        /**
         * The length of 4 fits the longest flag, "USER" from AQLDEFINITIONTYPE.USER_DEFINED; the
         * other coded columns use one-character flags.
         */
        AQL_DEFINITION_TYPE(0, false, 4, AQLDEFINITIONTYPE.class),
        AQL_TYPE(0, false, 1, AQLTYPE.class),
        AQL_INSPECTION_MODE(0, false, 1, AQLINSPECTIONMODE.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        /** @return the maxLen */
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Only a positive id triggers a ResourcePool lookup. With the 0 passed by every
            // constant, ID.toString() returns "ID".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /** @return the nullable */
        public boolean isNullable() {
            return nullable;
        }

        /** @return the predefined resourceId */
        public int getResourceId() {
            return resourceId;
        }
    }

    /* --- static variables -------------------------------------------------- */

    @Transient
    private final static long serialVersionUID = -280281849l;

    /* --- private variables ------------------------------------------------- */

    @Id()
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_AQL_HEAD")
    @Column(name = "ID", precision = 0, length = 19, table = "AQL_HEAD", nullable = false)
    private Long id;

    /**
     * Both timestamps default to the moment of construction, so a new instance already satisfies
     * their non-null mapping before any setter runs.
     */
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "STAMP", precision = 3, length = 14, table = "AQL_HEAD", nullable = false)
    private Date stamp = new Date();

    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "CREATED", precision = 3, length = 14, table = "AQL_HEAD", nullable = false)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "AQL_HEAD", nullable = false)
    private Long userId;

    @Column(name = "NAME", precision = 0, length = 40, table = "AQL_HEAD", nullable = false)
    private String name;

    @Column(name = "AQL_LEVEL", precision = 0, length = 20, table = "AQL_HEAD", nullable = true)
    private String aqlLevel;

    /**
     * The index defaults to "1" but may later be set to null, because the column is nullable.
     */
    @Column(name = "AQL_INDEX", precision = 0, length = 20, table = "AQL_HEAD", nullable = true)
    private String aqlIndex = "1";

    @Column(name = "AQL_DEFINITION_TYPE", precision = 0, length = 4, table = "AQL_HEAD", nullable = false)
    private String aqlDefinitionType = "D";  //  DIN defined

    @Column(name = "AQL_TYPE", precision = 0, length = 1, table = "AQL_HEAD", nullable = false)
    private String aqlType = "Q";  //  Quantity

    @Column(name = "AQL_INSPECTION_MODE", precision = 0, length = 1, table = "AQL_HEAD", nullable = false)
    private String aqlInspectionMode = "S";  //  single inspection

    @Transient
    private List<GloAqlQtyItemDO> aqlQtyItems;

    /* --- public methods ---------------------------------------------------- */

    public Long getId() {
        return id;
    }

    public GloAqlHeadDO setId(Long aValue) {
        // Validation runs before assignment, so the field is written only after testFormat
        // returns.
        DataObjectUtility.testFormat(aValue, false, "AQL_HEAD", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Date is mutable, so the getter and setter copy it; changing a returned or passed Date
        // does not change the stored timestamp. A null is kept as null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloAqlHeadDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_HEAD", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloAqlHeadDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_HEAD", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloAqlHeadDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_HEAD", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public GloAqlHeadDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_HEAD", "NAME", 40, 0, false);
        this.name = aValue;
        return this;
    }

    public String getAqlLevel() {
        return aqlLevel;
    }

    public GloAqlHeadDO setAqlLevel(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_HEAD", "AQL_LEVEL", 20, 0, false);
        this.aqlLevel = aValue;
        return this;
    }

    /** @return the aqlIndex */
    public String getAqlIndex() {
        return aqlIndex;
    }

    /** @param aValue the aqlIndex to set */
    public GloAqlHeadDO setAqlIndex(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQL_HEAD", "AQL_INDEX", 20, 0, false);
        this.aqlIndex = aValue;
        return this;
    }

    /**
     * Pairs each stored flag with a resource id used for its display text; UNDEF has a null flag
     * and serves as the fallback of getForFlag.
     */
    public static enum AQLDEFINITIONTYPE implements FlaggedEnum<GloAqlHeadDO.AQLDEFINITIONTYPE, String> {

        /**
         * The resource ids are keys looked up in ResourcePool by toString.
         */
        DIN_DEFINED("D", 84335),
        USER_DEFINED("USER", 79603),
        @Deprecated UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        AQLDEFINITIONTYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }

        public static GloAqlHeadDO.AQLDEFINITIONTYPE getForFlag(String aFlag) {
            // UNDEF is passed as the default value, which is what the getter returns for a flag
            // that matches no constant.
            return FlaggedEnumUtility.getForFlag(GloAqlHeadDO.AQLDEFINITIONTYPE.class, aFlag, GloAqlHeadDO.AQLDEFINITIONTYPE.UNDEF);
        }
    }

    /**
     * The stored flag is resolved on each call; an unknown or null flag yields UNDEF, and
     * writing it back through the setter keeps the stored value.
     */
    public GloAqlHeadDO.AQLDEFINITIONTYPE getAqlDefinitionType() {
        return GloAqlHeadDO.AQLDEFINITIONTYPE.getForFlag(aqlDefinitionType);
    }

    public GloAqlHeadDO setAqlDefinitionType(GloAqlHeadDO.AQLDEFINITIONTYPE aValue) {
        // Null clears the column, while UNDEF is ignored. For example, with "D" stored,
        // setAqlDefinitionType(UNDEF) leaves "D" in place. Unlike the plain setters, no testFormat
        // check is made here.
        if (aValue == null) {
            this.aqlDefinitionType = null;
        } else if (aValue != GloAqlHeadDO.AQLDEFINITIONTYPE.UNDEF) {
            this.aqlDefinitionType = aValue.getFlag();
        }
        return this;
    }

    public static enum AQLTYPE implements FlaggedEnum<GloAqlHeadDO.AQLTYPE, String> {

        /**
         * Both constants pass a null resource id, so toString returns the constant name, such as
         * "QUANTITY". Only UNDEF goes through ResourcePool.
         */
        MEASUREMENT("M", null),
        QUANTITY("Q", null),
        @Deprecated UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        AQLTYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }

        public static GloAqlHeadDO.AQLTYPE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(GloAqlHeadDO.AQLTYPE.class, aFlag, GloAqlHeadDO.AQLTYPE.UNDEF);
        }
    }

    public GloAqlHeadDO.AQLTYPE getAqlType() {
        // The default field value "Q" resolves to QUANTITY; any other flag except "M" resolves to
        // UNDEF.
        return GloAqlHeadDO.AQLTYPE.getForFlag(aqlType);
    }

    public GloAqlHeadDO setAqlType(GloAqlHeadDO.AQLTYPE aValue) {
        // This follows the same rule as setAqlDefinitionType: null clears the flag, UNDEF leaves
        // the current flag unchanged, and any other constant stores its flag.
        if (aValue == null) {
            this.aqlType = null;
        } else if (aValue != GloAqlHeadDO.AQLTYPE.UNDEF) {
            this.aqlType = aValue.getFlag();
        }
        return this;
    }

    public static enum AQLINSPECTIONMODE implements FlaggedEnum<GloAqlHeadDO.AQLINSPECTIONMODE, String> {

        /**
         * The default field value "S" resolves to SINGLE_INSPECTION.
         */
        DOUBLE_INSPECTION("D", 84177),
        SINGLE_INSPECTION("S", 84176),
        @Deprecated UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        AQLINSPECTIONMODE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }

        public static GloAqlHeadDO.AQLINSPECTIONMODE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(GloAqlHeadDO.AQLINSPECTIONMODE.class, aFlag, GloAqlHeadDO.AQLINSPECTIONMODE.UNDEF);
        }
    }

    public GloAqlHeadDO.AQLINSPECTIONMODE getAqlInspectionMode() {
        // The stored flag is resolved on each call, so the field stays the String written to the
        // column.
        return GloAqlHeadDO.AQLINSPECTIONMODE.getForFlag(aqlInspectionMode);
    }

    public GloAqlHeadDO setAqlInspectionMode(GloAqlHeadDO.AQLINSPECTIONMODE aValue) {
        // Null clears the flag, UNDEF keeps the stored flag, and DOUBLE_INSPECTION or
        // SINGLE_INSPECTION write "D" or "S".
        if (aValue == null) {
            this.aqlInspectionMode = null;
        } else if (aValue != GloAqlHeadDO.AQLINSPECTIONMODE.UNDEF) {
            this.aqlInspectionMode = aValue.getFlag();
        }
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
        // The check uses exact class equality, not instanceof, so an instance of a subclass never
        // equals a GloAqlHeadDO.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloAqlHeadDO other = (GloAqlHeadDO) aObject;
        // Only the id is compared. Two instances that both have a null id count as equal, even
        // when every other field differs.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;

        int hashCode = 1;
        // Hashing an instance without an id throws IllegalStateException. A new, unsaved entity
        // therefore cannot be put into a HashSet or used as a HashMap key until its id is set.
        if (id == null) {
            throw new IllegalStateException("Identifier " + "id" + " is null!");
        } else {
            // For id 5L this gives 31 * 1 + 5 = 36.
            hashCode = PRIME * hashCode + id.hashCode();
        }

        return hashCode;
    }

    /* --- overridden methods ------------------------------------------------ */

    @Override
    public String toString() {
        // The no-argument form always passes trace as true to DataObjectUtility.toString.
        return toString(true);
    }

    /**
     * <p>
     * get content-data as string-representation
     * </p>
     *
     * @return string representation
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /** @return the aqlQtyItems */
    public List<GloAqlQtyItemDO> getAqlQtyItems() {
        // Returns the held list itself, not a copy, so changes the caller makes show up in this
        // entity. The result is null until a list is set or an item is added.
        return aqlQtyItems;
    }

    /** @param aqlQtyItems the aqlQtyItems to set */
    public void setAqlQtyItems(List<GloAqlQtyItemDO> aqlQtyItems) {
        // Stores the caller's list reference as given, and null is accepted. A later addAqlItem
        // then appends to that same list.
        this.aqlQtyItems = aqlQtyItems;
    }

    public void addAqlItem(GloAqlQtyItemDO aqlQtyItem) {
        // The list is created on the first add, so callers need not initialise it. ArrayList
        // accepts null and duplicate items, and they are appended in call order.
        if (this.aqlQtyItems == null) {
            this.aqlQtyItems = new ArrayList<>();
        }
        this.aqlQtyItems.add(aqlQtyItem);

    }
}
