package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Date;

/**
 Das WfPos-Objekt ist ein Dataobject fuer eine Position der Workflowbeschreibung der MDA.

 Ein Workflowbeschreibung besteht aus einer Folge von Workflowstationen.
 Jede dieser Stationen kann von Personen aus einem Personenkreis bestaetigt werden.
 */


@SuppressWarnings("rawtypes")
public class WfPos  implements DataObject, Cloneable {

	static final long serialVersionUID = -1538825008747189587L;

	static final String MODUL_NAME = "WfPos";
	
	/**
	 * Codes stored in signup. isSignupByUserPwd tests only for SIGN_BY_USER_PWD, so any other
	 * value behaves like NONE there.
	 */
	public static class SIGNUP_STATES {
		/**
       Position kann ohne Angabe des BDE-Users oder Passwort bestaetigt werden.
       Es wird nur der MDA-User gespeichert. Gleiche Personen koennen mehrfach bestaetigen.
		 */
		public static final int NONE = 0;

		/**
			 Position kann mit BDE-User und Passwort bestaetigt werden. Gleiche Personen werden erkannt
		   und nur einmal bestaetigt.
		 */
		public static final int SIGN_BY_USER_PWD = 1;
	}

	/**
	 * Codes stored in required. Their values 0, 1, 2 match the list positions in
	 * getREQUIRED_STATESList.
	 */
	public static class REQUIRED_STATES {
		/**
		 Position muss nicht angezeigt werden.
		 */
		public static final int NONE = 0;

		/**
		 Position muss angezeigt werden. Der Text der Position muss vor BDE bestaetigt
		 werden.
		 */
		public static final int TEXT_REQUIRED = 1;

		/**
		 Position muss nicht angezeigt werden. Nur User wird informiert.
		 */
		public static final int INFO_USER = 2;
	}

	/**
	 * Created on first use by getREQUIRED_STATESList and shared by all instances.
	 */
	private static ResourcePool resPool = null;

	/**
	 * Returns a new list each call. Entry i is the label for REQUIRED_STATES value i, so index and
	 * code must stay aligned when entries are added.
	 */
	public static ArrayList getREQUIRED_STATESList() {
		if (resPool == null)
			resPool = ResourcePool.getInstance();
	

		ArrayList arr = new ArrayList();

		// The second argument is the text used when the resource id gives no entry.
		arr.add (resPool.getString(69568,"NONE"));
		arr.add (resPool.getString(69569,"TEXTEINGABE"));
		arr.add (resPool.getString(69570,"BENACHRICHTIGUNG"));

		return arr;
	}

	/**
	 Der Name der Position.
	 */
	private String name = "";

	private long wfRefId;
	private int posNr;
	private String description;
	private long wfUserGrpId;
	private int required;
	private int signup;
	private long wfTxtId;
	private Date created;
	private long userId;
	private Date stamp;


	public long getWfRefId() {
		return wfRefId;
	}


	public int getPosNr() {
		return posNr;
	}


	public String getDescription() {
		return description;
	}


	public long getWfUserGrpId() {
		return wfUserGrpId;
	}


	public int getRequired() {
		return required;
	}

	public int getSignup() {
		return signup;
	}

	public boolean isSignupByUserPwd() {
		return signup == WfPos.SIGNUP_STATES.SIGN_BY_USER_PWD ;
	}

	public long getWfTxtId() {
		return wfTxtId;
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


	public String getName() {
		return name;
	}


	public Long getWfRefIdObj() {
		return wfRefId;
	}


	public Long getWfUserGrpIdObj() {
		return wfUserGrpId;
	}


	public Integer getPosNrObj() {
		return posNr;
	}


	public Integer getRequiredObj() {
		return required;
	}

	public Integer getSignupObj() {
		return signup;
	}

	public Boolean isSignupByUserPwdObj() {
		return signup == WfPos.SIGNUP_STATES.SIGN_BY_USER_PWD ;
	}

	public Long getWfTxtIdObj() {
		return wfTxtId;
	}


	public Long getUserIdObj() {
		return userId;
	}


	public void setWfRefId(long wfRefId) {
		this.wfRefId = wfRefId;
	}


	public void setPosNr(int posNr) {
		this.posNr = posNr;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public void setWfUserGrpId(long wfUserGrpId) {
		this.wfUserGrpId = wfUserGrpId;
	}


	public void setRequired(int required) {
		this.required = required;
	}

	public void setSignup(int signup) {
		this.signup = signup;
	}


	public void setWfTxtId(long wfTxtId) {
		this.wfTxtId = wfTxtId;
	}


	public void setCreated(Date created) {
		this.created = created;
	}


	/**
	 * Takes an int that widens into the long field, so ids beyond the int range cannot be set
	 * through here.
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}


	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}


	public void setName(String name) {
		this.name = name;
	}

	
	/**
	 Clone das uebergebene Objekt.
	 */
	public void clone(final WfPos clone) throws CloneNotSupportedException {
		String FUNC_NAME = "clone";

		if (clone == null) {
			return;
		}
		super.clone();

		// A null source returns early above. The Date fields are shared with the source, so
		// changing one Date object changes both.
		this.wfRefId = clone.getWfRefId();
		this.posNr = clone.getPosNr();
		this.description = clone.getDescription();

		this.wfUserGrpId = clone.getWfUserGrpId();
		this.required = clone.getRequired();
		this.signup = clone.getSignup();
		this.wfTxtId = clone.getWfTxtId();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.name = clone.getName();
	}
}
