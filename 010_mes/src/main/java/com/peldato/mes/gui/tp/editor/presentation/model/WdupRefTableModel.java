/*
 * Table model that shows WdupRef rows across eleven columns. It derives the status and validity
 * icons from release, workflow and validity fields, maps the AP type flag to its enum text, and
 * wraps the work plan and article into cell markers. The other columns expose plain fields. Icons
 * are loaded once per model instance.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.Date;

import javax.swing.ImageIcon;

public class WdupRefTableModel extends MesDefaultTableModel<WdupRef> {

    private ImageIcon UPD_STATE_ORG_ICON = resPool.getImageIcon(
            67158);
    private ImageIcon UPD_STATE_UPD_ICON = resPool.getImageIcon(
            67040);
    private ImageIcon UPD_STATE_LOCK_ICON = resPool.getImageIcon(
            67044);
    private ImageIcon UPD_STATE_UNLOCK_ICON = resPool.getImageIcon(
            67045);
	private ImageIcon UPD_STATE_UNRELEASED_ICON = resPool.getImageIcon(
			67046);
    private ImageIcon WF_PROCESS_INITIALISIERT = resPool.getImageIcon(
            69640);

	private ImageIcon STATE_VALID_ICON = resPool.getImageIcon(
			67154);
	private ImageIcon STATE_INVALID_ICON = resPool.getImageIcon(
			67155);

	public WdupRefTableModel() {
		super("WdupRefTableModel");
	}

    public void initColumns() {
    	super.initColumns();
        // Column identifiers are simply "0" to "10", matching the case numbers in getValueAt.
        int i = 0;
        addColumn(i + "",
                new ResourceString(58453),
                i++, 60);
        addColumn(i + "",
                new ResourceString(77817),
                i++, 60);
        addColumn(i + "",
                new ResourceString(73765),
                i++, 50);
        addColumn(i + "",
                new ResourceString(57430),
                i++, 120);
        addColumn(i + "",
                new ResourceString(58385),
                i++, 120);
        addColumn(i + "",
                new ResourceString(68162),
                i++, 120);
        addColumn(i + "",
                new ResourceString(58588),
                i++, 120);
        addColumn(i + "",
                new ResourceString(70212),
                i++, 50);
        addColumn(i + "",
                new ResourceString(70213),
                i++, 50);
        addColumn(i + "",
                new ResourceString(58653),
                i++, 120);
        addColumn(i + "",
                new ResourceString(58601),
                i++, 120);
    }

    public Object getValueAt(WdupRef info, int col) {
        switch (col) {
            case 0: //Status
            	// The checks are ordered, and released wins over everything else. If not released,
            	// a lock icon needs wfProcessId 0 and editUserId above 0. With a positive
            	// wfProcessId, the result depends on whether wfState is -10. Every remaining case,
            	// such as wfProcessId 0 with editUserId 0, shows the unreleased icon.
            	if (info.getReleased()) {
                    return new ImageIconData(UPD_STATE_ORG_ICON, "");
                }
                else if (info.getWfProcessId() == 0 && info.getEditUserId() > 0) {
                    return new ImageIconData(UPD_STATE_LOCK_ICON, "");
                }
                else if (info.getWfProcessId() > 0 && info.getWfState() == -10) {
                    return new ImageIconData(UPD_STATE_UPD_ICON, "");
                }
                else if (info.getWfProcessId() > 0 && info.getWfState() != -10) {
                    return new ImageIconData(WF_PROCESS_INITIALISIERT, "");
                }
                else {
                	return new ImageIconData(UPD_STATE_UNRELEASED_ICON, "");
                }

            case 1: // ist die Dispo aktuell
            	Date validTo  = info.getGueltigBis();
            	Date currentDate = new Date();
            	// Needs a non-null end date. A date equal to or after the current time counts as
            	// valid; only a strictly earlier date shows the invalid icon.
            	if (validTo.before(currentDate)) {
            		return new ImageIconData(STATE_INVALID_ICON, "");
            	}
            	else {
                    return new ImageIconData(STATE_VALID_ICON, "");
                }
            case 2: // APTyp
            	// The numeric AP type is turned into a string before the flag lookup. For example,
            	// apTyp 1 is looked up as "1".
            	BdeWdupRefDO.APTYP aptyp = BdeWdupRefDO.APTYP.getForFlag(info.getApTyp() + "");
            	return aptyp.toString();
            case 3:
                // The -1 is passed as a fixed argument to the marker.
                return new WdupCellMarker(info.getWdupId(), info.getObjectId(), info.getArtikel(), info.getApAlternative(), -1, info.getErpChangeNo(),
                        info.getWerkId());
            case 4:
                return new ArtikelCellMarker(info.getArtikel(),info.getWerkId(), info.getObjectId());
            case 5:
                return info.getArtBez();
            case 6:
                return info.getApAlternative();
            case 7:
                return info.getWdupVers();
            case 8:
            	return info.getErpChangeNo();
            case 9:
                return info.getGueltigAb();
            case 10:
                return info.getGueltigBis();
            default:
                return new Object();
        }
    }
}
