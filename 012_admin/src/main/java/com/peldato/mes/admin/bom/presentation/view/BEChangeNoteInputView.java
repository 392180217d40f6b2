package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.presentation.control.BEChangeNoteDocument;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.core.admin.domain.mig.ChangeNote;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialog with one tab for the BOM change note and one for the process change note. Only tabs whose
 * data changed are enabled. getChangedBOM writes the entered texts back into the node's StkHeader.
 */
public class BEChangeNoteInputView extends BEDialog
	implements ChangeListener {

	// GUI text - get them from resource pool
	protected final String TXT_ENTER_CHANGE_NOTES = resPool.getString (60307);
	protected final String TXT_BOM_TIME_STAMP = resPool.getString (60206);
	protected final String TXT_PROCESS_TIME_STAMP = resPool.getString (60404);
	protected final String TXT_BOM_CHANGE_NOTE = resPool.getString (60094);
	protected final String TXT_PROCESS_CHANGE_NOTE = resPool.getString (60306);
	
	// GUI elements
    BorderLayout aLyUserInput = new BorderLayout ();
    /**
     * Tab index 0 is the BOM note and index 1 is the process note. setChangedBOM, requestFocus and
     * stateChanged rely on this order.
     */
    JTabbedPane tpChangeNotes = new JTabbedPane ();
    JPanel pnBOMChangeNote = new JPanel ();
    JPanel pnProcessChangeNote = new JPanel ();
    BorderLayout lyBOMChangeNote = new BorderLayout ();
    BorderLayout lyProcessChangeNote = new BorderLayout ();
    JScrollPane spBOMChangeNote = new JScrollPane ();
    JScrollPane spProcessChangeNote = new JScrollPane ();
    JTextArea taBOMChangeNote = new JTextArea ();
    JTextArea taProcessChangeNote = new JTextArea ();
    
    // BOM node with bomInfo(StkHeader).
	protected BOMNodeObject changedBOM;
        
	////////////////////////////////////////////////////////////////////////////////
	//
	// constructor(s) and member initializers
	//
	////////////////////////////////////////////////////////////////////////////////
    public BEChangeNoteInputView () {
		// Any failure during setup is only printed, so the dialog may still be built with partly
		// set up controls.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

    public BEChangeNoteInputView (DTBController dtbController) {
		super (dtbController);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	} // end Constructor

	private void jbInit() throws Exception {
		// lay out input elements
		pnUserInput.setLayout (aLyUserInput);
		// The preferred size is 300 x 200 pixels.
		this.setPreferredSize (new Dimension(300, 200));
		this.setTitle (TXT_ENTER_CHANGE_NOTES);

		tpChangeNotes.setFont (new Font("Dialog", Font.PLAIN, 11));
		taBOMChangeNote.setNextFocusableComponent (btnOk);
		// Both text areas use a BEChangeNoteDocument, which decides what text may be entered.
		taBOMChangeNote.setDocument (new BEChangeNoteDocument ());
		taBOMChangeNote.setName ("taBOMChangeNote");
		taProcessChangeNote.setNextFocusableComponent (btnOk);
		taProcessChangeNote.setDocument (new BEChangeNoteDocument ());
		taProcessChangeNote.setName ("taProcessChangeNote");
		btnOk.setNextFocusableComponent (btnCancel);
		btnOk.setName ("btnOk");
		btnCancel.setNextFocusableComponent (taBOMChangeNote);
		btnCancel.setName ("btnCancel");
		pnBOMChangeNote.setLayout(lyBOMChangeNote);
		pnProcessChangeNote.setLayout(lyProcessChangeNote);
		spBOMChangeNote.setViewportBorder (BorderFactory.createLoweredBevelBorder ());
		spProcessChangeNote.setViewportBorder (BorderFactory.createLoweredBevelBorder ());
		pnUserInput.add (tpChangeNotes, BorderLayout.CENTER);
		tpChangeNotes.add (pnBOMChangeNote, TXT_BOM_CHANGE_NOTE);
		pnBOMChangeNote.add (spBOMChangeNote, BorderLayout.CENTER);
		spBOMChangeNote.getViewport().add (taBOMChangeNote, null);
		tpChangeNotes.add (pnProcessChangeNote, TXT_PROCESS_CHANGE_NOTE);
		pnProcessChangeNote.add (spProcessChangeNote, BorderLayout.CENTER);
		spProcessChangeNote.getViewport().add (taProcessChangeNote, null);

		// add listener to handle tab selection
    	tpChangeNotes.addChangeListener (this);

		validate ();		
	} // end jbInit()

	////////////////////////////////////////////////////////////////////////////////
	//
	// properties
	//
	////////////////////////////////////////////////////////////////////////////////
	public void setChangedBOM (BOMNodeObject changedBOM) {
		// remember the change notes for the given node object
	    // GUI needs to get changes via getChangedBOM method
        this.changedBOM = changedBOM;
        
        // get the node's BOM info (StkHeader) to display change notes and timestamps
        StkHeader bomInfo = this.changedBOM.getBOMInfo ();
        
        // determine whether BOM and process data changed
        boolean bomDataChanged = false;
        // An update code of 3 or -1 means no change, and any other code means a change. A null
        // update info also means no change.
        boolean processDataChanged = false;

		// reset text areas
		taBOMChangeNote.setText ("");
		// Both areas are cleared, so earlier notes are not shown. This method does not load the
		// node's existing notes.
		taProcessChangeNote.setText ("");

		// BOM data changed if info's BOM update code is neither 3 nor -1
        if ((bomInfo.stkUpdateInfo != null) &&
        	(bomInfo.stkUpdateInfo.updateCode != 3) &&
        	(bomInfo.stkUpdateInfo.updateCode != -1)) {
        	// BOM changed
        	bomDataChanged = true;
		}

		// process data changed if info's process update code is neither 3 nor -1
        if ((bomInfo.fartUpdateInfo != null) &&
        	(bomInfo.fartUpdateInfo.updateCode != 3) &&
        	(bomInfo.fartUpdateInfo.updateCode != -1)) {
        	// process changed
        	processDataChanged = true;
		}

		// set initially selected tab, disable all tabs
		tpChangeNotes.setSelectedIndex (0);
		// Both tabs start disabled, so a node with no changes leaves both tabs disabled.
		tpChangeNotes.setEnabledAt (0, false);
		tpChangeNotes.setEnabledAt (1, false);
		
        // now enable corresponding tabs and 
        // set the change note pane for the active tabs
		if (bomDataChanged) {
			// BOM changed: enable tab and display data
			tpChangeNotes.setSelectedIndex (0);
			tpChangeNotes.setEnabledAt (0, true);
		}
		if (processDataChanged) {
			// process tab was changed
			tpChangeNotes.setEnabledAt (1, true);
			// The process tab is selected only when the BOM tab stays disabled. Otherwise the BOM
			// tab keeps the selection.
			if (!bomDataChanged) {
				// process needs to be active
				tpChangeNotes.setSelectedIndex (1);
			}
		}
		
		// refresh GUI
		this.revalidate();
		this.repaint();
	} // end setChangedBOM()

	/**
	 * This writes the entered notes into the node's StkHeader and changes it in place. Each call
	 * also resets the time stamps, so call it once per confirmation.
	 */
	public BOMNodeObject getChangedBOM () {
        // get the modified change notes, set times, known user (1) and return
        // the node object we were constructed with 

        // get the node's BOM info (StkHeader) to display change notes and timestamps
        StkHeader bomInfo = changedBOM.getBOMInfo ();
        
        // determine whether BOM and process data changed
        boolean bomDataChanged = false;
        boolean processDataChanged = false;
        // Update code 1 marks a new BOM version. This changes how the process time stamp is set
        // below.
        boolean newBOMVersion = false;

		// BOM data changed if info's BOM update code is neither 3 nor -1
        if ((bomInfo.stkUpdateInfo != null) &&
        	(bomInfo.stkUpdateInfo.updateCode != 3) &&
        	(bomInfo.stkUpdateInfo.updateCode != -1)) {
        	// BOM changed
        	bomDataChanged = true;
        	
        	// check if we have a brand new BOM version
        	if (bomInfo.stkUpdateInfo.updateCode == 1) {
        		newBOMVersion = true;
        	}
        }

		// process data changed if info's process update code is neither 3 nor -1
        if ((bomInfo.fartUpdateInfo != null) &&
        	(bomInfo.fartUpdateInfo.updateCode != 3) &&
        	(bomInfo.fartUpdateInfo.updateCode != -1)) {
        	// process changed
        	processDataChanged = true;
		}

        // if no change notes objects present create them
        if (bomInfo.fartChangeNote == null) {
        	// Missing ChangeNote objects are created, so the text assignments below cannot fail on
        	// null.
        	bomInfo.fartChangeNote = new ChangeNote ();
        }
        if (bomInfo.stkChangeNote == null) {
        	bomInfo.stkChangeNote = new ChangeNote ();
        }

        // Both texts are cleared first, so the note for unchanged data ends up empty rather than
        // keeping old text.
        bomInfo.fartChangeNote.text = "";
        bomInfo.stkChangeNote.text = "";

		// change notes for process
		if (processDataChanged) {
	        // we set the changed note, the user is set to "1",
	        // the time stamp is set to the current time
	        bomInfo.fartChangeNote.text = taProcessChangeNote.getText().trim();
	        System.out.println("1" + bomInfo.fartChangeNote.text);
		    // The user is fixed to "1" and the time stamp is the current time in milliseconds.
		    bomInfo.fartChangeNote.user = "1";
		    bomInfo.fart_anlauf = System.currentTimeMillis();
		}
		
		// change notes for BOM
		if (bomDataChanged) {
	        // we set the changed note, the user is set to "1",
	        // the time stamp is set to the current time
	        bomInfo.stkChangeNote.text = taBOMChangeNote.getText().trim();
	        System.out.println("2" + bomInfo.stkChangeNote.text);
		    bomInfo.stkChangeNote.user = "1";
		    bomInfo.stk_anlauf = System.currentTimeMillis();
		    
		    // if we have a new BOM version the process time stamp
		    // gets the BOM time stamp
		    if (newBOMVersion) {
			    // For a new BOM version, the process time stamp is set equal to the BOM time
			    // stamp. This runs after the process block, so it overrides the value set there.
			    bomInfo.fart_anlauf = bomInfo.stk_anlauf;
		    }
		}
		
		// return the node object
		return changedBOM;
	} // end getChangedBOM()

	////////////////////////////////////////////////////////////////////////////////
	//
	// method overrides
	//
	////////////////////////////////////////////////////////////////////////////////
	public void requestFocus () {
		// call super
		super.requestFocus ();
		
		// set focus to the text area of the visible tab
	    if (tpChangeNotes.getSelectedIndex() == 0) {
	        taBOMChangeNote.requestFocus ();
		} else {
	        taProcessChangeNote.requestFocus ();
		}
	} // end requestFocus()
	
	////////////////////////////////////////////////////////////////////////////////
	//
	// ChangeListener interface implementation to handle tab changes
	//
	////////////////////////////////////////////////////////////////////////////////
    public void stateChanged (ChangeEvent ce) {
        // set the next focusable to the corresponding text area
	    if (tpChangeNotes.getSelectedIndex() == 0) {
	        // Cancel's next focus follows the selected tab, matching the tab order set in jbInit.
	        btnCancel.setNextFocusableComponent (taBOMChangeNote);
		} else {
	        btnCancel.setNextFocusableComponent (taProcessChangeNote);
		}
	} // end stateChanged()
} // end BEChangeNoteInputView class
