/*
 * Builds the team-picking dialog content on top of GuiAssignPanel. A search form (team number,
 * description, code and a load button) sits above a table of found teams and a table of assigned
 * teams. The assigned table uses FavoriteTeamTableModel so that one team can be flagged for
 * bookings. The fields are package-visible so that UserTeamAssignmentPresenter can read the search
 * inputs, attach listeners, fill the tables and reach okButton. okButton is created here but not
 * added to the layout; the presenter passes it to the dialog as its commit command.
 */
package com.peldato.mes.admin.person.team;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.layout.GuiAssignPanel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JButton;
import javax.swing.JTable;

public class UserTeamAssignmentPanel extends GuiAssignPanel<BdeTeamDO> {

   private static final long serialVersionUID = 8087462386411174814L;

   GuiTextField teamNumber;
   GuiTextField teamDescription;
   GuiComboBox teamCode;
   MesLoadButton loadTeamData;
   MesTable availableTeams;
   FavoriteTeamTableModel favoriteTeamTableModel;
   MesTable assignedTeams;
   JButton okButton;


   /**
    * Displays a panel to assign teams.
    */
   public UserTeamAssignmentPanel() {
      initComponents();
      initLayout();
   }


   private void initComponents() {
      teamNumber = new GuiTextField();
      teamDescription = new GuiTextField();
      teamCode = createTeamCodeComboBox();
      loadTeamData = new MesLoadButton();

      // Found teams use the plain model without the bookings column. The assigned table's model is
      // kept in its own field so the presenter can listen for flag changes.
      availableTeams = new MesTable(new TeamTableModel());
      favoriteTeamTableModel = new FavoriteTeamTableModel();
      assignedTeams = new MesTable(favoriteTeamTableModel);

      okButton = JGComponentFactory.getCurrent().createButton(resPool.getString(57935, "OK"));
   }


   private void initLayout() {
      setSearchPanel(buildSearchPanel());
      setSourceTable(new GuiTitledSeparator(74259), availableTeams);
      setAssignedTable(new GuiTitledSeparator(74367), assignedTeams);

      setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
   }


   private GuiFormPanel buildSearchPanel() {
      // Five columns: caption, 3dlu gap, input field (the larger of its preferred width and 65dlu,
      // then growing), unrelated gap, and a growing column for the load button. The four content
      // rows each come before a related gap, giving eight rows, so the zero-based content rows are
      // 0, 2, 4 and 6 and the content columns are 0, 2 and 4.
      GuiFormLayout guiFormLayout = new GuiFormLayout().addColumns(ColumnSpec.decodeSpecs("left:pref, 3dlu, [pref, 65dlu]:grow, $ugap, fill:pref:grow"))
                                                       .addRows(RowSpec.decodeSpecs("4 * (fill:pref:grow, $rgap)"))
                                                       .finishLayout();

      GuiFormPanel searchPanel = new GuiFormPanel(guiFormLayout);

      // The section separator spans all five columns of row 0.
      searchPanel.add(new GuiTitledSeparator(73032), searchPanel.xyw(0, 0, 5));

      searchPanel.add(new GuiLabel(74261), searchPanel.xy(0, 2));
      searchPanel.add(teamNumber, searchPanel.xy(2, 2));

      searchPanel.add(new GuiLabel(74262), searchPanel.xy(0, 4));
      searchPanel.add(teamDescription, searchPanel.xy(2, 4));

      searchPanel.add(new GuiLabel(74263), searchPanel.xy(0, 6));
      searchPanel.add(teamCode, searchPanel.xy(2, 6));
      // The load button shares the last search row with the code combo box.
      searchPanel.add(loadTeamData, searchPanel.xy(4, 6));

      return searchPanel;
   }


   private GuiComboBox createTeamCodeComboBox() {
      MultiValueModel<Object> teamCodeModel = new MultiValueModel<Object>();
      // The first entry is NO_SELECTION, so the combo box can search without a team code.
      teamCodeModel.addValue(SingleSelectionModel.NO_SELECTION);
      for (BdeTeamDO.TEAMKENNZ teamCode : BdeTeamDO.TEAMKENNZ.values()) {
         // UNDEF and UNKNOWN are left out, so they cannot be picked as search criteria.
         if (teamCode == BdeTeamDO.TEAMKENNZ.UNDEF || teamCode == BdeTeamDO.TEAMKENNZ.UNKNOWN) {
            continue;
         }
         teamCodeModel.addValue(teamCode);
      }
      return new GuiComboBox(teamCodeModel);
   }

}
