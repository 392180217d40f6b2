/*
 * Implements a Swing two-list chooser: a source list of available entries and a destination list
 * of chosen ones, with buttons that move entries between them. A caller fills both lists through
 * initializeList, and the user moves entries with the arrow buttons or by double-click; moved
 * entries are inserted in case-insensitive alphabetical order. Each entry is wrapped in a
 * ListObject whose init_state lets the getters separate newly added entries from originally chosen
 * ones, and an optional mode blocks removal of the original ones. OK and Cancel send a
 * ChooseListEvent to the registered listeners, and a status bar reports the count of each
 * operation.
 */
package com.peldato.mes.gui.appletClient.beans;

import com.peldato.mes.admin.tool.presentation.gui.ChooseListEvent;

import com.peldato.mes.gui.appletClient.beans.pnStatusInputBar.PnStatusInputBar;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

//#############################################################################################################
//##  => Auswahlliste mit Quell- und Zielliste
//#############################################################################################################

public class  PnChooseList  extends JPanel  implements ActionListener 
{
	/**
	 * Shared resource pool used for the up/down button icons, while the instance field res
	 * supplies the texts.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Public status bar; every list operation writes its count or result here.
	 */
	public PnStatusInputBar pnStIn = new PnStatusInputBar();
    JLabel lbSource = new JLabel();
    JList lstSource = new JList();
    JLabel lbDest = new JLabel();
    JList lstDest = new JList();
    JButton addOne = new JButton();
    JButton addAll = new JButton();
    JButton removeOne = new JButton();
    JButton removeAll = new JButton();
    JScrollPane spSource = new JScrollPane();
    JScrollPane spDest = new JScrollPane();
    GridLayout gridLayout1 = new GridLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * Backing models of lstSource and lstDest; all moves, reads and reorders go through these
     * models, not through the JList components.
     */
    DefaultListModel sourceModel = new DefaultListModel();
    DefaultListModel destinationModel = new DefaultListModel();
    JButton ok = new JButton();
    JButton cancel = new JButton();
    JPanel buttonPanel = new JPanel();
    /**
     * Registered ChooseListListener objects; fireEvent iterates over a clone of this vector.
     */
    Vector listeners = new Vector();
    PnChooseList_MouseListener treeMouseListener=null;
    JLabel lbTitel = new JLabel();
    /**
     * Snapshot of the source entries built by the last initializeList call; it is cleared at the
     * start of each call.
     */
    Vector vSource= new Vector();
    /**
     * Snapshot of the destination entries built by the last initializeList call (created with
     * state argument 1); it is cleared at the start of each call.
     */
    Vector vAuswahlOrg= new Vector();
    
    /**
     * When true, removeOne and removeAll move back only entries whose init_state is 0. jbInit sets
     * it to false.
     */
    boolean bRemoveOnlyAddedElelemts = true;
    /**
     * Disabled, non-editable orange note placed between the buttons that describes the current
     * removal mode; setRemoveOnlyAddedElelemts rewrites its text and tooltip.
     */
    JTextArea edRemoveInfo = new JTextArea();
    JLabel lbBtnFiller = new JLabel();
    JButton btnEntryUp = new JButton();
    JButton btnEntryDown = new JButton();
    JPanel pnEntryPos = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    //------------------------------------------
    protected final ResourcePool res = ResourcePool.getInstance();
    //------------------------------------------
    
    private static String TXT_INIT_DONE =           "List init done;";
    /**
     * These texts are static, so they are shared by all instances; each constructor run of jbInit
     * overwrites them with resource strings, and the literals remain only if loading fails before
     * that.
     */
    private static String TXT_ELEMENT_CHOSEN =      "Elemente ausgewählt";
    private static String TXT_MORE_ELEMENTS =       "weitere mögliche Auswahlelemente";
    private static String TXT_NEW_ITEMS_FOUND =     "neue Elemente geliefert";
    private static String TXT_SELECTED_ITEMS_FOUND ="ausgewählte Elemente geliefert";
    private static String TXT_DELETED_ITEMS_FOUND = "entfernte Elemente geliefert";
    private static String TXT_ADDED_ITEMS_TO_CHOICE="Element(e) zur Auswahl hinzugefügt";
    private static String TXT_DELETED_ITEMS_FROM_CHOICE="Element(e) aus Auswahl entfernt";

    /**
     * showUpDownButton and showLefrtRightButton are not read in this class; the visibility of the
     * up/down buttons follows setAllowChangePos instead.
     */
    boolean showUpDownButton = false;
    boolean showLefrtRightButton = false;
    /**
     * Die Flagge allowChangePos gibt an, ob Eintrage 
     * in dieser Liste positioniert werden kann.
     */
	private boolean allowChangePos;
    /**
     * Toggle that mirrors bRemoveOnlyAddedElelemts; this panel is its ActionListener, so a click
     * updates the flag through actionPerformed.
     */
    JToggleButton btntgRemoveOnly = new JToggleButton();

    /**
     * Any exception from jbInit is only printed, so the panel can end up partly built but is still
     * returned.
     */
    public PnChooseList() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    private void jbInit() throws Exception {
    	
	 // The static status texts are replaced first, so the later status messages use the resource
	 // strings.
	 TXT_INIT_DONE           =     res.getString(70465);
	 TXT_ELEMENT_CHOSEN      =     res.getString(70466);
	 TXT_MORE_ELEMENTS       =     res.getString(70467);
	 TXT_NEW_ITEMS_FOUND     =     res.getString(70468);
	 TXT_SELECTED_ITEMS_FOUND=     res.getString(70469);
	 TXT_DELETED_ITEMS_FOUND =     res.getString(70470);
	 TXT_ADDED_ITEMS_TO_CHOICE=    res.getString(70471);
	 TXT_DELETED_ITEMS_FROM_CHOICE=res.getString(70472);

        //----------------------------------------
		setLayout(gridBagLayout1);
		lstSource.setModel(sourceModel);
		lstDest.setModel(destinationModel);
		// Both lists share one renderer class, each with its own instance.
		lstSource.setCellRenderer(new ChooseListRenderer());
		lstDest.setCellRenderer(new ChooseListRenderer());
		lbSource.setFont(new Font("Dialog", Font.BOLD, 12));
		lbSource.setText(res.getString(70516));
		lbSource.setVerticalTextPosition(SwingConstants.BOTTOM);
		lbDest.setFont(new Font("Dialog", Font.BOLD, 12));
		lbDest.setText(res.getString(70517));
		lbDest.setVerticalTextPosition(SwingConstants.BOTTOM);
		addOne.setText(">");
		addOne.addActionListener(new PnChooseList_addOne_actionAdapter(this));
		addAll.setText(">>");
		addAll.addActionListener(new PnChooseList_addAll_actionAdapter(this));
		removeOne.setText("<");
		removeOne.addActionListener(new PnChooseList_removeOne_actionAdapter(this));
		removeAll.setText("<<");
		removeAll.addActionListener(new PnChooseList_removeAll_actionAdapter(this));
		ok.setText(res.getString(57935));
		ok.addActionListener(new PnChooseList_ok_actionAdapter(this));
		cancel.setText(res.getString(56424));
		cancel.addActionListener(new PnChooseList_cancel_actionAdapter(this));
		gridLayout1.setHgap(4);
		buttonPanel.setLayout(gridLayout1);
		lbTitel.setFont(new Font("Dialog", Font.BOLD, 14));
		lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
		lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitel.setIconTextGap(10);
		lbTitel.setText(res.getString(57089));
		pnStIn.setBorder(BorderFactory.createEtchedBorder());
		setBorder(BorderFactory.createLoweredBevelBorder());
		edRemoveInfo.setLineWrap(true);
		edRemoveInfo.setPreferredSize(new Dimension(50, 40));
		edRemoveInfo.setColumns(2);
		edRemoveInfo.setWrapStyleWord(true);
		edRemoveInfo.setMargin(new Insets(2, 2, 2, 2));
		edRemoveInfo.setDisabledTextColor(Color.black);
		edRemoveInfo.setMaximumSize(new Dimension(50, 2147483647));
		edRemoveInfo.setAutoscrolls(false);
		edRemoveInfo.setBackground(Color.orange);
		edRemoveInfo.setBorder(BorderFactory.createEtchedBorder());
		edRemoveInfo.setEnabled(false);
		edRemoveInfo.setMinimumSize(new Dimension(50, 40));
		edRemoveInfo.setText(res.getString(70518));
		edRemoveInfo.setEditable(false);
		edRemoveInfo.setFont(new Font("Dialog", Font.PLAIN, 10));
		lbBtnFiller.setText("   ");
		btnEntryUp.setMargin(new Insets(2, 2, 2, 2));
		btnEntryUp.addActionListener(new PnChooseList_btnEntryUp_actionAdapter(this));
		btnEntryDown.setMargin(new Insets(2, 2, 2, 2));
		// Down uses an inline listener, while up uses an adapter class; both only delegate to the
		// matching *_actionPerformed method.
		btnEntryDown.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEntryDown_actionPerformed(e);
			}
		});
		pnEntryPos.setLayout(gridBagLayout2);
		btntgRemoveOnly.setMargin(new Insets(0, 0, 0, 0));
		btntgRemoveOnly.setText(res.getString(70519));
		btntgRemoveOnly.setFont(new Font("Dialog", Font.PLAIN, 9));
		// Registering this panel routes toggle clicks to actionPerformed below.
		btntgRemoveOnly.addActionListener(this);
        spSource.getViewport().add(lstSource, null);
        spDest.getViewport().add(lstDest, null);
        // Grid layout: column 0 holds the source label and list, column 1 the move buttons with
        // the filler, toggle and removal note, column 2 the destination, column 3 the up/down
        // panel; row 0 is the title and row 10 the status bar.
        add(lbSource,      new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 5));
        add(spSource,       new GridBagConstraints(0, 2, 1, 8, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
        add(addOne,      new GridBagConstraints(1,2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 4, 4, 4), 14, 0));
        add(addAll,       new GridBagConstraints(1,3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(8, 4, 4, 4), 6, 0));
        add(removeOne,  new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(8, 4, 4, 4), 14, 0));
        add(removeAll,    new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(8, 4, 10, 4), 6, 0));
        add(lbDest,        new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 0), 0, 5));
        add(spDest,       new GridBagConstraints(2, 2, 1, 8, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(buttonPanel,     new GridBagConstraints(0, 9, 4, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 12, 12, 12), 0, 0));
        buttonPanel.add(ok, null);
        buttonPanel.add(cancel, null);
        add(lbTitel,      new GridBagConstraints(0, 0, 5, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        add(pnStIn,    new GridBagConstraints(0, 10, 4, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 5), 0, 0));
        add(edRemoveInfo,   new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 2, 2), 0, 0));
        // The filler in row 4 takes all vertical weight in column 1, which pushes the add buttons
        // to the top and the remove buttons to the bottom.
        add(lbBtnFiller,   new GridBagConstraints(1, 4, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        add(pnEntryPos,       new GridBagConstraints(3, 1, 1, 4, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnEntryPos.add(btnEntryUp,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnEntryPos.add(btnEntryDown,      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        add(btntgRemoveOnly,     new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        
        // The same listener class is attached to both lists; treeMouseListener keeps only the
        // second instance.
        lstSource.addMouseListener(this.treeMouseListener = new PnChooseList_MouseListener(this));
        lstDest.addMouseListener(this.treeMouseListener = new PnChooseList_MouseListener(this));
        pnStIn.setInfo("Init done");
        // OK/Cancel stay hidden until setButtonVisible(true), so without it no ChooseListEvent is
        // ever fired from this panel.
        buttonPanel.setVisible(false);
        
        // The chooser starts in the mode where every destination entry can be removed; this call
        // also syncs the toggle and the note text.
        setRemoveOnlyAddedElelemts(false);
        
        btnEntryUp.setIcon(resPool.getImageIcon(67070));
        btnEntryDown.setIcon(resPool.getImageIcon(78647));
        // Hides the up/down buttons until a caller enables reordering.
        setAllowChangePos(false);
    }


    /**
     * Die Flagge RemoveOnlyAddedElelemts erlaubt es nur hinzugefuegte Elemente (init_state=0)  
     * aus der Auswahl zu entfernen.
     */
    public void setRemoveOnlyAddedElelemts(boolean b) {
    	// Setting the flag also sets the toggle state, so programmatic calls and toggle clicks
    	// stay consistent; the note text switches between two resource strings for the two modes.
    	this.bRemoveOnlyAddedElelemts = b;
    	btntgRemoveOnly.setSelected(b);
    	if(bRemoveOnlyAddedElelemts) {
    		edRemoveInfo.setText(res.getString(70518));
    		edRemoveInfo.setToolTipText(res.getString(70520));
    	} else {
    		edRemoveInfo.setText(res.getString(70521));
    		edRemoveInfo.setToolTipText(res.getString(70522));
    	}
    }
    public boolean getRemoveOnlyAddedElelemts() {
    	return(bRemoveOnlyAddedElelemts);
    }

    public void setButtonVisible(boolean b) {
    		buttonPanel.setVisible(b); 
    	}
    public boolean isButtonVisible() {
    		return(buttonPanel.isVisible());
    	}
    
    /**
     * Listeners are kept in the order they are added, and the same listener added twice is
     * notified twice.
     */
    public void addChooseListListener(ChooseListListener l) {
        listeners.addElement(l);
    }
    public void removeChooseListListener(ChooseListListener l) {
        listeners.removeElement(l);
    }
    public void setTitel(ImageIcon ic, String text)	{
    		lbTitel.setIcon(ic);
    		lbTitel.setText(text);
    	}
    public void setTitel(String text)	{
		lbTitel.setText(text);
	}

    public void setSourceListTitel(String text)	{
		lbSource.setText(text);
	}
    public void setDestListTitel(String text)	{
		lbDest.setText(text);
	}

	/**
     * Mit Hilfe der Flagge allowChangePos kann
     * eingestellt werden, ob Eintraege in der 
     * Liste positioniert werden koennen (z.B. 
     * sortieren).
     * 
     * @param vSource
     * @param vDest
     * @param allowChangePos
     */
    public void initializeList(Vector vSource, Vector vDest, boolean allowChangePos) {
    	// The reorder flag is set before the lists are filled; the two-argument overload leaves
    	// the flag unchanged.
    	setAllowChangePos(allowChangePos);
    	this.initializeList(vSource, vDest);
    }
    
    /**
     * Clears both models and both snapshots, then fills the source with every vSource entry not
     * equal to any vDest entry and the destination with all of vDest in the given order. Entries
     * must be Strings because of the casts. Example: vSource [A,B,C] and vDest [B] give source
     * [A,C] and destination [B], and the status shows 1 chosen and 2 more.
     */
    public void initializeList(Vector vSource, Vector vDest) {

        boolean bFound =false;
        int iDest =0;
        int iSource =0;
        
        vAuswahlOrg.removeAllElements();
        this.vSource.removeAllElements();
        sourceModel.removeAllElements();
        destinationModel.removeAllElements();

        for(int i = 0;i<vSource.size();i++) {
        
        // Linear search with equals for each source entry, so the cost grows with size(vSource)
        // times size(vDest); a duplicate in vSource that is not in vDest appears twice.
        for(int j = 0;j<vDest.size();j++) {
            	bFound= false;
                if(vDest.get(j).equals(vSource.get(i))) {
                   bFound= true;
                   break;
                }
            }
            if(!bFound) {
            		ListObject lo = new ListObject((String) vSource.get(i));
            		this.vSource.addElement(lo);
            		sourceModel.addElement(lo);
            		iSource++;
            }
        }
        
        for(int i = 0;i<vDest.size();i++) {
        	// Destination entries get state argument 1, unlike the source entries above, which use
        	// the one-argument constructor.
        	ListObject lo = new ListObject((String) vDest.get(i),1);
        	vAuswahlOrg.addElement(lo);
        	destinationModel.addElement(lo);
        	iDest++;
        }
        pnStIn.setInfo(TXT_INIT_DONE+" "+iDest+" "+TXT_ELEMENT_CHOSEN+", " +iSource+" "+ TXT_MORE_ELEMENTS);
    }

    /**
     * Iterates over a copy of the listener vector, so a listener can add or remove listeners
     * during dispatch without disturbing the loop. Status 1 calls inputDone, -1 calls
     * inputCanceled, and any other status notifies no one.
     */
    void fireEvent(ChooseListEvent e) {
		Vector list = (Vector) listeners.clone();
		for (int i=0; i<list.size(); ++i) {
 			ChooseListListener l = (ChooseListListener) list.elementAt(i);
			switch (e.getStatus()) {
				case -1:
					l.inputCanceled(e);
					break;
				case 1:
					l.inputDone(e);
					break;
				default:
					break;
			}
		}
	}
    /**
     * Returns the items of destination entries whose init_state is 0, in their current destination
     * order.
     */
    public Vector  getAddedElements() {
    	
    	Vector v = new Vector ();
    	int cnt = 0;
    	// --------------------------------------
    	for(int i=0;i<destinationModel.size();i++) {
       		ListObject lo = (ListObject) destinationModel.get(i);
			if(lo.init_state == 0) {
				v.addElement(lo.item);
				cnt++;
			}
    	}
	    	// cnt counts the added entries reported on the status line.
	    	pnStIn.setInfo(cnt+" "+TXT_NEW_ITEMS_FOUND);
    	return(v);
    } // end of public Vector getAddedElements

    /**
     * Returns the items of all destination entries in current display order, including any
     * reordering done with the up/down buttons.
     */
    public Vector  getChoosenElements() {
    	
    	Vector v = new Vector();
    	int cnt = 0;
    	// --------------------------------------
    	for(int i=0;i<destinationModel.size();i++) {
       		ListObject lo = (ListObject) destinationModel.get(i);
			v.addElement(lo.item);
			cnt++;
    	}
	    	pnStIn.setInfo(cnt+" "+TXT_SELECTED_ITEMS_FOUND);
    	return(v);
    } // end of public Vector  getChoosenElements

    
    /**
     * Liefert die ausgewaehlten Elemente in einer Hashtable.
     * Jeder Eintrag wird mit der (Int) Position angegeben.
     */
    public Hashtable getChoosenElementsWithPosition() {
    	Hashtable h = new Hashtable();
    	
    	int cnt = 0;
    	// --------------------------------------
    	for(int i=0;i<destinationModel.size();i++) {
       		ListObject lo = (ListObject) destinationModel.get(i);
       		h.put(i, lo.item);
       		cnt++;
    	}
	    	pnStIn.setInfo(cnt+" "+TXT_SELECTED_ITEMS_FOUND);
    	return(h);
    } // end of public Hashtable getChoosenElementsWithPosition
    
    /**
     * Scans the source list, not the destination, for entries whose init_state is 1.
     */
    public Vector  getRemovedElements() {
    	
    	Vector v = new Vector();
    	int cnt = 0;
    	// --------------------------------------
    	for(int i=0;i<sourceModel.size();i++) {
       		ListObject lo = (ListObject) sourceModel.get(i);
			if(lo.init_state == 1) {
				v.addElement(lo.item);
				cnt++;
			}
    	}
	    	pnStIn.setInfo(cnt+" "+TXT_DELETED_ITEMS_FOUND);
    	return(v);
    } // end of public Vector  getRemovedElements
    
	
	/**
	 * Inserts o before the first element whose item sorts after o.toString(), ignoring case, or
	 * appends it when none does. Example: model [apple, Cherry] with "banana" gives "apple" before
	 * "banana" and "cherry" after it, so the result is [apple, banana, Cherry]. An equal item goes
	 * after existing equal ones, and the result is only sorted if the model already was.
	 */
	void insertElementSorted(DefaultListModel d, Object o) {
		String s;
		boolean bSet = false;
		for(int i=0;i<d.getSize();i++) {
			ListObject lo = (ListObject) d.getElementAt(i);
			s = lo.item;
			if(s.compareToIgnoreCase(o.toString())>0) {
				bSet = true;
				d.insertElementAt(o,i);
				break;
			}
		}
		if(!bSet) {
			d.addElement(o);
		}
	} // end of void insertElementSorted
	
	
	/**
	 * Swaps the selected destination entry with the one above and keeps it selected. Example:
	 * [A,B,C] with index 2 gives remove → [A,B], insert at 1 → [A,C,B]. With no selection (-1) or
	 * the top row, nothing happens.
	 */
	void moveEntryUp() {
		
		int idx = lstDest.getSelectedIndex();
		if(idx > 0) {
			Object o = destinationModel.get(idx);
			destinationModel.removeElementAt(idx);
			destinationModel.insertElementAt(o,idx-1);
			lstDest.setSelectedIndex(idx-1);
		}
	} // end void moveEntryUp()
	
	void moveEntryDown() {
		int idx = lstDest.getSelectedIndex();
		// Insert happens before remove, so the copy goes at idx+2, which is still valid for the
		// second-to-last row. Example: [A,B,C] with idx 0 gives insert → [A,B,A,C], remove index 0
		// → [B,A,C], and index 1 is selected.
		if(idx >= 0 && idx < destinationModel.size()-1) {
			Object o = destinationModel.get(idx);
			destinationModel.insertElementAt(o,idx+2);
			destinationModel.removeElementAt(idx);
			lstDest.setSelectedIndex(idx+1);
		}
	
	} // end void moveEntryDown()
	
	/**
	 * Keyboard focus decides the direction: a focused source list adds its selection, a focused
	 * destination removes it, and with neither focused nothing happens.
	 */
	void doubleClickDone() {
		if(lstSource.hasFocus()) {
			addOne_actionPerformed(new ActionEvent(lstSource, 0, ""));
		}
		if(lstDest.hasFocus()) {
			removeOne_actionPerformed(new ActionEvent(lstDest, 0, ""));
		}
	}

    /**
     * Moves every selected source entry; each is copied with state argument 2, sorted into the
     * destination, and then removed from the source by equals.
     */
    void addOne_actionPerformed(ActionEvent e) {

    	int cnt= 0;
        	// ---
        	Object[] elements = lstSource.getSelectedValues();
            for(int i =0;i<elements.length;i++) {
            	cnt++;
            	ListObject lo = new ListObject((ListObject) elements[i], 2);
            	insertElementSorted(destinationModel, lo);
                sourceModel.removeElement(elements[i]);
            }
            pnStIn.setInfo(cnt+" "+TXT_ADDED_ITEMS_TO_CHOICE);
    	}

    void addAll_actionPerformed(ActionEvent e) {
    	
       	// Copies every entry by index first and clears the source afterwards, because removing
       	// inside the loop would shift the indexes and skip entries.
       	for(int i=0;i<sourceModel.size();i++) {
       		ListObject lo = new ListObject((ListObject) sourceModel.get(i), 2);
		    insertElementSorted(destinationModel, lo);
		}
        sourceModel.removeAllElements();
        pnStIn.setInfo(res.getString(70523));
    	}

    /**
     * In restricted mode a selected entry with init_state other than 0 stays in the destination
     * and is not counted; the copies that do move get state argument 3 and are sorted into the
     * source.
     */
    void removeOne_actionPerformed(ActionEvent e) {
    	
    	
    	int cnt = 0;
    	boolean doRemove = false;
    	Object[] elements = lstDest.getSelectedValues();
    	for(int i =0;i<elements.length;i++) {
    		doRemove =false;
    		if(bRemoveOnlyAddedElelemts) {
    			ListObject ls = (ListObject) elements[i];
    			if (ls.init_state == 0) {
    				doRemove=true; 
    			}
    		} else { doRemove=true; }
    			if(doRemove) {
    				cnt++;
    				ListObject lo = new ListObject((ListObject) elements[i], 3);
    				insertElementSorted(sourceModel,lo);
    				destinationModel.removeElement(elements[i]);
    			}
    	}
    	pnStIn.setInfo(cnt+" "+TXT_DELETED_ITEMS_FROM_CHOICE);
    	}

    /**
     * Collects the entries to move before removing any, so removal does not shift the indexes of
     * the scan; the same restricted-mode rule as removeOne decides which entries qualify.
     */
    void removeAll_actionPerformed(ActionEvent e) {
    	
    	int cnt = 0;
    	ListObject ls;
    	Vector vRemove = new Vector();
    	for(int i =0;i<destinationModel.size();i++) {
    		ls = (ListObject) destinationModel.get(i);
    		if(bRemoveOnlyAddedElelemts) {
    			if (ls.init_state == 0) {
    				vRemove.addElement(ls);
    			} 
    		} else { vRemove.addElement(ls); }
    	}
    	for(int j = 0;j<vRemove.size();j++) {
    		cnt++;
    		ListObject lo = new ListObject((ListObject) vRemove.get(j),3);
    			insertElementSorted(sourceModel,lo);
    			destinationModel.removeElement(vRemove.get(j));
    	}
    	pnStIn.setInfo(cnt+" "+TXT_DELETED_ITEMS_FROM_CHOICE);
    	}

    
    /**
     * Status 1 makes fireEvent call inputDone on each listener; cancel below uses -1 for
     * inputCanceled.
     */
    void ok_actionPerformed(ActionEvent e) {
    	
    		fireEvent(new ChooseListEvent(this, 1));
    }

    void cancel_actionPerformed(ActionEvent e) {
    		fireEvent(new ChooseListEvent(this, -1));
    }

    void btnEntryUp_actionPerformed(ActionEvent e) {
    	moveEntryUp();
    }

    void btnEntryDown_actionPerformed(ActionEvent e) {
    	
    	moveEntryDown();
    	
    }

	/**
	 * Toggles the visibility of the up/down buttons only; moveEntryUp and moveEntryDown do not
	 * check this flag themselves.
	 */
	public void setAllowChangePos(boolean newAllowChangePos) {
		boolean oldAllowChangePos = allowChangePos;
		allowChangePos = newAllowChangePos;
		btnEntryUp.setVisible(newAllowChangePos);
		btnEntryDown.setVisible(newAllowChangePos);
	}

	public boolean isAllowChangePos() {
		return allowChangePos;
	}

	/**
	 * Reached only through the removal-mode toggle, the sole component registered with this panel
	 * as listener.
	 */
	public void actionPerformed(ActionEvent e) {
		setRemoveOnlyAddedElelemts(btntgRemoveOnly.isSelected());
	}

}
