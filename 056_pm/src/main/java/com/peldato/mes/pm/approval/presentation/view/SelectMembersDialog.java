/*
 * Modal dialog in which the user picks one of their teams from a combo box and one or more of its
 * members from a list. refresh stores a validity window, reloads the teams from BasicService and
 * shows the dialog. Each new combo selection runs itemStateChanged, which loads that team's
 * members (the own team gives only the current user) and fills the list. Ok or closing the window
 * saves the team index and member indices before disposing, so the next refresh can restore them.
 * The public getters then read those saved indices against the teamMembers array of the current
 * team.
 */
package com.peldato.mes.pm.approval.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWButton;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;
import com.peldato.mes.core.domain.mig.BasTeam;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Select one of my teams or myself. Select team member or all from this team.
 */
public class SelectMembersDialog extends JDialog implements ActionListener, ItemListener, Resources.Utils,
    WindowListener {


  protected static final ResourcePool resPool = ResourcePool.getInstance();
  /**
   * pack() runs after setSize, so the final size follows the components' preferred sizes; DIM_ALL
   * mainly serves to centre the dialog.
   */
  private final Dimension DIM_ALL = new Dimension(220, 350);
  /**
   * Preferred size of the member scroll pane, also handed out by getDimList.
   */
  private final Dimension DIM_LST = new Dimension(200, 200);

  // gui elements
  private JComboBox cobTeamChoice;
  private JList lstMembers;
  private EWButton btnAll;
  private EWButton btnOk;

  // data fields
  private BasTeam[] teams;
  private BdePersStammDO persStamm;
  /**
   * Parallel to the list rows: list index i is teamMembers[i]. It stays null until the first team
   * selection runs itemStateChanged.
   */
  private BdePersStammDO[] teamMembers;
  /**
   * Validity window set by refresh and passed to both service queries.
   */
  private long validFrom;
  private long validTo;
  private long teamId;

  /**
   * Display form "Name, Vorname"; the getters build names as "Vorname Name" instead.
   */
  private String[] teamMemberNames;

  /**
   * Saved member indices; null until Ok, window closing or getSelectedMemberNames sets them.
   */
  private int[] selectedMemberRows;
  /**
   * -1 means no team index has been saved yet.
   */
  private int selectedTeamRow = -1;


  // *************************************************************************
  // Constructors
  // *************************************************************************


  /**
   * Constructor.
   */
  public SelectMembersDialog() {
    // Modal with the application frame as owner, so setVisible(true) in refresh blocks until the
    // dialog is hidden.
    super(MesContext.instance().getFrame(), true);
    try {
      // Errors while building the GUI are only printed, so the dialog may end up partly built.
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  // *************************************************************************
  // GUI construction methods
  // *************************************************************************

  private void jbInit() {
    // The current user's record, used for the own team and as the fallback member list.
    persStamm = MesContext.instance().getUser().getPersStamm();

    // combo to choice team selection
    JLabel lbTeamChoice = new JLabel(resPool.getString(60014));
    cobTeamChoice = new JComboBox();
    // Registered before the combo has items; setTeamChoice fills it, which triggers this listener.
    cobTeamChoice.addItemListener(this);

    // panel team choice
    JPanel pnTeam = new JPanel(new BorderLayout(5, 5));
    pnTeam.setBorder(new LineBorder(Color.gray));
    pnTeam.add(lbTeamChoice, BorderLayout.NORTH);
    pnTeam.add(cobTeamChoice, BorderLayout.CENTER);

    // selector for team member selection
    JLabel lbMembers = new JLabel(resPool.getString(59491));
    lstMembers = new JList();
    EwScrollPane spMembers = new EwScrollPane(lstMembers);
    spMembers.setViewportBorder(new BevelBorder(BevelBorder.LOWERED));
    spMembers.setPreferredSize(DIM_LST);

    // panel team member
    JPanel pnMember = new JPanel(new BorderLayout(5, 5));
    pnMember.setBorder(new LineBorder(Color.gray));
    pnMember.add(lbMembers, BorderLayout.NORTH);
    pnMember.add(spMembers, BorderLayout.CENTER);

    // Buttons
    btnOk = new EWButton("Ok", new Dimension(60, 23), "btnOk", this);
    // Its action command is "btnAll"; every other command, including "btnOk", goes to the closing
    // branch of actionPerformed.
    btnAll = new EWButton(resPool.getString(61778), new Dimension(125, 23), "btnAll", this);

    JPanel pnButton = new JPanel();
    pnButton.add(btnAll);
    pnButton.add(btnOk);

    // main panel
    JPanel pnContent = (JPanel) getContentPane();
    pnContent.setLayout(new BorderLayout(5, 5));
    pnContent.setBorder(new EmptyBorder(5, 5, 5, 5));

    pnContent.add(pnTeam, BorderLayout.NORTH);
    pnContent.add(pnMember, BorderLayout.CENTER);
    pnContent.add(pnButton, BorderLayout.SOUTH);

    // final properties
    Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the DIM_ALL box, e.g. on a 1920x1080 screen x = (1920-220)/2 = 850 and y =
    // (1080-350)/2 = 365.
    setLocation((dimScreen.width - DIM_ALL.width) / 2, (dimScreen.height - DIM_ALL.height) / 2);
    setSize(DIM_ALL);
    setResizable(true);
    setTitle(resPool.getString(59503));
    pack();

    addWindowListener(this);
  }


  // *************************************************************************
  // Action Listeners
  // *************************************************************************


  /**
   * Action Listener for <code>Ok and All</code> buttons.
   */
  public void actionPerformed(ActionEvent ev) {
    String cmd = ev.getActionCommand();
    if (cmd.equals("btnAll")) { //$NON-NLS-1$
      lstMembers.setSelectionInterval(0, lstMembers.getModel().getSize() - 1);
      btnOk.requestFocus();
    } else {
      // Saves team and member indices before disposing so the next refresh can select them again.
      selectedTeamRow = cobTeamChoice.getSelectedIndex();
      selectedMemberRows = lstMembers.getSelectedIndices();
      setVisible(false);
      dispose();
    }
  }


  // *************************************************************************
  // GUI methods
  // *************************************************************************

  /**
   * Returns the <code>Dimension</code> of the list containing team members.
   */
  public Dimension getDimList() {
    return DIM_LST;
  }


  /**
   * Returns the name of the first selected member.
   */
  public String getFirstMember() {
    // With several rows selected this is the lowest selected index.
    int row = lstMembers.getSelectedIndex();
    if (row < 0) {
      return "";
    }
    BdePersStammDO teamMember = teamMembers[lstMembers.getSelectedIndex()];
    return teamMember.getVorname() + ' ' + teamMember.getName();
  }


  /**
   * Returns a <code>String</code> array containing the last selected members.
   */
  public String[] getSelectedMemberNames() {
    // Reads the live list selection and overwrites the saved indices, which also changes what
    // getSelectedTeamPersIds returns afterwards.
    selectedMemberRows = lstMembers.getSelectedIndices();
    int cntSelectedMemberRows = selectedMemberRows.length;
    String[] selectedMemberNames = new String[cntSelectedMemberRows];
    for (int i = 0; i < cntSelectedMemberRows; i++) {
      selectedMemberNames[i] = teamMembers[selectedMemberRows[i]].getVorname() + ' '
          + teamMembers[selectedMemberRows[i]].getName();
    }
    return selectedMemberNames;
  }


  /**
   * Returns a <code>long</code> array containing the personnel IDs of the last
   * selected members of the selected crews.
   */
  public long[] getSelectedTeamPersIds() {
    // With no saved selection the result is an empty array.
    int cntSelectedMemberRows = (selectedMemberRows != null) ? selectedMemberRows.length : 0;
    long[] selectedTeamPersIds = new long[cntSelectedMemberRows];
    for (int i = 0; i < cntSelectedMemberRows; i++) {
      selectedTeamPersIds[i] = teamMembers[selectedMemberRows[i]].getPersId();
    }
    return selectedTeamPersIds;
  }


  /**
   * Returns the last selected team.
   */
  public String getSelectedTeam() {
    // The combo items are the teams' teamCode strings, so this returns a code, not a name.
    return (String) cobTeamChoice.getSelectedItem();
  }


  /**
   * Returns the selected team ID. <b> BEWARE !!!</b><br>
   * In case of own team selection the <code>teamId</code> contains the
   * team ID of the current user.
   */
  public long getTeamId() {
    return teamId;
  }


  // *************************************************************************
  // Business methods
  // *************************************************************************

  /**
   * Retrieves the relating team members.
   */
  private BdePersStammDO[] getTeamMembers(long aTeamId) {
    try {
      BasicService lBasisService = ServiceLocator.getService(BasicService.class);
      // Asks the service for the team's members within the current plant and the
      // validFrom..validTo window.
      BasPersStammStruct[] persStammStructs = lBasisService.getTeamMembersSelected(MesContext.instance()
          .getSessionContext(), aTeamId, MesContext.instance().getWerkId(), validFrom, validTo);
      BdePersStammDO[] members = new BdePersStammDO[persStammStructs.length];
      for (int i = 0; i < persStammStructs.length; i++) {
        members[i] = new BdePersStammDO();
        members[i].setName(persStammStructs[i].name);
        members[i].setVorname(persStammStructs[i].vorname);
        members[i].setPersId(persStammStructs[i].persId);
      }
      return members;
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

    // as last resort return the own one 
    return new BdePersStammDO[] {persStamm};
  }


  /**
   * Returns <code>true</code> if all available members are selected.
   */
  public boolean hasAllMembers() {
    // Compares counts only, so an empty team with nothing selected also yields true.
    return lstMembers.getSelectedIndices().length == teamMembers.length;
  }


  /**
   * Action Listener for ItemChanges of the <code>cobTeamChoice</code> combo box.
   */
  public void itemStateChanged(ItemEvent ev) {
    // A change of selection fires a DESELECTED event for the old item as well; only the SELECTED
    // one is handled.
    if (ev.getStateChange() != ItemEvent.SELECTED) {
      return;
    }

    int row = cobTeamChoice.getSelectedIndex();
    // The index is -1 when the combo is empty, e.g. right after removeAllItems.
    if (row == -1) {
      return;
    }
    BasTeam team = teams[row];
    // Own teams are not queried; teamId comes from the user's record and the only member is the
    // user.
    if (!team.isOwnTeam) {
      teamId = team.teamId;
      teamMembers = getTeamMembers(teamId);
    } else {
      teamId = persStamm.getTeamId();
      teamMembers = new BdePersStammDO[] {persStamm};
    }

    // fill list of members
    int cntMembers = teamMembers.length;
    teamMemberNames = new String[cntMembers];
    for (row = 0; row < cntMembers; row++) {
      teamMemberNames[row] = teamMembers[row].getName() + ", " + teamMembers[row].getVorname();
    }
    lstMembers.setListData(teamMemberNames);

    // select subset of members
    if (selectedTeamRow == cobTeamChoice.getSelectedIndex()) {
      try {
        lstMembers.setSelectedIndices(selectedMemberRows);
        return;
      } catch (Exception ex) {
        // ignore index out of range after update
      }
    }

    // otherwise select all members
    if (cntMembers > 0) {
      // Default when nothing is restored: select every member.
      lstMembers.setSelectionInterval(0, cntMembers - 1);
    }
  }


  /**
   * Fills the team choice combo box with content.
   */
  private void setTeamChoice() {
    try {
      BasicService lBasisService = ServiceLocator.getService(BasicService.class);
      teams = lBasisService.getTeams(
          MesContext.instance().getSessionContext(), MesContext.instance().getPersId(), MesContext.instance().getWerkId(),
          validFrom, validTo);
      // After clearing, the first addItem makes row 0 selected and runs itemStateChanged, so teams
      // must already hold the new array, as it does here.
      cobTeamChoice.removeAllItems();
      for (int i = 0; i < teams.length; i++) {
        cobTeamChoice.addItem(teams[i].teamCode);
      }
      // Restores the saved team when it is still in range; this runs itemStateChanged again for
      // that team.
      if (selectedTeamRow > -1 && selectedTeamRow < cobTeamChoice.getItemCount()) {
        cobTeamChoice.setSelectedIndex(selectedTeamRow);
      }
      cobTeamChoice.updateUI();
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }


  /**
   * Refresh this dialog.
   */
  public void refresh(long aValidFrom, long aValidTo) {
    // Both values must be set before setTeamChoice, because the team and member queries use them.
    validFrom = aValidFrom;
    validTo = aValidTo;
    setTeamChoice();
    // Blocks here, as the dialog is modal, until Ok or window closing hides it.
    setVisible(true);
  }


  // *************************************************************************
  // Windows Listener methods
  // *************************************************************************


  public void windowActivated(WindowEvent ev) {}


  public void windowClosed(WindowEvent ev) {}


  /**
   * Action Listener for <code>closing events</code> of this dialog.
   */
  public void windowClosing(WindowEvent ev) {
    // Same saving of indices as the Ok path, so closing the window also keeps the current choice.
    selectedTeamRow = cobTeamChoice.getSelectedIndex();
    selectedMemberRows = lstMembers.getSelectedIndices();
    setVisible(false);
    dispose();
  }


  public void windowDeactivated(WindowEvent ev) {}


  public void windowDeiconified(WindowEvent ev) {}


  public void windowIconified(WindowEvent ev) {}


  public void windowOpened(WindowEvent ev) {
    // Gives the Ok button the focus when the dialog opens.
    btnOk.requestFocus();
  }

}
