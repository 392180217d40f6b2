/*
 * Builds the user group maintenance screen as a split pane with search fields on top and, below, a
 * second split pane holding the group table and a history panel that starts hidden. The search
 * panel is given this panel, and a load action arriving at doAction runs loadData. loadData reads
 * the search fields, turns unusable selections into null or -1, asks UserGrpServices for matching
 * groups and puts them into the group table model. Child panels are created lazily by their
 * getters and reused; the owning PflegeGesamt is kept so getMainDialog can return it.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class UserGrpMainPanel extends GuiSplitPane {

	private static final long serialVersionUID = 7826481975884728830L;
	private GuiSplitPane				userGrpTableSplitPane;
	private GuiGridBagPanel					pnHist;
	private UserGrpSearchPanel	userGroupSearchPanel;
	private UserGrpTablePanel				userGroupTablePanel;
	private UserGrpHistTablePanel			userGroupHistTablePanel;
	private PflegeGesamt mainDialog = null;
	public UserGrpMainPanel(final PflegeGesamt aMainDialog) {
    	mainDialog = aMainDialog;
        initialize();
    }

    private void initialize() {
		setTopBottom(getUserGroupSearchPanel(), getUserGroupTableSplitPane());
		// The top divider sits at the search panel's minimum height so the search fields stay
		// fully visible and the rest goes to the tables.
		setDividerLocation(getUserGroupSearchPanel().getMinimumSize().height);
		// Historie-Tabelle ausblenden
		getHistPanel().setVisible(false);
		// Hiding the divider together with the history panel leaves no handle for the empty
		// history area.
		getUserGroupTableSplitPane().setDividerVisible(false);
    }
    
    public GuiSplitPane getUserGroupTableSplitPane() {
        if (this.userGrpTableSplitPane == null) {
        	this.userGrpTableSplitPane = new GuiSplitPane();
        	this.userGrpTableSplitPane.setTopBottom(getUserGroupTablePanel(), getHistPanel());
        	this.userGrpTableSplitPane.setDividerLocation(1.0);
        }
        return this.userGrpTableSplitPane;
    }


    private UserGrpSearchPanel getUserGroupSearchPanel() {
        if (this.userGroupSearchPanel == null) {
        	this.userGroupSearchPanel = new UserGrpSearchPanel(this);
        }
        return this.userGroupSearchPanel;
    } 
    
    public UserGrpTablePanel getUserGroupTablePanel() {
        if (this.userGroupTablePanel == null) {
        	this.userGroupTablePanel = new UserGrpTablePanel(this);
        }
        return this.userGroupTablePanel;
    }

    public UserGrpHistTablePanel getUserGrpHistTablePanel() {
        if (this.userGroupHistTablePanel == null) {
        	this.userGroupHistTablePanel = new UserGrpHistTablePanel();
        }
        return this.userGroupHistTablePanel;
    }
    
    public GuiGridBagPanel getHistPanel() {
    	if (this.pnHist == null) {
    		pnHist = new GuiGridBagPanel(1);
    		pnHist.add(new GuiLabel(73015));
    		pnHist.add(getUserGrpHistTablePanel(), pnHist.weight(1, 1));
    	}
    	return this.pnHist;
    }

	/**
	 * Load the table data
	 */
	public void loadData() {
        LogHandler.debug("UserGrpMainPanel.loadData()");
        
        // Text is passed exactly as read, so an empty field goes to the service as an empty
        // string.
        String name 			= getUserGroupSearchPanel().getTfName().getText();
        String description 	= getUserGroupSearchPanel().getTfDesc().getText();
        Object oType  		= getUserGroupSearchPanel().getCbType().getSelectedObject();
        Object oState 		= getUserGroupSearchPanel().getCbState().getSelectedObject();
        Object oSubGroup		= getUserGroupSearchPanel().getCbSubGroup().getSelectedValue();
		BdeUserGroupDO.USERGROUPTYPE aType = null;
		BdeUserGroupDO.STATE aState 			= null;
		// Sent as -1 when the sub group selection is not a DimensionValue, for example the
		// no-selection entry; type and state fall back to null in the same way.
		long subGroupId		= -1;
		if (oType != null && oType instanceof BdeUserGroupDO.USERGROUPTYPE) {
			aType 				= (BdeUserGroupDO.USERGROUPTYPE) oType;
		}
		if (oState != null && oState instanceof BdeUserGroupDO.STATE) {
			aState				= (BdeUserGroupDO.STATE) oState;
		}
		if (oSubGroup != null && oSubGroup instanceof DimensionValue) {
			DimensionValue dimValue = (DimensionValue) oSubGroup;
			subGroupId				= dimValue.getId();
		}
		List<BdeUserGroupDO> userGroupList = UserGrpServices.getUsergroups(name, description, aType, aState, subGroupId);
		// The new list replaces the table model's rows, then the column widths are recomputed to
		// fit the loaded content.
		getUserGroupTablePanel().getUserGroupTableModel().setValues(userGroupList);
		getUserGroupTablePanel().getUserGroupTable().doOptimaleSpaltenBreite();
	}

    @Override
    public void doAction(GuiAction aAction) {
        // Only the load action is handled; any other action reaching this panel is ignored.
        if (aAction.getActionId() == MesLoadButton.LOAD_ACTION) {
            loadData();
        }
    }

	public PflegeGesamt getMainDialog() {
		return mainDialog;
	}

}
