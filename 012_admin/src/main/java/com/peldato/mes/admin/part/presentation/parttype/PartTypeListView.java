/*
 * Builds the part type list screen: name and description filter fields, an all/active/inactive
 * radio group, a search button and a paged MesTable. An action on any filter field or radio button
 * calls toolbarLoad on the owning PartTypeAdminPanel. The table's previous/next callbacks are
 * forwarded to that same panel. The presenter reads the filter components back through the
 * getters, and buildPanel lays out the header above the table with JGoodies FormBuilder.
 */
package com.peldato.mes.admin.part.presentation.parttype;

import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.factories.Paddings;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComponent;

public class PartTypeListView implements PageingListener {

    private GuiTextField txtPartTypeName;

    private GuiTextField txtPartTypeDescription;

    /**
     * Groups the three radio buttons so that only one of them is selected.
     */
    GuiButtonGroup<GuiRadioButton> buttonGroupActive;

    private GuiRadioButton rbActive;

    private GuiRadioButton rbInactive;

    private GuiRadioButton rbAll;

    private JButton searchButton;

    private MesTable partTypesTable;

    private ResourcePool resourcePool = ResourcePool.getInstance();

    private JGComponentFactory factory = JGComponentFactory.getCurrent();

    private PartTypeAdminPanel mainPanel;

    public PartTypeListView(final PartTypeAdminPanel aMainPanel) {
        mainPanel = aMainPanel;
        initComponents();
    }

    private void initComponents() {
        txtPartTypeName = new GuiTextField();
        // Each action on a filter component triggers a reload through the main panel, not through
        // a presenter reference.
        txtPartTypeName.addGuiActionListener(action -> mainPanel.toolbarLoad());
        txtPartTypeDescription = new GuiTextField();
        txtPartTypeDescription.addGuiActionListener(action -> mainPanel.toolbarLoad());

        buttonGroupActive = new GuiButtonGroup();
        rbActive = new GuiRadioButton(56986);
        rbActive.addGuiActionListener(action -> mainPanel.toolbarLoad());
        rbInactive = new GuiRadioButton(74238);
        rbInactive.addGuiActionListener(action -> mainPanel.toolbarLoad());
        rbAll = new GuiRadioButton(98781);
        rbAll.addGuiActionListener(action -> mainPanel.toolbarLoad());
        buttonGroupActive.add(rbAll, rbActive, rbInactive); // Single Selection
        // Starting on "all" means the presenter finds neither the active nor the inactive button
        // selected, so the first load applies no active filter.
        rbAll.setSelected(true);

        searchButton = factory.createButton(resourcePool.getString(57985));

        partTypesTable = new MesTable();
        // Registers this view for the table's previous/next page calls.
        partTypesTable.setPageingListener(this);
        partTypesTable.showTableLimit(100);
    }

    protected JComponent buildPanel() {
        // @formatter:off
        FormBuilder builderBase = FormBuilder.create()
            .padding(Paddings.DIALOG)
            .columns("fill:default:grow, p")
            .rows("p, fill:[100dlu, d]:grow, p");
        builderBase.add    (buildHeader())		        .xy (1, 1);
        // The table sits in the row that grows with the panel and is at least 100dlu high.
        builderBase.add    (partTypesTable)             .xy (1, 2);
        // @formatter:on
        return builderBase.build();
    }

    private JComponent buildHeader() {
        // @formatter:off
        FormBuilder builderBase = FormBuilder.create()
                .columns("fill:120dlu, $lcg, fill:200dlu, $lcg, fill:pref:grow, $lcg, p")
                .rows("p, $lcg, p, $lcg");
        builderBase.labelForFeatureEnabled(false); 

        // The labels reuse the resource ids of the name, description and active columns in
        // PartTypeListTableModel. They sit in row 1 above their inputs in row 3, and the search
        // button is in column 7, level with the inputs.
        builderBase.add    (new GuiLabel(56801))                            .xy(1, 1);
        builderBase.add    (txtPartTypeName)                                .xy(1, 3);
        builderBase.add    (new GuiLabel(56411))                            .xy(3, 1);
        builderBase.add    (txtPartTypeDescription)                         .xy(3, 3);
        builderBase.add    (new GuiLabel(56986))                            .xy(5, 1);
        builderBase.add    (buildActiveButtonPanel())                       .xy(5, 3);
        builderBase.add    (searchButton)                                   .xy(7, 3);
        // @formatter:on
        return builderBase.build();
    }

    /**
     * Creates a panel containing radio buttons for include criteria, e.g.
     * 'all', 'only active' and 'only inactive'.
     *
     * @return The constructed panel.
     */
    private Component buildActiveButtonPanel() {
        // @formatter:off
        return FormBuilder.create()
            .columns("p, $lcg, p, $lcg, p")
            .rows("p")
            .labelForFeatureEnabled(false)
            .add(rbAll).xy(1, 1)
            .add(rbActive).xy(3, 1)
            .add(rbInactive).xy(5, 1)
            .build();
        // @formatter:on
    }

    @Override
    public void prevoiusPage() {
        // Paging goes through the main panel, which owns the route to the presenter.
        mainPanel.loadPrevoiusPageOfPartTypes();
    }

    @Override
    public void nextPage() {
        mainPanel.loadNextPageOfPartTypes();
    }

    public MesTable getPartTypesTable() {
        return partTypesTable;
    }

    public GuiTextField getTxtPartTypeName() {
        return txtPartTypeName;
    }

    public GuiTextField getTxtPartTypeDescription() {
        return txtPartTypeDescription;
    }

    public GuiRadioButton getRbActive() {
        return rbActive;
    }

    public GuiRadioButton getRbInactive() {
        return rbInactive;
    }

    public JButton getSearchButton() {
        return searchButton;
    }

    public PartTypeAdminPanel getMainPanel() {
        return mainPanel;
    }
}
