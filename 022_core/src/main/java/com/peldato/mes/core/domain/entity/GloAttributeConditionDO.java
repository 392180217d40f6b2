/*
 * Maps one row of GLO.ATTRIBUTE_CONDITION: a named, plant-specific condition with a type, optional
 * minimum and maximum values and an optional list of allowed values. Most setters pass the new
 * value and the column limits to DataObjectUtility.testFormat before storing it and return this
 * for chaining. Type and state are stored as flag strings and are turned into enums and back by
 * their getters and setters. The allowed values live in one semicolon-separated string that
 * parseValues splits and createValue builds, with getValues and setValues sitting on top of them.
 * Identity rests on id alone, so equals and hashCode both depend on it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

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
@Table(name = "ATTRIBUTE_CONDITION", schema = "GLO")
@UniqueKeys(GloAttributeConditionUniqueUniqueKey.class)
public class GloAttributeConditionDO implements Serializable, HasHistory, AttributeCondition {

    @Transient
    private static final long serialVersionUID = 963470120L;

    /**
     * The id is generated through the SEQ_ATTRIBUTE_CONDITION generator, so a new instance has a
     * null id until it is persisted or set.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CONDITION", nullable = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ATTRIBUTE_CONDITION")
    @Id
    private Long id;

    /**
     * STAMP and CREATED both start as the construction time, so a new instance already has values
     * for these non-null columns.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ATTRIBUTE_CONDITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "ATTRIBUTE_CONDITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CONDITION", nullable = false)
    private Long userId;

    @Column(name = "NAME", precision = 0, length = 80, table = "ATTRIBUTE_CONDITION", nullable = false)
    private String name;

    /**
     * A new condition starts at version 1.
     */
    @Column(name = "VERSION_NO", precision = 0, length = 9, table = "ATTRIBUTE_CONDITION", nullable = false)
    private Integer versionNo = 1;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ATTRIBUTE_CONDITION", nullable = false)
    private Long plantId;

    /**
     * Holds the flag of an AttributeData.Typ rather than the enum itself, so it is read only
     * through getTyp and written only through setTyp.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "ATTRIBUTE_CONDITION", nullable = false)
    private String typ;

    @Column(name = "MIN_VAL", precision = 0, length = 1024, table = "ATTRIBUTE_CONDITION", nullable = true)
    private String minVal;

    /**
     * Holds the flag of a GloRcCatalogDO.STATE, starting as "I".
     */
    @Column(name = "STATE", precision = 0, length = 1, table = "ATTRIBUTE_CONDITION", nullable = false)
    private String state = "I";

    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "ATTRIBUTE_CONDITION", nullable = true)
    private String description;

    @Column(name = "MAX_VAL", precision = 0, length = 1024, table = "ATTRIBUTE_CONDITION", nullable = true)
    private String maxVal;

    /**
     * values seperated with semicolon. semicolons in values must be escaped with a preceeding "\"
     */
    @Column(name = "VALUE_LIST", precision = 0, length = 2048, table = "ATTRIBUTE_CONDITION", nullable = true)
    private String valueList;

    /**
     * Supplies the history data object class required by HasHistory.
     */
    public Class<GloAttributeConditionHistDO> getHistoryDataObjectClass() {
        return GloAttributeConditionHistDO.class;
    }

    /**
     * Describes each column for generic code: nullability, maximum length and Java type, where TYP
     * and STATE report their enum types rather than the stored String.
     */
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 80, String.class),
        VERSION_NO(0, false, 9, Integer.class),
        PLANT_ID(0, false, 19, Long.class),
        TYP(0, false, 10, AttributeData.Typ.class),
        MIN_VAL(0, true, 1024, String.class),
        STATE(0, false, 1, GloRcCatalogDO.STATE.class),
        DESCRIPTION(0, true, 200, String.class),
        MAX_VAL(0, true, 1024, String.class),
        VALUE_LIST(0, true, 2048, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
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

        /**
         * Every constant here has resourceId 0, so this always returns the constant name, such as
         * "MIN_VAL", and ResourcePool is never asked.
         */
        @Override
        public String toString() {
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    public GloAttributeConditionDO() {
    }

    public Long getId() {
        return this.id;
    }

    public GloAttributeConditionDO setId(Long aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * The getters and setters for STAMP and CREATED copy the Date both ways, so a caller who
     * changes a Date it passed in or got back does not change this object.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloAttributeConditionDO setStamp(Date aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloAttributeConditionDO setCreated(Date aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloAttributeConditionDO setUserId(Long aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public GloAttributeConditionDO setName(String aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public Integer getVersionNo() {
        return this.versionNo;
    }

    public GloAttributeConditionDO setVersionNo(Integer aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "VERSION_NO", 9, 0, false);
        this.versionNo = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public GloAttributeConditionDO setPlantId(Long aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public AttributeData.Typ getTyp() {
        return AttributeData.Typ.getForFlag(typ);
    }

    /**
     * Stores only the enum's flag, and null clears the column; unlike most setters here, no
     * testFormat call is made.
     */
    public GloAttributeConditionDO setTyp(AttributeData.Typ aValue) {
        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    public String getMinVal() {
        return this.minVal;
    }

    public GloAttributeConditionDO setMinVal(String aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION", "MIN_VAL", 1024, 0, false);
        this.minVal = aValue;
        return this;
    }

    public GloRcCatalogDO.STATE getState() {
        return GloRcCatalogDO.STATE.getForFlag(state);
    }

    /**
     * null clears the state, UNDEF leaves the current flag as it was, and any other value stores
     * its flag.
     */
    public GloAttributeConditionDO setState(GloRcCatalogDO.STATE aValue) {
        if (aValue == null) {
            this.state = null;
        } else if (aValue != GloRcCatalogDO.STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public GloAttributeConditionDO setDescription(String aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION", "DESCRIPTION", 200, 0, false);
        this.description = aValue;
        return this;
    }

    public String getMaxVal() {
        return this.maxVal;
    }

    public GloAttributeConditionDO setMaxVal(String aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION", "MAX_VAL", 1024, 0, false);
        this.maxVal = aValue;
        return this;
    }

    /**
     * Two conditions are equal when their ids are equal, so two unsaved instances, both with a
     * null id, count as equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAttributeConditionDO other = (GloAttributeConditionDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else {
            if (!id.equals(other.id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws IllegalStateException while id is null, so an instance can go into a hash-based
     * collection only after it has an id. Otherwise the result is 31 + id.hashCode().
     */
    @Override
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + (id.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public Collection<String> getValues() {
        return parseValues(valueList);
    }

    /**
     * Returns null, not an empty collection, for null or blank input. Otherwise it returns a
     * fixed-size list backed by the split array.
     */
    public static Collection<String> parseValues(String aValues) {
        Collection<String> valueCollection = null;
        if (aValues != null && !aValues.trim().isEmpty()) {

            String delim = ";";
            // The negative lookbehind makes a semicolon count as a separator only when no
            // backslash comes right before it; the backslash itself is kept in the value.
            String regex = "(?<!\\\\)" + Pattern.quote(delim);
            // For "a\;b;c" this gives ["a\;b", "c"]. String.split drops trailing empty parts, so
            // "a;b;" gives ["a", "b"], while ";a" gives ["", "a"].
            valueCollection = Arrays.asList(aValues.split(regex));
        }
        return valueCollection;
    }

    /**
     * Checks the joined text against the 2048-character limit, as the other setters do, before
     * writing valueList.
     */
    public GloAttributeConditionDO setValues(Collection<String> aValueCollection) {
        // An empty or null collection becomes null here, so setValues(emptyList) clears VALUE_LIST
        // and a later getValues returns null.
        String value = createValue(aValueCollection);
        // check length, count precision
        DataObjectUtility.testFormat(value, true, "ATTRIBUTE_CONDITION", "VALUE_LIST", 2048, 0, false);
        valueList = value;
        return this;
    }

    /**
     * The reverse of parseValues: ["a", "b"] becomes "a;b", and a null or empty collection becomes
     * null.
     */
    public static String createValue(Collection<String> aValueCollection) {
        String valueCollection;
        if (aValueCollection != null && !aValueCollection.isEmpty()) {
            // Values are joined as given, so a semicolon inside a value must already carry its
            // backslash for parseValues to keep the value whole.
            valueCollection = aValueCollection.stream().collect(Collectors.joining(";"));
        } else {
            valueCollection = null;
        }

        return valueCollection;
    }

}
