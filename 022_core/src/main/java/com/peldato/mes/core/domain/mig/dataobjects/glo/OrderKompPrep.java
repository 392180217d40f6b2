/*
 * Carries one entry with ids, quantities, article texts, user, timestamps and booking data as
 * mutable fields behind getters and setters. The Obj getters box numeric fields for callers that
 * need wrapper types, and clone(OrderKompPrep) fills this object from another one field by field.
 * No method checks or derives values, so any consistency between meKomp, meProcessed and bookQty
 * is up to the callers.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class OrderKompPrep implements DataObject, Cloneable{

	private static final long serialVersionUID = 8071804423935165760L;
	
	static final String MODUL_NAME = "OrderKompPrep";
	
	private long id;
	
	private long chargeNr;
	
	private int asNr;
	
	private long kompId;
	
	private int verCode;
	
	private double meKomp;
	
	private double meProcessed;
	
	/**
	 * Starts false, as does retrograd further down, so a new object counts as neither edited nor
	 * retrograd until a setter says otherwise.
	 */
	private boolean isEdited = false;
	
	private String artikel;
	
	private String artBez;
	
	private String userName;
	
	private Date stamp;
	
	private Date created;
	
	private long objectId;
	
	private double bookQty;
	
	private Date bookStamp;
	
	private Date bookTransfered;
	
	private boolean retrograd;
	
	public long getId() {
		return id;
	}
	
	public long getChargeNr() {
		return chargeNr;
	}

	
	public int getAsNr() {
		return asNr;
	}

	
	public long getKompId() {
		return kompId;
	}

	
	public int getVerCode() {
		return verCode;
	}

	
	public double getMeKomp() {
		return meKomp;
	}

	
	public double getMeProcessed() {
		return meProcessed;
	}

	
	public String getArtikel() {
		return artikel;
	}

	
	public String getArtBez() {
		return artBez;
	}

	
	public String getUserName() {
		return userName;
	}

	
	/**
	 * The boolean getter uses the is-form and its setter is setEdited, so JavaBeans introspection
	 * pairs them as a property named edited.
	 */
	public boolean isEdited() {
		return isEdited;
	}

	
	public Date getStamp() {
		return stamp;
	}

	
	public Date getCreated() {
		return created;
	}
	
	/**
	 * These getters autobox the primitive fields, so they never return null; an id that was never
	 * set comes back as 0L.
	 */
	public Long getIdObj() {
		return id;
	}
	
	
	public Long getChargeNoObj() {
		return chargeNr;
	}
	
	
	/**
	 * Widens the int to long before boxing, so asNr 42 yields Long 42 rather than Integer 42.
	 */
	public Long getAsNoObj() {
		return (long)asNr;
	}

	
	public Long getKompIdObj() {
		return kompId;
	}

	
	public Integer getVerCodeObj() {
		return verCode;
	}

	
	public Double getMeKompObj() {
		return meKomp;
	}

	
	public Double getMeProcessedObj() {
		return meProcessed;
	}
	

	public void setId(long id) {
		this.id = id;
	}
	
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	
	public void setAsNr(int asNr) {
		this.asNr = asNr;
	}

	
	public void setKompId(long kompId) {
		this.kompId = kompId;
	}

	
	public void setVerCode(int verCode) {
		this.verCode = verCode;
	}

	
	public void setMeKomp(double meKomp) {
		this.meKomp = meKomp;
	}

	
	public void setMeProcessed(double meProcessed) {
		this.meProcessed = meProcessed;
	}

	
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	
	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}

	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	
	public void setEdited(boolean isEdited) {
		this.isEdited = isEdited;
	}
	
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	
	public void setCreated(Date created) {
		this.created = created;
	}
	
	/**
	 * Does nothing for a null argument. Otherwise copies every field except objectId from the
	 * argument, so this object keeps its own objectId; String and Date references are shared, not
	 * duplicated.
	 */
	public void clone(OrderKompPrep clone) throws CloneNotSupportedException {
		String FUNC_NAME = "clone";
		
		if(clone == null)
			return;
		
		// Object.clone does not throw here because the class implements Cloneable.
		super.clone();
		
		id = clone.getId();
		chargeNr = clone.getChargeNr();
		asNr = clone.getAsNr();
		kompId = clone.getKompId();
		verCode = clone.getVerCode();
		meKomp = clone.getMeKomp();
		artikel = clone.getArtikel();
		artBez = clone.getArtBez();
		userName = clone.getUserName();
		isEdited = clone.isEdited();
		meProcessed = clone.getMeProcessed();
		stamp = clone.getStamp();
		created = clone.getCreated();
		retrograd = clone.isRetrograd();
		bookQty = clone.getBookQty();
		bookTransfered = clone.getBookTransfered();
		bookStamp = clone.getBookStamp();
		
	}

	/**
	 * Booking quantity; it is a separate value from meKomp and meProcessed, and no method in this
	 * class sets or reads it from either of them.
	 */
	public double getBookQty() {
		return bookQty;
	}

	public void setBookQty(double bookQty) {
		this.bookQty = bookQty;
	}

	public Date getBookStamp() {
		return bookStamp;
	}

	public void setBookStamp(Date bookStamp) {
		this.bookStamp = bookStamp;
	}

	public Date getBookTransfered() {
		return bookTransfered;
	}

	/**
	 * The value is stored under bookTransfered as given, including null.
	 */
	public void setBookTransfered(Date bookTransferDate) {
		this.bookTransfered = bookTransferDate;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	
	public boolean isRetrograd() {
		return retrograd;
	}
	
	public void setRetrograd(boolean retrograd) {
		this.retrograd = retrograd;
	}

}
