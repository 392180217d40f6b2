/*
 * Maps one row of the GLO.EXTERNAL_DATA_TYPE table as a JPA entity holding a name, an optional
 * description, the owning plant, the creating user, an active flag and two timestamps. Each setter
 * passes its value to DataObjectUtility.testFormat with that column's nullability, table, name,
 * length and precision before storing it, then returns the entity so calls can be chained. The
 * nested COLUMN enum repeats the same column metadata for code that works through ColumnInfo.
 * Identity for equals and hashCode rests on the generated id alone, while the name and plant pair
 * forms the separate unique key declared on the class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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

/**
 * Names GloExternalDataTypeUniqueUniqueKey, which holds the name and plant id pair, as this
 * entity's unique key.
 */
@UniqueKeys(value = GloExternalDataTypeUniqueUniqueKey.class)
/**
 * GloExternalDataTypeDO
 */
@Entity
@Table(name = "EXTERNAL_DATA_TYPE", schema = "GLO")
public class GloExternalDataTypeDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 202996209;

    /**
     * Column metadata in table order, each constant giving resource id, nullability, maximum
     * length and Java type; only DESCRIPTION is nullable, matching nullable = true on its field.
     */
    public static enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 40, String.class),
        DESCRIPTION(0, true, 255, String.class),
        PLANT_ID(0, false, 19, Long.class),
        ACTIVE(0, false, 1, Boolean.class);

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

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Every constant here passes resource id 0, so this branch is never taken and toString
            // yields the constant name, e.g. PLANT_ID.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return super.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Stays null until the JPA provider assigns a value from the named generator on persist, and
     * hashCode throws until then.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "EXTERNAL_DATA_TYPE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_EXTERNAL_DATA_TYPE")
    private Long id;

    /**
     * Both timestamps default to the moment of construction; the four-argument constructor can
     * overwrite them with one given date.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_TYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_TYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_TYPE", nullable = false)
    private Long userId;

    @Column(name = "NAME", precision = 0, length = 40, table = "EXTERNAL_DATA_TYPE", nullable = false)
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "EXTERNAL_DATA_TYPE", nullable = true)
    private String description;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_TYPE", nullable = false)
    private Long plantId;

    /**
     * Stored as an integer, 1 for active and 0 for inactive, so new instances start active;
     * isActive and setActive convert to and from Boolean.
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "EXTERNAL_DATA_TYPE", nullable = false)
    private Integer active = 1;

    public GloExternalDataTypeDO() {
    }

    public Long getId() {
        return this.id;
    }

    public GloExternalDataTypeDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "ID", 19, 0, false);

        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy because Date is mutable, so a caller changing the returned object would
        // otherwise change the entity's stamp.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloExternalDataTypeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "STAMP", 14, 3, false);

        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public GloExternalDataTypeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloExternalDataTypeDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public GloExternalDataTypeDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "NAME", 40, 0, false);

        this.name = aValue;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public GloExternalDataTypeDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_TYPE", "DESCRIPTION", 255, 0, false);

        this.description = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public GloExternalDataTypeDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "PLANT_ID", 19, 0, false);

        this.plantId = aValue;
        return this;
    }

    public Boolean isActive() {
        // Turns the stored integer into text, such as "1" or "0", and lets ValueParser.format
        // parse that text as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.active));
    }

    public GloExternalDataTypeDO setActive(Boolean aValue) {
        // A null argument skips the format check and stores null; otherwise true becomes 1 and
        // false becomes 0, and that number is checked against the one-digit column.
        Integer temp = null;

        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "EXTERNAL_DATA_TYPE", "ACTIVE", 1, 0, false);
        }

        this.active = temp;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {

        // Only id takes part: two instances with the same id are equal whatever their other fields
        // hold, and two instances with null ids also compare equal.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        GloExternalDataTypeDO other = (GloExternalDataTypeDO) aObject;

        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else {
            if (!this.id.equals(other.id)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Hash code method for entity object.
     *
     * @return id based hash code.
     */
    @Override
    public int hashCode() {

        // With id 7 the result is 31 * 1 + 7 = 38; throwing on a null id means a new, unsaved
        // entity cannot be added to a HashSet or used as a HashMap key.
        int hashCode = 1;
        int PRIME = 31;

        if (this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Builds a new row from its required values, assigning name, user and plant directly without
     * the testFormat checks the setters run. Given a creation date, both created and stamp receive
     * their own copies of it; with null, both keep the construction-time dates. The id stays null
     * and active stays 1.
     */
    public GloExternalDataTypeDO(String aName, long aUserId, long aPlantId, Date aCreationDate) {
        this();

        this.name = aName;
        this.userId = aUserId;
        this.plantId = aPlantId;
        
        if(aCreationDate != null) {
            this.created = aCreationDate != null ? new Date(aCreationDate.getTime()) : null;
            this.stamp = aCreationDate != null ? new Date(aCreationDate.getTime()) : null;
        }       
    }
}
