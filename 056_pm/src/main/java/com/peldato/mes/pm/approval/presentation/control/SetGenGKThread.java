/*
 * Does the same job as the Fk flag thread, but for gemko rows: it sends the approval state of the
 * selected RmGemkoStruct records to PmService.rmSetGenehmFlagGk in the background. It records them
 * under the person id read from the context at construction, and on success it asks the
 * TeamleiterPanel to reload. If the progress bar cannot be claimed, nothing is sent.
 */
package com.peldato.mes.pm.approval.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.approval.presentation.view.TeamleiterPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class SetGenGKThread extends Thread implements Resources.Utils
{
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  private boolean approved;

  private boolean byTeamManager;

  private long persId;

  private RmGemkoStruct[] selectedRecords;

  private TeamleiterPanel teamView;

  public SetGenGKThread(final TeamleiterPanel teamView, final RmGemkoStruct[] selectedRecords, final boolean approved,
      final boolean byTeamManager)
  {
    this.approved = approved;
    this.selectedRecords = selectedRecords;
    this.byTeamManager = byTeamManager;
    this.teamView = teamView;
    // Captured once here; a later change of the logged-in person does not affect a thread that was
    // already built.
    persId = MesContext.instance().getPersId();
  }

  @Override
  public void run()
  {
    if (!MesSuite.instance().getProgressBar().setBusy(true)) { return; }

    try
    {
      PmService pms = ServiceLocator.getService(PmService.class);
      // Both approved and byTeamManager go to the server unchanged; the client does not interpret
      // them.
      pms.rmSetGenehmFlagGk(MesContext.instance().getSessionContext(), persId, selectedRecords, approved, byTeamManager);
    }
    catch (Throwable th)
    {
      // On failure the error is handled as a server error and the reload is skipped.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    }
    finally
    {
      // Runs on both the success path and the early return, so the bar is never left busy after it
      // was claimed.
      MesSuite.instance().getProgressBar().setIdle();
    }

    // The reload happens only after a successful update.
    teamView.loadData();
  }
}
