/*
 * Persistent email message in AMS.EMAIL_MESSAGE that adds a subject and the id of the sending
 * address to the shared fields of AmsMessageBaseDO, and reports EMAIL as its message type. Besides
 * the mapped columns it carries a transient sender object and a transient map of recipient lists
 * keyed by send type. These are filled in memory and are not mapped to columns. equals and
 * hashCode rest on id alone, and getHistoryDataObjectClass links each message to its
 * AmsEmailMessageHistDO snapshots.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="EMAIL_MESSAGE",schema="AMS")
public class AmsEmailMessageDO extends AmsMessageBaseDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = -510773302L;



	/** Enum for all columns of class EMAIL_MESSAGE */
	public enum COLUMN  implements ColumnInfo {
		/**
		 * The arguments are resource id, nullable flag, maximum length and Java type. Every
		 * resource id here is 0, so toString falls back to the constant name.
		 */
		ID(0,false,19, Long.class),
		STAMP(0,false,14, Date.class),
		CREATED(0,false,14, Date.class),
		USER_ID(0,false,19, Long.class),
		DESCRIPTION(0,true,128, String.class),
		ACTIVE(0,false,1, Boolean.class),
		SUBJECT(0,true,128, String.class),
		EMAIL_ADDRESS_ID(0,false,19, Long.class),
		PLANT_ID(0,false,19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;				
		}

		@Override
		public Class getType() { return type; }

		@Override
		public int getMaxLength() { return maxLen; }

		@Override
		public String toString() {
			// Only a positive resource id triggers a ResourcePool lookup for a display label.
			if (resourceId > 0) { return ResourcePool.getInstance().getString(resourceId); }
			return name();
		}

		@Override
		public boolean isNullable() { return nullable; }

		@Override
		public int getResourceId() { return resourceId; }
	}

	@Column(name="SUBJECT",precision=0,length=128,table="EMAIL_MESSAGE",nullable=true)
	private String subject;

	@Column(name="EMAIL_ADDRESS_ID",precision=0,length=19,table="EMAIL_MESSAGE",nullable=false)
	private Long emailAddressId;

	/**
	 * Transient, so the sender object lives only in memory. The persisted link is emailAddressId,
	 * which setSender does not update.
	 */
	@Transient
	AmsEmailAddressDO sender;

	/** Creates an instance without any value or reference. */
	public AmsEmailMessageDO() {
		super();
		// New messages start with stamp and created set to the current time and active set to 1.
		this.stamp = new Date();
		this.created = new Date(); 
		this.active = 1;
	}

	/**{@inheritDoc}**/ 
	@Override
	public Class<AmsEmailMessageHistDO> getHistoryDataObjectClass() {
		return AmsEmailMessageHistDO.class;
	}

	/** Returns the SUBJECT.*/
	public String getSubject() {
		return this.subject;
	}

	/** Sets the SUBJECT. */
	public AmsEmailMessageDO setSubject(String aValue) {
		DataObjectUtility.testFormat(aValue,true,"EMAIL_MESSAGE","SUBJECT",128,0,false);
		this.subject = aValue;
        return this;
	}

	/** Returns the EMAIL_ADDRESS_ID.*/
	public Long getEmailAddressId() {
		return this.emailAddressId;
	}

	/** Sets the EMAIL_ADDRESS_ID. */
	public AmsEmailMessageDO setEmailAddressId(Long aValue) {
		// The flag false matches the non-nullable EMAIL_ADDRESS_ID column.
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE","EMAIL_ADDRESS_ID",19,0,false);
		this.emailAddressId = aValue;
        return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;

		final AmsEmailMessageDO other = (AmsEmailMessageDO) aObject;
		// Only id is compared, so two messages with null ids are equal whatever their subject or
		// recipients.
		if (this.id == null) {
			if (other.id != null) return false;
		}
		else if (!id.equals(other.id)) return false;
		
		return true;
	}

	/** Calculates the hash code.*/
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A message without an id cannot be hashed, so it must be given an id before it is used in
		// a HashSet or as a HashMap key.
		if (this.id != null) hashCode = PRIME * hashCode + this.id.hashCode();
		else throw new IllegalStateException("Identifier id is null!");
		
		return hashCode;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/** {@inheritDoc} */
	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	@Transient
	Map<AmsEmailMessageRecipientDO.SENDTYP, List<AmsEmailAddressDO>> recipients = new TreeMap<>();
	
	/**
	 * This constructor implicitly calls the base no-argument constructor, not this(). So stamp,
	 * created and active keep whatever the base class gives them instead of the defaults set
	 * above.
	 */
	public AmsEmailMessageDO (Long plantId, AmsEmailAddressDO sender) {
		super.setPlantId(plantId);	
		this.setSender(sender);
	}
	
	@Override 
	public AmsAlertMessageDO.MESSAGETYP getMessageType() {
		return (AmsAlertMessageDO.MESSAGETYP.EMAIL);
	}
	public AmsEmailMessageDO setSender(AmsEmailAddressDO sender) {
		this.sender = sender;
		return (this);
	}
	public AmsEmailAddressDO getSender() {return (this.sender);}
	public AmsEmailMessageDO setRecipients(AmsEmailMessageRecipientDO.SENDTYP sendtyp, List<AmsEmailAddressDO> emailAddressDOs) {
		// Replaces any earlier list for this send type and keeps the caller's list itself, so
		// later addRecipients calls append to that same list.
		this.recipients.put(sendtyp, emailAddressDOs);
		return (this);
	}
	public AmsEmailMessageDO addRecipients(AmsEmailMessageRecipientDO.SENDTYP sendtyp, AmsEmailAddressDO emailAddressDO) {
		List<AmsEmailAddressDO> emailAddressDOs = recipients.get(sendtyp);
		// The first address for a send type creates a new ArrayList and registers it in the map.
		if (null == emailAddressDOs) {
			emailAddressDOs = new ArrayList<>() ;
			recipients.put(sendtyp, emailAddressDOs) ;
		}
		emailAddressDOs.add(emailAddressDO);
		return this ;
	}
	public List<AmsEmailAddressDO> getRecipients(AmsEmailMessageRecipientDO.SENDTYP sendtyp) { 
		List<AmsEmailAddressDO> result= recipients.get(sendtyp);
		// When nothing is stored, the caller gets a fresh empty list that is not put into the map,
		// so adding to it does not register recipients.
		return null==result?new ArrayList<>():result;
	}

}
