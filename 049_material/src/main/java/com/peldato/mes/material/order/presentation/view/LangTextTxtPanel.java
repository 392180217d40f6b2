/*
 * Shows a modal dialog with a scrollable text area for entering, editing or only viewing one text.
 * The mode passed to the constructor is fixed before any component is built and decides two
 * things: whether the area is editable, and which buttons are added. Callers first pass the
 * starting text through setInitialMessageText, which also keeps it as the value to restore. They
 * then read the result through getTxt once the dialog has been disposed. OK keeps the typed text,
 * while Cancel and Close put the starting text back and return that instead.
 */
package com.peldato.mes.material.order.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class LangTextTxtPanel extends GuiDialog{

	
	/**
	 * Mode for empty created short text. 
	 */
	public static final int MODE_NEW = 0;
	
	/**
	 * Mode for already existing short texts. 
	 */
	public static final int MODE_EDIT = 1;
	
	/**
	 * Mode for already existing short texts which are only for viewing. 
	 */
	public static final int MODE_VIEW = 2;
	
	
	private static final long serialVersionUID = -7070136899585974355L;
	
	public long initialTextHash;
	
	
	private GuiButton okButton;
	private GuiButton cancelButton;
	private GuiButton closeButton;
	private JTextArea txtArea;
	private GuiGridBagPanel dialogPanel;
	private JScrollPane scrollPane;
	private String txtString;
	
	private int viewMode = -1;
	
	/**
	 * Starting text restored by Cancel and Close; it stays empty if setInitialMessageText is never
	 * called, so cancelling then yields an empty string.
	 */
	private String oldString = "";
	
	/**
	 * Constructor for TextArea for Short Text.
	 * 
	 * @param aComponent component
	 * @param viewMode mode for creating, editing, viewing
	 */
	public LangTextTxtPanel(Component aComponent, int viewMode){
		
		super(aComponent);
		
		LogHandler.debug("Calling LangTextTxtPanel", new Object[0]);
		// Must be assigned before initializePanel, because the lazily built text area reads
		// viewMode only once, when it is first created; with the default -1 the area would stay
		// editable.
		this.viewMode=viewMode;
		
		this.setSize(new Dimension(450,400));
		
		// The same resource id feeds both the dialog's own title text and the window title.
		this.setTitleText(56932, new Object[] {});
		this.setTitle(ResourcePool.getInstance().getString(56932));
		
		initializePanel();
		
	}
	
	/**
	 * Initialize panel accoarding to view mode.
	 */
	private void initializePanel(){
		
		LogHandler.debug("LangTextTxtPanel.initialize()", new Object[0]);
		
		this.add(getDialogPanel());
		
		
		// MODE_NEW and MODE_EDIT both get Cancel and OK, in that order; any value other than
		// MODE_VIEW is treated the same way.
		if (viewMode != MODE_VIEW) {
			
			GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
			addButton(actCancel);
			
			GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
			addButton(actSave);
			
		}else {
			
			GuiAction actClose = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
			addButton(actClose);
			
		}
		
		// Set last, after all components and buttons have been added.
		this.setModal(true);
		
		
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		
		// The three action ids are checked independently; each branch ends with dispose, and
		// getTxt keeps the value stored just before it.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			
			setTypedText(getTxtArea().getText());
			
			// The comparison only decides whether to log; the typed text has already been stored
			// whether or not it changed.
			if(oldString.toString().equals(getTxtArea().getText().toString())){
				//Falls nichts geaendert wurde
				LogHandler.debug("LangTextTxtPanel.OK_ACTION():: no textChange", new Object[0]);
			}
			
			dispose();
		}
		
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			
			// Writing the old text back into the area before storing it means Cancel returns
			// exactly the starting text, discarding any edits.
			getTxtArea().setText(oldString.toString());
			setTypedText(getTxtArea().getText());
			dispose();
		}
		
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			
			getTxtArea().setText(oldString.toString());
			setTypedText(getTxtArea().getText());
			dispose();
		}
		
	}
	
	
	/**
	 * Set message text for text area when pressing edit button in Main Dialog Panel.
	 * 
	 * @param initTxt initial message text
	 */
	public void setInitialMessageText(final String initTxt) {

		LogHandler.debug("LangTextTxtPanel.setInitialMessageText()", new Object[0]);
		
		try {
			
			// Kept separately from the area so later edits cannot change the value that Cancel and
			// Close restore.
			oldString=initTxt;
			getTxtArea().setText(initTxt);
			
		} catch (Exception e) {
			LogHandler.error("LangTextTxtPanel.setInitialMessageText() failed!", new Object[0]);
			MesOptionPane.showException(this, e);
		}
		
	}
	
	/**
	 * Stores the text to be returned by {@link #getTxt()}.
	 * @param typedText the entered text
	 */
	private void setTypedText(String typedText) {
		
		// getTxt returns null until one of the three actions has run.
		txtString= typedText;
		
		
	}
	
	/**
	 * Return entered text in Text Area.
	 * @return text from Text Area
	 */
	public String getTxt() {
			return txtString;
	}
	
	
	/**
	 * The dialog panel contains all components of the text dialog.
	 * @return the dialog panel
	 */
	private GuiGridBagPanel getDialogPanel() {
		
		if (dialogPanel == null) {
			
			dialogPanel = new GuiGridBagPanel(1);
			
			dialogPanel.add(getScrollPane(), dialogPanel.weight(1.0d, 1.0d).fill(1));
			
		}
		
		return dialogPanel;
		
	}
	
	/**
	 * Contains the text area.
	 * 
	 * @return the scroll pane
	 */
	private JScrollPane getScrollPane() {
		
		if (scrollPane == null) {
			
			scrollPane = new JScrollPane();
			
			scrollPane.setViewportView(getTxtArea());
			
		}
		
		return scrollPane;
		
	}
	
	/**
	 * The TextArea
	 * @return the text area
	 */
	private JTextArea getTxtArea() {
		
		// Built once; later changes could not alter editability, since viewMode is set only in the
		// constructor.
		if (txtArea == null) {
			
			txtArea = new JTextArea();
			
			/**
			 * Setting Editable property to false, if mode is equal viewMode to only view the text.
			 * Text is editable if viewMode is not equal to view mode.
			 */
			if (viewMode == MODE_VIEW) {
				txtArea.setEditable(false); //Setting not Editable
			}
			
		}
		
		return txtArea;
		
	}


	/**
	 * The button to confirm the entered texts.
	 * @return the ok button
	 */
	private GuiButton getOkButton() {

		if (okButton == null) {

			okButton = new GuiButton();
		}
		return okButton;
	}

	/**
	 * The button to cancel
	 * @return the cancel button
	 */
	private GuiButton getCancelButton() {

		if (cancelButton == null) {

			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	/**
	 * The button to close/cancel a viewed entry
	 * @return the close button
	 */
	private GuiButton getCloseButton() {

		if (closeButton == null) {

			closeButton = new GuiButton();
		}
		return closeButton;
	}


}
