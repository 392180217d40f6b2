package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.permission.domain.PermittableSearchObject;
import com.peldato.mes.clientapi.domain.admin.permission.filter.PermittableFilter;
import com.peldato.mes.clientapi.domain.dto.Permittable;
import com.peldato.mes.core.domain.entity.BdeRolePermissionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.commons.lang.StringUtils;

/**
 * Presenter class for controlling the form and causing to load data etc.
 *
 */
public class RolePermissionSelectionPanelPresenter {

	private DefaultMutableTreeNode permissionSelectionRoot;
	
	private DefaultTreeModel treeModel;

	private List<RolePermissionSelectionNodeData> permissionSelectionData;
	
	private List<RolePermissionSelectionNodeData> filteredPermissionSelectionData;
	
	private RolePermissionSelectionPanel permissionSelectionPanel;

	private static final String PATH_SEPARATOR = ".";

	private static final String REGEX_PATH_SEPARATOR = "\\.";

	private static final String ASTERICK = "*";
	
	private Long roleId;

	/**
	 * Orders entries by how many dot-separated segments their name has, so shallower names come
	 * first and their parent nodes exist before deeper names are placed.
	 */
	private static final Comparator<RolePermissionSelectionNodeData> byAmountOfPaths = (d1,
			d2) -> d1.getPermittableName().split("\\" + PATH_SEPARATOR).length
					- d2.getPermittableName().split("\\" + PATH_SEPARATOR).length;

	/**
	 * Tie-breaker for equal depth, giving a stable alphabetical order among siblings.
	 */
	private static final Comparator<RolePermissionSelectionNodeData> byName = (d1, d2) -> d1.getPermittableName()
			.compareTo(d2.getPermittableName());

	/**
	 * Constructor.
	 * 
	 * @param aPermissionSelectionPanel the the permission tree panel
	 * @param aRoleId                   the role id
	 */
	public RolePermissionSelectionPanelPresenter(final RolePermissionSelectionPanel aPermissionSelectionPanel,
			final Long aRoleId) {
		this.permissionSelectionPanel = aPermissionSelectionPanel;
		this.roleId = aRoleId;
	}

	/**
	 * Load Permittables from the Database
	 * 
	 * @param permittableFilter the filter for the permittables to load
	 */
	public void loadPermittables(final PermittableFilter permittableFilter) {
		// Reset first so a failed lookup leaves an empty list rather than the previous load.
		this.permissionSelectionData = new ArrayList<>();
		this.filteredPermissionSelectionData = this.permissionSelectionData;
		try {
			AdminService adminService = ServiceLocator.getService(AdminService.class);
			PermittableSearchObject searchObject = new PermittableSearchObject().setName(permittableFilter.getName());
			List<Permittable> searchResultAsPermittables = adminService
					.getPermittables(MesContext.instance().getSessionContext(), searchObject).stream()
					.map(permittableEntity -> new Permittable().setName(permittableEntity.getName())
							.setDescription(permittableEntity.getDescription()))
					.collect(Collectors.toList());
			// Each loaded permittable starts unchecked, with its full name used as both node path
			// and label.
			this.permissionSelectionData = searchResultAsPermittables.stream()
					.map(entry -> new RolePermissionSelectionNodeData(Optional.of(entry), entry.getName().get(),
							entry.getName().get(), false, this.permissionSelectionPanel.isEditMode()))
					.collect(Collectors.toList());
			// The filtered view starts as the same list instance, so sorting it in updateTreeData
			// also reorders the full list.
			this.filteredPermissionSelectionData = this.permissionSelectionData;

		} catch (LookupException exception) {
			LogHandler.warn(getClassName()
					+ ".loadPermittables(): Error loading permittables from the database", exception);
			MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
		}
		// Runs even after a lookup failure, so the tree is rebuilt from whatever data is present.
		updateTreeData();
	}

	/**
	 * initializes the search tree
	 */
	public void initialize() {
		this.permissionSelectionRoot = new DefaultMutableTreeNode(
				ResourcePool.getInstance().getString(103405));
		this.treeModel = new DefaultTreeModel(this.permissionSelectionRoot);
		// Checking or unchecking a node fires treeNodesChanged, which pushes the new state down to
		// the whole subtree of the selected node.
		this.treeModel.addTreeModelListener(new TreeModelListener() {
			@Override
			public void treeNodesChanged(final TreeModelEvent e) {
				// Assumes a node is selected when the change fires; with no selection this
				// dereferences null.
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) getPermissionSelectionTree()
						.getLastSelectedPathComponent();
				RolePermissionSelectionNodeData data = (RolePermissionSelectionNodeData) selectedNode
						.getUserObject();
				setSelectedForAllChildren(selectedNode, data.isChecked());
				getPermissionSelectionTree().repaint();
			}

			@Override
			public void treeNodesInserted(final TreeModelEvent e) {
			}

			@Override
			public void treeNodesRemoved(final TreeModelEvent e) {
			}

			@Override
			public void treeStructureChanged(final TreeModelEvent e) {
			}
		});

	}

	/**
	 * Filters the permission tree
	 * 
	 * @param filterString the filter string
	 */
	public void filterTreeData(final String filterString) {
		// An empty filter becomes "*" and every filter gets a trailing "*", so it always acts as a
		// prefix match.
		String finalFilterString = createFinalFilterString(filterString);

		String regex = createRegexFromFilterString(finalFilterString);
		// Matching is case-insensitive because both the name and the regex are upper-cased.
		this.filteredPermissionSelectionData = this.permissionSelectionData.stream()
				.filter(entry -> Objects.nonNull(entry.getPermittableName()))
				.filter(entry -> entry.getPermittableName().toUpperCase().matches(regex)).distinct()
				.collect(Collectors.toList());

		// Entries shown by an active search are all checked, while an empty search unchecks them
		// all.
		boolean selectAll = !StringUtils.isEmpty(this.permissionSelectionPanel.getPermissionSearchValue());
		this.filteredPermissionSelectionData.forEach(entry -> entry.setChecked(selectAll));

		updateTreeData();
	}

	/**
	 * Creates a regex from the given filter string
	 * 
	 * @param filterString the filter string
	 * @return the regex
	 */
	private String createRegexFromFilterString (final String filterString) {
		// Escapes every character other than letters, digits, "_" and "*", and turns "*" into ".*";
		// for example "a.b*" becomes "a\.b.*".
		String regex = filterString.replaceAll("[^\\w*]", "\\\\$0");
		regex = regex.replaceAll("\\" + ASTERICK, ".*");
		return regex.toUpperCase();
	}

	
	/**
	 * Creates the final panel filter string
	 * 
	 * @param filterString the filter string
	 * @return the finished filterstring
	 */
	private String createFinalFilterString (final String filterString) {
		String finalFilterString  = filterString;
		if (StringUtils.isEmpty(finalFilterString)) {
			finalFilterString = ASTERICK;
		}
		if (!finalFilterString.endsWith(ASTERICK)) {
			finalFilterString = finalFilterString + ASTERICK;
		}
		return finalFilterString;
	}
	
	/**
	 * updates the tree data
	 */
	public void updateTreeData() {
		// The tree is rebuilt from scratch from the filtered data on every update.
		this.permissionSelectionRoot.removeAllChildren();

		this.filteredPermissionSelectionData.sort(byAmountOfPaths.thenComparing(byName));

		this.filteredPermissionSelectionData.forEach(entry -> {

			String nodeName = entry.getPermittableName();
			// For example "a.b.c" yields the paths "a", "a.b" and "a.b.c", and each missing level
			// is created as its own node.
			List<String> segments = new LinkedList<String>(Arrays.asList(nodeName.split(REGEX_PATH_SEPARATOR)));
			String currentPath = "";
			for (int i = 0; i < segments.size(); i++) {

				DefaultMutableTreeNode parentNode = this.permissionSelectionRoot;
				if (i > 0) {
					// The parent is found by its full path; if it is missing, the node is attached
					// to the root instead.
					parentNode = searchNodeByNodePathName(currentPath);
					if (Objects.isNull(parentNode)) {
						parentNode = this.permissionSelectionRoot;
					}
				}
				currentPath = i == 0 ? segments.get(i) : currentPath + PATH_SEPARATOR + segments.get(i);
				if (!isNodeExisting(parentNode, currentPath)) {
					// Only the node whose path equals the full name carries the permittable;
					// intermediate nodes hold an empty Optional.
					Optional<Permittable> permittable = nodeName.equals(currentPath) ? entry.getPermittable()
							: Optional.empty();
					RolePermissionSelectionNodeData nodeData = new RolePermissionSelectionNodeData(permittable,
							currentPath, segments.get(i), entry.isChecked(),
							this.permissionSelectionPanel.isEditMode());
					addTreeNode(parentNode, nodeData);
				}
			}
		});
		reloadPermissionSelectionTree(true);
	}

	/**
	 * check whether a node with the given path exists below the parent node
	 * 
	 * @param parentNode the parent node
	 * @param nodePath the node path
	 * @return true if the node is already there
	 */
	private boolean isNodeExisting(final DefaultMutableTreeNode parentNode, final String nodePath) {
		Enumeration<?> children = parentNode.children();
		while (children.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) children.nextElement();
			if (node.getUserObject() instanceof RolePermissionSelectionNodeData) {
				RolePermissionSelectionNodeData nodeData = (RolePermissionSelectionNodeData) node.getUserObject();
				if (nodeData.getNodePath().equals(nodePath)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Searches for a Tree Node
	 * 
	 * @param nodePath the node path to search for
	 * @return the node or null if not found in the tree
	 */
	public DefaultMutableTreeNode searchNodeByNodePathName(final String nodePath) {
		DefaultMutableTreeNode treeNode;
		Enumeration<?> enumeration = this.permissionSelectionRoot.breadthFirstEnumeration();
		while (enumeration.hasMoreElements()) {
			treeNode = (DefaultMutableTreeNode) enumeration.nextElement();
			Object object = treeNode.getUserObject();
			if (!(object instanceof RolePermissionSelectionNodeData)) {
				continue;
			}
			RolePermissionSelectionNodeData permissionNode = (RolePermissionSelectionNodeData) object;
			if (permissionNode.getNodePath().equals(nodePath)) {
				return treeNode;
			}
		}
		return null;
	}
	
	

	/**
	 * Adds a new Tree Node
	 * 
	 * @param parent   the parent node
	 * @param nodeData the node data
	 * @return the new node
	 */
	private static DefaultMutableTreeNode addTreeNode(final DefaultMutableTreeNode parent,
			final RolePermissionSelectionNodeData nodeData) {
		DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(nodeData);
		parent.add(treeNode);
		return treeNode;
	}

	/**
	 * expands all tree noes
	 */
	private void expandAllTreeNodes() {
		// getRowCount grows as rows expand, so this loop also opens nodes revealed by earlier
		// expansions.
		for (int row = 0; row < getPermissionSelectionTree().getRowCount(); row++) {
			getPermissionSelectionTree().expandRow(row);
		}
	}

	/**
	 * Searches the tree and returns all child nodes that are currently checked
	 * 
	 * @param node         the node to start the search at
	 * @param checkedNodes will contain all tree nodes that are currently checked
	 *                     when returning from the method
	 * @return the checked nodes
	 */
	private List<RolePermissionSelectionNodeData> getAllCheckedTreeNodes(final DefaultMutableTreeNode node,
			List<RolePermissionSelectionNodeData> checkedNodes) {
		int childCount = node.getChildCount();
		int countChildNoteSelected = 0;
		List<RolePermissionSelectionNodeData> checkedNodesChecked = new ArrayList<RolePermissionSelectionNodeData>();
		boolean hasChildren = false;
		RolePermissionSelectionNodeData example = null;
		for (int i = 0; i < childCount; i++) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);
			Object object = childNode.getUserObject();
			if (object instanceof RolePermissionSelectionNodeData) {
				RolePermissionSelectionNodeData permissionNode = (RolePermissionSelectionNodeData) object;
				if (permissionNode.getPermittable().isPresent() && permissionNode.isChecked()) {
					example = permissionNode;
					countChildNoteSelected++;
					checkedNodesChecked.add(permissionNode);
				}
			}
			// Recursion adds results straight into checkedNodes; only this level's own leaves are
			// collapsed into a wildcard.
			if (childNode.getChildCount() > 0) {
				getAllCheckedTreeNodes(childNode, checkedNodes);
				hasChildren = true;
			}
		}
		if (countChildNoteSelected == childCount && !hasChildren && example != null && this.permissionSelectionPanel.getPermissionSearchValue().isEmpty()) {
			Permittable per = new Permittable();

			// lastIndexOf returns -1 for a top-level name, which gives a path of just "*".
			String newPAth = example.getNodePath().substring(0, example.getNodePath().lastIndexOf(PATH_SEPARATOR) + 1)
					.concat(ASTERICK);

			per.setName(newPAth);
			Optional<Permittable> opt = Optional.of(per);
			checkedNodes.add(new RolePermissionSelectionNodeData(opt, newPAth, newPAth, true, true));
		} else {
			checkedNodes.addAll(checkedNodesChecked);
		}
		return checkedNodes;
	}

	
	
	/**
	 * Sets all sub tree elements for the given node to the given selection state
	 * 
	 * @param node     the node to continue from
	 * @param selected true or false
	 */
	public void setSelectedForAllChildren(final DefaultMutableTreeNode node, final boolean selected) {
		int childCount = node.getChildCount();
		for (int i = 0; i < childCount; i++) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);
			Object object = childNode.getUserObject();
			if (object instanceof RolePermissionSelectionNodeData) {
				RolePermissionSelectionNodeData permissionNode = (RolePermissionSelectionNodeData) object;
				permissionNode.setChecked(selected);
			}
			if (childNode.getChildCount() > 0) {
				setSelectedForAllChildren(childNode, selected);
			}
		}
	}

	/**
	 * Reloads the main permission tree
	 * 
	 * @param expand modifies with, which we expand all child nodes and their child
	 *               nodes as well
	 */
	private void reloadPermissionSelectionTree(boolean expand) {
		this.treeModel.reload();
		if (expand) {
			expandAllTreeNodes();
		}
	}

	private void saveStatus() {
		this.expanded = new ArrayList<TreeNode[]>();
		collectStatusInfo(this.treeModel.getRoot());
	}
	
	private void restoreStatus() {
		// Expands in reverse order of collection, deepest paths first.
		for (int i = this.expanded.size() - 1; i > -1; i--) {
			TreeNode[] ar = this.expanded.get(i);
			getPermissionSelectionTree().expandPath(new TreePath(ar));
		}
	}
	
	private List<TreeNode[]> expanded;
	
	/**
	 * Records only expanded non-leaf nodes and descends only into those, since collapsed subtrees
	 * have nothing to restore.
	 */
	private void collectStatusInfo(final Object o){
		int cc = this.treeModel.getChildCount(o);
		for (int i = 0; i < cc; i++){
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) this.treeModel.getChild(o, i);
			TreeNode[] ar = child.getPath();
			if (!this.treeModel.isLeaf(child) && getPermissionSelectionTree().isExpanded(new TreePath(ar))){
				this.expanded.add(ar);
				collectStatusInfo(child);
			}
		}
	}

	public void onButtonSaveClicked() {
		List<RolePermissionSelectionNodeData> checkedNodes = getAllCheckedTreeNodes(this.permissionSelectionRoot,
				new ArrayList<RolePermissionSelectionNodeData>());
		// If the number of checked entries equals the number of filtered entries, one permission
		// named by the search pattern is saved instead of each entry. Without a search, nothing
		// checked saves nothing.
		if ((checkedNodes.isEmpty() && StringUtils.isEmpty(this.permissionSelectionPanel.getPermissionSearchValue()))
				|| checkedNodes.size() != this.filteredPermissionSelectionData.size()) {
			checkedNodes.forEach(entry -> {
				saveRolePermission(entry.getPermittable().get());
			});
		} else {
			Permittable permittable = new Permittable();
			// The pattern is normalised the same way the filter is, so an empty search saves "*".
			permittable.setName(createFinalFilterString(this.permissionSelectionPanel.getPermissionSearchValue()));
			saveRolePermission(permittable);
		}
	}

	
	private void saveRolePermission (final Permittable permittable) {
		try {
			AdminService adminService = ServiceLocator.getService(AdminService.class);
			BdeRolePermissionDO newRolePermission = new BdeRolePermissionDO();
			newRolePermission.setRoleId(this.roleId);
			// Each save creates a new role permission; nothing here checks whether it already
			// exists.
			newRolePermission.setPermittableName(permittable.getName().get());
			adminService.createRolePermission(MesContext.instance().getSessionContext(), newRolePermission);
		} catch (LookupException exception) {
			LogHandler.warn(getClassName()
					+ ".onButtonSaveClicked(): Error peristing role permissions to the database", exception);
			MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
		}
	}

	public void onTreeSelectionChanged() {
		
	}
	
	public DefaultTreeModel getTreeModel() {
		return this.treeModel;
	}

	public List<RolePermissionSelectionNodeData> getPermissionSelectionData() {
		return this.permissionSelectionData;
	}

	public void setPermissionSelectionData(List<RolePermissionSelectionNodeData> permissionSelectionData) {
		this.permissionSelectionData = permissionSelectionData;
		// Installing new data reapplies the match-all filter, which unchecks every entry and
		// rebuilds the tree.
		filterTreeData(ASTERICK);
	}

	public DefaultMutableTreeNode getPermissionselectionroot() {
		return this.permissionSelectionRoot;
	}
	private JTree getPermissionSelectionTree() {
		return this.permissionSelectionPanel.getPermissionSelectionTree();
	}
	private String getClassName() {
		return this.getClass().getSimpleName();
	}
	
}
