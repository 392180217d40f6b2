/*
 * Turns the cached-map combo box into a table cell editor. When editing starts it preselects the
 * item matching the cell, and the table gets back the selected entry's key. A later action event
 * stops editing at once if a new item was chosen; reselecting the first item, choosing nothing or
 * losing focus cancels it. Cell editor listeners live in the component's listenerList.
 */
package com.peldato.mes.gui.basic.mapcache;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * <p>
 * ComboBox-gestützter Zellen-Editor, der seine Daten von einem Cache holt,
 * der auch aktualisiert werden kann.
 * </p>
 *
 */
public class CachedMapCellEditor
    extends CachedMapComboBox
    implements TableCellEditor, ActionListener {

    /**
     * Entry chosen when editing began. actionPerformed compares against it to tell a real change
     * from a reselection.
     */
    protected Object initialSelection = null;

    /**
     * Set while the editor prepares itself, so that action events caused by setSelectedItem do not
     * end the edit.
     */
    protected boolean isInitializing = false;



    public CachedMapCellEditor() { super(); addActionListener( this ); }
    public CachedMapCellEditor( CachedMap map ) { super( map ); addActionListener( this ); }



    //////////////////////////////////////////////////////////////////////
    //
    //  TableCellEditor Implementierung
    //
    public Component getTableCellEditorComponent( JTable table,
                                                  Object value,
                                                  boolean isSelected,
                                                  int row, int column )
    {
        isInitializing = true;

        // We can now safely update the data model - non-interactive.
        if (getMapChanged()) updateModel();

        // Wähle nun den dem Cell-Wert entsprechenden Eintrag aus...
        // Hier suchen wir nach sowohl Entry-Objekt als Eintrag als auch
        // dem Key des Entry-Objekts.
        initialSelection = null;
        int itemCount = getItemCount();
        // Every item is cast to Map.Entry, so the map's values must be entries. A cell holding
        // either the entry itself or its key matches; for example, a cell value equal to the key
        // of the third item selects that item. The loop stops at the first match.
        for (int i = 0; i < itemCount; ++i) {
            Map.Entry entry = (Map.Entry)getItemAt( i );
            if (entry.equals( value ) ||
                entry.getKey().equals( value )) {

                initialSelection = entry;
                break;
            }
        }
        setSelectedItem( initialSelection );
        setVisible( true );

        isInitializing = false;

        return this;
    }



    /**
     * Returns the key of a selected entry, so the table keeps the code rather than the display
     * object. Any other selection, including null, is returned as is.
     */
    public Object getCellEditorValue()
    {
        Object selection = getSelectedItem();

        // Wenn also Selezierbar, nehme den Key (-> weil Tabelle Code halten will)
        if (selection instanceof Map.Entry) selection = ((Map.Entry)selection).getKey();

        return selection;
    }



    public boolean isCellEditable( EventObject anEvent )
    {
        // Mouse events start editing only on a double or later click. Keyboard events, other
        // events and a null event start it at once.
        if (anEvent instanceof MouseEvent) {
            MouseEvent mouseEvent = (MouseEvent)anEvent;
            // Erlaube Doppelklicks zum Arbeiten.
            if (mouseEvent.getClickCount() >= 2)
                return true;
            else
                return false;
        }

        return true;
    }



    public boolean shouldSelectCell( EventObject anEvent )
    {
        // Immer auswählen, es wird ja gleich editiert.
        return true;
    }



    public boolean stopCellEditing()
    {
        setVisible( false );
        fireEditingStopped();
        return true;
    }



    public void cancelCellEditing()
    {
        setVisible( false );
        fireEditingCanceled();
    }



    /**
     * listenerList is the component's inherited EventListenerList, shared with the box's other
     * listener types and keyed here by CellEditorListener.class.
     */
    public void addCellEditorListener( CellEditorListener l )
    {
        synchronized (listenerList) {
            listenerList.add( CellEditorListener.class, l );
        }
    }

    public void removeCellEditorListener( CellEditorListener l )
    {
        synchronized (listenerList) {
            listenerList.remove( CellEditorListener.class, l );
        }
    }


    protected void fireEditingStopped()
    {
        ChangeEvent changeEvent = new ChangeEvent( this );

        EventListener[] buffer;
        // Listeners are copied under the lock and called after it is released, so a listener that
        // removes itself or adds another during the call does not disturb this loop.
        synchronized (listenerList) {
            // Guaranteed to return a non-null array.
            EventListener[] all = listenerList.getListeners( CellEditorListener.class );
            buffer = new EventListener[all.length];
            System.arraycopy( all, 0, buffer, 0, all.length );
        }

        for (int i = 0; i < buffer.length; ++i)
            ((CellEditorListener)buffer[i]).editingStopped( changeEvent );
    }



    protected void fireEditingCanceled()
    {
        ChangeEvent changeEvent = new ChangeEvent( this );

        EventListener[] buffer;
        synchronized (listenerList) {
            // Guaranteed to return a non-null array.
            EventListener[] all = listenerList.getListeners( CellEditorListener.class );
            buffer = new EventListener[all.length];
            System.arraycopy( all, 0, buffer, 0, all.length );
        }

        for (int i = 0; i < buffer.length; ++i)
            ((CellEditorListener)buffer[i]).editingCanceled( changeEvent );
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  ActionListener Implementierung
    //
    public void actionPerformed( ActionEvent ae )
    {
        // Ignored while the editor is being prepared. Afterwards a non-null choice other than
        // initialSelection commits the edit, and anything else cancels it.
        if (!isInitializing) {
            Object selection = getSelectedItem();
            if (selection != null && selection != initialSelection)
                fireEditingStopped();
            else
                fireEditingCanceled();
        }

    }


    //////////////////////////////////////
    //
    //  Event-Management
    //
    public void processEvent( AWTEvent e )
    {
        // The base handling runs first, so focus listeners see the event before the edit is
        // cancelled.
        super.processEvent( e );

        // Bei Fokusverlust des sichtbaren Editors wird das Bearbeiten abgebrochen.
        if (isVisible() && e instanceof FocusEvent && e.getID() == FocusEvent.FOCUS_LOST)
            cancelCellEditing();
    }
}
