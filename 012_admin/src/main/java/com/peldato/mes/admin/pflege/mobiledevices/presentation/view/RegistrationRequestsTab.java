/*
 * Base for the registration request tabs: it declares their shared action ids, offers reload, new,
 * QR code and revoke, and keeps the gateway data source. displayQrCode gets the selected request
 * from the subclass and sets the first gateway URL on it. It then ironizes the request into a
 * string and shows that in a QrCodeDialog with the person's full name and the request's validity
 * end. If no gateway is known, an error panel is shown instead.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.iron.IronException;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.qrcode.view.QrCodeDialog;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesErrorPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.notification.RegistrationRequest;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import org.jdesktop.swingx.error.ErrorInfo;

public abstract class RegistrationRequestsTab extends MobileDevicesMaintenanceTab {

	private RegistrationRequestsTabDataSource dataSource;

	private static final long serialVersionUID = 1L;

	public interface ActionId {
		/**
		 * Aliases the shared reload action, so equality checks against RELOAD_ACTION match this
		 * id.
		 */
		public final GuiActionId Reload = GuiComponent.RELOAD_ACTION;
		public final GuiActionId New = new GuiActionId(58682, 76007);
		public final GuiActionId ViewQrCode = new GuiActionId(95673, 95696);
		public final GuiActionId Revoke = new GuiActionId(95625, 76420);
		public final GuiActionId ShowApp = new GuiActionId(96424);
	}

	/**
	 * @param dataSource
	 * @param persStammDO
	 *            Registrations rights of this user will be dealt with.
	 */
	public RegistrationRequestsTab(RegistrationRequestsTabDataSource dataSource, BdePersStammDO persStammDO) {
		super(persStammDO);
		this.dataSource = dataSource;

		setActionIdsChangeOnSelectionDidChange(true);
	}

	protected void displayQrCode() {
		// The registration request (i.e. the QR code of the request) shall always
		// point to a public gateway regardless whether the user is logged in
		// locally or remotely.

		List<URI> gatewayUris = dataSource.getGatewayUris();

		// A null list and an empty list both lead to the error branch.
		if (gatewayUris != null && !gatewayUris.isEmpty()) {
			// Numbers the gateways from 1 in the debug log; with two URIs it logs "Gateway No. 1"
			// and "Gateway No. 2".
			int i = 1;
			for (URI uri : gatewayUris) {
				LogHandler.debug("Gateway No. " + i + " :" + uri);
				i++;
			}

			// fetch RegistrationRequest
			try {
				RegistrationRequest registrationRequest = getSelectedRegistrationRequest();
				// Only the first gateway URI goes into the QR content; the others are only logged.
				registrationRequest.setGatewayUrl(gatewayUris.get(0).toString());

				// ironize
				String content = registrationRequest.ironize();

				// Open the QR code in a dialog
				String userFullName = getPersStammDO().getVorname() + " " + getPersStammDO().getName();
				Date validTo = registrationRequest.getValidTo();
				QrCodeDialog dialog = new QrCodeDialog(content, userFullName, validTo, 300, 150);
				dialog.setVisible(true);

			} catch (IronException ironException) {
				LogHandler.error(this.getClass().getSimpleName() + ".viewQrCode: Can't ironize RegistrationRequest.", ironException);
				MesExceptionHandler.processThrowable(ironException, ExceptionSource.CLIENT);
			}

		} else {
			LogHandler.error("RegistrationRequestsTab.displayQrCode(): No gateway available. QrCode is not displayed.");
			// Display proper error message if no gateway is available.
			ErrorInfo errorInfo = new ErrorInfo(ResourcePool.getInstance().getString(80800), ResourcePool.getInstance().getString(96596),
					null, null, null, Level.INFO, null);
			// The panel is built only for what its constructor does, and the local variable is
			// never read.
			@SuppressWarnings("unused")
			MesErrorPanel errorPanel = new MesErrorPanel(errorInfo, this);
		}

	}

	@Override
	protected List<GuiActionId> getProvidedActionIds() {
		// ShowApp is not in this list, and subclasses choose which of these provided ids to
		// activate.
		List<GuiActionId> ids = new ArrayList<GuiActionId>();
		ids.add(ActionId.Reload);
		ids.add(ActionId.New);
		ids.add(ActionId.ViewQrCode);
		ids.add(ActionId.Revoke);
		return ids;
	}

	/**
	 *
	 * @return The selected registration request.
	 */
	protected abstract RegistrationRequest getSelectedRegistrationRequest();
}
