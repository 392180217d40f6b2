/*
 * Shows a modal dialog that lists a function's return values in a table, and provides the
 * CellMarker that the overview model places in its returns column. The marker reports how many
 * entries exist, with "0" for a null or empty list, and shows one of two shared icons accordingly.
 * On double-click it opens a new dialog of this class with its stored owner and list, but only
 * when that list has entries.
 */
package com.peldato.mes.gui.basic.mda.metadata.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.custom.domain.ReturnMetaData;
import com.peldato.mes.gui.basic.mda.metadata.model.CustomFunctionReturnsMetaDataTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceIcon;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class CustomFunctionReturnsMetaDataDialog extends GuiDialog
{
	private static final long serialVersionUID = -8920087789650569244L;
	
	public CustomFunctionReturnsMetaDataDialog(Component owner, List<ReturnMetaData> metaData)
	{
		super(owner);
		initComponents(metaData);
	}

	private void initComponents(List<ReturnMetaData> metaData)
	{
		setModal(true);
		setMinimumSize(new Dimension(450, 300));
		setPreferredSize(new Dimension(600, 400));

		setTitleTitle(101372);
		setTitleText(101371);

		// The model is filled through setValues below, after the table is built.
		final CustomFunctionReturnsMetaDataTableModel tableModel = new CustomFunctionReturnsMetaDataTableModel();
		final MesTable table = new MesTable(tableModel);

		add(table);

		addButton(GuiButton.CLOSE_ACTION_ID);

		tableModel.setValues(metaData);
		table.doOptimaleSpaltenBreite();
	}

	public static class CellMarker implements GuiCellMarker
	{
		private List<ReturnMetaData> metaData;
		private Component            owner;

		/**
		 * These are static, so every return marker reuses the same two icon objects.
		 */
		private static ResourceIcon  infoIconOn  = new ResourceIcon(67118);
		private static ResourceIcon  infoIconOff = new ResourceIcon(67038);

		public CellMarker(List<ReturnMetaData> metaData, Component owner)
		{
			super();
			this.metaData = metaData;
			this.owner = owner;
		}

		@Override
		public void onDoubleClick(MouseEvent mouseEvent)
		{
			// An empty or null list causes no dialog to open and leaves the mouse event
			// unconsumed.
			if (metaData != null && !metaData.isEmpty())
			{
				final CustomFunctionReturnsMetaDataDialog dialog = new CustomFunctionReturnsMetaDataDialog(owner, metaData);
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
			// One return entry reads "1". An absent or empty list reads "0".
			return metaData != null && !metaData.isEmpty() ? String.valueOf(metaData.size()) : "0";
		}

		@Override
		public String getPrintOutput()
		{
			// The print text is the same count as toString.
			return toString();
		}
	}
}
