/*
 * Maps one row of TRAN_LINE_STATION in schema TRAN with the same entity pattern. Its fields mirror
 * the columns, and its fluent setters check each value with DataObjectUtility.testFormat, using
 * that column's nullability, length and precision, before assigning it and returning this. It adds
 * a station number, station type and state to the line number and line type. Every mapped column
 * here is NOT NULL, so each setter passes false as the nullable flag. tranId, generated from
 * SEQ_TRAN_LINE_STATION, is the only input to equals and hashCode, while werkId, companyId and
 * clientId are transient extras kept in memory only.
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
@Table(name = "TRAN_LINE_STATION", schema = "TRAN")
public class TranTranLineStationDO
    implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 1759676136L;

    public static enum COLUMN
        implements ColumnInfo
    {
        IDOC_ID(0, false, 19, Long.class), TRAN_ID(0, false, 19, Long.class), SOURCE(0, false, 3, Integer.class), STATUS(0,
            false, 4, Integer.class), CREATED(0, false, 14, Date.class), STAMP(0, false, 14, Date.class), PLANT_NO(0,
            false, 20, String.class), COMPANY_NO(0, false, 20, String.class), CLIENT_NO(0, false, 20, String.class),

        LINE_NUMBER(0, false, 50, String.class), LINE_TYPE(0, false, 1, String.class), STATION_NUMBER(0, false, 100,
            String.class), STATION_TYPE(0, false, 1, String.class), STATE(0, false, 1, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final java.lang.Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * With resource id 0 on every constant, this always falls through to name(), so
         * STATION_TYPE prints as "STATION_TYPE". A positive id would switch it to the ResourcePool
         * string.
         */
        public String toString()
        {
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            else return name();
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

    @Column(name = "IDOC_ID", table = "TRAN_LINE_STATION", nullable = false, length = 19, precision = 0)
    private Long idocId;

    /**
     * The provider fills this from generator SEQ_TRAN_LINE_STATION on persist; it is null before
     * that unless setTranId is called.
     */
    @Id
    @Column(name = "TRAN_ID", table = "TRAN_LINE_STATION", nullable = false, length = 19, precision = 0)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_LINE_STATION")
    private Long tranId;

    @Column(name = "SOURCE", table = "TRAN_LINE_STATION", nullable = false, length = 3, precision = 0)
    private Integer source;

    @Column(name = "STATUS", table = "TRAN_LINE_STATION", nullable = false, length = 4, precision = 0)
    private Integer status;

    /**
     * created and stamp both start at construction time, which meets their NOT NULL columns
     * without any setter call.
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "TRAN_LINE_STATION", nullable = false, length = 14, precision = 3)
    private Date created = new Date();

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "TRAN_LINE_STATION", nullable = false, length = 14, precision = 3)
    private Date stamp = new Date();

    @Column(name = "PLANT_NO", table = "TRAN_LINE_STATION", nullable = false, length = 20, precision = 0)
    private String plantNo;

    @Column(name = "COMPANY_NO", table = "TRAN_LINE_STATION", nullable = false, length = 20, precision = 0)
    private String companyNo;

    @Column(name = "CLIENT_NO", table = "TRAN_LINE_STATION", nullable = false, length = 20, precision = 0)
    private String clientNo;

    @Column(name = "LINE_NUMBER", table = "TRAN_LINE_STATION", nullable = false, length = 50, precision = 0)
    private String lineNumber;

    /**
     * Unlike in TRAN_LINE, line type here is required and has no default, so it stays null until
     * setLineType is called.
     */
    @Column(name = "LINE_TYPE", table = "TRAN_LINE_STATION", nullable = false, length = 1, precision = 0)
    private String lineType;

    @Column(name = "STATION_NUMBER", table = "TRAN_LINE_STATION", nullable = false, length = 100, precision = 0)
    private String stationNumber;

    @Column(name = "STATION_TYPE", table = "TRAN_LINE_STATION", nullable = false, length = 1, precision = 0)
    private String stationType;

    /**
     * The only field in this class with a numeric default, which is 1.
     */
    @Column(name = "STATE", table = "TRAN_LINE_STATION", nullable = false, length = 1, precision = 0)
    private Integer state = 1;

    public Long getIdocId()
    {
        return idocId;
    }

    public TranTranLineStationDO setIdocId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    public Long getTranId()
    {
        return tranId;
    }

    public TranTranLineStationDO setTranId(Long aValue)
    {
        // The id is checked with length 19 and precision 0. As with the other setters, a throw
        // from testFormat leaves the previous value in place.
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    public Integer getSource()
    {
        return source;
    }

    public TranTranLineStationDO setSource(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }

    public Integer getStatus()
    {
        return status;
    }

    public TranTranLineStationDO setStatus(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "STATUS", 4, 0, false);
        status = aValue;
        return this;
    }

    public Date getCreated()
    {
        // Returns a fresh Date, so the stored timestamp can change only through setCreated.
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranLineStationDO setCreated(Date aValue)
    {
        // Precision 3 is passed only for the two timestamp columns.
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranLineStationDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getPlantNo()
    {
        return plantNo;
    }

    public TranTranLineStationDO setPlantNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    public String getCompanyNo()
    {
        return companyNo;
    }

    public TranTranLineStationDO setCompanyNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    public String getClientNo()
    {
        return clientNo;
    }

    public TranTranLineStationDO setClientNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    public String getLineNumber()
    {
        return lineNumber;
    }

    public TranTranLineStationDO setLineNumber(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "LINE_NUMBER", 50, 0, false);
        lineNumber = aValue;
        return this;
    }

    public String getLineType()
    {
        return lineType;
    }

    public TranTranLineStationDO setLineType(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "LINE_TYPE", 1, 0, false);
        lineType = aValue;
        return this;
    }

    public String getStationNumber()
    {
        return stationNumber;
    }

    public TranTranLineStationDO setStationNumber(String aValue)
    {
        // 100 is the widest length in this table, matching the @Column for STATION_NUMBER.
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "STATION_NUMBER", 100, 0, false);
        stationNumber = aValue;
        return this;
    }

    public String getStationType()
    {
        return stationType;
    }

    public TranTranLineStationDO setStationType(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "STATION_TYPE", 1, 0, false);
        stationType = aValue;
        return this;
    }

    public Integer getState()
    {
        return state;
    }

    public TranTranLineStationDO setState(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE_STATION", "STATE", 1, 0, false);
        state = aValue;
        return this;
    }

    /**
     * Equality depends on tranId alone, treats null as equal to null, and requires exactly the
     * same class.
     */
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final TranTranLineStationDO other = (TranTranLineStationDO) aObject;
        if (tranId == null)
        {
            if (other.tranId != null) return false;
        }
        else if (!tranId.equals(other.tranId)) return false;
        return true;
    }

    /**
     * Fails with IllegalStateException on a null tranId instead of hashing it, so unsaved rows
     * cannot be hashed. A tranId of 42 yields 31 + 42 = 73.
     */
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        if (tranId == null) throw new IllegalStateException("Identifier tranId is null!");
        hashCode = PRIME * hashCode + tranId.hashCode();

        return hashCode;
    }

    public String toString()
    {
        return toString(true);
    }

    /**
     * Passes trace unchanged to DataObjectUtility.toString; toString() uses true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * These three fields are not mapped, and each new or loaded instance holds 0 until its setter
     * is called.
     */
    @Transient
    long werkId;
    @Transient
    long companyId;
    @Transient
    long clientId;

    /**
     * Plain accessors for the transient ids: the setters return void, do no format check and
     * cannot be chained.
     */
    public long getWerkId()
    {
        return werkId;
    }

    public void setWerkId(long werkId)
    {
        this.werkId = werkId;
    }

    public long getCompanyId()
    {
        return companyId;
    }

    public void setCompanyId(long companyId)
    {
        this.companyId = companyId;
    }

    public long getClientId()
    {
        return clientId;
    }

    public void setClientId(long clientId)
    {
        this.clientId = clientId;
    }
}
