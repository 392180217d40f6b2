/*
 * Supplies cell values for the catalog history table and reads each row as a WdupCatalogHist. It
 * answers the history columns itself and passes every other column to the catalog table model. It
 * is built with the history column model, whose constants 56 and 57 select the change stamp and
 * the ERP change number.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalogHist;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.text.TextTools;

public class WPCatalogHistTableModel extends WPCatalogTableModel {

    // -----------------------------------------------------------------------
    // Method: WPCatalogHistTableModel
    // -----------------------------------------------------------------------
    // Class: WPCatalogHistTableModel
    // Method: WPCatalogHistTableModel
    // Description: Konstruktor
    //
    // Input: theCatalogHistColumnModel
    // Output: keine
    // -----------------------------------------------------------------------
    public WPCatalogHistTableModel(WPCatalogHistColumnModel theCatalogHistColumnModel) {
        super(theCatalogHistColumnModel);
    }

    // -----------------------------------------------------------------------
    // Method: getValueAt
    // -----------------------------------------------------------------------
    // Class: WPCatalogHistTableModel
    // Method: getValueAt
    // Description: ermittelt das Objekt jeder Zelle der Tabelle
    //
    // Input: row, col
    // Output: Object
    // -----------------------------------------------------------------------
    public Object getValueAt(int row, int col) {
        // Every entry in aData must be a WdupCatalogHist, or the cast throws ClassCastException,
        // and row must lie within aData.
        WdupCatalogHist wdupCatalogHistItem = (WdupCatalogHist) aData[row];

        switch (col) {
        case 5: {
            AdmTxtCodeStruct TEXT = null;
            String x;

            try {
                // Column 5 looks up the row's text code with the key LOCAL~WDUP_POS through the
                // admin service, using the current session. No result gives a null cell. Otherwise
                // the text array is joined into one string and wrapped in a
                // WPInfoTextCellRenderer, which becomes the cell value itself.
                TEXT = ServiceLocator.getService(AdminService.class)
                        .getTxtCodeStruct(MesContext.instance().getSessionContext(), wdupCatalogHistItem.getTxtCode(), "LOCAL~WDUP_POS");
                if (TEXT == null) {
                    return null;
                } else {
                    x = TextTools.getStringFromArray(TEXT.text);

                    return new WPInfoTextCellRenderer("Info Text", x);
                }

            } catch (Throwable _th) {
                // Any Throwable from the lookup is printed and yields a null cell, so the failure
                // does not propagate out of getValueAt.
                _th.printStackTrace();
                return null;
            }
        }

        case WPCatalogHistColumnModel.COL_CHANGE_STAMP:
            return wdupCatalogHistItem.getChangeStamp();

        case WPCatalogHistColumnModel.COLUMN_ERP_CHANGE_NO:
            return wdupCatalogHistItem.getErpChangeNo();

        // Column 25 is answered here with the change's user id object rather than by the parent
        // model.
        case 25:
            return wdupCatalogHistItem.getChangeUserIdObj();

        default:
            return super.getValueAt(row, col);
        }

    }

    protected void updateMappings(String mappingName, CodeValueMap[] mappings) {
        super.updateMappings(mappingName, mappings);
    }

}
