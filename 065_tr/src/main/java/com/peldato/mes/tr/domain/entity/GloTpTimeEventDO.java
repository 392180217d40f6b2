/*
 * JPA entity mapped to GLO.TP_TIME_EVENT. Its primary key is id plus a one-character type flag,
 * declared through GloTpTimeEventDOBranchKey as the IdClass. It carries an event date and a
 * creation date. The no-arg constructor sets both dates to the current time; the key constructor
 * sets both to the given date. Setters hand values to DataObjectUtility.testFormat with the column
 * metadata, copy Date values, and return this for chaining. The COLUMN enum exposes each column's
 * nullability, maximum length and Java type through ColumnInfo. equals and hashCode use only id
 * and typ, so the dates never affect identity.
 */
package com.peldato.mes.tr.domain.entity;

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

@Entity
@Table(name="TP_TIME_EVENT",schema="GLO")
@IdClass(GloTpTimeEventDOBranchKey.class)
public class GloTpTimeEventDO implements Serializable, DO {


	/**
	 * Enum to order the columns of this table
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * The first argument is the resource id. Every column passes 0, so toString gives the
		 * constant's own name.
		 */
		ID(0,false,19,Long.class),
		/**
		 * The Java type is the enum, while the stored value is its one-character flag, hence
		 * length 1.
		 */
		TYP(0,false,1,GloTpInitialSampleDO.TYP.class),
		EVENT_DATE(0,false,14,Date.class),
		CREATED(0,false,14,Date.class);

		final private boolean nullable;
		final private int maxLen;
		final private Class type;
		final private int resourceId;


		private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType) {

			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {

			return type;
		}

		public int getMaxLength() {

			return maxLen;
		}

		/**
		 * A positive resourceId is looked up as text in ResourcePool; otherwise the constant name
		 * is returned. For example, with resource id 0, EVENT_DATE.toString() gives "EVENT_DATE".
		 */
		public String toString() {

			if( resourceId > 0 ) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		public boolean isNullable() {

			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}


	@Transient
	private static final long serialVersionUID = 1738581341L;

	@Id
	@Column(name="ID",nullable = false, table="TP_TIME_EVENT", precision = 0, length = 19)
	private Long id;
	/**
	 * Stored as the enum's flag string; getTyp and setTyp convert in each direction.
	 */
	@Id
	@Column(name="TYP",nullable = false, table="TP_TIME_EVENT", precision = 0, length = 1)
	private String typ;
	@Column(name="EVENT_DATE",nullable = false, table="TP_TIME_EVENT", precision = 3, length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	private Date eventDate;
	@Column(name="CREATED",nullable = false, table="TP_TIME_EVENT", precision = 3, length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;


	/**
	 * The two dates come from separate new Date() calls, so they can differ by a millisecond.
	 */
	public GloTpTimeEventDO() {

		eventDate = new Date();
		created = new Date();
	}


	/**
	 * Getter of id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Setter of id
	 */
	public GloTpTimeEventDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"TP_TIME_EVENT","ID",19,0,false);
		this.id = aValue;
		return this;
	}

	/**
	 * Getter of typ
	 */
	public GloTpInitialSampleDO.TYP getTyp() {
		return GloTpInitialSampleDO.TYP.getForFlag(typ);
	}

	/**
	 * Setter of typ
	 */
	public GloTpTimeEventDO setTyp(GloTpInitialSampleDO.TYP aValue) {
		if( aValue == null) {
			this.typ = null;
		} else if( aValue != GloTpInitialSampleDO.TYP.UNDEF) {
			this.typ = aValue.getFlag();
		}
		return this;
	}


	/**
	 * Getter of eventDate
	 */
	public Date getEventDate() {
		// Null-safe copy: a null eventDate is returned as null instead of throwing.
		return (eventDate!=null?new Date(eventDate.getTime()):null);
	}

	/**
	 * Setter of eventDate
	 */
	public GloTpTimeEventDO setEventDate(Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"TP_TIME_EVENT","EVENT_DATE",14,3,false);
		// The setter stores a copy, so the caller's Date can change afterwards without affecting
		// the entity.
		this.eventDate = (aValue!=null?new Date(aValue.getTime()):null);
		return this;
	}

	/**
	 * Getter of created
	 */
	public Date getCreated() {
		return (created!=null?new Date(created.getTime()):null);
	}

	/**
	 * Setter of created
	 */
	public GloTpTimeEventDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"TP_TIME_EVENT","CREATED",14,3,false);
		this.created = (aValue!=null?new Date(aValue.getTime()):null);
		return this;
	}


	/**
	 * Only the key fields are compared. Two rows with the same id and typ but different dates are
	 * equal.
	 */
	@Override
	public boolean equals(Object aObject) {

		if( this == aObject )
			return true;

		if( aObject == null) {
			return false;
		}

		if( getClass() != aObject.getClass()) {
			return false;
		}

		GloTpTimeEventDO other = (GloTpTimeEventDO)aObject;
		if( id == null ) {
			if( other.id != null ) {
				return false;
			}
		} else if( !this.id.equals(other.id)) {
			return false;
		}
		if( typ == null ) {
			if( other.typ != null ) {
				return false;
			}
		} else if( !this.typ.equals(other.typ)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {

		final int PRIME = 31;
		int result = 1;
		// An entity with no id or typ yet cannot be hashed, so it must not be put into a HashSet
		// or used as a HashMap key before both are set.
		if( id == null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		result = PRIME * result + this.id.hashCode();
		if( typ == null ) {
			throw new IllegalStateException("Identifier typ is null!");
		}
		result = PRIME * result + this.typ.hashCode();
		return result;
	}


	@Override
	public String toString() {

		// Delegates with isTrace set to true.
		return toString(true);
	}

	/**
	 * changes this in string format - use with care and only for tests 
	 */
	public String toString(boolean isTrace) {

		return DataObjectUtility.toString(this,isTrace);
	}


	/**
	 * aKey must not be null, and its type must resolve to an enum, because getFlag is called on it
	 * directly. No testFormat check is made here. Both date fields store aCreationDate itself
	 * rather than copies, so they start as the same object.
	 */
	public GloTpTimeEventDO(GloTpTimeEventDOBranchKey aKey,Date aCreationDate) {
		super();
		this.id = aKey.getId();
		this.typ = aKey.getTyp().getFlag();
		this.eventDate = aCreationDate;
		this.created = aCreationDate;
	}
	
}
