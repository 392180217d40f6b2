/*
 * Table model for skills assigned to a user group (BdeUserGroupSkillDO), with eight columns
 * running from skill through the validity dates to user and timestamps. The parent component
 * passed to the constructor is used only to build the user cell.
 */
package com.peldato.mes.admin.pflege.skill.presentation.model;

import com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

/**
 * Implementiert die Menge von Daten, die anzuzeigen sind und das
 * Erzeugens und Inhaltes von Tabellen - Cells.
 * 
 * @file UserGroupAssignSkillTableModel.java;
 */
public class UserGroupAssignSkillTableModel extends MesDefaultTableModel<BdeUserGroupSkillDO> {

    private static final long serialVersionUID = 2757127115900211917L;
    
    private static final String TABLE_NAME = "UserGroupSkillTableModel";
    private Component parent;

    /**
     * Constructor
     */
    public UserGroupAssignSkillTableModel(Component parent) {
    	super(TABLE_NAME);
        this.parent = parent;
    }

    @Override
    public void initColumns() {
        super.initColumns();

        
        int i = 0;
        // Column names are TABLE_NAME plus the index, for example "UserGroupSkillTableModel0" for
        // the skill column. Each index must match a case in getValueAt.
        addColumn(TABLE_NAME + i, new ResourceString(85953), i++, 150); 	// Skill
        addColumn(TABLE_NAME + i, new ResourceString(56542), i++, 150);     // Quali Type
        addColumn(TABLE_NAME + i, new ResourceString(92687), i++, 150); 	// Quali Priority
        addColumn(TABLE_NAME + i, new ResourceString(56665), i++, 150); 	// Valid from
        addColumn(TABLE_NAME + i, new ResourceString(57672), i++, 150); 	// Valid to
        addColumn(TABLE_NAME + i, new ResourceString(80985), i++, 80);     // User
        addColumn(TABLE_NAME + i, new ResourceString(57216), i++, 150);     // Created
        addColumn(TABLE_NAME + i, new ResourceString(56225), i++, 150);     // letzte Änderung
        
    }

    @Override
    public Object getValueAt(final BdeUserGroupSkillDO ugSkill, final int col) {
    	// A null row gives an empty cell in every column instead of throwing.
    	if(ugSkill == null) 
    		return null;
        switch (col) {
    	    case 0:
    	    	if(ugSkill.getSkill() == null)
    	    		return null;
    	    	// The skill cell joins level and description; for example, level 2 with
    	    	// description Welding gives "2 - Welding". A row with no skill gives null.
    	    	return ugSkill.getSkill().getSkillLevel() + " - " + ugSkill.getSkill().getSkillBez(); 
    	    case 1:
    	    	return ugSkill.getQualiType().toString();
    	    case 2:
    	    	return ugSkill.getQualiPriority();
    	    case 3:                                                               
                return ugSkill.getValidFrom();
            case 4:
                return ugSkill.getValidTo();
    	    case 5:
    	    	return new PersonCellMarker(parent, ugSkill.getUserId());
    	    case 6:
    	    	return ugSkill.getCreated();
    	    case 7:
    	    	return ugSkill.getStamp();
            default:
                // Unknown columns return null here, whereas SkillTableModel returns the row.
                return null;
        }
    }
}
