package com.peldato.mes.core.servicemessage.domain;

import com.peldato.mes.core.domain.entity.BdeServiceMessagePosDO;
import com.peldato.mes.core.domain.entity.BdeServiceMsgPosTxtDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ServiceMessagePosData is a container object for BdeServiceMessagePosDO as well as their corresponding
 * list of BdeServiceMsgPosTxtDO.
 *
 */
public class ServiceMessagePosData implements Serializable {

	private static final long serialVersionUID = 2990613706615094069L;

	private BdeServiceMessagePosDO serviceMessagePos = null;

	private List<BdeServiceMsgPosTxtDO> serviceMsgPosUserTxt = null;

	private List<BdeServiceMsgPosTxtDO> serviceMsgPosErpTxt = null;

	/**
	 * Creates a ServiceMessagePosData object from a BdeServiceMessagePosDO object
	 *
	 * @param serviceMessagePos
	 */
	public ServiceMessagePosData(BdeServiceMessagePosDO serviceMessagePos) {
		// The text lists stay null, so getUserTxt and getErpTxt return null until a setter is
		// called.
		this.serviceMessagePos = serviceMessagePos;
	}

	/**
	 * Creates a ServiceMessagePosData object from a BdeServiceMessagePosDO object associated with the given text
	 *
	 * @param serviceMessagePos
	 * @param serviceMsgPosUserTxt
	 * @param serviceMsgPosErpTxt
	 */
	public ServiceMessagePosData(BdeServiceMessagePosDO serviceMessagePos, List<String> serviceMsgPosUserTxt, List<String> serviceMsgPosErpTxt) {
		this.serviceMessagePos = serviceMessagePos;
		setUserTxt(serviceMsgPosUserTxt);
		setErpTxt(serviceMsgPosErpTxt);
	}

	/**
	 * Replaces the serviceMsgPosUserTxt list with entries for the given non-null texts
	 */
	public void setUserTxt(List<String> aTxtList) {
		// A null list keeps the current texts; an empty list replaces them with an empty list.
		if (aTxtList != null) {
			// Assigned before the loop because the add below goes through getserviceMsgPosUserTxt,
			// which must return this new list.
			serviceMsgPosUserTxt = new ArrayList<BdeServiceMsgPosTxtDO>();
			for (int i=0; i<aTxtList.size(); i++) {
				String txt = aTxtList.get(i);
				// Null entries are skipped, so ["a", null, "b"] yields two stored texts.
				if (txt != null) {
					BdeServiceMsgPosTxtDO txtDO = new BdeServiceMsgPosTxtDO();
					txtDO.setText(txt);
					getserviceMsgPosUserTxt().add(txtDO);
				}
			}
		}
	}

	/**
	 * Replaces the serviceMsgPosErpTxt list with entries for the given non-null texts
	 */
	public void setErpTxt(List<String> aTxtList) {
		// A null list keeps the current texts rather than clearing them.
		if (aTxtList != null) {
			// Assigned before the loop because the add below reads the list back through its
			// getter.
			serviceMsgPosErpTxt = new ArrayList<BdeServiceMsgPosTxtDO>();
			for (int i=0; i<aTxtList.size(); i++) {
				String txt = aTxtList.get(i);
				if (txt != null) {
					BdeServiceMsgPosTxtDO txtDO = new BdeServiceMsgPosTxtDO();
					txtDO.setText(txt);
					getserviceMsgPosErpTxt().add(txtDO);
				}
			}
		}
	}

	/**
	 * Returns null when no user text list is set; otherwise a new list, so edits to it do not
	 * change the stored entries.
	 */
	public List<String> getUserTxt() {
		List<String> ret = null;
		if (getserviceMsgPosUserTxt() != null) {
			ret = new ArrayList<String>();
			for (BdeServiceMsgPosTxtDO txtDO : getserviceMsgPosUserTxt()) {
				ret.add(txtDO.getText());
			}
		}
		return ret;
	}

	/**
	 * Returns null when no ERP text list is set; otherwise a new list of the stored texts in
	 * order.
	 */
	public List<String> getErpTxt(){
		List<String> ret = null;
		if (getserviceMsgPosErpTxt() != null) {
			ret = new ArrayList<String>();
			for (BdeServiceMsgPosTxtDO txtDO : getserviceMsgPosErpTxt()) {
				ret.add(txtDO.getText());
			}
		}
		return ret;
	}

	/**
	 * Getter for serviceMessagePos
	 *
	 * @return a BdeServiceMessagePosDO object
	 */
	public BdeServiceMessagePosDO getServiceMessagePos() {
		return serviceMessagePos;
	}

	/**
	 * Setter for serviceMessagePos
	 */
	public void setServiceMessagePos(BdeServiceMessagePosDO serviceMessagePos) {
		this.serviceMessagePos = serviceMessagePos;
	}

	/**
	 * Getter for serviceMsgPosUserTxt
	 *
	 * @return list of BdeServiceMsgPosTxtDO
	 */
	public List<BdeServiceMsgPosTxtDO> getserviceMsgPosUserTxt() {
		return serviceMsgPosUserTxt;
	}

	/**
	 * Getter for serviceMsgPosErpTxt
	 *
	 * @return list of BdeServiceMsgPosTxtDO
	 */
	public List<BdeServiceMsgPosTxtDO> getserviceMsgPosErpTxt() {
		return serviceMsgPosErpTxt;
	}

	/**
	 * Stores the given list directly, without the null filtering of setErpTxt.
	 */
	public void setServiceMsgPosErpTxt(List<BdeServiceMsgPosTxtDO> serviceMsgPosErpTxt) {
		this.serviceMsgPosErpTxt = serviceMsgPosErpTxt;
	}

	public void setServiceMsgPosUserTxt(List<BdeServiceMsgPosTxtDO> serviceMsgPosUserTxt) {
		this.serviceMsgPosUserTxt = serviceMsgPosUserTxt;
	}
}
