/*
 * Table cell marker that shows a part with its BOM version, picks an icon by state, and opens a
 * process info dialog on double click. It can be built from a GloSkslVerDO or from separate ids.
 * The id-based constructors chain into the eight-argument one, taking the frame from MesContext
 * and defaulting allowEdit to true when not given. The two view icons are static, loaded once and
 * shared by all markers.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class ProductRevisionCellMarker implements EasyWorksDefaultCellMarker {

    /**
     * A value of -1 means "not set": toString leaves out negative versions, while getImageIcon
     * treats an objectId of 0 on its own.
     */
    long objectId = -1;
    int stkVers = -1;
    int fartVers = -1;
    String artikel = "";
    String anzeigeText = "";
    long werkId;
    private boolean allowEdit = true;
    JFrame frame;
    GloSkslVerDO bomDO;
    private static ImageIcon iconView;
    private static ImageIcon iconViewDis;

    /**
     * Built from a DO, fartVers stays -1 and allowEdit stays true. A null DO gives objectId and
     * stkVers of -1 and an empty part number.
     */
    public ProductRevisionCellMarker(String _anzeigeText, GloSkslVerDO bomDO, long werkId) {
        this.anzeigeText = _anzeigeText;
        this.frame = MesContext.instance().getFrame();
        this.bomDO = bomDO;
        this.werkId = werkId;
        if (bomDO != null) {
            this.objectId = bomDO.getObjectId();
            this.stkVers = (int) bomDO.getStkVers().longValue();
            if (bomDO.getPart() != null) {
                this.artikel = bomDO.getPart().getArtikel();
            } else {
                this.artikel = "";
            }
        } else {
            this.objectId = -1;
            this.stkVers = -1;
        }
        initIcons();
    }

    public ProductRevisionCellMarker (String _anzeigeText, long _objectId, String _artikel, int _stkVers, int _fartVers, long werkId) {
        this(MesContext.instance().getFrame(), _anzeigeText, _objectId, _artikel, _stkVers, _fartVers, werkId);
    }

    public ProductRevisionCellMarker(String _anzeigeText, long _objectId, String _artikel, int _stkVers, int _fartVers, long werkId, boolean allowEdit) {
        this(MesContext.instance().getFrame(), _anzeigeText, _objectId, _artikel, _stkVers, _fartVers, werkId, allowEdit);
    }

    public ProductRevisionCellMarker(JFrame _frame, String _anzeigeText, long _objectId, String _artikel, int _stkVers, int _fartVers, long werkId) {
        this(_frame, _anzeigeText, _objectId, _artikel, _stkVers, _fartVers, werkId, true);
    }

    public ProductRevisionCellMarker(JFrame _frame, String _anzeigeText, long _objectId, String _artikel, int _stkVers, int _fartVers, long werkId, boolean allowEdit) {
        this.frame = _frame;
        this.objectId = _objectId;
        this.artikel = _artikel;
        this.stkVers = _stkVers;
        this.fartVers = _fartVers;
        this.werkId = werkId;
        this.anzeigeText = _anzeigeText;
        this.allowEdit = allowEdit;
        initIcons();
    }

    /**
     * Each icon is loaded only while its static field is still null, so later constructions reuse
     * the same images.
     */
    private void initIcons() {
        if (iconView == null)
            iconView = ResourcePool.getInstance().getImageIcon(66451);
        if (iconViewDis == null)
            iconViewDis = ResourcePool.getInstance().getImageIcon(66452);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon
     * ()
     */
    @Override
	public ImageIcon getImageIcon() {
        // Only an objectId of exactly 0 gives no icon; an unset id of -1 still gets one. A
        // positive version, for example 3, gives the view icon, while 0 or -1 gives the disabled
        // icon.
        if (objectId == 0)
            return null;
        else if (stkVers > 0)
            return iconView;
        else
            return iconViewDis;
    }

    @Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
        // A non-empty caption always wins. Otherwise the part number is joined with the
        // non-negative versions: part "A100" with stkVers 3 and fartVers -1 gives "A100 - 3", and
        // objectId 0 gives "".
        if (anzeigeText != null && anzeigeText.length() >= 1) {
            return anzeigeText;
        }
        else {
        	if (objectId == 0)
                return "";
        	
            sb.append(artikel);
			if (stkVers >= 0) {
				sb.append(" - ").append(stkVers);
			}

			if (fartVers >= 0) {
				sb.append(" - ").append(fartVers);
			}

            return sb.toString();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput
     * ()
     */
    @Override
	public String getPrintOutput() {
        // Printed output matches the displayed text.
        return toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick
     * (java.awt.event.MouseEvent)
     */
    @Override
	public void onDoubleClick(MouseEvent mouseEvent) {

        ProzInfoDialog dialog = null;
        // A marker built from a DO always opens the dialog for that DO. One built from ids needs
        // both a positive object id and a positive version; otherwise a double click does nothing.
        if (this.bomDO != null) {
            dialog = new ProzInfoDialog(frame, this.bomDO, this.werkId, this.allowEdit);
            dialog.show();
        }
        else if (this.objectId > 0 && this.stkVers > 0) {
            // open Dialog with skssl + fart
            dialog = new ProzInfoDialog(frame, this.objectId, this.stkVers, this.fartVers, 0L, this.werkId, this.allowEdit);
            dialog.setVisible(true);
        }
    }
}
