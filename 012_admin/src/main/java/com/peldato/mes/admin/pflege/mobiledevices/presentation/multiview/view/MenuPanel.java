/*
 * Vertical column of menu buttons, one per added action id, in the order the ids were added. Each
 * add rebuilds every button, recreating the button group as well. A press is accepted only if its
 * id belongs to this menu, and is then passed to each MenuPanelListener as menuEntrySelected.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class MenuPanel extends JPanel implements GuiActionListener {

	private static final long serialVersionUID = 1L;
	
	// if true, buttons are recreated in updateButtons()
	private boolean buttonsChanged = false;
	
	// list of button ActionIds, order is important, e.g. determines display order
	private List<GuiActionId> guiActionIds = new ArrayList<GuiActionId>();
		
	// button group of all buttons
	private GuiButtonGroup<GuiButton> buttonGroup = new GuiButtonGroup<GuiButton>();
	
	
	// **************************************************************************
	// *********** creation and destruction *************************************
	// **************************************************************************

	public MenuPanel() {
		super();
		// we want to have a vertical flow layout
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.setVisible(true);
	}
	
	
	// **************************************************************************
	// *********** public functional methods ************************************
	// **************************************************************************

	public void add(GuiActionId guiActionId) {
		// Duplicate ids are not filtered and produce a second button.
		this.guiActionIds.add(guiActionId);
		buttonsChanged = true;
		updateButtons(true);
	}

	
	// **************************************************************************
	// *********** private functional methods ***********************************
	// **************************************************************************

	private void updateButtons(boolean forceUpdate) {
		if (forceUpdate) {
			buttonsChanged = true;
		}
		updateButtons();
	}


	private void updateButtons() {
		// The flag limits rebuilding to times when ids have changed. After a rebuild it is reset
		// to false, which also undoes the true set by clearButtonGroup.
		if (buttonsChanged) {
			clearButtonGroup();
			// All components are removed before the buttons are recreated from guiActionIds, so no
			// stale button remains.
			removeAll();
			// recreate all buttons for the current action ids
			for (GuiActionId id : guiActionIds) {
				createButton(id);
			}
			buttonsChanged = false;
		}
	}

	
	private void clearButtonGroup() {
		// The old group is discarded together with its buttons, so the new buttons start in an
		// empty group.
		buttonGroup = new GuiButtonGroup<GuiButton>();
		buttonsChanged = true;
	}

	
    private GuiButton createButton(GuiActionId guiActionId) {
        GuiButton button = new GuiButton(guiActionId);
        // Each button is wired so that its action reports to this panel's doAction.
        button.createAddAction(guiActionId, this);
        button.addGuiActionListener(this);
        buttonGroup.add(button);
        this.addFilledHorizontally(button);
        return button;
    }

    private void addFilledHorizontally(Component component) {
    	// An unbounded maximum width with a height capped at the minimum lets BoxLayout stretch
    	// buttons across the full column width without growing them vertically.
    	component.setMaximumSize(new Dimension(Integer.MAX_VALUE, component.getMinimumSize().height));
    	this.add(component);
    }

	
	// **************************************************************************
	// *********** GuiActionListener ********************************************
	// **************************************************************************

	// this handles the actions of all menu buttons
    @Override
	public void doAction(GuiAction action) {
    	// action must come from one of our buttons, not another MenuPanel (e.g. SubMenu)
    	if (guiActionIds.contains(action.getActionId())) {
    		// Only ids in guiActionIds pass the filter, so actions for ids this menu never added
    		// do not reach the listeners.
    		informListenersButtonPressed(action.getActionId());
    	}
    }

    
    // **************************************************************************
	// *********** MenuPanelListener ********************************************
	// **************************************************************************

	private List<MenuPanelListener> menuPanelListeners = new ArrayList<MenuPanelListener>();

	public void addMenuPanelListener(MenuPanelListener menuPanelListener) {
		// do prevent multiple calling of the same listener
		if (!menuPanelListeners.contains(menuPanelListener)) {
			// Duplicates are skipped, so each listener is informed once per selection.
			menuPanelListeners.add(menuPanelListener);
		}
	}

	public void removeMenuPanelListener(MenuPanelListener menuPanelListener) {
		menuPanelListeners.remove(menuPanelListener);
	}

	private void informListenersButtonPressed(GuiActionId guiActionId) {
		for (MenuPanelListener listener : menuPanelListeners) {
			// Listeners are called in registration order with this menu, which lets them ignore
			// menus they do not own.
			listener.menuEntrySelected(this, guiActionId);
		}
	}



}
