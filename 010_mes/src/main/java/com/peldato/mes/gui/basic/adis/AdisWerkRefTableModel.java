/*
 * Read-only table model that lists the werk references of an article: the number, description and
 * werk text of each AdisWerkRef row. Column headers are resolved from the resource pool before the
 * columns are registered.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

public class AdisWerkRefTableModel extends EasyWorksDefaultTableModel<AdisWerkRef> {
    private static final long serialVersionUID = 7165291037819039539L;

    /**
     * The constructor overwrites these literal defaults in initTexte.
     */
    protected String TXT_COL_PART_NO = "Artikel-Nr.";
    protected String TXT_COL_PART_BEZ = "Artikel-Bez.";
    protected String TXT_COL_WERK_ID = "Werk";

    public AdisWerkRefTableModel()
    {
        super( "AdisWerkRefTableModel" );
        // Must run before generateColumnModel, otherwise the columns would be created with the
        // literal default headers.
        initTexte();
        generateColumnModel();       
    }
    
    private void generateColumnModel()
    {
        // The running index gives model indices 0, 1 and 2, which match the cases in getValueAt.
        int i = 0;
        addColumn("TXT_COL_PART_NO", TXT_COL_PART_NO, i++, 140);
        addColumn("TXT_COL_PART_BEZ", TXT_COL_PART_BEZ, i++, 200);
        addColumn("TXT_COL_WERK_ID", TXT_COL_WERK_ID, i++,100);
    }

    private void initTexte()
    {
        TXT_COL_PART_NO         = ResourcePool.getInstance().getMessage(72991);
        TXT_COL_PART_BEZ         = ResourcePool.getInstance().getMessage(72992);
        TXT_COL_WERK_ID          = ResourcePool.getInstance().getMessage(72993);
    }
    
    @Override
	public int getColumnCount()
    {
        // With no rows the model reports zero columns, so an empty result shows no table columns
        // at all. With at least one row it reports 3.
        return getValues().isEmpty() ? 0 : 3;
    }

    @Override
	public Object getValueAt(int row, int col)
    {
        AdisWerkRef obj = getRecord( row );
        switch (col) {
        case 0: return obj.getArtNrOther();
        case 1: return obj.getArtBezOther();
        case 2: return obj.getWerkText();
        default: return new Object();  // should never occur
        }
    }

    @Override
	public boolean isCellEditable(int row, int col)
    {
        return false;
    }
}
