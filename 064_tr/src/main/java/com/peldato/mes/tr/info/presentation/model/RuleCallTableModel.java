/*
 * Table model for rule calls. initColumns declares nine columns, and getValueAt maps each column
 * index of one BdeRuleCallDO to a cell value, so the column order there must match the case
 * numbers here.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.irule.domain.entity.BdeRuleCallDO;
import com.peldato.resource.ResourceString;

public class RuleCallTableModel extends MesDefaultTableModel<BdeRuleCallDO> {

    public RuleCallTableModel(final String id) {
        super(id);
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // The argument i + "" is evaluated before i++, so each column takes its identifier and its
        // index from the same value: "0" with 0, "1" with 1, up to "8" with 8.
        int i = 0;
        this.addColumn(i + "", new ResourceString(58578), i++, 100); // Kapazitaet
        this.addColumn(i + "", new ResourceString(65493), i++, 100); // Kapazitaet Bezeichnung
        this.addColumn(i + "", new ResourceString(81717), i++, 100); // Regeltyp
        this.addColumn(i + "", new ResourceString(81718), i++, 100); // Regelwerk
        this.addColumn(i + "", new ResourceString(81719), i++, 100); // MDA Version
        this.addColumn(i + "", new ResourceString(78084), i++, 100); // Process Layer
        this.addColumn(i + "", new ResourceString(77208), i++, 100); // Zusatzinformationen
        this.addColumn(i + "", new ResourceString(71373), i++, 100); // Fehlerhaft
        this.addColumn(i + "", new ResourceString(77851), i++, 100); // angelegt
    }

    @Override
    public Object getValueAt(final BdeRuleCallDO object, final int col) {

        switch (col) {
            case 0:
                return object.getKapNr();
            case 1:
                // The name is passed as a getter reference rather than as a value, leaving the
                // reading to I18nText.
                return new I18nText(object::getKapBez);
            case 2:
                return object.getRuleType();
            case 3:
                return object.getRuleSet();
            case 4:
                return object.getMdaElementVersInfo();
            case 5:
                return object.getProcessLayer();
            case 6:
                // A new marker is built from the call's properties on every cell read.
                return new PropertiesCellMarker(object.getProperties());
            case 7:
                return object.isErroneous();
            case 8:
                return object.getCreated();
            default:
                // Indices beyond the declared columns return the row object itself.
                return object;
        }
    }
}
