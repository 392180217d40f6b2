/*
 * Shows a modal dialog with a read-only list of wage types assigned to a named resource. The
 * constructor builds the layout, adds a close button and then fills the table model with the given
 * list. The table and the dialog share one lazily created model, so anything added through
 * getWagetypesTableModel() appears in the table.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.presentation.AssignedWagetypesTableModel;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceMessage;

import java.awt.Dimension;
import java.util.List;

/**
 * @ingroup admincomp
 * 
 * @brief a Class for creating a dialog.
 * @details Class AssignedWagetypesDialog extends GuiDialog
 */
public class AssignedWagetypesDialog extends GuiDialog {

	private GuiGridBagPanel tablePanel;
	private MesTable wagetypesTable;
	private AssignedWagetypesTableModel wagetypesTableModel;

	/**
	 * @brief shows the assigned wagetypes.
	 * @details creates new modal AssignedWagetypesDialog.
	 * Add Content to Table via getWagetypesTableModel().addAll(wagetypeList)
	 */
	public AssignedWagetypesDialog(String aResName, List<BdeLohnartDO> wagetypeList) {
		super(MesContext.instance().getFrame());

		setTitleTitle(82343);
		// The resource name is wrapped in single quotes before it is passed as the message
		// argument.
		setTitleText(new ResourceMessage(82344, new Object[] { "'" + aResName + "'" }));

		setModal(true);

		// Minimum and preferred size are both fixed at 650 by 330, so the dialog does not open
		// smaller than that.
		this.setMinimumSize(new Dimension(650, 330));
		this.setPreferredSize(new Dimension(650, 330));

		this.add(getTablePanel());

		addButton(GuiButton.CLOSE_ACTION_ID);

		// This runs after the table panel exists, so the rows land in the same model the table was
		// built on.
		getWagetypesTableModel().addAll(wagetypeList);
	}

	/**
	 * @return the {@link GuiGridBagPanel}
	 */
	private GuiGridBagPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new GuiGridBagPanel(1);

			tablePanel.add(getWagetypesTable(), tablePanel.weight(1, 1));
		}

		return tablePanel;
	}

	public MesTable getWagetypesTable() {
		if (wagetypesTable == null) {
			// The table is bound to the model from getWagetypesTableModel(), which creates it
			// first if needed.
			wagetypesTable = new MesTable(getWagetypesTableModel());
		}
		return wagetypesTable;
	}

	public AssignedWagetypesTableModel getWagetypesTableModel() {
		if (wagetypesTableModel == null) {
			wagetypesTableModel = new AssignedWagetypesTableModel();
		}
		return wagetypesTableModel;
	}
}
