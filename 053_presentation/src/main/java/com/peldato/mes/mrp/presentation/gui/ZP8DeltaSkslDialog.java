/*
 * Modal dialog that lists SnrMergeSkslDataDiff entries in a twelve-column table. Each entry pairs
 * a reference component record (getRefSkslCompData) with a second one (getSnrSkslCompData). All
 * titles, labels and column texts come from ResourcePool by number. The constructor stores the
 * list, lets jbInit build the InnerTableModelCust and the table panel, then sets the status line
 * by whether the list has entries. getValueAt maps each status code to an icon and a reason text,
 * and fills the other columns from whichever record is present.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.mes.core.domain.mig.dataobjects.linked.SnrMergeSkslDataDiff;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;

import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ZP8DeltaSkslDialog extends StandardDialog {

	/**
	 * Shared by the dialog and its inner model for every text shown.
	 */
	private ResourcePool resPool = ResourcePool.getInstance();

	static final long serialVersionUID = -7494990271308002378L;

	private EasyWorksSumTablePanel tbl_artDisplay = null;

	private List skslList = new ArrayList();
	private JLabel lbStatus = new JLabel(); // Anzeige ob es Daten gibt.

	private ImageIcon warnIcon = null;

	/**
	 * Konstruktor
	 *
	 * @param sksllist
	 */
	public ZP8DeltaSkslDialog(List sksllist) {
		super(MesContext.instance().getFrame());
		setTitle(resPool.getString(70588));
		// Must be set before jbInit, which builds the model from this field. The model replaces
		// null with an empty list.
		skslList = sksllist;
		jbInit();

		warnIcon = new ImageIcon(DSPResource.WARNING_ICON.getImage()
				.getScaledInstance(16, 16, Image.SCALE_SMOOTH));

		//
		if (sksllist != null && sksllist.size() > 0) {
			lbStatus.setText(resPool.getString(70590));
		} else {
			lbStatus.setText(resPool.getString(70589));
		}
	}

	private void jbInit() {
		tbl_artDisplay = new EasyWorksSumTablePanel(new InnerTableModelCust(
				skslList));
		btn_cancel.setText(resPool.getString(70591));
		addMiddle(tbl_artDisplay, new GridBagConstraints(3, 1, 1, 4, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addTop(lbStatus, 0, 0);
		addBottom(btn_cancel, 3, 0);
		setSize(850, 700);
		setLocationRelativeTo(owner);
		setModal(true);
	}

	private class InnerTableModelCust extends EasyWorksDefaultTableModel {

		/**
		 * Instance fields initialize in declaration order, so these texts are resolved before the
		 * columns array below is built from them.
		 */
		private String COLUMN_1 = resPool.getString(70592);
		private String COLUMN_2 = resPool.getString(70593);
		private String COLUMN_3 = resPool.getString(70594);
		private String COLUMN_4 = resPool.getString(70595);
		private String COLUMN_5 = resPool.getString(70596);
		private String COLUMN_6 = resPool.getString(70597);
		private String COLUMN_7 = resPool.getString(70598);
		private String COLUMN_8 = resPool.getString(70599);
		private String COLUMN_9 = resPool.getString(70600);
		private String COLUMN_10 = resPool.getString(70601);
		private String COLUMN_11 = resPool.getString(70602);
		private String COLUMN_12 = resPool.getString(70603);

		List dataList = new ArrayList();
		private String[] columns = { // Spaltentitel
		COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4, COLUMN_5, COLUMN_6, COLUMN_7,
				COLUMN_8, COLUMN_9, COLUMN_10, COLUMN_11, COLUMN_12 };

		/**
		 * Twelve widths, one per column, matched by position. The count must equal the length of
		 * columns.
		 */
		private int[] widths = { 40, 90, 150, 60, 90, 150, 60, 160, 100, 160,
				180, 60 };

		public InnerTableModelCust(List sksllist) {
			super("ZP8DeltaSkslDialog");
			if (sksllist == null) {
				sksllist = new ArrayList();
			}
			dataList = sksllist;
			createColumnModel2();
		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public List getDataList() {
			return dataList;
		}

		public void setDataList(List sksllist) {
			if (sksllist == null) {
				sksllist = new ArrayList();
			}
			dataList = sksllist;
			fireTableDataChanged();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public int getRowCount() {
			return dataList.size();
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		public Object getRecord(int row) {
			// Returns null for -1 or for a row at or past the end, and getValueAt then shows an
			// empty cell.
			if (row != -1 && row < dataList.size()) {
				return dataList.get(row);
			}
			return null;
		}

		public Object getValueAt(int row, int col) {
			Object obj = getRecord(row);
			if (obj == null) {
				return null;
			}
			// An entry of any other type renders as empty cells.
			if (!(obj instanceof SnrMergeSkslDataDiff)) {
				return null;
			}
			SnrMergeSkslDataDiff mergeDiff = (SnrMergeSkslDataDiff) obj;
			switch (col) {
			case 0:
				// Status codes -1, -2, 1, 2 and -3 each get their own icon. Case 7 maps the same
				// codes to reason texts.
				if (mergeDiff.getStatus() == -1) {
					return DSPResource.CHOICE_ICON;
				} else if (mergeDiff.getStatus() == -2) {
					return DSPResource.ICON_DISPO_MODE_MANUELL;
				} else if (mergeDiff.getStatus() == 1) {
					return DSPResource.OK_ICON;
				} else if (mergeDiff.getStatus() == 2) {
					return DSPResource.ICON_STK_VARIANTE_CHANGED;
				} else if (mergeDiff.getStatus() == -3) {
					return DSPResource.ICON_STK_CHANGED;
				}
				// bei anderem Status wie Spalte 1 weiter
			case 1:
				// Example: a status of 0 matches no branch in case 0, so column 0 shows the
				// reference article, or empty text, instead of an icon.
				if (mergeDiff.getRefSkslCompData() == null) {
					return "";
				}
				return mergeDiff.getRefSkslCompData().getKompArtikel();
			case 2:
				if (mergeDiff.getRefSkslCompData() == null) {
					return "";
				}
				return mergeDiff.getRefSkslCompData().getKompArtBez();
			case 3:
				if (mergeDiff.getRefSkslCompData() == null) {
					return "";
				}
				return mergeDiff.getRefSkslCompData().getKompStkHost();
			case 4:
				if (mergeDiff.getSnrSkslCompData() == null) {
					return "";
				}
				return mergeDiff.getSnrSkslCompData().getKompArtikel();
			case 5:
				if (mergeDiff.getSnrSkslCompData() == null) {
					return "";
				}
				return mergeDiff.getSnrSkslCompData().getKompArtBez();
			case 6:
				if (mergeDiff.getSnrSkslCompData() == null) {
					return "";
				}
				return mergeDiff.getSnrSkslCompData().getKompStkHost();
			case 7:
				// Statuses 1 and 2 share one reason text. Any code not listed gives an empty
				// reason.
				if (mergeDiff.getStatus() == -1) {
					return resPool.getString(70605);
				} else if (mergeDiff.getStatus() == -2) {
					return resPool.getString(70606);
				} else if (mergeDiff.getStatus() == 1) {
					return resPool.getString(70607);
				} else if (mergeDiff.getStatus() == 2) {
					return resPool.getString(70607);
				} else if (mergeDiff.getStatus() == -3) {
					return resPool.getString(70608);
				}

				return "";
			case 8:
				// Columns 8 and 9 prefer the second component record and fall back to the
				// reference one. They are blank only when both records are null.
				if (mergeDiff.getSnrSkslCompData() != null) {
					return mergeDiff.getSnrSkslCompData().getKompArtikel();
				} else {
					if (mergeDiff.getRefSkslCompData() != null) {
						return mergeDiff.getRefSkslCompData().getKompArtikel();
					}
				}
				return "";
			case 9:
				if (mergeDiff.getSnrSkslCompData() != null) {
					return mergeDiff.getSnrSkslCompData().getKompArtBez();
				} else {
					if (mergeDiff.getRefSkslCompData() != null) {
						return mergeDiff.getRefSkslCompData().getKompArtBez();
					}
				}
				return "";
			case 10:
				// Column 10 reads from the merge record rather than from either component record.
				if (mergeDiff.getSnrMergeSkslData() == null) {
					return "";
				}
				return mergeDiff.getSnrMergeSkslData().getSnrExtMerge();
			case 11:
				// A missing diagnosis address shows as empty text instead of null.
				if (mergeDiff.getDiagnoseAddr() != null) {
					return mergeDiff.getDiagnoseAddr();
				} else {
					return "";
				}
			default:
				return new Object();
			}
		}
	}

}
