/*
 * Table cell marker for a production version, identified by its id and shown by its version
 * number. It can be built from an id and a number alone, or from an id and an optional object; in
 * the second case a missing object is loaded from the AdminService at once. A double click opens
 * the version dialog, loading the object on demand if it is still missing. When nothing can be
 * found, the user gets an info message instead.
 */
package com.peldato.mes.gui.basic.prodversion;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class ProductionVersionCellRenderer implements EasyWorksDefaultCellMarker {

    private ImageIcon icon;

    /**
     * Text for display and printing; it stays empty when the object could not be loaded.
     */
    private String versionNr = "";

    /**
     * Holds -1 only until a constructor assigns it; every constructor sets it from its argument.
     */
    private long versionId = -1;

    /**
     * Null with the first constructor until a double click loads it.
     */
    private BdeProductionVersionDO productionVersion;

    private JFrame frame;

    public ProductionVersionCellRenderer(long aVersionId, String aVersionNr, JFrame aParent) {
        if (icon == null) {
            icon = ResourcePool.getInstance().getImageIcon(66451);
        }
        this.versionNr = aVersionNr;
        this.versionId = aVersionId;
        this.frame = aParent;
    }

    public ProductionVersionCellRenderer(long aVersionId, BdeProductionVersionDO aProductionVersion, JFrame aParent) {
        if (icon == null) {
            icon = ResourcePool.getInstance().getImageIcon(66451);
        }
        this.versionId = aVersionId;
        // Wenn Objekt mit geliefert wurde...
        if (aProductionVersion != null) {
            this.productionVersion = aProductionVersion;
            this.versionNr = aProductionVersion.getVersion();
        }
        else {
            // Sonst laden...
            this.productionVersion = getProductionVersionForId();
            // Loading can fail and return null, in which case versionNr keeps its empty default.
            if (this.productionVersion != null) {
                this.versionNr = this.productionVersion.getVersion();
            }
        }
        this.frame = aParent;
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        // The event is marked consumed before anything else is done.
        mouseEvent.consume();
        if (productionVersion == null) {
            // A failed earlier load is retried on each double click, since the field stays null.
            productionVersion = getProductionVersionForId();
        }
        if (productionVersion != null) {
            ProductionVersionDialog pvd = new ProductionVersionDialog(versionId, productionVersion, frame);
            pvd.setVisible(true);
        }
        else {
            LogHandler.debug("No production version found for version-Id " + versionId);
            MesOptionPane.showInfoDialog(frame, 104167);
        }
    }

    @Override
    public ImageIcon getImageIcon() {
        return icon;
    }

    @Override
    public String getPrintOutput() {
        return this.versionNr;
    }

    @Override
    public String toString() {
        return getPrintOutput();
    }

    private AdminService getAdminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Laedt die Produktionsversion zur Version-Id, null bei Fehler
     */
    private BdeProductionVersionDO getProductionVersionForId() {
        LogHandler.debug(this.getClass().getSimpleName() + ".getProductionVersionForId() " + versionId);
        BdeProductionVersionDO version = null;
        try {
            // Any Throwable, including a failed service lookup, is reported as a server error and
            // leaves the result null, so callers only have to check for null.
            version = getAdminService().getProductionVersionById(MesContext.instance().getSessionContext(), versionId);
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return version;
    }

}
