/*
 * Editable form of the Wdup cell marker. It shows an edit icon, and on double click it lets the
 * user choose another reference in WdupChooser, stores the choice on the server for waNr, then
 * writes it into the given table cell.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WdupCellEditor
        extends WdupCellMarker {
    private static ImageIcon iconEdit;

    private BasicService basService;
    int row;
    int col;
    private EasyWorksDefaultTableModel ewTableModel;
    /**
     * Stays -1 unless the constructor sets it; only values above zero allow a selection to be
     * saved.
     */
    long waNr = -1;

    public WdupCellEditor(long _wdupId, long _objectId, String _artikel, String _apAlternative,
                          int _wdupVers, String _erpChangeNo, long werkId,
                          long _waNr, BasicService _basService, int _row, int _col, EasyWorksDefaultTableModel _ewTableModel) {
        super(_wdupId, _objectId, _artikel, _apAlternative, _wdupVers, _erpChangeNo, werkId);
        row = _row;
        col = _col;
        ewTableModel = _ewTableModel;
        waNr = _waNr;
        basService = _basService;
        // The icon is static, loaded on the first construction and shared by all editors.
        if (iconEdit == null) iconEdit = ResourcePool.getInstance().getImageIcon(67146);
    }

    @Override
    public ImageIcon getImageIcon() {
        return iconEdit;
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        WdupChooser dialog = new WdupChooser(werkId, artikel, apAlternative, erpChangeNo, wdupId);
        dialog.show();
        // Cancel leaves both the server and the table unchanged.
        if (dialog.exitBy() == StandardDialog.CANCEL_OPTION) {
            return;
        }
        WdupRef ref = dialog.getSelectedWdup();
        if (ref != null && waNr > 0) {
            try {
                basService.setPpsAuftWdupId(MesContext.instance().getSessionContext(),
                        waNr, ref.getWdupId(), MesContext.instance().getPersId());
                // The cell changes only after setPpsAuftWdupId returns; if it throws, the cell
                // keeps its old value and the error is reported as a server error.
                ewTableModel.setValueAt(ref, row, col);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }
}
