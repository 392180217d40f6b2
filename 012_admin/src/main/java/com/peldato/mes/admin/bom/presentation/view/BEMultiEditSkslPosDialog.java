/*
 * Shows a modal table of BOM positions and lets the user select several rows. The columns are
 * name, article, article text and target quantity. The constructor copies the given list, and the
 * inner table model reads every row from that copy, so table rows follow the list's order. Once
 * the dialog has closed, the caller reads the chosen positions through getSelectedRows.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.bom.presentation.model.StkProzessInnerData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Lists BOM positions (components) of the edited BOM for BEMultiEditProzDialog: with a process
 * data row the positions that carry it, without one the positions the row can be copied to. OK
 * closes with the selected positions in getSelectedRows.
 */
public class BEMultiEditSkslPosDialog extends StandardDialog
{
	private final String TXT_TITLE_SHOW = resPool.getString(70885);
	private final String TXT_TITLE_COPY = resPool.getString(70886);
	private final String[] COLUMNS = new String[] { resPool.getString(60469), resPool.getString(60256),
			resPool.getString(60491), resPool.getString(60374) };

	private final List positions;
	private final StkProzessInnerData rowData;
	private final JTable posTable;

	public BEMultiEditSkslPosDialog(List aPositions, StkProzessInnerData aRowData, BEEditModel model)
	{
		super(MesContext.instance().getFrame());
		// A copy, so later changes to the caller's list do not shift the rows under the table.
		positions = new ArrayList(aPositions);
		rowData = aRowData;
		posTable = new JTable(new PositionTableModel());
		// Several separate row ranges may be selected at once.
		posTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setName("BEMultiEditSkslPosDialog");
		// The two cases differ only in the title: with row data the dialog shows where the data is
		// used; without it the dialog offers copy targets.
		setTitle(rowData != null ? TXT_TITLE_SHOW : TXT_TITLE_COPY);
		addMiddle(new JScrollPane(posTable), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addBottom(btn_ok, 4, 0);
		addBottom(btn_cancel, 5, 0);
		setSize(new Dimension(600, 300));
		setLocationRelativeTo(owner);
		// Because the dialog is modal, showing it blocks the caller until it closes;
		// getSelectedRows is read afterwards.
		setModal(true);
	}

	/**
	 * @return the positions (CompNodeObject) selected in the table, in table order
	 */
	public List getSelectedRows()
	{
		List selected = new ArrayList();
		// The selected view rows come in ascending order; an empty selection yields an empty list.
		int[] rows = posTable.getSelectedRows();
		for (int i = 0; i < rows.length; i++)
		{
			// Each view row is mapped to its model row, which is the index into positions; without
			// a sorter the two are the same.
			selected.add(positions.get(posTable.convertRowIndexToModel(rows[i])));
		}
		return selected;
	}

	private class PositionTableModel extends AbstractTableModel
	{
		private static final long serialVersionUID = 1L;

		public int getRowCount()
		{
			return positions.size();
		}

		public int getColumnCount()
		{
			return COLUMNS.length;
		}

		public String getColumnName(int column)
		{
			return COLUMNS[column];
		}

		public Object getValueAt(int row, int column)
		{
			// Every entry must be a CompNodeObject; any other type fails here with
			// ClassCastException.
			StkPosition COMP_INFO = ((CompNodeObject) positions.get(row)).getCompInfo();
			switch (column)
			{
				case 0:
					return COMP_INFO.KOMP_NAME;
				case 1:
					return COMP_INFO.ARTIKEL;
				case 2:
					return COMP_INFO.ARTBEZ;
				default:
					// Column 3, and any higher index, shows the target quantity as a boxed Double.
					return Double.valueOf(COMP_INFO.SOLL_ME);
			}
		}
	}
}
