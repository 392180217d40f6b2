/*
 * Defines the fixed three-column layout for the layer selection table, with each header text
 * looked up in the ResourcePool by a numeric message key.
 */
package com.peldato.mes.material.shipping.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class LayerSelectionTableColumnModel extends EasyWorksDefaultTableColumnModel
{
    private static final long serialVersionUID = 1288708680179362716L;

    ResourcePool res = null;

    public LayerSelectionTableColumnModel()
    {
        super();

        // Runs init from the constructor, so the three columns exist as soon as the model is
        // built.
        init();
    }

    public void init()
    {
        LogHandler.debug("Calling LayerSelectionTableColumnModel.init()...");
        // Column indexes 0 to 2 must stay in step with LayerSelectionTableModel.getValueAt, which
        // returns asNr, desc and the layer text for those indexes.
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LayerSelectionTableColumnModel", "Arbeitsschritt", ResourcePool.getInstance().getMessage(58540), 0, 0, 40)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LayerSelectionTableColumnModel", "Beschreibung", ResourcePool.getInstance().getMessage(68162), 1, 1, 280)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LayerSelectionTableColumnModel", "Lage", ResourcePool.getInstance().getMessage(70334), 2, 2, 120)));
    }
}
