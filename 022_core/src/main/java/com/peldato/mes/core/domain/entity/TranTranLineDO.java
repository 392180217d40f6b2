/*
 * Maps one row of the TRAN_LINE table in schema TRAN to a JPA entity. Its fluent setters check
 * each value with DataObjectUtility.testFormat, using the column's nullability, length and
 * precision, before storing it, and they return this so calls can be chained. The nested COLUMN
 * enum describes the same columns through ColumnInfo for code that works from column metadata.
 * Identity rests only on tranId, which the persistence provider generates from SEQ_TRAN_LINE;
 * equals and hashCode both read it, and hashCode requires it to be set. Three transient ids are
 * carried in memory for callers but are never written to the table.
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
@Table(name = "TRAN_LINE", schema = "TRAN")
public class TranTranLineDO
    implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = -244703847L;

    public static enum COLUMN
        implements ColumnInfo
    {
        IDOC_ID(0, false, 19, Long.class), TRAN_ID(0, false, 19, Long.class), SOURCE(0, false, 3, Integer.class), STATUS(0,
            false, 4, Integer.class), CREATED(0, false, 14, Date.class), STAMP(0, false, 14, Date.class), PLANT_NO(0,
            false, 20, String.class), COMPANY_NO(0, false, 20, String.class), CLIENT_NO(0, false, 20, String.class),

        LINE_NUMBER(0, false, 50, String.class), LINE_DESC(0, false, 50, String.class), LINE_TYPE(0, true, 1,
            String.class), ACTIVE(0, true, 1, Integer.class), APS_LINE_TYPE(0, true, 1, Integer.class),
        USER_REGISTRATION(0, true, 91, Integer.class), ATTRIB_ID(0, true, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        /**
         * A raw Class as declared; getType returns it unchanged.
         */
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
         * ResourcePool is used only for a positive resource id. Every constant here is built with
         * 0, so this returns name(); for example, LINE_DESC.toString() gives "LINE_DESC".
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

    @Column(name = "IDOC_ID", table = "TRAN_LINE", nullable = false, length = 19, precision = 0)
    private Long idocId;

    /**
     * The sole identity field. The provider fills it on persist through generator SEQ_TRAN_LINE,
     * so a new instance holds null here until it is persisted or set by hand.
     */
    @Id
    @Column(name = "TRAN_ID", table = "TRAN_LINE", nullable = false, length = 19, precision = 0)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_LINE")
    private Long tranId;

    @Column(name = "SOURCE", table = "TRAN_LINE", nullable = false, length = 3, precision = 0)
    private Integer source;

    @Column(name = "STATUS", table = "TRAN_LINE", nullable = false, length = 4, precision = 0)
    private Integer status;

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "TRAN_LINE", nullable = false, length = 14, precision = 3)
    private Date created = new Date();

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "TRAN_LINE", nullable = false, length = 14, precision = 3)
    private Date stamp = new Date();

    @Column(name = "PLANT_NO", table = "TRAN_LINE", nullable = false, length = 20, precision = 0)
    private String plantNo;

    @Column(name = "COMPANY_NO", table = "TRAN_LINE", nullable = false, length = 20, precision = 0)
    private String companyNo;

    @Column(name = "CLIENT_NO", table = "TRAN_LINE", nullable = false, length = 20, precision = 0)
    private String clientNo;

    @Column(name = "LINE_NUMBER", table = "TRAN_LINE", nullable = false, length = 50, precision = 0)
    private String lineNumber;

    @Column(name = "LINE_DESC", table = "TRAN_LINE", nullable = false, length = 50, precision = 0)
    private String lineDesc;

    @Column(name = "LINE_TYPE", table = "TRAN_LINE", nullable = true, length = 1, precision = 0)
    private String lineType = "M";

    @Column(name = "ACTIVE", table = "TRAN_LINE", nullable = true, length = 1, precision = 0)
    private Integer active = 1;

    @Column(name = "APS_LINE_TYPE", table = "TRAN_LINE", nullable = true, length = 1, precision = 0)
    private Integer apsLineType = 0;

    @Column(name = "USER_REGISTRATION", table = "TRAN_LINE", nullable = true, length = 91, precision = 0)
    private Integer userRegistration = 0;

    @Column(name = "ATTRIB_ID", table = "TRAN_LINE", nullable = true, length = 19, precision = 0)
    private Long attribId;

    public Long getIdocId()
    {
        return idocId;
    }

    /**
     * Each setter runs testFormat with the same table, column, length, precision and nullable flag
     * as the field's annotation, then assigns the value. If the check throws, the field keeps its
     * old value. The false passed here matches the NOT NULL column.
     */
    public TranTranLineDO setIdocId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    public Long getTranId()
    {
        return tranId;
    }

    public TranTranLineDO setTranId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    public Integer getSource()
    {
        return source;
    }

    public TranTranLineDO setSource(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }

    public Integer getStatus()
    {
        return status;
    }

    public TranTranLineDO setStatus(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "STATUS", 4, 0, false);
        status = aValue;
        return this;
    }

    /**
     * Returns a copy, so a caller that changes the returned Date cannot alter the entity's state;
     * null stays null.
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranLineDO setCreated(Date aValue)
    {
        // Precision 3 is passed only for the two timestamp columns, matching their annotations.
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "CREATED", 14, 3, false);
        // Stores a copy of the caller's Date for the same reason the getter copies.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranLineDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getPlantNo()
    {
        return plantNo;
    }

    public TranTranLineDO setPlantNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    public String getCompanyNo()
    {
        return companyNo;
    }

    public TranTranLineDO setCompanyNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    public String getClientNo()
    {
        return clientNo;
    }

    public TranTranLineDO setClientNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    public String getLineNumber()
    {
        return lineNumber;
    }

    public TranTranLineDO setLineNumber(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "LINE_NUMBER", 50, 0, false);
        lineNumber = aValue;
        return this;
    }

    public String getLineDesc()
    {
        return lineDesc;
    }

    public TranTranLineDO setLineDesc(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_LINE", "LINE_DESC", 50, 0, false);
        lineDesc = aValue;
        return this;
    }

    public String getLineType()
    {
        return lineType;
    }

    public TranTranLineDO setLineType(String aValue)
    {
        // The true argument flags LINE_TYPE as nullable, matching its annotation; the setters from
        // here down all pass true.
        DataObjectUtility.testFormat(aValue, true, "TRAN_LINE", "LINE_TYPE", 1, 0, false);
        lineType = aValue;
        return this;
    }

    public Integer getActive()
    {
        return active;
    }

    public TranTranLineDO setActive(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_LINE", "ACTIVE", 1, 0, false);
        active = aValue;
        return this;
    }

    public Integer getApsLineType()
    {
        return apsLineType;
    }

    public TranTranLineDO setApsLineType(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_LINE", "APS_LINE_TYPE", 1, 0, false);
        apsLineType = aValue;
        return this;
    }

    public Integer getUserRegistration()
    {
        return userRegistration;
    }

    public TranTranLineDO setUserRegistration(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_LINE", "USER_REGISTRATION", 91, 0, false);
        userRegistration = aValue;
        return this;
    }

    public Long getAttribId()
    {
        return attribId;
    }

    public TranTranLineDO setAttribId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_LINE", "ATTRIB_ID", 19, 0, false);
        attribId = aValue;
        return this;
    }

    /**
     * Compares only tranId. Two instances with the same id are equal whatever their other fields
     * hold, and two instances whose ids are both null are also equal. Using getClass rather than
     * instanceof keeps a subclass instance from being equal to this class.
     */
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final TranTranLineDO other = (TranTranLineDO) aObject;
        if (tranId == null)
        {
            if (other.tranId != null) return false;
        }
        else if (!tranId.equals(other.tranId)) return false;
        return true;
    }

    /**
     * Throws IllegalStateException when tranId is null, so an entity must have its id before it
     * goes into a HashSet or serves as a HashMap key. For tranId 5 the result is 31 * 1 + 5 = 36.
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
     * Passes trace straight to DataObjectUtility.toString; the no-argument form always uses true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * The three transient ids below have plain void setters, so unlike the column setters they
     * cannot be chained and do no format check.
     */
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

    public long getWerkId()
    {
        return werkId;
    }

    public void setWerkId(long werkId)
    {
        this.werkId = werkId;
    }

    @Transient
    long werkId;
    @Transient
    long companyId;
    @Transient
    long clientId;
}
