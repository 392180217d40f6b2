package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity class for QS_TPA table.
 **/
@Entity
@Table(name = "QS_TPA", schema = "GLO")
@NamedNativeQueries(value = { 
    @NamedNativeQuery(name = GloQsTpaDO.FETCH_BY_QS_HAUPT_ID, query = "SELECT * FROM GLO.QS_TPA WHERE qs_haupt_id = ? order by tpa_data_id")
})
public class GloQsTpaDO implements Serializable, DO
{
    // Serialized form of this entity is tied to this value; changing it makes previously
    // serialized instances unreadable.
    @Transient
    private static final long serialVersionUID = 1738809455L;
    // Key under which the native query is registered; callers look the query up by this string, so
    // it must match the annotation exactly.
    @Transient
    public static final String FETCH_BY_QS_HAUPT_ID = "com.peldato.mes.core.domain.entity.GloQsTpaDO.FETCH_BY_QS_HAUPT_ID";

    /**
     * Enumeration for representing meta data of table QS_TPA.
     * 
     */
    public static enum COLUMN implements ColumnInfo 
    {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        QS_HAUPT_ID(0, false, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        TPA_DATA_ID(0, false, 19, Long.class),
        TPA_DATA_VALUE_ID(0, false, 19, Long.class),
        TPA_RESULT_ID(0, false, 19, Long.class),
        HAS_ASSIGNED_FAILURE(0, true, 1, Boolean.class),
        A_VALUE(0, true, 9, Integer.class),
        PASS(0, true, 1, Boolean.class),
        TPA_PARAM_ID(0, false, 19, Long.class),
        MESSDAT_CODE(0, false, 19, Long.class),
        TP_CRITERION_UPLOADED(0, true, 1, Boolean.class)
        ;
        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        /**
         * Argument order differs from field order; the second constructor argument is nullability
         * and the third is maximum length.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
            this.resourceId = aResourceId;
        }
        @Override
        public Class getType() { return type; }
        @Override
        public int getMaxLength() { return maxLen; }
        @Override
        public String toString() 
        {
            // A resource id of 0, as every constant here has, falls back to the enum name.
            if(resourceId > 0) 
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }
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

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_TPA")
    @Column(name = "ID", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long id;

    // Both timestamps default to construction time, so a fresh row has them set even if no setter
    // is called.
    @Temporal (TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "QS_TPA", nullable = false, length = 14, precision = 3)
    private Date stamp = new Date();

    @Temporal (TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "QS_TPA", nullable = false, length = 14, precision = 3)
    private Date created = new Date();

    @Column(name = "USER_ID", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long userId;

    @Column(name = "QS_HAUPT_ID", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long qsHauptId;

    @Column(name = "SEQ_NO", table = "QS_TPA", nullable = false, length = 9, precision = 0)
    private Integer seqNo;

    @Column(name = "TPA_DATA_ID", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long tpaDataId;

    @Column(name = "TPA_DATA_VALUE_ID", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long tpaDataValueId;

    @Column(name = "TPA_RESULT_ID", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long tpaResultId;

    // Stored as Integer although COLUMN lists Boolean; the public accessors convert between the
    // two. Defaults to 0, so a new row reads as false.
    @Column(name = "HAS_ASSIGNED_FAILURE", table = "QS_TPA", nullable = true, length = 1, precision = 0)
    private Integer hasAssignedFailure = 0;

    @Column(name = "A_VALUE", table = "QS_TPA", nullable = true, length = 9, precision = 0)
    private Integer value;

    // Unlike the other flags this has no default, so a new row carries null until setPass is
    // called.
    @Column(name = "PASS", table = "QS_TPA", nullable = true, length = 1, precision = 0)
    private Integer pass;

    @Column(name = "TPA_PARAM_ID", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long tpaParamId;

    @Column(name = "MESSDAT_CODE", table = "QS_TPA", nullable = false, length = 19, precision = 0)
    private Long messdatCode;

    // Integer storage behind a Boolean accessor, defaulting to 0 like the failure flag.
    @Column(name = "TP_CRITERION_UPLOADED", table = "QS_TPA", nullable = true, length = 1, precision = 0)
    private Integer tpCriterionUploaded = 0;


    /*
     * Constructors 
     */
    public GloQsTpaDO()
    {

    }

    /*
     * Getters and Setters 
     */ 

    /**
     * Field: ID<br>
     * Persistence: Column: {table="QS_TPA", name="ID", nullable=false, length=19, precision=0}
     * sequence generated: SEQ_QS_TPA.
     * @return Field value of ID.
     **/
    public Long getId()
    {
        return id;
    }

    /**
     * Set the value of Field: ID.
     * @param aValue to set.
     **/
    public GloQsTpaDO setId(final Long aValue)
    {
        // Rejects null and values beyond 19 digits before the field is changed; on failure the old
        // value stays.
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Field: STAMP<br>
     * Persistence: Column: {table="QS_TPA", name="STAMP", nullable=false, length=14, precision=3}
     * @return Field value of STAMP.
     **/
    public Date getStamp()
    {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set the value of Field: STAMP.
     * @param aValue to set.
     **/
    public GloQsTpaDO setStamp(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "STAMP", 14, 3, false);
        // Stores a copy so later changes to the caller's Date do not alter this entity.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Field: CREATED<br>
     * Persistence: Column: {table="QS_TPA", name="CREATED", nullable=false, length=14, precision=3}
     * @return Field value of CREATED.
     **/
    public Date getCreated()
    {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Set the value of Field: CREATED.
     * @param aValue to set.
     **/
    public GloQsTpaDO setCreated(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "CREATED", 14, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Field: USER_ID<br>
     * Persistence: Column: {table="QS_TPA", name="USER_ID", nullable=false, length=19, precision=0}
     * @return Field value of USER_ID.
     **/
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Set the value of Field: USER_ID.
     * @param aValue to set.
     **/
    public GloQsTpaDO setUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Field: QS_HAUPT_ID<br>
     * Persistence: Column: {table="QS_TPA", name="QS_HAUPT_ID", nullable=false, length=19, precision=0}
     * @return Field value of QS_HAUPT_ID.
     **/
    public Long getQsHauptId()
    {
        return qsHauptId;
    }

    /**
     * Set the value of Field: QS_HAUPT_ID.
     * @param aValue to set.
     **/
    public GloQsTpaDO setQsHauptId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aValue;
        return this;
    }

    /**
     * Field: SEQ_NO<br>
     * Persistence: Column: {table="QS_TPA", name="SEQ_NO", nullable=false, length=9, precision=0}
     * @return Field value of SEQ_NO.
     **/
    public Integer getSeqNo()
    {
        return seqNo;
    }

    /**
     * Set the value of Field: SEQ_NO.
     * @param aValue to set.
     **/
    public GloQsTpaDO setSeqNo(final Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    /**
     * Field: TPA_DATA_ID<br>
     * Persistence: Column: {table="QS_TPA", name="TPA_DATA_ID", nullable=false, length=19, precision=0}
     * @return Field value of TPA_DATA_ID.
     **/
    public Long getTpaDataId()
    {
        return tpaDataId;
    }

    /**
     * Set the value of Field: TPA_DATA_ID.
     * @param aValue to set.
     **/
    public GloQsTpaDO setTpaDataId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "TPA_DATA_ID", 19, 0, false);
        tpaDataId = aValue;
        return this;
    }

    /**
     * Field: TPA_DATA_VALUE_ID<br>
     * Persistence: Column: {table="QS_TPA", name="TPA_DATA_VALUE_ID", nullable=false, length=19, precision=0}
     * @return Field value of TPA_DATA_VALUE_ID.
     **/
    public Long getTpaDataValueId()
    {
        return tpaDataValueId;
    }

    /**
     * Set the value of Field: TPA_DATA_VALUE_ID.
     * @param aValue to set.
     **/
    public GloQsTpaDO setTpaDataValueId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "TPA_DATA_VALUE_ID", 19, 0, false);
        tpaDataValueId = aValue;
        return this;
    }

    /**
     * Field: TPA_RESULT_ID<br>
     * Persistence: Column: {table="QS_TPA", name="TPA_RESULT_ID", nullable=false, length=19, precision=0}
     * @return Field value of TPA_RESULT_ID.
     **/
    public Long getTpaResultId()
    {
        return tpaResultId;
    }

    /**
     * Set the value of Field: TPA_RESULT_ID.
     * @param aValue to set.
     **/
    public GloQsTpaDO setTpaResultId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "TPA_RESULT_ID", 19, 0, false);
        tpaResultId = aValue;
        return this;
    }

    /**
     * Field: HAS_ASSIGNED_FAILURE<br>
     * Persistence: Column: {table="QS_TPA", name="HAS_ASSIGNED_FAILURE", nullable=true, length=1, precision=0}
     * @return Field value of HAS_ASSIGNED_FAILURE.
     **/
    public Boolean isHasAssignedFailure()
    {
        // String.valueOf on a null field yields "null", so the parser receives text rather than
        // null; 1 and 0 are the stored forms of true and false.
        return ValueParser.format(Boolean.class, String.valueOf(hasAssignedFailure));
    }

    /**
     * Set the value of Field: HAS_ASSIGNED_FAILURE.
     * @param aValue to set.
     **/
    public GloQsTpaDO setHasAssignedFailure(final Boolean aValue)
    {
        // Null stays null so the nullable column can hold no value; only a non-null flag is mapped
        // to 1 or 0 and checked against the one-digit column.
        Integer temp = null;
        if(aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_TPA", "HAS_ASSIGNED_FAILURE", 1, 0, false);
        }
        hasAssignedFailure = temp;
        return this;
    }

    /**
     * Field: A_VALUE<br>
     * Persistence: Column: {table="QS_TPA", name="A_VALUE", nullable=true, length=9, precision=0}
     * @return Field value of A_VALUE.
     **/
    public Integer getValue()
    {
        return value;
    }

    /**
     * Set the value of Field: A_VALUE.
     * @param aValue to set.
     **/
    public GloQsTpaDO setValue(final Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "QS_TPA", "A_VALUE", 9, 0, false);
        value = aValue;
        return this;
    }

    /**
     * Field: PASS<br>
     * Persistence: Column: {table="QS_TPA", name="PASS", nullable=true, length=1, precision=0}
     * @return Field value of PASS.
     **/
    public Boolean isPass()
    {
        // Same conversion as the failure flag: the stored Integer is turned to text before
        // parsing, including a null field.
        return ValueParser.format(Boolean.class, String.valueOf(pass));
    }

    /**
     * Set the value of Field: PASS.
     * @param aValue to set.
     **/
    public GloQsTpaDO setPass(final Boolean aValue)
    {
        // A null argument clears the result rather than storing false, so callers must pass false
        // explicitly to record a fail.
        Integer temp = null;
        if(aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_TPA", "PASS", 1, 0, false);
        }
        pass = temp;
        return this;
    }

    /**
     * Field: TPA_PARAM_ID<br>
     * Persistence: Column: {table="QS_TPA", name="TPA_PARAM_ID", nullable=false, length=19, precision=0}
     * @return Field value of TPA_PARAM_ID.
     **/
    public Long getTpaParamId()
    {
        return tpaParamId;
    }

    /**
     * Set the value of Field: TPA_PARAM_ID.
     * @param aValue to set.
     **/
    public GloQsTpaDO setTpaParamId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aValue;
        return this;
    }

    /**
     * Field: MESSDAT_CODE<br>
     * Persistence: Column: {table="QS_TPA", name="MESSDAT_CODE", nullable=false, length=19, precision=0}
     * @return Field value of MESSDAT_CODE.
     **/
    public Long getMessdatCode()
    {
        return messdatCode;
    }

    /**
     * Set the value of Field: MESSDAT_CODE.
     * @param aValue to set.
     **/
    public GloQsTpaDO setMessdatCode(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TPA", "MESSDAT_CODE", 19, 0, false);
        messdatCode = aValue;
        return this;
    }

    /**
     * Field: TP_CRITERION_UPLOADED<br>
     * Persistence: Column: {table="QS_TPA", name="TP_CRITERION_UPLOADED", nullable=true, length=1, precision=0}
     * @return Field value of TP_CRITERION_UPLOADED.
     **/
    public Boolean isTpCriterionUploaded()
    {
        return ValueParser.format(Boolean.class, String.valueOf(tpCriterionUploaded));
    }

    /**
     * Set the value of Field: TP_CRITERION_UPLOADED.
     * @param aValue to set.
     **/
    public GloQsTpaDO setTpCriterionUploaded(final Boolean aValue)
    {
        // Mirrors the other flag setters: true becomes 1, false becomes 0, null is stored
        // unchanged and not format checked.
        Integer temp = null;
        if(aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_TPA", "TP_CRITERION_UPLOADED", 1, 0, false);
        }
        tpCriterionUploaded = temp;
        return this;
    }

    /*
     * OVERRIDDEN METHODS from Object 
     */
    public boolean equals(final Object aObject)
    {
        if(this == aObject)
        {
            return true;
        }
        if(aObject == null)
        {
            return false;
        }
        if(getClass() != aObject.getClass())
        {
            return false;
        }
        // Equality rests on the identifier alone; two unsaved rows with null ids compare equal.
        final GloQsTpaDO other = (GloQsTpaDO) aObject;
        // ID
        if(this.id == null) 
        {
            if(other.id  != null)
            {
                return false;
            }
        }
        else if(!this.id.equals(other.id))
        {
            return false;
        }

        return true;
    }    

    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // ID
        if(this.id == null)
        {
            // Throws for an unsaved row, so an entity must have its id before it is put in a hash
            // set or used as a map key.
            throw new IllegalStateException("Identifier id is null!");
        }
        // Example: with id 5 the result is 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + (this.id.hashCode());

        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return toString(true);
    }

    // trace is passed through unchanged to the shared formatting utility.
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
