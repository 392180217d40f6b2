/*
 * Maps one row of the DWH.STATE_RAW table through JPA and describes its columns to generic code
 * through the nested COLUMN enum. The persistent fields are reached through getters and chaining
 * setters. Each setter for a persistent field except setState passes the value to
 * DataObjectUtility.testFormat with the table and column name and the length and precision from
 * the field's @Column annotation before storing it. STATE and INVALID are stored as numbers but
 * exposed as GloQsHauptDO.GUTNA and Boolean, and Date values are copied on the way in and out.
 * Four @Transient fields carry related objects and ids beside the row without being persisted.
 * equals and hashCode rest only on the generated id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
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

@Entity
@Table(name = "STATE_RAW", schema = "DWH")
@UniqueKeys(DwhStateRawUniqueUniqueKey.class)
public class DwhStateRawDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 1762051086L;

    /**
     * Gives generic code the metadata of each column: resource id, nullability, maximum length and
     * the Java type the accessors expose. For STATE that type is GUTNA and for INVALID it is
     * Boolean, not the stored Long and Integer.
     */
    public enum COLUMN implements ColumnInfo
    {

        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        SERIAL_NUMBER_ID(0, false, 19, Long.class),

        SEQUENCE_NUMBER(0, false, 9, Integer.class),

        /**
         * The listed type is GUTNA, matching getState, while the length 19 comes from the numeric
         * column behind it.
         */
        STATE(0, false, 19, GloQsHauptDO.GUTNA.class),

        INVALID(0, true, 1, Boolean.class),

        WORKORDER_ID(0, false, 19, Long.class),

        STATION_ID(0, false, 19, Long.class),

        WORKSTEP_ID(0, false, 19, Long.class),

        WORKSTEP_NUMBER(0, false, 9, Integer.class),

        DIAGNOSTIC_STATION_ID(0, false, 19, Long.class),

        FIRST_CREATED(0, false, 14, Date.class),

        POSITION(0, false, 19, Long.class),

        MATERIAL_ID(0, false, 19, Long.class),

        TIME_EVENT_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        public String toString()
        {
            // Only a positive resource id triggers a ResourcePool lookup; every constant here
            // passes 0, so each returns its name().
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

        public boolean isNullable()
        {
            return nullable;
        }

        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * The persistence provider assigns the id using the AUTO strategy and the generator named
     * SEQ_STATE_RAW. Until that happens, or until setId is called, the field is null on a new
     * object.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STATE_RAW")
    private Long id;
    /**
     * STAMP and CREATED both default to the moment the object is constructed.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "STATE_RAW", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 14, table = "STATE_RAW", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "SERIAL_NUMBER_ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long serialNumberId;
    @Column(name = "SEQUENCE_NUMBER", precision = 0, length = 9, table = "STATE_RAW", nullable = false)
    private Integer sequenceNumber;
    /**
     * Holds the numeric flag of a GUTNA value; getState and setState convert between the two.
     */
    @Column(name = "STATE", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long state;
    /**
     * Stores 1 for true and 0 for false and defaults to 0; INVALID is the only column declared
     * nullable.
     */
    @Column(name = "INVALID", precision = 0, length = 1, table = "STATE_RAW", nullable = true)
    private Integer invalid = 0;
    @Column(name = "WORKORDER_ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long workorderId;
    @Column(name = "STATION_ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long stationId;
    @Column(name = "WORKSTEP_ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long workstepId;
    @Column(name = "WORKSTEP_NUMBER", precision = 0, length = 9, table = "STATE_RAW", nullable = false)
    private Integer workstepNumber;
    @Column(name = "DIAGNOSTIC_STATION_ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long diagnosticStationId;
    @Column(name = "FIRST_CREATED", precision = 3, length = 14, table = "STATE_RAW", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date firstCreated;
    @Column(name = "POSITION", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long position;
    @Column(name = "MATERIAL_ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long materialId;
    @Column(name = "TIME_EVENT_ID", precision = 0, length = 19, table = "STATE_RAW", nullable = false)
    private Long timeEventId;
    
    @Transient
    private DwhQmOrderDO qmOrderDO;
    @Transient
    private DwhQmStationDO qmStationDO;
    @Transient
    private Long qs_haupt_id;
    @Transient
    private Long plantId;

    public Long getId()
    {
        return id;
    }

    public DwhStateRawDO setId(Long aValue)
    {
        // The arguments mirror the @Column definition: table STATE_RAW, column ID, length 19,
        // precision 0. The first false matches nullable = false, in the same way setInvalid passes
        // true for its nullable column.
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp()
    {
        // Returns a copy, so changing the returned Date does not change the stored stamp; setStamp
        // likewise stores a copy of its argument.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public DwhStateRawDO setStamp(Date aValue)
    {
        // Date columns are checked with length 14 and precision 3, the same values as their
        // @Column annotations.
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public DwhStateRawDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getSerialNumberId()
    {
        return serialNumberId;
    }

    public DwhStateRawDO setSerialNumberId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "SERIAL_NUMBER_ID", 19, 0, false);
        serialNumberId = aValue;
        return this;
    }

    public Integer getSequenceNumber()
    {
        return sequenceNumber;
    }

    public DwhStateRawDO setSequenceNumber(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "SEQUENCE_NUMBER", 9, 0, false);
        sequenceNumber = aValue;
        return this;
    }

    public GloQsHauptDO.GUTNA getState()
    {
        return GloQsHauptDO.GUTNA.getForFlag(state);
    }

    public DwhStateRawDO setState(GloQsHauptDO.GUTNA aValue)
    {
        // A null argument clears the state and any other value stores its flag. UNDEF matches
        // neither branch, so passing it keeps the flag stored before.
        if (aValue == null)
        {
            state = null;
        }
        else if (aValue != GloQsHauptDO.GUTNA.UNDEF)
        {
            state = aValue.getFlag();
        }
        return this;
    }

    public Boolean isInvalid()
    {
        // Turns the stored integer into text with String.valueOf and lets ValueParser parse that
        // text as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(invalid));
    }

    public DwhStateRawDO setInvalid(Boolean aValue)
    {
        // true becomes 1 and false becomes 0 before the format check. null skips the check and
        // clears the value, in line with INVALID being the nullable column.
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "STATE_RAW", "INVALID", 1, 0, false);
        }
        invalid = temp;
        return this;
    }

    public Long getWorkorderId()
    {
        return workorderId;
    }

    public DwhStateRawDO setWorkorderId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "WORKORDER_ID", 19, 0, false);
        workorderId = aValue;
        return this;
    }

    public Long getStationId()
    {
        return stationId;
    }

    public DwhStateRawDO setStationId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "STATION_ID", 19, 0, false);
        stationId = aValue;
        return this;
    }

    public Long getWorkstepId()
    {
        return workstepId;
    }

    public DwhStateRawDO setWorkstepId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "WORKSTEP_ID", 19, 0, false);
        workstepId = aValue;
        return this;
    }

    public Integer getWorkstepNumber()
    {
        return workstepNumber;
    }

    public DwhStateRawDO setWorkstepNumber(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "WORKSTEP_NUMBER", 9, 0, false);
        workstepNumber = aValue;
        return this;
    }

    public Long getDiagnosticStationId()
    {
        return diagnosticStationId;
    }

    public DwhStateRawDO setDiagnosticStationId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "DIAGNOSTIC_STATION_ID", 19, 0, false);
        diagnosticStationId = aValue;
        return this;
    }

    public Date getFirstCreated()
    {
        return firstCreated != null ? new Date(firstCreated.getTime()) : null;
    }

    public DwhStateRawDO setFirstCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "FIRST_CREATED", 14, 3, false);
        firstCreated = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getPosition()
    {
        return position;
    }

    public DwhStateRawDO setPosition(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "POSITION", 19, 0, false);
        position = aValue;
        return this;
    }

    public Long getMaterialId()
    {
        return materialId;
    }

    public DwhStateRawDO setMaterialId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "MATERIAL_ID", 19, 0, false);
        materialId = aValue;
        return this;
    }

    public Long getTimeEventId()
    {
        return timeEventId;
    }

    public DwhStateRawDO setTimeEventId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "TIME_EVENT_ID", 19, 0, false);
        timeEventId = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        else if (aObject == null)
        {
            return false;
        }
        else if (this.getClass() != aObject.getClass())
        {
            return false;
        }

        // Only the ids are compared, and two rows whose ids are both null count as equal; every
        // other field is ignored.
        DwhStateRawDO other = (DwhStateRawDO) aObject;
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing needs an assigned id and throws IllegalStateException without one, so a row
        // without an id must not be put into a HashSet or used as a HashMap key. For id 5 the
        // result is 31·1 + 5 = 36.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * toString() calls this with trace set to true; call toString(false) to pass false to
     * DataObjectUtility instead.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    public DwhQmOrderDO getQmOrderDO()
    {
        return qmOrderDO;
    }

    /**
     * Like the other transient setters, it stores the reference without any format check and
     * returns this for chaining.
     */
    public DwhStateRawDO setQmOrderDO(DwhQmOrderDO qmOrderDO)
    {
        this.qmOrderDO = qmOrderDO;
        return this;
    }

    public DwhQmStationDO getQmStationDO()
    {
        return qmStationDO;
    }

    public DwhStateRawDO setQmStationDO(DwhQmStationDO qmStationDO)
    {
        this.qmStationDO = qmStationDO;
        return this;
    }

    public Long getQsHauptId()
    {
        return qs_haupt_id;
    }

    /**
     * The accessors use the name QsHauptId for the field qs_haupt_id.
     */
    public DwhStateRawDO setQsHauptId(Long qsHauptId)
    {
        this.qs_haupt_id = qsHauptId;
        return this;
    }

    /**
     * plantId has no column and no format check; it is set and read only by callers.
     */
    public DwhStateRawDO setPlantId(Long plantId)
    {
        this.plantId = plantId;
        return this;
    }

    public Long getPlantId()
    {
        return plantId;
    }

}
