/*
 * Shows the function model as a tree table and chooses each cell's renderer and editor by the
 * runtime class of that cell's value, not by the column's declared class. The constructor
 * registers one renderer and editor per value type. getCellRenderer and getCellEditor read the
 * cell value and look up that type's entry. The tree column and null cells fall back to the
 * superclass. ComboCellEditor is the editor for GuiComboBoxData cells: it builds a combo box (or a
 * text field for other values), closes the edit as soon as a choice or paste happens, and returns
 * the selected object.
 */
package com.peldato.mes.imsapi.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.model.TriStateBoolean;
import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.gui.table.GuiDefaultTableCellEditor;
import com.peldato.gui.table.GuiDefaultTableCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.imsapi.presentation.model.ArrayLength;
import com.peldato.mes.imsapi.presentation.model.ArrayLengthRenditor;
import com.peldato.mes.imsapi.presentation.model.DateMinusOneRenditor;
import com.peldato.mes.imsapi.presentation.model.FilterValue;
import com.peldato.mes.imsapi.presentation.model.FilterValueRenditor;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.mes.imsapi.presentation.model.NullableValue;
import com.peldato.mes.imsapi.presentation.model.NullableValueRenditor;
import com.peldato.mes.imsapi.presentation.model.PasswordRenditor;
import com.peldato.mes.imsapi.presentation.model.node.TypeNode;
import com.peldato.util.text.Password;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXTree;
import org.jdesktop.swingx.JXTreeTable;

/**
 * The Class IMSApiFunctionTreeTable.
 */
public class IMSApiFunctionTreeTable extends JXTreeTable {

	/**
	 * Instantiates a new iMSApi function tree table.
	 *
	 * @param treeTableModel the tree table model
	 */
	public IMSApiFunctionTreeTable(IMSApiFunctionTreeModel treeTableModel) {
		super(treeTableModel);
		
		// Entries are keyed by value class because the overrides below look up by
		// value.getClass(); JTable's lookup walks up superclasses, so a subclass of a registered
		// type uses its parent's entry.
		setDefaultRenderer(String.class, GuiDefaultTableCellRenderer.getInstance());
		setDefaultRenderer(Byte.class, GuiDefaultTableCellRenderer.getInstance());
		setDefaultRenderer(Integer.class, GuiDefaultTableCellRenderer.getInstance());
		setDefaultRenderer(Long.class, GuiDefaultTableCellRenderer.getInstance());
		setDefaultRenderer(Float.class, GuiDefaultTableCellRenderer.getInstance());
		setDefaultRenderer(Double.class, GuiDefaultTableCellRenderer.getInstance());
		// The same DateMinusOneRenditor class serves as both renderer and editor for dates, as do
		// the other Renditor types registered below.
		setDefaultRenderer(java.util.Date.class, new DateMinusOneRenditor());
		setDefaultRenderer(Boolean.class,  GuiDefaultTableCellRenderer.getInstance());
		// GuiComboBoxData cells are painted by the shared default renderer but edited by the
		// dedicated ComboCellEditor registered further down.
		setDefaultRenderer(GuiComboBoxData.class, GuiDefaultTableCellRenderer.getInstance());
		setDefaultRenderer(ArrayLength.class,  new ArrayLengthRenditor());
		setDefaultRenderer(FilterValue.class,  new FilterValueRenditor());
		setDefaultRenderer(NullableValue.class,  new NullableValueRenditor());
		setDefaultRenderer(ColorValue.class, GuiDefaultTableCellRenderer.getInstance());
		setDefaultRenderer(Password.class,  new PasswordRenditor());
		
		setDefaultEditor(String.class, GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(Byte.class, GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(Integer.class, GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(Long.class, GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(Float.class, GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(Double.class, GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(java.util.Date.class, new DateMinusOneRenditor());
		setDefaultEditor(Boolean.class,  GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(TriStateBoolean.class,  GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(ArrayLength.class,  new ArrayLengthRenditor());
		setDefaultEditor(FilterValue.class,  new FilterValueRenditor());
		setDefaultEditor(NullableValue.class,  new NullableValueRenditor());
		setDefaultEditor(GuiComboBoxData.class, new ComboCellEditor());
		setDefaultEditor(ColorValue.class, GuiDefaultTableCellEditor.getInstance());
		setDefaultEditor(Password.class, new PasswordRenditor());
		// Typing a key on a focused cell opens its editor without a double click.
		setAutoStartEditOnKeyStroke(true);
		setLargeModel(true);
		// A fixed 21-pixel height keeps rows uniform whichever editor component a cell uses.
		setRowHeight(21);
	}

	/* (non-Javadoc)
	 * @see org.jdesktop.swingx.JXTreeTable#getCellRenderer(int, int)
	 */
	@Override
    public TableCellRenderer getCellRenderer(int row, int column) {
		// The value is fetched per cell, so one column can hold different types row by row, e.g.
		// an Integer in one row and a GuiComboBoxData in the next, each getting its own renderer.
		Object value = getModel().getValueAt(row, column);
		// Column 0 is the hierarchical column, whose renderer is the tree itself, so it must come
		// from the superclass; a null value has no class to look up and also falls back.
		TableCellRenderer rend = ((column == 0) || (value == null)) ? super.getCellRenderer(row, column) : getDefaultRenderer(value.getClass());
		// The tree renderer is shared by all rows, so the icons are set from this row's TypeNode
		// just before it is painted; open, closed and leaf all use the same node icon.
		if (rend instanceof JXTree) {
			if (value instanceof TypeNode) {
				JXTree tree = (JXTree) rend;
				TypeNode typeNode = (TypeNode) value;
				tree.setOpenIcon(typeNode.getIcon());
				tree.setClosedIcon(typeNode.getIcon());
				tree.setLeafIcon(typeNode.getIcon());
			}
		}
		return rend;
	}

	/* (non-Javadoc)
	 * @see org.jdesktop.swingx.JXTreeTable#getCellEditor(int, int)
	 */
	@Override
    public TableCellEditor getCellEditor(int row, int column) {
		Object value = getModel().getValueAt(row, column);
		// Mirrors getCellRenderer: the tree column and null cells use the superclass editor, other
		// cells the editor registered for the value's class.
		TableCellEditor edit = ((column == 0) || (value == null)) ? super.getCellEditor(row, column) : getDefaultEditor(value.getClass());
		return edit;
	}


	/**
	 * The Class ComboCellEditor.
	 */
	public class ComboCellEditor  extends AbstractCellEditor implements TableCellEditor {
		
		/** The component. */
		protected JComponent jComponent ;
		
		/** The def color value. */
		protected final transient ColorValue defColorValue = new ColorValue () ;

		/**
		 * <code>getTableCellEditorComponent</code> method anpassenb. 
		 *
		 * @param aTable A JTable.
		 * @param inValue Parameter to the method.
		 * @return the editor component.
		 */
		protected Component getEditorComponent(JTable aTable, Object inValue) {
			// With no ColorValue wrapper, the default instance supplies the text alignment, with
			// LEFT as the fallback.
			ColorValue colorValue = defColorValue ;
			Object aValue = inValue ;
			// ColorValue and ImageIconData are wrappers, so the editor works on the inner value
			// while keeping the wrapper for alignment.
			if (inValue instanceof ColorValue) {
				colorValue = (ColorValue) inValue ;
				aValue = colorValue.getValue();
			}
			if (inValue instanceof ImageIconData) {
				aValue = ((ImageIconData) inValue).getValue() ;
			}
			// A null inner value becomes an empty string so the text field shows nothing instead
			// of "null".
			if (aValue == null) {
				aValue = "" ;
			}
				// A new combo box is built for every edit and kept in jComponent, so that
				// getCellEditorValue reads from the component of the current edit.
				if (aValue instanceof GuiComboBoxData) {
					GuiComboBox comboBox = new GuiComboBox();
					comboBox.setValues(((GuiComboBoxData) aValue).getData().toArray());
					comboBox.setSelectedValue(((GuiComboBoxData) aValue).getToSelect());
					comboBox.setFont(aTable.getFont());
					comboBox.setOpaque(true);
					JTable table = aTable ;
					// Choosing an item or pasting ends the edit at once through the table's active
					// cell editor, so the choice is committed without pressing Enter.
					comboBox.addGuiActionListener((action) -> {
						if (
								action.getActionId().equals(GuiComboBox.SELECTION_ACTION) || 
								action.getActionId().equals(GuiComponent.PASTE_ACTION)
								) {
							table.getCellEditor().stopCellEditing() ;
						}
					});
					jComponent = comboBox ;
					return comboBox;
				} 
				// Any other value gets a text field showing its string form, bordered in the
				// table's selection colour.
				GuiTextField txtField = new GuiTextField() ;
				txtField.setText("" + aValue);
				txtField.setBorder( BorderFactory.createMatteBorder( 1, 1, 1, 1, UIManager.getColor("Table.selectionBackground")) );
				txtField.setFont(aTable.getFont());
				txtField.setHorizontalAlignment( colorValue.getOrientation(SwingConstants.LEFT));
				txtField.setOpaque(true) ;
				jComponent = txtField ;
				return txtField;
		}

		
		
		/* (non-Javadoc)
		 * @see javax.swing.CellEditor#getCellEditorValue()
		 */
		@Override
		public Object getCellEditorValue () {
			// Returns the selected object of the combo box built by the latest edit; when that
			// edit produced a text field, the result is null.
			return (jComponent instanceof GuiComboBox) ? ((GuiComboBox) jComponent).getSelectedObject() : null;
		}
		

		/* (non-Javadoc)
		 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
		 */
		@Override
		public Component getTableCellEditorComponent(JTable aTable, Object value, boolean isSelected, int row, int column) {
			// A ColorValue supplies the foreground and background colours; each colour that is
			// missing, or any value that is not a ColorValue, falls back to the table's own
			// colour.
			Component component = getEditorComponent(aTable, value);
			Color foreGround = null;
			Color backGround = null;
			if (value instanceof ColorValue) {
				foreGround = ((ColorValue) value).getForeground();
				backGround = ((ColorValue) value).getColor();
			}
			if (foreGround == null) {
				foreGround = aTable.getForeground();
			}
			if (backGround == null) {
				backGround = aTable.getBackground();
			}
			component.setForeground(foreGround);
			component.setBackground(backGround);
			
			return component;
		}

	}
}
