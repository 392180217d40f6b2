/*
 * Right-hand area of the split view: a DynamicButtonPanel in the North and the current
 * ContentPanel in the Center. The panel listens to both children. When the content reports changed
 * action ids, the buttons are rebuilt and shown or hidden, and button presses are relayed to the
 * content's doAction. setContentPanel swaps the content and moves this panel's listener
 * registration from the old panel to the new one.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderPanel;

import java.util.List;

class MainPanel extends GuiBorderPanel 
	implements ContentPanelListener, DynamicButtonPanelListener {

	private static final long serialVersionUID = 1L;

	private DynamicButtonPanel buttonPanel = null;

	private ContentPanel contentPanel = null;

	// **************************************************************************
	// *********** creation and destruction *************************************
	// **************************************************************************

	public MainPanel() {
		super();
		// getButtonPanel creates the button panel lazily and registers this as its listener.
		buttonPanel = this.getButtonPanel();
		add(buttonPanel, "North");
		// No content exists yet at construction, so this returns immediately and the bar stays
		// empty.
		this.updateButtons();
		buttonPanel.setVisible(true);
	}

	// **************************************************************************
	// *********** getter *******************************************************
	// **************************************************************************

	private DynamicButtonPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = new DynamicButtonPanel();
			buttonPanel.addDynamicButtonPanelListener(this);
		}
		return buttonPanel;
	}

	
	private ContentPanel getContentPanel() {
		return contentPanel;
	}
	
	
	// **************************************************************************
	// *********** setter *******************************************************
	// **************************************************************************

	// package default access
	void setContentPanel(ContentPanel contentPanel) {
		// The old panel is removed and unsubscribed first, so only one panel sits in the Center
		// and the old one no longer triggers button updates.
		removeContentPanel();
		this.contentPanel = contentPanel;
		if (contentPanel != null) {
			contentPanel.addContentPanelListener(this);
			add(contentPanel, "Center");
			this.updateButtons();
			// Runs updateButtons again and then hides the bar when the new panel provides no
			// action ids.
			actionIdsDidChange(getContentPanel());
		}
		this.revalidate();
	}

	
	/**
	 * The field is not cleared here; setContentPanel overwrites it right after.
	 */
	void removeContentPanel() {
		ContentPanel currentContentPanel = getContentPanel();
		if (currentContentPanel != null) {
			currentContentPanel.removeContentPanelListener(this);
			remove(currentContentPanel);
		}
		repaint();
	}

	
	// **************************************************************************
	// *********** private functional methods ***********************************
	// **************************************************************************

	private void showButtons(boolean showButtons) {
		getButtonPanel().setVisible(showButtons);
	}


	/**
	 * Provided ids must be set before activated ids, because setting the provided ids clears the
	 * activation.
	 */
	private void updateButtons() {
		if (getContentPanel() == null) {
			return;
		}
		List<GuiActionId> providedActionIds = getContentPanel().getProvidedActionIds();
		if (providedActionIds != null) {
			getButtonPanel().setProvidedActionIds(providedActionIds);
		}
		List<GuiActionId> activatedActionIds = this.contentPanel.getActivatedActionIds();
		if (activatedActionIds != null) {
			getButtonPanel().setActivatedActionIds(activatedActionIds);
		}
		// show the button panel once buttons have been update (otherwise empty)
		getButtonPanel().setVisible(true);
	}

	
	// **************************************************************************
	// *********** ContentPanelListener *****************************************
	// **************************************************************************

	@Override
	public void actionIdsDidChange(ContentPanel panel) {
		updateButtons();
		// For example, a content panel whose getProvidedActionIds returns an empty list leaves the
		// bar hidden.
		showButtons(panel.providesActionIds());
	}

	
	// **************************************************************************
	// *********** DynamicButtonPanelListener ***********************************
	// **************************************************************************

	@Override
	public void buttonPressed(DynamicButtonPanel panel, GuiAction guiAction) {
		// relay the button press to the ContentPanel
		if (getContentPanel() != null) {
			// Presses arriving while no content is set are dropped.
			getContentPanel().doAction(guiAction);
		}
	}

}
