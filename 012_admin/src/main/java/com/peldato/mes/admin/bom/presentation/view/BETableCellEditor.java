package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.presentation.control.BETextDocument;
import com.peldato.mes.admin.bom.presentation.model.BEDataChangeEvent;
import com.peldato.mes.admin.bom.presentation.model.BETableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Realisiert Behaelter fuer Zellen-Editor in Tabellen
 */
public class BETableCellEditor extends JTextField implements TableCellEditor {

	/* Gespeicherte CellEditorListeners */
    private Vector ceListeners=new Vector();

    /**
     * Set on each call of getTableCellEditorComponent. It is null when the host table is not a
     * BETable, and the key check is then skipped.
     */
    private BETable beTable;
    /**
     * -1 until the first call of getTableCellEditorComponent, so col must not be used before
     * editing has started.
     */
    private int row=-1;
    private int col=-1;


    public BETableCellEditor() {
        super();
        setBorder(BorderFactory.createLineBorder(Color.red,1));
        // BETextDocument controls what text the field accepts.
        setDocument(new BETextDocument());
    }

    // Abfrage der Editor-Komponente
    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int aRow,
                                                 int aCol) {
        // Speichere die aktuelle Position
        row=aRow;
        // These are view indices; stopCellEditing converts them to model indices.
        col=aCol;

        // Uebergang in Editor erfolgen lassen...
        setNextFocusableComponent(table);

        // Anzeigen Text
        setText((value!=null) ? value.toString() : "");

        setVisible(true);
        requestFocus();

        // Instanz des Aufrufers speichern?
        if(table instanceof BETable) {
            beTable=(BETable)table;
        }
        else {
        	beTable = null;
        }

        return this;
    }

    // Abfrage des editierten Wertes
    public Object getCellEditorValue() {
        return getText();
    }


    // TableCellEditor Interface Methods
    // ---------------------------------

    // TableCellEditor Interface: Abfrage ob Zelle editierbar ist
    public boolean isCellEditable(EventObject anEvent) {
        // Mouse events need a double click, to match BETable.editCellAt. Key and programmatic
        // starts are always allowed.
        if(anEvent instanceof MouseEvent) {
            MouseEvent MOUSE_EVENT=(MouseEvent)anEvent;
            // Doppelklick zum Editieren?
            if(MOUSE_EVENT.getClickCount()<2) {
                return false;
            }
        }
        return true;
    }

    // TableCellEditor Interface: Abfrage ob Zelle ausgewaehlt werden soll
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    // TableCellEditor Interface: Ende der Editierung erfolgt
    public boolean stopCellEditing() {
        BETableModel BE_TABLE_MODEL=null;

        if(beTable!=null) {
            // Ermittle die aktuelle Spalte des Models
            int EDITING_COL = beTable.getColumnModel().getColumn(col).getModelIndex();
            // Ermittle die aktuelle Zeile
            int editingRow = row;

            // Versuche das Model zu ermitteln
            if(beTable.getTableSorter()!=null && beTable.getTableSorter().getModel() instanceof BETableModel) {
                BE_TABLE_MODEL=(BETableModel)beTable.getTableSorter().getModel(); // Model ermittelt
                // The row is mapped through the sorter. Without a sorter, the view row is used
                // unchanged.
                editingRow = beTable.getTableSorter().getSortedRowIndex(row); // Index ermittelt
            }
            else {
                if(beTable.getModel() instanceof BETableModel) {
                    BE_TABLE_MODEL=(BETableModel)beTable.getModel(); // Model ermittelt
                }
            }

            if(BE_TABLE_MODEL!=null) {
                boolean VALUE_ACCEPTED=!BE_TABLE_MODEL.isKeyViolation(getCellEditorValue(),editingRow,EDITING_COL);

                if(!VALUE_ACCEPTED) {
                    // Editor verbergen
                    setVisible(false);

                    // Tabelle aktualisieren
                    beTable.revalidate();
                    beTable.repaint();

                    // Tabelle ueber Key-Violation benachrichtigen
                    beTable.beDataChanged(new BEDataChangeEvent(beTable,0,new Object[]{BE_TABLE_MODEL.getVisibleRows().elementAt(editingRow)}));

                    // Editieren abgebrochen
                    cancelCellEditing();

                    return true;
                }
            }
        }

        ChangeEvent CE=new ChangeEvent(this);
        // The enumeration is taken before listeners run; JTable removes its listener in
        // editingStopped.
        Enumeration LISTENERS=ceListeners.elements();

        // Editor verbergen
        setVisible(false);

        while(LISTENERS.hasMoreElements()) {
            CellEditorListener CEL=(CellEditorListener)LISTENERS.nextElement();
            CEL.editingStopped(CE);
        }
        
        return true;
    }

    // TableCellEditor Interface: Ende der Editierung wurde abgebrochen
    public void cancelCellEditing() {
        ChangeEvent CE=new ChangeEvent(this);
        Enumeration LISTENERS=ceListeners.elements();

        // Editor verbergen
        setVisible(false);
        
        while(LISTENERS.hasMoreElements()) {
            CellEditorListener CEL=(CellEditorListener)LISTENERS.nextElement();
            CEL.editingCanceled(CE);
        }
    }

    // TableCellEditor Interface: Registrieren eines Event-Handlers
    public void addCellEditorListener(CellEditorListener l) {
        ceListeners.addElement(l);
    }

    // TableCellEditor Interface: Entfernen eines Event-Handlers
    public void removeCellEditorListener(CellEditorListener l) {
        ceListeners.removeElement(l);
    }
}
