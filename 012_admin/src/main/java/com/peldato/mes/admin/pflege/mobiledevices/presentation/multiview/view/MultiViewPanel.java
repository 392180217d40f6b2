package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

/**
 * This view splits in a menu and content area. In the content area different panels can be shown based on the
 * corresponding menu selected. The panels each must have a class of type <i>ContentPanel</i>.
 * Instances of a panel class are created once and cached for reuse.
 * The mapping between panel class and menu selection is given using
 * {@link #addPanelClass(Class, GuiActionId)}.
 */
public class MultiViewPanel extends GuiSplitPane implements MenuPanelListener {

	/**
	 * Used to build each content panel the first time its menu entry is shown.
	 */
	ContentPanelBuilder contentPanelBuilder;

	public MultiViewPanel(ContentPanelBuilder contentPanelBuilder) {
		super();
		this.contentPanelBuilder = contentPanelBuilder;
		initialize();
	}

	public MultiViewPanel(ContentPanelBuilder contentPanelBuilder, boolean oneTouchExpandable) {
		super(oneTouchExpandable);
		this.contentPanelBuilder = contentPanelBuilder;
		initialize();
	}

	private static final long serialVersionUID = 1L;
	
	// this keeps track of all possible ContentPanel classes
	// and their menu actionIds which they should show up with
	private Map<GuiActionId, Class<?>> contentPanelClasses = new HashMap<GuiActionId, Class<?>>();

	// menu actionId of panel to be shown initially
	private GuiActionId defaultContentPanelGuiActionId = null;
	
	// MenuPanel contains a list of all options
	private MenuPanel menuPanel;

	// MainPanel is responsible for everything displayed if an option is selected
	private MainPanel mainPanel;
		
	// to speed up things, we cache the created panels for reuse
	private Map<GuiActionId, ContentPanel> instantiatedPanels = new HashMap<GuiActionId, ContentPanel>();

	// **************************************************************************
	// *********** creation and destruction *************************************
	// **************************************************************************

    private void initialize() {
    	
    	// first clean up
    	reset();
    	
    	// now create things again
    	mainPanel = new MainPanel();
		// The listener is registered before any entry is added, so all menu clicks reach
		// menuEntrySelected.
		menuPanel = new MenuPanel();
		menuPanel.addMenuPanelListener(this);
		
		// Initial size 900 by 600 with the menu 140 pixels wide.
		Dimension size = new Dimension(900, 600);
		
		this.setDividerLocation(140);
		this.setLeftRight(menuPanel, mainPanel);
		this.setSize(size);
		this.setVisible(true);
	}

    // called in initialize() method
    private void reset() {
		// first splitted panels
		setLeftRight(null, null);
		// then remove menu
		if (menuPanel != null) {
			menuPanel.removeMenuPanelListener(this);
			remove(menuPanel);
			menuPanel = null;
		}
		// and last panel (which than should not display anything)
		if (mainPanel != null) {
			remove(mainPanel);
			mainPanel = null;
		}
	}

	// **************************************************************************
	// *********** public value methods *****************************************
	// **************************************************************************

	/**
	 * Add a type of panel, which should be displayed with the menu selected.
	 * @param contentPanelClass
	 * @param guiActionId
	 */
    public <P extends ContentPanel> void addPanelClass(Class<P> contentPanelClass, GuiActionId guiActionId) {
        // Registering a second class for the same id replaces the class but still adds a second
        // menu button; a cached panel for that id is kept.
        contentPanelClasses.put(guiActionId, contentPanelClass);
        menuPanel.add(guiActionId);
        // The first registered id becomes the default unless setDefaultContentPanel was called
        // before.
        if (defaultContentPanelGuiActionId == null) {
        	setDefaultContentPanel(guiActionId);
        }
    }

	// **************************************************************************
	// *********** private value methods ****************************************
	// **************************************************************************

    public void setDefaultContentPanel(GuiActionId guiActionId) {
    	// A null id is ignored, so the default can never be reset to none once set.
    	if (guiActionId == null) {
    		return;
    	}
    	this.defaultContentPanelGuiActionId = guiActionId;
    }

    /**
     * Given menu selection, returns the ContentPanel for the given menu. 
     * Returns null, if
     * - no contentPanelClass is registered for the menu
     * - null is passed as guiActionId
     * @param guiActionId
     * @return the ContentPanel or null
     */
	private ContentPanel getContentPanel(GuiActionId guiActionId) {
		Class<?> contentPanelClass = contentPanelClasses.get(guiActionId);
		if (contentPanelClass == null) {
			return null;
		}
		// The class was just looked up in this map, so this check and the assignability check only
		// guard against bad map content.
		if (!contentPanelClasses.containsValue(contentPanelClass)) {
			return null;
		}
		if (! ContentPanel.class.isAssignableFrom(contentPanelClass)) {
			return null;
		}
		// only recreate a ContentPanel if not already done.
		ContentPanel contentPanel = null;
		// Panels are cached per action id, so one class registered under two ids yields two
		// instances.
		contentPanel = instantiatedPanels.get(guiActionId);
		if (contentPanel == null) {
			contentPanel = createContentPanel(contentPanelClass);
			// A null result from the builder is not cached, so the next selection tries to build
			// again.
			instantiatedPanels.put(guiActionId, contentPanel);
		}
		return contentPanel;
	}

	private ContentPanel createContentPanel(Class<?> contentPanelClass) {
		if (contentPanelClass == null) {
			return null;
		}
		if (!contentPanelClasses.containsValue(contentPanelClass)) {
			return null;
		}
		if (! ContentPanel.class.isAssignableFrom(contentPanelClass)) {
			return null;
		}
		ContentPanel contentPanel = null;
		// use panel builder to build panel
		contentPanel = contentPanelBuilder.buildContentPanelHook(contentPanelClass);

		return contentPanel;
	}

	/**
	 * Sets the associated and added ContentPanel as visible content.
	 * Must be called to see panel for first time, if no panel has yet been selected.
	 * Does nothing if the default panel is not set / there is none.
	 */
	public void showDefaultPanel() {
		if (defaultContentPanelGuiActionId != null) {
			// If no panel can be built for the default id, setContentPanel gets null and only
			// removes the current panel.
			mainPanel.setContentPanel(getContentPanel(defaultContentPanelGuiActionId));
		}
	}
	
	/**
	 * Show the ContentPanel associated with the given menu selection. Only logs an error
	 * if the selection is unknown
	 * @param guiActionId
	 */
	public void showPanel(GuiActionId guiActionId) {
		ContentPanel newPanel = getContentPanel(guiActionId);
		if (newPanel == null) {
			// On an unknown id the current panel stays shown.
			LogHandler.error(this.getClass().getSimpleName() + ".showPanel: Unknown ContentPanel Class.", new Object[0]);
			return;
		}
		mainPanel.setContentPanel(newPanel);
	}

	
	// **************************************************************************
	// *********** MenupanelListener ********************************************
	// **************************************************************************


	@Override
	public void menuEntrySelected(MenuPanel menuPanel, GuiActionId guiActionId) {
		// make sure only the MenuPanel of this object is accepted
		if (this.menuPanel != menuPanel) {
			return;
		}
		showPanel(guiActionId);
	}


	// **************************************************************************
	// *********** GuiComponentBase *********************************************
	// **************************************************************************

	// this is there so revalidate does not need to be called explicity in JSplitPane when setDividerLocation is used.
	@Override
	public void revalidate() {
		// Swing may call revalidate during construction of the split pane, before mainPanel and
		// menuPanel exist, so each field is checked for null.
		if (this.mainPanel != null) {
			this.mainPanel.revalidate();
		}
		if (this.menuPanel != null) {
			this.menuPanel.revalidate();
		}
		super.revalidate();
	}

}
