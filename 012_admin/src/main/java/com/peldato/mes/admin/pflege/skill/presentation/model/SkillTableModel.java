/*
 * Table model that lists skills (BdeSkillDO) in five columns: level, description, user, creation
 * time and last change.
 */
package com.peldato.mes.admin.pflege.skill.presentation.model;

import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Implementiert dieMenge von Daten, die anzuzeigen sind und das
 * Erzeugens und Inhaltes von Tabellen - Cells.
 */
public class SkillTableModel extends MesDefaultTableModel<BdeSkillDO> {

    /**
     * Constructor
     */
    public SkillTableModel() {
        super("SkillTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // Each addColumn call reads i for both the name and the index before i++ increments it.
        // The names "0" to "4" therefore match indexes 0 to 4 and the cases in getValueAt.
        int i = 0;

        addColumn("" + i, new ResourceString(68652), i++, 75);      // Skill Level
        addColumn("" + i, new ResourceString(68162), i++, 150);     // Skill Bezeichnung
        addColumn("" + i, new ResourceString(80985), i++, 150);     // User
        addColumn("" + i, new ResourceString(57216), i++, 150);     // Created
        addColumn("" + i, new ResourceString(56225), i++, 150);     // letzte Änderung
    }

    @Override
    public Object getValueAt(BdeSkillDO object, int col) {

        switch (col) {
            case 0:
                return object.getSkillLevel();
            case 1:
                return object.getSkillBez();
            case 2:
                // The user column returns a PersonCellMarker bound to the application frame and
                // the row's user id, not the raw id. An unknown column returns the whole row
                // object.
                return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
            case 3:
                return object.getCreated();
            case 4:
                return object.getStamp();
            default:
                return object;
        }
    }
}
