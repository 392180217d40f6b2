/*
 * Renders and edits date cells with a date-time picker whose field treats Date(-1), one
 * millisecond before the epoch, as the text "-1". Every call builds a new picker. Its formatter
 * prints Date(-1) as "-1" and parses "-1" back, and its verifier lets "-1" pass.
 * getCellEditorValue turns an empty picker into Date(-1), so callers never receive null from this
 * editor. Editing reuses the renderer path with hasFocus true.
 */
package com.peldato.mes.imsapi.presentation.model;

import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.feature.verify.FieldFormatException;
import com.peldato.gui.feature.verify.GuiDateVerifier;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class DateMinusOneRenditor extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
	
	GuiDateTimePicker gdtp;

	@Override public Object getCellEditorValue() {
		// Example: the user clears the picker, getDate returns null, and Date(-1) is returned,
		// which MinusOneFormat then shows as "-1".
		return gdtp.getDate()==null?new Date(-1):gdtp.getDate();
	}

	@Override public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		gdtp = new GuiDateTimePicker();
		GuiDateField _gdf = gdtp.getPickerField();
		_gdf.setMandatory(true);
			// One shared format instance feeds both the formatter and the verifier, so display and
			// validation agree on the pattern and the "-1" rule.
			MinusOneFormat mof = new MinusOneFormat(ResourcePool.getInstance().getString(54795));
		_gdf.setFormatter(mof);
		_gdf.setVerifier(new MinusOneVerifier(mof));
		if (value instanceof Date) {
			_gdf.setDate((Date)value);
		}
		gdtp.setDate((Date)value);
		return gdtp;
	}
	
	@Override public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		return getTableCellRendererComponent(table, value, isSelected, true, row, column);
	}

	class MinusOneVerifier extends GuiDateVerifier {

		public MinusOneVerifier(SimpleDateFormat format) {
			super(format);
		}

		@Override public Date checkDate(Object check) throws FieldFormatException {
			// Only the exact text "-1" with no trimming is the sentinel. Anything else goes
			// through normal date verification, and check must not be null.
			if (check.equals("-1")) {
				return new Date(-1);
			} 
			return super.checkDate(check);
		}

	}
	
	class MinusOneFormat extends SimpleDateFormat {
		
		public MinusOneFormat(String pattern) {
			super(pattern);
		}

		/**
		 * Both parse overloads are overridden so the sentinel survives whichever entry point the
		 * field uses.
		 */
		@Override public Date parse(String source) throws ParseException {
			if (source.equals("-1")) {
				return new Date(-1);
			} else {
				return super.parse(source);
			}
		}
		@Override public Date parse(String text, ParsePosition pos) {
			if (text.equals("-1")) {
				return new Date(-1);
			} else {
				return super.parse(text, pos);
			}
		}
		
		@Override public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
			// A getTime of exactly -1 prints as "-1". date must not be null here.
			if (date.getTime()==-1L) {
				return new StringBuffer("-1");
			} else {
				return super.format(date, toAppendTo, pos);
			}
		}

	}
	

}
