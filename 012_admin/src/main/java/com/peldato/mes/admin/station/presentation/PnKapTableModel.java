/*
 * Presents station records (AdmKapTableData) as a read-only table of 55 columns. Headers come from
 * resPool strings, and getValueAt derives each cell from a record field: epoch-millisecond longs
 * become Date, flags become Boolean, and numeric or char codes become display text through small
 * lookup helpers. Parallel per-column arrays for width, availability, display mode and database
 * column name share the column numbers of the switch in getValueAt, so a column that is added or
 * moved must be changed in all of them together. getKapTableFields folds those arrays into field
 * descriptors, and the getSelected methods map selected row indices back to record values.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.apptoolkit.gui.FlagPropCellEditor;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.mig.AdmKapTableData;
import com.peldato.mes.admin.domain.mig.AdmKapTableField;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.Arrays;
import java.util.Date;

public class PnKapTableModel extends EasyWorksDefaultTableModel<AdmKapTableData> implements Resources.AdmRes {

	private static final long serialVersionUID = -3538970397282609589L;

	// Codes fuer die Auftragsanlage (AUFT_CODE):
	private static final int NO_WO_CREATION = 0;
	private static final int WO_PROD_CREATION = 8888;
	private static final int WO_REP_CREATION = 8901;

	/**
	 * Values of the record's UPLOAD_CHECK field that getUpload_Check turns into text; any other
	 * value is shown as an empty string.
	 */
	private static final int UPLOAD_NO_CHECK = 0;
	private static final int UPLOAD_CHECK_BOM = 1;
	private static final int UPLOAD_CHECK_BOM_AND_LOC = 2;

	/**
	 * A single editor instance is shared by every flag column set up in initColumns, and its two
	 * choices are the strings R and J.
	 */
	private FlagPropCellEditor cbEditor = new FlagPropCellEditor(new String[]{"R", "J"});

	/**
	 * Starts empty and is filled by initColumns; getColumnName treats any index past its end as
	 * missing, so a shorter array passed to setColumns makes those headers null.
	 */
	private String[] columns = new String[0];

	/**
	 * Widths passed to addColumn, one per column index. initColumns reads widths[i] for every
	 * header, so this array needs at least as many entries as there are headers (55 here), or the
	 * loop throws ArrayIndexOutOfBoundsException.
	 */
	private int[] widths = new int[]{ //
			80, 80, 160, 130, 130, 50, 40, 40, 60, 80, //
			80, 80, 80, 110, 110, 80, 70, 90, 40, 90, //
			90, 80, 80, 70, 125, 80, 70, 130, 70, 160, //
			125, 140, 160, 200, 300, 150, 100, 100, 80, 80, //
			80, 80, 130, 130, 130, 80, 130, 50, 80, 80, //
			80, 80, 80, 80, 80};

	// Verfuegbarkeit je Spalte
	private boolean[] IS_AVAILABLE = new boolean[]{false, false, true, false, false, //
		                                      /*5*/ true, false, true, true, true, //
		                                      /*10*/ true, false, false, true, true, //
		                                     /*15*/ false, true, true, true, true, //
	                                             /*20*/ true, true, true, true, true, //
	                                             /*25*/ true, true, true, true, true, //
	                                             /*30*/ true, true, true, true, true, //
	                                             /*35*/ true, true, true, true, true, //
	                                             /*40*/ true, true, true, true, false, //
		/*45*/false, false, false, true, true, //
		/*50*/true, true, true, true, true};

	// Anzeigemodus je Spalte
	private int[] MODES = new int[]{
			2/* KAP_ID */, -1/* KAP_NR */, 0/* KAP_BEZ */, 5/* ANLAUF */, 5/* AUSLAUF */,
			2/* BARCODE */, -1/* LAYER */, 3 /* AKTIV */, 1 /* PPM_WERT */,
			4 /* KST */, 3 /* SEQUENTIELL */, -1 /* ON_LINE */, -1 /* GEN_LOGON */,
			4 /* MA_GRP_NR */, 2 /*GESAMT_FEHLART_CODE*/, -1 /*OPM_STATUS*/,
			3/*REKURSION*/, 2 /*MAX_REK*/, 1/*Q_ZIEL*/, 1/*QZIEL_FRY*/,
			2/*QZIEL_GAB*/, 3/*GAB_VISIBLE*/, 1/*BT_MIN_PROZ*/, 1/*BT_NOM_H*/,
			3/*BT_LEIST_VISIBLE*/, 1/*ERZ_MIN_PROZ*/, 1/*ERZ_NOM_H*/,
			3/*ERZ_LEIST_VISIBLE*/, 2/*MESS_ANZ*/, 2/*MESS_MAX_ERR*/,
			3/*MESS_VISIBLE*/, 4 /*MESSTOOPM*/, 4 /*UPLOAD_SAG_ARTIKEL*/, 4 /*STATUS_RELEVANT*/, 4 /*UPLOAD_CHECK*/,
			4/* AUFT_CODE */, 3/* TR */, 3/* TR_PASSIVE_LICENSE */,
			3/* RM */, 3/* QM */, 3/* EMI_LICENSE */,
			3/* APS_LICENSE */, 3/* MESDVC_LICENSE */, 3/* RECDVC_LICENSE */,
			-1, -1, -1, -1, 3, 3, 3, 3, 3, 3, 3};

	/**
	 * Database column name per table column, read by getKapTableFields; an empty string marks
	 * columns without an entry here, namely indices 0, 1, 11, 12, 15 and 44 to 47.
	 */
	private String[] DB_COLUMNS = new String[]{"", "", BdeKastDO.COLUMN.KAP_BEZ.name(), BdeKastDO.COLUMN.ANLAUF.name(), BdeKastDO.COLUMN.AUSLAUF.name(),
			/*Barcode*/BdeKastDO.COLUMN.BARCODE.name(), BdeKastDO.COLUMN.BAUT_LOET.name(), BdeKastDO.COLUMN.AKTIV.name(), BdeKastDO.COLUMN.PPM_WERT.name(), BdeKastDO.COLUMN.KST_ID.name(),
			/*Sequentiell*/ BdeKastDO.COLUMN.SEQUENTIELL.name(), "", "", /*MaGrpNr */ BdeKastDO.COLUMN.MA_GRP_ID.name(), BdeKastDO.COLUMN.GESAMT_FEHLART_CODE.name(),
			"", /*Rekursion*/BdeKastDO.COLUMN.REKURSION.name(), BdeKastDO.COLUMN.MAX_SEQ.name(), BdeKastDO.COLUMN.Q_ZIEL.name(), BdeKastDO.COLUMN.QZIEL_FRY.name(),
			BdeKastDO.COLUMN.QZIEL_GAB.name(), BdeKastDO.COLUMN.GAB_VISIBLE.name(), BdeKastDO.COLUMN.BT_MIN_PROZ.name(), BdeKastDO.COLUMN.BT_NOM_H.name(),
			BdeKastDO.COLUMN.BT_LEIST_VISIBLE.name(), BdeKastDO.COLUMN.ERZ_MIN_PROZ.name(), BdeKastDO.COLUMN.ERZ_NOM_H.name(), BdeKastDO.COLUMN.ERZ_LEIST_VISIBLE.name(),
			BdeKastDO.COLUMN.MESS_ANZ.name(), BdeKastDO.COLUMN.MESS_MAX_ERR.name(), BdeKastDO.COLUMN.MESS_VISIBLE.name(), BdeKastDO.COLUMN.MESSTOOPM.name(),
			BdeKastDO.COLUMN.UPLOAD_SAG_ARTIKEL.name(), BdeKastDO.COLUMN.STATUS_RELEVANT.name(), BdeKastDO.COLUMN.UPLOAD_CHECK.name(),
			BdeKastDO.COLUMN.AUFT_CODE.name(), BdeKastDO.COLUMN.TR.name(), BdeKastDO.COLUMN.TR_PASSIVE_LICENSE.name(),
			BdeKastDO.COLUMN.RM.name(), BdeKastDO.COLUMN.QM.name(), BdeKastDO.COLUMN.EMI_LICENSE.name(),
			BdeKastDO.COLUMN.APS_LICENSE.name(), BdeKastDO.COLUMN.MESDVC_LICENSE.name(), BdeKastDO.COLUMN.RECDVC_LICENSE.name(),
			"", "", "", "", BdeKastDO.COLUMN.PFDC_LICENSE.name(),
			BdeKastDO.COLUMN.SFAS_LICENSE.name(), BdeKastDO.COLUMN.MSL_LICENSE.name(), BdeKastDO.COLUMN.INTERFACE_LICENSE.name(),
			BdeKastDO.COLUMN.MSG_LICENSE.name(), BdeKastDO.COLUMN.MOLDING_LICENSE.name(),BdeKastDO.COLUMN.MAINTENANCE_LICENSE.name()};


	public PnKapTableModel(final AdmKapTableData[] data) {
		super("PnKapTableModel");
		// Headers and widths are registered first, and only then is the array handed to the
		// inherited setValues as rows.
		initColumns();
		setValues(data);
	}

	private void initColumns() {
		// Header texts are looked up by resource number in display order, so position i here is
		// column i in getValueAt and in the parallel arrays.
		columns = new String[]{resPool.getString(72720), resPool.getString(57421), resPool.getString(57301), resPool.getString(57029),
				resPool.getString(56739), resPool.getString(56715), resPool.getString(56477), resPool.getString(56986),
				resPool.getString(56613), resPool.getString(70356), resPool.getString(56230), resPool.getString(56787),
				resPool.getString(56229), resPool.getString(56766), resPool.getString(57573), resPool.getString(57188),
				resPool.getString(72722), resPool.getString(57716), resPool.getString(72723), resPool.getString(57328),
				resPool.getString(57092), resPool.getString(72725), resPool.getString(57809), resPool.getString(57272),
				resPool.getString(56973), resPool.getString(57707), resPool.getString(57353), resPool.getString(57373),
				resPool.getString(72726), resPool.getString(57246), resPool.getString(57827), resPool.getString(57563),
				resPool.getString(72727), resPool.getString(56985), resPool.getString(57957), resPool.getString(56714),
				resPool.getString(92956), resPool.getString(92946), resPool.getString(92952), resPool.getString(92951),
				resPool.getString(92758), resPool.getString(92759), resPool.getString(92761), resPool.getString(92762),
				resPool.getString(57794), resPool.getString(57862), resPool.getString(56225), resPool.getString(90404),
				resPool.getString(96161), resPool.getString(96160), resPool.getString(96162), resPool.getString(100280),
				resPool.getString(103916), resPool.getString(103971), resPool.getString(107071)};

		// Each header serves as both identifier and visible name and is registered with model
		// index i and widths[i]; after the loop the shared flag editor is attached to the listed
		// columns between 7 and 43.
		for (int i = 0; i < columns.length; i++ ) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}

		// set CellEditor for flag fields
		columnModel.getColumn(7).setCellEditor(cbEditor);
		columnModel.getColumn(10).setCellEditor(cbEditor);
		columnModel.getColumn(17).setCellEditor(cbEditor);
		columnModel.getColumn(21).setCellEditor(cbEditor);
		columnModel.getColumn(24).setCellEditor(cbEditor);
		columnModel.getColumn(27).setCellEditor(cbEditor);
		columnModel.getColumn(30).setCellEditor(cbEditor);
		columnModel.getColumn(31).setCellEditor(cbEditor);
		columnModel.getColumn(32).setCellEditor(cbEditor);
		columnModel.getColumn(36).setCellEditor(cbEditor);
		columnModel.getColumn(37).setCellEditor(cbEditor);
		columnModel.getColumn(38).setCellEditor(cbEditor);
		columnModel.getColumn(39).setCellEditor(cbEditor);
		columnModel.getColumn(41).setCellEditor(cbEditor);
		columnModel.getColumn(42).setCellEditor(cbEditor);
		columnModel.getColumn(43).setCellEditor(cbEditor);
	}

	public void setColumns(final String[] columns) {
		this.columns = columns;
	}

	/**
	 * Returns the header at columnIndex, or logs a warning and returns null when the array is too
	 * short, e.g. index 55 on the default 55-entry array.
	 */
	@Override
	public String getColumnName(final int columnIndex) {
		if (columns.length > columnIndex) {
			return columns[columnIndex];
		}
		LogHandler.warn(this.getClass().getSimpleName() + ".getColumnName::" +  //
				"Array inconsistent, entry for Column:" + columnIndex //
				+ " is missing, total ColumnCount:" + columns.length + ".");
		return null;
	}

	/**
	 * Every cell is reported as not editable, regardless of row or column.
	 */
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}

	/**
	 * Wraps the array as a list for the inherited setValues; a null array is passed on as null
	 * instead of being wrapped.
	 */
	public void setData(final AdmKapTableData[] data) {
		setValues(data == null ? null : Arrays.asList(data));
	}


	/**
	 * Fetches the record for rowIndex and converts one field per column; an index outside 0 to 54
	 * yields a fresh Object rather than an exception.
	 */
	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		final AdmKapTableData kastData = getRecord(rowIndex);

		switch (columnIndex) {
			case 0:
				return Long.valueOf(kastData.KAP_ID);
			case 1:
				return kastData.KAP_NR;
			case 2:
				// The record goes through the translation cache before the label is built, and
				// I18nText receives the getKapBez getter itself rather than a string captured
				// here.
				I18nTranslationCache.translate(kastData);
				return new I18nText(kastData::getKapBez);
			case 3:
				// ANLAUF and AUSLAUF are longs interpreted by new Date(long) as milliseconds since
				// the epoch.
				return new Date(kastData.ANLAUF);
			case 4:
				return new Date(kastData.AUSLAUF);
			case 5:
				return kastData.BARCODE;
			case 6:
				return kastData.LAYER;
			case 7:
				return Boolean.valueOf(kastData.AKTIV);
			case 8:
				return Double.valueOf(kastData.PPM_WERT);
			case 9:
				return new I18nText(kastData::getKstBez);
			case 10:
				return Boolean.valueOf(kastData.SEQUENTIELL);
			case 11:
				return kastData.ON_LINE;
			case 12:
				// Column 12 exposes no record value; every row shows the same masked text.
				return "*****";
			case 13:
				return kastData.MA_GRP_NR;
			case 14:
				// Nummer bevorzugt, sonst Code ausgeben:
				if (!kastData.GESAMT_FEHLART_CODE_NR.isEmpty())
					return kastData.GESAMT_FEHLART_CODE_NR;
				// Reached when GESAMT_FEHLART_CODE_NR is empty, e.g. a record without a number
				// shows its code instead.
				return kastData.GESAMT_FEHLART_CODE;
			case 15:
				return Integer.valueOf(kastData.OPM_STATUS);
			case 16:
				return Boolean.valueOf(kastData.REKURSION);
			case 17:
				return Integer.valueOf(kastData.MAX_REK);
			case 18:
				return Double.valueOf(kastData.Q_ZIEL);
			case 19:
				return Double.valueOf(kastData.QZIEL_FRY);
			case 20:
				return Double.valueOf(kastData.QZIEL_GAB);
			case 21:
				return Boolean.valueOf(kastData.GAB_VISIBLE);
			case 22:
				return Double.valueOf(kastData.BT_MIN_PROZ);
			case 23:
				return Double.valueOf(kastData.BT_NOM_H);
			case 24:
				return Boolean.valueOf(kastData.BT_LEIST_VISIBLE);
			case 25:
				return Double.valueOf(kastData.ERZ_MIN_PROZ);
			case 26:
				return Double.valueOf(kastData.ERZ_NOM_H);
			case 27:
				return Boolean.valueOf(kastData.ERZ_LEIST_VISIBLE);
			case 28:
				return Integer.valueOf(kastData.MESS_ANZ);
			case 29:
				return Integer.valueOf(kastData.MESS_MAX_ERR);
			case 30:
				return Boolean.valueOf(kastData.MESS_VISIBLE);
			case 31:
				return Boolean.valueOf(kastData.MESSTOOPM);
			case 32:
				// Columns 32 to 35 show texts from the lookup helpers below instead of the raw
				// codes.
				return getUploadArtCode(kastData.UPLOAD_SAG_ARTIKEL);
			case 33:
				return getStatus_Relevant(kastData.STATUS_RELEVANT);

			case 34:
				return getUpload_Check(kastData.UPLOAD_CHECK);
			case 35:
				return getAuftCode(kastData.AUFT_CODE);
			case 36:
				return Boolean.valueOf(kastData.IS_TR_LICENSE);
			case 37:
				return Boolean.valueOf(kastData.isTRPassiveLicensed);
			case 38:
				return Boolean.valueOf(kastData.IS_RM_LICENSE);
			case 39:
				return Boolean.valueOf(kastData.IS_QM_LICENSE);
			case 40:
				return Boolean.valueOf(kastData.isEMILicensed);
			case 41:
				return Boolean.valueOf(kastData.isAPSLicensed);
			case 42:
				return Boolean.valueOf(kastData.isMESDeviceLicensed);
			case 43:
				return Boolean.valueOf(kastData.isReceivingDeviceLicensed);
			case 44:
				// Column 46 must stay a Date built from STAMP, because getSelectedStamps casts it
				// back to read the time.
				return new Date(kastData.CREATED);
			case 45:
				return new PersonCellMarker(kastData.USER_ID);
			case 46:
				return new Date(kastData.STAMP);
			case 47:
				// The marker bundles the station attribute type with the record's id, name and
				// hasAttributes flag.
				return new AttributeCellMarker(MesAttributeType.STATION, kastData.KAP_ID, kastData.KAP_BEZ, kastData.hasAttributes);
			case 48:
				return Boolean.valueOf(kastData.isPFDCLicensed);
			case 49:
				return Boolean.valueOf(kastData.isSFASLicensed);
			case 50:
				return Boolean.valueOf(kastData.isMSLLicensed);
			case 51:
				return Boolean.valueOf(kastData.isGenericDataInterfaceLicensed);
			case 52:
				return Boolean.valueOf(kastData.isMSGLicensed);
			case 53:
				return Boolean.valueOf(kastData.isMoldingLicensed);
			case 54:
				return Boolean.valueOf(kastData.isMaintenanceLicensed);
			default:
				return new Object();
		}
	}

	/**
	 * Maps the upload check mode to text: 0, 1 and 2 select their resource strings, and any other
	 * value gives an empty string.
	 */
	private String getUpload_Check(final int expr) {
		switch (expr) {
			case UPLOAD_NO_CHECK:
				return resPool.getString(56880);
			case UPLOAD_CHECK_BOM:
				return resPool.getString(57394);
			case UPLOAD_CHECK_BOM_AND_LOC:
				return resPool.getString(57938);
			default:
				return "";
		}
	}

	/**
	 * J and U select their own texts; every other character, including a blank, falls through to
	 * the last resource string.
	 */
	private String getStatus_Relevant(final char arttype) {
		if (arttype == 'J') {
			return resPool.getString(57449);
		}
		if (arttype == 'U') {
			return resPool.getString(57967);
		}
		return resPool.getString(57804);
	}

	/**
	 * Only the three AUFT_CODE values defined above have text, e.g. 8888 selects the
	 * WO_PROD_CREATION branch, while 5 returns an empty string.
	 */
	private String getAuftCode(final int expr) {
		switch (expr) {
			case NO_WO_CREATION:
				return resPool.getString(56299);
			case WO_PROD_CREATION:
				return resPool.getString(56918);
			case WO_REP_CREATION:
				return resPool.getString(57386);
			default:
				return "";
		}
	}

	/**
	 * Chooses one of two resource texts by the UPLOAD_SAG_ARTIKEL flag.
	 */
	private String getUploadArtCode(final boolean sagArt) {
		if (sagArt) {
			return resPool.getString(57699);
		} else {
			return resPool.getString(57701);
		}
	}


	/**
	 * Builds one descriptor per current column with its header, availability, display mode and
	 * database column name; a missing array entry is logged and replaced by a default instead of
	 * failing.
	 */
	public AdmKapTableField[] getKapTableFields() {
		final int colCnt = this.getColumnCount();
		AdmKapTableField[] ret = new AdmKapTableField[colCnt];
		for (int i = 0; i < colCnt; i++ ) {
			AdmKapTableField field = new AdmKapTableField();
			field.bez = this.getColumnName(i);
			// Columns past the end of IS_AVAILABLE are treated as unavailable.
			if (IS_AVAILABLE.length > i) {
				field.available = IS_AVAILABLE[i];
			} else {
				LogHandler.warn(this.getClass().getSimpleName() + ".getKapTableFields::" +  //
						"IS_AVAILABLE Array inconsistent, entry for ColumnId:" + i //
						+ " is missing, total ColumnCount:" + colCnt + ". FieldDesc:" + field.bez);
				field.available = false;
			}
			// When MODES has no entry, -1 is used as display mode, the same value several listed
			// columns already carry.
			if (MODES.length > i) {
				field.displayMode = MODES[i];
			} else {
				LogHandler.warn(this.getClass().getSimpleName() + ".getKapTableFields::" +  //
						"MODES Array inconsistent, entry for ColumnId:" + i //
						+ " is missing, total ColumnCount:" + colCnt + ". FieldDesc:" + field.bez);
				field.displayMode = -1;
			}
			if (DB_COLUMNS.length > i) {
				field.colBez = DB_COLUMNS[i];
			} else {
				LogHandler.warn(this.getClass().getSimpleName() + ".getKapTableFields::" +  //
						"DB_COLUMNS Array inconsistent, entry for ColumnId:" + i //
						+ " is missing, total ColumnCount:" + colCnt + ". FieldDesc:" + field.bez);
				// Without a DB_COLUMNS entry the visible header text is used as colBez.
				field.colBez = field.bez;
			}
			ret[i] = field;
		}
		return ret;
	}



	/**
	 * Liefert die KapIds für die selektierten Zeilen
	 **/
	public long[] getSelectedKapIds(final int[] selectedRows) {
		// Each id is read through getValueAt column 0, which returns a Long built from KAP_ID, so
		// the cast holds for any valid row.
		final long[] ret = new long[selectedRows.length];
		for (int i = 0; i < selectedRows.length; i++ ) {
			ret[i] = ((Long) getValueAt(selectedRows[i], 0)).longValue();
		}
		return ret;
	}

	/**
	 * Liefert die FileIds für die selektierten Zeilen
	 **/
	public long[] getSelectedFileIds(final int[] selectedRows) {
		final long[] ret = new long[selectedRows.length];
		for (int i = 0; i < selectedRows.length; i++ ) {
			// FILE_ID_KON has no column of its own, so it is read from the record directly.
			ret[i] = getRecord(selectedRows[i]).FILE_ID_KON;
		}
		return ret;
	}

	/**
	 * Liefert die Zeitstempel für die selektierten Zeilen
	 **/
	public long[] getSelectedStamps(final int[] selectedRows) {
		final long[] ret = new long[selectedRows.length];
		for (int i = 0; i < selectedRows.length; i++ ) {
			// Column 46 returns new Date(STAMP), so getTime gives back the original STAMP
			// millisecond value.
			ret[i] = ((Date) getValueAt(selectedRows[i], 46)).getTime();
		}
		return ret;
	}

	public String[] getSelectedModes(final int[] selectedRows) {
		final String[] ret = new String[selectedRows.length];
		for (int i = 0; i < selectedRows.length; i++ ) {
			// Every selected row gets the same mode T; the row contents are not consulted.
			ret[i] = "T";
		}
		return ret;
	}

}
