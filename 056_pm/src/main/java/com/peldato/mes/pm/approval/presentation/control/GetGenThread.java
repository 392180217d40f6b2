/*
 * Loads the data for the TeamleiterPanel on a background thread. It first clears the panel's
 * record table and fetches an RmFkMkGenehmTable from PmService for the given period, persons and
 * team. When the Gk checkbox is set it also fetches an RmGemkoTable, and then it sums attendance
 * time. All three results go to teamView.update in one call. Every path after the progress bar is
 * claimed releases it, either directly or through printError.
 */
package com.peldato.mes.pm.approval.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.approval.presentation.view.TeamleiterPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmFkMkGenehmInhalt;
import com.peldato.mes.pm.domain.mig.RmFkMkGenehmTable;
import com.peldato.mes.pm.domain.mig.RmGemkoTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class GetGenThread extends Thread implements Resources.Utils
{
  /**
   * Shared resource pool that supplies the localized title and message shown by printError.
   */
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  private boolean byTeamManager;

  private long teamId;

  private long startTime;

  private long endTime;

  private long[] persIds;

  private JFrame frame;

  private TeamleiterPanel teamView;

  public GetGenThread(final TeamleiterPanel teamView, final boolean byTeamManager, final long[] persIds,
      final long teamId, final long startTime, final long endTime)
  {
    this.teamView = teamView;
    this.byTeamManager = byTeamManager;
    this.persIds = persIds;
    this.teamId = teamId;
    this.startTime = startTime;
    this.endTime = endTime;
    // The main frame is captured at construction and used as the parent of the error dialog.
    this.frame = MesContext.instance().getFrame();
  }

  @Override
  public void run()
  {
    // If setBusy(true) returns false, the thread exits at once without touching the panel or the
    // service.
    if (!MesSuite.instance().getProgressBar().setBusy(true)) { return; }

    // The table is emptied before any query runs, so if a later step fails and returns early, the
    // panel shows no rows rather than the old ones.
    teamView.updateFkTable(new RmFkMkGenehmInhalt[0], byTeamManager);

    // The three checkbox states are read once and sent to the server as filters; the Gk state also
    // decides whether the second query runs.
    boolean checkboxFk = teamView.getStateChFk();
    boolean checkboxGk = teamView.getStateChGk();
    boolean checkboxMk = teamView.getStateChMk();

    RmFkMkGenehmTable fkInfoTable = null;

    try
    {
      PmService pms = ServiceLocator.getService(PmService.class);
      fkInfoTable = pms.rmGetFkMkTeamleiter(MesContext.instance().getSessionContext(), startTime, endTime, persIds,
          teamId, checkboxFk, checkboxGk, checkboxMk, byTeamManager);

      // A non-empty error string is a failure reported by the server; the return skips the view
      // update, so the table stays empty.
      if (fkInfoTable.error.length() > 0)
      {
        printError(fkInfoTable.error);
        return;
      }
    }
    catch (Throwable th)
    {
      MesSuite.instance().getProgressBar().setIdle();
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    }

    RmGemkoTable resGk = null;

    if (checkboxGk)
    {
      try
      {
        resGk = ServiceLocator.getService(PmService.class).rmGetGemkoTeam(MesContext.instance()
            .getSessionContext(), persIds, teamId, startTime, endTime, byTeamManager);
      }
      catch (Throwable th)
      {
        MesSuite.instance().getProgressBar().setIdle();
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return;
      }
      if (resGk.error.length() > 0)
      {
        printError(resGk.error);
        return;
      }
    }
    else
    {
      // When the Gk checkbox is off, a freshly built table is used so the final update call still
      // has a resGk to read gemko from.
      resGk = new RmGemkoTable();
    }

    double attendanceTime = 0;

    // A failure here is reported but is not fatal: attendanceTime stays 0 and the panel is still
    // updated with the two record tables.
    try
    {
      PmService pms = ServiceLocator.getService(PmService.class);
      attendanceTime = pms.rmGetAnwesenheitSum(MesContext.instance().getSessionContext(), persIds, startTime, endTime);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

    teamView.update(fkInfoTable.fkGenehmInhalt, resGk.gemko, attendanceTime, byTeamManager);
    // Every early return above releases the progress bar, in printError or in its catch block.
    MesSuite.instance().getProgressBar().setIdle();
  }

  /**
   * Releases the progress bar first, writes the raw server text to stderr and shows a fixed
   * localized message, not the server text itself.
   */
  private void printError(final String errText)
  {
    MesSuite.instance().getProgressBar().setIdle();
    System.err.println(errText);
    // The message dialog is modal, so this worker thread blocks here until the user closes it.
    JOptionPane.showMessageDialog(frame, resPool.getString(59398), resPool.getString(61821),
        JOptionPane.ERROR_MESSAGE);
  }
}
