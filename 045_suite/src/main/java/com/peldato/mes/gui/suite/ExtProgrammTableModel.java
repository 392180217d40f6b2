/*
 * Table model that shows one ExternalApplication per row. Its five columns are label, command,
 * icon, toolbar visibility and extension. The constructor defines the columns, and getValueAt maps
 * each column index to the matching property of the row object.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.system.ExternalApplication;

public class ExtProgrammTableModel extends MesDefaultTableModel<ExternalApplication> {
    private static final long serialVersionUID = -6003795918093390345L;

    /**
     * Tabellenmodell für die Anzeige von externen Programmen
     */
    public ExtProgrammTableModel() {
        super(ExtProgrammTableModel.class.getSimpleName());
        // The third argument runs from 0 to 4 in the same order as the cases in getValueAt, so
        // reordering these calls also means reordering those cases.
        addColumn("label", new ResourceString(61592), 0, 60);
        addColumn("command", new ResourceString(61505), 1, 240);
        addColumn("icon", new ResourceString(61448), 2, 40);
        addColumn("visible", new ResourceString(61556), 3, 90);
        addColumn("extension", new ResourceString(84536), 4, 80);
    }

    /**
     * Wert in einer Tabellenzelle abfragen
     *
     * @param value
     *            aktuelles Objekt
     * @param columnIndex
     *            Index der Spalte
     * @return Wert in der Tabellenzelle
     */
    @Override
    public Object getValueAt(ExternalApplication value, int columnIndex) {
        switch (columnIndex) {
        case 0:
            return value.getLabel();
        case 1:
            return value.getCommand();
        case 2:
            // Instead of the raw icon value, this column yields an ImageIconData built from the
            // image that the resource pool finds for that value.
            return new ImageIconData(resPool.getImageIcon(value.getIcon()), null);
        case 3:
            return value.isVisibleInToolbar();
        case 4:
            return value.getExtension();
        default:
            // Indexes outside 0 to 4 are handed to the base model.
            return super.getValueAt(value, columnIndex);
        }
    }
}
