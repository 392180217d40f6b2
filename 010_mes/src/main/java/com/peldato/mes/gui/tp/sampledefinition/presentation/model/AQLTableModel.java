/*
 * Backs the grid of AQL quantity rows in the AQL dialog: each row has a quantity range, a code
 * letter, three sample sizes and first- and second-stage accept/refuse numbers for each of them.
 * Edits arrive through setValueAt, which writes the typed value into the row object and asks the
 * dialog to re-check durations when a quantity bound changes. getValueAt reads values back and
 * checks them as it goes: a value that breaks a rule is wrapped in an invalid-coloured ColorValue
 * with a message, and the row's error flag is set. The hide methods switch columns on and off by
 * fixed position, so the column order in myInitColumns must match the indices used there and in
 * both switch statements.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.model;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloAqlHeadDO;
import com.peldato.mes.core.domain.entity.GloAqlQtyItemDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.AQLDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourceString;

public class AQLTableModel extends MesDefaultTableModel<GloAqlQtyItemDO> {

	/**
	 * Decides editability: EDIT and NEW open every cell, any other mode defers to the base model.
	 */
	private ViewMode viewMode;
	/**
	 * Owning dialog; supplies the inspection-mode combo read in getValueAt and the duration check
	 * run after quantity edits.
	 */
	private AQLDialog main;

	public AQLTableModel(AQLDialog mainDialog, ViewMode aViewMode) {
		super("AQLTableModel");
		this.main = mainDialog;
		this.viewMode = aViewMode;
		myInitColumns();
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (viewMode.equals(ViewMode.EDIT) || viewMode.equals(ViewMode.NEW)) {
			return true;
		}
		return super.isCellEditable(rowIndex, columnIndex);
	}
	
	/** Init all columns. */
	public void myInitColumns() {
		super.initColumns();
		int i = 0;
		// Each id is its prefix followed by the index, e.g. "00", "11", "1010", while positions
		// run 0 to 17; getValueAt, setValueAt and the hide methods all rely on these positions.
		addColumn("0" + i, new ResourceString(83313), i++, 50);
		addColumn("1" + i, new ResourceString(83314), i++, 50);
		addColumn("2" + i, new ResourceString(83355), i++, 50);
		addColumn("3" + i, new ResourceString(83483), i++, 50);
		addColumn("4" + i, new ResourceString(83315), i++, 50);
		addColumn("5" + i, new ResourceString(83484), i++, 50);
		addColumn("6" + i, new ResourceString(83316), i++, 50);
		addColumn("7" + i, new ResourceString(83321), i++, 50);
		addColumn("8" + i, new ResourceString(83317), i++, 50);
		addColumn("9" + i, new ResourceString(83320), i++, 50);
		addColumn("10" + i, new ResourceString(83318), i++, 50);
		addColumn("11" + i, new ResourceString(83319), i++, 50);
		addColumn("12" + i, new ResourceString(83327), i++, 50);
		addColumn("13" + i, new ResourceString(83322), i++, 50);
		addColumn("14" + i, new ResourceString(83326), i++, 50);
		addColumn("15" + i, new ResourceString(83323), i++, 50);
		addColumn("16" + i, new ResourceString(83325), i++, 50);
		addColumn("17" + i, new ResourceString(83324), i++, 50);
	}
	
	/**
	 * Column für Double Inspektion ausblenden / anzeigen
	 * 
	 * @param aAqlinspectionmode
	 */
	public void hideColumns(GloAqlHeadDO.AQLINSPECTIONMODE aAqlinspectionmode, boolean reducedSelected, boolean tightenedSelected) {
		// Single inspection hides the six second-stage columns 12 to 17, while any other mode
		// shows them. The reduced and tightened settings are applied afterwards.
		if (aAqlinspectionmode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION)) {
			resetError();
			columnModel.getAllColumns().get(12).hide();
			columnModel.getAllColumns().get(13).hide();
			columnModel.getAllColumns().get(14).hide();
			columnModel.getAllColumns().get(15).hide();
			columnModel.getAllColumns().get(16).hide();
			columnModel.getAllColumns().get(17).hide();
		} else {
			columnModel.getAllColumns().get(12).show();
			columnModel.getAllColumns().get(13).show();
			columnModel.getAllColumns().get(14).show();
			columnModel.getAllColumns().get(15).show();
			columnModel.getAllColumns().get(16).show();
			columnModel.getAllColumns().get(17).show();
		}
		// These must run after the mode is applied, because they decide whether columns 14 to 17
		// come back by checking whether column 12 is visible.
		hideReducedColumns(reducedSelected);
		hideTightenedColumns(tightenedSelected);
	}

	/**
	 * Gibt an, ob die Reduced Spalten angezeigt werden sollen
	 * 
	 * @param selected
	 */
	public void hideReducedColumns(boolean selected) {
		// The reduced set is the sample size column 3 plus the low-level accept/refuse columns 10,
		// 11, 16 and 17.
		if (!selected) {
			resetError();
			columnModel.getAllColumns().get(3).hide();
			columnModel.getAllColumns().get(10).hide();
			columnModel.getAllColumns().get(11).hide();
			columnModel.getAllColumns().get(16).hide();
			columnModel.getAllColumns().get(17).hide();
		} else {
			columnModel.getAllColumns().get(3).show();
			columnModel.getAllColumns().get(10).show();
			columnModel.getAllColumns().get(11).show();
			// Second-stage low columns reappear only when double inspection has made column 12
			// visible. For example, with single inspection and reduced selected, columns 3, 10 and
			// 11 show while 16 and 17 stay hidden.
			if (columnModel.getAllColumns().get(12).isVisible()) {
				columnModel.getAllColumns().get(16).show();
				columnModel.getAllColumns().get(17).show();
			}
		}
	}
	
	/**
	 * Gibt an, ob die Tightened Spalten angezeigt werden sollen
	 * 
	 * @param selected
	 */
	public void hideTightenedColumns(boolean selected) {
		// The tightened set is the sample size column 5 plus the high-level accept/refuse columns
		// 8, 9, 14 and 15; as with reduced, columns 14 and 15 return only if column 12 is visible.
		if (!selected) {
			resetError();
			columnModel.getAllColumns().get(5).hide();
			columnModel.getAllColumns().get(8).hide();
			columnModel.getAllColumns().get(9).hide();
			columnModel.getAllColumns().get(14).hide();
			columnModel.getAllColumns().get(15).hide();
		} else {
			columnModel.getAllColumns().get(5).show();
			columnModel.getAllColumns().get(8).show();
			columnModel.getAllColumns().get(9).show();
			if (columnModel.getAllColumns().get(12).isVisible()) {
				columnModel.getAllColumns().get(14).show();
				columnModel.getAllColumns().get(15).show();
			}
		}
	}

	/**
	 * Clears the error flag on every row whenever columns are hidden; getValueAt sets it again for
	 * any check that still fails when cells are next read.
	 */
	private void resetError() {
		for (GloAqlQtyItemDO obj : getValueList()) {
			obj.setErrorInConfiguration(false);
		}		
	}
	
	@Override
	public void setValueAt(Object value, GloAqlQtyItemDO row, int columnIndex) {
		// The value must already be the column's type: Double for columns 0 and 1, String for 2,
		// Integer for 3 to 17; another type fails the cast.
		switch (columnIndex) {

		case 0:
			row.setQtyStart((Double) value);
			// Changing either quantity bound re-runs the dialog's duration check, which is what
			// fills the duration error that getValueAt shows on columns 0 and 1.
			main.checkDuration();
			break;

		case 1:
			row.setQtyEnd((Double) value);
			main.checkDuration();
			break;			
			
		case 2:
			row.setCodeLetter((String) value);
			break;
		case 3:
			row.setSampleSizeLow((Integer) value);
			break;
		case 4:
			row.setSampleSize((Integer) value);
			break;
		case 5:
			row.setSampleSizeHigh((Integer) value);
			break;
		case 6:
			row.setAcceptC1Std((Integer) value);
			break;
		case 7:
			row.setRefuseD1Std((Integer) value);
			break;
		case 8:
			row.setAcceptC1High((Integer) value);
			break;
		case 9:
			row.setRefuseD1High((Integer) value);
			break;
		case 10:
			row.setAcceptC1Low((Integer) value);
			break;
		case 11:
			row.setRefuseD1Low((Integer) value);
			break;
		case 12:
			row.setAcceptC2Std((Integer) value);
			break;
		case 13:
			row.setRefuseD2Std((Integer) value);
			break;
		case 14:
			row.setAcceptC2High((Integer) value);
			break;
		case 15:
			row.setRefuseD2High((Integer) value);
			break;
		case 16:
			row.setAcceptC2Low((Integer) value);
			break;
		case 17:
			row.setRefuseD2Low((Integer) value);
			break;
		}

		// Called for every column after the row is updated, including indices outside 0 to 17,
		// which write no field here.
		super.setValueAt(value, row, columnIndex);
	}
	
	@Override
	public Object getValueAt(GloAqlQtyItemDO object, int col) {

		// Read on every cell paint; only columns 3 to 5 and the refuse columns 7, 9 and 11 use it.
		GloAqlHeadDO.AQLINSPECTIONMODE inspMode = (GloAqlHeadDO.AQLINSPECTIONMODE) this.main.getCmbInspection().getSelectedValue();

		switch (col) {
		case 0:
			// Reading column 0 clears the row's error flag; any failing check in another column
			// sets it again when that column is read.
			object.setErrorInConfiguration(false);
			// A non-empty duration error marks both quantity cells invalid and uses the error text
			// as the message; null or empty counts as no error.
			if (object.getDurationError() != null && object.getDurationError().length() > 0) {
				return new ColorValue(object.getQtyStart(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, object.getDurationError());
			} 
			return object.getQtyStart();
		case 1:		
			if (object.getDurationError() != null && object.getDurationError().length() > 0) {
				return new ColorValue(object.getQtyEnd(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, object.getDurationError());
			}
			return object.getQtyEnd();
		case 2:
			return object.getCodeLetter();
		case 3: {
			int RZ;
			int RZ2;
			// Checks run in order and the first failure wins: sample size above the quantity start
			// (84167), then first-stage refuse above sample size (84168), then, outside single
			// inspection only, second-stage refuse above sample size (84169). For example,
			// quantity start 50 with sample size 80 fails the first check.
			if (object.getSampleSizeLow() > object.getQtyStart()) {	
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSizeLow(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84167));
			}
			RZ = object.getRefuseD1Low();
			if (RZ > object.getSampleSizeLow()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSizeLow(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84168));
			}
			RZ2 = object.getRefuseD2Low();
			if (!inspMode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION) && RZ2 > object.getSampleSizeLow()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSizeLow(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84169));
			}
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getSampleSizeLow();
		}
		case 4: {
			int RZ;
			int RZ2;
			// Same three checks as column 3, applied to the standard sample size with the standard
			// refuse numbers.
			if (object.getSampleSize() > object.getQtyStart()) {	
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSize(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84167));
			}
			RZ = object.getRefuseD1Std();
			if (RZ > object.getSampleSize()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSize(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84168));
			}
			RZ2 = object.getRefuseD2Std();
			if (!inspMode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION) && RZ2 > object.getSampleSize()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSize(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84169));
			}
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getSampleSize();
		}
		case 5: {
			int RZHigh;
			int RZ2High;
			// Same three checks again, for the high sample size with the high refuse numbers.
			if (object.getSampleSizeHigh() > object.getQtyStart()) {	
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSizeHigh(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84167));
			}
			RZHigh = object.getRefuseD1High();
			if (RZHigh > object.getSampleSizeHigh()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSizeHigh(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84168));
			}
			RZ2High = object.getRefuseD2High();
			if (!inspMode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION) && RZ2High > object.getSampleSizeHigh()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getSampleSizeHigh(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84169));
			}
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getSampleSizeHigh();
		}
		case 6: {
			// Accept may equal refuse here but not exceed it, e.g. accept 3 with refuse 3 passes
			// and accept 4 with refuse 3 is flagged.
			if (object.getAcceptC1Std() > object.getRefuseD1Std()) {	
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getAcceptC1Std(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84170));
			}
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getAcceptC1Std();
		}
		case 7: {
			// In single inspection the refuse number must be exactly accept plus one: accept 2
			// with refuse 3 passes, while refuse 4 gives 3 ≠ 2 and is flagged. Other modes show
			// the value unchecked.
			if (inspMode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION)) {	
				int maxRefuseD1Std = object.getRefuseD1Std() - 1;
				if (maxRefuseD1Std != object.getAcceptC1Std()) {
					object.setErrorInConfiguration(true);
					return new ColorValue(object.getRefuseD1Std(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84478));
				}	
				if (!object.isErrorInConfiguration()) {
					object.setErrorInConfiguration(false);
				}
			}
			return object.getRefuseD1Std();
		}
		case 8: {
			// High-level counterpart of column 6, with its own message.
			if (object.getAcceptC1High() > object.getRefuseD1High()) {	
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getAcceptC1High(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84175));
			} 
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getAcceptC1High();
		}
		case 9: {
			if (inspMode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION)) {
				int maxRefuseD1High = object.getRefuseD1High() - 1;
				if (maxRefuseD1High != object.getAcceptC1High()) {
					object.setErrorInConfiguration(true);
					return new ColorValue(object.getRefuseD1High(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84478));
				} 
				if (!object.isErrorInConfiguration()) {
					object.setErrorInConfiguration(false);
				}
			}
			return object.getRefuseD1High();
		}
		case 10: {
			// Low-level counterpart of column 6, with its own message.
			if (object.getAcceptC1Low() > object.getRefuseD1Low()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getAcceptC1Low(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84174));
			} 
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getAcceptC1Low();
		}
		case 11: {
			if (inspMode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION)) {	
				int maxRefuseD1Low = object.getRefuseD1Low() - 1;	
				if (maxRefuseD1Low != object.getAcceptC1Low()) {
					object.setErrorInConfiguration(true);
					return new ColorValue(object.getRefuseD1Low(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84478));
				}
				if (!object.isErrorInConfiguration()) {
					object.setErrorInConfiguration(false);
				}
			}
			return object.getRefuseD1Low();
		}
		case 12: {
			// Second-stage accept is checked against second-stage refuse the same way as the first
			// stage, but with no exact-plus-one rule in any mode.
			if (object.getAcceptC2Std() > object.getRefuseD2Std()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getAcceptC2Std(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84171));
			}
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getAcceptC2Std();
		}
		case 13:
			// The second-stage refuse columns 13, 15 and 17 are not checked themselves; their
			// limits are checked through the accept columns and the sample size columns.
			return object.getRefuseD2Std();
		case 14: {
			if (object.getAcceptC2High() > object.getRefuseD2High()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getAcceptC2High(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84172));
			}
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getAcceptC2High();
		}
		case 15:
			return object.getRefuseD2High();
		case 16: {
			if (object.getAcceptC2Low() > object.getRefuseD2Low()) {
				object.setErrorInConfiguration(true);
				return new ColorValue(object.getAcceptC2Low(), GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID, resPool.getString(84173));
			}
			if (!object.isErrorInConfiguration()) {
				object.setErrorInConfiguration(false);
			}
			return object.getAcceptC2Low();
		}
		case 17:
			return object.getRefuseD2Low();
		default:
			// Indices outside 0 to 17 return the row object itself.
			return object;
		}
	}
}
