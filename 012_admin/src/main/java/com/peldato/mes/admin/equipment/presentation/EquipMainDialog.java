/*
 * Provides the administration view for equipment master data as five tabs (equipment, carriers,
 * equipment groups, cavities and equipment types), each an inner panel with a search form above a
 * result table and a popup menu. mesInitialize first creates the services and computes the
 * permission flags, then builds the panels, because each panel reads those flags once while
 * building its popup menu. Toolbar actions (Load, New, Print, Applications) and produceElement
 * pick the panel by the selected tab index, so the TAB_ constants must match the order of the
 * addTab calls. The inner panels call back into the outer dialog (createEquipment,
 * refreshPmTypeCombo, getNavigation) and rerun their own search after each dialog they open.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.equipment.domain.AssignedEquipment;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.equipment.EquipAdminDialog;
import com.peldato.mes.gui.basic.equipment.EquipAdminVersionDialog;
import com.peldato.mes.gui.basic.equipment.EquipGrpAssignDialog;
import com.peldato.mes.gui.basic.equipment.EquipmentGroupEditDialog;
import com.peldato.mes.gui.basic.equipment.EquipmentTypeEditDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * This class implements the GUI for the stammdaten/equipment within the
 * administration module. It shows in a tab panel the equipment, carriers,
 * equipment groups, cavities and equipment types.
 */
public class EquipMainDialog extends MesAdminStammdatenPanel implements CoreElementProducer {
    /**
     * Generated serial version UID for this dialog.
     */
    private static final long serialVersionUID = 6899761603916751817L;

    /**
     * Tab indexes compared against tabbedPane.getSelectedIndex() in reloadData, createEquipment,
     * printEquipTable and produceElement; they only hold while mesInitialize adds the tabs in
     * exactly this order.
     */
    private static final int TAB_EQUIPMENT = 0;
    private static final int TAB_CARRIER = 1;
    private static final int TAB_EQUIPMENT_GROUP = 2;
    private static final int TAB_CAVITY = 3;
    private static final int TAB_PM_TYPE = 4;

    // Menu item ids
    GuiActionId MENU_ITEM_OPEN = new GuiActionId(73507);
    /**
     * Together with MENU_ITEM_OPEN, these action ids are shared by the inner panels, so every
     * table's open, edit and new popup items carry the same ids whatever tab they belong to.
     */
    GuiActionId MENU_ITEM_EDIT = new GuiActionId(56333);
    GuiActionId MENU_ITEM_NEW = new GuiActionId(72754);

    /**
     * Created in mesInitialize and null before it; getSelectedPart hands it to every
     * EquipAdisChooser it builds.
     */
    private EquipServerServices services;

    protected long persId = -1;

    /**
     * Kept between calls so getSelectedPart can dispose the previous chooser before showing a new
     * one, leaving at most one chooser alive.
     */
    private EquipAdisChooser equipAdisChooser;

    /**
     * Set once in setPermissions; gates createEquipment as a whole and the "new" popup items of
     * the equipment, group and type panels.
     */
    public boolean hasEditPermission;
    /**
     * Gates the "edit" popup item in the equipment, group and type panels; setPermissions only
     * leaves it true when an edit permission is also held.
     */
    public boolean hasRemovePermission;

    /**
     * Carrier flags read only by CarrierPanel.initializeComponents to decide which popup items
     * exist.
     */
    public boolean hasCarrierCreatePermission;
    public boolean hasCarrierEditPermission;

    /**
     * Cavity flags read only by CavityPanel.initializeComponents to decide which popup items
     * exist.
     */
    public boolean hasCavityCreatePermission;
    public boolean hasCavityEditPermission;

    // Panels
    private EquipPanel equipPanel;
    /**
     * Each panel field is filled once by its create method during mesInitialize; reloadData,
     * printEquipTable and produceElement dereference them without a null check, so those must not
     * run before initialization.
     */
    private CarrierPanel carrierPanel;
    private EquipGroupPanel equipGroupPanel;
    private CavityPanel cavityPanel;
    private PmTypePanel pmTypePanel;

    /**
     * Its selected index drives every tab-dependent action; with no tab selected it reports -1,
     * which matches no case in reloadData and falls to the equipment default in the export
     * methods.
     */
    private GuiTabbedPane tabbedPane;

    /**
     * Only passes two resource ids to the superclass; services, permissions and panels stay null
     * until mesInitialize runs.
     */
    public EquipMainDialog() {
        super(77527, 100218);
    }

    @Override
    public boolean mesHasPermission() {
        // Only the show permission decides whether the dialog is available at all; the finer edit,
        // remove, carrier and cavity rights are evaluated separately in setPermissions.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_SHOW);
    }

    /**
     * Order matters: services and permission flags are set before any panel is built, because each
     * panel constructor reads the flags to lay out its popup menu; building a panel first would
     * see every flag as false.
     */
    protected void mesInitialize() {
        LogHandler.debug("EquipMainDialog.initialize()");
        this.services = new EquipServerServices();
        setPermissions();

        tabbedPane = new GuiTabbedPane();
        add(tabbedPane);

        // Tab positions 0 to 4 result from this call order and must stay aligned with
        // TAB_EQUIPMENT through TAB_PM_TYPE; swapping two lines would make Load, New and Print act
        // on the wrong panel.
        tabbedPane.addTab(73007, createEquipmentPanel());
        tabbedPane.addTab(100208, createCarrierPanel());
        tabbedPane.addTab(93571, createEquipmentGroupPanel());
        tabbedPane.addTab(103703, createCavityPanel());
        tabbedPane.addTab(100219, createPmTypePanel());
    }


    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Reloads only the panel of the currently selected tab; the other tabs keep their previous
        // results until they are searched again.
        reloadData();
    }
    

    /**
     * Fills the equipment search fields with the given values and runs the search.
     */
    public void mesNotify(String pmNumber, String pmNumberExt, Integer pmStatus) {
        // Writes into the equipment panel's search fields regardless of which tab is selected; the
        // numeric status is turned into its enum through getEnumForId before it is placed in the
        // state combo.
        equipPanel.equipSearch.getTxtPmNo().setValue(pmNumber);
        equipPanel.equipSearch.getTxtPmExt().setValue(pmNumberExt);
        equipPanel.equipSearch.getStateCombo().setValue(EquipmentStateEnum.getEnumForId(pmStatus));

        // Only the equipment table is refreshed here, so the filled values take effect at once
        // without the user pressing search.
        equipPanel.doSearch();
    }

    /**
     * Creates the equipment panel.
     */
    private EquipPanel createEquipmentPanel() {
        // Builds the panel on the first call and returns the same instance afterwards, so the
        // field and the tab content always refer to one object.
        if (equipPanel == null){
            equipPanel = new EquipPanel();
        }
        return equipPanel;
    }

    /**
     * Same build-once pattern as createEquipmentPanel, for the carrier tab.
     */
    private CarrierPanel createCarrierPanel() {
        if (carrierPanel == null){
            carrierPanel = new CarrierPanel();
        }
        return carrierPanel;
    }
    
   /**
    * Same build-once pattern, for the cavity tab.
    */
   private CavityPanel createCavityPanel() {
       if (cavityPanel == null){
           cavityPanel = new CavityPanel();
       }
        return cavityPanel;
    }

    /**
     * Same build-once pattern, for the equipment group tab.
     */
    private EquipGroupPanel createEquipmentGroupPanel() {
        if(equipGroupPanel == null) {
            equipGroupPanel = new EquipGroupPanel();
        }
        return equipGroupPanel;
    }

    /**
     * Same build-once pattern, for the equipment type tab.
     */
    private PmTypePanel createPmTypePanel() {
        if(pmTypePanel == null) {
            pmTypePanel = new PmTypePanel();
        }
        return pmTypePanel;
    }

    /**
     * Save and set the usergroup permissions for use in the GUI.
     */
    private void setPermissions() {
        // Every flag is read once from MesContext here; later permission changes are not seen by
        // the already built popup menus.
        LogHandler.debug("EquipMainDialog.setPermissions()");
        boolean hasEditEquipPermission =
            MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EQUIP_EDIT_EQUIPMENT);
        boolean hasEditIntervalPermission =
            MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EQUIP_EDIT_INTERVAL);

        this.hasEditPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_EDIT);
        // Worked example for the combined rule below: remove granted, equipment edit denied,
        // interval edit granted gives true; remove granted with both edit rights denied gives
        // false; remove denied always gives false.
        this.hasRemovePermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_REMOVE);
        // Remove additionally requires the equipment edit or the interval edit permission
        hasRemovePermission = (hasRemovePermission && hasEditEquipPermission) || (hasRemovePermission && hasEditIntervalPermission);

        // Determine permission for carrier
        hasCarrierCreatePermission =
            MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CARRIER_CREATE_CARRIER);
        // Carrier editing is granted by either the edit-carrier or the edit-interval right,
        // whereas carrier creation depends on its own right alone.
        hasCarrierEditPermission =
            MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CARRIER_EDIT_CARRIER) ||
            MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CARRIER_EDIT_INTERVAL);

        // Determine permission for cavity
        hasCavityCreatePermission = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CAVITY_CREATE_CAVITY);
        // Unlike carriers, cavity editing has no interval alternative and depends on the
        // edit-cavity right only.
        hasCavityEditPermission = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CAVITY_EDIT_CAVITY);
    }

    /**
     * Gets EquipServices.
     *
     * @return The services of this dialog
     */
    public EquipServerServices getServices() {
        // Returns null if called before mesInitialize has created the services.
        return services;
    }

    public JFrame getWorkplaceFrame() {
        // Uses the same application frame that the dialogs opened from this class receive as their
        // parent.
        return MesContext.instance().getFrame();
    }

    /**
     * Gets the Adis object for the Chooser.
     *
     * @return GloAdis object
     */
    private GloAdisDO getSelectedPart(GloPmTypeDO.PMCLASS pmClass) {
        // The exit value is read straight after setVisible(true), so this method relies on the
        // chooser returning from setVisible only once the user has closed it; the pmClass argument
        // limits which parts the chooser offers.
        LogHandler.debug("EquipMainDialog.getSelectedPart()");

        if (equipAdisChooser != null) {
        	equipAdisChooser.dispose();
        }
        equipAdisChooser = new EquipAdisChooser(getServices(), pmClass);
        equipAdisChooser.setVisible(true);

        // No exit value, cancel or close all yield null, so callers skip creation; any other exit
        // action returns the chooser's selected value, which may itself be null.
        if (equipAdisChooser.getExitValue() != null &&
        		!equipAdisChooser.getExitValue().getActionId().equals(GuiButton.CANCEL_ACTION_ID) &&
        		!equipAdisChooser.getExitValue().getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
        	GloAdisDO selectedPart = equipAdisChooser.getSelectedValueObject();

        	return selectedPart;
        }
        return null;
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData() {
        LogHandler.debug("EquipMainDialog.reloadData()");
        // Dispatches on the selected tab; an index outside 0 to 4 matches no case and nothing is
        // reloaded.
        switch(tabbedPane.getSelectedIndex()) {
            case TAB_EQUIPMENT:
                equipPanel.doSearch();
                break;
            case TAB_CARRIER:
                carrierPanel.doSearch();
                break;
            case TAB_EQUIPMENT_GROUP:
                equipGroupPanel.doSearch();
                break;
            case TAB_CAVITY:
                cavityPanel.doSearch();
                break;
            case TAB_PM_TYPE:
                pmTypePanel.doSearch();
                break;
        }
    }

    /**
     * Creates a new object for the selected tab.
     */
    @MesToolBarListener(MesToolBarAction.New)
    public void createEquipment() {
        // Bound to the toolbar New action and also called from the "new" popup items of the
        // equipment, carrier and cavity tables, so the tab selected at that moment decides what is
        // created.
        LogHandler.debug("EquipMainDialog.createEquipment()");

        // This single flag guards creation on every tab, including carriers and cavities; without
        // it only a warning is shown and nothing is reloaded.
        if (hasEditPermission) {
            int selectedTab = tabbedPane.getSelectedIndex();
            if(selectedTab == TAB_EQUIPMENT) {
                // Equipment, carrier and cavity use the part chooser first; showAdminDialog then
                // gets mode 2, which only this method uses, and class code 0, 1 or 2 matching the
                // codes each panel passes to EquipDataPanel and EquipTableModel.
                GloAdisDO selectedPart = getSelectedPart(GloPmTypeDO.PMCLASS.EQUIPMENT);
                if (selectedPart != null) {
                    showAdminDialog(2, selectedPart, 0);
                }
            }else if(selectedTab == TAB_CARRIER){
                GloAdisDO selectedPart = getSelectedPart(GloPmTypeDO.PMCLASS.CARRIER);
                if (selectedPart != null) {
                    showAdminDialog(2, selectedPart, 1);
                }
            }else if (selectedTab == TAB_CAVITY){
                GloAdisDO selectedPart = getSelectedPart(GloPmTypeDO.PMCLASS.CAVITY);
                if (selectedPart != null) {
                    showAdminDialog(2, selectedPart, 2);
                }
            } else if (selectedTab == TAB_EQUIPMENT_GROUP) {
                // Groups and types skip the part chooser; their create methods open their own
                // dialog and search themselves, and the reloadData below then searches the same
                // tab again.
                equipGroupPanel.createEquipGroup();
            } else if (selectedTab == TAB_PM_TYPE) {
                pmTypePanel.createPmType();
            }
            // Runs even when the chooser was cancelled, so the current tab is refreshed after
            // every permitted New action.
            reloadData();

        } else {
            LogHandler.debug("User has no permission for deleting equipment objects! Permission flag 'edit' is necessary!");
            // The warning uses the application frame as parent and two resource ids for title and
            // text.
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
                new ResourceString(73203));
        }
    }

    private void showAdminDialog(int mode, GloAdisDO part, int pmClassMode) {
        // Builds the admin dialog from the part's object id as a long, so part and its id must be
        // non-null; callers only pass a part after checking it. The instance is not kept.
        new EquipAdminDialog(part.getObjectId().longValue(), mode, MesContext.instance().getFrame(), pmClassMode);
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        // Printing is the export path with no command; exportToHtml then substitutes an empty
        // string.
        exportToHtml(null);
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(String command) {
        LogHandler.debug("EquipMainDialog.exportToHtml()");
        // A null command becomes an empty string before it reaches the table export, so the tables
        // never receive null from here.
        if (command == null) {
            printEquipTable("");
        } else {
            printEquipTable(command);
        }
    }

    /**
     * Refills the PmType combo of the equipment search and keeps its selection.
     */
    public void refreshPmTypeCombo() {
        // Remembers the selected type's code, refills the combo and reselects by code, so the
        // user's filter survives a type being added or edited; with nothing selected it just
        // refills. PmTypePanel calls this after a type dialog closes with OK.
        String aPmType = null;

        if (equipPanel.equipSearch.pmTypeCombo.getSelectedValue() != null) {
            aPmType = equipPanel.equipSearch.pmTypeCombo.getSelectedValue().getCode();
            equipPanel.equipSearch.pmTypeCombo.fillValue();
            equipPanel.equipSearch.pmTypeCombo.setSelectedValueByCode(aPmType);
        } else {
            equipPanel.equipSearch.pmTypeCombo.fillValue();
        }
    }

    /**
     * Prints the data in the table of the selected tab.
     *
     * @param command
     *     the export command
     */
    private void printEquipTable(String command) {
        // Chooses the table of the selected tab, takes that tab's title from the resource pool and
        // lets the table export itself; a panel whose table is null is skipped without output.
        LogHandler.debug("EquipMainDialog.printEquipTable()");

        Vector<String> textVector = new Vector<>();

        String title = "";

        switch(tabbedPane.getSelectedIndex()) {
            case TAB_EQUIPMENT:
                if (equipPanel.equipTable != null) {
                    title = resPool.getString(73007);
                    equipPanel.equipTable.exportToHtml(command, textVector, title);
                }
                break;

            case TAB_CARRIER:
                if (carrierPanel.carrierTable != null) {
                    title = resPool.getString(100208);
                    carrierPanel.carrierTable.exportToHtml(command, textVector, title);
                }
                break;
            case TAB_EQUIPMENT_GROUP:
                if (equipGroupPanel.equipGroupTable != null) {
                    title = resPool.getString(93571);
                    equipGroupPanel.equipGroupTable.exportToHtml(command, textVector, title);
                }
                break;
            case TAB_CAVITY:
                if (cavityPanel.cavityTable != null) {
                    title = resPool.getString(103703);
                    cavityPanel.cavityTable.exportToHtml(command, textVector, title);
                }
                break;
            case TAB_PM_TYPE:
                if (pmTypePanel.equipTypeTable != null) {
                    title = resPool.getString(100219);
                    pmTypePanel.equipTypeTable.exportToHtml(command, textVector, title);
                }
                break;
            // Any index outside 0 to 4, for example -1 with no tab selected, is handled like the
            // equipment tab.
            default:
                if (equipPanel.equipTable != null) {
                    title = resPool.getString(73007);
                    equipPanel.equipTable.exportToHtml(command, textVector, title);
                }
                break;
        }
    }

    /**
     * Produce export HTML element.
     *
     */
    @Override
    public CoreElement produceElement() {
        // Builds a text block for the selected tab; if that tab's table is null the block is
        // returned empty, and an unknown index falls back to the equipment tab as in
        // printEquipTable.
        LogHandler.debug("EquipMainDialog.produceElement()");

        TextBlock block = new TextBlock();
        TextList list = new TextList();
        CoreElement element;

        String title = "";

        switch(tabbedPane.getSelectedIndex()) {
            case TAB_EQUIPMENT:
                if (equipPanel.equipTable != null) {
                    title = resPool.getString(73007);
                    // Each case appends, in this order, a level-1 title with the tab caption, an
                    // empty text list and then the table's own element.
                    block.addElement(new TextTitle(1).addText(title));
                    block.addElement(list);
                    element = equipPanel.equipTable.produceElement();
                    block.addElement(element);
                }
                break;

            case TAB_CARRIER:
                if (carrierPanel.carrierTable != null) {
                    title = resPool.getString(100208);
                    block.addElement(new TextTitle(1).addText(title));
                    block.addElement(list);
                    element = carrierPanel.carrierTable.produceElement();
                    block.addElement(element);
                }
                break;
            case TAB_EQUIPMENT_GROUP:
                if (equipGroupPanel.equipGroupTable != null) {
                    title = resPool.getString(93571);
                    block.addElement(new TextTitle(1).addText(title));
                    block.addElement(list);
                    element = equipGroupPanel.equipGroupTable.produceElement();
                    block.addElement(element);
                }
                break;
            case TAB_CAVITY:
                if (cavityPanel.cavityTable != null) {
                    title = resPool.getString(103703);
                    block.addElement(new TextTitle(1).addText(title));
                    block.addElement(list);
                    element = cavityPanel.cavityTable.produceElement();
                    block.addElement(element);
                }
                break;
            case TAB_PM_TYPE:
                if (pmTypePanel.equipTypeTable != null) {
                    title = resPool.getString(100219);
                    block.addElement(new TextTitle(1).addText(title));
                    block.addElement(list);
                    element = pmTypePanel.equipTypeTable.produceElement();
                    block.addElement(element);
                }
                break;
            default:
                if (equipPanel.equipTable != null) {
                    title = resPool.getString(73007);
                    block.addElement(new TextTitle(1).addText(title));
                    block.addElement(list);
                    element = equipPanel.equipTable.produceElement();
                    block.addElement(element);
                }
                break;
        }

        return block;
    }

    /**
     * Equipment tab: search form north, table center; the popup items built here depend on the
     * permission flags at construction time, and enableMenuItems keeps them in step with the
     * selected row.
     */
    class EquipPanel extends GuiBorderPanel {
        /**
         * Generated serial version UID for this panel.
         */
        private static final long serialVersionUID = 4625196764938194979L;

        /**
         * Reached directly by the outer mesNotify and refreshPmTypeCombo, so renaming or replacing
         * it affects those methods too.
         */
        private EquipDataPanel equipSearch;
        private EquipTableModel equipTableModel;
        private MesTable equipTable;

        /**
         * menuItemOpen always exists; menuItemEdit exists only with the remove permission and
         * otherwise stays null, which is why enableMenuItems checks it.
         */
        private GuiMenuItem menuItemOpen;
        private GuiMenuItem menuItemEdit;

        // Menu item ids
        GuiActionId MENU_ITEM_NEW_INDEX = new GuiActionId(73824);
        /**
         * Action ids for the items specific to this panel: new index, switch storage and assign
         * attribute.
         */
        GuiActionId MENU_ITEM_SWITCH_EQUIPMENT_STORAGE = new GuiActionId(83724);
        GuiActionId MENU_ITEM_ASSIGN_ATTRIBUTE = new GuiActionId(73948);

        /**
         * menuItemNewIndex exists only with the edit permission; the switch and assign items exist
         * with the edit permission, or without it when the remove permission is held.
         */
        private GuiMenuItem menuItemNewIndex;
        private GuiMenuItem menuItemSwitchEquipmentStorage;
        private GuiMenuItem menuItemAssignAttribute;

        /**
         * Constructor.
         */
        EquipPanel() {
            // initializeComponents creates equipSearch and equipTable, so it must run before they
            // are added to the layout.
            initializeComponents();
            add("North", equipSearch);
            add("Center", equipTable);
        }

       /**
         * Inits the search panel and the table with its popup menu.
         */
        void initializeComponents() {
            // Class code 0 selects equipment in both the search panel and the table model, the
            // same code showEquipAdminDialog passes to EquipAdminDialog.
            equipSearch = new EquipDataPanel(0);
            equipSearch.addSearchActionListener(gal -> doSearch());

            equipTableModel = new EquipTableModel(0);
            // The warn limit is copied from the search form's warn field now and again at every
            // doSearch, so the model uses the value current at the last search.
            equipTableModel.setWarnLimit(equipSearch.getWarnField().getValue());

            equipTable = new MesTable(equipTableModel);

            equipTable.getPopupMenu().addSeparator();

            // With edit permission the menu reads New, New index, Open, Edit (only with remove
            // permission), Switch storage, Assign attribute; without it only Open, plus Edit,
            // Switch and Assign when the remove permission is held.
            if (hasEditPermission) {
                // This item calls the outer createEquipment, which applies its own permission
                // check and uses the selected tab, the equipment tab while this popup is shown.
                equipTable.getPopupMenu().add(MENU_ITEM_NEW, gal -> createEquipment());

                menuItemNewIndex = equipTable.getPopupMenu().add(MENU_ITEM_NEW_INDEX, gal -> createNewEquipmentIndex());

                equipTable.getPopupMenu().addSeparator();

                menuItemOpen = equipTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openEquipment());

                if (hasRemovePermission) {
                    menuItemEdit = equipTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editEquipment());
                }

                equipTable.getPopupMenu().addSeparator();

                menuItemSwitchEquipmentStorage = equipTable.getPopupMenu()
                    .add(MENU_ITEM_SWITCH_EQUIPMENT_STORAGE, gal -> switchEquipmentStorage());

                menuItemAssignAttribute = equipTable.getPopupMenu()
                    .add(MENU_ITEM_ASSIGN_ATTRIBUTE, gal -> assignAttributeToEquipment());
            }
            else {
                menuItemOpen = equipTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openEquipment());

                if (hasRemovePermission) {
                    menuItemEdit = equipTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editEquipment());

                    equipTable.getPopupMenu().addSeparator();

                    menuItemSwitchEquipmentStorage = equipTable.getPopupMenu()
                        .add(MENU_ITEM_SWITCH_EQUIPMENT_STORAGE, gal -> switchEquipmentStorage());

                    menuItemAssignAttribute = equipTable.getPopupMenu()
                        .add(MENU_ITEM_ASSIGN_ATTRIBUTE, gal -> assignAttributeToEquipment());
                }
            }

            // Items are enabled only when exactly one row is selected; selecting two rows passes
            // false and disables them again.
            equipTable.createAddAction(MesTable.SELECTION_ACTION, ga -> enableMenuItems(equipTable.getSelectedRows().length == 1));

            // Nothing is selected yet, so every created item starts disabled.
            enableMenuItems(false);
        }

        void openEquipment() {
            LogHandler.debug("EquipPanel.openEquipment()");
            int mode = 0;
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) equipPanel.equipTable.getSelectedValue();
            showEquipAdminDialog(mode, joinObject);
            doSearch();
        }

        private void showEquipAdminDialog(int mode, GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject) {
            // Class code 0 tells EquipAdminDialog the object is equipment.
            new EquipAdminDialog(
                joinObject, mode, MesContext.instance().getFrame(), 0);
        }

        void editEquipment() {
            // Mode 1 opens for editing; a deleted object only triggers a warning and returns
            // without searching, while a null selection skips the dialog but still refreshes.
            LogHandler.debug("EquipPanel.editEquipment()");
            int mode = 1;
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) equipPanel.equipTable.getSelectedValue();
            if (joinObject != null) {
                // Here the status is compared by converting it with getEnumForId, while
                // enableMenuItems compares the raw flag value.
                if (EquipmentStateEnum.getEnumForId(joinObject.getPmRefPmStatus()) == EquipmentStateEnum.DELETED) {
                    LogHandler.debug("Equipment objects in state 'deleted' are no longer editable!");
                    MesOptionPane.showWarnDialog(null, 73342,
                        new ResourceString(73341));
                    return;
                } else {
                    showEquipAdminDialog(mode, joinObject);
                }
            }
            doSearch();
        }

        void createNewEquipmentIndex() {
            // Opens the version dialog for the selected object's reference DO with class code 0,
            // then refreshes the table; with no selection only the refresh happens.
            LogHandler.debug("EquipPanel.createNewEquipmentIndex()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject = (GloPmRefWithGloAdisAndGloArtGrpJoinObject) equipTable.getSelectedValue();
            if (joinObject != null) {
                EquipAdminVersionDialog versDialog = new EquipAdminVersionDialog(
                    joinObject.getGloPmRefDO(), 0);
                versDialog.setVisible(true);
            }
            doSearch();
        }

        /**
         * First sets every existing item to enable, then refines by the selected row: the assign
         * item is recomputed from status and the attribute permission, deleted rows lose edit and
         * new index, and nozzle, feeder and head types lose new index. Example: one deleted row
         * gives open and switch on, edit, new index and assign off.
         */
        private void enableMenuItems(boolean enable) {
            menuItemOpen.setEnabled(enable);
            if (menuItemEdit != null) {
                menuItemEdit.setEnabled(enable);
            }
            if (menuItemNewIndex != null) {
                menuItemNewIndex.setEnabled(enable);
            }
            if (menuItemSwitchEquipmentStorage != null) {
                menuItemSwitchEquipmentStorage.setEnabled(enable);
            }
            if (menuItemAssignAttribute != null) {
                menuItemAssignAttribute.setEnabled(enable);
            }

            // The selected value is read independently of enable, so the refinements below also
            // run whenever the table reports a selected value.
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) equipTable.getSelectedValue();
            if (joinObject != null) {
                boolean isEquipmentDeleted = joinObject.getPmRefPmStatus() == EquipmentStateEnum.DELETED.getFlag();

                if (menuItemAssignAttribute != null) {
                    // Assign attribute is set from status and the attribute permission rather than
                    // from enable.
                    menuItemAssignAttribute.setEnabled(!isEquipmentDeleted &&
                        MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE));
                }

                if (isEquipmentDeleted) {
                    if (menuItemEdit != null) {
                        menuItemEdit.setEnabled(false);
                    }
                    if (menuItemNewIndex != null) {
                        menuItemNewIndex.setEnabled(false);
                    }
                    if (menuItemSwitchEquipmentStorage != null) {
                        // Switch storage keeps the enable value for a deleted row, so a deleted
                        // object can still be moved.
                        menuItemSwitchEquipmentStorage.setEnabled(enable);
                    }
                }

                // No new index for nozzles, feeders and heads
                if (joinObject.getPmRefPmType() != null) {
                    // A null type skips this check; otherwise the type code is compared with the
                    // flags of three system types.
                    if (menuItemNewIndex != null && (
                        joinObject.getPmRefPmType().equals(GloPmTypeDO.SystemPmType.NOZZLE.getFlag()) ||
                            joinObject.getPmRefPmType().equals(GloPmTypeDO.SystemPmType.FEEDER.getFlag()) ||
                            joinObject.getPmRefPmType().equals(GloPmTypeDO.SystemPmType.HEAD.getFlag())
                    )) {
                        menuItemNewIndex.setEnabled(false);
                    }
                }
            }
        }

        void switchEquipmentStorage() {
            // Hands the selected row to the navigation with a target id; no dialog is opened here
            // and the table is not refreshed.
            LogHandler.debug("EquipPanel.switchEquipmentStorage()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) equipTable.getSelectedValue();
            EquipMainDialog.this.getNavigation().display(73787, new Object[] { joinObject });
        }

        void assignAttributeToEquipment() {
            // Uses the equipment attribute type with the row's id and number; joinObject is
            // dereferenced without a null check, and the item is only enabled while exactly one
            // row is selected.
            LogHandler.debug("EquipPanel.assignAttributeToEquipment()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) equipTable.getSelectedValue();
            AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.EQUIPMENT, joinObject.getPmRefPmId(), joinObject.getPmRefPmNr());
            dialog.setVisible(true);
            doSearch();
        }

        /**
         * Searches in DB for matching equipment data and writes the results to the table.
         */
        void doSearch() {
            // The warn limit is updated before the new rows are set, so they are evaluated against
            // the limit currently typed in.
            equipTableModel.setWarnLimit(equipSearch.getWarnField().getValue());

            // loadEquipments reads the filters from the search form; its result replaces the table
            // contents.
            this.equipTable.setValues(equipSearch.loadEquipments());
        }
    }

    

    /**
     * Carrier tab, built like the equipment tab but with class code 1, gated by the carrier create
     * and edit flags, and without the nozzle, feeder and head rule for new index.
     */
    class CarrierPanel extends GuiBorderPanel {
        /**
         * Generated serial version UID for this panel
         */
        private static final long serialVersionUID = -1379434545825351810L;

        /**
         * The carrier search form; reading its warn field and filters is what doSearch uses to
         * fill carrierTable.
         */
        private EquipDataPanel carrierSearch;
        private EquipTableModel carrierTableModel;
        private MesTable carrierTable;

        private GuiMenuItem menuItemOpen;
        private GuiMenuItem menuItemEdit;

        // Menu item ids
        GuiActionId MENU_ITEM_NEW_INDEX = new GuiActionId(73824);
        GuiActionId MENU_ITEM_SWITCH_CARRIER_STORAGE = new GuiActionId(100207);
        GuiActionId MENU_ITEM_ASSIGN_ATTRIBUTE = new GuiActionId(73948);

        private GuiMenuItem menuItemNewIndex;
        private GuiMenuItem menuItemSwitchCarrierStorage;
        private GuiMenuItem menuItemAssignAttribute;

        /**
         * Constructor.
         */
        public CarrierPanel() {
            initializeComponents();
            add("North", carrierSearch);
            add("Center", carrierTable);
        }

       /**
         * Inits the search panel and the table with its popup menu.
         */
        void initializeComponents() {
            // Class code 1 selects carriers in the search panel and the table model, matching the
            // code showCarrierAdminDialog passes.
            carrierSearch = new EquipDataPanel(1);
            carrierSearch.addSearchActionListener(gal -> doSearch());

            carrierTableModel = new EquipTableModel(1);
            carrierTableModel.setWarnLimit(carrierSearch.getWarnField().getValue());

            carrierTable = new MesTable(carrierTableModel);

            carrierTable.getPopupMenu().addSeparator();

            // Same menu layout as the equipment panel, with the carrier create flag in place of
            // the edit flag and the carrier edit flag in place of the remove flag.
            if (hasCarrierCreatePermission) {
                // The New item calls the outer createEquipment, which applies its own
                // hasEditPermission check and then uses the carrier chooser while this tab is
                // selected.
                carrierTable.getPopupMenu().add(MENU_ITEM_NEW, gal -> createEquipment());

                menuItemNewIndex = carrierTable.getPopupMenu().add(MENU_ITEM_NEW_INDEX, gal -> createNewCarrierIndex());

                carrierTable.getPopupMenu().addSeparator();

                menuItemOpen = carrierTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openCarrier());

                if (hasCarrierEditPermission) {
                    menuItemEdit = carrierTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editCarrier());
                }

                carrierTable.getPopupMenu().addSeparator();

                menuItemSwitchCarrierStorage = carrierTable.getPopupMenu()
                    .add(MENU_ITEM_SWITCH_CARRIER_STORAGE, gal -> switchCarrierStorage());

                menuItemAssignAttribute = carrierTable.getPopupMenu()
                    .add(MENU_ITEM_ASSIGN_ATTRIBUTE, gal -> assignAttributeToCarrier());
            }
            else {
                menuItemOpen = carrierTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openCarrier());

                if (hasCarrierEditPermission) {
                    menuItemEdit = carrierTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editCarrier());

                    carrierTable.getPopupMenu().addSeparator();

                    menuItemSwitchCarrierStorage = carrierTable.getPopupMenu()
                        .add(MENU_ITEM_SWITCH_CARRIER_STORAGE, gal -> switchCarrierStorage());

                    menuItemAssignAttribute = carrierTable.getPopupMenu()
                        .add(MENU_ITEM_ASSIGN_ATTRIBUTE, gal -> assignAttributeToCarrier());
                }
            }

            // Enables items only for a selection of exactly one row, as in the equipment panel.
            carrierTable.createAddAction(MesTable.SELECTION_ACTION, ga -> enableMenuItems(carrierTable.getSelectedRows().length == 1));

            enableMenuItems(false);
        }

        void openCarrier() {
            // Mode 0 opens the selected carrier for viewing; the table is refreshed afterwards.
            LogHandler.debug("CarrierPanel.openCarrier()");
            int mode = 0;
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) carrierTable.getSelectedValue();
            showCarrierAdminDialog(mode, joinObject);
            doSearch();
        }

        private void showCarrierAdminDialog(int mode, GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject) {
            // Class code 1 tells EquipAdminDialog the object is a carrier.
            new EquipAdminDialog(
                joinObject, mode, MesContext.instance().getFrame(), 1);
        }

        void editCarrier() {
            // Compares the raw status flag; a deleted carrier gets a warning and the method
            // returns without refreshing, otherwise the dialog opens in mode 1.
            LogHandler.debug("EquipPanel.editCarrier()");
            int mode = 1;
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) carrierTable.getSelectedValue();
            if (joinObject != null) {
                if (joinObject.getPmRefPmStatus() == EquipmentStateEnum.DELETED.getFlag()) {
                    LogHandler.debug("Carrier objects in state 'deleted' are no longer editable!");
                    MesOptionPane.showWarnDialog(null, 100215,
                        new ResourceString(100216));
                    return;
                } else {
                    showCarrierAdminDialog(mode, joinObject);
                }
            }
            doSearch();
        }

        void createNewCarrierIndex() {
            // Opens the version dialog with class code 1 for the selected carrier, then refreshes.
            LogHandler.debug("CarrierPanel.createNewCarrierIndex()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject = (GloPmRefWithGloAdisAndGloArtGrpJoinObject) carrierTable.getSelectedValue();
            if (joinObject != null) {
                EquipAdminVersionDialog versDialog = new EquipAdminVersionDialog(
                    joinObject.getGloPmRefDO(), 1);
                versDialog.setVisible(true);
            }
            doSearch();
        }

        /**
         * Same enabling rules as the equipment panel except that there is no exclusion by system
         * type for new index.
         */
        private void enableMenuItems(boolean enable) {
            menuItemOpen.setEnabled(enable);

            if (menuItemEdit != null) {
                menuItemEdit.setEnabled(enable);
            }

            if (menuItemNewIndex != null) {
                menuItemNewIndex.setEnabled(enable);
            }

            if (menuItemSwitchCarrierStorage != null) {
                menuItemSwitchCarrierStorage.setEnabled(enable);
            }

            if (menuItemAssignAttribute != null) {
                menuItemAssignAttribute.setEnabled(enable);
            }

            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) carrierTable.getSelectedValue();
            if (joinObject != null) {
                boolean isEquipmentDeleted = joinObject.getPmRefPmStatus() == EquipmentStateEnum.DELETED.getFlag();

                if (menuItemAssignAttribute != null) {
                    menuItemAssignAttribute.setEnabled(!isEquipmentDeleted &&
                        MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE));
                }

                if (isEquipmentDeleted) {
                    if (menuItemEdit != null) {
                        menuItemEdit.setEnabled(false);
                    }
                    if (menuItemNewIndex != null) {
                        menuItemNewIndex.setEnabled(false);
                    }
                    if (menuItemSwitchCarrierStorage != null) {
                        menuItemSwitchCarrierStorage.setEnabled(enable);
                    }
                }
            }
        }

        void switchCarrierStorage() {
            // Passes the selected carrier to the navigation under the carrier storage target id;
            // no refresh follows.
            LogHandler.debug("CarrierPanel.switchCarrierStorage()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) carrierTable.getSelectedValue();
            EquipMainDialog.this.getNavigation().display(100227, new Object[] { joinObject });
        }

        void assignAttributeToCarrier() {
            // Attributes are assigned with the equipment attribute type here too; joinObject is
            // used without a null check.
            LogHandler.debug("CarrierPanel.assignAttributeToCarrier()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) carrierTable.getSelectedValue();
            AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.EQUIPMENT, joinObject.getPmRefPmId(), joinObject.getPmRefPmNr());
            dialog.setVisible(true);
            doSearch();
        }

        /**
         * Searches in DB for matching equipment data and writes the results to the table.
         */
        void doSearch() {
            // Refreshes the warn limit first, then replaces the rows with the carriers matching
            // the current filters.
            carrierTableModel.setWarnLimit(carrierSearch.getWarnField().getValue());

            this.carrierTable.setValues(carrierSearch.loadEquipments());
        }
    }
    /**
     * Equipment group tab: lists group objects found by its search panel and offers view, edit and
     * assignment of equipment or equipment classes, gated by the general edit and remove flags.
     */
    class EquipGroupPanel extends GuiBorderPanel {
        /**
         * Generated serial version UID for this panel.
         */
        private static final long serialVersionUID = -4106467353489965115L;

        /**
         * Its loadEquipmentGroups result is the only source of the table's rows.
         */
        private EquipGroupDataPanel equipGroupSearch;
        private MesTable equipGroupTable;

        /**
         * menuItemOpenGroup always exists; the edit and assign items may stay null depending on
         * the permission flags.
         */
        private GuiMenuItem menuItemOpenGroup;
        private GuiMenuItem menuItemEditGroup;

        /**
         * Action ids for the two assignment items; they differ only in the assignment type they
         * pass.
         */
        GuiActionId MENU_ITEM_ASSIGN_EQUIPMENT = new GuiActionId(93583);
        GuiActionId MENU_ITEM_ASSIGN_EQUIPMENT_CLASS = new GuiActionId(93584);

        private GuiMenuItem menuItemAssignEquipment;
        private GuiMenuItem menuItemAssignEquipmentClass;

        /**
         * EquipmentGroupPanel.
         */
        EquipGroupPanel() {
            initializeComponents();
            add("North", equipGroupSearch);
            add("Center", equipGroupTable);
        }

        /**
         * Inits the equipment group panel with all subcomponents.
         */
        void initializeComponents() {
            equipGroupSearch = new EquipGroupDataPanel();
            equipGroupSearch.addSearchActionListener(gal -> doSearch());

            equipGroupTable = new MesTable(new EquipGroupTableModel());

            equipGroupTable.getPopupMenu().addSeparator();

            // With edit permission: New, Open, Edit (only with remove permission), both assign
            // items; without it: Open, plus Edit and both assign items when remove is held.
            if (hasEditPermission) {
                equipGroupTable.getPopupMenu().add(MENU_ITEM_NEW, gal -> createEquipGroup());

                equipGroupTable.getPopupMenu().addSeparator();

                menuItemOpenGroup = equipGroupTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openEquipGroup());

                if (hasRemovePermission) {
                    menuItemEditGroup = equipGroupTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editEquipGroup());
                }

                equipGroupTable.getPopupMenu().addSeparator();

                menuItemAssignEquipment = equipGroupTable.getPopupMenu()
                    .add(MENU_ITEM_ASSIGN_EQUIPMENT, gal -> assignToEquipGroup(AssignedEquipment.Type.EQUIPMENT));

                menuItemAssignEquipmentClass = equipGroupTable.getPopupMenu()
                    .add(MENU_ITEM_ASSIGN_EQUIPMENT_CLASS, gal -> assignToEquipGroup(AssignedEquipment.Type.EQUIPMENT_CLASS));
            } else {
                menuItemOpenGroup = equipGroupTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openEquipGroup());

                if (hasRemovePermission) {
                    menuItemEditGroup = equipGroupTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editEquipGroup());

                    equipGroupTable.getPopupMenu().addSeparator();

                    menuItemAssignEquipment = equipGroupTable.getPopupMenu()
                        .add(MENU_ITEM_ASSIGN_EQUIPMENT, gal -> assignToEquipGroup(AssignedEquipment.Type.EQUIPMENT));

                    menuItemAssignEquipmentClass = equipGroupTable.getPopupMenu()
                        .add(MENU_ITEM_ASSIGN_EQUIPMENT_CLASS, gal -> assignToEquipGroup(AssignedEquipment.Type.EQUIPMENT_CLASS));
                }
            }

            // Items are enabled only while exactly one group is selected.
            equipGroupTable.createAddAction(MesTable.SELECTION_ACTION, ga -> enableMenuItems(equipGroupTable.getSelectedRows().length == 1));

            enableMenuItems(false);
        }

        /**
         * The table is searched again after the dialog, whatever the outcome of the dialog.
         */
        void createEquipGroup() {
            // NEW opens the dialog for a new, empty group.
            new EquipmentGroupEditDialog(new GloEquGrpDO(), EquipmentGroupEditDialog.NEW, MesContext.instance().getFrame());
            doSearch();
        }

        void openEquipGroup() {
            // Casts the selected row to a group object and opens it in VIEW mode, then refreshes.
            GloEquGrpDO equipmentGroup = (GloEquGrpDO) equipGroupTable.getSelectedValue();
            new EquipmentGroupEditDialog(equipmentGroup, EquipmentGroupEditDialog.VIEW,
                MesContext.instance().getFrame());
            doSearch();
        }

        void editEquipGroup() {
            // Opens the selected group in EDIT mode; no status check is made for groups before
            // editing.
            GloEquGrpDO equipmentGroup = (GloEquGrpDO) equipGroupTable.getSelectedValue();
            new EquipmentGroupEditDialog(equipmentGroup, EquipmentGroupEditDialog.EDIT,
                MesContext.instance().getFrame());
            doSearch();
        }

        void assignToEquipGroup(final AssignedEquipment.Type type) {
            // The type argument decides whether single equipment or equipment classes are
            // assigned; the group is dereferenced for its id, so a selection is required, which
            // the single-row enabling ensures for the menu items.
            GloEquGrpDO equipmentGroup = (GloEquGrpDO) equipGroupTable.getSelectedValue();
            EquipGrpAssignDialog assignDialog = new EquipGrpAssignDialog(type, equipmentGroup.getId());
            assignDialog.setVisible(true);
            doSearch();
        }

        /**
         * Only toggles items by enable; groups have no status-based refinement.
         */
        private void enableMenuItems(boolean enable) {
            menuItemOpenGroup.setEnabled(enable);
            if (menuItemEditGroup != null) {
                menuItemEditGroup.setEnabled(enable);
            }
            if (menuItemAssignEquipment != null) {
                menuItemAssignEquipment.setEnabled(enable);
            }
            if (menuItemAssignEquipmentClass != null) {
                menuItemAssignEquipmentClass.setEnabled(enable);
            }
        }

        /**
         * Searches in DB for matching equipment group data and writes the
         * results to the table.
         */
        void doSearch() {
            // Replaces the rows with the groups matching the current search fields.
            equipGroupTable.setValues(equipGroupSearch.loadEquipmentGroups());
        }
    }
    
    /**
     * Cavity tab, built like the carrier tab but with class code 2 and gated by the cavity create
     * and edit flags.
     */
    class CavityPanel extends GuiBorderPanel {
        /**
         * Generated serial version UID for this panel
         */
        private static final long serialVersionUID = -1379434545825351810L;

        /**
         * The cavity search form; doSearch reads its warn field and filters.
         */
        private EquipDataPanel cavitySearch;
        private EquipTableModel cavityTableModel;
        private MesTable cavityTable;

        private GuiMenuItem menuItemOpen;
        private GuiMenuItem menuItemEdit;

        // Menu item ids
        GuiActionId MENU_ITEM_NEW_INDEX = new GuiActionId(73824);
        /**
         * The cavity storage item's id is held in a field named MENU_ITEM_SWITCH_CARRIER_STORAGE.
         */
        GuiActionId MENU_ITEM_SWITCH_CARRIER_STORAGE = new GuiActionId(103708);
        GuiActionId MENU_ITEM_ASSIGN_ATTRIBUTE = new GuiActionId(73948);

        private GuiMenuItem menuItemNewIndex;
        private GuiMenuItem menuItemSwitchCavityStorage;
        private GuiMenuItem menuItemAssignAttribute;

        /**
         * Constructor.
         */
        public CavityPanel() {
            initializeComponents();
            add("North", cavitySearch);
            add("Center", cavityTable);
        }

       /**
         * Inits the search panel and the table with its popup menu.
         */
        void initializeComponents() {
            // Class code 2 selects cavities in the search panel and the table model, matching the
            // code showCavityAdminDialog passes.
            cavitySearch = new EquipDataPanel(2);
            cavitySearch.addSearchActionListener(gal -> doSearch());

            cavityTableModel = new EquipTableModel(2);
            cavityTableModel.setWarnLimit(cavitySearch.getWarnField().getValue());

            cavityTable = new MesTable(cavityTableModel);

            cavityTable.getPopupMenu().addSeparator();

            // Same menu layout as the carrier panel, with the cavity create and edit flags.
            if (hasCavityCreatePermission) {
                cavityTable.getPopupMenu().add(MENU_ITEM_NEW, gal -> createEquipment());

                menuItemNewIndex = cavityTable.getPopupMenu().add(MENU_ITEM_NEW_INDEX, gal -> createNewCavityIndex());

                cavityTable.getPopupMenu().addSeparator();

                menuItemOpen = cavityTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openCavity());

                if (hasCavityEditPermission) {
                    menuItemEdit = cavityTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editCavity());
                }

                cavityTable.getPopupMenu().addSeparator();

                menuItemSwitchCavityStorage = cavityTable.getPopupMenu()
                    .add(MENU_ITEM_SWITCH_CARRIER_STORAGE, gal -> switchCavityStorage());

                menuItemAssignAttribute = cavityTable.getPopupMenu()
                    .add(MENU_ITEM_ASSIGN_ATTRIBUTE, gal -> assignAttributeToCavity());
            }
            else {
                menuItemOpen = cavityTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openCavity());

                if (hasCavityEditPermission) {
                    menuItemEdit = cavityTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editCavity());

                    cavityTable.getPopupMenu().addSeparator();

                    menuItemSwitchCavityStorage = cavityTable.getPopupMenu()
                        .add(MENU_ITEM_SWITCH_CARRIER_STORAGE, gal -> switchCavityStorage());

                    menuItemAssignAttribute = cavityTable.getPopupMenu()
                        .add(MENU_ITEM_ASSIGN_ATTRIBUTE, gal -> assignAttributeToCavity());
                }
            }

            // Items are enabled only when exactly one row is selected.
            cavityTable.createAddAction(MesTable.SELECTION_ACTION, ga -> enableMenuItems(cavityTable.getSelectedRows().length == 1));

            enableMenuItems(false);
        }

        void openCavity() {
            // Mode 0 opens the selected cavity for viewing, then the table is refreshed.
            LogHandler.debug("CavityPanel.openCavity()");
            int mode = 0;
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) cavityTable.getSelectedValue();
            showCavityAdminDialog(mode, joinObject);
            doSearch();
        }

        private void showCavityAdminDialog(int mode, GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject) {
            // Class code 2 tells EquipAdminDialog the object is a cavity.
            new EquipAdminDialog(
                joinObject, mode, MesContext.instance().getFrame(), 2);
        }

        void editCavity() {
            // A deleted cavity only gets a warning and the method returns early; otherwise mode 1
            // opens it for editing and the table is refreshed.
            LogHandler.debug("CavityPanel.editCavity()");
            int mode = 1;
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) cavityTable.getSelectedValue();
            if (joinObject != null) {
                if (joinObject.getPmRefPmStatus() == EquipmentStateEnum.DELETED.getFlag()) {
                    LogHandler.debug("Cavity objects in state 'deleted' are no longer editable!");
                    MesOptionPane.showWarnDialog(null, 103735,
                        new ResourceString(103736));
                    return;
                } else {
                    showCavityAdminDialog(mode, joinObject);
                }
            }
            doSearch();
        }

        void createNewCavityIndex() {
            // Opens the version dialog with class code 2 for the selected cavity, then refreshes.
            LogHandler.debug("CarrierPanel.createNewCarrierIndex()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject = (GloPmRefWithGloAdisAndGloArtGrpJoinObject) cavityTable.getSelectedValue();
            if (joinObject != null) {
                EquipAdminVersionDialog versDialog = new EquipAdminVersionDialog(
                    joinObject.getGloPmRefDO(), 2);
                versDialog.setVisible(true);
            }
            doSearch();
        }

        /**
         * Same enabling rules as the carrier panel: all items follow enable, then assign, edit and
         * new index are adjusted for the selected row's status.
         */
        private void enableMenuItems(boolean enable) {
            menuItemOpen.setEnabled(enable);

            if (menuItemEdit != null) {
                menuItemEdit.setEnabled(enable);
            }

            if (menuItemNewIndex != null) {
                menuItemNewIndex.setEnabled(enable);
            }

            if (menuItemSwitchCavityStorage != null) {
                menuItemSwitchCavityStorage.setEnabled(enable);
            }

            if (menuItemAssignAttribute != null) {
                menuItemAssignAttribute.setEnabled(enable);
            }

            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) cavityTable.getSelectedValue();
            if (joinObject != null) {
                boolean isEquipmentDeleted = joinObject.getPmRefPmStatus() == EquipmentStateEnum.DELETED.getFlag();

                if (menuItemAssignAttribute != null) {
                    menuItemAssignAttribute.setEnabled(!isEquipmentDeleted &&
                        MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE));
                }

                if (isEquipmentDeleted) {
                    if (menuItemEdit != null) {
                        menuItemEdit.setEnabled(false);
                    }
                    if (menuItemNewIndex != null) {
                        menuItemNewIndex.setEnabled(false);
                    }
                    if (menuItemSwitchCavityStorage != null) {
                        menuItemSwitchCavityStorage.setEnabled(enable);
                    }
                }
            }
        }

        void switchCavityStorage() {
            // Passes the selected cavity to the navigation under the cavity storage target id; no
            // refresh follows.
            LogHandler.debug("CarrierPanel.switchCarrierStorage()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) cavityTable.getSelectedValue();
            EquipMainDialog.this.getNavigation().display(103752, new Object[] { joinObject });
        }

        void assignAttributeToCavity() {
            // Uses the equipment attribute type with the cavity's id and number, then refreshes
            // the table.
            LogHandler.debug("CarrierPanel.assignAttributeToCarrier()");
            GloPmRefWithGloAdisAndGloArtGrpJoinObject joinObject =
                (GloPmRefWithGloAdisAndGloArtGrpJoinObject) cavityTable.getSelectedValue();
            AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.EQUIPMENT, joinObject.getPmRefPmId(), joinObject.getPmRefPmNr());
            dialog.setVisible(true);
            doSearch();
        }

        /**
         * Searches in DB for matching equipment data and writes the results to the table.
         */
        void doSearch() {
            // Warn limit first, then the cavity rows matching the current filters replace the
            // table contents.
            cavityTableModel.setWarnLimit(cavitySearch.getWarnField().getValue());

            this.cavityTable.setValues(cavitySearch.loadEquipments());
        }
    }
    /**
     * Equipment type tab: lists type objects and, after a type is created or edited with OK,
     * refills the type combo of the equipment search so the change is selectable there.
     */
    class PmTypePanel extends GuiBorderPanel {
        /**
         * Generated serial version UID for this panel.
         */
        private static final long serialVersionUID = 4905401675079673461L;

        /**
         * Its loadEquipTypes result supplies the table's rows.
         */
        private EquipTypeDataPanel equipTypeSearch;
        private MesTable equipTypeTable;

        /**
         * menuItemOpenType always exists; menuItemEditType exists only with the remove permission.
         */
        private GuiMenuItem menuItemOpenType;
        private GuiMenuItem menuItemEditType;

        /**
         * Constructor.
         */
        PmTypePanel() {
            initializeComponents();
            add("North", equipTypeSearch);
            add("Center", equipTypeTable);
        }

        /**
         * Init the equipment type panel with all subcomponents.
         */
        void initializeComponents() {
            equipTypeSearch = new EquipTypeDataPanel();
            equipTypeSearch.addSearchActionListener(gal -> doSearch());

            equipTypeTable = new MesTable(new EquipTypeTableModel());

            equipTypeTable.getPopupMenu().addSeparator();

            // Both branches add Open and, with remove permission, Edit; the edit permission only
            // adds the New item.
            if (hasEditPermission) {
                equipTypeTable.getPopupMenu().add(MENU_ITEM_NEW, gal -> createPmType());

                equipTypeTable.getPopupMenu().addSeparator();

                menuItemOpenType = equipTypeTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openPmType());

                if (hasRemovePermission) {
                    menuItemEditType = equipTypeTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editPmType());
                }
            } else {
                menuItemOpenType = equipTypeTable.getPopupMenu().add(MENU_ITEM_OPEN, gal -> openPmType());

                if (hasRemovePermission) {
                    menuItemEditType = equipTypeTable.getPopupMenu().add(MENU_ITEM_EDIT, gal -> editPmType());
                }
            }

            // Items are enabled only while exactly one type is selected.
            equipTypeTable.createAddAction(MesTable.SELECTION_ACTION, ga -> enableMenuItems(equipTypeTable.getSelectedRows().length == 1));

            enableMenuItems(false);
        }

        void createPmType() {
            // The combo is refreshed only when the dialog ended with OK, while the table is
            // searched again in every case.
            if (new EquipmentTypeEditDialog(new GloPmTypeDO(), EquipmentTypeEditDialog.NEW,
                MesContext.instance().getFrame()).hasExitValue(GuiButton.OK_ACTION_ID)) {
                EquipMainDialog.this.refreshPmTypeCombo();
            }
            doSearch();
        }

        void openPmType() {
            // VIEW mode cannot change a type, so no combo refresh follows here.
            GloPmTypeDO equipmentType = (GloPmTypeDO)equipTypeTable.getSelectedValue();
            new EquipmentTypeEditDialog(equipmentType, EquipmentTypeEditDialog.VIEW, MesContext.instance().getFrame());
            doSearch();
        }

        void editPmType() {
            GloPmTypeDO equipmentType = (GloPmTypeDO)equipTypeTable.getSelectedValue();
            // After an OK in EDIT mode the equipment search combo is refilled, keeping its current
            // selection by code.
            if (new EquipmentTypeEditDialog(equipmentType, EquipmentTypeEditDialog.EDIT, MesContext.instance().getFrame()).hasExitValue(GuiButton.OK_ACTION_ID)) {
                EquipMainDialog.this.refreshPmTypeCombo();
            }
            doSearch();
        }

        private void enableMenuItems(boolean enable) {
            // Types have no status-based refinement; items only follow the single-row selection.
            menuItemOpenType.setEnabled(enable);
            if (menuItemEditType != null){
                menuItemEditType.setEnabled(enable);
            }
        }

        /**
         * Searches in DB for matching equipment type data and writes the results to the table.
         */
        void doSearch() {
            // Replaces the rows with the types matching the current search fields.
            equipTypeTable.setValues(equipTypeSearch.loadEquipTypes());
        }
    }
}
