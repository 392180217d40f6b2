/*
 * A split pane with the search panel on top and the configuration table below.
 * loadConfigurationData reads the filters from the search panel, fetches matching configurations
 * through the controller, refreshes the table and re-asks AQDEFService whether the mountpoint is
 * configured. Row selection drives valueChanged, which enables the popup menu items;
 * actionPerformed dispatches their commands to view, edit and new dialogs, the manual export
 * dialog, activation, deactivation and deletion. Every write goes through the controller and is
 * followed by a reload. The cached mountpointOk flag is shared between loading and the menu logic
 * and gates export.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.GloAqdefConfigurationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.aqdef.presentation.model.AQDEFConfigurationTableModel;
import com.peldato.mes.qm.domain.AQDEFService;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourceString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AQDEFConfigurationPanel extends GuiSplitPane implements ListSelectionListener, ActionListener
{
   private static final long serialVersionUID = -6193362054248707053L;

   private GuiMenuItem menuItemOpen;
   private GuiMenuItem menuItemEdit;
   private GuiMenuItem menuItemNew;
   private GuiMenuItem menuItemExport;
   private GuiMenuItem menuItemActivate;
   private GuiMenuItem menuItemDeactivate;
   private GuiMenuItem menuItemDelete;
   /**
    * Cached answer of the mountpoint check. It stays false until the service answers, and a failed
    * check leaves the previous value in place.
    */
   private boolean mountpointOk = false;

   private AQDEFConfigurationSearchPanel searchPanel;

   private MesQmAQDEFPanel controller;

   private GuiGridBagPanel configurationTablePanel;

   /** Tabelle mit den AQDEF-Konfigurationen */
   private MesTable configurationTable;

   /** Tabellenmodell für {@link #configurationTable} */
   private AQDEFConfigurationTableModel configurationTableModel;

   /**
    * init runs first so the table and menus exist before the service is queried. A failure is
    * reported as a server exception and leaves mountpointOk false.
    */
   public AQDEFConfigurationPanel(MesQmAQDEFPanel aController)
   {
      controller = aController;

      init();
      try
      {
         mountpointOk = ServiceLocator.getService(AQDEFService.class).isAQDEFMountpointConfigured(
               MesContext.instance().getSessionContext());
      }
      catch (Throwable th)
      {

         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
   }

   /**
    * Hands the command, the title from resource 94306 and an empty text vector to the table's own
    * export.
    */
   public void exportToHtml(String command)
   {
      String title = resPool.getString(94306);
      Vector<String> text = new Vector<String>();
      configurationTable.exportToApplication(command, title, text);
   }

   private void init()
   {
      // The model is created before the table, and this panel listens for selection changes so
      // that valueChanged can update the menu items.
      configurationTablePanel = new GuiGridBagPanel(1);
      configurationTableModel = new AQDEFConfigurationTableModel();
      configurationTable = new MesTable(configurationTableModel);
      configurationTable.getSelectionModel().addListSelectionListener(this);
      configurationTablePanel.add(configurationTable, configurationTablePanel.weight(1.0, 1.0));

      // The search panel receives this panel, and the divider is placed at the search panel's
      // minimum height so the table gets the remaining space.
      searchPanel = new AQDEFConfigurationSearchPanel(this);
      setTopBottom(searchPanel, configurationTablePanel);
      this.setDividerLocation(searchPanel.getMinimumSize().height);
      initMenuItems();
   }

   private void initMenuItems()
   {

      // The null checks create each item only once. Its action command string is what
      // actionPerformed compares against.
      if (menuItemOpen == null)
      {
         menuItemOpen = new GuiMenuItem(73507);
         menuItemOpen.addActionListener(this);
         menuItemOpen.setActionCommand("open");
      }
      if (menuItemEdit == null)
      {
         menuItemEdit = new GuiMenuItem(56333);
         menuItemEdit.addActionListener(this);
         menuItemEdit.setActionCommand("edit");
      }
      if (menuItemNew == null)
      {
         menuItemNew = new GuiMenuItem(72754);
         menuItemNew.addActionListener(this);
         menuItemNew.setActionCommand("new");
      }
      if (menuItemExport == null)
      {
         menuItemExport = new GuiMenuItem(94279);
         menuItemExport.addActionListener(this);
         menuItemExport.setActionCommand("export");
      }
      if (menuItemActivate == null)
      {
         menuItemActivate = new GuiMenuItem(72755);
         menuItemActivate.addActionListener(this);
         menuItemActivate.setActionCommand("activate");
      }
      if (menuItemDeactivate == null)
      {
         menuItemDeactivate = new GuiMenuItem(72756);
         menuItemDeactivate.addActionListener(this);
         menuItemDeactivate.setActionCommand("deactivate");
      }

      if (menuItemDelete == null)
      {
         menuItemDelete = new GuiMenuItem(98865);
         menuItemDelete.addActionListener(this);
         menuItemDelete.setActionCommand("delete");
      }

      // The items are appended to the table's existing popup menu, after separators.
      GuiPopupMenu popTable = configurationTable.getPopupMenu();
      popTable.addSeparator();
      popTable.add(menuItemExport);
      popTable.addSeparator();
      popTable.add(menuItemActivate);
      popTable.add(menuItemDeactivate);
      popTable.addSeparator();
      popTable.add(menuItemNew);
      popTable.add(menuItemEdit);
      popTable.add(menuItemOpen);
      popTable.add(menuItemDelete);

      // Everything except New stays disabled until valueChanged sees a selected row.
      menuItemExport.setEnabled(false);
      menuItemEdit.setEnabled(false);
      menuItemOpen.setEnabled(false);
      menuItemActivate.setEnabled(false);
      menuItemDeactivate.setEnabled(false);
      menuItemDelete.setEnabled(false);

   }

   public GloAqdefConfigurationDO getSelectAqdefConfigurationDO()
   {
      // A selected row index of -1 means nothing is selected, and then null is returned.
      int selRow = configurationTable.getSelectedRowSorted();
      if (selRow > -1)
      {
         GloAqdefConfigurationDO object = (GloAqdefConfigurationDO) configurationTable.getSelectedValue();
         if (object != null)
         {
            return object;
         }
      }
      return null;
   }

   @Override
   public void valueChanged(ListSelectionEvent e)
   {
      GloAqdefConfigurationDO aqdefDO = getSelectAqdefConfigurationDO();
      if (aqdefDO != null)
      {
         // Export needs an active configuration and a configured mountpoint. Activate and
         // deactivate are mutually exclusive by state, so an inactive row enables Activate and
         // leaves Deactivate and Export disabled.
         menuItemExport.setEnabled(aqdefDO.isActive() && mountpointOk);
         menuItemActivate.setEnabled(!aqdefDO.isActive());
         menuItemDeactivate.setEnabled(aqdefDO.isActive());
         menuItemEdit.setEnabled(true);
         menuItemOpen.setEnabled(true);
         menuItemDelete.setEnabled(true);
      } 
      else
      {
         menuItemExport.setEnabled(false);
         menuItemEdit.setEnabled(false);
         menuItemOpen.setEnabled(false);
         menuItemActivate.setEnabled(false);
         menuItemDeactivate.setEnabled(false);
         menuItemDelete.setEnabled(false);
      }
   }

   void loadConfigurationData()
   {
      // The state filter is read from the combo box as a Boolean and passed to the controller as
      // it is, together with the name text.
      String aNameFilter = searchPanel.getTxtName().getText();
      Boolean state = (Boolean) searchPanel.getCmbState().getSelectedValue();
      List<GloAqdefConfigurationDO> res = controller.getAQDEFConfiguration(aNameFilter, state);
      // After the model is replaced, fireTableDataChanged repaints the table and the column widths
      // are recomputed for the new content.
      configurationTableModel.setValues(res);
      configurationTableModel.fireTableDataChanged();
      configurationTable.doOptimaleSpaltenBreite();
      try
      {
         // Re-checked on every reload so that export enablement follows the server configuration.
         // The new value only takes effect at the next selection change.
         mountpointOk = ServiceLocator.getService(AQDEFService.class).isAQDEFMountpointConfigured(
               MesContext.instance().getSessionContext());
      }
      catch (Throwable th)
      {

         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
   }

   public void exportAQDEFConfiguration(GloAqdefConfigurationDO aqdefConfig, Date dateFrom, Date dateTo, boolean useReplica)
   {

      // Passes all arguments unchanged to the controller, including the replica flag.
      controller.exportAQDEFConfiguration(aqdefConfig, dateFrom, dateTo, useReplica);

   }

   @Override
   public void actionPerformed(ActionEvent e)
   {
      // These strings must match the commands set in initMenuItems.
      if (e.getActionCommand().equals("open"))
      {
         GloAqdefConfigurationDO selectedConfiguration = getSelectAqdefConfigurationDO();
         if (selectedConfiguration != null)
         {
            CreateEditAQDEFConfigurationDialog dialog = new 
                  CreateEditAQDEFConfigurationDialog(controller, 
                        CreateEditAQDEFConfigurationDialog.VIEW_MODE.VIEW, selectedConfiguration);
            dialog.setVisible(true);
         }
      }
      else if (e.getActionCommand().equals("edit"))
      {
         GloAqdefConfigurationDO selectedConfiguration = getSelectAqdefConfigurationDO();
         if (selectedConfiguration != null)
         {
            CreateEditAQDEFConfigurationDialog dialog = new 
                  CreateEditAQDEFConfigurationDialog(controller, 
                        CreateEditAQDEFConfigurationDialog.VIEW_MODE.EDIT, selectedConfiguration);
            dialog.setVisible(true);
         }
      } 
      else if (e.getActionCommand().equals("new"))
      {
         CreateEditAQDEFConfigurationDialog dialog = new
               CreateEditAQDEFConfigurationDialog(controller,
                     CreateEditAQDEFConfigurationDialog.VIEW_MODE.NEW, null);
         dialog.setVisible(true);
      }
      else if (e.getActionCommand().equals("export"))
      {
         GloAqdefConfigurationDO selectedConfiguration = getSelectAqdefConfigurationDO();
         if (selectedConfiguration != null)
         {
            // The export dialog receives this panel along with the selected configuration.
            AQDEFManualExportDialog dialog = new AQDEFManualExportDialog(this, selectedConfiguration);
            dialog.setVisible(true);
         }
      }
      else if (e.getActionCommand().equals("activate"))
      {
         activateAQDEFConfiguration();
      }
      else if (e.getActionCommand().equals("deactivate"))
      {
         GloAqdefConfigurationDO selectedConfiguration = getSelectAqdefConfigurationDO();
         if (selectedConfiguration != null)
         {
            // Deactivation changes the entity in place and saves it without asking, and then
            // reloads the table.
            selectedConfiguration.setActive(false);
            controller.saveAQDEFConfiguration(selectedConfiguration);
            loadConfigurationData();
         }
      }
      else if (e.getActionCommand().equals("delete"))
      {
         GloAqdefConfigurationDO selectedConfiguration = getSelectAqdefConfigurationDO();
         if (selectedConfiguration != null)
         {
            // Only an answer of YES deletes the configuration and reloads the table. Any other
            // answer leaves everything unchanged.
            GuiAction ack = GuiOptionPane.showConfirmDialog(this, 0, 103921);
            if (ack.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID}))
            {      
               controller.deleteAQDEFConfiguration(selectedConfiguration);
               loadConfigurationData();
            }            
         }
      }      
   }
   
   private void activateAQDEFConfiguration()
   {
      // A configuration that was never exported and whose initial export date lies before the
      // minimum needs confirmation. For example, at 14:00 on the 10th the minimum is 00:00 on the
      // 4th, so an initial date on the 1st triggers the question. On YES the configuration is
      // activated and its initial date is moved to the 4th at 00:00. Otherwise it is activated
      // directly. initExportDate must be non-null because before is called on it.
      GloAqdefConfigurationDO selectedConfiguration = getSelectAqdefConfigurationDO();
      if (selectedConfiguration != null)
      {
         Date initExportDate = selectedConfiguration.getInitialExportDate();
         Date lastExportDate = selectedConfiguration.getLastExportDate();
         
         Date minInitExportDate = getMinInitExportDate();
         if(initExportDate.before(minInitExportDate) && lastExportDate == null)
         {
            String activateConfirmText = getActivateConfirmText(initExportDate, minInitExportDate);
            
            JFrame frame = MesContext.instance().getFrame();
            GuiAction action = GuiOptionPane.showConfirmDialog(
                  frame,
                  113748,
                  new ResourceString(activateConfirmText));
            // Only YES activates and moves the date. Any other answer leaves the configuration
            // inactive.
            if(action.getActionId().equals(GuiButton.YES_ACTION_ID))
            {
               selectedConfiguration.setActive(true);
               selectedConfiguration.setInitialExportDate(minInitExportDate);
            }            
         }
         else
         {
            selectedConfiguration.setActive(true);
         }
         
         // When the user declines, nothing is saved. The reload runs in both cases and replaces
         // the in-memory entity.
         if(selectedConfiguration.isActive())
         {
            controller.saveAQDEFConfiguration(selectedConfiguration);
         }
         loadConfigurationData();
      }
   }
   
   private String getActivateConfirmText(Date initExportDate, Date minInitExportDate)
   {
      // Both dates use the global date format. The first line fills message 73094 with the initial
      // date, "<" and the minimum date, and three further lines from resources follow.
      SimpleDateFormat dateTimeFormat = DateStringFormatter.globalDateFormat;
      String formatInitExportDate = dateTimeFormat.format(initExportDate);
      String formatMinInitExportDate = dateTimeFormat.format(minInitExportDate);
      
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder
            .append(resPool.getString(94287))
            .append(": ")
            .append(resPool.getMessage(73094, 
                  new Object[]{formatInitExportDate, "<", formatMinInitExportDate}))
            .append("\n")
            .append(resPool.getString(94298))
            .append("\n")
            .append(resPool.getMessage(113745, new Object[]{formatMinInitExportDate}))
            .append("\n")
            .append(resPool.getString(113746));
      
      return stringBuilder.toString();
   }

   /** Start of the day six days before today */
   private Date getMinInitExportDate()
   {
      Calendar cal = Calendar.getInstance();
      cal.setTime(new Date());
      // The calendar uses the default time zone and locale. At 14:35 on the 10th, subtracting six
      // days gives 14:35 on the 4th, and zeroing the time fields then gives 00:00:00.000 on the
      // 4th.
      cal.add(Calendar.DATE, -6);                                     
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      return cal.getTime();
   }
}
