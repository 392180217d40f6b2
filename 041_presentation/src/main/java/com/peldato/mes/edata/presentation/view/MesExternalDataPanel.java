/*
 * Builds a start panel with two tabs that share one ExternalDataModel: a list tab and a type tab.
 * The panel keeps the model's "typesForPlant" map in step with the selected plant. Setting
 * "plantId", at start-up or on a site change, or setting "typesChanged" calls typesChanged, which
 * reloads the types from the controller. Any failure is passed back through the model and handled
 * by modelException. Switching tabs reactivates the toolbar for the tab now shown, and main opens
 * a standalone dialog holding this panel and a config panel.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.admin.config.presentation.ConfigServicePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.edata.domain.ExternalDataTypeSearchObject;
import com.peldato.mes.edata.presentation.controller.ExternalDataController;
import com.peldato.mes.edata.presentation.model.ExternalDataModel;
import com.peldato.mes.edata.presentation.model.ExternalDataTypeMap;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesMainDialog;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.util.constants.UserPermission;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MesExternalDataPanel extends MesStartPanel {

   ExternalDataController controller;
   ExternalDataModel model;
   GuiTabbedPane tabs;

   public MesExternalDataPanel() {
      super(71744, 85689,
            new int[] { 71813, 56259, 85688 });
   }

   @Override
   public boolean mesHasPermission() {
      // Either permission alone is enough to show the panel; edit does not also need view.
      return hasPermission(UserPermission.BDE_EXTERNALDATA_VIEW) || hasPermission(UserPermission.BDE_EXTERNALDATA_EDIT);
   }

   @Override
   protected void mesInitialize() {
      controller = ExternalDataController.instance();
      model = new ExternalDataModel();
      // This panel is registered before plantId is set, so the first plantId value can reach the
      // annotated listeners below.
      model.registerPropertyListener(this);
      model.setProperty("plantId", MesContext.instance().getWerkId());

      tabs = new GuiTabbedPane();
      tabs.addTab(85844, new ExternalDataListPanel(model));
      tabs.addTab(85845, new ExternalDataTypePanel(model));
      tabs.addChangeListener(new ChangeListener() {

         @Override
         public void stateChanged(ChangeEvent e) {
            // Every tab switch runs the full activation again, so the toolbar follows the tab now
            // shown.
            mesActivate();
         }
      });
      add(tabs);
   }

   @Override
   public void mesActivate() {
      // The toolbar is given both this panel and the tab panel currently shown.
      getToolBar().activatePanels(new Object[] { this, tabs.getSelectedComponent() });
      // The indexes follow the addTab order, 0 for the list and 1 for the types, and the casts
      // depend on that order.
      switch (tabs.getSelectedIndex()) {
         case 0:
            ((ExternalDataListPanel) tabs.getSelectedComponent()).validateToolBar();
            break;
         case 1:
            ((ExternalDataTypePanel) tabs.getSelectedComponent()).validateToolBar();
            break;
      }
   }

   @Override
   protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
      model.setProperty("plantId", newSelectedSite.getWerkId());
   }

   @PropertyModel.Listener({ "plantId", "typesChanged" })
   void typesChanged() {
      try {
         // An existing map in the model is cleared and refilled in place; a new map is made only
         // when none is stored yet.
         ExternalDataTypeMap externalDataTypeMap = (ExternalDataTypeMap) model.getProperty("typesForPlant",
               new ExternalDataTypeMap());
         externalDataTypeMap.clear();
         ExternalDataTypeSearchObject searchObject = new ExternalDataTypeSearchObject(
               (Long) model.getProperty("plantId", -1L));
         for (GloExternalDataTypeDO externalDataType : controller.selectTypes(searchObject)) {
            externalDataTypeMap.put(externalDataType.getId(), externalDataType);
         }
         // The refilled map is written back into the model that the tabs share.
         model.setProperty("typesForPlant", externalDataTypeMap);
      } catch (Exception any) {
         // Errors are not rethrown; they go to the model under the name "typesChanged".
         model.throwException("typesChanged", any);
      }
   }

   @PropertyModel.Listener("exception")
   void modelException(Exception ex) {
      // Every exception from the model is reported as coming from the server.
      MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
   }

   public static void main(String... args) throws Exception {
      // Main is built on the calling thread, and only setVisible runs on the new thread.
      new Thread(new Main(args)).start();
   }

   static class Main extends MesMainDialog implements Runnable {
      Main(String... args) throws Exception {
         super(args);
         addPanel(new MesExternalDataPanel());
         addPanel(new ConfigServicePanel());
      }

      @Override
      public void run() {
         setVisible(true);
      }
   }
}
