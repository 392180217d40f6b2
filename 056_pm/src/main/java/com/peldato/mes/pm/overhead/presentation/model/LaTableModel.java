/*
 * Table model that lists BdeMdeNotificationDO entries in four columns (code, originator flag, type
 * and description) and can find an entry by its id. getValueAt replaces each null field with an
 * empty string. The description cell is an I18nText built from a method reference to the entry,
 * not a fixed string.
 */
package com.peldato.mes.pm.overhead.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class LaTableModel extends MesDefaultTableModel<BdeMdeNotificationDO> {
    public LaTableModel(final String who) {
        super(who);
    }

    @Override
    public void initColumns() {
        super.initColumns();
        int i = 0;
        // Java evaluates arguments from left to right, so i + "" is read before i++ runs; the
        // column keys "0" to "3" therefore match the indexes 0 to 3.
        addColumn(i + "", new ResourceString(59471), i++, 40);
        addColumn(i + "", new ResourceString(59156), i++, 30);
        addColumn(i + "", new ResourceString(59422), i++, 50);
        addColumn(i + "", new ResourceString(59408), i++, 300);
    }

    @Override
    public Object getValueAt(final BdeMdeNotificationDO LA, final int aColumn) {
        switch (aColumn) {
            case 0: // Lohnart
                if (LA.getNotificationCode() == null)
                    return "";
                else
                    return LA.getNotificationCode();
            case 1: // Flag
                if (LA.getOriginator() == null)
                    return "";
                else
                    return LA.getOriginator().getFlag();
            case 2: // Lohnartentyp
                if (LA.getNotificationType() == null)
                    return "";
                else
                    return LA.getNotificationType().toString();
            case 3: // Bezeichnung
                if (LA.getNotificationDesc() == null)
                    return "";
                else
                    return new I18nText(LA::getNotificationDesc);
        }

        // Column indexes outside 0 to 3 return the entry object itself.
        return LA;
    }

    /**
     * Scans the rows in order and returns the first entry whose id matches, or null when none
     * matches or the table is empty.
     */
    public BdeMdeNotificationDO getLaWithID(final long laID) {
        final int LA_COUNT = getSize();

        for (int la = 0; la < LA_COUNT; la++) {
            final BdeMdeNotificationDO LA = getValue(la);
            if (LA.getId() == laID)
                return LA;
        }

        return null;
    }
}
