/*
 * Table model that shows an array of work-step records, one per row, and maps column indices to
 * record fields in getValueAt; subclasses override getValueAt for their own columns and fall back
 * to it. Rows arrive through setTableData, which accepts only a WPDataModel, re-registers the
 * model as mouse listener on its table and swaps the array on the event thread. propertyChange
 * routes data-model events either to setTableData or to updateMappings, which pushes code/value
 * lists into the attached row editor. The inherited listener list also carries ActionListeners for
 * the edit-info-text event.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupBase;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.util.tool.ValueParser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.event.TableModelEvent;

public abstract class WPWdupBaseTableModel extends EasyWorksDefaultTableModel implements MouseListener {

    protected EasyWorksDefaultTableColumnModel catalogModel;

    /**
     * Starts as an empty array, so getRowCount is 0 until rows are set; it is only ever replaced
     * as a whole, and getValueAt indexes it directly.
     */
    protected WdupBase[] data = new WdupCatalog[0];

    protected Object tableData;

    public EwScrollPane scroller;

    protected MappingCellRenderer updateStateRenderer;

    /**
     * Row editor panel supplied through setRowEditor; while it is null, updateMappings returns
     * without updating anything or firing an event.
     */
    protected PnWorkStepCatalogEdit dlgWdupCatalogEditor;

    /** True if table cell editing is enabled and false otherwise. */
    protected boolean editable;

    /** Indices of rows containing invalid position objects. */
    protected int[] invalidRows = new int[0];


    /**
     * The same column model becomes both catalogModel and the inherited columnModel, so after
     * construction the two refer to one object.
     */
    public WPWdupBaseTableModel(EasyWorksDefaultTableColumnModel theCatalogColumnModel) {
        super("WPCatalogTableModel");
        catalogModel = theCatalogColumnModel;
        columnModel = catalogModel;
    }


    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }


    @Override
    public int getRowCount() {
        return data.length;
    }


    @Override
    public Object getRecord(int row) {
        // -1 is the no-selection index and yields null; any other out-of-range row throws
        // ArrayIndexOutOfBoundsException.
        if (row == -1)
            return null;
        return data[row];
    }


    @Override
    public Object getValueAt(int row, int col) {

        WdupBase wdupBase = data[row];

        // return the data values for the model
        switch (col) {
            case 0:
            // Column 9937 returns the same value as column 0.
            case 9937: {
                return wdupBase.getStrangNr();
            }

            // String
            case 2: {
                return wdupBase.getAgBeschr();
            }

            // VorDuDo Boolean
            case 3: {
                // The key is turned into a string with String.valueOf and then formatted by
                // ValueParser with Boolean as the target type.
                return ValueParser.format(Boolean.class, String.valueOf(wdupBase.getSteuerKey()));
            }

            case 5: {
                return "??COL_INFO_TEXT??";
            }

            case 6: {
                // Shown as a flag that is true only when the file code is positive, so 0 and
                // negative codes both give false.
                return wdupBase.getFileCode() > 0;
            }

            case 9: {
                // The int cast narrows the getter's value; if the getter returns a fractional
                // value such as 12.7, the cell shows 12, and the same holds for the other int
                // casts below.
                return (int) wdupBase.getTeM();
            }

            case 10: {
                return (int) wdupBase.getTeP();
            }

            case 11: {
                return (int) wdupBase.getTrM();
            }

            case 12: {
                return (int) wdupBase.getTrP();
            }

            case 17: {
                return (int) wdupBase.getMnf();
            }

            case 18: {
                return (int) wdupBase.getZeitbasis();
            }

            // Nutzen
            case 23: {
                return wdupBase.getNutzen();
            }

            case 24: {
                return wdupBase.getCreated();
            }

            // Arbeitsvorgang
            case 26: {
                return (int) wdupBase.getAvo();
            }

            case 28: {
                return (int) wdupBase.getSetupState();
            }

            case 33: {
                return (long) wdupBase.getMaxLoopCount();
            }

        } /* of switch */

        // Columns without a case end up here and show this marker text instead of throwing.
        return "#data?#";
    }

    public void setValueAt(Object value, int row, int col) {
        System.out.println("setting value " + value.toString());
    }


    protected void setWdupData(WdupBase[] dat) {
        // A null array is replaced by an empty one, so this path never stores null; the change
        // event is fired at once on the calling thread.
        if (dat == null)
            dat = new WdupBase[0];
        this.data = dat;
        fireTableDataChanged();
    }


    /**
     * @see EasyWorksDefaultTableModel#setTableData
     */
    public void setTableData(Object tableData) {
        // Any other type, null included, is rejected before tableData changes.
        if (!(tableData instanceof WPDataModel)) {
            throw new IllegalArgumentException("Invalid data type! Expected: " + WPDataModel.class.getName());
        }

        this.tableData = tableData;
        // tableData is updated immediately, while the row array is read now but installed later,
        // so for a short time getTableData and the shown rows can differ.
        final WPDataModel wpDataModel = (WPDataModel) this.tableData;

        // The rows are replaced later through invokeLater, together with the change event.
        final WdupBase[] newData = wpDataModel.getWPCatalog();

        // Removing before adding keeps the model registered only once however often setTableData
        // runs; while no table is set, no listener is registered.
        if (table != null) {
            // register for mouse listener
            table.removeMouseListener(this);
            table.addMouseListener(this);
        }
        // Swapping the array and firing the event in one runnable means listeners on the event
        // thread see the new row count together with the change event.
        GuiUtilities.invokeLater(new Runnable() {

            public void run() {
                data = newData;
                fireTableDataChanged();
            } // end of run

        });


    }


    public Object getTableData() {
        return tableData;
    }


    /**
     * Enable or disable table cell editing.
     */
    public void setEditable(boolean isEditable) {
        this.editable = isEditable;
    }


    public boolean isEditable() {
        return editable;
    }

    protected void updateMappings(String mappingName, CodeValueMap[] mappings) {
        // A null mapping list becomes an empty array before it reaches the editor.
        mappings = mappings != null ? mappings : new CodeValueMap[0];
        if (null == dlgWdupCatalogEditor) {
            return;
        }
        // mappingName must be non-null. Names with no branch here, such as MAPPINGS_BEA_STATUS,
        // MAPPINGS_UPDATE_STATE and MAPPINGS_SKILL_LEVEL from propertyChange, change no editor but
        // still fire the table-changed event.
        if (mappingName.equals("MAPPINGS_LOHNART")) {
            dlgWdupCatalogEditor.mceLArt.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_BDE_KAP_TYP")) {
            dlgWdupCatalogEditor.mceBdeKapTyp.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_KOSTENSTELLE")) {
            dlgWdupCatalogEditor.mceKst.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_LOHNGRUPPE")) {
            dlgWdupCatalogEditor.mceLGrp.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_LAGE")) {
            dlgWdupCatalogEditor.mceLage.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_SCT_TRANSFER")) {
            dlgWdupCatalogEditor.mceSctTransfer.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_ERP_GRUPPE")) {
            dlgWdupCatalogEditor.mceErpGroup.setMappings(mappings);
        }
        fireTableChanged(new TableModelEvent(this));
    }


    public void propertyChange(PropertyChangeEvent pce) {
        Object source = pce.getSource();
        String propertyName = pce.getPropertyName();

        // Only events from a WPDataModel are handled in this block, and the first matching name
        // returns. A null property name throws NullPointerException, and a new value that is
        // neither null nor a CodeValueMap array throws ClassCastException at the cast.
        if (source instanceof WPDataModel) {
            // handle table data properties
            if (propertyName.equals("WP_POSITIONS")) {
                // The firing model itself is passed as table data, so the rows are reloaded from
                // it.
                setTableData(source);
                return;
            }
            if (propertyName.equals("MAPPINGS_BEA_STATUS")) {
                updateMappings("MAPPINGS_BEA_STATUS", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_BDE_KAP_TYP")) {
                updateMappings("MAPPINGS_BDE_KAP_TYP", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_LOHNART")) {
                updateMappings("MAPPINGS_LOHNART", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_KOSTENSTELLE")) {
                updateMappings("MAPPINGS_KOSTENSTELLE", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_LOHNGRUPPE")) {
                updateMappings("MAPPINGS_LOHNGRUPPE", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_LAGE")) {
                updateMappings("MAPPINGS_LAGE", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_SCT_TRANSFER")) {
                updateMappings("MAPPINGS_SCT_TRANSFER", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_ERP_GRUPPE")) {
                updateMappings("MAPPINGS_ERP_GRUPPE", (CodeValueMap[]) pce.getNewValue());
                return;
            }
            if (propertyName.equals("MAPPINGS_UPDATE_STATE")) {
                updateMappings("MAPPINGS_UPDATE_STATE", (CodeValueMap[]) pce.getNewValue());
                return;
            }
        }


        // Skill-level mappings are accepted from any source, not only from a WPDataModel.
        if (propertyName.equals("MAPPINGS_SKILL_LEVEL")) {
            updateMappings("MAPPINGS_SKILL_LEVEL", (CodeValueMap[]) pce.getNewValue());
            return;
        }
    }

    public void addActionListener(ActionListener al) {
        // Action listeners share the inherited listener list with table model listeners and are
        // kept apart by their class key.
        listenerList.add(ActionListener.class, al);
    }

    public void removeActionListener(ActionListener al) {
        listenerList.remove(ActionListener.class, al);
    }

    /**
     * Notifies all action listeners which respond
     * to the table model.
     *
     * @param ae action event to transmit.
     */
    protected void fireActionEvent(ActionEvent ae) {
        // Only entries registered under ActionListener are returned, so table model listeners
        // never receive the action event.
        EventListener[] arrListeners = listenerList.getListeners(ActionListener.class);
        for (int l = 0; l < arrListeners.length; l++) {
            ((ActionListener) arrListeners[l]).actionPerformed(ae);
        }
    }

    protected void processActionEditInfoText() {
        // The model itself is the event source, and EDIT_INFO_TEXT_POS is the command string that
        // listeners test for.
        fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "EDIT_INFO_TEXT_POS"));
    }


    /**
     * Invoked when the mouse button has been clicked (pressed and released) on a component.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            EasyWorksDefaultTable table = (EasyWorksDefaultTable) getTable();
            int row = table.getSelectedRowSorted();
            if (row < 0) {
                return;
            }
        }
    }


    /*-----------------------------------------------------------------------
     | Methods of MouseListener
     *---------------------------------------------------------------------*/
    /**
     * Invoked when the mouse enters a component.
     */
    public void mouseEntered(java.awt.event.MouseEvent event) {
    }


    /**
     * Invoked when the mouse exits a component.
     */
    public void mouseExited(java.awt.event.MouseEvent event) {
    }


    /**
     * Invoked when a mouse button has been pressed on a component.
     */
    public void mousePressed(java.awt.event.MouseEvent event) {
    }


    /**
     * Invoked when a mouse button has been released on a component.
     */
    public void mouseReleased(java.awt.event.MouseEvent event) {
    }


    /**
     * Gets the row index of the position with the given data object.
     */
    public int getRowIndex(WpWdupPosData posData) {
        // Linear scan using the row objects' equals; the first match wins, and -1 means no row
        // matched, the same index getRecord treats as no selection.
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(posData))
                return i;
        }
        return -1;
    }

    public void setInvalidRowObjects(Object[] invalidRowObjects) {
        // A null array is treated as having no invalid rows and yields an empty index array.
        int objCount = invalidRowObjects != null ? invalidRowObjects.length : 0;
        this.invalidRows = new int[objCount];
        for (int o = 0; o < objCount; o++) {
            int rowIndex = 0;
            for (int i = 0; i < data.length; i++) {
                // @todo: compare invalid data objects to current table data
            }
            this.invalidRows[o] = rowIndex;
        }
        // scroller must be assigned before this call, because it receives the index array.
        scroller.setRowsSelected(this.invalidRows);
    }
    public  PnWorkStepCatalogEdit getRowEditor(){
        return dlgWdupCatalogEditor;
    }
     /**
      * The editor set here is the one that updateMappings writes mappings into.
      */
     public void setRowEditor(PnWorkStepCatalogEdit rowEditor){
         dlgWdupCatalogEditor = rowEditor;
     }

}
