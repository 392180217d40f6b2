/*
 * Builds a titled search panel with a name text field and a load button, and serves either an
 * AQDEFLayoutPanel or a CreateEditAQDEFConfigurationDialog, depending on which constructor is
 * used. A click on the load button reaches doAction, which calls loadLayoutData on whichever owner
 * is set. That owner then reads the filter text through getTxtName. The field, the button and the
 * button panel are built lazily by their getters, so each is created once however often it is
 * requested.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

/**
 * The layout search panel contains search fields for selecting layouts
 */
public class AQDEFLayoutSearchPanel extends GuiGridBagPanel {

    
    private static final long serialVersionUID = 6027095513059932556L;
    /**
     * Set only by the configuration-dialog constructor; null otherwise.
     */
    private CreateEditAQDEFConfigurationDialog configDialog;
    /**
     * Set only by the layout-panel constructor; null otherwise.
     */
    private AQDEFLayoutPanel layoutPanel;
    private GuiGridBagPanel loadButtonPanel;
    private MesLoadButton btnLoadData;
    private GuiTextField txtName;
    
    /**
     * constructor for searchpanel of layout entries
     */
    public AQDEFLayoutSearchPanel(CreateEditAQDEFConfigurationDialog configDialog) {
        super(2);
        LogHandler.debug("Calling AQDEFLayoutSearchPanel", new Object[0]);
        this.configDialog = configDialog;
        initialize();
    }

    /**
     * constructor for layout searchpanel
     * @param mainDialog the layout panel that loads the layouts
     */
    public AQDEFLayoutSearchPanel(AQDEFLayoutPanel mainDialog) {
        super(2);
        LogHandler.debug("Calling AQDEFLayoutSearchPanel", new Object[0]);
        this.layoutPanel = mainDialog;
        initialize();
    }

    /**
     * <p>
     * Initialize the user interface
     * </p>
     * 
     */
    private void initialize() {
        LogHandler.debug("AQDEFLayoutSearchPanel.initialize()", new Object[0]);
        try {

        	GuiGridBagPanel gbPanel = this;
        	GuiLabelComponent comp;

        	// The border title comes from the shared resource pool.
        	gbPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

        	comp = new GuiLabelComponent(58525, getTxtName());
        	// The labelled name field takes all extra width, and the load button panel sits beside
        	// it with no insets.
        	gbPanel.add(comp, weight(1.0, 0));

            gbPanel.add(getLoadButtonPanel(), next().noInsets());
        	

        } catch (Throwable th) {
        	// Any failure while building is logged and passed to MesExceptionHandler as a
        	// server-side exception, and the panel keeps whatever components were added before the
        	// failure.
        	LogHandler.error("Initiaize AQDEFLayoutSearchPanel failed!", new Object[0]);
        	MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    
    /**
     *  <p>
     *  calls the real implementation action
     *  </p>
     * 
     * @param action GuiAction - command to process an event
     */
    @Override
    public void doAction(GuiAction action) {
        // Only one owner is non-null, so at most one loadLayoutData runs; action ids other than
        // LOAD_ACTION are ignored.
        if ((null != layoutPanel) && (action.getActionId().equals(MesLoadButton.LOAD_ACTION))) {        	
        	layoutPanel.loadLayoutData();
        } else if ((null != configDialog) && (action.getActionId().equals(MesLoadButton.LOAD_ACTION))){
        	configDialog.loadLayoutData();
        }
    }  

	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.setName("loadButtonPanel");
			// An empty label with full weight takes the spare space next to the load button.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}    

    
    /**
     * <p>
     * Create and returns action button
     * </p>
     * 
     * @return MesLoadButton
     */
    public MesLoadButton getLoadDataButton() {
    	if (btnLoadData == null) {
    		btnLoadData = new MesLoadButton();
    		// Registering this panel as the handler of LOAD_ACTION is what routes button clicks
    		// into doAction.
    		btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);       	
    	}
     return btnLoadData;
   }
    

	/**
	 * Public because both owners read the name filter from this field when loading.
	 */
	public GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setName("txtAQDEFLayoutName");
		}
		return txtName;
	}

}
