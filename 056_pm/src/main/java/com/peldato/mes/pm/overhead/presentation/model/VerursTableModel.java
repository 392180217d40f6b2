/*
 * Table model for KstMdeNotificationKstJoinObject rows in two columns, the cost-centre number and
 * its name. Callers can look up a row by cost-centre id, getting either the row object or its
 * model row index.
 */
package com.peldato.mes.pm.overhead.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.domain.entity.KstMdeNotificationKstJoinObject;
import com.peldato.resource.ResourceString;

public class VerursTableModel extends MesDefaultTableModel<KstMdeNotificationKstJoinObject> {
    public VerursTableModel(String who) { super(who); }
    /**
     * Without an argument, "VerursTableModel" is used as the table id.
     */
    public VerursTableModel() { super("VerursTableModel"); }

    @Override
    public void initColumns() {
        super.initColumns();
        int i = 0;
        addColumn(i + "", new ResourceString(59289), i++, 20);
        addColumn(i + "", new ResourceString(59425), i++, 300);
    }

    @Override
    public Object getValueAt(final KstMdeNotificationKstJoinObject KST, final int aColumn) {
        switch (aColumn) {
            case 0:        // Kst Nummer
                return KST.getKstKstNr();
            case 1:        // Kst Name
                return KST.getKstKstBez();
        }

        // Column indexes outside 0 and 1 return the row object itself.
        return KST;
    }

    /**
     * Returns the first row whose getKstKstId matches, or null if no row matches.
     */
    public KstMdeNotificationKstJoinObject getKstWithID(final long kstID) {
        final int KST_COUNT = getSize();

        for (int kst = 0; kst < KST_COUNT; kst++) {
            final KstMdeNotificationKstJoinObject KST = getValue(kst);
            if (KST.getKstKstId() == kstID) return KST;
        }

        return null;
    }

    /**
     * Returns the model index of the first matching row, so on duplicate ids the earliest row
     * wins. It returns -1 when the table is empty or no row matches, so callers must check for -1
     * before using the result as an index.
     */
    public int findModelRowByKstId(long kstID) {
        int count = 0;
        if (getSize() > 0) {
            for (count = 0; count < getSize(); count++) {
                if (getValue(count).getKstKstId() == kstID)
                    return count;
            }
        }
        return -1;
    }
}
