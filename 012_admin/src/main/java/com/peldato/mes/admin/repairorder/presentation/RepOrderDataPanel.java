/*
 * Builds the filter form of the repair order screen: labelled inputs for charge, state, part, Snr,
 * Sm number and Sm position, plus a load button. Each component is created lazily by its getter,
 * so the owning RepOrderMainPanel reads the same instances when it runs its query. A select action
 * in the charge, part or Snr field clicks the load button. The button's LOAD_ACTION reaches
 * doAction, which calls mainPanel.reloadData. The state combo's model order and entry types are
 * what RepOrderMainPanel.getWoBeaStatus decodes.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;

/**
 * Class for data panel for rep order panel.
 * 
 */
public class RepOrderDataPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 868809482344888745L;

	private RepOrderMainPanel mainPanel;

	private GuiTextField txtSnr;
	private MesPartNoField txtPartField;
	private MesChargeExtField txtChargeField;
	private GuiComboBox cbState;
    private MesLoadButton btnLoadData;
    private GuiTextField txtSmNo;
    private GuiTextField txtSmPosNo;

    public RepOrderDataPanel(RepOrderMainPanel mainPanel) {
		super(3);
		LogHandler.debug("Calling RepOrderMainPanel", new Object[0]);
		this.mainPanel = mainPanel;
		// mainPanel is assigned before initialize, so doAction always has a panel to call back
		// into once components exist.
		this.initialize();
	}

	private void initialize() {
		LogHandler.debug("RepOrderMainPanel.initialize()", new Object[0]);

		// The order of the add calls decides which cell each component occupies, so inserting or
		// moving a component shifts every later one.
		this.add(new GuiLabelComponent(getTxtChargeField()), this.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
		this.add(new GuiLabelComponent(56785, getCbState()), this.weight(1, 0)
				.fill(GridBagConstraints.HORIZONTAL));

        this.add(new GuiLabel(0));
        this.add(new GuiLabelComponent(70070,
			getTxtPartField()), this.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));

		this.add(new GuiLabelComponent(73611, getTxtSnrNo()), this.weight(1, 0)
				.fill(GridBagConstraints.HORIZONTAL));

        this.add(new GuiLabel(0));

        this.add(new GuiLabelComponent(73588, getTxtSmNo()),
            this.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
        this.add(new GuiLabelComponent(73853, getTxtSmPosNo()),
                this.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));

        // Weight 0 and no fill keep the button at its natural size, while the fields beside it
        // stretch horizontally.
        this.add(this.getLoadDataButton(), this.weight(0, 0).fill(GridBagConstraints.NONE));


        this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(
				73652)));
	}

	/**
	 * Model layout: the empty selection first, then a resource string entry, then the statuses.
	 * getWoBeaStatus branches on the type of the selected value, so each entry must keep its type.
	 */
	public GuiComboBox getCbState() {
		if (this.cbState == null) {
			this.cbState = new GuiComboBox();
			MultiValueModel<Object> stateModel = new MultiValueModel<Object>();
			stateModel.addValue(SingleSelectionModel.EMPTY_SELECTION);
			stateModel.addValue(new ResourceString(73848));
			// Null and UNDEF are left out, so neither can be chosen as a filter.
			for (BdeChargeDO.BEASTATUS beaStatus : BdeChargeDO.BEASTATUS.values())
				if (null != beaStatus && beaStatus != BdeChargeDO.BEASTATUS.UNDEF)
					stateModel.addValue(beaStatus);
			this.cbState.setModel(stateModel);
		}

		return this.cbState;
	}

	public MesChargeExtField getTxtChargeField() {
		if (this.txtChargeField == null) {
			this.txtChargeField = new MesChargeExtField();
			// Registering this panel for SELECT_ACTION lets a selection in the field start a
			// reload through doAction.
			this.txtChargeField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}

		return this.txtChargeField;
	}

	public MesPartNoField getTxtPartField() {
		if (this.txtPartField == null) {
			this.txtPartField = new MesPartNoField();
			this.txtPartField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}

		return this.txtPartField;
	}

	public GuiTextField getTxtSnrNo() {
		if (this.txtSnr == null) {
			this.txtSnr = new GuiTextField();
			this.txtSnr.createAddAction(GuiComponent.SELECT_ACTION, this);
		}

		return this.txtSnr;
	}

    /**
     * Unlike the charge, part and Snr fields, the Sm fields register no action, so they filter
     * only when a load is triggered another way; reloadData reads them with getValue.
     */
    public GuiTextField getTxtSmNo() {
        if (this.txtSmNo == null) {
            this.txtSmNo = new GuiTextField();
        }

        return this.txtSmNo;
    }

    public GuiTextField getTxtSmPosNo() {
        if (this.txtSmPosNo == null) {
            this.txtSmPosNo = new GuiTextField();

        }

        return this.txtSmPosNo;
    }

	public MesLoadButton getLoadDataButton() {
		if (this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}

		return this.btnLoadData;
	}

	@Override
	public void doAction(GuiAction action) {
		// The two checks are independent. A select action is routed through the load button's
		// click rather than by calling reloadData directly.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
			this.mainPanel.reloadData();
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION))
			this.getLoadDataButton().doClick();
	}
}
