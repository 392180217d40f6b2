/*
 * Lets the user pick test plan data for a MeasurementRequestObject by moving entries from a tree
 * of available test plans into a tree of selected ones. loadTestPlanData fetches a map of plans to
 * their data from QMService on a MesProgressBarThread. It builds one plan node per key with its
 * data as children, and mirrors entries whose ids were passed to setSelectedData into the right
 * tree; showNodes then fills both models on the GUI thread. Entries move right by drag and drop,
 * the > button or the clipboard, all through one shared TestPlanTreeTransferHandler, and leave
 * through Delete or the < button. setSelectedData and setSelectedDataSource must be called before
 * loading because the background job reads those fields; OK then rewrites the request's data id
 * list from the right tree.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.qm.domain.MeasurementRequestObject;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmTestplan;
import com.peldato.mes.qm.domain.QmTestplanData;
import com.peldato.mes.qm.presentation.control.QmContentController;
import com.peldato.mes.qm.presentation.model.TestPlanDataNode;
import com.peldato.mes.qm.presentation.model.TestPlanNode;
import com.peldato.mes.qm.presentation.model.TestPlanTreePathTransferable;
import com.peldato.mes.qm.presentation.model.TestPlanTreeTransferHandler;
import com.peldato.mes.qm.presentation.model.TestplanTreeFilter;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Implements ClipboardOwner because the copy branch of doAction puts a transferable on the system
 * clipboard with this dialog as its owner.
 */
public class TestPlanSelectionDialog extends GuiDialog implements GuiActionListener, ClipboardOwner {


	/**
	 * Constants for the action id
	 */
	public static final GuiActionId MOVE_LEFT_RIGHT  = new GuiActionId(91510);
	public static final GuiActionId MOVE_RIGHT_LEFT  = new GuiActionId(91511);
	/**
	 * Action id of the reload button and of the doAction branch that asks for confirmation before
	 * reloading with usage counts.
	 */
	public static final GuiActionId RELOAD_WITH_USAGES = new GuiActionId(78446);

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 9102374327917705957L;

	/**
	 * Enabled state is recomputed by updateAction from the clipboard contents, so the popup entry
	 * follows what was last copied.
	 */
	private GuiAction pasteAction;
	private GuiAction deleteAction;
	private TestPlanTreeTransferHandler   tptth;
	private QmContentController           _ctrl;
	/**
	 * Result of the last successful load or reload; reloadWithUsages passes it back to the
	 * service, so a reload needs a prior successful load.
	 */
	private Map<QmTestplan, List<QmTestplanData>> _serverResult;
	private GuiButton reloadButton;

	/**
	 * Passed to both service calls; stays at the process basis state unless setSelectedDataSource
	 * is called before a load.
	 */
	private QMDataSourceState selectedDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
	/**
	 * Data ids to preselect on load; each fetched data item is checked with contains, and null
	 * means nothing is preselected.
	 */
	private List<Long>						     _testPlanDataIds;
	/**
	 * Request of the last load; OK writes the chosen data ids into it and reload sends it again,
	 * and while it is null OK changes nothing.
	 */
	private MeasurementRequestObject             _mro;

	public TestPlanSelectionDialog(QmContentController ctrl)
	{
		_ctrl = ctrl;
		
		/* action for pasting from clipboard */
		this.pasteAction = new GuiAction(GuiComponent.PASTE_ACTION, this)
		{
			public void updateAction()
			{
				// Paste is offered only when the clipboard holds content whose first flavor is the
				// test plan tree path flavor, i.e. content copied from a test plan tree.
				if(Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null) == null)
				{
					this.setEnabled(false);
				}
				else
				{
					Transferable tf = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);

					if(tf.getTransferDataFlavors()[0].equals(TestPlanTreePathTransferable.FLAVOR))
					{
						this.setEnabled(true);
					}
					else
					{
						this.setEnabled(false);
					}
				}
			}
		};

		/* action for deleting from selection */
		this.deleteAction = new GuiAction(new GuiActionId(61471).addKeyStroke(
				0, KeyEvent.VK_DELETE), this)
		{
			public void updateAction()
			{
				// Delete is enabled as long as the selected tree holds at least one top-level plan
				// node.
				if(TestPlanSelectionDialog.this.selectedTestPlansTree.getModel().getValueList().size() == 0)
				{
					this.setEnabled(false);
				}
				else
				{
					this.setEnabled(true);
				}
			}
		};
		// init must run after both actions exist, because initSelectedTestPlans registers
		// deleteAction on the tree and adds both actions to the popup menu.
		this.init();
	}
	
	/**
	 * Must be called before loadTestPlanData or reloadWithUsages, since the background job reads
	 * the ids while building the selected tree.
	 */
	public void setSelectedData(List<Long> testPlanDataIds)
	{
		this._testPlanDataIds = testPlanDataIds;
	}

	/**
	 * Takes effect only for loads started after this call, because the job reads the field when it
	 * calls the service.
	 */
	public void setSelectedDataSource(QMDataSourceState dataSourceState)
	{
		this.selectedDataSourceState = dataSourceState;
	}
	
	public void loadTestPlanData(final MeasurementRequestObject mro)
	{
		_mro = mro;
		
		// Both trees are cleared at once on the calling thread so old entries vanish while the
		// background job runs.
		this.availableTestPlansTree.getModel().removeAllValues();	
		this.selectedTestPlansTree.getModel().removeAllValues();	
				
		// The wait cursor is reset in the finally block and again after the trees are built or the
		// no-data dialog is queued.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        new MesProgressBarThread(64163, true)
        {
        	
			protected void runJob() 
        	{
				Map<QmTestplan, List<QmTestplanData>> serverResult = null;

				final MultiValueModel mvm = TestPlanSelectionDialog.this.availableTestPlansTree.getModel();
				final MultiValueModel mvmselected = TestPlanSelectionDialog.this.selectedTestPlansTree.getModel();
				final List<GuiTreeNodeData> nodes = new ArrayList<GuiTreeNodeData>();
				final List<GuiTreeNodeData> selectedNodes = new ArrayList<GuiTreeNodeData>();

				// The job queues a second clear, posted before the additions from showNodes, so
				// the models are empty when the new nodes arrive.
				GuiUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						mvm.removeAllValues();
						mvmselected.removeAllValues();
					}
				});
				
				try
				{
					//
					// call service to get data
					//
					QMService qmService = ServiceLocator.getService(QMService.class);
					// Any Throwable from the lookup or the call is handed to MesExceptionHandler
					// and leaves serverResult null, which takes the no-data path below.
					serverResult = qmService.getTestPlanData(MesContext.instance().getSessionContext(), mro, TestPlanSelectionDialog.this.selectedDataSourceState);
				}
				catch (Throwable th)
				{
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
				finally
				{
					TestPlanSelectionDialog.this.setCursor(Cursor.getDefaultCursor());
				}
				
				// With no result there is nothing to reload with usages, so the reload button is
				// disabled together with showing the no-data dialog.
				if(serverResult == null)
				{
					GuiUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							TestPlanSelectionDialog.this._ctrl.showNoDataFoundDialog();
		
							TestPlanSelectionDialog.this.reloadButton.setEnabled(false);
							TestPlanSelectionDialog.this.setCursor(Cursor.getDefaultCursor());
						}
					});

					return;
				}
				
				GuiUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						TestPlanSelectionDialog.this.reloadButton.setEnabled(true);
					}
				});

				// Kept so reloadWithUsages can send the current result back to the service.
				_serverResult = serverResult;
				
				QmTestplan dqtp = null;
				List<QmTestplanData> dqtpdList = null;
				
				TestPlanNode tpn = null;
				TestPlanNode selectedtpn = null;
				
				GuiTreeNodeData node = null;
				GuiTreeNodeData selectedNode = null;
				
				
				TestPlanDataNode tpdn = null;
				TestPlanDataNode selectedtpdn = null;
				
				List<QmTestplan> keyList = new ArrayList<QmTestplan>(serverResult.keySet());
				
				
				// Plans sort by name, then by version compared as text; for the same name, version
				// 10 sorts before version 9 because '1' precedes '9'.
				Collections.sort(keyList, new Comparator<QmTestplan>()
				{
					public int compare(QmTestplan o1, QmTestplan o2)
					{
						int comp = o1.getDwhQmTestplan().getName().compareTo(o2.getDwhQmTestplan().getName());
						
						if (comp == 0)
						{
							comp = o1.getDwhQmTestplan().getVersion().toString().compareTo(o2.getDwhQmTestplan().getVersion().toString());
						}
						
						return comp;
					}
				});
				
				for (QmTestplan keyValue : keyList)
				{
					dqtp = keyValue;	// plan
					dqtpdList = serverResult.get(dqtp); // list of available data for plan
					
					tpn = new TestPlanNode(dqtp);
					node = new GuiTreeNodeData(tpn);
					
					// Each data item becomes a child of the plan node and a value of the left
					// tree's node, so the available tree lists every fetched item.
					for (QmTestplanData dqtpd : dqtpdList)
					{
						tpdn = new TestPlanDataNode(dqtpd, tpn);
						tpn.addChild(tpdn);
						node.addValue(tpdn);
						
						//
						// add to selection list if data id is in id list
						//
						if ((_testPlanDataIds != null)&&
							(_testPlanDataIds.contains(dqtpd.getDwhQmTestplanData().getId())))
						{
							// A separate plan node is created lazily for the right tree, only for
							// plans with at least one preselected item, so the two trees never
							// share node objects.
							if (selectedNode == null)
							{
								selectedtpn = new TestPlanNode(dqtp);
								selectedNode = new GuiTreeNodeData(selectedtpn);

							}
							selectedtpdn = new TestPlanDataNode(dqtpd, selectedtpn);
							selectedtpn.addChild(selectedtpdn);
							selectedNode.addValue(selectedtpdn);
						}
					}
					
					nodes.add(node);
					
					//
					// if selected test plan data found, add new node
					//
					if (selectedNode != null)
					{
						selectedNodes.add(selectedNode);
						// Reset so the next plan starts its own selected node; with ids 5 and 7,
						// plan A holding 5 and 6 and plan B holding 7 give A with 5 and B with 7,
						// and a plan with neither gives nothing.
						selectedNode = null;
					}
				}
				
				// Nodes were built off the GUI thread; showNodes adds them to both models on the
				// GUI thread.
				showNodes(mvm, mvmselected, nodes, selectedNodes);

				TestPlanSelectionDialog.this.setCursor(Cursor.getDefaultCursor());
        	}
        }.start();
	}

	private GuiGridBagPanel contentPane;
	private GuiBorderPanel availableTestPlansPanel;
	private GuiBorderPanel filterPanel;
	private GuiTextField filterText;
	private GuiTree availableTestPlansTree;
	private GuiTree selectedTestPlansTree;
	private GuiGridBagPanel buttonPanel;
	private GuiButton left2rightButton, right2leftButton;

	/**
	 * Initialises this dialog
	 */
	private void init()
	{
		super.setTitleText(64265, new Object[0]);
		
		this.contentPane = new GuiGridBagPanel(3);
		super.add(this.contentPane);
		
		// The three panels are added to contentPane in this order: available tree, move buttons,
		// selected tree.
		this.initAvailableTestPlans();
		this.initButtonPanel();
		this.initSelectedTestPlans();
		
		/* initialize the drag 'n drop stuff */
		this.tptth = new TestPlanTreeTransferHandler(this.availableTestPlansTree, this.selectedTestPlansTree);
		this.availableTestPlansTree.setTransferHandler(this.tptth);
		this.selectedTestPlansTree.setTransferHandler(this.tptth);
		
		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
		
		this.reloadButton = new GuiButton(new GuiAction(RELOAD_WITH_USAGES, this));
		// Stays disabled until a load returns data, because a reload needs the stored request and
		// server result.
		this.reloadButton.setEnabled(false);
		super.addButton(this.reloadButton, RELOAD_WITH_USAGES);

		super.setSize(new Dimension(600, 600));
	}

	/**
	 * Initialises the panel containing the available test plans
	 */
	private void initAvailableTestPlans()
	{
		this.availableTestPlansPanel = new GuiBorderPanel();
		// Tiny minimum and preferred sizes make both tree panels, each with weight 1, share the
		// width by weight rather than by the size of their content.
		this.availableTestPlansPanel.setMinimumSize(new Dimension(1, 1));
		this.availableTestPlansPanel.setPreferredSize(new Dimension(1, 1));
		this.contentPane.add(this.availableTestPlansPanel, this.contentPane.weight(1,1));
		this.availableTestPlansPanel.setBorder(BorderFactory.createTitledBorder(new ResourceString(
				77412).toString()));
				
		this.filterPanel = new GuiBorderPanel();
		this.availableTestPlansPanel.add(this.filterPanel, BorderLayout.NORTH);

		this.filterText = new GuiTextField();
		this.filterText.setPreferredSize(new Dimension(160, 21));
		// Every text change reaches doAction as CHANGE_ACTION, which applies or removes the tree
		// filter.
		this.filterText.createAddAction(GuiTextField.CHANGE_ACTION, this);
		
		this.filterPanel.add(new GuiLabelComponent(64412, this.filterText));

		this.availableTestPlansTree = new GuiTree();
		JScrollPane treePane = new JScrollPane();
		this.availableTestPlansPanel.add(treePane, BorderLayout.CENTER);
		treePane.setViewportView(this.availableTestPlansTree);
		// The available tree is the drag source for moving entries into the selected tree.
		this.availableTestPlansTree.setDragEnabled(true);
		this.availableTestPlansTree.addGuiActionListener(this);
	}

	/**
	 * Initialises the panel containing the selected test plans
	 */
	private void initSelectedTestPlans()
	{
		GuiBorderPanel selectedTestPlansPanel = new GuiBorderPanel();
		selectedTestPlansPanel.setMinimumSize(new Dimension(1, 1));
		selectedTestPlansPanel.setPreferredSize(new Dimension(1, 1));
		this.contentPane.add(selectedTestPlansPanel, this.contentPane.weight(1,1));
		selectedTestPlansPanel.setBorder(BorderFactory.createTitledBorder(new ResourceString(
				77413).toString()));

		this.selectedTestPlansTree = new GuiTree();
		JScrollPane treePane = new JScrollPane();
		selectedTestPlansPanel.add(treePane, BorderLayout.CENTER);
		treePane.setViewportView(this.selectedTestPlansTree);
		this.selectedTestPlansTree.addGuiActionListener(this);
		// Binds the Delete key on the selected tree to the delete action, which doAction routes to
		// deleteFromSelection.
		this.selectedTestPlansTree.createAddAction(this.deleteAction.getActionId().addKeyStroke(
				0, KeyEvent.VK_DELETE));
		// The selected tree cannot start a drag; entries leave it only through delete or the <
		// button.
		this.selectedTestPlansTree.getWrappedComponent().setDragEnabled(false);
		this.selectedTestPlansTree.addGuiActionListener(this);

		// The selected tree's existing popup menu gets a separator followed by the paste and
		// delete entries.
		GuiPopupMenu popupMenu = this.selectedTestPlansTree.getPopupMenu();
		popupMenu.addSeparator();
		popupMenu.add(this.pasteAction);
		popupMenu.add(new GuiMenuItem(this.deleteAction));
	}

	/**
	 * Initialises the button panel
	 */
	private void initButtonPanel()
	{
		this.buttonPanel = new GuiGridBagPanel(1);
		this.contentPane.add(this.buttonPanel);

		this.buttonPanel.add(new GuiVSpace(), this.buttonPanel.weight(0, 1));
		this.left2rightButton = new GuiButton(MOVE_LEFT_RIGHT);
		this.left2rightButton.setText(">");
		this.buttonPanel.add(this.left2rightButton);
		this.left2rightButton.addGuiActionListener(this);
		this.right2leftButton = new GuiButton(MOVE_RIGHT_LEFT);
		this.right2leftButton.setText("<");
		this.buttonPanel.add(this.right2leftButton);
		this.right2leftButton.addGuiActionListener(this);
		this.buttonPanel.add(new GuiVSpace(), this.buttonPanel.weight(0, 1));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction)
	 */
	public void doAction(GuiAction action)
	{
		// Copy always takes the selection paths of the available tree, whichever tree raised the
		// action.
		if(action.getActionId() == GuiTree.COPY_ACTION)
		{
			Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();

			TestPlanTreePathTransferable ttht = new TestPlanTreePathTransferable();
			ttht.setTransferData(this.availableTestPlansTree.getWrappedComponent().getSelectionPaths());
			cb.setContents(ttht, this);
		}
		else if(action.getActionId() == GuiComponent.PASTE_ACTION)
		{
			Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable tab = cb.getContents(null);

			// Importing only when the handler accepts the clipboard's flavors keeps unrelated
			// clipboard content out of the selected tree.
			if(this.tptth.canImport(this.selectedTestPlansTree.getWrappedComponent(), tab
					.getTransferDataFlavors()))
			{
				this.tptth.importData(this.selectedTestPlansTree.getWrappedComponent(), tab);
			}
		}
		else if(action.equals(this.deleteAction))
		{
			deleteFromSelection();
		}
		else if(action.getActionId() == GuiButton.CANCEL_ACTION_ID)
		{
			// Cancel only hides the dialog and leaves the request's data id list as it was.
			super.setVisible(false);
		}
		else if(action.getActionId() == GuiButton.OK_ACTION_ID)
		{
			MultiValueModel mvm = this.selectedTestPlansTree.getModel();
			List<GuiTreeNodeData> values = mvm.getValueList();

			if (_mro != null)
			{
				// The list is cleared first so it ends up holding exactly the data ids now in the
				// selected tree.
				_mro.clearTestPlanDataList();
			}

			//
			// get selected data
			//
			if (values.size() > 0)
			{
				TestPlanDataNode tpdn = null;
				
				// Each top-level value is a plan node whose own value list holds its
				// TestPlanDataNode entries, and each entry's data id is added to the request.
				for (GuiTreeNodeData node : values)
				{
					List innerValues = node.getValueList();
					Iterator iter = innerValues.iterator();
	
					while (iter.hasNext())
					{
						tpdn = (TestPlanDataNode)iter.next();
	
						if (_mro != null)
						{
							_mro.addTestPlanData(tpdn.getTestPlanDataId());
						}
					}
				}
			}
			else if (_mro != null)
			{
				//
				// clear data
				//
				_mro.clearTestPlanDataList();
			}

			super.setVisible(false);
		}

		// moving left>right
		else if(action.getActionId() == MOVE_LEFT_RIGHT)
		{
			// Moves the current selection directly through the transfer handler without using the
			// system clipboard.
			TestPlanTreePathTransferable ttht = new TestPlanTreePathTransferable();
			ttht.setTransferData(this.availableTestPlansTree.getWrappedComponent().getSelectionPaths());

			if(this.tptth.canImport(this.selectedTestPlansTree.getWrappedComponent(), ttht
					.getTransferDataFlavors()))
			{
				this.tptth.importData(this.selectedTestPlansTree.getWrappedComponent(), ttht);
			}
		}

		// moving right>left
		else if(action.getActionId() == MOVE_RIGHT_LEFT)
		{
			deleteFromSelection();
		}
		
		// reload testplan data with usages
		else if(action.getActionId() == RELOAD_WITH_USAGES)
		{
			// The reload runs only when the user answers yes in the confirmation dialog.
			if (GuiOptionPane.showConfirmDialog(this, 78447).getActionId() == GuiButton.YES_ACTION_ID)
			{
				reloadWithUsages();
			}
		}
		
		// filter testplan tree
		else if(action.getActionId() == GuiTextField.CHANGE_ACTION)
		{
			String text = this.filterText.getText();
			
			// Any non-empty text installs a new filter on the available tree, and an empty field
			// removes all filters so every plan shows again.
			if(text.length() > 0)
			{
				this.availableTestPlansTree.setFilter(new TestplanTreeFilter(text));
			}
			else
			{
				this.availableTestPlansTree.removeAllFilters();
			}
		}
	}

	private void reloadWithUsages()
	{
		this.availableTestPlansTree.getModel().removeAllValues();		
		this.selectedTestPlansTree.getModel().removeAllValues();		
		
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		new MesProgressBarThread(64163, true)
        {
			protected void runJob()
			{
				Map<QmTestplan, List<QmTestplanData>>serverResult = null;
				final MultiValueModel mvm = TestPlanSelectionDialog.this.availableTestPlansTree.getModel();
				final MultiValueModel mvmselected = TestPlanSelectionDialog.this.selectedTestPlansTree.getModel();
				final List<GuiTreeNodeData> nodes = new ArrayList<GuiTreeNodeData>();
				final List<GuiTreeNodeData> selectedNodes = new ArrayList<GuiTreeNodeData>();

				GuiUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						mvm.removeAllValues();
						mvmselected.removeAllValues();
					}
				});
				
				try
				{
					//
					// call service to get data
					//
					QMService qmService = ServiceLocator.getService(QMService.class);
					// Unlike the first load, the service receives the previous result along with
					// the request and data source state.
					serverResult = qmService.reloadTestPlanDataWithUsageCount(MesContext.instance().getSessionContext(), _mro, _serverResult, TestPlanSelectionDialog.this.selectedDataSourceState);
				}
				catch (Throwable th)
				{
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
				finally
				{
					TestPlanSelectionDialog.this.setCursor(Cursor.getDefaultCursor());
				}
				
				// This branch shows the dialog on the GUI thread, and unlike the first load it
				// leaves the reload button enabled.
				if(serverResult == null)
				{
					GuiUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							TestPlanSelectionDialog.this._ctrl.showNoDataFoundDialog();
							TestPlanSelectionDialog.this.setCursor(Cursor.getDefaultCursor());
						}
					});
					
					return;
				}
				
				_serverResult = serverResult;
				
				QmTestplan dqtp = null;
				List<QmTestplanData> dqtpdList = null;
				
				TestPlanNode tpn = null;
				TestPlanNode selectedtpn = null;
				
				GuiTreeNodeData node = null;
				GuiTreeNodeData selectedNode = null;
				
				TestPlanDataNode tpdn = null;
				TestPlanDataNode selectedtpdn = null;
				
				// Entries are not sorted here, so the tree follows the iteration order of the
				// returned map.
				for (Map.Entry<QmTestplan, List<QmTestplanData>> entry : serverResult.entrySet())
				{
					dqtp = entry.getKey();	// plan
					dqtpdList = entry.getValue(); // list of available data for plan
					
					tpn = new TestPlanNode(dqtp);
					node = new GuiTreeNodeData(tpn);
					for (QmTestplanData dqtpd : dqtpdList)
					{
						tpdn = new TestPlanDataNode(dqtpd, tpn);
						tpn.addChild(tpdn);
						node.addValue(tpdn);
						
						//
						// add to selection list if data id is in id list
						//
						if ((_testPlanDataIds != null)&&
							(_testPlanDataIds.contains(dqtpd.getDwhQmTestplanData().getId())))
						{
							if (selectedNode == null)
							{
								selectedtpn = new TestPlanNode(dqtp);
								selectedNode = new GuiTreeNodeData(selectedtpn);

							}
							selectedtpdn = new TestPlanDataNode(dqtpd, selectedtpn);
							selectedtpn.addChild(selectedtpdn);
							selectedNode.addValue(selectedtpdn);
						}
					}
					nodes.add(node);
					
					//
					// if selected test plan data found, add new node
					//
					if (selectedNode != null)
					{
						selectedNodes.add(selectedNode);
						selectedNode = null;
					}
				}
				showNodes(mvm, mvmselected, nodes, selectedNodes);

				TestPlanSelectionDialog.this.setCursor(Cursor.getDefaultCursor());
			}
		}.start();
	}

	/* (non-Javadoc)
	 * @see java.awt.datatransfer.ClipboardOwner#lostOwnership(java.awt.datatransfer.Clipboard, java.awt.datatransfer.Transferable)
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{}

	private void deleteFromSelection()
	{
		// Works on whatever is selected in the right tree, plan nodes and data nodes alike.
		TreePath[] selectedPaths = this.selectedTestPlansTree.getWrappedComponent().getSelectionPaths();
		
		//
		// if nothing selected, return
		//
		if (selectedPaths == null || 
			selectedPaths.length == 0)
			return;
		
		TreePath path = null;
		DefaultMutableTreeNode toDelete;
		MultiValueModel mvm = null;
		TestPlanNode testPlanNode = null;
		GuiTreeNodeData guiTreeNodeData = null;
		
		for (int i = 0; i < selectedPaths.length; i++)
		{
			path = selectedPaths[i];
			toDelete = (DefaultMutableTreeNode)path.getLastPathComponent();

			// A selected plan node removes the whole plan with all its data from the selection.
			if (toDelete.getUserObject() instanceof TestPlanNode)
			{
				selectedTestPlansTree.getModel().removeValue(toDelete.getUserObject());
			}
			else if (toDelete.getUserObject() instanceof TestPlanDataNode)
			{
				mvm = this.selectedTestPlansTree.getModel();
				testPlanNode = ((TestPlanDataNode)toDelete.getUserObject()).getParent();
				// The parent plan can already be gone, for example when the plan itself was
				// removed earlier in this loop, so the data node is skipped.
				if (mvm.indexOf(testPlanNode) < 0)
				{
					continue;
				}
				guiTreeNodeData = (GuiTreeNodeData)mvm.getValue(mvm.indexOf(testPlanNode));
				
				// The data node is removed from its plan's value list in the model, not only from
				// the visible tree.
				guiTreeNodeData.getValueList().remove(toDelete.getUserObject());
				
				// remove the plan node once its last data node is gone
				if (guiTreeNodeData.getValueList().size() == 0)
				{
					selectedTestPlansTree.getModel().removeValue(testPlanNode);
				}
				
				// Signals the model change so the tree shows the shortened plan or the removed
				// plan.
				mvm.fireValuesChanged();
			}
		}

	}

	/**
	 * Adds the nodes that a load built to both trees on the GUI thread.
	 */
	private static void showNodes(final MultiValueModel mvm, final MultiValueModel mvmselected,
			final List<GuiTreeNodeData> nodes, final List<GuiTreeNodeData> selectedNodes)
	{
		// All additions run in one GUI-thread task, and each model fires a single change after all
		// its nodes are added.
		GuiUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				for (GuiTreeNodeData n : nodes)
				{
					mvm.addValue(n);
				}
				for (GuiTreeNodeData n : selectedNodes)
				{
					mvmselected.addValue(n);
				}
				mvm.fireValuesChanged();
				mvmselected.fireValuesChanged();
			}
		});
	}
}
