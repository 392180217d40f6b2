/*
 * Modal dialog that shows the dashboard's configuration parameters with a close button. The
 * constructor sets titles and size, then builds the parameter panel through getConfigPanel. That
 * method loads the parameters scoped to the application type "Dashboard" from the configuration
 * service and fills in their values. If loading fails, the error is logged and the controller
 * shows a warning, but the panel is still added, possibly empty or partly filled. The button and
 * the panel are each created on first request and reused afterwards.
 */
package com.peldato.mes.dashboard.presentation.view;

import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.view.ConfigClientPermission;
import com.peldato.config.presentation.view.ParametersValuePanel;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.dashboard.presentation.control.DashboardConfiguration;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

public class DasboardConfigPanel extends GuiDialog {

	private static final long serialVersionUID = -1110749119303041161L;

	private GuiButton btnClose;

	private ParametersValuePanel parameterValuePanel;

	private DashboardClientController controller;


	public DasboardConfigPanel(Frame parent, DashboardClientController controller, DashboardConfiguration configService) {
		super(parent);

		this.controller = controller;

		setModal(true);

		setTitleTitle(81997);
		setTitleText(82051);

		setSize(new Dimension(800, 600));

		// create the actions
		GuiAction actClose = getBtnClose().createAddAction(GuiButton.CLOSE_ACTION_ID, this);

		// add components
		add(getConfigPanel(configService));

		// add buttons
		addButton(actClose);
	}


	private GuiButton getBtnClose() {
		if (btnClose == null) {
			btnClose = new GuiButton();
		}
		return btnClose;
	}


	private ParametersValuePanel getConfigPanel(DashboardConfiguration configService) {
		LogHandler.debug("DasboardConfigPanel.getConfigPanel()");
		if (parameterValuePanel == null) {
			parameterValuePanel = new ParametersValuePanel(configService.getContext(), new ConfigClientPermission[] {});

			List<Parameter> paramList;

			try {
				// Values are loaded only after the parameter list has been set on the panel.
				paramList = configService.getConfigFramework().getScopeParameters(new DimensionValue(ConfigDimension.APPTYPE, "Dashboard"));
				parameterValuePanel.doSetParameters(paramList);
				parameterValuePanel.doLoadValues();
			} catch (Throwable ex) {
				LogHandler.error("Error showing configuration panel!", ex);
				controller.showWarning(ResourcePool.getInstance().getString(82063));
			}
		}
		return parameterValuePanel;
	}
}
