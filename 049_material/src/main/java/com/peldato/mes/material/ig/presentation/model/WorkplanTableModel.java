/*
 * Supplies the cells of a table whose rows are BdeWdupRefDO objects. initColumns defines eleven
 * columns in a fixed order, and getValueAt turns a row plus a column index into a cell value:
 * icons for the first two columns, cell marker objects for the id and part columns, and plain row
 * fields for the rest. The case numbers in getValueAt must stay in step with the order in which
 * initColumns adds columns, so reordering one means reordering the other. All icons are fetched
 * from resPool once per model instance.
 */
package com.peldato.mes.material.ig.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourceString;

import java.util.Date;
import java.util.Objects;

import javax.swing.ImageIcon;

/**
 * DefaultTableModel für die Arbeitsplanliste in der Maske Arbeitsplan-Varianten
 */
public class WorkplanTableModel extends MesDefaultTableModel<BdeWdupRefDO> {
    
    private static final long serialVersionUID = -2398943349352676663L;
    
    /**
     * The next five icons are the possible values of column 0 and are chosen by release and
     * workflow state in getValueAt.
     */
    private final ImageIcon UPD_STATE_ORG_ICON = resPool.getImageIcon(67158);
    private final ImageIcon UPD_STATE_UPD_ICON = resPool.getImageIcon(67040);
    private final ImageIcon UPD_STATE_LOCK_ICON = resPool.getImageIcon(67044);
    private final ImageIcon UPD_STATE_UNRELEASED_ICON = resPool.getImageIcon(67046);
    private final ImageIcon WF_PROCESS_INITIALISIERT = resPool.getImageIcon(69640);

    /**
     * These two icons are the possible values of column 1, which shows whether the row is still
     * valid.
     */
    private final ImageIcon STATE_VALID_ICON = resPool.getImageIcon(67154);
    private final ImageIcon STATE_INVALID_ICON = resPool.getImageIcon(67155);

    /**
     * Erstellt ein neues, noch nicht initialisiertes Objekt.
     */
    public WorkplanTableModel()
    {
        super("WorkplanTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        // The counter serves as both the column id string and the column index, and the
        // post-increment moves it on after each use. The first call adds id "0" at index 0, and
        // the last adds id "10" at index 10, which matches cases 0 to 10 in getValueAt.
        int i = 0;
        addColumn("" + i, new ResourceString(58453), i++, 60); // Zustand
        addColumn("" + i, new ResourceString(77817), i++, 60); // Gültigkeit
        addColumn("" + i, new ResourceString(73765), i++, 50); // Typ
        addColumn("" + i, new ResourceString(57430), i++, 120); // Ap-ID
        addColumn("" + i, new ResourceString(58385), i++, 120); // Artikel
        addColumn("" + i, new ResourceString(68162), i++, 120); // Artikelbezeichnung
        addColumn("" + i, new ResourceString(58588), i++, 120); // Alternativ Kennzeichen
        addColumn("" + i, new ResourceString(70212), i++, 50); // Version
        addColumn("" + i, new ResourceString(70213), i++, 50); // Veränderungsindex
        addColumn("" + i, new ResourceString(58653), i++, 120); // gültig am
        addColumn("" + i, new ResourceString(58601), i++, 120); // ungültig am
    }

    /**
     * Picks the cell value for one row and column through a switch. An index outside 0 to 10
     * returns a new empty Object rather than null.
     */
    public Object getValueAt(BdeWdupRefDO info, int col) {
        Object result;
        switch (col) {
            case 0 :
                // Checked in this order: released rows always get the original icon. Among
                // unreleased rows, a workflow id of 0 with an edit user id above 0 gives the lock
                // icon. A workflow id above 0 gives the changed icon when the state equals the
                // RELEASE_CANCELED flag, and the workflow icon for any other state. Everything
                // else, for example workflow id 0 and edit user id 0, gives the unreleased icon.
                if (info.isReleased()) {
                    // Icon Orginal anzeigen
                    result = new ImageIconData(UPD_STATE_ORG_ICON, "");
                } else {
                    if ((info.getWfProcessId().longValue() == 0) && (info.getEditUserId() > 0)) {
                        // Icon Sperre anzeigen
                        result = new ImageIconData(UPD_STATE_LOCK_ICON, "");
                    } else if ((info.getWfProcessId() > 0) && (Objects.equals(info.getWfState(), State.RELEASE_CANCELED.getFlag()))) {
                        // Icon geändert anzeigen
                        result = new ImageIconData(UPD_STATE_UPD_ICON, "");
                    } else if ((info.getWfProcessId() > 0) && (!(Objects.equals(info.getWfState(), State.RELEASE_CANCELED.getFlag())))) {
                        // Icon pending anzeigen
                        result = new ImageIconData(WF_PROCESS_INITIALISIERT, "");
                    } else {
                        // Icon nicht freigegeben anzeigen
                        result = new ImageIconData(UPD_STATE_UNRELEASED_ICON, "");
                    }
                }
                break;

            case 1 :
                Date validTo = info.getGueltigBis();
                Date currentDate = new Date();

                // Compared with the current time on every call, so a row can turn invalid while
                // the table is open. Because before() is strict, a GueltigBis equal to now still
                // counts as valid, while one from yesterday shows the invalid icon.
                if (validTo.before(currentDate)) {
                     // Status ungültig anzeigen
                     result = new ImageIconData(STATE_INVALID_ICON, "");
                } else {
                     // Status gültig anzeigen
                     result = new ImageIconData(STATE_VALID_ICON, "");
                }
                break;

            case 2 :
                result = info.getApTyp().toString();
                break;

            case 3 :
                // The marker bundles the row's ids, part, alternative, change number and plant, so
                // the cell carries more than its displayed text.
                result = 
                    new WdupCellMarker(info.getWdupId(),
                        info.getObjectId(),
                        info.getArtikel(),
                        info.getApAlternative(),
                        -1,
                        info.getErpChangeNo(),
                        info.getWerkId());
                break;

            case 4 :
                // The plant and object ids are unboxed to long for the part marker.
                result = 
                    new ArtikelCellMarker(info.getArtikel(),
                        info.getWerkId().longValue(),
                        info.getObjectId().longValue());
                break;

            case 5 : 
                result = info.getArtBez();
                break;

            case 6 :
                result = info.getApAlternative();
                break;

            case 7 : 
                result = info.getWdupVers();
                break;

            case 8 :
                result = info.getErpChangeNo();
                break;

            case 9 :
                result = info.getGueltigAb();
                break;

            case 10 : 
                result = info.getGueltigBis();
                break;

            default :
                result = new Object();
                break;
        } // end switch

        return result;
    }
}
