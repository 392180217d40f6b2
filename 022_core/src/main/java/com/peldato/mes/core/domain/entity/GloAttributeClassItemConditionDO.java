package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Implementation of table GloAttributeClassItemCondition.
 */
@Entity
@Table(schema = "GLO", name = "ATTRIBUTE_CLASS_ITEM_CONDITION")
@IdClass(GloAttributeClassItemConditionDOBranchKey.class)
public class GloAttributeClassItemConditionDO implements Serializable, DO {
    /** constant version id. */
    @Transient
    private static final long serialVersionUID = 218649278L;

    /**
    * List of all columns.
    * 
    * @see ColumnInfo
    * @see GloAttributeClassItemConditionDO
    * 
    */
    public enum COLUMN implements ColumnInfo {
        /**
         * Column {@link GloAttributeClassItemConditionDO#stamp}.
         */
        STAMP(0, false, 14, Date.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#created}.
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#userId}.
         */
        USER_ID(0, false, 19, Long.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#attributeClassId}.
         */
        ATTRIBUTE_CLASS_ID(0, false, 19, Long.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#attributeCodeId}.
         */
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#typ}.
         */
        TYP(0, false, 9, MesAttributeType.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#attributeConditionId}.
         */
        ATTRIBUTE_CONDITION_ID(0, false, 19, Long.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#minVal}.
         */
        MIN_VAL(0, true, 1024, String.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#maxVal}.
         */
        MAX_VAL(0, true, 1024, String.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#valueList}.
         */
        VALUE_LIST(0, true, 2048, String.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#description}.
         */
        DESCRIPTION(0, true, 120, String.class),
        /**
         * Column {@link GloAttributeClassItemConditionDO#enabled}.
         */
        ENABLED(0, false, 1, Boolean.class);

        /** Max length of column. */
        private final int maxLen;

        /** flag grants whether column can be NULL. */
        private final boolean nullable;

        /** id to resource (dictionary). */
        private final int resourceId;

        /** type of column. */
        private final Class type;

        /**
         * The constructor to create a new column.
         * 
         * @param aResourceId
         *            id to translation resource bundle.
         * @param isNullable
         *            flag grants whether column can be NULL.
         * @param aMaxLen
         *            Max length of column.
         * @param aType
         *            type of column.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @return the type of column.
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /**
         * @return the Max length of column.
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * @return the translated column name if a resource id is set, the
         *         column name otherwise.
         */
        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return name();
            }
        }

        /**
         * @return <code>true</code> if columns value may be null,
         *         <code>false</code> otherwise.
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * @return the id of the resource.
         */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#stamp}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.util.Date
     *  Persistence field type: @Temporal(TemporalType.TIMESTAMP)
     *  database column name:   STAMP
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = false
     *  column length:          14
     *  column precision:       3
     * </pre>
     *
     */
    @Column(name = "STAMP", length = 14, precision = 3, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * The getter method for member {@link #stamp}.
     * 
     * @return the value of member {@link #stamp}.
     */
    public Date getStamp() {
        // A copy is returned so callers cannot change the stored timestamp through the returned
        // object; null stays null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * The setter method for member {@link #stamp}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setStamp(final Date aValue) {
        // The check runs before the assignment, so a value that fails it never reaches the field.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "STAMP", 14, 3, false);
        // The value is copied on the way in as well, so later changes to the caller's Date do not
        // reach this entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#created}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.util.Date
     *  Persistence field type: @Temporal(TemporalType.TIMESTAMP)
     *  database column name:   CREATED
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = false
     *  column length:          14
     *  column precision:       3
     * </pre>
     * 
     */
    @Column(name = "CREATED", length = 14, precision = 3, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * The getter method for member {@link #created}.
     * 
     * @return the value of member {@link #created}.
     */
    public Date getCreated() {
        // Returns a copy for the same reason as getStamp; the field is initialised to the time of
        // construction.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * The setter method for member {@link #created}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "CREATED", 14, 3, false);
        // The value is copied so the caller keeps no handle on the stored creation time.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#userId}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Long
     *  database column name:   USER_ID
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = false
     *  column length:          19
     *  column precision:       0
     * </pre>
     */
    @Column(name = "USER_ID", length = 19, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    private Long userId;

    /**
     * The getter method for member {@link #userId}.
     * 
     * @return the value of member {@link #userId}.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * The setter method for member {@link #userId}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#attributeClassId}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Long
     *  database column name:   ATTRIBUTE_CLASS_ID
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = true
     *  column flags:           nullable = false
     *  column length:          19
     *  column precision:       0
     * </pre>
     */
    @Column(name = "ATTRIBUTE_CLASS_ID", length = 19, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    @Id
    private Long attributeClassId;

    /**
     * The getter method for member {@link #attributeClassId}.
     * 
     * @return the value of member {@link #attributeClassId}.
     */
    public Long getAttributeClassId() {
        return this.attributeClassId;
    }

    /**
     * The setter method for member {@link #attributeClassId}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setAttributeClassId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#attributeCodeId}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Long
     *  database column name:   ATTRIBUTE_CODE_ID
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = true
     *  column flags:           nullable = false
     *  column length:          19
     *  column precision:       0
     * </pre>
     */
    @Column(name = "ATTRIBUTE_CODE_ID", length = 19, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    @Id
    private Long attributeCodeId;

    /**
     * The getter method for member {@link #attributeCodeId}.
     * 
     * @return the value of member {@link #attributeCodeId}.
     */
    public Long getAttributeCodeId() {
        return this.attributeCodeId;
    }

    /**
     * The setter method for member {@link #attributeCodeId}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setAttributeCodeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#typ}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Integer (flag of com.peldato.mes.core.attribute.domain.MesAttributeType)
     *  database column name:   TYP
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = true
     *  column flags:           nullable = false
     *  column length:          9
     *  column precision:       0
     * </pre>
     */
    @Column(name = "TYP", length = 9, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    @Id
    private Integer typ;

    /**
     * The getter method for member {@link #typ}.
     * 
     * @return the value of member {@link #typ}.
     */
    public MesAttributeType getTyp() {
        // The column holds the integer flag, not the enum; the enum is rebuilt from the flag on
        // every read.
        return MesAttributeType.getForFlag(typ);
    }

    /**
     * The setter method for member {@link #typ}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setTyp(final MesAttributeType aValue) {
        // Unlike the other setters, this one runs no format check; null is stored as null and only
        // hashCode rejects it later.
        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#attributeConditionId}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Long
     *  database column name:   ATTRIBUTE_CONDITION_ID
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = true
     *  column flags:           nullable = false
     *  column length:          19
     *  column precision:       0
     * </pre>
     */
    @Column(name = "ATTRIBUTE_CONDITION_ID", length = 19, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    @Id
    private Long attributeConditionId;

    /**
     * The getter method for member {@link #attributeConditionId}.
     * 
     * @return the value of member {@link #attributeConditionId}.
     */
    public Long getAttributeConditionId() {
        return this.attributeConditionId;
    }

    /**
     * The setter method for member {@link #attributeConditionId}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setAttributeConditionId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#minVal}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.String
     *  database column name:   MIN_VAL
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = true
     *  column length:          1024
     *  column precision:       0
     * </pre>
     * 
     */
    @Column(name = "MIN_VAL", length = 1024, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = true)
    private String minVal;

    /**
     * The getter method for member {@link #minVal}.
     * 
     * @return the value of member {@link #minVal}.
     */
    public String getMinVal() {
        return this.minVal;
    }

    /**
     * The setter method for member {@link #minVal}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setMinVal(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_ITEM_CONDITION", "MIN_VAL", 1024, 0, false);
        this.minVal = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#maxVal}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.String
     *  database column name:   MAX_VAL
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = true
     *  column length:          1024
     *  column precision:       0
     * </pre>
     * 
     */
    @Column(name = "MAX_VAL", length = 1024, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = true)
    private String maxVal;

    /**
     * The getter method for member {@link #maxVal}.
     * 
     * @return the value of member {@link #maxVal}.
     */
    public String getMaxVal() {
        return this.maxVal;
    }

    /**
     * The setter method for member {@link #maxVal}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setMaxVal(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_ITEM_CONDITION", "MAX_VAL", 1024, 0, false);
        this.maxVal = aValue;
        return this;
    }

    /**
     * <i>Member {@link GloAttributeClassItemConditionDO#valueList}, accessed via
     * {@link #getValues()} and {@link #setValues(Collection)}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.String
     *  database column name:   VALUE_LIST
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = true
     *  column length:          2048
     *  column precision:       0
     * </pre>
     * 
     */
    @Column(name = "VALUE_LIST", length = 2048, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = true)
    private String valueList;

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#description}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.String
     *  database column name:   DESCRIPTION
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = true
     *  column length:          120
     *  column precision:       0
     * </pre>
     * 
     */
    @Column(name = "DESCRIPTION", length = 120, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = true)
    private String description;

    /**
     * The getter method for member {@link #description}.
     * 
     * @return the value of member {@link #description}.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * The setter method for member {@link #description}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_ITEM_CONDITION", "DESCRIPTION", 120, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDO#enabled}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Integer (accessed as java.lang.Boolean)
     *  database column name:   ENABLED
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  definition flags:       primary = false
     *  column flags:           nullable = false
     *  column length:          1
     *  column precision:       0
     * </pre>
     * 
     */
    @Column(name = "ENABLED", length = 1, precision = 0, table = "ATTRIBUTE_CLASS_ITEM_CONDITION", nullable = false)
    private Integer enabled = 1;

    /**
     * The getter method for member {@link #enabled}.
     * 
     * @return the value of member {@link #enabled}.
     */
    public Boolean isEnabled() {
        // The Integer column is turned into a Boolean by parsing its text form, so 1 and 0 map
        // through ValueParser; a null field is passed as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(this.enabled));
    }

    /**
     * The setter method for member {@link #enabled}.
     *
     * @param aValue
     *            The value to set..
     *
     * @return this instance (for chaining).
     */
    public GloAttributeClassItemConditionDO setEnabled(final Boolean aValue) {
        // A null argument leaves temp null, so null is stored even though the column is declared
        // not nullable.
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0, which fits the column length of 1.
            temp = aValue.booleanValue() ? 1 : 0;
            // The check only runs for non-null input, because a null Boolean has no integer form
            // to check.
            DataObjectUtility.testFormat(temp, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ENABLED", 1, 0, false);
        }
        this.enabled = temp;
        return this;
    }

    /**
     * Equality uses only the four key columns that also form the branch key; data columns such as
     * minVal, valueList or enabled do not take part.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAttributeClassItemConditionDO other = (GloAttributeClassItemConditionDO) aObject;
        // Two null key parts count as equal here, while hashCode throws on them; a row with any
        // null key part can be compared but not hashed.
        if (this.attributeClassId == null) {
            if (other.attributeClassId != null) {
                return false;
            }
        } else if (!this.attributeClassId.equals(other.attributeClassId)) {
            return false;
        }
        if (this.attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (this.typ == null) {
            if (other.typ != null) {
                return false;
            }
        } else if (!this.typ.equals(other.typ)) {
            return false;
        }
        if (this.attributeConditionId == null) {
            if (other.attributeConditionId != null) {
                return false;
            }
        } else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same four key columns as equals, so equal rows share a hash code.
     */
    @Override
    public int hashCode() {
        // Example: with all four parts hashing to 1, the result is 31*(31*(31*(31*1+1)+1)+1)+1 =
        // 954305.
        int hashCode = 1;
        final int PRIME = 31;
        // Every key part must be set before the object goes into a hash-based collection; a
        // missing part raises IllegalStateException instead of a hash.
        if (this.attributeClassId == null) {
            throw new IllegalStateException("Identifier attributeClassId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeClassId.hashCode();
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        if (this.typ == null) {
            throw new IllegalStateException("Identifier typ is null!");
        }
        hashCode = PRIME * hashCode + this.typ.hashCode();
        if (this.attributeConditionId == null) {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
        return hashCode;
    }

    /**
     * View content with traces.
     *
     * @return complete this instance.
     */
    @Override
    public String toString() {
        // The trace flag is always true here; call toString(false) for the other form.
        return toString(true);
    }

    /**
     * View content.
     *
     * @param trace
     *            the trace flag passed to {@link DataObjectUtility#toString}.
     *
     * @return this instance as readable string.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
    /** member containing the bases condition data from {@link GloAttributeConditionDO} */
    @Transient
    private GloAttributeConditionDO conditionBase;

    /**
     * The getter for {@link #conditionBase}
     *
     * @return the conditionBase
     */
    public GloAttributeConditionDO getConditionBase() {
        return this.conditionBase;
    }

    /**
     * The setter for {@link #conditionBase}
     *
     * @param aConditionBase the conditionBase to set
     * @return this instance.
     */
    public GloAttributeClassItemConditionDO setConditionBase(GloAttributeConditionDO aConditionBase) {
        this.conditionBase = aConditionBase;
        return this;
    }
    
    /**
     * @return all items/values of valueList as collection.
     */
    public Collection<String> getValues() {
        // valueList is kept as one string; parsing and building it are left to
        // GloAttributeConditionDO so both entities share one format.
        return GloAttributeConditionDO.parseValues(this.valueList);
    }

    /**
     * Setting all items/values of valueList as collection. In detail setting the
     * createValue() representation.
     *
     * @param aValueCollection
     *            All valueList items as collection.
     * @return this instance.
     */
    public GloAttributeClassItemConditionDO setValues(final Collection<String> aValueCollection) {
        String value = GloAttributeConditionDO.createValue(aValueCollection);
        DataObjectUtility.testFormat(value, true, "ATTRIBUTE_CLASS_ITEM_CONDITION", "VALUE_LIST", 2048, 0, false);
        this.valueList = value;
        return this;
    }
}
