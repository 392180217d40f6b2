/*
 * Adds to WdupRef who changed a routing reference (changeUserId), when (changeStamp) and with
 * which comment (changeComment), as a history entry.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class WdupRefHist extends WdupRef implements DataObject {
	
	private static final long serialVersionUID = 3834877983445103665L;
	
	/**
	 * Redeclares MODUL_NAME with the same value, hiding the inherited constant.
	 */
	static final String MODUL_NAME = "WdupRef";
	
	protected long changeUserId;
	protected Date changeStamp;
	protected String changeComment;
	
	
	public WdupRefHist() {
		super();
	}
	
	public String getChangeComment() {
		return changeComment;
	}
	
	public void setChangeComment(String changeComment) {
		this.changeComment = changeComment;
	}
	
	public Date getChangeStamp() {
		return changeStamp;
	}

	public void setChangeStamp(Date changeStamp) {
		this.changeStamp = changeStamp;
	}	
	
	public long getChangeUserId() {
		return changeUserId;
	}

	public void setChangeUserId(long changeUserId) {
		this.changeUserId = changeUserId;
	}
}
