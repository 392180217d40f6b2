/*
 * A titled search form with name, description, activity type and state criteria and a load button.
 * The type and state combos start with a NO_SELECTION entry ahead of the real values. The load
 * button sends its action to the owning WpaCatalogPanel. The criteria fields are public getters,
 * and the panel does not read them itself.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Search panel for the entity search.
 */

public class WpaCatalogSearchPanel extends GuiGridBagPanel {
	private static final long serialVersionUID = -7085276475027865690L;
	private GuiComboBox cbType;
	private GuiTextField tfName;
	private GuiTextField tfDesc;
	private GuiComboBox cbState;
	private GuiGridBagPanel loadButtonPanel;
	private MesLoadButton btnLoadData;
	private WpaCatalogPanel mainPanel;

	/**
	 * Constructor.
	 */
	public WpaCatalogSearchPanel(WpaCatalogPanel mainPanel) {
		super(2);
		this.mainPanel = mainPanel;
		initialize();
	}

	/**
	 * Initialize the panel.
	 */
	private void initialize() {
		// The border title comes from the resource pool.
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(
				73032)));

		add(new GuiLabelComponent(ResourcePool.getInstance().getString(77712),
				getTfName()), weight(1, 0));
		add(new GuiLabelComponent(ResourcePool.getInstance().getString(77713),
				getTfDesc()), weight(1, 0));
		add(new GuiLabelComponent(ResourcePool.getInstance().getString(71386),
				getCbType()), weight(1, 0));
		add(new GuiLabelComponent(ResourcePool.getInstance().getString(87698),
				getCbState()), weight(1, 0));
		// The empty label fills the left cell of the last row, so the load button panel lands in
		// the next cell with no insets.
		add(new GuiLabel(""), weight(1, 0));
		add(getLoadButtonPanel(), next().noInsets());
	}

	/**
	 * Returns a panel for the load button.
	 * @return GuiGridBagPanel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The label takes all the weight and pushes the load button to the right edge of its
			// panel.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(
					GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	/**
	 * Returns the load button.
	 * @return MesLoadButton
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Clicking load sends LOAD_ACTION to the main panel, which handles the search.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, mainPanel);
		}
		return btnLoadData;
	}

	/**
	 * getCbType.
	 * @return GuiComboBox
	 */
	public GuiComboBox getCbType() {
		if (cbType == null) {
			cbType = new GuiComboBox();
			List<BdeWpActivityTypeDO> wpaActivityTypes = WpaCatalogService.getWpaActivityTypes();
			MultiValueModel<Value2StringPair<BdeWpActivityTypeDO> > actionModel = new MultiValueModel<Value2StringPair<BdeWpActivityTypeDO> >();
			// NO_SELECTION comes first; a null type list leaves it as the only entry.
			actionModel.addValue(SingleSelectionModel.NO_SELECTION);
			if (wpaActivityTypes != null) {
				for (BdeWpActivityTypeDO type : wpaActivityTypes) {
					actionModel.addValue(new Value2StringPair(type,
							type.getName()));
				}
			}
			cbType = new GuiComboBox(actionModel);
		}
		return cbType;
	}

	/**
	 * getTfName.
	 * @return GuiTextField
	 */
	public GuiTextField getTfName() {
		if (tfName == null) {
			tfName = new GuiTextField();
		}
		return tfName;
	}

	/**
	 * getTfDesc.
	 * @return GuiTextField
	 */
	public GuiTextField getTfDesc() {
		if (tfDesc == null) {
			tfDesc = new GuiTextField();
		}
		return tfDesc;
	}

	/**
	 * getCbState.
	 * @return GuiComboBox
	 */
	public GuiComboBox getCbState() {
		if (cbState == null) {
			MultiValueModel stateModel = new MultiValueModel();
			stateModel.addValue(SingleSelectionModel.NO_SELECTION);
			// Every state except UNDEF follows NO_SELECTION, in declaration order.
			for (BdeMesParamDO.STATE stateEnum : BdeMesParamDO.STATE.values()) {
				if (stateEnum.equals(BdeMesParamDO.STATE.UNDEF)) {
					continue;
				}
				stateModel.addValue(stateEnum);
			}
			cbState = new GuiComboBox(stateModel);
		}
		return cbState;
	}
}
