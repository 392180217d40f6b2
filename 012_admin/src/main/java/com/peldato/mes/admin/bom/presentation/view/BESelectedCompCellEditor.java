/*
 * A table cell editor shows a combo box of a component group's members next to an icon label, so a
 * cell holding a BECompGroup can be switched to another member. getTableCellEditorComponent fills
 * the combo from the group and the key table given to setBECompTypes, binds Ctrl+Up and Ctrl+Down
 * on the table, and preselects the group's current component. getCellEditorValue writes the
 * combo's index back into the group. Choosing an item ends editing through itemStateChanged, while
 * the key bindings only move the selection. stopCellEditing and cancelCellEditing remove the
 * bindings, hide the panel and notify the collected listeners in order.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.admin.bom.presentation.model.BECompGroup;
import com.peldato.mes.admin.bom.presentation.model.BESelectedCompCellEditorModel;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 *
 * This Class is a table cell editor with a combo box. We need it in order to
 * Edit Values in the BillsOfMaterialsEditorView (BE).<br>
 * Since the System offers the Ability to get more Components for one
 * MasterComponent, this Class allows to switch through the Components of a
 * component group in the BillsOfMaterialsEditorView (BE)
 *
  */
public class BESelectedCompCellEditor extends JPanel implements TableCellEditor, ItemListener, ActionListener  
{
  /** Referenz auf Ressourcenpool. 									*/
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  
  /** KeyStroke for Previous Item     								*/
  private static final KeyStroke PREVIOUS_ITEM_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_UP,InputEvent.CTRL_MASK );
  
  /** KeyStroke for Next Item          								*/
  private static final KeyStroke NEXT_ITEM_KEY = KeyStroke.getKeyStroke( KeyEvent.VK_DOWN,InputEvent.CTRL_MASK );  
  
  /** COMP NODE GROUP ICON 											*/
  protected final ImageIcon COMP_GROUP_NODE_ICON =resPool.getImageIcon(67138);
 
  	BorderLayout lyContent = new BorderLayout();
	EWComboBox cbxCompSelection = new EWComboBox(false);
	JLabel lbArrow = new JLabel();
	private JTable table;
	/**
	 * Listeners are notified in the order they were added; addElement does not check for
	 * duplicates.
	 */
	private Vector ceListeners = new Vector();
	private KeyListTable compTypeTable = new KeyListTable();
	/**
	 * Set only when the edited value is a BECompGroup; getCellEditorValue dereferences it, so a
	 * group edit must have happened first.
	 */
	private BECompGroup compGroup;
	
	

	/**
	 * Constructor of the Class
	 */
	public BESelectedCompCellEditor()
	{
		// A failure in jbInit is printed and not rethrown, so construction always completes.
		try
		{
			jbInit();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		this.setLayout( lyContent );
		lbArrow.setBorder( BorderFactory.createLineBorder( Color.lightGray, 1 ) );		
		lbArrow.setIcon(COMP_GROUP_NODE_ICON);		
		cbxCompSelection.setName( "cbxCompSelection" );
		this.add( cbxCompSelection, BorderLayout.CENTER );
		this.add( lbArrow, BorderLayout.EAST );
		this.validate();
	}
	
	
	/**
	 * Set the Config Table with the KeySet of the possible Components
	 * @param aCompTypeTable
	 */
	public void setBECompTypes( KeyListTable aCompTypeTable )
	{
		// Read when editing starts, so it must be set before getTableCellEditorComponent to affect
		// the combo's model.
		this.compTypeTable = aCompTypeTable;
	}	
	
	
	public void requestFocus(){
		super.requestFocus();
		// Forwards focus to the combo so that typing reaches it.
		cbxCompSelection.requestFocus();
	}
	
	
	/**
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable,
	 *      Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent( JTable aTable, Object value, boolean isSelected, int row, int col )
	{
		this.table = aTable;
		// WHEN_IN_FOCUSED_WINDOW lets the keys fire while focus is inside the combo;
		// re-registering on each edit replaces the earlier binding for the same keystroke.
		table.registerKeyboardAction( this, "PREVIOUS_ITEM", PREVIOUS_ITEM_KEY, JComponent.WHEN_IN_FOCUSED_WINDOW );
		table.registerKeyboardAction( this, "NEXT_ITEM", NEXT_ITEM_KEY, JComponent.WHEN_IN_FOCUSED_WINDOW );
		this.setNextFocusableComponent( aTable );
		this.setVisible( true );
		table.revalidate();
		table.repaint();
		this.requestFocus();

		// Other value types leave the combo and compGroup as the previous edit left them.
		if( value instanceof BECompGroup )
		{
			compGroup = (BECompGroup)value;
			cbxCompSelection.setModel(new BESelectedCompCellEditorModel(compTypeTable, compGroup));


			// indexOf returns -1 when the selected component is absent, and the range check then
			// skips preselection.
			int SELECTED_INDEX = compGroup.indexOf( compGroup.getSelectedComponent() );
			if( SELECTED_INDEX >= 0 && SELECTED_INDEX < cbxCompSelection.getItemCount() )
			{
				// The listener is removed around setSelectedIndex so that preselection does not
				// fire itemStateChanged and end editing at once. This is also the only place it is
				// added, so item changes end editing only after this branch has run.
				cbxCompSelection.removeItemListener(this);
				cbxCompSelection.setSelectedIndex( SELECTED_INDEX );
				cbxCompSelection.addItemListener(this);
			}
		}
		return this;
	}		
	
	
	/**
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		int SELECTED_INDEX = cbxCompSelection.getSelectedIndex();
		// With no selection (-1) the group keeps its previous choice; the same group object is
		// returned either way.
		if( SELECTED_INDEX >= 0 && SELECTED_INDEX < compGroup.size())
			compGroup.setSelectedComponent((CompNodeObject)compGroup.elementAt( SELECTED_INDEX ) );

		return compGroup;
	}

	
	/**
	 * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
	 */
	public boolean isCellEditable( EventObject anEvent )
	{
		// Mouse edits need a double click; keyboard and other events start editing at once.
		if( anEvent instanceof MouseEvent )
		{
			MouseEvent MOUSE_EVENT = (MouseEvent)anEvent;
			if( MOUSE_EVENT.getClickCount() < 2 )
				return false;
		}
		return true;
	}
	
	
	/**
	 * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
	 */
	public boolean shouldSelectCell( EventObject anEvent )
	{
		return true;
	}

	
	/**
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing()
	{
		ChangeEvent CE = new ChangeEvent( this );
		Enumeration LISTENERS = ceListeners.elements();

		// Bindings are removed and the panel hidden before listeners hear of the stop; the method
		// always reports success.
		table.unregisterKeyboardAction( PREVIOUS_ITEM_KEY );
		table.unregisterKeyboardAction( NEXT_ITEM_KEY );

		setVisible( false );
		table.requestFocus();

		while( LISTENERS.hasMoreElements() )
		{
			CellEditorListener CEL = (CellEditorListener)LISTENERS.nextElement();
			CEL.editingStopped( CE );
		}

		return true;
	}

	
	/**
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing()
	{
		ChangeEvent CE = new ChangeEvent( this );
		Enumeration LISTENERS = ceListeners.elements();

		table.unregisterKeyboardAction( PREVIOUS_ITEM_KEY );
		table.unregisterKeyboardAction( NEXT_ITEM_KEY );

		setVisible( false );
		table.requestFocus();

		while( LISTENERS.hasMoreElements() )
		{
			CellEditorListener CEL = (CellEditorListener)LISTENERS.nextElement();
			CEL.editingCanceled( CE );
		}
	}

	
	/**
	 * @see javax.swing.CellEditor#addCellEditorListener(CellEditorListener)
	 */
	public void addCellEditorListener( CellEditorListener l )
	{
		ceListeners.addElement( l );
	}

	
	/**
	 * @see javax.swing.CellEditor#removeCellEditorListener(CellEditorListener)
	 */
	public void removeCellEditorListener( CellEditorListener l )
	{
		ceListeners.removeElement( l );
	}

	
	/**
	 * @see ItemListener#itemStateChanged(ItemEvent)
	 */
	public void itemStateChanged( ItemEvent ie )
	{
		// Events that arrive while the editor is hidden are ignored.
		if( isShowing() )
		{
			stopCellEditing();
		}
	}

	
	/**
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed( ActionEvent ae )
	{
		// While the editor is showing, the keys step the selection; once it is hidden, a key press
		// only unbinds both keys from the table.
		if( isShowing() )
		{
			String COMMAND = ae.getActionCommand();
			if( COMMAND.equals( "PREVIOUS_ITEM" ) )
			{
				//	action hat den Focus und muss herunter schalten
				int SELECTED_INDEX = cbxCompSelection.getSelectedIndex() - 1;
				// Stepping back from index 2 gives 1; from index 0 it gives -1, which fails the
				// check and leaves the selection unchanged.
				if( SELECTED_INDEX >= 0 && SELECTED_INDEX < cbxCompSelection.getItemCount() )
				{
					cbxCompSelection.removeItemListener(this);
					cbxCompSelection.setSelectedIndex( SELECTED_INDEX );
					cbxCompSelection.addItemListener(this);
				}
				return;
			}

			if( COMMAND.equals( "NEXT_ITEM" ) )
			{
				// action hat den Focus und muss hoch schalten
				int SELECTED_INDEX = cbxCompSelection.getSelectedIndex() + 1;
				// Stepping forward from the last index n-1 gives n, which fails the check, so the
				// selection stays on the last item.
				if( SELECTED_INDEX >= 0 && SELECTED_INDEX < cbxCompSelection.getItemCount() )
				{
					cbxCompSelection.removeItemListener(this);
					cbxCompSelection.setSelectedIndex( SELECTED_INDEX );
					cbxCompSelection.addItemListener(this);
				}
				return;
			}
		}
		else
		{
			// table wird nicht mehr angezeigt, action ungueltig
			table.unregisterKeyboardAction( PREVIOUS_ITEM_KEY );
			table.unregisterKeyboardAction( NEXT_ITEM_KEY );
		}
	}	
	
}
