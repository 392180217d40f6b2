/*
 * Maps one row of table GLO.FART_VER_HIST to a JPA entity whose identity is fart, objectId and
 * stkVers plus changeStamp, declared through @IdClass. Each fluent setter hands the value,
 * nullable flag, column length and scale to DataObjectUtility.testFormat before storing it, and
 * every Date is copied on the way in and out, so callers never share a mutable Date with the
 * entity. Because the mapping annotations sit on fields, the persistence provider reads and writes
 * the fields directly, and those setter checks run only for application calls. The nested COLUMN
 * enum restates each column's nullability, maximum length and Java type for generic code, and
 * supplies a display name.
 */
package com.peldato.mes.core.domain.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("javadoc")
@Entity 
@Table( name = "FART_VER_HIST", schema = "GLO" )
@IdClass( GloFartVerHistDOBranchKey.class ) 
/**
 *  Entity for table 'GLO'."FART_VER_HIST"
*/
public class GloFartVerHistDO 
    implements java.io.Serializable, 
				com.peldato.util.persistence.HistoryDataObject
{

	@Transient
	private static final long serialVersionUID = -335800412L;

   /**
    * The length and nullable values here are repeated in the matching COLUMN constant and in the
    * setter's testFormat arguments, so change all three together.
    */
   @Column( name = "CHANGE_NOTE", precision = 0, length = 512, table = "FART_VER_HIST", nullable = true )         
	private String changeNote;

	@Column( name = "CLIENT_ID", precision = 0, length = 19, table = "FART_VER_HIST", nullable = false )         
	private Long clientId;

	@Column( name = "COMPANY_ID", precision = 0, length = 19, table = "FART_VER_HIST", nullable = false )         
	private Long companyId;

	/**
	 * Date columns use TIMESTAMP mapping with precision 3 and length 11, and the same 11 and 3
	 * reappear as length and scale in their setters' testFormat calls.
	 */
	@Column( name = "CREATED", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date created;

	@Column( name = "EDIT_DATE", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date editDate;

	@Column( name = "EDIT_USER_ID", precision = 0, length = 19, table = "FART_VER_HIST", nullable = false )         
	private Long editUserId;

   @Id
	@Column( name = "FART", precision = 0, length = 10, table = "FART_VER_HIST", nullable = false )         
	private Long fart;

	@Column( name = "FART_PROZ", precision = 0, length = 10, table = "FART_VER_HIST", nullable = false )         
	private Long fartProz;

	@Column( name = "FART_STG", precision = 3, length = 11, table = "FART_VER_HIST", nullable = false )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date fartStg;

	@Column( name = "LAST_WF_VALID_PROCESS_ID", precision = 0, length = 10, table = "FART_VER_HIST", nullable = true )         
	private Long lastWfValidProcessId;

   @Id
	@Column( name = "OBJECT_ID", precision = 0, length = 10, table = "FART_VER_HIST", nullable = false )         
	private Long objectId;

	/**
	 * Stored as an Integer in a one-digit column, while the accessors expose a Boolean.
	 * setReleased writes 1 or 0, and isReleased parses the stored value back.
	 */
	@Column( name = "RELEASED", precision = 0, length = 1, table = "FART_VER_HIST", nullable = true )         
	private Integer released;

	@Column( name = "STAMP", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date stamp;

   @Id
	@Column( name = "STK_VERS", precision = 0, length = 10, table = "FART_VER_HIST", nullable = false )         
	private Long stkVers;

	@Column( name = "TEXT", precision = 0, length = 80, table = "FART_VER_HIST", nullable = true )         
	private String text;

	/**
	 * A String of at most 12 characters, unlike editUserId and changeUserId, which are Long ids.
	 */
	@Column( name = "USER_ID", precision = 0, length = 12, table = "FART_VER_HIST", nullable = false )         
	private String userId;

	@Column( name = "VALID_FROM", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date validFrom;

	@Column( name = "VALID_TO", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date validTo;

	@Column( name = "WDUP_ID", precision = 0, length = 19, table = "FART_VER_HIST", nullable = true )         
	private Long wdupId;

	@Column( name = "WERK_ID", precision = 0, length = 19, table = "FART_VER_HIST", nullable = false )         
	private Long werkId;

	@Column( name = "WF_PROCESS_ID", precision = 0, length = 19, table = "FART_VER_HIST", nullable = false )         
	private Long wfProcessId;

	@Column( name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date wfReleasedDate;

	@Column( name = "WF_STATE", precision = 0, length = 5, table = "FART_VER_HIST", nullable = true )         
	private Integer wfState;

	@Column( name = "WF_VALID_PROCESS_ID", precision = 0, length = 19, table = "FART_VER_HIST", nullable = false )         
	private Long wfValidProcessId;

	@Column( name = "WF_VALID_RELEASED_DATE", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date wfValidReleasedDate;

	@Column( name = "WF_VALID_STATE", precision = 0, length = 5, table = "FART_VER_HIST", nullable = true )         
	private Integer wfValidState;

	/**
	 * The fourth identity field: rows sharing fart, objectId and stkVers are told apart only by
	 * this timestamp, which equals and hashCode also use.
	 */
	@Id
	@Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "FART_VER_HIST", nullable = false )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date changeStamp;

	@Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "FART_VER_HIST", nullable = false )         
	private Long changeUserId;

	@Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "FART_VER_HIST", nullable = true )         
	private String changeComment;

	@Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "FART_VER_HIST", nullable = true )         
	@Temporal( TemporalType.TIMESTAMP )
 	private java.util.Date deletedStamp;

    /**
     * Per-column metadata in constructor order: resource id, nullable, maximum length, Java type.
     * The type given for RELEASED is Boolean, matching the accessors rather than the Integer
     * field.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo 
    {
		CHANGE_NOTE(0, true, 512, String.class),
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		EDIT_DATE(0, true, 11, Date.class),
		EDIT_USER_ID(0, false, 19, Long.class),
		FART(0, false, 10, Long.class),
		FART_PROZ(0, false, 10, Long.class),
		FART_STG(0, false, 11, Date.class),
		LAST_WF_VALID_PROCESS_ID(0, true, 10, Long.class),
		OBJECT_ID(0, false, 10, Long.class),
		RELEASED(0, true, 1, Boolean.class),
		STAMP(0, true, 11, Date.class),
		STK_VERS(0, false, 10, Long.class),
		TEXT(0, true, 80, String.class),
		USER_ID(0, false, 12, String.class),
		VALID_FROM(0, true, 11, Date.class),
		VALID_TO(0, true, 11, Date.class),
		WDUP_ID(0, true, 19, Long.class),
		WERK_ID(0, false, 19, Long.class),
		WF_PROCESS_ID(0, false, 19, Long.class),
		WF_RELEASED_DATE(0, true, 11, Date.class),
		WF_STATE(0, true, 5, Integer.class),
		WF_VALID_PROCESS_ID(0, false, 19, Long.class),
		WF_VALID_RELEASED_DATE(0, true, 11, Date.class),
		WF_VALID_STATE(0, true, 5, Integer.class),
		/**
		 * Only the four trailing constants carry a nonzero resource id, so only they get a display
		 * name from ResourcePool; the others print their constant name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		
		private final int maxLen;
		
		private final boolean nullable;
		
		private final Class type;
		
		private final int resourceId;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) 
		{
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
		
        @Override
        public String toString() 
        {
            // A positive resourceId selects the ResourcePool text; otherwise name() is used, so
            // CLIENT_ID with id 0 prints "CLIENT_ID". The pool is asked again on every call, since
            // nothing is cached here.
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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
	};	

	/**
	 * Leaves every field null; the four identity fields must be set before hashCode is used.
	 */
	public GloFartVerHistDO()
	{
	}

	public String getChangeNote() {
		return this.changeNote;
	}

	/**
	 * Setters return this for chaining and run testFormat before assigning, so a check that throws
	 * keeps the previous value. String columns pass their length (here 512) and scale 0.
	 */
	public GloFartVerHistDO setChangeNote(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "CHANGE_NOTE", 512, 0, false);
		this.changeNote = aValue;
		return this;
	}

	public Long getClientId() {
		return this.clientId;
	}

	public GloFartVerHistDO setClientId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	public Long getCompanyId() {
		return this.companyId;
	}

	public GloFartVerHistDO setCompanyId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a fresh Date so a caller changing it cannot alter the entity; a null field
		// returns null.
		return (this.created != null ? new Date(this.created.getTime()) : null);
	}

	public GloFartVerHistDO setCreated(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "CREATED", 11, 3, false);
		// Copies the argument for the same reason, after testFormat has seen the caller's original
		// object.
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getEditDate() {
		return (this.editDate != null ? new Date(this.editDate.getTime()) : null);
	}

	public GloFartVerHistDO setEditDate(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "EDIT_DATE", 11, 3, false);
		this.editDate = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getEditUserId() {
		return this.editUserId;
	}

	public GloFartVerHistDO setEditUserId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "EDIT_USER_ID", 19, 0, false);
		this.editUserId = aValue;
		return this;
	}

	public Long getFart() {
		return this.fart;
	}

	public GloFartVerHistDO setFart(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "FART", 10, 0, false);
		this.fart = aValue;
		return this;
	}

	public Long getFartProz() {
		return this.fartProz;
	}

	public GloFartVerHistDO setFartProz(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "FART_PROZ", 10, 0, false);
		this.fartProz = aValue;
		return this;
	}

	public Date getFartStg() {
		return (this.fartStg != null ? new Date(this.fartStg.getTime()) : null);
	}

	public GloFartVerHistDO setFartStg(Date aValue) {
		// FART_STG is one of the non-nullable date columns, so the second argument is false here,
		// unlike CREATED or STAMP.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "FART_STG", 11, 3, false);
		this.fartStg = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getLastWfValidProcessId() {
		return this.lastWfValidProcessId;
	}

	/**
	 * This column is nullable with length 10, while WF_VALID_PROCESS_ID is non-nullable with
	 * length 19; each setter passes its own column's flag and length.
	 */
	public GloFartVerHistDO setLastWfValidProcessId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "LAST_WF_VALID_PROCESS_ID", 10, 0, false);
		this.lastWfValidProcessId = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public GloFartVerHistDO setObjectId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Boolean isReleased() {
		// String.valueOf turns a null field into the text "null", and 1 or 0 into "1" or "0".
		// Which Boolean each becomes is decided by ValueParser.
		return com.peldato.util.tool.ValueParser.format(Boolean.class, String.valueOf(this.released));
	}

	/**
	 * Maps TRUE to 1 and FALSE to 0 before checking the Integer against the one-digit column. A
	 * null argument skips testFormat and clears the field.
	 */
	public GloFartVerHistDO setReleased(Boolean aValue) {
		Integer temp = null;
		
		if (aValue != null) {
			 temp = (java.lang.Boolean.TRUE.equals(aValue) ? 1 : 0);
			com.peldato.util.persistence.DataObjectUtility.testFormat(temp, true, "FART_VER_HIST", "RELEASED", 1, 0, false);
		} 
		this.released = temp;
		return this;
	}

	public Date getStamp() {
		return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
	}

	public GloFartVerHistDO setStamp(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "STAMP", 11, 3, false);
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getStkVers() {
		return this.stkVers;
	}

	public GloFartVerHistDO setStkVers(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "STK_VERS", 10, 0, false);
		this.stkVers = aValue;
		return this;
	}

	public String getText() {
		return this.text;
	}

	public GloFartVerHistDO setText(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "TEXT", 80, 0, false);
		this.text = aValue;
		return this;
	}

	public String getUserId() {
		return this.userId;
	}

	public GloFartVerHistDO setUserId(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getValidFrom() {
		return (this.validFrom != null ? new Date(this.validFrom.getTime()) : null);
	}

	public GloFartVerHistDO setValidFrom(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "VALID_FROM", 11, 3, false);
		this.validFrom = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getValidTo() {
		return (this.validTo != null ? new Date(this.validTo.getTime()) : null);
	}

	public GloFartVerHistDO setValidTo(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "VALID_TO", 11, 3, false);
		this.validTo = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getWdupId() {
		return this.wdupId;
	}

	public GloFartVerHistDO setWdupId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}

	public Long getWerkId() {
		return this.werkId;
	}

	public GloFartVerHistDO setWerkId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	public Long getWfProcessId() {
		return this.wfProcessId;
	}

	public GloFartVerHistDO setWfProcessId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "WF_PROCESS_ID", 19, 0, false);
		this.wfProcessId = aValue;
		return this;
	}

	public Date getWfReleasedDate() {
		return (this.wfReleasedDate != null ? new Date(this.wfReleasedDate.getTime()) : null);
	}

	public GloFartVerHistDO setWfReleasedDate(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "WF_RELEASED_DATE", 11, 3, false);
		this.wfReleasedDate = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Integer getWfState() {
		return this.wfState;
	}

	/**
	 * Workflow state columns pass length 5 and scale 0, and the value is stored as given, with no
	 * mapping like the one RELEASED uses.
	 */
	public GloFartVerHistDO setWfState(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "WF_STATE", 5, 0, false);
		this.wfState = aValue;
		return this;
	}

	public Long getWfValidProcessId() {
		return this.wfValidProcessId;
	}

	public GloFartVerHistDO setWfValidProcessId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "WF_VALID_PROCESS_ID", 19, 0, false);
		this.wfValidProcessId = aValue;
		return this;
	}

	public Date getWfValidReleasedDate() {
		return (this.wfValidReleasedDate != null ? new Date(this.wfValidReleasedDate.getTime()) : null);
	}

	public GloFartVerHistDO setWfValidReleasedDate(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "WF_VALID_RELEASED_DATE", 11, 3, false);
		this.wfValidReleasedDate = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Integer getWfValidState() {
		return this.wfValidState;
	}

	public GloFartVerHistDO setWfValidState(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "WF_VALID_STATE", 5, 0, false);
		this.wfValidState = aValue;
		return this;
	}

	public Date getChangeStamp() {
		return (this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null);
	}

	public GloFartVerHistDO setChangeStamp(Date aValue) {
		// CHANGE_STAMP is an identity column, so the non-null flag is passed. A null set here
		// makes hashCode throw later.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

  	public Long getChangeUserId() {
		return this.changeUserId;
	}

	public GloFartVerHistDO setChangeUserId(Long aValue) {
		// Passes length 20, matching this column's mapping and COLUMN entry, rather than the 19
		// used by the other Long id columns.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

  	public String getChangeComment() {
		return this.changeComment;
	}

	public GloFartVerHistDO setChangeComment(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

  	public Date getDeletedStamp() {
		return (this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null);
	}

	public GloFartVerHistDO setDeletedStamp(Date aValue) {
		// DELETED_STAMP is nullable, so a null argument is accepted and simply clears the field.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "FART_VER_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Compares only the four identity fields, with null matching null. Two instances with the same
	 * key but different TEXT or WF_STATE are therefore equal, and the getClass check makes
	 * subclass instances unequal.
	 */
	public boolean equals(Object aObject) 
	{
		if (this == aObject) {
			return true;
		}
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
			
        GloFartVerHistDO other = (GloFartVerHistDO)aObject;
        if (this.fart == null) {
            if (other.fart != null) {
                return false;
            } 
        } else if (!this.fart.equals(other.fart)) {
            return false;
        }
        if (this.objectId == null) {
            if (other.objectId != null) {
                return false;
            } 
        } else if (!this.objectId.equals(other.objectId)) {
            return false;
        }
        if (this.stkVers == null) {
            if (other.stkVers != null) {
                return false;
            } 
        } else if (!this.stkVers.equals(other.stkVers)) {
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
	    
	/**
	 * Combines fart, objectId, stkVers and changeStamp with multiplier 31 in that order,
	 * consistent with equals when all four are set. With 1, 2 and 3 the first three steps give
	 * 30817; the last step adds 31*30817 to the Date's hash. A null identity field throws
	 * IllegalStateException, so a partly filled instance cannot go into a hash-based collection.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.fart == null) {
			throw new IllegalStateException("Identifier fart is null!");
		} 
		hashCode = PRIME * hashCode + this.fart.hashCode();
		if (this.objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		} 
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.stkVers == null) {
			throw new IllegalStateException("Identifier stkVers is null!");
		} 
		hashCode = PRIME * hashCode + this.stkVers.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} 
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}
	
	public String toString() {
		// Passes true as aWithNull to the overload below.
		return toString(true);
	}

	public String toString(boolean aWithNull) {
		// Builds the text through DataObjectUtility from this object; callers choose the flag
		// through aWithNull.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, aWithNull);
	}

}
