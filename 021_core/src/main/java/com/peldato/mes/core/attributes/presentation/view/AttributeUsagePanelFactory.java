/*
 * Maps a MesAttributeType to the panel that shows where the selected attribute codes are used. One
 * method returns a controller-driven AttributeUsagePanel for 21 types. The other returns a plain
 * JPanel list view for three types and takes no controller. The two type sets are disjoint: no
 * type produces a panel from both methods. Both return null for any type they do not handle, so
 * callers must check the result.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.AttributeUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.BomPositionUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.BomUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.CellUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.ContainerUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.CustomEntityUsageListPanel;
import com.peldato.mes.core.attributes.presentation.view.usage.ERPGroupUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.EquipmentUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.IncomingGoodsPositionUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.LineUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.MachineGroupUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.PartGroupUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.PartUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.PlantUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.PriorityUsageListPanel;
import com.peldato.mes.core.attributes.presentation.view.usage.PurchaseOrderUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.ResourceUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.SerialNumberUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.StationUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.StoragePlaceUsageListPanel;
import com.peldato.mes.core.attributes.presentation.view.usage.UserUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.WorkorderBomPositionUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.WorkorderUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.WorkplanUsagePanel;
import com.peldato.mes.core.attributes.presentation.view.usage.WorkstepUsagePanel;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.List;

import javax.swing.JPanel;

public class AttributeUsagePanelFactory
{

    /**
     * Marked deprecated but still dispatches by type. The same type, code list and controller are
     * passed unchanged to the matching panel constructor.
     */
    @Deprecated
    public static AttributeUsagePanel createUsagePanelForAttributeTypeAndCodes(MesAttributeType type,
                                                                               List<AttributeCodeDataObject> selectedAttributeCodes,
                                                                               AttributesController controller)
    {

        // Switching on a null type throws NullPointerException before any case is tested.
        switch (type)
        {
        case CONTAINER:
            return new ContainerUsagePanel(type, selectedAttributeCodes, controller);
        case SERIAL_NUMBER:
            return new SerialNumberUsagePanel(type, selectedAttributeCodes, controller);
        case WORKORDER:
            return new WorkorderUsagePanel(type, selectedAttributeCodes, controller);
        case PLANT:
            return new PlantUsagePanel(type, selectedAttributeCodes, controller);
        case LINE:
            return new LineUsagePanel(type, selectedAttributeCodes, controller);
        case CELL:
            return new CellUsagePanel(type, selectedAttributeCodes, controller);
        case MACHINE_GROUP:
            return new MachineGroupUsagePanel(type, selectedAttributeCodes, controller);
        case STATION:
            return new StationUsagePanel(type, selectedAttributeCodes, controller);
        case ERP_GROUP:
            return new ERPGroupUsagePanel(type, selectedAttributeCodes, controller);
        case PART_GROUP:
            return new PartGroupUsagePanel(type, selectedAttributeCodes, controller);
        case PART:
            return new PartUsagePanel(type, selectedAttributeCodes, controller);
        case WORKPLAN:
            return new WorkplanUsagePanel(type, selectedAttributeCodes, controller);
        case WORKSTEP:
            return new WorkstepUsagePanel(type, selectedAttributeCodes, controller);
        case BOM:
            return new BomUsagePanel(type, selectedAttributeCodes, controller);
        case BOM_POSITION:
            return new BomPositionUsagePanel(type, selectedAttributeCodes, controller);
        case EQUIPMENT:
            return new EquipmentUsagePanel(type, selectedAttributeCodes, controller);
        case USER:
            return new UserUsagePanel(type, selectedAttributeCodes, controller);
        // BOM_POSITION_WORKORDER is served by the workorder-specific BOM position panel, separate
        // from the plain BOM_POSITION case above.
        case BOM_POSITION_WORKORDER:
            return new WorkorderBomPositionUsagePanel(type, selectedAttributeCodes, controller);
        case PURCHASE_ORDER:
            return new PurchaseOrderUsagePanel(type, selectedAttributeCodes, controller);
        case INCOMING_GOODS_POSITION:
            return new IncomingGoodsPositionUsagePanel(type, selectedAttributeCodes, controller);
        case RESOURCE:
            return new ResourceUsagePanel(type, selectedAttributeCodes, controller);
        // Includes STORAGE_PLACE, CUSTOM_ENTITY and PRIORITY, which only the list-panel method
        // below handles; for example PRIORITY returns null here.
        default:
            return null;
        }
    }

    /**
     * Handles the types that get a list panel instead of a controller-backed usage panel; no
     * controller is passed in.
     */
    public static JPanel createUsageListPanelForTypeAndCodes(MesAttributeType type,
                                                             List<AttributeCodeDataObject> selectedAttributeCodes)
    {

        // For example PRIORITY yields a PriorityUsageListPanel here, while a type such as PART
        // falls through to the default and returns null.
        switch (type)
        {
        case STORAGE_PLACE:
            return new StoragePlaceUsageListPanel(type, selectedAttributeCodes);
        case CUSTOM_ENTITY:
            return new CustomEntityUsageListPanel(type, selectedAttributeCodes);
        case PRIORITY:
            return new PriorityUsageListPanel(type, selectedAttributeCodes);
        // Every type handled by the other method ends up here, so a null result does not mean the
        // type has no usage panel at all.
        default:
            return null;
        }
    }

}
