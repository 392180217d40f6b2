/*
 * Locks or releases serial numbers on a background thread, asking the user for a lock group and
 * info text first. The constructor fixes the action and whether the numbers arrive as external
 * strings or as ids. run calls TrService for the chosen action and joins any returned warnings
 * into one warning dialog. It then passes the warnings to the registered consumer. Confirmed work
 * runs between setting the suite progress bar busy and, in a finally block, setting it idle again.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.info.presentation.view.LockInfoDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;

public class LockThread extends Thread {

	/**
	 * Action codes for the constructor; any other value runs no switch branch, so run only toggles
	 * the progress bar.
	 */
	public static final int LOCK_SERIALNUMBERS = 0;
	public static final int RELEASE_SERIALNUMBERS = 1;

	private int threadAction = LOCK_SERIALNUMBERS;
	/**
	 * Each constructor sets only one of snrExt and snrIds, leaving the other null; both dialogs
	 * and the release call read only snrExt.
	 */
	private String[] snrExt;
	private long[] snrIds;
	/**
	 * Defaults to a no-op so run can call accept without a null check.
	 */
	private Consumer<List<WarnMessage>> threadActionPerformedConsumer = (warnMessages) -> {
	};
	
	/**
	 * sets the threadActionPerformedConsumer
	 * @param threadActionPerformedConsumer new value for threadActionPerformedConsumer
	 */
	public void setThreadActionPerformedConsumer(Consumer<List<WarnMessage>> threadActionPerformedConsumer) {
		// Passing null here makes the later accept call throw, and run's catch hands that to
		// MesExceptionHandler.
		this.threadActionPerformedConsumer = threadActionPerformedConsumer;
	}

	/**
	 * Constructor used if the serial numbers are passed in string format.
	 */
	public LockThread(int iThreadAction, String[] snrExt) {
		threadAction = iThreadAction;
		this.snrExt = snrExt;
	}
	
	/**
	 * Constructor used if the serial numbers are passed in long format.
	 */	
	public LockThread(int iThreadAction, long[] snrIds) {
		threadAction = iThreadAction;
		this.snrIds = snrIds;
	}

	public void run() {
		List<WarnMessage> warnMessageList = null;
		// With no serial numbers in either form, run returns before touching the progress bar, so
		// no setIdle is needed.
		if ((snrExt == null || snrExt.length == 0) && (snrIds == null || snrIds.length == 0))
			return;
		
		// If the bar cannot be made busy, nothing is done and the finally block that calls setIdle
		// is never entered.
		if (!MesSuite.instance().getProgressBar().setBusy())
			return;

		try {
			ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
			WarnMessage warnMessage[];
			ResourcePool resourcePool = ResourcePool.getInstance();

			TrService trService = ServiceLocator.getService(TrService.class);

			switch (threadAction) {

			case LOCK_SERIALNUMBERS:
				LockInfoDialog lockInfoDialog = new LockInfoDialog(true, snrExt);
				lockInfoDialog.setVisible(true);

				// Cancelling the dialog skips the service call and the consumer, so listeners hear
				// only about confirmed actions.
				if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
					long userId = MesContext.instance().getPersId();
					long werkId = MesContext.instance().getWerkId();
					// The lock group named in the dialog is resolved to an id, being created if
					// needed, before locking.
					long lockGrpId = ServiceLocator.getService(LockService.class)
							.getOrCreateLockGroup(sessionContext,
													lockInfoDialog.getLockGroup(),
													userId,
													werkId);
					// A null snrExt means the long[] constructor was used, so the locking is done
					// by ids.
					if (snrExt == null) {
						warnMessage = trService.lockSNbyIds(sessionContext, snrIds, 0, userId, lockGrpId, lockInfoDialog.getInfoText(), werkId);
					} else {
						warnMessage = trService.lockSerialNumbers(sessionContext, snrExt, 0, userId, lockGrpId, lockInfoDialog.getInfoText(), werkId);
					}
					// A null result is turned into an empty array so the length check and
					// Arrays.asList below cannot fail.
					if (warnMessage == null)
						warnMessage = new WarnMessage[0];

					if (warnMessage.length > 0) {

						StringBuffer warnMessageBuff = new StringBuffer("");

						// Each warning is turned into localized text from its resource id and
						// parameters, one line per warning.
						for (int i = 0; i < warnMessage.length; i++) {

							warnMessageBuff.append(resourcePool.getMesExceptionMessage(
									(int) warnMessage[i].getResourceId(), warnMessage[i].getResourceParams()))
									.append("\n");
						}
						ResourceString messageResourceString = new ResourceString(warnMessageBuff.toString());
						MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56643, messageResourceString);
					}
					// The consumer gets the list even when it is empty, so a confirmed lock always
					// produces a callback.
					warnMessageList = Arrays.asList(warnMessage);
					threadActionPerformedConsumer.accept(warnMessageList);

				} // end if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION )

				break;

			case RELEASE_SERIALNUMBERS:
				LockInfoDialog unlockInfoDialog = new LockInfoDialog(false, snrExt);
				unlockInfoDialog.setVisible(true);

				if (unlockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
					// Unlike the lock branch, the lock group text from the dialog is passed
					// straight to the service, with the person id narrowed to int.
					warnMessageList = trService.unlockSerialNumbers(sessionContext,
																			snrExt,
																			0,
																			(int) MesContext.instance().getPersId(),
																			unlockInfoDialog.getLockGroup(),
																			unlockInfoDialog.getInfoText(),
																			MesContext.instance().getWerkId());

					// A null result is replaced with an empty list so size and the consumer call
					// work.
					if (warnMessageList == null)
						warnMessageList = new LinkedList<WarnMessage>();

					if (warnMessageList.size() > 0) {

						StringBuffer warnMessageBuff = new StringBuffer("");

						for (WarnMessage currentWarnMessage : warnMessageList) {

							warnMessageBuff.append(resourcePool.getMesExceptionMessage(
									(int) currentWarnMessage.getResourceId(), currentWarnMessage.getResourceParams()));
							// For resource id 20020291 with at least one parameter, the first
							// parameter is also appended in brackets, e.g. "text [P1]".
							if(null != currentWarnMessage.getResourceParams() 
									&& currentWarnMessage.getResourceParams().length > 0
									&& currentWarnMessage.getResourceId() == 20020291)
								warnMessageBuff.append(" ["+currentWarnMessage.getResourceParams()[0]+"]");
							warnMessageBuff.append("\n");					
							
						}

						ResourceString messageResourceString = new ResourceString(warnMessageBuff.toString());
						MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56643, messageResourceString);
					}
					threadActionPerformedConsumer.accept(warnMessageList);
				}// end if (unlockInfoDialog.exitBy() == StandardDialog.OK_OPTION)

				break;
			}// end (switch)
		} catch (Throwable e) {
			// Any Throwable, dialog errors included, is reported with the server as its source.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		} finally {
			// Reached only after setBusy succeeded, so busy and idle always come in pairs.
			MesSuite.instance().getProgressBar().setIdle();
		}
	}// end run()
}
