package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * BDE.USER_FAVORIT_TREE
 **/
@Entity
@Table(name = "USER_FAVORIT_TREE", schema = "BDE")
@IdClass(BdeUserFavoritTreeDOBranchKey.class)
@NamedNativeQueries({
    @NamedNativeQuery(
        name = BdeUserFavoritTreeDO.SELECT_BY_PERS_ID,
        query = "select * from BDE.USER_FAVORIT_TREE where PERS_ID=? order by LFD_NR"),
    @NamedNativeQuery(
        name = BdeUserFavoritTreeDO.DELETE_BY_PERS_ID,
        query = "delete from BDE.USER_FAVORIT_TREE where PERS_ID=?") })
public class BdeUserFavoritTreeDO
    implements Serializable, DO
{
    // NAMED QUERIES
    public static final String SELECT_BY_PERS_ID = "BdeUserFavoriteTreeDO.SELECT_BY_PERS_ID";

    public static final String DELETE_BY_PERS_ID = "BdeUserFavoriteTreeDO.DELETE_BY_PERS_ID";

    @Transient
    private static final long serialVersionUID = 1857488891L;

    /**
     * This method represents the point of construction of the object. You can
     * overwrite this method.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO()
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
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * This method sets the mapped database column <b>CREATED</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "USER_FAVORIT_TREE", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "CREATED", precision = 3, length = 11, table = "USER_FAVORIT_TREE",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * This method returns the mapped database column <b>ICON_NAME</b>.
     * 
     * @generated
     **/
    public String getIconName()
    {
        return this.iconName;
    }

    /**
     * This method sets the mapped database column <b>ICON_NAME</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setIconName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "USER_FAVORIT_TREE", "ICON_NAME", 255, 0, false);
        this.iconName = aValue;
        return this;
    }

    @Column(name = "ICON_NAME", precision = 0, length = 255, table = "USER_FAVORIT_TREE",
            nullable = true)
    private String iconName;

    /**
     * This method returns the mapped database column <b>LFD_NR</b>.
     * 
     * @generated
     **/
    public Integer getLfdNr()
    {
        return this.lfdNr;
    }

    /**
     * This method sets the mapped database column <b>LFD_NR</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setLfdNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "USER_FAVORIT_TREE", "LFD_NR", 4, 0, false);
        this.lfdNr = aValue;
        return this;
    }

    @Column(name = "LFD_NR", precision = 0, length = 4, table = "USER_FAVORIT_TREE",
            nullable = false)
    @Id
    private Integer lfdNr = 0;

    /**
     * This method returns the mapped database column <b>NODE_NAME</b>.
     * 
     * @generated
     **/
    public String getNodeName()
    {
        return this.nodeName;
    }

    /**
     * This method sets the mapped database column <b>NODE_NAME</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setNodeName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "USER_FAVORIT_TREE", "NODE_NAME", 255, 0, false);
        this.nodeName = aValue;
        return this;
    }

    @Column(name = "NODE_NAME", precision = 0, length = 255, table = "USER_FAVORIT_TREE",
            nullable = true)
    private String nodeName;

    /**
     * This method returns the mapped database column <b>NODE_PARENT</b>.
     * 
     * @generated
     **/
    public String getNodeParent()
    {
        return this.nodeParent;
    }

    /**
     * This method sets the mapped database column <b>NODE_PARENT</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setNodeParent(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "USER_FAVORIT_TREE", "NODE_PARENT", 255, 0,
            false);
        this.nodeParent = aValue;
        return this;
    }

    @Column(name = "NODE_PARENT", precision = 0, length = 255, table = "USER_FAVORIT_TREE",
            nullable = true)
    private String nodeParent;

    /**
     * This method returns the mapped database column <b>PERS_ID</b>.
     * 
     * @generated
     **/
    public Long getPersId()
    {
        return this.persId;
    }

    /**
     * This method sets the mapped database column <b>PERS_ID</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setPersId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "USER_FAVORIT_TREE", "PERS_ID", 10, 0, false);
        this.persId = aValue;
        return this;
    }

    @Column(name = "PERS_ID", precision = 0, length = 10, table = "USER_FAVORIT_TREE",
            nullable = false)
    @Id
    private Long persId = 0L;

    /**
     * This method returns the mapped database column <b>STAMP</b>.
     * 
     * @generated
     **/
    public Date getStamp()
    {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * This method sets the mapped database column <b>STAMP</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "USER_FAVORIT_TREE", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "STAMP", precision = 3, length = 11, table = "USER_FAVORIT_TREE",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * This method returns the mapped database column <b>USER_ID</b>.
     * 
     * @generated
     **/
    public Long getUserId()
    {
        return this.userId;
    }

    /**
     * This method sets the mapped database column <b>USER_ID</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "USER_FAVORIT_TREE", "USER_ID", 10, 0, false);
        this.userId = aValue;
        return this;
    }

    @Column(name = "USER_ID", precision = 0, length = 10, table = "USER_FAVORIT_TREE",
            nullable = false)
    private Long userId = 0L;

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
        final BdeUserFavoritTreeDO other = (BdeUserFavoritTreeDO) aObject;
        if (this.lfdNr == null)
        {
            if (other.lfdNr != null)
            {
                return false;
            }
        }
        else if (!this.lfdNr.equals(other.lfdNr))
        {
            return false;
        }
        if (this.persId == null)
        {
            if (other.persId != null)
            {
                return false;
            }
        }
        else if (!this.persId.equals(other.persId))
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
        if (this.lfdNr == null)
        {
            throw new IllegalStateException("Identifier lfdNr is null!");
        }
        else
        {
            result = PRIME * result + lfdNr.hashCode();
        }
        if (this.persId == null)
        {
            throw new IllegalStateException("Identifier persId is null!");
        }
        else
        {
            result = PRIME * result + persId.hashCode();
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
     * <b>BDE.USER_FAVORIT_TREE</b>.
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
         * The enumeration element for <b>ICON_NAME</b>.
         **/
        ICON_NAME(0, true, 255, String.class),
        /**
         * The enumeration element for <b>LFD_NR</b>.
         **/
        LFD_NR(0, false, 4, Integer.class),
        /**
         * The enumeration element for <b>NODE_NAME</b>.
         **/
        NODE_NAME(0, true, 255, String.class),
        /**
         * The enumeration element for <b>NODE_PARENT</b>.
         **/
        NODE_PARENT(0, true, 255, String.class),
        /**
         * The enumeration element for <b>PERS_ID</b>.
         **/
        PERS_ID(0, false, 10, Long.class),
        /**
         * The enumeration element for <b>STAMP</b>.
         **/
        STAMP(0, true, 11, java.util.Date.class),
        /**
         * The enumeration element for <b>USER_ID</b>.
         **/
        USER_ID(0, false, 10, Long.class);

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
