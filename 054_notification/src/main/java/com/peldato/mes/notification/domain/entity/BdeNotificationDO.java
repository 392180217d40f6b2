/*
 * Maps one row of BDE.NOTIFICATION, whose id comes from the SEQ_NOTIFICATION generator, and
 * converts between that row and com.peldato.notification.Notification. asNotification copies the
 * stored columns into a new Notification. read and fromNotification copy a Notification's fields
 * in through the checking setters, so every value passes DataObjectUtility.testFormat. The id is
 * copied in neither direction, so an object built by fromNotification has a null id until one is
 * assigned or generated.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.notification.Notification;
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
@Table(name = "NOTIFICATION", schema = "BDE")
public class BdeNotificationDO implements Serializable, DO {
	/**
	 * Describes each column's resource id, nullability, maximum length and type. TITLE and MESSAGE
	 * are the only nullable columns, which matches the true flag their setters pass to testFormat.
	 */
	public enum COLUMN implements ColumnInfo {
		/*00*/ ID(0, false, 19, Long.class),
		/*00*/ CREATED(0, false, 14, Date.class),
		/*00*/ TYP(0, false, 120, String.class),
		/*00*/ DATA(0, false, 2000, String.class),
		/*00*/ TITLE(0, true, 80, String.class),
		/*00*/ MESSAGE(0, true, 2000, String.class),
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes") private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	@Transient 		private static final long serialVersionUID = -1497943857L;

    /**
     * Generated through SEQ_NOTIFICATION with strategy AUTO. equals and hashCode depend only on
     * this field.
     */
    @Id
    @Column(name = "ID", table = "NOTIFICATION", precision = 0, length = 19, nullable = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_NOTIFICATION")
    private Long id;

    @Column(name = "CREATED", table = "NOTIFICATION", precision = 3, length = 14, nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "TYP", table = "NOTIFICATION", precision = 0, length = 120, nullable = false)
    private String typ;

    /**
     * DATA holds up to 2000 characters and is non-nullable. read stores the text {} when the
     * Notification has no data.
     */
    @Column(name = "DATA", table = "NOTIFICATION", precision = 0, length = 2000, nullable = false)
    private String data;

    @Column(name = "TITLE", table = "NOTIFICATION", precision = 0, length = 80, nullable = true)
    private String title;

    @Column(name = "MESSAGE", table = "NOTIFICATION", precision = 0, length = 2000, nullable = true)
    private String message;


	/**
	 * Only created gets a value here, the current time. read overwrites it with the Notification's
	 * own creation time.
	 */
	public BdeNotificationDO() {
		created = new Date();
	}

	public Long getId() {
		return id;
	}

	public BdeNotificationDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION", "ID", 19, 0, false);
		id = aValue;
		return this;
	}


	public Date getCreated() {
		return created;
	}

	public BdeNotificationDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION", "CREATED", 14, 3, false);
		created = aValue;
		return this;
	}


	public String getTyp() {
		return typ;
	}

	public BdeNotificationDO setTyp(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION", "TYP", 120, 0, false);
		typ = aValue;
		return this;
	}


	public String getData() {
		return data;
	}

	public BdeNotificationDO setData(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION", "DATA", 2000, 0, false);
		data = aValue;
		return this;
	}


	public String getTitle() {
		return title;
	}

	public BdeNotificationDO setTitle(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "NOTIFICATION", "TITLE", 80, 0, false);
		title = aValue;
		return this;
	}


	public String getMessage() {
		return message;
	}

	public BdeNotificationDO setMessage(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "NOTIFICATION", "MESSAGE", 2000, 0, false);
		message = aValue;
		return this;
	}


	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeNotificationDO other = (BdeNotificationDO) aObject;
		// Only id decides equality, so two instances with null ids are equal whatever their
		// content.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Throws IllegalStateException while id is null, so a new object cannot be hashed until it
		// has an id. With id 7 the result is 31 * 1 + 7 = 38.
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");

		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Fills a new Notification from created, TYP, TITLE, MESSAGE and DATA, with DATA going to
	 * setIronizedData. The id is not carried over.
	 */
	public Notification asNotification() {
		Notification n = new Notification();
		n.setCreated(getCreated());
		n.setType(getTyp());
		n.setTitle(getTitle());
		n.setMessage(getMessage());
		n.setIronizedData(getData());
		return n;
	}

	/**
	 * Copies fields in the order created, type, title, message, data, each through its checking
	 * setter. If a check throws, the fields before it have already been replaced.
	 */
	public void read(Notification notification) {
		setCreated(notification.getCreated());
		setTyp(notification.getType());
		setTitle(notification.getTitle());
		setMessage(notification.getMessage());
		String ironizedData = notification.getIronizedData();
		// The DATA column is non-nullable, so a missing value is stored as the two-character text
		// {} instead.
		if (ironizedData == null) {
			setData("{}");
		} else {
			setData(notification.getIronizedData());
		}
	}

	/**
	 * Creates a fresh object whose created is first set to now and then replaced by read. The id
	 * stays null.
	 */
	public static BdeNotificationDO fromNotification(Notification notification) {
		BdeNotificationDO notificationDO = new BdeNotificationDO();
		notificationDO.read(notification);
		return notificationDO;
	}

}
