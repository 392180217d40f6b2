/*
 * Opens a 900 by 600 window for one person and fills it with a multi-view panel whose content
 * panels come from MobileDevicesMaintenanceContentPanelBuilder. The person given to the
 * constructor is passed on to that builder, which hands it to each panel it builds.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.ContentPanelBuilder;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.MultiViewPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

/**
 * Dialog for pflege mobile devices.
 *
 */

public class MobileDevicesMaintenanceDialog extends GuiDialog {

	/** For Serialization */
	private static final long serialVersionUID = 1L;

	/** MultiViewPanel to switch between the applications, requests and notification panels */
	MultiViewPanel multiViewPanel;

	/**
	 * Person whose surname and first name make up the title text and who is passed to the content
	 * panel builder; it must not be null, since initialize dereferences it.
	 */
	private BdePersStammDO persStamm;

	/**
	 * Creates mobile devices pflege dialog.
	 *
	 * @param persStamm associated person in MES
	 */
	public MobileDevicesMaintenanceDialog(BdePersStammDO persStamm) {
		// The parent window is the frame held by the shared MesContext instance.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Init MobileDevicesDialog");
		this.persStamm = persStamm;
		// This must come after the assignment above, because initialize reads persStamm for the
		// title and the builder.
		initialize();
	}

	/**
	 * Initializes the Dialog.
	 *
	 */
	private void initialize() {
		// Removes a panel left by an earlier run so that the dialog holds only one multi-view
		// panel; on the run from the constructor the field is still null.
		if (multiViewPanel != null) {
			remove(multiViewPanel);
		}

		Dimension size = new Dimension(900, 600);
		this.setSize(size);
		// The resource message is filled with the surname, a comma and a space, then the first
		// name.
		this.setTitleText(resPool.getMessage(95596, persStamm.getName() + ", " + persStamm.getVorname()));
		this.setTitleTitle(95595);

		ContentPanelBuilder contentPanelBuilder = new MobileDevicesMaintenanceContentPanelBuilder(getPersStamm());
		this.multiViewPanel = new MultiViewPanel(contentPanelBuilder);
		// Each registered class is tied to an action id for switching to it; the builder's
		// buildContentPanel turns the class into a panel.
		this.multiViewPanel.addPanelClass(ApplicationsPanel.class, new GuiActionId(95622));
		this.multiViewPanel.addPanelClass(RegistrationRequestsPanel.class, new GuiActionId(95623));
		this.multiViewPanel.addPanelClass(NotificationsPanel.class, new GuiActionId(95628));
		this.multiViewPanel.addPanelClass(SendNotificationPanel.class, new GuiActionId(96577));
		this.multiViewPanel.showDefaultPanel();

		this.add(this.multiViewPanel);

		// The dialog is made visible from the constructor, so creating it also shows it.
		this.setVisible(true);
	}

	public BdePersStammDO getPersStamm() {
		return this.persStamm;
	}
}
