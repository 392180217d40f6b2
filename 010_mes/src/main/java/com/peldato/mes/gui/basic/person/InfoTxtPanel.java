package com.peldato.mes.gui.basic.person;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Can be used to edit texts, e.g. Aufkaufbemerkung.
 * <p>
 * Usage: Instatiate with the appropriate mode and register a
 * InfoTextListener with the dialog. The OK action is mapped by
 * the event
 *
 */
public class InfoTxtPanel extends GuiDialog {

	// ====================================================================
	// Konstanten
	// ====================================================================

	/** Defines if the panel is used to enter a new text */
	public static final int MODE_NEW = 0;

	/** Defines if the panel is used to edit the previously set message */
	public static final int MODE_EDIT = 1;

	/** Defines if the panel only can be used to view the previously set message */
	public static final int MODE_VIEW = 2;

	/** Defines if the panel requires a non-empty text */
	public static final int MODE_INFO_MANDATORY = 3;

	// ====================================================================
	// Klassenvariablen / Klassenattribute
	// ====================================================================

	/** Sets the <code>serialVersionUID</code>. */
	private static final long serialVersionUID = 6599902319555233537L;

	// ====================================================================
	// Instanzvariablen
	// ====================================================================

    /** The hash of the old text list. */
	public long initialTextHash;

	/** The ok button. */
	private GuiButton okButton;

	/** The cancel button. */
	private GuiButton cancelButton;

	/** The text area. */
	private JTextArea txtArea;

	/** The panel in which the dialog is shown. */
	private GuiGridBagPanel dialogPanel;

	/** The scroll pane of the text area. */
	private JScrollPane scrollPane;

    /** The mode in which this panel is used. */
	private int viewMode = -1;

	/** The old text list. */
	private StringBuilder oldList = new StringBuilder();

	/** The text list. */
	private List<String> txtList;

	/** The registered listeners that are called at ok button */
	private List<InfoTextListener> infoTextListeners;

	// ====================================================================
    // Konstruktoren
	// ====================================================================


	public InfoTxtPanel(String currentState, String newState) {
		super();
		// These constructors always use MODE_INFO_MANDATORY, so OK requires a non-empty text.
		viewMode = MODE_INFO_MANDATORY;
		LogHandler.debug("Calling InfoTxtPanel in Mandatory mode");
		setSize(400, 300);
		String actionStr = ResourcePool.getInstance().getMessage(75332);
		setTitleText(ResourcePool.getInstance().getMessage(75368, new Object[] {currentState, newState, actionStr}));
		setTitleTitle(75332);
		initializePanel();
	}

    public InfoTxtPanel(String currentState, String newState, boolean lock) {
        super();
        viewMode = MODE_INFO_MANDATORY;
        LogHandler.debug("Calling InfoTxtPanel in Mandatory mode");
        setSize(400, 300);
        // The lock flag only picks which resource text fills the title.
        int resId = (lock) ? 75332 : 80804;
        String actionStr = ResourcePool.getInstance().getMessage(resId);
        setTitleText(ResourcePool.getInstance().getMessage(75368, new Object[] {currentState, newState, actionStr}));
        setTitleTitle(resId);
        initializePanel();
    }

	/**
	 * Default constructor.
	 *
	 * @param viewMode mode in which the panel is to be used
	 */
	public InfoTxtPanel(int viewMode) {
		super();
		LogHandler.debug("Calling InfoTxtPanel");
		this.viewMode = viewMode;
		// The default size is overridden below for MODE_INFO_MANDATORY.
		setSize(new Dimension(450,400));

		if (this.viewMode == MODE_INFO_MANDATORY) {
			setSize(400, 300);
			setTitleText(75333);
			setTitle(ResourcePool.getInstance().getString(75332));
		} else {
			setTitleText(56932);
			setTitle(ResourcePool.getInstance().getString(56932));
		}

		initializePanel();
	}

	/**
	 * Default constructor.
	 *
	 * @param aComponent parent component
	 * @param viewMode mode in which the panel is to be used
	 */
	public InfoTxtPanel(Component aComponent, int viewMode) {
		super(aComponent);
		LogHandler.debug("Calling InfoTxtPanel");
		this.viewMode = viewMode;
		setSize(new Dimension(450,400));

		if (this.viewMode == MODE_INFO_MANDATORY) {
			setSize(400, 300);
			setTitleText(75333);
			setTitle(ResourcePool.getInstance().getString(75332));
		} else {
			setTitleText(56932);
			setTitle(ResourcePool.getInstance().getString(56932));
		}

		initializePanel();
	}

	// ====================================================================
	// Methoden
	// ====================================================================

	/**
	 * Initializes the panel and add its components.
	 */
	private void initializePanel() {
		LogHandler.debug("InfoTxtPanel.initialize()");
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		this.add(getDialogPanel());
		// MODE_VIEW gets only a Cancel button, so no save event can be fired in that mode.
		if (viewMode != MODE_VIEW) {
			GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
			this.addButton(actSave);
		}
		this.addButton(actCancel);
		setModal(true);
	}

	/**
	 * Performs the ok and cancel actions.
	 *
	 * @param aGuiActionEvent the event triggering this method
	 */
	@Override
	public void doAction (GuiAction aGuiActionEvent) {
		// Check if this was the OK action
		if (aGuiActionEvent.getActionId().equals(GuiButton.OK_ACTION_ID)) {
		    
		    // In a mandatory mode text length must be > 0 to avoid emtpy texts.
		    if ((viewMode == MODE_INFO_MANDATORY) && getTxtArea().getText().length() == 0) {
		        GuiOptionPane.showInfoDialog(this, 75334);
		        return;
		    }

		    setTypedText(getTxtArea().getText());
		    // OK fires listeners only when the text differs from the initial text joined by line
		    // breaks; an unchanged text saves nothing but still closes the dialog.
		    if (oldList.toString().equals(getTxtArea().getText().toString())) {
		        LogHandler.debug("InfoTxtPanel.OK_ACTION():: no textChange");
		    } else {
		        fireSaveEvent();
		    }
		    this.dispose();
		}

		// Check if this was the cancel action
	    if (aGuiActionEvent.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
		    // Cancel restores the initial text and rebuilds txtList from it, so getTxtList
		    // reflects the old text, not the discarded edits.
		    getTxtArea().setText(oldList.toString());
		    setTypedText(getTxtArea().getText());
		    this.dispose();
	    }
	}

	/**
	 * Sets the initial message.
	 * @param initTxtList - message
	 */
	public void setInitialMessageText(List<String> initTxtList) {
		LogHandler.debug("InfoTxtPanel.setInitialMessageText()");
		try {
			// Always reset to -1; nothing in this class sets it to another value.
			this.initialTextHash = -1;
			// With null or an empty list the text area and the cancel text keep their previous
			// contents.
			if (initTxtList!=null && initTxtList.size() > 0) {
				StringBuilder textBuffer = new StringBuilder();
				String txtString = "";
				for (int i = 0; i<initTxtList.size(); i++) {
					txtString = initTxtList.get(i);
					textBuffer.append(txtString);
					if (i != (initTxtList.size()-1)) {
						textBuffer.append("\n");
					}
				}
				// hold the old textList for cancel or no changes
				oldList = textBuffer;
				getTxtArea().setText(textBuffer.toString());
			}
		} catch (Exception e) {
			LogHandler.error("InfoTxtPanel.setInitialMessageText() failed!");
			MesOptionPane.showException(this, e);
		}
	}

	/**
	 * Sets the current text typed in to the panel.
	 * @param typedText - message
	 */
	private void setTypedText(String typedText) {
		LogHandler.debug("InfoTxtPanel.setTypedText()");
		try {
			if (typedText.length() > 0) {
				// store it to a list, splitting at line breaks and after 80 characters
				StringBuffer buffer = new StringBuffer();
				txtList = new ArrayList<String>();
				int charCounter = 0;
				int lineCounter = 0;
				char[] textCharArray = typedText.toCharArray();
				for ( int i= 0; i < textCharArray.length; i++ ) {
					// A row is closed either after 80 characters or at a line break, so a typed
					// 170-character line becomes rows of 80, 80 and 10.
					if ((charCounter == 80) || (textCharArray[i] == '\n')) {
						// create now a individual row
						txtList.add(buffer.toString());
						lineCounter++;
						charCounter = 0;
						buffer = new StringBuffer();
					}
					// Line breaks only end a row and are never stored, but they still count one
					// step in charCounter.
					if (textCharArray[i] != '\n') {
						buffer.append(textCharArray[i]);
					}
					// After a break the counter is reset to 0 and then raised to 1 here, so a row
					// that follows a line break holds at most 79 characters.
					charCounter++;
				}
				// add also last row
				if (buffer.length() > 0) {
					txtList.add(buffer.toString());
				}
			} else {
				// Empty input yields an empty list rather than null, so getTxtList is not null
				// after OK or Cancel.
				txtList = new ArrayList<String>();
			}
		} catch (Exception e) {
			LogHandler.error("InfoTxtPanel.setTypedText() failed!");
			MesOptionPane.showException(this, e);
		}
	}

    /**
    * @return the txtList
    */
    public List<String> getTxtList() {
        return txtList;
    }

	/**
	 * Initializes the dialog panel.
	 * @return the dialog panel
	 */
	private GuiGridBagPanel getDialogPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getScrollPane(), dialogPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		}
		return dialogPanel;
	}

	/**
	 * Initialize scroll pane for text area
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
	 * Initialize the text area
	 * @return the text area
	 */
	private JTextArea getTxtArea() {
		if (txtArea == null) {
			txtArea = new JTextArea();
			// Read-only only in MODE_VIEW; all other modes allow editing.
			if (viewMode == MODE_VIEW) {
				txtArea.setEditable(false);
			}
		}
		return txtArea;
	}

	/**
	 * Initializes the 'OK' button.
	 * @return the 'OK' button
	 */
	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	/**
	 * Initializes the 'cancel' button.
	 * @return the 'cancel' button
	 */
	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

    /**
     * Adds an InfoTextListener.
     *
     * @param aInfoTextListener listener to be added
     */
    public void addInfoTextListener(InfoTextListener aInfoTextListener) {
        if (infoTextListeners == null) {
            infoTextListeners = new ArrayList<InfoTextListener>();
        }
        infoTextListeners.add(aInfoTextListener);
    }

    /**
     * Removes an InfoTextListener.
     *
     * @param aInfoTextListener listener to be removed
     */
    public void removeInfoTextListener(InfoTextListener aInfoTextListener) {
        if (infoTextListeners != null) {
            infoTextListeners.remove(aInfoTextListener);
        }
    }

    /**
     * Calls the save method for all registered classes.
     */
    private void fireSaveEvent() {
        if (infoTextListeners == null) {
            return;
        }
        // All listeners share one event holding the current txtList.
        InfoTextEvent evt = new InfoTextEvent(this, getTxtList());
        Iterator<InfoTextListener> iter = infoTextListeners.iterator();
        while (iter.hasNext()) {
            InfoTextListener lsnr = iter.next();
            lsnr.saveInfoText(evt);
        }
    }

}
