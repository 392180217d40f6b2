/*
 * A Swing tree of MDA groups for one root type and werkId, backed by a GroupPathTreeModel that
 * keeps a reference to the tree and is refreshed before every paint. Keyboard shortcuts and a
 * lazily built context menu share the expand, collapse, wildcard search and reload operations. The
 * editing actions appear only outside chooser mode and only with the edit permission. Selected
 * nodes hold MdaGroup user objects, which the accessors read to return groups, ids and
 * separator-joined path texts; with no selection, the root type stands in for both id and path.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.WildcardFilter;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class GroupPathTree extends JTree
{
	MDATyp rootMdaTyp;
	long werkId;
	
	protected ResourcePool resPool = ResourcePool.getInstance();
	boolean isChooser= true;
	WildcardFilter filter;

	JPopupMenu popup;
	
	private Action actionReload;
	private Action actionDelete;
	private Action actionAddNew;
	private Action actionRename;
	private Action actionExpand;
	private Action actionCollapseAll;
	private Action actionExpandAll;
	private Action actionSearchNext;
	private Action actionSearch;
	
	public GroupPathTree(MDATyp rootMdaTyp, long werkId)
	{
		super(new GroupPathTreeModel(rootMdaTyp, werkId));
		// The model needs a back reference to this tree, so it is set right after super has built
		// the view.
		this.getGroupTreeModel().setTree(this);
		this.rootMdaTyp = rootMdaTyp;
		this.werkId = werkId;
		GroupPathTreeTransferHandler handler = new GroupPathTreeTransferHandler();
		this.setTransferHandler(handler);
		this.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				// The key handler runs two independent chains of checks: F5 reloads the model or
				// F4 expands all; Ctrl+F opens a search, or F3 without Shift jumps to the next
				// match once a filter exists; numpad multiply expands all and numpad divide
				// collapses all.
				if(e.getKeyCode() == KeyEvent.VK_F5)
				{
					try
					{
						getGroupTreeModel().initStaticData();
					}
					catch(Throwable th)
					{
						MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
					}
				}
				else if(e.getKeyCode() == KeyEvent.VK_F4)
				{
					expandAll();
				}

				if(e.getKeyCode() == KeyEvent.VK_F && e.isControlDown())
				{
					search();
				}
				else if(e.getKeyCode() == KeyEvent.VK_F3 && filter != null && !e.isShiftDown())
				{
					searchNext();					
				}
				if(e.getKeyCode() == KeyEvent.VK_MULTIPLY)
				{
					expandSpez(-1);	
				}
				else if(e.getKeyCode() == KeyEvent.VK_DIVIDE)
				{
					collapseAll();
				}
			}
		});
		this.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				if (e.isPopupTrigger())
					showPopup(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				if (e.isPopupTrigger())
					showPopup(e);
			}
			
			public void showPopup(MouseEvent e)
			{
				TreePath selected = getSelectionPath();
				// A popup trigger with no selection first selects the row under the pointer so the
				// menu has a target; an existing selection is kept even if the click lands
				// elsewhere.
				if(selected == null)
					GroupPathTree.this.setSelectionRow(GroupPathTree.this.getRowForLocation(e.getX(),e.getY()));
				GroupPathTree.this.getPopupMenue().show(GroupPathTree.this,e.getX(),e.getY()); 
			}		 
		});
		this.setRootVisible(false);
	}

	void expandAll()
	{
		expandSpez(-1);		
	}
	
	// Expandiert alle an der Selection
	void expandSpez(int row)
	{
		// With -1, every row is visited. Otherwise, end counts the rows below the given one at the
		// start, and because the bound is re-read as expansion inserts rows, only that node's
		// subtree is walked. Example: with 10 rows, row 3 gives end 6 and bound 4; expanding row 3
		// with two children makes 12 rows and bound 6, so rows 4 and 5 are visited too.
		int end = 0;
		if(row != -1)
			end = this.getRowCount()-(row+1);
		else 
			row = 0;
		while(row < (this.getRowCount()-end))
		{
			if(((DefaultMutableTreeNode)this.getPathForRow(row).getLastPathComponent()).isLeaf())
				row++;
			else
				expandRow(row++);
		}	
	}

	void collapseAll()
	{
		// Walks from the bottom up so that collapsing a node does not shift the rows still to be
		// visited.
		for(int idx=getRowCount(); idx >= 0; idx--)
			collapseRow(idx);	
	}
	
	public MDATyp getRootMdaTyp() 
	{
		return rootMdaTyp;
	}

	public void setRootMdaTyp(MDATyp rootMdaTyp)
	{
		this.rootMdaTyp = rootMdaTyp;
		this.getGroupTreeModel().setRootMdaTyp(rootMdaTyp);
	}

	public void paint(Graphics g)
	{
		// The model is refreshed on each repaint, before the tree is drawn.
		this.getGroupTreeModel().refresh();
		super.paint(g);
	}
	
	public GroupPathTreeModel getGroupTreeModel()
	{
		return (GroupPathTreeModel) super.getModel();
	}

	public String getSelectedPath()
	{
		if(!this.isSelectionEmpty())
		{
			return this.getSelectedPathText();
		}
		// With no selection, the MDATyp.getTypBez text of the root type is returned instead of a
		// path.
		return MDATyp.getTypBez(rootMdaTyp.getTyp());
	}
	
	public String getSelectedPathText()
	{
		return getSelectedPathText("/");
	}
	
	public String getSelectedPathText(String seperator)
	{
		if(this.getSelectionPath() == null)
			return "";
		return _getPathText(this.getSelectionPath().getPath(),seperator);
	}

	public String getMdaGroupPathText(MdaGroup val)
	{
		TreeNode[] foundNodes =  ((GroupPathTreeModel)this.getModel()).findeNodePathforMdaGroup(val);
		if(foundNodes==null)
			return "";
		// _getPathText adds the type name itself for a root type other than 0.
		return (rootMdaTyp.getTyp()==0?MDATyp.getTypBez(val.getMdaTyp()):"")+_getPathText(foundNodes,"/");
	}

	private String _getPathText(Object[] path, String seperator) 
	{
		// The path starts with the getTypBez text of the root type unless its type is 0, and it
		// skips the model root and any group flagged as a root node; for root type 0 and groups A
		// then B, this gives "/A/B".
		String erg = rootMdaTyp.getTyp()==0?"":MDATyp.getTypBez(rootMdaTyp.getTyp());
		for(int pos=0; pos<path.length; pos++)
		{
			if(!path[pos].equals(this.getModel().getRoot()) && !((MdaGroup)((DefaultMutableTreeNode)path[pos]).getUserObject()).isRootNode())
			{
				erg += seperator + ((DefaultMutableTreeNode)path[pos]).getUserObject().toString();
			}
		}
		return erg;
	}
	
	public long getSelectedId()
	{
		if(!this.isSelectionEmpty())
		{
			return this.getSelectedMdaGroup().getGroupId();
		}
		// The root type's number doubles as the id when nothing is selected.
		return rootMdaTyp.getTyp();
	}
	
	public boolean isSelectionEmpty()
	{
		return this.getSelectionPath() == null;
	}
	
	public JPopupMenu getPopupMenue()
	{
		// The menu and its actions are built only once, so whether the delete, add and rename
		// items appear is decided by chooser mode and permission at that first call.
		if(popup == null)
		{
			popup = new JPopupMenu();
		    actionReload = new AbstractAction(resPool.getString(58636))
		    {
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						getGroupTreeModel().initStaticData();
					}
					catch(Throwable th)
					{
						MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
					}
				}
		    };

		    actionDelete = new AbstractAction(resPool.getString(72625))
		    {
				public void actionPerformed(ActionEvent e)
				{
					TreePath[] paths = getSelectionPaths();
					for(int idx=0; idx < paths.length; idx++)
					{
						GroupPathTree.this.getGroupTreeModel().deleteMdaGroup((DefaultMutableTreeNode)paths[idx].getLastPathComponent());
					}
				}
		    };
			    
		    actionAddNew = new AbstractAction(resPool.getString(72626))
		    {
				public void actionPerformed(ActionEvent e)
				{
					GroupPathTree.this.getGroupTreeModel().addNewMdaGroup((DefaultMutableTreeNode)GroupPathTree.this.getSelectionPath().getLastPathComponent());
				}
		    };

		    actionRename = new AbstractAction(resPool.getString(72627))
		    {
				public void actionPerformed(ActionEvent e)
				{
					int[] rows = getSelectionRows();
					GroupPathTree.this.getGroupTreeModel().renameMdaGroup((DefaultMutableTreeNode)GroupPathTree.this.getSelectionPath().getLastPathComponent());
					// The selection rows are saved and restored around the rename so the same rows
					// stay selected.
					setSelectionRows(rows);
				}
		    };

		    actionExpandAll = new AbstractAction(resPool.getString(72634))
		    {
				public void actionPerformed(ActionEvent e)
				{
					expandAll();
				}
		    };
		    actionExpand = new AbstractAction(resPool.getString(72630))
		    {
				public void actionPerformed(ActionEvent e)
				{
					expandSpez(getRowForPath(getSelectionPath()));
				}
		    };
		    actionCollapseAll = new AbstractAction(resPool.getString(72633))
		    {
				public void actionPerformed(ActionEvent e)
				{
					collapseAll();
				}
		    };
		    actionSearch = new AbstractAction(resPool.getString(57603))
		    {
				public void actionPerformed(ActionEvent e)
				{
			    	search();
				}
		    };
		    actionSearchNext = new AbstractAction(resPool.getString(56258))
		    {
				public void actionPerformed(ActionEvent e)
				{
			    	searchNext();
				}
		    };
			boolean edit_permisson = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT_TREE);
		    boolean editGroupRight = ((!isChooser() && edit_permisson) ?true:false);
			
		    popup.add(new JMenuItem(actionExpandAll));
		    popup.add(new JMenuItem(actionCollapseAll));
		    popup.add(new JMenuItem(actionExpand));
			popup.add(new JMenuItem(actionSearch));
		    popup.add(new JMenuItem(actionSearchNext));
			popup.add(new JMenuItem(actionReload));
			if(editGroupRight)
			{
			    popup.add(new JMenuItem(actionDelete));			
				popup.add(new JMenuItem(actionAddNew));
				popup.add(new JMenuItem(actionRename));
			}
		}

		// The enabled states are recomputed on every call from the current selection. Expand needs
		// exactly one selected node with children, and add needs exactly one selected node. Rename
		// needs a single non-root group, and delete accepts either that or several selected
		// groups.
		MdaGroup element = getSelectedMdaGroup(); 
		boolean rootGroup = true;
		boolean hasChild = false;
		boolean selected = (element!=null && this.getSelectionRows().length == 1);
		boolean selectedMulti = element!=null && this.getSelectionRows().length > 1;
		if(selected)
		{
			rootGroup = element.isRootNode();
			hasChild = !((DefaultMutableTreeNode)this.getSelectionPath().getLastPathComponent()).isLeaf();
		}
		actionSearchNext.setEnabled(filter!=null);
		actionReload.setEnabled(true);
		actionExpand.setEnabled(selected && hasChild);
		actionDelete.setEnabled(!rootGroup||selectedMulti);
		actionAddNew.setEnabled(selected);
		actionRename.setEnabled(!rootGroup);
		return popup;
	}
	
	protected void searchNext() 
	{
		// Expands everything first so that every group is a row the filter can test.
		expandAll();
		int start = 0;
		// The search starts after the first selected row. When nothing matches up to the end, the
		// selection is cleared and the search runs again from the top, while a failed search that
		// began at row 0 shows an error message instead of recursing.
		if(this.getSelectionRows() != null 
			&& this.getSelectionRows().length >0)
			start = this.getSelectionRows()[0]+1;
		for(int idx=start; idx < this.getRowCount(); idx++)
		{
			MdaGroup node = (MdaGroup)((DefaultMutableTreeNode)this.getPathForRow(idx).getLastPathComponent()).getUserObject();
			if(filter.accept(node))
			{
				setSelectionRow(idx);
				return;
			}
		}
		setSelectionRow(-1);
		if(start == 0)
			StandardDialog.showErrorMessage(null,58511,71157);
		else
			searchNext();
	}


	protected void search()
	{
		Object wert = JOptionPane.showInputDialog(this,resPool.getString(58514));
		if(wert!=null)
		{
			// Cancelling the input clears the filter, which also disables search-next; otherwise
			// the typed text becomes a wildcard pattern.
			filter = new WildcardFilter(""+wert);
			searchNext();
		}
		else
			filter = null;
	}

	public MdaGroup[] getSelectedMdaGroups()
	{
		TreePath[] paths = this.getSelectionPaths();
		// Returns null, not an empty array, when nothing is selected.
		if(paths == null || paths.length == 0)
			return null;
		ArrayList<MdaGroup> res =new ArrayList<MdaGroup>();
		for(int idx=0; idx < paths.length; idx++)
			res.add((MdaGroup)((DefaultMutableTreeNode)paths[idx].getLastPathComponent()).getUserObject());
		MdaGroup[] resArray = new MdaGroup[res.size()];
		resArray = res.toArray(resArray);
		return resArray;
	}

	public MdaGroup getSelectedMdaGroup()
	{
		if(this.getSelectionPath() == null) 
			return null;
		return (MdaGroup)((DefaultMutableTreeNode)this.getSelectionPath().getLastPathComponent()).getUserObject();
	}

	/**
	 * Feuert ein neues Event, damit verbundene Listener neu reagieren...
	 */
	public void reselectSelected()
	{
		// Clearing and then restoring the same rows fires selection events, so listeners react
		// again without the selection changing.
		int[] rows = getSelectionRows();
		this.setSelectionRows(new int[0]);
		this.setSelectionRows(rows);	
	}

	public boolean isChooser() 
	{
		return isChooser;
	}

	public void setChooser(boolean chooser) 
	{
		boolean edit_permisson = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT_TREE);
		// Dragging is enabled only outside chooser mode and only for users holding the tree-edit
		// permission.
		setDragEnabled((!chooser && edit_permisson)?true:false);
		isChooser = chooser;
	}

	
	public void reload()
	{
		try
		{
			// Errors while reloading are passed to the exception handler as server-side errors
			// rather than thrown.
			getGroupTreeModel().initStaticData();
		}
		catch(Throwable th)
		{
			MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
		}		
	}
}
