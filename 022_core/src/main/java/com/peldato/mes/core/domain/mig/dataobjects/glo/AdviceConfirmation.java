/*
 * Holds one user's response to an advice: advice and user ids, a state code, a timestamp and
 * optional text with a text code. Advice.setConfirmations and Advice.addConfirmation accept an
 * instance only when its adviceId equals the advice's own, so that id links the two. The user name
 * fields and bdeUserId are filled only through setters or by clone(AdviceConfirmation), which
 * copies another instance's fields into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class AdviceConfirmation implements DataObject, Cloneable {
	private static final long serialVersionUID = -684496353160374153L;

	public static final int NOT_CONFIRMED = 0;
  	public static final int CONFIRMED = 1;	
  	
  	static final String MODUL_NAME = "AdviceConfirmation";

  	static final Date defDate = new Date(-1);
  	private long adviceId ;
  	private long userId ;
  	/**
  	 * Any int can be stored through the constructors or setState; nothing restricts it to
  	 * NOT_CONFIRMED or CONFIRMED.
  	 */
  	private int state = NOT_CONFIRMED;
  	private Date stamp;
  	private long txtCode = -1;
  	private String[] txt = {""};
  	/**
  	 * These start null, unlike the user names in Advice, which start as empty strings.
  	 */
  	private String userName;
  	private String userFirstName;
  	private String bdeUserId;
  	
  	/**
  	 * Leaves txt as one empty line and txtCode at -1.
  	 */
  	public AdviceConfirmation(long adviceId, long userId, int state, Date stamp) {
		super();
		this.adviceId = adviceId;
		this.userId = userId;
		this.state = state;
		this.stamp = stamp;
	}
  	
  	public AdviceConfirmation(long adviceId, long userId, int state, Date stamp, String[] txt, long txtCode) {
		super();
		this.adviceId = adviceId;
		this.userId = userId;
		this.state = state;
		this.stamp = stamp;
		this.txt = txt;
		this.txtCode = txtCode;
  	}

	public long getAdviceId() {
		return adviceId;
	}
	
	public long getUserId() {
		return userId;
	}
	
	public int getState() {
		return state;
	}
	
	public Date getStamp() {
		return stamp;
	}
  	
	public long getTxtCode() {
		return txtCode;
	}

  	public Long getAdviceIdObj() {
		return Long.valueOf(adviceId);
	}
  	
	public Long getUserIdObj() {
		return Long.valueOf(userId);
	}
	
	public Integer getStateObj() {
		return Integer.valueOf(state);
	}
	
	public Long getTxtCodeObj() {
		return Long.valueOf(txtCode);
	}
  	 	
	public String[] getTxt() {
		return txt;
	}
	

	  /**
	 *  SETTER
	 */

	public void setAdviceId(long adviceId) {
		this.adviceId = adviceId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	public void setTxtCode(long txtCode) {
		this.txtCode = txtCode;
	}
	public void setTxt(String[] txt) {
		this.txt = txt;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserFirstName() {
		return userFirstName;
	}

	public String getBdeUserId() {
		return bdeUserId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}

	public void setBdeUserId(String bdeUserId) {
		this.bdeUserId = bdeUserId;
	}
	/**
	 * Copies from the argument into this instance, sharing the Date and the txt array by
	 * reference; a null argument changes nothing.
	 */
	public void clone(AdviceConfirmation clone) throws CloneNotSupportedException {
		if(clone == null){
			return ;
		}
		super.clone();
		this.adviceId = clone.getAdviceId();
		this.userId = clone.getUserId();
		this.state = clone.getState();
		this.stamp = clone.getStamp();
		this.txtCode = clone.getTxtCode();
		this.txt = clone.getTxt();
		this.userFirstName = clone.getUserFirstName();
		this.userName = clone.getUserName();
		this.bdeUserId = clone.getBdeUserId();
	}
	
}
