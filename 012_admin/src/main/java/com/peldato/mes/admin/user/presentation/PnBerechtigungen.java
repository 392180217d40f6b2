/*
 * Builds the permission administration screen: a split pane with a PersonGroupSelectionPanel on
 * the left and four editor tabs on the right. All of these share the one PermissionManager created
 * in mesInitialize. The save and undo buttons do no work themselves; they broadcast event keys 3
 * and 4 through that manager to every registered listener. The panel also listens itself and
 * enables or disables the extra tabs depending on whether key 0 or key 1 arrives.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.gui.basic.templates.panels.ButtonPanel;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

public class PnBerechtigungen extends MesAdminPflegePanel implements PermissionEventListener {
    
    private static final long serialVersionUID = 3727483964377357966L;

    public final static String CARD = "Berechtigungen";
    public final static String MODULE = "AdmBerechtigungen";
    
    /**
     * Tab positions used both when inserting the editors in mesInitialize and when selecting or
     * enabling them in permissionEvent, so they must match the insertion order.
     */
    public final static int TAB_PERMISSIONS = 0;
    public final static int TAB_MODULE = 1;
    public final static int TAB_CUST_USER = 2;
    public final static int TAB_USER_WERK = 3; 
    
    // Member Variablen //
    protected PermissionManager manager;
    protected JTabbedPane editorTabs;
    
    public PnBerechtigungen() {
        super(75212, 56997);
    }

    @Override
	public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG);
    }
    
    protected void mesInitialize() {        
        manager = new PermissionManager();
        manager.addPermissionChangeListener(this);
        
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        PersonGroupSelectionPanel personGroupSelection = new PersonGroupSelectionPanel(manager);
        splitPane.setLeftComponent(personGroupSelection);
        
        JPanel rightPanel = new JPanel(new BorderLayout());
        
        editorTabs = new JTabbedPane();
        rightPanel.add(editorTabs, BorderLayout.CENTER);
        
        PermissionTreeEditor treeTablePanel = new PermissionTreeEditor(manager);
        // JTabbedPane.add(component, title, index) inserts at that index, so adding in ascending
        // order keeps each tab at its TAB_ constant.
        editorTabs.add(treeTablePanel, resPool.getString(57277), TAB_PERMISSIONS);
        
        PnEwModulGrpSetup pnEwModulGrpSetup = new PnEwModulGrpSetup(manager);
        editorTabs.add(pnEwModulGrpSetup, resPool.getString(57080), TAB_MODULE);
        
        PnCustUserBerechtigung pnCustUserBerechtigung = new PnCustUserBerechtigung(manager);
        editorTabs.add(pnCustUserBerechtigung, resPool.getString(56649), TAB_CUST_USER);
    
        PnUserWerkBerechtigung pnUserWerkBerechtigung = new PnUserWerkBerechtigung(manager);
        editorTabs.add(pnUserWerkBerechtigung, resPool.getString(57811), TAB_USER_WERK);
        
        ButtonPanel buttons;
        JButton save;
        JButton undo;
        
        buttons = new ButtonPanel(1);
        
        save = new JButton(resPool.getString(57075));
        save.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                // Key 3 tells every listener to save; PnCustUserBerechtigung, for example, reacts
                // by clicking its own OK button while a person is selected.
                manager.firePermissionChangeEvent(3, null);
            }
        });
        buttons.add(save);
        
        undo = new JButton(resPool.getString(56574));
        undo.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                // Key 4 is broadcast for undo; PnCustUserBerechtigung has no case for it, so its
                // tables keep any unsaved edits.
                manager.firePermissionChangeEvent(4, null);
            }
        });
        buttons.add(undo);
        rightPanel.add(buttons, BorderLayout.SOUTH);
        
        splitPane.setRightComponent(rightPanel);
        splitPane.setDividerLocation(200);
        
        add(splitPane, BorderLayout.CENTER);
    }
    
    /**
     * Key 1 jumps to the permissions tab and disables the other three; key 0 re-enables them
     * without changing the selected tab. Any other key, including the save and undo keys, leaves
     * the tabs untouched.
     */
    public void permissionEvent(int key, Object value) {
        switch (key) {
            case 1:
                editorTabs.setSelectedIndex(TAB_PERMISSIONS);                
                // falls through: the extra tabs are only enabled for key 0
            case 0:
                editorTabs.setEnabledAt(TAB_MODULE, key == 0);
                editorTabs.setEnabledAt(TAB_CUST_USER, key == 0);
                editorTabs.setEnabledAt(TAB_USER_WERK, key == 0);
                break;
        }
    }
}
