/*
 * Sends an approve or revoke flag for the selected RmFkMkGenehmInhalt records to
 * PmService.rmSetGenehmFlagMk on a background thread, recorded under the logged-in person. It then
 * makes the panel reload its data. The progress bar guards the call: nothing happens if it cannot
 * be claimed, and it is released on every path after that.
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
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class SetGenFKThread extends Thread implements Resources.Utils
{
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  private boolean approved;

  private boolean byTeamManager;

  private long persId;

  private RmFkMkGenehmInhalt[] selectedRecords;

  private TeamleiterPanel teamView;

  public SetGenFKThread(final TeamleiterPanel teamleiterPanel, final RmFkMkGenehmInhalt[] selectedRecords,
      final boolean approved, final boolean byTeamManager)
  {
    this.approved = approved;
    this.selectedRecords = selectedRecords;
    this.byTeamManager = byTeamManager;
    this.teamView = teamleiterPanel;
    // The person id is taken from the context when the thread is built, not when it runs.
    persId = MesContext.instance().getPersId();
  }

  @Override
  public void run()
  {
    if (!MesSuite.instance().getProgressBar().setBusy(true)) { return; }

    try
    {
      PmService pms = ServiceLocator.getService(PmService.class);
      // The approved flag and byTeamManager are passed through unchanged; the server decides which
      // approval field they set.
      pms.rmSetGenehmFlagMk(MesContext.instance().getSessionContext(), persId, selectedRecords, approved, byTeamManager);
    }
    catch (Throwable th)
    {
      // After the error is reported, the return skips the reload, so the panel keeps showing the
      // rows from before the failed change.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    }
    finally
    {
      // The finally block releases the bar both after success and after the return in the catch
      // block.
      MesSuite.instance().getProgressBar().setIdle();
    }

    // Reached only when the service call succeeded, and only after the bar has been released.
    teamView.loadData();
  }
}
