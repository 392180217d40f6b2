/*
 * Maps one row of the BDE.COMPONENT table to a JPA entity that is also exposed through the REST
 * mapping layer as a "Resource" with attributes, translations and history. Each persisted column
 * has a field, a getter and a fluent setter. Each setter hands the value to
 * DataObjectUtility.testFormat with that column's length and precision before storing it. Flag
 * columns are held as Integer 0/1 but read and written as Boolean. The nested COLUMN enum repeats
 * the column metadata for generic code. Attributes, the i18n object and the part object are
 * transient and are never written to the table. Equality and hashing rest only on the generated
 * id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The data object for BDE.COMPONENT.
 */
@MappedClass(name = BdeComponentDO.RESOURCE,
             description = "A Resource is a sub-structure below a station. Each Resource may have multiple sub-resources.",
             since = "9.01.00")
@UniqueKeys(BdeComponentUniqueUniqueKey.class)
@Entity
@Table(name = "COMPONENT",
       schema = "BDE")
@AttributeClass(attributeClass = BdeComponentAttribDO.class,
                attributeCodeClass = BdeComponentAttribCodeDO.class)
@I18nTranslatable(with = BdeComponentI18nDO.class) 
@I18nResource(name = "resource",
              description = "A Resource in the MES",
              resource = 102898)
public class BdeComponentDO implements Serializable, HasAttributes<BdeComponentAttribDO, BdeComponentAttribCodeDO, BdeComponentDO>,
                                       HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = -643262934L;

    /**
     * DO for names of columns of BDE.COMPONENT
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Arguments follow the constructor order: resource id, nullable flag, maximum length, Java
         * type. A resource id of 0 makes toString fall back to the constant name, so ID prints as
         * "ID".
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        /**
         * NAME and DESCRIPTION are the only constants with a positive resource id, so they are the
         * only ones whose toString goes through ResourcePool.
         */
        NAME(78097, false, 150, String.class),
        DESCRIPTION(99290, true, 150, String.class),
        PARENT_KAP_ID_T(0, false, 19, Long.class),
        PARENT_KAP_ID_M(0, false, 19, Long.class),
        PARENT_COMPONENT_ID(0, true, 19, Long.class),
        OBJECT_ID(0, true, 19, Long.class),
        /**
         * These flag columns are reported as Boolean with length 1, while the entity fields hold
         * Integer 0/1. The conversion between the two happens in the is/set accessors, not here.
         */
        ACTIVE(0, false, 1, Boolean.class),
        COMPONENT_ATTACHED(0, false, 1, Boolean.class),
        MDA_ELEMENT_ATTACHED(0, true, 14, Date.class),
        PM_ID(0, true, 19, Long.class),
        HAS_ATTRIBUTES(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The fields are final and set once, so each constant's metadata cannot change at runtime.
         */
        private COLUMN(int aResourceId,
                       boolean isNullable,
                       int aMaxLen,
                       Class aType) {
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
            // A positive id is resolved through the ResourcePool singleton on every call. Any
            // other value returns the enum constant's own name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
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

    /*
     * DB declarations
     */
    @Column(name = "ID",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,
                    generator = "SEQ_COMPONENT")
    @MappedField(name = "Id",
                 description = "Unique internal Id of the Resource",
                 since = "9.01.00")
    @I18nColumn(name = "id")
    private Long id;

    @Column(name = "STAMP",
            precision = 3,
            length = 14,
            table = "COMPONENT",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp",
                 description = "Last change-stamp of the Resource",
                 since = "9.01.00")
    @Null(groups = { POST.class })
    @NotNull(groups = { PUT.class, DELETE.class })
    private Date stamp;

    /**
     * Rejected in POST and PUT payloads. It gets its value in the constructor and through
     * setCreated instead.
     */
    @Column(name = "CREATED",
            precision = 3,
            length = 14,
            table = "COMPONENT",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created",
                 description = "Creation-date of the Resource",
                 since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    private Date created;

    /**
     * Null is required in both POST and PUT payloads, so this value never comes from the client
     * body.
     */
    @Column(name = "USER_ID",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = false)
    @MappedField(name = "userId",
                 description = "Internal Id of the user that created the Resource",
                 since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    private Long userId;

    /**
     * Exposed as siteId and flagged as the site column for i18n. Like userId, it must be absent
     * from POST and PUT payloads.
     */
    @Column(name = "PLANT_ID",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = false)
    @MappedField(name = "siteId",
                 description = "Unique internal Id of the Resource's site",
                 since = "9.01.00")
    @Null(groups = { PUT.class, POST.class })
    @I18nColumn(name = "siteId",
                resource = 101409,
                isSiteId = true)
    private Long plantId;

    /**
     * Required on POST and limited to 150 characters, matching the column length. It is also the
     * i18n key column, so translations are matched by name.
     */
    @Column(name = "NAME",
            precision = 0,
            length = 150,
            table = "COMPONENT",
            nullable = false)
    @MappedField(name = "name",
                 description = "Name of the Resource",
                 since = "9.01.00")
    @NotNull(groups = { POST.class })
    @Size(max = 150)
    @I18nColumn(name = "name",
                isKey = true,
                resource = 102900)
    private String name;

    /**
     * Optional and capped at 150 characters. getDescription(boolean) can swap it for a translated
     * text.
     */
    @Column(name = "DESCRIPTION",
            precision = 0,
            length = 150,
            table = "COMPONENT",
            nullable = true)
    @MappedField(name = "description",
                 description = "Description of the Resource",
                 since = "9.01.00")
    @Size(max = 150)
    @I18nColumn(name = "description",
                resource = 102897)
    private String description;

    /**
     * Exposed as stationId. It is required when creating and must be null on PUT, so an update
     * payload cannot move a resource to another station.
     */
    @Column(name = "PARENT_KAP_ID_T",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = false)
    @MappedField(name = "stationId",
                 description = "Unique internal Id of the Resource's station",
                 since = "9.01.00")
    @NotNull(groups = { POST.class })
    @Null(groups = { PUT.class })
    private Long parentKapIdT;

    /**
     * Carries no MappedField or validation annotations, so it is not part of the REST
     * representation. It is still a non-null column and must be set through setParentKapIdM before
     * persisting.
     */
    @Column(name = "PARENT_KAP_ID_M",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = false)
    private Long parentKapIdM;

    /**
     * Exposed as resourceId and follows the same POST-required, PUT-forbidden rule as stationId.
     */
    @Column(name = "PARENT_COMPONENT_ID",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = true)
    @MappedField(name = "resourceId",
                 description = "Unique internal Id of the Resource's parent-resource (may be null, if directly attached to a station)",
                 since = "9.01.00")
    @NotNull(groups = { POST.class })
    @Null(groups = { PUT.class })
    private Long parentComponentId;

    /**
     * Exposed as partId. The matching part object can be attached separately through setPart.
     */
    @Column(name = "OBJECT_ID",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = true)
    @MappedField(name = "partId",
                 description = "Unique internal Id of the Resource's part",
                 since = "9.01.00")
    private Long objectId;

    /**
     * Stored as 1 or 0 and exposed as Boolean through the MappedField type. The constructor sets
     * it to 1.
     */
    @Column(name = "ACTIVE",
            precision = 0,
            length = 1,
            table = "COMPONENT",
            nullable = false)
    @MappedField(name = "active",
                 type = Boolean.class,
                 since = "9.01.00")
    private Integer active;

    /**
     * Exposed as resourceAttached and forbidden in POST and PUT payloads. The constructor starts
     * it at 0.
     */
    @Column(name = "COMPONENT_ATTACHED",
            precision = 0,
            length = 1,
            table = "COMPONENT",
            nullable = false)
    @MappedField(name = "resourceAttached",
                 description = "True if this resources has child-resources",
                 type = Boolean.class,
                 since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    private Integer componentAttached;

    /**
     * Forbidden in POST and PUT payloads. The getter and setter copy the Date in and out, so
     * callers cannot change the stored instance.
     */
    @Column(name = "MDA_ELEMENT_ATTACHED",
            precision = 3,
            length = 14,
            table = "COMPONENT",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "mdaAttached",
                 description = "Date, indicating last time a MDA-element was attached (null if no MDA-element is attached).",
                 since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    private Date mdaElementAttached;

    /**
     * Exposed as assetEquipmentId. It is optional, and its setter passes nullable true.
     */
    @Column(name = "PM_ID",
            precision = 0,
            length = 19,
            table = "COMPONENT",
            nullable = true)
    @MappedField(name = "assetEquipmentId",
                 description = "Unique internal Id of the Resource's asset-equipment",
                 since = "9.01.00")
    private Long pmId;

    /**
     * Exposed as attributeAttached and forbidden in POST and PUT payloads. The constructor starts
     * it at 0.
     */
    @Column(name = "HAS_ATTRIBUTES",
            precision = 0,
            length = 1,
            table = "COMPONENT",
            nullable = true)
    @MappedField(name = "attributeAttached",
                 description = "Boolean, indicating existing attached attributes.",
                 type = Boolean.class,
                 since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    private Integer hasAttributes;

    /**
     * Outer key is the attribute code, inner key a String, value the attribute row. It is never
     * persisted and is only filled through setAttributes from the HasAttributes contract.
     */
    @Transient
    private Map<BdeComponentAttribCodeDO, Map<String, BdeComponentAttribDO>> attributes;

    /*
     * Constructor
     */
    public BdeComponentDO() {
        // Gives a new instance current timestamps and the flag defaults active = 1,
        // componentAttached = 0 and hasAttributes = 0, so the non-null flag columns are never null
        // on a fresh object.
        super();
        stamp = new Date();
        created = new Date();
        active = 1;
        componentAttached = 0;
        hasAttributes = 0;
    }

    /**
     * Names the class that HasHistory consumers use for history rows of this entity.
     */
    @Override
    public Class<BdeComponentHistDO> getHistoryDataObjectClass() {
        return BdeComponentHistDO.class;
    }

    /*
     * I18n
     */
    @Transient
    private transient BdeComponentI18nDO i18n = null;

    /**
     * Attaches the translation object that getDescription(true) consults. It returns this so calls
     * can be chained.
     */
    public BdeComponentDO setI18n(BdeComponentI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    public BdeComponentI18nDO getI18n() {
        return i18n;
    }

    /*
     * Getters and setters
     */
    public Long getId() {
        return id;
    }

    public BdeComponentDO setId(Long aValue) {
        // Every setter follows this pattern: testFormat receives the value, the nullable flag,
        // table and column names, length and precision before the field is assigned. If testFormat
        // throws, the field keeps its old value.
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "ID", 19, 0, false); //$NON-NLS-N$
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so changing the returned Date does not touch the version stamp that the
        // persistence layer compares.
        return (stamp != null ? new Date(stamp.getTime()) : null);
    }

    public BdeComponentDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "STAMP", 14, 3, false); //$NON-NLS-N$
        // Stores a copy of the argument, and null is passed through as null.
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return (created != null ? new Date(created.getTime()) : null);
    }

    public BdeComponentDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "CREATED", 14, 3, false); //$NON-NLS-N$
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeComponentDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "USER_ID", 19, 0, false); //$NON-NLS-N$
        userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeComponentDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "PLANT_ID", 19, 0, false); //$NON-NLS-N$
        plantId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeComponentDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "NAME", 150, 0, false); //$NON-NLS-N$
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription(boolean i18nTranslated) {
        // Translation is used only when it is requested and an i18n object is attached. The stored
        // description is passed to i18n.getDescription, and without an i18n object the
        // untranslated value is returned even when translation is requested.
        return ((i18nTranslated && i18n != null) ? i18n.getDescription(description) : description);
    }

    public BdeComponentDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "COMPONENT", "DESCRIPTION", 150, 0, false); //$NON-NLS-N$
        description = aValue;
        return this;
    }

    public Long getParentKapIdT() {
        return parentKapIdT;
    }

    public BdeComponentDO setParentKapIdT(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "PARENT_KAP_ID_T", 19, 0, false); //$NON-NLS-N$
        parentKapIdT = aValue;
        return this;
    }

    public Long getParentKapIdM() {
        return parentKapIdM;
    }

    public BdeComponentDO setParentKapIdM(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT", "PARENT_KAP_ID_M", 19, 0, false); //$NON-NLS-N$
        parentKapIdM = aValue;
        return this;
    }

    public Long getParentComponentId() {
        return parentComponentId;
    }

    public BdeComponentDO setParentComponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "COMPONENT", "PARENT_COMPONENT_ID", 19, 0, false); //$NON-NLS-N$
        parentComponentId = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BdeComponentDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "COMPONENT", "OBJECT_ID", 19, 0, false); //$NON-NLS-N$
        objectId = aValue;
        return this;
    }

    public Boolean isActive() {
        // The Integer is turned into its decimal text, for example 1 becomes "1", and parsed as
        // Boolean by ValueParser. A null field becomes the text "null" before parsing.
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    public BdeComponentDO setActive(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0. A null argument skips testFormat entirely and
            // clears the field.
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "COMPONENT", "ACTIVE", 1, 0, false); //$NON-NLS-N$
        }
        active = temp;
        return this;
    }

    public Boolean isComponentAttached() {
        // Same Integer-to-text-to-Boolean conversion as isActive.
        return ValueParser.format(Boolean.class, String.valueOf(componentAttached));
    }

    public BdeComponentDO setComponentAttached(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // Same mapping as setActive, checked against COMPONENT_ATTACHED as a non-nullable
            // column.
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "COMPONENT", "COMPONENT_ATTACHED", 1, 0, false); //$NON-NLS-N$
        }
        componentAttached = temp;
        return this;
    }

    public Date getMdaElementAttached() {
        return (mdaElementAttached != null ? new Date(mdaElementAttached.getTime()) : null);
    }

    public BdeComponentDO setMdaElementAttached(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "COMPONENT", "MDA_ELEMENT_ATTACHED", 14, 3, false); //$NON-NLS-N$
        // Copies the argument, so later changes by the caller do not alter the stored timestamp.
        mdaElementAttached = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getPmId() {
        return pmId;
    }

    public BdeComponentDO setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "COMPONENT", "PM_ID", 19, 0, false); //$NON-NLS-N$
        pmId = aValue;
        return this;
    }

    public Boolean isHasAttributes() {
        // Same Integer-to-text-to-Boolean conversion as isActive.
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    @Override
    public BdeComponentDO setHasAttributes(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // This is the only flag setter that passes nullable true to testFormat, matching the
            // nullable HAS_ATTRIBUTES column.
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "COMPONENT", "HAS_ATTRIBUTES", 1, 0, false); //$NON-NLS-N$
        }
        hasAttributes = temp;
        return this;
    }

    @Override
    public BdeComponentDO setAttributes(Map<BdeComponentAttribCodeDO, Map<String, BdeComponentAttribDO>> aAttributeMap) {
        // Keeps the map reference as given, so later changes by the caller are visible through
        // getAttributes.
        attributes = aAttributeMap;
        return this;
    }

    @Override
    public Map<BdeComponentAttribCodeDO, Map<String, BdeComponentAttribDO>> getAttributes() {
        return attributes;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // Two objects are equal only if they have the exact same runtime class and equal ids. Two
        // instances that both have a null id also compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeComponentDO other = (BdeComponentDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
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
        // The result is 31 * 1 + id.hashCode(). For example, id 5 gives 31 + 5 = 36. An instance
        // without an id throws IllegalStateException, so it cannot be put in a hash-based
        // collection before an id is assigned.
        int hashCode = 1;
        final int PRIME = 31;
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true and leaves the formatting to
        // DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /*
     * Convenience transient object
     */
    @Transient
    private GloAdisDO part;

    /**
     * Holds the part object and is never persisted. Nothing in this class keeps it in step with
     * objectId.
     */
    public GloAdisDO getPart() {
        return part;
    }

    public BdeComponentDO setPart(GloAdisDO aPart) {
        this.part = aPart;
        return this;
    }

    /*
     * Static final String
     */
    final static String RESOURCE = "Resource";
}
