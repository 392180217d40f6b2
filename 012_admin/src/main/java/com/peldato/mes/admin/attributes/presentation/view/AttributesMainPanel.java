/*
 * Builds a five-tab maintenance screen in which every sub panel shares one AttributesController.
 * The search tab drives the rest of the screen. Changing the attribute type or the selected rows
 * disables the usages tab. The popup entry on the result table builds a usage panel for the
 * selected codes and puts it into the last tab. mesActivate runs after each tab switch and
 * selection change; it points the toolbar at the visible tab and enables the popup entry only
 * while rows are selected. The fields are created in mesInitialize, so the other methods depend on
 * it having run first.
 */
package com.peldato.mes.admin.attributes.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.AttributeClassPanel;
import com.peldato.mes.core.attributes.presentation.view.AttributeCodeCatalogPanel;
import com.peldato.mes.core.attributes.presentation.view.AttributeCodePanel;
import com.peldato.mes.core.attributes.presentation.view.AttributeConditionPanel;
import com.peldato.mes.core.attributes.presentation.view.AttributeUsagePanelFactory;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Panel to maintain attribute codes, catalogs, classes, conditions and usages.
 */
public class AttributesMainPanel extends MesAdminPflegePanel implements GuiActionListener {

    private static final long serialVersionUID = 9155414886081835055L;

    /**
     * These indexes match the order of the addTab calls in mesInitialize, so reordering the tabs
     * means updating them too.
     */
    public static final int SEARCH_TAB_INDEX = 0;
    public static final int CATALOG_TAB_INDEX = 1;
    public static final int CLASSES_TAB_INDEX = 2;
    public static final int CONDITIONS_TAB_INDEX = 3;
    public static final int USAGES_TAB_INDEX = 4;

    /**
     * The id of the popup entry added by initCodeUsageMenuItem; doAction recognises the entry by
     * this id.
     */
    public static final GuiActionId CODE_USAGES = new GuiActionId(90416, 76155);

    private GuiMenuItem codeUsagesMenuItem;

    /**
     * A single controller shared by the code, catalog, class and condition panels and by the usage
     * panel factory, so all of them work on the same state.
     */
    private AttributesController mainController = new AttributesController();
    private AttributeCodePanel attributeCodePanel;
    private AttributeCodeCatalogPanel catalogPanel;
    private AttributeClassPanel classPanel;
    private AttributeConditionPanel conditionPanel;
    private JPanel usagePanel;
    private GuiTabbedPane mainTabPanel;

    public AttributesMainPanel() {
        super(90403, 90404);
    }

    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.TR_BG_ATTRIBUTES);
    }

    @Override
    protected void mesInitialize() {
        mainTabPanel = new GuiTabbedPane();
        // Selecting another tab runs mesActivate again, so the toolbar is re-targeted at the newly
        // visible tab.
        mainTabPanel.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, new GuiActionListener() {

            @Override
            public void doAction(GuiAction action) {
                mesActivate();
            }
        });
        attributeCodePanel = new AttributeCodePanel(mainController);
        attributeCodePanel.getAttributeTypeSelection().getWrappedComponent().addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // A combo box fires once for the deselected item and once for the selected one, so
                // checking for SELECTED handles each type change only once.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // type has changed, deactivate usages tab
                    mainTabPanel.setEnabledAt(USAGES_TAB_INDEX, false);
                    mesActivate();
                }
            }
        });
        // Any change in the selected rows makes the usages tab out of date, because that tab was
        // built for the earlier selection.
        attributeCodePanel.getSearchResultTable().createAddAction(MultiSelectionModel.SELECTION_ACTION, guiAction -> {

                                                                                  // since a new row was selected: deactivate the usages tab
                                                                                  // this tab will be reactivated on usage request
                                                                                  mainTabPanel.setEnabledAt(USAGES_TAB_INDEX, false);
                                                                                  mesActivate();
                                                                              });
        catalogPanel = new AttributeCodeCatalogPanel(mainController);
        classPanel = new AttributeClassPanel(mainController);
        conditionPanel = new AttributeConditionPanel(mainController);
        // This must run after attributeCodePanel is created, because it adds the entry to that
        // panel's result table popup.
        initCodeUsageMenuItem();
        mainTabPanel.addTab(90404, attributeCodePanel);
        mainTabPanel.addTab(96745, catalogPanel);
        mainTabPanel.addTab(96581, classPanel);
        mainTabPanel.addTab(96501, conditionPanel);
        // An empty placeholder keeps index 4 filled until switchToUsagesTab puts the real usage
        // panel there.
        mainTabPanel.addTab(90420, new JPanel());
        mainTabPanel.setEnabledAt(USAGES_TAB_INDEX, false); // usage tab should be activated by clicking on usages in code search result table
        add(mainTabPanel);
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // After a site change, the screen returns to the search tab and the usages tab is
        // disabled, just as after a new row selection.
        mainTabPanel.setEnabledAt(USAGES_TAB_INDEX, false);
        mainTabPanel.setSelectedIndex(SEARCH_TAB_INDEX);
        // refresh all panels - site may have changed
        attributeCodePanel.mesSiteChanged(newSelectedSite);
        catalogPanel.mesSiteChanged(newSelectedSite);
        classPanel.mesSiteChanged(newSelectedSite);
        conditionPanel.mesSiteChanged(newSelectedSite);
    }

    @Override
    public void mesActivate() {
        getToolBar().activatePanels(new Object[] { this, mainTabPanel.getSelectedComponent() });
        getToolBar().setActionsEnabled(true, MesToolBarAction.Help);
        mesActivate(mainTabPanel.getSelectedComponent());
        // activate the usagesMenuItem only if any code row is selected
        int numberOfRowsSelected = attributeCodePanel.getSearchResultTable().getSelectedRows().length;
        // With zero selected rows the popup entry is disabled; with one or more rows it is
        // enabled.
        codeUsagesMenuItem.setEnabled(numberOfRowsSelected > 0);
    }

    @Override
    public void doAction(GuiAction action) {
        // Only the code usages action is handled here; any other action is ignored.
        if (action.hasActionId(CODE_USAGES)) {
            switchToUsagesTab(getCurrentlySelectedType(), attributeCodePanel.getCurrentlySelectedCodes());
        }
    }

    public void switchToUsagesTab(MesAttributeType selectedType, List<AttributeCodeDataObject> currentlySelectedCodes) {
        // An empty selection leaves the tabs unchanged.
        if (!currentlySelectedCodes.isEmpty()) {
            // The factory is first asked for a dedicated panel. If it returns null, a generic list
            // panel is used instead. If both return null, the usages tab keeps its old content and
            // stays disabled.
            usagePanel = AttributeUsagePanelFactory.createUsagePanelForAttributeTypeAndCodes(selectedType, currentlySelectedCodes, mainController);
            if (usagePanel == null) {
                // Create usages list panel.
                usagePanel = AttributeUsagePanelFactory.createUsageListPanelForTypeAndCodes(selectedType, currentlySelectedCodes);
            }
            if (usagePanel != null) {
                // Removing the tab and adding it again works because addTab appends at the end and
                // the usages tab is the last one, so the new panel lands at index 4 again.
                mainTabPanel.removeTabAt(USAGES_TAB_INDEX);
                mainTabPanel.addTab(90420, usagePanel);
                mainTabPanel.setEnabledAt(USAGES_TAB_INDEX, true);
                mainTabPanel.setSelectedIndex(USAGES_TAB_INDEX);
            }
        }
    }

    private void initCodeUsageMenuItem() {
        GuiPopupMenu existingPopupMenu = attributeCodePanel.getSearchResultTable().getPopupMenu();
        existingPopupMenu.addSeparator();
        codeUsagesMenuItem = existingPopupMenu.add(CODE_USAGES, this);
    }

    private MesAttributeType getCurrentlySelectedType() {
        // The combo box holds display names, and this map turns the selected name back into its
        // type; a name that is missing from the map gives null.
        Map<String, MesAttributeType> typeMap = mainController.getDisplayNameForAttributeType();
        return typeMap.get(attributeCodePanel.getAttributeTypeSelection().getWrappedComponent().getSelectedItem());
    }
}
