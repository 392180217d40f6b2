/*
 * Maps one row of the ML.TRANSPORT_ORDER table to a persistent object with a chainable setter for
 * each column. Each scalar setter passes its value, with the column's nullability, name, length
 * and precision, to DataObjectUtility.testFormat before storing it. The nested COLUMN enum repeats
 * that column metadata for generic code. Stop points and the linked work-order and picking lists
 * are held in transient fields. Setting a stop point object also sets its id column, but setting
 * the id alone leaves the object untouched. Identity rests only on the generated id, which must be
 * set before hashing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.TransportState;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Declares the unique-key class for this entity and binds it to the TRANSPORT_ORDER table in the
 * ML schema.
 */
@UniqueKeys({ MlTransportOrderUkUniqueKey.class })
@Entity
@Table(schema = "ML", name = "TRANSPORT_ORDER")
public class MlTransportOrderDO implements Serializable, HasHistory {

    // Static fields are not persisted anyway, so this only fixes the serialization version for the
    // Serializable contract.
    @Transient
    private static final long serialVersionUID = -1946841224L;

    // Column metadata listed in table order, one constant per persistent column. Each constant
    // carries a resource id, a nullable flag, a maximum length and a Java type, matching the
    // setters' testFormat arguments. For example, A_DESC(0, true, 120, String.class) is nullable
    // with a length of 120.
    public static enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        PLANT_ID(0, false, 19, Long.class),

        A_NAME(0, false, 40, String.class),

        A_DESC(0, true, 120, String.class),

        A_COMMENT(0, true, 2000, String.class),

        PRIORITY(0, true, 50, String.class),

        SRC_STOP_POINT_ID(0, true, 19, Long.class),

        DEST_STOP_POINT_ID(0, true, 19, Long.class),

        EARLIEST_START_DATE(0, true, 14, Date.class),

        LATEST_START_DATE(0, true, 14, Date.class),

        EARLIEST_DELIVERY_DATE(0, true, 14, Date.class),

        LATEST_DELIVERY_DATE(0, true, 14, Date.class),

        /**
         * Typed as TransportState here, although the entity field stores the state's String flag
         * in a column of length 10.
         */
        STATE(0, true, 10, TransportState.class),

        STATE_COMMENT(0, true, 2000, String.class),

        ACTUAL_STOP_POINT_ID(0, true, 19, Long.class);

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;

        /**
         * The argument order (resource id, nullable, length, type) differs from the field
         * declaration order, so new constants must follow this parameter order.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        /**
         * Resolves a display label through ResourcePool only when a positive resource id is set.
         * Every constant here passes 0, so each falls back to its enum name; for example,
         * A_NAME.toString() yields "A_NAME".
         */
        @Override
        public String toString() {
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

    // The key comes from the SEQ_TRANSPORT_ORDER generator, so it stays null until the persistence
    // provider assigns it. equals and hashCode depend on it.
    @javax.persistence.Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRANSPORT_ORDER")
    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "ID", precision = 0, length = 19, nullable = false)
    private Long id;

    // Both timestamps start at construction time, which fills the non-null columns before the
    // first save. Callers can overwrite them through the setters.
    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "STAMP", precision = 3, length = 14, nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "CREATED", precision = 3, length = 14, nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "USER_ID", precision = 0, length = 19, nullable = false)
    private Long userId;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "PLANT_ID", precision = 0, length = 19, nullable = false)
    private Long plantId;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "A_NAME", precision = 0, length = 40, nullable = false)
    private String name;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "A_DESC", precision = 0, length = 120, nullable = true)
    private String desc;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "A_COMMENT", precision = 0, length = 2000, nullable = true)
    private String comment;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "PRIORITY", precision = 0, length = 50, nullable = true)
    private String priority;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "SRC_STOP_POINT_ID", precision = 0, length = 19, nullable = true)
    private Long srcStopPointId;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "DEST_STOP_POINT_ID", precision = 0, length = 19, nullable = true)
    private Long destStopPointId;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "EARLIEST_START_DATE", precision = 3, length = 14, nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date earliestStartDate;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "LATEST_START_DATE", precision = 3, length = 14, nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date latestStartDate;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "EARLIEST_DELIVERY_DATE", precision = 3, length = 14, nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date earliestDeliveryDate;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "LATEST_DELIVERY_DATE", precision = 3, length = 14, nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date latestDeliveryDate;

    // Holds the state's flag string rather than the enum; getState and setState convert between
    // the two.
    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "STATE", precision = 0, length = 10, nullable = true)
    private String state;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "STATE_COMMENT", precision = 0, length = 2000, nullable = true)
    private String stateComment;

    @javax.persistence.Column(table = "TRANSPORT_ORDER", name = "ACTUAL_STOP_POINT_ID", precision = 0, length = 19, nullable = true)
    private Long actualStopPointId;

    // The transient fields below are never written by the persistence mapping. They hold related
    // objects that callers attach, and they start null.
    @Transient
    private MlStopPointDO srcStopPoint;

    @Transient
    private MlStopPointDO destStopPoint;

    @Transient
    private MlStopPointDO actualStopPoint;

    @Transient
    private List<MlTrpordWorkorderDO> trpordWorkorders;

    @Transient
    private List<MlTrpordPickingDO> trpordPickings;

    // Names the class that holds history rows for this entity, as required by the HasHistory
    // interface.
    public Class<MlTransportOrderHistDO> getHistoryDataObjectClass() {
        return MlTransportOrderHistDO.class;
    }

    public Long getId() {
        return id;
    }

    public MlTransportOrderDO setId(Long aValue) {
        // The false flag passed here marks the column as non-nullable, matching COLUMN.ID.
        // Nullable columns pass true in the same position.
        DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so a caller mutating the returned Date cannot change the stored
        // timestamp. Every Date getter here does the same.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    public MlTransportOrderDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "STAMP", 14, 3, false);
        // Stores a copy of the caller's Date, so later changes to the argument do not leak into
        // the entity. null is kept as null.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    public MlTransportOrderDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "CREATED", 14, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MlTransportOrderDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public MlTransportOrderDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public MlTransportOrderDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "A_NAME", 40, 0, false);
        name = aValue;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public MlTransportOrderDO setDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "A_DESC", 120, 0, false);
        desc = aValue;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public MlTransportOrderDO setComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "A_COMMENT", 2000, 0, false);
        comment = aValue;
        return this;
    }

    public String getPriority() {
        return priority;
    }

    public MlTransportOrderDO setPriority(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "PRIORITY", 50, 0, false);
        priority = aValue;
        return this;
    }

    public Long getSrcStopPointId() {
        return srcStopPointId;
    }

    public MlTransportOrderDO setSrcStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "SRC_STOP_POINT_ID", 19, 0, false);
        srcStopPointId = aValue;
        return this;
    }

    public Long getDestStopPointId() {
        return destStopPointId;
    }

    public MlTransportOrderDO setDestStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "DEST_STOP_POINT_ID", 19, 0, false);
        destStopPointId = aValue;
        return this;
    }

    public Date getEarliestStartDate() {
        return (earliestStartDate != null) ? new Date(earliestStartDate.getTime()) : null;
    }

    public MlTransportOrderDO setEarliestStartDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "EARLIEST_START_DATE", 14, 3, false);
        earliestStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getLatestStartDate() {
        return (latestStartDate != null) ? new Date(latestStartDate.getTime()) : null;
    }

    public MlTransportOrderDO setLatestStartDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "LATEST_START_DATE", 14, 3, false);
        latestStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getEarliestDeliveryDate() {
        return (earliestDeliveryDate != null) ? new Date(earliestDeliveryDate.getTime()) : null;
    }

    public MlTransportOrderDO setEarliestDeliveryDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "EARLIEST_DELIVERY_DATE", 14, 3, false);
        earliestDeliveryDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getLatestDeliveryDate() {
        return (latestDeliveryDate != null) ? new Date(latestDeliveryDate.getTime()) : null;
    }

    public MlTransportOrderDO setLatestDeliveryDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "LATEST_DELIVERY_DATE", 14, 3, false);
        latestDeliveryDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    // Converts the stored flag back to the enum through TransportState.getForFlag, including when
    // no state is stored.
    public TransportState getState() {
        return TransportState.getForFlag(this.state);
    }

    // A null argument clears the state and UNDEF is ignored, leaving any earlier flag in place.
    // Any other value stores its flag. For example, setState(X) followed by setState(UNDEF) still
    // reports X. No testFormat check runs on this column.
    public MlTransportOrderDO setState(TransportState aValue) {
        if (aValue == null) {
            state = null;
        } else if (aValue != TransportState.UNDEF) {
            state = aValue.getFlag();
        }
        return this;
    }

    public String getStateComment() {
        return stateComment;
    }

    public MlTransportOrderDO setStateComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "STATE_COMMENT", 2000, 0, false);
        stateComment = aValue;
        return this;
    }

    public Long getActualStopPointId() {
        return actualStopPointId;
    }

    public MlTransportOrderDO setActualStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER", "ACTUAL_STOP_POINT_ID", 19, 0, false);
        actualStopPointId = aValue;
        return this;
    }

    // Two orders are equal when they are the same class and have equal ids. Two orders that both
    // have a null id also count as equal, so unsaved orders cannot be told apart.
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
        final MlTransportOrderDO other = (MlTransportOrderDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, consistent with equals. For an id of 5L, the result is 31 * 1 + 5 =
        // 36.
        final int PRIME = 31;
        int result = 1;
        // Throws instead of hashing a null id, so an order must carry an id before it goes into a
        // HashSet or becomes a HashMap key.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    // The trace flag is passed straight to DataObjectUtility.toString. The no-argument toString
    // always passes true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public MlStopPointDO getSrcStopPoint() {
        return srcStopPoint;
    }

    // Keeps SRC_STOP_POINT_ID in step with the attached object by copying its id, or null when the
    // object is null. The id therefore also passes through testFormat. If the stop point has no id
    // yet, the column is set to null even though an object is attached.
    public MlTransportOrderDO setSrcStopPoint(MlStopPointDO srcStopPoint) {
        this.srcStopPoint = srcStopPoint;
        setSrcStopPointId(srcStopPoint == null ? null : srcStopPoint.getId());
        return this;
    }

    public MlStopPointDO getDestStopPoint() {
        return destStopPoint;
    }

    // Same coupling as the source stop point: the destination object's id, or null, is written to
    // DEST_STOP_POINT_ID.
    public MlTransportOrderDO setDestStopPoint(MlStopPointDO destStopPoint) {
        this.destStopPoint = destStopPoint;
        setDestStopPointId(destStopPoint == null ? null : destStopPoint.getId());
        return this;
    }

    public MlStopPointDO getActualStopPoint() {
        return actualStopPoint;
    }

    // Writes the actual stop point's id, or null, to ACTUAL_STOP_POINT_ID alongside the transient
    // reference.
    public MlTransportOrderDO setActualStopPoint(MlStopPointDO actualStopPoint) {
        this.actualStopPoint = actualStopPoint;
        setActualStopPointId(actualStopPoint == null ? null : actualStopPoint.getId());
        return this;
    }

    public List<MlTrpordWorkorderDO> getTrpordWorkorders() {
        return trpordWorkorders;
    }

    // Stores the caller's list reference itself without copying it. Later changes made through
    // either reference are visible to both.
    public MlTransportOrderDO setTrpordWorkorders(List<MlTrpordWorkorderDO> trpordWorkorders) {
        this.trpordWorkorders = trpordWorkorders;
        return this;
    }

    public List<MlTrpordPickingDO> getTrpordPickings() {
        return trpordPickings;
    }

    // Like the work-order list, the picking list is kept by reference and is not persisted by this
    // entity's column mapping.
    public MlTransportOrderDO setTrpordPickings(List<MlTrpordPickingDO> trpordPickings) {
        this.trpordPickings = trpordPickings;
        return this;
    }
}
