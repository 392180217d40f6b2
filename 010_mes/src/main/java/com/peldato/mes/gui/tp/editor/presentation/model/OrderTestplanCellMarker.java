/*
 * Table-cell marker that shows a test plan's name next to an info icon. On double-click it loads
 * the test plan head through the TpService and opens it read-only in the test plan editor dialog.
 * The constructor decides which version is shown: a version passed in directly, the first active
 * version, or the only version when the head has exactly one. With several versions and no
 * active-version mode, the version history dialog opens instead, filtered by the released state
 * and by the dates set through setDateFrom and setDateTo before the click.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanVersionHistDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;

public class OrderTestplanCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {

    private Long tpId;
    private GloTpHeadVersionDO tpHeadVersion;
    /**
     * Static, so every constructor call overwrites the one value shared by all instances with the
     * current user's order permission.
     */
    public static boolean BERECHTIGUNG_AUFTRAG;
    private ImageIcon ICON_INFO = new ImageIcon(ResourcePool.getInstance().getImage(66451));
    private ImageIcon ICON_INFO_DISABLED = new ImageIcon(ResourcePool.getInstance().getImage(66452));
    private boolean useActive;
    private String testplanName;
    private Date dateFrom;
    private Date dateTo;
    private Component comp;

    /**
     * Erstelle eine neue OrderTestplanCellMarker Instanz.
     *
     ***/
    public OrderTestplanCellMarker(Component aComponent, Long tpId, String aTestplanName, GloTpHeadVersionDO aTpHeadVersion) {

        // The version is fixed here, so onDoubleClick skips the version lookup and useActive stays
        // false.
        this.tpId = tpId;
        this.comp = aComponent;
        this.tpHeadVersion = aTpHeadVersion;
        this.testplanName = aTestplanName;
        initUserPermission();
    }

    public OrderTestplanCellMarker(Component aComponent, Long tpId, String aTestplanName, boolean useActive) {

        // tpHeadVersion stays null, so the version is picked from the loaded head on double-click,
        // and useActive chooses between the active-version path and the single-version or history
        // path.
        this.tpId = tpId;
        this.comp = aComponent;
        this.testplanName = aTestplanName;
        this.useActive = useActive;
        initUserPermission();
    }

    @Override
    public ImageIcon getImageIcon() {
        // Only an id above 0 gets the enabled icon, matching the id check in onDoubleClick.
        if ((tpId != null) && (tpId > 0)) {
            return ICON_INFO;
        } else {
            return ICON_INFO_DISABLED;
        }
    }

    @Override
    public String toString() {
        // A null or empty name yields a single space rather than an empty string.
        if ((testplanName != null) && (testplanName.length() > 0)) {
            return testplanName;
        } else {
            return " ";
        }
    }

    @Override
    public String getPrintOutput() {

        return toString();
    }

    private void initUserPermission() {
        BERECHTIGUNG_AUFTRAG
                = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG);
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        TestplanEditorDialog tpDialog = null;

        // A null, zero or negative id ignores the click.
        if ((getImageIcon() != null) && (tpId != null && tpId > 0)) {
            try {

                TpService tpService = ServiceLocator.getService(TpService.class);

                GloTpHeadDO tpHeadDO = tpService.getTpHead(MesContext.instance().getSessionContext(), tpId);
                List<GloTpHeadVersionDO> tpHeadVersions;
                GloTpHeadVersionDO activeVersion = null;
                // A version passed to the first constructor takes priority over any lookup in the
                // head.
                if (tpHeadVersion != null) {
                    activeVersion = tpHeadVersion;
                } else {
                    tpHeadVersions = tpHeadDO.getTpHeadVersions();
                    if (tpHeadVersions != null) {
                        if (useActive) {
                            // Takes the first active version in list order; if none is active,
                            // activeVersion stays null and no editor opens.
                            for (GloTpHeadVersionDO gloTpHeadVersionDO : tpHeadVersions) {
                                if (gloTpHeadVersionDO.isActive()) {
                                    activeVersion = gloTpHeadVersionDO;
                                    break;
                                }
                            }
                        } else {
                            // Example: a head with one version opens that version directly; with
                            // three versions the history dialog is shown, and because
                            // activeVersion stays null on that path, the editor is not opened
                            // afterwards.
                            if (tpHeadVersions.size() == 1) {
                                activeVersion = tpHeadVersions.get(0);
                            } else {

                                // dateFrom and dateTo are null unless the setters ran before the
                                // click.
                                TestplanVersionHistDialog thd = new TestplanVersionHistDialog(MesContext.instance().getFrame(), tpHeadVersions, GloRcCatalogDO.STATE.RELEASED, dateFrom, dateTo);
                                thd.setVisible(true);

                            }
                        }
                    }
                }

                if (activeVersion != null) {
                    try {
                        // The wait cursor covers only the construction of the dialog; the finally
                        // block restores the default cursor even if construction throws, and
                        // setVisible runs after the reset.
                        comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                        tpDialog = new TestplanEditorDialog(MesContext.instance().getFrame(), tpHeadDO, activeVersion, ViewMode.VIEW);
                    } finally {
                        comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }
                    tpDialog.setVisible(true);

                }

            } catch (Throwable th) {
                // Any Throwable from the service call or the dialogs goes to the central handler
                // tagged as a server exception, so it does not leave onDoubleClick.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }

    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }
}
