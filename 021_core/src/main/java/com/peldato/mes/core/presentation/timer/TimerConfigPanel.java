/*
 * Shows timer identities and their named configurations in a tree on the left. On the right, task
 * panes edit the selected configuration and show its identity's status and history. All data go
 * through one TimerConfigurations instance: the tree is rebuilt from it on refresh, New, Delete
 * and edits write back into it per identity, and Save persists it. Editor changes are copied into
 * the selected node by mergeChanges only when the selection changes or Save is pressed. Toolbar
 * buttons are re-enabled from the selection and the changed flag after every selection change,
 * activation and save.
 */
package com.peldato.mes.core.presentation.timer;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.timer.domain.TimerConfigObject;
import com.peldato.timer.domain.TimerConfigurations;
import com.peldato.timer.domain.TimerService;
import com.peldato.timer.domain.entity.BdeTimerStatusDO;
import com.peldato.timer.domain.entity.BdeTimerStatusHistDO;
import com.peldato.timer.presentation.TimerConfigEditor;
import com.peldato.timer.presentation.TimerConfigNode;
import com.peldato.timer.presentation.TimerConfigTask;
import com.peldato.timer.presentation.TimerHistoryTask;
import com.peldato.timer.presentation.TimerIdentityNode;
import com.peldato.timer.presentation.TimerStatusTask;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Acts as the tree's change listener through doAction; each toolbar method is marked with
 * MesToolBarListener for its toolbar action.
 */
public class TimerConfigPanel extends GuiSplitPane
{

   private static final long serialVersionUID = 1339616990651077570L;

   /**
    * Holds each identity's map from configuration name to TimerConfigObject; the tree is rebuilt
    * from it, and Save writes it through saveIdentities.
    */
   TimerConfigurations timerConfig = new TimerConfigurations(new ConfigFrameworkClient());

   /**
    * Filter, on by default, that leaves identities without an enabled configuration out of the
    * tree; toggling it reloads the tree through toolbarRefresh.
    */
   GuiCheckBox showActiveTimers = new GuiCheckBox(83634);

   GuiTree timerTree;

   JXTaskPaneContainer tasks;

   TimerConfigTask configTask;

   TimerConfigEditor configEditor;

   GuiTextField configNameField;

   /**
    * Set by any change event of the name field, reset after a configuration is loaded into the
    * editor, and read by mergeChanges.
    */
   boolean configNameChanged;

   TimerStatusTask statusTask;

   TimerHistoryTask historyTask;

   /**
    * Current tree selection; doAction replaces it only after mergeChanges has used the previous
    * value.
    */
   GuiTreeNode selectedNode;

   /**
    * Set to true by New, Delete or Edit and cleared by refresh and save; while true,
    * revalidateToolbar enables Save and disables Edit.
    */
   boolean timerConfigHasChanged;

   public TimerConfigPanel() throws ItacConfigException
   {
      this.showActiveTimers.setSelected(true);
      this.showActiveTimers.createAddAction(GuiCheckBox.SELECT_ACTION, new GuiActionListener()
      {
         @Override
         public void doAction(GuiAction action)
         {
            toolbarRefresh();
         }
      });

      this.timerTree = new GuiTree();
      this.timerTree.addGuiTreeRenderer(TimerIdentityNode.class, new TimerIdentityNode.Renderer());
      this.timerTree.addGuiTreeRenderer(TimerConfigNode.class, new TimerConfigNode.Renderer());
      this.timerTree.createAddAction(GuiTree.CHANGE_ACTION, this);

      GuiBorderPanel leftPanel = new GuiBorderPanel();
      leftPanel.add(this.showActiveTimers, "North");
      leftPanel.add(new JScrollPane(this.timerTree));

      this.setLeftComponent(leftPanel);

      this.tasks = new JXTaskPaneContainer();
      this.tasks.setBackground(null);
      this.tasks.setBackgroundPainter(null);

      this.configTask = new TimerConfigTask();
      GuiLabel configNameLabel = new GuiLabel(81252);

      this.configNameField = new GuiTextField();
      this.configNameField.createAddAction(GuiTextField.CHANGE_ACTION, new GuiActionListener()
      {
         @Override
         public void doAction(GuiAction action)
         {
            configNameChanged = true;
         }
      });

      this.configEditor = this.configTask.getConfigEditor();
      this.configEditor.add(configNameLabel, this.configEditor.getLayout().cell(0, 0));
      this.configEditor.add(this.configNameField, this.configEditor.getLayout().cell(1, 0));

      this.tasks.add(this.configTask);

      this.statusTask = new TimerStatusTask();
      this.statusTask.setCollapsed(true);
      this.tasks.add(this.statusTask);

      this.historyTask = new TimerHistoryTask();
      this.historyTask.setCollapsed(true);
      // Each time the history pane is expanded, the history is loaded again in a progress-bar job;
      // doAction collapses the pane on every selection, so the next expansion fetches data for the
      // new node.
      this.historyTask.addPropertyChangeListener("collapsed", new PropertyChangeListener()
      {
         @Override
         public void propertyChange(PropertyChangeEvent evt)
         {
            if (!historyTask.isCollapsed())
            {
               new MesProgressBarThread(81259, false)
               {
                  @Override
                  protected void runJob()
                  {
                     loadHistory();
                  }
               }.start();
            }
         }
      });
      this.tasks.add(this.historyTask);

      this.setRightComponent(new JScrollPane(this.tasks));

      // The left side gets a fifth of the width.
      this.setDividerLocation(0.2);
   }

   @Override
   public void doAction(GuiAction action)
   {
      if (action.hasActionId(new GuiActionId[] { GuiTree.CHANGE_ACTION }))
      {
         // Runs before selectedNode is replaced, so pending edits go into the previously selected
         // node, not the new one.
         mergeChanges();

         this.selectedNode = this.timerTree.getSelectedNode();
         revalidateToolbar();

         if (this.selectedNode instanceof TimerIdentityNode)
         {
            // An identity has no configuration to edit, so the name field and editor are cleared.
            this.configNameField.setText(null);
            this.configTask.setValue(null);
            loadStatus((TimerIdentityNode) this.selectedNode);
            this.historyTask.setCollapsed(true);
         }
         else if (this.selectedNode instanceof TimerConfigNode)
         {
            TimerConfigNode configNode = (TimerConfigNode) this.selectedNode;
            TimerConfigObject configObject = configNode.getConfigObject();
            this.configNameField.setText(configNode.getConfigName());
            // Reset after setText, so a change event caused by filling the field is not taken as a
            // user rename.
            this.configNameChanged = false;
            this.configTask.setValue(configObject);
            // Status is kept per identity, so a configuration shows its parent's status.
            loadStatus((TimerIdentityNode) this.selectedNode.getParent());
            this.historyTask.setCollapsed(true);
         }
      }
   }

   public void mesActivate()
   {
      // The tree is refreshed first, then the toolbar, because the refresh clears the changed flag
      // that the toolbar depends on.
      toolbarRefresh();
      revalidateToolbar();
   }

   @MesToolBarListener(MesToolBarAction.New)
   public void toolbarNew()
   {
      TimerIdentityNode identityNode;
      if (this.selectedNode instanceof TimerIdentityNode)
      {
         identityNode = (TimerIdentityNode) this.selectedNode;
      }
      else if (this.selectedNode instanceof TimerConfigNode)
      {
         identityNode = (TimerIdentityNode) this.selectedNode.getParent();
      }
      else
      {
         return;
      }

      this.timerConfigHasChanged = true;
      // The name is JOB_ followed by the first free number from one more than the current child
      // count: an identity with 2 configurations gets JOB_3 unless that name is already taken.
      // The identity's map is read, extended and written back as a whole.
      Map<String, TimerConfigObject> timerMap = this.timerConfig.getTimerObjects(identityNode.getIdentity());
      int jobNumber = identityNode.getChildCount() + 1;
      while (timerMap.containsKey("JOB_" + jobNumber))
      {
         jobNumber++;
      }
      TimerConfigNode configNode = new TimerConfigNode(new TimerConfigObject("JOB_" + jobNumber));
      timerMap.put(configNode.getConfigName(), configNode.getConfigObject());
      this.timerConfig.setTimerObject(identityNode.getIdentity(), timerMap);

      identityNode.add(configNode);
      this.timerTree.fireValuesChanges();
      this.timerTree.setSelectedValue(configNode);
      setEditable(true);
   }

   @MesToolBarListener(MesToolBarAction.Delete)
   public void toolbarDelete()
   {
      // The cast relies on Delete being enabled only when a TimerConfigNode is selected, see
      // revalidateToolbar.
      TimerConfigNode configNode = (TimerConfigNode) this.selectedNode;

      TimerIdentityNode identityNode = (TimerIdentityNode) configNode.getParent();
      if (null != identityNode)
      {
         this.timerConfigHasChanged = true;
         Map<String, TimerConfigObject> timerMap = this.timerConfig.getTimerObjects(identityNode.getIdentity());
         // The entry is removed by its config name, so the node's name must match the map key.
         timerMap.remove(configNode.getConfigName());
         this.timerConfig.setTimerObject(identityNode.getIdentity(), timerMap);

         identityNode.remove(configNode);
         this.timerTree.fireValuesChanges();
         this.timerTree.setSelectedValue(identityNode);
      }
   }

   @MesToolBarListener(MesToolBarAction.Save)
   public void toolbarSave()
   {
      // Pending editor changes are merged first, so they are part of what saveIdentities writes.
      mergeChanges();
      this.timerConfig.saveIdentities();
      setEditable(false);
      this.timerTree.fireValuesChanges();
      this.timerConfigHasChanged = false;
      // The tree is rebuilt from timerConfig, which also clears the changed flag before the
      // toolbar is recomputed.
      toolbarRefresh();
      revalidateToolbar();
   }

   @MesToolBarListener(MesToolBarAction.Help)
   public void help()
   {
      MesSuiteHelp.instance().showTopic("77516");
   }

   @MesToolBarListener(MesToolBarAction.Edit)
   public void toolbarEdit()
   {
      this.timerConfigHasChanged = true;
      setEditable(true);
   }

   @MesToolBarListener(MesToolBarAction.Refresh)
   public void toolbarRefresh()
   {
      // The tree is cleared and rebuilt from timerConfig; at the end the panel leaves edit mode
      // and the changed flag is cleared.
      this.timerTree.getModel().removeAllValues();

      for (String identity : this.timerConfig.loadIdentities())
      {
         TimerIdentityNode node = new TimerIdentityNode(identity);
         Map<String, TimerConfigObject> timerMap = this.timerConfig.getTimerObjects(identity);
         boolean hasActiveConfigs = false;
         for (String map : timerMap.keySet())
         {
            TimerConfigNode configNode = new TimerConfigNode(timerMap.get(map));
            configNode.setConfigName(map);
            // ORs the enabled flags together: one enabled configuration is enough to keep the
            // identity visible under the filter.
            hasActiveConfigs |= timerMap.get(map).enabled;
            node.add(configNode);
         }
         // Example: with the filter on, an identity whose two configurations are both disabled is
         // skipped; with the filter off, every loaded identity is shown.
         if (this.showActiveTimers.isSelected() && !hasActiveConfigs)
         {
            continue;
         }
         this.timerTree.getModel().addValue(node);
      }

      setEditable(false);
      this.timerConfigHasChanged = false;
   }

   private void revalidateToolbar()
   {
      getToolBar().setActionsEnabled(this.timerConfigHasChanged, new MesToolBarAction[] { MesToolBarAction.Save });
      // Save is enabled when something changed, Edit only for a configuration while not already
      // editing, New for any selection, and Delete only for a configuration.
      getToolBar().setActionsEnabled(this.selectedNode instanceof TimerConfigNode && !this.timerConfigHasChanged, new MesToolBarAction[] { MesToolBarAction.Edit });
      getToolBar().setActionsEnabled(this.selectedNode != null, new MesToolBarAction[] { MesToolBarAction.New });
      getToolBar().setActionsEnabled(this.selectedNode instanceof TimerConfigNode, new MesToolBarAction[] { MesToolBarAction.Delete });
   }

   private void setEditable(boolean editable)
   {
      // Save also follows edit mode here, so entering edit mode enables Save before
      // revalidateToolbar runs.
      getToolBar().setActionsEnabled(editable, new MesToolBarAction[] { MesToolBarAction.Save });
      this.configEditor.setEditable(editable);
      this.configNameField.setEditable(editable);
   }

   private void mergeChanges()
   {
      if (this.selectedNode instanceof TimerConfigNode)
      {
         TimerConfigNode configNode = (TimerConfigNode) this.selectedNode;

         // Nothing is written unless the editor reports a change or the name field was edited.
         if (this.configEditor.hasChanged() || this.configNameChanged)
         {
            configNode.setConfigObject(this.configEditor.getEditorValue());
            configNode.setConfigName(this.configNameField.getText());

            TimerIdentityNode identityNode = (TimerIdentityNode) configNode.getParent();
            if (null != identityNode)
            {
               // The identity node's current configurations replace the stored set for that
               // identity, and the edited object is flagged as changed.
               this.timerConfig.setTimerObject(identityNode.getIdentity(), identityNode.getTimerConfigs());
               configNode.getConfigObject().changed = true;
            }
         }
      }
   }

   private void loadStatus(TimerIdentityNode identityNode)
   {
      try
      {
         if (null != identityNode)
         {
            TimerService timerService = ServiceLocator.getService(TimerService.class);
            // All statuses are fetched and scanned, and the last one whose identity matches is
            // shown; with no match, or when the service lookup fails, the status pane keeps what
            // it showed before, and a failed lookup is reported on the suite's status bar.
            for (BdeTimerStatusDO timerStatus : timerService.getTimerStati(MesContext.instance().getSessionContext()))
            {
               if (timerStatus.getIdentity().equals(identityNode.getIdentity()))
               {
                  this.statusTask.setStatus(timerStatus);
               }
            }
         }
      }
      catch (LookupException le)
      {
         MesSuite.instance().getStatusBar().setMessage(le.toString());
      }
   }

   private void loadHistory()
   {
      // The identity comes from the selection itself or from the parent of a selected
      // configuration; with no selection, nothing is loaded.
      String identity = null;
      if (this.selectedNode instanceof TimerIdentityNode)
      {
         TimerIdentityNode identityNode = (TimerIdentityNode) this.selectedNode;
         identity = identityNode.getIdentity();
      }
      else if (this.selectedNode instanceof TimerConfigNode)
      {
         TimerConfigNode configNode = (TimerConfigNode) this.selectedNode;
         TimerIdentityNode identityNode = (TimerIdentityNode) configNode.getParent();
         identity = identityNode.getIdentity();
      }
      else
      {
         return;
      }

      try
      {
         TimerService timerService = ServiceLocator.getService(TimerService.class);
         // The number of history entries requested is read from the configuration, with 100 passed
         // to loadValue as the default.
         int historySize = this.timerConfig.loadValue(TimerConfigurations.Keys.historySize, 100);
         List<BdeTimerStatusHistDO> timerHistory = timerService.getTimerStatusHistory(MesContext.instance()
               .getSessionContext(), identity, historySize);

         this.historyTask.setValues(timerHistory);

      }
      catch (LookupException le)
      {
         // A failed lookup is reported on the suite's status bar instead of in the history pane.
         MesSuite.instance().getStatusBar().setMessage(le.toString());
      }
   }

   private MesToolBar getToolBar()
   {
      return MesSuite.instance().getToolBar();
   }
}
