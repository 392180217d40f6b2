package com.peldato.mes.core.domain.mig.dataobjects.oem.avw;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object holding one ACTION position row (source and destination hardware and software) plus
 * the transient found flag and addr, which map to no column.
 */
public class ActionPos implements DataObject, Cloneable {
	private static final long serialVersionUID = 3257290222998664755L;
	// ______________________________________________________________________
	//
	// Constants
	// ______________________________________________________________________
	//
	static final String MODUL_NAME = "ActionPos";
	// Erzeuge einen reuseable Date-Object :
	static final Date defDate = new Date(-1);
	// ______________________________________________________________________
	//
	// Attributes
	// ______________________________________________________________________
	//
	
	/** Column ACTION_ID */
	private long actionId;
	
	/** Column LFD_NR */	
	private int lfdNr;

	/** Column SRC_HW_TNR */	
	private String srcHwTnr;
	
	/** Column SRC_HW_OBJECT_ID */	
	private long srcHwObjectId;

	/** Column SRC_SW_TNR */	
	private String srcSwTnr;
	
	/** Column SRC_SW_OBJECT_ID */	
	private long srcSwObjectId;

	/** Column SRC_SW_VERSION */	
	private String srcSwVersion;

	/** Column SRC_SW_STK_VERS */
	private int srcSwStkVers;

	/** Column DEST_HW_TNR */	
	private String destHwTnr;
	
	/** Column DEST_HW_OBJECT_ID */	
	private long destHwObjectId;

    /** Column DEST_SW_TNR */    
    private String destSwTnr;

    /** Column DEST_SW_OBJECT_ID */ 
    private long destSwObjectId;
    
	/** Column DEST_SW_VERSION */	
	private String destSwVersion;
	
	/** Column DEST_SW_STK_VERS */
	private int destSwStkVers;
	
	/** Column CREATED */	
	private Date created;

	/** Column USER_ID */	
	private long userId;

	/** Column STAMP */	
	private Date stamp;

	/**
	 * Not backed by a column; set by callers through setFound and copied by clone.
	 */
	private boolean found = false;

    /**
     * addr is not copied by clone(ActionPos), so a copied instance keeps its own previous addr.
     */
    private String addr;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

	// ______________________________________________________________________
	//
	// Getters and setters
	// ______________________________________________________________________
	//
	
	/** 
	* Get the attribute actionId
	* 
	* @return the actionId
	*/
	public long getActionId() {
		return actionId;
	}

	/** 
	* Get the attribute lfdNr
	* 
	* @return the lfdNr
	*/
	public int getLfdNr() {
		return lfdNr;
	}

	/** 
	* Get the attribute srcHwTnr
	* 
	* @return the srcHwTnr
	*/
	public String getSrcHwTnr() {
		return srcHwTnr;
	}

	/** 
	* Get the attribute srcHwObjectId
	* 
	* @return the srcHwObjectId
	*/
	public long getSrcHwObjectId() {
		return srcHwObjectId;
	}

	/** 
	* Get the attribute srcSwTnr
	* 
	* @return the srcSwTnr
	*/
	public String getSrcSwTnr() {
		return srcSwTnr;
	}

	/** 
	* Get the attribute srcSwObjectId
	* 
	* @return the srcSwObjectId
	*/
	public long getSrcSwObjectId() {
		return srcSwObjectId;
	}

	/** 
	* Get the attribute srcSwVersion
	* 
	* @return the srcSwVersion
	*/
	public String getSrcSwVersion() {
		return srcSwVersion;
	}
	
	/** 
	* Get the attribute srcSwStkVers
	* 
	* @return the srcSwStkVers
	*/
	public int getSrcSwStkVers() {
		return srcSwStkVers;
	}

	/** 
	* Get the attribute destHwTnr
	* 
	* @return the destHwTnr
	*/
	public String getDestHwTnr() {
		return destHwTnr;
	}

	/** 
	* Get the attribute destHwObjectId
	* 
	* @return the destHwObjectId
	*/
	public long getDestHwObjectId() {
		return destHwObjectId;
	}

	/** 
	* Get the attribute destSwTnr
	* 
	* @return the destSwTnr
	*/
	public String getDestSwTnr() {
		return destSwTnr;
	}

	/** 
	* Get the attribute destSwObjectId
	* 
	* @return the destSwObjectId
	*/
	public long getDestSwObjectId() {
		return destSwObjectId;
	}

	/** 
	* Get the attribute destSwVersion
	* 
	* @return the destSwVersion
	*/
	public String getDestSwVersion() {
		return destSwVersion;
	}
	
	/** 
	* Get the attribute destSwStkVers
	* 
	* @return the destSwStkVers
	*/
	public int getDestSwStkVers() {
		return destSwStkVers;
	}

	/** 
	* Get the attribute created
	* 
	* @return the created
	*/
	public Date getCreated() {
		return created;
	}

	/** 
	* Get the attribute userId
	* 
	* @return the userId
	*/
	public long getUserId() {
		return userId;
	}

	/** 
	* Get the attribute stamp
	* 
	* @return the stamp
	*/
	public Date getStamp() {
		return stamp;
	}

	/** 
	* Get the attribute found
	* 
	* @return the found flag
	*/
	public boolean isFound() {
		return found;
	}
	// ----------------------------------------------------------------------
	// Conversion getters
	// ----------------------------------------------------------------------
	

	/** 
	* Get the attribute actionId
	* 
	* @return the actionId
	*/
	public Long getActionIdObj() {
		// The boxed getters below never return null; unset numeric fields give 0 rather than a
		// missing value.
		return Long.valueOf(actionId);
	}

	/** 
	* Get the attribute lfdNr
	* 
	* @return the lfdNr
	*/
	public Integer getLfdNrObj() {
		return Integer.valueOf(lfdNr);
	}

	/** 
	* Get the attribute srcHwObjectId
	* 
	* @return the srcHwObjectId
	*/
	public Long getSrcHwObjectIdObj() {
		return Long.valueOf(srcHwObjectId);
	}

	/** 
	* Get the attribute srcSwObjectId
	* 
	* @return the srcSwObjectId
	*/
	public Long getSrcSwObjectIdObj() {
		return Long.valueOf(srcSwObjectId);
	}

	/** 
	* Get the attribute srcSwStkVers
	* 
	* @return the srcSwStkVers
	*/
	public Integer getSrcSwStkVersObj() {
		return Integer.valueOf(srcSwStkVers);
	}

	/** 
	* Get the attribute destHwObjectId
	* 
	* @return the destHwObjectId
	*/
	public Long getDestHwObjectIdObj() {
		return Long.valueOf(destHwObjectId);
	}

	/** 
	* Get the attribute destSwObjectId
	* 
	* @return the destSwObjectId
	*/
	public Long getDestSwObjectIdObj() {
		return Long.valueOf(destSwObjectId);
	}

	/** 
	* Get the attribute destSwStkVers
	* 
	* @return the destSwStkVers
	*/
	public Integer getDestSwStkVersObj() {
		return Integer.valueOf(destSwStkVers);
	}

	/** 
	* Get the attribute userId
	* 
	* @return the userId
	*/
	public Long getUserIdObj() {
		return Long.valueOf(userId);
	}
	
	// ----------------------------------------------------------------------
	// Setters
	// ----------------------------------------------------------------------
	

	/** 
	* Set the attribute actionId
	*
	* @param actionId the actionId to set
	*/
	public void setActionId(long actionId) {
		this.actionId = actionId;
	}
	
	/** 
	* Set the attribute lfdNr
	*
	* @param lfdNr the lfdNr to set
	*/
	public void setLfdNr(int lfdNr) {
		this.lfdNr = lfdNr;
	}
	
	/** 
	* Set the attribute srcHwTnr
	*
	* @param srcHwTnr the srcHwTnr to set
	*/
	public void setSrcHwTnr(String srcHwTnr) {
		this.srcHwTnr = srcHwTnr;
	}
	
	/** 
	* Set the attribute srcHwObjectId
	*
	* @param srcHwObjectId the srcHwObjectId to set
	*/
	public void setSrcHwObjectId(long srcHwObjectId) {
		this.srcHwObjectId = srcHwObjectId;
	}
	
	/** 
	* Set the attribute srcSwTnr
	*
	* @param srcSwTnr the srcSwTnr to set
	*/
	public void setSrcSwTnr(String srcSwTnr) {
		this.srcSwTnr = srcSwTnr;
	}
	
	/** 
	* Set the attribute srcSwObjectId
	*
	* @param srcSwObjectId the srcSwObjectId to set
	*/
	public void setSrcSwObjectId(long srcSwObjectId) {
		this.srcSwObjectId = srcSwObjectId;
	}
	
	/** 
	* Set the attribute srcSwVersion
	*
	* @param srcSwVersion the srcSwVersion to set
	*/
	public void setSrcSwVersion(String srcSwVersion) {
		this.srcSwVersion = srcSwVersion;
	}
	
	/** 
	* Set the attribute srcSwStkVers
	*
	* @param srcSwStkVers the srcSwStkVers to set
	*/
	public void setSrcSwStkVers(int srcSwStkVers) {
		this.srcSwStkVers = srcSwStkVers;
	}
	
	/** 
	* Set the attribute destHwTnr
	*
	* @param destHwTnr the destHwTnr to set
	*/
	public void setDestHwTnr(String destHwTnr) {
		this.destHwTnr = destHwTnr;
	}
	
	/** 
	* Set the attribute destHwObjectId
	*
	* @param destHwObjectId the destHwObjectId to set
	*/
	public void setDestHwObjectId(long destHwObjectId) {
		this.destHwObjectId = destHwObjectId;
	}
	
	/** 
	* Set the attribute destSwTnr
	*
	* @param destSwTnr the destSwTnr to set
	*/
	public void setDestSwTnr(String destSwTnr) {
		this.destSwTnr = destSwTnr;
	}
	
	/** 
	* Set the attribute destSwObjectId
	*
	* @param destSwObjectId the destSwObjectId to set
	*/
	public void setDestSwObjectId(long destSwObjectId) {
		this.destSwObjectId = destSwObjectId;
	}
	
	/** 
	* Set the attribute destSwVersion
	*
	* @param destSwVersion the destSwVersion to set
	*/
	public void setDestSwVersion(String destSwVersion) {
		this.destSwVersion = destSwVersion;
	}
	
	/** 
	* Set the attribute destSwStkVers
	*
	* @param destSwStkVers the destSwStkVers to set
	*/
	public void setDestSwStkVers(int destSwStkVers) {
		this.destSwStkVers = destSwStkVers;
	}
	
	/** 
	* Set the attribute created
	*
	* @param created the created to set
	*/
	public void setCreated(Date created) {
		this.created = created;
	}
	
	/** 
	* Set the attribute userId
	*
	* @param userId the userId to set
	*/
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	/** 
	* Set the attribute stamp
	*
	* @param stamp the stamp to set
	*/
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	
	/** 
	* Set the attribute found
	*
	* @param found the flag to set
	*/
	public void setFound(boolean found) {
		this.found = found;
	}
	
	// ______________________________________________________________________
	//
	// Clone this instance
	// ______________________________________________________________________
	//	
	public void clone(ActionPos clone) throws CloneNotSupportedException {
		// Overwrites this instance with the argument's values; a null argument is ignored and
		// leaves every field as it was.
		final String FUNC_NAME = "clone";
		if (clone == null) return;
		// Only the side effect of the Cloneable check matters here; the object returned is
		// dropped.
		super.clone();
		
		// Elementary attributes:
		this.actionId = clone.getActionId();
		this.lfdNr = clone.getLfdNr();
		this.srcHwTnr = clone.getSrcHwTnr();
		this.srcHwObjectId = clone.getSrcHwObjectId();
		this.srcSwTnr = clone.getSrcSwTnr();
		this.srcSwObjectId = clone.getSrcSwObjectId();
		this.srcSwVersion = clone.getSrcSwVersion();
		this.srcSwStkVers = clone.getSrcSwStkVers();
		this.destHwTnr = clone.getDestHwTnr();
		this.destHwObjectId = clone.getDestHwObjectId();
		this.destSwTnr = clone.getDestSwTnr();
		this.destSwObjectId = clone.getDestSwObjectId();
		this.destSwVersion = clone.getDestSwVersion();
		this.destSwStkVers = clone.getDestSwStkVers();
		// created and stamp are shared Date references, not copies, so the two objects stay linked
		// through them.
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		// Reads the field directly because isFound is the only accessor and both objects are of
		// this class.
		this.found = clone.found;
		
	}
}
