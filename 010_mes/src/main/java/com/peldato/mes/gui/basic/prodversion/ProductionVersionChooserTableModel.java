/*
 * Table model for the production version chooser that maps each BdeProductionVersionDO to sixteen
 * columns. initMyColumns declares the headers and widths in index order, and getValueAt returns
 * the matching value for each index. The two must stay in step, since a column's position decides
 * which value fills it. Some columns return cell marker objects instead of plain values, which
 * give the cell an icon and a double-click action.
 */
package com.peldato.mes.gui.basic.prodversion;

import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import javax.swing.JFrame;

public class ProductionVersionChooserTableModel extends MesDefaultTableModel<BdeProductionVersionDO> {

    private static final long serialVersionUID = -5260478889383066700L;

    /**
     * Used in log messages and as the prefix of each column identifier.
     */
    private static String className = ProductionVersionTableModel.class.getSimpleName();

    public ProductionVersionChooserTableModel() {
        super("ProductionVersionChooserTableModel");
        LogHandler.debug("Calling " + className);
        initMyColumns();
    }

    /**
     * Inits the table of the MES client with columns
     * of the ProductionVersion entity
     */
    private void initMyColumns() {
        // The base columns are set up before the sixteen columns below are appended.
        super.initColumns();
        LogHandler.debug(className + ".initMyColumns()");
        // The post-increment keeps the identifier suffix and the column index equal: the first
        // call adds the prefix plus 0 at index 0 and leaves i at 1, so the last column gets index
        // 15.
        int i = 0;
        addColumn(className + i, new ResourceString(104172), i++, 80);
        addColumn(className + i, new ResourceString(104173), i++, 120);
        addColumn(className + i, new ResourceString(104174), i++, 150);
        addColumn(className + i, new ResourceString(75042), i++, 150);
        addColumn(className + i, new ResourceString(57176), i++, 150);
        addColumn(className + i, new ResourceString(58653), i++, 120);
        addColumn(className + i, new ResourceString(58601), i++, 120);
        addColumn(className + i, new ResourceString(104175), i++, 120);
        addColumn(className + i, new ResourceString(104176), i++, 120);
        addColumn(className + i, new ResourceString(104177), i++, 120);
        addColumn(className + i, new ResourceString(104178), i++, 50);
        addColumn(className + i, new ResourceString(104169), i++, 100);
        addColumn(className + i, new ResourceString(104170), i++, 100);
        addColumn(className + i, new ResourceString(104197), i++, 120);
        addColumn(className + i, new ResourceString(57216), i++, 120);
        addColumn(className + i, new ResourceString(56225), i++, 120);
    }

    /**
     * Liefert den Zellwert einer Produktionsversion fuer die Spalte.
     */
    @Override
    public Object getValueAt(BdeProductionVersionDO object, int col) {
        switch (col) {
            case 0: // ID
                return object.getId();
            case 1: // Detail statt Version
                // The version column shows a cell marker holding the whole object, so
                // double-clicking it opens the dialog without reloading.
                return new ProductionVersionCellRenderer(object.getId(), object, getFrameFromContext());
            case 2: // Description
                return object.getDescription();
            // Without Adis or WDUP reference the cell stays empty.
            case 3: // WDUP
                // The marker combines the WDUP id, the object id, and the article and plant from
                // Adis with the alternative, version and ERP change number from the WDUP
                // reference.
                if (object.getAdis() != null && object.getWdupRef() != null) {
                    return new WdupCellMarker(object.getWdupId(), object.getObjectId(), object.getAdis().getArtikel(),
                            object.getWdupRef().getApAlternative(), object.getWdupRef().getWdupVers(), object.getWdupRef()
                                    .getErpChangeNo(), object.getAdis().getWerkId());
                }
                return null;
            // Without Adis or BOM version this cell also stays empty.
            case 4: // TPA
                if (object.getAdis() != null && object.getStkVers() != null) {
                    // The label joins the article and the BOM version with " - ", for example
                    // article A100 with version 3 gives "A100 - 3".
                    return new ProductRevisionCellMarker(String.format("%s - %d", object.getAdis().getArtikel(), object
                            .getStkVers()), object.getSkslVer(), object.getAdis().getWerkId());
                }
                return null;
            case 5: // Valid from
                return object.getValidFrom();
            case 6: // Valid to
                return object.getValidTo();
            case 7: // Arbeitsplan Typ
                return object.getWorkplanType();
            case 8: // ERP-Arbeitsplan Version
                return object.getWorkplanVersErp();
            case 9: // ERP-Stüli Version
                return object.getBomVersErp();
            case 10: // Series production
                return object.isSeriesProduction();
            case 11: // Losgroesse von
                return object.getLotSizeFrom();
            case 12: // Losgroesse bis
                return object.getLotSizeTo();
            case 13: // Produktionslinie
                return object.getProductionLine();
            case 14: // created
                return object.getCreated();
            case 15: // Stamp
                return object.getStamp();
        }
        // Any index outside 0 to 15 yields a single space rather than null.
        return " ";
    }

    /**
     * Looked up on every call, so each version cell marker gets the frame that is current when the
     * cell is read.
     */
    private JFrame getFrameFromContext() {
        return MesContext.instance().getFrame();
    }

}
