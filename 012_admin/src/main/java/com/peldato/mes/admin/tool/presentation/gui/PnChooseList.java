/*
 * Provides a two-pane chooser panel: entries move from a source pane to a destination list and
 * back, and can be reordered and read out as added, removed or positioned items. The
 * isKapSelection flag passed to the constructor fixes the mode: true shows a plain source JList,
 * false shows a failure-code tree whose removals are tracked in toRemove. Callers build the panel,
 * fill it through initializeList or initTree, let the user work, then read results through
 * getAddedElements, getRemovedElements or getChoosenElementsWithPosition. OK and Cancel notify
 * registered ChooseListListeners, and each action writes a count or warning to the status bar. In
 * list mode a single selected destination entry can be split into its id and delta factor, edited
 * in the detail panel and written back.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWButton;
import com.peldato.mes.admin.domain.mig.AdmErpGrpData;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.tree.MesAutoFillTree;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.ValueParser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

public class PnChooseList extends JPanel implements ActionListener
{
	/**
	 * Shared by all instances; supplies the status texts and the up/down icons by numeric key.
	 */
	static ResourcePool resPool = ResourcePool.getInstance();

    private static final long serialVersionUID = -6274831950609493562L;
    
	/**
	 * Separates the fields of a destination entry's text. getAdmErpGrpDataFromString and
	 * replaceErpKastDataStringFromAdmErpGrpData treat the last field as the delta factor and the
	 * one before it as KAP_ID.
	 */
	public static final String TXT_TRENN_STRING = " - ";
	
	/**
	 * Status bar that nearly every action writes a count or warning to.
	 */
	public PnStatusInputBar pnStIn = new PnStatusInputBar();

	/**
	 * Detail editor for one destination entry. It starts hidden and is shown only from the edit
	 * callback in list mode.
	 */
	private PnChoosenErpGrpKast pnChoosenErpGrpKast;
	
	JLabel lbSource = new JLabel();
	JList  lstSource = new JList();
	/**
	 * Created only when isKapSelection is false. In list mode it stays null, and the tree branch
	 * of addOne is never reached.
	 */
	GuiTree  failureTree; 

	JLabel lbDest = new JLabel();
	JList  lstDest = new JList();
	private EWButton addOne;
	private EWButton removeOne;
	private EWButton removeAll;

	JScrollPane spSource = new JScrollPane();
	JScrollPane spDest = new JScrollPane();
	GridLayout gridLayout1 = new GridLayout();
	GridBagLayout gridBagLayout1 = new GridBagLayout();

	DefaultListModel sourceModel = new DefaultListModel();
	DefaultListModel destinationModel = new DefaultListModel();

	JButton ok = new JButton();
	JButton cancel = new JButton();

	JPanel buttonPanel = new JPanel();

	/**
	 * Holds ChooseListListener instances. fireEvent walks a clone, so a listener may unregister
	 * itself during dispatch.
	 */
	Vector listeners = new Vector();
	PnChooseList_MouseListener treeMouseListener = null;

	JLabel lbTitel = new JLabel();
	JLabel lbSubTitel = new JLabel();
	/**
	 * Filled by initializeList with the wrapped source entries. vAuswahlOrg gets the destination
	 * entries as they were given at initialisation.
	 */
	Vector vSource = new Vector();
	Vector vAuswahlOrg = new Vector();
	
	/**
	 * When true, removeOne and removeAll only take destination entries whose init_state is 0.
	 */
	boolean bRemoveOnlyAddedElelemts = false;
	
	JLabel lbBtnFiller = new JLabel();
	JButton btnEntryUp = new JButton();
	
	
	JButton btnEntryDown = new JButton();
	
	JPanel pnEntryPos = new JPanel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	
	/**
	 * Fallback texts. jbInit overwrites these static fields from resPool, so every new instance
	 * rewrites the values shared by all instances.
	 */
	private static String  TXT_INIT_DONE =                "List init done;";
	private static String  TXT_ELEMENT_CHOSEN =           "Elemente ausgewählt";
	private static String  TXT_MORE_ELEMENTS =            "weitere mögliche Auswahlelemente";
	private static String  TXT_NEW_ITEMS_FOUND =          "neue Elemente geliefert";
	private static String  TXT_SELECTED_ITEMS_FOUND =     "ausgewählte Elemente geliefert";
	private static String  TXT_DELETED_ITEMS_FOUND =      "entfernte Elemente geliefert";
	private static String  TXT_ADDED_ITEMS_TO_CHOICE =    "Element(e) zur Auswahl hinzugefügt";	
	private static String  TXT_DELETED_ITEMS_FROM_CHOICE	= "Element(e) aus Auswahl entfernt";	
	
	boolean showUpDownButton = false;
	boolean showLefrtRightButton = false;
	
	private boolean allowChangePos;

	boolean isKapSelection = false;
	/**
	 * Tree mode only: items taken out of the destination list. addOne deletes an item from here
	 * again when it is re-added, and getRemovedElements returns a copy.
	 */
	public Vector toRemove = new Vector();

	private final Dimension DIM_BTNM = new Dimension(30, 30); 	
	
	/**
	 * Exceptions from jbInit are printed and swallowed, so a failure leaves a partly built panel
	 * rather than aborting construction.
	 */
	public PnChooseList(boolean isKapSelection)
	{
		try
		{
			this.isKapSelection = isKapSelection;
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	

	private void jbInit() throws Exception
	{
		this.setLayout(gridBagLayout1);
		lstSource.setModel(sourceModel);
		lstDest.setModel(destinationModel);
		
		// Replaces the fallback texts with resource strings before any status message is written.
		// TXT_INIT_DONE is shown at the end of jbInit.
		TXT_INIT_DONE = resPool.getString(70465);
		TXT_ELEMENT_CHOSEN = resPool.getString(70466);
		TXT_MORE_ELEMENTS = resPool.getString(70467);
		TXT_NEW_ITEMS_FOUND = resPool.getString(70468);
		TXT_SELECTED_ITEMS_FOUND = resPool.getString(70469);
		TXT_DELETED_ITEMS_FOUND = resPool.getString(70470);
		TXT_ADDED_ITEMS_TO_CHOICE	= resPool.getString(70471);
		TXT_DELETED_ITEMS_FROM_CHOICE	= resPool.getString(70472);
		ChooseListRenderer rend = new ChooseListRenderer();
		lstSource.setCellRenderer(rend);
		lstDest.setCellRenderer(rend);

		lbSource.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, 1, 12));
		lbSource.setText("verfügbare Fehlerarten");
		
		lbSource.setVerticalTextPosition(SwingConstants.BOTTOM);
		lbDest.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, 1, 12));
		lbDest.setText("zu verwendende Fehlerarten");
		lbDest.setVerticalTextPosition(SwingConstants.BOTTOM);
		
		// The three move buttons call their handlers through lambdas, while OK, Cancel and up use
		// adapter classes.
		addOne = new EWButton(69467, DIM_BTNM, "addOne", 
				(action) -> addOne_actionPerformed(action));
		addOne.setMaximumSize(DIM_BTNM);
		
		removeOne = new EWButton(69470, DIM_BTNM, "removeOne", 
				(action) -> removeOne_actionPerformed(action));
		removeOne.setMaximumSize(DIM_BTNM);
		
		removeAll = new EWButton(69471, DIM_BTNM, "removeAll", 
				(action) -> removeAll_actionPerformed(action));
		removeAll.setMaximumSize(DIM_BTNM);
		
		ok.setText("OK");
		ok.addActionListener(new PnChooseList_ok_actionAdapter(this));
		cancel.setText("Cancel");
		cancel.addActionListener(new PnChooseList_cancel_actionAdapter(this));
		gridLayout1.setHgap(4);
		buttonPanel.setLayout(gridLayout1);
		lbTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, 1, 14));
		lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitel.setText("Titel");
		lbSubTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, 1, 14));
		lbSubTitel.setBorder(BorderFactory.createRaisedBevelBorder());
		lbSubTitel.setHorizontalAlignment(SwingConstants.CENTER);
		lbSubTitel.setVisible(false);
		
		pnChoosenErpGrpKast = new PnChoosenErpGrpKast(this);
		pnChoosenErpGrpKast.setBorder(BorderFactory.createEtchedBorder());
		pnChoosenErpGrpKast.setVisible(false);
		// Done and cancel from the detail panel only clear its fields. edit loads the selection
		// into it, but only in list mode and only when exactly one destination entry is selected;
		// otherwise the fields are cleared.
		pnChoosenErpGrpKast.addChoosenErpGrpKastListener(new ChoosenErpGrpKastListener() {

			@Override
			public void inputDone(ChoosenErpGrpKastEvent e)
			{
				pnChoosenErpGrpKast.removeFieldValues();
			}

			@Override
			public void inputCanceled(ChoosenErpGrpKastEvent e)
			{
				pnChoosenErpGrpKast.removeFieldValues();
			}

			@Override
			public void edit(ChoosenErpGrpKastEvent e)
			{
				if (isKapSelection)
				{
					List elementsList = lstDest.getSelectedValuesList();
					Object[] elements = elementsList.toArray(new Object[elementsList.size()]);
					
					if (elements.length == 1)
					{
						ListObject lo = new ListObject((ListObject)elements[0]);
						setErpGrpKastDetails(destinationModel, lo);
						pnChoosenErpGrpKast.setVisible(true);
					}
					else
					{
						pnChoosenErpGrpKast.removeFieldValues();
					}
				}
			}
			
		});

		pnStIn.setBorder(BorderFactory.createEtchedBorder());
		this.setBorder(BorderFactory.createLoweredBevelBorder());
		
		lbBtnFiller.setText("   ");
		btnEntryUp.setMargin(new Insets(2, 2, 2, 2));
		btnEntryUp.addActionListener(new PnChooseList_btnEntryUp_actionAdapter(this));
		btnEntryDown.setMargin(new Insets(2, 2, 2, 2));
		btnEntryDown.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnEntryDown_actionPerformed(e);
			}
		});
		pnEntryPos.setLayout(gridBagLayout2);
		// The mode decides what the left pane shows: the source list, or a freshly created tree
		// with its first row expanded.
		if (isKapSelection)
		{
			spSource.setViewportView(lstSource);
		}
		else
		{
			this.failureTree = new MesAutoFillTree(1313);
			this.failureTree.expandRow(0);
			spSource.setViewportView(failureTree);
		}
		spDest.getViewport().add(lstDest);
		// Small minimum and preferred sizes let the equal 1.0 x-weights split the width between
		// the two panes instead of their content widths.
		spSource.setMinimumSize(new Dimension(10, 10));
		spSource.setPreferredSize(new Dimension(10, 10));
		spDest.setMinimumSize(new Dimension(10, 10));
		spDest.setPreferredSize(new Dimension(10, 10));
		// Grid columns: 0 source, 1 move buttons, 2 destination, 3 up/down. Rows: 0–1 titles, 2
		// pane labels, 3–10 panes, then status bar (11) and detail panel (12).
		this.add(lbSource,
				new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 5, 0, 0), 0, 5));
		this.add(spSource,
				new GridBagConstraints(0, 3, 1, 8, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(0, 5, 0, 0), 0, 0));
		this.add(addOne, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(10, 10, 10, 10), 14, 0));
		this.add(removeOne,
				new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE,
						new Insets(10, 10, 10, 10), 14, 0));
		this.add(removeAll,
				new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(10, 10, 10, 10), 14, 0));
		this.add(lbDest,
				new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 4, 0, 0), 0, 5));
		this.add(spDest,
				new GridBagConstraints(2, 3, 1, 8, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
		this.add(buttonPanel,
				new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(8, 12, 12, 12), 0, 0));
		buttonPanel.add(ok, null);
		buttonPanel.add(cancel, null);
		this.add(lbTitel, new GridBagConstraints(0, 0, 5, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		this.add(lbSubTitel, new GridBagConstraints(0, 1, 5, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		this.add(pnStIn,
				new GridBagConstraints(0, 11, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 5, 2, 0), 0, 0));
		this.add(pnChoosenErpGrpKast,
				new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 5, 2, 0), 0, 0));
		// This filler has weighty 1.0 in the button column, so it takes the spare height, keeping
		// addOne at the top and removeOne/removeAll at the bottom.
		this.add(lbBtnFiller,
				new GridBagConstraints(1, 5, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
						new Insets(0, 0, 0, 0), 0, 0));
		this.add(pnEntryPos, new GridBagConstraints(3, 2, 1, 4, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		pnEntryPos.add(btnEntryUp, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnEntryPos.add(btnEntryDown, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		// Both lists route mouse clicks through PnChooseList_MouseListener. doubleClickDone and
		// oneClickDone use focus to tell the lists apart.
		lstSource.addMouseListener(new PnChooseList_MouseListener(this));
		lstDest.addMouseListener(new PnChooseList_MouseListener(this));
		pnStIn.setInfo(TXT_INIT_DONE);
		// OK and Cancel stay hidden until setButtonVisible(true) is called.
		buttonPanel.setVisible(false);
		setRemoveOnlyAddedElelemts(false);
		btnEntryUp.setIcon(resPool.getImageIcon(67070));
		btnEntryDown.setIcon(resPool.getImageIcon(67071));
		
		// Up/down start hidden; the three-argument initializeList can enable them.
		setAllowChangePos(false);
	}

	public void setRemoveOnlyAddedElelemts(boolean b)
	{
		bRemoveOnlyAddedElelemts = false;
	}

	public boolean getRemoveOnlyAddedElelemts()
	{
		return bRemoveOnlyAddedElelemts;
	}
	
	public void setButtonVisible(boolean b)
	{
		buttonPanel.setVisible(b);
	}

	public boolean isButtonVisible()
	{
		return buttonPanel.isVisible();
	}

	public void addChooseListListener(ChooseListListener l)
	{
		listeners.addElement(l);
	}

	public void removeChooseListListener(ChooseListListener l)
	{
		listeners.removeElement(l);
	}

	public void setTitel(ImageIcon ic, String text)
	{
		lbTitel.setText(text);
	}
	
	/**
	 * Empty text hides the subtitle label. A null argument throws NullPointerException from
	 * length().
	 */
	public void setSubTitel(String text)
	{
		lbSubTitel.setVisible(text.length() > 0);
		lbSubTitel.setText(text);
	}
	
	public void setTitel(String text)
	{
		lbTitel.setText(text);
	}
	
	public void setSourceListTitel(String text)
	{
		this.lbSource.setText(text);
	}
	
	public void setDestListTitel(String text)
	{
		this.lbDest.setText(text);
	}
	
	/**
	 * Sets the reorder buttons' visibility first, then fills the lists exactly like the
	 * two-argument overload.
	 */
	public void initializeList(Vector vSource, Vector vDest, boolean allowChangePos)
	{
		setAllowChangePos(allowChangePos);
		initializeList(vSource, vDest);
	}

	/**
	 * Clears all models, then keeps source items that equal no vDest item, in their original
	 * order, and puts every vDest item into the destination list wrapped with marker 1. Example:
	 * vSource [A,B,C], vDest [B] gives source A,C and destination B, and the status reports 1
	 * chosen and 2 more. Duplicates within vSource are all kept.
	 */
	public void initializeList(Vector vSource, Vector vDest)
	{
		boolean bFound = false;
		int iDest = 0;
		int iSource = 0;
		
		vAuswahlOrg.removeAllElements();
		this.vSource.removeAllElements();
		sourceModel.removeAllElements();
		destinationModel.removeAllElements();
		
		for(int i=0; i<vSource.size(); i++)
		{
			for(int j=0; j<vDest.size(); j++)
			{
				bFound = false;
				// equals is called on the vDest element, so a null element there throws.
				if( vDest.get(j).equals(vSource.get(i)) )
				{
					bFound = true;
					break;
				}
			}
			if(!bFound)
			{
				ListObject lo = new ListObject(vSource.get(i));
				this.vSource.addElement(lo);
				sourceModel.addElement(lo);
				iSource++;
			}
		}
		for(int i=0; i<vDest.size(); i++)
		{
			ListObject lo = new ListObject(vDest.get(i), 1);
			vAuswahlOrg.addElement(lo);
			destinationModel.addElement(lo);
			iDest++;
		}
		pnStIn.setInfo(TXT_INIT_DONE+" "+iDest+" "+TXT_ELEMENT_CHOSEN+", "+iSource+" "+TXT_MORE_ELEMENTS);
	}
	
	/**
	 * Tree-mode fill: the source comes from the tree itself, so only the destination list is
	 * built. Every element must be a QsCode. Entries with delete flag 'Y' get marker 5, all others
	 * marker 1.
	 */
	public void initTree(Vector vDest) 
	{
		vAuswahlOrg.removeAllElements();
		this.vSource.removeAllElements();
		sourceModel.removeAllElements();
		destinationModel.removeAllElements();
		for (int i = 0; i < vDest.size(); i++) 
		{
			if (((QsCode)vDest.get(i)).getDelFlg() == 'Y')	
			{
				ListObject lo = new ListObject(vDest.get(i), 5);
				vAuswahlOrg.addElement(lo);
				destinationModel.addElement(lo);
			}	
			else
			{
				ListObject lo = new ListObject(vDest.get(i), 1);
				vAuswahlOrg.addElement(lo);
				destinationModel.addElement(lo);
			}
		}
		pnStIn.setInfo(TXT_INIT_DONE);
	}

	/**
	 * Status 1 calls inputDone and -1 calls inputCanceled on each listener. Any other status is
	 * dispatched to no one.
	 */
	void fireEvent(ChooseListEvent e)
	{
		Vector list = (Vector)listeners.clone();
		for(int i=0; i<list.size(); i++)
		{
		    ChooseListListener l = (ChooseListListener)list.elementAt(i);
		    switch(e.getStatus())
		    {
			    case 1:
			    	l.inputDone(e);
			    break;
			    case -1:
			    	l.inputCanceled(e);
			    break;
			    default:
		    }
		}
	}
	
	/**
	 * Returns the items of destination entries whose init_state is 0 or change_state is 2, in
	 * display order, and reports the count in the status bar.
	 */
	public Vector getAddedElements()
	{
		Vector v = new Vector();
		int cnt = 0;
		for(int i=0; i<destinationModel.size(); i++)
		{
			ListObject lo = (ListObject)destinationModel.get(i);
			if(lo.init_state == 0 || lo.change_state == 2)
			{
				v.addElement(lo.item);
				cnt++;
			}
		}
		pnStIn.setInfo(cnt+" "+TXT_NEW_ITEMS_FOUND);
		return v;
	}
	
	/**
	 * Keys are Integer display positions from 0. For a destination list of X,Y the table is {0→X,
	 * 1→Y}, so order survives even though Hashtable iteration is unordered.
	 */
	public Hashtable getChoosenElementsWithPosition()
	{
		Hashtable h = new Hashtable();
		int cnt = 0;
		for(int i=0; i<destinationModel.size(); i++)
		{
			ListObject lo = (ListObject)destinationModel.get(i);
			h.put(i, lo.item);
			cnt++;
		}
		pnStIn.setInfo(cnt+" "+TXT_SELECTED_ITEMS_FOUND);
		return h;
	}

	/**
	 * In list mode, removals are source-list entries with init_state 1 or change_state 3, and the
	 * count is reported. In tree mode the result is a copy of toRemove and the status bar is left
	 * unchanged.
	 */
	public Vector getRemovedElements()
	{
		Vector v = new Vector();
		int cnt = 0;
		if (isKapSelection) 
		{
			for(int i=0; i<sourceModel.size(); i++)
			{
				ListObject lo = (ListObject)sourceModel.get(i);
				if( lo.init_state == 1 || lo.change_state == 3)
				{
					v.addElement(lo.item);
					cnt++;
				}
			}
			pnStIn.setInfo(cnt+" "+TXT_DELETED_ITEMS_FOUND);
			return v;
		}
		else
			return new Vector(toRemove);
	}

	/**
	 * Does nothing if the model already contains an equal object. Otherwise it compares text from
	 * the fourth character on, ignoring case, and inserts before the first existing entry that
	 * sorts after it, or appends. Example: with "01 Beta" and "02 Delta", "03 Charlie" lands at
	 * index 1. Texts shorter than three characters throw StringIndexOutOfBoundsException.
	 */
	void insertElementSorted(DefaultListModel d, Object o)
	{
		boolean bSet = false;
		if(d.contains(o)) return; 
		for(int i=0; i<d.getSize(); i++)
		{
			ListObject lo = (ListObject)d.getElementAt(i);
			String s = lo.item.toString();
			if(s.substring(3).compareToIgnoreCase(o.toString().substring(3))>0)
			{
				bSet = true;
				d.insertElementAt(o, i);
				break;
			}
		}
		if(!bSet)
		{
			d.addElement(o);
		}
	}

	/**
	 * The idx > 0 test excludes both the top entry and no selection (-1). The selection follows
	 * the moved entry.
	 */
	void moveEntryUp()
	{
		int idx = lstDest.getSelectedIndex();
		if (idx > 0)
		{
			Object o = destinationModel.get(idx);
			destinationModel.removeElementAt(idx);
			destinationModel.insertElementAt(o, idx - 1);
			lstDest.setSelectedIndex(idx - 1);
		}
	}
	
	/**
	 * Example for the index arithmetic: with [A,B,C] and B selected (1), inserting at 3 gives
	 * [A,B,C,B], and removing index 1 gives [A,C,B] with index 2 selected.
	 */
	void moveEntryDown()
	{
		int idx = lstDest.getSelectedIndex();
		if (idx >= 0 && idx < destinationModel.size() - 1)
		{
			Object o = destinationModel.get(idx);
			// die +2 Pos sind korrekt, da zunächst VOR dem akt. Element eingefügt
			// wird und danach das akt. Element entfernt wird
			destinationModel.insertElementAt(o, idx + 2);
			destinationModel.removeElementAt(idx);
			lstDest.setSelectedIndex(idx + 1);
		}
	}
	
	/**
	 * Focus decides the direction: a double click in the source adds, and a double click in the
	 * destination removes.
	 */
	void doubleClickDone()
	{
		if(lstSource.hasFocus()) addOne_actionPerformed(new ActionEvent(lstSource, 0, ""));
		if(lstDest.hasFocus()) removeOne_actionPerformed(new ActionEvent(lstDest, 0, ""));
	}

	/**
	 * A click in the destination list asks the detail panel to edit the selection; a click
	 * anywhere else clears the detail fields.
	 */
	void oneClickDone()
	{
		if (lstDest.hasFocus())
			pnChoosenErpGrpKast.edit_actionPerformed(new ActionEvent(lstDest, 0, "oneClickDone"));
		else 
			pnChoosenErpGrpKast.removeFieldValues();
	}
	
	/**
	 * Loads the detail fields from each entry equal to o; if several match, the last one's values
	 * remain.
	 */
	void setErpGrpKastDetails(DefaultListModel d, Object o)
	{
		if (d.contains(o))
		{
			for (int i = 0; i < d.getSize(); i++)
			{
				ListObject lo = (ListObject) d.getElementAt(i);
				if (lo.equals(o))
				{
					String s = lo.item.toString();
					AdmErpGrpData data = getAdmErpGrpDataFromString(s);
					pnChoosenErpGrpKast.setFieldValues(data);
				}
			}
		}
	}
	
	/**
	 * Splitting with limit -1 keeps trailing empty fields, so "X - 42 - " still yields an empty
	 * last field. Example: "X - 42 - 1.5" splits into [X, 42, 1.5], giving KAP_ID 42 and the delta
	 * factor parsed from "1.5". Fewer than two fields throws ArrayIndexOutOfBoundsException, and a
	 * non-numeric id throws NumberFormatException. Null or empty input returns an unfilled object.
	 */
	private AdmErpGrpData getAdmErpGrpDataFromString(String sEntry)
	{
		AdmErpGrpData aegd = new AdmErpGrpData();
		if (sEntry != null && !sEntry.isEmpty())
		{
			String sDeltaFactor = null;
			String sKapId = null;
			
			String[] split = sEntry.split(TXT_TRENN_STRING, -1);
			
			sDeltaFactor = split[split.length - 1];
			sKapId = split[split.length - 2];
			
			if(sKapId != null && !sKapId.isEmpty())
			{
				aegd.KAP_ID = Long.parseLong(sKapId);
			}

			aegd.setDELTA_FACTOR(ValueParser.format(Double.class, sDeltaFactor, null));
		}
		return aegd;
	}
	
	/**
	 * Rewrites the selected destination entry with the delta factor from the detail panel. A null
	 * factor leaves the last field empty. Example: "X - 42 - 1.5" with 2.0 becomes "X - 42 - 2.0".
	 * The copy is reinserted at the same index, so its position is kept. Does nothing when nothing
	 * is selected.
	 */
	public void replaceErpKastDataStringFromAdmErpGrpData()
	{
		int idx = getLstDest().getSelectedIndex();

		if (idx >= 0)
		{
			Object o = getDestinationModel().get(idx);

			getDestinationModel().removeElementAt(idx);

			ListObject lo = (ListObject) o;
			ListObject loChanged = new ListObject(lo);
			String s = lo.item.toString();

			String[] split = s.split(TXT_TRENN_STRING, -1);

			AdmErpGrpData aegd = pnChoosenErpGrpKast.getFieldValues();
			Double deltaFactor = aegd.getDELTA_FACTOR();

			// Letztes Element in split ist immer der Delta-Faktor
			split[split.length - 1] = (deltaFactor != null ? deltaFactor.toString() : "");

			// Rejoins the fields with the separator between them but not after the last, giving
			// back the original layout.
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < split.length; i++)
			{
				if (i < split.length - 1)
					buf.append(split[i] + TXT_TRENN_STRING);
				else
					buf.append(split[i]);
			}

			loChanged.item = buf.toString();

			// Marks the copy as changed before it goes back into the list.
			loChanged.setChangeInsertInAuswahl();

			getDestinationModel().insertElementAt(loChanged, idx);

			getLstDest().setModel(getDestinationModel());
			// Reselects the rewritten entry so it stays the target of further edits.
			getLstDest().setSelectedIndex(idx);
		}
	}
	
	/**
	 * List mode moves each selected source entry into the destination, sorted, with marker 2. Tree
	 * mode takes selected QsCode nodes: a node with children contributes each child, and a leaf
	 * contributes itself. Only codes with delete flag 'N' are added, with marker 0; others are
	 * collected by code number into a warning.
	 */
	void addOne_actionPerformed(ActionEvent e)
	{	
		int cnt = 0;
		StringBuffer warnTxt = new StringBuffer();
		
		if (isKapSelection)
		{
			List elementsList = lstSource.getSelectedValuesList();
			Object[] elements = elementsList.toArray(new Object[elementsList.size()]);
			for (int i = 0; i < elements.length; i++)
			{
				cnt++;
				ListObject lo = new ListObject((ListObject) elements[i], 2);
				insertElementSorted(destinationModel, lo);
				sourceModel.removeElement(elements[i]); 
			}
		}
		else
		{
			GuiTreeNode[] selectedNodes = this.failureTree.getSelectedNodes();
			if (selectedNodes != null && selectedNodes.length > 0)
			{
				for (int i = 0; i < selectedNodes.length; i++)
				{
					// Nodes whose user object is not a QsCode are skipped.
					if (((DefaultMutableTreeNode) selectedNodes[i]).getUserObject() instanceof QsCode)
					{
						QsCode qsC = (QsCode) ((DefaultMutableTreeNode) selectedNodes[i]).getUserObject();
						if(qsC.getTyp() == 'C'
								&& ((DefaultMutableTreeNode) selectedNodes[i]).getChildCount() == 0)
						{
							// Produkt ohne Schritte am Ast wird nicht übernommen
						}
						else 
						{
							if (((DefaultMutableTreeNode) selectedNodes[i]).getChildCount() > 0)
							{
								Enumeration enume = ((DefaultMutableTreeNode) selectedNodes[i]).children();
								while (enume.hasMoreElements())
								{
									DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) enume.nextElement();
									// Assumes every child of a QsCode node also carries a QsCode.
									QsCode qsCode = (QsCode) childNode.getUserObject();
									if(qsCode.getDelFlg() == 'N')
									{
										ListObject lo = new ListObject(qsCode, 0);
										insertElementSorted(destinationModel, lo);
										// An item removed earlier and now added again must not
										// stay in the removal list.
										toRemove.remove(lo.item);
										cnt++;
									}
									else
									{
										if(warnTxt.length() > 0)
											warnTxt.append(", ");
										warnTxt.append(qsCode.getCodeNr());
									}
								}
							}
							else
							{
								QsCode qsCode = (QsCode) ((DefaultMutableTreeNode) selectedNodes[i]).getUserObject();
								if(qsCode.getDelFlg() == 'N')
								{
									ListObject lo = new ListObject(qsCode, 0);
									insertElementSorted(destinationModel, lo);
									toRemove.remove(lo.item);
									cnt++;
								}
								else
								{
									if(warnTxt.length() > 0)
										warnTxt.append(", ");
									warnTxt.append(qsCode.getCodeNr());
								}
							}
						}
					}
				}
			}
		}
		
		// A non-empty warning replaces the success count, ending with a resource text after the
		// listed code numbers.
		if(warnTxt.length() == 0)
		{
			pnStIn.setInfo(cnt+" "+TXT_ADDED_ITEMS_TO_CHOICE);
		}
		else{
			warnTxt.append(" ").append(resPool.getString(73343));
			pnStIn.setError(warnTxt.toString());
		}
	}
	
	/**
	 * Handles each selected destination entry, subject to the removal flag. List mode returns it
	 * to the source, sorted, with marker 3. Tree mode appends its item to toRemove. Either way it
	 * then leaves the destination, and the detail fields are cleared.
	 */
	void removeOne_actionPerformed(ActionEvent e)
	{
		int cnt = 0;
		boolean doRemove = false;
		
			List elementsList = lstDest.getSelectedValuesList();
			Object[] elements = elementsList.toArray(new Object[elementsList.size()]);

			for (int i = 0; i < elements.length; i++)
			{
				doRemove = false;
				if (bRemoveOnlyAddedElelemts)
				{
					ListObject ls = (ListObject) elements[i];
					if (ls.init_state == 0)
					{
						doRemove = true;
					}
				}
				else
				{
					doRemove = true;
				}
				if (doRemove)
				{
					cnt++;
					if (isKapSelection)
					{
						ListObject lo = new ListObject((ListObject) elements[i], 3);
						insertElementSorted(sourceModel, lo);
					}
					else
					{
						toRemove.addElement(((ListObject) elements[i]).item);
					}

					
					destinationModel.removeElement(elements[i]);
				}
			}

		pnStIn.setInfo(cnt+" "+TXT_DELETED_ITEMS_FROM_CHOICE);
		pnChoosenErpGrpKast.removeFieldValues();
	}
	
	/**
	 * Collects the entries first and removes them afterwards, so removals cannot shift the indices
	 * still being scanned. In list mode the returned source entries are wrapped with marker 0.
	 */
	void removeAll_actionPerformed(ActionEvent e)
	{
		int cnt = 0;
		Vector vRemove = new Vector();

		for (int i = 0; i < destinationModel.size(); i++)
		{
			ListObject ls = (ListObject) destinationModel.get(i);
			if (bRemoveOnlyAddedElelemts)
			{
				if (ls.init_state == 0)
				{
					vRemove.addElement(ls);
				}
			}
			else
			{
				vRemove.addElement(ls);
			}
		}
		for (int j = 0; j < vRemove.size(); j++)
		{
			cnt++;
			if (isKapSelection)
			{
				ListObject lo = new ListObject((ListObject) vRemove.get(j), 0);
				insertElementSorted(sourceModel, lo);
			}
			else
				toRemove.addElement(((ListObject) vRemove.get(j)).item);

			destinationModel.removeElement(vRemove.get(j));
			
		}
		pnStIn.setInfo(cnt+" "+TXT_DELETED_ITEMS_FROM_CHOICE);
		pnChoosenErpGrpKast.removeFieldValues();
	}
	
	/**
	 * Status 1 makes fireEvent call inputDone.
	 */
	void ok_actionPerformed(ActionEvent e)
	{
		fireEvent(new ChooseListEvent(this, 1));
	}
	
	/**
	 * Status -1 makes fireEvent call inputCanceled.
	 */
	void cancel_actionPerformed(ActionEvent e)
	{
		fireEvent(new ChooseListEvent(this, -1));
	}

	void btnEntryUp_actionPerformed(ActionEvent e)
	{
		moveEntryUp();
	}

	void btnEntryDown_actionPerformed(ActionEvent e)
	{
		moveEntryDown();
	}

	/**
	 * Stores the flag and shows or hides the up/down buttons to match.
	 */
	public void setAllowChangePos(boolean newAllowChangePos)
	{
		allowChangePos = newAllowChangePos;
		btnEntryUp.setVisible(newAllowChangePos);
		btnEntryDown.setVisible(newAllowChangePos);
	}

	public boolean isAllowChangePos()
	{
		return allowChangePos;
	}

	/**
	 * Any action this panel receives as a listener resets the removal flag through its setter.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		setRemoveOnlyAddedElelemts(false);
	}

	public PnChoosenErpGrpKast getPnChoosenErpGrpKast()
	{
		return pnChoosenErpGrpKast;
	}

	/**
	 * Returns the live model. Changes made through it skip the status-bar updates done by this
	 * panel's own actions.
	 */
	public DefaultListModel getDestinationModel()
	{
		return destinationModel;
	}

	public JList getLstDest()
	{
		return lstDest;
	}
}
