/*
 * Builds a two-pane Swing view for browsing material flow: the upper pane holds filter fields, a
 * load button and the flow table, and the lower pane shows details for one selected material. User
 * actions are not handled here; each processAction method packs the current filters or the
 * selected record into a BoundActionEvent and hands it synchronously to every registered
 * ActionListener. Results come back as property changes from the two table models that connect
 * subscribes to, and the update methods then hide or reveal the lower pane on the UI thread. The
 * action register must exist before the widgets are built, because jbInit binds buttons and menu
 * items to actions fetched from it.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.mes.admin.bom.presentation.control.BESearchPatternDocument;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.basic.mapcache.CachedMapComboBox;
import com.peldato.mes.gui.basic.mapcache.SortedComboBoxModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPMaterialDetailsTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialFlowTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPPartGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.SortedDispoGrp;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The view is a vertical split pane whose lower details pane stays hidden, with a zero-width
 * divider, until a details result arrives. It also listens as a ChangeListener to the cached maps
 * behind both group combo boxes.
 */
public class DSPMaterialFlowView extends JSplitPane implements View, PopupManager, ChangeListener {

    //---Constants--------------------------------------------------------------
    
	public static final String LOAD_MATERIAL_FLOW = "DSPMaterialFlowViewLOAD_MATERIAL_FLOW";
    /**
     * These keys do two jobs: each names an action in the register, and the load and trigger keys
     * are also used as the command string of the event that is fired.
     */
    public static final String LOAD_MATERIAL_DETAILS = "DSPMaterialFlowViewLOAD_MATERIAL_DETAILS";
    /**
     * This key is only used for a local action that collapses the details pane; no event is fired
     * for it.
     */
    public static final String CLOSE_DETAILS_VIEW = "DSPMaterialFlowViewCLOSE_DETAILS_VIEW";
    /**
     * This key is used for the popup menu item, and it is also the command of the event that
     * carries the selected record.
     */
    public static final String EVT_SHOW_MAT_TRIGGER_DIALOG = "DSPMaterialFlowView~EVT_SHOW_MAT_TRIGGER_DIALOG";
    
    //---Members----------------------------------------------------------------

    protected EasyWorksSumTablePanel spMaterialFlowTable;
    /**
     * This is the master table of the sum panel. Selection reads take a sorted row index and then
     * fetch the record through getRealModel.
     */
    protected EasyWorksDefaultTable materialFlowTable;
    
    /**
     * This is the top pane of the split, with the filter header above the flow table.
     */
    protected JPanel pnMaterialFlow = new JPanel();
    protected BorderLayout lyMaterialFlow = new BorderLayout();

    protected JPanel pnHeader = new JPanel();
    protected BorderLayout lyHeader = new BorderLayout();

    protected JPanel pnActions = new JPanel();
    protected GridBagLayout lyActions = new GridBagLayout();
    /**
     * Bound in jbInit to the LOAD_MATERIAL_FLOW action. When the details pane closes and the flow
     * table is empty, focus falls back to this button.
     */
    protected JButton btnLoad = new JButton();
    
    /**
     * Context menu for the flow table, opened by showPopup. Its items take their text and enabled
     * state from the registered actions.
     */
    protected SmartPopUpMenu pmDSPMaterial = new SmartPopUpMenu();
    protected JMenuItem mniLoadMatDetails = new JMenuItem();
    protected JMenuItem mniStartMRPRun = new JMenuItem();
    protected JMenuItem mniShowMatTriggerInfo = new JMenuItem();

    protected JPanel pnSelection = new JPanel();
    protected GridBagLayout lySelection = new GridBagLayout();
    protected JPanel pnPartGroup = new JPanel();
    protected JPanel pnDispoGroup = new JPanel();
    protected JPanel pnPartNumber = new JPanel();
    protected JPanel pnPartName = new JPanel();
    protected BorderLayout lyPartGroup = new BorderLayout();
    protected TitledBorder boPartGroup;
    protected CachedMapComboBox cbPartGroup = new CachedMapComboBox();
    protected BorderLayout lyDispoGroup = new BorderLayout();
    protected TitledBorder boDispoGroup;
    /**
     * Unlike the part group box, the entries here are kept in the order defined by SortedDispoGrp
     * through a sorted combo model.
     */
    protected CachedMapComboBox cbDispoGroup = new CachedMapComboBox( new SortedComboBoxModel(new SortedDispoGrp()) );
    protected BorderLayout lyPartNumber = new BorderLayout();
    protected TitledBorder boPartNumber;
    /**
     * The text is sent unchanged as PART_NUMBER_PATTERN; any restriction on what can be typed
     * comes from the BESearchPatternDocument set in jbInit.
     */
    protected JTextField tfPartNumber = new JTextField();
    protected BorderLayout lyPartName = new BorderLayout();
    protected TitledBorder boPartName;
    protected JTextField tfPartName = new JTextField();
    protected Border boHeader;
    
    /**
     * This is the bottom pane of the split. It is hidden at startup and made visible only by
     * updateMaterialDetailsView.
     */
    protected JPanel pnDetails = new JPanel();
    protected BorderLayout lyDetails = new BorderLayout();

    protected JPanel pnDetailsHeader = new JPanel();
    protected BorderLayout lyDetailsHeader = new BorderLayout();
    /**
     * This label is rewritten to the title followed by the selected material's values in brackets
     * each time a details result is shown.
     */
    protected JLabel lbDetailsTitle = new JLabel();
    protected CloseButton btnCloseDetailsView = new CloseButton();
    
    protected EasyWorksSumTablePanel spDetailsTable;
    protected EasyWorksDefaultTable detailsTable;
    
    /**
     * Both check boxes are disabled in jbInit, so their selected state, sent as REQUIERED and
     * REQUESTED, stays at its initial value unless other code changes it.
     */
    protected JCheckBox cbRequiered = new JCheckBox();
    protected JCheckBox cbRequested = new JCheckBox();
    
    protected Controller controller;
    /**
     * Null until getActions creates the register on its first call.
     */
    protected ActionRegister actions = null;
    
    /**
     * showPopup compares triggers by identity with this field before it shows the menu.
     */
    protected PopupTrigger ptDSPMaterialFlow = null;

    //---Constructors-----------------------------------------------------------
    
    public DSPMaterialFlowView( Controller controller ) {
        super();
        
        this.controller = controller;
        // This must run before jbInit, which calls actions.getAction for every button and menu
        // item and would fail on a null register.
        getActions();
        
        try {
        	// Any exception from building the widgets is only printed, so the view can be left
        	// partly built.
        	jbInit();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }
    
    //---GUI creation-----------------------------------------------------------
    
    private void jbInit() throws Exception {
    	// The header gets an etched frame with 2 px of padding inside it. The four titled borders
    	// start with empty titles and get their text further down.
    	boHeader =  BorderFactory.createCompoundBorder(
            BorderFactory.createEtchedBorder(),
            BorderFactory.createEmptyBorder(2, 2, 2, 2) );
    	boPartGroup = new TitledBorder( "" );
    	boDispoGroup = new TitledBorder( "" );
    	boPartNumber = new TitledBorder( "" );
    	boPartName = new TitledBorder( "" );
    	
    	pnMaterialFlow.setLayout( lyMaterialFlow );
    	// Both table panels wrap table models from the DSPModel singleton. These are the same
    	// instances that connect subscribes to when it is given that model.
    	spMaterialFlowTable = new EasyWorksSumTablePanel( (EasyWorksDefaultTableModel)DSPModel.getInstance().getDSPMaterialFlowTableModel() );
        materialFlowTable = spMaterialFlowTable.masterTable;
        pnHeader.setLayout( lyHeader );

        pnActions.setLayout( lyActions );
        btnLoad.setAction( actions.getAction(LOAD_MATERIAL_FLOW) );
        btnLoad.setMargin(new Insets(1,5,1,5));
        
        mniLoadMatDetails.setAction( actions.getAction(LOAD_MATERIAL_DETAILS) );
        // The MRP run action is looked up under a literal key because getActions copies it from
        // the root view's register instead of creating it here.
        mniStartMRPRun.setAction(  actions.getAction("START_MRP_RUN") );
        mniShowMatTriggerInfo.setAction( actions.getAction(EVT_SHOW_MAT_TRIGGER_DIALOG) );
        
        pnSelection.setLayout( lySelection );

        pnHeader.setBorder( boHeader );

        pnDetails.setLayout( lyDetails );
        pnDetailsHeader.setLayout( lyDetailsHeader );
        
        lbDetailsTitle.setBorder( BorderFactory.createEmptyBorder(0, 2, 0, 0) );
        
        lbDetailsTitle.setText( DSPResource.DSPMaterialFlowView_TXT_MAT_DETAILS_VIEW_TITLE + " [ ]" ); // for right Preferred Size
        pnDetailsHeader.setBorder( BorderFactory.createEtchedBorder() );
        spDetailsTable = new EasyWorksSumTablePanel((EasyWorksDefaultTableModel)DSPModel.getInstance().getDSPMaterialDetailsTableModel());
        detailsTable = spDetailsTable.masterTable;

        // The minimum height of 125 stops the divider from squeezing the details pane below that
        // size once it is shown.
        pnDetails.setPreferredSize( new Dimension( 0, 125 ) );
        pnDetails.setMinimumSize( new Dimension( 0, 125 ) );
        // Showing or hiding the details pane moves keyboard focus; see pnDetails_componentShown
        // and pnDetails_componentHidden.
        pnDetails.addComponentListener( new ComponentAdapter() {
            public void componentShown( ComponentEvent e ) {
                pnDetails_componentShown( e );
            }
            public void componentHidden( ComponentEvent e ) {
                pnDetails_componentHidden( e );
            }
        });

        pnMaterialFlow.setPreferredSize( new Dimension( 0, 400 ) );
        pnMaterialFlow.setMinimumSize( new Dimension( 0, 125 ) );

        // configure split pane
        setOrientation( JSplitPane.VERTICAL_SPLIT );
        setContinuousLayout( true );
        // A divider size of 0 hides the divider while there are no details;
        // updateMaterialDetailsView sets it to 8 and the close paths set it back to 0.
        setDividerSize( 0 );

        pnPartGroup.setLayout( lyPartGroup );
        pnPartGroup.setBorder( boPartGroup );
        boPartGroup.setTitle( DSPResource.DSPMaterialFlowView_TXT_PART_GROUP );
        boPartGroup.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0) );
        boPartGroup.setTitleFont( new java.awt.Font( FontConstants.EW_FONT_PROP , Font.PLAIN , 10 ) );
        pnDispoGroup.setLayout( lyDispoGroup );
        pnDispoGroup.setBorder( boDispoGroup );
        boDispoGroup.setTitle( DSPResource.DSPMaterialFlowView_TXT_DISPO_GROUP );
        boDispoGroup.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0) );
        boDispoGroup.setTitleFont( new java.awt.Font( FontConstants.EW_FONT_PROP , Font.PLAIN , 10 ) );
        pnPartNumber.setLayout( lyPartNumber );
        pnPartNumber.setBorder( boPartNumber );
        boPartNumber.setTitle( DSPResource.DSPMaterialFlowView_TXT_PART_NUMBER );
        boPartNumber.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0) );
        boPartNumber.setTitleFont( new java.awt.Font( FontConstants.EW_FONT_PROP, Font.PLAIN, 10 ) );
        // Both text fields use a BESearchPatternDocument, and their text later goes into the load
        // event as a pattern.
        tfPartNumber.setDocument( new BESearchPatternDocument() );
        tfPartNumber.setPreferredSize( new Dimension(140, 21) );
        pnPartName.setLayout( lyPartName );
        pnPartName.setBorder( boPartName );
        boPartName.setTitle( DSPResource.DSPMaterialFlowView_TXT_PART_NAME );
        boPartName.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0) );
        boPartName.setTitleFont( new java.awt.Font( FontConstants.EW_FONT_PROP, Font.PLAIN, 10 ) );
        tfPartName.setDocument( new BESearchPatternDocument() );
        tfPartName.setPreferredSize( new Dimension(140, 21) );
        
        // With preferred, minimum and maximum sizes all set to 125x21, the combo boxes keep a
        // fixed size whatever the layout does.
        cbPartGroup.setPreferredSize( new Dimension(125, 21) );
        cbPartGroup.setMaximumSize( new Dimension(125, 21) );
        cbPartGroup.setMinimumSize( new Dimension(125, 21) );
        cbDispoGroup.setPreferredSize( new Dimension(125, 21) );
        cbDispoGroup.setMaximumSize( new Dimension(125, 21) );
        cbDispoGroup.setMinimumSize( new Dimension(125, 21) );
        
        btnCloseDetailsView.setAction( actions.getAction(CLOSE_DETAILS_VIEW) );

        cbRequiered.setText( DSPResource.DSPMaterialFlowView_TXT_DEMAND );
        cbRequiered.setEnabled(false);
        cbRequested.setText( DSPResource.DSPMaterialFlowView_TXT_REQUIREMENTS );
        cbRequested.setEnabled(false);
        
        // The selection grid has three columns: column 0 holds part number (row 0) and part name
        // (row 1), column 1 holds part group and dispo group, and column 2 holds the two check
        // boxes. For example, gridx 1 with gridy 1 places the dispo group box.
        pnSelection.add( pnPartGroup, new GridBagConstraints( 1, 0, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnPartGroup.add( cbPartGroup, BorderLayout.CENTER );
        pnSelection.add( pnDispoGroup, new GridBagConstraints( 1, 1, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnDispoGroup.add( cbDispoGroup, BorderLayout.CENTER );
        pnSelection.add( pnPartNumber, new GridBagConstraints( 0, 0, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnPartNumber.add( tfPartNumber, BorderLayout.CENTER );
        pnSelection.add( pnPartName, new GridBagConstraints( 0, 1, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnPartName.add( tfPartName, BorderLayout.CENTER );
        
        // The top component holds the flow table and the bottom component the details, which
        // matches the vertical orientation set above.
        setTopComponent( pnMaterialFlow );
        setBottomComponent( pnDetails );

        pnMaterialFlow.add( pnHeader, BorderLayout.NORTH );
        pnMaterialFlow.add( spMaterialFlowTable, BorderLayout.CENTER );
        pnHeader.add( pnActions, BorderLayout.EAST );
        pnActions.add( btnLoad, new GridBagConstraints( 0, 0, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 0 ), 0, 0 ) );
        
        pnHeader.add( pnSelection, BorderLayout.WEST );

        // The menu order is trigger info, then details, then MRP run, with a separator between
        // each.
        pmDSPMaterial.add( mniShowMatTriggerInfo );
        pmDSPMaterial.addSeparator();
        pmDSPMaterial.add( mniLoadMatDetails );
        pmDSPMaterial.addSeparator();
        pmDSPMaterial.add( mniStartMRPRun );
        
        pnDetails.add( pnDetailsHeader, BorderLayout.NORTH );
        pnDetailsHeader.add( lbDetailsTitle, BorderLayout.WEST );
        pnDetailsHeader.add( btnCloseDetailsView, BorderLayout.EAST );
        pnDetails.add( spDetailsTable, BorderLayout.CENTER );

        pnSelection.add( cbRequiered, new GridBagConstraints( 2, 0, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 0 ), 0, 0 ) );
        pnSelection.add( cbRequested, new GridBagConstraints( 2, 1, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 0 ), 0, 0 ) );
        
        // popup trigger for the material flow table
        ptDSPMaterialFlow = new PopupTrigger( spMaterialFlowTable, this ); 
        // The pane is hidden before first display, so the split pane starts with only the flow
        // area visible.
        pnDetails.setVisible(false);
        
        // set initial divider location
        setDividerLocation( 200 );
        
        // set up part group combo box
    	cbPartGroup.setMap(EwMapCacheHandler.getMapCache().getMap(DSPPartGroupMapDataSource.class));
    	// The wildcard entry is added and selected so that an untouched filter means "any".
    	// processActionLoadMaterialFlow falls back to the same entry when the selection is null.
    	cbPartGroup.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
    	cbPartGroup.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
    	// Registering for map changes lets stateChanged repaint the combo box when the cached map
    	// is updated.
    	cbPartGroup.getMap().addChangeListener(this);
    	
    	// set up dispo group combo box
    	cbDispoGroup.setMap(EwMapCacheHandler.getMapCache().getMap(DSPDispoGroupMapDataSource.class));
    	cbDispoGroup.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
    	cbDispoGroup.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY); 
    	cbDispoGroup.getMap().addChangeListener(this);

    }

    //---View implementation----------------------------------------------------

    public Controller getController( ) {
        return this.controller;
    }
    /**
     * Creates the register lazily on the first call, which the constructor makes before jbInit,
     * and returns the same instance afterwards. Three of the actions delegate to processAction
     * methods, and one is borrowed from the root view.
     */
    public ActionRegister getActions() {
        if( actions == null ) {
            
            // create ActionRegister and add own actions
            actions = new DefaultActionRegister();
            ((DefaultActionRegister)actions).put( LOAD_MATERIAL_FLOW,
                new AbstractAction( DSPResource.DSPMaterialFlowView_TXT_ACTION_LOAD_MATERIAL_FLOW ) {
                    public void actionPerformed( ActionEvent ae ) {
                        processActionLoadMaterialFlow();
                    }
                });
            
            ((DefaultActionRegister)actions).put( LOAD_MATERIAL_DETAILS,
                    new AbstractAction( DSPResource.DSPMaterialFlowView_TXT_ACTION_LOAD_MATERIAL_DETAILS ) {
                    public void actionPerformed( ActionEvent ae ) {
                        processActionLoadMaterialDetails();
                    }
                });
            
           
            ((DefaultActionRegister)actions).put( EVT_SHOW_MAT_TRIGGER_DIALOG,
                    new AbstractAction( DSPResource.DSPMaterialView_TXT_ACTION_SHOW_MAT_TRIGGER_INFO ) {
                    public void actionPerformed( ActionEvent ae ) {
                        processActionShowMatTriggerInfo();
                    }
                });
            
            ((DefaultActionRegister)actions).put( CLOSE_DETAILS_VIEW,
                    new AbstractAction() {
                        public void actionPerformed( ActionEvent ae ) {
                            processActionCloseDetailsView();
                        }
                    });
            
            // put start MRP run action instance
            Action startMRPRunAction = null;
            try {
                // Any failure while reaching the root view's register is swallowed. In that case
                // the action stays null and the START_MRP_RUN key is not put into this register.
                startMRPRunAction = DSPControllerManager.getManager().getRoot().getView().getActions().getAction( "START_MRP_RUN" );
            } catch( Throwable ex ) {}
            
            // When this succeeds, the same Action instance is shared with the root view, so
            // enabling or disabling it here changes it there too.
            if( startMRPRunAction != null ) {
                ((DefaultActionRegister)actions).put(
                    "START_MRP_RUN", startMRPRunAction );
            }
        }
        return actions;
    }
    public void addActionListener( ActionListener al ) {
        // Listeners go into the component's own listenerList, which fireActionEvent reads back by
        // the ActionListener type.
        listenerList.add( ActionListener.class, al );
    }
    public void removeActionListener( ActionListener al ) {
        listenerList.remove( ActionListener.class, al );
    }
    /**
     * Dispatches on the event source. A rows event from the flow table model goes to
     * updateMaterialFlowView. Any event from the details table model ends the method, but only its
     * rows event updates the details view. Other sources and property names are ignored.
     */
    public void propertyChange( PropertyChangeEvent evt ) {
        if( evt.getSource() instanceof DSPMaterialFlowTableModel ) {
            String propertyName = evt.getPropertyName();
            DSPMaterialFlowTableModel source = ( DSPMaterialFlowTableModel )evt.getSource();
            if( propertyName.equals( "DSPMaterialFlowTableModelEVENT_ROWS" ) ) {
                // The new value is cast to Object[], so the model must publish its rows as an
                // array under this property name.
                updateMaterialFlowView( (Object[])evt.getNewValue() );
                return;
            }
        }
        if( evt.getSource() instanceof DSPMaterialDetailsTableModel ) {
            String propertyName = evt.getPropertyName();
            DSPMaterialDetailsTableModel source = ( DSPMaterialDetailsTableModel )evt.getSource();
            if( propertyName.equals( "DSPMaterialDetailsTableModelEVENT_ROWS" ) ) {
                updateMaterialDetailsView( (Object[])evt.getNewValue() );
                return;
            }
            return;
        }
    }
    /**
     * Subscribes this view to the given model. When that model is a DSPModel, it also subscribes
     * to both of its table models and registers each table model as a listener on the controller's
     * model, so the table models hear controller changes directly. A non-null controller that has
     * a model is required.
     */
    public void connect( Model model ) {
        // SET PROPERTY CHANGE LISTENER FOR INPUT MODEL
        model.addPropertyChangeListener( this );
        
        // SET PROPERTY CHANGE LISTENER TO MODELS OF THE INPUT MODEL
        if( model instanceof DSPModel ) {
            Model DSP_MATERIAL_FLOW_TABLE_MODEL = ((DSPModel)model).getDSPMaterialFlowTableModel();
            if( DSP_MATERIAL_FLOW_TABLE_MODEL instanceof DSPMaterialFlowTableModel ) {
                DSP_MATERIAL_FLOW_TABLE_MODEL.addPropertyChangeListener( this );
                // register material flow table model as listener of the controller model
                controller.getModel().addPropertyChangeListener((DSPMaterialFlowTableModel) DSP_MATERIAL_FLOW_TABLE_MODEL);
            }
            Model DSP_MATERIAL_DETAILS_TABLE_MODEL = ((DSPModel)model).getDSPMaterialDetailsTableModel();
            if( DSP_MATERIAL_DETAILS_TABLE_MODEL instanceof DSPMaterialDetailsTableModel ) {
                DSP_MATERIAL_DETAILS_TABLE_MODEL.addPropertyChangeListener( this );
                controller.getModel().addPropertyChangeListener((DSPMaterialDetailsTableModel) DSP_MATERIAL_DETAILS_TABLE_MODEL);
            }
        }
    }
    /**
     * Undoes connect step for step. It must receive the same model, so that the same table model
     * instances are removed from the controller's model.
     */
    public void disconnect( Model model ) {
        // remove property change listener for input model
        model.removePropertyChangeListener( this );
        
        // REMOVE PROPERTY CHANGE LISTENER FROM MODELS OF THE INPUT MODEL
        if( model instanceof DSPModel ) {
            Model DSP_MATERIAL_FLOW_TABLE_MODEL = ((DSPModel)model).getDSPMaterialFlowTableModel();
            if( DSP_MATERIAL_FLOW_TABLE_MODEL instanceof DSPMaterialFlowTableModel ) {
                DSP_MATERIAL_FLOW_TABLE_MODEL.removePropertyChangeListener( this );
                // unregister material flow table model from the controller model
                controller.getModel().removePropertyChangeListener((DSPMaterialFlowTableModel) DSP_MATERIAL_FLOW_TABLE_MODEL);
            }
            Model DSP_MATERIAL_DETAILS_TABLE_MODEL = ((DSPModel)model).getDSPMaterialDetailsTableModel();
            if( DSP_MATERIAL_DETAILS_TABLE_MODEL instanceof DSPMaterialDetailsTableModel ) {
                DSP_MATERIAL_DETAILS_TABLE_MODEL.removePropertyChangeListener( this );
                controller.getModel().removePropertyChangeListener((DSPMaterialDetailsTableModel) DSP_MATERIAL_DETAILS_TABLE_MODEL);
            }
        }
    }
    
    //---Actions ---------------------------------------------------------------
     
    protected void processActionShowMatTriggerInfo() {

        // get selected material
        int row  = materialFlowTable.getSelectedRowSorted();
        // With no row selected, nothing is fired.
        if(row == -1){
        	return;
        }
        // The sorted selection index is used to read the record from the table's underlying model.
        // A null record also ends the action silently.
        Object SELECTED_MATERIAL = ((EasyWorksDefaultTableModel)materialFlowTable.getRealModel()).getRecord(row);
        if( SELECTED_MATERIAL == null ) {
            return;
        }
        
        // The dialog request carries the raw selected record under SELECTED_MATERIAL, the same
        // parameter name the details load uses.
        BoundActionEvent INFO_EVENT = new BoundActionEvent( this, ActionEvent.ACTION_PERFORMED, EVT_SHOW_MAT_TRIGGER_DIALOG );
        INFO_EVENT.putParameter( "SELECTED_MATERIAL", SELECTED_MATERIAL );
        fireActionEvent( INFO_EVENT );
    }
    
    /**
     * Reports the header's width as the preferred width and the minimum height as the preferred
     * height.
     */
    public Dimension getPreferredSize() {
        
        // pnHeader is still null while the JSplitPane constructor runs, because field initializers
        // run only after super() returns, so any size query made at that point falls back to the
        // superclass.
        if( pnHeader == null ) {
            // return super preferred size
            return super.getPreferredSize();
        }
        else {
            // return measured preferred size
            return new Dimension( pnHeader.getPreferredSize().width, getMinimumSize().height );
        }
    }
    
    /**
     * Changes the enabled state on the UI thread via invokeLater, so the change is not yet visible
     * when this method returns. It also hides any open popup and applies the same flag to every
     * registered action, including the borrowed MRP run action.
     */
    public void setEnabled( final boolean ENABLED ) {
        
        Runnable UI_JOB = new Runnable() {
            public void run() {
                // The action list is read when the job runs, so it reflects the register at that
                // moment.
                Action[] VIEW_ACTIONS = actions.getActions();
                DSPMaterialFlowView.super.setEnabled( ENABLED );
                
                pmDSPMaterial.setVisible( false );
                
                materialFlowTable.setEnabled( ENABLED );
                cbPartGroup.setEnabled( ENABLED );
                cbDispoGroup.setEnabled( ENABLED );
                tfPartNumber.setEnabled( ENABLED );
                tfPartName.setEnabled( ENABLED );
                
                detailsTable.setEnabled( ENABLED );

                for( int i = 0; i < VIEW_ACTIONS.length; i++ ) {
                    VIEW_ACTIONS[i].setEnabled( ENABLED );
                }
            }
        };
        GuiUtilities.invokeLater( UI_JOB );
    }
    
    protected void processActionLoadMaterialFlow( ) {
        
        // create load bound action event
        BoundActionEvent LOAD_EVENT = 
            new BoundActionEvent( this, ActionEvent.ACTION_PERFORMED, LOAD_MATERIAL_FLOW );
        
        // A null selection in either group box is replaced by the wildcard entry, so the event
        // never carries null for PART_GROUP or DISPO_GROUP.
        Object partGroup = cbPartGroup.getSelectedItem();
        partGroup = partGroup != null ? partGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY;
        Object dispoGroup = cbDispoGroup.getSelectedItem();
        dispoGroup = dispoGroup != null ? dispoGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY;
        
        LOAD_EVENT.putParameter( "PART_GROUP", partGroup );
        LOAD_EVENT.putParameter( "DISPO_GROUP", dispoGroup );
        // The pattern texts are passed exactly as typed; an empty field gives an empty string.
        LOAD_EVENT.putParameter( "PART_NUMBER_PATTERN", tfPartNumber.getText() );
        LOAD_EVENT.putParameter( "PART_NAME_PATTERN", tfPartName.getText() );
        // The check box states are autoboxed to Boolean parameters.
        LOAD_EVENT.putParameter( "REQUIERED", cbRequiered.isSelected() );
        LOAD_EVENT.putParameter( "REQUESTED", cbRequested.isSelected() );
        
        // fire action event
        fireActionEvent( LOAD_EVENT );
    }
    /**
     * Fires a details request only when a row is selected and its record is not null. The pane is
     * shown later, by updateMaterialDetailsView, once the details model reports its rows.
     */
    protected void processActionLoadMaterialDetails( ) {
        
        // get selected material
        int row  = materialFlowTable.getSelectedRowSorted();
        if(row == -1){
        	return;
        }
        Object SELECTED_MATERIAL = ((EasyWorksDefaultTableModel)materialFlowTable.getRealModel()).getRecord(row);
        
        if( SELECTED_MATERIAL == null ) {
            return;
        }
        
        // create load bound action event
        BoundActionEvent LOAD_EVENT = 
            new BoundActionEvent( this, ActionEvent.ACTION_PERFORMED, LOAD_MATERIAL_DETAILS );
        LOAD_EVENT.putParameter( "SELECTED_MATERIAL", SELECTED_MATERIAL );
        
        // fire action event
        fireActionEvent( LOAD_EVENT );
    }
    
    /**
     * @brief Close details view
     */
    protected void processActionCloseDetailsView( ) {
        // Hiding the pane fires componentHidden, which moves focus back to the flow table or to
        // the load button.
        pnDetails.setVisible( false );
        
        // set divider size to 0 (no visible divider)
        setDividerSize( 0 );
        
        revalidate();
        repaint();
    }
    
    /**
     * Each new flow result hides the details pane and its divider, because the details shown there
     * may belong to a row that no longer exists. The row array itself is not read.
     */
    protected void updateMaterialFlowView( final Object[] MATERIAL ) {
        Runnable UI_JOB = new Runnable() {
            public void run() {
                pnDetails.setVisible( false );
                
                // set divider size to 0 (no visible divider)
                setDividerSize( 0 );
                
                revalidate();
                repaint();
            }
        };
        GuiUtilities.invokeLater( UI_JOB );
    }
    /**
     * Runs on the UI thread and builds the title from the row selected at that moment, not from
     * the DETAILS array. Only an MrpResultGrpStruct record opens the pane; any other record leaves
     * the view as it is.
     */
    protected void updateMaterialDetailsView( final Object[] DETAILS ) {

        Runnable UI_JOB = new Runnable() {
            public void run() {
                
                // The selection can change between the model event and this job running; with no
                // selection the pane stays as it was.
                int row  = materialFlowTable.getSelectedRowSorted();
                if( row == -1){
                	return;
                }
                
                Object SELECTED_MATERIAL = ((EasyWorksDefaultTableModel)materialFlowTable.getRealModel()).getRecord(row);
                
                if( SELECTED_MATERIAL instanceof MrpResultGrpStruct ) {
                    MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct)SELECTED_MATERIAL;
                    StringBuffer MAT_TEXT_BUFFER = new StringBuffer();
                    // With req.ARTIKEL "A1" and req.ARTBEZ "B2", for example, the label reads the
                    // title followed by " [A1 B2]".
                    MAT_TEXT_BUFFER.append( DSPResource.DSPMaterialFlowView_TXT_MAT_DETAILS_VIEW_TITLE );
                    MAT_TEXT_BUFFER.append( " [" );
                    MAT_TEXT_BUFFER.append( MATERIAL.req.ARTIKEL );
                    MAT_TEXT_BUFFER.append( " " );
                    MAT_TEXT_BUFFER.append( MATERIAL.req.ARTBEZ );
                    MAT_TEXT_BUFFER.append( "]" );
                    
                    lbDetailsTitle.setText( MAT_TEXT_BUFFER.toString() );
                    pnDetails.setVisible( true );
                    
                    // show the divider
                    setDividerSize( 8 );
                    // A proportional location of 0.6 gives the top pane about 60% of the split
                    // height, for example about 300 px of a 500 px split.
                    setDividerLocation( 0.6d );
                    
                    revalidate();
                    repaint();
                }
            }
        };
        GuiUtilities.invokeLater( UI_JOB );
    }
    
    //---Event handling---------------------------------------------------------
    
    protected void pnDetails_componentShown( ComponentEvent e ) {
        // Focus moves to the details table only when it has rows, so an empty result leaves focus
        // where it was.
        if( detailsTable.getRowCount() > 0 ) {
            detailsTable.requestFocus();
            detailsTable.revalidate();
            detailsTable.repaint();
        }
    }
    /**
     * Focus goes first to the top pane, then to the flow table if it has rows; otherwise it goes
     * to the load button. The null check covers a hide event that arrives before the table is
     * assigned.
     */
    protected void pnDetails_componentHidden( ComponentEvent e ) {
        pnMaterialFlow.requestFocus();
        pnMaterialFlow.revalidate();
        pnMaterialFlow.repaint();
        
        if( materialFlowTable != null && materialFlowTable.getRowCount() > 0 ) {
            materialFlowTable.requestFocus();
            materialFlowTable.revalidate();
            materialFlowTable.repaint();
        }
        else {
            btnLoad.requestFocus();
            btnLoad.revalidate();
            btnLoad.repaint();
        }
    }
    
    /**
     * Calls the listeners synchronously on the calling thread, in the order the list returns them;
     * an exception thrown by one listener stops the rest.
     */
    protected void fireActionEvent( ActionEvent ae ) {
        EventListener[] ACTION_LISTENERS = listenerList.getListeners( ActionListener.class );
        for( int i = 0; i < ACTION_LISTENERS.length; i++ ) {
            ((ActionListener)ACTION_LISTENERS[i]).actionPerformed( ae );
        }
    }
    
    /**
     * A disabled view shows no menu. Details loading is enabled for at least one selected row and
     * trigger info only for exactly one. With three rows selected, for example, details stay
     * enabled and trigger info is disabled.
     */
    public void showPopup( PopupTrigger pt, MouseEvent me ) {
        if( !isEnabled() ) {
            return;
        }

        // we need row count only
        int[] SELECTED_MATERIAL = materialFlowTable.getSelectedRowsSorted();
        
        // configure load mat details action
        Action LOAD_MATERIAL_DETAILS = actions.getAction( DSPMaterialFlowView.LOAD_MATERIAL_DETAILS );
        LOAD_MATERIAL_DETAILS.setEnabled(
            SELECTED_MATERIAL != null && SELECTED_MATERIAL.length > 0 );
        
        // The details action is updated for any trigger, but the menu opens only for the flow
        // table's own trigger, at the mouse position.
        if( pt == ptDSPMaterialFlow ) {
            Action SHOW_MAT_TRIGGER_INFO = actions.getAction( DSPMaterialFlowView.EVT_SHOW_MAT_TRIGGER_DIALOG );
            SHOW_MAT_TRIGGER_INFO.setEnabled(
                    SELECTED_MATERIAL != null && SELECTED_MATERIAL.length == 1 );
            pmDSPMaterial.show( me.getComponent(), me.getX(), me.getY() );
        }
    }

	/**
	 * Matches the event source by identity against each combo box's current map and repaints only
	 * that box; changes from any other source are ignored.
	 */
	public void stateChanged(ChangeEvent ce) {
		if ( ce.getSource() == cbDispoGroup.getMap()){
			// repaint on the UI thread as changeEvent comes from other thread
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					cbDispoGroup.revalidate();
					cbDispoGroup.repaint();					
				}				
			});
		}else 
		if ( ce.getSource() == cbPartGroup.getMap()){
			// repaint on the UI thread as changeEvent comes from other thread
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					cbPartGroup.revalidate();
					cbPartGroup.repaint();					
				}				
			});
		}
	}
}
