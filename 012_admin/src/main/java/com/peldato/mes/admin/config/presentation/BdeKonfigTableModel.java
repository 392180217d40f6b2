/*
 * Table model over a list of BdeConfigItemModify rows, with columns numbered as in
 * BdeKonfigTableColumnModel. getValueAt wraps every cell in an ImageIconData that carries an icon,
 * a tooltip and a value; changed cells get a marker icon. Edits to columns 5, 7 and 8 are written
 * straight into the wrapped BdeConfigItem. Each edit also flags the wrapper as changed, adds it to
 * a changed set, and enables the redo and save buttons of the owning PnServerKonfig. setData swaps
 * the list, empties the changed set and refreshes the table.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.ConfigChangeModeEnum;
import com.peldato.mes.gui.basic.confman.BdeConfigTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.Password;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BdeKonfigTableModel extends EasyWorksDefaultTableModel {

	private static final long							serialVersionUID				= 701370549026626961L;

	/**
	 * The owning panel; its btnRedo and btnSave fields are enabled directly after an edit.
	 */
	private PnServerKonfig								pnBdeKonfig1					= null;
	private List<BdeConfigItemModify>					data							= null;
	/**
	 * Each edited wrapper appears in this set at most once, however often it is edited.
	 */
	private Set<BdeConfigItemModify>					bdeConfigItemModifyChanged	= new HashSet<BdeConfigItemModify>();
	private ResourcePool								resPool							= ResourcePool.getInstance();

	public BdeKonfigTableModel(final List<BdeConfigItemModify> aBdeConfigItemModifyList,
			final PnServerKonfig aPnBdeKonfig1) {
		super("BdeKonfigTableModel");

		LogHandler.debug("Calling BdeKonfigTableModel");

		pnBdeKonfig1 = aPnBdeKonfig1;
		data = aBdeConfigItemModifyList;
	}

	/**
	 * Replacing the list also forgets all recorded changes, so the changed set has to be read
	 * before calling this.
	 */
	public void setData(final List<BdeConfigItemModify> aBdeConfigItemModifyList) {
		LogHandler.debug("BdeKonfigTableModel.setData()");

		data = aBdeConfigItemModifyList;
		bdeConfigItemModifyChanged.clear();
		fireTableDataChanged();
	}

	/**
	 * Returns the live set, not a copy; it is emptied by the next setData.
	 */
	public Set<BdeConfigItemModify> getChangedData() {
		return bdeConfigItemModifyChanged;
	}

	/**
	 *
	 * @return Anzahl an ermittelte Daten
	 */
	@Override
	public int getRowCount() {
		// A null list counts as zero rows.
		int result = 0;
		if (data != null) {
			result = data.size();
		}
		return result;
	}

	@Override
	public BdeConfigItemModify getRecord(final int row) {
		// A row of -1 returns null instead of indexing the list.
		if ((row == -1) || (row > data.size())) {
			return null;
		}
		return data.get(row);
	}

	/**
	 * @param row
	 * @param col
	 * @return true if cell is editable
	 */
	@Override
	public boolean isCellEditable(final int row, final int col) {
		if ((data == null) || (data.size() < row)) {
			return false;
		}

		// changable support
		boolean changable = true;
		// A code marked NOT_CHANGEABLE locks columns 7 and 8 only; column 5 stays editable for
		// every row.
		BdeConfigItemModify bdeConfigItemModify = data.get(row);
		if ((bdeConfigItemModify.getBdeConfigItem().getBdeConfigCode() != null) &&
				(bdeConfigItemModify.getBdeConfigItem().getBdeConfigCode().getChangeable() != null) &&
				(bdeConfigItemModify.getBdeConfigItem().getBdeConfigCode().getChangeable()
						.equals(ConfigChangeModeEnum.NOT_CHANGEABLE))) {
			changable = false;
		}

		switch (col) {
			case 5: // codeBez
				return true;
			case 7: // codeNumWert
			case 8: // codeWert
				return changable;
			default:
				return false;
		}
	}

	@Override
	public Object getValueAt(final int row, final int col) {

		// Icon, tooltip and value are reset below, so columns with nothing to show still return an
		// empty cell object.
		ImageIconData myCv = new ImageIconData(null, null);

		if ((data == null) || (data.size() < row)) {
			return null;
		}

		BdeConfigItemModify bdeConfigItemModify = data.get(row);
		if (bdeConfigItemModify == null) {
			return null;
		}

		BdeConfigItem bdeConfigItem = bdeConfigItemModify.getBdeConfigItem();
		if (bdeConfigItem == null) {
			return null;
		}

		myCv.setIcon(null);
		myCv.setToolTip("");
		myCv.setValue("");

		switch (col) {

			case 0:
				// Column 0 returns null, not an empty cell, when the item has no change mode.
				if (bdeConfigItem.getChgMode() == null) {
					return null;
				}
				// CHANGE MODUS
				if (bdeConfigItemModify.isHasChanged()) {
					myCv.setIcon(resPool.getImageIcon(69466));
					myCv.setToolTip(resPool.getString(75199));
					myCv.setValue(resPool.getString(75199));
				} else {
					if (!bdeConfigItem.isPersist()) {
						myCv.setIcon(resPool.getImageIcon(67270));
						myCv.setToolTip("New - " + resPool.getString(bdeConfigItem.getChgMode().getItem().getResourceId()));
						myCv.setValue("New - " + resPool.getString(bdeConfigItem.getChgMode().getItem().getResourceId()));
					} else {
						if (bdeConfigItem.getChgMode().isChangeable()) {
							myCv.setIcon(resPool.getImageIcon(67146));
							myCv.setToolTip(resPool.getString(bdeConfigItem.getChgMode().getItem().getResourceId()));
							// Persisted rows keep the item object as the value, while new rows
							// store plain text.
							myCv.setValue(bdeConfigItem.getChgMode().getItem());
						} else {
							myCv.setIcon(resPool.getImageIcon(67149));
							myCv.setToolTip(resPool.getString(bdeConfigItem.getChgMode().getItem().getResourceId()));
							myCv.setValue(bdeConfigItem.getChgMode().getItem());
						}
					}
				}
				break;
			case 1:
				myCv.setToolTip(bdeConfigItem.getGroup().getConfigGroup().getFullResName());
				myCv.setValue(bdeConfigItem.getGroup().getConfigGroup().getFullResName());
				break;
			case 2:
				myCv.setToolTip("" + bdeConfigItem.getCode());
				// The code is converted to text for the value, while the sequence number in column
				// 3 is passed through unchanged.
				myCv.setValue(String.valueOf(bdeConfigItem.getCode()));
				break;
			case 3:
				myCv.setToolTip("" + bdeConfigItem.getCodeLfdNr());
				myCv.setValue(bdeConfigItem.getCodeLfdNr());
				break;
			case 4:
				if (bdeConfigItem != null) {
					if (bdeConfigItemModify.hasCodeBezChanged()) {
						myCv.setIcon(resPool.getImageIcon(67146));
					}

					// A resource id of -1 means there is no resource text, so the raw codeBez is
					// shown with a prefix; for example "Timeout" becomes "- Timeout".
					if ((bdeConfigItem.getBdeConfigCode() != null) && (bdeConfigItem.getBdeConfigCode().getResourceId() != -1)) {
						myCv.setToolTip(resPool.getString(bdeConfigItem.getBdeConfigCode().getResourceId()));
						myCv.setValue(resPool.getString(bdeConfigItem.getBdeConfigCode().getResourceId()));
					} else {
						myCv.setToolTip("- " + bdeConfigItem.getCodeBez());
						myCv.setValue("- " + bdeConfigItem.getCodeBez());
					}
				}
				break;
			case 5:
				// codeBez
				if (bdeConfigItem != null) {
					if (bdeConfigItemModify.hasCodeBezChanged()) {
						myCv.setIcon(resPool.getImageIcon(67146));
					}

					myCv.setToolTip(bdeConfigItem.getCodeBez());
					myCv.setValue(bdeConfigItem.getCodeBez());
				}
				break;
			case 6:
				// codeBez_Txt
				if (bdeConfigItem != null) {
					// The cell value is a text marker object built from the item with the flag
					// true.
					myCv.setValue(new BdeConfigTxtCellMarker(bdeConfigItem, true));
				}
				break;
			case 7:
				// codeNumWert
				if (bdeConfigItem != null) {
					if (bdeConfigItemModify.hasCodeNumWertChanged()) {
						myCv.setIcon(resPool.getImageIcon(67146));
					}
					myCv.setToolTip("" + bdeConfigItem.getCodeNumWert());
					myCv.setValue(bdeConfigItem.getCodeNumWert());
				}
				break;
			case 8:
				// codeWert
				if (bdeConfigItem != null) {
					if (bdeConfigItemModify.hasCodeWertChanged()) {
						myCv.setIcon(resPool.getImageIcon(67146));
					}

					// For password items the value is wrapped in Password and the tooltip is left
					// empty, so the plain text does not appear in the tooltip.
					if (this.isPasswordConfigurationItem(bdeConfigItem)) {
						myCv.setToolTip("");
						myCv.setValue(new Password(bdeConfigItem.getCodeWert()));
					} else {
						myCv.setToolTip(bdeConfigItem.getCodeWert());
						myCv.setValue(bdeConfigItem.getCodeWert());
					}
				}
				break;
			case 9:
				// since the version no
				if (bdeConfigItem.getBdeConfigCode() != null) {
					// Version number and version comment are joined with a space; rows without a
					// config code leave this column empty.
					myCv.setToolTip(bdeConfigItem.getBdeConfigCode().getSinceVersion().getMesVersion().getVersNo() + " " +
							bdeConfigItem.getBdeConfigCode().getSinceVersion().getMesVersion().getVersComment());
					myCv.setValue(bdeConfigItem.getBdeConfigCode().getSinceVersion().getMesVersion().getVersNo() + " " +
							bdeConfigItem.getBdeConfigCode().getSinceVersion().getMesVersion().getVersComment());
				}
				break;
			case 10:
				// QUALMAN_CREATED - date
				if (bdeConfigItem != null) {
					// The tooltip shows the date formatted with the global date format, while the
					// value keeps the raw date.
					myCv.setToolTip(DateStringFormatter.globalDateFormat.format(bdeConfigItem.getCreated()));
					myCv.setValue(bdeConfigItem.getCreated());
				}
				break;
			case 11:
				// QUALMAN_UPDATED
				if (bdeConfigItem != null) {
					myCv.setToolTip(DateStringFormatter.globalDateFormat.format(bdeConfigItem.getStamp()));
					myCv.setValue(bdeConfigItem.getStamp());
				}
				break;
			// Column numbers outside 0 to 11 return an empty cell object.
			default:
				break;
		}
		return myCv;
	}

	@Override
	public void setValueAt(final Object value, final int row, final int col) {

		// Only columns 5, 7 and 8 are written; any other column changes nothing and marks nothing.
		BdeConfigItemModify bdeConfigItemModify = data.get(row);
		if (bdeConfigItemModify == null) {
			return;
		}

		BdeConfigItem bdeConfigItem = bdeConfigItemModify.getBdeConfigItem();
		if (bdeConfigItem == null) {
			return;
		}

		boolean changed = false;

		switch (col) {
			case 5: // codeBez
				// Compares against value.toString(), so typing the same text again does not mark
				// the row as changed.
				if ((bdeConfigItem.getCodeBez() == null) || !bdeConfigItem.getCodeBez().equals(value.toString())) {
					bdeConfigItem.setCodeBez(value.toString());
					changed = true;
				}
				break;
			case 7:	// codeNumWert
				// Only Long values are accepted; an Integer 5, for example, leaves codeNumWert and
				// the changed state untouched.
				if ((value instanceof Long) && ((bdeConfigItem.getCodeNumWert() == null) ||
						!bdeConfigItem.getCodeNumWert().equals(value))) {
					bdeConfigItem.setCodeNumWert((Long) value);
					changed = true;
				}
				break;
			case 8:	// codeWert
				if ((bdeConfigItem.getCodeWert() == null) || !bdeConfigItem.getCodeWert().equals(value.toString())) {
					bdeConfigItem.setCodeWert(value.toString());
					changed = true;
				}
				break;
			default:
				break;
			}

		// The model never clears the wrapper's hasChanged flag.
		if (changed) {
			bdeConfigItemModify.setHasChanged(true);
			bdeConfigItemModifyChanged.add(bdeConfigItemModify);
			this.pnBdeKonfig1.btnRedo.setEnabled(true);
			this.pnBdeKonfig1.btnSave.setEnabled(true);
		}

	}
	
	/**
	 * True only for the config codes COD_5102_0 and COD_5103_0; a null item or a null config code
	 * gives false.
	 */
	private boolean isPasswordConfigurationItem(BdeConfigItem configurationItem) {
		if (configurationItem != null && configurationItem.getBdeConfigCode() != null) {
			return configurationItem.getBdeConfigCode().getCode() == BdeConfigCodeEnum.COD_5102_0.getCode()
					|| configurationItem.getBdeConfigCode().getCode() == BdeConfigCodeEnum.COD_5103_0.getCode();
		}
		return false;
	}

}
