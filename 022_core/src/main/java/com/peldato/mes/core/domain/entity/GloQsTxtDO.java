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
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity class for QS_TXT table.
 **/
@Entity
@Table(name = "QS_TXT", schema = "GLO")
@NamedNativeQueries(value = { 
    @NamedNativeQuery(name = GloQsTxtDO.FETCH_BY_TXT_CODE, query = "select * from glo.qs_txt where txt_code = ?")
})
@IdClass(GloQsTxtDOBranchKey.class)
public class GloQsTxtDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 2069570712L;
    // The query name string ends in FetchByTxtCode, differing in case from the constant's name;
    // lookups must use the constant.
    @Transient
    public static final String FETCH_BY_TXT_CODE = "com.peldato.mes.core.domain.entity.GloQsTxtDO.FetchByTxtCode";

    /**
     * Enumeration for representing meta data of table QS_TXT.
     * 
     */
    public static enum COLUMN implements ColumnInfo 
    {
        /**
         * CREATED and STAMP are nullable here, unlike the non-null timestamps of the other table.
         */
        CREATED(0, true, 11, Date.class),
        STAMP(0, true, 11, Date.class),
        TXT_CODE(0, false, 10, Long.class),
        TXT_LFD(0, false, 10, Long.class),
        TXT_TEXT(0, true, 80, String.class),
        USER_ID(0, false, 12, String.class)
        ;
        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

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

    // Only CREATED gets a default; STAMP stays null until set.
    @Temporal (TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "QS_TXT", nullable = true, length = 11, precision = 3)
    private Date created = new Date();

    @Temporal (TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "QS_TXT", nullable = true, length = 11, precision = 3)
    private Date stamp;

    // First half of the composite key; both parts are listed in the key class named by the IdClass
    // annotation and must match its field names and types.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_TXT")
    @Column(name = "TXT_CODE", table = "QS_TXT", nullable = false, length = 10, precision = 0)
    private Long txtCode;

    // Second key part is not generated, so it must be set before the row is saved.
    @Id
    @Column(name = "TXT_LFD", table = "QS_TXT", nullable = false, length = 10, precision = 0)
    private Long txtLfd;

    @Column(name = "TXT_TEXT", table = "QS_TXT", nullable = true, length = 80, precision = 0)
    private String txtText;

    // Defaults to the string "0" so the non-null column has a value on new rows.
    @Column(name = "USER_ID", table = "QS_TXT", nullable = false, length = 12, precision = 0)
    private String userId = "0";


    /*
     * Constructors 
     */
    public GloQsTxtDO()
    {

    }

    /*
     * Getters and Setters 
     */ 

    /**
     * Field: CREATED<br>
     * Persistence: Column: {table="QS_TXT", name="CREATED", nullable=true, length=11, precision=3}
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
    public GloQsTxtDO setCreated(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "QS_TXT", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Field: STAMP<br>
     * Persistence: Column: {table="QS_TXT", name="STAMP", nullable=true, length=11, precision=3}
     * @return Field value of STAMP.
     **/
    public Date getStamp()
    {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set the value of Field: STAMP.
     * @param aValue to set.
     **/
    public GloQsTxtDO setStamp(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "QS_TXT", "STAMP", 11, 3, false);
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Field: TXT_CODE<br>
     * Persistence: Column: {table="QS_TXT", name="TXT_CODE", nullable=false, length=10, precision=0}
     * sequence generated: SEQ_QS_TXT.
     * @return Field value of TXT_CODE.
     **/
    public Long getTxtCode()
    {
        return txtCode;
    }

    /**
     * Set the value of Field: TXT_CODE.
     * @param aValue to set.
     **/
    public GloQsTxtDO setTxtCode(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TXT", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    /**
     * Field: TXT_LFD<br>
     * Persistence: Column: {table="QS_TXT", name="TXT_LFD", nullable=false, length=10, precision=0}
     * @return Field value of TXT_LFD.
     **/
    public Long getTxtLfd()
    {
        return txtLfd;
    }

    /**
     * Set the value of Field: TXT_LFD.
     * @param aValue to set.
     **/
    public GloQsTxtDO setTxtLfd(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aValue;
        return this;
    }

    /**
     * Field: TXT_TEXT<br>
     * Persistence: Column: {table="QS_TXT", name="TXT_TEXT", nullable=true, length=80, precision=0}
     * @return Field value of TXT_TEXT.
     **/
    public String getTxtText()
    {
        return txtText;
    }

    /**
     * Set the value of Field: TXT_TEXT.
     * @param aValue to set.
     **/
    public GloQsTxtDO setTxtText(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "QS_TXT", "TXT_TEXT", 80, 0, false);
        txtText = aValue;
        return this;
    }

    /**
     * Field: USER_ID<br>
     * Persistence: Column: {table="QS_TXT", name="USER_ID", nullable=false, length=12, precision=0}
     * Default value is set to 0.
     * @return Field value of USER_ID.
     **/
    public String getUserId()
    {
        return userId;
    }

    /**
     * Set the value of Field: USER_ID.
     * @param aValue to set.
     **/
    public GloQsTxtDO setUserId(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TXT", "USER_ID", 12, 0, false);
        userId = aValue;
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
        // Both key parts must match; a null part equals only another null part.
        final GloQsTxtDO other = (GloQsTxtDO) aObject;
        // TXT_CODE
        if(this.txtCode == null) 
        {
            if(other.txtCode  != null)
            {
                return false;
            }
        }
        else if(!this.txtCode.equals(other.txtCode))
        {
            return false;
        }
        // TXT_LFD
        if(this.txtLfd == null) 
        {
            if(other.txtLfd  != null)
            {
                return false;
            }
        }
        else if(!this.txtLfd.equals(other.txtLfd))
        {
            return false;
        }

        return true;
    }    

    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // TXT_CODE
        if(this.txtCode == null)
        {
            // Both key parts must be set before hashing, otherwise this throws.
            throw new IllegalStateException("Identifier txtCode is null!");
        }
        hashCode = PRIME * hashCode + (this.txtCode.hashCode());
        // TXT_LFD
        if(this.txtLfd == null)
        {
            throw new IllegalStateException("Identifier txtLfd is null!");
        }
        // Example: txtCode 2 and txtLfd 3 give 31 * (31 * 1 + 2) + 3 = 1026.
        hashCode = PRIME * hashCode + (this.txtLfd.hashCode());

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

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
