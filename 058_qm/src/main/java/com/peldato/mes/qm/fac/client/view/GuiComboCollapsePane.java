/*
 * Shows a titled list of checkboxes, one for each item given to setItems, under a header whose
 * separator and icon both toggle a collapsed state. Each item box sits in its own collapsible
 * wrapper, so collapsing hides only the unchecked items and keeps the chosen ones visible. An
 * optional extra box checks and locks all items at once. The pane listens to every box it creates
 * and forwards their item events to its own ItemListeners with itself as the source. It also fires
 * a "collapsed" property change. setItems reads the option flags while it builds the boxes, so set
 * the flags before calling it.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.JXTitledSeparator;
import org.jdesktop.swingx.VerticalLayout;

public class GuiComboCollapsePane extends JPanel implements ItemListener, ItemSelectable{
	
	private static final long serialVersionUID = 5083369109593137441L;

	/**
	 * Read by setItems, which adds the select-all box, and by setCollapsed; changing it has no
	 * effect on boxes already built until setItems runs again.
	 */
	private boolean showOptionAll = true;
	/**
	 * Starts false to match the expanded icon set in the constructor; only setCollapsed changes
	 * it.
	 */
	private boolean collapsed = false;
	/**
	 * When true, setItems adds no select-all box, and itemStateChanged unchecks the other boxes
	 * whenever one is checked.
	 */
	private boolean singleSelect = false;
	/**
	 * When true, setItems shows lblNoDataInfo in place of boxes for an empty item list.
	 */
	private boolean showNoDataInfo = false;
	
	/**
	 * Stays null until setItems builds it, which happens only with showOptionAll on, singleSelect
	 * off and a non-empty list.
	 */
	private GuiCollapseCheckBox checkBoxItemAll;
	JXCollapsiblePane collPane;
	JXTitledSeparator sepLabel;
	JLabel iconButton;
	JLabel lblNoDataInfo;
	/**
	 * The list last passed to setItems, held by reference, in the order the boxes are shown.
	 */
	private List<Object> itemList = new ArrayList<Object>();
	/**
	 * Holds one wrapper for each entry of itemList, in the same order; the select-all box is not
	 * part of this list.
	 */
	private List<GuiCollapseCheckBox> checkBoxItems = new ArrayList<GuiCollapseCheckBox>();

	
	/**
	 * Constructor. 
	 * 
	 * @param title
	 *            the title shown in the separator
	 */
	public GuiComboCollapsePane(String title) {
		super();
		
		// Row 1 holds the growing separator and, after a gap, the icon; row 2 holds the
		// collapsible content across all three columns.
		setLayout(new FormLayout(new ColumnSpec[] {
				ColumnSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,},
			new RowSpec[] {
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,}));
		
		lblNoDataInfo = new JLabel(ResourcePool.getInstance().getString(85778));
		lblNoDataInfo.setFont(new Font("Tahoma", Font.ITALIC, 11));
		lblNoDataInfo.setForeground(Color.DARK_GRAY);

		sepLabel = new JXTitledSeparator(title);
		sepLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
		this.add(sepLabel, "1, 1");

		iconButton = new JLabel();
		iconButton.setIcon(ResourcePool.getInstance().getImageIcon(78256));
		this.add(iconButton, "3, 1");
		
		collPane = new JXCollapsiblePane();
		// The cast expects the content pane's default VerticalLayout; a zero gap stacks the boxes
		// with no spacing.
		VerticalLayout verticalLayout = (VerticalLayout) collPane.getContentPane().getLayout();
		verticalLayout.setGap(0);
		collPane.setBorder(new EmptyBorder(0,0,0,0));
		this.add(collPane,"1, 2, 3, 1");
		
		// Clicking either header part toggles the pane. setCursor here resolves to this enclosing
		// panel, so the hand cursor covers the whole pane.
		iconButton.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				toggleCollapsed();
			}
		});

		sepLabel.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				toggleCollapsed();
			}
		});
		
	}

	public void setTitle(String title){
		sepLabel.setTitle(title);
	}

	/**
	 * Checking the select-all box runs itemStateChanged, which checks and disables every item box
	 * and collapses; without that box nothing happens.
	 */
	public void selectAll(){
		if(null != checkBoxItemAll){
			checkBoxItemAll.getCheckBox().setSelected(true);
		}
	}

	/**
	 * Clears every box first. If every entry of itemList is in selectedItems, it checks the
	 * select-all box; otherwise it checks each box whose item equals a given one. Example: items
	 * [A, B, C] with [A, C] checks A and C, while [A, B, C, D] checks only select-all, whose event
	 * then checks and disables all three. Without a select-all box, the else branch checks the
	 * boxes one by one.
	 */
	public void setSelectedItems(List<Object> selectedItems){
		boolean selectAll = true;
		if(selectAll){
			if(null != checkBoxItemAll){
				checkBoxItemAll.getCheckBox().setSelected(false);
			}
		}
		
		//empty fields
		for(GuiCollapseCheckBox checkBox:checkBoxItems){
			checkBox.getCheckBox().setSelected(false);
		}
		
		//check if selectedItems == itemList -> select optionAll-Checkbox
		for(Object o:itemList){
			if(!selectedItems.contains(o)){
				selectAll = false;
				break;
			}
		}
		
		if(selectAll && null != checkBoxItemAll){
			checkBoxItemAll.getCheckBox().setSelected(true);
		}
		else{
			//check selectedItems == part of itemList ->select appropriate Checkbox
			for(Object o:selectedItems){
				if(itemList.contains(o)){
					for(GuiCollapseCheckBox checkBox:checkBoxItems){
						if(checkBox.getCheckBox().getObject().equals(o)){
							checkBox.getCheckBox().setSelected(true);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the same list object given to setItems, not a copy.
	 */
	public List<Object> getAllItems(){
		return itemList;
	}
	
	/**
	 * Rebuilds the content. It detaches this pane as listener from the old boxes and empties
	 * collPane. It then adds the optional select-all box, followed by one box per item in list
	 * order, each with this pane's background and this pane as listener. itemList must not be
	 * null, since its size is read.
	 */
	public void setItems(List<Object> itemList){
		//first remove JCheckBoxes
		if(null != checkBoxItemAll){
			checkBoxItemAll.removeItemListener(this);
			collPane.remove(checkBoxItemAll);
		}
		for(GuiCollapseCheckBox checkBoxItem : checkBoxItems){
			checkBoxItem.removeItemListener(this);
		}
		// removeAll also drops lblNoDataInfo if an earlier empty list had added it.
		collPane.removeAll();
		checkBoxItems = new ArrayList<GuiCollapseCheckBox>();
		this.itemList = itemList;

		if(showOptionAll && !singleSelect && (itemList.size() > 0)){
			checkBoxItemAll = new GuiCollapseCheckBox(ResourcePool.getInstance().getString(85799));
			checkBoxItemAll.setBackground(getBackground());
			checkBoxItemAll.setBorder(new EmptyBorder(0,5,0,5));
			checkBoxItemAll.addItemListener(this);
			collPane.add(checkBoxItemAll);
		}
		
		for(Object item: itemList){
			GuiCollapseCheckBox checkBoxItem = new GuiCollapseCheckBox(item);
			checkBoxItem.setBackground(getBackground());
			checkBoxItem.addItemListener(this);
			checkBoxItems.add(checkBoxItem);
			collPane.add(checkBoxItem);
		}
		
		if((itemList.size() == 0) && showNoDataInfo){
			collPane.add(lblNoDataInfo);
		}
	}

	public void setShowOptionAll(boolean showOptionAll) {
		this.showOptionAll = showOptionAll;
	}
	
	public void setSingleSelect(boolean singleSelect) {
		this.singleSelect = singleSelect;
	}
	
	public void setShowNoData(boolean showNoDataInfo){
		this.showNoDataInfo = showNoDataInfo;
	}

	public void toggleCollapsed(){
		this.setCollapsed(!isCollapsed());
	}


	public boolean isCollapsed(){
		return collapsed;
	}

	/**
	 * Setter for collapsed.
	 * 
	 * @param collapsed
	 *            the collapsed to set
	 */
	public void setCollapsed(boolean collapsed) {
		boolean allSelected = false;
		if(null != checkBoxItemAll){
			allSelected = checkBoxItemAll.getCheckBox().isSelected();
		}
		// On collapse, an item box hides only when it is unchecked or when select-all is checked;
		// on expand, every box is shown. Example: with A, B, C and only B checked, collapsing
		// leaves just B; with select-all checked, all three hide.
		for(GuiCollapseCheckBox checkBox : checkBoxItems){
			if(!checkBox.getCheckBox().isSelected() || !collapsed || (allSelected && collapsed)){
				checkBox.setCollapsed(collapsed);
			}
		}
		// The select-all box hides on collapse only while unchecked, so a checked select-all stays
		// visible on its own.
		if((null != checkBoxItemAll) && showOptionAll && (!checkBoxItemAll.getCheckBox().isSelected() || !collapsed)){
			checkBoxItemAll.setCollapsed(collapsed);
		}
		if(collapsed){
			iconButton.setIcon(ResourcePool.getInstance().getImageIcon(78255));
		}
		else{
			iconButton.setIcon(ResourcePool.getInstance().getImageIcon(78256));
		}
		
		// Boxes and icon are updated even when the value is unchanged; the property event fires
		// only on a real change, after the field is set.
		if (this.collapsed != collapsed) {
			this.collapsed = collapsed;
			firePropertyChange(PROPERTY_COLLAPSED_CHANGED, !this.collapsed, this.collapsed);
		}
	}
	/** Name of collapsed bound-property. */
	public static final String PROPERTY_COLLAPSED_CHANGED = "collapsed";


	/**
	 * Always builds a new list. With select-all checked it holds every item of itemList; otherwise
	 * it holds the items of the checked boxes in display order, and is empty when none are
	 * checked.
	 */
	public List<Object> getSelectedItems() {
		List<Object> selectedItems = new ArrayList<Object>();
		if(null != checkBoxItemAll && checkBoxItemAll.getCheckBox().isSelected()){
			//return all itemListItems
			for(Object item:itemList){
				selectedItems.add(item);
			}
		}
		else{
			for(GuiCollapseCheckBox checkBoxItem : checkBoxItems){
				if(checkBoxItem.getCheckBox().isSelected()){
					selectedItems.add(checkBoxItem.getCheckBox().getObject());
				}
			}
		}
		return selectedItems;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getItemSelectable();
		// Select-all checked disables, then checks, each item box and collapses; unchecked
		// enables, then unchecks, them and expands. Because of that order, item events raised
		// while checking are not forwarded below, while those raised while unchecking are.
		if(null != checkBoxItemAll){
			if (source == checkBoxItemAll.getCheckBox()) {
				boolean allSelected = checkBoxItemAll.getCheckBox().isSelected();
				for(GuiCollapseCheckBox collCheckBox: checkBoxItems){
					collCheckBox.getCheckBox().setEnabled(!allSelected);
					collCheckBox.getCheckBox().setSelected(allSelected);
				}
				setCollapsed(allSelected);
			}
		}
		// EventListenerList stores class and listener in pairs, and walking from the end reaches
		// the newest listener first. The collapse and single-select handling below runs inside
		// this loop, so it happens only when at least one ItemListener is registered.
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length-2; i>=0; i-=2) {
			if (listeners[i]==ItemListener.class) {
				// The select-all box is a GuiObjectCheckBox too, so its events also take this
				// branch.
				if(e.getSource() instanceof GuiObjectCheckBox){	//behaviour for each object-checkbox
					GuiObjectCheckBox objectCheckBox = (GuiObjectCheckBox)e.getSource();
					if(objectCheckBox.isEnabled()){	//only if enabled triggers an event		
						// The event object itself is changed, so from the second listener on its
						// source is this pane and the else branch forwards it as it is.
						e.setSource(this);
						((ItemListener)listeners[i+1]).itemStateChanged(e);	//forward the event with this pane as source
						
						if(objectCheckBox.isSelected()){							
							if(singleSelect){
								// Unchecking the other boxes raises their own item events, which
								// re-enter this method.
								for(GuiCollapseCheckBox collBox:checkBoxItems){
									if(collBox.getCheckBox() != objectCheckBox){		//deselect other objectCheckBoxes
										collBox.getCheckBox().setSelected(false);
									}
								}
								setCollapsed(true);
							}
						}
						else{
							// While collapsed, an unchecked box hides on its own if others stay
							// checked; once none are left, the whole pane expands.
							if(isCollapsed()){								
								if(getSelectedItems().size()>0){
									objectCheckBox.getCollapseCheckBox().setCollapsed(true);
								}
								else{
									setCollapsed(false);
								}
							}
						}
					}
				}
				else{
					((ItemListener)listeners[i+1]).itemStateChanged(e);
				}
			}
		}
	}

	@Override
	public Object[] getSelectedObjects() {
		// Returns the same items as getSelectedItems, as an array.
		return getSelectedItems().toArray(new Object[getSelectedItems().size()]);
	}

	/**
	 * Listeners go into this component's listenerList, which itemStateChanged walks; null is
	 * ignored.
	 */
	@Override
	public synchronized void addItemListener(ItemListener l) {
		if (l == null) {
			return;
		}
		listenerList.add(ItemListener.class, l);
	}

	@Override
	public synchronized void removeItemListener(ItemListener l) {
		if (l == null) {
			return;
		}
		listenerList.remove(ItemListener.class, l);
	}
	
	@Override
	public void setBackground( Color bg )  {
	       // The null checks let this run while the child components do not exist yet.
	       super.setBackground( bg );
	       if(null != iconButton){
	    	   iconButton.setBackground(bg);
	       }
	       if(null != collPane){
	    	   collPane.setBackground(bg);
	    	   collPane.getContentPane().setBackground(bg);
	    	   // The content pane's parent is coloured as well, so the area around the boxes
	    	   // matches.
	    	   collPane.getContentPane().getParent().setBackground(bg);
	       }	       
	       if(null != sepLabel){
	    	   sepLabel.setBackground(bg);
	       }
	       if(null != checkBoxItemAll){
	    	   checkBoxItemAll.setBackground(bg);
	       }
	       if(null != checkBoxItems){
	    	   for(GuiCollapseCheckBox checkBox:checkBoxItems){
	    		   checkBox.setBackground(bg);
	    	   }
	       }
	}
	   
	@Override
	public String toString() {
		// Uses the separator title when one is set, otherwise the inherited text, followed by the
		// collapsed flag.
		String title = super.toString();
		if(null != sepLabel){
			if(null != sepLabel.getTitle()){
				title = sepLabel.getTitle();
			}
		}
		return title + " (collapsed: " + Boolean.toString(collapsed) + ")";
	}

	//****************************************** INNER CLASS **************************************
	class GuiCollapseCheckBox extends JXCollapsiblePane implements ItemSelectable{
		private static final long serialVersionUID = -1343992431995826922L;
		
		private GuiObjectCheckBox checkBox;
		
		/**
		 * Wraps one GuiObjectCheckBox in its own collapsible pane so each item can be hidden or
		 * shown separately. Listener calls pass straight to the inner checkbox, so events arrive
		 * with that checkbox as their source.
		 */
		public GuiCollapseCheckBox(Object o) {
			super();
			setBorder(new EmptyBorder(0,5,0,5));
			checkBox = new GuiObjectCheckBox(o, this);
			checkBox.setBorder(new EmptyBorder(0,0,0,0));
			add(checkBox);
		}
		
		public GuiObjectCheckBox getCheckBox(){
			return checkBox;
		}

		@Override
		public Object[] getSelectedObjects() {
			return checkBox.getSelectedObjects();
		}

		@Override
		public void addItemListener(ItemListener l) {
			checkBox.addItemListener(l);
		}

		@Override
		public void removeItemListener(ItemListener l) {
			checkBox.removeItemListener(l);
		}
		
		@Override
		public void setBackground( Color bg )  {
		       // The wrapper and the inner box both receive the given colour.
		       super.setBackground( bg );
		       if(null != checkBox){
		    	   checkBox.setBackground(bg);
		       }
		}
	 
	}
	
	/**
	 * A JCheckBox labelled with o.toString(), so the item must not be null. getObject serves
	 * getSelectedItems and the equals match in setSelectedItems, and getCollapseCheckBox lets
	 * itemStateChanged hide a single box.
	 */
	class GuiObjectCheckBox extends JCheckBox{
		private static final long serialVersionUID = 7101731609514399360L;
		
		private Object obj;
		private GuiCollapseCheckBox collPane;
		
		public GuiObjectCheckBox(Object o, GuiCollapseCheckBox collPane) {
			super(o.toString());
			this.collPane = collPane;
			obj = o;
		}
		
		public GuiCollapseCheckBox getCollapseCheckBox(){
			return collPane;
		}

		public Object getObject() {
			return obj;
		}
	}
}
