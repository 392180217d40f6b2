package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Assignment of Production Area
 *
 * <br>Table Name: PRODUCTION_AREA_ASSIGN
 * <br>JPA Optimistic Locking with Timestamp!
 */
@SuppressWarnings("PMD.UselessParentheses")
@MappedClass(
        description = "Assignment of Production Area",
        name = "ProductionAreaAssign",
        since = "9.20.01")
@UniqueKeys(
        {
            BdeProductionAreaAssignUnique2UniqueKey.class,
            BdeProductionAreaAssignUniqueUniqueKey.class
        })
@Entity
@Table(name = "PRODUCTION_AREA_ASSIGN", schema = "BDE")
public class BdeProductionAreaAssignDO implements Serializable,
        HasHistory,
        OptimisticLockable {

    /**
     * Column-Information for <b>com.peldato.mes.core.domain.entity.ProductionAreaAssign</b><br>
     */
    @SuppressWarnings("PMD")
    public static enum COLUMN implements ColumnInfo {

        // Attributes of com.peldato.mes.core.domain.entity.ProductionAreaAssign

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PRODUCTION_AREA_ID(0, false, 19, Long.class),
        /**
         * The Java type here is the enum, while the persisted column holds its integer flag; the
         * max length of 9 refers to that integer.
         */
        OBJECT_TYPE(0, false, 9, OBJECTTYPE.class),
        OBJECT_NUMBER(0, false, 100, String.class),
        OBJECT_DETAIL(0, true, 40, String.class),
        /**
         * The order of these constants is their ordinal, so code that indexes columns by ordinal
         * shifts if one is inserted or moved.
         */
        OBJECT_ID(0, false, 19, Long.class),;

        private final Class  type;
        private final int    maxLen;
        private final int    resourceId;
        private final boolean nullable;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // A resource id of 0 means no localized label, so the constant name is shown; every
            // column here uses 0.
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

    @Transient
    private static final long serialVersionUID = -650029864L;

    /**
     * Attribut <b>id:Long</b>.
     */
    @Column(
            name = "ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    @Id
    @SuppressWarnings("PMD.ShortVariable")
    @GeneratedValue(
            strategy = GenerationType.AUTO,
            generator = "SEQ_PRODUCTION_AREA_ASSIGN")
    @MappedField(
            description = "Internal unique ID of the production area",
            name = "Id",
            since = "9.20.01")
    @NotNull(groups = PUT.class)
    @Null(groups = POST.class)
    private Long id;

    /**
     * Gets attribute <b>id</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     * @return Internal unique ID of the production area
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets attribute<b>id</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     * @param aValue Internal unique ID of the production area
     *
     */
    public BdeProductionAreaAssignDO setId(final Long aValue) {
        // The flag false marks the value as not nullable; the numbers are the column length 19 and
        // precision 0 checked by testFormat.
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Attribut <b>stamp:Date</b>.
     */
    @Column(
            name = "STAMP",
            precision = 3,
            length = 14,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(
            description = "Last change-stamp the production area",
            name = "stamp",
            since = "9.20.01")
    @Null(groups = POST.class)
    @NotNull(groups = PUT.class)
    private Date stamp =new Date() ;

    /**
     * Gets attribute <b>stamp</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     * @return Last change-stamp the production area
     *
     */
    public Date getStamp() {
        // Returns a copy so callers cannot change the version timestamp through the returned Date.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets attribute<b>stamp</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     * @param aValue Last change-stamp the production area
     *
     */
    public BdeProductionAreaAssignDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN", "STAMP", 14, 3, false);
        // The argument is copied so later changes to the caller's Date do not alter the stored
        // stamp.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribut <b>created:Date</b>.
     */
    @Column(
            name = "CREATED",
            precision = 3,
            length = 14,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(
            description = "Creation-date of the ProductionAreaAssign",
            name = "created",
            since = "9.20.01")
    @Null(groups = { POST.class, PUT.class })
    private Date created = new Date();

    /**
     * Gets attribute <b>created</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     * @return Creation-date of the ProductionAreaAssign
     *
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets attribute<b>created</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     * @param aValue Creation-date of the ProductionAreaAssign
     *
     */
    public BdeProductionAreaAssignDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN", "CREATED", 14, 3, false);
        // Copied for the same reason as the stamp; the field starts as the construction time, so a
        // new object has a creation date before it is saved.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribut <b>userId:Long</b>.
     */
    @Column(
            name = "USER_ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    @MappedField(
            description = "Internal Id of the user that created the ProductionAreaAssign",
            name = "userId",
            since = "9.20.01")
    @Null(groups = { POST.class, PUT.class })
    private Long userId;

    /**
     * Gets attribute <b>userId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     * @return Internal Id of the user that created the ProductionAreaAssign
     *
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets attribute<b>userId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     * @param aValue Internal Id of the user that created the ProductionAreaAssign
     *
     */
    public BdeProductionAreaAssignDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Attribut <b>productionAreaId:Long</b>.
     */
    @Column(
            name = "PRODUCTION_AREA_ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    @MappedField(
            description = "Unique internal Id of the ProductionArea",
            name = "productionAreaId",
            since = "9.01.00")
    @NotNull(
            groups = {
                POST.class,
                PUT.class,
                DELETE.class
            })
    private Long productionAreaId;

    /**
     * Gets attribute <b>productionAreaId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     * @return Unique internal Id of the ProductionArea
     *
     */
    public Long getProductionAreaId() {
        return productionAreaId;
    }

    /**
     * Sets attribute<b>productionAreaId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     * @param aValue Unique internal Id of the ProductionArea
     *
     */
    public BdeProductionAreaAssignDO setProductionAreaId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN", "PRODUCTION_AREA_ID", 19, 0, false);
        productionAreaId = aValue;
        return this;
    }

    /**
     * Attribut <b>objectType:Integer</b>.
     */
    @Column(
            name = "OBJECT_TYPE",
            precision = 0,
            length = 9,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    @MappedField(
            description = "Type of the  Object",
            name = "objectType",
            since = "9.01.00",
            type = OBJECTTYPE.class)
    @Null(groups = PUT.class)
    @NotNull(groups = POST.class)
    private Integer objectType;

    /**
     * Gets attribute <b>objectType</b>:
     *
     * @return Type of the  Object
     *
     */
    public OBJECTTYPE getObjectType() {
        // An unknown or null flag maps to UNDEF rather than null, so callers always get a
        // constant.
        return OBJECTTYPE.getForFlag(objectType);
    }

    /**
     * Sets attribute<b>objectType</b>:
     *
     * @param aValue Type of the  Object
     *
     */
    public BdeProductionAreaAssignDO setObjectType(final OBJECTTYPE aValue) {
        // A null enum stores a null flag even though the column is not nullable, and UNDEF keeps
        // the flag already stored; neither passes through testFormat.
        if (aValue != null) {
            if (aValue != OBJECTTYPE.UNDEF) {
                this.objectType = aValue.getFlag();
            }
        } else {
            this.objectType = null;
        }
        return this;
    }

    /**
     * Attribut <b>objectNumber:String</b>.
     */
    @Column(
            name = "OBJECT_NUMBER",
            precision = 0,
            length = 100,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    @MappedField(
            description = "Number of the  Object",
            name = "objectNumber",
            since = "9.01.00")
    @Null(groups = PUT.class)
    @NotNull(groups = POST.class)
    private String objectNumber;

    /**
     * Gets attribute <b>objectNumber</b>:
     *
     * <br>String of length 100.
     *
     * @return Number of the  Object
     *
     */
    public String getObjectNumber() {
        return objectNumber;
    }

    /**
     * Sets attribute<b>objectNumber</b>:
     *
     * <br>String of length 100.
     *
     * @param aValue Number of the  Object
     *
     */
    public BdeProductionAreaAssignDO setObjectNumber(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN", "OBJECT_NUMBER", 100, 0, false);
        objectNumber = aValue;
        return this;
    }

    /**
     * Attribut <b>objectDetail:String</b>.
     */
    @Column(
            name = "OBJECT_DETAIL",
            precision = 0,
            length = 40,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = true)
    @MappedField(
            description = "Detail of the Object",
            name = "objectDetail",
            since = "9.01.00")
    private String objectDetail;

    /**
     * Gets attribute <b>objectDetail</b>:
     *
     * <br>String of length 40.
     *
     * @return Detail of the Object
     *
     */
    public String getObjectDetail() {
        return objectDetail;
    }

    /**
     * Sets attribute<b>objectDetail</b>:
     *
     * <br>String of length 40.
     *
     * @param aValue Detail of the Object
     *
     */
    public BdeProductionAreaAssignDO setObjectDetail(final String aValue) {
        // The flag true lets this optional detail be null; other strings are still checked against
        // 40 characters.
        DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_ASSIGN", "OBJECT_DETAIL", 40, 0, false);
        objectDetail = aValue;
        return this;
    }

    @Column(
            name = "OBJECT_ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN",
            nullable = false)
    private Long objectId;

    public Long getObjectId() {
        return objectId;
    }

    // Unlike the other columns this one has no REST mapping or validation groups, so it is set
    // only from code.
    public BdeProductionAreaAssignDO setObjectId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Method to compare this instance to another instace.<br>
     * Compares all Identifier values (primary/unique key) for <br>equality.
     *
     * @param aObject The <code>Object</code> to check!
     *
     * @return <code>true</code> if <code>aObject</code>
     *         is an equal instance to 'this'.
     *
     */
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
        final BdeProductionAreaAssignDO other =  (BdeProductionAreaAssignDO) aObject;
        // Only the id counts: two unsaved objects with null ids are equal even if every other
        // field differs.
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
     * Calculates the hash-code for this object.<br>
     * This method only uses the <b>identifier</b> of
     * the <br>data object to generate the hash-code.
     *
     * @return hashCode The hashCode for this instance.
     *
     */
    @Override
    public int hashCode() {
        int hashCode = 1;

        @SuppressWarnings("checkstyle:MagicNumber")
        final int PRIME = 31;
        // Hashing needs an id, so an unsaved object with a null id throws here; it cannot go into
        // a hash set or map before it is persisted, though equals would accept it.
        if (id == null) {
            throw new IllegalStateException("Identifier id is"
                    + " null!");
        }
        // With one key field this is 31 * 1 + id.hashCode(); for example id 5 gives 36.
        hashCode = PRIME * hashCode + (id.hashCode());
        return hashCode;
    }

    @Override
    public Class<BdeProductionAreaAssignHistDO> getHistoryDataObjectClass() {
        // Ties this entity to its history class, which stores one row per change of an assignment.
        return BdeProductionAreaAssignHistDO.class;
    }

    /**
     * <b>String</b> representation of 'this' data-object. The representation
     * consists of the names and values of all data-object
     * fields (class variables). For sub-objects the <b>identifier</b>
     * fields
     * are written.
     *
     * @return text-representation of the data-object
     *
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * <b>String</b> representation of 'this' data-object. Optionally the data
     * object fields of an aggregated data object can be included.
     *
     * @param trace when set to <code>true</code>,
     *              the contents of sub-data-objects
     *              will also
     *              be included. This parameter avoids infinite recursions
     *              (e.g. when a
     *              'parent.getChilds' and the child-objects 'get the
     *              parent') and involuntarely large result sizes.
     *
     * @return text-representation of the data-object
     *
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Enumeration used in {@link BdeProductionAreaAssignDO} -  field <em>objectType : </em>.
     */
    @MappedClass(name = "ProductionAreaObjectType", since = "9.20.01")
    public enum OBJECTTYPE implements FlaggedEnum<OBJECTTYPE, Integer> {
        @MappedEnumConstant(name = "PRODUCTION_MEANS", since = "9.20.01")
        PRODUCTION_MEANS(1, 110094),
        @MappedEnumConstant(name = "RESOURCES", since = "9.20.01")
        RESOURCES(2, 110095),
        /**
         * Flags are the persisted values, so they must not be renumbered; STATIONS is 0,
         * PRODUCTION_MEANS 1 and RESOURCES 2, which is not declaration order.
         */
        @MappedEnumConstant(name = "STATIONS", since = "9.20.01")
        STATIONS(0, 110093),
        /** Value should not be used!.<br>(Deprecated) */
        @Deprecated
        UNDEF(null, 75008);
        /**
         * The persisted flag of this constant.
         */
        private final Integer flag;
        private final Integer resourceId;

        private OBJECTTYPE(final Integer aFlag, final Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // A constant with a resource id shows a localized label; a null id falls back to the
            // constant name.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * Unknown flags yield UNDEF; the shared UNDEF constant keeps its own null flag.
         */
        public static OBJECTTYPE getForFlag(final Integer aFlag) {
            return FlaggedEnumUtility.getForFlag(OBJECTTYPE.class, aFlag, OBJECTTYPE.UNDEF);
        }
    }

    // Package-private name matching the REST mapping name of this class.
    static final String PRODUCTION_AREA_ASSIGN = "ProductionAreaAssign";

    /**
     * Transient association between data objects
     * in 'parent' (1:1) relationship. Data objects
     * can hold a sub 'parent' data object in this non
     * persistent attribute. The sub-object itself may load again
     * lower sub-objects. So the one instance can represent an
     * object tree.
     */
    @Transient
    @MappedField(
            description = "Production Area",
            name = "ProductionArea",
            since = "9.01.00")
    private com.peldato.mes.core.domain.entity.BdeProductionAreaDO productionArea;

    // Transient, so the area is not loaded or saved with this row; it is present only if the
    // caller set it, and it may not match productionAreaId.
    public com.peldato.mes.core.domain.entity.BdeProductionAreaDO getProductionArea() {
        return this.productionArea;
    }

    public BdeProductionAreaAssignDO setProductionArea(final com.peldato.mes.core.domain.entity.BdeProductionAreaDO productionArea) {
        this.productionArea = productionArea;
        return this;
    }

}
