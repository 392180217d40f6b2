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

/** *
 * Persistent class for entity stored in table "TASK_REPORT_HIST"
 *
 */
@Entity
@Table(schema = "MNT", name = "TASK_REPORT_HIST")
@IdClass(MntTaskReportHistDOBranchKey.class)
public class MntTaskReportHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = -1760272298L;
	
	


    // Attributes 
    /**
     * attribute: id
     */
    @Column(table = "TASK_REPORT_HIST", name = "ID", length = 19, precision = 0, nullable = false)
    @Id
    private Long id;
	/**
     * attribute: stamp
     */
    @Column(table = "TASK_REPORT_HIST", name = "STAMP", length = 14, precision = 3, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
	/**
     * attribute: created
     */
    @Column(table = "TASK_REPORT_HIST", name = "CREATED", length = 14, precision = 3, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
	/**
     * attribute: userId
     */
    @Column(table = "TASK_REPORT_HIST", name = "USER_ID", length = 19, precision = 0, nullable = false)
    private Long userId;
	/**
     * attribute: taskId
     */
    @Column(table = "TASK_REPORT_HIST", name = "TASK_ID", length = 19, precision = 0, nullable = false)
    private Long taskId;
	/**
     * attribute: orderId
     */
    @Column(table = "TASK_REPORT_HIST", name = "ORDER_ID", length = 19, precision = 0, nullable = false)
    private Long orderId;
	/**
     * attribute: workstepPositionId
     */
    @Column(table = "TASK_REPORT_HIST", name = "WORKSTEP_POSITION_ID", length = 19, precision = 0, nullable = false)
    private Long workstepPositionId;
	/**
     * attribute: siteId
     */
    @Column(table = "TASK_REPORT_HIST", name = "SITE_ID", length = 19, precision = 0, nullable = false)
    private Long siteId;
	/**
     * attribute: state
     */
    @Column(table = "TASK_REPORT_HIST", name = "STATE", length = 8, precision = 0, nullable = false)
    private String state;
	/**
     * attribute: executed
     */
    @Column(table = "TASK_REPORT_HIST", name = "EXECUTED", length = 14, precision = 3, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date executed;
	/**
     * attribute: timeUsed
     */
    @Column(table = "TASK_REPORT_HIST", name = "TIME_USED", length = 19, precision = 0, nullable = true)
    private Long timeUsed;
	/**
     * attribute: confirmText
     */
    @Column(table = "TASK_REPORT_HIST", name = "CONFIRM_TEXT", length = 1024, precision = 0, nullable = true)
    private String confirmText;
	/**
     * attribute: serviceRequestCreateDate
     */
    @Column(table = "TASK_REPORT_HIST", name = "SERVICE_REQUEST_CREATE_DATE", length = 14, precision = 3, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date serviceRequestCreateDate;
	/**
     * attribute: serviceRequestAcceptDate
     */
    @Column(table = "TASK_REPORT_HIST", name = "SERVICE_REQUEST_ACCEPT_DATE", length = 14, precision = 3, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date serviceRequestAcceptDate;
	/**
     * attribute: inProcessDate
     */
    @Column(table = "TASK_REPORT_HIST", name = "IN_PROCESS_DATE", length = 14, precision = 3, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date inProcessDate;
	/**
     * attribute: changeStamp
     */
    @Column(table = "TASK_REPORT_HIST", name = "CHANGE_STAMP", length = 11, precision = 3, nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
	/**
     * attribute: changeUserId
     */
    @Column(table = "TASK_REPORT_HIST", name = "CHANGE_USER_ID", length = 20, precision = 0, nullable = false)
    private Long changeUserId;
	/**
     * attribute: changeComment
     */
    @Column(table = "TASK_REPORT_HIST", name = "CHANGE_COMMENT", length = 80, precision = 0, nullable = true)
    private String changeComment;
	/**
     * attribute: deletedStamp
     */
    @Column(table = "TASK_REPORT_HIST", name = "DELETED_STAMP", length = 11, precision = 3, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    // Enums
    public enum COLUMN implements ColumnInfo {
    	ID(false, 19, Long.class),
    	STAMP(false, 14, Date.class),
    	CREATED(false, 14, Date.class),
    	USER_ID(false, 19, Long.class),
    	TASK_ID(false, 19, Long.class),
    	ORDER_ID(false, 19, Long.class),
    	WORKSTEP_POSITION_ID(false, 19, Long.class),
    	SITE_ID(false, 19, Long.class),
    	/**
    	 * The declared type is the STATE enum, not String, although the field stores the enum's
    	 * flag string of up to 8 characters.
    	 */
    	STATE(false, 8, MntTaskReportDO.STATE.class),
    	EXECUTED(false, 14, Date.class),
    	TIME_USED(true, 19, Long.class),
    	CONFIRM_TEXT(true, 1024, String.class),
    	SERVICE_REQUEST_CREATE_DATE(true, 14, Date.class),
    	SERVICE_REQUEST_ACCEPT_DATE(true, 14, Date.class),
    	IN_PROCESS_DATE(true, 14, Date.class),
    	/**
    	 * Change columns carry a resource id, so toString() shows a localized label for them;
    	 * columns built with the three-argument constructor get id 0 and show their enum name.
    	 */
    	CHANGE_STAMP(93007, false, 11, Date.class),
    	CHANGE_USER_ID(81537,false, 20, Long.class),
    	CHANGE_COMMENT(93008,true, 80, String.class),
    	DELETED_STAMP(93009,true, 11, Date.class);
    	
		// Constructors
		private COLUMN(boolean isNullable, int aMaxLen, Class aType) {
			// Columns without a label get resourceId 0, which toString() treats as "no resource"
			// and falls back to name().
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = 0;
		}

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		// Methods
		
		/**
		 * @return {@link Class type} of this {@link COLUMN}
		 */
		public Class getType() {
			return type;
		}

		/**
		 * get maximal length of values for this {@link COLUMN}
		 */
		@Override
        public int getMaxLength() {
			return maxLen;
		}

		@Override
        public String toString() {
			// Only a positive id is looked up in the ResourcePool; zero or a negative value falls
			// back to the constant name.
			if (resourceId > 0) 
				return ResourcePool.getInstance().getString(resourceId);
			else return name();
		}
		
		// Attributes
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
		@Override
        public boolean isNullable() { return nullable; }

		@Override
        public int getResourceId() { return resourceId; }
    }
    
    
    // Access methods for persistent attributes and association ends
    /**
     * get attribute: id
     * @return identifies an historic entry of the related entity
     */
    public Long getId() {
        // Together with changeStamp this forms the composite key from
        // MntTaskReportHistDOBranchKey, so id alone can repeat across history rows of the same
        // entry.
        return id;
    }

    /**
     * set attribute: id
     * @param aValue
     *            identifies an historic entry of the related entity
     */
    public MntTaskReportHistDO  setId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

	/**
     * get attribute: stamp
     * @return time stamp when the monitored process fired for that data
     */
    public Date getStamp() {
        // Date is mutable, so the getters return copies and the setters store copies. Otherwise a
        // caller could change the persisted timestamp, and the key changeStamp, without going
        // through the setter.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * set attribute: stamp
     * @param aValue
     *            time stamp when the monitored process fired for that data
     */
    public MntTaskReportHistDO  setStamp(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/**
     * get attribute: created
     * @return time stamp when the data was originally created and written to the database
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * set attribute: created
     * @param aValue
     *            time stamp when the data was originally created and written to the database
     */
    public MntTaskReportHistDO  setCreated(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
	/**
     * get attribute: userId
     * @return id of the related task report user (worker)
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * set attribute: userId
     * @param aValue
     *            id of the related task report user (worker)
     */
    public MntTaskReportHistDO  setUserId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }
	/**
     * get attribute: taskId
     * @return id of the related task (orderStep)
     */
    public Long getTaskId() {
        return taskId;
    }

    /**
     * set attribute: taskId
     * @param aValue
     *            id of the related task (orderStep)
     */
    public MntTaskReportHistDO  setTaskId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "TASK_ID", 19, 0, false);
        taskId = aValue;
        return this;
    }
	/**
     * get attribute: orderId
     * @return id of the related management order
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * set attribute: orderId
     * @param aValue
     *            id of the related management order
     */
    public MntTaskReportHistDO  setOrderId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "ORDER_ID", 19, 0, false);
        orderId = aValue;
        return this;
    }
	/**
     * get attribute: workstepPositionId
     * @return id of the related work step position
     */
    public Long getWorkstepPositionId() {
        return workstepPositionId;
    }

    /**
     * set attribute: workstepPositionId
     * @param aValue
     *            id of the related work step position
     */
    public MntTaskReportHistDO  setWorkstepPositionId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "WORKSTEP_POSITION_ID", 19, 0, false);
        workstepPositionId = aValue;
        return this;
    }
	/**
     * get attribute: siteId
     * @return the related object ID which identifies the physical or virtual asset 
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * set attribute: siteId
     * @param aValue
     *            the related object ID which identifies the physical or virtual asset 
     */
    public MntTaskReportHistDO  setSiteId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "SITE_ID", 19, 0, false);
        siteId = aValue;
        return this;
    }
	/**
     * get attribute: state
     * @return current state of the task report
     */
    public MntTaskReportDO.STATE getState() {
		// The column holds the flag string, and getForFlag maps it back to the enum on every read.
		// The result for an unknown or null flag depends on getForFlag.
		return MntTaskReportDO.STATE.getForFlag(state);
    }

    /**
     * set attribute: state
     * @param aValue
     *            current state of the task report
     */
	public MntTaskReportHistDO setState(MntTaskReportDO.STATE aValue) {
		// A null state is stored as null without a testFormat check, although the column is not
		// nullable. The database constraint is the only guard here.
		if (aValue == null) state= null;
        else if (aValue != MntTaskReportDO.STATE.UNDEF) state = aValue.getFlag();
        return this;
    }
	/**
     * get attribute: executed
     * @return time stamp when task was executed
     */
    public Date getExecuted() {
        return executed != null ? new Date(executed.getTime()) : null;
    }

    /**
     * set attribute: executed
     * @param aValue
     *            time stamp when task was executed
     */
    public MntTaskReportHistDO  setExecuted(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "EXECUTED", 14, 3, false);
        executed = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
	/**
     * get attribute: timeUsed
     * @return time used for task execution
     */
    public Long getTimeUsed() {
        return timeUsed;
    }

    /**
     * set attribute: timeUsed
     * @param aValue
     *            time used for task execution
     */
    public MntTaskReportHistDO  setTimeUsed(Long aValue) 	{
        // The true argument marks the column as nullable, so null passes here. The non-nullable
        // setters pass false for the same position.
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_HIST", "TIME_USED", 19, 0, false);
        timeUsed = aValue;
        return this;
    }
	/**
     * get attribute: confirmText
     * @return optional confirm text for task execution
     */
    public String getConfirmText() {
        return confirmText;
    }

    /**
     * set attribute: confirmText
     * @param aValue
     *            optional confirm text for task execution
     */
    public MntTaskReportHistDO  setConfirmText(String aValue) 	{
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_HIST", "CONFIRM_TEXT", 1024, 0, false);
        confirmText = aValue;
        return this;
    }
	/**
     * get attribute: serviceRequestCreateDate
     * @return time stamp when task report was created
     */
    public Date getServiceRequestCreateDate() {
        return serviceRequestCreateDate != null ? new Date(serviceRequestCreateDate.getTime()) : null;
    }

    /**
     * set attribute: serviceRequestCreateDate
     * @param aValue
     *            time stamp when task report was created
     */
    public MntTaskReportHistDO  setServiceRequestCreateDate(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_HIST", "SERVICE_REQUEST_CREATE_DATE", 14, 3, false);
        serviceRequestCreateDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
	/**
     * get attribute: serviceRequestAcceptDate
     * @return time stamp when task report was accepted
     */
    public Date getServiceRequestAcceptDate() {
        return serviceRequestAcceptDate != null ? new Date(serviceRequestAcceptDate.getTime()) : null;
    }

    /**
     * set attribute: serviceRequestAcceptDate
     * @param aValue
     *            time stamp when task report was accepted
     */
    public MntTaskReportHistDO  setServiceRequestAcceptDate(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_HIST", "SERVICE_REQUEST_ACCEPT_DATE", 14, 3, false);
        serviceRequestAcceptDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
	/**
     * get attribute: inProcessDate
     * @return time stamp when task execution was started
     */
    public Date getInProcessDate() {
        return inProcessDate != null ? new Date(inProcessDate.getTime()) : null;
    }

    /**
     * set attribute: inProcessDate
     * @param aValue
     *            time stamp when task execution was started
     */
    public MntTaskReportHistDO  setInProcessDate(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_HIST", "IN_PROCESS_DATE", 14, 3, false);
        inProcessDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
	/**
     * get attribute: changeStamp
     * @return Timestamp when this entry was changed
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * set attribute: changeStamp
     * @param aValue
     *            Timestamp when this entry was changed
     */
    @Override
    public MntTaskReportHistDO  setChangeStamp(Date aValue) 	{
        // The maximum length is 11 here and in DELETED_STAMP, while the other timestamps use 14.
        // The values match the @Column lengths for these fields.
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
	/**
     * get attribute: changeUserId
     * @return ID of the user who changed this entry
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * set attribute: changeUserId
     * @param aValue
     *            ID of the user who changed this entry
     */
    @Override
    public MntTaskReportHistDO  setChangeUserId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }
	/**
     * get attribute: changeComment
     * @return Comment which describes the reason or action for the change
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * set attribute: changeComment
     * @param aValue
     *            Comment which describes the reason or action for the change
     */
    @Override
    public MntTaskReportHistDO  setChangeComment(String aValue) 	{
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }
	/**
     * get attribute: deletedStamp
     * @return Timestamp when betreffender Eintrag wurde gelöscht
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * set attribute: deletedStamp
     * @param aValue
     *            Timestamp when betreffender Eintrag wurde gelöscht
     */
    @Override
    public MntTaskReportHistDO  setDeletedStamp(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    // No associations to access
    
	/* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final MntTaskReportHistDO other = (MntTaskReportHistDO) aObject;
		// Equality uses only the two key fields, id and changeStamp, so two snapshots with the
		// same key compare equal even if their other attributes differ.
		if (id == null) {
			if (other.id != null) return false;
		} else if (!id.equals(other.id)) return false;
		if (changeStamp == null) {
			if (other.changeStamp != null) return false;
		} else if (!changeStamp.equals(other.changeStamp)) return false;
		return true;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
  		// hashCode throws while either key field is null. An entity must have both key parts set
  		// before it goes into a HashSet or is used as a HashMap key, even though equals accepts
  		// null keys. The null branches below can then never yield 0.
  		if (id == null) throw new IllegalStateException("Identifier id is null!");
  		// With PRIME 31 the result is 31 * (31 + id.hashCode()) + changeStamp.hashCode(). For
  		// example, with id 5 (hash 5) this is 31 * 36 + stampHash = 1116 + stampHash, and int
  		// arithmetic may overflow.
  		hashCode = PRIME * hashCode + ((id == null) ? 0 : id.hashCode());
  		if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
  		hashCode = PRIME * hashCode + ((changeStamp == null) ? 0 : changeStamp.hashCode());
    return hashCode;
    }
    
    @Override
    public String toString() {
	    // The default form passes true to toString(boolean), which includes attribute names.
	    return toString(true);
    }
    /**
     * String representation of  {@link MntTaskReportHistDO} with attribute names optional
     */
    public String toString(boolean trace) {
	    return DataObjectUtility.toString(this, trace);
    }

}
