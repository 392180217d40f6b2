package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;

/**
 * Holds the person together with at most one request or one history entry, and every constructor
 * sets the other of these two to null.
 */
public class RegistrationRequestEditPanelContent {
	private BdeUserAppRegRequestDO requestDO = null;
	private BdeUserAppRegRequestHistDO requestHistDO = null;
	private BdePersStammDO persStammDO = null;
	
	/**
	 * Constructor.
	 * Creates a new {@link RegistrationRequestEditPanelContent}.
	 * <p>
	 * 
	 * @param persStammDO the {@link BdePersStammDO} related to the request(s)
	 */
	public RegistrationRequestEditPanelContent(BdePersStammDO persStammDO) {
		super();
		requestDO = null;
		requestHistDO = null;
		this.persStammDO = persStammDO;
	}
	
	/**
	 * Constructor.
	 * Creates a new {@link RegistrationRequestEditPanelContent}.
	 * 
	 * @param requestDO the {@link BdeUserAppRegRequestDO} to edit/view
	 * @param persStammDO the {@link BdePersStammDO} related to the request(s)
	 */
	public RegistrationRequestEditPanelContent(BdeUserAppRegRequestDO requestDO, BdePersStammDO persStammDO) {
		super();
		this.requestDO = requestDO;
		requestHistDO = null;
		this.persStammDO = persStammDO;
	}
	
	/**
	 * Constructor.
	 * Creates a new {@link RegistrationRequestEditPanelContent}.
	 * 
	 * @param requestHistDO the {@link BdeUserAppRegRequestHistDO} to view
	 * @param persStammDO the {@link BdePersStammDO} related to the request(s)
	 */
	public RegistrationRequestEditPanelContent(BdeUserAppRegRequestHistDO requestHistDO, BdePersStammDO persStammDO) {
		super();
		requestDO = null;
		this.requestHistDO = requestHistDO;
		this.persStammDO = persStammDO;
	}

	/**
	 * Gets the {@link BdeUserAppRegRequestDO} to edit or view
	 * 
	 * @return
	 */
	public BdeUserAppRegRequestDO getRequestDO() {
		return requestDO;
	}

	/**
	 * Sets the {@link BdeUserAppRegRequestDO} to edit or view
	 * 
	 * @param requestDO
	 */
	public void setRequestDO(BdeUserAppRegRequestDO requestDO) {
		this.requestDO = requestDO;
	}

	/**
	 * Gets the {@link BdeUserAppRegRequestHistDO} to view
	 * 
	 * @return
	 */
	public BdeUserAppRegRequestHistDO getRequestHistDO() {
		return requestHistDO;
	}

	/**
	 * Sets the {@link BdeUserAppRegRequestHistDO} to view
	 * 
	 * @param requestHistDO
	 */
	public void setRequestHistDO(BdeUserAppRegRequestHistDO requestHistDO) {
		this.requestHistDO = requestHistDO;
	}

	/**
	 * Gets the {@link BdePersStammDO} related to the request(s)
	 * 
	 * @return
	 */
	public BdePersStammDO getPersStammDO() {
		return persStammDO;
	}

	/**
	 * Sets the {@link BdePersStammDO} related to the request(s)
	 * 
	 * @param persStammDO
	 */
	public void setPersStammDO(BdePersStammDO persStammDO) {
		this.persStammDO = persStammDO;
	}
}
