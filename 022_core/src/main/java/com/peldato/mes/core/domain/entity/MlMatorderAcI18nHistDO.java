package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * History entity for MATORDER_AC_I18N_HIST. A row is keyed by locale, ID and change stamp, so each
 * change to the same localized record adds a new row.
 */
@Entity
@Table(name="MATORDER_AC_I18N_HIST", schema = "ML")
@IdClass(MlMatorderAcI18nHistDOBranchKey.class)
public class MlMatorderAcI18nHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 247142168L;

	/**
	 * Column metadata for this table. Each entry holds a resource id for its display label,
	 * whether it may be null, its maximum length and its Java type.
	 */
	static public enum COLUMN implements ColumnInfo {
	    /// column with USER_ID
	    USER_ID(81537, false, 19, Long.class),
	    /// column with STAMP
	    STAMP(79790, false, 11, Date.class),
	    /// column with CREATED
	    CREATED(77851, false, 11, Date.class),
	    /// column with I18N_LOCALE
	    I18N_LOCALE(0, false, 10, String.class),
	    /// column with ID
	    ID(0, false, 19, Long.class),
	    /// column with DESCRIPTION
	    DESCRIPTION(68162, true, 256, String.class),
	    /// column with CHANGE_STAMP
	    CHANGE_STAMP(93007, false, 11, Date.class),
	    /// column with CHANGE_USER_ID
	    CHANGE_USER_ID(81537, false, 20, Long.class),
	    /// column with CHANGE_COMMENT
	    CHANGE_COMMENT(93008, true, 80, String.class),
	    /// column with DELETED_STAMP
	    DELETED_STAMP(93009, true, 11, Date.class);

	    /// max length of column
	    private final int maxLen;
	    /// true = column can be null otherwise false
	    private final boolean nullable;
	    /// data type of column
	    private final Class type;
	    /// resource id for column
	    private final int resourceId;

	    /**
	     * Constructor to initialize data.
	     * @param aResourceId  resource id of the column
	     * @param isNullable  true = column is nullable
	     * @param aMaxLen  max length of string in column
	     * @param aType  data type of column.
	     */
	    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
	        maxLen = aMaxLen;
	        nullable = isNullable;
	        type = aType;
	        resourceId = aResourceId;
	    }

	    /** {@inheritDoc} */
	    public Class getType() {
	        return type;
	    }
	    /** {@inheritDoc} */
	    public int getMaxLength() {
	        return maxLen;
	    }

	    @Override
	    public String toString() {
	        // Only positive ids are looked up in the ResourcePool. With 0, as for I18N_LOCALE and
	        // ID, the enum name is returned instead.
	        if (resourceId > 0) {
	            return ResourcePool.getInstance().getString(resourceId);
	        }
	        return this.name();
	    }

	    /** {@inheritDoc} */
	    public boolean isNullable() {
	        return nullable;
	    }
	    
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
	    public int getResourceId() {
	    	return resourceId;
	    }
	}
	
	@Column(name="USER_ID", precision=0, length=19, nullable=false, table="MATORDER_AC_I18N_HIST")
	private Long             userId;

	@Column(name="STAMP", precision=3, length=11, nullable=false, table="MATORDER_AC_I18N_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date             stamp;

	@Column(name="CREATED", precision=3, length=11, nullable=false, table="MATORDER_AC_I18N_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date             created;

	@Column(name="I18N_LOCALE", precision=0, length=10, nullable=false, table="MATORDER_AC_I18N_HIST")
    @Id
	private String           i18nLocale;

	@Column(name="ID", precision=0, length=19, nullable=false, table="MATORDER_AC_I18N_HIST")
    @Id
	private Long             id;

	@Column(name="DESCRIPTION", precision=0, length=256, nullable=true, table="MATORDER_AC_I18N_HIST")
	private String           description;

	/**
	 * CHANGE_STAMP is the third key part. Two history rows for the same ID and locale differ only
	 * by this timestamp, so its millisecond precision (precision=3) matters for uniqueness.
	 */
	@Column(name="CHANGE_STAMP", precision=3, length=11, nullable=false, table="MATORDER_AC_I18N_HIST")
    @Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date             changeStamp;

	@Column(name="CHANGE_USER_ID", precision=0, length=20, nullable=false, table="MATORDER_AC_I18N_HIST")
	private Long             changeUserId;

	@Column(name="CHANGE_COMMENT", precision=0, length=80, nullable=true, table="MATORDER_AC_I18N_HIST")
	private String           changeComment;

	@Column(name="DELETED_STAMP", precision=3, length=11, nullable=true, table="MATORDER_AC_I18N_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date             deletedStamp;


	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getUserId()
	 */
	public Long getUserId() {
		return this.userId;
	}

	/** 
	 * Sets the value of the field "USER_ID".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setUserId(final Long aValue) {
		// Every setter checks the value against the column's nullability, length and precision
		// before storing it. USER_ID must not be null and must fit 19 digits.
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getStamp()
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/** 
	 * Sets the value of the field "STAMP".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "STAMP", 11, 3, false);
		// Dates are copied on the way in and out, so a caller mutating its Date later cannot
		// change this entity or its key.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getCreated()
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/** 
	 * Sets the value of the field "CREATED".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getI18nLocale()
	 */
	public String getI18nLocale() {
		return this.i18nLocale;
	}

	/** 
	 * Sets the value of the field "I18N_LOCALE".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setI18nLocale(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getId()
	 */
	public Long getId() {
		return this.id;
	}

	/** 
	 * Sets the value of the field "ID".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getDescription()
	 */
	public String getDescription() {
		return this.description;
	}

	/** 
	 * Sets the value of the field "DESCRIPTION".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setDescription(final String aValue) {
		// DESCRIPTION is nullable, so null passes the check here. Only the 256-character limit
		// applies.
		DataObjectUtility.testFormat(aValue, true, "MATORDER_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getChangeStamp()
	 */
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/** 
	 * Sets the value of the field "CHANGE_STAMP".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getChangeUserId()
	 */ 
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	/** 
	 * Sets the value of the field "CHANGE_USER_ID".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setChangeUserId(final Long aValue) {
		// CHANGE_USER_ID is checked against 20 digits, where USER_ID uses 19. This follows the
		// column definitions above.
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getChangeComment()
	 */
	public String getChangeComment() {
		return this.changeComment;
	}

	/** 
	 * Sets the value of the field "CHANGE_COMMENT".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MATORDER_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#getDeletedStamp()
	 */
	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	/** 
	 * Sets the value of the field "DELETED_STAMP".
	 * @param aValue
	 */
	public MlMatorderAcI18nHistDO setDeletedStamp(final Date aValue) {
		// DELETED_STAMP may be null, for rows that record a change other than a deletion.
		DataObjectUtility.testFormat(aValue, true, "MATORDER_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
        // Equality uses only the three key fields, locale, id and changeStamp, to match @IdClass.
        // Non-key fields are ignored, so two snapshots of the same key compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // An exact class match is required rather than instanceof, so a subclass instance is never
        // equal to this class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlMatorderAcI18nHistDO other = (MlMatorderAcI18nHistDO) aObject;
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
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// hashCode throws IllegalStateException if any key field is null. An entity must have its
		// full key set before it is put into a hash-based collection, even though equals tolerates
		// null keys.
		int result = 1;
	    final int PRIME = 31;
	    if(this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
	    // The null branches of the ternaries cannot be reached after the checks above. The result
	    // is the standard 31-based combination, ((31 + h(locale)) * 31 + h(id)) * 31 + h(stamp).
	    result = PRIME * result + ((this.i18nLocale == null) ? 0 : this.i18nLocale.hashCode());
	    if(this.id == null) throw new IllegalStateException("Identifier id is null!");
	    result = PRIME * result + ((this.id == null) ? 0 : this.id.hashCode());
	    if(this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
	    result = PRIME * result + ((this.changeStamp == null) ? 0 : this.changeStamp.hashCode());
	    return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The default string form is the traced variant, the same as calling toString(true).
		return toString(true);
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.MlMatorderAcI18nHistDO#toString(boolean)
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
