/*
 * Provides a picker that lets the user choose Werk, Linie, MaschGruppe and Kapazitaet nodes from a
 * tree shown in a modal dialog, with the chosen value shown in a text field. A drop-down action
 * lazily builds a GuiDummyPopup, which wraps a GuiTreePickerDialog holding the inherited tree and
 * multi-selection list in a split pane. Confirming with OK fires a selection; any other exit
 * restores the selection taken before the dialog opened. The tree model comes from MesModelFactory
 * under a key supplied by the subclass and cached on first use. The selection depth filters which
 * node kinds stay selected, and a selection can be rebuilt from a PersKapSelection or expanded
 * into all Kapazitaet ids below it.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPickerComponent;
import com.peldato.gui.layout.GuiPickerPopup;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTreePickerComponent;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.tree.KapLoadSaveDialog;
import com.peldato.mes.gui.tree.KapTreePickerInterface;
import com.peldato.mes.gui.tree.UserKapAutoFilter;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public abstract class KapTreePicker  extends GuiTreePickerComponent<GuiTextField> implements LabelEnabled,
																							 AutoFillValueEnabled,
																							 KapTreePickerInterface {
	
	/**
	 * Stays null until getPickerPopup first runs, so setMultiScrollVisible skips the popup
	 * resizing before any drop-down has happened.
	 */
	protected GuiDummyPopup myPopup = null;
	
	/**
	 * Reported by isMandatory only while the component is enabled.
	 */
	protected boolean mandatory;
	/**
	 * Holds the tree on the left and the multi-selection list on the right; in single-selection
	 * mode the divider is pushed fully right and hidden.
	 */
	GuiSplitPane pnl_splitter=new GuiSplitPane();
	private static final long serialVersionUID = 3025469355765368358L;
	
	/**
	 * Decides which node kinds doTreeSelection keeps selected; ALL leaves the selection untouched,
	 * MASCHGRP_KAPAZ keeps MaschGruppe and Kapazitaet, NO_PLANT keeps everything except Werk.
	 */
	public enum SELECTIONDEPTH  {
		KAPAZITAET,MASCHIENENGRUPPE,LINIE,ALL, MASCHGRP_KAPAZ, NO_PLANT
	}
	
	private SELECTIONDEPTH selectionDepth=SELECTIONDEPTH.ALL;
	/**
	 * Prefixes used by getNodeText, looked up once per instance from the resource pool.
	 */
	private String TXT_KapTreePicker_Maschinengruppe=resPool.getString(58679);
	private String TXT_KapTreePicker_Linie=resPool.getString(58574);
	private String TXT_KapTreePicker_Zelle=resPool.getString(72063);
	private String TXT_KapTreePicker_Werk=resPool.getString(58388);
	private String TXT_KapTreePicker_Maschine=resPool.getString(58490);
	
	
	public KapTreePicker(String saveName)  {
		super(new GuiTextField(),saveName,new GuiButton(75191));
		
		dropDownButton.setMargin(new Insets(0, 0, 0, 0));
		
		// A null or empty save name leaves the save button hidden; the no-argument constructor
		// passes a non-empty name, so it always shows the button.
		if (saveName!=null && saveName.length()>0) {
			setSaveButtonVisible(true);
		}

		// RELOAD_ACTION refreshes this same filter before it swaps in a refreshed model.
		getTree().addFilter(new UserKapAutoFilter());
	}

	public KapTreePicker() {
		this("KapTreePicker");
	}
	
	@Override
	public void doAction(GuiAction action) {
		// SAVE_SELECTION is not consumed here: after the load dialog closes, the action still
		// reaches super.doAction below.
		if (action.equals(SAVE_SELECTION)) {
			loadButtonActionPeformed(true);
		}
		// Reload also falls through to super.doAction; expanding row 0 reopens the root so its
		// children are visible after the model swap.
		if (action.equals(RELOAD_ACTION)) {
			UserKapAutoFilter.refresh();
			setModel(MesModelFactory.getRefreshedModel(myModelKey()));
			tree.expandRow(0);
		} else {
			if (action.equals(DROP_DOWN_ACTION)) {
				// A second drop-down while the dialog is already showing is ignored.
				if (myPopup!=null && myPopup.isVisible()) {
					return;
				}
				//Retain current selection
				DefaultMutableTreeNode oldSelection[] = getSelectedObjects();
				
				// The dialog is modal, so this call blocks until it closes; getPickerPopup also
				// guarantees myPopup is non-null for the check that follows.
				getPickerPopup().setVisible( panel);
				// Only an OK exit value commits; a null exit value (window closed) or Cancel
				// restores the old nodes.
				if (myPopup.myDialog.getExitValue()!=null && myPopup.myDialog.getExitValue().equals(GuiButton.OK_ACTION_ID)){
					fireDoSelect();
				} else {
					setSelectedNodes(oldSelection);
				}
				return;
			}
		}
		super.doAction(action);
	}
	/**
	 * Supplies the key under which MesModelFactory builds and caches this picker's tree model.
	 */
	abstract int getModelKey();

	/**
	 * 0 means "not yet fetched", so a subclass whose key really is 0 is asked again on every call.
	 */
	protected int modelKey=0;
	private int myModelKey() {
		if (modelKey==0) {
			modelKey=getModelKey();
		}
		return modelKey;
	}
	
	@Override
	public void fillValue() {
		setModel(MesModelFactory.getModel(myModelKey(), this));
	}
	
	@Override
	public ResourceString getLabel() {
		return new ResourceString(56510);
	}
	
	/**
	 * Returns the id field that matches the object's type; -1 for any other object, including
	 * null.
	 */
	public long  getObjId(Object value) {
		if (value instanceof Kapazitaet) {
			return ((Kapazitaet)value).kapId;
		}
		if (value instanceof MaschGruppe) {
			return ((MaschGruppe)value).maGrpId;
		}
		if (value instanceof Linie) {
			return ((Linie)value).linieId;
		}
		if (value instanceof Werk) {
			return ((Werk)value).werkId;
		}
		return -1;
	}
	
	/**
	 * Returns the one-letter key used by findNode and findNodeByObjNr to tell node kinds apart: K,
	 * M, L or W, or an empty string for anything else.
	 */
	public String getObjStr(Object value) {
		if (value instanceof Kapazitaet) {
			return "K";
		}
		if (value instanceof MaschGruppe) {
			return "M";
		}
		if (value instanceof Linie) {
			return "L";
		}
		if (value instanceof Werk) {
			return "W";
		}
		return "";
	}
	/**
	 * Werk has no number field, so its getWerkBez(true) text stands in for the number; any other
	 * object gives "unknown".
	 */
	public String getObjNr(Object value) {
		if (value instanceof Kapazitaet) {
			return ((Kapazitaet)value).kapNr;
		}
		if (value instanceof MaschGruppe) {
			return ((MaschGruppe)value).maGrpNr;
		}
		if (value instanceof Linie) {
			return ((Linie)value).linieNr;
		}
		if (value instanceof Werk) {
			return ((Werk)value).getWerkBez(true);
		}
		return "unknown";
	}
	
	/**
	 * recursive function to search a Node.
	 * @param rootNode the rootNode to start
	 * @param nr the number of the Node, or "*" for any
	 * @param key describes the type of the Node 
	 * @return the compatible Node or <code>null</code> if there are no Matches.
	 */
	public TreeNode findNodeByObjNr(TreeNode rootNode, String nr, String key) {
		// The search is depth-first, with each node tested before its children, so the first match
		// in child order wins; nr must not be null because nr.equals is called on it.
		if (rootNode==null) {
			return null;
		}
		
		if (rootNode instanceof DefaultMutableTreeNode) {
			Object nodeObject = ((DefaultMutableTreeNode)rootNode).getUserObject();
			if (nodeObject != null) {
				// The comparison ignores case, and "*" skips it, so a call with "*" and "L"
				// returns the first Linie met in that order.
				if (nr.equals("*") || getObjNr(nodeObject).equalsIgnoreCase(nr)){
					if (getObjStr(nodeObject).equals(key)) {
						return rootNode;
					}
				}
			}
		}
		
		for(int n=0; n<rootNode.getChildCount();n++) {
			TreeNode node = findNodeByObjNr(rootNode.getChildAt(n), nr, key);
			if (node!=null) {
				return node;
			}
		}
		return null;
	}

	/**
	 * Takes effect on the next doTreeSelection and the next time the dialog title is calculated.
	 */
	public void setSelectionDepth(SELECTIONDEPTH val) {
		this.selectionDepth=val;
	}
	
	/**
	 * Returns the user objects of the selected nodes in selection order, never null.
	 */
	public Object[] getSelectedValues() {

		DefaultMutableTreeNode nodes[]=getSelectedObjects();
		// If we were not able to get a selection, we exit with an empty array.
		if (nodes == null) return new Object[0];
			
		Object res[]=new Object[nodes.length];
		for (int i=0;i<res.length;i++) {
			res[i]=nodes[i].getUserObject();
		}
		return res;
	}
	
	/**
	 * Unlike getSelectedValues, this returns the first selected DefaultMutableTreeNode itself
	 * rather than its user object.
	 */
	public Object getSelectedValue() {
		DefaultMutableTreeNode nodes[]=getSelectedObjects();
		// If we were not able to get a selection, we exit with null.
		if ((nodes == null) || (nodes.length == 0)) return null;
			
		return nodes[0];
	}
	
	/**
	 * A Linie whose type is neither TYP_ZELLE nor TYP_LINIE gets its bare toString, and an object
	 * of any other type yields an empty string.
	 */
	public String getNodeText(Object nodeInfo) {
		String nodeText="";
		if (nodeInfo instanceof Werk){
			nodeText=TXT_KapTreePicker_Werk+": "+nodeInfo.toString();
		} else if (nodeInfo instanceof Linie){
			if ( ((Linie)nodeInfo).linieTyp==Linie.TYP_ZELLE){
				nodeText=TXT_KapTreePicker_Zelle+": "+nodeInfo.toString();
			} else if ( ((Linie)nodeInfo).linieTyp==Linie.TYP_LINIE){
				nodeText=TXT_KapTreePicker_Linie+": "+nodeInfo.toString();
			} else {
				nodeText=nodeInfo.toString();
			}
		} else if (nodeInfo instanceof MaschGruppe){
			nodeText=TXT_KapTreePicker_Maschinengruppe+": "+nodeInfo.toString();
		} else if (nodeInfo instanceof Kapazitaet){
			nodeText=TXT_KapTreePicker_Maschine+": "+nodeInfo.toString();	
		}
		return nodeText;
	}

	@Override
	public void doTreeSelection(){
		super.doTreeSelection();
		// Rebuilds the selection from the allowed kinds only; for example, with depth LINIE a
		// selection of a Werk, a Linie and a Kapazitaet shrinks to just the Linie. A Werk is never
		// kept unless the depth is ALL.
		if (selectionDepth!=SELECTIONDEPTH.ALL) {
			DefaultMutableTreeNode selection[]=getSelectedObjects();
			ArrayList<Object> nodesSelection=new ArrayList<Object>();
			for (DefaultMutableTreeNode selObj:selection) {
				Object value=selObj.getUserObject();
				if (value instanceof Kapazitaet &&
					(selectionDepth==SELECTIONDEPTH.KAPAZITAET||
					selectionDepth==SELECTIONDEPTH.MASCHGRP_KAPAZ||
					selectionDepth==SELECTIONDEPTH.NO_PLANT)) {
					nodesSelection.add(selObj);
				}
				if (value instanceof MaschGruppe &&
				   (selectionDepth==SELECTIONDEPTH.MASCHIENENGRUPPE||
				   selectionDepth==SELECTIONDEPTH.MASCHGRP_KAPAZ||
				   selectionDepth==SELECTIONDEPTH.NO_PLANT)) {
					nodesSelection.add(selObj);
				}
				if (value instanceof Linie &&
				   (selectionDepth==SELECTIONDEPTH.LINIE||
				   selectionDepth==SELECTIONDEPTH.NO_PLANT)) {
					nodesSelection.add(selObj);
				}
			}
			TreeNode[] nodes = new TreeNode[nodesSelection.size()];
			nodes = nodesSelection.toArray(nodes);
			setSelectedNodes(nodes);
		}	
	}
	
	@Override
	public void setTreeSelection(Object value) {
		// The value must be a PersKapSelection, or the cast throws. Ids are resolved first for K,
		// L, M and W, then numbers for K, L and M; each search starts again at the model root. A
		// Werk can only be matched by id, because there is no Werk number list.
		PersKapSelection data=(PersKapSelection)value;
		ArrayList nodesSelection=new ArrayList();
		for (int i=0;i<data.getKapIds().length;i++) {
			nodesSelection.add(findNode((TreeNode)tree.getWrappedComponent().getModel().getRoot(), data.getKapIds()[i], "K"));
		}
		for (int i=0;i<data.getLineIds().length;i++) {
			nodesSelection.add(findNode((TreeNode)tree.getWrappedComponent().getModel().getRoot(), data.getLineIds()[i], "L"));
		}
		for (int i=0;i<data.getMaGrpIds().length;i++) {
			nodesSelection.add(findNode((TreeNode)tree.getWrappedComponent().getModel().getRoot(), data.getMaGrpIds()[i], "M"));
		}
		for (int i=0;i<data.getWerkIds().length;i++) {
			nodesSelection.add(findNode((TreeNode)tree.getWrappedComponent().getModel().getRoot(), data.getWerkIds()[i], "W"));
		}
		for (int i=0;i<data.getKapNrs().length;i++) {
			nodesSelection.add(findNodeByObjNr((TreeNode)tree.getWrappedComponent().getModel().getRoot(), data.getKapNrs()[i], "K"));
		}
		for (int i=0;i<data.getLineNrs().length;i++) {
			nodesSelection.add(findNodeByObjNr((TreeNode)tree.getWrappedComponent().getModel().getRoot(), data.getLineNrs()[i], "L"));
		}
		for (int i=0;i<data.getMaGrpNrs().length;i++) {
			nodesSelection.add(findNodeByObjNr((TreeNode)tree.getWrappedComponent().getModel().getRoot(), data.getMaGrpNrs()[i], "M"));
		}
		TreeNode[] nodes = new TreeNode[nodesSelection.size()];
		nodes = (TreeNode[])nodesSelection.toArray(nodes);
		setSelectedNodes(nodes);
	}
		
	public void loadButtonActionPeformed(boolean loadAll){
		KapLoadSaveDialog dialog;

		// The dialog is keyed by an underscore plus the model key, e.g. "_7" for key 7; loadAll is
		// true from the picker's SAVE_SELECTION and false from the dialog's own save button.
		dialog=new KapLoadSaveDialog(MesContext.instance().getFrame(),this,"_"+myModelKey(),loadAll);
		
		Dimension dimScreen=Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog: a 600-pixel-wide dialog on a 1920-pixel screen lands at x = (1920 -
		// 600) / 2 = 660.
		dialog.setLocation((dimScreen.width-dialog.getWidth())/2,(dimScreen.height-dialog.getHeight())/2);
		dialog.setVisible(true);
	}
	
	
	@Override
	public void addSelectionObject(Value2StringPair obj) {
		super.addSelectionObject(obj);
		// Adding to or clearing the selection list re-syncs the split pane with the current
		// selection mode.
		setMultiScrollVisible();
	}

	@Override
	public void removeAllSelectionObject(){
		 super.removeAllSelectionObject();
		 setMultiScrollVisible();
	}
	
	@Override
	public GuiPickerPopup getPickerPopup() {
		// Building the popup also builds its dialog, which moves the tree into the dialog's scroll
		// pane; this happens once per picker.
		if (myPopup==null) {
			myPopup= new GuiDummyPopup(true);
		}
		return myPopup;
	}

	/**
	 * -1 marks the multi-selection layout (also the starting state); any other value means single
	 * mode was entered and the divider position was recorded.
	 */
	private int divLoc=-1;
	
	@Override
	public void setMultiSelection(boolean value) {	    
		super.setMultiSelection(value);
		setMultiScrollVisible();
	}
		
	/**
	 * The divLoc guard makes the 200-pixel resize happen only on a real mode change. A popup 400
	 * wide becomes 600 with the divider at half when switching to multi, and goes back to 400 with
	 * the tree filling the pane when switching to single. Repeated calls in the same mode do not
	 * resize again.
	 */
	protected void setMultiScrollVisible() {		
		super.setMultiScrollVisible(isMultiSelection());
		
		if (isMultiSelection()) {
			if (divLoc!=-1) {
				pnl_splitter.setDividerLocation(0.5);
				divLoc=-1;
				if (myPopup!=null) {
					Dimension d=getPickerPopup().getSize();
					d.width+=200;
					getPickerPopup().setSize(d);
				}
			}
			pnl_splitter.setDividerVisible(true);
		} else {
			if (divLoc==-1) {
				divLoc=pnl_splitter.getDividerLocation();	
				if (myPopup!=null) {
					Dimension d=getPickerPopup().getSize();
					d.width-=200;
					getPickerPopup().setSize(d);
				}
			}
			pnl_splitter.setDividerLocation(1.0);
			pnl_splitter.setDividerVisible(false);
		}
	}
	
	public long[] getSelectedKapIds() {
		// A set, so overlapping picks such as a Linie plus one of its machines yield each
		// Kapazitaet id once; the result follows HashSet iteration order, not tree order.
		HashSet<Long> resList = new HashSet<Long>();
		
		Object selRows[]=getSelectedValues();
		DefaultMutableTreeNode node;
		for (int i=0;i<selRows.length;i++) {
			if (selRows[i] instanceof Kapazitaet) {
				// Each selected object is looked up again by its id and type key, and every
				// Kapazitaet id in the subtree of the found node is collected.
				node=(DefaultMutableTreeNode)findNode( getRoot(), ((Kapazitaet)selRows[i]).kapId, "K");
				resList.addAll(getAllKapazitaetId(node));
			} 
			if (selRows[i] instanceof MaschGruppe) {
				node=(DefaultMutableTreeNode)findNode( getRoot(), ((MaschGruppe)selRows[i]).maGrpId, "M");
				resList.addAll(getAllKapazitaetId(node));
			} 
			if (selRows[i] instanceof Linie) {
				node=(DefaultMutableTreeNode)findNode( getRoot(), ((Linie)selRows[i]).linieId, "L");
				resList.addAll(getAllKapazitaetId(node));
			} 
			if (selRows[i] instanceof Werk) {
				node=(DefaultMutableTreeNode)findNode( getRoot(), ((Werk)selRows[i]).werkId, "W");
				resList.addAll(getAllKapazitaetId(node));
			} 
		}

		long[] resArray = new long[resList.size()];
		Iterator<Long> iter = resList.iterator();
		int i=0;
		while(iter.hasNext()) {
			resArray[i++] = iter.next().longValue();
		}

		return resArray;
	}

	
	/**
	 * Collects the node's own Kapazitaet id (if any) and those of all its descendants,
	 * recursively; a null node gives an empty list.
	 */
	public ArrayList<Long> getAllKapazitaetId(DefaultMutableTreeNode node) {
		ArrayList<Long> res=new ArrayList<Long>();
		if (node!=null) {
			if (node.getUserObject() instanceof Kapazitaet) {
				res.add(Long.valueOf(((Kapazitaet)node.getUserObject()).kapId) );
			}
		}
		if (node!=null && !node.isLeaf()) {
			for (int n=0;n<node.getChildCount();n++) {
				res.addAll(getAllKapazitaetId((DefaultMutableTreeNode)node.getChildAt(n)));
			}
		}
		return res;
	}
	
	
	public void setMandatory(boolean mandatory) {
		this.mandatory=mandatory;
		// Passes the flag to the text field as well, so the field's own mandatory state follows
		// this setter.
		pickerField.setMandatory(mandatory);
	}
	
	public boolean isMandatory() {
		// A disabled picker never counts as mandatory.
		return this.mandatory && isEnabled();
	}
	
	/**
	 * A modal dialog that hosts the picker's tree and multi-selection list; every action except
	 * its own save goes to GuiDialog, then to registered listeners, then to the outer picker.
	 */
	protected class GuiTreePickerDialog extends GuiDialog {
		private static final long serialVersionUID = -7999364031404892842L;

		ArrayList<GuiActionListener> listener=new ArrayList<GuiActionListener>();

		GuiGridBagPanel pnl_Center = new GuiGridBagPanel();
		/**
		 * A separate action id cloned from SAVE_SELECTION with resource 74536, handled inside this
		 * dialog rather than passed on.
		 */
		GuiActionId mySave = GuiPickerComponent.SAVE_SELECTION.clone(74536);

		/**
		 * While false, calculateTitleText leaves whatever title was set.
		 */
		private boolean calculateTitleText=true;
		
		public GuiTreePickerDialog(final GuiDummyPopup dummy){
			super(MesContext.instance().getFrame());

			scr_tree.setViewportView(tree);
			
			scr_tree.setMinimumSize(new Dimension(250,200));
			scr_tree.setBorder(null);
			scr_tree.setViewportBorder(null);
			
			tree.addMouseListener(new MouseAdapter(){
				@Override
				public void mouseClicked(MouseEvent e){
					// a double click on a leaf node confirms the dialog
					if (e.getClickCount()>=2 && tree.getSelectedNode()!=null && tree.getSelectedNode().isLeaf()) {
						// Goes through this dialog's doAction, so it follows the same path as
						// pressing OK.
						doAction(new GuiAction(GuiButton.OK_ACTION_ID));
					}
				}
			});
			lst_multiDaten.setMinimumSize(new Dimension(200,150));
			lst_multiDaten.setPreferredSize(new Dimension(200,150));
			lst_multiDaten.setBorder(null);
			
			pnl_splitter.setLeftRight(scr_tree, lst_multiDaten);
			
			pnl_Center.add(pnl_splitter    ,new GuiGridBagConstraints(0,2).weight(1.0,1.0));
			
			// Checked only here, and the dialog is built once, so a later change to the
			// save-button flag does not add or remove this button.
			if (isSaveButtonVisible()){
				addButton(mySave);
			}
			
			addButton(GuiButton.CANCEL_ACTION_ID);
			addButton(GuiButton.OK_ACTION_ID);
			
			
			add(pnl_Center);
		
			// Multi-selection needs 200 extra pixels of width for the list; this matches the
			// amount that setMultiScrollVisible adds or removes.
			int offset=isMultiSelection()?200:0;
			setMinimumSize(new Dimension(400,400));
			setSize(new Dimension(400+offset,500));
			pnl_splitter.setOneTouchExpandable(false);
			// myPopup is still null while this constructor runs, so this call only sets up the
			// divider and records its position without resizing.
			setMultiScrollVisible();
			
			setModal(true);
		}
		
		@Override
		public void doAction(GuiAction action) {
			// Saving opens the load/save dialog without loadAll and is not passed on to listeners
			// or the picker.
			if (action.equals(mySave)){
				loadButtonActionPeformed(false);
				return;
			}
			super.doAction(action);
			fireGuiAction(action);
			KapTreePicker.this.doAction(action);
		}
		@Override
		public void setVisible(boolean value) {
			// Before showing, the tree scrolls to its selected row and the title is refreshed for
			// the current mode and depth.
			if (value){
				tree.moveViewPortToSelectedRow();
				calculateTitleText();
			}
			super.setVisible(value);
		}

		private boolean checkIfItsCellInsteadOfLine(){
			// Only the first Linie found decides whether the whole tree is worded as cells or as
			// lines.
			DefaultMutableTreeNode node=(DefaultMutableTreeNode)findNodeByObjNr(getRoot(), "*", "L");

			if (node!=null) {
				if ( ((Linie)node.getUserObject()).linieTyp==Linie.TYP_ZELLE) {
					return true;
				}
			}	
			return false;
			
		}

		public void setCalculateTitleText(boolean calculate) {
			calculateTitleText=calculate;
		}
		
		protected void calculateTitleText(){
			if (calculateTitleText==false){
				return ;
			}
			// A generic title is set first; KAPAZITAET, MASCHIENENGRUPPE and LINIE replace it with
			// a specific one, and other depths keep the generic title.
			if (isMultiSelection()){
				setTitleText(new ResourceString(74534)); 
				switch (selectionDepth) {
					case KAPAZITAET      : setTitleText(new ResourceString(78485)); break;
					case MASCHIENENGRUPPE: setTitleText(new ResourceString(78486)); break;
					case LINIE           : 	if (checkIfItsCellInsteadOfLine() ){
												setTitleText(new ResourceString(78493)); 
											} else {
												setTitleText(new ResourceString(78487));
											}
											break;
					default              : break;
				}
			} else {
				setTitleText(new ResourceString(74535));
				switch (selectionDepth) {
					case KAPAZITAET      : setTitleText(new ResourceString(78488)); break;
					case MASCHIENENGRUPPE: setTitleText(new ResourceString(78489)); break;
					case LINIE           : 	if (checkIfItsCellInsteadOfLine() ){
												setTitleText(new ResourceString(78494)); 
											} else {
												setTitleText(new ResourceString(78490));
											}
											break;
					default              : break;
				}
			}
		}
		
		public void fireGuiAction(GuiAction action){
			// Listeners are called in the order they were added.
			for (GuiActionListener element:listener) {
				element.doAction(action);
			}
		}
		
		public void addGuiActionListener(GuiActionListener list){
			listener.add(list);
		}
	}
	/**
	 * Lets the modal dialog act as the picker popup by passing visibility and size calls straight
	 * to it; it must be built with init true, since every delegate uses myDialog.
	 */
	public class GuiDummyPopup extends GuiPickerPopup<Object> {
		
		private static final long serialVersionUID = -5281563116636260421L;


		GuiTreePickerDialog myDialog;
		
		public GuiDummyPopup(boolean init){
			if (init) {
				myDialog=new GuiTreePickerDialog(this);
			}
		}
		public GuiTreePickerDialog getDialog(){
			return myDialog;
		}
		
		public void addGuiActionListener(GuiActionListener list){
			myDialog.addGuiActionListener(list);
		}
		
		@Override
		public void setVisible(GuiComponent invoker){
			myDialog.setVisible(true);
		}
		
		@Override
		public void setVisible(boolean visible){
			 myDialog.setVisible(visible);
		}
		
		public boolean isVisible(){
			return myDialog.isVisible();
		}
		
		public void setSize(int width,int height){
			myDialog.setSize(width,height);
		}
		
		@Override
		public void setSize(Dimension d){
			myDialog.setSize(d);
			
		}
		
		@Override
		public Dimension getSize(){
			return  myDialog.getSize();
		}
		
		/**
		 * Carries no value of its own: getValue always returns null and setValue does nothing.
		 */
		public Object getValue(){
			return null;
		}		
		public void setValue(Object obj){

		}
	}	
}
