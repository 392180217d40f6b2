/*
 * Mutable record for one message, identified by msgId and linked to a sessionId and a persId. It
 * holds a subject (betreff), the text, the sender as fromPersId and fromUser, and the created,
 * readStamp and deleteStamp dates. Boxed *Obj getters exist only for the four long ids.
 * clone(EwMessage) copies another message into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class EwMessage implements DataObject, Cloneable{
	final static String MODUL_NAME = "EwMessage";
	/**
	 * A static mutable Date built from -1 milliseconds and shared by every user of the field, so
	 * any change to it is visible everywhere.
	 */
	static final Date defDate = new Date(-1L);
	static final long serialVersionUID = -7305845183402707626L;

	private long msgId;
	private long sessionId;
	private long persId;
	private String betreff;
	private String message;
	private Date created;
	private long fromPersId;
	private String fromUser;
	/**
	 * readStamp and deleteStamp stay null until they are set, and their setters accept null.
	 */
	private Date readStamp;
	private Date deleteStamp;
	
	public long getMsgId() {
		return msgId;
	}
	public long getSessionId() {
		return sessionId;
	}
	public long getPersId() {
		return persId;
	}
	public String getBetreff() {
		return betreff;
	}
	public String getMessage() {
		return message;
	}
	public Date getCreated() {
		return created;
	}
	public long getFromPersId() {
		return fromPersId;
	}
	public String getFromUser() {
		return fromUser;
	}
	public Date getReadStamp() {
		return readStamp;
	}
	public Date getDeleteStamp() {
		return deleteStamp;
	}
	/**
	 * The boxed id getters autobox the long fields, so they return 0, never null, for ids that
	 * were not set.
	 */
	public Long getMsgIdObj() {
		return msgId;
	}
	public Long getSessionIdObj() {
		return sessionId;
	}
	public Long getPersIdObj() {
		return persId;
	}
	public Long getFromPersIdObj() {
		return fromPersId;
	}
	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}
	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}
	public void setPersId(long persId) {
		this.persId = persId;
	}
	public void setBetreff(String betreff) {
		this.betreff = betreff;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public void setFromPersId(long fromPersId) {
		this.fromPersId = fromPersId;
	}
	public void setFromUser(String fromUser) {
		this.fromUser = fromUser;
	}
	public void setReadStamp(Date readStamp) {
		this.readStamp = readStamp;
	}
	public void setDeleteStamp(Date deleteStamp) {
		this.deleteStamp = deleteStamp;
	}

	/**
	 * Copies all ten fields from the argument into this instance, and a null argument leaves this
	 * instance unchanged. The String and Date values are shared references, so changing a copied
	 * Date changes both messages.
	 */
	public void clone(EwMessage clone) throws CloneNotSupportedException
	{
		if (clone == null) return;

        super.clone();
        this.msgId = clone.getMsgId();
		this.sessionId = clone.getSessionId();
		this.persId = clone.getPersId();
		this.betreff = clone.getBetreff();
		this.message = clone.getMessage();
		this.created = clone.getCreated();
		this.fromPersId = clone.getFromPersId();
		this.fromUser = clone.getFromUser();
		this.readStamp = clone.getReadStamp();
		this.deleteStamp = clone.getDeleteStamp();		
	}
}
