package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class AdisLager implements DataObject, Cloneable {
	static final String MODUL_NAME = "AdisLager";
    /**
     * Date(-1) is one millisecond before the epoch; it is not used within this class.
     */
    static final Date defDate = new Date(-1);
	private static final long serialVersionUID = 4429072718757873402L;

	private long  objectId;
	private long  lagerId    ;
	private long  lfdNr      ;
	private long  werkId     ;
	private long  companyId  ;
	private long  clientId   ;
	private Date  created    ;
 	private long  userId     ;
 	private Date  stamp      ;
 	
	//Get Methods
	/**
	 * Get Store-Prop
	 * @return Store-Prop
	 */
	public long getObjectId() { return objectId; }

	/**
	 * Get Internal Id of Lagertyp
	 * @return Internal Id of Lagertyp
	 */
	public long getLagerId() { return lagerId; }

	/**
	 * Get Index
	 * @return Index
	 */
	public long getLfdNr() { return lfdNr; }

	/**
	 * Get Werks-Id
	 * @return Werks-Id
	 */
	public long getWerkId() { return werkId; }

	/**
	 * Get Company-Id
	 * @return Company-Id
	 */
	public long getCompanyId() { return companyId; }

	/**
	 * Get Client-Id
	 * @return Client-Id
	 */
	public long getClientId() { return clientId; }

	/**
	 * Get Created
	 * @return Created
	 */
	public Date getCreated() { return created; }

	/**
	 * Get User-Id
	 * @return User-Id
	 */
	public long getUserId() { return userId; }

	/**
	 * Get Stamp
	 * @return Stamp
	 */
	public Date getStamp() { return stamp; }

	// Getters returning the wrapper types
	 	
	/**
	 * Get Store-Prop
	 * @return Store-Prop
	 */
	public Long getObjectIdObj() { return objectId; }

	/**
	 * Get Internal Id of Lagertyp
	 * @return Internal Id of Lagertyp
	 */
	public Long getLagerIdObj() { return lagerId; }

	/**
	 * Get Index
	 * @return Index
	 */
	public Long getLfdNrObj() { return lfdNr; }

	/**
	 * Get Werks-Id
	 * @return Werks-Id
	 */
	public Long getWerkIdObj() { return werkId; }

	/**
	 * Get Company-Id
	 * @return Company-Id
	 */
	public Long getCompanyIdObj() { return companyId; }

	/**
	 * Get Client-Id
	 * @return Client-Id
	 */
	public Long getClientIdObj() { return clientId; }

	/**
	 * Get User-Id
	 * @return User-Id
	 */
	public Long getUserIdObj() { return userId; }
	
//Set Methods
	/**
	 * Set Store-Prop
	 * @param objectId Store-Prop
	 */
	public void setObjectId(long objectId) { this.objectId = objectId; }

	/**
	 * Set Internal Id of Lagertyp
	 * @param lagerId Internal Id of Lagertyp
	 */
	public void setLagerId(long lagerId) { this.lagerId = lagerId; }

	/**
	 * Set Index
	 * @param lfdNr Index
	 */
	public void setLfdNr(long lfdNr) { this.lfdNr = lfdNr; }

	/**
	 * Set Werks-Id
	 * @param werkId Werks-Id
	 */
	public void setWerkId(long werkId) { this.werkId = werkId; }

	/**
	 * Set Company-Id
	 * @param companyId Company-Id
	 */
	public void setCompanyId(long companyId) { this.companyId = companyId; }

	/**
	 * Set Client-Id
	 * @param clientId Client-Id
	 */
	public void setClientId(long clientId) { this.clientId = clientId; }

	/**
	 * Set Created
	 * @param created Created
	 */
	public void setCreated(Date created) { this.created = created; }

	/**
	 * Set User-Id
	 * @param userId User-Id
	 */
	public void setUserId(long userId) { this.userId = userId; }

	/**
	 * Set Stamp
	 * @param stamp Stamp
	 */
	public void setStamp(Date stamp) { this.stamp = stamp; }

	/**
	 * Copies into this instance; super.clone() serves only as the Cloneable check, and FUNC_NAME
	 * is not used. A null source leaves this unchanged.
	 */
	public void clone(AdisLager clone) throws CloneNotSupportedException { 
		String FUNC_NAME = "clone";
		if(clone == null) return;
		
		super.clone();

		this.objectId = clone.getObjectId();
		this.lagerId = clone.getLagerId();
		this.lfdNr = clone.getLfdNr();  
		this.werkId = clone.getWerkId();
		this.companyId = clone.getCompanyId();
		this.clientId = clone.getClientId();
		// Dates are copied by reference, so changing one instance's Date object changes the
		// other's.
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp(); 
	}
}
