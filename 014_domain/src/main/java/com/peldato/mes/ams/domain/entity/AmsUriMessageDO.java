/*
 * Maps a row of table AMS.URI_MESSAGE, adding the uri and uriContext columns to the id, stamp,
 * created, active and plant values inherited from AmsMessageBaseDO. The COLUMN enum lists both the
 * inherited and the own columns, with label resource, nullability, length and type, for generic
 * code. A new object starts with stamp and created set to the current time and active set to 1.
 * The three-argument constructor then fills the plant, uri and context through the setters, which
 * check each value with testFormat. getHistoryDataObjectClass pairs the entity with
 * AmsUriMessageHistDO, and getMessageType reports URI.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DataObject for alert uri messages
 */
@Entity(name = "AmsUriMessageDO")
@Table(schema = "AMS", name = "URI_MESSAGE")
public class AmsUriMessageDO extends AmsMessageBaseDO
		implements Serializable, HasHistory {


	/**
	 * @see java.io.Serializable
	 */
	@Transient
	 private static final long serialVersionUID = -31251171L;


	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 128, String.class),
		ACTIVE(0, false, 1, Boolean.class),
		PLANT_ID(0, false, 19, Long.class),
		URI(0, false, 512, String.class),
		URI_CONTEXT(0, true, 0, StringBuilder.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		
		@SuppressWarnings("rawtypes")
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;							
		}
		
		@Override
		public int getMaxLength() {
			return maxLen;
		}
				
		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
				
		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {			
			return nullable;
		}
		
		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "URI", precision = 0, length = 512, table = "URI_MESSAGE", nullable = false)
	private String uri;

	/**
	 * The getter returns this StringBuilder instance itself, so a caller who appends to it changes
	 * the entity, unlike the copied Date values.
	 */
	@Column(name = "URI_CONTEXT", precision = 0, length = 0, table = "URI_MESSAGE", nullable = true)
	private StringBuilder uriContext;

	/**
	 * Gives a fresh object values for the non-nullable STAMP, CREATED and ACTIVE columns; active
	 * is stored as 1.
	 */
	public AmsUriMessageDO() {
		super();
		stamp = new Date();
		created = new Date();
		active = 1;
	}

	

	/**
	 * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
	 */
	@Override
	public Class<AmsUriMessageHistDO> getHistoryDataObjectClass() {
		// Names AmsUriMessageHistDO as the history class paired with this entity through
		// HasHistory.
		return AmsUriMessageHistDO.class;
	}

	/**
	 * getter method of attribute <code>uri</code>.
	 *
	 * @return current value of <code>uri</code.
	 */	
	public String getUri() {
		return uri;
	}

	/**
	 * Sets the value of <code>uri</code>.
	 * 
	 * @param aValue - value for <code>uri</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsUriMessageDO setUri(final String aValue) {
		// Checked as not nullable with length up to 512, as the URI column is declared.
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE", "URI", 512, 0, false);
		uri = aValue;
		return this;
	}
	/**
	 * getter method of attribute <code>uriContext</code>.
	 *
	 * @return current value of <code>uriContext</code.
	 */	
	public StringBuilder getUriContext() {
		return uriContext;
	}

	/**
	 * Sets the value of <code>uriContext</code>.
	 * 
	 * @param aValue - value for <code>uriContext</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsUriMessageDO setUriContext(final StringBuilder aValue) {
		// Nullable with maximum length 0, the same value COLUMN and @Column give URI_CONTEXT.
		DataObjectUtility.testFormat(aValue, true, "URI_MESSAGE", "URI_CONTEXT", 0, 0, false);
		uriContext = aValue;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		// Identity rests on id alone. uri, context and the inherited columns are ignored, and two
		// objects whose ids are both null compare equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final AmsUriMessageDO other = (AmsUriMessageDO) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// Throws while id is null, so the message needs an id before it goes into a hash-based
		// collection. With id 5 the result is 31*1+5 = 36.
		if(id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}


	/**
	 * @see com.peldato.util.persistence.DataObjectUtility#toString
	 */
	@Override
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	

	/**
	 * @see com.peldato.mes.ams.domain.entity.AmsMessageBaseDO#getMessageType()
	 */
	@Override
	public AmsAlertMessageDO.MESSAGETYP getMessageType() {
		// Always reports URI, the message type that AmsAlertMessageDO.MESSAGETYP defines for this
		// class.
		return AmsAlertMessageDO.MESSAGETYP.URI;
	}

	/**
	 * Creates a URI message for the given plant.
	 */
	public AmsUriMessageDO(final Long plantId, final String uri, final StringBuilder uriContext) {
		// this() runs first, so the default stamp, created and active values are in place. The
		// setters then check each value, uri as not nullable and uriContext as nullable, before
		// storing it.
		this();
		setPlantId(plantId);
		setUri(uri);
		setUriContext(uriContext);
	}

}
