/*
 * Shows a modal dialog with a scrollable text area for the lines of a service message. In NEW mode
 * an OK button stores the typed text, split into lines, for getTxtList; other modes get only
 * Cancel, and VIEW and EDIT also make the area read-only. setInitialMessageText joins a list into
 * the area with line breaks, and setTypedText splits the typed text back into lines of at most 80
 * characters.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ServiceRepTextPanel extends GuiDialog {

	private static final long serialVersionUID = -8527950384205232481L;
	/**
	 * Read by initialize and getTxtArea, so the constructor stores it before calling initialize.
	 */
	private int viewMode = -1;
	private GuiButton okButton, cancelButton;
	private JTextArea txtArea;
	private GuiGridBagPanel dialogPanel;
	private JScrollPane scrollPane;
	/**
	 * Stays null until OK is pressed; Cancel leaves it unchanged.
	 */
	private List<String> txtList;
	
	public ServiceRepTextPanel(int viewMode, boolean isPos) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling ServiceRepTextPanel");
		this.viewMode = viewMode;
		if(isPos) {
			setTitleText(73761);
		} else {
			setTitleText(73608);
		}
		
		initialize();
	}
	
	private void initialize() {
		LogHandler.debug("ServiceRepTextPanel.initialize()");
		GuiAction actCancel = this.getCancelButton().createAddAction(
				GuiButton.CANCEL_ACTION_ID, this);
		
		add(getDialogPanel());
		
		// only a new text can be saved
		if(viewMode == ServiceRepMainPanel.NEW) {
			// OK is created and added only in NEW mode, so only a new text can reach setTypedText.
			GuiAction actSave = this.getOkButton().createAddAction(
					GuiButton.OK_ACTION_ID, this);
			addButton(actSave);			
		}
		
		addButton(actCancel);
		setTitle(ResourcePool.getInstance().getString(73607));
		setModal(true);
		setSize(new Dimension(450,400));	
	}
	
	private GuiGridBagPanel getDialogPanel() {
		if(dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			// The scroll pane takes all extra space in both directions.
			dialogPanel.add(getScrollPane(), dialogPanel.weight(1.0,1.0).fill(GridBagConstraints.BOTH));
		}
		return dialogPanel;
	}
	
	private JScrollPane getScrollPane() {
		if(scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTxtArea());
		}
		return scrollPane;
	}
	
	private JTextArea getTxtArea() {
		if (txtArea == null) {
			txtArea = new JTextArea();
			// The area is created once, so the mode set in the constructor fixes editability for
			// the dialog's lifetime.
			if (viewMode == ServiceRepMainPanel.VIEW || viewMode == ServiceRepMainPanel.EDIT) {
				txtArea.setEditable(false);
			}
		}
		return txtArea;		
	}
	
	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}
	
	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}
	
	public void setInitialMessageText(List<String> initTxtList) {		
		LogHandler.debug("ServiceRepTextPanel.setInitialMessageText()");
		try {	
			// A null or empty list leaves the area's current text in place. For example,
			// ["a","b","c"] becomes "a\nb\nc", with no break after the last line.
			if(initTxtList != null && initTxtList.size() > 0) {
				StringBuffer textBuffer = new StringBuffer();				
				String txtString = "";
				for (int i = 0; i < initTxtList.size(); i ++) {
					txtString = initTxtList.get(i);
					textBuffer.append(txtString);
					if (i != (initTxtList.size() - 1)) {
						textBuffer.append("\n");
					} 
				}				
				getTxtArea().setText(textBuffer.toString());
			}
		} catch(Throwable ex) {
			LogHandler.error("ServiceRepTextPanel.setInitialMessageText() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
	}
	
	// Splits the typed text into lines at line breaks and after 80 characters
	private void setTypedText(String typedText) {
		LogHandler.debug("ServiceRepTextPanel.setTypedText()");
		try {	
			if(typedText.length() > 0) {
				StringBuffer buffer = new StringBuffer();
				txtList = new ArrayList<String>();
				int charCounter = 0;
				int lineCounter = 0;
				char[] textCharArray = typedText.toCharArray();
				for(int i = 0; i < textCharArray.length; i ++) {
					// A line closes when 80 characters have been counted or a line break is met.
					// The break is dropped but still counted, so the line after a break holds at
					// most 79 characters. For example, 81 letters give a line of 80 and a line of
					// 1, and "ab\ncd" gives "ab" and "cd".
					if(charCounter == 80 || textCharArray[i] == '\n') {
						txtList.add(buffer.toString());	
						lineCounter++;
						charCounter = 0;
						buffer = new StringBuffer();
					}
					if(textCharArray[i] != '\n') {
						buffer.append(textCharArray[i]);
						
					} 
					charCounter ++;					
				} 
				// The final piece is always added, so text ending in a line break yields a
				// trailing empty line.
				txtList.add(buffer.toString());
			} else {
				// Empty text gives an empty list, not null.
				txtList = new ArrayList<String>();
			}
		} catch(Throwable ex) {
			LogHandler.error("ServiceRepTextPanel.setTypedText() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
	}	
	
	public List<String> getTxtList() {
		return this.txtList;
	}
	
	//++++++++++++++++++++_doAction_+++++++++++++++++++=
	public void doAction(GuiAction action) {
		if(action.getActionId().equals(
				GuiButton.OK_ACTION_ID)) {			
			// The text is converted before dispose, so getTxtList holds the lines once the dialog
			// closes.
			setTypedText(getTxtArea().getText());
			dispose();						
		}
		if(action.getActionId().equals(
				GuiButton.CANCEL_ACTION_ID)) {
			dispose();						
		}
	}

}
