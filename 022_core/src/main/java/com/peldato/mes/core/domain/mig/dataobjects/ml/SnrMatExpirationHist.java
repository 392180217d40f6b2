package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * <p>Verkn&uuml;pfungs- und Statusinformation einer SNR
 *    mit einer entsprechenden Materialnummer.<br>
 *    siehe: SNRMAT, MAT, MATLOT.
 * </p>
 */
public class SnrMatExpirationHist implements DataObject, Cloneable {
	
	/**
	 * Package-private constant holding the class name as a string. A rename of the class does not
	 * update it.
	 */
	static final String MODUL_NAME = "SnrMatExpirationHist";

	/**
	 * Date(-1L) is one millisecond before the epoch. It is a shared mutable Date, so changing it
	 * affects every user.
	 */
	static final Date defDate = new Date(-1L);

	/**
	 * Changing this value breaks deserialization of instances written with the old value.
	 */
	static final long serialVersionUID = 2268018777956365716L;

	/**
	 * <p>Es wurde ein Stagingvorgang gestartet.
	 * </p>
	 */
	public final int EXP_STATE_PACKED = 0;

	/**
	 * All three EXP_STATE constants are 0, so they cannot be told apart by value. They are
	 * instance fields, not static.
	 */
	public final int EXP_STATE_IN_PROCESS = 0;
	/**
	 * <p>Es wurde ein Zur&uuml;ckbuchen gestartet.
	 * </p>
	 */
	public final int EXP_STATE_BACKED = 0;
	
	/**
	 * <p>Pk auf SnrMat.
	 * </p>
	 */
	private long snrMatId;
	
	/**
	 * <p>Aktuelle Nutzungsnummer.
	 * </p>
	 * <p>-1 ... Stagingvorgang beginnend
	 * </p>
	 * <p>-2 ... Stagingvorgang abgebrochen
	 * </p>
	 * <p>&gt;= 0 ... Nutzungsnummer (Anzahl bereits ausgef&uuml;hrter Stagingvorg&auml;nge)
	 * </p>
	 */
	private int	useNo;
	
	/**
	 * <p>Ablaufdatum.
	 * </p>
	 */
	private Date expirationDate;
	
	/**
	 * <p>Erstelldatum des letzten Stagingvorgangs.
	 * </p>
	 */
	private Date created;
	
	/**
	 * <p>Benutzer des letzten Stagingvorgangs.
	 * </p>
	 */
	private long userId;
	
	/**
	 * <p>Besitzerstatus.
	 * </p>
	 */
	private int state;
	
	/** 
	 * <p>Liest das Erstelldatum des letzten Stagingvorgangs.
	 * </p>
	 * 
	 * @return
	 */
	public Date getCreated() {
		return created;
	}

	/** 
	 * <p>Setzt das Erstelldatum des letzten Stagingvorgangs.
	 * </p>
	 * 
	 * @param created
	 */
	public void setCreated(Date created) {
		this.created=created;
		
	}

	/** 
	 * <p>Liest das Ablaufdatum.
	 * </p>
	 * 
	 * @return
     */
	public Date getExpirationDate() {
		return expirationDate;
	}

	/** 
	 * <p>Setzt das Ablaufdatum.
	 * </p>
	 * 
	 * @param expirationDate
	 */
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate=expirationDate;
	}

	/** 
	 * <p>Liest den Besitzerstatus.
	 * </p>
	 * 
	 * @return
	 */
	public int getState() {
		return state;
	}
	
	/**
	 * Boxed variant of getState. It is never null because the int field always holds a value.
	 */
	public Integer getStateObj() {
		return state;
	}

	/** 
	 * <p>Setzt den Besitzerstatus.
	 * </p>
	 * 
	 * @param state
	 */
	public void setState(int state) {
		this.state=state;
	}

	/** 
	 * <p>Liest die Nutzungsnummer.
	 * </p>
	 * 
	 * @return
	 */
	public int getUseNo() {
		return useNo;
	}
	
	/**
	 * Boxed variant of getUseNo. It is never null; values below zero carry the staging meanings
	 * documented on useNo.
	 */
	public Integer getUseNoObj() {
		return useNo;
	}

	/** 
	 * <p>Setzt die Nutzungsnummer.
	 * </p>
	 * 
	 * @param useNo
	 */
	public void setUseNo(int useNo) {
		this.useNo=useNo;
	}

	/** 
	 * <p>Liest den Benutzer des letzten Stagingvorgangs.
	 * </p>
	 * 
	 * @return
     */
	public long getUserId() {
		return userId;
	}
	
	/**
	 * Boxed variant of getUserId. It is never null.
	 */
	public Long getUserIdObj() {
		return userId;
	}

	/** 
	 * <p>Setzt den Benutzer des letzten Stagingvorgangs.
	 * </p>
	 * 
	 * @param userId
	 */
	public void setUserId(long userId) {
		this.userId=userId;
	}
	
	/** 
	 * <p>Liest den Pk auf die SnrMat.
	 * </p>
	 * 
	 * @return
	 */
	public long getSnrMatId() {
		return snrMatId;
	}

	/**
	 * Boxed variant of getSnrMatId. It is never null.
	 */
	public Long getSnrMatIdObj() {
		return snrMatId;
	}
	
	/** 
	 * <p>Setzt den Pk auf die SnrMat.
	 * </p>
	 * 
	 * @param snrMatId
	 */
	public void setSnrMatId(long snrMatId) {
		this.snrMatId=snrMatId;
	}

	/**
	 * Copies values from the argument into this object and does nothing when the argument is null.
	 * snrMatId is not copied, so this object keeps its own key.
	 */
	protected void clone(SnrMatExpirationHist clone) throws CloneNotSupportedException {
		if (clone==null) {
			return;
		}
		// The result of Object.clone is discarded. The call only raises CloneNotSupportedException
		// if the runtime class does not implement Cloneable.
		super.clone();
		// Both Date fields are shared by reference, so the two objects alias the same mutable Date
		// instances.
		created=clone.getCreated();
		useNo=clone.getUseNo();
		userId=clone.getUserId();
		expirationDate=clone.getExpirationDate();
		state=clone.getState();
	}
	
}
