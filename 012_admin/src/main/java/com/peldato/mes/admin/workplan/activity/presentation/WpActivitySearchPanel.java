/*
 * Builds the filter form of the activity selection dialog: two text fields, an activity type combo
 * box and a load button whose action goes back to the owning dialog. Each component is created
 * lazily on first access and then reused. The dialog reads the filter values through the public
 * getters when it builds its search object, so those components are shared with it and must keep
 * their identity once created.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;

public class WpActivitySearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -7085276475027865690L;


	// activity type filter field
	private GuiComboBox cbType;

	// name filter field
	private GuiTextField tfName;
	// description filter field
	private GuiTextField tfDesc;

	private GuiGridBagPanel loadButtonPanel;

	// load button
	private MesLoadButton btnLoadData;

	private WpActivitySelectionDialog mainPanel;

	/*
	 * Constructor
	 */
	public WpActivitySearchPanel(WpActivitySelectionDialog mainPanel) {
		super(2);
		// The dialog must be stored before initialize runs, because building the layout creates
		// the load button, which registers this dialog as its action target.
		this.mainPanel = mainPanel;
		initialize();
	}

	private void initialize() {
		// create border
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(
				73032)));

		// The getter calls inside these labels create the filter components, so the later getter
		// calls from the dialog return these same instances.
		GuiLabelComponent tfNameLabel = new GuiLabelComponent(ResourcePool.getInstance().getString(77712), getTfName());
		add(tfNameLabel, weight(1.0, 0.0));

		GuiLabelComponent tfDescriptLabel = new GuiLabelComponent(ResourcePool.getInstance().getString(77713),
				getTfDesc());
		add(tfDescriptLabel, weight(1.0, 0.0));

		GuiLabelComponent cbTypeLabel = new GuiLabelComponent(ResourcePool.getInstance().getString(71386), getCbType());
		add(cbTypeLabel, weight(1.0, 0.0));

		// button panel
		add(getLoadButtonPanel(), next().noInsets());

	}

	// load button panel
	private GuiGridBagPanel getLoadButtonPanel() {
		if (this.loadButtonPanel == null) {
			this.loadButtonPanel = new GuiGridBagPanel();

			// The filler takes all the spare weight, so the load button is pushed to the trailing
			// edge of its panel instead of stretching across it.
			GuiLabel fillerLabel = new GuiLabel(0);
			this.loadButtonPanel.add(fillerLabel, this.loadButtonPanel.weight(1.0, 1.0));

			// load button
			MesLoadButton btn = getLoadDataButton();
			this.loadButtonPanel.add(btn, this.loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}

		return this.loadButtonPanel;
	}

	private MesLoadButton getLoadDataButton() {

		if (this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			// Pressing the button sends LOAD_ACTION to the dialog's doAction, which runs loadData.
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this.mainPanel);
		}

		return this.btnLoadData;
	}

	/**
	 * @return the cbType
	 */
	public GuiComboBox getCbType() {
		if (this.cbType == null) {
			this.cbType = new GuiComboBox();

			// The combo box is backed by a model of activity type and string pairs. The dialog
			// applies a type filter only when the selected value is a BdeWpActivityTypeDO.
			MultiValueModel<Value2StringPair<BdeWpActivityTypeDO>> actionModel = new MultiValueModel<Value2StringPair<BdeWpActivityTypeDO>>();
			this.cbType = new GuiComboBox(actionModel);

		}
		return this.cbType;
	}

	/**
	 * @return the tfName
	 */
	public GuiTextField getTfName() {
		if (this.tfName == null) {
			this.tfName = new GuiTextField();
		}
		return this.tfName;
	}

	/**
	 * @return the tfDesc
	 */
	public GuiTextField getTfDesc() {
		if (this.tfDesc == null) {
			this.tfDesc = new GuiTextField();
		}
		return this.tfDesc;
	}
}
