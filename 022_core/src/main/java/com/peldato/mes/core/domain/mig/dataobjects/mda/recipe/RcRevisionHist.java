package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import java.util.Date;

/**
 * The classic rc_revision with change user id and stamp.
 * @hibernate.class table="rc_revision_hist"
 */
public class RcRevisionHist extends RcRevision {
	private static final long serialVersionUID = 3618421544443917363L;
	
	/**
	 * Adds the changing user and time to the revision fields; copyFrom in RcRevision does not copy
	 * these two.
	 */
	protected long  changeUserId;
    protected Date  changeStamp;
	
	/**
	 * 
	 * @hibernate.property column="mod_date"
	 * @see changeStamp
	 */
	public Date getChangeStamp() {
		return changeStamp;
	}
	
	public void setChangeStamp(Date changeStamp) {
		this.changeStamp = changeStamp;
	}
	
	/**
	 * 
	 * @hibernate.property column="change_supervisor"
	 * @see changeUserId
	 */
	public long getChangeUserId() {
		return changeUserId;
	}
	
	public void setChangeUserId(long changeUserId) {
		this.changeUserId = changeUserId;
	}

}
