/*
 * Extends the data-browser table with editing only on double click, keyboard shortcuts for copy
 * (Ctrl+C), text search (Ctrl+F) and search next (Ctrl+N), and message dialogs. Each dialog is
 * created through BEDialogFactory with the controller and shown via the controller's
 * showUserDialog, after setBusy(true) has been called. The inner listeners close the dialog, null
 * tableSearchTextView or tableMessageView and call setBusy(false). beDataChanged is called by
 * BETableCellEditor, which reports a key violation as event type 0 while the cell is still being
 * edited, so the message can be placed under that cell.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.table.TableClipAdapter;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.model.BEDataChangeEvent;
import com.peldato.mes.admin.bom.presentation.model.BEDataChangeListener;
import com.peldato.resource.ResourcePool;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.event.ListSelectionEvent;

/**
 * Realisiert eine Tabelle (JTable)
 */
public class BETable extends DTBTable implements BEDataChangeListener {
	// Ressourcen
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    // Sprachabhaengige Texte
    protected final String TXT_DIALOG_SEARCH_TEXT_TITLE       =resPool.getString(60450);
    /**
     * These are instance fields, so each table fetches its texts from the shared ResourcePool when
     * it is constructed; they are used by the dialogs built below.
     */
    protected final String TXT_SEARCH_TEXT_INPUT              =resPool.getString(60544);
    protected final String TXT_DIALOG_TEXT_NOT_FOUND_TITLE	  =resPool.getString(60231);
    protected final String TXT_DIALOG_TEXT_NOT_FOUND_MESSAGE  =resPool.getString(60547);
    protected final String TXT_DIALOG_KEY_VIOLATION_TITLE	  =resPool.getString(60335);
    protected final String TXT_DIALOG_KEY_VIOLATION_MESSAGE	  =resPool.getString(60370);


    /** Nachrichtendialog */
    protected BEMessageDialog tableMessageView;

    /** Suchtextdialog */
    protected BETextInputView tableSearchTextView;

    /** Listener fuer Nachrichtendialog */
    protected DTBViewListener tableMessageViewListener=new TableMessageViewListener();

    /** Listener fuer Suchtext Eingabe */
    protected DTBViewListener tableSearchTextViewListener=new TableSearchTextViewListener();

    /**
     * Konstruktor mit Controller (fuer Aufruf von Methoden im Controller)
     * @param dtbController Controller
     */
    public BETable(DTBController dtbController) {
        // The controller is handed to the superclass; getSearchText, searchNext and beDataChanged
        // do nothing when getController() returns null.
        super(dtbController);
        // Failures in jbInit are only printed, so construction always completes.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialisierung
     * @throws Exception
     */
    private void jbInit() throws Exception {
        validate();
    }

    /**
     * Fewer than two clicks never start editing: an active editor is asked to stop, and false is
     * returned either way, so a single click only selects. Double clicks, keystrokes and calls
     * with a null event go to the default handling.
     */
    public boolean editCellAt(int row,int col,EventObject evo) {
        if(evo instanceof MouseEvent) {
            if(((MouseEvent)evo).getClickCount()<2) {
                if(isEditing()) {
                    if(cellEditor!=null) {
                        // BETableCellEditor always returns true here, even on a key violation,
                        // after reporting the violation through beDataChanged.
                        boolean EDITOR_STOPPED = cellEditor.stopCellEditing();
                        if(!EDITOR_STOPPED) {
                            return false;
                        }
                    }
                }
                return false;
            }
        }
        return super.editCellAt(row,col,evo);
    }

    /**
     * KeyEvent wird verarbeitet
     * @param ke KeyEvent
     */
    protected void processKeyEvent(KeyEvent ke) {
        // While the view is locked, every key event is dropped, including the shortcuts below.
        if(locked) {
            return;
        }

        // Check copy?
        if((ke.getKeyCode()==KeyEvent.VK_C)&&ke.isControlDown()&&(ke.getID()==KeyEvent.KEY_PRESSED)) {
            TableClipAdapter tClip=new TableClipAdapter(this);
            tClip.actionPerformed(new ActionEvent(this,0,"Copy"));
            return;
        }

        // Check text search?
        if((ke.getKeyCode()==KeyEvent.VK_F)&&ke.isControlDown()&&(ke.getID()==KeyEvent.KEY_PRESSED)) {
            // The key event is consumed and the editor removed before the dialog opens;
            // removeEditor discards the unfinished edit instead of committing it.
            ke.consume();

            // Editier-Modus beenden
            removeEditor();

            getSearchText();
            return;
        }
        // Check search next?
        if((ke.getKeyCode()==KeyEvent.VK_N)&&ke.isControlDown()&&(ke.getID()==KeyEvent.KEY_PRESSED)) {
            // Same preparation as for Ctrl+F, then searchNext.
            ke.consume();

            // Editier-Modus beenden
            removeEditor();

            searchNext();
            return;
        }

        // Wenn "ALT plus Zahl" dann nicht bearbeiten (Editierer nicht anzeigen)
        if(ke.isAltDown() && ke.getKeyChar()>='0' && ke.getKeyChar()<='9') {
            return;
        }

        super.processKeyEvent(ke);
    }

    /**
     * Table anzeigen
     */
    public void showNode() {
        // Focus is requested after the node is shown, so the shortcuts in processKeyEvent work
        // without a click first.
        super.showNode();
        requestFocus();
    }

    /**
     * Zu suchenden Text eingeben
     */
    public void getSearchText() {
        // Without a controller no dialog is built and busy is never set.
        if(getController()==null) {
            return;
        }

        // Busy anzeigen
        getController().setBusy(true);

        // Dialog erzeugen
        tableSearchTextView=(BETextInputView)BEDialogFactory.getBEDialog(BETextInputView.class,new Object[]{getController()});
        // A new dialog is built on every call and starts empty. Busy set above stays on until
        // TableSearchTextViewListener closes the dialog or, when there is no hit, until the
        // follow-up message is acknowledged.
        tableSearchTextView.setInputText("");
        tableSearchTextView.addDTBViewListener(tableSearchTextViewListener);
        tableSearchTextView.setNextFocusableComponent(this);
        tableSearchTextView.setTitle(TXT_DIALOG_SEARCH_TEXT_TITLE);
        tableSearchTextView.setInputMessage(TXT_SEARCH_TEXT_INPUT);
        tableSearchTextView.setMode(0);

        // Focus setzen und Dialog anzeigen
        requestFocus();
        getController().showUserDialog(this,tableSearchTextView);

        revalidate();
        repaint();
    }

    /**
     * Suche nach naechstem Vorkommen des Textes
     */
    public void searchNext() {
        // A null result from pickNextCell leads to the message dialog; any other result returns
        // without further action.
        if(pickNextCell()==null) {
            if(getController()!=null) {
                // Suchtext merken
                String SEARCH_TEXT = pickCellText!=null ? pickCellText : "";

                // Suchtext loeschen
                pickCellText = null;

                // Busy anzeigen
                getController().setBusy(true);

                // Dialog erzeugen
                tableMessageView=(BEMessageDialog)BEDialogFactory.getBEDialog(BEMessageDialog.class,new Object[]{getController()});
                tableMessageView.addDTBViewListener(tableMessageViewListener);
                tableMessageView.setMode(2);
                tableMessageView.showButtons(false);
                tableMessageView.setTitle(TXT_DIALOG_TEXT_NOT_FOUND_TITLE);
                tableMessageView.setMessage(TXT_DIALOG_TEXT_NOT_FOUND_MESSAGE+SEARCH_TEXT);

                // Focus setzen und Dialog anzeigen
                requestFocus();
                getController().showUserDialog(this,tableMessageView);
                revalidate();
                repaint();
            }
        }
    }
    
    /**
     * Reaktion auf Daten-Aenderungen
     * @param bedce BEDataChangeEvent, Aufrufparameter ist Objekt der Aenderung
     */
    public void beDataChanged(BEDataChangeEvent bedce) {
        if(getController()==null) {
            return;
        }

        // This is computed before the switch from the cell being edited. It works because
        // BETableCellEditor calls beDataChanged before cancelCellEditing, while the editing row
        // and column are still set.
        Rectangle EDITOR_BOUNDS = getCellRect(getEditingRow(),getEditingColumn(),false);
        
        int TYPE = bedce.getType();
        // Only type 0, which BETableCellEditor sends on a key violation, is handled; other types
        // are ignored.
        switch(TYPE) {
            case 0: {
                // Busy anzeigen
                getController().setBusy(true);

                // The edited cell is scrolled into view so the dialog anchored under it appears
                // next to a visible cell.
                scrollRectToVisible(EDITOR_BOUNDS);

                // Dialog erzeugen
                tableMessageView = (BEMessageDialog)BEDialogFactory.getBEDialog(BEMessageDialog.class,new Object[]{getController()});
                tableMessageView.addDTBViewListener(tableMessageViewListener);
                tableMessageView.setTitle(TXT_DIALOG_KEY_VIOLATION_TITLE);
                tableMessageView.setMode(2);
                tableMessageView.showButtons(false);
                tableMessageView.setMessage(TXT_DIALOG_KEY_VIOLATION_MESSAGE);

                // Focus setzen und Dialog anzeigen
                requestFocus();
                // The dialog is anchored at the lower left corner of the cell: a cell at x=100,
                // y=40 with height 16 gives the point (100, 56).
                getController().showUserDialog(this,new Point(EDITOR_BOUNDS.x,EDITOR_BOUNDS.y+EDITOR_BOUNDS.height),tableMessageView);
                revalidate();
                repaint();
            }break;

        }

    }

    /**
     * Listener fuer Nachrichtendialog
     */
    private class TableMessageViewListener implements DTBViewListener {

        public void mouseActionPerformed(DTBViewEvent dtbViewEvent) { }

        public void keyActionPerformed(DTBViewEvent dtbViewEvent) { }

        /**
         * Any view action closes the message dialog and unregisters this listener from it. It also
         * clears the busy state that was set when the dialog, or the search dialog before it, was
         * opened.
         */
        public void viewActionPerformed(DTBViewEvent dtbViewEvent) {
            // Dialog unsichtbar machen
            tableMessageView.setVisible(false);
            tableMessageView.removeDTBViewListener(this);
            tableMessageView=null;

            // Busy entfernen
            getController().setBusy(false);

            // Focus setzen
            requestFocus();

            revalidate();
            repaint();
        }
    }

    /**
     * Listener fuer Eingabe des Suchtextes
     */
    private class TableSearchTextViewListener implements DTBViewListener {

        public void mouseActionPerformed(DTBViewEvent dtbViewEvent) { }

        public void keyActionPerformed(DTBViewEvent dtbViewEvent) { }
        

        public void viewActionPerformed(DTBViewEvent dtbViewEvent) {
            // The view event carries the original ActionEvent, whose command separates a confirmed
            // entry from other actions; BETextInputView places the entered text in the action
            // object.
            String COMMAND = ((ActionEvent)dtbViewEvent.getEventObject()).getActionCommand();
            if(COMMAND.equals(BETextInputView.TEXT_ENTERED)) {
                String SEARCH_TEXT = dtbViewEvent.getActionObject().toString();
                // An empty entry is not searched. Like any command other than TEXT_ENTERED, it
                // falls through to the closing path below.
                if(SEARCH_TEXT.length()>0) {
                    // A null point means no hit. The search dialog is replaced by the message
                    // dialog without resetting busy, so busy stays on until
                    // TableMessageViewListener clears it.
                    Point CELL_XY = pickCell(SEARCH_TEXT);
                    // Treffer?
                    if(CELL_XY==null) {
                        // Schliessen Dialog
                        tableSearchTextView.setVisible(false);
                        tableSearchTextView.removeDTBViewListener(this);
                        tableSearchTextView=null;

                        // Focus setzen
                        requestFocus();

                        // Dialog erzeugen
                        tableMessageView=(BEMessageDialog)BEDialogFactory.getBEDialog(BEMessageDialog.class,new Object[]{getController()});
                        tableMessageView.addDTBViewListener(tableMessageViewListener);
                        tableMessageView.setMode(2);
                        tableMessageView.showButtons(false);
                        tableMessageView.setTitle(TXT_DIALOG_TEXT_NOT_FOUND_TITLE);
                        tableMessageView.setMessage(TXT_DIALOG_TEXT_NOT_FOUND_MESSAGE+SEARCH_TEXT);

                        // Dialog anzeigen
                        getController().showUserDialog(BETable.this,tableMessageView);
                        revalidate();
                        repaint();
                        return;
                    }
                }
            }

            // Ausgewaehltes Objekt erfragen
            Object SELECTED_ROW_OBJECT = getSelectedRowObject();
            // Selektierte Zeile erfragen
            int SELECTED_ROW = getSelectedRow();
            
            // Schliessen Dialog
            tableSearchTextView.setVisible(false);
            // This is reached on a hit, an empty entry or another command. The row object and
            // index were read above, before the dialog closes. They are then sent as ROW_SELECTED
            // with a ListSelectionEvent spanning only that row (first = last, not adjusting); with
            // no selection getSelectedRow gives -1.
            tableSearchTextView.removeDTBViewListener(this);
            tableSearchTextView=null;

            // Busy entfernen
            getController().setBusy(false);

            // Focus setzen
            requestFocus();

            revalidate();
            repaint();
            
            // Tabellen-Event fuer selektierte Zeile an Controller uebertragen
            fireTableAction(new DTBTableEvent(DTBTableEvent.ROW_SELECTED,BETable.this,SELECTED_ROW_OBJECT,
            								  new ListSelectionEvent(getSelectionModel(),SELECTED_ROW,SELECTED_ROW,false)));
        }
    }
}
