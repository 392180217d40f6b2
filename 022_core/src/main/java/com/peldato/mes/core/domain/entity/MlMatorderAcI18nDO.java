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

/**
 * Translation entity of {@link MlMatorderAttribCodeDO} for the ML.MATORDER_AC_I18N table.
 */
@Entity
@Table(name = "MATORDER_AC_I18N", schema = "ML")
@IdClass(MlMatorderAcI18nDOBranchKey.class)
@I18nTranslatable(of = com.peldato.mes.core.domain.entity.MlMatorderAttribCodeDO.class)
public class MlMatorderAcI18nDO implements Serializable, I18nDO {

	/**
	 * Serial UID
	 */
    @Transient
	private static final long serialVersionUID = -152083122L;

    
    /** 
     * Enum used for bean field access.
     */
    public enum COLUMN implements ColumnInfo {
        
        /**
         * USER_ID, STAMP and CREATED carry positive resource ids, so their toString returns a
         * localized label; the other columns print their enum names.
         */
        USER_ID(81537, false, 19, Long.class), 
        STAMP(79790, false, 11, Date.class), 
        CREATED(77851, false, 11, Date.class), 
        I18N_LOCALE(0, false, 10, String.class), 
        ID(0, false, 19, Long.class), 
        DESCRIPTION(68162, true, 256, String.class);
        
        private final int    maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        // Constructor
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        /**
         * Returns the data type of the database column, i.e. java.lang.Character or java.lang.String.
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        public Class getType() {
            return type;
        }
        
        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        public int getMaxLength() {
            return maxLen;
        }
        
        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }
        
        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        public boolean isNullable() {
            return this.nullable;
        }
        
        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        public int getResourceId() {
            return resourceId;
        }
    }
    
    /**
     * Property for {@value COLUMN#USER_ID} database column.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MATORDER_AC_I18N", nullable = false)
    private Long userId = 0L;

    /**
     * Property for {@value COLUMN#STAMP} database column.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "MATORDER_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Property for {@value COLUMN#CREATED} database column.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "MATORDER_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Property for {@value COLUMN#I18N_LOCALE} database column.
     */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MATORDER_AC_I18N", nullable = false)
    @Id
    private String i18nLocale;

    /**
     * Property for {@value COLUMN#ID} database column.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MATORDER_AC_I18N", nullable = false)
    @Id
    private Long id;

    /**
     * Property for {@value COLUMN#DESCRIPTION} database column.
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "MATORDER_AC_I18N", nullable = true)
    private String description;

    
    /**
     * Default constructor.
     * Note: all non-null properties of this entity (NOT NULL constraints of the underlying database tables) have to be set manually by the application.
     */
    public MlMatorderAcI18nDO(){
    }
    
    /**
     * Returns the class of the matching history data object.
     * @return The history data object class.
     */
    public Class<MlMatorderAcI18nHistDO> getHistoryDataObjectClass() {
        // Links this translation entity to its history entity class.
        return MlMatorderAcI18nHistDO.class;
    }    
    
    /**
     * Returns the value of the {@value COLUMN#USER_ID} database column.
     * @return The value of property userId.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the value of the {@value COLUMN#USER_ID} database column to the specified value.
     * @param aValue The value to set for userId.
     * @return this
     */
    public MlMatorderAcI18nDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#STAMP} database column.
     * @return The value of property stamp.
     */
    public Date getStamp() {        
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the value of the {@value COLUMN#STAMP} database column to the specified value.
     * @param aValue The value to set for stamp.
     * @return this
     */
    public MlMatorderAcI18nDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N", "STAMP", 11, 3, false);
        // Stores a copy of the argument for the same reason; null is passed through, although the
        // format check runs first with nullable set to false.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#CREATED} database column.
     * @return The value of property created.
     */
    public Date getCreated() {        
        // Same defensive copy as for the stamp.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the value of the {@value COLUMN#CREATED} database column to the specified value.
     * @param aValue The value to set for created.
     * @return this
     */
    public MlMatorderAcI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#I18N_LOCALE} database column.
     * @return The value of property i18nLocale.
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Sets the value of the {@value COLUMN#I18N_LOCALE} database column to the specified value.
     * @param aValue The value to set for i18nLocale.
     * @return this
     */
    @Override
    public MlMatorderAcI18nDO setI18nLocale(String aValue) {
        // This setter overrides the I18nDO contract and limits locale strings to a length of 10.
        DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#ID} database column.
     * @return The value of property id.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets the value of the {@value COLUMN#ID} database column to the specified value.
     * @param aValue The value to set for id.
     * @return this
     */
    public MlMatorderAcI18nDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns the value of the {@value COLUMN#DESCRIPTION} database column.
     * @return The value of property description.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the value of the {@value COLUMN#DESCRIPTION} database column.
     * @param defaultValue Value which is used if the property value is null or an empty string.
     * @return The value of property description.
     */
    public String getDescription(String defaultValue) {
        // An empty description is treated like null, so defaultValue is returned in both cases.
        return ((description == null) || description.isEmpty()) ? defaultValue : description;
    }
    /**
     * Sets the value of the {@value COLUMN#DESCRIPTION} database column to the specified value.
     * @param aValue The value to set for description.
     * @return this
     */
    public MlMatorderAcI18nDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_AC_I18N", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Checks if another object is equal to the object.
     * @param aObject Object to compare with.
     * @return True if and only if the argument is an instance of this class and all identifier properties have the same values.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlMatorderAcI18nDO other = (MlMatorderAcI18nDO) aObject;
        
        // Equality covers only the key fields i18nLocale and id; the description, user and
        // timestamps are ignored.
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Computes the hash code for the object.
     * The computation is based on the values of the identifier properties of the object.
     * @return The hash code for the object.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Throws when a key field is unset; an entity whose id is not yet set
        // has a null id and cannot be hashed.
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        // With the locale hash L and the id hash I, the result is 31 * (31 + L) + I.
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();

        return hashCode;
    }
    
    /**
     * Returns a string representation of the data object.
     * @return A string representation of the data object.
     */
    public String toString() {      
        return toString(true); 
    }
    
    /**
     * Returns a string representation of the data object.
     * @param trace true: Create a string representation for all related data objects, too.
     *              false: Create a string representation for this data object only.
     * @return A string representation of the data object.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
