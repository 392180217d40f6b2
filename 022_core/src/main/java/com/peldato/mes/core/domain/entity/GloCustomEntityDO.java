package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.KeyParameterMapping;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Data object for table GLO.CUSTOM_ENTITY. All columns become properties of
 * this object.
 *
 * @since CUSTOM_ENTITY 9.20.00
 */
@MappedClass(name = "CustomEntity", description = "Entity for storing custom data", since = "9.20.00")
@UniqueKeys({GloCustomEntityUniqueUniqueKey.class})
@Entity
@Table(name = "CUSTOM_ENTITY", schema = "GLO")
@AttributeClass( attributeClass = GloCustomEntityAttribDO.class,
                 attributeCodeClass = GloCustomEntityAttribCodeDO.class )
public class GloCustomEntityDO
    implements
        Serializable,
        HasAttributes<GloCustomEntityAttribDO, GloCustomEntityAttribCodeDO, GloCustomEntityDO>,
        HasHistory,
        ImsApiKeyMapper
{
    // Column metadata for this table. The nullable flag and max length of each entry must agree
    // with the @Column annotation and with the arguments given to DataObjectUtility.testFormat in
    // the matching setter.
    public enum COLUMN
        implements
            ColumnInfo
    {
        /** Allows access to column meta information.
         */
        ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19,
                Long.class), NAME(0, false, 255, String.class), DATA(0, true, 0, StringBuilder.class), DESCRIPTION(0, true,
                120, String.class), SITE_ID(0, false, 19, Long.class), CUSTOM_ENTITY_TYPE_ID(0, false, 19,
                Long.class), HAS_ATTRIBUTES(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class<?> type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class<?> aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         *
         */
        @Override
        public Class<?> getType()
        {
            return type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         *
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * @see java.lang.Object#toString()
         *
         */
        @Override
        public String toString()
        {
            // Every entry of this enum has resource id 0, so this always returns the constant
            // name, such as "SITE_ID". A positive id would return the localized text from
            // ResourcePool instead.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         *
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         *
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         *
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    // Changing this value stops instances serialized under the old value from being deserialized.
    @Transient
    private static final long serialVersionUID = 1208978673L;

    @Column(
            name = "ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY",
            nullable = false)
    @Id
    @GeneratedValue(generator = "SEQ_FREE_ENTITY",
                    strategy = GenerationType.AUTO)
    private Long   id;

    /**
     * This attribute is the timestamp of the last change or creation of this
     * record.
     */
    @Column(
            name = "STAMP",
            precision = 3,
            length = 14,
            table = "CUSTOM_ENTITY",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    private Date   stamp   = new Date();

    /**
     * Creation timestamp.
     */
    @Column(
            name = "CREATED",
            precision = 3,
            length = 14,
            table = "CUSTOM_ENTITY",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @KeyParameter(key = ImsApiKey.CREATION_DATE)
    private Date   created = new Date();

    /**
     * User id of the last change to this record.
     */
    @Column(
            name = "USER_ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY",
            nullable = false)
    private Long   userId;

    /**
     * Name of the custom entity.
     */
    @Column(
            name = "NAME",
            precision = 0,
            length = 255,
            table = "CUSTOM_ENTITY",
            nullable = false)
    @NotNull
    @Size(min = 1,
          max = 255)
    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_NAME,
                  required = true,
                  maxLength = 255)
    private String name;

    // The column length is 0 here, and so is the max length in both the COLUMN entry and setData.
    // Keep the three in step.
    @Column(
            name = "DATA",
            precision = 0,
            length = 0,
            table = "CUSTOM_ENTITY",
            nullable = true)
    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_DATA)
    private StringBuilder data;

    // Null is allowed, but @Size(min = 1) means an empty string fails bean validation. Clear the
    // value with null, not "".
    @Column(
            name = "DESCRIPTION",
            precision = 0,
            length = 120,
            table = "CUSTOM_ENTITY",
            nullable = true)
    @Size(min = 1,
          max = 120)
    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_DESC,
                  maxLength = 120)
    private String description;

    @Column(
            name = "SITE_ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY",
            nullable = false)
    private Long   siteId;

    @Column(
            name = "CUSTOM_ENTITY_TYPE_ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY",
            nullable = false)
    private Long   customEntityTypeId;

    /**
     * Whether attributes exist, stored as 1 or 0.
     */
    @Column(
            name = "HAS_ATTRIBUTES",
            precision = 0,
            length = 1,
            table = "CUSTOM_ENTITY",
            nullable = true)
    @KeyParameter(key = ImsApiKey.HAS_ATTRIBUTE,
                  mappings = {
                      @KeyParameterMapping(given = "1",
                                           mapsTo = "true"),
                      @KeyParameterMapping(given = "0",
                                           mapsTo = "false")})
    private Integer hasAttributes   = 0;

    // This map is not persisted. It holds only what setAttributes was last given, and it is null
    // until then.
    @Transient
    private Map<GloCustomEntityAttribCodeDO, Map<String, GloCustomEntityAttribDO>> attributes;

    /**
     * Type name of the custom entity; not persisted.
     */
    @Transient
    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_TYPE)
    private String typeName         = null;

    /**
     * Returns the history data object class.
     *
     * @return the history data object class
     *
     */
    public Class<GloCustomEntityHistDO> getHistoryDataObjectClass()
    {
        return GloCustomEntityHistDO.class;
    }

    /**
     * Returns id.
     *
     * @return Long value
     *
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Sets id.
     * For table column ID
     * @param aValue Long
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setId(Long aValue)
    {
        // The false argument matches the non-nullable ID column. The length 19 matches @Column and
        // COLUMN.ID.
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns stamp, the timestamp of the last change or creation of this
     * record.
     *
     * @return Date value
     *
     */
    public Date getStamp()
    {
        // A copy is returned, so a caller changing the Date cannot alter this record's stamp.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets stamp, the timestamp of the last change or creation of this
     * record.
     * For table column STAMP
     * @param aValue Date
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "STAMP", 14, 3, false);
        // The value is checked first and then copied, so later changes to the caller's Date do not
        // reach this field. Null is still passed to testFormat with nullable set to false.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns created, Creation timestamp.
     *
     * @return Date value
     *
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets created, Creation timestamp.
     * For table column CREATED
     * @param aValue Date
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns userId, User id of the last change to this record.
     *
     * @return Long value
     *
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Sets userId, User id of the last change to this record.
     * For table column USER_ID
     * @param aValue Long
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns name, name of the custom entity.
     *
     * @return String value
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets name, name of the custom entity.
     * For table column NAME
     * @param aValue String
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "NAME", 255, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Returns data.
     *
     * @return StringBuilder value
     *
     */
    public StringBuilder getData()
    {
        // This returns the StringBuilder itself, not a copy. Appending to it changes this object's
        // DATA directly.
        return data;
    }

    /**
     * Sets data.
     * For table column DATA
     * @param aValue StringBuilder
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setData(StringBuilder aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY", "DATA", 0, 0, false);
        // The builder is stored as given, so the caller and this object share it afterwards.
        this.data = aValue;
        return this;
    }

    /**
     * Returns description.
     *
     * @return String value
     *
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets description.
     * For table column DESCRIPTION
     * @param aValue String
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setDescription(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY", "DESCRIPTION", 120, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Returns siteId.
     *
     * @return Long value
     *
     */
    public Long getSiteId()
    {
        return siteId;
    }

    /**
     * Sets siteId.
     * For table column SITE_ID
     * @param aValue Long
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setSiteId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /**
     * Returns customEntityTypeId.
     *
     * @return Long value
     *
     */
    public Long getCustomEntityTypeId()
    {
        return customEntityTypeId;
    }

    /**
     * Sets customEntityTypeId.
     * For table column CUSTOM_ENTITY_TYPE_ID
     * @param aValue Long
     * @return GloCustomEntityDO
     *
     */
    public GloCustomEntityDO setCustomEntityTypeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "CUSTOM_ENTITY_TYPE_ID", 19, 0, false);
        this.customEntityTypeId = aValue;
        return this;
    }

    /**
     * Returns whether attributes exist, parsed from the stored 1/0 value.
     *
     * @return Boolean value
     *
     */
    public Boolean isHasAttributes()
    {
        // String.valueOf turns the Integer into "1", "0" or "null", and that text is parsed as a
        // Boolean. A new object holds 0, so "0" is parsed.
        return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
    }

    /**
     * Sets whether attributes exist, stored as 1 or 0; null clears the value.
     * For table column HAS_ATTRIBUTES
     * @param aValue
     * @return GloCustomEntityDO
     *
     */
    @Override
    public GloCustomEntityDO setHasAttributes(Boolean aValue)
    {
        // Null skips the format check and clears the column, which is nullable.
        Integer temp = null;
        if (aValue != null)
        {
            // true is stored as 1 and false as 0, matching the mappings on the field's
            // @KeyParameter.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY", "HAS_ATTRIBUTES", 1, 0, false);
        }
        this.hasAttributes = temp;
        return this;
    }

    /**
     * Sets the attributes of this object, keyed by attribute code.
     *
     * @param aAttributeMap the attributes
     * @return this object
     *
     */
    @Override
    public GloCustomEntityDO setAttributes(
            Map<GloCustomEntityAttribCodeDO, Map<String, GloCustomEntityAttribDO>> aAttributeMap)
    {
        // The map reference is stored without copying, so later changes by the caller are visible
        // here.
        this.attributes = aAttributeMap;
        return this;
    }

    /**
     * Returns the attributes of this object, keyed by attribute code.
     *
     * @return Map value
     *
     */
    public Map<GloCustomEntityAttribCodeDO, Map<String, GloCustomEntityAttribDO>> getAttributes()
    {
        return attributes;
    }

    /**
     * {@inheritDoc}.
     *
     * This method matches the identifying attributes of both data objects.
     *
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
        GloCustomEntityDO other = (GloCustomEntityDO) aObject;
        // Two objects with null ids count as equal. Two unsaved instances therefore compare equal
        // even when their other fields differ.
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }
        return true;
    }

    /**
     * Hash code of the identifier; throws if the identifier is null.
     *
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        final int PRIME = 31;

        // This throws instead of hashing a null id, so an instance without an id cannot be put
        // into a HashSet or used as a HashMap key. Assign the id before such use.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        // For id 5 the result is 31 * 1 + 5 = 36, because Long.hashCode of a small positive value
        // is the value itself.
        result = PRIME * result + id.hashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     *
     *
     */
    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Returns the string representation of a data object.
     *
     * @param trace
     *            passed on to DataObjectUtility.toString
     * @return the string representation
     *
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * @return the typeName
     */
    public String getTypeName()
    {
        return typeName;
    }

    /**
     * @param aTypeName the typeName to set
     */
    public GloCustomEntityDO setTypeName(String aTypeName)
    {
        // The type name is transient. Setting it changes nothing that is stored in the table.
        this.typeName = aTypeName;
        return this;
    }
}
