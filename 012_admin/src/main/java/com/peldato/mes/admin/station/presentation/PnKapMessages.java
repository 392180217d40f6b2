/*
 * A Swing panel for editing which MDE notifications are assigned to the line or station `capId`: a
 * tree of available notifications on the left and the assigned list on the right. The tree is a
 * message tree for MESSAGE and a station tree for any other type. `reloadLists` takes a snapshot
 * of the server state into `assignedNotificationArray` and fills the list model. The buttons then
 * change only the model and `addedMessagesSet`. `onButtonSaveClicked` diffs the model and added
 * set against the snapshot and sends deletes, code updates and creations to `MdeService`, in that
 * order. `onButtonCancelClicked` discards all edits by reloading from the server.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.gui.util.swing.EWButton;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mde.view.MdeMessageTree;
import com.peldato.mes.gui.basic.mde.view.MdeStationTree;
import com.peldato.mes.gui.basic.mde.view.MdeTree;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeSelectionModel;

public class PnKapMessages extends GuiFormPanel implements MouseListener {

	private static final long	serialVersionUID	= -608477053644280717L;
	/**
	 * Target state of the assignment, shown in the list; save reads it to find which snapshot
	 * entries were removed or got a new code.
	 */
	private DefaultListModel<UsageNode>					assignedMessagesModel;
	private JList<UsageNode>							lstAssignedMessages;
	/**
	 * Nodes added since the last reload. Save creates only these, so removing a node also takes it
	 * out of this set. `UsageNode` has no `equals`/`hashCode`, so membership is by object
	 * identity.
	 */
	private Set<UsageNode>								addedMessagesSet;
	private MdeTree										tree;
	private List<UsageNode>								assignedMessages;
	private long										capId				= -1;
	private boolean										isLine;
	private JPopupMenu									popupMenu;
	private JMenuItem									itemChangeCode;
	/**
	 * Server state at the last reload. It is null when nothing is assigned or the lookup failed;
	 * in that case save treats every added node as new.
	 */
	private BdeMdeNotificationDO[]						assignedNotificationArray;
	private EwScrollPane								availableMessagesScrollPane;

	private final BdeMdeNotificationDO.MDETYPE		mdeType;

	private final Dimension								DIM_BTNM			= new Dimension(30, 30);

	public PnKapMessages(final long capId, final boolean isLine) {
		this(capId, isLine, BdeMdeNotificationDO.MDETYPE.MESSAGE);
	}

	/**
	 * The same panel for the notifications of the given type: MESSAGE shows the message tree,
	 * CONDITION the station notification tree.
	 */
	protected PnKapMessages(final long capId, final boolean isLine, final BdeMdeNotificationDO.MDETYPE mdeType) {
		super();
		this.mdeType = mdeType;
		LogHandler.debug("Calling PnKapMessages");
		this.capId = capId;
		this.isLine = isLine;
		// Must be set before `jbInit`, because the button tooltips are built from `getName()`.
		this.setName(resPool.getString(77179));
		try {
			// `jbInit` has to run first, since `reloadLists` uses the scroll pane and list model
			// it creates.
			jbInit();
			reloadLists(capId, isLine);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private void jbInit() {
		LogHandler.debug("PnKapMessages.jbInit()");
		ColumnSpec[] columns = new ColumnSpec[] { ColumnSpec.decode("300dlu"), FormSpecs.UNRELATED_GAP_COLSPEC, ColumnSpec.decode("20dlu"),
				FormSpecs.UNRELATED_GAP_COLSPEC, ColumnSpec.decode("300dlu") };

		RowSpec[] rows = new RowSpec[] { RowSpec.decode("fill:pref"), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("fill:20dlu"),
				FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("fill:20dlu"), RowSpec.decode("fill:pref:grow"), RowSpec.decode("fill:20dlu"), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("fill:20dlu") };
		// Three columns (available tree, buttons, assigned list); row 0 holds the captions and row
		// 1 grows with the panel.
		this.setLayout(new GuiFormLayout().addColumns(new ColumnSpec[] { ColumnSpec.decode("300dlu") }).addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC })
				.addColumns(new ColumnSpec[] { ColumnSpec.decode("300dlu") }).addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("fill:0:grow") }).finishLayout());

		tree = createTree();
		// Discontiguous selection lets several nodes, groups or classes be added in one click.
		tree.getWrappedComponent().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		assignedMessagesModel = new DefaultListModel<>();
		lstAssignedMessages = new JList<>(assignedMessagesModel);
		// The panel itself listens for clicks on the list so it can open the change-code popup.
		lstAssignedMessages.addMouseListener(this);

		itemChangeCode = new JMenuItem(resPool.getString(77427));
		itemChangeCode.addActionListener(action -> onChangeCodeSelected());

		popupMenu = new JPopupMenu();
		popupMenu.add(itemChangeCode);
		availableMessagesScrollPane = new EwScrollPane(tree);
		EwScrollPane assignedMessagesScrollPane = new EwScrollPane(lstAssignedMessages);

		GuiFormPanel buttons = new GuiFormPanel();
		// The growing row 1 keeps the add button at the top and pushes remove and remove-all to
		// the bottom rows 2 and 3.
		buttons.setLayout(new GuiFormLayout().addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC }).addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("fill:0:grow"),
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC }).finishLayout());
		{
			EWButton btnAdd = new EWButton(69467, DIM_BTNM, "btnAdd", action -> onButtonAddClicked());
			btnAdd.setToolTipText(resPool.getMessage(61771, this.getName()));
			EWButton btnRemove = new EWButton(69470, DIM_BTNM, "btnRemove", action -> onButtonRemoveClicked());
			btnRemove.setToolTipText(resPool.getMessage(61828, this.getName()));
			EWButton btnRemoveAll = new EWButton(69471, DIM_BTNM, "btnRemoveAll", action -> onButtonRemoveAllClicked());
			btnRemoveAll.setToolTipText(resPool.getMessage(61795, this.getName()));

			buttons.add(btnAdd, buttons.getLayout().xy(0, 0));
			buttons.add(btnRemove, buttons.getLayout().xy(0, 2));
			buttons.add(btnRemoveAll, buttons.getLayout().xy(0, 3));
		}

		add(new JLabel(resPool.getString(77425)), xy(0, 0));
		add(availableMessagesScrollPane, xy(0, 1));
		add(buttons, xy(1, 1));
		add(new JLabel(resPool.getString(77426)), xy(2, 0));
		add(assignedMessagesScrollPane, xy(2, 1));
	}

	private MdeTree createTree() {
		if (mdeType == BdeMdeNotificationDO.MDETYPE.MESSAGE) {
			return new MdeMessageTree(false, null);
		}
		return new MdeStationTree(false, null, false);
	}

	private void onButtonRemoveAllClicked() {
		// `toArray` gives a copy, so the loop in `removeMessages` can safely remove from the model
		// it came from.
		removeMessages(assignedMessagesModel.toArray());
	}

	private void onButtonRemoveClicked() {
		List<UsageNode> elementsList = lstAssignedMessages.getSelectedValuesList();
		removeMessages(elementsList.toArray(new UsageNode[elementsList.size()]));
	}

	/**
	 * Reloading rebuilds the tree, snapshot, added set and model from the server. This drops every
	 * unsaved add, remove and code change.
	 */
	public void onButtonCancelClicked() {
		addedMessagesSet.clear();
		reloadLists(capId, isLine);
	}

	/**
	 * Always returns true; server errors are reported inside the remove, update and create helpers
	 * rather than returned.
	 */
	public boolean onButtonSaveClicked() {
		compareNewAndAssigned();
		return true;
	}

	private void onButtonAddClicked() {
		addMessages(tree.getSelectedNodes());
	}

	/**
	 * Edits the code of the selected assigned entry in place. It is persisted only on save, as an
	 * edited entry. Cancel or empty input does nothing. The duplicate check runs before the length
	 * check and includes the entry itself, so re-entering its current code, e.g. "A1" on an entry
	 * with code "A1", shows the duplicate warning.
	 */
	private void onChangeCodeSelected() {
		UsageNode nodeObject = lstAssignedMessages.getSelectedValue();
		if (nodeObject == null) {
			return;
		}
		String s = (String) JOptionPane.showInputDialog(this, resPool.getString(77428), resPool.getString(75006), JOptionPane.PLAIN_MESSAGE, null, null, nodeObject.getNodeCode());
		if ((s != null) && (s.length() > 0)) {
			if (checkListForCode(s) == false) {
				if (s.length() > 10) {
					LogHandler.debug("Code text length is greater than 10!");
					MesOptionPane.showWarnDialog(null, 57859, new ResourceString(77685));
					return;
				}
				// The node is mutated directly without notifying the model, so the list is
				// revalidated and repainted by hand.
				nodeObject.setNodeCode(s);
				lstAssignedMessages.revalidate();
				lstAssignedMessages.repaint();
			} else {
				MesOptionPane.showWarnDialog(null, 75006, new ResourceString(77429));
			}
		}
	}

	/**
	 * A new tree replaces the old one, which also clears its selection and expansion. Then the
	 * server list is converted to `UsageNode`s, and the added set and model are reset.
	 */
	public void reloadLists(final long capId, final boolean isLine) {
		LogHandler.debug("PnKapMessages.reloadLists()");
		if (tree != null) {
			tree = null;
		}
		tree = createTree();
		tree.getWrappedComponent().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		availableMessagesScrollPane.setViewportView(tree);

		this.capId = capId;
		this.isLine = isLine;
		this.assignedMessages = new ArrayList<UsageNode>();

		BdeMdeNotificationDO[] noteDO = getAssignedMessages();
		this.assignedNotificationArray = noteDO;
		// A null array leaves the model empty.
		if (noteDO != null) {
			for (BdeMdeNotificationDO note : noteDO) {
				UsageNode un = new UsageNode(note.getNotificationName(), note.getNotificationCode(), note.getId());
				assignedMessages.add(un);
			}
		}
		this.addedMessagesSet = new HashSet<UsageNode>();

		this.assignedMessagesModel.clear();
		if (assignedMessages != null) {
			for (int i = 0; i < assignedMessages.size(); i++) {
				this.assignedMessagesModel.addElement(assignedMessages.get(i));
			}
		}
	}

	/**
	 * Exact, case-sensitive match against every entry in the model; a hit on any entry makes the
	 * result true.
	 */
	private boolean checkListForCode(final String code) {
		LogHandler.debug("PnKapMessages.checkListForCode()");
		boolean isAssigned = false;

		for (int j = 0; j < assignedMessagesModel.getSize(); j++) {
			UsageNode message = assignedMessagesModel.getElementAt(j);
			if (code.compareTo(message.getNodeCode()) == 0) {
				isAssigned = true;
			}
		}
		return isAssigned;
	}

	/**
	 * Expands each selected node to leaf station nodes: a group gives its nodes, and a class gives
	 * the nodes of all its groups. Other nodes are ignored. Each leaf is then added unless its
	 * name is already in the model. Because each addition goes into the model straight away,
	 * selecting a group and one of its members adds that member only once.
	 */
	private void addMessages(final GuiTreeNode[] nodes) {
		LogHandler.debug("PnKapMessages.addMessages()");
		List<MdeStationNode> nodeList = new ArrayList<MdeStationNode>();
		for (GuiTreeNode s : nodes) {
			if (s instanceof MdeStationNode) {
				MdeStationNode malNode = (MdeStationNode) s;
				nodeList.add(malNode);
			} else if (s instanceof MdeStationGroupNode) {
				MdeStationGroupNode malNode = (MdeStationGroupNode) s;
				nodeList.addAll(getNotificationsForGroup(malNode));
			} else if (s instanceof MdeStationClassNode) {
				MdeStationClassNode malNode = (MdeStationClassNode) s;
				nodeList.addAll(getNotificationsForClass(malNode));
			} else {
				LogHandler.debug("No valid node selected!");
			}
		}

		for (int i = 0; i < nodeList.size(); i++) {
			MdeStationNode stationNode = nodeList.get(i);
			if (stationNode != null) {
				MdeStationNodeObject addMessage = stationNode.getInfo();
				// A null enabled state counts as enabled; only notifications with another state
				// are skipped.
				if ((addMessage.getBdeMdeNotificationDO().getEnabledState() == null)
						|| (addMessage.getBdeMdeNotificationDO().getEnabledState().equals(BdeMdeNotificationDO.ENABLEDSTATE.ENABLED))) {
					boolean isAssigned = false;
					for (int j = 0; j < assignedMessagesModel.getSize(); j++) {
						UsageNode message = assignedMessagesModel.getElementAt(j);
						if (addMessage.getName().compareTo(message.getNodeName()) == 0) {
							isAssigned = true;
						}
					}
					if (isAssigned == false) {
						UsageNode usageNode = new UsageNode(stationNode.getInfo().getName(), stationNode.getInfo().getCode(),
								stationNode.getInfo().getBdeMdeNotificationDO().getId());
						assignedMessagesModel.addElement(usageNode);
						addedMessagesSet.add(usageNode);
					}
				}
			}
		}
	}

	/**
	 * An entry that was in the added set simply vanishes and is never created. A server-assigned
	 * entry is missing from the model afterwards, so save deletes it.
	 */
	private void removeMessages(final Object[] messages) {
		LogHandler.debug("PnKapMessages.removeMessages()");
		for (int i = 0; i < messages.length; i++) {
			addedMessagesSet.remove((UsageNode) messages[i]);
			assignedMessagesModel.removeElement(messages[i]);
		}
	}

	private List<MdeStationNode> getNotificationsForClass(final MdeStationClassNode classNode) {
		LogHandler.debug("PnKapMessages.getNotificationsForClass()");
		List<MdeStationNode> stationNodeList = new ArrayList<MdeStationNode>();
		// Empty or null group list yields an empty result, so a class without groups adds nothing.
		List<MdeStationGroupNode> groupList = tree.getTreeFunctions().getGroupNodesForClass(classNode.getInfo());
		if ((groupList != null) && (groupList.size() > 0)) {
			for (MdeStationGroupNode groupNode : groupList) {
				List<MdeStationNode> nodeList = tree.getTreeFunctions().getNodesForGroup(groupNode.getInfo());
				stationNodeList.addAll(nodeList);
			}
		}
		return stationNodeList;
	}

	private List<MdeStationNode> getNotificationsForGroup(final MdeStationGroupNode note) {
		List<MdeStationNode> nodeList = tree.getTreeFunctions().getNodesForGroup(note.getInfo());
		return nodeList;
	}

	/**
	 * The first pass checks each snapshot entry by id against the model. An entry that is absent
	 * is removed, and one whose code differs (ignoring case) is edited. The second pass checks
	 * each added node against the snapshot: a matching id is not new, e.g. an entry removed and
	 * re-added, and is edited if its code differs; otherwise it is created. Example: snapshot id 5
	 * code "A", user removes it and re-adds it with code "A". Both passes find id 5 with equal
	 * codes, so no server call is made.
	 */
	private void compareNewAndAssigned() {
		LogHandler.debug("PnKapMessages.compareNewAndAssigned()");
		List<UsageNode> newMessages = new ArrayList<UsageNode>();
		List<BdeMdeNotificationDO> removedMessages = new ArrayList<BdeMdeNotificationDO>();
		List<UsageNode> editedMessages = new ArrayList<UsageNode>();

		if ((assignedNotificationArray != null) && (assignedNotificationArray.length > 0)) {
			for (int i = 0; i < assignedNotificationArray.length; i++) {
				boolean found = false;
				BdeMdeNotificationDO assignedMessage = assignedNotificationArray[i];
				for (int j = 0; j < this.assignedMessagesModel.size(); j++) {
					UsageNode emessage = this.assignedMessagesModel.getElementAt(j);
					if (emessage.getNodeId() == assignedMessage.getId().longValue()) {
						found = true;
						if (emessage.getNodeCode().equalsIgnoreCase(assignedMessage.getNotificationCode()) == false) {
							editedMessages.add(emessage);
						}
					}
				}
				if (found == false) {
					removedMessages.add(assignedMessage);
				}
			}
		}

		Iterator<UsageNode> i = this.addedMessagesSet.iterator();
		while (i.hasNext()) {
			boolean found = false;
			UsageNode stationNode = i.next();
			if ((assignedNotificationArray != null) && (assignedNotificationArray.length > 0)) {
				for (int j = 0; j < assignedNotificationArray.length; j++) {
					BdeMdeNotificationDO assignedMessage = assignedNotificationArray[j];
					if (stationNode.getNodeId() == assignedMessage.getId().longValue()) {
						found = true;
						if (stationNode.getNodeCode().equalsIgnoreCase(assignedMessage.getNotificationCode()) == false) {
							editedMessages.add(stationNode);
						}
					}
				}
			}

			if (found == false) {
				newMessages.add(stationNode);
			}
		}
		// Deletes go first, then code updates, then creations.
		removeUsage(removedMessages);
		updateUsage(editedMessages);
		saveNewUsage(newMessages);
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		// The popup is offered only for stations; for lines no per-entry code is updated or sent
		// on create.
		if (SwingUtilities.isRightMouseButton(e)) {
			if (!this.isLine) {
				// Right-click does not select by itself, so the row under the pointer is selected
				// first for `onChangeCodeSelected` to use.
				this.lstAssignedMessages.setSelectedIndex(this.lstAssignedMessages.locationToIndex(e.getPoint()));
				popupMenu.show(this.lstAssignedMessages, e.getX(), e.getY());
			}
		}
	}

	/**
	 * The remaining `MouseListener` methods are required by the interface and do nothing.
	 */
	@Override
	public void mouseEntered(final MouseEvent e) {
	}

	@Override
	public void mouseExited(final MouseEvent e) {
	}

	@Override
	public void mousePressed(final MouseEvent e) {
	}

	@Override
	public void mouseReleased(final MouseEvent e) {
	}

	/**
	 * One row of the assigned list: notification name, editable code and notification id.
	 * `toString` renders it as "code - name" in the `JList`. Identity equality makes
	 * `removeElement` and the added set match only the same instance.
	 */
	private class UsageNode {
		private String nodeName;
		private String nodeCode;
		private long nodeId = -1;

		public UsageNode(String nodeName, String nodeCode, long nodeId) {
			super();
			this.nodeName = nodeName;
			this.nodeCode = nodeCode;
			this.nodeId = nodeId;
		}

		public String getNodeCode() {
			return nodeCode;
		}

		public void setNodeCode(String nodeCode) {
			this.nodeCode = nodeCode;
		}

		public long getNodeId() {
			return nodeId;
		}

		public String getNodeName() {
			return nodeName;
		}

		@Override
		public String toString() {
			return nodeCode + " - " + nodeName;
		}
	}

	/**
	 * Queries by line or by station for `capId` and `mdeType`. An empty result gives null, and so
	 * does any failure, which is reported as a server exception.
	 */
	private BdeMdeNotificationDO[] getAssignedMessages() {
		LogHandler.debug("PnKapMessages.getAssignedMessages()");
		try {
			List<BdeMdeNotificationDO> resultList = null;
			if (isLine) {
				resultList = getMdeService().getNotificationUsageForLine(getSessionContext(), capId, mdeType);
			} else {
				resultList = getMdeService().getNotificationUsageForStation(getSessionContext(), capId, mdeType);
			}

			if ((resultList != null) && (resultList.size() > 0)) {
				BdeMdeNotificationDO[] noteArray = new BdeMdeNotificationDO[resultList.size()];
				noteArray = resultList.toArray(noteArray);
				return noteArray;
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}

	/**
	 * Line usages are created without a code; station usages carry the node's current code. A
	 * single try covers the loop, so one failure stops the remaining creations.
	 */
	private void saveNewUsage(final List<UsageNode> newMessages) {
		LogHandler.debug("PnKapMessages.saveNewUsage()");
		try {
			if (isLine) {
				for (UsageNode node : newMessages) {
					getMdeService().createNotificationUsage(getSessionContext(), Long.valueOf(capId), Long.valueOf(node.getNodeId()), Long.valueOf(MesContext.instance().getPersId()));
				}
			} else {
				for (UsageNode node : newMessages) {
					getMdeService().createNotificationUsage(getSessionContext(), Long.valueOf(capId), Long.valueOf(node.getNodeId()), node.getNodeCode(),
							Long.valueOf(MesContext.instance().getPersId()));
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Runs only for stations, matching the popup that edits codes only there.
	 */
	private void updateUsage(final List<UsageNode> editedMessages) {
		LogHandler.debug("PnKapMessages.updateUsage()");
		try {
			if (!isLine) {
				for (UsageNode node : editedMessages) {
					getMdeService().updateNotificationUsage(getSessionContext(), capId, node.getNodeId(), node.getNodeCode(),
							MesContext.instance().getPersId());
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	private void removeUsage(final List<BdeMdeNotificationDO> removedMessages) {
		LogHandler.debug("PnKapMessages.removeUsage()");
		try {
			if (isLine) {
				for (BdeMdeNotificationDO node : removedMessages) {
					// Lines use their own delete call; stations use `deleteNotificationUsage`.
					getMdeService().deleteNotificationUsageForLine(getSessionContext(), capId, node.getId(), MesContext.instance().getPersId());
				}
			} else {
				for (BdeMdeNotificationDO node : removedMessages) {
					getMdeService().deleteNotificationUsage(getSessionContext(), capId, node.getId(), MesContext.instance().getPersId());
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * The service is looked up on every call rather than cached.
	 */
	private MdeService getMdeService() throws LookupException {
		return ServiceLocator.getService(MdeService.class);
	}

	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}
}
