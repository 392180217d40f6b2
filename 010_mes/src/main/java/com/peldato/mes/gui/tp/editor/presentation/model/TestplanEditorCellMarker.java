/*
 * Table-cell marker for a test plan head id. An id above 0 shows the enabled info icon, and a
 * double-click loads the head through the TpService and opens its first active version read-only
 * in the test plan editor dialog. The cell text is always a single space, and failures from the
 * service or the dialog go to the central exception handler as server errors.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class TestplanEditorCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {

    private Long tpHeadId;
    public static boolean BERECHTIGUNG_AUFTRAG;
    private ImageIcon ICON_INFO = new ImageIcon(ResourcePool.getInstance().getImage(66451));
    private ImageIcon ICON_INFO_DISABLED = new ImageIcon(ResourcePool.getInstance().getImage(66452));

    /**
     * Erstelle eine neue TestplanEditorCellMarker Instanz.
     *
     ***/
    public TestplanEditorCellMarker(Long aTpHeadId) {

        this.tpHeadId = aTpHeadId;
    }

    @Override
    public ImageIcon getImageIcon() {
        if ((tpHeadId != null) && (tpHeadId > 0)) {
            return ICON_INFO;
        } else {
            return ICON_INFO_DISABLED;
        }
    }

    @Override
    public String toString() {
        return " ";
    }

    @Override
    public String getPrintOutput() {

        return toString();
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        TestplanEditorDialog tpDialog = null;

        // A null, zero or negative id ignores the click.
        if ((getImageIcon() != null) && (tpHeadId != null && tpHeadId > 0)) {
            try {
                
                TpService tpService = ServiceLocator.getService(TpService.class);
                
                // The head is requested again on each double-click with the current session
                // context.
                GloTpHeadDO tpHeadDO = tpService.getTpHead(MesContext.instance().getSessionContext(), tpHeadId);
                List<GloTpHeadVersionDO> tpHeadVersions;
                GloTpHeadVersionDO activeVersion = null;
                tpHeadVersions = tpHeadDO.getTpHeadVersions();
                if (tpHeadVersions != null) {
                    // The first version in list order whose active flag is set is chosen; later
                    // active versions are ignored.
                    for (GloTpHeadVersionDO gloTpHeadVersionDO : tpHeadVersions) {
                        if (gloTpHeadVersionDO.isActive()) {
                            activeVersion = gloTpHeadVersionDO;
                            break;
                        }
                    }
                }
                                
                // Without an active version, including when the version list is null, nothing
                // opens and only a debug line with the head id is logged.
                if (activeVersion != null) {
                    tpDialog = new TestplanEditorDialog(MesContext.instance().getFrame(),
                            tpHeadDO, activeVersion, ViewMode.VIEW);
                    tpDialog.setVisible(true);
                } else {
                    LogHandler.debug("TestplanEditorCellMarker: No active Testplan found for TpHeadId: " + this.tpHeadId, new Object[]{});
                }
                
            } catch (Throwable th) {
                // Any Throwable from the lookup or the dialog goes to the handler tagged as a
                // server exception instead of leaving onDoubleClick.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }

    }
}
