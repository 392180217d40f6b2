/*
 * Picks a table-cell icon for a serial number from its type flag and an order type, and prints the
 * extension text. The constructor stores the three values and, when any of the nine shared static
 * icons is still null, fetches all of them from the resource pool; a failed lookup is only logged
 * and leaves the icons not yet fetched null. getImageIcon then chooses among these shared icons,
 * while toString and getPrintOutput both yield the extension.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class SnrTypeCellMarker implements EasyWorksDefaultCellMarker {

    /**
     * Static, so every marker shares one set of icons, and later instances skip the lookup once
     * all nine are non-null.
     */
    protected static ImageIcon batchIcon       = null;
    protected static ImageIcon defaultIcon     = null;
    protected static ImageIcon externalIcon    = null;
    protected static ImageIcon goldenIcon      = null;
    protected static ImageIcon repairIcon      = null;
    protected static ImageIcon batchCOIcon     = null;
    protected static ImageIcon batchRepairIcon = null;
    protected static ImageIcon defaultCOIcon   = null;
    protected static ImageIcon sctIcon         = null;

    protected String           snrType         = "";
    protected String           snrExt          = "";
    /**
     * May be null, in which case only the plain default or batch icon can be chosen.
     */
    protected BdeWdupRefDO.APTYP    aptyp;

    /**
     * Creates a new instance of SnrTypeCellMarker
     */
    public SnrTypeCellMarker (String snrType, BdeWdupRefDO.APTYP aAptyp, String snrExt) {
        this.snrType = snrType;
        this.snrExt = snrExt;
        this.aptyp = aAptyp;

        try {
            // A single null icon causes all nine to be fetched again on the next construction.
            if ((batchIcon == null) || (defaultIcon == null) || (goldenIcon == null) || (repairIcon == null)
                    || (externalIcon == null) || (batchCOIcon == null) || (batchRepairIcon == null) || (defaultCOIcon == null)
                    || (sctIcon == null)) {
                batchIcon = ResourcePool.getInstance().getImageIcon(75093 /* WDUP_TAG_BATCH */);
                defaultIcon = ResourcePool.getInstance().getImageIcon(75092 /* WDUP_TAG_DEFAULT */);
                externalIcon = ResourcePool.getInstance().getImageIcon(74960 /* WDUP_TAG_EXTERNAL */);
                goldenIcon = ResourcePool.getInstance().getImageIcon(69886 /* WDUP_TAG_GOLDENUNIT */);
                repairIcon = ResourcePool.getInstance().getImageIcon(75095 /* WDUP_TAG_REPAIRUNIT */);
                batchCOIcon = ResourcePool.getInstance().getImageIcon(81777 /* WDUP_TAG_BATCH_CO */);
                batchRepairIcon = ResourcePool.getInstance().getImageIcon(81778 /* WDUP_TAG_BATCH_REPAIR */);
                defaultCOIcon = ResourcePool.getInstance().getImageIcon(81779 /* WDUP_TAG_DEFAULT_CO */);
                sctIcon = ResourcePool.getInstance().getImageIcon(85954 /* WDUP_TAG_DEFAULT_SCT */);
            }
        } catch (Exception aExc) {
            LogHandler.error(aExc.toString());
        }
    }

    public ImageIcon getImageIcon () {

        // An extension shorter than two characters, such as "" or "A", gives no icon whatever the
        // type or order type.
        if (this.snrExt.length() < 2) {
            return null;
        }

        // An empty type is tested before the flag comparisons; with order type REPAIR it yields
        // repairIcon, with no order type it yields defaultIcon.
        if (this.snrType.length() == 0) {

            if (aptyp != null) {
                if (aptyp.equals(BdeWdupRefDO.APTYP.CHANGE_ORDER)) {
                    return defaultCOIcon;
                } else if (aptyp.equals(BdeWdupRefDO.APTYP.REPAIR)) {
                    return repairIcon;
                }
            }

            return defaultIcon;

        } else if (this.snrType.equals(GloChargeSnrDO.SNRTYPE.BATCH.getFlag())) {

            if (aptyp != null) {
                if (aptyp.equals(BdeWdupRefDO.APTYP.CHANGE_ORDER)) {
                    return batchCOIcon;
                } else if (aptyp.equals(BdeWdupRefDO.APTYP.REPAIR)) {
                    return batchRepairIcon;
                }
            }

            return batchIcon;

        } else if (this.snrType.equals(GloChargeSnrDO.SNRTYPE.EXTERNAL.getFlag())) {

            return externalIcon;

        } else if (this.snrType.equals(GloChargeSnrDO.SNRTYPE.GOLDEN_UNIT.getFlag())) {

            return goldenIcon;
        } else if (this.snrType.equals(GloChargeSnrDO.SNRTYPE.SCT_SNO.getFlag())) {
            return sctIcon;
        }

        // Any type flag not matched above leaves the cell without an icon.
        return null;
    }

    public void onDoubleClick (MouseEvent mouseEvent) {

    }

    public String getPrintOutput () {
        return this.toString();
    }

    public String toString () {
        return this.snrExt;
    }
}
