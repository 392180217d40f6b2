/*
 * Maps one row of GLO.SAMPLE_DEFINITION_GROUP to a JPA entity with an id, two timestamps, a user
 * id, a name, an optional description and a plant id. Each setter checks its value with
 * DataObjectUtility.testFormat before storing it, then returns this so calls can be chained. Each
 * check passes the table and column names and repeats the length and precision of the field's
 * @Column annotation. The nested COLUMN enum repeats the nullability, length and Java type of
 * every column for code that handles columns generically. Identity for equals and hashCode rests
 * on the id alone.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Gruppen zur Gruppierung von Sample-Definitions
 */
@Entity
@Table(schema = "GLO", name = "SAMPLE_DEFINITION_GROUP")
public class GloSampleDefinitionGroupDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1367768296L;
    /**
     * The id comes from the generator named SEQ_SAMPLE_DEFINITION_GROUP; under GenerationType.AUTO
     * the JPA provider decides how that generator is applied.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION_GROUP", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_DEFINITION_GROUP")
    private Long id;

    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        A_NAME(0, false, 80, String.class),

        DESCRIPTION(0, true, 200, String.class),

        PLANT_ID(0, false, 19, Long.class),

        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Every constant here is built with resource id 0, so this branch is not taken and the
            // constant's own name, such as A_NAME, is returned; a positive id would fetch a label
            // from the shared ResourcePool instead.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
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

    /**
     * Both timestamps default to the construction time, so a new group already holds values for
     * these non-nullable columns.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "SAMPLE_DEFINITION_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_DEFINITION_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION_GROUP", nullable = false)
    private Long userId;

    /**
     * The Java field is called name but maps to column A_NAME, the same column name used by the
     * COLUMN constant and by the check in setName.
     */
    @Column(name = "A_NAME", precision = 0, length = 80, table = "SAMPLE_DEFINITION_GROUP", nullable = false)
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "SAMPLE_DEFINITION_GROUP", nullable = true)
    private String description;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION_GROUP", nullable = false)
    private Long plantId;

    /**
     * ID der Gruppe
     */
    public Long getId() {
        return id;
    }

    public GloSampleDefinitionGroupDO setId(Long aValue) {
        // The false argument matches nullable = false on the column, and 19 and 0 repeat its
        // @Column length and precision.
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION_GROUP", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh Date with the same millisecond value, so a caller changing the returned
        // object cannot alter the stored stamp.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloSampleDefinitionGroupDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION_GROUP", "STAMP", 14, 3, false);
        // Keeps a copy rather than the caller's Date for the same reason; precision 3 in the check
        // matches this column's annotation.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Datum der Erstellung
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloSampleDefinitionGroupDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION_GROUP", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * ID des erfassenden Mitarbeiters
     */
    public Long getUserId() {
        return userId;
    }

    public GloSampleDefinitionGroupDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION_GROUP", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Name der Gruppe
     */
    public String getName() {
        return name;
    }

    public GloSampleDefinitionGroupDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION_GROUP", "A_NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    /**
     * Beschreibung
     */
    public String getDescription() {
        return description;
    }

    public GloSampleDefinitionGroupDO setDescription(String aValue) {
        // Only this setter passes true as the second argument, in line with DESCRIPTION being the
        // one nullable column of the table.
        DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION_GROUP", "DESCRIPTION", 200, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Werk der Zuordnung
     */
    public Long getPlantId() {
        return plantId;
    }

    public GloSampleDefinitionGroupDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION_GROUP", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * Tests the equality of this object and the object passed.
     * <p>
     * Both objects must be of the same class; only the id is compared.
     *
     * @param aObject the reference object with which to compare
     * @return true if the object is equal to this object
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
        final GloSampleDefinitionGroupDO other = (GloSampleDefinitionGroupDO) aObject;

        // Two objects whose ids are both null count as equal, while a null id never equals a
        // non-null one.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash code of this object, calculated from the id.
     * 
     * @return hash code of this object.
     * @throws IllegalStateException if the id is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Because of this exception, an entity needs its id before it goes into a HashSet or
        // serves as a HashMap key.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            // For id 5 the result is 1 * 31 + Long.hashCode(5) = 36, so the value depends only on
            // the id.
            hashCode = hashCode * PRIME + id.hashCode();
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
}
