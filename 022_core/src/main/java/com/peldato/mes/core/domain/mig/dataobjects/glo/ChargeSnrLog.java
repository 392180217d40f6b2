package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Container für Nutzen Log (chargesnr_log)
 *
 */
public class ChargeSnrLog  implements DataObject, Cloneable {
    static final String MODUL_NAME = "ChargeSnrLog";
    static final long serialVersionUID = 4935379107045131647L;
	private long snrId;
	private int lfdNr;
	private String snrExt;
	private long userId;
	private Date stamp;
	private long txtCode;
	private long qsHauptId;
	private int lockState;
	private int logType;
	
	static final Date defDate = new Date(-1);
	
	
	/**
	 * copies data field by field 
	 * @param clone 
	 * @throws CloneNotSupportedException 
	 */
	public void clone(ChargeSnrLog clone) throws CloneNotSupportedException{
		// A null source leaves this object unchanged.
		if (clone == null)
			return;
		
		super.clone();
		
        this.snrId 	= clone.getSnrId();
        // Reads the field directly where the others use getters; the value copied is the same.
        this.lfdNr	= clone.lfdNr;
        this.snrExt = clone.getSnrExt();
        this.userId 	= clone.getUserId();
        // Assigned directly, bypassing the setter, so a null stamp in the source stays null here.
        this.stamp = clone.getStamp();
        this.qsHauptId = clone.getQsHauptId();
        this.lockState = clone.getLockState();
        this.txtCode = clone.getTxtCode();
        this.logType = clone.getLogType();
	}
	
	/**
	 * return nutzen external id
	 */
	public String toString(){
		// May return null when no external id was set.
		return this.snrExt;
	}
	
	
	
	/**
	 * returns the default date
	 * @return
	 */
	public static Date getDefDate(){
		return defDate;
	}
	
	/**
	 * @return the lfdNr
	 */
	public int getLfdNr() {
		return lfdNr;
	}
	/**
	 * @param lfdNr the lfdNr to set
	 */
	public void setLfdNr(int lfdNr) {
		this.lfdNr = lfdNr;
	}
	/**
	 * @return the lockState
	 */
	public int getLockState() {
		return lockState;
	}
	/**
	 * @param lockState the lockState to set
	 */
	public void setLockState(int lockState) {
		this.lockState = lockState;
	}
	/**
	 * @return the qsHauptId
	 */
	public long getQsHauptId() {
		return qsHauptId;
	}
	/**
	 * @param qsHauptId the qsHauptId to set
	 */
	public void setQsHauptId(long qsHauptId) {
		this.qsHauptId = qsHauptId;
	}
	/**
	 * @return the snrExt
	 */
	public String getSnrExt() {
		return snrExt;
	}
	/**
	 * @param snrExt the snrExt to set
	 */
	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}
	/**
	 * @return the snrId
	 */
	public long getSnrId() {
		return snrId;
	}
	/**
	 * @param snrId the snrId to set
	 */
	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}
	/**
	 * @return the stamp
	 */
	public Date getStamp() {
		return stamp;
	}
	/**
	 * @param stamp the stamp to set
	 */
	public void setStamp(Date stamp) {
		// Null is replaced by the current time, so the setter never stores null; only clone() can
		// leave stamp null.
		if (stamp == null)
			stamp = new Date(System.currentTimeMillis());
		this.stamp = stamp;
	}
	/**
	 * @return the txtCode
	 */
	public long getTxtCode() {
		return txtCode;
	}
	/**
	 * @param txtCode the txtCode to set
	 */
	public void setTxtCode(long txtCode) {
		this.txtCode = txtCode;
	}
	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
	/**
	 * @return the logType
	 */
	public int getLogType() {
		return logType;
	}
	/**
	 * @param logType the logType to set
	 */
	public void setLogType(int logType) {
		this.logType = logType;
	}
}
