/*
 * Table model listing generator-head assignments in one of five layouts, fixed by TYP at
 * construction. ARTGRP lists GloArtgrpUknDO rows, PART lists GloAdisUknDO rows,
 * PART_AND_PART_GROUP mixes both, and the two _HIST values list the matching Hist records with
 * their change data. initColumns builds the column set for the layout, and getValueAt maps each
 * column index to a getter of the expected record class, so both methods must keep the same order
 * for each layout. A row whose class does not match the layout shows "?" in every cell.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.mes.admin.identifier.presentation.view.IdentGenHeadCellMarker;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloAdisUknHistDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.DO;

public class IdentGenHeadAssignmentTableModel extends MesDefaultTableModel<DO> {

    private static final long serialVersionUID = 4072592684002910896L;

    /**
     * PART_AND_PART_GROUP has no case of its own in either switch; both methods handle it in their
     * default branches.
     */
    public enum TYP {

        ARTGRP,
        PART,
        PART_AND_PART_GROUP,

        ARTGRP_HIST,
        PART_HIST
    };

    /**
     * Assigned only by the constructor, with no setter, so a model keeps its layout for its whole
     * life.
     */
    private TYP typ;

    public IdentGenHeadAssignmentTableModel(TYP aTYP) {

        super("IdentGenHeadAssignmentTableModel");

        // typ has to be assigned before initColumns runs, because both switches there read it.
        typ = aTYP;

        initColumns();

    }

    public final void initColumns() {

        // Without a type there is no layout to build, so the call adds nothing. A null TYP
        // therefore leaves the model without columns.
        if (typ == null) {
            return;
        }

        super.initColumns();
        // Column keys are a prefix plus the running index; for PART these are "1b0", "1c1", then
        // "22", "33" and so on. i also gives each column its position, which getValueAt relies on.
        int i = 0;

        // Leading scope columns: one for the artgrp layouts, two for the part layouts and all
        // three for the mixed layout. Every later column shifts by that count.
        switch (typ) {

            case ARTGRP:
            case ARTGRP_HIST:
                addColumn("1a" + i, new ResourceString(56792), i++, 100);
                break;

            case PART:
            case PART_HIST:
                addColumn("1b" + i, new ResourceString(61830), i++, 100);
                addColumn("1c" + i, new ResourceString(58647), i++, 100);
                break;

            default:
                addColumn("1a" + i, new ResourceString(56792), i++, 100);
                addColumn("1b" + i, new ResourceString(61830), i++, 100);
                addColumn("1c" + i, new ResourceString(58647), i++, 100);

        }

        // Six columns follow the scope columns in every layout: ukn, head, auto-create flag, user,
        // created and stamp. That gives ARTGRP 7 columns (0 to 6), PART 8 (0 to 7) and the mixed
        // layout 9 (0 to 8).
        addColumn("2" + i, new ResourceString(57574), i++, 100);
        addColumn("3" + i, new ResourceString(84301), i++, 100);
        addColumn("4" + i, new ResourceString(84303), i++, 100);
        addColumn("5" + i, new ResourceString(69606), i++, 100);
        addColumn("6" + i, new ResourceString(77851), i++, 100);
        addColumn("7" + i, new ResourceString(56225), i++, 100);

        // History layouts add three change columns, giving ARTGRP_HIST 10 columns and PART_HIST
        // 11. The fall-through into default only reaches its break.
        switch (typ) {
            case ARTGRP_HIST:
            case PART_HIST:

                addColumn("8" + i, new ResourceString(74891), i++, 100);
                addColumn("9" + i, new ResourceString(69985), i++, 100);
                addColumn("10" + i, new ResourceString(75515), i++, 100);

            default:
                break;

        }

    }

    @Override
    public Object getValueAt(DO object, int col) {

        // Every branch checks the row's class before casting, so a row of the wrong kind shows "?"
        // instead of failing with a ClassCastException.
        switch (typ) {

            case ARTGRP:
                if (object instanceof GloArtgrpUknDO) {

                    GloArtgrpUknDO artgrpUkn = (GloArtgrpUknDO) object;

                    // Indexes follow initColumns for ARTGRP: 0 is the artgrp and 1 to 6 are the
                    // six common columns. Any other index returns the record itself.
                    switch (col) {

                        case 0:
                            return artgrpUkn.getArtgrp();
                        case 1:
                            return artgrpUkn.getUkn();
                        case 2:
                            // The head is wrapped in an IdentGenHeadCellMarker bound to this
                            // model's table, just as user ids are wrapped in a PersonCellMarker.
                            return new IdentGenHeadCellMarker(super.getTable(), artgrpUkn.getSnrIdentGenHead());
                        case 3:
                            return artgrpUkn.isAutoCreateSnr();
                        case 4:
                            return new PersonCellMarker(super.getTable(), artgrpUkn.getUserId());
                        case 5:
                            return artgrpUkn.getCreated();
                        case 6:
                            return artgrpUkn.getStamp();
                        default:
                            return object;
                    }
                } else {
                    return "?";
                }

            case ARTGRP_HIST:
                if (object instanceof GloArtgrpUknHistDO) {

                    GloArtgrpUknHistDO artgrpUknHist = (GloArtgrpUknHistDO) object;

                    // Columns 0 to 6 match ARTGRP. The change user, change stamp and change
                    // comment follow at 7, 8 and 9.
                    switch (col) {
                        case 0:
                            return artgrpUknHist.getArtgrp();
                        case 1:
                            return artgrpUknHist.getUkn();
                        case 2:
                            return new IdentGenHeadCellMarker(super.getTable(), artgrpUknHist.getSnrIdentGenHead());
                        case 3:
                            return artgrpUknHist.isAutoCreateSnr();
                        case 4:
                            return new PersonCellMarker(super.getTable(), artgrpUknHist.getUserId());
                        case 5:
                            return artgrpUknHist.getCreated();
                        case 6:
                            return artgrpUknHist.getStamp();
                        case 7:
                            return new PersonCellMarker(super.getTable(), artgrpUknHist.getChangeUserId());
                        case 8:
                            return artgrpUknHist.getChangeStamp();
                        case 9:
                            return artgrpUknHist.getChangeComment();
                        default:
                            return object;
                    }
                } else {
                    return "?";
                }

            case PART:
                if (object instanceof GloAdisUknDO) {

                    GloAdisUknDO adisUkn = (GloAdisUknDO) object;

                    // getArtikel() and the active flag take 0 and 1, so each common column sits
                    // one index later than in ARTGRP; for example, the head is at 3 instead of 2.
                    switch (col) {

                        case 0:
                            return adisUkn.getArtikel();
                        case 1:
                            return adisUkn.isActive();
                        case 2:
                            return adisUkn.getUkn();
                        case 3:
                            return new IdentGenHeadCellMarker(super.getTable(), adisUkn.getSnrIdentGenHead());
                        case 4:
                            return adisUkn.isAutoCreateSnr();
                        case 5:
                            return new PersonCellMarker(super.getTable(), adisUkn.getUserId());
                        case 6:
                            return adisUkn.getCreated();
                        case 7:
                            return adisUkn.getStamp();
                        default:
                            return object;
                    }
                } else {
                    return "?";
                }

            case PART_HIST:
                if (object instanceof GloAdisUknHistDO) {

                    GloAdisUknHistDO adisUknHist = (GloAdisUknHistDO) object;

                    // Columns 0 to 7 match PART. The three change columns follow at 8, 9 and 10.
                    switch (col) {

                        case 0:
                            return adisUknHist.getArtikel();
                        case 1:
                            return adisUknHist.isActive();
                        case 2:
                            return adisUknHist.getUkn();
                        case 3:
                            return new IdentGenHeadCellMarker(super.getTable(), adisUknHist.getSnrIdentGenHead());
                        case 4:
                            return adisUknHist.isAutoCreateSnr();
                        case 5:
                            return new PersonCellMarker(super.getTable(), adisUknHist.getUserId());
                        case 6:
                            return adisUknHist.getCreated();
                        case 7:
                            return adisUknHist.getStamp();
                        case 8:
                            return new PersonCellMarker(super.getTable(), adisUknHist.getChangeUserId());
                        case 9:
                            return adisUknHist.getChangeStamp();
                        case 10:
                            return adisUknHist.getChangeComment();
                        default:
                            return object;
                    }
                } else {
                    return "?";
                }

            default:
                // Mixed layout, 9 columns: artgrp, getArtikel(), active flag, then the six common
                // columns at 3 to 8. Each record kind fills its own scope cells and leaves the
                // others empty. An artgrp row returns "" at 1 and 2, and a part row returns "" at
                // 0.
                if (object instanceof GloArtgrpUknDO) {

                    GloArtgrpUknDO artgrpUkn = (GloArtgrpUknDO) object;

                    switch (col) {

                        case 0:
                            return artgrpUkn.getArtgrp();
                        case 1:
                            return "";
                        case 2:
                            return "";
                        case 3:
                            return artgrpUkn.getUkn();
                        case 4:
                            return new IdentGenHeadCellMarker(super.getTable(), artgrpUkn.getSnrIdentGenHead());
                        case 5:
                            return artgrpUkn.isAutoCreateSnr();
                        case 6:
                            return new PersonCellMarker(super.getTable(), artgrpUkn.getUserId());
                        case 7:
                            return artgrpUkn.getCreated();
                        case 8:
                            return artgrpUkn.getStamp();
                        default:
                            return object;
                    }

                } else if (object instanceof GloAdisUknDO) {

                    // A part row has no artgrp cell here, so column 0 stays empty while its own
                    // values fill 1 and 2.
                    GloAdisUknDO adisUkn = (GloAdisUknDO) object;

                    switch (col) {

                        case 0:
                            return "";
                        case 1:
                            return adisUkn.getArtikel();
                        case 2:
                            return adisUkn.isActive();
                        case 3:
                            return adisUkn.getUkn();
                        case 4:
                            return new IdentGenHeadCellMarker(super.getTable(), adisUkn.getSnrIdentGenHead());
                        case 5:
                            return adisUkn.isAutoCreateSnr();
                        case 6:
                            return new PersonCellMarker(super.getTable(), adisUkn.getUserId());
                        case 7:
                            return adisUkn.getCreated();
                        case 8:
                            return adisUkn.getStamp();
                        default:
                            return object;
                    }
                } else {
                    // A row that is neither kind shows "?" in every column, including indexes past
                    // the last column.
                    return "?";
                }
        }

    }

}
