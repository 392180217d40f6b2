/*
 * Maps one row of table TRAN.TRAN_MACHINE_CONDITION to a JPA entity with one annotated field per
 * column. Each column has a getter and a chaining setter that first passes the value through
 * DataObjectUtility.testFormat, using the same nullability, length and precision as its @Column
 * annotation. The nested COLUMN enum repeats that metadata in a form generic code can read without
 * reflection. CHANGEFLAG converts between the stored integer and named constants. Equality and
 * hashing rest only on tranId, and plantID is carried in memory only and never persisted.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(
    schema = "TRAN",
    name = "TRAN_MACHINE_CONDITION"
)
public class TranTranMachineConditionDO implements Serializable, com.peldato.util.persistence.DO {
    @javax.persistence.Transient
    private static final long serialVersionUID = -704701348;

    /**
     * Holds one constant per mapped column, in the same order as the fields below. The constructor
     * arguments are resource id, nullable, maximum length and Java type. Every constant here
     * passes resource id 0, so toString falls back to the constant name; for example,
     * CONDITION_CODE prints "CONDITION_CODE". CHANGE_FLAG reports the CHANGEFLAG enum as its type
     * even though the field stores an Integer.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        TRAN_ID(0, false, 19, java.lang.Long.class),
        IDOC_ID(0, false, 19, java.lang.Long.class),
        SOURCE(0, false, 3, java.lang.Integer.class),
        STATUS(0, false, 3, java.lang.Integer.class),
        PLANT_NO(0, false, 20, java.lang.String.class),
        CLIENT_NO(0, false, 20, java.lang.String.class),
        COMPANY_NO(0, false, 20, java.lang.String.class),
        STATION_NO(0, false, 100, java.lang.String.class),
        RESOURCE_NAME(0, true, 150, java.lang.String.class),
        USER_NAME(0, true, 50, java.lang.String.class),
        EXT_USER_NUMBER(0, true, 120, java.lang.String.class),
        CONDITION_CODE(0, false, 256, java.lang.String.class),
        CONDITION_DESC(0, false, 256, java.lang.String.class),
        CONDITION_NAME(0, false, 256, java.lang.String.class),
        DETECTION_POINT_NAME(0, true, 120, java.lang.String.class),
        DATE_FROM(0, false, 14, java.util.Date.class),
        DATE_TO(0, false, 14, java.util.Date.class),
        ADDITIONAL_DATA(0, true, 40, java.lang.String.class),
        CONDITION_TEXT(0, true, 200, java.lang.String.class),
        CHANGE_FLAG(0, false, 1, TranTranMachineConditionDO.CHANGEFLAG.class);

        public java.lang.Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Looks up a localized label from ResourcePool only when the resource id is positive; with
         * 0 or a negative id it returns the enum name.
         */
        public java.lang.String toString() {
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final java.lang.Class type;

        /**
         * The argument order is (resourceId, nullable, maxLen, type), which differs from the order
         * the fields are declared in, so new constants must follow this signature.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
    }

    /**
     * Initialized to the time of construction, so a new instance already has a value for this
     * non-null column. The length 14 and precision 3 are also passed to testFormat in setStamp and
     * must be kept in step with it.
     */
    @Column(
        name = "STAMP",
        table = "TRAN_MACHINE_CONDITION",
        length = 14,
        scale = 0,
        precision = 3,
        nullable = false
    )
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new Date();

    /**
     * Also defaults to the construction time, like stamp. Loading a row from the database replaces
     * this default with the stored value.
     */
    @Column(
        name = "CREATED",
        table = "TRAN_MACHINE_CONDITION",
        length = 14,
        scale = 0,
        precision = 3,
        nullable = false
    )
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created = new Date();

    /**
     * Primary key, filled by the JPA provider through the named generator. It stays null on a new
     * instance until it is assigned, and hashCode below depends on it being set.
     */
    @Column(
        name = "TRAN_ID",
        table = "TRAN_MACHINE_CONDITION",
        length = 19,
        scale = 0,
        precision = 0,
        nullable = false
    )
    @Id
    @GeneratedValue(
        strategy = javax.persistence.GenerationType.AUTO,
        generator = "SEQ_TRAN_MACHINE_CONDITION"
    )
    private java.lang.Long tranId;

    @Column(
        name = "IDOC_ID",
        table = "TRAN_MACHINE_CONDITION",
        length = 19,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.Long idocId;

    @Column(
        name = "SOURCE",
        table = "TRAN_MACHINE_CONDITION",
        length = 3,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.Integer source;

    @Column(
        name = "STATUS",
        table = "TRAN_MACHINE_CONDITION",
        length = 3,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.Integer status;

    @Column(
        name = "PLANT_NO",
        table = "TRAN_MACHINE_CONDITION",
        length = 20,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.String plantNo;

    @Column(
        name = "CLIENT_NO",
        table = "TRAN_MACHINE_CONDITION",
        length = 20,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.String clientNo;

    @Column(
        name = "COMPANY_NO",
        table = "TRAN_MACHINE_CONDITION",
        length = 20,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.String companyNo;

    @Column(
        name = "STATION_NO",
        table = "TRAN_MACHINE_CONDITION",
        length = 100,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.String stationNo;

    /**
     * No nullable attribute is given, so the JPA default of nullable applies. This matches
     * RESOURCE_NAME being nullable in COLUMN and the true flag passed in its setter.
     */
    @Column(
        name = "RESOURCE_NAME",
        table = "TRAN_MACHINE_CONDITION",
        length = 150,
        scale = 0,
        precision = 0
    )
    private java.lang.String resourceName;

    @Column(
        name = "USER_NAME",
        table = "TRAN_MACHINE_CONDITION",
        length = 50,
        scale = 0,
        precision = 0
    )
    private java.lang.String userName;

    @Column(
        name = "EXT_USER_NUMBER",
        table = "TRAN_MACHINE_CONDITION",
        length = 120,
        scale = 0,
        precision = 0
    )
    private java.lang.String extUserNumber;

    @Column(
        name = "CONDITION_CODE",
        table = "TRAN_MACHINE_CONDITION",
        length = 256,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.String conditionCode;

    @Column(
        name = "CONDITION_DESC",
        table = "TRAN_MACHINE_CONDITION",
        length = 256,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.String conditionDesc;

    @Column(
        name = "CONDITION_NAME",
        table = "TRAN_MACHINE_CONDITION",
        length = 256,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.String conditionName;

    @Column(
        name = "DETECTION_POINT_NAME",
        table = "TRAN_MACHINE_CONDITION",
        length = 120,
        scale = 0,
        precision = 0
    )
    private java.lang.String detectionPointName;

    @Column(
        name = "DATE_FROM",
        table = "TRAN_MACHINE_CONDITION",
        length = 14,
        scale = 0,
        precision = 3,
        nullable = false
    )
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dateFrom;

    @Column(
        name = "DATE_TO",
        table = "TRAN_MACHINE_CONDITION",
        length = 14,
        scale = 0,
        precision = 3,
        nullable = false
    )
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dateTo;

    @Column(
        name = "ADDITIONAL_DATA",
        table = "TRAN_MACHINE_CONDITION",
        length = 40,
        scale = 0,
        precision = 0
    )
    private java.lang.String additionalData;

    @Column(
        name = "CONDITION_TEXT",
        table = "TRAN_MACHINE_CONDITION",
        length = 200,
        scale = 0,
        precision = 0
    )
    private java.lang.String conditionText;

    /**
     * Holds the raw integer flag. Callers see it as a CHANGEFLAG through getChangeFlag and
     * setChangeFlag, which convert in both directions.
     */
    @Column(
        name = "CHANGE_FLAG",
        table = "TRAN_MACHINE_CONDITION",
        length = 1,
        scale = 0,
        precision = 0,
        nullable = false
    )
    private java.lang.Integer changeFlag;

    /**
     * Returns a new Date on each call, so a caller that mutates the result does not change the
     * entity's field.
     */
    public java.util.Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranMachineConditionDO setStamp(java.util.Date aValue) {
        // The second argument is the column's nullability, and the numbers repeat the @Column
        // length and precision. Changing the mapping therefore means changing this call and the
        // COLUMN constant as well.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "STAMP", 14, 3, false);
        // Stores a copy so that later changes to the caller's Date object do not leak into the
        // entity.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranMachineConditionDO setCreated(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getTranId() {
        return tranId;
    }

    public TranTranMachineConditionDO setTranId(java.lang.Long aValue) {
        // The key is passed to testFormat with nullable false, the same as the other non-null
        // columns.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    public java.lang.Long getIdocId() {
        return idocId;
    }

    public TranTranMachineConditionDO setIdocId(java.lang.Long aValue) {
        // Like every other column setter, this validates the value before assigning it. The field
        // is changed only if testFormat returns normally.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    public java.lang.Integer getSource() {
        return source;
    }

    public TranTranMachineConditionDO setSource(java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }

    public java.lang.Integer getStatus() {
        return status;
    }

    public TranTranMachineConditionDO setStatus(java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "STATUS", 3, 0, false);
        status = aValue;
        return this;
    }

    public java.lang.String getPlantNo() {
        return plantNo;
    }

    public TranTranMachineConditionDO setPlantNo(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    public java.lang.String getClientNo() {
        return clientNo;
    }

    public TranTranMachineConditionDO setClientNo(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    public java.lang.String getCompanyNo() {
        return companyNo;
    }

    public TranTranMachineConditionDO setCompanyNo(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    public java.lang.String getStationNo() {
        return stationNo;
    }

    public TranTranMachineConditionDO setStationNo(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "STATION_NO", 100, 0, false);
        stationNo = aValue;
        return this;
    }

    public java.lang.String getResourceName() {
        return resourceName;
    }

    public TranTranMachineConditionDO setResourceName(java.lang.String aValue) {
        // Passes true for nullability because RESOURCE_NAME is an optional column. The same holds
        // for USER_NAME, EXT_USER_NUMBER, DETECTION_POINT_NAME, ADDITIONAL_DATA and
        // CONDITION_TEXT.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_CONDITION", "RESOURCE_NAME", 150, 0, false);
        resourceName = aValue;
        return this;
    }

    public java.lang.String getUserName() {
        return userName;
    }

    public TranTranMachineConditionDO setUserName(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_CONDITION", "USER_NAME", 50, 0, false);
        userName = aValue;
        return this;
    }

    public java.lang.String getExtUserNumber() {
        return extUserNumber;
    }

    public TranTranMachineConditionDO setExtUserNumber(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_CONDITION", "EXT_USER_NUMBER", 120, 0, false);
        extUserNumber = aValue;
        return this;
    }

    public java.lang.String getConditionCode() {
        return conditionCode;
    }

    public TranTranMachineConditionDO setConditionCode(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "CONDITION_CODE", 256, 0, false);
        conditionCode = aValue;
        return this;
    }

    public java.lang.String getConditionDesc() {
        return conditionDesc;
    }

    public TranTranMachineConditionDO setConditionDesc(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "CONDITION_DESC", 256, 0, false);
        conditionDesc = aValue;
        return this;
    }

    public java.lang.String getConditionName() {
        return conditionName;
    }

    public TranTranMachineConditionDO setConditionName(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "CONDITION_NAME", 256, 0, false);
        conditionName = aValue;
        return this;
    }

    public java.lang.String getDetectionPointName() {
        return detectionPointName;
    }

    public TranTranMachineConditionDO setDetectionPointName(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_CONDITION", "DETECTION_POINT_NAME", 120, 0, false);
        detectionPointName = aValue;
        return this;
    }

    public java.util.Date getDateFrom() {
        return dateFrom != null ? new Date(dateFrom.getTime()) : null;
    }

    public TranTranMachineConditionDO setDateFrom(java.util.Date aValue) {
        // Uses the same length 14 and precision 3 as the other timestamp columns, and copies the
        // value the same way setStamp does.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "DATE_FROM", 14, 3, false);
        dateFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getDateTo() {
        return dateTo != null ? new Date(dateTo.getTime()) : null;
    }

    public TranTranMachineConditionDO setDateTo(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_CONDITION", "DATE_TO", 14, 3, false);
        dateTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.String getAdditionalData() {
        return additionalData;
    }

    public TranTranMachineConditionDO setAdditionalData(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_CONDITION", "ADDITIONAL_DATA", 40, 0, false);
        additionalData = aValue;
        return this;
    }

    public java.lang.String getConditionText() {
        return conditionText;
    }

    public TranTranMachineConditionDO setConditionText(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_CONDITION", "CONDITION_TEXT", 200, 0, false);
        conditionText = aValue;
        return this;
    }

    /**
     * Maps the stored integers 0, 1 and 2 to ADDED, CHANGED and DELETED. UNDEF has no integer of
     * its own and stands for any stored value that matches none of them.
     */
    public enum CHANGEFLAG implements com.peldato.util.persistence.FlaggedEnum<TranTranMachineConditionDO.CHANGEFLAG, java.lang.Integer> {
        ADDED(0, null),
        CHANGED(1, null),
        DELETED(2, null),
        /**
         * UNDEF is the only constant with a resource id, and its flag is null. Because of that,
         * setChangeFlag treats it as "no change" rather than writing a value.
         */
        @Deprecated
        UNDEF(null, 75008);

        public java.lang.Integer getFlag() {
            return flag;
        }

        /**
         * Only UNDEF carries a resource id, so it is the only constant whose text comes from
         * ResourcePool. The others print their names.
         */
        public java.lang.String toString() {
            if (resourceId != null) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId.intValue());
            } else {
                return name();
            }
        }

        /**
         * Maps a stored integer back to its constant. Values that match no constant's flag come
         * back as UNDEF.
         */
        public static TranTranMachineConditionDO.CHANGEFLAG getForFlag(java.lang.Integer aFlag) {
            return com.peldato.util.persistence.FlaggedEnumUtility.getForFlag(TranTranMachineConditionDO.CHANGEFLAG.class, aFlag, UNDEF);
        }

        private final java.lang.Integer flag;
        private final java.lang.Integer resourceId;

        /**
         * The flag is the integer written to CHANGE_FLAG, and the resource id selects the display
         * text used by toString.
         */
        CHANGEFLAG(java.lang.Integer aFlag, java.lang.Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }
    }

    /**
     * Converts on every call rather than caching. For example, a stored 2 yields DELETED. A new
     * instance starts with changeFlag null, so the result then depends on how getForFlag handles a
     * null flag.
     */
    public TranTranMachineConditionDO.CHANGEFLAG getChangeFlag() {
        return TranTranMachineConditionDO.CHANGEFLAG.getForFlag(changeFlag);
    }

    /**
     * Stores the constant's integer flag. Passing null leaves the column value null; UNDEF keeps
     * the flag already stored.
     */
    public TranTranMachineConditionDO setChangeFlag(TranTranMachineConditionDO.CHANGEFLAG aValue) {
        // This setter does not call testFormat, unlike the other column setters. Its input is
        // limited to the enum constants or null.
        if (aValue == null) {
            changeFlag = null;
        } else if (aValue != TranTranMachineConditionDO.CHANGEFLAG.UNDEF) {
            changeFlag = aValue.getFlag();
        }
        return this;
    }
    
    /**
     * Identity comes only from tranId, so two loaded rows with the same key are equal even if
     * other columns differ.
     */
    @Override
    public boolean equals(java.lang.Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            // Comparing getClass rather than using instanceof means a subclass instance is never
            // equal to an instance of this class.
            return false;
        }
        // Two instances that both have a null tranId are treated as equal by this branch. The cast
        // cannot fail here, because the class check above already matched.
        if (this.tranId == null) {
            TranTranMachineConditionDO other = (TranTranMachineConditionDO) aObject;
            if (other.tranId != null) {
                return false;
            }
        } else if (!this.tranId.equals(((TranTranMachineConditionDO) aObject).tranId)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException when tranId is null, so an instance must not be used as a hash
     * key or set element before its key is assigned. For example, tranId 5 gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (tranId == null) {
            throw new java.lang.IllegalStateException("Identifier tranId is null!");
        }
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    /**
     * Delegates with trace set to true. Its formatting is handled entirely by DataObjectUtility.
     */
    @Override
    public java.lang.String toString() {
        return toString(true);
    }

    public java.lang.String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

    @Transient
    Long plantID;

	public java.lang.Long getPlantID() {
		return plantID;
	}

	/**
	 * Assigns the value directly with no testFormat check, since there is no column constraint to
	 * validate against.
	 */
	public TranTranMachineConditionDO setPlantID(java.lang.Long plantID) {
		this.plantID = plantID;
		return this;
	}
}
