/*
 * Table model for editing a recipe's catalog entries: each row is one RcCatalog held in a
 * BackupList, and each column is one of its attributes. initialize replaces the row list, addData
 * extends it, and both refresh the table. getValueAt wraps each attribute in a ColorValue whose
 * color and tooltip come from per-cell validation. setValueAt writes edits back and recomputes the
 * row's state through check. That state drives the status icon, the row color and checkValidity,
 * and the inner renderer and editor show the cleanup-mode column as a combo box.
 */
package com.peldato.mes.gui.basic.mda.recipe;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARecipe;
import com.peldato.mes.core.domain.mig.dataobjects.mda.recipe.RcCatalog;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellEditor;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.util.container.DataContainer;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.BackupList;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class RcRecipeModel extends RcModeModel implements Resources {
	/**
	 * Column keys that getValueAt, setValueAt and isCellEditable switch on; the constructor passes
	 * each one to addColumn in an order (TYP before REMARK, VISIBLE before NOMVAL) that differs
	 * from their numeric order.
	 */
	static final int STATE = 0;
	static final int NAME = 1;
	static final int REMARK = 2;
	static final int TYP = 3;
	static final int MESSTYP = 4;
	static final int MINVAL = 5;
	static final int MAXVAL = 6;
	static final int NOMVAL = 7;
	static final int UNIT = 8;
	static final int VISIBLE = 9;
	static final int TOLERANZ = 10;
	static final int MINVAL_OK = 11;
	static final int MAXVAL_OK = 12;
	static final int MINVAL_AUS = 13;
	static final int MAXVAL_AUS = 14;
	static final int WEIGHTING = 15;
	static final int DIST_TYPE = 16;
	static final int CONF_INTERVAL = 17;
	static final int CLEANUP_MODE = 18;
	/**
	 * Alias for the highest column key.
	 */
	static final int LAST_COLUMN = CLEANUP_MODE;

	/**
	 * Status icons for the STATE column: yellow for state -1 or 69956, red for any other positive
	 * state, green for everything else.
	 */
	ImageIcon statusGreen;
	ImageIcon statusYellow;
	ImageIcon statusRed;

	/**
	 * Option lists for the combo columns; types and messTypes are filled in the constructor, and
	 * the enum lists hold every constant of their enum.
	 */
	List<Object> types;
	List<DataContainer> messTypes;
	List<ConfidenceInterval> confIntervals = Arrays.asList(ConfidenceInterval
			.values());
	List<Weighting> weigthingValues = Arrays.asList(Weighting.values());
	List<DistributionType> distTypes = Arrays.asList(DistributionType
			.values());
	/**
	 * Row source; while it is null the table has no rows and getRecord returns null.
	 */
	BackupList data;
	/**
	 * Cleanup modes offered in the combo, filled in the constructor with every constant except
	 * UNDEF.
	 */
	List<GloRcDataBaseDO.CLEANUPMODE> cleanupModeValues = new ArrayList<GloRcDataBaseDO.CLEANUPMODE>();
	/**
	 * One list-cell renderer shared by every combo box that the inner renderer and editor create.
	 */
	ComboRend comboRend = new ComboRend();

	private static final long serialVersionUID = 3251725810541946227L;

	public RcRecipeModel(String tableId) {
		super(tableId);

		for (GloRcDataBaseDO.CLEANUPMODE modeItem : GloRcDataBaseDO.CLEANUPMODE
				.values()) {
			if (modeItem != GloRcDataBaseDO.CLEANUPMODE.UNDEF)
				cleanupModeValues.add(modeItem);
		}

		addColumn("STATE", resPool.getString(69896), STATE, 25);
		addColumn("NAME", resPool.getString(69884), NAME, 100);
		addColumn("TYP", resPool.getString(69883), TYP, 50);
		addColumn("REMARK", resPool.getString(69882), REMARK, 100);
		addColumn("VISIBLE", resPool.getString(69881), VISIBLE, 50);
		addColumn("NOMVAL", resPool.getString(69885), NOMVAL, 100);
		addColumn("MINVAL", resPool.getString(69880), MINVAL, 100);
		addColumn("MAXVAL", resPool.getString(69879), MAXVAL, 100);
		addColumn("TOLERANZ", resPool.getString(69878), TOLERANZ, 100);
		addColumn("UNIT", resPool.getString(69877), UNIT, 100);
		addColumn("MESSTYP", resPool.getString(69876), MESSTYP, 50);
		addColumn("MINVAL_OK", resPool.getString(69875), MINVAL_OK, 100);
		addColumn("MAXVAL_OK", resPool.getString(69874), MAXVAL_OK, 100);
		addColumn("MINVAL_AUS", resPool.getString(69873), MINVAL_AUS, 100);
		addColumn("MAXVAL_AUS", resPool.getString(69872), MAXVAL_AUS, 100);
		addColumn("WEIGHTING", resPool.getString(69868), WEIGHTING, 50);
		addColumn("DIST_TYPE", resPool.getString(69869), DIST_TYPE, 50);
		addColumn("CONF_INTERVAL", resPool.getString(69870), CONF_INTERVAL, 50);
		addColumn("CLEANUP_MODE", resPool.getString(77619), CLEANUP_MODE, 90);

		statusGreen = resPool.getImageIcon(67241);
		statusYellow = resPool.getImageIcon(69886);
		statusRed = resPool.getImageIcon(67242);

		// The INVALID entry is appended so the combo can show it, but setValueAt ignores a
		// selection of it.
		messTypes = ConvertToDecimal.getAllConvertionTypes();

		messTypes.add(new DataContainer(Character.valueOf(ConvertToDecimal.INVALID.getFlag()),
				resPool.getString(70121)));
		// Type codes stored through setTyp; each pairs a character with a resource id for its
		// label.
		types = new ArrayList<Object>();
		types.add(new DataContainer(Character.valueOf('V'), 69894));
		types.add(new DataContainer(Character.valueOf('R'), 69893));
		types.add(new DataContainer(Character.valueOf('B'), 69895));
		types.add(new DataContainer(Character.valueOf('D'), 69899));

		// Only the cleanup-mode column gets a renderer and editor here.
		getColumn(CLEANUP_MODE).setCellRenderer(new ComboBoxRenderer());
		getColumn(CLEANUP_MODE).setCellEditor(new ComboTableCellEditor());
	}

	/**
	 * Shows one error dialog and returns false at the first row with a positive state, which is
	 * any failure code from check; rows with state 0 or -1 pass.
	 */
	public boolean checkValidity() {
		for (int row = 0; row < getRowCount(); row++)
			if (((RcCatalog) getRecord(row)).getState() > 0) {
				StandardDialog.showErrorMessage(null, resPool.getString(69924),
						resPool.getString(69925));
				return false;
			}
		return true;
	}

	@Override
	protected void initialize(MDARecipe newRecipe, int newMode) {
		// Goes straight to the BackupList overload with the recipe's data, so only mode and data
		// are updated.
		initialize(newRecipe.getData(),newMode);
	}

	public void initialize(BackupList newData, int newMode) {
		mode = newMode;
		data = newData;
		fireTableDataChanged();
	}

	/**
	 * Appends to the current list, so initialize must have set data first; the new row's state is
	 * not checked here.
	 */
	public void addData(RcCatalog catalog) {
		data.getList().add(catalog);
		fireTableDataChanged();
	}

	@Override
	public int getRowCount() {
		if (data == null)
			return 0;
		return data.getList().size();
	}

	@Override
	public Object getRecord(int row) {
		// A missing list or an out-of-range row yields null instead of an exception.
		if (data == null || row < 0 || row >= data.getList().size())
			return null;
		return data.getList().get(row);
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// The cleanup mode stays editable for every record, whatever the mode allows.
		if( col == CLEANUP_MODE) return true;
			
		if (!MDAEditor.isEditable(mode))
			return false;
		RcCatalog rec = (RcCatalog) getRecord(row);
		switch (col) {
		case NAME:
			// Only a record whose id is 0 can be renamed.
			return rec.getId() == 0L;
		case MINVAL_OK:
		case MAXVAL_OK:
		case MINVAL_AUS:
		case MAXVAL_AUS:
			// The four limit columns accept input only when the measurement type maps to one of
			// the five listed conversions; any other type leaves them read-only.
			ConvertToDecimal c = ConvertToDecimal.getForFlag(rec.getMesstyp());
			switch (c) {
			case DECIMAL_EN:
			case DECIMAL_DE:
			case HEXADECIMAL:
			case OCTAL:
			case BINARY:
				return true;
			}
			return false;
		}

		return true;
	}

	/**
	 * Row-level background for a cell. A cell that is not editable is grey, and state -1 gets the
	 * changed color. State 71881, check's code for a length overrun, keeps the table background,
	 * because getValueAt marks those cells one by one. Any other positive state gets the invalid
	 * color, and non-positive states keep the background.
	 */
	protected Color getColor(RcCatalog cat, int row, int col) {
		Color color;
		if (!isCellEditable(row, col))
			color = EWSwingComponentConstants.COLOR_LIGHT_GREY;
		else if (cat.getState() == -1)
			color = EWSwingComponentConstants.COLOR_CHANGED;
		else if (cat.getState() == 71881)
			color = getTable().getBackground();
		else if (cat.getState() > 0)
			color = EWSwingComponentConstants.COLOR_INVALID;
		else
			color = getTable().getBackground();
		return color;
	}

	@Override
	public Object getValueAt(int row, int col) {
		RcCatalog cat = (RcCatalog) getRecord(row);
		// Start from the row color; the switch below may override it for this one cell.
		Color color = getColor(cat, row, col);
		String toolTip = "";
		Object result;
		{
			ConvertToDecimal c = ConvertToDecimal
					.getForFlag(cat.getMesstyp());
			// An invalid measurement type gives every value column the warning color before the
			// validate or length checks are tried.
			boolean messTypInvalid = !c.isValidMessTyp();

			// A positive state is read as a resource id, so the tooltip shows that message; for 0
			// or -1 it stays empty.
			if (cat.getState() > 0)
				toolTip = resPool.getString(cat.getState());
			switch (col) {
			case STATE:
				ImageIcon icon = statusGreen;
				// Example: a clean edit leaves state -1 and a yellow icon, while a duplicate name
				// (69927) gives red.
				if (cat.getState() == -1 || cat.getState() == 69956)
					icon = statusYellow;
				else if (cat.getState() > 0)
					icon = statusRed;
				result = new ImageIconData(icon, toolTip, toolTip);
				break;
			// Each limit cell is checked in this order: the warning color for an invalid
			// measurement type, the invalid color if cat.validate rejects the value, then the
			// invalid color if it is longer than 30 characters.
			case MINVAL_AUS:
				result = cat.getMinValEgAus();
				if (messTypInvalid)
					color = EWSwingComponentConstants.COLOR_WARNING;
				else if(!cat.validate(cat.getMinValEgAus()))
					color = EWSwingComponentConstants.COLOR_INVALID;
				else if (checkLength(result, 30))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case MAXVAL_AUS:
				result = cat.getMaxValEgAus();
				if (messTypInvalid)
					color = EWSwingComponentConstants.COLOR_WARNING;
				else if(!cat.validate(cat.getMaxValEgAus()))
					color = EWSwingComponentConstants.COLOR_INVALID;
				else if (checkLength(result, 30))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case MINVAL_OK:
				result = cat.getMinValEgOk();
				if (messTypInvalid)
					color = EWSwingComponentConstants.COLOR_WARNING;
				else if(!cat.validate(cat.getMinValEgOk()))
					color = EWSwingComponentConstants.COLOR_INVALID;
				else if (checkLength(result, 30))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case MAXVAL_OK:
				result = cat.getMaxValEgOk();
				if (messTypInvalid)
					color = EWSwingComponentConstants.COLOR_WARNING;
				else if(!cat.validate(cat.getMaxValEgOk()))
					color = EWSwingComponentConstants.COLOR_INVALID;
				else if (checkLength(result, 30))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			// Name, tolerance, unit and remark skip the type and validate checks and enforce only
			// their length limits of 80, 20, 20 and 256.
			case NAME:
				result = cat.getName();
				if (checkLength(result, 80))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case MINVAL:
				result = cat.getMinVal();
				if (messTypInvalid)
					color = EWSwingComponentConstants.COLOR_WARNING;
				else if(!cat.validate(cat.getMinVal()))
					color = EWSwingComponentConstants.COLOR_INVALID;
				else if (checkLength(result, 30))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case MAXVAL:
				result = cat.getMaxVal();
				if (messTypInvalid)
					color = EWSwingComponentConstants.COLOR_WARNING;
				else if(!cat.validate(cat.getMaxVal()))
					color = EWSwingComponentConstants.COLOR_INVALID;
				else if (checkLength(result, 30))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			// The nominal value allows 50 characters instead of 30.
			case NOMVAL:
				result = cat.getNomVal();
				if (messTypInvalid)
					color = EWSwingComponentConstants.COLOR_WARNING;
				else if(!cat.validate(cat.getNomVal()))
					color = EWSwingComponentConstants.COLOR_INVALID;
				else if (checkLength(result, 50))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case TOLERANZ:
				result = cat.getToleranz();
				if (checkLength(result, 20))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case UNIT:
				result = cat.getUnit();
				if (checkLength(result, 20))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			case REMARK:
				result = cat.getRemark();
				if (checkLength(result, 256))
					color = EWSwingComponentConstants.COLOR_INVALID;
				break;
			// Combo columns return the current value plus its option list, which the renderer and
			// editor turn into a combo box.
			case TYP:
				result = new EasyWorksDefaultComboBoxData(cat.getTypObj(), types);
				break;
			case MESSTYP:
				result = new EasyWorksDefaultComboBoxData(cat.getMesstypObj(),messTypes);
				break;
			case VISIBLE:
				// Visibility is stored as 'J' or 'N' and shown as a Boolean.
				result = cat.getVisible() == 'J';
				break;
			case WEIGHTING:
				result = new EasyWorksDefaultComboBoxData(cat.getWeighting(),
						weigthingValues);
				break;
			case DIST_TYPE:
				result = new EasyWorksDefaultComboBoxData(cat
						.getDistributionType(), distTypes);
				break;
			case CONF_INTERVAL:
				result = new EasyWorksDefaultComboBoxData(cat
						.getConfidenceInterval(), confIntervals);
				break;
			case CLEANUP_MODE:
				EasyWorksDefaultComboBoxData boxData =new EasyWorksDefaultComboBoxData(cat
						.getCleanupMode(), cleanupModeValues);
				
				result = boxData;
				break;
			default:
				result = "";
			}
		}
		// Every cell value is wrapped with its color and tooltip so the renderer can paint it.
		return new ColorValue(result, color, toolTip);
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		RcCatalog cat = (RcCatalog) getRecord(row);
		boolean validate = true;
		switch (col) {
		case NAME:
			cat.setName((String) value);
			break;
		case REMARK:
			cat.setRemark((String) value);
			break;
		case TYP:
			// Combo columns arrive as a JComboBox and are unwrapped to the selected item before
			// the cast to the field type.
			value = getSelectedValueFromComboBox((JComboBox) value);
			cat.setTyp((Character) value);
			break;
		case MESSTYP:
			value = getSelectedValueFromComboBox((JComboBox) value);
			
			// Picking the appended INVALID entry leaves the stored type unchanged and skips the
			// recheck and refresh below.
			if (((Character) value).charValue() == ConvertToDecimal.INVALID.getFlag())
				validate = false;
			else
				cat.setMesstyp((Character) value);
			break;
		case MINVAL:
			cat.setMinVal((String) value);
			break;
		case MAXVAL:
			cat.setMaxVal((String) value);
			break;
		case NOMVAL:
			cat.setNomVal((String) value);
			break;
		case UNIT:
			cat.setUnit((String) value);
			break;
		case VISIBLE:
			// Maps the checkbox back to 'J' or 'N'.
			cat.setVisible(((Boolean) value).booleanValue() ? 'J' : 'N');
			break;
		case TOLERANZ:
			cat.setToleranz((String) value);
			break;
		case MINVAL_OK:
			// Trailing percent signs are dropped only for the four limit columns, so "95%" is
			// stored as "95".
			cat.setMinValEgOk(stripPercent((String) value));
			break;
		case MAXVAL_OK:
			cat.setMaxValEgOk(stripPercent((String) value));
			break;
		case MINVAL_AUS:
			cat.setMinValEgAus(stripPercent((String) value));
			break;
		case MAXVAL_AUS:
			cat.setMaxValEgAus(stripPercent((String) value));
			break;
		case WEIGHTING:
			value = getSelectedValueFromComboBox((JComboBox) value);

			cat.setWeighting((Weighting) value);
			break;
		case DIST_TYPE:
			value = getSelectedValueFromComboBox((JComboBox) value);

			cat.setDistributionType((DistributionType) value);
			break;
		case CONF_INTERVAL:
			value = getSelectedValueFromComboBox((JComboBox) value);

			cat.setConfidenceInterval((ConfidenceInterval) value);
			break;
		case CLEANUP_MODE:
			GloRcDataBaseDO.CLEANUPMODE clValue = (GloRcDataBaseDO.CLEANUPMODE)getSelectedValueFromComboBox((JComboBox) value);
			cat.setCleanupMode(clValue);
			break;
		}
		// Only the edited row is rechecked, and passing -1 marks a row that passes every rule as
		// changed. The full refresh then repaints its icon and colors.
		if (validate) {
			cat.setState(check(cat, -1));
			fireTableDataChanged();
		}
	}

	/**
	 * Returns the code of the first rule that fails, in this order: a null or empty name 69926, an
	 * invalid measurement type 70095, a name another row already has (ignoring case) 69927,
	 * catalog.validate failing 69956, and any length limit exceeded 71881. Otherwise it returns
	 * the given state. Example: with rows "Temp" and "TEMP", the edited row becomes 69927 while
	 * the other keeps its previous state.
	 */
	protected int check(RcCatalog catalog, int state) {
		if (catalog.getName() == null || catalog.getName().length() == 0)
			return 69926;
		
		ConvertToDecimal c = ConvertToDecimal.getForFlag(catalog.getMesstyp());
		if (!c.isValidMessTyp())
			return 70095;

		// Compared by reference so that the row does not match itself.
		for (int r = 0; r < getRowCount(); r++) {
			if (getRecord(r) != catalog
					&& ((RcCatalog) getRecord(r)).getName().equalsIgnoreCase(
							catalog.getName()))
				return 69927;
		}

		if (!catalog.validate())
			return 69956;
		// The name may be at most 80 characters.
		if (checkLength(catalog.getName(), 80))
			return 71881;
		// The remark may be at most 256 characters.
		if (checkLength(catalog.getRemark(), 256))
			return 71881;
		// These limits match the ones getValueAt uses to color single cells.
		if (checkLength(catalog.getMinVal(), 30))
			return 71881;
		if (checkLength(catalog.getMaxVal(), 30))
			return 71881;
		if (checkLength(catalog.getNomVal(), 50))
			return 71881;
		if (checkLength(catalog.getToleranz(), 20))
			return 71881;
		if (checkLength(catalog.getUnit(), 20))
			return 71881;
		if (checkLength(catalog.getMinValEgOk(), 30))
			return 71881;
		if (checkLength(catalog.getMaxValEgOk(), 30))
			return 71881;
		if (checkLength(catalog.getMinValEgAus(), 30))
			return 71881;
		if (checkLength(catalog.getMaxValEgAus(), 30))
			return 71881;
		return state;
	}

	/**
	 * Removes every trailing percent sign, so "10%%" becomes "10"; a sign elsewhere, as in "5%3",
	 * stays.
	 */
	protected String stripPercent(String value) {
		while (value.endsWith("%"))
			value = value.substring(0, value.length() - 1);
		return value;
	}


	/**
	 * True when the value is a String longer than length. Null and non-String values always pass.
	 */
	protected boolean checkLength(Object value, int length) 
	{
		// Oversized strings are also printed to standard output before the result is returned.
		if (value != null && value instanceof String)
		{
			if (((String) value).length() > length) {
				System.out.println("checkLength '"+value +"' "+length);
			}

		}

		return value != null && value instanceof String
		       && ((String) value).length() > length;
	}

	/**
	 * Draws the cleanup-mode cell as a combo box, with the ColorValue's colors unless the cell has
	 * focus.
	 */
	class ComboBoxRenderer extends EasyWorksDefaultTableCellRenderer {

		/**
		 * Holds the last component built; a value that is not combo data gets it back unchanged.
		 * In this column getValueAt always supplies combo data.
		 */
		JComponent comp;
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
													   boolean isSelected, boolean hasFocus, int row, int column) {

			comp = getRenderComp(value);
			comp.setBorder(null);

			// A focused editable cell takes the look-and-feel focus colors, or the selection
			// colors when the table has only one column.
			if(hasFocus && table.isCellEditable(row, column))
			{
				if(table.getColumnCount()!=1)
				{
					comp.setForeground(UIManager.getColor("Table.focusCellForeground"));
					comp.setBackground(UIManager.getColor("Table.focusCellBackground"));
				}
				else
				{
					comp.setForeground(UIManager.getColor("Table.selectionForeground"));
					comp.setBackground(UIManager.getColor("Table.selectionBackground"));
				}

			} else {

				// Otherwise the colors come from the ColorValue built by getValueAt, using its
				// selection variants when the row is selected.
				if(isSelected)
				{
					if(value instanceof ColorValue)
					{
						comp.setForeground(((ColorValue)value).getSelectionForeground());
						comp.setBackground(((ColorValue)value).getSelectionColor());
					}
					else
					{
						comp.setForeground(table.getSelectionForeground());
						comp.setBackground(table.getSelectionBackground());
					}
				}
				else
				{
					if(value instanceof ColorValue)
					{
						comp.setForeground(((ColorValue)value).getForeground());
						comp.setBackground(((ColorValue)value).getColor());
					}
					else
					{
						comp.setForeground(table.getForeground());
						comp.setBackground(table.getBackground());
					}
				}

				// highlight cbs if cell is highlighted
				if(isSelected)
				{
					int[] selectedColumns = table.getSelectedColumns();

					for(int i=0; i<selectedColumns.length; i++){
						if(column==selectedColumns[i]){
							// The selected cell in a selected column gets a one-pixel white
							// border.
							Border border = BorderFactory.createLineBorder(Color.WHITE, 1);
							if(comp instanceof JLabel)
								((JLabel) comp).setBorder(border);
							else if(comp instanceof JComboBox)
								((JComboBox)comp).setBorder(border);
						}
					}
				}
			}

			return comp;
		}

		/**
		 * Unwraps the ColorValue and, for combo data, builds a new EWComboBox from the option list
		 * with the table's font and the shared list renderer, then preselects the current value.
		 */
		private JComponent getRenderComp(Object value){
			if(value instanceof ColorValue)
			{
				value = ((ColorValue)value).getValue();
			}

			if(value instanceof EasyWorksDefaultComboBoxData)
			{
				JComboBox comboBox = new EWComboBox(((EasyWorksDefaultComboBoxData)value).getData().toArray(), false);
				comboBox.setFont(RcRecipeModel.this.table.getFont());
				comboBox.setOpaque(true);
				comboBox.setBorder(null);
				comboBox.setRenderer(comboRend);
				comboBox.setSelectedItem(((EasyWorksDefaultComboBoxData)value).getToSelect());
				comp = comboBox;
			}

			return comp;
		}

	}

	/**
	 * Renders each combo entry as a label; the DO_NOT_REMOVE entry, matched by its text, also gets
	 * an icon from the resource pool.
	 */
	class ComboRend extends JLabel implements ListCellRenderer {
		private static final long serialVersionUID = 7954009443724943704L;

		public ComboRend() {
			setOpaque(true);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
													  int index, boolean isSelected, boolean cellHasFocus) {

			if(value.toString().equals(GloRcDataBaseDO.CLEANUPMODE.DO_NOT_REMOVE.toString()))
			{
				setIcon(ResourcePool.getInstance().getImageIcon(76362));
			}else
				setIcon(null);

			if (isSelected) {
				// The selected entry's text also becomes the list's tooltip.
				list.setToolTipText(value.toString());
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}

			setText((value.toString()));

			return this;
		}
	}
	
	/**
	 * Editor for the cleanup-mode column: it builds the same kind of combo box as the renderer and
	 * hands the combo itself to setValueAt, which reads the selection.
	 */
	public class ComboTableCellEditor extends EasyWorksDefaultTableCellEditor
	{
		/**
		 * Generated serialVersionUID
		 */
		private static final long serialVersionUID = -3674077033869157490L;

		JComponent comp;

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if(value instanceof ColorValue)
			{
				value = ((ColorValue)value).getValue();
			}
			if(value instanceof EasyWorksDefaultComboBoxData)
			{
				JComboBox comboBox = new EWComboBox(((EasyWorksDefaultComboBoxData)value).getData().toArray(), false);
				comboBox.setFont(table.getFont());
				comboBox.setOpaque(true);
				comboBox.setRenderer(comboRend);
				comboBox.setSelectedItem(((EasyWorksDefaultComboBoxData)value).getToSelect());
				comp = comboBox;
				
				// A selected cell is edited with the table's normal colors instead of the
				// selection colors.
				if(isSelected){
					comp.setForeground(table.getForeground());
					comp.setBackground(table.getBackground());
				}
			}
			
			return comp;
		}
		
        @Override
        public Object getCellEditorValue() {
        	// Returns null when no combo was built, which happens when the value was not combo
        	// data.
        	if(comp instanceof JComboBox) {
        		return (JComboBox)comp;
        	}
        	return null;
        }
        
    	// editing starts on a double click or the "startEditing" action
    	@Override
    	public boolean isCellEditable(EventObject anEvent) {
    		if(anEvent instanceof MouseEvent) { 
    			return ((MouseEvent)anEvent).getClickCount()>=2; 
    		} else if(anEvent instanceof ActionEvent){
    			ActionEvent action = (ActionEvent)anEvent;
    			return action.getActionCommand().equals("startEditing");
    		}
    		// Any other kind of event never starts editing.
    		return false;
    	} 
    	
    	@Override
    	public boolean stopCellEditing(EventObject anEvent) {
    		// Always reports success and does nothing else.
    		return true;
    	} 
	}



}
