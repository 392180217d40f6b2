/*
 * Maps one row of TRAN.TRAN_SERIAL_MERGE, which links a master serial, material and work order to
 * a slave serial, material and work order, together with plant, station, status and timestamps.
 * The nested COLUMN enum records each column's nullability, maximum length and Java type for
 * callers that work through ColumnInfo. Each persisted setter first passes the value, with the
 * same nullability, length and precision as its @Column annotation, to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Identity
 * rests on tranId alone, and a group of transient fields travels with the object without being
 * written to the table.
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

@Entity
@Table(name = "TRAN_SERIAL_MERGE", schema = "TRAN")
public class TranTranSerialMergeDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 1501286697L;

    /**
     * Every constant below passes 0 as its resource id, so toString on any constant falls back to
     * name(). The constants run alphabetically up to WORKSTEP_ERP, and the later columns are
     * appended after that.
     */
    public enum COLUMN implements ColumnInfo {

        CLIENT_NO(0, false, 20, String.class), COMPANY_NO(0, false, 20, String.class), CREATED(0, true, 11,
                Date.class), INFO_TEXT(0, true, 255, String.class), MASTER_MATERIAL_NO(0, false, 80,
                        String.class), MASTER_SERIAL_NO(0, false, 200, String.class), MASTER_WORKORDER_NO(0, false, 40, String.class), MERGE_DATE(
                                0, true, 11, Date.class), PLANT_NO(0, false, 20, String.class), SERIALNR_POS(0, true, 19,
                                        Long.class), SLAVE_MATERIAL_NO(0, false, 80, String.class), SLAVE_SERIAL_NO(0, false, 200,
                                                String.class), SLAVE_WORKORDER_NO(0, false, 40, String.class), SOURCE(0, false, 1,
                                                        Integer.class), STAMP(0, true, 11, Date.class), STATION_NO(0, true, 20,
                                                                String.class), STATUS(0, true, 3, Integer.class), TRAN_ID(0, false, 19,
                                                                        Long.class), WORKSTEP_ERP(0, true, 10, String.class),
        // Beginn Aufnahme neuer Spalten für Mitlaufende Komponente
        MERGE_FLAG(0, true, 1, String.class), MERGE_LEVEL(0, true, 1, Integer.class), ROOT_SERIAL_NO(0, true, 200,
                String.class), ROOT_WORKORDER_NO(0, true, 80, String.class), IDOC_ID(0, true, 19, Long.class);

        private final int maxLen;

        private final boolean nullable;

        /**
         * Only a value above 0 makes toString look up a label in ResourcePool; 0 means there is no
         * resource.
         */
        private final int resourceId;

        private final Class type;

        /**
         * The parameter order is (resourceId, nullable, maxLen, type), which differs from the
         * order the fields are declared in, so the constant lists above must follow this
         * signature.
         */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {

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

            // With resourceId 0, as for all constants here, CLIENT_NO.toString() returns
            // "CLIENT_NO" without touching ResourcePool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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
     * Defaults to "01", as does companyNo below, so a fresh object already has a value for both
     * non-null columns.
     */
    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String clientNo = "01";

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String companyNo = "01";

    /**
     * The timestamp is taken when the object is constructed, not when it is persisted. precision 3
     * is the same precision that setCreated passes to testFormat.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_SERIAL_MERGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "INFO_TEXT", precision = 0, length = 255, table = "TRAN_SERIAL_MERGE", nullable = true)
    private String infoText;

    /**
     * The master columns (material 80, serial 200, work order 40) have no defaults and stay null
     * until their setters run, even though each column is declared non-null.
     */
    @Column(name = "MASTER_MATERIAL_NO", precision = 0, length = 80, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String masterMaterialNo;

    @Column(name = "MASTER_SERIAL_NO", precision = 0, length = 200, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String masterSerialNo;

    @Column(name = "MASTER_WORKORDER_NO", precision = 0, length = 40, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String masterWorkorderNo;

    @Column(name = "MERGE_DATE", precision = 3, length = 11, table = "TRAN_SERIAL_MERGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date mergeDate;

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String plantNo;

    @Column(name = "SERIALNR_POS", precision = 0, length = 19, table = "TRAN_SERIAL_MERGE", nullable = true)
    private Long serialnrPos;

    /**
     * The slave columns use the same lengths as their master counterparts: 80, 200 and 40.
     */
    @Column(name = "SLAVE_MATERIAL_NO", precision = 0, length = 80, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String slaveMaterialNo;

    @Column(name = "SLAVE_SERIAL_NO", precision = 0, length = 200, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String slaveSerialNo;

    @Column(name = "SLAVE_WORKORDER_NO", precision = 0, length = 40, table = "TRAN_SERIAL_MERGE", nullable = false)
    private String slaveWorkorderNo;

    /**
     * SOURCE is declared non-null with length 1 but has no default, so it stays null until
     * setSource is called.
     */
    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_SERIAL_MERGE", nullable = false)
    private Integer source;

    @Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_SERIAL_MERGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "STATION_NO", precision = 0, length = 20, table = "TRAN_SERIAL_MERGE", nullable = true)
    private String stationNo;

    /**
     * A new object starts with status 0 rather than null.
     */
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_SERIAL_MERGE", nullable = true)
    private Integer status = 0;

    /**
     * tranId is the only field that equals and hashCode read. It is generated through the
     * generator named SEQ_TRANSERIALMERGE, so it stays null until the persistence layer assigns
     * it, unless setTranId is called first.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_SERIAL_MERGE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRANSERIALMERGE")
    private Long tranId;

    @Column(name = "WORKSTEP_ERP", precision = 0, length = 10, table = "TRAN_SERIAL_MERGE", nullable = true)
    private String workstepErp;

    // Beginn Aufnahme neuer Spalten für Mitlaufende Komponente
    @Column(name = "MERGE_FLAG", precision = 0, length = 1, table = "TRAN_SERIAL_MERGE", nullable = true)
    private String mergeFlag;

    @Column(name = "MERGE_LEVEL", precision = 0, length = 1, table = "TRAN_SERIAL_MERGE", nullable = true)
    private Integer mergeLevel;

    @Column(name = "ROOT_SERIAL_NO", precision = 0, length = 200, table = "TRAN_SERIAL_MERGE", nullable = true)
    private String rootSerialNo;

    /**
     * ROOT_WORKORDER_NO allows 80 characters, while MASTER_WORKORDER_NO and SLAVE_WORKORDER_NO
     * allow 40.
     */
    @Column(name = "ROOT_WORKORDER_NO", precision = 0, length = 80, table = "TRAN_SERIAL_MERGE", nullable = true)
    private String rootWorkorderNo;

    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_SERIAL_MERGE", nullable = true)
    private Long idocId;

    // Ende Aufnahme neuer Spalten für Mitlaufende Komponente

    // Beginn Deklaration neuer Felder für Mitlaufende Komponente (nicht persistiert)
    @Transient
    private long snrId;
    @Transient
    private long snrIdMerge;
    @Transient
    private long plantId;
    @Transient
    private long clientId;
    @Transient
    private long companyId;
    /**
     * Unlike created, mergeDate and stamp, this Date is stored and returned as the same instance,
     * so a caller that changes it changes this object's value.
     */
    @Transient
    private Date triggerStamp;

    // Ende Deklaration neuer Felder für Mitlaufende Komponente

    public String getClientNo() {

        return clientNo;
    }

    public TranTranSerialMergeDO setClientNo(final String aValue) {

        // Arguments are (value, nullable, table, column, maxLength, precision, false). The field
        // is assigned only after the call returns, so if the check throws, the previous value
        // stays in place.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    public String getCompanyNo() {

        return companyNo;
    }

    public TranTranSerialMergeDO setCompanyNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    public Date getCreated() {

        // A copy is returned, so a caller that mutates the returned Date does not change the
        // stored timestamp.
        return (created != null) ? new Date(created.getTime()) : null;
    }

    public TranTranSerialMergeDO setCreated(final Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "CREATED", 11, 3, false);
        // A copy of the argument is stored, so later changes to the caller's Date do not reach
        // this object. A null argument stores null.
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getInfoText() {

        return infoText;
    }

    public TranTranSerialMergeDO setInfoText(final String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "INFO_TEXT", 255, 0, false);
        infoText = aValue;
        return this;
    }

    public String getMasterMaterialNo() {

        return masterMaterialNo;
    }

    public TranTranSerialMergeDO setMasterMaterialNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "MASTER_MATERIAL_NO", 80, 0, false);
        masterMaterialNo = aValue;
        return this;
    }

    public String getMasterSerialNo() {

        return masterSerialNo;
    }

    public TranTranSerialMergeDO setMasterSerialNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "MASTER_SERIAL_NO", 200, 0, false);
        masterSerialNo = aValue;
        return this;
    }

    public String getMasterWorkorderNo() {

        return masterWorkorderNo;
    }

    public TranTranSerialMergeDO setMasterWorkorderNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "MASTER_WORKORDER_NO", 40, 0, false);
        masterWorkorderNo = aValue;
        return this;
    }

    public Date getMergeDate() {

        return (mergeDate != null) ? new Date(mergeDate.getTime()) : null;
    }

    public TranTranSerialMergeDO setMergeDate(final Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "MERGE_DATE", 11, 3, false);
        // The copy on set and on get is repeated here for mergeDate and again for stamp.
        mergeDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getPlantNo() {

        return plantNo;
    }

    public TranTranSerialMergeDO setPlantNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    public Long getSerialnrPos() {

        return serialnrPos;
    }

    public TranTranSerialMergeDO setSerialnrPos(final Long aValue) {

        // Numeric columns pass their digit count as the length. Here that is 19 digits, the width
        // of a signed long.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "SERIALNR_POS", 19, 0, false);
        serialnrPos = aValue;
        return this;
    }

    public String getSlaveMaterialNo() {

        return slaveMaterialNo;
    }

    public TranTranSerialMergeDO setSlaveMaterialNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "SLAVE_MATERIAL_NO", 80, 0, false);
        slaveMaterialNo = aValue;
        return this;
    }

    public String getSlaveSerialNo() {

        return slaveSerialNo;
    }

    public TranTranSerialMergeDO setSlaveSerialNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "SLAVE_SERIAL_NO", 200, 0, false);
        slaveSerialNo = aValue;
        return this;
    }

    public String getSlaveWorkorderNo() {

        return slaveWorkorderNo;
    }

    public TranTranSerialMergeDO setSlaveWorkorderNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "SLAVE_WORKORDER_NO", 40, 0, false);
        slaveWorkorderNo = aValue;
        return this;
    }

    public Integer getSource() {

        return source;
    }

    public TranTranSerialMergeDO setSource(final Integer aValue) {

        // The length limit passed for SOURCE is 1 with precision 0, the same as the @Column
        // annotation.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }

    public Date getStamp() {

        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    public TranTranSerialMergeDO setStamp(final Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "STAMP", 11, 3, false);
        // A new object's stamp is set at construction just like created; calling this setter
        // replaces it with a copy of the given value.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getStationNo() {

        return stationNo;
    }

    public TranTranSerialMergeDO setStationNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "STATION_NO", 20, 0, false);
        stationNo = aValue;
        return this;
    }

    public Integer getStatus() {

        return status;
    }

    public TranTranSerialMergeDO setStatus(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "STATUS", 3, 0, false);
        status = aValue;
        return this;
    }

    public Long getTranId() {

        return tranId;
    }

    public TranTranSerialMergeDO setTranId(final Long aValue) {

        // The check is made with nullable false. Setting tranId directly changes the identity that
        // equals and hashCode use.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SERIAL_MERGE", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    public String getWorkstepErp() {

        return workstepErp;
    }

    public TranTranSerialMergeDO setWorkstepErp(final String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "WORKSTEP_ERP", 10, 0, false);
        workstepErp = aValue;
        return this;
    }

    // Beginn Zugriffsmethoden neuer Spalten für Mitlaufende Komponente
    public String getMergeFlag() {

        return mergeFlag;
    }

    public TranTranSerialMergeDO setMergeFlag(final String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "MERGE_FLAG", 1, 0, false);
        mergeFlag = aValue;
        return this;
    }

    public Integer getMergeLevel() {

        return mergeLevel;
    }

    public TranTranSerialMergeDO setMergeLevel(final Integer aValue) {

        // MERGE_LEVEL is checked with length 1, the same limit as MERGE_FLAG above it.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "MERGE_LEVEL", 1, 0, false);
        mergeLevel = aValue;
        return this;
    }

    public String getRootSerialNo() {

        return rootSerialNo;
    }

    public TranTranSerialMergeDO setRootSerialNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "ROOT_SERIAL_NO", 200, 0, false);
        rootSerialNo = aValue;
        return this;
    }

    public String getRootWorkorderNo() {

        return rootWorkorderNo;
    }

    public TranTranSerialMergeDO setRootWorkorderNo(final String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "ROOT_WORKORDER_NO", 80, 0, false);
        rootWorkorderNo = aValue;
        return this;
    }

    public Long getIdocId() {

        return idocId;
    }

    public TranTranSerialMergeDO setIdocId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SERIAL_MERGE", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    // Ende Zugriffsmethoden neuer Spalten für Mitlaufende Komponente

    @Override
    public boolean equals(final Object aObject) {

        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Comparing getClass() instead of instanceof means an instance of a subclass never equals
        // an instance of this class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranSerialMergeDO other = (TranTranSerialMergeDO) aObject;

        // When both tranIds are null the objects count as equal, so two unsaved instances equal
        // each other whatever their other fields hold. When both tranIds are, say, 42, they are
        // equal even if every other column differs.
        if (tranId == null) {
            if (other.tranId != null) {
                return false;
            }
        } else {
            if (!tranId.equals(other.tranId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {

        int hashCode = 1;

        final int PRIME = 31;

        // Unlike equals, which accepts a null tranId, hashCode throws here. An object whose id has
        // not been assigned therefore cannot be placed in a HashSet or used as a HashMap key.
        if (tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        // The result is 31 * 1 + tranId.hashCode(). For tranId 5, Long.hashCode gives 5, so the
        // result is 36.
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {

        // The no-argument form always passes true as the trace flag to the overload below.
        return this.toString(true);
    }

    public String toString(final boolean trace) {

        // The string is produced by DataObjectUtility, so its format is set there and not in this
        // class.
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * These accessors are not persisted. They return the primitive default 0 until their setter is
     * called, and their setters run no format check.
     */
    public long getSnrId() {
        return snrId;
    }

    public void setSnrId(final long snrId) {
        this.snrId = snrId;
    }

    public long getSnrIdMerge() {
        return snrIdMerge;
    }

    public void setSnrIdMerge(final long snrIdMerge) {
        this.snrIdMerge = snrIdMerge;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(final long plantId) {
        this.plantId = plantId;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(final long clientId) {
        this.clientId = clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(final long companyId) {
        this.companyId = companyId;
    }

    public Date getTriggerStamp() {
        return triggerStamp;
    }

    public void setTriggerStamp(final Date triggerStamp) {
        this.triggerStamp = triggerStamp;
    }

}
