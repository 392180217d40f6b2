package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloPmLogDO;
import com.peldato.mes.core.domain.entity.GloPmLogWithGloPmRefAndBdeKastJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * The control class for the equipment {@code JTable}.
 * 
 */
public class EquipAdminSetupTableModel extends EasyWorksDefaultTableModel
{

	// Generated fields

	private static final long serialVersionUID = 7260851220148145269L;

	// Member variables

	private List<GloPmLogWithGloPmRefAndBdeKastJoinObject> jol;

	// Constructors and destructors

	/**
	 * Creates an instance of equipment table model.
	 * 
	 * @param jol
	 *            the java obj list
	 */
	public EquipAdminSetupTableModel(List<GloPmLogWithGloPmRefAndBdeKastJoinObject> jol)
	{
		super(EquipAdminSetupTableModel.class.getSimpleName());
		LogHandler.debug("Calling EquipAdminSetupTableModel");
		this.jol = jol;
		if (jol != null)
		{
			// Kast names are translated up front so the table does not trigger lookups on its own
			// when rendering.
			I18nTranslationCache.translate(jol, i -> i.getbdeKastDO());
		}
	}

	// Methods
	public void setData(final List<GloPmLogWithGloPmRefAndBdeKastJoinObject> list)
	{
		LogHandler.debug("EquipAdminSetupTableModel.setData()");
		if (list != null)
		{
			I18nTranslationCache.translate(list, i -> i.getbdeKastDO());

		}
		// Null is accepted and shows an empty table, since getRowCount treats a null list as zero
		// rows.
		jol = list;
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount()
	{
		// Must stay in step with the four columns of the column model and the cases in getValueAt.
		return 4;
	}

	@Override
	public int getRowCount()
	{
		int result = 0;

		if (jol != null)
		{
			result = jol.size();
		}

		return result;
	}

	/**
	 * Checks a cell for beeing editable.
	 * 
	 * @param rowIndex
	 *            the row to be checked
	 * @param columnIndex
	 *            the column to be checked
	 * @return <code>true</code> if the cell is editable, otherwise
	 *         <code>false</code>
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	/**
	 * Gets the setup record at a specific row.
	 * 
	 * @param row
	 *            the row with the corresponding setup
	 * @return the data at the given row
	 */
	@Override
	public GloPmLogWithGloPmRefAndBdeKastJoinObject getRecord(int row)
	{

		// Row -1 means no selection. This check still fails if no list was set, because jol would
		// be null.
		if ((row == -1) || (row >= jol.size()))
		{
			return null;
		}

		return jol.get(row);

	}

	/**
	 * Generates a user interface string.
	 * 
	 * @param row
	 *            the row number of interest
	 * @param col
	 *            the column number of interest
	 */
	@Override
	public Object getValueAt(int row, int col)
	{

		// Assumes every join row has both a log and a kast object; a null one fails on the calls
		// below.
		GloPmLogWithGloPmRefAndBdeKastJoinObject setupDo = jol.get(row);
		GloPmLogDO pmLogDo = setupDo.getGloPmLogDO();
		BdeKastDO kastDo = setupDo.getbdeKastDO();

		switch (col)
		{
			case 0:
				return kastDo.getKapNr();

			case 1:
				I18nTranslationCache.translate(kastDo);
				// The text is looked up when it is shown, so it reflects the translation made on
				// the line above.
				return new I18nText(kastDo::getKapBez);
			case 2:
				return pmLogDo.getAnlauf();
			case 3:
				return pmLogDo.getAuslauf();

			default:
				return "";
		}

	}

}
