/*
 * Product revision cell that also changes the BOM version of an order. On double click it opens a
 * version chooser for the marker's plant and part. If a version is picked and an order number is
 * set, it stores that version on the order through BasicService and then writes the chosen header
 * into the table model at the stored row and column. It shows a single edit icon in place of the
 * view icons of its superclass.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ProductRevisionCellEditor extends ProductRevisionCellMarker {

    /**
     * Loaded from the resource pool on the first construction and shared by all instances.
     */
    private static ImageIcon iconEdit;

    int row;
    int col;
    private EasyWorksDefaultTableModel ewTableModel;
    /**
     * Stays -1 unless a value is passed in; a non-positive order number blocks the database write
     * in onDoubleClick.
     */
    long waNr = -1;

    public ProductRevisionCellEditor(String _anzeigeText, long _objectId, String _artikel, int _stkVers, int _fartVers,
            long werkId, long _waNr, int _row, int _col, EasyWorksDefaultTableModel _ewTableModel) {
        super(_anzeigeText, _objectId, _artikel, _stkVers, _fartVers, werkId);
        this.row = _row;
        this.col = _col;
        this.ewTableModel = _ewTableModel;
        this.waNr = _waNr;
        if (iconEdit == null) {
            iconEdit = ResourcePool.getInstance().getImageIcon(67146);
        }
    }

    /**
     * Looks the service up afresh on each call, so a lookup failure is raised inside the try block
     * of onDoubleClick and reported there.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    @Override
	public ImageIcon getImageIcon() {
        return iconEdit;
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
        SkslChooserDialog dialog = new SkslChooserDialog(werkId, artikel, 2, false, true);
        dialog.show();
        // Cancelling leaves both the order and the cell unchanged.
        if (dialog.exitBy() == StandardDialog.CANCEL_OPTION) {
            return;
        }
        StkHeader ref = dialog.getSelectedSksl();
		// The database update runs first; if it throws, the error is reported as server-side and
		// the table cell is not changed. A null selection or an order number of 0 or below writes
		// nothing.
		if (ref != null && waNr > 0) {
			try {
				// write bomVersion to the order in the DB
				basicService().setPpsAuftBomVersion(MesContext.instance().getSessionContext(), waNr, ref.stk_vers,
						ref.fart, MesContext.instance().getPersId());
				// write bomVersion to CellInfo of table
				ewTableModel.setValueAt(ref, row, col);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
        }
    }
}
