/*
 * Holds one idoc status record: idoc number and types, sender and receiver systems and partners,
 * message code and function, a status, an error code with its text, an object number, a content
 * type, a parent id and a source flag, plus a separate stamp date. Each primitive field has a
 * primitive getter, and some also have an Obj getter that boxes the same value. The
 * clone(TranIdocstatus) method copies every field except stamp from another instance into this
 * one. A stamp must therefore be set on its own.
 */
package com.peldato.mes.core.domain.mig.dataobjects.tran;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

public class TranIdocstatus implements DataObject, Cloneable {

	private static final long serialVersionUID = 6470804622391948887L;

	static final String MODUL_NAME = "TranIdocstatus";

	/**
	 * A fixed date one millisecond before the epoch. Because it is static, all instances share it.
	 */
	static final java.util.Date defDate = new java.util.Date(-1);

	private long id;
	private String idocnum;
	/**
	 * Held as a reference: the getter and setter pass the same Date object without making a copy.
	 */
	private java.util.Date dateCreation;
	private String messagetype;
	private String idoctype;
	private String logsysFr;
	private String logsysTo;
	private String msgcod;
	private String msgfkt;
	private int ewstatus;
	private String direct;
	private String rcvprn;
	private String sndprn;
	private String errortxt;
	private int errorcode;
	/**
	 * Kept as a String, separate from dateCreation, which is a Date.
	 */
	private String dateIdocCreation;
	private String objectno;
	private int contentType;
	private long parentId;
	private boolean source;

	/**
	 * Not touched by clone(TranIdocstatus), so it keeps its own value when the other fields are
	 * copied from another instance.
	 */
	private java.util.Date stamp;

	public long getId() {
		return id;
	}

	public String getIdocnum() {
		return idocnum;
	}

	public java.util.Date getDateCreation() {
		return dateCreation;
	}

	public String getMessagetype() {
		return messagetype;
	}

	public String getIdoctype() {
		return idoctype;
	}

	public String getLogsysFr() {
		return logsysFr;
	}

	public String getLogsysTo() {
		return logsysTo;
	}

	public String getMsgcod() {
		return msgcod;
	}

	public String getMsgfkt() {
		return msgfkt;
	}

	public int getEwstatus() {
		return ewstatus;
	}

	public String getDirect() {
		return direct;
	}

	public String getRcvprn() {
		return rcvprn;
	}

	public String getSndprn() {
		return sndprn;
	}

	public String getErrortxt() {
		return errortxt;
	}

	public int getErrorcode() {
		return errorcode;
	}

	public String getDateIdocCreation() {
		return dateIdocCreation;
	}

	public String getObjectno() {
		return objectno;
	}

	public int getContentType() {
		return contentType;
	}

	public long getParentId() {
		return parentId;
	}

	public boolean isSource() {
		return source;
	}

	/**
	 * These boxed views wrap the current primitive values, so they never return null.
	 */
	public Long getIdObj() {
		return this.id;
	}

	public Integer getEwstatusObj() {
		return this.ewstatus;
	}

	public Integer getErrorcodeObj() {
		return this.errorcode;
	}

	public Integer getContentTypeObj() {
		return this.contentType;
	}

	public Long getParentIdObj() {
		return this.parentId;
	}

	public Boolean isSourceObj() {
		return this.source;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdocnum(String idocnum) {
		this.idocnum = idocnum;
	}

	public void setDateCreation(java.util.Date dateCreation) {
		this.dateCreation = dateCreation;
	}

	public void setMessagetype(String messagetype) {
		this.messagetype = messagetype;
	}

	public void setIdoctype(String idoctype) {
		this.idoctype = idoctype;
	}

	public void setLogsysFr(String logsysFr) {
		this.logsysFr = logsysFr;
	}

	public void setLogsysTo(String logsysTo) {
		this.logsysTo = logsysTo;
	}

	public void setMsgcod(String msgcod) {
		this.msgcod = msgcod;
	}

	public void setMsgfkt(String msgfkt) {
		this.msgfkt = msgfkt;
	}

	public void setEwstatus(int ewstatus) {
		this.ewstatus = ewstatus;
	}

	public void setDirect(String direct) {
		this.direct = direct;
	}

	public void setRcvprn(String rcvprn) {
		this.rcvprn = rcvprn;
	}

	public void setSndprn(String sndprn) {
		this.sndprn = sndprn;
	}

	public void setErrortxt(String errortxt) {
		this.errortxt = errortxt;
	}

	public void setErrorcode(int errorcode) {
		this.errorcode = errorcode;
	}

	public void setDateIdocCreation(String dateIdocCreation) {
		this.dateIdocCreation = dateIdocCreation;
	}

	public void setObjectno(String objectno) {
		this.objectno = objectno;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public void setSource(boolean source) {
		this.source = source;
	}

	// Copies all fields except the stamp from the given instance into this one.
	public void clone(TranIdocstatus clone) throws CloneNotSupportedException {
		// A null source returns early and leaves this instance unchanged.
		if (clone == null)
			return;
		// The copy returned here is not kept; the fields below are copied one by one. Because the
		// class implements Cloneable, Object.clone does not throw CloneNotSupportedException at
		// this point.
		super.clone();

		this.id = clone.getId();
		this.idocnum = clone.getIdocnum();
		// Dates and strings are copied by reference, so afterwards both instances share the same
		// dateCreation object.
		this.dateCreation = clone.getDateCreation();
		this.messagetype = clone.getMessagetype();
		this.idoctype = clone.getIdoctype();
		this.logsysFr = clone.getLogsysFr();
		this.logsysTo = clone.getLogsysTo();
		this.msgcod = clone.getMsgcod();
		this.msgfkt = clone.getMsgfkt();
		this.ewstatus = clone.getEwstatus();
		this.direct = clone.getDirect();
		this.rcvprn = clone.getRcvprn();
		this.sndprn = clone.getSndprn();
		this.errortxt = clone.getErrortxt();
		this.errorcode = clone.getErrorcode();
		this.dateIdocCreation = clone.getDateIdocCreation();
		this.objectno = clone.getObjectno();
		this.contentType = clone.getContentType();
		this.parentId = clone.getParentId();
		this.source = clone.isSource();
	}

	public java.util.Date getStamp() {
		return stamp;
	}

	public void setStamp(java.util.Date stamp) {
		this.stamp = stamp;
	}

}
