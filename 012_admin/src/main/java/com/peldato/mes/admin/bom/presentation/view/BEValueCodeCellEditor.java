/*
 * Combo box editor for table cells that hold codes, showing the value mapped to each code.
 * setMappingTable builds the combo items from the mapping table in order, so combo index i always
 * matches mapping entry i. getTableCellEditorComponent selects the cell's code and registers
 * Ctrl+Up and Ctrl+Down on the table. Choosing an item calls stopCellEditing, which rejects the
 * unknown code and key violations reported by a BETable's model before notifying listeners. Both
 * stop and cancel unregister the keys. Code that changes the selection removes the item listener
 * around the change, so editing is not ended too early.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.bom.presentation.model.BEDataChangeEvent;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BETableModel;
import com.peldato.mes.admin.bom.presentation.model.BEValueCodeCellEditorModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;
import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

//***************************************************************************
//*** BEValueCodeCellEditor
//***************************************************************************
/**
 *  Combo box cell editor, which maps codes to values and turns key events
 *  ( CTRL+UP, CTRL+DOWN ) into item selection.<br>
 *  The keys are registered at the table when the edit mode starts and
 *  unregistered when it ends.<br>
 *
 */
public class BEValueCodeCellEditor
extends JComboBox
implements TableCellEditor, ItemListener, ActionListener{
	protected final static ResourcePool resPool = ResourcePool.getInstance();
	//keystrokes
	protected final static KeyStroke PREVIOUS_ITEM_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_UP, Event.CTRL_MASK);
	protected final static KeyStroke NEXT_ITEM_KEY	   = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Event.CTRL_MASK);

	/**
	 * The table, view row and view column of the current edit, set when editing starts.
	 */
	protected JTable table;
	protected int row = -1;
	protected int col = -1;
	/**
	 * Listeners told by stopCellEditing or cancelCellEditing that editing ended.
	 */
	protected Vector ceListeners 	  = new Vector();
	/**
	 * Starts empty, so until a mapping is set getCellEditorValue returns the unknown code key.
	 */
	protected KeyListTable mappingTable = new KeyListTable();


	//--------------------------------------------------------------------------------------------
	public void setMappingTable(KeyListTable aMappingTable){
		mappingTable = aMappingTable;
		// A null table gives an editor with no items.
		int       CD_COUNT  = (mappingTable != null) ? mappingTable.size() : 0;
		CodeValueMap[] CODE_DATA = new CodeValueMap[CD_COUNT];
		for(int cd = 0; cd < CD_COUNT; cd++){
		    // Entries are copied in table order, which keeps mapping index and combo index
		    // aligned.
		    CODE_DATA[cd] = (CodeValueMap)mappingTable.getValueAt(cd);
		}//for
		setModel(new BEValueCodeCellEditorModel(CODE_DATA));
	}//setMappingTable

	//--------------------------------------------------------------------------------------------
	//---- interface TableCellEditor
	//--------------------------------------------------------------------------------------------
	public Component getTableCellEditorComponent(JTable aTable,
								  				 Object value,
												 boolean isSelected,
												 int aRow,
												 int aCol){
		row   = aRow;
		col   = aCol;
		table = aTable;

		// Registered again at each edit start; removed by stop, by cancel, or by an action that
		// arrives while the editor is hidden.
		table.registerKeyboardAction(this, "PREVIOUS_ITEM", PREVIOUS_ITEM_KEY, JComponent.WHEN_IN_FOCUSED_WINDOW);
	    table.registerKeyboardAction(this, "NEXT_ITEM", NEXT_ITEM_KEY, JComponent.WHEN_IN_FOCUSED_WINDOW);
		this.setNextFocusableComponent(aTable);

		this.setVisible(true);
		this.requestFocus();
		// A null value keeps the previous selection.
		if(value != null){
			int SELECTED_INDEX = mappingTable.getIndexOf(value);
			// A found index within the items is selected with the listener removed, because
			// itemStateChanged would otherwise stop editing at once. An unknown code clears the
			// selection. An index past the item count changes nothing.
			if((SELECTED_INDEX >= 0) && (SELECTED_INDEX < this.getItemCount())){
				this.removeItemListener(this);
				this.setSelectedIndex(SELECTED_INDEX);
				this.addItemListener(this);
			}else if(SELECTED_INDEX < 0){
				this.removeItemListener(this);
				this.setSelectedIndex(-1);
				this.addItemListener(this);
			}//if
		}//if
		return this;
	}//getTableCellEditorComponent

	//--------------------------------------------------------------------------------------------
	public Object getCellEditorValue(){
		// Example with five entries: selected index 2 gives entry 2's key, index -1 gives entry
		// 0's key, and an empty mapping gives the unknown code key.
		int SELECTED_INDEX = this.getSelectedIndex();
		if((SELECTED_INDEX >= 0) && (SELECTED_INDEX < mappingTable.size())){
			return ((CodeValueMap)mappingTable.getValueAt(SELECTED_INDEX)).getKey();
		}else if(!mappingTable.isEmpty()){
			return ((CodeValueMap)mappingTable.getValueAt(0)).getKey();
		}else{
			return BESelectionModel.UNKNOWN_CODE_MAP.getKey();
		}//if
	}//getCellEditorValue

	//--------------------------------------------------------------------------------------------
	public boolean isCellEditable(EventObject anEvent){
		// A single click does not start editing but a double click does; any non-mouse event
		// always does.
		if(anEvent instanceof MouseEvent){
			MouseEvent MOUSE_EVENT = (MouseEvent)anEvent;
			if(MOUSE_EVENT.getClickCount() < 2){
				return false;
			}//if
		}//if
		return true;
	}//isCellEditable

	//--------------------------------------------------------------------------------------------
	public boolean shouldSelectCell(EventObject anEvent){
		return true;
	}//shouldSelectCell

	//--------------------------------------------------------------------------------------------
	public boolean stopCellEditing(){
		// Ending on the unknown code is treated as a cancel, which also unregisters the keys.
		if(getCellEditorValue().equals(BESelectionModel.UNKNOWN_CODE_MAP.getKey())){
			cancelCellEditing();
			return true;
		}//if
		if (table != null){
			table.unregisterKeyboardAction(PREVIOUS_ITEM_KEY);
			table.unregisterKeyboardAction(NEXT_ITEM_KEY);
		}//if

		if(table instanceof BETable){
			BETable BE_TABLE 	  = (BETable)table;
			// col is a view column and is converted to the model index. row is converted through
			// the sorter only when the sorter wraps a BETableModel.
			int     EDITING_COL   = BE_TABLE.getColumnModel().getColumn(col).getModelIndex();
			int     editingRow 	  = row;
			BETableModel BE_TABLE_MODEL = null;
			if((BE_TABLE.getTableSorter() != null) &&
			   (BE_TABLE.getTableSorter().getModel() instanceof BETableModel)){
				BE_TABLE_MODEL = (BETableModel)BE_TABLE.getTableSorter().getModel();
				editingRow 	   = BE_TABLE.getTableSorter().getSortedRowIndex(row);
			}else if(BE_TABLE.getModel() instanceof BETableModel){
				BE_TABLE_MODEL = (BETableModel)BE_TABLE.getModel();
			}//if
			if(BE_TABLE_MODEL != null){
                // A key violation hides the editor, reports the affected visible row object to the
                // table through beDataChanged, and cancels instead of committing.
                boolean VALUE_ACCEPTED = !BE_TABLE_MODEL.isKeyViolation(getCellEditorValue(),
				                                                        editingRow,
				                                                        EDITING_COL);
				if(!VALUE_ACCEPTED){
					setVisible(false);
					BE_TABLE.revalidate();
					BE_TABLE.repaint();
					BE_TABLE.beDataChanged(new BEDataChangeEvent(BE_TABLE,
					                                             0,
	  					                                         new Object[]{BE_TABLE_MODEL.getVisibleRows().elementAt(editingRow)}));
					cancelCellEditing();
					return true;
				}//if
			}//if
		}//if
		// The editor is hidden before the listeners hear that editing stopped.
		ChangeEvent CE = new ChangeEvent(this);
			Enumeration LISTENERS = ceListeners.elements();
		setVisible(false);
		while(LISTENERS.hasMoreElements()){
			CellEditorListener CEL = (CellEditorListener)LISTENERS.nextElement();
			CEL.editingStopped(CE);
		}//while
		return true;
	}//stopCellEditing

	//--------------------------------------------------------------------------------------------
	public void cancelCellEditing(){
		// Like stopCellEditing but without any value checks; listeners get editingCanceled.
		ChangeEvent CE = new ChangeEvent(this);
			Enumeration LISTENERS = ceListeners.elements();
		if (table != null){
			table.unregisterKeyboardAction(PREVIOUS_ITEM_KEY);
			table.unregisterKeyboardAction(NEXT_ITEM_KEY);
		}//if
		setVisible(false);
		while(LISTENERS.hasMoreElements()){
			CellEditorListener CEL = (CellEditorListener)LISTENERS.nextElement();
			CEL.editingCanceled(CE);
		}//while
	}//cancelCellEditing

	//--------------------------------------------------------------------------------------------
	public void addCellEditorListener(CellEditorListener l){
		ceListeners.addElement(l);
	}//addCellEditorListener

	//--------------------------------------------------------------------------------------------
	public void removeCellEditorListener(CellEditorListener l){
		ceListeners.removeElement(l);
	}//removeCellEditorListener

	//--------------------------------------------------------------------------------------------
	//---- interface ItemListener
	//--------------------------------------------------------------------------------------------
	public void itemStateChanged(ItemEvent ie){
		// Runs only while the editor is on screen, so selection changes while it is hidden do not
		// end editing.
		if(isShowing()){
			stopCellEditing();
		}//if
	}//itemStateChanged

	//--------------------------------------------------------------------------------------------
	//--- interface ActionListener
	//--------------------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent ae){
		// Moves the selection one step without committing. Ctrl+Up at index 0 gives -1 and
		// Ctrl+Down on the last item goes past the end, so both are ignored.
		if(isShowing()){
	   		String COMMAND = ae.getActionCommand();
			if(COMMAND.equals("PREVIOUS_ITEM")){
				int SELECTED_INDEX = getSelectedIndex()-1;
				if((SELECTED_INDEX >= 0) && (SELECTED_INDEX < getItemCount())){
					removeItemListener(this);
					setSelectedIndex(SELECTED_INDEX);
					addItemListener(this);
				}//if
			}else if(COMMAND.equals("NEXT_ITEM")){
				int SELECTED_INDEX = getSelectedIndex()+1;
				if((SELECTED_INDEX >= 0) && (SELECTED_INDEX < getItemCount())){
					removeItemListener(this);
					setSelectedIndex(SELECTED_INDEX);
					addItemListener(this);
				}//if
			}//if
		}else if(table != null){
			// A key action that arrives while the editor is hidden removes the leftover key
			// registrations.
			table.unregisterKeyboardAction(PREVIOUS_ITEM_KEY);
			table.unregisterKeyboardAction(NEXT_ITEM_KEY);
		}//if
	}//actionPerformed
}//class BEValueCodeCellEditor
