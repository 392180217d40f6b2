/*
 * Picks the icon and text colour for each row of the notification tree.
 * getTreeCellRendererComponent dispatches on the node type to one process method, which reads the
 * node's info object and sets three shared fields: the icon, chosen from the info state (and for
 * groups from the usage mode), and the flags isDisabled and isConsFault. The superclass call then
 * builds the label. The overridden getters read the fields back: getIcon supplies the image, and
 * the two text-colour getters turn the flags into gray or red. Because Swing reuses one renderer
 * for every row, these fields carry over between calls.
 */
package com.peldato.mes.gui.basic.mde.model;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel3Node;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel3NodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel4Node;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel4NodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Custom tree cell renderer.
 */
public class MdeStationTreeRenderer extends DefaultTreeCellRenderer {
    /**
     * serial version id.
     */
    private static final long serialVersionUID = 2935499939039688306L;
    /**
     * current tree node icon.
     */
    private Icon icon;
    /**
     * icon for malfunction class.
     */
    private final Icon malfunctionClassIcon = ResourcePool.getInstance().getImageIcon(75889);

    /**
     * icon for malfunction group.
     */
    private final Icon malfunctionGroupIcon = ResourcePool.getInstance().getImageIcon(75942);

    /**
     * icon for malfunction item.
     */
    private final Icon malfunctionItemIcon = ResourcePool.getInstance().getImageIcon(75953);

    /**
     * icon for message class.
     */
    private final Icon messageClassIcon = ResourcePool.getInstance().getImageIcon(75892);
    /**
     * icon for message group.
     */
    private final Icon messageGroupIcon = ResourcePool.getInstance().getImageIcon(75943);;
    /**
     * icon for message item.
     */
    private final Icon messageItemIcon = ResourcePool.getInstance().getImageIcon(75969);
    /**
     * icon for condition class.
     */
    private final Icon conditionClassIcon = ResourcePool.getInstance().getImageIcon(75888);
    /**
     * icon for condition group.
     */
    private final Icon conditionGroupIcon = ResourcePool.getInstance().getImageIcon(75941);
    /**
     * icon for condition item.
     */
    private final Icon conditionItemIcon = ResourcePool.getInstance().getImageIcon(75944);
    /**
     * icon for group mode machine/ malfunction.
     */
    private final Icon groupIconMachineMalFunction = ResourcePool.getInstance().getImageIcon(94500);
    /**
     * icon for group mode human/ malfunction.
     */
    private final Icon groupIconHumanMalFunction = ResourcePool.getInstance().getImageIcon(94499);

    /**
     * Icon for state-1 group nodes whose usage mode is MACHINE; groupIconHuman below is the HUMAN
     * counterpart.
     */
    private final Icon groupIconMachine = ResourcePool.getInstance().getImageIcon(94501);
    private final Icon groupIconHuman = ResourcePool.getInstance().getImageIcon(94498);
    /**
     * State-2 group nodes take this icon for MACHINE usage mode and the next one for HUMAN.
     */
    private final Icon groupIconMachineNotification = ResourcePool.getInstance().getImageIcon(76462);
    private final Icon groupIconHumanNotification = ResourcePool.getInstance().getImageIcon(76490);

    /**
     * is disabled.
     */
    private boolean isDisabled;
    /**
     * Set for group and notification nodes whose record reports a consecutive fault; the
     * text-colour getters turn it into red unless isDisabled also holds.
     */
    private boolean isConsFault;

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent
     *      (javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
     */
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf,
        int row, boolean hasFocus) {
        // set icon
        try {
            // Each branch casts to the node type it tested and updates the shared icon and flags
            // before the superclass call below reads them.
            if (value != null && value instanceof MdeStationClassNode) {
                processClassNode(value);
            } else if (value != null && value instanceof MdeStationGroupNode) {
                processGroupNode(value);
            } else if (value != null && value instanceof MdeStationNode) {
                processNode(value);
            } else if (value != null && value instanceof MdeStationLevel3Node) {
				processLevel3Node(value);
            } else if (value != null && value instanceof MdeStationLevel4Node) {
				processLevel4Node(value);
            }
        } catch (Exception e) {
            // Any exception while choosing the icon and flags is only logged, so the row is still
            // rendered through the superclass call.
            LogHandler.error("Error rendering tree nodes!", e); //$NON-NLS-1$
        }
        // This call must come after the process call: the superclass sets the label's foreground
        // from getTextSelectionColor or getTextNonSelectionColor, depending on sel, and both read
        // the flags just set.
        return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.tree.DefaultTreeCellRenderer#getTextNonSelectionColor()
     */
    @Override
    public Color getTextNonSelectionColor() {
        // Gray wins over red: a notification that is both disabled and a consecutive fault shows
        // gray.
        if (isDisabled) {
            return Color.GRAY;
        } else if (isConsFault) {
            return Color.RED;
        } else {
            return super.getTextNonSelectionColor();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.tree.DefaultTreeCellRenderer#getTextSelectionColor()
     */
    @Override
    public Color getTextSelectionColor() {
        // The same precedence applies when selected, so disabled or faulty nodes keep their colour
        // inside the selection highlight.
        if (isDisabled) {
            return Color.GRAY;
        } else if (isConsFault) {
            return Color.RED;
        } else {
            return super.getTextSelectionColor();
        }
    }

    /**
     * getter for the icon.
     * 
     * @return the icon.
     */
    @Override
    public Icon getIcon() {
        // The label reads its icon through getIcon, so returning the field makes the icon chosen
        // by the process methods the one drawn, whatever icon the superclass call assigned.
        return icon;
    }

    /**
     * process class node.
     * 
     * @param value
     *            the node.
     * @throws Exception
     *             on error.
     */
    private void processClassNode(Object value) throws Exception {
        // The info object's state picks the icon: 0 gives the malfunction class icon, 1 the
        // message class icon and 2 the condition class icon.
        MdeStationClassNodeObject nodeObject = ((MdeStationClassNode) value).getInfo();
        if (nodeObject != null) {
            if (nodeObject.getState() == 0) {
                icon = malfunctionClassIcon;
            } else if (nodeObject.getState() == 1) {
                icon = messageClassIcon;
            } else if (nodeObject.getState() == 2) {
                icon = conditionClassIcon;
            }
            setText(nodeObject.toString());
            // Classes are never shown disabled or as faults; resetting both flags stops values
            // from a previously rendered node from colouring this one.
            isDisabled = false;
            isConsFault = false;
        } else {
            // Without an info object only the text is set, taken from the node itself.
            setText(value.toString());
        }

    }

    /**
     * process group node.
     * 
     * @param value
     *            the node.
     * @throws Exception
     *             on error.
     */
    private void processGroupNode(Object value) throws Exception {
        // Groups use the same state-to-icon scheme as classes, refined by the group's usage mode:
        // HUMAN or MACHINE replaces the plain group icon with a mode-specific one, while any other
        // or null mode keeps the plain icon.
        MdeStationGroupNodeObject nodeObject = ((MdeStationGroupNode) value).getInfo();
        if (nodeObject != null) {
            if (nodeObject.getState() == 0) {
                icon = malfunctionGroupIcon;
                // Icons fuer Maschinen- bzw. Personenstoerungen.
                if (nodeObject.getBdeMdeNotificationGrpDO().getUsageMode() != null
                    && nodeObject.getBdeMdeNotificationGrpDO().getUsageMode().equals(
                        BdeMdeNotificationGrpDO.USAGEMODE.HUMAN)) {
                    icon = groupIconHumanMalFunction;
                }
                // For example, state 0 with MACHINE mode first takes malfunctionGroupIcon and ends
                // with groupIconMachineMalFunction.
                if (nodeObject.getBdeMdeNotificationGrpDO().getUsageMode() != null
                    && nodeObject.getBdeMdeNotificationGrpDO().getUsageMode().equals(
                        BdeMdeNotificationGrpDO.USAGEMODE.MACHINE)) {
                    icon = groupIconMachineMalFunction;
                }
            } else if (nodeObject.getState() == 1) {
                icon = messageGroupIcon;
                if (nodeObject.getBdeMdeNotificationGrpDO().getUsageMode() != null
                    && nodeObject.getBdeMdeNotificationGrpDO().getUsageMode().equals(
                        BdeMdeNotificationGrpDO.USAGEMODE.HUMAN)) {
                    icon = groupIconHuman;
                }
                if (nodeObject.getBdeMdeNotificationGrpDO().getUsageMode() != null
                    && nodeObject.getBdeMdeNotificationGrpDO().getUsageMode().equals(
                        BdeMdeNotificationGrpDO.USAGEMODE.MACHINE)) {
                    icon = groupIconMachine;
                }
            } else if (nodeObject.getState() == 2) {
                // State 2 uses the Notification icons for the two modes rather than
                // condition-specific ones.
                icon = conditionGroupIcon;
                if (nodeObject.getBdeMdeNotificationGrpDO().getUsageMode() != null
                    && nodeObject.getBdeMdeNotificationGrpDO().getUsageMode().equals(
                        BdeMdeNotificationGrpDO.USAGEMODE.HUMAN)) {
                    icon = groupIconHumanNotification;
                }
                if (nodeObject.getBdeMdeNotificationGrpDO().getUsageMode() != null
                    && nodeObject.getBdeMdeNotificationGrpDO().getUsageMode().equals(
                        BdeMdeNotificationGrpDO.USAGEMODE.MACHINE)) {
                    icon = groupIconMachineNotification;
                }
            }
            setText(nodeObject.toString());
            // Groups are never shown disabled; only the consecutive-fault flag can be set for
            // them.
            isDisabled = false;

            // The group record is null-checked here, so a missing record leaves the text in its
            // normal colour.
            if (nodeObject != null && nodeObject.getBdeMdeNotificationGrpDO() != null
                && nodeObject.getBdeMdeNotificationGrpDO().isConsecutiveFault()) {
                isConsFault = true;
            } else {
                isConsFault = false;
            }
        } else {
            setText(value.toString());
        }
    }

    /**
     * process node.
     * 
     * @param value
     *            the node.
     * @throws Exception
     *             on error.
     */
    private void processNode(Object value) throws Exception {
        // Notification items are the only nodes that can set isDisabled, and only when their
        // enabled state equals DISABLED; a null record or null state counts as enabled.
        MdeStationNodeObject nodeObject = ((MdeStationNode) value).getInfo();
        if (nodeObject != null) {
            isDisabled = (nodeObject != null && nodeObject.getBdeMdeNotificationDO() != null
                && nodeObject.getBdeMdeNotificationDO().getEnabledState() != null && nodeObject
                .getBdeMdeNotificationDO().getEnabledState().equals(BdeMdeNotificationDO.ENABLEDSTATE.DISABLED));
            // The icon follows the same state values 0, 1 and 2 as classes and groups, but uses
            // the item icons.
            if (nodeObject.getState() == 0) {
                icon = malfunctionItemIcon;
            } else if (nodeObject.getState() == 1) {
                icon = messageItemIcon;
            } else if (nodeObject.getState() == 2) {
                icon = conditionItemIcon;
            }
            setText(nodeObject.toString());

            // When an info object is present, both flags are recomputed on each call, so an item
            // never inherits them from the row rendered before it.
            isConsFault = (nodeObject != null && nodeObject.getBdeMdeNotificationDO() != null && nodeObject
                .getBdeMdeNotificationDO().isConsecutiveFault());
        } else {
            setText(value.toString());
        }
    }

    /**
     * process level 3 node.
     * 
     * @param value
     *            the node.
     */
	private void processLevel3Node(Object value) throws Exception {
		MdeStationLevel3NodeObject nodeObject = ((MdeStationLevel3Node) value).getInfo();
		// Level 3 nodes always use the condition class icon, whatever their info holds, and reset
		// both flags to normal text.
		icon = conditionClassIcon;
        if (nodeObject != null) {
            setText(nodeObject.toString());
        } else {
            setText(value.toString());
        }
        isDisabled = false;
        isConsFault = false;
    }

    /**
     * process level 4 node.
     * 
     * @param value
     *            the node.
     */
	private void processLevel4Node(Object value) throws Exception {
		MdeStationLevel4NodeObject nodeObject = ((MdeStationLevel4Node) value).getInfo();
		// Level 4 nodes share the level 3 handling: the condition class icon, text from the info
		// or the node, and both flags cleared.
		icon = conditionClassIcon;
        if (nodeObject != null) {
            setText(nodeObject.toString());
        } else {
            setText(value.toString());
        }
        isDisabled = false;
        isConsFault = false;
    }    
}
