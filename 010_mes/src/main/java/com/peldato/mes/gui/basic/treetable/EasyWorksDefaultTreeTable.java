package com.peldato.mes.gui.basic.treetable;

import com.peldato.gui.util.swing.treetable.JTreeTable;
import com.peldato.gui.util.table.TableClipAdapter;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreeModel;

/**
 * Tree table based on {@link JTreeTable}.
 * Modifications:
 * - ShowGrid false by default
 * - SubClassing of {@link EasyWorksDefaultTableColumnModel} needed
 */
public class EasyWorksDefaultTreeTable extends JTreeTable {
	
	private InputMap keyBinding = new InputMap();
	private ActionMap actionBinding = new ActionMap();
	
	/**
	 * Constructor
	 * 
	 * @param treeModel {@link TreeModel}
	 * @param columnModel {@link EasyWorksDefaultTableColumnModel}
	 */
	public EasyWorksDefaultTreeTable(TreeModel treeModel, EasyWorksDefaultTableColumnModel columnModel) {
		// The column model must be passed to the superclass first; column 0 then gets the
		// inherited tree renderer and editor so the tree column draws and edits as a tree.
		super(treeModel, columnModel);

		columnModel.setColumnMargin(1);
		TableColumn col = columnModel.getColumn(0);
		col.setCellRenderer(renderer);
		col.setCellEditor(editor);

		// Grid lines are off by default for this table.
		this.setShowGrid(false);
		initKeyBindings();
	}
	
	
    @Override
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
            int condition, boolean pressed) {
    	
         // Check for special handling ...
         Action action = this.actionBinding.get(this.keyBinding.get(ks));
         // Keys bound here take precedence over every binding of the superclass; a matched key is
         // consumed and never reaches the default handling.
         if (action != null) {
             // The action command comes from the action's ACTION_COMMAND_KEY value, so every
             // action put into actionBinding needs that value set or toString() fails.
             ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, action.getValue(Action.ACTION_COMMAND_KEY).toString());
             action.actionPerformed(ae);
             return true;
         }
 
         // ... or let the default implementation handle it
         return super.processKeyBinding(ks, e, condition, pressed);
    }
    
	/**
	 * Add some key bindings to {@link #keyBinding} and {@link #actionBinding}
	 */
	protected void initKeyBindings() {
		TableClipAdapter clipAdapter = new TableClipAdapter(this, false);
		
		// Ctrl+C copies the table contents through the clip adapter.
		this.keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK), "copyC");
		this.actionBinding.put("copyC", clipAdapter);
		// Sets the command that processKeyBinding reads when it builds the event.
		this.actionBinding.get("copyC").putValue(Action.ACTION_COMMAND_KEY, "Copy");
	}
}
