/*
 * Maps one row of the BDE.CLIENT_CONFIG table to a JPA entity that the REST mapping annotations
 * also expose as ClientConfig. Each setter first runs the value through
 * DataObjectUtility.testFormat with the length, precision and nullability declared on its column,
 * then stores it and returns this, so setters can be chained. The nested COLUMN enum describes the
 * same columns for code that works with ColumnInfo, and setters use its constant names as the
 * column label. Validation groups keyed on the JAX-RS POST and PUT annotation classes decide which
 * fields a client may send on create and which on update. The transient items list carries
 * configuration entries that are not stored in this table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * <p>
 * Data object representing a record in table CLIENT_CONFIG.
 * </p>
 *
 */
@UniqueKeys(BdeClientConfigUkUniqueKey.class)
@MappedClass(name = "ClientConfig", description = "Configuration of external Clients", since = "9.01.00")
@Entity
@Table(name = "CLIENT_CONFIG", schema = "BDE")
public class BdeClientConfigDO implements Serializable, HasHistory, OptimisticLockable {

    /**
     * Static fields are never mapped by JPA, so this marker has no effect on persistence.
     */
    @Transient
    private static final long serialVersionUID = 1157254249L;

    /**
     * This enum represents all columns of this object.
     *
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Constructor order is resource id, nullable, max length, type. Every entry here has
         * resource id 0, so toString yields the bare constant name, such as ID, which the setters
         * pass to testFormat as the column label.
         */
        ID ( 0, false, 19, Long.class ),
        STAMP ( 0, false, 14, Date.class ),
        CREATED ( 0, false, 14, Date.class ),
        USER_ID ( 0, false, 19, Long.class ),
        APP_TYPE ( 0, false, 255, String.class ),
        NAME ( 0, true, 255, String.class ),
        PERS_ID ( 0, true, 19, Long.class ),
        ROLE_ID ( 0, true, 19, Long.class ),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class<?> type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class<?> aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class<?> getType() {
            return this.type;
        }
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id switches the label to the string looked up in the
            // ResourcePool singleton; zero or a negative id falls back to the constant name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);    
            }
            return name();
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

    /**
     * Primary key filled by the persistence provider with the generator named SEQ_CLIENT_CONFIG;
     * equals and hashCode depend on this field alone.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "CLIENT_CONFIG", nullable=false) 
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CLIENT_CONFIG")
    @MappedField(name = "Id", description = "Unique internal Id of the ClientConfig", since = "9.01.00")
    private Long id;

    /**
     * Optimistic-lock column: the provider compares and advances it on each update. A POST payload
     * must leave it null, and a PUT must carry the value the client last read, so that a stale
     * update can be detected.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "CLIENT_CONFIG", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name="stamp", description="Last change-stamp of the ClientConfig", since="9.01.00")
    @Null(groups = POST.class)
    @NotNull(groups = PUT.class)
    private Date stamp = new Date();

    /**
     * Creation time, defaulting to the moment of construction; clients may send it neither on POST
     * nor on PUT.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "CLIENT_CONFIG", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name="created", description="Creation-date of the ClientConfig", since="9.01.00")
    @Null(groups = {PUT.class,POST.class})
    private Date created = new Date();

    /**
     * Id of the creating user; like created, it must be absent from both POST and PUT payloads.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "CLIENT_CONFIG", nullable=false)
    @MappedField(name="userId", description="Internal Id of the user that created the ClientConfig", since="9.01.00")
    @Null(groups = {PUT.class,POST.class})
    private Long userId;

    /**
     * Required on create and forbidden on update, so the application type cannot be changed
     * through a PUT; the 255 limit matches the column length.
     */
    @Column(name = "APP_TYPE", precision = 0, length = 255, table = "CLIENT_CONFIG", nullable=false)
    @MappedField(name="appType", description="Configuration for this kind of application", since="9.01.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Size(max = 255)
    private String appType;

    /**
     * Same create-only rule as appType, so the REST layer requires a name even though the database
     * column accepts null.
     */
    @Column(name = "NAME", precision = 0, length = 255, table = "CLIENT_CONFIG", nullable=true)
    @MappedField(name="name", description="Name of the ClientConfig", since="9.01.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Size(max = 255)
    private String name;

    /**
     * Exposed under the REST name clientConfigUserId rather than persId; optional, like roleId,
     * and without validation constraints.
     */
    @Column(name = "PERS_ID", precision = 0, length = 19, table = "CLIENT_CONFIG", nullable=true)
    @MappedField(name="clientConfigUserId", description="Configuration for user with this id", since="9.01.00")
    private Long persId;

    @Column(name = "ROLE_ID", precision = 0, length = 19, table = "CLIENT_CONFIG", nullable=true)
    @MappedField(name="roleId", description="Configuration for user with this role", since="9.01.00")
    private Long roleId;

    /** Variable to identify the model-name of this class */
    static final String CLIENT_CONFIG = "ClientConfig";

    @Transient
    @MappedField(name="ClientConfigItems", description="configurations", since="9.01.00")
    @NotNull(groups = POST.class)
    @Size(min=1)
    private List<BdeClientConfigItemDO> items;


    /**
     * Returns the class of the according history-object.
     */
    public Class<BdeClientConfigHistDO> getHistoryDataObjectClass() {
        // Satisfies HasHistory by naming BdeClientConfigHistDO as the class whose rows record past
        // states of this entity.
        return BdeClientConfigHistDO.class;
    }

    /**
     * Returns the value of {@link #id}.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the value of {@link #id}.
     */
    public BdeClientConfigDO setId(Long aValue) {
        // The false flag marks ID as non-nullable; 19 and 0 are the length and precision from its
        // @Column mapping.
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG", COLUMN.ID.toString(), 19, 0, false );
        this.id = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #stamp}.
     */
    public Date getStamp() {
        // Returns a copy, so a caller changing the returned Date cannot alter the stamp held by
        // this entity.
        return (this.stamp != null? new Date(this.stamp.getTime()) : null);
    }

    /**
     * Set the value of {@link #stamp}.
     */
    public BdeClientConfigDO setStamp(Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG", COLUMN.STAMP.toString(), 14, 3, false );
        // Stores a copy of the argument for the same reason getStamp returns one; a null that
        // testFormat lets through is stored as null.
        this.stamp = (aValue != null? new Date(aValue.getTime()) : null);
        return this;
    }


    /**
     * Returns the value of {@link #created}.
     */
    public Date getCreated() {
        return (this.created != null? new Date(this.created.getTime()) : null);
    }

    /**
     * Set the value of {@link #created}.
     */
    public BdeClientConfigDO setCreated(Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG", COLUMN.CREATED.toString(), 14, 3, false );
        this.created = (aValue != null? new Date(aValue.getTime()) : null);
        return this;
    }


    /**
     * Returns the value of {@link #userId}.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Set the value of {@link #userId}.
     */
    public BdeClientConfigDO setUserId(Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG", COLUMN.USER_ID.toString(), 19, 0, false );
        this.userId = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #appType}.
     */
    public String getAppType() {
        return this.appType;
    }

    /**
     * Set the value of {@link #appType}.
     */
    public BdeClientConfigDO setAppType(String aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG", COLUMN.APP_TYPE.toString(), 255, 0, false );
        this.appType = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #name}.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the value of {@link #name}.
     */
    public BdeClientConfigDO setName(String aValue) {
        // The true flag matches the nullable NAME column, unlike the non-nullable check in
        // setAppType.
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG", COLUMN.NAME.toString(), 255, 0, false );
        this.name = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #persId}.
     */
    public Long getPersId() {
        return this.persId;
    }

    /**
     * Set the value of {@link #persId}.
     */
    public BdeClientConfigDO setPersId(Long aValue) {
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG", COLUMN.PERS_ID.toString(), 19, 0, false );
        this.persId = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #roleId}.
     */
    public Long getRoleId() {
        return this.roleId;
    }

    /**
     * Set the value of {@link #roleId}.
     */
    public BdeClientConfigDO setRoleId(Long aValue) {
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG", COLUMN.ROLE_ID.toString(), 19, 0, false );
        this.roleId = aValue;
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // Identity rests on the same runtime class and the id alone, so a subclass instance never
        // equals a base instance, and two instances whose ids are both null compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeClientConfigDO other = (BdeClientConfigDO) aObject;
        // Example: two objects with id 7L are equal even when their names differ, while 7L against
        // null is not equal.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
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
        final int PRIME = 31;
        int hashCode = 1;
        // Hashing before an id is assigned throws, so unsaved entities must not go into hash-based
        // collections yet.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Example: id 5L has Long hash 5, which gives 31*1+5 = 36.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Always passes trace=true to the shared formatter.
        return toString(true);
    }

    /**
     * Returns a string representation of this object, optionally with trace information.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    /**
     * Set the Value of {@link #items}.
     */
    public BdeClientConfigDO setItems(List<BdeClientConfigItemDO> aItems) {

        // Keeps the given list reference itself without copying it, so later changes made by the
        // caller show through getItems.
        this.items = aItems;
        return this;
    }

    /**
     * Get the Value of {@link #items}.
     */
    public List<BdeClientConfigItemDO> getItems() {
        return this.items;
    }
}
