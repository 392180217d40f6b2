/*
 * Maps one row of MNT.SERVICE_REQUEST_HIST, a recorded change of a service request, keyed by id
 * together with changeStamp through MntServiceRequestHistDOBranchKey. Each setter first passes the
 * value to DataObjectUtility.testFormat with the same nullability, length and precision as its
 * @Column annotation, then stores it and returns this, so setters can be chained. Date fields are
 * copied both when set and when read, booleans are kept as Integer 1/0, and the state is kept as
 * the flag string of MntServiceRequestDO.STATE. The COLUMN enum gives each column's exposed type,
 * maximum length, nullability and display label. equals and hashCode look only at the two key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table( name = "SERVICE_REQUEST_HIST", schema="MNT")
@IdClass(MntServiceRequestHistDOBranchKey.class)
public class MntServiceRequestHistDO implements Serializable,HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1712696027L;

	
	/**
	 * Each constant lists a resource id, whether the column may be null, its maximum length and
	 * the type the accessors expose. That is why ACTIVE and MACHINE_DOWN say Boolean and STATE
	 * names the enum, even though the fields hold Integer and String.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, java.util.Date.class),
		CREATED(0, false, 14, java.util.Date.class),
		USER_ID(0, false, 19, Long.class),
		ACTIVE(0, false, 1, Boolean.class),
		STATION_ID(0, false, 19, Long.class),
		SITE_ID(0, false, 19, Long.class),
		LVL(0, false, 40, String.class),
		STATE(0, false, 15, MntServiceRequestDO.STATE.class),
		DESCRIPTION(0, true, 2000, String.class),
		REQ_NUMBER(0, false, 40, String.class),
		MACHINE_DOWN(0, true, 1, Boolean.class),
		PNS_MAP_ID(0, true, 19, Long.class),
		SR_COMMENT(0, true, 2000, String.class),
		TASK_INSTANCE_ID(0, true, 19, Long.class),		
		/**
		 * Only the four change columns carry a non-zero resource id, so only they get a label from
		 * ResourcePool in toString; the rest print their constant name.
		 */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class);
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		@Override
		public Class getType() {
			return type;
		}
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		@Override
		public String toString() {
			// A resource id of 0 falls through to name(), so ID(0, ...) prints "ID", while
			// CHANGE_STAMP prints whatever string ResourcePool returns for its id.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}
		@Override
		public boolean isNullable() {
			return nullable;
		}
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	/**
	 * The first half of the composite key; its name and type must match the id field of the
	 * IdClass for the mapping to line up.
	 */
	@Id
	@Column(name="ID", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=19)	
	
	private Long id ;		
	
	@Column(name="STAMP", table="SERVICE_REQUEST_HIST", nullable=false , precision=3, length=14)	
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp ;		
	
	@Column(name="CREATED", table="SERVICE_REQUEST_HIST", nullable=false , precision=3, length=14)	
	@Temporal(TemporalType.TIMESTAMP)
	private Date created ;		
	
	@Column(name="USER_ID", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=19)	
	
	private Long userId ;		
	
	/**
	 * Stored as 1 or 0 rather than as a Boolean; see setActive and isActive for the conversion.
	 */
	@Column(name="ACTIVE", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=1)	
	
	private Integer active ;		
	
	@Column(name="STATION_ID", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=19)	
	
	private Long stationId ;		
	
	@Column(name="SITE_ID", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=19)	
	
	private Long siteId ;		
	
	@Column(name="LVL", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=40)	
	
	private String lvl ;		
	
	/**
	 * Holds the value of STATE.getFlag(), not the enum itself; getState maps it back.
	 */
	@Column(name="STATE", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=15)	
	
	private String state ;		
	
	@Column(name="DESCRIPTION", table="SERVICE_REQUEST_HIST", nullable=true , precision=0 , length=2000)	
	
	private String description ;		
	
	@Column(name="REQ_NUMBER", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=40)	
	
	private String reqNumber ;		
	
	@Column(name="MACHINE_DOWN", table="SERVICE_REQUEST_HIST", nullable=true , precision=0 , length=1)	
	
	private Integer machineDown ;		
	
	@Column(name="PNS_MAP_ID", table="SERVICE_REQUEST_HIST", nullable=true , precision=0 , length=19)	
	
	private Long pnsMapId ;		
	
	@Column(name="SR_COMMENT", table="SERVICE_REQUEST_HIST", nullable=true , precision=0 , length=2000)	
	
	private String srComment ;		
	
	@Column(name="TASK_INSTANCE_ID", table="SERVICE_REQUEST_HIST", nullable=true , precision=0 , length=19)	
	
	private Long taskInstanceId ;
	
	@Column(name="CHANGE_STAMP", table="SERVICE_REQUEST_HIST", nullable=false , precision=3 , length=11)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp ;		

	@Column(name="CHANGE_USER_ID", table="SERVICE_REQUEST_HIST", nullable=false , precision=0 , length=20)
	private Long changeUserId ;		
	
	@Column(name="CHANGE_COMMENT", table="SERVICE_REQUEST_HIST", nullable=true , precision=0 , length=80)			
	private String changeComment ;		

	@Column(name="DELETED_STAMP", table="SERVICE_REQUEST_HIST", nullable=true , precision=3 , length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp ;		
			

	
	/**
	* Getter of the current Long
	*/
	public Long getId() {
	    return id;
	}
	
	/**
	* Setter of the Long
	*/
	public MntServiceRequestHistDO setId(Long aValue) {
		// The format check runs before the field is assigned.
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	
	
	/**
	* Getter of the current Date
	*/
	public Date getStamp() {		
		// Hands out a copy, so a caller who mutates the returned Date does not change the stored
		// time.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	/**
	* Setter of the Date
	*/
	public MntServiceRequestHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "STAMP", 14, 3, false);
		// Copying on input likewise keeps a caller's later changes to its own Date out of this
		// entity.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	
	/**
	* Getter of the current Date
	*/
	public Date getCreated() {		
		return created != null ? new Date(created.getTime()) : null;
	}
	
	/**
	* Setter of the Date
	*/
	public MntServiceRequestHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	
	/**
	* Getter of the current Long
	*/
	public Long getUserId() {
	    return userId;
	}
	
	/**
	* Setter of the Long
	*/
	public MntServiceRequestHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	
	
	
	/**
	* Getter of the current Boolean, parsed from the stored 1/0 value
	*/
	public Boolean isActive() {
		// String.valueOf turns a stored 1 or 0 into "1" or "0", and a null field into the string
		// "null"; ValueParser does the parsing from there.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}
	
	/**
	* Setter of the Boolean, stored as 1 or 0
	*/
	public MntServiceRequestHistDO setActive(Boolean aValue) {
	    // A null argument skips the format check and clears the field; true becomes 1 and false
	    // becomes 0 before the check.
	    Integer temp = null;
	    if (aValue != null) {
	    	temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SERVICE_REQUEST_HIST", "ACTIVE", 1, 0, false);
	    }
	    this.active = temp;
		return this;
	}
	

	
	/**
	* Getter of the current Long
	*/
	public Long getStationId() {
	    return stationId;
	}
	
	/**
	* Setter of the Long
	*/
	public MntServiceRequestHistDO setStationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "STATION_ID", 19, 0, false);
		stationId = aValue;
		return this;
	}

	
	
	/**
	* Getter of the current Long
	*/
	public Long getSiteId() {
	    return siteId;
	}
	
	/**
	* Setter of the Long
	*/
	public MntServiceRequestHistDO setSiteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "SITE_ID", 19, 0, false);
		siteId = aValue;
		return this;
	}

	
	
	/**
	* Getter of the current String
	*/
	public String getLvl() {
	    return lvl;
	}
	
	/**
	* Setter of the String
	*/
	public MntServiceRequestHistDO setLvl(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "LVL", 40, 0, false);
		lvl = aValue;
		return this;
	}

	
	
	
	/**
	* Getter of the current STATE
	*/
	public MntServiceRequestDO.STATE getState() {
		// Converts the stored flag string back into a STATE through getForFlag.
		return MntServiceRequestDO.STATE.getForFlag(state);
	}
	
	/**
	* Setter of the Enumeration
	*/
	public MntServiceRequestHistDO setState(MntServiceRequestDO.STATE aValue) {
		// Null clears the field, UNDEF is ignored and leaves whatever flag was stored before, and
		// any other constant stores its flag. For example, after setState(X) a later
		// setState(UNDEF) still leaves X's flag in place.
		if ((aValue == null)) {
			this.state = null;
		} else if (aValue != MntServiceRequestDO.STATE.UNDEF) {
			state = aValue.getFlag();
		}
		return this;
	}

	
	
	/**
	* Getter of the current String
	*/
	public String getDescription() {
	    return description;
	}
	
	/**
	* Setter of the String
	*/
	public MntServiceRequestHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST_HIST", "DESCRIPTION", 2000, 0, false);
		description = aValue;
		return this;
	}

	
	
	/**
	* Getter of the current String
	*/
	public String getReqNumber() {
	    return reqNumber;
	}
	
	/**
	* Setter of the String
	*/
	public MntServiceRequestHistDO setReqNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "REQ_NUMBER", 40, 0, false);
		reqNumber = aValue;
		return this;
	}

	
	
	
	/**
	* Getter of the current Boolean, parsed from the stored 1/0 value
	*/
	public Boolean isMachineDown() {
		return ValueParser.format(Boolean.class, String.valueOf(machineDown));
	}
	
	/**
	* Setter of the Boolean, stored as 1 or 0
	*/
	public MntServiceRequestHistDO setMachineDown(Boolean aValue) {
	    Integer temp = null;
	    if (aValue != null) {
	    	temp = aValue ? 1 : 0;
			// Unlike ACTIVE, this column is checked as nullable.
			DataObjectUtility.testFormat(temp, true, "SERVICE_REQUEST_HIST", "MACHINE_DOWN", 1, 0, false);
	    }
	    this.machineDown = temp;
		return this;
	}
	

	
	
	/**
	* Getter of the current Long
	*/
	public Long getPnsMapId() {
	    return pnsMapId;
	}
	
	/**
	* Setter of the Long
	*/
	public MntServiceRequestHistDO setPnsMapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST_HIST", "PNS_MAP_ID", 19, 0, false);
		pnsMapId = aValue;
		return this;
	}

	
	
	
	/**
	* Getter of the current String
	*/
	public String getSrComment() {
	    return srComment;
	}
	
	/**
	* Setter of the String
	*/
	public MntServiceRequestHistDO setSrComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST_HIST", "SR_COMMENT", 2000, 0, false);
		srComment = aValue;
		return this;
	}

	
	
	
	/**
	* Getter of the current Long
	*/
	public Long getTaskInstanceId() {
	    return taskInstanceId;
	}
	
	/**
	* Setter of the Long
	*/
	public MntServiceRequestHistDO setTaskInstanceId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST_HIST", "TASK_INSTANCE_ID", 19, 0, false);
		taskInstanceId = aValue;
		return this;
	}
		
	@Override
	
	/**
	* Getter of the current Date
	*/
	public Date getChangeStamp() {		
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}
	
	/**
	* Setter of the Date
	*/
	@Override
	public MntServiceRequestHistDO setChangeStamp(Date aValue) {
		// This check uses length 11, while STAMP and CREATED use 14, matching each column's
		// annotation.
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	@Override
	
	/**
	* Getter of the current Long
	*/
	public Long getChangeUserId() {
	    return changeUserId;
	}
	
	/**
	* Setter of the Long
	*/
	@Override
	public MntServiceRequestHistDO setChangeUserId(Long aValue) {
		// The change user id allows 20 digits, one more than USER_ID.
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	
	@Override
	
	/**
	* Getter of the current String
	*/
	public String getChangeComment() {
	    return changeComment;
	}
	
	/**
	* Setter of the String
	*/
	@Override
	public MntServiceRequestHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}
		
	/**
	* Getter of the current Date
	*/
	public Date getDeletedStamp() {		
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}
	
	/**
	* Setter of the Date
	*/
	@Override
	public MntServiceRequestHistDO setDeletedStamp(Date aValue) {
		// Nullable, so a null argument passes the check and clears the deletion time.
		DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

			
	/**
	 * Two instances are equal when they are the same class and have equal id and changeStamp;
	 * every other column is ignored. A pair of nulls counts as equal, so two fresh entities
	 * compare equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;

		final MntServiceRequestHistDO other = (MntServiceRequestHistDO) aObject;
		
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) { 
			return false;
		}
		
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) { 
			return false;
		}

		
		return true;
	}

	/**
	 * Unlike equals, this throws IllegalStateException when either key field is null, so an entity
	 * must have both set before it goes into a HashSet or is used as a HashMap key. For id 5L the
	 * value is (31 + 5) * 31 + changeStamp.hashCode() = 1116 + changeStamp.hashCode().
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = (hashCode * PRIME) + id.hashCode();
		
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = (hashCode * PRIME) + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}
	
	/**
	 * The trace flag is passed straight to DataObjectUtility.toString; the no-argument toString
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
