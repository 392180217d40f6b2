/*
 * Read-only table model that lists CsChargeInfoExtStruct rows in fourteen columns. The constructor
 * looks up the header texts in resPool, and createColumnModel2 registers them with their widths.
 * getValueAt turns each struct into a cell value, which is a trimmed string, a Date built from a
 * long timestamp, or a marker object (state, article, lock, MSL) carrying the fields a renderer
 * needs. setData swaps the backing array and fires a data-changed event, and getRecord and
 * getArtikelStamm return the current array or one element of it.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.mes.gui.msl.presentation.view.MslCellMarker;
import com.peldato.mes.ml.domain.mig.CsChargeInfoExtStruct;

import java.util.Date;

/**
 * the data comes from the class
 * com.peldato.mes.ml.domain.mig.CsChargeInfoExtStruct : csChargeInfo
 */
public class MatChargeInfoTableModel extends EasyWorksDefaultTableModel 
                                                                 {

	private static final long serialVersionUID = -1427199581810373143L;

	// Artikelstamm
	private CsChargeInfoExtStruct[] artikelStamm;
	// Tabellenspalten
	private String[] columns = { "chargeNr", "chargeBez", "GEBINDE", "DateCode", "Komp-Sachnr", "Hersteller",
			"erste Nutzung", "verbraucht(leer)", "Klassifizierung", "Verfallsdatum", "Verfallsdatum (max.)",
			"Sperrhistorie", "MSL" };
	// Tabellenbreiten
	private int[] widths = { 100, 150, 150, 100, 80, 150, 150, 150, 150, 100, 100, 100, 80, 80 };

	public MatChargeInfoTableModel(CsChargeInfoExtStruct[] artikelStamm) {
		super("MatChargeInfoTableModel");
		// Stored as given; unlike setData, null is not replaced by an empty array here.
		this.artikelStamm = artikelStamm;
		// Tabellenspaltentitel der Spaltennamen
		columns = new String[14];
		columns[0] = resPool.getString(65039);
		columns[1] = resPool.getString(65219);
		columns[2] = resPool.getString(65133);
		columns[3] = resPool.getString(65368);
		columns[4] = resPool.getString(65093);
		columns[5] = resPool.getString(65834);
		columns[6] = resPool.getString(65355);
		columns[7] = resPool.getString(65796);
		columns[8] = resPool.getString(65751);
		columns[9] = resPool.getString(71414);
		columns[10] = resPool.getString(62779);
		columns[11] = resPool.getString(99517);
		columns[12] = resPool.getString(67500);
		columns[13] = resPool.getString(85139);
		// Must run after columns is filled, since it registers whatever the array holds at that
		// moment.
		this.createColumnModel2();
	}

	/**
	 * Erzeuge das ColumnModel
	 */
	public void createColumnModel2() {
		// Pairs columns[i] with widths[i] and uses each header as both display name and key.
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	/**
	 * Setze die Artikelstammdaten und aktualisiere die Tabelle
	 * 
	 * @param artikelStammDaten
	 *            Artikelstammdaten
	 */
	public void setData(CsChargeInfoExtStruct[] artikelStammDaten) {
		// Null becomes an empty array, so getRowCount returns 0.
		if (artikelStammDaten == null) {
			artikelStammDaten = new CsChargeInfoExtStruct[0];
		}
		this.artikelStamm = artikelStammDaten;
		fireTableDataChanged();
	}

	@Override
	public Object getRecord(int row) {
		return this.artikelStamm[row];
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	/**
	 * Gebe die Artikelstammdaten zurück
	 * 
	 * @return Artikelstammdaten
	 */
	public CsChargeInfoExtStruct[] getArtikelStamm() {
		return this.artikelStamm;
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public int getRowCount() {
		return artikelStamm.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case (0):
			// Column 0 builds a state marker from the lot's STATE and CS_CHARGE_EXT.
			return new ContStateCellMarker(artikelStamm[rowIndex].csChargeInfo.STATE, artikelStamm[rowIndex].csChargeInfo.CS_CHARGE_EXT);
		case (1):
			return trimValue(artikelStamm[rowIndex].csChargeInfo.CS_CHARGE_BEZ);
		case (2):
			// Column 2 uses the three-argument marker with the container fields bea_status,
			// snr_mat_ext and snrType instead of the lot fields.
			return new ContStateCellMarker(artikelStamm[rowIndex].bea_status, artikelStamm[rowIndex].snr_mat_ext, artikelStamm[rowIndex].snrType);
		case (3):
			return trimValue(artikelStamm[rowIndex].csChargeInfo.DATE_CODE);
		case (4):
			// The trimmed part number is paired with MesContext's getWerkId().
			final ArtikelCellMarker cell = new ArtikelCellMarker(trimValue(artikelStamm[rowIndex].csChargeInfo.partInfo.part_nr), MesContext.instance().getWerkId());
			return cell;
		case (5):
			// Code and name are joined with two spaces, and a null name adds nothing, so code "A1"
			// with no name gives "A1  " before trimValue.
			return trimValue(artikelStamm[rowIndex].csChargeInfo.hersInfo.code + "  "
					+ (artikelStamm[rowIndex].csChargeInfo.hersInfo.name == null ? "" : artikelStamm[rowIndex].csChargeInfo.hersInfo.name));
		case (6):
			// STARTED, ENDED, CS_STARTED and expirationDate are read as epoch milliseconds and
			// wrapped in a new Date on every call.
			return new Date(artikelStamm[rowIndex].csChargeInfo.STARTED);
		case (7):
			return new Date(artikelStamm[rowIndex].csChargeInfo.ENDED);
		case (8):
			return new Date(artikelStamm[rowIndex].csChargeInfo.CS_STARTED);
		case (9):
			return trimValue(artikelStamm[rowIndex].csChargeInfo.CLASSIFICATION);
		case (10):
			return new Date(artikelStamm[rowIndex].expirationDate);
		case (11):
			// Returned as stored, without conversion to Date.
			return artikelStamm[rowIndex].expirationDateFinal;
		case (12):
			// Carries the lock state, the lot id, the external id and ObjectType.LOT, so the
			// marker knows which object it refers to.
			return new ContainerLockCellMarker(artikelStamm[rowIndex].lockState ,artikelStamm[rowIndex].csChargeInfo.CS_CHARGE_ID, artikelStamm[rowIndex].csChargeInfo.CS_CHARGE_EXT, ObjectType.LOT);
		case (13):
			// Counts as true only when has_Msl equals 1; any other value, such as 0 or 2, gives
			// false.
			final boolean hasMsl = artikelStamm[rowIndex].has_Msl == 1;
			final long snrMatId = artikelStamm[rowIndex].snr_mat_id;
			// Passes the frame from MesContext, the external id and snr_mat_id in MATERIAL_BIN
			// mode.
			return new MslCellMarker(MesContext.instance().getFrame(), hasMsl, artikelStamm[rowIndex].snr_mat_ext, snrMatId, MslCellMarker.Mode.MATERIAL_BIN);

		// Unknown column indexes return a blank placeholder object.
		default:
			return new Object();
		}
	}

}
