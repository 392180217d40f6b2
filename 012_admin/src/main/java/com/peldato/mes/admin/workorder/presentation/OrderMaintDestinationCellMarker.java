package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Cell marker presenting an MlDestinationDO.
 */
public class OrderMaintDestinationCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {

    /**
     * the icon presenting information
     */
    private ImageIcon ICON_INFO;

    /**
     * the disabled icon
     */
    private ImageIcon ICON_INFO_DISABLED;

    /**
     * the destination id
     */
    private Long destinationId;

    /**
     * The logistic dialog
     */
    private OrderMaintLogisticDialog logisticDialog;

    /**
     * Constructs a <code>OrderMaintDestinationCellMarker</code>
     *
     * @param destinationId         the destinationId
     * @param orderMaintLogisticDialog the logistic dialog
     */
    public OrderMaintDestinationCellMarker(final Long destinationId, final OrderMaintLogisticDialog orderMaintLogisticDialog) {
        // Both icons are loaded for each marker. The icon that getImageIcon returns also decides,
        // in onDoubleClick, whether the dialog can open.
        this.ICON_INFO = new ImageIcon(ResourcePool.getInstance().getImage(66451));
        this.ICON_INFO_DISABLED = new ImageIcon(ResourcePool.getInstance().getImage(66452));
        this.destinationId = destinationId;
        this.logisticDialog = orderMaintLogisticDialog;
    }

    /**
     * Gets the image icon.
     *
     * @return the image icon
     */
    public ImageIcon getImageIcon() {
        // Only positive ids count as a destination; null, zero and negative ids show the disabled
        // icon.
        if (destinationId != null && destinationId > 0) {
            return ICON_INFO;
        } else {
            return ICON_INFO_DISABLED;
        }
    }

    /**
     * Return default caption.
     *
     * @return the String
     */
    @Override
    public String toString() {
        // The text is a single space, so the cell shows only the icon; printing uses the same
        // text.
        return " ";
    }

    /**
     * Gets the print output.
     *
     * @return the print output
     */
    public String getPrintOutput() {
        return toString();
    }

    /**
     * Open dialog to show the destination.
     *
     * @param mouseEvent the mouse event
     */
    @Override
    public void onDoubleClick(final MouseEvent mouseEvent) {
        // Compares against this marker's own icon instance, so the dialog opens only when a
        // positive destination id is present.
        if (getImageIcon() != null && getImageIcon().equals(ICON_INFO)) {
            try {
                final MlDestinationDO destinationDO = getDestinationForId();
                // If the lookup fails, its error is already handled and null is passed to the
                // dialog.
                final OrderMaintDestinationDialog destDialog = new OrderMaintDestinationDialog(this.logisticDialog, destinationDO);
                destDialog.setVisible(true);
            } catch (final Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Gets the destination for the given id.
     *
     * @return the destination
     */
    private MlDestinationDO getDestinationForId() {
        LogHandler.debug("OrderMaintDestinationCellMarker.getDestinationForId()");
        MlDestinationDO destinationDO = null;
        try {
            // Failures are passed to the exception handler and the method returns null instead of
            // throwing.
            destinationDO = ServiceLocator.getService(WorkorderService.class).getDestinationForId(MesContext.instance().getSessionContext(), destinationId);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return destinationDO;
    }
}
