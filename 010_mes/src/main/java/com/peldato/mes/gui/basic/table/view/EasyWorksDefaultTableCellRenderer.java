/*
 * Renders JTable cells as fresh Swing components picked by the runtime type of each cell value, so
 * numbers, dates, booleans, combo data, icons, markers, resource items and translated texts each
 * get their own widget and default alignment. getRendererComponent first peels off wrappers that
 * carry colour, tooltip, icon and enabled state, then builds a component for the inner value.
 * getTableCellRendererComponent wraps that step and applies focus, selection or ColorValue colours
 * and a selection border. The shared instance from getInstance formats numbers by locale, while
 * other instances can show raw numeric text instead.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.GuiI18nLabel;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.table.EasyWorksDefaultTableCellRendererMarkerInterface;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboListData;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksEnableableCellMarker;
import com.peldato.resource.ResourceItem;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.text.Password;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * Also implements the marker interface, so code that checks for it can recognise this renderer and
 * its subclasses.
 */
public class EasyWorksDefaultTableCellRenderer implements TableCellRenderer, EasyWorksDefaultTableCellRendererMarkerInterface {

	
	/**
	 * One resource pool shared by all instances; it supplies the date formats used for Date and
	 * Datum cells.
	 */
	protected final static ResourcePool resPool = ResourcePool.getInstance();
	

	/**
	 * standalone instance of default table cell renderer for usage by other components
	 */
	protected static EasyWorksDefaultTableCellRenderer rendererInstance;

	/**
	 * Fallback used when the cell value is not a ColorValue; only its getOrientation is consulted,
	 * always with the value type's default alignment as the argument.
	 */
	private ColorValue defColorValue = new ColorValue();
	/**
	 * When false, numeric cells show the value's own toString text and the locale-formatted text
	 * is replaced.
	 */
	private boolean formatNumValues = false;
	
	/**
	 * creates a new EasyWorksDefaultTableCellRenderer which doesn't format numeric values
	 */
	protected EasyWorksDefaultTableCellRenderer() {
	}

	/**
	 * creates a new EasyWorksDefaultTableCellRenderer
	 * if formatNumValues = true, the formatted values will be used, otherwise the exact value
	 * @param formatNumValues
	 */
	public EasyWorksDefaultTableCellRenderer(boolean formatNumValues) {
		this.formatNumValues = formatNumValues;
	}

	/**
	 * 
	 * @return a global formatting EasyWorksDefaultTableCellRenderer instance
	 */
	public static EasyWorksDefaultTableCellRenderer getInstance() {
		// Built on the first call and then reused, so every caller shares one renderer with
		// numeric formatting switched on.
		if (rendererInstance == null) {
			rendererInstance = new EasyWorksDefaultTableCellRenderer(true);
		}
		return rendererInstance;
	}
	
	/**
	 * Returns a new component on every call and never reuses one, so settings from one cell cannot
	 * carry over to the next. Wrappers are peeled in a fixed order (ColorValue, then
	 * ImageIconData, then the enableable marker); a ColorValue nested inside one of the later
	 * wrappers is not peeled again and reaches the final fallback branch.
	 */
	protected Component getRendererComponent(JTable table, Object val) {
		ColorValue colorValue = defColorValue;
        Object value = val;
        String toolTip = null;
        ImageIcon icon = null;
        boolean enabled = true;
		if (value instanceof ColorValue) {
			colorValue = (ColorValue)value;
			toolTip = 	colorValue.getToolTip();  
			value = colorValue.getValue();
		} 
		if (value instanceof ImageIconData) {
			icon = ((ImageIconData) value).getIcon();
			// Replaces any tooltip taken from an outer ColorValue, even when this tooltip is null.
			toolTip = ((ImageIconData) value).getToolTip();
			value = ((ImageIconData) value).getValue();
		}
        if (value instanceof EasyWorksEnableableCellMarker) {
            enabled = ((EasyWorksEnableableCellMarker) value).isEnabled();
            value = ((EasyWorksEnableableCellMarker) value).getValue();
        }
		//Date and Datum Formatter
		final SimpleDateFormat simpleDateFormat = resPool.getDateFormat(54795);
		// Both formats are fetched on every call, even for values that are not dates.
		final SimpleDateFormat simpleDatumFormat = resPool.getDateFormat(54794);
        EWJLabel component;
		// Example for an Integer 1234567: with formatting on, the text follows the default
		// locale's grouping (for example "1,234,567"); with it off, the text is "1234567". Numbers
		// are right aligned unless the ColorValue gives another orientation.
		if (value instanceof Integer) {
			NumberFormat nf = NumberFormat.getNumberInstance();	
			component = new EWJLabel(nf.format(((Integer)value).longValue()));
			if (!formatNumValues) {
				component.setText(value.toString());
			}			
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.RIGHT));
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
		} else if (value instanceof Float) {
			NumberFormat nf = NumberFormat.getNumberInstance();	
			component = new EWJLabel(nf.format(((Float)value).doubleValue()));	
			if (!formatNumValues) {
				component.setText(value.toString());
			}
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.RIGHT));
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
		} else if (value instanceof Long) {
			NumberFormat nf = NumberFormat.getNumberInstance();	
			component = new EWJLabel(nf.format(((Long) value).longValue()));	
			if (!formatNumValues) {
				component.setText(value.toString());
			}
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.RIGHT));
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
		} else if (value instanceof Double) {
			NumberFormat nf = NumberFormat.getNumberInstance();	
			// Allows as many fraction digits as the plain string has characters plus the negated
			// binary exponent of values below one, so formatting never rounds away digits, even
			// for values whose plain string uses scientific notation. For example, 0.125 gives
			// "0.125" and a limit of 8.
			nf.setMaximumFractionDigits(((Double)value).toString().length()
					+ Math.max(0, -Math.getExponent(((Double)value).doubleValue())));
			// NaN gets an empty label, but if numeric formatting is off the text is then set to
			// "NaN" by the step below.
			if (((Double)value).isNaN()) {
				component = new EWJLabel("");
			} else {
				component = new EWJLabel(nf.format(((Double)value).doubleValue()));	
			}
			if (!formatNumValues) {
				component.setText(value.toString());
			}
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.RIGHT));
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
		} else if (value instanceof Character) {
			component = new EWJLabel(value.toString());
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.CENTER));
			component.setOpaque(true);
			component.setToolTipText(toolTip) ;
            component.setEnabled(enabled);
			return component;
		} else if (value instanceof String) {
			component = new EWJLabel(value.toString());
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
		} else if (value instanceof Datum) {
			component = new EWJLabel();
			if (icon != null) {
				component.setIcon(icon);
			}
            if(((Date)value).getTime() < 0)
                component.setText("");
            else
                component.setText(simpleDatumFormat.format((Date)value));
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			component.setFont(table.getFont());
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
		}
		else if (value instanceof Date) {
			component = new EWJLabel();
			if (icon != null) {
				component.setIcon(icon);
			}
            if(((Date)value).getTime() < 0)
                component.setText("");
            else
                component.setText(simpleDateFormat.format((Date)value));
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			component.setFont(table.getFont());
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
		} else if (value instanceof Boolean) {	
			// The check box carries no text, and its toString gives "TRUE" or "FALSE" so that code
			// reading the component as a string sees the cell state.
			final JCheckBox cBbox = new JCheckBox() {
				public String toString() {
					if (isSelected()) {
						return "TRUE";
					} else {
						return "FALSE";
					}
				}
			};
			if (icon != null) {
				cBbox.setIcon(icon);
			}
			cBbox.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.CENTER));
			cBbox.setText("");
			cBbox.setSelected(((Boolean)value).booleanValue());
			cBbox.setOpaque(true);
			cBbox.setToolTipText(toolTip);
            cBbox.setEnabled(enabled);
			return cBbox;
        } else if (value instanceof EasyWorksDefaultComboBoxData) {
            // The box lists all options and preselects getToSelect. Its toString joins the
            // selected objects, each preceded by a comma, then drops the first character: one
            // selection "A" gives "A", and none gives an empty string.
            final JComboBox cBbox = new JComboBox(((EasyWorksDefaultComboBoxData) value)
                    .getData().toArray()) {
                public String toString() {
                   Object[] data = getSelectedObjects();
                    if ((data == null)||(data.length == 0))  {
                        return "";
                    }
                    if (data.length == 1) {
                        return data[0].toString();
                    }
                    String dataStr = "";
                    for (Object obj: data) {
                        dataStr = dataStr + "," + obj.toString();
                    }
                    return dataStr.substring(1);
                }
            };
            cBbox.setSelectedItem(((
                    EasyWorksDefaultComboBoxData) value).getToSelect());
            cBbox.setFont(table.getFont());
            cBbox.setOpaque(true);
            cBbox.setToolTipText(toolTip);
            // Clears the combo box border; getTableCellRendererComponent clears it again and may
            // add the selection border.
            cBbox.setBorder(null);
            cBbox.setEnabled(enabled);
            return cBbox;
        } else if(value instanceof EasyWorksDefaultComboListData) {
            // Unlike the combo box above, toString here joins every element of the model, not the
            // selection: elements a, b, c build ",a,b,c" and return "a,b,c".
            final JComboBox cBbox = new JComboBox(new DefaultComboBoxModel(((EasyWorksDefaultComboListData) value).getData().toArray())) {
                public String toString() {
                   DefaultComboBoxModel model = (DefaultComboBoxModel) getModel();
                   int numData = model.getSize();
                   
                    if (numData == 0)  {
                        return "";
                    }
                    if (numData == 1) {
                        return model.getElementAt(0).toString();
                    }
                    String dataStr = "";
                    for (int i = 0; i<numData;i++) {
                        dataStr = dataStr + "," + model.getElementAt(i).toString();
                    }
                    return dataStr.substring(1);
                }
            };
            cBbox.setFont(table.getFont());
            cBbox.setOpaque(true);
            cBbox.setToolTipText(toolTip);
            cBbox.setBorder(null);
            cBbox.setEnabled(enabled);
            return cBbox;            
        } else if(value instanceof DataObject) {
            component = new EWJLabel(value.toString());
            if (icon != null) {
                component.setIcon(icon);
            }
            component.setFont(table.getFont());
            component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
            component.setOpaque(true);
            component.setToolTipText(toolTip) ;
            component.setEnabled(enabled);
            return component;
        } else if (value instanceof ImageIcon) {
            component = new EWJLabel();
            component.setIcon((ImageIcon) value);
            component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.CENTER));
            component.setOpaque(true);
            component.setEnabled(enabled);
            return component;
		} else if (value instanceof Password) {
			// The decrypted text goes into a JPasswordField, which shows it masked; no font or
			// tooltip is applied.
			JPasswordField pwField = new JPasswordField(((Password) value).getDecryptedPassword());
			pwField.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			pwField.setOpaque(true);
            pwField.setEnabled(enabled);
			return pwField;
		} else if(value instanceof EasyWorksDefaultCellMarker){
			component = new EWJLabel(value.toString());
			if(!value.toString().equals(""))
				component.setIcon(((EasyWorksDefaultCellMarker)value).getImageIcon());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			component.setOpaque(true);
            component.setEnabled(enabled);
			return component;
		} else if(value instanceof GuiCellMarker){
			component = new EWJLabel(value.toString());
			if(!value.toString().equals(""))
				component.setIcon(((GuiCellMarker)value).getImageIcon());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			component.setOpaque(true);
            component.setEnabled(enabled);
			return component;
		} else if(value instanceof ResourceItem){
			// The label shows the string the resource pool holds for the item's resource id, not
			// the item's own toString.
			component = new EWJLabel(ResourcePool.getInstance().getString(((ResourceItem)value).getResourceId()));
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			component.setOpaque(true);
			component.setToolTipText(toolTip) ;
            component.setEnabled(enabled);
			return component;			
		} else if (value instanceof I18nText) {
            // getText(true) yields the translation and getText(false) the id. When
            // I18nText.isTranslated accepts the pair, the label gets both; otherwise it gets only
            // the id. This branch returns before any icon, tooltip, alignment or enabled state
            // from wrappers is applied.
            final String translation = ((I18nText) value).getText(true);
            final String id = ((I18nText) value).getText(false);
            if (I18nText.isTranslated(id, translation)) {
                return new GuiI18nLabel(translation, id) ;
            } else {
                return new GuiI18nLabel(id);
            }
        } else {
			// Null and any unlisted type render as an empty label that still keeps the wrapper's
			// icon, tooltip and enabled state.
			component = new EWJLabel("");
			if (icon != null) {
				component.setIcon(icon);
			}
			component.setFont(table.getFont());
			component.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
			component.setOpaque(true);
			component.setToolTipText(toolTip);
            component.setEnabled(enabled);
			return component;
        }
	}

	
	

	// @see TableCellRenderer
    public Component getTableCellRendererComponent(JTable table, Object value,
							   boolean isSelected,
							   boolean hasFocus,
							   int row, int column) {

		// Colours are decided from the original cell value, so a ColorValue is seen here even
		// though getRendererComponent unwrapped it.
		Component c = getRendererComponent(table,value);
		((JComponent)c).setBorder(null);
		// A focused editable cell takes the look-and-feel focus colours, but in a single-column
		// table it takes the selection colours instead. This branch never adds the white selection
		// border.
		if (hasFocus && table.isCellEditable(row, column)) {
			if (table.getColumnCount() != 1) {
				c.setForeground(UIManager.getColor("Table.focusCellForeground"));
				c.setBackground(UIManager.getColor("Table.focusCellBackground"));		
			} else {
				c.setForeground(UIManager.getColor("Table.selectionForeground"));
				c.setBackground(UIManager.getColor("Table.selectionBackground"));
			}
		} else {
			if (isSelected) {
				// Selected and unselected cells use the ColorValue's own colour pairs when the
				// value is one, and the table's colours otherwise.
				if (value instanceof ColorValue) {
					c.setForeground(((ColorValue)value).getSelectionForeground());
					c.setBackground(((ColorValue)value).getSelectionColor());
				} else {
					c.setForeground(table.getSelectionForeground());
					c.setBackground(table.getSelectionBackground());
				}
			} else {
				if (value instanceof ColorValue) {
					c.setForeground(((ColorValue)value).getForeground());
					c.setBackground(((ColorValue)value).getColor());
				} else {
					c.setForeground(table.getForeground());
					c.setBackground(table.getBackground());
				}
			}
			// selected cells in selected columns get a white line border
			if(isSelected) {
				// The border goes only on a selected cell whose column is among the table's
				// selected columns, for example column 2 when columns 1 and 2 are selected. Only
				// labels and combo boxes receive it, so check boxes and password fields keep the
				// null border set above.
				int[] selectedColumns = table.getSelectedColumns();
				for(int i = 0; i < selectedColumns.length; i++) {
					if(column == selectedColumns[i]) {
						Border border = BorderFactory.createLineBorder(Color.WHITE, 1);
						if(c instanceof JLabel) {
							((JLabel)c).setBorder(border);
						}
						else if(c instanceof JComboBox) {
							((JComboBox)c).setBorder(border);
						}
					}					
				}
			}
		}
		return c;
	}
	
	
	/**
	 * Label used for most cell types; an inner class, so each instance is tied to the renderer
	 * that created it.
	 */
	protected class EWJLabel extends JLabel {

		public EWJLabel() {
			super();
		}

		public EWJLabel(String aString) {
			super(aString);
		}

		/**
		 * Returns the label text, or an empty string when the text is null, so reading a rendered
		 * cell as a string never gives the word "null".
		 */
		public String toString() {
			if (getText() == null) {
				return "";
			} else {
				return getText();
			}
		}
	}
}
