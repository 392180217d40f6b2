package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.gui.basic.person.LohngruppeTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

public class WageGroupsTableModel extends EasyWorksDefaultTableModel<BdeLohngruppeDO>
{
	private static final long serialVersionUID = -3580995395348483581L;

	/**
	 * Icons are loaded once for each model instance and shared by every row.
	 */
	private ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
	private ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);

	public WageGroupsTableModel(List<BdeLohngruppeDO> wageGroups)
	{
		super("WageGroupsTableModel");
		LogHandler.debug("Calling WageGroupsTableModel");

		setValues(wageGroups);
	}

	public void setData(List<BdeLohngruppeDO> wageGroups)
	{
		LogHandler.debug("WageGroupsTableModel.setData()");
		setValues(wageGroups);
	}

	/**
	 * Returns the number of columns in the model. A
	 * <code>JTable</code> uses this method to determine how many columns it
	 * should create and display by default.
	 * 
	 * @return the number of columns in the model
	 * @see #getRowCount()
	 */
	@Override
	public int getColumnCount()
	{
		// Model columns 0 to 5, as handled by getValueAt and defined by the column model.
		return 6;
	}

	/**
	 * Returns false regardless of parameter values.
	 * 
	 * @param rowIndex
	 *            the row whose value is to be queried
	 * @param columnIndex
	 *            the column whose value is to be queried
	 * @return false, no cell is editable
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	/**
	 * Returns an attribute value for the cell at <code>col</code> and
	 * <code>row</code>.
	 * 
	 * @param row
	 *            the row whose value is to be queried
	 * @param col
	 *            the column whose value is to be queried
	 * @return the value Object at the specified cell
	 */
	@Override
	public Object getValueAt(int row, int col)
	{
		// Column 0 returns an icon together with a display text, so the active column can be
		// rendered and sorted as an image.
		BdeLohngruppeDO wageGroup = getRecord(row);
		switch (col)
		{
		case 0:
			if (wageGroup.isActive())
			{
				return new ImageIconData(STATE_ACTIV, resPool.getString(56986), resPool.getString(56986));
			}
			else
			{
				return new ImageIconData(STATE_DEACTIV, resPool.getString(74191), resPool.getString(74191));
			}

		case 1:
			return wageGroup.getLohnNr();

		case 2:
			// The description is wrapped as I18nText with a method reference so the text is read
			// from the record when needed.
			return new I18nText(wageGroup::getLohnBez);
		
		case 3:
			return wageGroup.getMinutenfaktor();
			
		case 4:
			return wageGroup.getCreated();
		
		case 5:
			return new LohngruppeTxtCellMarker(wageGroup.getTxtCode());	
		default:
		}
		// Column indexes outside 0 to 5 yield null.
		return null;
	}

}
