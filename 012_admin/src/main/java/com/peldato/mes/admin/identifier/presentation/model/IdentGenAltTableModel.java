/*
 * Table model listing GloIdentGenAltDO rows in eight columns. initColumns registers the columns by
 * position, and getValueAt maps the same positions back to getters on the record. The two methods
 * must stay aligned index for index.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class IdentGenAltTableModel extends MesDefaultTableModel<GloIdentGenAltDO> {

    private static final long serialVersionUID = 5316348805041787361L;

    public IdentGenAltTableModel() {
        super("IdentGenAltTableModel");
    }

    public void initColumns() {

        // Base columns are set up first, then this model's own columns are added after them.
        super.initColumns();
        // The running index i gives each column its position, 0 to 7, matching the cases in
        // getValueAt. Inserting a column here means shifting every later case there.
        int i = 0;

        addColumn("name", new ResourceString(58525), i++, 100);
        addColumn("code", new ResourceString(57859), i++, 100);
        addColumn("default", new ResourceString(58723), i++, 100);
        addColumn("user", new ResourceString(69606), i++, 100);
        addColumn("created", new ResourceString(77851), i++, 100);
        addColumn("released", new ResourceString(81833), i++, 100);
        addColumn("releaseUser", new ResourceString(69919), i++, 100);
        addColumn("releaseDate", new ResourceString(69920), i++, 100);
    }

    public Object getValueAt(GloIdentGenAltDO object, int col) {

        switch (col) {

            case 0:
                return object.getName();
            case 1:
                return object.getCode();
            
            case 2:
                return object.isIsDefault();
                
            case 3:
                // User ids are wrapped in a PersonCellMarker bound to the current table instead of
                // being returned raw.
                return new PersonCellMarker(super.getTable(), object.getUserId());
            case 4:
                return object.getCreated();
            
            case 5:
                return object.isReleased();                
            case 6:
                // A record without a release user gets an empty string rather than a marker built
                // around null.
                if (object.getReleaseUser() != null) {
                    return new PersonCellMarker(super.getTable(), object.getReleaseUser());
                } else {
                    return "";
                }
                
            case 7:
                return object.getReleaseDate();

            // Any index outside 0 to 7 returns the record itself.
            default:
                return object;

        }

    }

}
