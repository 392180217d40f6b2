/*
 * Supplies the priority-specific parts of the generic AttributeUsageListPanel: tree-table and
 * history models, the tree label of a priority, code and name filter fields, the search object
 * built from them, and the paged server search. The filter fields are created in
 * createAndAddAttributeTypeFilter and then read by getAttributeSearchObject. That filter method
 * must therefore have run before a search object is built. The popup methods only delegate to the
 * base class.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PriorityAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PriorityAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PriorityAttributeTreeTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseTreeTableModel;
import com.peldato.mes.core.domain.entity.BdePriorityAttribDO;
import com.peldato.mes.core.domain.entity.BdePriorityAttribHistDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.List;
import java.util.function.Function;

import javax.swing.JLabel;

public class PriorityUsageListPanel extends AttributeUsageListPanel<BdePriorityDO, PriorityAttributeSearchObject> {
    private static final long serialVersionUID = 5078283826457226617L;

    /**
     * These four widgets exist only after createAndAddAttributeTypeFilter has run.
     */
    private JLabel codeLabel;
    private GuiTextField code;
    private JLabel nameLabel;
    private GuiTextField name;

    public PriorityUsageListPanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes) {
        super(givenType, givenAttributeCodes);
    }

    @Override
    public UsageListBaseTreeTableModel<AttributeEntityWrapper<BdePriorityAttribDO, BdePriorityDO>, AttributeEntityWrapper<BdePriorityAttribDO, BdePriorityDO>> getTreeTableModel() {
        // Each call returns a new model instance.
        return new PriorityAttributeTreeTableModel();
    }

    @Override
    public UsageListBaseHistoryTableModel<BdePriorityAttribHistDO, AttributeEntityWrapper<BdePriorityAttribDO, BdePriorityDO>> getHistoryTableModel() {
        return new PriorityAttributeHistoryTableModel();
    }

    @Override
    public Function<BdePriorityDO, String> getTreeRepresentation() {
        // Labels a priority as code and value, for example code "A" with value 5 gives "A - 5".
        // The value must be an integral number for %d.
        return priority -> String.format("%s - %d", priority.getCode(), priority.getValue());
    }

    @Override
    public void createAndAddAttributeTypeFilter() {
        codeLabel = new JLabel(resPool.getString(92666) + ":");
        code = new GuiTextField();

        nameLabel = new JLabel(resPool.getString(92668) + ":");
        name = new GuiTextField();

        // The four widgets fill columns 2, 4, 6 and 8 of the row given by rowCounter; nextLine
        // then moves to the next row.
        builder.add(codeLabel).xy(2, rowCounter.get());
        builder.add(code).xy(4, rowCounter.get());
        builder.add(nameLabel).xy(6, rowCounter.get());
        builder.add(name).xy(8, rowCounter.get());

        nextLine();
    }

    @Override
    public PriorityAttributeSearchObject getAttributeSearchObject() {
        // The inputs are trimmed but, unlike the part view, empty text stays an empty string
        // instead of becoming null.
        PriorityAttributeSearchObject searchObject = new PriorityAttributeSearchObject(
                (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue(), MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate())
                .setCode(code.getText().trim()).setName(name.getText().trim());
        return searchObject;
    }

    @Override
    public PagingList<BdePriorityDO> doSearch(PriorityAttributeSearchObject search, int startingPagePosition, int pageSize) {
        try {
            // The page start and size are passed unchanged to the admin service together with the
            // current session context.
            return getAttributeAdminService().getPriorities(MesContext.instance().getSessionContext(),
                    search, startingPagePosition, pageSize);
        } catch (Throwable th) {
            // Any failure, errors included, goes to processServerException, and an empty page is
            // returned so the view shows no rows instead of propagating the exception.
            processServerException(th);
            return new PagingList<>();
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        super.createPopupMenu(popupMenu);
    }

    @Override
    public void updatePopupMenu(GuiPopupMenu popupMenu) {
        super.updatePopupMenu(popupMenu);
    }

}
