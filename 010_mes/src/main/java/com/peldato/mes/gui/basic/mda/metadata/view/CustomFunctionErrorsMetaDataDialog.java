/*
 * Shows a modal dialog that lists a function's error entries in a table, and provides the
 * CellMarker that the overview model puts in its errors column. The marker displays the list size
 * as text and picks one of two icons by whether the list has entries. A double-click on a
 * non-empty list builds a fresh dialog from the stored owner and list and makes it visible.
 */
package com.peldato.mes.gui.basic.mda.metadata.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.custom.domain.ErrorMetaData;
import com.peldato.mes.gui.basic.mda.metadata.model.CustomFunctionErrorsMetaDataTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceIcon;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class CustomFunctionErrorsMetaDataDialog extends GuiDialog
{
	private static final long serialVersionUID = -1674100592232515279L;

	public CustomFunctionErrorsMetaDataDialog(Component owner, List<ErrorMetaData> metaData)
	{
		super(owner);
		initComponents(metaData);
	}

	private void initComponents(List<ErrorMetaData> metaData)
	{
		setModal(true);
		setMinimumSize(new Dimension(450, 300));
		setPreferredSize(new Dimension(600, 400));

		setTitleTitle(101372);
		setTitleText(101371);

		final CustomFunctionErrorsMetaDataTableModel tableModel = new CustomFunctionErrorsMetaDataTableModel();
		final MesTable table = new MesTable(tableModel);

		add(table);

		addButton(GuiButton.CLOSE_ACTION_ID);

		// The rows are loaded into the model after the table is built on it, and column widths are
		// fitted only once those rows are present.
		tableModel.setValues(metaData);
		table.doOptimaleSpaltenBreite();
	}

	public static class CellMarker implements GuiCellMarker
	{
		private List<ErrorMetaData> metaData;
		private Component           owner;

		/**
		 * These are static, so all error markers share the same two icon instances.
		 */
		private static ResourceIcon infoIconOn  = new ResourceIcon(67118);
		private static ResourceIcon infoIconOff = new ResourceIcon(67038);

		public CellMarker(List<ErrorMetaData> metaData, Component owner)
		{
			super();
			this.metaData = metaData;
			this.owner = owner;
		}

		@Override
		public void onDoubleClick(MouseEvent mouseEvent)
		{
			// A null or empty list does nothing and leaves the event unconsumed, so other
			// listeners still receive it.
			if (metaData != null && !metaData.isEmpty())
			{
				final CustomFunctionErrorsMetaDataDialog dialog = new CustomFunctionErrorsMetaDataDialog(owner, metaData);
				dialog.setVisible(true);
				mouseEvent.consume();
			}
		}

		@Override
		public ImageIcon getImageIcon()
		{
			return metaData != null && !metaData.isEmpty() ? infoIconOn : infoIconOff;
		}

		@Override
		public String toString()
		{
			// Two errors display as "2". Null and empty lists both display as "0".
			return metaData != null && !metaData.isEmpty() ? String.valueOf(metaData.size()) : "0";
		}

		@Override
		public String getPrintOutput()
		{
			return toString();
		}
	}
}
