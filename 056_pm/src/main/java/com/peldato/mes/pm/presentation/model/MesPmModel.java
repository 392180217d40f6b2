/*
 * Holds the client-side state that this module's screens share, as one lazily created instance:
 * the logged-in user's personnel details, production data, cost-selection arrays, shift plan,
 * notifications and the user's team list. On creation it registers with MesContext as a
 * user-change listener and loads the current user at once. Each later user change takes the same
 * path: it copies the personnel record into persInfoData, blanks the stamm team and reloads the
 * team arrays from BasicService. Callers read and write the public fields directly, so every view
 * that goes through instance() sees the same values.
 */
package com.peldato.mes.pm.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.pm.domain.entity.KstMdeNotificationKstJoinObject;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.mes.pm.overhead.presentation.view.BuGkTxtInfo;

import java.util.List;

public class MesPmModel implements MesUserListener {

   /**
    * userChanged fills this object in place rather than assigning a new one.
    */
   public PersInfoData            persInfoData = new PersInfoData();

   public ProdInfoData            prodInfoData = new ProdInfoData();

   public RmLaInhaltStruct[]      gemkoLa; // Prozesse der Arbeitsplatz-Liste aus der Gemeinkostenauswahl
   public RmKstInhaltStruct[]     gemkoVerursOld; // selektierte Verursacher der Gemeinkostenauswahl
   public RmGemkoStruct[]         gemkoTab; // aufbereitete Gemeinkosten Daten der ausgewaehlten Prozesse bzw. Verursacher
   public boolean                 gemkoInit;
   public RmGemkoMaschStruct[]    gemkoMaschTab; //aufbereitete Daten vom Server der jeweils ausgewaehlten Masch.gr.-Nst.
   public boolean                 gemkoKapInit;
   public BuGkTxtInfo             txtInfoDialog;
   public String                  gkTxtInfo;
   public List<KstMdeNotificationKstJoinObject>    gemkoVerurs; // selektierte Verursacher mit Nachrichten der Gemeinkostenauswahl

   public List<ShiftData>         schichtPlan; // Schichtanzeige
   /**
    * teamMemberNames, teamMemberRows and teamPersIds are parallel arrays that loadTeamMembers
    * rebuilds together: index i in each describes the same member, and teamMemberRows[i] is simply
    * i.
    */
   public String[]                teamMemberNames;
   public int[]                   teamMemberRows;
   public long[]                  teamPersIds;
   /**
    * Index in the team arrays of the logged-in user, set only when a loaded member's persId equals
    * the context's persId.
    */
   public int                     teamMemberRow;

   public List<BdeMdeNotificationDO> bmnList;

   public String[]                kapNrListe;

   /**
    * Private, so instance() is the only way to get a model; the constructor dereferences the
    * current user's personnel record, so the context must already hold a logged-in user.
    */
   private MesPmModel() {
      MesContext.instance().addUserChangeListener(this);
      userChanged(MesContext.instance().getUser());
   }

   @Override
   public void userChanged(MesUserChangeEvent event) {
      userChanged(event.getUser());
   }

   /**
    * Copies name and vorname from the personnel record, and takes persNr from getRbPersnr.
    */
   private void userChanged(MesUser user) {
      BdePersStammDO bdePersStamm = user.getPersStamm();
      persInfoData.setName(bdePersStamm.getName());
      persInfoData.setVorname(bdePersStamm.getVorname());
      persInfoData.setPersNr(bdePersStamm.getRbPersnr());
      // 1. stammTeam auf leer setzen
      persInfoData.setStammTeam("");
      // 2. TeamMember auslesen ...
      loadTeamMembers();

   }



   /**
    * Builds the three team arrays for the logged-in user at the context's site. If the service
    * call throws, the error is shown; if it throws or returns no members, the arrays fall back to
    * a single entry for the user.
    */
   private void loadTeamMembers() {
      long persId = MesContext.instance().getPersId();
      long siteId = MesContext.instance().getWerkId();
      // now load the team members and update name
      try {
         BasPersStammStruct[] teamMembers = ServiceLocator.getService(BasicService.class).getTeamMembers(MesContext.instance().getSessionContext(), persId, siteId);
         int cntTeamMembers = teamMembers.length;
         teamMemberNames = new String[cntTeamMembers];
         teamMemberRows = new int[cntTeamMembers];
         teamPersIds = new long[cntTeamMembers];
         for (int i = 0; i < cntTeamMembers; i++) {
            // Display text is "name, vorname": a member with name N and vorname V appears as "N,
            // V".
            teamMemberNames[i] = teamMembers[i].name + ", " + teamMembers[i].vorname;
            teamMemberRows[i] = i;
            teamPersIds[i] = teamMembers[i].persId;
            if (teamPersIds[i] == MesContext.instance().getPersId()) {
               teamMemberRow = i;
            }
         }
         // if team members found exit.
         if (teamMembers.length > 0)
            return;
      }
      catch (Throwable t) {
         // show exception dialog.
         MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
      }
      // if something fails show pers stamm name of logged in user at least.
      BdePersStammDO bdePersStamm = MesContext.instance().getUser().getPersStamm();
      // Fallback list of length one, so teamMemberRows is {0} and teamPersIds holds the persId
      // from the personnel record rather than from the context.
      teamMemberNames = new String[] { bdePersStamm.getName() + ", " + bdePersStamm.getVorname() };
      teamMemberRows = new int[] { 0 };

      teamPersIds = new long[] { bdePersStamm.getPersId() };

   }

   private static MesPmModel singleton;

   /**
    * Creates the model on the first call and returns the same object afterwards; through the
    * constructor, the first call also runs the initial team load.
    */
   public static MesPmModel instance() {
      if (singleton == null)
         singleton = new MesPmModel();
      return singleton;
   }

}
