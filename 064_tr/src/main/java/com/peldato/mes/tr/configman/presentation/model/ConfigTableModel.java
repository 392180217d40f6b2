/*
 * Adapts an array of SnrMergeDaten records to a seven-column table with one row per record: a
 * status icon, serial number, translated description, article number, an editable version combo,
 * info and install date. Records go to the translation cache whenever they are set.
 * setSnrMergeDaten also fires a full data-change event so views reload. Column titles come from
 * the resource pool at construction.
 */
package com.peldato.mes.tr.configman.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboListData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConfigTableModel extends EasyWorksDefaultTableModel
{

	private static final long serialVersionUID = 3352555322306408219L;

	/**
	 * These are fallback titles. widths must stay index-parallel to columns, because the
	 * constructor pairs them by index.
	 */
	private String[] columns = { " ", "SerienNr", "Bezeichnung", "Artikelnr.", "Vers.", "Info", "Einbaudatum" };

	private int[] widths = { 18, 120, 150, 120, 40, 80, 120 };
	private SnrMergeDaten[] snrMergeData;

	public ConfigTableModel( final SnrMergeDaten[] snrMergeDaten )
	{
		super("ConfigTableModel");
		I18nTranslationCache.translate( snrMergeDaten );
		this.snrMergeData = snrMergeDaten;

		try
		{
			// The array is replaced only after every lookup succeeds. If one throws, the defaults
			// stay, and the catch also skips the addColumn loop, so no columns are registered.
			columns = new String[] { "", ResourcePool.getInstance().getString( 65723 ),
					ResourcePool.getInstance().getString( 65153 ),
					ResourcePool.getInstance().getString( 65033 ),
					ResourcePool.getInstance().getString( 66027 ),
					ResourcePool.getInstance().getString( 66058 ),
					ResourcePool.getInstance().getString( 66071 ) };

			for (int i = 0; i < columns.length; ++i)
				addColumn( columns[i], columns[i], i, widths[i] );

		}
		catch (Exception e)
		{
			LogHandler.error( "Resouce-File unvollständig: " + e.getMessage() );
		}
	}

	public void setColumns( final String[] columns )
	{
		this.columns = columns;
	}

	public SnrMergeDaten[] getSnrMergeDaten()
	{
		return this.snrMergeData;
	}

	public void setSnrMergeDaten( final SnrMergeDaten[] newData )
	{
		I18nTranslationCache.translate( newData );
		snrMergeData = newData;
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount()
	{
		return columns.length;
	}

	@Override
	public int getRowCount()
	{
		// The data array must be non-null. It is set in the constructor and by setSnrMergeDaten.
		return snrMergeData.length;
	}

	@Override
	public String getColumnName( final int columnIndex )
	{
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable( final int rowIndex, final int columnIndex )
	{
		// Only the version column (4) is editable, to match the combo list data that getValueAt
		// returns for it.
		if ( columnIndex == 4 )
			return true;
		return false;
	}

	@Override
	public Object getValueAt( final int rowIndex, final int columnIndex )
	{
		switch (columnIndex)
		{
		case 0:
			// Row 0 always gets its own icon. Other rows show one of two icons depending on
			// whether the serial number is non-empty. For example, records built from a
			// bill-of-materials header carry "" and get the second icon.
			if ( rowIndex == 0 )
			{
				return new ImageIconData(
						ResourcePool.getInstance().getImageIcon( 73838 ),
						"",
						ResourcePool.getInstance().getMessage( 65789 ) );
			}
			else
			{
				if ( snrMergeData[rowIndex].getSerienNr().length() > 0 )
				{
					return new ImageIconData(
							ResourcePool.getInstance().getImageIcon( 74391 ),
							"",
							ResourcePool.getInstance().getMessage( 65099 ) );
				}
				else
				{
					return new ImageIconData(
							ResourcePool.getInstance().getImageIcon( 74392 ),
							"",
							ResourcePool.getInstance().getMessage( 84532 ) );
				}
			}

		case 1:
			return trimValue(snrMergeData[rowIndex].getSerienNr());

		case 2:
			// Passes the getArtBez method itself, so the cell decides later whether the translated
			// or the plain description is shown.
			return new I18nText( snrMergeData[rowIndex]::getArtBez );

		case 3:
			return new ArtikelCellMarker( trimValue(snrMergeData[rowIndex].getArtikelNr()),  MesContext.instance().getWerkId());

		case 4:
			return getBomVersList( snrMergeData[rowIndex].getBomVers() );

		case 5:
			return trimValue(snrMergeData[rowIndex].getInfo());

		case 6:
			// -1 is the record's default merge date and is shown as "-". Any other value is taken
			// as epoch milliseconds.
			if ( snrMergeData[rowIndex].getMergeDate() == -1 )
			{
				return "-";
			}
			else
			{
				return new Date( snrMergeData[rowIndex].getMergeDate() );
			}

			default:
				ResourcePool.getInstance().getImageIcon( 67128 );
				return new Object();
		}
	}

	@Override
	public Object getRecord(final int row)
	{
		return snrMergeData[row];
	}

	/**
	 * Copies the version strings, such as "3-1", into a list in the same order for the combo cell.
	 */
	private EasyWorksDefaultComboListData getBomVersList( final String[] bomVers )
	{
		List<String> list = new ArrayList<>();
		for (int i = 0; i < bomVers.length; ++i)
		{
			list.add( bomVers[i] );
		}
		return new EasyWorksDefaultComboListData( list );
	}

}
