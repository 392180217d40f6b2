/*
 * Maps one row of TRAN.TRAN_ATTRIB_CODE to a persistent object whose key TRAN_ID comes from the
 * generator SEQ_TRAN_ATTRIB_CODE. Each mapped setter first hands the value, the column's
 * nullability, the table and column names, the length and the precision to
 * DataObjectUtility.testFormat, then stores it and returns this, so calls can be chained. The
 * nested COLUMN enum repeats each column's nullability, length and Java type as ColumnInfo
 * metadata. Equality and hashing rest on tranId alone. Several transient fields carry in-memory
 * data that is never written to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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
 * The UniqueKeys annotation ties this entity to TranTranAttribCodeUniqueUniqueKey, whose three
 * fields idocId, attribName and attribSource form a second identifying combination besides
 * TRAN_ID.
 */
@Entity
@Table( name = "TRAN_ATTRIB_CODE", schema = "TRAN")
@UniqueKeys( value = { TranTranAttribCodeUniqueUniqueKey.class })
public class TranTranAttribCodeDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 1222332275L;

    // Stays null until it is assigned by the persistence layer or through setTranId. While it is
    // null, hashCode throws.
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_TRAN_ATTRIB_CODE")
    @Column( name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_ATTRIB_CODE", nullable = false)
    private Long tranId;

    @Column( name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_ATTRIB_CODE", nullable = false)
    private Long idocId;

    @Column( name = "STATUS", precision = 0, length = 4, table = "TRAN_ATTRIB_CODE", nullable = false)
    private Integer status;

    @Column( name = "SOURCE", precision = 0, length = 3, table = "TRAN_ATTRIB_CODE", nullable = false)
    private Integer source;

    // Each constant is built from resourceId, nullable, maxLen and type, in that order. Its
    // nullable flag and length match the @Column of the field with the same name.
    public static enum COLUMN implements ColumnInfo
    {
        /**
         * Every constant here passes resourceId 0, so toString returns the plain constant name
         * rather than a ResourcePool text.
         */
        TRAN_ID(0, false, 19, Long.class),
        IDOC_ID(0, false, 19, Long.class),
        STATUS(0, false, 4, Integer.class),
        SOURCE(0, false, 3, Integer.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        PLANT_NO(0, false, 20, String.class),
        CLIENT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        ATTRIB_NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 256, String.class),
        /**
         * Reports the ATTRIBSOURCE enum as its type, although the attribSource field itself holds
         * the Integer flag of that enum.
         */
        ATTRIB_SOURCE(0, false, 5, TranTranAttribDO.ATTRIBSOURCE.class),
        ATTRIB_UNIQUENESS(0, false, 1, Integer.class),
        ERP_TRANSFER(0, true, 1, Integer.class),
        APS_TRANSFER(0, true, 1, Integer.class),
        SCT_TRANSFER(0, true, 1, Integer.class),
        DATA_TYPE(0, false, 10, String.class),
        EDITABLE_BY(0, true, 10, String.class),
        TRANSLATE_ID(0, true, 19, Long.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Integer.class),;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Gets the java.lang.class attribute matching the column.
         * @return The column type
         */
        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // Only a positive resourceId is looked up in ResourcePool. Zero or a negative id falls
            // back to name(), so STATUS prints as "STATUS".
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /**
         * @return is the column nullable
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    // Starts at the time the object is constructed, so a new row has a value for this non-null
    // column even if setCreated is never called. stamp is initialised the same way.
    @Column( name = "CREATED", precision = 3, length = 14, table = "TRAN_ATTRIB_CODE", nullable = false)
  @Temporal( TemporalType.TIMESTAMP )
    private Date created = new Date();

    @Column( name = "STAMP", precision = 3, length = 14, table = "TRAN_ATTRIB_CODE", nullable = false)
  @Temporal( TemporalType.TIMESTAMP )
    private Date stamp = new Date();

    @Column( name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CODE", nullable = false)
    private String plantNo;

    @Column( name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CODE", nullable = false)
    private String clientNo;

    @Column( name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CODE", nullable = false)
    private String companyNo;

    @Column( name = "ATTRIB_NAME", precision = 0, length = 80, table = "TRAN_ATTRIB_CODE", nullable = false)
    private String attribName;

    @Column( name = "DESCRIPTION", precision = 0, length = 256, table = "TRAN_ATTRIB_CODE", nullable = true)
    private String description;

    // Persisted as the integer flag of TranTranAttribDO.ATTRIBSOURCE. getAttribSource and
    // setAttribSource convert between the flag and the enum.
    @Column( name = "ATTRIB_SOURCE", precision = 0, length = 5, table = "TRAN_ATTRIB_CODE", nullable = false)
    private Integer attribSource;

    @Column( name = "ATTRIB_UNIQUENESS", precision = 0, length = 1, table = "TRAN_ATTRIB_CODE", nullable = false)
    private Integer attribUniqueness;

    @Column( name = "ERP_TRANSFER", precision = 0, length = 1, table = "TRAN_ATTRIB_CODE", nullable = true)
    private Integer erpTransfer;

    @Column( name = "APS_TRANSFER", precision = 0, length = 1, table = "TRAN_ATTRIB_CODE", nullable = true)
    private Integer apsTransfer;

    @Column( name = "SCT_TRANSFER", precision = 0, length = 1, table = "TRAN_ATTRIB_CODE", nullable = true)
    private Integer sctTransfer;

    @Column( name = "DATA_TYPE", precision = 0, length = 10, table = "TRAN_ATTRIB_CODE", nullable = false)
    private String dataType;

    @Column( name = "EDITABLE_BY", precision = 0, length = 10, table = "TRAN_ATTRIB_CODE", nullable = true)
    private String editableBy;

    @Column( name = "TRANSLATE_ID", precision = 0, length = 19, table = "TRAN_ATTRIB_CODE", nullable = true)
    private Long translateId;

    @Column( name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "TRAN_ATTRIB_CODE", nullable = true)
    private Integer pubSubMessageSender;

    public Long getTranId()
    {
        return tranId;
    }

    public TranTranAttribCodeDO setTranId(Long aValue)
    {
        // The arguments are value, nullable=false, table, column, length 19, precision 0 and a
        // final false. The field is assigned only once testFormat returns normally, so a value it
        // rejects by throwing never reaches the field.
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    public Long getIdocId()
    {
        return idocId;
    }

    public TranTranAttribCodeDO setIdocId(Long aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    public Integer getStatus()
    {
        return status;
    }

    public TranTranAttribCodeDO setStatus(Integer aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "STATUS", 4, 0, false);
        status = aValue;
        return this;
    }

    public Integer getSource()
    {
        return source;
    }

    public TranTranAttribCodeDO setSource(Integer aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }

    public Date getCreated()
    {
        // Returns a fresh Date, so a caller who changes the returned object cannot alter the
        // stored timestamp.
        return ( created != null ) ? new Date( created.getTime()) : null;
    }

    public TranTranAttribCodeDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "CREATED", 14, 3, false);
        // Copies the argument, so later changes to the caller's Date do not leak into this entity.
        // Null is stored as null.
        created = ( aValue != null ) ? new Date( aValue.getTime()) : null;
        return this;
    }

    public Date getStamp()
    {
        return ( stamp != null ) ? new Date( stamp.getTime()) : null;
    }

    public TranTranAttribCodeDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "STAMP", 14, 3, false);
        stamp = ( aValue != null ) ? new Date( aValue.getTime()) : null;
        return this;
    }

    public String getPlantNo()
    {
        return plantNo;
    }

    public TranTranAttribCodeDO setPlantNo(String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    public String getClientNo()
    {
        return clientNo;
    }

    public TranTranAttribCodeDO setClientNo(String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    public String getCompanyNo()
    {
        return companyNo;
    }

    public TranTranAttribCodeDO setCompanyNo(String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    public String getAttribName()
    {
        return attribName;
    }

    public TranTranAttribCodeDO setAttribName(String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "ATTRIB_NAME", 80, 0, false);
        attribName = aValue;
        return this;
    }

    public String getDescription()
    {
        return description;
    }

    public TranTranAttribCodeDO setDescription(String aValue)
    {
        // Passes true for nullability because DESCRIPTION is the one nullable text column among
        // the mandatory ones. Clearing the description with null therefore goes through the same
        // check.
        DataObjectUtility.testFormat( aValue, true, "TRAN_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    public TranTranAttribDO.ATTRIBSOURCE getAttribSource()
    {
        // Converts the stored flag back to the enum through getForFlag, so callers never see the
        // raw integer.
        return TranTranAttribDO.ATTRIBSOURCE.getForFlag( attribSource);
    }

    public TranTranAttribCodeDO setAttribSource(TranTranAttribDO.ATTRIBSOURCE aValue)
    {
        // This setter skips testFormat. Null clears the column, any defined value stores its flag,
        // and UNDEF leaves the previous flag unchanged. For example, setting FOO and then UNDEF
        // still leaves FOO's flag in place.
        if (aValue == null)
        {
            attribSource = null;
        }
        else if (aValue != TranTranAttribDO.ATTRIBSOURCE.UNDEF)
        {
            attribSource = aValue.getFlag();
        }
        return this;
    }

    public Integer getAttribUniqueness()
    {
        return attribUniqueness;
    }

    public TranTranAttribCodeDO setAttribUniqueness(Integer aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "ATTRIB_UNIQUENESS", 1, 0, false);
        attribUniqueness = aValue;
        return this;
    }

    public Integer getErpTransfer()
    {
        return erpTransfer;
    }

    public TranTranAttribCodeDO setErpTransfer(Integer aValue)
    {
        DataObjectUtility.testFormat( aValue, true, "TRAN_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
        erpTransfer = aValue;
        return this;
    }

    public Integer getApsTransfer()
    {
        return apsTransfer;
    }

    public TranTranAttribCodeDO setApsTransfer(Integer aValue)
    {
        DataObjectUtility.testFormat( aValue, true, "TRAN_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
        apsTransfer = aValue;
        return this;
    }

    public Integer getSctTransfer()
    {
        return sctTransfer;
    }

    public TranTranAttribCodeDO setSctTransfer(Integer aValue)
    {
        DataObjectUtility.testFormat( aValue, true, "TRAN_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
        sctTransfer = aValue;
        return this;
    }

    public String getDataType()
    {
        return dataType;
    }

    public TranTranAttribCodeDO setDataType(String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "DATA_TYPE", 10, 0, false);
        dataType = aValue;
        return this;
    }

    public String getEditableBy()
    {
        return editableBy;
    }

    public TranTranAttribCodeDO setEditableBy(String aValue)
    {
        DataObjectUtility.testFormat( aValue, true, "TRAN_ATTRIB_CODE", "EDITABLE_BY", 10, 0, false);
        this.editableBy = aValue;
        return this;
    }

    public Long getTranslateId()
    {
        return translateId;
    }

    public TranTranAttribCodeDO setTranslateId(Long aValue)
    {
        DataObjectUtility.testFormat( aValue, true, "TRAN_ATTRIB_CODE", "TRANSLATE_ID", 19, 0, false);
        translateId = aValue;
        return this;
    }

    public Integer getPubSubMessageSender()
    {
        return pubSubMessageSender;
    }

    public TranTranAttribCodeDO setPubSubMessageSender(Integer aValue)
    {
        DataObjectUtility.testFormat( aValue, true, "TRAN_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        pubSubMessageSender = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        TranTranAttribCodeDO other = (TranTranAttribCodeDO) aObject;
        // Compares tranId null-safely, so two entities that both have a null tranId count as equal
        // here, even though hashCode refuses to hash either of them.
        if (tranId == null)
        {
            if (other.tranId != null) return false;
        }
        else if (!tranId.equals(other.tranId)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // An entity without an id cannot be hashed. Putting an unsaved instance into a HashSet or
        // HashMap throws IllegalStateException until tranId has been set.
        if (tranId == null)
        {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        // For tranId 5, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        // The no-argument form always asks DataObjectUtility for the trace variant.
        return toString(true);
    }

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    // Not mapped to a column; held in memory only and keeps the default 0 until it is set.
    @Transient
    private long werkId;

    public long getWerkId()
    {
        return werkId;
    }

    public void setWerkId(long werkId)
    {
        this.werkId = werkId;
    }

    // Like werkId, this id is transient. It is not used by equals or hashCode and stays 0 unless
    // set. companyId below behaves the same way.
    @Transient
    private long clientId;

    public long getClientId()
    {
        return clientId;
    }
    public void setClientId(long clientId)
    {
        this.clientId = clientId;
    }

    @Transient
    private long companyId;

    public long getCompanyId()
    {
        return companyId;
    }

    public void setCompanyId(long companyId)
    {
        this.companyId = companyId;
    }

    // Not mapped to a column and not part of equality; 0 unless set.
    @Transient
    private int errorCode;

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }
}
