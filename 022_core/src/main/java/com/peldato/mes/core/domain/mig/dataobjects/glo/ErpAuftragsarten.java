package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
	ERP-Auftragsart.
*/
public class ErpAuftragsarten implements DataObject, Cloneable {
	/** Identifikation des Moduls. */
	static final String MODUL_NAME = "ErpAuftragsarten";

	/** Default-Datum */
	static final Date defDate = new Date(-1);

	/**
	 * Fixed so serialized forms stay compatible; changing it makes earlier serialized instances
	 * unreadable.
	 */
	static final long serialVersionUID = 201550794906102855L;

// Attribute
  private String        ukn;
  private String        uknBez;
  private long          code;
  private long          chgModelId;
  private Date          created;
  private long          userId;
  private Date          stamp;
  private long          archivWaitTime;
  private long          clientId;
  private long          companyId;
  private long          werkId;

  /**
   * New instances start with apTyp 'F'; the no-argument constructor leaves it at that value.
   */
  private char   apTyp = 'F';
  private int    orderNo;
  /**
   * New instances start with closeWoAuto true.
   */
  private boolean closeWoAuto = true;

// Konstruktoren
	public ErpAuftragsarten() {
	}

// Public Methods

	/**
		Get the value of ukn.
		Bezeichnung der Auftragsart.
		@return Value of property ukn. */
	public String getUkn() {
		return ukn;
	} // getUkn

	/**
		Get the value of uknBez.
		@return Value of property uknBez. */
	public String getUknBez() {
		return uknBez;
	} // getUknBez

	/**
		Get the value of code.
		Code.
		@return Value of property code. */
	public long getCode() {
		return code;
	} // getCode

	/**
		Get the value of chgModelId.
		chgModelId.
		@return Value of property chgModelId. */
	public long getChgModelId() {
		return chgModelId;
	} //getChgModelId


	/**
		Get the value of created.
		Zeitpunkt der Erzeugung.
		@return Value of property created. */
	public Date getCreated() {
		return created;
	} // getCreated

	/**
		Get the value of userId.
		Benutzer, von dem das Objekt erzeugt wurde.
		@return Value of property userId. */
	public long getUserId() {
		return userId;
	} // getUserId

	/**
		Get the value of stamp.
		Zeitpunkt der letzten Änderung.
		@return Value of property stamp. */
	public Date getStamp() {
		return stamp;
	} // getStamp

	/**
		Get the value of archivWaitTime.
		Zeitdauer, nach der ein Vorproduktauftrag bzw. Endproduktauftrag mit Ende-Zeitpunkt
		automatisch ins Archiv übernommen werden soll.
		@return Value of property archivWaitTime. */
	public long getArchivWaitTime() {
		return archivWaitTime;
	} // getArchivWaitTime

	/**
		Get the value of clientId.
		Legt fest, welcher Mandant über das mit diesem Objekt referenzierte ERP-Objekt verfügen kann.
		@return Value of property clientId. */
	public long getClientId() {
		return clientId;
	} // getClientId
	public long getCompanyId() {
		return companyId;
	} // getCompanyId
	public long getWerkId() {
		return werkId;
	} // getWerkId

	/**
		Get the value of code.
		Code.
		@return Value of property code. */
	public Long getCodeObj() {
		// Always returns a boxed value and never null, so 0 is returned when code was never set.
		return Long.valueOf(code);
	} // getCodeObj

	/**
		Get the value of chgModelId.
		chgModelId.
		@return Value of property chgModelId. */
	public Long getChgModelIdObj() {
		return Long.valueOf(chgModelId);
	} //getChgModelIdObj
	
	/**
		Get the value of archivWaitTime.
		Zeitdauer, nach der ein Vorproduktauftrag bzw. Endproduktauftrag mit Ende-Zeitpunkt
		automatisch ins Archiv übernommen werden soll.
		@return Value of property archivWaitTime. */
	public Long getArchivWaitTimeObj() {
		return Long.valueOf(archivWaitTime);
	} // getArchivWaitTimeObj

	/**
		Get the value of clientId.
		Legt fest, welcher Mandant über das mit diesem Objekt referenzierte ERP-Objekt verfügen kann.
		@return Value of property clientId. */
	public Long getClientIdObj() {
		return Long.valueOf(clientId);
	} // getClientIdObj
	public Long getCompanyIdObj() {
		return Long.valueOf(companyId);
	} // getCompanyIdObj
	public Long getWerkIdObj() {
		return Long.valueOf(werkId);
	} // getWerkIdObj


	/**
		Set the value of ukn.
		Bezeichnung der Auftragsart.
		@param pUkn New value of property ukn. */
	public void setUkn(String pUkn) {
		ukn = pUkn;
	} // setUkn

	/**
		Set the value of uknBez.
		@param pUknBez New value of property uknBez. */
	public void setUknBez(String pUknBez) {
		uknBez = pUknBez;
	} // setUknBez

	/**
		Set the value of code.
		Code.
		@param pCode New value of property code. */
	public void setCode(long pCode) {
		code = pCode;
	} // setCode

	/**
		Set the value of chgModelId.
		chgModelId.
		@param chgModelId Value of property chgModelId. */
	public void setChgModelId(long chgModelId) {
		this.chgModelId = chgModelId;
	} //setChgModelId


	/**
		Set the value of created.
		Zeitpunkt der Erzeugung.
		@param pCreated New value of property created. */
	public void setCreated(Date pCreated) {
		created = pCreated;
	} // setCreated

	/**
		Set the value of userId.
		Benutzer, von dem das Objekt erzeugt wurde.
		@param pUserId New value of property userId. */
	public void setUserId(long pUserId) {
		userId = pUserId;
	} // setUserId

	/**
		Set the value of stamp.
		Zeitpunkt der letzten Änderung.
		@param pStamp New value of property stamp. */
	public void setStamp(Date pStamp) {
		stamp = pStamp;
	} // setStamp

	/**
		Set the value of archivWaitTime.
		Zeitdauer, nach der ein Vorproduktauftrag bzw. Endproduktauftrag mit Ende-Zeitpunkt
		automatisch ins Archiv übernommen werden soll.
		@param pArchivWaitTime New value of property archivWaitTime. */
	public void setArchivWaitTime(long pArchivWaitTime) {
		archivWaitTime = pArchivWaitTime;
	} // setArchivWaitTime

	/**
		Set the value of clientId.
		Legt fest, welcher Mandant über das mit diesem Objekt referenzierte ERP-Objekt verfügen kann.
		@param pClientId New value of property clientId. */
	public void setClientId(long pClientId) {
		clientId = pClientId;
	} // setClientId
	public void setCompanyId(long pCompanyId) {
		companyId = pCompanyId;
	} // setCompanyId
	public void setWerkId(long pWerkId) {
		werkId = pWerkId;
	} // setWerkId

	/**
	 * Copies the fields of the argument into this object; it does not create a new instance. With
	 * a null argument it returns before anything is copied.
	 */
	public void clone(ErpAuftragsarten clone)
	throws CloneNotSupportedException {

		if (null == clone) {
			return;
		} // if

		// Runs Object.clone only for its checks; its result is dropped. The class implements
		// Cloneable, so no CloneNotSupportedException is thrown.
		super.clone();

		ukn = clone.getUkn();
		uknBez = clone.getUknBez();
		code = clone.getCode();
		chgModelId = clone.getChgModelId();
		// Dates and Strings are shared with the source, not copied.
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		archivWaitTime = clone.getArchivWaitTime();
		clientId = clone.getClientId();
		companyId = clone.getCompanyId();
		werkId = clone.getWerkId();
		// closeWoAuto is copied from the source as well.
		closeWoAuto = clone.isCloseWoAuto();
		apTyp = clone.getApTyp();
		// Reads the field directly; either form gives the same value.
		orderNo = clone.orderNo;
	}

	public String toString() {
		// Null ukn or uknBez shows as the text "null", for example "null - null" on a new
		// instance.
		return getUkn()+" - "+getUknBez();
	}


  public char getApTyp() {
    return apTyp;
  }
  public void setApTyp(char apTyp) {
    this.apTyp = apTyp;
  }


  public int getOrderNo() {
    return orderNo;
  }
  public void setOrderNo(int orderNo) {
    this.orderNo = orderNo;
  }

  public boolean isCloseWoAuto() {
    return closeWoAuto;
  }
  public void setCloseWoAuto(boolean apCloseWoAuto) {
    this.closeWoAuto = apCloseWoAuto;
  }

}
