/*
 * Builds the modal top-level dialog that lists custom function metadata, one row per entry, with
 * only a close button.
 */
package com.peldato.mes.gui.basic.mda.metadata.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.core.custom.domain.CustomFunctionMetaData;
import com.peldato.mes.gui.basic.mda.metadata.model.CustomFunctionMetaDataTableModel;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

public class CustomFunctionMetaDataDialog extends GuiDialog
{
	private static final long serialVersionUID = -444451156343889329L;

	public CustomFunctionMetaDataDialog(Component owner, List<CustomFunctionMetaData> metaData)
	{
		super(owner);
		initComponents(metaData);
	}

	private void initComponents(List<CustomFunctionMetaData> metaData)
	{
		setModal(true);
		setMinimumSize(new Dimension(600, 400));
		setPreferredSize(new Dimension(800, 500));

		setTitleTitle(101369);
		setTitleText(101370);

		// Passing this as owner makes the detail dialogs opened from the marker cells use this
		// dialog as their owner.
		final CustomFunctionMetaDataTableModel tableModel = new CustomFunctionMetaDataTableModel(this);
		final MesTable table = new MesTable(tableModel);

		add(table);

		addButton(GuiButton.CLOSE_ACTION_ID);

		// The rows are loaded before the column widths are fitted.
		tableModel.setValues(metaData);
		table.doOptimaleSpaltenBreite();
	}
}
