/*
 * Mutable holder for the lock state that getLocked returns: a return code, whether the paternoster
 * is locked, the locking user and a long end-of-lock value. The setters store values as given.
 */
package com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster;

public class PaternosterLocked {
	
	private int retCode;
	private boolean isLocked;
	private String lockUser;
	private long endOfLock;
	
	public int getRetCode() {
		return retCode;
	}
	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}
	public long getEndOfLock() {
		return endOfLock;
	}
	public void setEndOfLock(long endOfLock) {
		this.endOfLock = endOfLock;
	}
	public boolean isIsLocked() {
		return isLocked;
	}
	public void setIsLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}
	public String getLockUser() {
		return lockUser;
	}
	public void setLockUser(String lockUser) {
		this.lockUser = lockUser;
	}

}
