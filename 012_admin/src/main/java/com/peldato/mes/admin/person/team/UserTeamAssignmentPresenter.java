/*
 * Drives the team assignment dialog. The constructor wires the OK button, the load button and a
 * listener on the assigned-team model, then fills the assigned table from PersonService, or with
 * an empty list when no person is given. Loading runs a team search with the form's criteria and
 * puts the results into the source table. OK is enabled only while some assigned team is flagged
 * for bookings. The caller calls showDialogAndReturnIfProceed, which blocks, and after a confirm
 * reads getAssignedTeams and getFavoriteTeam.
 */
package com.peldato.mes.admin.person.team;

import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class UserTeamAssignmentPresenter implements MultiValueListener<BdeTeamDO> {

   private BdePersStammDO user;

   private UserTeamAssignmentPanel view;

   private PersonService service;


   public UserTeamAssignmentPresenter(final BdePersStammDO user,
                                      final UserTeamAssignmentPanel view,
                                      final PersonService service) {
      this.user = user;
      this.view = view;
      this.service = service;

      initEventHandling();
      // Runs after the listeners are registered, so they are already in place when the assigned
      // table is first filled.
      loadAssignedTeams();
   }


   BdeTeamDO getFavoriteTeam() {
      // Returns the first assigned team flagged for bookings, or null when none is flagged;
      // FavoriteTeamTableModel's editing keeps at most one flagged.
      return getAssignedTeams().stream().filter(BdeTeamDO::isUseForBookings).findFirst().orElse(null);
   }


   public boolean showDialogAndReturnIfProceed(final ActionEvent event) {
      // Modal, so it returns only when the dialog is closed; okButton and CANCEL are its commit
      // commands, and the result tells whether the user proceeded.
      return new PropertyPaneBuilder()
                                      .modal(true)
                                      .owner(event)
                                      .preferredWidth(500)
                                      .aspectRatio(AspectRatio.DEFAULT)
                                      .title(ResourcePool.getInstance().getString(74259))
                                      .content(view)
                                      .commitCommands(view.okButton, CommandValue.CANCEL)
                                      .showDialogReturnProceed();
   }


   public List<BdeTeamDO> getAssignedTeams() {
      return view.getAssignedValues();
   }


   private void initEventHandling() {
      view.okButton.addActionListener(this::onOKPerformed);
      view.loadTeamData.addAction(this::loadTeams);
      view.favoriteTeamTableModel.addMultiValueListener(this);
   }


   @Override
   public void valuesChanged(final MultiValueModel<BdeTeamDO> model) {
      // Only whether a flagged team exists matters, so findAny is enough; an empty assigned list
      // disables OK.
      Optional<BdeTeamDO> foundTeamForBookings = model.getValueList().stream().parallel().filter(BdeTeamDO::isUseForBookings).findAny();
      view.okButton.setEnabled(foundTeamForBookings.isPresent());
   }


   private void loadTeams() {
      String teamNumber = view.teamNumber.getText();
      String teamDescription = view.teamDescription.getText();
      // The selected value is cast to TEAMKENNZ; a null selection is handled below.
      BdeTeamDO.TEAMKENNZ teamCode = (BdeTeamDO.TEAMKENNZ) view.teamCode.getSelectedValue();

      List<BdeTeamDO> foundTeams = service.getBdeTeam(MesContext.instance().getSessionContext(),
                                                      teamNumber, teamDescription,
                                                      teamCode != null ? teamCode.getFlag().charAt(0) : ' ',
                                                      null, MesContext.instance().getWerkId());
      view.setSourceValues(foundTeams);
   }


   private void loadAssignedTeams() {
      // Without a person no service call is made and the assigned table starts empty.
      if (user == null) {
         view.setAssignedValues(new ArrayList<>());
         return;
      }

      List<BdeTeamDO> currentlyAssignedTeams = service.getTeamAssignmentsForUser(MesContext.instance().getSessionContext(), user.getPersId());
      view.setAssignedValues(currentlyAssignedTeams);
   }


   private void onOKPerformed(final ActionEvent event) {
      // Closes the dialog pane that contains the button that fired the event.
      JSDLUtils.closePaneFor(event);
   }

}
