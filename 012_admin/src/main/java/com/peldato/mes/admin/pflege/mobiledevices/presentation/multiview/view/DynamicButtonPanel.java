/*
 * Bar of buttons with one button per provided action id, in list order. A button is enabled only
 * if its id is also in the activated set. Every change replaces the inner GuiButtonPanel with a
 * fresh one and refills it through updateButtons. Presses reach doAction, because this panel is
 * passed as listener to each GuiButtonPanel it creates, and are relayed to every registered
 * DynamicButtonPanelListener.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiButtonPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DynamicButtonPanel extends GuiBorderPanel implements GuiActionListener {
	
	private static final long serialVersionUID = 1L;
	
	/********************************************
	 ************     members      *****************
	 *******************************************/
	
	private List<GuiActionId> providedActionIds = new ArrayList<GuiActionId>();
	/**
	 * This set may hold ids that are not provided. getActivatedActionIds filters them out, but
	 * isActivated does not.
	 */
	private Set<GuiActionId> activatedActionIds = new HashSet<GuiActionId>();
	
	private GuiButtonPanel guiButtonPanel;
	/**
	 * Read by createGuiButtonPanel, so it applies to every rebuilt inner panel and is fixed after
	 * construction.
	 */
	private boolean guiButtonPanelCompactMode = false;
		
	
	/********************************************
	 ************     constructors      *****************
	 *******************************************/
	
	
	public DynamicButtonPanel() {
		this(false);
	}
	
	public DynamicButtonPanel(boolean compactMode) {
		// Must be assigned before createGuiButtonPanel runs, because that method reads the flag.
		this.guiButtonPanelCompactMode = compactMode;
		guiButtonPanel = createGuiButtonPanel();
		guiButtonPanel.setVisible(true);
		this.add(guiButtonPanel, "Center");
		this.setVisible(true);
	}
	
	
	/********************************************
	 ************     public methods      *****************
	 *******************************************/
	
	// provided ActionIds, corresponds to number of buttons
	
	public List<GuiActionId> getProvidedActionIds() {
		if (providedActionIds == null) {
			return new ArrayList<GuiActionId>();
		}
		// Returns the live list. Changes made by a caller show up only at the next updateButtons.
		return providedActionIds;
	}
	
	public void setProvidedActionIds(List<GuiActionId> guiActionIds) {
		// Activation is reset, so after new ids are set every button is disabled until
		// setActivatedActionIds is called. MainPanel.updateButtons calls them in that order.
		this.activatedActionIds.clear();
		// Clears the list held so far before swapping it, unless the same list is passed again;
		// with a null argument the panel keeps an empty list and the buttons are not rebuilt.
		if (this.providedActionIds != guiActionIds)
			this.providedActionIds.clear();
		if (guiActionIds == null) 
			return;
		// The caller's list itself is kept, not a copy.
		this.providedActionIds = guiActionIds;
		this.updateButtons();	
	}
	
	/**
	 * Ids are appended in argument order. Duplicates are not filtered and each one produces its
	 * own button.
	 */
	public void addProvidedActionIds(GuiActionId... guiActionIds) {
		for (GuiActionId id : guiActionIds)
			this.providedActionIds.add(id);
		this.updateButtons();
	}

	/**
	 * For example, with ids [A, B], inserting C at 1 gives [A, C, B]. A negative index or a null
	 * id skips the insert, but the buttons are still rebuilt.
	 */
	public void addProvidedActionId(int atIndex, GuiActionId guiActionId) {
		if (atIndex >= 0 && guiActionId != null)
			this.providedActionIds.add(atIndex, guiActionId);
		this.updateButtons();
	}
	
	public void removeProvidedActionId(GuiActionId guiActionId) {
		// List.remove removes only the first occurrence of a duplicated id.
		this.providedActionIds.remove(guiActionId);
		this.activatedActionIds.remove(guiActionId);
		this.updateButtons();
	}
	
	public boolean isProvided(GuiActionId guiActionId) {
		if (guiActionId == null)
			return false;
		return providedActionIds.contains(guiActionId);
	}
	
	
	// activated ActionIds, must be a subset of all providedActionIds
	
	public Set<GuiActionId> getActivatedActionIds() {
		if (activatedActionIds == null)
			return new HashSet<GuiActionId>();

		Set<GuiActionId> providedAndActivated = new HashSet<GuiActionId>(); 
		// Iterating the provided list yields the intersection. With provided [A, B] and activated
		// {B, C}, the result is {B}. The result is a new set, so changing it does not affect the
		// panel.
		for (GuiActionId id : this.getProvidedActionIds())  {
			if (activatedActionIds.contains(id))
				providedAndActivated.add(id);
		}
		return providedAndActivated;
	}
	
	public void setActivatedActionIds(GuiActionId... guiActionIds) {
		// The varargs array is copied into a list and passed to the Collection overload.
		List<GuiActionId> list = new ArrayList<GuiActionId>(Arrays.asList(guiActionIds));
		this.setActivatedActionIds(list);
	}
	
	public void setActivatedActionIds(Collection<GuiActionId> guiActionIds) {
		this.activatedActionIds.clear();
		// With null, activation is left empty but the buttons are not rebuilt, so they keep their
		// previous enabled state until the next updateButtons.
		if (guiActionIds == null) 
			return;
		// A copy is kept, so later changes to the caller's collection have no effect.
		this.activatedActionIds = new HashSet<GuiActionId>(guiActionIds);
		this.updateButtons();
	}
	
	public boolean isActivated(GuiActionId guiActionId) {
		if (guiActionId == null)
			return false;
		return this.activatedActionIds.contains(guiActionId);
	}
	

	
	/********************************************
	 ************     button creation      *****************
	 *******************************************/
	
	public GuiButtonPanel createGuiButtonPanel() {
		// Each call creates a new inner panel that reports presses to this object.
		return new GuiButtonPanel(this, this.guiButtonPanelCompactMode);
	}
	
	/**
	 * Rebuilds the inner panel from scratch, with no reuse of old buttons. The new panel is
	 * created and filled first, then swapped in by removeAll and add, and finally laid out by
	 * revalidate.
	 */
	public void updateButtons() {
			
		// recreate and delete/clear all existing buttons first
		this.guiButtonPanel = createGuiButtonPanel();
		
		for (GuiActionId id : providedActionIds) {
			GuiButton button = this.guiButtonPanel.addCreateButton(id);
			button.setVisible(true);
			// Enabled state comes from the raw activated set, and provided ids drive which buttons
			// exist at all.
			button.setEnabled(this.activatedActionIds.contains(id));
		}
		this.removeAll();
		this.add(guiButtonPanel, "Center");
		guiButtonPanel.setVisible(true);
		this.revalidate();
	}


	/********************************************
	 ************     DynamicButtonPanelListener      *****************
	 *******************************************/
	
	List<DynamicButtonPanelListener> listeners = new ArrayList<DynamicButtonPanelListener>();
	
	public void addDynamicButtonPanelListener(DynamicButtonPanelListener listener) {
		// do prevent multiple calling of the same listener
		if (!listeners.contains(listener)) {
			// Duplicates are skipped, so each listener receives a press once.
			listeners.add(listener);
		}
	}
	
    public void removeDynamicButtonPanelListener(DynamicButtonPanelListener listener) {
    	listeners.remove(listener);
    }
    
	void informListenersButtonPressed(GuiAction guiAction) {
		for (DynamicButtonPanelListener listener : listeners) {
			listener.buttonPressed(this, guiAction);
		}		
	}

	
	/********************************************
	 ************     GuiActionListener      *****************
	 *******************************************/
	
	@Override
	public void doAction(GuiAction action) {
		// Presses from any button of the current inner panel end up here and are relayed
		// unchanged.
		this.informListenersButtonPressed(action);		
	}
	
	
	/********************************************
	 ************     layout      *****************
	 *******************************************/
	
	@Override
	public void revalidate() {
		// The inner button panel must be revalidated too, or newly added buttons may not be laid
		// out. This override is also called from Swing during construction before guiButtonPanel
		// is set, hence the null check.
		if (this.guiButtonPanel != null)
			this.guiButtonPanel.revalidate();
		super.revalidate();
	}
}
