package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object for one consumption record. It also declares Cloneable, so the Object.clone call in
 * clone(MVerbrauch) does not throw CloneNotSupportedException.
 */
public class MVerbrauch implements DataObject, Cloneable {
	static final String MODUL_NAME = "Bewegart";
	/**
	 * Shared default date one millisecond before the epoch. It is a mutable Date, so changing it
	 * would affect every user of this constant.
	 */
	static final Date defDate = new Date(-1);
	/**
	 * Keep this value unchanged so that serialized instances of this class stay compatible.
	 */
	static final long serialVersionUID = -7015163734283927751L;

	private long objectId;
	private long komponenteId;
	private long kapId;
	private long chargeNr;
	private long mMenge;
	private Date mDate;
	private Date created;
	private long userId;
	private int transferStatus;

	/**
	 * Copies all fields from the given instance. A null argument returns without changing anything.
	 */
	public void clone(MVerbrauch clone) throws CloneNotSupportedException {
		if (clone == null)
			return;

		// Object.clone is called for its Cloneable check only. The copy it returns is not used,
		// and this instance is filled field by field.
		super.clone();

		objectId = clone.getObjectId();
		komponenteId = clone.getKomponenteId();
		kapId = clone.getKapId();
		chargeNr = clone.getChargeNr();
		mMenge = clone.getMMenge();
		mDate = clone.getMDate();
		created = clone.getCreated();
		userId = clone.getUserId();
		transferStatus = clone.getTransferStatus();
	}

	/**
	 * @return the chargeNr
	 */
	public long getChargeNr() {
		return chargeNr;
	}

	/**
	 * @return the created
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * @return the kapId
	 */
	public long getKapId() {
		return kapId;
	}

	/**
	 * @return the komponenteId
	 */
	public long getKomponenteId() {
		return komponenteId;
	}

	/**
	 * @return the mDate
	 */
	public Date getMDate() {
		return mDate;
	}

	/**
	 * @return the mMenge
	 */
	public long getMMenge() {
		return mMenge;
	}

	/**
	 * @return the objectId
	 */
	public long getObjectId() {
		return objectId;
	}

	/**
	 * @return the transferStatus
	 */
	public int getTransferStatus() {
		return transferStatus;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param chargeNr
	 *            the chargeNr to set
	 */
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	/**
	 * @param created
	 *            the created to set
	 */
	public void setCreated(Date created) {
		this.created = created;
	}

	/**
	 * @param kapId
	 *            the kapId to set
	 */
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	/**
	 * @param komponenteId
	 *            the komponenteId to set
	 */
	public void setKomponenteId(long komponenteId) {
		this.komponenteId = komponenteId;
	}

	/**
	 * @param mDate
	 *            the mDate to set
	 */
	public void setMDate(Date mDate) {
		this.mDate = mDate;
	}

	/**
	 * @param mMenge
	 *            the mMenge to set
	 */
	public void setMMenge(long mMenge) {
		this.mMenge = mMenge;
	}

	/**
	 * @param objectId
	 *            the objectId to set
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	/**
	 * @param transferStatus
	 *            the transferStatus to set
	 */
	public void setTransferStatus(int transferStatus) {
		this.transferStatus = transferStatus;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
