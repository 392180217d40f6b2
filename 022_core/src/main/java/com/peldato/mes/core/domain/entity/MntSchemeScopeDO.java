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
 * The REST name comes from MAINTENANCE_SCHEME_SCOPE below, so renaming that constant changes the
 * public resource name.
 */
@MappedClass(name = MntSchemeScopeDO.MAINTENANCE_SCHEME_SCOPE, since = "9.20.01")
@UniqueKeys({MntSchemeScopeUniqueUniqueKey.class})
@Entity
@Table(name = "SCHEME_SCOPE", schema = "MNT")
public class MntSchemeScopeDO implements Serializable, HasHistory, OptimisticLockable {

    /**
     * Serialization version of this class.
     */
    @Transient
    private static final long serialVersionUID = -1939172152L;

    /**
     * Column metadata of the SCHEME_SCOPE table: nullability, maximum length, type and display resource.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Order of arguments is resource id, nullable, maximum length and Java type; every
         * resource id is 0, so toString falls back to the constant name.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        SCHEME_ID(0, false, 19, Long.class),
        POS(0, false, 9, Integer.class),
        /**
         * The scope columns from IDENT_NUMBER down to LINE are the only nullable ones, matching
         * the setters that pass true for nullability.
         */
        IDENT_NUMBER(0, true, 100, String.class),
        FUNCTION_GROUP(0, true, 100, String.class),
        FUNCTION_ELEMENT(0, true, 100, String.class),
        STATION_NUMBER(0, true, 100, String.class),
        MACHINE_GROUP(0, true, 100, String.class),
        CELL(0, true, 100, String.class),
        LINE(0, true, 100, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // A positive resource id gives a localized label from the resource pool; 0 or below
            // uses the enum name, such as "POS".
            return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name();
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
    // Generated on insert, so a POST must leave it empty and a PUT must send it to address the
    // row.
    @Column(name = "ID", precision = 0, length = 19, table = "SCHEME_SCOPE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PLAN_SCOPE")
    @MappedField(name = "Id", description = "Unique internal Id of the MaintenanceSchemeScope", since = "9.20.01")
    @NotNull(groups = PUT.class)
    @Null(groups = POST.class)
    private Long id;

    // The stamp is the JPA version column: an update with a stale stamp is rejected, which is why
    // PUT and DELETE must carry it.
    @Column(name = "STAMP", precision = 3, length = 14, table = "SCHEME_SCOPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp of the MaintenanceSchemeScope", since = "9.20.01")
    @Null(groups = POST.class)
    @NotNull(groups = {PUT.class, DELETE.class})
    private Date stamp = new Date();

    // Never accepted from a client on POST or PUT, so the creation date cannot be overwritten by a
    // request.
    @Column(name = "CREATED", precision = 3, length = 14, table = "SCHEME_SCOPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the MaintenanceSchemeScope", since = "9.20.01")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();


    @Column(name = "USER_ID", precision = 0, length = 19, table = "SCHEME_SCOPE", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the MaintenanceSchemeScope", since = "9.20.01")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;

    @Column(name = "SCHEME_ID", precision = 0, length = 19, table = "SCHEME_SCOPE", nullable = false)
    @MappedField(name = "schemeId", description = "Unique internal Id of the Maintenance Scope", since = "9.20.01")
    @NotNull(groups = POST.class)
    private Long schemeId;

    @Column(name = "POS", precision = 0, length = 9, table = "SCHEME_SCOPE", nullable = false)
    @MappedField(name = "pos", description = "pos", since = "9.20.01")
    @NotNull(groups = POST.class)
    private Integer pos;

    @Column(name = "IDENT_NUMBER", precision = 0, length = 100, table = "SCHEME_SCOPE", nullable = true)
    @MappedField(name = "identNumber", description = "IdentNumber of the MaintenanceSchemeScope", since = "9.20.01")
    @Size(max = 100)
    private String identNumber;

    // Unlike the other text columns, this one has no @Size check, so an overlong value is caught
    // only by the setter's format check.
    @Column(name = "FUNCTION_GROUP", precision = 0, length = 100, table = "SCHEME_SCOPE", nullable = true)
    @MappedField(name = "functionGroup", description = "FunctionGroup of the MaintenanceSchemeScope", since = "9.20.01")
    private String functionGroup;

    @Column(name = "FUNCTION_ELEMENT", precision = 0, length = 100, table = "SCHEME_SCOPE", nullable = true)
    @MappedField(name = "functionElement", description = "FunctionElement of the MaintenanceSchemeScope", since = "9.20.01")
    @Size(max = 100)
    private String functionElement;

    @Column(name = "STATION_NUMBER", precision = 0, length = 100, table = "SCHEME_SCOPE", nullable = true)
    @MappedField(name = "stationNumber", description = "StationNumber of the MaintenanceSchemeScope", since = "9.20.01")
    @Size(max = 100)
    private String stationNumber;


    @Column(name = "MACHINE_GROUP", precision = 0, length = 100, table = "SCHEME_SCOPE", nullable = true)
    @MappedField(name = "machineGroup", description = "MachineGroup of the MaintenanceSchemeScope", since = "9.20.01")
    @Size(max = 100)
    private String machineGroup;

    @Column(name = "CELL", precision = 0, length = 100, table = "SCHEME_SCOPE", nullable = true)
    @MappedField(name = "cell", description = "Cell of the MaintenanceSchemeScope", since = "9.20.01")
    @Size(max = 100)
    private String cell;

    @Column(name = "LINE", precision = 0, length = 100, table = "SCHEME_SCOPE", nullable = true)
    @MappedField(name = "line", description = "Line of the MaintenanceSchemeScope", since = "9.20.01")
    @Size(max = 100)
    private String line;

    // Package-private constant used as the mapped class name; it must stay a compile-time constant
    // to appear in the annotation.
    static final String MAINTENANCE_SCHEME_SCOPE = "MaintenanceSchemeScope";

    // Names the history entity that mirrors this table, used where HasHistory objects are written
    // to history.
    public Class<MntSchemeScopeHistDO> getHistoryDataObjectClass() {
        return MntSchemeScopeHistDO.class;
    }

    /**
     * Empty constructor.
     */
    public MntSchemeScopeDO() {
    }

    /**
     * Get the id data member from this object.
     *
     * @return {@link Long}
     * @see #id
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the id of the MaintenanceSchemeScope.
     *
     * @param aValue id
     * @return {@link MntSchemeScopeDO}
     * @see #id
     */
    public MntSchemeScopeDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_SCOPE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Get the stamp data member from this object.
     *
     * @return {@link Date}
     * @see #stamp
     */
    public Date getStamp() {
        // Returns a copy so callers cannot move the version stamp behind the persistence layer's
        // back; null stays null.
        return stamp == null ? null : new Date(stamp.getTime());
    }

    /**
     * Sets the change-stamp of the MaintenanceSchemeScope.<br/>
     * The change-stamp is required in PUT and DELETE requests and is used for optimistic locking.
     *
     * @param aValue stamp
     * @return {@link MntSchemeScopeDO}
     * @see #stamp
     */
    public MntSchemeScopeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_SCOPE", "STAMP", 14, 3, false);
        // The stored stamp is a copy; changing the caller's Date afterwards does not change the
        // optimistic lock value.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the created data member from this object.
     *
     * @return {@link Date}
     * @see #created
     */
    public Date getCreated() {
        return created == null ? null : new Date(created.getTime());
    }

    /**
     * Sets the creation date of the MaintenanceSchemeScope.
     *
     * @param aValue created
     * @return {@link MntSchemeScopeDO}
     * @see #created
     */
    public MntSchemeScopeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_SCOPE", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the userId data member from this object.
     *
     * @return {@link Long}
     * @see #userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set the userId data member.
     *
     * @param aValue userId
     * @return {@link MntSchemeScopeDO}
     * @see #userId
     */

    public MntSchemeScopeDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_SCOPE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Get the schemeId data member from this object.
     *
     * @return {@link Long}
     * @see #schemeId
     */
    public Long getSchemeId() {
        return schemeId;
    }

    /**
     * Set the schemeId data member.
     *
     * @param aValue schemeId
     * @return {@link MntSchemeScopeDO}
     * @see #schemeId
     */
    public MntSchemeScopeDO setSchemeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_SCOPE", "SCHEME_ID", 19, 0, false);
        this.schemeId = aValue;
        return this;
    }

    /**
     * Get the pos data member from this object.
     *
     * @return {@link Integer}
     * @see #pos
     */
    public Integer getPos() {
        return pos;
    }

    /**
     * Set the pos data member.
     *
     * @param aValue pos
     * @return {@link MntSchemeScopeDO}
     * @see #pos
     */
    public MntSchemeScopeDO setPos(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_SCOPE", "POS", 9, 0, false);
        this.pos = aValue;
        return this;
    }

    /**
     * Get the identNumber data member from this object.
     *
     * @return {@link String}
     * @see #identNumber
     */
    public String getIdentNumber() {
        return identNumber;
    }

    /**
     * Set the identNumber data member.
     *
     * @param aValue identNumber
     * @return {@link MntSchemeScopeDO}
     * @see #identNumber
     */

    public MntSchemeScopeDO setIdentNumber(String aValue) {
        // The true here allows null, in line with the nullable column, while the length limit of
        // 100 still applies.
        DataObjectUtility.testFormat(aValue, true, "SCHEME_SCOPE", "IDENT_NUMBER", 100, 0, false);
        this.identNumber = aValue;
        return this;
    }

    /**
     * Get the functionGroup data member from this object.
     *
     * @return {@link String}
     * @see #functionGroup
     */
    public String getFunctionGroup() {
        return functionGroup;
    }

    /**
     * Set the functionGroup data member.
     *
     * @param aValue functionGroup
     * @return {@link MntSchemeScopeDO}
     * @see #functionGroup
     */
    public MntSchemeScopeDO setFunctionGroup(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHEME_SCOPE", "FUNCTION_GROUP", 100, 0, false);
        this.functionGroup = aValue;
        return this;
    }

    /**
     * Get the functionElement data member from this object.
     *
     * @return {@link String}
     * @see #functionElement
     */
    public String getFunctionElement() {
        return functionElement;
    }

    /**
     * Set the functionElement data member.
     *
     * @param aValue functionElement
     * @return {@link MntSchemeScopeDO}
     * @see #functionElement
     */
    public MntSchemeScopeDO setFunctionElement(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHEME_SCOPE", "FUNCTION_ELEMENT", 100, 0, false);
        this.functionElement = aValue;
        return this;
    }

    /**
     * Get the stationNumber data member from this object.
     *
     * @return {@link String}
     * @see #stationNumber
     */
    public String getStationNumber() {
        return stationNumber;
    }

    /**
     * Set the stationNumber data member.
     *
     * @param aValue stationNumber
     * @return {@link MntSchemeScopeDO}
     * @see #stationNumber
     */
    public MntSchemeScopeDO setStationNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHEME_SCOPE", "STATION_NUMBER", 100, 0, false);
        this.stationNumber = aValue;
        return this;
    }

    /**
     * Get the machineGroup data member from this object.
     *
     * @return {@link String}
     * @see #machineGroup
     */
    public String getMachineGroup() {
        return machineGroup;
    }

    /**
     * Set the machineGroup data member.
     *
     * @param aValue machineGroup
     * @return {@link MntSchemeScopeDO}
     * @see #machineGroup
     */
    public MntSchemeScopeDO setMachineGroup(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHEME_SCOPE", "MACHINE_GROUP", 100, 0, false);
        this.machineGroup = aValue;
        return this;
    }

    /**
     * Get the cell data member from this object.
     *
     * @return {@link String}
     * @see #cell
     */
    public String getCell() {
        return cell;
    }

    /**
     * Set the cell data member.
     *
     * @param aValue cell
     * @return {@link MntSchemeScopeDO}
     * @see #cell
     */
    public MntSchemeScopeDO setCell(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHEME_SCOPE", "CELL", 100, 0, false);
        this.cell = aValue;
        return this;
    }

    /**
     * Get the line data member from this object.
     *
     * @return {@link String}
     * @see #line
     */
    public String getLine() {
        return line;
    }

    /**
     * Set the line data member.
     *
     * @param aValue line
     * @return {@link MntSchemeScopeDO}
     * @see #line
     */
    public MntSchemeScopeDO setLine(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHEME_SCOPE", "LINE", 100, 0, false);
        this.line = aValue;
        return this;
    }

    /**
     * Test whether this object instance matches another one
     *
     * @param aObject A DO object to compare with
     * @return true if the passed in object is equal to the current, otherwise false
     * @see java.lang.Object#equals(Object aObject)
     */
    @Override
    public boolean equals(Object aObject) {
        // Identity depends on the id alone, so two unsaved scopes with null ids compare equal
        // whatever their other fields hold.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MntSchemeScopeDO other = (MntSchemeScopeDO) aObject;

        // primary key compare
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
     * Method to calculate the hash code for this object.
     *
     * @return int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // primary key
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            // An unsaved scope has no id, so it cannot be hashed; put it into a hashed collection
            // only after the id has been assigned.
            throw new IllegalStateException("Identifier id is null!"); 
        }

        return hashCode;
    }

    /**
     * Method to get a string representation of the class.
     *
     * @return string containing information about the object
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The plain toString always asks for the extended form; call toString(false) for the
        // shorter one.
        return toString(true);
    }

    /**
     * Method to get a string representation of the class.
     *
     * @param trace When {@code true} the string will contain extended information dependent on the implementation.
     * @return string representation of the class
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
