/*
 * Header of the serial number pool details view, made of two framed sub-panels: one adds a serial
 * number to the pool, the other filters and checks the pool's entries. Pressing OK or the text
 * field's select action sends the typed text to SnrPoolController, together with the details data
 * of the owning SnrPoolDetailsPanel. When the checkbox is ticked, that call also carries info text
 * gathered in a dialog. The load button and the check-mode dialog both make the owning panel
 * reload its table, and that panel reads the two combo boxes through
 * getSnrPoolDetailsSearchObject. Each component is built lazily on its first getter call, and init
 * runs those getters in the constructor, so every field is set before any action arrives.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.snrpool.domain.SnrPoolDetailsSearchObject;
import com.peldato.mes.admin.snrpool.presentation.control.SnrPoolController;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolItemDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.resource.ResourcePool;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class SnrPoolDetailsHeaderPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -5880964421987836294L;

	private SnrPoolDetailsPanel snrPoolDetailsPanel;

	private GuiGridBagPanel addToSnrPoolPanel;

	private GuiLabel lblAddToSnrPool;

	private GuiTextField txtAddToSnrPool;

	private GuiCheckBox chbaddToSnrPool;

	private GuiButton okButton;

	private GuiGridBagPanel checkSnrPanel;

	private GuiComboBox cmbSnrState;

	private GuiComboBox cmbFilter;

	private MesLoadButton loadButton;

	private GuiButton checkModeButton;
	/**
	 * Created together with the check-mode button so that doAction can recognise that button's
	 * action by equality.
	 */
	private GuiActionId checkModeActionId;

	/**
	 * Info text from the last add, offered as the starting text the next time the info dialog
	 * opens.
	 */
	private List<String> histInfoTxtList = new ArrayList<String>();

	public SnrPoolDetailsHeaderPanel(SnrPoolDetailsPanel aSnrPoolDetailsPanel) {
		super(2);

		snrPoolDetailsPanel = aSnrPoolDetailsPanel;
		init();
	}

	/**
	 * Replaces the border that init set, adding the pool name after a space to the same title
	 * text.
	 */
	public void setTitle(String aPoolName) {
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(81001) + " " + aPoolName));
	}

	@Override
	public void doAction(GuiAction action) {
		// After the matching branch has run, every action is still passed on to the base class
		// below.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			snrPoolDetailsPanel.reloadTable();
		}
		else if (action.getActionId().equals(checkModeActionId)) {
			// The table is reloaded only after setVisible returns, so it can show whatever the
			// dialog changed.
			CheckModeDialog checkModeDialog = new CheckModeDialog(snrPoolDetailsPanel.getDetailsData());
			checkModeDialog.setVisible(true);
			snrPoolDetailsPanel.reloadTable();
		}
		else if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			doAddSnrToPool();
		}
		super.doAction(action);
	}

	/**
	 * Reached both from the OK button and from the text field's select action. getInfoTxt runs as
	 * an argument, so any info dialog appears before the controller is called.
	 */
	protected void doAddSnrToPool() {
	    new SnrPoolController().addSnrToPool(snrPoolDetailsPanel.getDetailsData(), getTxtAddSnrToPool().getText(), getInfoTxt());
	}

	/**
	 * Returns null when the checkbox is not ticked. Otherwise it opens InfoTxtPanel prefilled with
	 * the previous text and returns the list it yields, which is also kept for the next add.
	 */
	private List<String> getInfoTxt() {
		List<String> result = null;

		if (getChbAddToSnrPool().isSelected()) {
			InfoTxtPanel infoTxtPanel = new InfoTxtPanel(0);
			infoTxtPanel.setInitialMessageText(histInfoTxtList);
			infoTxtPanel.setVisible(true);
			result = infoTxtPanel.getTxtList();
			histInfoTxtList = infoTxtPanel.getTxtList();
		}
		return result;
	}

	private void init() {
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(81001)));
		add(getAddSnrToPoolPanel(), weight(1d, 1d));
		add(getCheckSnrPanel(), weight(1d, 1d));
	}

	/**
	 * Only the text field, the check-mode button and the checkbox are toggled. The OK button, the
	 * load button and both combo boxes stay as they are.
	 */
	public void enableDisableFields(boolean enable) {
		getTxtAddSnrToPool().setEnabled(enable);
		getCheckModeButton().setEnabled(enable);
		getChbAddToSnrPool().setEnabled(enable);
	}

	private MesLoadButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new MesLoadButton();
			loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return loadButton;
	}

	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton(57935);
			okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return okButton;
	}

	private GuiButton getCheckModeButton() {
		if (checkModeButton == null) {
			// Unlike the other buttons, this one gets a freshly made action id plus a plain
			// listener instead of createAddAction, so the id must be kept in the field for
			// matching.
			checkModeActionId = new GuiActionId(81068);
			checkModeButton = new GuiButton(checkModeActionId);
			checkModeButton.addGuiActionListener(this);
		}
		return checkModeButton;
	}

	private GuiGridBagPanel getAddSnrToPoolPanel() {
		if (addToSnrPoolPanel == null) {
			addToSnrPoolPanel = new GuiGridBagPanel(2);
			addToSnrPoolPanel.setBorder(BorderFactory.createEtchedBorder());
			addToSnrPoolPanel.add(getLblAddSnrToPool());
			addToSnrPoolPanel.add(new GuiHSpace(), addToSnrPoolPanel.fill(GridBagConstraints.NONE).noInsets());
			// Weight 6 against the unweighted neighbours gives the text field most of the row's
			// horizontal space, and the OK button keeps its natural size.
			addToSnrPoolPanel.add(new GuiLabelComponent(57334, getTxtAddSnrToPool()), addToSnrPoolPanel.weight(6d, 1d)
					.fill(GridBagConstraints.HORIZONTAL));
			addToSnrPoolPanel.add(getOkButton(), addToSnrPoolPanel.fill(GridBagConstraints.NONE));
			addToSnrPoolPanel.add(new GuiLabelComponent(81012, getChbAddToSnrPool()));

		}
		return addToSnrPoolPanel;
	}

	private GuiGridBagPanel getCheckSnrPanel() {
		if (checkSnrPanel == null) {
			checkSnrPanel = new GuiGridBagPanel(2);
			checkSnrPanel.setBorder(BorderFactory.createEtchedBorder());
			checkSnrPanel.add(new GuiLabelComponent(81026, getCmbFilter()), checkSnrPanel.weight(1d, 0d));
			checkSnrPanel.add(getCheckModeButton());
			checkSnrPanel.add(new GuiLabelComponent(93824, getCmbSnrState()));
			checkSnrPanel.add(getLoadButton());
		}
		return checkSnrPanel;
	}

	private GuiLabel getLblAddSnrToPool() {
		if (lblAddToSnrPool == null) {
			lblAddToSnrPool = new GuiLabel(80999);
		}
		return lblAddToSnrPool;
	}

	private GuiTextField getTxtAddSnrToPool() {
		if (txtAddToSnrPool == null) {
			txtAddToSnrPool = new GuiTextField();
			// The select action on the field triggers the same add as the OK button.
			txtAddToSnrPool.addGuiActionListener(new GuiActionListener() {

				@Override
				public void doAction(GuiAction action) {
					if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
						doAddSnrToPool();
					}
				}
			});
		}
		return txtAddToSnrPool;
	}

	private GuiCheckBox getChbAddToSnrPool() {
		if (chbaddToSnrPool == null) {
			chbaddToSnrPool = new GuiCheckBox(0);
		}
		return chbaddToSnrPool;
	}

	/**
	 * The order of entries matters: getSnrPoolDetailsSearchObject maps index 1 and index 2 to
	 * processing states, so reordering here changes the search.
	 */
	public GuiComboBox getCmbFilter() {
		if (cmbFilter == null) {
			cmbFilter = new GuiComboBox();
			MultiValueModel<String> model = new MultiValueModel<String>();
			model.addValue(ResourcePool.getInstance().getString(64226));
			model.addValue(ResourcePool.getInstance().getString(81031));
			model.addValue(ResourcePool.getInstance().getString(81032));
			cmbFilter.setModel(model);
		}
		return cmbFilter;
	}

	/**
	 * Entries 1 to 3 must stay in the same order as the mapping in getSnrPoolDetailsSearchObject.
	 * The first entry shares its text with the filter's first entry.
	 */
	public GuiComboBox getCmbSnrState() {
		if (cmbSnrState == null) {
			cmbSnrState = new GuiComboBox();
			MultiValueModel<String> model = new MultiValueModel<String>();
			model.addValue(ResourcePool.getInstance().getString(64226));
			model.addValue(GloChargeSnrDO.SNRSTATE.POOL_ASSIGNED.toString());
			model.addValue(GloChargeSnrDO.SNRSTATE.CHANGE_ORDER_ASSIGNED.toString());
			model.addValue(GloChargeSnrDO.SNRSTATE.REPAIR_ORDER_ASSIGNED.toString());
			cmbSnrState.setModel(model);
		}
		return cmbSnrState;
	}

	/**
	 * Builds a fresh search object from the two selected indices and leaves a criterion unset for
	 * index 0 or any other unmapped index. For example, filter index 2 with state index 3 yields
	 * INITIAL_STATE and REPAIR_ORDER_ASSIGNED.
	 */
	public SnrPoolDetailsSearchObject getSnrPoolDetailsSearchObject() {
        SnrPoolDetailsSearchObject spdso = new SnrPoolDetailsSearchObject();
        // index 0 of both combo boxes means no restriction
        int filterIndex = getCmbFilter().getSelectedIndex();
        if (filterIndex == 1){
            spdso.setProcessingState(GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE);
        } else if (filterIndex == 2){
            spdso.setProcessingState(GloSnrPoolItemDO.PROCESSINGSTATE.INITIAL_STATE);
        }
        int snrStateIndex = getCmbSnrState().getSelectedIndex();
        if (snrStateIndex == 1){
            spdso.setSnrState(GloChargeSnrDO.SNRSTATE.POOL_ASSIGNED);
        } else if (snrStateIndex == 2){
            spdso.setSnrState(GloChargeSnrDO.SNRSTATE.CHANGE_ORDER_ASSIGNED);
        } else if (snrStateIndex == 3){
            spdso.setSnrState(GloChargeSnrDO.SNRSTATE.REPAIR_ORDER_ASSIGNED);
        }
        return spdso;
	}
}
