package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Read-only two-column table of products, filled only by "PRODUCTS" events from a WPLinkageModel.
 */
public class WPProductTableModel extends EasyWorksDefaultTableModel<AdmArtikelStamm> implements PropertyChangeListener {

    /* String constants */
    final String TXT_COL_PART_NUM = resPool.getString(57899);
    final String TXT_COL_PART_NAME = resPool.getString(56251);

    /**
     * Starts empty so row count and data access work before the first event arrives.
     */
    private AdmArtikelStamm[] data = {}; // DO Object Array

    private String[] columnNames = { TXT_COL_PART_NUM, TXT_COL_PART_NAME };
    /**
     * One width per entry in columnNames; both arrays must keep the same length and order, since
     * createColumns2 indexes them together.
     */
    private int[] columnWidths = { 120, 220 };

    public WPProductTableModel() {
        super("WPProductTableModel");
        createColumns2();
    }

    private void createColumns2() {
        for (int i = 0; i < columnNames.length; i++) {
            super.addColumn(columnNames[i], columnNames[i], i, columnWidths[i]);
        }
    }

    /**
     * This method returns the number of columns in the tables model
     * 
     * @return The column count.
     */
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * This method returns true if the specified cell is editable, otherwise false.
     *
     * @param rowIndex
     *            The row index.
     * @param columnIndex
     *            The column index.
     * @return True if the specified cell is editable, otherwise false.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public AdmArtikelStamm getRecord(int index) {
        // -1 means no selection and yields null; any other out-of-range index throws.
        if (index == -1)
            return null;
        return data[index];
    }

    /**
     * This method returns the number of rows in the tables model
     * 
     * @return The row count.
     */
    public int getRowCount() {
        return data.length;
    }

    /**
     * This method returns the object at the specified table cell.
     *
     * @param rowIndex
     *            The row.
     * @param columnIndex
     *            The column.
     * @return The object at the specified table cell.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        AdmArtikelStamm product = data[rowIndex];

        switch (columnIndex) {
            case 0:
                // Column 0 wraps the part number with the current plant id so the cell can be
                // rendered as a part reference.
                return new ArtikelCellMarker(product.artikel, MesContext.instance().getWerkId());
            case 1:
                // Translation happens again at read time, so names are current even if the cache
                // changed after setTableData.
                I18nTranslationCache.translate(product);
                return new I18nText(product::getArtBez);
            default:
                // Any column beyond the two defined ones returns the whole product object.
                return product;
        }
    }

    /**
     * This method sets the object at the specified position (no function)
     *
     * @param object
     *            The new value.
     * @param rowIndex
     *            The row index.
     * @param columnIndex
     *            The column index.
     */
    public void setValueAt(Object object, int rowIndex, int columnIndex) {
        // not implemented
    }

    public void setTableData(Object o) {
        // Rejects anything but a product array, including null; propertyChange swaps null for an
        // empty array before calling.
        if (!(o instanceof AdmArtikelStamm[])) {
            throw new IllegalArgumentException("Invalid data type! Expected: " + AdmArtikelStamm.class.getName() + "[...]");
        }
        data = (AdmArtikelStamm[]) o;
        I18nTranslationCache.translate(data);
        fireTableDataChanged();
    }

    public void propertyChange(PropertyChangeEvent pce) {
        Object source = pce.getSource();
        String propertyName = pce.getPropertyName();
        if (source instanceof WPLinkageModel) {
            if (propertyName.equals("PRODUCTS")) {
                AdmArtikelStamm[] newProducts = (AdmArtikelStamm[]) pce.getNewValue();
                // A null product list clears the table instead of failing in setTableData.
                newProducts = (newProducts == null) ? new AdmArtikelStamm[] {} : newProducts;
                setTableData(newProducts);
            }
        }
    }
}
