package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.data.AppDataModel;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

import java.beans.PropertyChangeEvent;

/**
 * Data model which can be used for creation of work plans.
 */
public class WPCreationData extends AppDataModel {
	
	/**
	 * Defaults are set in the constructor: empty strings, a null AP type, and validFrom set to the
	 * creation time.
	 */
	protected String infoText;
	protected long validFrom;
	protected String erpChangeNo;

	/** The alternative id */
	protected String apAlternativeId;
	/** the AP type */
	protected BdeWdupRefDO.APTYP apTyp;
	
	public WPCreationData() {
		this.infoText = "";
		// Epoch milliseconds taken when the object is created, not when the plan is saved.
		this.validFrom = System.currentTimeMillis();
		this.erpChangeNo = "";
		this.apAlternativeId = "";
		this.apTyp = null;
	} // End of constructor
	
	
	
	/**
	 * Sets the info text.
	 * @param infoText
	 */
	public void setInfoText(String infoText) {
		// The old value is captured before assignment so the event carries both old and new
		// values.
		final String  INFO_TEXT  = this.infoText;
	    this.infoText = infoText;
	    firePropertyChange(new PropertyChangeEvent
	    				   (this, "infoText", INFO_TEXT, this.infoText));
	} // End of method setInfoText
	
	
	
	/**
	 * Returns the info text.
	 * @return info text
	 */
	public String getInfoText() {
		return this.infoText;
	} // End of method getInfoText
	
	
	
	/**
	 * Sets the valid from date.
	 * @param validFrom
	 */
	public void setValidFrom(long validFrom) {
		final long VALID_FROM = this.validFrom;
		this.validFrom = validFrom;	    
	    // Old and new longs are boxed for the event.
	    firePropertyChange(new PropertyChangeEvent
	    				   (this, "validFrom", VALID_FROM, this.validFrom));
	} // End of setValidFrom
	
	
	
	/**
	 * Returns the valid from date.
	 * @return valid from 
	 */
	public long getValidFrom() {
		return this.validFrom;
	} // End of method getValidFrom

	
	
	/** 
	 * Returns the ERP change no.
	 * 
	 * @return change no
	 */
	public String getErpChangeNo() {
		return this.erpChangeNo;
	} // End of method getERPChangeNo
	
	
	
	/**
	 * Sets the ERP change no.
	 * 
	 * @param newErpChangeNo
	 */
	public void setErpChangeNo(String newErpChangeNo) {
		final String oldErpChangeNo = this.erpChangeNo;
		this.erpChangeNo = newErpChangeNo;
		firePropertyChange(new PropertyChangeEvent(this,"erpChangeNo", oldErpChangeNo, this.erpChangeNo));
	} // End of method setErpChangeNo
	
	
	/**
	 * Retrieves the alternative identifier field value   
	 *
	 * @return the alternative identifier
	 */
	public String getApAlternativeId() {
		return this.apAlternativeId;
	} // End of method getApAlternativeId
	
	
	
	/** 
	 * Sets the alternative identifier.
	 * 
	 * @param apAlternativeId
	 */
	public void setApAlternativeId(String apAlternativeId) {
		// No property change is fired here, unlike the info text, valid-from and change number
		// setters, so listeners are not told about this change.
		this.apAlternativeId = apAlternativeId;
	} // End of method setApAlternativeId
	
	
	
	/**
	 * Retrieves the AP type record.
	 * 
	 * @return AP type record
	 */
	public BdeWdupRefDO.APTYP getApTyp() {
		return this.apTyp;
	} // End of method getApTyp

	
	
	/**
	 * Sets the AP type record.
	 * 
	 * @param aAPTyp AP type
	 */
	public void setApTyp(BdeWdupRefDO.APTYP aAPTyp) {
		// No property change event is fired; null means no AP type chosen, which is also the
		// default.
		this.apTyp = aAPTyp;
	} // End of method setApTyp
	
} // End of class / type WPCreationData
