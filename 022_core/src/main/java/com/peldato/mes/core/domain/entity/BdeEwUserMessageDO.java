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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Korrespondenzen zwischen Nachrichten und Personen - Module DO com.peldato.mes.core.domain.entity.BdeEwUserMessageDO
 */
@Entity()
@Table(name = "EW_USER_MESSAGE", schema = "BDE")
@IdClass(BdeEwUserMessageDOBranchKey.class)
public class BdeEwUserMessageDO implements Serializable, DO {

	/**
	 * COLUMN
	 * 
	 * Definion von Konstanten zur Abfrage von Strukturinformationen
	 * 
	 * Auf diese Konstanten muss zugegriffen werden, um Felder per Persistenzserver
	 * zu lesen bzw. zu setzen.
	 */
	public enum COLUMN implements ColumnInfo {
		/** Feld <code>CREATED</code> */
		CREATED(0, true, 11, Date.class),
		/** Feld <code>DELETE_STAMP</code> */
		DELETE_STAMP(0, true, 11, Date.class),
		/** Feld <code>MSG_ID</code> */
		MSG_ID(0, false, 19, Long.class),
		/** Feld <code>PERS_ID</code> */
		PERS_ID(0, false, 19, Long.class),
		/** Feld <code>READ_STAMP</code> */
		READ_STAMP(0, true, 11, Date.class);

		/////////////////////////////////////////////////////////////////////////
		// begin private

		/** Maximale Feldlaenge */
		private final int maxLen;

		/** ID in Resourcebundle */
		private final int resourceId;

		/** Feld darf Null sein Ja oder Nein */
		private final boolean nullable;

		/** Datentyp des Feldes */
		private final Class type;

		/**
		 * Standard Konstruktor
		 * @param aResourceId
		 *            ID in Resourcebundle
		 * @param isNullable
		 *            Spalte darf null sein oder nicht
		 * @param aMaxLen
		 *            Maximale Feldlaenge
		 * @param aType
		 *            Datentyp des Feldes
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			// Values come from the constant declarations: nullable flag, maximum length and Java
			// type of the column, in the order the constructor takes them.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		// end private
		/////////////////////////////////////////////////////////////////////////

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		public int getMaxLength() {
			return this.maxLen;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#toString()
		 */
		@Override
		public String toString() {
			// A resource id of zero or less means no display text exists, so the enum constant
			// name is returned instead; every constant here is built with 0.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		public boolean isNullable() {
			return this.nullable;
		}

		/** {@inheritDoc} */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/** Serialisierungs UID */
	@javax.persistence.Transient()
	private static final long serialVersionUID = 122481829L;

	/** Feld <code>created</code> */
	@Column(name = "CREATED", precision = 3, length = 11, table = "EW_USER_MESSAGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/** Feld <code>deleteStamp</code> */
	@Column(name = "DELETE_STAMP", precision = 3, length = 11, table = "EW_USER_MESSAGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deleteStamp = new Date(0L);

	/** Feld <code>msgId</code> */
	@Id()
	@Column(name = "MSG_ID", precision = 0, length = 19, table = "EW_USER_MESSAGE", nullable = false)
	private Long msgId;

	/** Feld <code>persId</code> */
	@Id()
	@Column(name = "PERS_ID", precision = 0, length = 19, table = "EW_USER_MESSAGE", nullable = false)
	private Long persId = 0L;

	/** Feld <code>readStamp</code> */
	@Column(name = "READ_STAMP", precision = 3, length = 11, table = "EW_USER_MESSAGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date readStamp = new Date(0L);

	/**
	 * getCreated
	 * 
	 * Diese Methode dient zur Abfrage des Feldes <code>created</code>
	 * 
	 * @return Aktueller Wert des Feldes <code>created</code>
	 */
	public Date getCreated() {
		// Returns a copy so a caller cannot change the stored timestamp through the returned Date;
		// null stays null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * setCreated
	 * 
	 * Diese Methode dient zur Setzung des Feldes <code>created</code>
	 * 
	 * @param aValue
	 *            Gesetzter Wert des Feldes <code>created</code>
	 */
	public BdeEwUserMessageDO setCreated(final Date aValue) {
		// Format check runs before the assignment, so a value it rejects never reaches the field;
		// nullable is passed as true here.
		DataObjectUtility.testFormat(aValue, true, "EW_USER_MESSAGE", "CREATED", 11, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * getDeleteStamp
	 * 
	 * Diese Methode dient zur Abfrage des Feldes <code>deleteStamp</code>
	 * 
	 * @return Aktueller Wert des Feldes <code>deleteStamp</code>
	 */
	public Date getDeleteStamp() {
		// Copy on read; the field starts as Date(0L), so an untouched entity reports the epoch
		// rather than null.
		return this.deleteStamp != null ? new Date(this.deleteStamp.getTime()) : null;
	}

	/**
	 * setDeleteStamp
	 * 
	 * Diese Methode dient zur Setzung des Feldes <code>deleteStamp</code>
	 * 
	 * @param aValue
	 *            Gesetzter Wert des Feldes <code>deleteStamp</code>
	 */
	public BdeEwUserMessageDO setDeleteStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "EW_USER_MESSAGE", "DELETE_STAMP", 11, 3, false);
		// Copy on store, as with created; a null argument clears the field, which the nullable
		// column allows.
		this.deleteStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * getMsgId
	 * 
	 * Diese Methode dient zur Abfrage des Feldes <code>msgId</code>
	 * 
	 * @return Aktueller Wert des Feldes <code>msgId</code>
	 */
	public Long getMsgId() {
		return this.msgId;
	}

	/**
	 * setMsgId
	 * 
	 * Diese Methode dient zur Setzung des Feldes <code>msgId</code>
	 * 
	 * @param aValue
	 *            Gesetzter Wert des Feldes <code>msgId</code>
	 */
	public BdeEwUserMessageDO setMsgId(final Long aValue) {
		// Not nullable, so the check is asked to reject null; msgId has no default and stays null
		// until set.
		DataObjectUtility.testFormat(aValue, false, "EW_USER_MESSAGE", "MSG_ID", 19, 0, false);
		this.msgId = aValue;
		return this;
	}

	/**
	 * getPersId
	 * 
	 * Diese Methode dient zur Abfrage des Feldes <code>persId</code>
	 * 
	 * @return Aktueller Wert des Feldes <code>persId</code>
	 */
	public Long getPersId() {
		return this.persId;
	}

	/**
	 * setPersId
	 * 
	 * Diese Methode dient zur Setzung des Feldes <code>persId</code>
	 * 
	 * @param aValue
	 *            Gesetzter Wert des Feldes <code>persId</code>
	 */
	public BdeEwUserMessageDO setPersId(final Long aValue) {
		// persId starts at 0L, unlike msgId, so only msgId can be null on a fresh entity.
		DataObjectUtility.testFormat(aValue, false, "EW_USER_MESSAGE", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}

	/**
	 * getReadStamp
	 * 
	 * Diese Methode dient zur Abfrage des Feldes <code>readStamp</code>
	 * 
	 * @return Aktueller Wert des Feldes <code>readStamp</code>
	 */
	public Date getReadStamp() {
		// Defensive copy; the default Date(0L) stands for the epoch, not for an absent value.
		return this.readStamp != null ? new Date(this.readStamp.getTime()) : null;
	}

	/**
	 * setReadStamp
	 * 
	 * Diese Methode dient zur Setzung des Feldes <code>readStamp</code>
	 * 
	 * @param aValue
	 *            Gesetzter Wert des Feldes <code>readStamp</code>
	 */
	public BdeEwUserMessageDO setReadStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "EW_USER_MESSAGE", "READ_STAMP", 11, 3, false);
		// Stored as a copy so the read timestamp cannot be changed from outside.
		this.readStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * equals
	 * 
	 * Diese Methode vergleicht zwei BdeEwUserMessageDO Obekte
	 * 
	 * @param aObject
	 *            zu vergleichendes BdeEwUserMessageDO
	 * @return Ergebnis des Vergleichs
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class comparison, not instanceof, so a subclass instance is never equal to this
		// one.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		BdeEwUserMessageDO other = (BdeEwUserMessageDO) aObject;
		// Equality uses only the two key fields msgId and persId; timestamps are ignored.
		if (this.msgId == null) {
			if (other.msgId != null) {
				return false;
			}
		} else if (!this.msgId.equals(other.msgId)) {
			return false;
		}
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}
		return true;
	}

	/**
	 * hashCode
	 * 
	 * Diese Methode berechnet aus den Schluesselfeldern einen Hashwert
	 * 
	 * @return Hashwert auf Basis der Felder der Klasse
	 */
	@Override
	public int hashCode() {
		// Combines msgId then persId as 31 * (31 * 1 + h(msgId)) + h(persId); for msgId 2 and
		// persId 3 that gives 31 * 33 + 3 = 1026.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.msgId != null)
			hashCode = PRIME * hashCode + this.msgId.hashCode();
		else {
			// Hashing an entity whose msgId is still null throws, so it must not go into a hash
			// set or map key before msgId is set, although equals accepts two null keys.
			throw new IllegalStateException("Identifier msgId is null!");
		}
		if (this.persId != null)
			hashCode = PRIME * hashCode + this.persId.hashCode();
		else {
			// Same rule for persId; it defaults to 0L, so this throws only after an explicit null
			// was stored.
			throw new IllegalStateException("Identifier persId is null!");
		}
		return hashCode;
	}

	/**
	 * toString
	 * 
	 * Diese Methode baut eine Zeichenkette aus den Feldern des Objektes
	 * 
	 * @return Stringrepraesentation des BdeEwUserMessageDO
	 */
	@Override
	public String toString() {
		// The no-argument form always passes true to the flag.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
