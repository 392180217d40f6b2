/*
 * Turns bill-of-material tree nodes into a label and an icon. getLabel unwraps either a
 * BomTreeNodeObject or a BomTreeNode to its node object. It picks one branch by the node's kind,
 * translates that branch's data through I18nTranslationCache, and builds the text. Each branch
 * also stores an icon in a shared field, which getIcon then returns. For that reason, getLabel
 * must run for a node before getIcon is asked for the same node's icon. Root, header, merge and
 * list labels are HTML with a font wrapper, while position and group labels are plain text.
 */
package com.peldato.mes.gui.basic.bom.tree.gui;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeObject;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.resource.ResourcePool;

import javax.swing.Icon;

public class BomTreeRenderer extends GuiTreeRenderer {

    private static final Icon BOM_ROOT_NODE_ICON =
        ResourcePool.getInstance().getImageIcon(67137);
    private static final Icon BOM_NODE_ICON = ResourcePool.getInstance().getImageIcon(67135);
    private static final Icon COMP_GROUP_ICON = ResourcePool.getInstance().getImageIcon(67138);
    private static final Icon COMP_NODE_ICON = ResourcePool.getInstance().getImageIcon(67139);
    private static final Icon COMP_ALT_NODE_ICON = ResourcePool.getInstance().getImageIcon(92353);
    private static final Icon COMP_LIST_ICON = ResourcePool.getInstance().getImageIcon(67131);

    /**
     * Shared by all nodes this renderer draws: it holds the icon of the most recent getLabel call,
     * or null when that call matched no branch.
     */
    private Icon icon = null;

    /**
     * Goes just inside the html tag so that HTML labels use the font face from
     * FontConstants.EW_FONT_PROP; every use is closed by FONT_END.
     */
    private final static String FONT_START =
        "<font face=" + FontConstants.EW_FONT_PROP + ">";
    private final static String FONT_END = "</font>";

    @Override
    public String getLabel(final Object value) {
        BomTreeNodeObject bto = null;

        // A null value, or one of any other type, leaves bto null, so the method falls through to
        // the empty label.
        if (value != null) {
            if (value instanceof BomTreeNodeObject) {
                bto = (BomTreeNodeObject) value;
            } else if (value instanceof BomTreeNode) {
                final BomTreeNode node = (BomTreeNode) value;
                bto = node.getNodeObject();
            }
        }

        if (bto != null){
            // The kind checks run in this order and the first true one wins, so a node object that
            // reports several kinds gets the earliest matching label.
            if (bto.isBomRoot()) {
                icon = BOM_ROOT_NODE_ICON;

                String snr = bto.getSnrInfo();

                return "<html>" +
                    FONT_START +
                    "<b>" +
                        ResourcePool.getInstance().getMessage(65209) +
                        " [" + snr + "]" + "</b>" +
                    FONT_END +
                    "</html>";

            } else if (bto.isBomHeader()) {
                icon = BOM_NODE_ICON;

                final StkHeaderInfo data = bto.getBomHeaderInfo();
                I18nTranslationCache.translate(data);

                return "<html>" +
                    FONT_START +
                    "<b>[" + data.snrExt + "] " + data.artikel + ", V. " + data.stk_vers + " - " +
                    data.getArtikelBez(true) + "</b>" +
                    FONT_END +
                    "</html>";
            } else if (bto.isMergeDataMaster()) {
                icon = BOM_NODE_ICON;

                final TrMergePartsData data = bto.getMergeData();
                I18nTranslationCache.translate(data);

                return "<html>" +
                    FONT_START +
                    "<b>[" + data.serialNumber + "] " + data.partNr + " - " +
                    data.getPartDesc(true) + " - " + data.workOrder +"</b>" +
                    FONT_END +
                    "</html>";
            } else if (bto.isMergeDataSlave()) {
                icon = BOM_NODE_ICON;

                final TrMergePartsData data = bto.getMergeData();
                I18nTranslationCache.translate(data);

                return "<html>" +
                    FONT_START +
                    "<b>[" + data.slaveSerialNumber + "] " + data.partNrSlave + " - " + 
                    new I18nText(data::getPartDescSlave) + " - " + data.workOrderSlave + "</b>" +
                    FONT_END +
                    "</html>";
            } else if (bto.isBomPosition()) {
                final AdmSkslData data = bto.getBomPositionInfo();

                // ALTERNATIV above zero picks the alternative-component icon, so a value of 2
                // gives COMP_ALT_NODE_ICON, while 0 or a negative value gives COMP_NODE_ICON.
                if (data.ALTERNATIV > 0) { // Alternative Komponente
                    icon = COMP_ALT_NODE_ICON;
                } else {
                    icon = COMP_NODE_ICON;
                }

                I18nTranslationCache.translate(data);
                // Plain text without HTML: KOMP_NAME "K1" and ARTIKEL "4711" give "[K1] 4711 - "
                // followed by the description.
                return "[" + data.KOMP_NAME + "] " +
                    data.ARTIKEL + " - " + data.getARTBEZ(true);

            } else if (bto.isSkslGrp()) {
                icon = COMP_GROUP_ICON;

                final SkslGrpData data = bto.getSkslGrpData();
                I18nTranslationCache.translate(data);

                return "[" + data.me + "] " +
                    data.artikel + " - " + data.getArtBez(true);
            } else if (bto.isSkslGrpList()) {
                icon = COMP_LIST_ICON;

                // Reads the same header info as the header branch but shows an italic prefix
                // message with article and version, and no serial number.
                final StkHeaderInfo data = bto.getBomHeaderInfo();
                I18nTranslationCache.translate(data);

                return "<html>" +
                    FONT_START +
                    "<i>" + ResourcePool.getInstance().getMessage(65451) +
                    " " + data.artikel + ", V. " + data.stk_vers + " - " +
                    data.getArtikelBez(true) + "</i>" +
                    FONT_END +
                    "</html>";
            }
        }

        // default icon
        icon = null;
        // Together with the null icon, this is the result for null input, for unknown value types
        // and for node kinds matched by no branch.
        return "";
    }

    @Override
    public Icon getIcon(final boolean isLeaf, final boolean isOpen) {
        // isLeaf and isOpen are ignored, so the icon depends only on the last getLabel call.
        return icon;
    }

}
