package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Table cell marker for a wage type group; a double click opens the group read-only, and a null
 * group shows as empty text with no icon.
 */
public class WagetypeGroupCellMarker implements GuiCellMarker, EasyWorksDefaultCellMarker {

    /** The OK icon. */
    private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);

    /** Wage type group to display. */
    BdeLohnartGrpDO bdeLohnartGroup = null;

    /**
     * Cell marker for a wage type group.
     * @param lohnartGroup the wage type group
     */
    public WagetypeGroupCellMarker(final BdeLohnartGrpDO lohnartGroup) {
        this.bdeLohnartGroup = lohnartGroup;
    }

    /**
     * On double click action.
     * @param mouseEvent {@inheritDoc}
     */
    @Override
    public void onDoubleClick(final MouseEvent mouseEvent) {
        // Opened in MODE_VIEW, so a double click never changes the group.
        final WagetypeGroupEditDialog wtge = new WagetypeGroupEditDialog(this.bdeLohnartGroup, WagetypeGroupEditDialog.ViewMode.MODE_VIEW);
        wtge.setVisible(true);
    }

    /**
     * Get the name and description.
     * @return name and description.
     */
    @Override
    public String toString() {
        if (this.bdeLohnartGroup != null) {
            // Text is "name - description"; null parts appear as "null".
            return this.bdeLohnartGroup.getName() + " - " + this.bdeLohnartGroup.getDescription();
        } else {
            return "";
        }
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public ImageIcon getImageIcon() {
        if (this.bdeLohnartGroup != null) {
            return iconOn;
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public String getPrintOutput() {
        return this.toString();
    }
}
