package com.peldato.mes.core.servicemessage.domain;

import com.peldato.mes.core.domain.entity.BdeServiceMessageDO;
import com.peldato.mes.core.domain.entity.BdeServiceMsgTxtDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ServiceMessageData is a container object for BdeServiceMessageDO as well as their corresponding
 * list of BdeServiceMsgTxtDO.
 *
 */
public class ServiceMessageData implements Serializable {

	private static final long serialVersionUID = 9115428206465833230L;

	private BdeServiceMessageDO serviceMessage = null;

	private List<BdeServiceMsgTxtDO> serviceMessageUserTxt = null;

	private List<BdeServiceMsgTxtDO> serviceMessageErpTxt = null;

	/**
	 * Creates a ServiceMessageData object from a BdeServiceMessageDO object
	 *
	 * @param serviceMessage
	 */
	public ServiceMessageData(BdeServiceMessageDO serviceMessage) {
		// The text lists stay null here, so getUserTxt and getErpTxt return null rather than an
		// empty list.
		this.serviceMessage = serviceMessage;
	}

	/**
	 * Creates a ServiceMessageData object from a BdeServiceMessageDO object associated with the given text
	 *
	 * @param serviceMessage
	 * @param serviceMessageUserTxt
	 * @param serviceMessageErpTxt
	 */
	public ServiceMessageData(BdeServiceMessageDO serviceMessage, List<String> serviceMessageUserTxt, List<String> serviceMessageErpTxt) {
		this.serviceMessage = serviceMessage;
		setUserTxt(serviceMessageUserTxt);
		setErpTxt(serviceMessageErpTxt);
	}

	/**
	 * Replaces the serviceMessageUserTxt list with entries for the given non-null texts
	 */
	public void setUserTxt(List<String> aTxtList) {
		// A null list leaves the current texts untouched instead of clearing them; an empty list
		// replaces them with an empty list.
		if (aTxtList != null) {
			// The field is reassigned before the loop because the add below goes through the
			// getter, which would otherwise return null or the old list.
			serviceMessageUserTxt = new ArrayList<BdeServiceMsgTxtDO>();
			for (int i=0; i<aTxtList.size(); i++) {
				String txt = aTxtList.get(i);
				// Null entries are dropped, so the stored list can be shorter than the input, e.g.
				// ["a", null, "b"] gives two entries.
				if (txt != null) {
					BdeServiceMsgTxtDO txtDO = new BdeServiceMsgTxtDO();
					txtDO.setText(txt);
					getServiceMessageUserTxt().add(txtDO);
				}
			}
		}
	}

	/**
	 * Replaces the serviceMessageErpTxt list with entries for the given non-null texts
	 */
	public void setErpTxt(List<String> aTxtList) {
		// A null list leaves the current texts untouched; only a non-null list replaces them.
		if (aTxtList != null) {
			// Must be assigned before the loop, since the add below reads the list back through
			// the getter.
			serviceMessageErpTxt = new ArrayList<BdeServiceMsgTxtDO>();
			for (int i=0; i<aTxtList.size(); i++) {
				String txt = aTxtList.get(i);
				if (txt != null) {
					BdeServiceMsgTxtDO txtDO = new BdeServiceMsgTxtDO();
					txtDO.setText(txt);
					getServiceMessageErpTxt().add(txtDO);
				}
			}
		}
	}

	/**
	 * Returns null when no user text list was set, and a fresh copy of the texts otherwise, so
	 * changes to the result do not reach the stored entries.
	 */
	public List<String> getUserTxt() {
		List<String> ret = null;
		if (getServiceMessageUserTxt() != null) {
			ret = new ArrayList<String>();
			for (BdeServiceMsgTxtDO txtDO : getServiceMessageUserTxt()) {
				ret.add(txtDO.getText());
			}
		}
		return ret;
	}

	/**
	 * Returns null when no ERP text list was set; otherwise a new list of the stored texts in
	 * order.
	 */
	public List<String> getErpTxt(){
		List<String> ret = null;
		if (getServiceMessageErpTxt() != null) {
			ret = new ArrayList<String>();
			for (BdeServiceMsgTxtDO txtDO : getServiceMessageErpTxt()) {
				ret.add(txtDO.getText());
			}
		}
		return ret;
	}

	/**
	 * Getter for serviceMessage
	 *
	 * @return a BdeServiceMessageDO object
	 */
	public BdeServiceMessageDO getServiceMessage() {
		return serviceMessage;
	}

	/**
	 * Setter for serviceMessage
	 */
	public void setServiceMessage(BdeServiceMessageDO serviceMessage) {
		this.serviceMessage = serviceMessage;
	}

	/**
	 * Getter for serviceMessageUserTxt
	 * 
	 * @return list of BdeServiceMsgTxtDO
	 */
	public List<BdeServiceMsgTxtDO> getServiceMessageUserTxt() {
		return serviceMessageUserTxt;
	}

	/**
	 * Getter for serviceMessageErpTxt
	 *
	 * @return list of BdeServiceMsgTxtDO
	 */
	public List<BdeServiceMsgTxtDO> getServiceMessageErpTxt() {
		return serviceMessageErpTxt;
	}

	/**
	 * Stores the given list as is, without dropping null entries as setErpTxt does.
	 */
	public void setServiceMessageErpTxt(List<BdeServiceMsgTxtDO> serviceMessageErpTxt) {
		this.serviceMessageErpTxt = serviceMessageErpTxt;
	}

	public void setServiceMessageUserTxt(List<BdeServiceMsgTxtDO> serviceMessageUserTxt) {
		this.serviceMessageUserTxt = serviceMessageUserTxt;
	}
}
