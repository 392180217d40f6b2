/*
 * Maps one row of TRAN.TRAN_ORDER_CLUSTER_ITEM to a JPA entity whose identity is the generated
 * tranId. Its fluent setters pass each value to DataObjectUtility.testFormat, together with the
 * column's nullable flag, length and scale, before storing it. The nested COLUMN enum restates the
 * same per-column metadata (nullable flag, maximum length, Java type) through ColumnInfo, for code
 * that handles columns generically. Three transient long ids travel with the row but are not
 * mapped to any column. equals and hashCode both use tranId alone, and hashCode needs it to be
 * set, so an instance must receive its id before it enters a hash-based collection.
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
 * Plain Object to store the contents in table TRAN_ORDER_CLUSTER_ITEM into the database.
 */

@Entity
@Table(schema = "TRAN", name = "TRAN_ORDER_CLUSTER_ITEM")
public class TranTranOrderClusterItemDO implements Serializable, DO {

    /**
     * Static fields are not persisted by JPA in any case; the value only pins the serialized form
     * of this class.
     */
    @Transient
    private static final long serialVersionUID = -630826350L;



    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private Long idocId;
    /**
     * Primary key generated by the persistence provider through the generator named
     * SEQ_TRAN_ORDER_CLUSTER_ITEM, so a new object holds null here until it is persisted, and
     * equals and hashCode depend on it.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_ORDER_CLUSTER_ITEM") private Long tranId;
    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private Integer source;
    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private Integer status;
    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private String clientNo;
    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private String companyNo;
    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private String plantNo;

    /**
     * The constants are written out separately from the field annotations, so a change to a
     * column's length, nullability or type must be repeated in both places by hand.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * All columns of table TRAN_ORDER_CLUSTER_ITEM with all properties.
         * This enumeration implements the interface ColumnInfo.
         *
         */

        @SuppressWarnings("rawtypes") IDOC_ID (0, false, 19, Long.class),
        @SuppressWarnings("rawtypes") TRAN_ID (0, false, 19, Long.class),
        @SuppressWarnings("rawtypes") SOURCE (0, false, 3, Integer.class),
        @SuppressWarnings("rawtypes") STATUS (0, false, 4, Integer.class),
        @SuppressWarnings("rawtypes") CLIENT_NO (0, false, 20, String.class),
        @SuppressWarnings("rawtypes") COMPANY_NO (0, false, 20, String.class),
        @SuppressWarnings("rawtypes") PLANT_NO (0, false, 20, String.class),
        /**
         * CREATED and STAMP record length 14 but not the scale of 3 that their field annotations
         * and setters use, because this enum stores no scale.
         */
        @SuppressWarnings("rawtypes") CREATED (0, false, 14, Date.class),
        @SuppressWarnings("rawtypes") STAMP (0, false, 14, Date.class),
        @SuppressWarnings("rawtypes") CLUSTER_NAME (0, false, 40, String.class),
        @SuppressWarnings("rawtypes") WORKORDER_NO (0, false, 80, String.class),
        @SuppressWarnings("rawtypes") WORKSTEP (0, true, 9, Integer.class),
        @SuppressWarnings("rawtypes") WORKSTEP_ERP (0, true, 9, Integer.class),
        @SuppressWarnings("rawtypes") POSITION (0, true, 9, Integer.class),
        @SuppressWarnings("rawtypes") POSITION_MIRRORED (0, true, 9, Integer.class),
        @SuppressWarnings("rawtypes") STATE (0, true, 5, String.class);

        private final int maxLen;
        private final boolean nullable;
        /**
         * Every constant here passes 0, so toString always falls back to the constant name.
         */
        private final int resourceId;

        @SuppressWarnings("rawtypes")private final Class type;
        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @SuppressWarnings("rawtypes")
        @Override public Class getType() {
            return this.type;
        }
        /** {@inheritDoc} */
        @Override public int getMaxLength() {
            return this.maxLen;
        }
        /** {@inheritDoc} */
        @Override public String toString() {
            // Only a positive id is looked up in ResourcePool; with the 0 used by all constants,
            // COLUMN.CLUSTER_NAME prints as "CLUSTER_NAME".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }
        /** {@inheritDoc} */
        @Override public boolean isNullable() {
            return this.nullable;
        }
        /** {@inheritDoc} */
        @Override public int getResourceId() {
            return this.resourceId;
        }

    }


    /**
     * Both timestamps default to the moment the object is constructed, so a new row has values for
     * these NOT NULL columns without any setter call.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP) private Date created = new Date();
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP) private Date stamp = new Date();
    @Column(name = "CLUSTER_NAME", precision = 0, length = 40, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private String clusterName;
    @Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = false) private String workorderNo;
    @Column(name = "WORKSTEP", precision = 0, length = 9, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = true) private Integer workstep;
    @Column(name = "WORKSTEP_ERP", precision = 0, length = 9, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = true) private Integer workstepErp;
    @Column(name = "POSITION", precision = 0, length = 9, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = true) private Integer position;
    @Column(name = "POSITION_MIRRORED", precision = 0, length = 9, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = true) private Integer positionMirrored;
    /**
     * Defaults to "ADD" on a new object, although the column itself allows null and holds at most
     * 5 characters.
     */
    @Column(name = "STATE", precision = 0, length = 5, table = "TRAN_ORDER_CLUSTER_ITEM", nullable = true) private String state = "ADD";




    /**
     * Not mapped to any column: these ids live only in memory, start at 0, and a freshly loaded
     * entity keeps 0 here until the setters are called.
     */
    @Transient
    long companyId;
    @Transient
    long clientId;
    @Transient
    long plantId;


    public Long getIdocId() {
        return this.idocId;
    }

    /**
     * As in every setter of a mapped column, testFormat runs before the assignment, so if it
     * throws, the field keeps its old value. Returning this lets calls be chained, for example new
     * TranTranOrderClusterItemDO().setIdocId(1L).setSource(2).
     */
    public TranTranOrderClusterItemDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    public Long getTranId() {
        return this.tranId;
    }

    /**
     * Changing tranId changes the object's identity for equals and hashCode; doing it while the
     * object sits in a HashSet or serves as a HashMap key leaves it filed under the old hash.
     */
    public TranTranOrderClusterItemDO setTranId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;
        return this;
    }

    public Integer getSource() {
        return this.source;
    }

    public TranTranOrderClusterItemDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "SOURCE", 3, 0, false);
        this.source = aValue;
        return this;
    }

    public Integer getStatus() {
        return this.status;
    }

    public TranTranOrderClusterItemDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "STATUS", 4, 0, false);
        this.status = aValue;
        return this;
    }

    public String getClientNo() {
        return this.clientNo;
    }

    public TranTranOrderClusterItemDO setClientNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "CLIENT_NO", 20, 0, false);
        this.clientNo = aValue;
        return this;
    }

    public String getCompanyNo() {
        return this.companyNo;
    }

    public TranTranOrderClusterItemDO setCompanyNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "COMPANY_NO", 20, 0, false);
        this.companyNo = aValue;
        return this;
    }

    public String getPlantNo() {
        return this.plantNo;
    }

    public TranTranOrderClusterItemDO setPlantNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "PLANT_NO", 20, 0, false);
        this.plantNo = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy, so a caller that mutates the returned Date cannot alter the stored
        // timestamp.
        return (this.created != null ? new Date(this.created.getTime()) : null);
    }

    public TranTranOrderClusterItemDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "CREATED", 14, 3, false);
        // Stores a copy of the caller's Date for the same reason; null reaches the field only if
        // testFormat, called with nullable false, returns normally for it.
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getStamp() {
        return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
    }

    public TranTranOrderClusterItemDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "STAMP", 14, 3, false);
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public TranTranOrderClusterItemDO setClusterName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "CLUSTER_NAME", 40, 0, false);
        this.clusterName = aValue;
        return this;
    }

    public String getWorkorderNo() {
        return this.workorderNo;
    }

    public TranTranOrderClusterItemDO setWorkorderNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER_ITEM", "WORKORDER_NO", 80, 0, false);
        this.workorderNo = aValue;
        return this;
    }

    public Integer getWorkstep() {
        return this.workstep;
    }

    public TranTranOrderClusterItemDO setWorkstep(Integer aValue) {
        // Nullable column, so testFormat receives true here, unlike the required columns above.
        DataObjectUtility.testFormat(aValue, true, "TRAN_ORDER_CLUSTER_ITEM", "WORKSTEP", 9, 0, false);
        this.workstep = aValue;
        return this;
    }

    public Integer getWorkstepErp() {
        return this.workstepErp;
    }

    public TranTranOrderClusterItemDO setWorkstepErp(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ORDER_CLUSTER_ITEM", "WORKSTEP_ERP", 9, 0, false);
        this.workstepErp = aValue;
        return this;
    }

    public Integer getPosition() {
        return this.position;
    }

    public TranTranOrderClusterItemDO setPosition(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ORDER_CLUSTER_ITEM", "POSITION", 9, 0, false);
        this.position = aValue;
        return this;
    }

    public Integer getPositionMirrored() {
        return this.positionMirrored;
    }

    public TranTranOrderClusterItemDO setPositionMirrored(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ORDER_CLUSTER_ITEM", "POSITION_MIRRORED", 9, 0, false);
        this.positionMirrored = aValue;
        return this;
    }

    public String getState() {
        return this.state;
    }

    public TranTranOrderClusterItemDO setState(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ORDER_CLUSTER_ITEM", "STATE", 5, 0, false);
        this.state = aValue;
        return this;
    }

    @Override public boolean equals(Object aObject) {
        // Identity is tranId alone: two instances with the same id are equal whatever their other
        // fields hold, and two unsaved instances whose ids are both null are also equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses an exact class comparison rather than instanceof, so an instance of a subclass
        // never equals an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranOrderClusterItemDO other = (TranTranOrderClusterItemDO) aObject;
        if (this.tranId == null) {
            if (other.tranId != null) {
                return false;
            }
        } else if (!this.tranId.equals(other.tranId)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws instead of hashing a null id, so an unsaved instance cannot go into a HashSet or
        // serve as a HashMap key. With tranId 5 the result is 31 * 1 + 5 = 36, because
        // Long.hashCode of a small non-negative value is the value itself.
        if (this.tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    @Override public String toString() {
        // The default string form uses trace mode true, and DataObjectUtility decides the output
        // format.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }


    public long getCompanyId() {
        return companyId;
    }

    /**
     * A plain setter without testFormat that returns nothing, so unlike the column setters it
     * cannot be chained.
     */
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(long plantId) {
        this.plantId = plantId;
    }
}
