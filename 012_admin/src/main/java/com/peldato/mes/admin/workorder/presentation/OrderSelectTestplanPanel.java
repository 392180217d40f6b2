/*
 * Shows a single-selection table of test plan heads, one GloTpHeadDO per row. Every cell of the
 * row whose id equals that of the passed current plan is wrapped in a light-red ColorValue. The
 * constructor stores the current plan and then fills the table, and the inner model compares
 * against that stored plan each time it renders a cell. getSelectedTpHead turns the table
 * selection into the model entry, or null. Some columns render as cell markers for part, test plan
 * text and person instead of plain values.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.model.TPTxtCellMarker;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * Panel mit der Tabelle der auswaehlbaren Pruefplaene.
 */

public class OrderSelectTestplanPanel extends GuiGridBagPanel {

    private MesTable tpTable;
    private TpTableModel tpTableModel;

    private GloTpHeadDO selectedTestplan;

    /**
     * Creates the panel; the current test plan is highlighted in the table.
     */
    public OrderSelectTestplanPanel(GloTpHeadDO currentTpHead, List<GloTpHeadDO> tpHeadList) {
        super(1);
        LogHandler.debug("Calling OrderSelectTestplanPanel");

        // Stored before the table is filled, because the model's getValueAt reads this field to
        // decide which row to highlight.
        selectedTestplan = currentTpHead;
        initialize();
        // Loads the plans into the model; the row order here is the order passed in by the caller.
        getTpTable().setValues(tpHeadList);
    }

    /**
     * Adds the test plan table to the panel.
     */
    private void initialize() {
        LogHandler.debug("OrderSelectTestplanPanel.initialize()");
        this.add(getTpTable(), weight(1.0, 1.0));
    }

    /**
     * getter method
     *
     * @return MesTable
     */
    public MesTable getTpTable() {
        // Created once with the model; single selection ensures at most one plan can be returned.
        if (tpTable == null) {
            tpTable = new MesTable(getTpTableModel());
            tpTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return tpTable;
    }

    /**
         * Getter for the membervariable.
         * TpTableModel.
         *
         * @return TpTableModel.
         */
    public TpTableModel getTpTableModel() {
        if (tpTableModel == null) {
            tpTableModel = new TpTableModel();
        }
        return tpTableModel;
    }

    /**
     * getter method
     *
     * @return GloTpHeadDO
     */
    public GloTpHeadDO getSelectedTpHead() {
        GloTpHeadDO selectedTpHead = null;
        // A value of -1 means no selection, which yields null; any other index is used directly to
        // fetch the model entry.
        int selRow = getTpTable().getSelectedRowSorted();
        if (selRow > -1) {
            selectedTpHead = getTpTableModel().getValue(selRow);
        }
        return selectedTpHead;
    }

    // ///////////////////////////////////////////////////////////
    // ////INNER-Class////////////////////////////////////////////

    /**
     * Interne Klasse zur Bereitstellung des Tabellenmodels
     */
    class TpTableModel extends MesDefaultTableModel<GloTpHeadDO> {

        /**
         * Constructor of this.class.
         */
        public TpTableModel() {
            super("TpTableModel");
        }

        /*
         *  (non-Javadoc)
         * @see com.peldato.gui.component.GuiDefaultTableModel#initColumns()
         */
        public void initColumns() {
            // i starts at 0 and is incremented after each call, so the column ids become "10",
            // "21", "32" and so on, and the column indices 0 to 11 match the cases in getValueAt.
            super.initColumns();
            int i = 0;
            addColumn("1" + i, new ResourceString(58672), i++, 100);
            addColumn("2" + i, new ResourceString(68162), i++, 200);
            addColumn("3" + i, new ResourceString(81838), i++, 100);
            addColumn("4" + i, new ResourceString(81840), i++, 100);
            addColumn("5" + i, new ResourceString(82473), i++, 100);
            addColumn("6" + i, new ResourceString(82481), i++, 100);
            addColumn("7" + i, new ResourceString(57355), i++, 100);
            addColumn("8" + i, new ResourceString(56400), i++, 100);
            addColumn("9" + i, new ResourceString(56932), i++, 100);
            addColumn("10" + i, new ResourceString(75361), i++, 150);
            addColumn("11" + i, new ResourceString(56225), i++, 150);
            addColumn("12" + i, new ResourceString(80985), i++, 150);
        }

        /*
         *  (non-Javadoc)
         * @see com.peldato.gui.component.GuiDefaultTableModel#getValueAt(java.lang.Object, int)
         */
        public Object getValueAt(GloTpHeadDO object, int col) {

            // A row counts as current when its id equals the current plan's id; a row with a null
            // id is never highlighted.
            boolean isCurrent = false;
            if (selectedTestplan != null && object.getId() != null && selectedTestplan.getId().equals(object.getId())) {
                isCurrent = true;
            }
            switch (col) {
            case 0:
                return getColorValue(object.getName(), isCurrent);
            case 1:
                return getColorValue(object.getDescription(), isCurrent);
            case 2:
                return getColorValue(object.getTpType(), isCurrent);
            case 3:
                return getColorValue(object.getActiveVersion(), isCurrent);
            // Builds "name - description" from the alternative plan, for example name A and
            // description B give "A - B". A description without a name is not shown, and with no
            // name the cell is an empty builder.
            case 4: {
                StringBuilder s = new StringBuilder();
                if (object.getTpAlternativeName() != null && object.getTpAlternativeName() != null) {
                    s.append(object.getTpAlternativeName());
                    if (object.getTpAlternativeDescription() != null) {
                        s.append(" - ").append(object.getTpAlternativeDescription());
                    }
                }
                return getColorValue(s, isCurrent);
            }
            case 5:
                return getColorValue(object.getErpTpNumber(), isCurrent);
            case 6:
                // A null external charge renders as an empty string rather than a null cell.
                if (object.getChargeExt() != null) {
                    return getColorValue(object.getChargeExt(), isCurrent);
                } else {
                    return getColorValue("", isCurrent);
                }
            case 7:
                // The part marker needs both part number and object id; the plant id is also
                // unboxed for the marker.
                if (object.getPartNumber() != null && object.getObjectId() != null) {
                    //Put an artikel celmarker in the column
                    return getColorValue(new ArtikelCellMarker(object.getPartNumber(), object.getPlantId().longValue(),
                            object.getObjectId().longValue()), isCurrent);
                } else {
                    return getColorValue("", isCurrent);
                }
            case 8:
                // Every row gets a text marker; plans without a text id get one built with 0.
                if (object.getTpTxtId() != null) {
                    //Put a test plan text cell marker in the column
                    return getColorValue(new TPTxtCellMarker(object.getTpTxtId().longValue()), isCurrent);
                }
                return getColorValue(new TPTxtCellMarker(0L), isCurrent);
            case 9:
                return getColorValue(object.getCreated(), isCurrent);
            case 10:
                return getColorValue(object.getStamp(), isCurrent);
            case 11:
                // The person marker is built from the row's user id and the main frame.
                return getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId()
                        .longValue()), isCurrent);
            // An unexpected column index returns the whole object, still colored when current.
            default:
                return getColorValue(object, isCurrent);
            }
        }

        /**
         * Wraps the value in a ColorValue with RGB 255,128,128 for the current row; other rows get
         * the raw value unchanged.
         */
        private Object getColorValue(Object value, boolean colored) {
            if (colored) {
                return new ColorValue(value, new Color(255, 128, 128));
            } else {
                return value;
            }
        }
    }
}
