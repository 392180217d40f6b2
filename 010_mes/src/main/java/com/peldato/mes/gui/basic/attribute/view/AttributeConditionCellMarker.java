package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.gui.basic.attribute.AssignedConditionsDialog;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * A {@link EasyWorksDefaultCellMarker} that can also handle
 * {@link GloAttributeConditionDO}s.
 */
public class AttributeConditionCellMarker implements EasyWorksDefaultCellMarker {

    /**
     * Icon shown when at least one {@link GloAttributeConditionDO} is assigned.
     */
    private ImageIcon infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));

    /**
     * Icon shown when no {@link GloAttributeConditionDO} is assigned.
     */
    private ImageIcon infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));

    /**
     * The assigned {@link GloAttributeConditionDO}.
     */
    private GloAttributeConditionDO condition;

    /**
     * The assigned conditions if they were assigned.
     */
    private List<GloAttributeConditionDO> conditionsToDisplay = new LinkedList<>();

    /**
     * Constructor for a CellMarker for a single
     * {@link GloAttributeConditionDO}.
     * 
     * @param condition
     *            The assigned condition
     */
    public AttributeConditionCellMarker(GloAttributeConditionDO condition) {

        // With this constructor the list stays empty, so the single condition decides both the
        // icon and the double-click.
        this.condition = condition;
    }

    /**
     * Constructor for a CellMarker for a list of
     * {@link GloAttributeConditionDO}s.
     * 
     * @param conditions
     *            The conditions to be represented
     */
    public AttributeConditionCellMarker(List<GloAttributeConditionDO> conditions) {

        // A null list behaves like an empty one; the entries are copied, so later changes to the
        // caller's list do not show up here.
        if (conditions != null) {
            conditionsToDisplay.addAll(conditions);
        }
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {

        // A single condition takes precedence over the list; an empty marker ignores
        // double-clicks.
        if (condition != null) {
            new AttributeConditionDialog().show(condition);
        }
        else if (!conditionsToDisplay.isEmpty()) {
            AssignedConditionsDialog dialog = new AssignedConditionsDialog(conditionsToDisplay);
            dialog.setVisible(true);
        }
    }

    @Override
    public ImageIcon getImageIcon() {

        // Shows the inactive icon only when neither a condition nor a list entry is present.
        if (condition == null && conditionsToDisplay.isEmpty()) {
            return infoIconInactive;
        }
        else {
            return infoIcon;
        }
    }

    @Override
    public String getPrintOutput() {

        return this.toString();
    }

    @Override
    public String toString() {

        // A single blank rather than an empty string, so the cell's text and print output never
        // show any condition data.
        return " ";
    }
}
