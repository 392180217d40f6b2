package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * <b>PM_PM_ALLOCATION</b> <p>
 * {@inheritDoc}
 */
@UniqueKeys (GloPmPmAllocationUniqueUniqueKey.class)
@Entity
@Table (name = "PM_PM_ALLOCATION", schema = "GLO")
public class GloPmPmAllocationDO implements Serializable, HasHistory {

    /** The constant serialVersionUID. */
    @Transient
    private static final long serialVersionUID = 1700455721L;

    /** Column information definition for table 'PM_PM_ALLOCATION'. */
    public enum COLUMN implements ColumnInfo {
        /* column in PM_PM_ALLOCATION */
        ID(0, false, 19, Long.class), // ID
        /**
         * Each entry gives the resource id, the nullable flag, the max length and the Java type,
         * in that order. OBJECT_ID and ARTGRP_ID are the only columns marked nullable, and this
         * matches the true flag their setters pass to testFormat.
         */
        STAMP(0, false, 14, Date.class), // STAMP
        CREATED(0, false, 14, Date.class), // CREATED
        USER_ID(0, false, 19, Long.class), // USER_ID
        OBJECT_ID_PM(0, false, 19, Long.class), // OBJECT_ID_PM
        OBJECT_ID(0, true, 19, Long.class), // OBJECT_ID
        ARTGRP_ID(0, true, 19, Long.class), // ARTGRP_ID
        QUANTITY(0, false, 9, Integer.class), // QUANTITY
        VALID_FROM(0, false, 14, Date.class), // VALID_FROM
        VALID_TO(0, false, 14, Date.class), // VALID_TO
        ;

        /** Max length of column. */
        private final int maxLen;
        /** Flag providing the nullable state. */
        private final boolean nullable;
        /** The resource id to short name. */
        private final int resourceId;
        /** The type of the field. */
        private final Class type;

        /**
         * Instantiates a new enumeration.
         *
         * @param aResourceId
         * @param isNullable
         * @param aMaxLen
         * @param aType
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings ("rawtypes") Class aType) {
            // The resource id is 0 for every column listed, so toString() falls back to the
            // constant's name.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @Override
        public Class getType() {
            return type;
        }

        /** {@inheritDoc} */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            // Only a positive id is looked up in the ResourcePool; 0 or a negative id returns the
            // enum constant name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /** {@inheritDoc} */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /** {@inheritDoc} */
        @Override
        public int getResourceId() {
            return resourceId;
        }

    } /* End of enum COLUMN */

    /**
     * ID
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>ID</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>true</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION", nullable = false)
    @Id
    @GeneratedValue (strategy = GenerationType.AUTO, generator = "SEQ_PM_PM_ALLOCATION")
    private Long id;

    /**
     * Stamp
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>STAMP</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Date</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>14</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "STAMP", precision = 3, length = 14, table = "PM_PM_ALLOCATION", nullable = false)
    @Temporal (TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Created
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>CREATED</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Date</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>14</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "CREATED", precision = 3, length = 14, table = "PM_PM_ALLOCATION", nullable = false)
    @Temporal (TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * USER_ID
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>USER_ID</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "USER_ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION", nullable = false)
    private Long userId;

    /**
     * OBJECT_ID_PM
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>OBJECT_ID_PM</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "OBJECT_ID_PM", precision = 0, length = 19, table = "PM_PM_ALLOCATION", nullable = false)
    private Long objectIdPm;

    /**
     * Object Id
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>OBJECT_ID</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>true</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "OBJECT_ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION", nullable = true)
    private Long objectId; // GloAdisDO

    /**
     * Artikelgruppe Id
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>ARTGRP_ID</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>true</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "ARTGRP_ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION", nullable = true)
    private Long artgrpId; // GloArtgrpDO

    /**
     * Quantity
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>QUANTITY</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Integer</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>9</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Default value</b></td>
     * <td>1</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "QUANTITY", precision = 0, length = 9, table = "PM_PM_ALLOCATION", nullable = false)
    private Integer quantity = 1;

    /**
     * Valid From
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>VALID_FROM</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Date</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>14</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "VALID_FROM", precision = 3, length = 14, table = "PM_PM_ALLOCATION", nullable = false)
    @Temporal (TemporalType.TIMESTAMP)
    private Date validFrom = new Date();

    /**
     * Valid To
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>VALID_TO</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Date</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>14</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>false</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Column (name = "VALID_TO", precision = 3, length = 14, table = "PM_PM_ALLOCATION", nullable = false)
    @Temporal (TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000L); // 31.12.3000 23:59:59 (UTC+1)


    /*
     * Transient objects
     */

    @Transient
    private GloArtgrpDO  partGroup;

    // The transient references are held in memory only and are never persisted. Their setters skip
    // testFormat and do not copy the object.
    @Transient
    private GloAdisDO    part;

    @Transient
    private GloAdisDO    pm;

    /**
     * Instantiates a new PmPmAllocationDO.
     */
    public GloPmPmAllocationDO() {
        // Field initialisers run here: stamp, created and validFrom start at the construction
        // time, quantity starts at 1 and validTo starts at a fixed far-future instant, so a fresh
        // object already has values for the non-null columns. id, userId and objectIdPm stay null
        // until they are set.
        super();
    }

    /**
     * Return the class of the history data object.
     *
     * @return the history data object class
     */
    public Class<GloPmPmAllocationHistDO> getHistoryDataObjectClass() {
        // Links this entity to its history data object class for the HasHistory handling.
        return GloPmPmAllocationHistDO.class;
    }

    /**
     * Return the field 'ID', ID.
     *
     * @return the field as <code>Long</code>
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the field 'ID', ID.
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setId(Long aValue) {
        // The id column is generated from the SEQ_PM_PM_ALLOCATION generator, so setting it by
        // hand can clash with generated values.
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Return the field 'Stamp', STAMP.
     *
     * @return the field as <code>Date</code>
     */
    public Date getStamp() {
        // Date getters and setters copy in both directions and pass null through, so the stored
        // value never shares a Date instance with a caller.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Set the field 'Stamp', STAMP.
     *
     * @param aValue the <code>Date</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setStamp(Date aValue) {
        // testFormat is called with nullable false, but the following line still tolerates null.
        // Whether null actually reaches the field depends on what testFormat does.
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Return the field 'Created', CREATED.
     *
     * @return the field as <code>Date</code>
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Set the field 'Created', CREATED.
     *
     * @param aValue the <code>Date</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Return the field 'USER_ID', USER_ID.
     *
     * @return the field as <code>Long</code>
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Set the field 'USER_ID', USER_ID.
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Get the Pm (object table).
     *
     * @return the field as <code>Long</code>
     */
    public Long getObjectIdPm() {
        return objectIdPm;
    }

    /**
     * Set the Pm (object table).
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setObjectIdPm(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "OBJECT_ID_PM", 19, 0, false);
        this.objectIdPm = aValue;
        return this;
    }

    /**
     * Return the field 'Object Id', OBJECT_ID.
     *
     * @return the field as <code>Long</code>
     */
    public Long getObjectId() {
        return this.objectId;
    }

    /**
     * Set the field 'Object Id', OBJECT_ID.
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setObjectId(Long aValue) {
        // The nullable flag is true here and for ARTGRP_ID, so null is an accepted value for these
        // two references.
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * Return the field 'Artikelgruppe Id', ARTGRP_ID.
     *
     * @return the field as <code>Long</code>
     */
    public Long getArtgrpId() {
        return this.artgrpId;
    }

    /**
     * Set the field 'Artikelgruppe Id', ARTGRP_ID.
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION", "ARTGRP_ID", 19, 0, false);
        this.artgrpId = aValue;
        return this;
    }

    /**
     * Return the field 'Quantity', QUANTITY.
     *
     * @return the field as <code>Integer</code>
     */
    public Integer getQuantity() {
        return this.quantity;
    }

    /**
     * Set the field 'Quantity', QUANTITY.
     *
     * @param aValue the <code>Integer</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setQuantity(Integer aValue) {
        // Quantity is checked against a length of 9 digits with no fraction. The column defaults
        // to 1 through the field initialiser.
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "QUANTITY", 9, 0, false);
        this.quantity = aValue;
        return this;
    }

    /**
     * Return the field 'Valid From', VALID_FROM.
     *
     * @return the field as <code>Date</code>
     */
    public Date getValidFrom() {
        return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
    }

    /**
     * Set the field 'Valid From', VALID_FROM.
     *
     * @param aValue the <code>Date</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "VALID_FROM", 14, 3, false);
        this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Return the field 'Valid To', VALID_TO.
     *
     * @return the field as <code>Date</code>
     */
    public Date getValidTo() {
        return this.validTo != null ? new Date(this.validTo.getTime()) : null;
    }

    /**
     * Set the field 'Valid To', VALID_TO.
     *
     * @param aValue the <code>Date</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmPmAllocationDO setValidTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "VALID_TO", 14, 3, false);
        this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object aObject) {
        // Identity rests on id alone, so two unsaved instances with null ids compare equal
        // whatever their other fields hold.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (this.getClass() != aObject.getClass())
            return false;
        GloPmPmAllocationDO other = (GloPmPmAllocationDO) aObject;
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;
        return true;
    }

    /** Return a hash code value for the object. {@inheritDoc} */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31; // 31: an odd prime number
        // Hashing an entity that has not been given an id throws, so a new, unsaved instance
        // cannot be put in a HashSet or used as a HashMap key.
        if (this.id == null)
            throw new IllegalStateException("Identifier id is null!");
        // With id = 5, the result is 31 * 1 + Long.hashCode(5) = 36.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The no-argument form always passes trace = true.
        return this.toString(true);
    }

    /**
     * Return the String value of the data object.
     *
     * @param trace passed on to the data object formatter
     * @return the String value
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * PartGroup object.
     * @return objekt - GloArtgrpDO
     */
    public GloArtgrpDO getPartGroup() {
        return this.partGroup;
    }

    /**
     * PartGroup object.
     * @param partGroup - GloArtgrpDO
     * @return Object - GloPmPmAllocationDO
     */
    public GloPmPmAllocationDO setPartGroup(GloArtgrpDO partGroup) {
        // Stores the given reference as is, without a copy; callers share the object.
        this.partGroup = partGroup;
        return this;
    }

    /**
     * Part object.
     * @return objekt - GloAdisDO
     */
    public GloAdisDO getPart() {
        return this.part;
    }

    /**
     * Part object.
     * @param part - GloAdisDO
     * @return Object - GloPmPmAllocationDO
     */
    public GloPmPmAllocationDO setPart(GloAdisDO part) {
        this.part = part;
        return this;
    }

    /**
     * Pm object.
     * @return objekt - GloAdisDO
     */
    public GloAdisDO getPm() {
        return this.pm;
    }

    /**
     * PM object.
     * @param pm - GloAdisDO
     * @return Object - GloPmPmAllocationDO
     */
    public GloPmPmAllocationDO setPm(GloAdisDO pm) {
        this.pm = pm;
        return this;
    }
}
