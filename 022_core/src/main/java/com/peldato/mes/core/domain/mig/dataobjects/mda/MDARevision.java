/*
 * Adds version and workflow data to an MDA element: version ids and names, minor version, validity
 * dates, edit and workflow state, an info text and flags. copyFrom chains to MDAElement.copyFrom
 * and then copies the revision fields through setters, so rules such as the info length cut apply.
 * Subclasses build on this copy and on the element type set in their constructors. The version
 * string and toString combine the displayed major version with versMinor.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.util.logging.LogHandler;

import java.util.Date;

@SuppressWarnings("serial")
public class MDARevision extends MDAElement {

     static final long serialVersionUID = 4428701928049579448L;
	public  static final MDAAttribute[] searchables = new MDAAttribute[] {
		MDAAttribute.ATTR_OBJECT_ID,
		MDAAttribute.ATTR_KAP_ID,
		MDAAttribute.ATTR_LINE_ID,
		MDAAttribute.ATTR_MA_GRP_ID,
		MDAAttribute.ATTR_CUST_ID,
		MDAAttribute.ATTR_FART,
		MDAAttribute.ATTR_STK_VERS,
		MDAAttribute.ATTR_WDUP_ID,
		MDAAttribute.ATTR_WDUP_CATALOG_ID,
		MDAAttribute.ATTR_AS_POS_ID
	};


	public  final static MDAAttribute[] showables = new MDAAttribute[] {
	};
	
	protected long versId;
	protected String versName = "";
	protected String versDesc = "";
	protected long versMinor;
	protected long versTextId;
	/**
	 * These Date fields start at epoch 0 rather than null; versCreated and versStamp have no
	 * default.
	 */
	protected Date anlauf = new Date(0);
	protected Date auslauf = new Date(0);
	protected long versUserId;
	protected Date versCreated;
	protected Date versStamp;
	protected String info = "";
	protected boolean loaded = false;

	protected long editUserId = 0;
	protected Date editDate = new Date(0);
	private long wfProcessId;
	private int wfState;
	private Date wfReleasedDate = new Date(0);
	private boolean aktiv = false;
	/**
	 * Null means the flag was never set; isProtected returns it as is, so unboxing it to boolean
	 * would throw.
	 */
	private Boolean protectedFlag = null;

	
	
	public MDARevision() {
		super();
	}
	
	/**
	 * The loaded flag is not copied here; subclasses copy it themselves. Returns this so calls can
	 * be chained.
	 */
	public MDARevision copyFrom(MDARevision data) {
		super.copyFrom(data);
		setVersId(data.getVersId());
		setVersName(data.getVersName());
		setVersDesc(data.getVersDesc());
		setVersMinor(data.getVersMinor());		
		setVersTextId(data.getVersTextId());
		setAnlauf(data.getAnlauf());
		setAuslauf(data.getAuslauf());
		setVersUserId(data.getVersUserId());
		setVersCreated(data.getVersCreated());
		setVersStamp(data.getVersStamp());
		
		setEditUserId(data.getEditUserId());
		setEditDate(data.getEditDate());
		setWfProcessId(data.getWfProcessId());
		setWfState(data.getWfState());
		setWfReleasedDate(data.getWfReleasedDate());
		
		setInfo(data.getInfo());
		setAktiv(data.isAktiv());
		setProtected(data.isProtected());
		return this;
	}
	
	protected MDARevision(MDARevision element) {
		copyFrom(element);
	}
	
	/**
	 * Released only when wfState equals 10.
	 */
	public boolean isReleased() {
		return wfState == 10;
	}
	
	public Boolean isAktivObj() {
		return aktiv;
	}
	
	public boolean isAktiv() {
		return aktiv;
	}

	public void setAktiv(boolean aktiv) {
		this.aktiv = aktiv;
	}
	
	public Date getEditDate() {
		return editDate;
	}

	public void setEditDate(Date editDate) {
		this.editDate = editDate;
	}

	public long getEditUserId() {
		return editUserId;
	}

	public void setEditUserId(long editUserId) {
		this.editUserId = editUserId;
	}
	
	public long getWfProcessId() {
		return wfProcessId;
	}
	
	public void setWfProcessId(long wfProcessId) {
		this.wfProcessId = wfProcessId;
	}

	public Date getWfReleasedDate() {
		return wfReleasedDate;
	}

	public void setWfReleasedDate(Date wfReleasedDate) {
		this.wfReleasedDate = wfReleasedDate;
	}

	public int getWfState() {
		return wfState;
	}

	public void setWfState(int wfState) {
		this.wfState = wfState;
	}

	public Date getAnlauf() {
		return anlauf;
	}

	public void setAnlauf(Date anlauf) {
		this.anlauf = anlauf;
	}

	public Date getAuslauf() {
		return auslauf;
	}

	public void setAuslauf(Date auslauf) {
		this.auslauf = auslauf;
	}

	public long getVersUserId() {
		return versUserId;
	}

	public void setVersUserId(long uservers_id) {
		this.versUserId = uservers_id;
	}

	public void setElementUserId(long user_id) {
		super.setUserId(user_id);
	}

	/**
	 * Sets both the version owner and the element owner; setElementUserId changes only the
	 * element.
	 */
	@Override
	public void setUserId(long user_id) {
		setVersUserId(user_id);
		super.setUserId(user_id);
	}
	
	
	public Date getVersCreated() {
		return versCreated;
	}

	public void setVersCreated(Date vers_created) {
		this.versCreated = vers_created;
	}

	public Date getVersStamp() {
		return versStamp;
	}

	public void setVersStamp(Date vers_stamp) {
		this.versStamp = vers_stamp;
	}

	public long getVersMinor() {
		return versMinor;
	}

	public void setVersMinor(long vers_minor) {
		this.versMinor = vers_minor;
	}
	
	public long getVersId() {
		return versId;
	}

	public void setVersId(long versId) {
		this.versId = versId;
	}

	public String getInfo() {
		return info;
	}

	/**
	 * Cuts text of 200 or more characters to the first 200 plus "... ", so 250 characters become
	 * 204, and exactly 200 still gains the suffix. A null info throws.
	 */
	public void setInfo(String info) {
		this.info = info;
		if (info.length() >= 200)
			this.info = info.substring(0,200) + "... ";
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public Boolean isLoadedObj() {
		return loaded;
	}
	
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
	
	public String getVersName() {
		return versName;
	}
	public void setVersName(String name) {
		this.versName = name;
	}

	public String getVersDesc() {
		return versDesc;
	}
	
	public void setVersDesc(String desc) {
		this.versDesc = desc;
	}

	public long getVersTextId() {
		return versTextId;
	}

	public void setVersTextId(long versTextId) {
		this.versTextId = versTextId;
	}
	
	public Boolean isProtected() {
		return protectedFlag;
	}

	public void setProtected(Boolean protectedFlag) {
		this.protectedFlag = protectedFlag;
	}

	/**
	 * Prefixes '-' if either part is negative and prints both parts as absolute values: major 3
	 * with minor -2 gives "-3.2", and major -1 with minor 5 gives "-1.5". Major uses the display
	 * value, so the checkout offset is removed first.
	 */
	public String convertMajorMinorToVersionString() {
		long major = this.getVersMajorDisplay();
		long minor = this.getVersMinor();
		boolean isNegativ = false;
		if(minor < 0){
			isNegativ = true;
		}else if(major < 0){
			isNegativ = true;			
		}
		major = Math.abs(major);
		minor = Math.abs(minor);
		try {
			if(isNegativ){
				return "-"+major+"."+minor; 
			}else {
				return major+"."+minor;
			}
		} catch (Exception ex) {
			LogHandler.info("error parsing major/minor Version:"+major+"/"+minor+" to Double");
			return major+"."+minor;
		}
	}

	@Override
	public String toString() {
		// Gives "versName - name (major.minor) info", e.g. "V - N (3.2) " when info is empty.
		return new StringBuilder()
			.append(getVersName())
			.append(" - ")
			.append(getName())
			.append(" (")
			.append(getVersMajorDisplay())
			.append(".")
			.append(getVersMinor())
			.append(") ")
			.append(getInfo())
			.toString();
	}
	
}
