/*
 * Lets the user view, edit or create a workflow user group: its name, description, info text and
 * the plant users assigned to it. The constructor builds the widgets, loads the plant's users into
 * maps that split them into assigned and assignable sets, and then fills the widgets for the
 * chosen mode. Add, remove and reset moves and the info-text dialog change only this dialog's maps
 * and text list. OK checks the input, rebuilds the group's item list from the assigned map, keeps
 * existing item objects and adds members not in the plant's user list, then saves the group
 * through the workflow service, followed by its info text.
 */
package com.peldato.mes.gui.basic.workflow.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpItemDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTextEvent;
import com.peldato.mes.gui.basic.person.InfoTextListener;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal dialog on the main frame that listens to its own buttons, table clicks, table selections
 * and the info-text dialog's save events, so all user actions end up in the handler methods below.
 */
public class WorkflowUserGroupDialog
          extends StandardDialog
          implements ActionListener,
                     MouseListener,
                     Resources.Basic,
                     Resources.WorkFlow,
                     InfoTextListener,
                     ListSelectionListener
{

	private static final long serialVersionUID = -160667883461437937L;

	/**
	 * Icon pair for the info-text button: the first is shown when the group has info text lines,
	 * the second when it has none.
	 */
	private ImageIcon info_icon      = resPool.getImageIcon(66451);
	private ImageIcon info_icon_dis  = resPool.getImageIcon(66452);
    
    /**
     * Button caption and column header strings, loaded once per dialog from the resource pool.
     */
    private String    TXT_WORKFLOW_REF_OK      = resPool.getString(58505);
    private String    RELOAD      = resPool.getString(58552);
    private String    TXT_WORKFLOW_REF_NAME    = resPool.getString(58672);
    private String    TXT_WORKFLOW_LASTNAME    = resPool.getString(58427);
    private String    TXT_WORKFLOW_FIRSTNAME   = resPool.getString(58756);
   
    private String    TXT_TITEL1         = resPool.getString(69649);
    private String    TXT_TITEL          = resPool.getString(69650);
    private String    TXT_LBL_BESCHREIBUNG = resPool.getString(68162);
    private String    TXT_TEXT           = resPool.getString(69648);
    private String    TXT_LBL_CREATED    = resPool.getString(69651);
    private String    TXT_LBL_STAMP      = resPool.getString(69652);
    
    /**
     * Header of the third table column, which shows whether a user is not in the active locked
     * state.
     */
    private String    TXT_BLOCKED        = resPool.getString(58428); // locked
    
    private JLabel    nameLabel         = new JLabel();
    private JLabel    descriptionLabel  = new JLabel();
    private JLabel    textLabel         = new JLabel();
    private JLabel	  createdLabel      = new JLabel();  
    private JLabel	  stampLabel      	= new JLabel();

    private GuiTextField nameTextfield          = new GuiTextField();
    private GuiTextField descriptionTextfield   = new GuiTextField();
    private JButton      btn_Text               = new JButton();
    private JButton      userAddButton          = new JButton();
    private JButton      userRemoveButton       = new JButton();
    private JButton      resetButton            = new JButton();
    private JLabel       lbl_Titel              = new JLabel();
    
    /**
     * Both pickers only display the stored dates; they are disabled in every mode, and in NEW mode
     * both show the time the dialog was opened.
     */
    GuiDateTimePicker	createdDatePicker		= new GuiDateTimePicker();
    GuiDateTimePicker	modifiedDatePicker		= new GuiDateTimePicker();
    
    /**
     * Group being shown or edited; OK sends it to the service and replaces it with the returned
     * object.
     */
    private BdeWfUserGrpDO userGroupDO;
    
    public enum Mode {
    	VIEW,
    	EDIT,
    	NEW;
    }

	/**
	 * Info text lines held by the dialog; null or empty means no text, and the button icon follows
	 * this state.
	 */
	private List<String>                       userGroupInfoText           = null;
    
    /**
     * Chosen once in the constructor; decides which controls are hidden or editable and whether
     * the info-text dialog is read-only.
     */
    private Mode                               mode                        = null;
    
    /**
     * Keyed by person id, as are the other three maps, so a user is held at most once in each map.
     */
    private Map<Long,BdePersStammDO>           allUserMap;                 // all the plants PersStamms which can be assigned
    /**
     * Holds every existing group item, including those whose person is missing from the plant
     * list, so OK can reuse the stored objects instead of creating new ones.
     */
    private Map<Long,BdeWfUserGrpItemDO>       originallyAssignedUser;     // all the user which already have been assigned to the user group 
    private Map<Long,BdePersStammDO>           assignedUserMap;            // all the user currently assigned
    /**
     * Every user in allUserMap sits in exactly one of assignedUserMap and assignableUserMap; add
     * and remove keep this by moving entries between the two.
     */
    private Map<Long,BdePersStammDO>           assignableUserMap;          // the user assignment candidates
    
    /**
     * Each table has its own model, refilled from the matching map's values after every change to
     * that map.
     */
    private PersStammTableModel                assignableUserTableModel   = new PersStammTableModel();
    private PersStammTableModel                assignedUserTableModel     = new PersStammTableModel();
    
    private MesTable                           assignableUserTable;
    private MesTable                           assignedUserTable;
    
	/**
	 * A null group starts NEW-style editing on a fresh object with an empty name and description,
	 * tagged with the inherited user id and the session's plant, client and company ids.
	 */
	public WorkflowUserGroupDialog(Mode mode, BdeWfUserGrpDO userGroupDO) {
		super(MesContext.instance().getFrame());
		setTitle(TXT_TITEL1);
		this.mode = mode;
		this.userGroupDO = userGroupDO;
		
        if (this.userGroupDO == null) {
            this.userGroupDO = new BdeWfUserGrpDO();
            this.userGroupDO.setName("");
            this.userGroupDO.setDescription("");
            this.userGroupDO.setUserId(pers_id);
            this.userGroupDO.setWerkId(MesContext.instance().getWerkId());
            this.userGroupDO.setClientId(MesContext.instance().getClientId());
            this.userGroupDO.setCompanyId(MesContext.instance().getCompanyId());
        }
        
        // Order matters: the tables must exist before the maps are shown in them, and the maps
        // must be built before setupDialogForMode loads their values into the tables.
        initComponentsAndLayout();
        buildAssignmentMaps();
        setupDialogForMode();
	}
	
	/**
	 * Loads all users of the current plant and splits them by the group's items into assigned and
	 * assignable sets; reset calls it again, which throws away any unsaved moves.
	 */
	private void buildAssignmentMaps() { 
		// aufbau der map mit allen user zum abfuellen der selections tables 
		allUserMap                  = new HashMap<Long, BdePersStammDO>();
		originallyAssignedUser      = new HashMap<Long, BdeWfUserGrpItemDO>();
		assignedUserMap             = new HashMap<Long, BdePersStammDO>();
		assignableUserMap           = new HashMap<Long, BdePersStammDO>();
		
		List<BdePersStammDO> userForPlant = new LinkedList<BdePersStammDO>();
		// On a failed service lookup the error is only logged and the list stays empty, so no user
		// can be assigned and none is shown as assigned.
		try {
		   
			userForPlant = ServiceLocator.getService(PersonService.class).
		  	 		getUserWithUserWerk(
		  	 				MesContext.instance().getSessionContext(), 
		  	 				null , null , null, MesContext.instance().getWerkId());
 			 
		  	        
		} catch (LookupException e) {
			LogHandler.error("Exception in WFUserGrpDialog!", e);
		}
		
		// Users with the same person id collapse to one map entry.
		for (BdePersStammDO bdePersStammDO : userForPlant) {
			allUserMap.put(bdePersStammDO.getPersId(), bdePersStammDO);
		}
		
		// A group member is shown as assigned only when the plant list contains that person;
		// example: items for persons 7 and 9 with only 7 in the plant list put 7 in
		// assignedUserMap, while both go into originallyAssignedUser.
		if (userGroupDO.getUserGrpItems() != null) {
			for (BdeWfUserGrpItemDO userGroupItemDO : userGroupDO.getUserGrpItems()) {
				if (allUserMap.get(userGroupItemDO.getPersId()) != null) {
					assignedUserMap.put(userGroupItemDO.getPersId(), allUserMap.get(userGroupItemDO.getPersId()));
				}
				originallyAssignedUser.put(userGroupItemDO.getPersId(), userGroupItemDO);
			}
		}
		
		
		// Everything in the plant list that is not assigned yet becomes an assignment candidate.
		for (BdePersStammDO bdePersStammDO : allUserMap.values()) {
			if (!assignedUserMap.containsKey(bdePersStammDO.getPersId())) {
				assignableUserMap.put(bdePersStammDO.getPersId(), bdePersStammDO);
			}
		}		
	}
	
	
	/**
	 * Initialize the dialog according to the selected modus
	 */
    private void setupDialogForMode() {
    	// Fills every widget from the maps and the group object, then applies the mode rules.
    	Date now = new java.util.Date();
    	assignedUserTableModel.setValues(assignedUserMap.values());
    	assignableUserTableModel.setValues(assignableUserMap.values());
    	// Passing null just recomputes the add/remove button states from the current table
    	// selections.
    	valueChanged(null);
    	
    	nameTextfield.setText(userGroupDO.getName());
        descriptionTextfield.setText(userGroupDO.getDescription());
        reloadInfoText();
        
        createdDatePicker.setDate(userGroupDO.getCreated());
        modifiedDatePicker.setDate(userGroupDO.getStamp());      
    	
    	// Only VIEW turns editing off; the name and description fields follow this flag, while the
    	// date pickers stay disabled in every mode.
    	boolean isEditable = (mode == Mode.EDIT || mode == Mode.NEW);
    	switch (mode) {
		case VIEW:
			btn_ok.setVisible(false);
			resetButton.setVisible(false);
			userAddButton.setEnabled(false);
			userRemoveButton.setEnabled(false);
			break;
		case NEW:
			// A new group has no stored dates yet, so both pickers show the moment this method
			// runs.
			createdDatePicker.setDate(now);
			modifiedDatePicker.setDate(now);
			break;
		default:
			break;
		}
    	
    	nameTextfield.setEditable(isEditable);
        descriptionTextfield.setEditable(isEditable);
        createdDatePicker.setEnabled(false);
        modifiedDatePicker.setEnabled(false);
    }
    
    /**
     * Clears the text list first, so a group without a text id ends up with no text and the
     * disabled icon.
     */
    private void reloadInfoText() {
    	userGroupInfoText = null;
    	
    	// Text
        if (userGroupDO.getWfTxtId() != null) {
			// On any server failure the list stays null and the error goes to the central
			// exception handler, so the dialog still opens without text.
			try {
	            userGroupInfoText = ServiceLocator.getService(WorkflowService.class).getInfoText(MesContext.instance().getSessionContext(), userGroupDO.getWfTxtId());

			} catch (Throwable th) {
	            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
        }
        // Runs in both outcomes so the icon always matches the freshly loaded text.
        updateTextButtonIcon();
    }
    
    /**
     * Builds three areas: label/field rows on top, the two user tables with the move buttons
     * between them in the middle, and OK, reload and cancel at the bottom.
     */
    private void initComponentsAndLayout() {
    	
    	// some init for the components in the lower area of the dialog
    	userRemoveButton.setIcon(resPool.getImageIcon(67062));
    	userAddButton.setIcon(resPool.getImageIcon(67063));
    	   
    	nameLabel.setText(TXT_WORKFLOW_REF_NAME);
        nameTextfield.setMandatory(true);
        descriptionLabel.setText(TXT_LBL_BESCHREIBUNG);
        textLabel.setText(TXT_TEXT);
        createdLabel.setText(TXT_LBL_CREATED);
        stampLabel.setText(TXT_LBL_STAMP);
        
        lbl_Titel.setText(TXT_TITEL);
        lbl_Titel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
        lbl_Titel.setForeground(Color.blue);

        btn_Text.setMinimumSize(new Dimension(21, 25));
        btn_Text.setPreferredSize(new Dimension(21, 25));
        
        // Each button carries an action command string that actionPerformed compares against to
        // decide what to do.
        btn_Text.setActionCommand("show infotext");
        btn_Text.addActionListener(this);

        userRemoveButton.setMinimumSize(new Dimension(25, 25));
        userRemoveButton.setPreferredSize(new Dimension(25, 25));
        userRemoveButton.setActionCommand("REMOVE_ITEM");
        userAddButton.setMinimumSize(new Dimension(25, 25));
        userAddButton.setPreferredSize(new Dimension(25, 25));
        userAddButton.setActionCommand("ADD_ITEM");


        resetButton.setActionCommand("RESET");
        resetButton.setText(RELOAD);
        
        btn_ok.setActionCommand("OK");
        btn_ok.setText(TXT_WORKFLOW_REF_OK);

        // add of the upper components
        addTop(nameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(descriptionLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(textLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(createdLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        addTop(stampLabel, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        addTop(nameTextfield, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(descriptionTextfield, new GridBagConstraints(1, 2, 3, 1, 1.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(btn_Text, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(createdDatePicker, new GridBagConstraints(1, 4, 1, 1, 0.5, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));  
        
        addTop(modifiedDatePicker, new GridBagConstraints(3, 4, 1, 1, 0.5, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
         
        // ------------------------------------------------------------------------------
        assignableUserTable = new MesTable(assignableUserTableModel);
        assignedUserTable   = new MesTable(assignedUserTableModel);
        
        // Mouse listening lets a double click on a row trigger the matching move button.
        assignableUserTable.addMouseListener(this);
        assignedUserTable.addMouseListener(this);
        
        // Selection changes enable or disable the add and remove buttons through valueChanged.
        assignableUserTable.getSelectionModel().addListSelectionListener(this);
        assignedUserTable.getSelectionModel().addListSelectionListener(this);
        
        addMiddle(lbl_Titel, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, 
        		GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        
        addMiddle(assignableUserTable, new GridBagConstraints(0, 1, 1, 4, 1.0, 1.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        
        // Empty labels with vertical weight above and below the buttons share the free height,
        // keeping the two move buttons vertically centred between the tables.
        addMiddle(new JLabel(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.5, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addMiddle(userAddButton, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        
        addMiddle(userRemoveButton, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addMiddle(new JLabel(), new GridBagConstraints(2, 4, 1, 1, 0.0, 0.5, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        
        addMiddle(assignedUserTable, new GridBagConstraints(3, 1, 1, 4, 1.0, 1.0, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        
        // ------------------------------------------------------------------------------
                
        // add bottom layout
        addBottom(btn_ok, 1, 0);
        addBottom(resetButton, 2, 0);
        addBottom(btn_cancel, 3, 0);

        // set default size
        setSize(600, 700);

        // add additional listeners
        userRemoveButton.addActionListener(this);
        userAddButton.addActionListener(this);
        resetButton.addActionListener(this);


        // center the dialog
        setLocationRelativeTo(owner);

        // Being modal, setVisible(true) blocks the caller until the dialog is closed.
        setModal(true);
    }
    
    /**
     * Method mouseClicked()
     * 
     * @see java.awt.event.MouseListener#
     *      mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent e) {
    	// double clicked on row
    	if (e.getClickCount() == 2) {
	    	// The click goes through the button, so it uses the same path as the toolbar action;
	    	// in VIEW mode the buttons are disabled and a disabled button fires no action, so
	    	// double clicks change nothing.
	    	if (e.getSource() == assignableUserTable) {
    			userAddButton.doClick();
	    	} else if (e.getSource() == assignedUserTable) {
    			userRemoveButton.doClick();
	    	}
    	}
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Dispatches on the action command; every path that does not return early ends by passing the
     * event on to the base dialog's handler.
     */
    public void actionPerformed(ActionEvent event) {
    	ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
    	
        String command = event.getActionCommand();
        // Moves every selected user from the assigned map to the assignable map, then reloads both
        // tables; nothing is saved until OK.
        if (command.equals("REMOVE_ITEM")) {

        	// With no selection the loop does nothing and both tables are only refreshed.
        	for (Object object : assignedUserTable.getSelectedValues()) {
        		BdePersStammDO assignedUserDO = (BdePersStammDO)object;
				
				assignedUserMap.remove(assignedUserDO.getPersId());
				assignableUserMap.put(assignedUserDO.getPersId(), assignedUserDO);
        	}

			assignedUserTableModel.setValues(assignedUserMap.values());
			assignableUserTableModel.setValues(assignableUserMap.values());
        }
        else if (command.equals("ADD_ITEM")) {
        	for (Object object : assignableUserTable.getSelectedValues()) {
        		BdePersStammDO assignableUserDO = (BdePersStammDO)object;
				
				assignableUserMap.remove(assignableUserDO.getPersId());
				assignedUserMap.put(assignableUserDO.getPersId(), assignableUserDO);
        	}

			assignedUserTableModel.setValues(assignedUserMap.values());
			assignableUserTableModel.setValues(assignableUserMap.values());
        }
        else if (command.equals("RESET")) {
        	nameTextfield.setValue(userGroupDO.getName());
        	descriptionTextfield.setValue(userGroupDO.getDescription());
            reloadInfoText();
            buildAssignmentMaps();
        	assignedUserTableModel.setValues(assignedUserMap.values());
        	assignableUserTableModel.setValues(assignableUserMap.values());
        	// After the tables are refilled the move buttons are re-evaluated against the current
        	// selections.
        	valueChanged(null);
        }
        else if (command.equals("OK")) {

            // Name
            if (nameTextfield.getText().trim().isEmpty()) {
                // Returning here also skips the base dialog handler, so a rejected OK leaves the
                // dialog open as far as this code goes.
                JOptionPane.showMessageDialog(this, resPool.getString(70052));
                return;
            }
        	
            // at least one user which has to be assigned to the user group
            // otherwise its useless
            if (assignedUserMap.values().isEmpty()) {
            	// A group with no assigned member is rejected the same way, before anything is
            	// changed on the group object.
            	JOptionPane.showMessageDialog(this, resPool.getString(93154));
                return;
            }
            
            // update the workflow user group with new name and description
            userGroupDO.setName(nameTextfield.getValue());
            userGroupDO.setDescription(descriptionTextfield.getValue());
            
            // update the user group assignments
            List<BdeWfUserGrpItemDO> newUserGroupItems = new LinkedList<BdeWfUserGrpItemDO>();
            
            // Running number given only to newly created items, counting from 1 in map iteration
            // order; reused items keep their stored numbers.
            long lfdNo = 1;
            for (Map.Entry<Long, BdePersStammDO> entry : assignedUserMap.entrySet()) {
            	
            	BdePersStammDO assignedUserDO = entry.getValue();
            	
            	// Reusing the stored item object keeps its existing fields for persons that were
            	// already in the group.
            	if (originallyAssignedUser.containsKey(assignedUserDO.getPersId())) {
            		// is already an assigned user, therefore copy old object
            		BdeWfUserGrpItemDO alreadyAssignedUserGroupItemDO = originallyAssignedUser.get(assignedUserDO.getPersId());
            		
            		newUserGroupItems.add(alreadyAssignedUserGroupItemDO);
            	} else {
            		// user has been assigned now, but does not have an old object
            		// --> create a new object which will be persistet on user group create or update
            		BdeWfUserGrpItemDO newUserGroupItemDO = new BdeWfUserGrpItemDO();
            		
            		newUserGroupItemDO.setPersId(assignedUserDO.getPersId());
            		
            		// For a group that has not been saved yet this takes whatever id the fresh
            		// object holds.
            		newUserGroupItemDO.setWfUserGrpId(userGroupDO.getId());
            		
            		// New items are tagged with the person id of the current session.
            		newUserGroupItemDO.setUserId(sessionContext.getPersId());
            		
            		newUserGroupItemDO.setLfdNr(lfdNo++);
            		
            		newUserGroupItems.add(newUserGroupItemDO);
            	}
            }
            
            // Members that are not among the plant's users are not shown, and stay in the group.
            for (BdeWfUserGrpItemDO userGroupItemDO : originallyAssignedUser.values()) {
                // Complements the loop above: assignedUserMap only holds plant users, so this adds
                // back members that were never shown, and no item is added twice.
                if (!allUserMap.containsKey(userGroupItemDO.getPersId())) {
                    newUserGroupItems.add(userGroupItemDO);
                }
            }
            // The group's item list is replaced as a whole; items of users moved to the candidate
            // table are simply left out.
            userGroupDO.setUserGrpItems(newUserGroupItems);
        	
            // Save attributes of workflow user group
            try {
                // create/update workflow user group with assignments
                userGroupDO = ServiceLocator.getService(WorkflowService.class).createOrUpdateWorkflowUserGroup(
                		sessionContext, userGroupDO, sessionContext.getPersId());
                
            	// update text
                ServiceLocator.getService(WorkflowService.class).createOrUpdateInfoText(
                        		MesContext.instance().getSessionContext(), userGroupDO, userGroupInfoText,
                                MesContext.instance().getPersId());
                
            } catch (ItacMesException mesException) {

                // Save failures are logged and reported, and the event still reaches the base
                // handler afterwards.
                LogHandler.error(
                        "WorkflowUserGroupDialog: Exception while trying to save a workflow usergroup!",
                        mesException);
                MesExceptionHandler.processThrowable(mesException, ExceptionSource.SERVER);
            } catch (LookupException lookException) {

                LogHandler.error(
                        "WorkflowUserGroupDialog: LookupException while trying to save a workflow user group!",
                        lookException);
                MesExceptionHandler.processThrowable(lookException, ExceptionSource.SERVER);
            }
        }
        else if (command.equals("show infotext"))
        	showInfoTextDialog();
        // Runs for every command, including add, remove, reset and the info text button.
        super.actionPerformed(event);
    }
	
    /**
     * Opens the text dialog on the current list; edits come back through saveInfoText and are only
     * stored on the server when OK is pressed.
     */
    private void showInfoTextDialog() {
	    // 2 = read only, 1 = editable
	    WorkflowInfoTextDialog dialog = new WorkflowInfoTextDialog(
	    		mode == Mode.VIEW ? 2 : 1, userGroupInfoText);
	    // Registering this dialog makes its saveInfoText receive the edited lines.
	    dialog.addInfoTextListener(this);
	    dialog.setVisible(true);
    }
    
    /**
     * Read-only table model with last name, first name and a locked flag for each user row.
     */
    private class PersStammTableModel extends MesDefaultTableModel<BdePersStammDO> {

		private static final long	serialVersionUID	= -9151678233105401791L;

    	public PersStammTableModel() {
    		super(PersStammTableModel.class.getSimpleName());
    	}
    	
        @Override
        public void initColumns() {
            super.initColumns();
    		// Starts at -1 so each pre-increment yields the column index used both in the id and
    		// as the model column; example: the first call builds the id PersStammTableModel_0 for
    		// index 0.
    		int columnCounter = -1;
    		String columnID = PersStammTableModel.class.getSimpleName() + "_%d";

            addColumn(String.format(columnID, ++columnCounter),
            		new ResourceString(TXT_WORKFLOW_LASTNAME),
            		columnCounter, 100);
            addColumn(String.format(columnID, ++columnCounter),
            		new ResourceString(TXT_WORKFLOW_FIRSTNAME),
            		columnCounter, 100);
            addColumn(String.format(columnID, ++columnCounter),
            		new ResourceString(TXT_BLOCKED),
            		columnCounter, 40);
        }

        @Override
    	public int getColumnCount() {
    		// Fixed at three, matching the columns added in initColumns and the cases in
    		// getValueAt.
    		return 3;
    	}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@Override
		public Object getValueAt(BdePersStammDO persStammDO, int columnIndex) {
			switch(columnIndex) {
			case 0: return persStammDO.getName();
			case 1: return persStammDO.getVorname();
			// Shows true for any locked state other than ACTIVE.
			case 2: return persStammDO.getLocked() != BdePersStammDO.LOCKED.ACTIVE;
			default: return "";
			}
		}
    }

	/**
	 * Called by the info-text dialog; takes over its lines as the dialog's current text and
	 * refreshes the icon.
	 */
	@Override
	public void saveInfoText(InfoTextEvent event) {
		userGroupInfoText = event.getTextList();
        updateTextButtonIcon();
	}
	
    /**
     * Shows the enabled icon only when the text list is non-null and holds at least one line.
     */
    private void updateTextButtonIcon() {
        if (userGroupInfoText != null && userGroupInfoText.size() > 0)
            btn_Text.setIcon(info_icon);
        else
            btn_Text.setIcon(info_icon_dis);
    }

    /**
     * Enables each move button only outside VIEW mode and only when its source table has a
     * selected row; the event itself is not read, so null is accepted.
     */
    @Override
	public void valueChanged(ListSelectionEvent e) {
    	userAddButton.setEnabled(mode != Mode.VIEW && assignableUserTable.getSelectedRows().length > 0);
    	userRemoveButton.setEnabled(mode != Mode.VIEW && assignedUserTable.getSelectedRows().length > 0);
	}

}
