/*
 * Builds the titled filter bar of the AQDEF configuration view, with a name text field, a state
 * combo box and a load button. A click on the load button reaches doAction, which passes the
 * request to the owning AQDEFConfigurationPanel to load the configuration data. Each component is
 * created lazily by its getter on first call, and initialize calls those getters in layout order
 * from the constructor.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

/**
 * Search panel for search configurations.
 */
public class AQDEFConfigurationSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 1421733328516680424L;

	/** Main view */
	private final AQDEFConfigurationPanel main;

	private GuiGridBagPanel loadButtonPanel;
	private MesLoadButton btnLoadData;
	private GuiTextField txtName;
	private GuiComboBox cmbState;


	public AQDEFConfigurationSearchPanel(final AQDEFConfigurationPanel mainDialog) {
		super(3);

		LogHandler.debug("Calling AQDEFConfigurationSearchPanel", new Object[] {});

		// Assigned before initialize runs, so main is already set for any later doAction call.
		this.main = mainDialog;

		initialize();
	}

	/**
	 * Initialize & create this view.
	 */
	private void initialize() {
		LogHandler.debug("AQDEFConfigurationSearchPanel.initialize()", new Object[] {});

		// A failure while building the components is logged and passed to the MES exception
		// handler instead of being thrown, so the constructor still returns a panel, possibly only
		// partly filled.
		try {
			// SET THE TITLE AND THE BORDER FOR COMPONENTS.
			this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

			this.add(new GuiLabelComponent(58525, this.getTxtName()), weight(1, 0));
			this.add(new GuiLabelComponent(56785, this.getCmbState()), weight(1, 0));
			this.add(this.getLoadButtonPanel(), next().noInsets());

		} catch (final Throwable th) {
			LogHandler.error("Initiaize AQDEFConfigurationSearchPanel failed!", new Object[] {});
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	@Override
	public void doAction(final GuiAction action) {
		// Only the load action is handled; any other action id is ignored.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			this.main.loadConfigurationData();
		}
	}

	// COMPONENT GETTERS.

	private GuiGridBagPanel getLoadButtonPanel() {
		if (this.loadButtonPanel == null) {
			this.loadButtonPanel = new GuiGridBagPanel();
			this.loadButtonPanel.setName("loadButtonPanel");
			// A blank label with weight fills the space in front of the button.
			this.loadButtonPanel.add(new GuiLabel(0), this.loadButtonPanel.weight(1, 1));
			this.loadButtonPanel.add(this.getLoadDataButton(), this.loadButtonPanel.fill(2));
		}
		return this.loadButtonPanel;
	}

	private MesLoadButton getLoadDataButton() {
		if (this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			// Registers this panel for the load action, so a click arrives in doAction.
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return this.btnLoadData;
	}

	public GuiTextField getTxtName() {
		if (this.txtName == null) {
			this.txtName = new GuiTextField();
			this.txtName.setName("txtAQDEFConfigurationName");
		}
		return this.txtName;
	}

	public GuiComboBox getCmbState() {
		if (this.cmbState == null) {
			this.cmbState = new GuiComboBox(this.getCmbStateModel());
			this.cmbState.setName("cmbAQDEFConfigurationState");
		}
		return this.cmbState;
	}

	/**
	 * Builds a fresh model on each call, but getCmbState calls it only while the combo box is
	 * still unset. Each entry pairs a Boolean filter value with its display text: true for active,
	 * false for inactive.
	 */
	private MultiValueModel getCmbStateModel() {
		final MultiValueModel<Value2StringPair<Boolean>> result = new MultiValueModel<>();
		// The null entry stands for "any state".
		result.addValue(new Value2StringPair<>(null, this.resPool.getString(86195)));
		result.addValue(new Value2StringPair<>(true, MlBewegartDO.STATE.ACTIVE.toString()));
		result.addValue(new Value2StringPair<>(false, MlBewegartDO.STATE.INACTIVE.toString()));
		return result;
	}
}
