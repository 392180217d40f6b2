/*
 * Read-only two-column table model over GloAdisDO records. The constructor and setData both pass
 * the list through I18nTranslationCache.translate before storing it. setData then fires a full
 * data-change event so attached tables redraw. getValueAt turns each record into a cell marker in
 * column 0 and an I18nText in column 1.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ServiceRepPartTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

    private static final long serialVersionUID = 662648450266437535L;
    /**
     * Current rows. This may be null, and getRowCount then reports 0.
     */
    private List<GloAdisDO> dol;

    public ServiceRepPartTableModel(List<GloAdisDO> dol) {
        super("ServiceRepPartTableModel");
        I18nTranslationCache.translate(dol);
        LogHandler.debug("Calling ServiceRepPartTableModel");
        this.dol = dol;
    }

    public void setData(List<GloAdisDO> dataList) {
        LogHandler.debug("ServiceRepPartTableModel.setData()");
        I18nTranslationCache.translate(dataList);
        this.dol = dataList;
        fireTableDataChanged();
    }

    @Override
    public int getColumnCount() {
        // Fixed at 2, matching the two cases served by getValueAt.
        return 2;
    }

    @Override
    public int getRowCount() {

        int result = 0;
        if (dol != null) {
            result = dol.size();
        }
        return result;

    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Edit nicht zulässig
        return false;
    }

    @Override
    public GloAdisDO getRecord(int row) {

        // Only -1 and indices at or past the list size give null. For example, with 3 rows, row 3
        // returns null and row 2 returns the third record.
        if (row == -1 || row >= dol.size()) {
            return null;
        }
        else {
            return dol.get(row);
        }

    }

    @Override
    public Object getValueAt(int row, int col) {

        GloAdisDO adisDO = this.dol.get(row);

        switch (col) {

            case 0 :
                // The marker combines the record's getArtikel() with
                // MesContext.instance().getWerkId(), read anew on every call, and false.
                return new ArtikelCellMarker(adisDO.getArtikel(), MesContext.instance().getWerkId(), false);

            case 1 :
                // Passes the getter as a method reference instead of the string it currently
                // returns.
                return new I18nText(adisDO::getArtbez);

        }

        // Any column other than 0 or 1 yields null.
        return null;
    }

}
