/*
 * Describes one position in the run of a workflow. It records the owning process (wfProcessId),
 * the current and last position numbers, a running number and a disabled state. It also holds the
 * persons who confirmed the position and the confirmation state with person, time and text id. The
 * required and signup modes, name, description and user group of the position are kept here as
 * well. The persons list is created empty on first read, and clone and toInfo read it through that
 * getter. WfProcess.toInfo appends this class's toInfo once for each position.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 Das WfProcessPos-Objekt ist ein Dataobject fuer eine Position im Ablauf eines Workflows.
 <p>
 Ein Workflow besteht aus einer Folge von Workflowstationen.
 Jede dieser Stationen kann von Personen aus einem Personenkreis bestaetigt werden.
 */


public class WfProcessPos implements DataObject, Cloneable {

	static final long serialVersionUID = -8933977467268042894L;

	static final String MODUL_NAME = "WfProcessPos";

	static final Date defDate = new java.util.Date(-1);

	/**
	 * Values for disabledState: 0 means enabled, while 10 (DISABLED_USER) and 99
	 * (DISABLED_FINISHED) are the disabled values named here.
	 */
	public static class DISABLE_STATES {
		public static final int ENABLED = 0;
		public static final int DISABLED_USER = 10;
		public static final int DISABLED_FINISHED = 99;
	}	

	/**
	 Die Id des zugehoerigen WfProcess.
	 */
	private long wfProcessId;

	/**
	 Die PosNr der aktuellen Bestaetigungsabfrage.
	 */
	private int posNr;

	/**
	 Die PosNr der letzten Bestaetigungsabfrage.
	 */
	private int lastPosNr;

	private int posLfdNr;

	/**
	 * Holds one of the DISABLE_STATES values; the setter accepts any int without checking it.
	 */
	private int disabledState;

	/**
	 Die Personen der Bestaetigung.
	 */
	private List<WfPersonInfo> wfPersonInfoList;

	/**
	 Der Status der Bestaetigung.
	 */
	private int state;

	/**
	 Die Person die die letzte Bestaetigung durchgefuehrt hat.
	 */
	private long statePersId;

	/**
	 Der Zeitpunkt der Bestaetigung.
	 */
	private Date stateStamp;

	private long stateWfTxtId;

	private int required;

	/**
	 * Compared against WfPos.SIGNUP_STATES, so the meaning of its values is defined in WfPos, not
	 * in this class.
	 */
	private int signup;

	private Date created;
	private long userId;
	private Date stamp;

	private String wfPosName;
	private String wfPosDesc;
	private long wfUserGrpId;

	public long getWfProcessId() {
		return wfProcessId;
	}


	public int getPosNr() {
		return posNr;
	}


	public int getLastPosNr() {
		return lastPosNr;
	}


	public int getPosLfdNr() {
		return posLfdNr;
	}


	public boolean isDisabled() {
		// Any value other than 0 counts as disabled, so both 10 and 99 give true.
		return disabledState != WfProcessPos.DISABLE_STATES.ENABLED;
	}
	
	public int getDisabledState() {
		return disabledState;
	}

	public List<WfPersonInfo> getWfPersonInfoList() {
		// Created lazily on first access so callers can add WfPersonInfo entries to the returned
		// list; the same instance is returned afterwards.
		if (wfPersonInfoList == null) {
			wfPersonInfoList = new ArrayList<WfPersonInfo>();
		}
		return wfPersonInfoList;
	}

	public int getState() {
		return state;
	}


	public long getStatePersId() {
		return statePersId;
	}


	public Date getStateStamp() {
		return stateStamp;
	}


	public long getStateWfTxtId() {
		return stateWfTxtId;
	}


	public int getRequired() {
		return required;
	}

	public int getSignup() {
		return signup;
	}

	public boolean isSignupByUserPwd() {
		// True only when signup equals WfPos.SIGNUP_STATES.SIGN_BY_USER_PWD (1); NONE (0) gives
		// false.
		return signup == WfPos.SIGNUP_STATES.SIGN_BY_USER_PWD ;
	}


	public Date getCreated() {
		return created;
	}


	public long getUserId() {
		return userId;
	}


	public Date getStamp() {
		return stamp;
	}

	public String getWfPosName() {
		return wfPosName;
	}

	public String getWfPosDesc() {
		return wfPosDesc;
	}


	public Long getWfProcessIdObj() {
		return wfProcessId;
	}


	public Integer getPosNrObj() {
		return posNr;
	}


	public Integer getLastPosNrObj() {
		return lastPosNr;
	}


	public Integer getPosLfdNrObj() {
		return posLfdNr;
	}


	public Boolean isDisabledObj() {
		// Returns the comparison boxed: 10 and 99 give true, 0 gives false.
		return disabledState > 0;
	}

	public Integer getDisabledStateObj() {
		return disabledState;
	}

	public Long getStatePersIdObj() {
		return statePersId;
	}

	public Integer getStateObj() {
		return state;
	}

	public Long getStateWfTxtIdObj() {
		return stateWfTxtId;
	}

	public Integer getRequiredObj() {
		return required;
	}

	public Boolean isSignupByUserPwdObj() {
		return signup == WfPos.SIGNUP_STATES.SIGN_BY_USER_PWD ;
	}

	public Integer getSignupObj() {
		return signup;
	}

	public Long getUserIdObj() {
		return userId;
	}


	public void setWfProcessId(long wfProcessId) {
		this.wfProcessId = wfProcessId;
	}


	public void setPosNr(int posNr) {
		this.posNr = posNr;
	}


	public void setLastPosNr(int lastPosNr) {
		this.lastPosNr = lastPosNr;
	}


	public void setPosLfdNr(int posLfdNr) {
		this.posLfdNr = posLfdNr;
	}


	public void setDisabledState(int disabledState) {
		this.disabledState = disabledState;
	}


	/**
	 * Stores the list itself, null included; a null list is replaced by an empty one on the next
	 * getWfPersonInfoList call.
	 */
	public void setWfPersonInfoList(List<WfPersonInfo> wfPersonInfoListe) {
		this.wfPersonInfoList = wfPersonInfoListe;
	}

	public void setState(int state) {
		this.state = state;
	}


	public void setStatePersId(long statePersId) {
		this.statePersId = statePersId;
	}


	public void setStateStamp(Date stateStamp) {
		this.stateStamp = stateStamp;
	}


	public void setStateWfTxtId(long stateWfTxtId) {
		this.stateWfTxtId = stateWfTxtId;
	}


	public void setRequired(int required) {
		this.required = required;
	}

	public void setSignup(int signup) {
		this.signup = signup;
	}

	public void setCreated(Date created) {
		this.created = created;
	}


	public void setUserId(long userId) {
		this.userId = userId;
	}


	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}


	public void setWfPosName(String wfPosName) {
		this.wfPosName = wfPosName;
	}


	public void setWfPosDesc(String wfPosDesc) {
		this.wfPosDesc = wfPosDesc;
	}

	/**
	 Clone das uebergebene Objekt.
	 */
	public void clone(final WfProcessPos clone) throws CloneNotSupportedException {


		// A null source leaves this instance untouched.
		if (clone == null) {
			return;
		}
		super.clone();

		this.wfProcessId = clone.getWfProcessId();
		this.posNr = clone.getPosNr();
		this.lastPosNr = clone.getLastPosNr();
		this.posLfdNr = clone.getPosLfdNr();
		this.disabledState = clone.getDisabledState();
		// The persons list is shared by reference rather than copied, so both positions see later
		// changes to it. The getter first gives a source with a null list an empty one. The Date
		// fields are shared the same way.
		this.wfPersonInfoList = clone.getWfPersonInfoList();
		this.state = clone.getState();
		this.statePersId = clone.getStatePersId();
		this.stateStamp = clone.getStateStamp();
		this.stateWfTxtId = clone.getStateWfTxtId();
		this.required = clone.getRequired();
		this.signup = clone.getSignup();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.wfPosName = clone.getWfPosName();
		this.wfPosDesc = clone.getWfPosDesc();
		// wfUserGrpId is copied too, so the target keeps the user group of the source.
		this.wfUserGrpId = clone.getWfUserGrpId();

	}

	/**
	 * Returns one line listing all fields. The leading id is wfProcessId, disabled is printed as
	 * the boolean from isDisabled, and the persons appear only as a count.
	 */
	public String toInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append("WfProcessObject - id=").append(this.getWfProcessId());
		sb.append(", posNr=").append(this.getPosNr());
		sb.append(", lastPosNr=").append(this.getLastPosNr());
		sb.append(", posLfdNr=").append(this.getPosLfdNr());
		sb.append(", disabled=").append(this.isDisabled());
		sb.append(", state=").append(this.getState());
		sb.append(", statePersId=").append(this.getStatePersId());
		sb.append(", stateStamp=").append(this.getStateStamp());
		sb.append(", stateWfTxtId=").append(this.getStateWfTxtId());
		sb.append(", required=").append(this.getRequired());
		sb.append(", signup=").append(this.getSignup());
		sb.append(", created=").append(this.getCreated());
		sb.append(", userId=").append(this.getUserId());
		sb.append(", stamp=").append(this.getStamp());
		sb.append(", wfPosName=").append(this.getWfPosName());
		sb.append(", wfPosDesc=").append(this.getWfPosDesc());
		// Reading through the getter prints 0 when no persons were set and leaves an empty list
		// behind.
		sb.append(", Count Persons=").append(this.getWfPersonInfoList().size());
		sb.append(", wfUserGrpId=").append(this.getWfUserGrpId());
		return sb.toString();
	}


	public long getWfUserGrpId() {
		return wfUserGrpId;
	}


	public void setWfUserGrpId(long wfUserGrpId) {
		this.wfUserGrpId = wfUserGrpId;
	}

}
