/*
 * Table cell marker that holds the fields identifying one Wdup reference, renders them as text
 * with a view icon, and opens an ArbeitsplanInfoDialog on double click. All constructors lead into
 * the full one. The shorter forms take the frame from MesContext, and the seven-argument form sets
 * chargeNr to 0. The WdupRef form copies that reference's fields.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class WdupCellMarker implements EasyWorksDefaultCellMarker {


    long werkId;
    long wdupId = -1;
    long chargeNr;

    long objectId = -1;
    String artikel = "";
    String apAlternative = "";
    int wdupVers = -1;
    String erpChangeNo = "";
    JFrame frame;
    /**
     * Static and loaded lazily on the first construction, so every marker shares one icon.
     */
    private static ImageIcon iconView;

    public WdupCellMarker(
            long _wdupId,
            long _objectId,
            String _artikel, String _apAlternative,
            int _wdupVers,
            String _erpChangeNo,
            long werkId) {
        this(
                MesContext.instance().getFrame(),
                _wdupId,
                _objectId,
                _artikel,
                _apAlternative,
                _wdupVers,
                _erpChangeNo,
                0L,
                werkId);
    }

    public WdupCellMarker(
            long _wdupId,
            long _objectId,
            String _artikel,
            String _apAlternative,
            int _wdupVers,
            String _erpChangeNo,
            long _chargeNr,
            long werkId) {
        this(
                MesContext.instance().getFrame(),
                _wdupId,
                _objectId,
                _artikel,
                _apAlternative,
                _wdupVers,
                _erpChangeNo,
                _chargeNr,
                werkId);
    }

    public WdupCellMarker(
            JFrame _frame,
            long _wdupId,
            long _objectId,
            String _artikel, String _apAlternative,
            int _wdupVers,
            String _erpChangeNo,
            long _chargeNr,
            long werkId) {

        // The frame is passed explicitly only here; the other constructors supply MesContext's
        // frame, which is later handed to the info dialog.
        frame = _frame;
        wdupId = _wdupId;
        chargeNr = _chargeNr;
        objectId = _objectId;
        artikel = _artikel;
        apAlternative = _apAlternative;
        wdupVers = _wdupVers;
        this.werkId = werkId;
        erpChangeNo = _erpChangeNo;

        if (iconView == null) iconView = ResourcePool.getInstance().getImageIcon(66451);
    }

    public WdupCellMarker(WdupRef _wdupRef) {
        this(_wdupRef.getWdupId(),
                _wdupRef.getObjectId(),
                _wdupRef.getArtikel(),
                _wdupRef.getApAlternative(),
                _wdupRef.getWdupVers(),
                _wdupRef.getErpChangeNo(),
                _wdupRef.getWerkId());
    }

    @Override
    public ImageIcon getImageIcon() {
        return iconView;
    }

    @Override
    public String toString() {
        // Example: artikel A100, apAlternative 2 and wdupVers 3 give "A100 - 2 - 3"; a null or
        // empty apAlternative and a version of 0 or less give just "A100".
        StringBuffer sb = new StringBuffer();
        sb.append(artikel);
        if (apAlternative != null && apAlternative.length() >= 1) {
            sb.append(" - ").append(apAlternative);
        }
        if (wdupVers > 0) {
            sb.append(" - ").append(wdupVers);
        }
        return sb.toString();
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }

    @Override
    public void onDoubleClick(MouseEvent ev) {
        // Ids of 0 or less open nothing. The dialog receives the current time as its date, along
        // with chargeNr, which is 0 for markers built without it.
        if (wdupId > 0) {
            ArbeitsplanInfoDialog dialog = new ArbeitsplanInfoDialog(frame, wdupId, chargeNr, new Date(), werkId);
            dialog.setVisible(true);
        }
    }


}
