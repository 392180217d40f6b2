package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.sql.Clob;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * BDE.TXT_LOB
 **/
@Entity
@Table(name = "TXT_LOB", schema = "BDE")
public class BdeTxtLobDO
    implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = -1844665629L;

    /**
     * This method represents the point of construction of the object. You can
     * overwrite this method.
     * 
     * @generated
     **/
    public BdeTxtLobDO()
    {
        // NOOP
    }

    // PROPERTIES /////////////////////////////////////////////////////////////

    /**
     * This method returns the mapped database column <b>CREATED</b>.
     * 
     * @generated
     **/
    public Date getCreated()
    {
        return created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * This method sets the mapped database column <b>CREATED</b>.
     * 
     * @generated
     **/
    public BdeTxtLobDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TXT_LOB", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "CREATED", precision = 3, length = 11, table = "TXT_LOB", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * This method returns the mapped database column <b>DATA</b>.
     * 
     * @generated
     **/
    public Clob getData()
    {
        return this.data;
    }

    /**
     * This method sets the mapped database column <b>DATA</b>.
     * 
     * @generated
     **/
    public BdeTxtLobDO setData(Clob aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TXT_LOB", "DATA", 4000, 0, false);
        this.data = aValue;
        return this;
    }

    @Column(name = "DATA", precision = 0, length = 4000, table = "TXT_LOB", nullable = true)
    private Clob data;

    /**
     * This method returns the mapped database column <b>INFO</b>.
     * 
     * @generated
     **/
    public String getInfo()
    {
        return this.info;
    }

    /**
     * This method sets the mapped database column <b>INFO</b>.
     * 
     * @generated
     **/
    public BdeTxtLobDO setInfo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TXT_LOB", "INFO", 60, 0, false);
        this.info = aValue;
        return this;
    }

    @Column(name = "INFO", precision = 0, length = 60, table = "TXT_LOB", nullable = true)
    private String info;

    /**
     * This method returns the mapped database column <b>LOB_ID</b>.
     * 
     * @generated
     **/
    public Long getLobId()
    {
        return this.lobId;
    }

    /**
     * This method sets the mapped database column <b>LOB_ID</b>.
     * 
     * @generated
     **/
    public BdeTxtLobDO setLobId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TXT_LOB", "LOB_ID", 10, 0, false);
        this.lobId = aValue;
        return this;
    }

    @Column(name = "LOB_ID", precision = 0, length = 10, table = "TXT_LOB", nullable = false)
    @Id
    private Long lobId;

    /**
     * This method returns the mapped database column <b>STAMP</b>.
     * 
     * @generated
     **/
    public Date getStamp()
    {
        return stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * This method sets the mapped database column <b>STAMP</b>.
     * 
     * @generated
     **/
    public BdeTxtLobDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TXT_LOB", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "STAMP", precision = 3, length = 11, table = "TXT_LOB", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * This method returns the mapped database column <b>TYP</b>.
     * 
     * @generated
     **/
    public String getTyp()
    {
        return this.typ;
    }

    /**
     * This method sets the mapped database column <b>TYP</b>.
     * 
     * @generated
     **/
    public BdeTxtLobDO setTyp(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TXT_LOB", "TYP", 1, 0, false);
        this.typ = aValue;
        return this;
    }

    @Column(name = "TYP", precision = 0, length = 1, table = "TXT_LOB", nullable = true)
    private String typ;

    /**
     * This method returns the mapped database column <b>USER_ID</b>.
     * 
     * @generated
     **/
    public String getUserId()
    {
        return this.userId;
    }

    /**
     * This method sets the mapped database column <b>USER_ID</b>.
     * 
     * @generated
     **/
    public BdeTxtLobDO setUserId(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TXT_LOB", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    @Column(name = "USER_ID", precision = 0, length = 12, table = "TXT_LOB", nullable = false)
    private String userId;

    // OBJECT HANDLING ////////////////////////////////////////////////////////

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeTxtLobDO other = (BdeTxtLobDO) aObject;
        if (this.lobId == null)
        {
            if (other.lobId != null)
            {
                return false;
            }
        }
        else if (!this.lobId.equals(other.lobId))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        if (this.lobId == null)
        {
            throw new IllegalStateException("Identifier lobId is null!");
        }
        else
        {
            result = PRIME * result + lobId.hashCode();
        }
        return result;
    }

    // COLUMN DEFINITIONS /////////////////////////////////////////////////////

    @Override
    public String toString()
    {
        return toString(true);
    }

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * This enumeration represents the columns of table
     * <b>BDE.TXT_LOB</b>.
     * <p>
     * The available column informations are
     * <ul>
     * <li>database column name,</li>
     * <li>database column type,</li>
     * <li>whether the column may be <em>null</em> or not,
     * and</li>
     * <li>the maximum length of the database column.</li>
     * </ul>
     * Derived informations are
     * <ul>
     * <li>the java class name of the mapped type,</li>
     * </ul>
     * 
     * @see ColumnInfo
     * @see DataObjectUtility
     * 
     * @generated
     **/
    public static enum COLUMN
        implements
            ColumnInfo
    {
        /**
         * The enumeration element for <b>CREATED</b>.
         **/
        CREATED(0, true, 11, java.util.Date.class),
        /**
         * The enumeration element for <b>DATA</b>.
         **/
        DATA(0, true, 4000, java.sql.Clob.class),
        /**
         * The enumeration element for <b>INFO</b>.
         **/
        INFO(0, true, 60, String.class),
        /**
         * The enumeration element for <b>LOB_ID</b>.
         **/
        LOB_ID(0, false, 10, Long.class),
        /**
         * The enumeration element for <b>STAMP</b>.
         **/
        STAMP(0, true, 11, java.util.Date.class),
        /**
         * The enumeration element for <b>TYP</b>.
         **/
        TYP(0, true, 1, String.class),
        /**
         * The enumeration element for <b>USER_ID</b>.
         **/
        USER_ID(0, false, 12, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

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
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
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
}
