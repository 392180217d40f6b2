/*
 * Modal picker dialog for TPA parameters. A search panel sits on top and a result table below,
 * sharing a split pane, and the caller reads the chosen rows through getSelectCatalog once the
 * dialog closes. The load action reaches doAction, which queries TPAController with the panel's
 * search object and then fills or clears the table. A selection listener on the table enables the
 * OK button only while a parameter is selected, and the state filter is held at RELEASED.
 */
package com.peldato.mes.gui.tpa.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.tpa.domain.TpaParamSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.tpa.param.presentation.view.TPAParameterSearchPanel;
import com.peldato.mes.gui.tpa.param.presentation.view.TPAParameterTablePanel;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TpaCatalogDialog extends GuiDialog implements ListSelectionListener {

	private GuiSplitPane splitPanel;
	private TPAParameterSearchPanel tpaCatalogSearchPanel;
	private TPAParameterTablePanel tpaCatalogTablePanel;

	private GuiButton btnOk;
	private GuiButton btnCancel;

    private static final Dimension DIM = new Dimension(600, 500);


	public TpaCatalogDialog(Component aComponent) {
        super(aComponent);
		
		setTitleTitle(82373);
		setTitleText(82509, new Object[0]);
		setModal(true);

		init();
        setSize(DIM);
	}

	private void init() {
		add(getSplitPane());

		GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
		GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

		btnOk = new GuiButton(actOk);
		// Starts disabled; valueChanged turns it on once the table reports a selected parameter.
		btnOk.setEnabled(false);
		btnCancel = new GuiButton(actCancel);

		addButton(btnOk, GuiButton.OK_ACTION_ID);
		addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
	}

	private GuiSplitPane getSplitPane() {
		if (splitPanel == null) {
			splitPanel = new GuiSplitPane();

			splitPanel.setTopBottom(getSearchPanel(), getTablePanel());
			// The divider sits at the search panel's minimum height, leaving the remaining height
			// of the dialog to the result table.
			splitPanel.setDividerLocation(getSearchPanel().getMinimumSize().height);
		}

		return splitPanel;
	}

	private TPAParameterSearchPanel getSearchPanel() {
		if (tpaCatalogSearchPanel == null) {
			tpaCatalogSearchPanel = new TPAParameterSearchPanel(this, true);
			// The state filter is pinned to RELEASED and locked, so the user cannot pick another
			// state from this dialog.
			tpaCatalogSearchPanel.getCmbState().setSelectedValue(GloRcCatalogDO.STATE.RELEASED);
			tpaCatalogSearchPanel.getCmbState().setEnabled(false);
		}

		return tpaCatalogSearchPanel;
	}

	private TPAParameterTablePanel getTablePanel() {
		if (tpaCatalogTablePanel == null) {
			tpaCatalogTablePanel = new TPAParameterTablePanel(this);
			// The dialog listens to the table's selection model so that valueChanged can drive the
			// OK button.
			tpaCatalogTablePanel.getTPAParameterTable().getSelectionModel().addListSelectionListener(this);
		}

		return tpaCatalogTablePanel;
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			TpaParamSearchObject o = getSearchPanel().getSearchObject();
			List<GloTpaParamDO> res = TPAController.getInstance().getTpaParam(o);

			// A null or empty result clears the table, so rows from an earlier search do not
			// linger. Otherwise the column widths are refit to the new rows.
			if (res != null && res.size() > 0) {
				getTablePanel().getTPAParameterTableModel().setValues(res);
				getTablePanel().getTPAParameterTable().doOptimaleSpaltenBreite(1000);
			} else {
				getTablePanel().getTPAParameterTableModel().removeAllValues();
			}
		} else
			super.doAction(action);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		GloTpaParamDO o = getTablePanel().getSelectedParam();

		if (o != null) {
			btnOk.setEnabled(true);
		} else {
			btnOk.setEnabled(false);
		}
	}

	/**
	 * Returns every selected row, whereas valueChanged only checks whether one selected parameter
	 * exists.
	 */
	public List<GloTpaParamDO> getSelectCatalog() {
		return getTablePanel().getSelectedParams();
	}
}
