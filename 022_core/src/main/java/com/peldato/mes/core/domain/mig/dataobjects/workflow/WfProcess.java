/*
 * Records one actual run of a workflow for a process step, linked to its description through
 * wfRefId. Besides that link it carries werkId, chargeNr, objectId, ident, stkVers, fart, state,
 * release date, audit fields and a list of WfProcessPos positions. The position list is created
 * empty on first read, and clone and toInfo go through that getter, so both always work on a
 * non-null list. The Obj getters box primitive fields for callers that need objects. toInfo
 * produces a text of the run followed by one line per position.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 Das WfProcess-Objekt ist ein Dataobject fuer den Workflow eines Prozessschrittes.
 <p>
 Ein Workflow besteht aus einer Folge von [N] Workflowstationen.
 Jede dieser Stationen kann von Personen aus einem Personenkreis bestaetigt werden.
 Im WfProcess wird der tatsaechliche Ablauf des Workflows dokumentiert (und NICHT etwa die Beschreibung
 des Workflows (siehe WfRef)).
 */
public class WfProcess implements DataObject, Cloneable {

	static final long serialVersionUID = -23875364985279805l;

	static final String MODUL_NAME = "WfProcess";

	static final Date defDate = new java.util.Date(-1);

	private long id;
	private long wfRefId;
	private int wfTyp;
	private long wdupId;

	private long werkId;
	private long chargeNr;
	private long objectId;
	private String ident;
	private int stkVers;
	private int fart;
	private int wfState;
	private Date wfReleasedDate;
	private Date created;
	private long userId;
	private Date stamp;
	private long mdaElementVersId;

	/**
	 * May be null until setWfProcessPosList or getWfProcessPosList assigns it.
	 */
	private List<WfProcessPos> wfProcessPosList;

	public long getId() {
		return id;
	}

	public long getWfRefId() {
		return wfRefId;
	}

	public int getWfTyp() {
		return wfTyp;
	}


	/**
	 Die Chargennummer.
	 */
	public long getChargeNr() {
		return chargeNr;
	}

	/**
	 Die Id des Workflowprocessdaten.
	 */
	public long getWdupId() {
		return wdupId;
	}

	/**
	 Die Werk-Id des WfProcess.
	 */
	public long getWerkId() {
		return werkId;
	}

	/**
	 Die Objekt-Id.
	 */
	public long getObjectId() {
		return objectId;
	}

	/**
	 Die Stuecklistenversion.
	 */
	public int getStkVers() {
		return stkVers;
	}

	/**
	 Eine Art-Id.
	 */
	public int getFart() {
		return fart;
	}

	/**
	 Der Status beschreibt den aktuellen Status der Instanz.
	 */
	public int getWfState() {
		return wfState;
	}

	public Date getWfReleasedDate() {
		return wfReleasedDate;
	}

	public Date getCreated() {
		return created;
	}

	public long getUserId() {
		return userId;
	}

	/**
	 Beinhaltet das Datum und die Uhrzeit der letzten Aktion.
	 */
	public Date getStamp() {
		return stamp;
	}

	/**
	 Die Sammlung von Positionen in diesem Workflow; wird bei Bedarf leer angelegt.
	 */
	public List<WfProcessPos> getWfProcessPosList() {
		// Creates and keeps an empty list on first access so callers can add positions directly to
		// the returned list; later calls return that same instance.
		if (wfProcessPosList == null) {
			wfProcessPosList = new ArrayList<WfProcessPos>();
		}
		return wfProcessPosList;
	}

	/////////////////////////////////////////////////////////////
	// getter*Obj
	public Long getIdObj() {
		// Because of autoboxing these Obj getters never return null; a field that was never set
		// yields 0.
		return this.id;
	}

	public Long getWfRefIdObj() {
		return this.wfRefId;
	}

	public Integer getWfTypObj() {
		return this.wfTyp;
	}

	public Long getChargeNrObj() {
		return this.chargeNr;
	}

	public Long getWdupIdObj() {
		return wdupId;
	}

	public Long getWerkIdObj() {
		return werkId;
	}

	public Long getObjectIdObj() {
		return this.objectId;
	}

	/**
	 Die Stuecklistenversion.
	 */
	public Integer getStkVersObj() {
		return this.stkVers;
	}

	/**
	 Eine Art-Id.
	 */
	public Integer getFartObj() {
		return this.fart;
	}

	/**
	 Der Status beschreibt den aktuellen Status der Instanz.
	 */
	public Integer getWfStateObj() {
		return this.wfState;
	}

	public Long getUserIdObj() {
		return this.userId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setWfRefId(long wfRefId) {
		this.wfRefId = wfRefId;
	}

	public void setWfTyp(int wfTyp) {
		this.wfTyp = wfTyp;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	public void setWdupId(long wdupId) {
		this.wdupId = wdupId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public void setStkVers(int stkVers) {
		this.stkVers = stkVers;
	}

	public void setFart(int fart) {
		this.fart = fart;
	}

	public void setWfState(int wfState) {
		this.wfState = wfState;
	}

	public void setWfReleaseDate(Date wfReleasedDate) {
		this.wfReleasedDate = wfReleasedDate;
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

	/**
	 * Stores the given list itself, null included; a null list is replaced by an empty one on the
	 * next getWfProcessPosList call.
	 */
	public void setWfProcessPosList(List<WfProcessPos> wfProcessPosListe) {
		this.wfProcessPosList = wfProcessPosListe;
	}


	/**
	 Clone das uebergebene Objekt.
	 */
	public void clone(final WfProcess clone)
			throws CloneNotSupportedException {
		// A null source leaves this instance untouched.
		if (clone == null) {
			return;
		}
		super.clone();

		// Fields are copied by plain assignment, so wfReleasedDate, created and stamp end up as
		// the very same Date objects as in the source.
		this.id = clone.getId();
		this.wfRefId = clone.getWfRefId();
		this.wfTyp = clone.getWfTyp();
		this.wdupId = clone.getWdupId();
		this.chargeNr = clone.getChargeNr();
		this.werkId = clone.getWerkId();
		this.objectId = clone.getObjectId();
		this.ident = clone.getIdent();
		this.stkVers = clone.getStkVers();
		this.fart = clone.getFart();
		this.wfState = clone.getWfState();
		this.wfReleasedDate = clone.getWfReleasedDate();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		// The list is taken by reference, so afterwards both objects share one position list, and
		// positions added or removed through either are seen by both. Reading it through the
		// getter first gives a source with a null list a new empty list, which both then share.
		this.wfProcessPosList = clone.getWfProcessPosList();
		this.mdaElementVersId = clone.mdaElementVersId;
	}

	/**
	 * Builds one summary line of all fields, then one indented line per position using
	 * WfProcessPos.toInfo; with two positions the text ends with "\n    Pos (1):..." and "\n
	 * Pos (2):...".
	 */
	public String toInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append("WfProcessObject - id=").append(this.getId());
		sb.append(", wfRefId=").append(this.getWfRefId());
		sb.append(", wfTyp=").append(this.getWfTyp());
		sb.append(", werkId=").append(this.getWerkId());
		sb.append(", chargeNr=").append(this.getChargeNr());
		sb.append(", wdupId=").append(this.getWdupId());
		sb.append(", objectId=").append(this.getObjectId());
		sb.append(", stkVers=").append(this.getStkVers());
		sb.append(", fart=").append(this.getFart());
		sb.append(", wfstate=").append(this.getWfState());
		sb.append(", wfReleasedDate=").append(this.getWfReleasedDate());
		sb.append(", created=").append(this.getCreated());
		sb.append(", userId=").append(this.getUserId());
		sb.append(", stamp=").append(this.getStamp());
		sb.append(", mdaElementVersId=").append(this.getMdaElementVersId());

		// Going through the getter turns a null list into an empty one here, so toInfo on a run
		// without positions prints only the summary and leaves an empty list in place.
		for (int i = 0; i < this.getWfProcessPosList().size(); i++) {
			sb.append("\n    Pos (").append((i + 1)).append("):").append(this.getWfProcessPosList().get(i).toInfo());
		}
		return sb.toString();
	}


	public String getIdent() {
		return ident;
	}

	public void setIdent(String artikel_nr) {
		this.ident = artikel_nr;
	}



	public long getMdaElementVersId() {
		return mdaElementVersId;
	}

	public Long getMdaElementVersIdObj(){
		return this.mdaElementVersId;
	}

	public void setMdaElementVersId(long mdaElementVersId) {
		this.mdaElementVersId = mdaElementVersId;
	}

}
