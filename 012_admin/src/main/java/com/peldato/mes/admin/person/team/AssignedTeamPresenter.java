/*
 * Keeps the label of an AssignedTeamPanel in step with the team a person uses for bookings, and
 * remembers that team's id for getTeamUsedForBookings. The constructor wires the edit button and,
 * when a person is given, shows that person's current team. The edit button opens a modal
 * UserTeamAssignmentPresenter dialog. On confirm, the whole chosen team list is saved through
 * PersonService and the label switches to the team flagged for bookings. All methods use the view
 * and service, which only the three-argument constructor sets; with the no-argument constructor
 * both stay null.
 */
package com.peldato.mes.admin.person.team;

import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesContext;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Objects;

public class AssignedTeamPresenter {

   private BdePersStammDO user;

   /**
    * Id of the team last shown in the label; it is left unchanged when a lookup yields no team.
    * It starts at 0, no team, since a person's team id is never null.
    */
   private Long teamId = 0L;

   private AssignedTeamPanel view;

   private PersonService service;


   public AssignedTeamPresenter() {}


   public AssignedTeamPresenter(final BdePersStammDO user,
                                final AssignedTeamPanel view,
                                final PersonService service) {
      this.user = user;
      this.view = view;
      this.service = service;
      initEventHandling();
      if (user != null) {
         updateAssignedTeamLabel(user.getTeamId());
      }
   }


   private void initEventHandling() {
      view.editTeamAssignmentButton.addActionListener(this::onEditTeamAssignmentPerformed);
   }


   public void initViewState() {
      // Looks up team id 0; if the service returns no team, the null guard leaves both the label
      // and teamId as they were.
      updateAssignedTeamLabel(0L);
   }


   public void setTeamUsedForBookings(Long teamId) {
      updateAssignedTeamLabel(teamId);
   }


   public Long getTeamUsedForBookings() {
      return teamId;
   }


   private void onEditTeamAssignmentPerformed(final ActionEvent event) {
      UserTeamAssignmentPresenter teamAssignmentPresenter = new UserTeamAssignmentPresenter(user,
                                                                                            new UserTeamAssignmentPanel(),
                                                                                            service);
      // Blocks until the modal dialog closes; on cancel proceed is false and nothing is saved or
      // redisplayed.
      boolean proceed = teamAssignmentPresenter.showDialogAndReturnIfProceed(event);
      if (proceed) {
         List<BdeTeamDO> assignedTeams = teamAssignmentPresenter.getAssignedTeams();
         // Replaces the person's assignments with the full list from the dialog; the last argument
         // is the id of the logged-in user from MesContext, not the edited person.
         service.updateTeamAssignmentsForUser(MesContext.instance().getSessionContext(),
                                              assignedTeams, user.getPersId(),
                                              MesContext.instance().getPersId());
         // Shows the team flagged for bookings. If none is flagged this is null and the label
         // stays unchanged, though the dialog's OK button is only enabled while some team is
         // flagged.
         updateAssignedTeamLabel(teamAssignmentPresenter.getFavoriteTeam());
      }
   }


   /**
    * Resolves an id to a team through the service and then formats it via the overload below.
    */
   void updateAssignedTeamLabel(Long teamId) {
      BdeTeamDO currentlyAssignedTeam = service.getBdeTeamForId(MesContext.instance().getSessionContext(), teamId);
      updateAssignedTeamLabel(currentlyAssignedTeam);
   }


   void updateAssignedTeamLabel(final BdeTeamDO team) {
      // A null team, for example an id the service cannot resolve, keeps the previous label and
      // teamId rather than clearing them.
      if (Objects.isNull(team)) {
         return;
      }
      this.teamId = team.getTeamId();
      // For number "A3" and description "Night" the label reads "A3 - Night"; with a null
      // description it reads just "A3".
      String labelText = team.getTeamNr()
                         + (Objects.nonNull(team.getTeamBez()) ? " - " + team.getTeamBez() : "");
      view.assignedTeamLabel.setText(labelText);
   }
}
