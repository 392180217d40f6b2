/*
 * Persistent entity for a row of the ML.STORAGE_CELL table, also exposed through the REST mapping
 * annotations under the name StorageCell. Each column setter sends its value through
 * DataObjectUtility.testFormat with the table, column name, size and nullability, then stores it
 * and returns this so calls can be chained. The COLUMN enum repeats the same sizes and nullability
 * for code that works through ColumnInfo. Identity rests on the generated id alone: equals
 * compares ids, and hashCode refuses to run until an id is set. stamp serves as the version field
 * for optimistic locking.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.Storage;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The annotations bind the entity to the STORAGE_CELL table and to its unique key class
 * MlStorageCellUniqueUniqueKey. Storage is parameterised with this class itself, and the
 * overriding setters below match that by returning MlStorageCellDO.
 */
@MappedClass(name = "StorageCell", since = "9.01.00")
@UniqueKeys(MlStorageCellUniqueUniqueKey.class)
@Entity
@Table(name = "STORAGE_CELL", schema = "ML")
public class MlStorageCellDO extends Storage<MlStorageCellDO>  implements Serializable, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 1176913690L;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    @Column(name = "ID", precision = 0, length = 19, table = "STORAGE_CELL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STORAGE_CELL")
    @MappedField(name = "Id", description = "Unique internal Id of the StorageCell", since = "9.01.00")
    private Long id;
    /**
     * Version field for optimistic locking. The validation groups require it to be absent on POST
     * and present on PUT, so an update has to carry the stamp it last read.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "STORAGE_CELL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp of the StorageCell", since = "9.01.00")
    @Null(groups = POST.class)
    @NotNull(groups = PUT.class)
    private Date stamp;
    /**
     * Null in both the POST and PUT groups, so clients can never supply the creation date; the
     * constructor sets it.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "STORAGE_CELL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the StorageCell", since = "9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created;
    /**
     * Same rule as created: clients cannot send the creating user id on create or update.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "STORAGE_CELL", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the StorageCell", since = "9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;
    /**
     * Required on POST and forbidden on PUT, at most 40 characters. The cell number is therefore
     * given once at creation and cannot be changed through an update request.
     */
    @Column(name = "CELL_NUMBER", precision = 0, length = 40, table = "STORAGE_CELL", nullable = false)
    @MappedField(name = "number", description = "Number of the StorageCell. Unique for a site.", since = "9.01.00")
    @Null(groups = PUT.class)
    @NotNull(groups = POST.class)
    @Size(max = 40)
    private String cellNumber;
    @Column(name = "DESCRIPTION", precision = 0, length = 128, table = "STORAGE_CELL", nullable = true)
    @MappedField(name = "description", description = "Description of the ", since = "9.01.00")
    @Size(max = 128)
    private String description;
    /**
     * Only POST requires it; a PUT may leave it null.
     */
    @Column(name = "STORAGE_TYPE_ID", precision = 0, length = 19, table = "STORAGE_CELL", nullable = false)
    @MappedField(name = "storageTypeId", description = "Unique internal Id of the StorageCell'sStorageType", since = "9.01.00")
    @NotNull(groups = POST.class)
    private Long storageTypeId;
    /**
     * Stored as PLANT_ID but exposed to REST clients as siteId.
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "STORAGE_CELL", nullable = false)
    @MappedField(name = "siteId", description = "Unique internal Id of the StorageCell's site", since = "9.01.00")
    private Long plantId;
    /**
     * Held as the integer 0 or 1 for the one-character column, while the REST mapping declares it
     * Boolean. isActive and setActive convert between the two.
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "STORAGE_CELL", nullable = false)
    @MappedField(name = "active", type = Boolean.class, since = "9.01.00")
    private Integer active;
    @Column(name = "STORAGE_STATE_ID", precision = 0, length = 19, table = "STORAGE_CELL", nullable = false)
    @MappedField(name = "storageStateId", description = "Unique internal Id of the StorageCell'sStorageState", since = "9.01.00")
    @NotNull(groups = POST.class)
    private Long storageStateId;

    //~ Public constants -----------------------------------------------------------------------------------------------

    public static final long DUMMY_ID = 0L;

    //~ Enums ----------------------------------------------------------------------------------------------------------

    public enum COLUMN implements ColumnInfo {
        //~ Enum constants ---------------------------------------------------------------------------------------------

        ID(0, false, 19, Long.class),
        /**
         * Constructor arguments are resource id, nullable flag, maximum length and Java type.
         * Every constant here has resource id 0, so toString returns the constant's name. ACTIVE
         * is typed Boolean to match the accessors, not the Integer field.
         */
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        CELL_NUMBER(0, false, 40, String.class),
        DESCRIPTION(0, true, 128, String.class),
        STORAGE_TYPE_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        ACTIVE(0, false, 1, Boolean.class),
        STORAGE_STATE_ID(0, false, 19, Long.class);
        //~ Instance fields --------------------------------------------------------------------------------------------

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        //~ Constructors -----------------------------------------------------------------------------------------------

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        //~ Methods ----------------------------------------------------------------------------------------------------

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
            // Only a positive resource id is looked up in ResourcePool; zero or a negative id
            // falls back to the enum name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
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

    //~ Constructors ---------------------------------------------------------------------------------------------------

    public MlStorageCellDO() {
        // A new cell starts with stamp and created set to the current time and active set to 1, so
        // isActive reports true until it is changed.
        this.stamp = new Date();
        this.created = new Date();
        this.active = 1;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    public Class<MlStorageCellHistDO> getHistoryDataObjectClass() {
        // Names the history entity class, whose rows carry the same columns as this one plus
        // change details.
        return MlStorageCellHistDO.class;
    }

    public Long getId() {
        return this.id;
    }


    public MlStorageCellDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    public Date getStamp() {
        // Returns a copy, so a caller that changes the returned Date does not alter the entity's
        // version stamp.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }


    public MlStorageCellDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "STAMP", 14, 3, false);
        // Stores a copy of the argument for the same reason; null stays null.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }


    public MlStorageCellDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getUserId() {
        return this.userId;
    }


    public MlStorageCellDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    public String getCellNumber() {
        return this.cellNumber;
    }


    public MlStorageCellDO setCellNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "CELL_NUMBER", 40, 0, false);
        this.cellNumber = aValue;
        return this;
    }


    public String getDescription() {
        return this.description;
    }


    public MlStorageCellDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "STORAGE_CELL", "DESCRIPTION", 128, 0, false);
        this.description = aValue;
        return this;
    }


    @Override
    public Long getStorageTypeId() {
        return this.storageTypeId;
    }


    /**
     * Overrides the Storage accessor with the concrete return type, so chained calls keep
     * MlStorageCellDO.
     */
    @Override
    public MlStorageCellDO setStorageTypeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "STORAGE_TYPE_ID", 19, 0, false);
        this.storageTypeId = aValue;
        return this;
    }


    public Long getPlantId() {
        return this.plantId;
    }


    public MlStorageCellDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }


    public Boolean isActive() {
        // String.valueOf turns the stored integer into "1", "0", or "null" when unset, and
        // ValueParser.format converts that text to a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.active));
    }


    public MlStorageCellDO setActive(Boolean aValue) {
        // A null argument leaves temp null and skips the format check, so the stored value is
        // cleared. Otherwise true becomes 1 and false becomes 0 before the check.
        Integer temp = null;
        if (aValue != null) {
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "STORAGE_CELL", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }


    @Override
    public Long getStorageStateId() {
        return this.storageStateId;
    }


    @Override
    public MlStorageCellDO setStorageStateId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "STORAGE_STATE_ID", 19, 0, false);
        this.storageStateId = aValue;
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
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final MlStorageCellDO other = (MlStorageCellDO) aObject;

        // Only id counts: two cells with the same id are equal whatever their other fields hold,
        // and two cells that both have a null id are equal as well.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws instead of hashing a null id, so a new cell must get its id before it goes into a
        // hash-based set or map. For id 5 the result is 31 * 1 + 5 = 36.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true; DataObjectUtility builds the text.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    @MappedField(name = "storageAttached", description = "StorageCell has attached StorageGroups", since = "9.01.00")
    @Null(groups = {POST.class, PUT.class})
    @Transient
    private Boolean hasChildren = false;
    static final String STORAGE_CELL = "StorageCell";


    public Boolean isHasChildren() {
        return hasChildren;
    }

    /**
     * Stores the argument as given, null included, with no format check, unlike the column
     * setters.
     */
    public MlStorageCellDO setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
        return this;
    }

}
