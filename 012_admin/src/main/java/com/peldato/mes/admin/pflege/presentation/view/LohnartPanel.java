/*
 * Shows a search panel above a Lohnart table, with a history table underneath that is hidden until
 * asked for, and handles the table's popup actions for viewing, editing, creating and mapping
 * records. Table clicks enable or disable popup items by how many rows are selected. Selection
 * changes load the history rows through the owning LohnartPflegePanel. When several rows are
 * selected, Edit opens a MesMultiEditDialog; its save action comes back through doAction to
 * updateMultipleLohnart, which copies each edited field onto every selected record and hands them
 * to the owner. initialize must create the menu items before any click or popup uses them.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartValidityDO;
import com.peldato.mes.core.pm.pfdc.domain.CostCenterRelation;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.controlling.CreateEditLohnartDialog;
import com.peldato.mes.gui.combobox.MesLohnArtArtComboBox;
import com.peldato.mes.gui.combobox.MesLohnArtTypComboBox;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class LohnartPanel extends GuiSplitPane {

   /** Default serial version UID. */
   private static final long serialVersionUID = -5642734849662226559L;
   /**
    * Owner panel that this class relies on for the selected record, history data, bulk updates and
    * reloads; it is set once in the constructor.
    */
   private LohnartPflegePanel mainDialog = null;
   private LohnartSearchPanel lohnartSearchPanel = null;
   private LohnartTablePanel lohnartTablePanel = null;
   private LohnartHistTablePanel lohnartHistTablePanel = null;
   /**
    * Inner split pane holding the main table on top and the history table below; showHist and
    * hideHist read this field directly, so it must already exist through getTablePanel.
    */
   private GuiSplitPane tablePanel = null;

   /**
    * Built on first request by LohnartPopupHandler and then reused, so the menu's contents are
    * fixed when it is first shown.
    */
   private GuiPopupMenu lohnartTablePopup = null;
   private GuiMenuItem menuItemOpen = null;
   private GuiMenuItem menuItemEdit = null;
   private GuiMenuItem menuItemNew = null;
   /**
    * A plain Swing check item, so its selected state, not a separate flag, decides whether the
    * history table is shown.
    */
   private JCheckBoxMenuItem menuItemShowHist = null;
   private GuiMenuItem menuItemMapPers = null;
   private GuiMenuItem menuItemMapTeam = null;
   private GuiMenuItem menuItemMapKst = null;
   private LohnartPopupHandler lohnartPopupHandler = null;

   private MesLohnArtTypComboBox cmbLATyp = null;
   private MesLohnArtArtComboBox cmbLA = null;
   private GuiTextField txtLABez = null;
   private GuiCheckBox chbActive = null;
   private GuiTextField txtPpsLA = null;
   private GuiTextField txtPpsKA = null;
   private GuiTextField txtFremdLA = null;
   private GuiTextField txtFremdKA = null;
   private GuiTextField txtRBLAKA = null;
   private GuiTextField txtSAPLAKA = null;
   private GuiCheckBox chbTeamleiter = null;
   private GuiCheckBox chbVerursacher = null;
   private GuiCheckBox chbLAFlags1 = null;
   private GuiCheckBox chbLAFlags2 = null;
   private GuiCheckBox chbLAFlags3 = null;
   private GuiCheckBox chbLAFlags4 = null;
   private GuiComboBox cmbSAPCOEmpf = null;
   private GuiComboBox cmbSAPCOSend = null;
   private GuiCheckBox chbUseSAPCO = null;
   /**
    * Label components for the multi-edit dialog; showMultipleEditDialog replaces them each time,
    * and updateMultipleLohnart matches edited components against them by reference.
    */
   private GuiLabelComponent lcLATyp, lcLA, lcLABez, lcActive;
   private GuiLabelComponent lcPPSLA, lcPPSKA, lcFremdLA, lcFremdKA;
   private GuiLabelComponent lcRBLAKA, lcSAPLAKA, lcTeamleiter;
   private GuiLabelComponent lcVerursacher, lcLAFlags1, lcLAFlags2;
   private GuiLabelComponent lcLAFlags3, lcLAFlags4, lcSAPCOEmpf;
   private GuiLabelComponent lcSAPCOSend, lcUseSAPCO;
   /**
    * Multi-edit dialog currently open; doAction reads its edited components and
    * updateMultipleLohnart disposes of it after a save.
    */
   private MesMultiEditDialog med;



   /**
    * The owner is stored before initialize runs because building the search panel passes it on.
    */
   public LohnartPanel(LohnartPflegePanel main) {
      this.mainDialog = main;
      initialize();
   }

   /**
    * Lays out the search panel above the table panel and creates the popup menu items.
    */
   private void initialize() {
      // Calling the getters here creates the search panel and the table panels, and the table
      // getter also registers the popup, mouse and selection listeners.
      this.setTopBottom(getLohnartSearchPanel(), getTablePanel());
      // The divider sits at the search panel's minimum height, so the table area gets all the
      // remaining space.
      this.setDividerLocation(getLohnartSearchPanel().getMinimumSize().height);
      initializeMenuItems();
   }

   /**
    * Must run before any popup is built or any table click arrives, because both use these fields
    * without null checks.
    */
   private void initializeMenuItems() {
      menuItemOpen = new GuiMenuItem(73507);
      menuItemEdit = new GuiMenuItem(56333);
      menuItemNew = new GuiMenuItem(72754);
      // The Gui items take the number and resolve their own text, but this Swing item needs its
      // text fetched from ResourcePool first.
      menuItemShowHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
      menuItemMapPers = new GuiMenuItem(74366);
      menuItemMapTeam = new GuiMenuItem(74367);
      menuItemMapKst = new GuiMenuItem(74368);
   }

   /**
    * Built once; the history table starts hidden with no visible divider, matching the unchecked
    * history menu item.
    */
   private GuiSplitPane getTablePanel() {
      if (tablePanel == null) {
         tablePanel = new GuiSplitPane();
         getLohnartHistTablePanel().setVisible(false);
         tablePanel.setDividerVisible(false);
         tablePanel.setTopBottom(getLohnartTablePanel(), getLohnartHistTablePanel());
         // A proportional location of 1.0 gives the whole height to the main table while the
         // history table is hidden.
         tablePanel.setDividerLocation(1.0);
         tablePanel.setName("tablePanel");
      }
      return tablePanel;
   }

   public LohnartSearchPanel getLohnartSearchPanel() {
      if (lohnartSearchPanel == null) {
         lohnartSearchPanel = new LohnartSearchPanel(mainDialog);
         lohnartSearchPanel.setName("lohnartSearchPanel");
      }
      return lohnartSearchPanel;
   }

   /**
    * Listeners are attached only when the panel is first created, so repeated calls do not
    * register them twice.
    */
   public LohnartTablePanel getLohnartTablePanel() {
      if (lohnartTablePanel == null) {
         lohnartTablePanel = new LohnartTablePanel();
         lohnartTablePanel.setName("lohnartTablePanel");
         lohnartPopupHandler = new LohnartPopupHandler();
         // The same listener class is added to both the rows and the header, so a click on the
         // header also refreshes which menu items are enabled.
         lohnartTablePanel.getLohnartTable().addMouseListener(new LohnartMouseListener());
         lohnartTablePanel.getLohnartTable().getTableHeader().addMouseListener(new LohnartMouseListener());
         lohnartTablePanel.getLohnartTable().setPopupHandler(lohnartPopupHandler);
         // Every finished selection change reloads the history rows for the record the owner
         // reports as selected.
         lohnartTablePanel.getLohnartTable().getSelectionModel().addListSelectionListener(new HistListener());
      }
      return lohnartTablePanel;
   }

   public LohnartHistTablePanel getLohnartHistTablePanel() {
      if (lohnartHistTablePanel == null) {
         lohnartHistTablePanel = new LohnartHistTablePanel();
         lohnartHistTablePanel.setName("lohnartHistTablePanel");
      }
      return lohnartHistTablePanel;
   }

   /**
    * menuItemNew is not included, so these toggles never turn it off.
    */
   private void disableEnableMenuItems(boolean enable) {
      menuItemOpen.setEnabled(enable);
      menuItemEdit.setEnabled(enable);
      menuItemShowHist.setEnabled(enable);
      menuItemMapPers.setEnabled(enable);
      menuItemMapTeam.setEnabled(enable);
      menuItemMapKst.setEnabled(enable);
   }

   /**
    * Builds a fresh list of labelled input fields for the bulk edit; the inputs come from the lazy
    * getters, so the same widgets, with whatever values they last held, are reused each time the
    * dialog opens.
    */
   public void showMultipleEditDialog() {
      List<GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();

      // New label components are created on every call, and the fields are overwritten so the
      // reference checks in updateMultipleLohnart match the dialog that is open now.
      lcLATyp = new GuiLabelComponent(70322, getCmbLATyp());
      lcLA = new GuiLabelComponent(70321, getCmbLA());
      lcLABez = new GuiLabelComponent(70338, getTxtLABez());
      lcActive = new GuiLabelComponent(56986, getChbActive());
      lcPPSLA = new GuiLabelComponent(57120, getTxtPpsLA());
      lcPPSKA = new GuiLabelComponent(57138, getTxtPpsKA());
      lcFremdLA = new GuiLabelComponent(74290, getTxtFremdLA());
      lcFremdKA = new GuiLabelComponent(74291, getTxtFremdKA());
      lcRBLAKA = new GuiLabelComponent(74292, getTxtRBLAKA());
      lcSAPLAKA = new GuiLabelComponent(74293, getTxtSAPLAKA());
      lcTeamleiter = new GuiLabelComponent(70329, getChbTeamleiter());
      lcVerursacher = new GuiLabelComponent(70325, getChbVerursacher());
      lcSAPCOEmpf = new GuiLabelComponent(74295, getCmbSAPCOEmpf());
      lcSAPCOSend = new GuiLabelComponent(74296, getCmbSAPCOSend());
      lcUseSAPCO = new GuiLabelComponent(70326, getChbUseSAPCO());
      lcLAFlags1 = new GuiLabelComponent(70335, getChbLAFlags1());
      lcLAFlags2 = new GuiLabelComponent(70330, getChbLAFlags2());
      lcLAFlags3 = new GuiLabelComponent(70331, getChbLAFlags3());
      lcLAFlags4 = new GuiLabelComponent(70333, getChbLAFlags4());

      compList.add(lcLATyp);
      compList.add(lcLA);
      compList.add(lcLABez);
      compList.add(lcActive);
      compList.add(lcPPSLA);
      compList.add(lcPPSKA);
      compList.add(lcFremdLA);
      compList.add(lcFremdKA);
      compList.add(lcRBLAKA);
      compList.add(lcSAPLAKA);
      compList.add(lcTeamleiter);
      compList.add(lcVerursacher);
      compList.add(lcSAPCOEmpf);
      compList.add(lcSAPCOSend);
      compList.add(lcUseSAPCO);
      compList.add(lcLAFlags1);
      compList.add(lcLAFlags2);
      compList.add(lcLAFlags3);
      compList.add(lcLAFlags4);

      // The panel is passed as the dialog's second argument; the save action then comes back
      // through doAction.
      med = new MesMultiEditDialog(compList, this);
      med.setVisible(true);
   }

   /**
    * Applies each edited field to every selected record, then passes the whole list to the owner
    * and reloads; a null or empty list leaves the dialog open and changes nothing.
    */
   public void updateMultipleLohnart(List<GuiLabelComponent> compList) {
      // Records are fetched by the selected row indices in sorted order, so the list follows table
      // order; for example, selecting rows 4 and 1 gives records 1 then 4.
      int[] selectedRows = this.getLohnartTablePanel().getLohnartTable().getSelectedRowsSorted();
      List<BdeLohnartDO> aBdeLohnartDOList = new ArrayList<BdeLohnartDO>();

      for (int rowIndex = 0; rowIndex < selectedRows.length; rowIndex++) {
         aBdeLohnartDOList.add(this.getLohnartTablePanel().getLohnartTableModel().getRecord(selectedRows[rowIndex]));
      }

      // Outer loop over edited fields, inner loop over records: with 3 fields and 5 records there
      // are 15 setter calls, each taking the value from the shared input widget.
      if ((compList != null) && (compList.size() > 0)) {
         //going through the modified fields
         for (GuiLabelComponent comp : compList) {
            //going through all the lohnart DOs
            for (BdeLohnartDO lohnartDO : aBdeLohnartDOList) {
               try {
                  // Matching is by reference against the label components created in
                  // showMultipleEditDialog; a component that matches none of them is skipped
                  // without notice.
                  if (lcLATyp == comp) {
                     lohnartDO.setLaKaTyp(this.getCmbLATyp().getSelectedValue().getCode());
                  } else if (lcLA == comp) {
                     lohnartDO.setLaKaArt(this.getCmbLA().getSelectedValue().getCodeWert());
                  } else if (lcLABez == comp) {
                     lohnartDO.setLaKaBez(this.getTxtLABez().getText());
                  } else if (lcActive == comp) {
                     lohnartDO.setActive(this.getChbActive().isSelected());
                  } else if (lcPPSLA == comp) {
                     lohnartDO.setPpsLa(this.getTxtPpsLA().getText());
                  } else if (lcPPSKA == comp) {
                     lohnartDO.setPpsKa(this.getTxtPpsKA().getText());
                  } else if (lcFremdLA == comp) {
                     lohnartDO.setFremdLa(this.getTxtFremdLA().getText());
                  } else if (lcFremdKA == comp) {
                     lohnartDO.setFremdKa(this.getTxtFremdKA().getText());
                  } else if (lcRBLAKA == comp) {
                     lohnartDO.setRbLaKa(this.getTxtRBLAKA().getText());
                  } else if (lcSAPLAKA == comp) {
                     lohnartDO.setSapLaKa(this.getTxtSAPLAKA().getText());
                  } else if (lcTeamleiter == comp) {
                     lohnartDO.setGemkoGen(this.getChbTeamleiter().isSelected());
                  } else if (lcVerursacher == comp) {
                     lohnartDO.setVerursGen(this.getChbVerursacher().isSelected());
                  } else if (lcSAPCOEmpf == comp) {
                     lohnartDO.setSapCoEmpfKst((CostCenterRelation)this.getCmbSAPCOEmpf().getSelectedValue());
                  } else if (lcSAPCOSend == comp) {
                     lohnartDO.setSapCoSendKst((CostCenterRelation)this.getCmbSAPCOSend().getSelectedValue());
                  } else if (lcUseSAPCO == comp) {
                     lohnartDO.setUseSapCo(this.getChbUseSAPCO().isSelected());
                  } else if (lcLAFlags1 == comp) {
                     lohnartDO.setBuchstammkst(this.getChbLAFlags1().isSelected());
                  } else if (lcLAFlags2 == comp) {
                     lohnartDO.setStammkstflag(this.getChbLAFlags2().isSelected());
                  } else if (lcLAFlags3 == comp) {
                     lohnartDO.setPraeRel(this.getChbLAFlags3().isSelected());
                  } else if (lcLAFlags4 == comp) {
                     lohnartDO.setMasterFlag(this.getChbLAFlags4().isSelected());
                  }
               } catch (Throwable th) {
                  // Any failure is reported through the exception handler, and the method returns
                  // before the dialog is disposed or anything reaches the owner, so setters
                  // already applied to earlier records are not undone here.
                  MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                  return;
               }
            }
         }

         // The dialog is closed only after every field has been applied without an error.
         med.dispose();

         // The owner receives every selected record, including the ones this save did not change.
         this.mainDialog.updateMultipleLohnart(aBdeLohnartDOList);
         this.mainDialog.reloadData();
      }
   }

   @Override
   public void doAction(GuiAction action) {
      // Only the multi-edit save action is handled here; every action, including this one, is then
      // passed to the superclass.
      if (action.getActionId().equals(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID)) {
         updateMultipleLohnart(med.getEditedComponents());
      }

      super.doAction(action);
   }

   /**
    * Supplies the table's popup menu and acts on its items, telling them apart by their action
    * command strings.
    */
   class LohnartPopupHandler implements EWPopupHandler {

      /**
       * Listeners and commands are attached only inside the null check, so each item fires once
       * per click rather than once for every time the menu is shown.
       */
      public JPopupMenu getPopupMenu() {
         if (lohnartTablePopup == null) {
            lohnartTablePopup = new GuiPopupMenu();

            menuItemOpen.addActionListener(this);
            menuItemOpen.setActionCommand("open");

            menuItemEdit.addActionListener(this);
            menuItemEdit.setActionCommand("edit");

            menuItemNew.addActionListener(this);
            menuItemNew.setActionCommand("new");

            menuItemShowHist.addActionListener(this);
            menuItemShowHist.setActionCommand("showHist");

            menuItemMapPers.addActionListener(this);
            menuItemMapPers.setActionCommand("mapPers");

            menuItemMapTeam.addActionListener(this);
            menuItemMapTeam.setActionCommand("mapTeam");

            menuItemMapKst.addActionListener(this);
            menuItemMapKst.setActionCommand("mapKst");
            
            // Without the edit permission, New and Edit are left out, so only Open and the history
            // toggle remain in the menu.
            if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT)) {
            	lohnartTablePopup.add(menuItemNew);
               lohnartTablePopup.add(menuItemEdit);
            }
            lohnartTablePopup.add(menuItemOpen);
            lohnartTablePopup.add(menuItemShowHist);
            // The permission is checked only when the menu is first built, so a later change of
            // permission is not reflected.
            if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT)) {
            	lohnartTablePopup.addSeparator();
               lohnartTablePopup.add(menuItemMapPers);
               lohnartTablePopup.add(menuItemMapTeam);
               lohnartTablePopup.add(menuItemMapKst);
            }
         }
         return lohnartTablePopup;
      }

      /**
       * The commands are tested by separate if statements, but each item has its own command, so
       * only one branch runs for a click.
       */
      public void actionPerformed(ActionEvent e) {

         // The check item's state has already changed by the time this runs, so selected means the
         // user just switched history on.
         if (e.getActionCommand().equals("showHist")) {
            if (menuItemShowHist.isSelected()) {
               showHist();
            } else {
               hideHist();
            }
         }

         if (e.getActionCommand().equals("open")) {
            // Opens the owner's selected record read-only; reloadData is called as soon as
            // setVisible returns.
            CreateEditLohnartDialog celd = new CreateEditLohnartDialog(mainDialog.getSelectedLohnart(),
                  CreateEditLohnartDialog.ViewMode.MODE_VIEW);
            celd.setVisible(true);

            mainDialog.reloadData();
         }

         if (e.getActionCommand().equals("edit")) {
            // With two or more rows selected, Edit goes to the bulk-edit dialog instead of the
            // single-record dialog.
            if (getLohnartTablePanel().getLohnartTable().getSelectedRowCount() > 1) {
               showMultipleEditDialog();
            } else {
               CreateEditLohnartDialog celd = new CreateEditLohnartDialog(mainDialog.getSelectedLohnart(),
                     CreateEditLohnartDialog.ViewMode.MODE_EDIT);
               celd.setVisible(true);

               mainDialog.reloadData();
            }
         }

         if (e.getActionCommand().equals("new")) {
            // The new-record dialog is also given the currently selected record, which may serve
            // as its starting point.
            CreateEditLohnartDialog celd = new CreateEditLohnartDialog(mainDialog.getSelectedLohnart(),
                  CreateEditLohnartDialog.ViewMode.MODE_NEW);
            celd.setVisible(true);

            mainDialog.reloadData();
         }

         // The mapping dialogs get only the owner and are not followed by a reload.
         if (e.getActionCommand().equals("mapPers")) {
            LohnartMapPersDialog lmpd = new LohnartMapPersDialog(mainDialog);
            lmpd.setVisible(true);
         }

         if (e.getActionCommand().equals("mapTeam")) {
            LohnartMapTeamDialog lmtd = new LohnartMapTeamDialog(mainDialog);
            lmtd.setVisible(true);
         }

         if (e.getActionCommand().equals("mapKst")) {
            LohnartMapKstDialog lmkd = new LohnartMapKstDialog(mainDialog);
            lmkd.setVisible(true);
         }
      }
   }

   /**
    * The divider is shown and placed at 0.7, giving the main table 70 percent of the height and
    * the history table the rest.
    */
   private void showHist() {
      LogHandler.debug("WageGroupsPanel.showHist()");

      getLohnartHistTablePanel().setVisible(true);
      tablePanel.setDividerVisible(true);
      tablePanel.setDividerLocation(0.7);
   }

   /**
    * Undoes showHist: the divider is moved back to 1.0 and hidden before the history panel is
    * hidden.
    */
   private void hideHist() {
      LogHandler.debug("WageGroupsPanel.hideHist()");

      tablePanel.setDividerLocation(1.0);
      tablePanel.setDividerVisible(false);
      getLohnartHistTablePanel().setVisible(false);
   }

   /**
    * Only clicks matter here; the empty press and release handlers do nothing.
    */
   class LohnartMouseListener extends MouseAdapter {

      public void mousePressed(MouseEvent e) {
      }

      public void mouseReleased(MouseEvent e) {
      }

      /**
       * Sets the popup items from the selection count at the time of the click, which is the state
       * the user sees when the menu opens.
       */
      public void mouseClicked(MouseEvent e) {

         // Exactly one row enables every item that this code toggles.
         if (getLohnartTablePanel().getLohnartTable().getSelectedRowCount() == 1) {
            disableEnableMenuItems(true);
         } else if (getLohnartTablePanel().getLohnartTable().getSelectedRowCount() == 0) {
            disableEnableMenuItems(false);
         } else if (getLohnartTablePanel().getLohnartTable().getSelectedRowCount() > 1) {
            disableEnableMenuItems(false);
            menuItemNew.setEnabled(true);
            menuItemEdit.setEnabled(true);
         }else{
            disableEnableMenuItems(false);
         }
      }
   }

   /**
    * Loads history rows through the owner whenever the table selection settles.
    */
   public class HistListener implements ListSelectionListener {

      public void valueChanged(ListSelectionEvent e) {
         // Intermediate events during a drag are skipped, so the history is fetched once per
         // finished selection instead of once for each row passed over.
         if (e.getValueIsAdjusting()) {
            return;
         }
         BdeLohnartDO lohnartDO = mainDialog.getSelectedLohnart();
         // With no selected record the history table keeps the rows it already shows.
         if (lohnartDO != null) {
            List<BdeLohnartValidityDO> lohnartHistDOList = mainDialog.getLohnartHistData(lohnartDO.getLaId());
            mainDialog.setLohnartHistTableData(lohnartHistDOList);
         }
      }
   }

   /**
    * Each input getter creates its widget once and returns the same instance afterwards, so values
    * entered in one bulk edit are still there the next time the dialog opens.
    */
   public GuiCheckBox getChbActive() {
      if (chbActive == null) {
         chbActive = new GuiCheckBox(0);
         chbActive.setName("chbActive");
      }
      return chbActive;
   }

   public GuiCheckBox getChbLAFlags1() {
      if (chbLAFlags1 == null) {
         chbLAFlags1 = new GuiCheckBox(0);
         chbLAFlags1.setName("chbLAFlags1");
      }
      return chbLAFlags1;
   }

   public GuiCheckBox getChbLAFlags2() {
      if (chbLAFlags2 == null) {
         chbLAFlags2 = new GuiCheckBox(0);
         chbLAFlags2.setName("chbLAFlags2");
      }
      return chbLAFlags2;
   }

   public GuiCheckBox getChbLAFlags3() {
      if (chbLAFlags3 == null) {
         chbLAFlags3 = new GuiCheckBox(0);
         chbLAFlags3.setName("chbLAFlags3");
      }
      return chbLAFlags3;
   }

   public GuiCheckBox getChbLAFlags4() {
      if (chbLAFlags4 == null) {
         chbLAFlags4 = new GuiCheckBox(0);
         chbLAFlags4.setName("chbLAFlags4");
      }
      return chbLAFlags4;
   }

   public GuiCheckBox getChbTeamleiter() {
      if (chbTeamleiter == null) {
         chbTeamleiter = new GuiCheckBox(0);
         chbTeamleiter.setName("chbTeamleiter");
      }
      return chbTeamleiter;
   }

   public GuiCheckBox getChbUseSAPCO() {
      if (chbUseSAPCO == null) {
         chbUseSAPCO = new GuiCheckBox(0);
         chbUseSAPCO.setName("chbUseSAPCO");
      }
      return chbUseSAPCO;
   }

   public GuiCheckBox getChbVerursacher() {
      if (chbVerursacher == null) {
         chbVerursacher = new GuiCheckBox(0);
         chbVerursacher.setName("chbVerursacher");
      }
      return chbVerursacher;
   }

   /**
    * Marked mandatory; updateMultipleLohnart stores the selected value's code word from this
    * combo.
    */
   public MesLohnArtArtComboBox getCmbLA() {
      if (cmbLA == null) {
         cmbLA = new MesLohnArtArtComboBox();
         cmbLA.setMandatory(true);
      }
      return cmbLA;
   }

   public MesLohnArtTypComboBox getCmbLATyp() {
      if (cmbLATyp == null) {
         cmbLATyp = new MesLohnArtTypComboBox();
         cmbLATyp.setMandatory(true);
      }
      return cmbLATyp;
   }

   /**
    * Each SAP CO combo gets its own model, so the two selections are independent;
    * updateMultipleLohnart casts the selected value back to CostCenterRelation.
    */
   public GuiComboBox getCmbSAPCOEmpf() {
      if (cmbSAPCOEmpf == null) {
         cmbSAPCOEmpf = new GuiComboBox();
         cmbSAPCOEmpf.setName("cmbSAPCOEmpf");
         final MultiValueModel<CostCenterRelation> stateModel = new MultiValueModel<CostCenterRelation>();
         // Every enum constant is added in declaration order, so the list always matches
         // CostCenterRelation.values().
         for (CostCenterRelation relation : CostCenterRelation.values()) {
            stateModel.addValue(relation);
         }
         cmbSAPCOEmpf.setModel(stateModel);
      }
      return cmbSAPCOEmpf;
   }

   public GuiComboBox getCmbSAPCOSend() {
      if (cmbSAPCOSend == null) {
         cmbSAPCOSend = new GuiComboBox();
         cmbSAPCOSend.setName("cmbSAPCOSend");
         final MultiValueModel<CostCenterRelation> stateModel = new MultiValueModel<CostCenterRelation>();
         for (CostCenterRelation relation : CostCenterRelation.values()) {
            stateModel.addValue(relation);
         }
         cmbSAPCOSend.setModel(stateModel);
      }
      return cmbSAPCOSend;
   }

   /**
    * Limited to 10 characters, as are the other Fremd and PPS fields.
    */
   public GuiTextField getTxtFremdKA() {
      if (txtFremdKA == null) {
         txtFremdKA = new GuiTextField();
         txtFremdKA.setName("txtFremdKA");
         txtFremdKA.setMaxLength(10);
      }
      return txtFremdKA;
   }

   public GuiTextField getTxtFremdLA() {
      if (txtFremdLA == null) {
         txtFremdLA = new GuiTextField();
         txtFremdLA.setName("txtFremdLA");
         txtFremdLA.setMaxLength(10);
      }
      return txtFremdLA;
   }

   /**
    * The description field allows up to 80 characters.
    */
   public GuiTextField getTxtLABez() {
      if (txtLABez == null) {
         txtLABez = new GuiTextField();
         txtLABez.setName("txtLABez");
         txtLABez.setMaxLength(80);
      }
      return txtLABez;
   }

   public GuiTextField getTxtPpsKA() {
      if (txtPpsKA == null) {
         txtPpsKA = new GuiTextField();
         txtPpsKA.setName("txtPpsKA");
         txtPpsKA.setMaxLength(10);
      }
      return txtPpsKA;
   }

   public GuiTextField getTxtPpsLA() {
      if (txtPpsLA == null) {
         txtPpsLA = new GuiTextField();
         txtPpsLA.setName("txtPpsLA");
         txtPpsLA.setMaxLength(10);
      }
      return txtPpsLA;
   }

   /**
    * The RB and SAP fields allow up to 20 characters.
    */
   public GuiTextField getTxtRBLAKA() {
      if (txtRBLAKA == null) {
         txtRBLAKA = new GuiTextField();
         txtRBLAKA.setName("txtRBLAKA");
         txtRBLAKA.setMaxLength(20);
      }
      return txtRBLAKA;
   }

   public GuiTextField getTxtSAPLAKA() {
      if (txtSAPLAKA == null) {
         txtSAPLAKA = new GuiTextField();
         txtSAPLAKA.setName("txtSAPLAKA");
         txtSAPLAKA.setMaxLength(20);
      }
      return txtSAPLAKA;
   }
}
