/*
 * Maps one row of BDE.MDE_MESSAGE_TYPE, a named message type with an optional description that
 * belongs to one plant, to a JPA entity that is also exposed over REST as MdcType. Field
 * annotations serve three layers at once. @Column describes the database column, @MappedField
 * gives the external field name, and validation groups keyed on the POST and PUT classes decide
 * which fields a client may send on create and on update. STAMP doubles as the JPA version, so
 * concurrent updates are detected by comparing timestamps. Setters pass each value through
 * DataObjectUtility.testFormat, and equality rests on the ID only.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Data object for table 'BDE.MDE_MESSAGE_TYPE'.
 */
@UniqueKeys({BdeMdeMessageTypeUniqueUniqueKey.class})
@Entity
@Table(name="MDE_MESSAGE_TYPE", schema="BDE")
@MappedClass(name="MdcType", description="Type of MDC message", since="9.01.00")
public class BdeMdeMessageTypeDO implements Serializable, DO, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 1552944493L;

    // Holds the same text as the @MappedClass name, so code can refer to the REST type name
    // without reading the annotation.
    public static final String MDC_TYPE = "MdcType";
    
/**
     * Columns of table 'BDE.MDE_MESSAGE_TYPE'.
     */
    public static enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        NAME(0, false, 50, String.class),

        DESCRIPTION(0, true, 256, String.class),

        PLANT_ID(0, false, 19, Long.class);


    
        private final int maxLen;
        private final Class type;
        private final boolean nullable;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Only a positive resource ID triggers a lookup in the ResourcePool singleton;
            // otherwise the constant name is returned.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return super.toString();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    ;    
    }

    // The ID comes from the generator named SEQ_MDE_MESSAGE_TYPE when the entity is persisted; the
    // field has no initializer, so it is null on a freshly built object.
    @Column(name="ID", precision = 0, length = 19, table="MDE_MESSAGE_TYPE", nullable=false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_MESSAGE_TYPE")
    @MappedField(name="id", description="Unique internal Id of the MdcType", since="9.01.00")
    private Long id;

    // As the @Version field, stamp is checked by the JPA provider on update and replaced with a
    // new timestamp, so an update based on a stale stamp fails instead of overwriting another
    // change; it starts at construction time.
    @Column(name="STAMP", precision = 3, length = 14, table="MDE_MESSAGE_TYPE", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name="stamp", description="Last change-stamp of the MdcType", since="9.01.00")
    @Version
    private Date stamp = new Date();

    // Created, userId and plantId must be absent from both POST and PUT bodies, so a client can
    // never supply them.
    @Column(name="CREATED", precision = 3, length = 14, table="MDE_MESSAGE_TYPE", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name="created", description="Creation-date of the MdcType", since="9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();

    @Column(name="USER_ID", precision = 0, length = 19, table="MDE_MESSAGE_TYPE", nullable=false)
    @MappedField(name="userId", description="Internal Id of the user that created the MdcType", since="9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;

    // Name is required when creating (POST) and must be left out when updating (PUT), so a type's
    // name cannot be changed through PUT; it holds at most 50 characters.
    @Column(name="NAME", precision = 0, length = 50, table="MDE_MESSAGE_TYPE", nullable=false)
    @MappedField(name="name", description="Name of the MdcType", since="9.01.00")
    @NotNull(groups = {POST.class})
    @Null(groups = {PUT.class}) @Size(max = 50)
    private String name;

    // Description is optional in both groups and limited to 256 characters, matching the nullable
    // column.
    @Column(name="DESCRIPTION", precision = 0, length = 256, table="MDE_MESSAGE_TYPE", nullable=true)
    @MappedField(name="description", description="Description of the MdcType", since="9.01.00")
    @Size(max = 256)
    private String description;

    // Exposed externally as siteId, although the column and the Java field are named PLANT_ID and
    // plantId.
    @Column(name="PLANT_ID", precision = 0, length = 19, table="MDE_MESSAGE_TYPE", nullable=false)
    @MappedField(name="siteId", description="Unique internal Id of the MdcType's site", since="9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private Long plantId;

    /*
     * Constructors
     *****************************************************/

/**
     * Default constructor.
     */
    public BdeMdeMessageTypeDO() {
    }

/**
     * Getter of 'ID'.
     *
     * @return value of 'ID'
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter of 'ID'.
     *
     * @param aValue the value for 'ID'
     * @return returns this for method chaining
     */
    public BdeMdeMessageTypeDO setId(Long aValue) {
        // testFormat receives nullability false, the table and column names, length 19 and
        // precision 0 before the value is stored; if it throws, the old ID remains.
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter of 'STAMP'.
     *
     * @return value of 'STAMP'
     */
    public Date getStamp() {
        // Returns a copy, so changing the returned Date cannot alter the version stamp held by the
        // entity.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter of 'STAMP'.
     *
     * @param aValue the value for 'STAMP'
     * @return returns this for method chaining
     */
    public BdeMdeMessageTypeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "STAMP", 14, 3, false);
        // Copies the incoming Date; replacing stamp by hand changes the value used as this
        // entity's version.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of 'CREATED'.
     *
     * @return value of 'CREATED'
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter of 'CREATED'.
     *
     * @param aValue the value for 'CREATED'
     * @return returns this for method chaining
     */
    public BdeMdeMessageTypeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of 'USER_ID'.
     *
     * @return value of 'USER_ID'
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter of 'USER_ID'.
     *
     * @param aValue the value for 'USER_ID'
     * @return returns this for method chaining
     */
    public BdeMdeMessageTypeDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter of 'NAME'.
     *
     * @return value of 'NAME'
     */
    public String getName() {
        return name;
    }

    /**
     * Setter of 'NAME'.
     *
     * @param aValue the value for 'NAME'
     * @return returns this for method chaining
     */
    public BdeMdeMessageTypeDO setName(String aValue) {
        // The limit 50 given here matches @Size(max = 50) and COLUMN.NAME; all three must change
        // together if the column widens.
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "NAME", 50, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Getter of 'DESCRIPTION'.
     *
     * @return value of 'DESCRIPTION'
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter of 'DESCRIPTION'.
     *
     * @param aValue the value for 'DESCRIPTION'
     * @return returns this for method chaining
     */
    public BdeMdeMessageTypeDO setDescription(String aValue) {
        // The true flag here, unlike in the other setters, marks DESCRIPTION as the one nullable
        // column of this table.
        DataObjectUtility.testFormat(aValue, true, "MDE_MESSAGE_TYPE", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Getter of 'PLANT_ID'.
     *
     * @return value of 'PLANT_ID'
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Setter of 'PLANT_ID'.
     *
     * @param aValue the value for 'PLANT_ID'
     * @return returns this for method chaining
     */
    public BdeMdeMessageTypeDO setPlantId(Long aValue) {
        // The setter lets code set plantId even though REST clients may not send it, as the @Null
        // groups on the field require.
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /*
     * Overridden methods
     *****************************************************/

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
           return true;
        }
        if (aObject == null) {
           return false;
        }
        if (getClass() != aObject.getClass()) {
           return false;
        }
        final BdeMdeMessageTypeDO other = (BdeMdeMessageTypeDO) aObject;
        // Two unsaved instances, both with null IDs, compare as equal.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // An unsaved entity has no hash; putting it into a hash-based collection throws this
        // exception until an ID is assigned.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // For ID 12 the hash is 31 * 1 + 12 = 43.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    // The no-argument toString delegates here with trace set to true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
