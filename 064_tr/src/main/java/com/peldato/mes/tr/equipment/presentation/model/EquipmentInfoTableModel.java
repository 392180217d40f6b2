/*
 * Supplies a read-only table model of equipment rows whose column headings, widths and cell values
 * depend on a PM class mode given once at construction. The constructor picks resource text ids
 * for the mode and builds nine base columns. For any mode other than 1 it appends three more, then
 * registers each column with addColumn. Rows are EquipmentSnrTableData records held by the base
 * model through setEquipmentDaten. getValueAt turns one record field per column into a display
 * value, such as plain values, a cell renderer, an I18nText, or one of two inner MDA cell markers
 * that build a root key on request from the row's keys and MesContext.
 */
package com.peldato.mes.tr.equipment.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.equipment.EquipmentCellRenderer;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Arrays;
import java.util.List;

/**
 * Tabellenmodell fuer Equipmentinformationen. <br><br>
 */
public class EquipmentInfoTableModel extends EasyWorksDefaultTableModel<EquipmentSnrTableData>
{

	private static final long serialVersionUID = 5184778317657762376L;

//	pm class modes
	private static final int EQUIPMENT		= 1;
	private static final int CARRIER		= 1;
	private static final int CAVITY         = 2;

	/**
	 * Column heading texts; their length is the column count, and index i matches case i in
	 * getValueAt and widths[i].
	 */
	private String[] columns;
	/**
	 * Preferred widths, parallel to columns; only read while the constructor registers the
	 * columns.
	 */
	private int[] widths;

	/**
	 * Decides which columns exist: the value 1 (EQUIPMENT) yields nine columns, any other value
	 * twelve.
	 */
	private int pmClassMode = EQUIPMENT;

	/**
	 * Konstruktor mit dem PM-Klassenmodus, der die Spaltentexte bestimmt. <br><br>
	 */
	public EquipmentInfoTableModel(int aPmClassMode)
	{
		super("EquipmentInfoTableModel");
		// Resource ids for the headings that change with the mode; these defaults are kept for any
		// mode other than 1 and 2.
		int equipPmNo = 73033;
		int equipPmNoExt = 73319;
		int equipTableDesc = 73218;
		int selectcriteraFrom = 65871;
		int selectcriteraTo = 65905;
		int setupPosition = 82129;
		
		pmClassMode = aPmClassMode;

		// Mode 1 swaps the number, description and validity headings; setupPosition keeps its
		// default because mode 1 adds no setup column.
		if (pmClassMode == 1)
		{
			equipPmNo = 100211;
			equipPmNoExt = 100212;
			equipTableDesc = 100213;
			selectcriteraFrom = 57029;
			selectcriteraTo = 56739;
		}
		
		// Mode 2 keeps the default validity ids and changes the number, description and setup
		// position headings.
		if (pmClassMode == 2)
		{
			equipPmNo = 103741;
			equipPmNoExt = 103742;
			equipTableDesc = 103809;
			selectcriteraFrom = 65871;
			selectcriteraTo = 65905;
			setupPosition = 103906;
		}
		
		// Headings for what getValueAt returns at indices 0 to 8: number renderer, external
		// number, description, state, valid from, valid to, the two MDA markers and store.
		columns =
			new String[] {
				resPool.getString(equipPmNo),
				resPool.getString(equipPmNoExt),
				resPool.getString(equipTableDesc),
				resPool.getString(73217),
				resPool.getString(selectcriteraFrom),
				resPool.getString(selectcriteraTo),
				resPool.getString(70423),
				resPool.getString(79792),
				resPool.getString(62031)
		};

		widths =
			new int[] {
			100,
			120,
			120,
			120,
			120,
			120,
			60,
			60,
			150
		};
		
		// For mode 2, for example, both arrays grow from 9 to 12 entries; indices 9, 10 and 11 get
		// widths 100, 120 and 100 and match the kapNr, kapBez and setup position cases in
		// getValueAt.
		if (pmClassMode != EQUIPMENT)
		{
			// erweitere um zusätzliche Spalten
			int[] tempWidths = Arrays.copyOf(widths, widths.length + 3);
			
			tempWidths[tempWidths.length-3] = 100;
			tempWidths[tempWidths.length-2] = 120;
			tempWidths[tempWidths.length-1] = 100;
			
			widths = tempWidths;
			
			// columns still holds nine entries here, so getColumnCount plus 3 gives the same
			// length 12 as the widths array.
			String[] tempColumns = Arrays.copyOf(columns, getColumnCount() + 3);
			
			tempColumns[tempColumns.length-3] = resPool.getString(65201);
			tempColumns[tempColumns.length-2] = resPool.getString(65812);
			tempColumns[tempColumns.length-1] = resPool.getString(setupPosition);
			
			columns = tempColumns;
		}

		for (int i = 0; i < columns.length; i++)
		{
			// Appending the index to the heading gives each column a distinct identifier even if
			// two resource texts are equal.
			addColumn(columns[i]+i, columns[i], i, widths[i]);
		}

	}

	/**
	 * Setzt die interne Spaltenliste.
	 * @param columns
	 */
	public void setColumns(String[] columns)
	{
		// Replaces the array read by getColumnCount and getColumnName; nothing here calls
		// addColumn again or changes widths.
		this.columns = columns;
	}


	@Override
	public int getColumnCount()
	{
		return columns.length;
	}

	@Override
	public String getColumnName(int columnIndex)
	{
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Every cell is read-only, whatever the mode.
		return false;
	}

	/**
	 * Liefert getValues() zurueck.
	 * @return Das Feld {@code (List<EquipmentSnrTableData>) values}.
	 */
	public List<EquipmentSnrTableData> getEquipmentDaten()
	{
		// Unchecked cast of the base model's list; it holds whatever setEquipmentDaten stored.
		return (List<EquipmentSnrTableData>) getValues();
	}

	/**
	 * Setzt die Tabellendaten.
	 * @param equipmentDaten
	 */
	public void setEquipmentDaten (List<EquipmentSnrTableData> equipmentDaten)
	{
		setValues(equipmentDaten);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		EquipmentSnrTableData data = getRecord(rowIndex);
		if (data != null)
		{
			switch (columnIndex)
			{
			case 0:
				return new EquipmentCellRenderer (data.getPmNr(), data.getPmId(), MesContext.instance().getFrame());
			case 1:
				return trimValue(data.getPmNrExt());
			case 2:
				// The record is passed to the translation cache before its description getter is
				// wrapped in an I18nText; column 10 does the same for kapBez.
				I18nTranslationCache.translate(data);
				return new I18nText(data::getPmDesc);
			case 3:
				return EquipmentStateEnum.getEnumForId(data.getPmState()).toString();
			case 4:
				return data.getValidFrom ();
			case 5:
				return data.getValidTo ();
			case 6:
				// Column 6 keys the MDA view by PM id and object id with the PM element count;
				// column 7 keys it by PM number and index with the index count.
				return new PmRefMDACellMarker( data.getPartNo(), data.getPmNrExt(), data.getPmNr(), data.getPmId(), data.getPmObjectId(), data.getPmMdaElementCount());
			case 7:
				return new PmRefIndexMDACellMarker( data.getPartNo(), data.getPmNrExt(), data.getPmNr(), data.getPmIndex(), data.getPmObjectId(), data.getPmMdaElementCountIndex());
			case 8:
				return data.getStore();
			default:
				// Columns 9 to 11 exist only outside mode 1; in mode 1 any index past 8 reaches
				// the placeholder below.
				if (pmClassMode != EQUIPMENT)
				{
					switch (columnIndex)
					{
					case 9:
						return data.getKapNr();
					case 10:
						I18nTranslationCache.translate(data);
						return new I18nText(data::getKapBez);
					case 11:
						return data.getSetupPosition();
					default:
						break;
					}
				}
			}
		}
		// A fresh Object is returned for a null record or an index without a case, so this method
		// never returns null.
		return new Object();
	}

	/**
	 * Cell value for column 6: stores the row's keys and builds a new MDARootKeyInfo from the
	 * equipment header each time getRootKeyInfo is called.
	 */
	class PmRefMDACellMarker extends MDACellMarker
	{

		String partno;
		String pmRefNrExt;
		String pmRefNr;
		long pmRefId;
		long object_id;

		public PmRefMDACellMarker(String partno, String pmRefNrExt, String pmRefNr, long pmRefId, long object_id, int mdaElementCount)
		{
			// MODE_VIEW and the element count go to MDACellMarker; the fields below are only read
			// by getRootKeyInfo.
			super(MDAElementChooser.MODE_VIEW, mdaElementCount);
			this.partno = partno;
			this.pmRefNrExt = pmRefNrExt;
			this.pmRefNr = pmRefNr;
			this.pmRefId = pmRefId;
			this.object_id = object_id;

			this.partno = partno;
		}

		public MDARootKeyInfo getRootKeyInfo()
		{
			MDARootKeyInfo rki = new MDARootKeyInfo();
			rki.setEquipmentNrExt(pmRefNrExt);
			rki.setArtNr(partno);
			rki.setEquipmentNr(pmRefNr);
			// The id is read from MesContext at call time, not stored with the row.
			rki.fromEquipmentHeader( MesContext.instance().getWerkId(), pmRefId, object_id);

			return rki;
		}

		@Override
		public long getWerkId() {
			return MesContext.instance().getWerkId();
		}

	}

	/**
	 * Cell value for column 7: like PmRefMDACellMarker, but keyed by PM number and index instead
	 * of PM id.
	 */
	class PmRefIndexMDACellMarker extends MDACellMarker
	{

		String partno;
		String pmRefNrExt;
		String pmRefNr;
		String pmRefIndex;
		long object_id;

		public PmRefIndexMDACellMarker(String partno, String pmRefNrExt, String pmRefNr, String pmRefIndex, long object_id, int mdaElementCountIndex)
		{
			super(MDAElementChooser.MODE_VIEW, mdaElementCountIndex);
			this.partno = partno;
			this.pmRefNrExt = pmRefNrExt;
			this.pmRefNr = pmRefNr;
			this.object_id = object_id;
			this.pmRefIndex = pmRefIndex;

			this.partno = partno;
		}

		public MDARootKeyInfo getRootKeyInfo()
		{
			MDARootKeyInfo rki = new MDARootKeyInfo();
			rki.setEquipmentNrExt(pmRefNrExt);
			rki.setArtNr(partno);
			rki.setEquipmentNr(pmRefNr);
			rki.fromEquipmentIndex( MesContext.instance().getWerkId(), pmRefNr, pmRefIndex, object_id);
			// Needs getParent() to return non-null after fromEquipmentIndex, since the PM number
			// is also written to the parent key info.
			rki.getParent().setPmNr(pmRefNr);

			return rki;
		}

		@Override
		public long getWerkId() {
			return MesContext.instance().getWerkId();
		}

	}
}
