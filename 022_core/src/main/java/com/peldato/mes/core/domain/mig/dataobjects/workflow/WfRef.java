/*
 * Holds the description of a workflow, as opposed to the recorded run kept in WfProcess. It
 * carries the id, wfTyp, name, description, prio and a text id, plus a validity range, version,
 * edit and release data, audit fields, and client, company and werk ids. It is a flat record
 * without collections. Each Obj getter boxes a primitive field, and clone copies every field from
 * another instance into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 Das WfRef-Objekt ist ein Dataobject fuer die Workflowbeschreibung der MDA.

 Ein Workflowbeschreibung besteht aus einer Folge von Workflowstationen.
 Jede dieser Stationen kann von Personen aus einem Personenkreis bestätigt werden.
 */


public class WfRef implements DataObject, Cloneable {

	static final long serialVersionUID = 3212963925118693686L;

	static final String MODUL_NAME = "WfRef";

	private long id;
	private int wfTyp;
	private String name;
	private String description;
	/**
	 * Plain int with no bounds; the setter accepts any value, including negatives.
	 */
	private int prio;
	private long wfTxtId;
	/**
	 * Stored as given: nothing here checks that validFrom lies before validTo, or that either one
	 * is set.
	 */
	private Date validFrom;
	private Date validTo;
	/**
	 * wfVers is a plain int that the setter stores unchecked; no versioning rule is applied in
	 * this class.
	 */
	private int wfVers;
	private long editUserId;
	private Date editDate;
	/**
	 * Kept as an int, returned unchanged by getReleased and boxed by getReleasedObj; no values for
	 * it are defined in this class.
	 */
	private int released;
	private long releaseUserId;
	private Date releaseDate;
	private Date created;
	private long userId;
	private Date stamp;
	/**
	 * clientId, companyId and werkId are independent longs; nothing here ties one to another.
	 */
	private long clientId;
	private long companyId;
	private long werkId;


	public long getId() {
		return id;
	}


	public int getWfTyp() {
		return wfTyp;
	}


	public String getName() {
		return name;
	}


	public String getDescription() {
		return description;
	}


	public int getPrio() {
		return prio;
	}


	public long getWfTxtId() {
		return wfTxtId;
	}


	public Date getValidFrom() {
		return validFrom;
	}


	public Date getValidTo() {
		return validTo;
	}


	public int getWfVers() {
		return wfVers;
	}


	public long getEditUserId() {
		return editUserId;
	}


	public Date getEditDate() {
		return editDate;
	}


	public int getReleased() {
		return released;
	}


	public long getReleaseUserId() {
		return releaseUserId;
	}


	public Date getReleaseDate() {
		return releaseDate;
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


	public long getClientId() {
		return clientId;
	}


	public long getCompanyId() {
		return companyId;
	}


	public long getWerkId() {
		return werkId;
	}

	/**
	 * Because of autoboxing these Obj getters never return null; a field that was never set yields
	 * 0.
	 */
	public Long getIdObj() {
		return id;
	}


	public Integer getWfTypObj() {
		return wfTyp;
	}


	public Integer getPrioObj() {
		return prio;
	}


	public Long getWfTxtIdObj() {
		return wfTxtId;
	}


	public Integer getWfVersObj() {
		return wfVers;
	}


	public Long getEditUserIdObj() {
		return editUserId;
	}


	public Integer getReleasedObj() {
		return released;
	}


	public Long getReleaseUserIdObj() {
		return releaseUserId;
	}


	public Long getUserIdObj() {
		return userId;
	}


	public Long getClientIdObj() {
		return clientId;
	}


	public Long getCompanyIdObj() {
		return companyId;
	}


	public Long getWerkIdObj() {
		return werkId;
	}


	public void setId(long id) {
		this.id = id;
	}


	public void setWfTyp(int wfTyp) {
		this.wfTyp = wfTyp;
	}


	public void setName(String name) {
		this.name = name;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public void setPrio(int prio) {
		this.prio = prio;
	}


	public void setWfTxtId(long wfTxtId) {
		this.wfTxtId = wfTxtId;
	}


	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}


	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}


	public void setWfVers(int wfVers) {
		this.wfVers = wfVers;
	}


	public void setEditUserId(long editUserId) {
		this.editUserId = editUserId;
	}


	public void setEditDate(Date editDate) {
		this.editDate = editDate;
	}


	public void setReleased(int released) {
		this.released = released;
	}


	public void setReleaseUserId(long releaseUserId) {
		this.releaseUserId = releaseUserId;
	}


	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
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


	public void setClientId(long clientId) {
		this.clientId = clientId;
	}


	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}


	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}


	/**
	 Clone das uebergebene Objekt.
	 */
	public void clone(final WfRef clone) throws CloneNotSupportedException {
		String FUNC_NAME = "clone";

		// A null source leaves this instance untouched.
		if (clone == null) {
			return;
		}
		super.clone();

		// Every field is assigned from the source's getters. The Date fields validFrom, validTo,
		// editDate, releaseDate, created and stamp end up referring to the same Date objects as
		// the source, so changing one of them through setTime shows in both.
		this.id = clone.getId();
		this.wfTyp = clone.getWfTyp();
		this.name = clone.getName();
		this.description = clone.getDescription();
		this.prio = clone.getPrio();
		this.wfTxtId = clone.getWfTxtId();
		this.validFrom = clone.getValidFrom();
		this.validTo = clone.getValidTo();
		this.wfVers = clone.getWfVers();
		this.editUserId = clone.getEditUserId();
		this.editDate = clone.getEditDate();
		this.released = clone.getReleased();
		this.releaseUserId = clone.getReleaseUserId();
		this.releaseDate = clone.getReleaseDate();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.clientId = clone.getClientId();
		this.companyId = clone.getCompanyId();
		this.werkId = clone.getWerkId();
	}



}
