package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CLIENT_C4G_I2M_I18N", schema = "BDE")
@IdClass(BdeClientConfigItemI18nDOBranchKey.class)
@I18nTranslatable(of = BdeClientConfigItemDO.class)
public class BdeClientConfigItemI18nDO
    implements Serializable, I18nDO
{
    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final @Transient long serialVersionUID = -313058631;

    /***
     * Fields of CLIENT_CONFIG_ITEM_I18N.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Only the bookkeeping columns carry a resource id above zero. The others are labelled by
         * their constant name in toString.
         */
        USER_ID (81537,false, 19,Long.class),
        STAMP (79790,false, 11,Date.class),
        CREATED (77851,false, 11,Date.class),
        I18N_LOCALE (0,false, 10,String.class),
        CLIENT_CONFIG_ID (0,false, 19,Long.class),
        NAME (0,false, 255,String.class),
        DESCRIPTION (0,true, 255,String.class),
        INFO1 (0,true, 255,String.class),
        INFO2 (0,true, 255,String.class),
        INFO3 (0,true, 255,String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Argument order is resource id, nullability, maximum length, type. The fields are
         * assigned in a different order than they are declared.
         */
        private COLUMN(int id, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = id;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /* (non-Javadoc)
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // A resource id of zero or less means there is no translated label, so the enum
            // constant name is shown instead.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
    }

    /**
     * A new object starts with user id 0 and both timestamps set to the moment it was built, so
     * these non-nullable columns are filled even if no setter is called.
     */
    private @Column(name="USER_ID",precision=0,length=19,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=false) Long userId
        = 0L;

    private @Column(name="STAMP",precision=3,length=11,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=false) @Temporal(TemporalType.TIMESTAMP) Date stamp
        = new Date();

    private @Column(name="CREATED",precision=3,length=11,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=false) @Temporal(TemporalType.TIMESTAMP) Date created
        = new Date();

    private @Column(name="I18N_LOCALE",precision=0,length=10,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=false) @Id String i18nLocale;

    private @Column(name="CLIENT_CONFIG_ID",precision=0,length=19,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=false) @Id Long clientConfigId;

    private @Column(name="NAME",precision=0,length=255,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=false) @Id String name;

    private @Column(name="DESCRIPTION",precision=0,length=255,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=true) String description;

    private @Column(name="INFO1",precision=0,length=255,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=true) String info1;

    private @Column(name="INFO2",precision=0,length=255,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=true) String info2;

    private @Column(name="INFO3",precision=0,length=255,table="CLIENT_CONFIG_ITEM_I18N",insertable=true,updatable=true,nullable=true) String info3;

    /**
     * Default constructor, needed for JPA.
     */
    public BdeClientConfigItemI18nDO() { }

    /**
     * Retrieves the history data class associated with this data class.
     *
     * @return  the history data class associated with this data class.
     */
    public Class<BdeClientConfigItemI18nHistDO> getHistoryDataObjectClass() {
		// Names the class that holds history rows for this entity.
		return BdeClientConfigItemI18nHistDO.class;
	}

    /**
     * Retrieves the value stored in the attribute "UserId".<br>
     *
     * @return   the value stored in the attribute "UserId"
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the value of the attribute "UserId".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "Stamp".<br>
     *
     * @return   the value stored in the attribute "Stamp"
     */
    public Date getStamp() {
        // Returns a copy, or null if no stamp is set, so callers cannot change the stored Date.
        return ( this.stamp != null ? new Date(this.stamp.getTime()) : null);
    }

    /**
     * Sets the value of the attribute "Stamp".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "STAMP", 11, 3, false);
        // A copy is stored, and a null value is stored as null.
        this.stamp = ( aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "Created".<br>
     *
     * @return   the value stored in the attribute "Created"
     */
    public Date getCreated() {
        // Returns a copy of the creation time, or null if none is set.
        return ( this.created != null ? new Date(this.created.getTime()) : null);
    }

    /**
     * Sets the value of the attribute "Created".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "CREATED", 11, 3, false);
        // A copy is stored, and a null value is stored as null.
        this.created = ( aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "I18nLocale".<br>
     *
     * @return   the value stored in the attribute "I18nLocale"
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Sets the value of the attribute "I18nLocale".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    @Override
	public BdeClientConfigItemI18nDO setI18nLocale(String aValue) {
        // The locale is limited to 10 characters, as the column definition above states.
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "ClientConfigId".<br>
     *
     * @return   the value stored in the attribute "ClientConfigId"
     */
    public Long getClientConfigId() {
        return this.clientConfigId;
    }

    /**
     * Sets the value of the attribute "ClientConfigId".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setClientConfigId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "CLIENT_CONFIG_ID", 19, 0, false);
        this.clientConfigId = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "Name".<br>
     *
     * @return   the value stored in the attribute "Name"
     */
    public String getName() {
        return this.name;
    }

    /**
     * Retrieves the value stored in the attribute "Name" or the value of <code>defaultValue</code>.
     *
     * @param defaultValue  this value is returned if the value of attribute "NAME" is null or empty
     *
     * @return              the value stored in the attribute "NAME" or the value of <code>defaultValue</code>
     */
    public String getName(String defaultValue) {
        // An empty string counts as unset, just like null. For example, with name "" and a default
        // of "x", this returns "x".
        if (this.name != null && !this.name.isEmpty()) {
            return this.name;
        }
        return defaultValue;
    }

    /**
     * Sets the value of the attribute "Name".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "NAME", 255, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "Description".<br>
     *
     * @return   the value stored in the attribute "Description"
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Retrieves the value stored in the attribute "Description" or the value of <code>defaultValue</code>.
     *
     * @param defaultValue  this value is returned if the value of attribute "DESCRIPTION" is null or empty
     *
     * @return              the value stored in the attribute "DESCRIPTION" or the value of <code>defaultValue</code>
     */
    public String getDescription(String defaultValue) {
        // As with the name, an empty description falls back to the default.
        if (this.description != null && !this.description.isEmpty()) {
            return this.description;
        }
        return defaultValue;
    }

    /**
     * Sets the value of the attribute "Description".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setDescription(String aValue) {
        // Passes true as the nullable flag, in line with the DESCRIPTION column being nullable.
        DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "Info1".<br>
     *
     * @return   the value stored in the attribute "Info1"
     */
    public String getInfo1() {
        return this.info1;
    }

    /**
     * Retrieves the value stored in the attribute "Info1" or the value of <code>defaultValue</code>.
     *
     * @param defaultValue  this value is returned if the value of attribute "INFO1" is null or empty
     *
     * @return              the value stored in the attribute "INFO1" or the value of <code>defaultValue</code>
     */
    public String getInfo1(String defaultValue) {
        // An empty value falls back to the default as well.
        if (this.info1 != null && !this.info1.isEmpty()) {
            return this.info1;
        }
        return defaultValue;
    }

    /**
     * Sets the value of the attribute "Info1".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N", "INFO1", 255, 0, false);
        this.info1 = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "Info2".<br>
     *
     * @return   the value stored in the attribute "Info2"
     */
    public String getInfo2() {
        return this.info2;
    }

    /**
     * Retrieves the value stored in the attribute "Info2" or the value of <code>defaultValue</code>.
     *
     * @param defaultValue  this value is returned if the value of attribute "INFO2" is null or empty
     *
     * @return              the value stored in the attribute "INFO2" or the value of <code>defaultValue</code>
     */
    public String getInfo2(String defaultValue) {
        // An empty value falls back to the default as well.
        if (this.info2 != null && !this.info2.isEmpty()) {
            return this.info2;
        }
        return defaultValue;
    }

    /**
     * Sets the value of the attribute "Info2".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N", "INFO2", 255, 0, false);
        this.info2 = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "Info3".<br>
     *
     * @return   the value stored in the attribute "Info3"
     */
    public String getInfo3() {
        return this.info3;
    }

    /**
     * Retrieves the value stored in the attribute "Info3" or the value of <code>defaultValue</code>.
     *
     * @param defaultValue  this value is returned if the value of attribute "INFO3" is null or empty
     *
     * @return              the value stored in the attribute "INFO3" or the value of <code>defaultValue</code>
     */
    public String getInfo3(String defaultValue) {
        // An empty value falls back to the default as well.
        if (this.info3 != null && !this.info3.isEmpty()) {
            return this.info3;
        }
        return defaultValue;
    }

    /**
     * Sets the value of the attribute "Info3".<br>
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N", "INFO3", 255, 0, false);
        this.info3 = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // Only the three key fields are compared, so two rows that differ only in description,
        // info or timestamps are equal. Instances of a subclass never equal an instance of this
        // class.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeClientConfigItemI18nDO other = (BdeClientConfigItemI18nDO) aObject;
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.clientConfigId == null) {
            if (other.clientConfigId != null) {
                return false;
            }
        } else if (!this.clientConfigId.equals(other.clientConfigId)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same three key fields as equals, in the order locale, id, name, and throws if
        // any of them is unset. A new entity cannot be placed in a hash-based collection until its
        // key is complete.
        final int PRIME = 31;
        int hashCode = 1;


        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        } else {
            hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        }
        if (this.clientConfigId == null) {
            throw new IllegalStateException("Identifier clientConfigId is null!");
        } else {
            hashCode = PRIME * hashCode + this.clientConfigId.hashCode();
        }
        if (this.name == null) {
            throw new IllegalStateException("Identifier name is null!");
        } else {
            hashCode = PRIME * hashCode + this.name.hashCode();
        }

        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Delegates with trace set to true.
        return this.toString(true);
    }

    /**
     * Transforms this data object into a string representation.
     *
     * @param trace  passed on to {@link DataObjectUtility#toString(Object, boolean)}
     * @return       the string representation of this class.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
