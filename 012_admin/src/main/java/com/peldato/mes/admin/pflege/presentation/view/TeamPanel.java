/*
 * Lays out a team maintenance view as a split pane, with a search panel on top and a tabbed pane
 * below holding the team table, the TeamResp table and the TeamKst table. PflegeGesamt does all
 * data reads, writes, selections and permission checks. Selecting rows in the team table loads the
 * detail tabs for the first selected team through it. Each table has a lazily built popup menu,
 * and mouse listeners enable or disable its menu items from the current selection. Editing several
 * teams at once opens a MesMultiEditDialog over components taken from a TeamEditDialog; on save
 * that dialog calls doAction, which writes the edited values into every selected team and hands
 * them to updateTeam.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstWithBdeKstJoinObject;
import com.peldato.mes.core.domain.entity.BdeTeamValidityDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TeamPanel extends GuiSplitPane{

    private static final long serialVersionUID = 5429226395597600293L;
    
    /**
     * Owner dialog passed to every child panel and dialog; selections, permission checks and all
     * loads and saves go through it.
     */
    private final PflegeGesamt mainDialog;
    
    private TeamSearchPanel teamSearchPanel;

    private TeamTablePanel teamTablePanel;
    
    private TeamRespTablePanel teamRespTablePanel;

    private TeamKstTablePanel teamKstTablePanel;
    
    private GuiTabbedPane teamTabPane;
    
    private GuiPopupMenu teamTablePopup;
    
    private GuiPopupMenu teamRespTablePopup;
    
    private GuiPopupMenu teamKstTablePopup;
    
    private GuiMenuItem menuItemTeamOpen;
    
    private GuiMenuItem menuItemTeamEdit;
    
    private GuiMenuItem menuItemTeamNew;
    
    private GuiMenuItem menuItemTeamResp;
    
    private GuiMenuItem menuItemTeamKst;
    
    private GuiMenuItem menuItemTeamRespDelete;
    
    private GuiMenuItem menuItemTeamRespNew;
    
    private GuiMenuItem menuItemTeamLineAssign;
    
    private GuiMenuItem menuItemTeamKstDelete;
    
    private GuiMenuItem menuItemTeamKstNew;

    private JCheckBoxMenuItem menuItemTeamHist;
    
    private TeamPopupHandler teamPopupHandler;
    
    private TeamRespPopupHandler teamRespPopupHandler;
    
    private TeamKstPopupHandler teamKstPopupHandler;
    
    /**
     * Dialog built by the last multi edit and never shown; getUpdatedTeamValues reads the edited
     * values from its panel, so it must stay set while the multi-edit dialog is open.
     */
    private TeamEditDialog teamEditDialog; 
    
    /**
     * Set by showMesMultiEditPanelTeam; doAction disposes it only after a save that produced an
     * updated list.
     */
    private MesMultiEditDialog mesMultiEditDialog;
    
    // 0 while a team multi edit is open, -1 otherwise
    private int multiMode = -1;
    
    /**
     * Holds the most recently opened line assignment dialog; each call to showLineAssignmentDialog
     * replaces it.
     */
    private TeamLineAssignmentDialog teamAssignmentDialog;

    /**
     * mainDialog is stored before initialize because the lazy getters that initialize triggers
     * pass it on to the child panels.
     */
    public TeamPanel(final PflegeGesamt mainDialog) {
        this.mainDialog = mainDialog;
        initialize();
    }

    final void initialize() {
        setTopBottom(getTeamSearchPanel(), getTeamTabPane());
        // The divider sits at the search panel's minimum height, so the tabbed pane below gets the
        // rest of the space.
        setDividerLocation(getTeamSearchPanel().getMinimumSize().height);
        // Menu items are created last, but before any popup or mouse handler can run; those
        // handlers dereference the fields without null checks.
        initializeMenuItems();
    }

    /**
     * Creates the search panel on first use; initialize calls this twice, and both calls return
     * the same instance.
     */
    public TeamSearchPanel getTeamSearchPanel() {
        if (teamSearchPanel == null) {
            teamSearchPanel = new TeamSearchPanel(mainDialog);
        }
        return teamSearchPanel;
    }
    
    public GuiTabbedPane getTeamTabPane(){
        if (teamTabPane == null){
            teamTabPane = new GuiTabbedPane();
            // The order in which tabs are added fixes indexes 0, 1 and 2, which setEnabledAt here,
            // setSelectedIndex in TeamPopupHandler and TeamTableListener all rely on.
            teamTabPane.addTab(57208, getTeamTablePanel());
            teamTabPane.addTab(74337, getTeamRespTablePanel());
            teamTabPane.addTab(70356, getTeamKstTablePanel());
            // The two detail tabs stay disabled until TeamTableListener sees a non-empty
            // selection.
            teamTabPane.getWrappedComponent().setEnabledAt(1, false);
            teamTabPane.getWrappedComponent().setEnabledAt(2, false);
        }
        return teamTabPane;
    }

    /**
     * Builds the team table panel once and wires three things to its table: the selection listener
     * that fills the detail tabs, a mouse listener that updates menu item states, and the popup
     * handler.
     */
    public TeamTablePanel getTeamTablePanel(){
        if (teamTablePanel == null){
            teamTablePanel = new TeamTablePanel(mainDialog);
            teamPopupHandler = new TeamPopupHandler();
            teamTablePanel.getTeamTable().addMouseListener(new TeamMouseListener());
            teamTablePanel.getTeamTable().getSelectionModel().addListSelectionListener( new TeamTableListener() );
            // A second TeamMouseListener on the header means header clicks also refresh the Open
            // and Edit item states.
            teamTablePanel.getTeamTable().getTableHeader().addMouseListener(new TeamMouseListener());
            teamTablePanel.getTeamTable().setPopupHandler(teamPopupHandler);
        }
        return teamTablePanel;
    }
    
    
    /**
     * Built once; the mouse listener goes on both the table and its header, and the popup handler
     * supplies the New and Delete menu.
     */
    public TeamRespTablePanel getTeamRespTablePanel(){
        if (teamRespTablePanel == null){
            teamRespTablePanel = new TeamRespTablePanel();
            teamRespPopupHandler = new TeamRespPopupHandler();
            teamRespTablePanel.getTeamRespTable().addMouseListener(new TeamRespMouseListener());
            teamRespTablePanel.getTeamRespTable().getTableHeader().addMouseListener(new TeamRespMouseListener());
            teamRespTablePanel.getTeamRespTable().setPopupHandler(teamRespPopupHandler);
        }
        return teamRespTablePanel;
    }
    
    
    /**
     * Same wiring as getTeamRespTablePanel, but for the TeamKst table and its handlers.
     */
    public TeamKstTablePanel getTeamKstTablePanel(){
        if (teamKstTablePanel == null){
            teamKstTablePanel = new TeamKstTablePanel();
            teamKstPopupHandler = new TeamKstPopupHandler();
            teamKstTablePanel.getTeamKstTable().addMouseListener(new TeamKstMouseListener());
            teamKstTablePanel.getTeamKstTable().getTableHeader().addMouseListener(new TeamKstMouseListener());
            teamKstTablePanel.getTeamKstTable().setPopupHandler(teamKstPopupHandler);
        }
        return teamKstTablePanel;
    }

    /**
     * Creates the items without listeners or action commands; each popup handler attaches those
     * when it first builds its menu.
     */
    private void initializeMenuItems() {
        this.menuItemTeamOpen = new GuiMenuItem(73507);
        this.menuItemTeamEdit= new GuiMenuItem(56333);
        this.menuItemTeamNew= new GuiMenuItem(72754);
        this.menuItemTeamResp = new GuiMenuItem(74416);
        this.menuItemTeamRespDelete = new GuiMenuItem(69953);
        this.menuItemTeamRespNew = new GuiMenuItem(73605);
        this.menuItemTeamKst = new GuiMenuItem(70356);
        this.menuItemTeamLineAssign = new GuiMenuItem(77432);
        this.menuItemTeamKstDelete = new GuiMenuItem(69953);
        this.menuItemTeamKstNew = new GuiMenuItem(73605);
        // A check box item rather than a GuiMenuItem, so its text is fetched directly from
        // ResourcePool; its selected state decides whether the validity history is shown.
        this.menuItemTeamHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
        
    }

    /**
     * Builds a throwaway team edit dialog in MODE_NEW only to borrow its labelled components, and
     * offers those to the multi-edit dialog, which calls back into doAction on save.
     */
    private void showMesMultiEditPanelTeam(){
        LogHandler.debug("TeamPanel.showMesMultiEditPanelTeam()");
        // Set before the dialog opens so that doAction treats the coming save as a team multi
        // edit.
        multiMode = 0;
        teamEditDialog = new TeamEditDialog(mainDialog, PflegeGesamt.MODE_NEW);
        TeamEditPanel teamEditPanel = teamEditDialog.getTeamEditPanel();
        
    
    
        // Only these seven components can be edited across several teams; compareTeamComponents
        // must have a matching branch for each of them.
        List <GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();
        compList.add(teamEditPanel.getLcCbActive());
        compList.add(teamEditPanel.getLcCbPraeRel());
        compList.add(teamEditPanel.getLcKostenstelleCombo());
        compList.add(teamEditPanel.getLcTeamCombo());
        compList.add(teamEditPanel.getLcTeamDesc());
        compList.add(teamEditPanel.getLcTeamKennzCombo());
        compList.add(teamEditPanel.getLcTeamNo());

        
       
        // The panel passes itself, so the dialog's save action arrives in doAction.
        mesMultiEditDialog = new MesMultiEditDialog(compList, this);
    
        mesMultiEditDialog.setVisible(true);
    }

    /**
     * Handles callbacks from the multi-edit dialog. A save applies the edited values and closes
     * the dialog. If getUpdatedTeamValues returns null, the early return keeps multiMode at 0 and
     * leaves the dialog undisposed. Every other path, including any other action id, resets
     * multiMode to -1.
     */
    @Override
    public void doAction(GuiAction ga){
        if (ga.getActionId().equals(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID)){
            if (multiMode == 0){
                List<BdeTeamDO> updatedTeamList = getUpdatedTeamValues(); 
                if (updatedTeamList == null){
                    return;
                }
                // The second argument is passed as null for a multi save.
                mainDialog.updateTeam(updatedTeamList, null);
               mesMultiEditDialog.dispose();
            }
            
        }
        multiMode = -1;
    }

    /**
     * Applies every edited multi-edit component to every selected team, changing the entries of
     * the list returned by getSelectedTeamEntries in place, and returns that same list. Returns
     * null when fewer than two teams are selected, nothing was edited, or applying a value throws.
     */
    private List<BdeTeamDO> getUpdatedTeamValues(){
        LogHandler.debug("TeamPanel.getUpdatedTeamValues()");
        List<BdeTeamDO> teamDOList = this.mainDialog.getSelectedTeamEntries();
        // Fewer than two selected teams counts as no multi selection. For example, with a single
        // selected team this returns null and doAction sends no update.
        if (teamDOList == null || teamDOList.size() <= 1){
            LogHandler.debug("Multi save for team: No team entries selected!");
             return null;
        }
        
        TeamEditPanel teamEditPanel = teamEditDialog.getTeamEditPanel();
        
        List<GuiLabelComponent> multiComps = mesMultiEditDialog.getEditedComponents();
       // An empty edit list ends the save without writing anything.
       if (multiComps.isEmpty()){
           LogHandler.debug("Multi save for team: No team components edited!");
            return null;
       }
        
        
        // Component-major loop: with 3 selected teams and 2 edited components,
        // compareTeamComponents runs 6 times, and each team gets both values.
        for (GuiLabelComponent component: multiComps){
            for (int i=0; i < teamDOList.size();i++){
                try {
                    BdeTeamDO teamDO = teamDOList.get(i);
                    compareTeamComponents(component, teamDO, teamEditPanel);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                    return null;
                }
                
            }
        }
        return teamDOList;
        
    }
    /**
     * Matches the edited component by reference against the panel's labelled components, so only
     * the very instances given to the dialog hit a branch. At most one branch applies per call. A
     * null selection in the Kst or parent-team combo leaves that field unchanged. A null TeamKennz
     * selection is written as UNKNOWN. Text values are copied as returned.
     */
    private void compareTeamComponents(GuiLabelComponent component, BdeTeamDO teamDO, TeamEditPanel teamEditPanel) throws Exception{
        
        if (component == teamEditPanel.getLcCbActive()){
            teamDO.setActive(teamEditPanel.getActiveCheckBox().isSelected());
        }
        if (component == teamEditPanel.getLcCbPraeRel()){
            teamDO.setPraeRel((teamEditPanel.getPreaRelCheckBox().isSelected()));
        }
        if (component == teamEditPanel.getLcKostenstelleCombo()){
            if (teamEditPanel.getKostenstelleCombo().getSelectedValue() != null){
                teamDO.setKstId(teamEditPanel.getKostenstelleCombo().getSelectedValue().getKstId());
            }
        }
        if (component == teamEditPanel.getLcTeamCombo()){
            if (teamEditPanel.getTeamCombo().getSelectedValue() != null){
                teamDO.setParentTeamId(teamEditPanel.getTeamCombo().getSelectedValue().getTeamId());
            }
        }
        if (component == teamEditPanel.getLcTeamDesc()){
            teamDO.setTeamBez(teamEditPanel.getTxtTeamDesc().getValue());
        }
        if (component == teamEditPanel.getLcTeamKennzCombo()){
            if (teamEditPanel.getTeamKennzCombo().getSelectedValue() == null){
                teamDO.setTeamKennz(BdeTeamDO.TEAMKENNZ.UNKNOWN);
            }else{
                teamDO.setTeamKennz((BdeTeamDO.TEAMKENNZ)teamEditPanel.getTeamKennzCombo().getSelectedValue());
            }
        }
        if (component == teamEditPanel.getLcTeamNo()){
            teamDO.setTeamNr(teamEditPanel.getTxtTeamNo().getValue());
        }
        
    }
   
    /**
     * Popup for the team table. It routes menu commands to dialogs, to tab switches and to the
     * history toggle.
     */
    class TeamPopupHandler implements EWPopupHandler{
        
        /**
         * 
         * @see com.peldato.gui.util.swing.EWPopupHandler#getPopupMenu()
         */
        public JPopupMenu getPopupMenu() {
            // Built only on the first request, so listeners are attached once. Edit permission is
            // also checked only once, when the menu is built.
            if (teamTablePopup == null) {
                teamTablePopup = new GuiPopupMenu();
                menuItemTeamOpen.addActionListener(this);
                menuItemTeamOpen.setActionCommand("open");
                menuItemTeamEdit.addActionListener(this);
                menuItemTeamEdit.setActionCommand("edit");
                menuItemTeamNew.addActionListener(this);
                menuItemTeamNew.setActionCommand("new");
                menuItemTeamResp.addActionListener(this);
                menuItemTeamResp.setActionCommand("resp");
                menuItemTeamKst.addActionListener(this);
                menuItemTeamKst.setActionCommand("kst");
                menuItemTeamLineAssign.addActionListener(this);
                menuItemTeamLineAssign.setActionCommand("lineassignment");
                menuItemTeamHist.addActionListener(this);
                menuItemTeamHist.setActionCommand("hist");
                
                // Without edit permission the menu omits New, Edit and the first separator,
                // leaving Open, Kst, Resp, line assignment and history.
                if (mainDialog.hasEditPermission()) {
                    teamTablePopup.add(menuItemTeamNew);
                }
                teamTablePopup.add(menuItemTeamOpen);
                if (mainDialog.hasEditPermission()) {
                    teamTablePopup.add(menuItemTeamEdit);
                    teamTablePopup.addSeparator();
                }
                teamTablePopup.add(menuItemTeamKst);
                teamTablePopup.add(menuItemTeamResp);
                teamTablePopup.add(menuItemTeamLineAssign);
                
                teamTablePopup.addSeparator();
                teamTablePopup.add(menuItemTeamHist);
                
                
            }
            
            return teamTablePopup;
        }
        @Override
        public void actionPerformed(ActionEvent e){
            // Open, edit and new open TeamEditDialog with modes 2, 1 and 0 respectively.
            if (e.getActionCommand().equals("open")){
                showCreateTeamDialog(2, mainDialog);
            }
            if (e.getActionCommand().equals("edit")){
                List<BdeTeamDO> teamDOList = mainDialog.getSelectedTeamEntries();
                // One selected team opens the single edit dialog, two or more open the multi edit,
                // and none does nothing.
                if (teamDOList.size() == 1){
                    showCreateTeamDialog(1, mainDialog);
                }else if (teamDOList.size() > 1){
                    showMesMultiEditPanelTeam();
                }
            }
            if (e.getActionCommand().equals("new")){
                showCreateTeamDialog(0, mainDialog);
                
            }
            if (e.getActionCommand().equals("resp")){
               // Jumps to the TeamResp tab; it is disabled until a team has been selected.
               teamTabPane.setSelectedIndex(1);
            }
            if (e.getActionCommand().equals("lineassignment")){
               showLineAssignmentDialog();
            }
            if (e.getActionCommand().equals("kst")){
                teamTabPane.setSelectedIndex(2);
             }
            if (e.getActionCommand().equals("hist")){
                    // Passes the check box's state after the click, so each click alternates
                    // between showing and hiding the history.
                    getTeamTablePanel().getTeamValildityPanel().showOrHideHistory(menuItemTeamHist.isSelected());
            }
        }
    }
    
    
    /**
     * Opens the assignment dialog for the team PflegeGesamt reports as selected.
     */
    private void showLineAssignmentDialog(){
        BdeTeamDO team = this.mainDialog.getSelectedTeam();
        teamAssignmentDialog = new TeamLineAssignmentDialog(mainDialog, team);
        teamAssignmentDialog.setVisible(true);
    }
    
    
    /**
     * The mode is passed unchanged to TeamEditDialog; this panel calls it with 0, 1 and 2.
     */
    public void showCreateTeamDialog(int mode, PflegeGesamt pflegeGesamt){
        TeamEditDialog tep = new TeamEditDialog(pflegeGesamt, mode);
        tep.setVisible(true);
    }
    
    
    /**
     * Turns each selected TeamResp row into a fresh BdeTeamVerantDO by copying the TeamVerant
     * columns of the join record. No selection yields an empty list, not null.
     */
    private List<BdeTeamVerantDO> getSelectedTeamRespList(){
        LogHandler.debug("TeamPanel.getSelectedTeamRespList()");
        List<BdeTeamVerantDO> teamVerantDol = new ArrayList<BdeTeamVerantDO>();
        // Reads the field directly rather than through the lazy getter; the tab pane has already
        // created the panel by the time its popup exists.
        int[] selRows = teamRespTablePanel.getTeamRespTable().getSelectedRowsSorted();
        if (selRows.length > 0){
            for (int i=0; i < selRows.length; i++){
                BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject teamPersVerantJoinDO = teamRespTablePanel.getTeamRespTableModel().getRecord(selRows[i]);
                BdeTeamVerantDO teamVerantDO = new BdeTeamVerantDO();
                teamVerantDO.setAnlauf(teamPersVerantJoinDO.getTeamVerantAnlauf());
                teamVerantDO.setAuslauf(teamPersVerantJoinDO.getTeamVerantAuslauf());
                teamVerantDO.setChgUserId(teamPersVerantJoinDO.getTeamVerantChgUserId());
                teamVerantDO.setCreated(teamPersVerantJoinDO.getTeamVerantCreated());
                teamVerantDO.setPersId(teamPersVerantJoinDO.getTeamVerantPersId());
                teamVerantDO.setStamp(teamPersVerantJoinDO.getTeamVerantStamp());
                teamVerantDO.setTeamId(teamPersVerantJoinDO.getTeamVerantTeamId());
                teamVerantDO.setUserId(teamPersVerantJoinDO.getTeamVerantUserId());
                teamVerantDol.add(teamVerantDO);
            }
        }
       
        return teamVerantDol;
    }
    
    /**
     * Turns each selected TeamKst row into a fresh BdeTeamKstDO, leaving out rows whose Kst id
     * equals the selected team's own Kst id.
     */
    private List<BdeTeamKstDO> getSelectedTeamKstList(){
        LogHandler.debug("TeamPanel.getSelectedTeamKstList()");
        BdeTeamDO teamDO = mainDialog.getSelectedTeam();
        // Example: if the team's Kst id is 100 and rows with Kst 100 and 200 are selected, the
        // result holds only the 200 entry, and one info dialog is shown.
        long stammKst = teamDO.getKstId();
        List<BdeTeamKstDO> teamKstDol = new ArrayList<BdeTeamKstDO>();
        int[] selRows = teamKstTablePanel.getTeamKstTable().getSelectedRowsSorted();
        if (selRows.length > 0){
            for (int i=0; i < selRows.length; i++){
                BdeTeamKstWithBdeKstJoinObject teamVorgabeJoinDO = teamKstTablePanel.getTeamKstTableModel().getRecord(selRows[i]);
                BdeTeamKstDO teamKstDO = new BdeTeamKstDO();
                teamKstDO.setAnlauf(teamVorgabeJoinDO.getTeamKstAnlauf());
                teamKstDO.setAuslauf(teamVorgabeJoinDO.getTeamKstAuslauf());
                teamKstDO.setCreated(teamVorgabeJoinDO.getTeamKstCreated());
                teamKstDO.setKstId(teamVorgabeJoinDO.getTeamKstKstId());
                teamKstDO.setStamp(teamVorgabeJoinDO.getTeamKstStamp());
                teamKstDO.setTeamId(teamVorgabeJoinDO.getTeamKstTeamId());
                teamKstDO.setUserId(teamVorgabeJoinDO.getTeamKstUserId());
                // the team's main cost center is never offered for deletion
                if (teamKstDO.getKstId().longValue() != stammKst){
                    teamKstDol.add(teamKstDO);
                }else{
                    LogHandler.debug("Main team cost center " + stammKst + " cannot be deleted!");
                    // Shown once for each excluded row; the remaining rows are still returned and
                    // deleted.
                    MesOptionPane.showInfoDialog(null, 74556);
                }
            }
        }
       
        return teamKstDol;        
    }
    
    
    /**
     * Only clicks do anything; press and release are left empty.
     */
    class TeamMouseListener extends MouseAdapter {
        
  
        @Override
        public void mousePressed(MouseEvent e){
            
            
        }
        @Override
        public void mouseReleased(MouseEvent e){
            
            
            
        }
        /**
         * Sets item states from the team selection count. Zero disables Open and Edit. One enables
         * both. Two or more disable Open but keep Edit, because Edit then opens the multi edit.
         */
        @Override
        public void mouseClicked(MouseEvent e){
           //only for selection!
           switch (getTeamTablePanel().getTeamTable().getSelectedRowCount()){
               case 0:
                   menuItemTeamOpen.setEnabled(false);
                   menuItemTeamEdit.setEnabled(false);
                   break;
               case 1 :
                   menuItemTeamOpen.setEnabled(true);
                   menuItemTeamEdit.setEnabled(true);
                   break;
               default :
                   menuItemTeamOpen.setEnabled(false);
                   menuItemTeamEdit.setEnabled(true);
                   break;
           }
       }
   
    }
    
    
    
    /**
     * Popup for the TeamResp table. It holds New and Delete, and both appear only with edit
     * permission, checked once when the menu is first built.
     */
    class TeamRespPopupHandler implements EWPopupHandler{
        
     
        public JPopupMenu getPopupMenu() {
            if (teamRespTablePopup == null) {
                teamRespTablePopup = new GuiPopupMenu();
                menuItemTeamRespDelete.addActionListener(this);
                menuItemTeamRespDelete.setActionCommand("delete");
                menuItemTeamRespNew.addActionListener(this);
                menuItemTeamRespNew.setActionCommand("new");
                
                
                if (mainDialog.hasEditPermission()) {
                    teamRespTablePopup.add(menuItemTeamRespNew);
                    teamRespTablePopup.add(menuItemTeamRespDelete);
                }
                
               
            }
            
            return teamRespTablePopup;
        }
        @Override
        public void actionPerformed(ActionEvent e){
            // The copied list can be empty when no rows are selected; it is passed to
            // deleteTeamResp either way.
            if (e.getActionCommand().equals("delete")){
                
                List<BdeTeamVerantDO> teamDol = getSelectedTeamRespList();
                mainDialog.deleteTeamResp(teamDol);
                
            }
            // The same command string as the other handlers' "new" does not clash, because each
            // handler listens only to its own items.
            if (e.getActionCommand().equals("new")){
               
                showCreateTeamRespDialog(mainDialog);
                
            }
        }
    }
    
    
    /**
     * Opens a new TeamRespEditDialog on each call.
     */
    public void showCreateTeamRespDialog(PflegeGesamt pflegeGesamt){
        TeamRespEditDialog tep = new TeamRespEditDialog(pflegeGesamt);
        tep.setVisible(true);
    }
    
    
    class TeamRespMouseListener extends MouseAdapter {
        
  
        @Override
        public void mousePressed(MouseEvent e){
            
            
        }
        @Override
        public void mouseReleased(MouseEvent e){
            
            
            
        }
        /**
         * New needs a selected team; Delete additionally needs at least one selected TeamResp row.
         * With no team selected, both are disabled.
         */
        @Override
        public void mouseClicked(MouseEvent e){
           //only for selection!
           BdeTeamDO teamDO = mainDialog.getSelectedTeam();
           if (teamDO != null){
              menuItemTeamRespNew.setEnabled(true);
              if (getTeamRespTablePanel().getTeamRespTable().getSelectedRowCount() > 0){
                  menuItemTeamRespDelete.setEnabled(true);
              }else{
                  menuItemTeamRespDelete.setEnabled(false);
              }
           }else{
               menuItemTeamRespNew.setEnabled(false);
               menuItemTeamRespDelete.setEnabled(false);
           }
       }
   
    }
    
    
    
    /**
     * Popup for the TeamKst table, built the same way as TeamRespPopupHandler's.
     */
    class TeamKstPopupHandler implements EWPopupHandler{
        
        
        public JPopupMenu getPopupMenu() {
            if (teamKstTablePopup == null) {
                teamKstTablePopup = new GuiPopupMenu();
                menuItemTeamKstDelete.addActionListener(this);
                menuItemTeamKstDelete.setActionCommand("delete");
                menuItemTeamKstNew.addActionListener(this);
                menuItemTeamKstNew.setActionCommand("new");


                if (mainDialog.hasEditPermission()) {
                    teamKstTablePopup.add(menuItemTeamKstNew);
                    teamKstTablePopup.add(menuItemTeamKstDelete);
                }


            }
            return teamKstTablePopup;
        }
        
        
        @Override
        public void actionPerformed(ActionEvent e){
            // getSelectedTeamKstList has already removed the team's own Kst rows, so deleteTeamKst
            // never receives them.
            if (e.getActionCommand().equals("delete")){
                
                List<BdeTeamKstDO> kstDol = getSelectedTeamKstList();
                mainDialog.deleteTeamKst(kstDol);
                
            }
            if (e.getActionCommand().equals("new")){
                getTeamKstDialog(mainDialog);
            }
        }
    }
    
    
    /**
     * Despite the getter-style name, this opens a new TeamKstEditDialog on each call and returns
     * nothing.
     */
    public void getTeamKstDialog(PflegeGesamt pflegeGesamt){
        TeamKstEditDialog tep = new TeamKstEditDialog(pflegeGesamt);
        tep.setVisible(true);
    }
    
    
    class TeamKstMouseListener extends MouseAdapter {
        
  
        @Override
        public void mousePressed(MouseEvent e){
            
            
        }
        @Override
        public void mouseReleased(MouseEvent e){
            
            
            
        }
        /**
         * Same rule as TeamRespMouseListener: New needs a selected team, and Delete also needs
         * selected TeamKst rows.
         */
        @Override
        public void mouseClicked(MouseEvent e){
           //only for selection!
           BdeTeamDO teamDO = mainDialog.getSelectedTeam();
           if (teamDO != null){
               menuItemTeamKstNew.setEnabled(true);
              if (getTeamKstTablePanel().getTeamKstTable().getSelectedRowCount() > 0){
                  menuItemTeamKstDelete.setEnabled(true);
              }else{
                  menuItemTeamKstDelete.setEnabled(false);
              }
           }else{
               menuItemTeamKstDelete.setEnabled(false);
               menuItemTeamKstNew.setEnabled(false);
           }
       }
    }
    /**
     * Loads the TeamResp rows for the team's id and pushes them into the owner's table.
     */
    public void setTeamResp(BdeTeamDO teamDO){
        
        List <BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> teamVerantDOList = mainDialog.getTeamVerantData(teamDO.getTeamId());
        mainDialog.setTeamVerantTableData(teamVerantDOList);
    }
    
    public void setTeamKst(BdeTeamDO teamDO){
        
        List <BdeTeamKstWithBdeKstJoinObject> teamKstDOList = mainDialog.readKstTeamKstJoin(teamDO.getTeamId());
        // The team's own Kst id goes along with the rows, next to the data that
        // getSelectedTeamKstList filters on the same id.
        mainDialog.setTeamKstTableData(teamKstDOList, teamDO.getKstId());
    }
    
    /**
     * Loads the validity rows for the team's id and pushes them into the owner's validity table.
     */
    public void setTeamValidity(BdeTeamDO teamDO){
        
        List <BdeTeamValidityDO> validityDOList = mainDialog.getTeamValidityData(teamDO.getTeamId());
        mainDialog.setTeamValidityTableData(validityDOList);
    }

    /**
     * Keeps the detail tabs in step with the team table selection.
     */
    public class TeamTableListener implements ListSelectionListener{

        @Override
        public void valueChanged(ListSelectionEvent e){
            // Intermediate events during a drag are skipped, so the data loads once per completed
            // selection change.
            if (e.getValueIsAdjusting()== true){
                return;
            }
                        
            
            List<BdeTeamDO> teamDOList = mainDialog.getSelectedTeamEntries();
            if (!teamDOList.isEmpty()){
                // detail tabs follow the first selected team
                BdeTeamDO selectedTeam = teamDOList.get(0);
                setTeamResp(selectedTeam);
                setTeamKst(selectedTeam);
                setTeamValidity(selectedTeam);
                mainDialog.setTeamMember(selectedTeam);
                teamTabPane.getWrappedComponent().setEnabledAt(1, true);
                teamTabPane.getWrappedComponent().setEnabledAt(2, true);
            }else{
                // Clearing passes null data and a Kst id of -1. The tabs are not disabled again
                // here, so once enabled they stay enabled.
                mainDialog.setTeamKstTableData(null, -1L);
                mainDialog.setTeamValidityTableData(null);
                mainDialog.setTeamVerantTableData(null);
            }
       }
    }
    
}
