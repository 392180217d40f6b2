/*
 * Holds a text with two long numbers, txtCode and txtLfd, plus creation date, user and stamp, all
 * behind plain getters and setters. The Obj getters box the two numbers for callers that need
 * wrapper types, and clone(GloTxt) fills this object from another one field by field.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class GloTxt implements DataObject, Cloneable{

	/**
	 * Each ADIS_DIRECT constant is its counterpart plus ten: VERGL_TYP 1 pairs with 11, ELEK_BEZ 2
	 * with 12, QS_TEXT 3 with 13.
	 */
	public static final int VERGL_TYP = 1;
	public static final int ELEK_BEZ = 2;
	public static final int QS_TEXT = 3;
	public static final int QS_TEXT_ADIS_DIRECT = 13;
	public static final int VERGL_TYP_ADIS_DIRECT = 11;
	public static final int ELEK_BEZ_ADIS_DIRECT = 12;
	
	static final String MODUL_NAME = "Txt";
	
	static final Date defDate = new Date(-1);
	
	static final long serialVersionUID = -6644177253805452297L;
	
	private long txtCode;
	
    private long txtLfd;
    
    private String txtText;
    
    private Date created;

    private String userId;

    private Date stamp;


	public long getTxtCode() {
		return txtCode;
	}

	
	public long getTxtLfd() {
		return txtLfd;
	}

	public String getTxtText() {
		return txtText;
	}

	
	public Date getCreated() {
		return created;
	}
	

	public String getUserId() {
		return userId;
	}

	
	public Date getStamp() {
		return stamp;
	}

	
	/**
	 * Autoboxes the primitive, so the result is never null; a code that was never set comes back
	 * as 0L.
	 */
	public Long getTxtCodeObj(){
		return txtCode;
	}
	
	
	public Long getTxtLfdObj() {
		return txtLfd;
	}

	public void setTxtCode(long txtCode) {
		this.txtCode = txtCode;
	}

	
	public void setTxtLfd(long txtLfd) {
		this.txtLfd = txtLfd;
	}

	
	public void setTxtText(String txtText) {
		this.txtText = txtText;
	}
	
	
	public void setCreated(Date created) {
		this.created = created;
	}

	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	
	public void setStamp(Date stamp){
		this.stamp = stamp;
	}
	
	
	/**
	 * Returns with no change on a null argument; otherwise overwrites all six fields from the
	 * argument, sharing its String and Date references, so a later change to a shared Date shows
	 * in both objects.
	 */
	public void clone(GloTxt clone) throws CloneNotSupportedException {
		if(clone == null)
			return;
		
		// Object.clone does not throw here because GloTxt implements Cloneable.
		super.clone();

		txtCode = clone.getTxtCode();
		txtLfd = clone.getTxtLfd();
		txtText = clone.getTxtText();
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
	}
}
