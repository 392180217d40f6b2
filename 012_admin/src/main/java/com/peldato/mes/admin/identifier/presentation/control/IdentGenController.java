/*
 * Client-side controller for administering identifier generators: their alternatives, heads and
 * generators, plus the assignment of heads to article groups and parts. Every operation fetches
 * IdentifierAdminService through ServiceLocator and passes MesContext's session context. Server
 * exceptions go to MesExceptionHandler and are swallowed, so callers see null or no effect instead
 * of an exception. The list of alternatives is cached; each mutating alternative call clears and
 * reloads it. Creating or releasing a generator runs a duplicate check and then a validity check,
 * each of which can show a dialog, before the server is called.
 */
package com.peldato.mes.admin.identifier.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.IdentifierAdminService;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorHeadSearchObject;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.view.ChangeSortNoDialog;
import com.peldato.mes.util.date.SnrModelDateFormater;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class IdentGenController {

	/**
	 * Created on the first instance() call and then shared by all callers, including
	 * checkSequence, which persists new sequence numbers through it.
	 */
	private static IdentGenController _instance;
	/**
	 * Null until the first load, after any alternative mutation, after clearCache, and after a
	 * failed load, so the next getIdentifierAlternatives call fetches the list from the server
	 * again.
	 */
	private List<GloIdentGenAltDO> alternativeCache;

	protected IdentGenController() {
	}

	public static IdentGenController instance() {
		if (_instance == null) {
			_instance = new IdentGenController();
		}

		return _instance;
	}

	/**
	 * Lazy load: only the first call after a reset reaches the server. On failure the error is
	 * reported and null is returned, so callers must handle null as well as an empty list.
	 */
	public List<GloIdentGenAltDO> getIdentifierAlternatives() {
		if (alternativeCache == null) {
			try {
				alternativeCache = ServiceLocator.getService(IdentifierAdminService.class)
						.getIdentifierGeneratorAlternatives(MesContext.instance().getSessionContext());
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				alternativeCache = null;
			}
		}
		return alternativeCache;
	}

	/**
	 * The alternative returned by the server is only assigned to the parameter. Callers therefore
	 * see the released state through the reloaded cache, not through the object they passed in.
	 */
	public void releaseIdentifierAlternative(GloIdentGenAltDO aIdentGenAlt) {
		try {
			aIdentGenAlt = ServiceLocator.getService(IdentifierAdminService.class)
					.releaseGeneratorAlternative(MesContext.instance().getSessionContext(), aIdentGenAlt.getId(),
							MesContext.instance().getPersId());
			// Resetting and then refilling the cache keeps the cached list in step with the server
			// after the change. The delete, default, code-update and create methods below follow
			// the same steps.
			alternativeCache = null;
			getIdentifierAlternatives();
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenAlt = null;
		}
	}

	public void deleteIdentifierAlternative(GloIdentGenAltDO aIdentGenAlt) {
		try {
			ServiceLocator.getService(IdentifierAdminService.class)
					.deleteIdentifierGeneratorAlternative(MesContext.instance().getSessionContext(), aIdentGenAlt.getId(),
							MesContext.instance().getPersId());
			alternativeCache = null;
			getIdentifierAlternatives();
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenAlt = null;
		}
	}

	public void setDefaultIdentifierAlternative(GloIdentGenAltDO aIdentGenAlt) {
		try {
			ServiceLocator.getService(IdentifierAdminService.class)
					.setDefaultIdentifierGeneratorAlternative(MesContext.instance().getSessionContext(),
							aIdentGenAlt.getId(), MesContext.instance().getPersId());
			alternativeCache = null;
			getIdentifierAlternatives();
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenAlt = null;
		}
	}

	public void updateIdentifierGeneratorAlternativeCode(JComponent aComponent, GloIdentGenAltDO aIdentGenAlt) {
		try {
			// The change comment is requested before the call. A cancelled dialog stops the
			// update.
			String changeComment = GuiOptionPane.showInputDialog(aComponent, 75515, "");
			if (changeComment == null) {
				return;
			}
			// Only a cancelled dialog (null) stops the update; an empty comment is still sent. The
			// code is read from the passed object, so the caller must set the new code on it
			// before calling.
			ServiceLocator.getService(IdentifierAdminService.class)
					.updateIdentifierGeneratorAlternativeCode(MesContext.instance().getSessionContext(), aIdentGenAlt.getId(),
							aIdentGenAlt.getCode(), MesContext.instance().getPersId(), changeComment);
			alternativeCache = null;
			getIdentifierAlternatives();
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenAlt = null;
		}
	}

	public void createIdentifierGeneratorAlternative(GloIdentGenAltDO aIdentGenAlt) {
		try {
			ServiceLocator.getService(IdentifierAdminService.class)
					.createIdentifierGeneratorAlternative(MesContext.instance().getSessionContext(), aIdentGenAlt);
			alternativeCache = null;
			getIdentifierAlternatives();
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenAlt = null;
		}
	}

	/**
	 * The third service argument is always null here. A server failure yields null rather than an
	 * empty list.
	 */
	public List<GloIdentGenHeadDO> getIdentifierGeneratorHeads(IdentifierGeneratorHeadSearchObject aSearchObject) {
		try {
			return ServiceLocator.getService(IdentifierAdminService.class)
					.getIdentifierGeneratorHeads(MesContext.instance().getSessionContext(), aSearchObject, null);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}

	public void createIdentifierHead(GloIdentGenHeadDO aIdentGenHead) {
		try {
			// The created head returned by the server replaces only the local parameter; the
			// caller's object is unchanged.
			aIdentGenHead = ServiceLocator.getService(IdentifierAdminService.class)
					.createIdentifierGeneratorHead(MesContext.instance().getSessionContext(), aIdentGenHead);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenHead = null;
		}
	}

	public void updateIdentifierHead(GloIdentGenHeadDO aIdentGenHead) {
		try {
			// The head decides the kind of update. If full editing is allowed, the whole head is
			// sent. Otherwise only its id and description go to the server, and any other edited
			// fields are not persisted.
			if (aIdentGenHead.isFullEditAllowed()) {
				aIdentGenHead = ServiceLocator.getService(IdentifierAdminService.class)
						.updateIdentifierGeneratorHead(MesContext.instance().getSessionContext(), aIdentGenHead);
			} else {
				aIdentGenHead = ServiceLocator.getService(IdentifierAdminService.class)
						.updateIdentifierGeneratorHeadDescription(MesContext.instance().getSessionContext(),
								aIdentGenHead.getId(), aIdentGenHead.getDescription());
			}
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenHead = null;
		}
	}

	public void deleteIdentifierHead(GloIdentGenHeadDO aIdentGenHead) {
		try {
			ServiceLocator.getService(IdentifierAdminService.class)
					.deleteIdentifierGeneratorHead(MesContext.instance().getSessionContext(), aIdentGenHead.getId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenHead = null;
		}
	}

	public void releaseIdentifierHead(GloIdentGenHeadDO aIdentGenHead) {
		try {
			// Release and deprecate differ only in the target state passed to the same service
			// call, which also records the acting person id.
			aIdentGenHead = ServiceLocator.getService(IdentifierAdminService.class)
					.updateIdentifierGeneratorHeadState(MesContext.instance().getSessionContext(),
							aIdentGenHead.getId(), GloIdentGenHeadDO.STATE.RELEASED, MesContext.instance().getPersId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenHead = null;
		}
	}

	public void deprecateIdentifierHead(GloIdentGenHeadDO aIdentGenHead) {
		try {
			aIdentGenHead = ServiceLocator.getService(IdentifierAdminService.class)
					.updateIdentifierGeneratorHeadState(MesContext.instance().getSessionContext(),
							aIdentGenHead.getId(), GloIdentGenHeadDO.STATE.DEPRECATED, MesContext.instance().getPersId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenHead = null;
		}
	}

	public GloArtgrpUknDO assignToArtgrp(JComponent aComponent, long aArtgrpId, String aUKN,
			GloIdentGenHeadDO aIdentGenHead, boolean aAutoCreateSnr) {
		// With the warning dialog enabled, a head that cannot be used for automatic serial
		// creation is refused before any server call. The caller then receives the same null that
		// a server failure would produce.
		if (!checkAutoCreateSnr(aComponent, aAutoCreateSnr, aIdentGenHead, true)) {
			return null;
		}

		try {
			return ServiceLocator.getService(IdentifierAdminService.class)
					.assignIdentifierGeneratorHeadToArtgrp(MesContext.instance().getSessionContext(), aArtgrpId, aUKN,
							aIdentGenHead.getId(), aAutoCreateSnr, MesContext.instance().getPersId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}

	public GloAdisUknDO assignToPart(JComponent aComponent, long aObjectId, String aUKN,
			GloIdentGenHeadDO aIdentGenHead, boolean aAutoCreateSnr) {
		// The same auto-create check as assignToArtgrp, applied before assigning the head to a
		// single part object.
		if (!checkAutoCreateSnr(aComponent, aAutoCreateSnr, aIdentGenHead, true)) {
			return null;
		}

		try {
			return ServiceLocator.getService(IdentifierAdminService.class)
					.assignIdentifierGeneratorHeadToPart(MesContext.instance().getSessionContext(), aObjectId, aUKN,
							aIdentGenHead.getId(), aAutoCreateSnr, MesContext.instance().getPersId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}

	public void createIdentifierGenerator(JComponent aComponent, GloIdentGenDO aIdentGen, GloIdentGenHeadDO aIdentGenHead) {
		// The duplicate check runs first. The validity check, with its own dialogs, only runs when
		// no duplicate was found or the user chose to keep it anyway.
		CheckResult checkResult = checkDublette(aComponent, aIdentGen);
		if (checkResult.invalid && (checkResult.invalid && !checkResult.userIgnoredInvalidCheckResult)) {
			// A refused check only writes a debug log. Nothing is saved and the void method gives
			// the caller no signal.
			LogHandler.debug("IdentGenController.createIdentifierGenerator: doubletteCheck failed and user did not ignore the check! \n"
					+ aIdentGen, new Object[0]);

		} else {
			CheckResult result = checkValidity(aComponent, aIdentGen, aIdentGenHead, true);
			if (result.isInvalid() && !result.isUserIgnoredInvalidCheckResult()) {
				LogHandler.debug("IdentGenController.createIdentifierGenerator: validityCheck failed and user did not ignore the check! \n"
						+ aIdentGen, new Object[0]);

			} else {
				// Reached only when both checks passed or the user accepted each reported problem.
				createOrUpdateIdGen(aIdentGen);
			}
		}
	}

	public void deleteIdentifierGenerator(GloIdentGenDO aIdentGen) {
		try {
			ServiceLocator.getService(IdentifierAdminService.class)
					.deleteIdentifierGenerator(MesContext.instance().getSessionContext(), aIdentGen.getId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGen = null;
		}
	}

	/**
	 * Same two-stage check as createIdentifierGenerator, but it ends in a release instead of a
	 * save. The whole sequence sits inside the try, so a failure in either check is also reported.
	 */
	public void releaseIdentifierGenerator(JComponent aComponent, GloIdentGenDO aIdentGen, GloIdentGenHeadDO aIdentGenHead) {
		try {
			CheckResult checkResult = checkDublette(aComponent, aIdentGen);
			if (checkResult.invalid && (checkResult.invalid && !checkResult.userIgnoredInvalidCheckResult)) {
				LogHandler.debug("IdentGenController.releaseIdentifierGenerator: doubletteCheck failed and user did not ignore the check! \n"
						+ aIdentGen, new Object[0]);

			} else {
				CheckResult result = checkValidity(aComponent, aIdentGen, aIdentGenHead, true);
				if (result.isInvalid() && !result.isUserIgnoredInvalidCheckResult()) {
					LogHandler.debug("IdentGenController.releaseIdentifierGenerator: validityCheck failed and user did not ignore the check! \n"
							+ aIdentGen, new Object[0]);

				} else {
					// The flag passed to the server comes from the duplicate check. It tells the
					// server whether the user accepted a duplicate, not whether validity problems
					// were ignored.
					aIdentGen = ServiceLocator.getService(IdentifierAdminService.class)
							.releaseIdentifierGenerator(MesContext.instance().getSessionContext(),
									aIdentGen.getId(), checkResult.userIgnoredInvalidCheckResult,
									MesContext.instance().getPersId());
				}
			}
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGen = null;
		}
	}

	public void updateIdentifierGenerator(JComponent aComponent, GloIdentGenDO aIdentGen,
			GloIdentGenHeadDO aIdentGenHead) {
		// An unreleased generator takes the full create path, with both checks and createOrUpdate.
		// A released one only sends its validity range, description and text together with a
		// change comment of at most 80 characters.
		if (!aIdentGen.isReleased()) {
			createIdentifierGenerator(aComponent, aIdentGen, aIdentGenHead);
		} else {
			try {
				String changeComment = new GuiOptionPane.Input(aComponent).setMaxLength(80).show(
						75515, "");
				aIdentGen = ServiceLocator.getService(IdentifierAdminService.class)
						.updateIdentifierGenerator(MesContext.instance().getSessionContext(), aIdentGen
								.getId(), aIdentGen.getValidFrom(), aIdentGen.getValidTo(), aIdentGen
										.getDescription(), aIdentGen.getIdentGenTxt(), MesContext.instance()
												.getPersId(), changeComment);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				aIdentGen = null;
			}
		}
	}
	/**
	 * Persists the sequence numbers already set on the listed generators. checkSequence calls it
	 * after the user confirms a new order.
	 */
	public void updateIdentifierGeneratorSeqNo(List<GloIdentGenDO> aIdentGenList) {
		try {
			ServiceLocator.getService(IdentifierAdminService.class)
					.updateIdentifierGeneratorSeqNo(MesContext.instance().getSessionContext(), aIdentGenList);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGenList = null;
		}
	}


	/**
	 * Only reached from createIdentifierGenerator after the checks. A single service call either
	 * inserts or updates the generator.
	 */
	private void createOrUpdateIdGen(GloIdentGenDO aIdentGen) {
		try {
			ServiceLocator.getService(IdentifierAdminService.class)
					.createOrUpdateIdentifierGenerator(MesContext.instance().getSessionContext(), aIdentGen);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			aIdentGen = null;
		}
	}

	/**
	 * Returns null when the server call fails. Callers must tell that apart from an empty
	 * assignment list.
	 */
	public List<GloArtgrpUknDO> getArtgrpUkn(long aArtgrpId, GloIdentGenHeadDO.OBJECTTYPE aObjecttype) {
		try {
			return ServiceLocator.getService(IdentifierAdminService.class).getArtgrpUkn(
					MesContext.instance().getSessionContext(), aArtgrpId, aObjecttype);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

			return null;
		}
	}

	public List<GloAdisUknDO> getAdisUkn(long aObjectId, GloIdentGenHeadDO.OBJECTTYPE aObjecttype) {
		try {
			return ServiceLocator.getService(IdentifierAdminService.class).getAdisUkn(
					MesContext.instance().getSessionContext(), aObjectId, aObjecttype);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

			return null;
		}
	}

	/**
	 * Switches an existing part assignment on or off and returns the updated assignment, or null
	 * on failure.
	 */
	public GloAdisUknDO setPartAssignmentActive(long aObjectId, String aUkn, boolean aActive) {
		try {
			return ServiceLocator.getService(IdentifierAdminService.class)
					.setPartAssignmentActive(MesContext.instance().getSessionContext(), aObjectId, aUkn, aActive,
							MesContext.instance().getPersId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

			return null;
		}
	}
	/**
	 * Returns true at once when auto-create is off. Otherwise it walks every generator list in the
	 * head's map and rejects the head at the first generator that is station based or has a
	 * STATION_FIX layout part. The rejection logs an error and shows a warning only if requested.
	 * When auto-create is on, the head's map must not be null.
	 */
	protected boolean checkAutoCreateSnr(JComponent aComponent, boolean isAutoCreateSnr, GloIdentGenHeadDO aHead,
			boolean isShowWarnDialog) {
		if (isAutoCreateSnr) {
			List<GloIdentGenDO> idGenList;
			for (Iterator iterator = aHead.getIdentGenMap().values().iterator(); iterator.hasNext(); ) {
				idGenList = (List) iterator.next();
				for (GloIdentGenDO idGen : idGenList) {
					if (idGen.isStationBased()) {
						LogHandler.error(
								"IdentGenController.checkAutoCreateSnr: Unable to assign Head " + aHead.getId()
										+ " in autoCreateSnr-Mode, because it's Generator " + idGen.getId()
										+ " is StationBased! StationBased autoCreateSnr is not supported!",
								new Object[0]);
						if (isShowWarnDialog) {
							GuiOptionPane.showWarnDialog(aComponent, new ResourceString(57148),
									new ResourceString(84336));
						}

						return false;
					}
					if (idGen.getIdentGenLayout() != null) {
						GloIdentGenLayoutDO layout;
						for (Iterator iterator1 = idGen.getIdentGenLayout().iterator(); iterator1.hasNext();) {
							layout = (GloIdentGenLayoutDO) iterator1.next();
							if (layout.getTyp().equals(GloIdentGenLayoutDO.TYP.STATION_FIX)) {
								LogHandler.error(
										"IdentGenController.checkAutoCreateSnr: Unable to assign Head "
												+ aHead.getId() + " in autoCreateSnr-Mode, because it's Generator "
												+ idGen.getId()
												+ " is has a STATION_FIX layout-part! StationBased autoCreateSnr is not supported!",
										new Object[0]);
								if (isShowWarnDialog) {
									GuiOptionPane.showWarnDialog(aComponent, new ResourceString(57148),
											new ResourceString(84337));
								}

								return false;
							}
						}
					}
				}
			}
		}

		return true;
	}

	/**
	 * Asks the server for an existing generator that duplicates this one, passing MesContext's
	 * getWerkId.
	 */
	private CheckResult checkDublette(JComponent aComponent, GloIdentGenDO aIdentGen) {
		CheckResult result = new CheckResult();

		try {
			GloIdentGenDO dublette = ServiceLocator
					.getService(IdentifierAdminService.class).findDublette(MesContext.instance().getSessionContext(),
							aIdentGen, MesContext.instance().getWerkId());

			// A duplicate marks the result invalid and shows a confirm dialog whose default button
			// is No. Only an explicit Yes sets the ignored flag.
			if (dublette != null) {
				result.invalid = true;

				GuiAction userChoice = GuiOptionPane.showConfirmDialog(aComponent, 84338,
						new ResourceString(new ResourceString(84339).toString() + "\n" + dublette.getName()
								+ "\n" + new ResourceString(84340).toString()),
						GuiButton.NO_ACTION_ID);
				if (userChoice.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
					result.userIgnoredInvalidCheckResult = true;
				}
			}
		} catch (Exception ex) {
			// On a server error the result stays at its defaults, valid and not ignored, so the
			// calling method proceeds as if no duplicate existed.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

		return result;
	}

	/**
	 * A generator without layout parts is invalid, and the user only gets a warning, not a choice.
	 * With layout parts, the increment check can also end the method early without a choice. The
	 * remaining checks collect messages and end in one confirm dialog that lets the user ignore
	 * them.
	 */
	public CheckResult checkValidity(JComponent aComponent, GloIdentGenDO aIdentGen, GloIdentGenHeadDO aHead,
			boolean aShowWarningMessages) {
		CheckResult checkResult = new CheckResult();

		// Collects the date fields that the DATE_IDENT patterns produce. The reset-period rules
		// below are judged against this set.
		Set<AttributedCharacterIterator.Attribute> keySet = new HashSet<AttributedCharacterIterator.Attribute>();

		if ((aIdentGen.getIdentGenLayout() != null) && (!aIdentGen.getIdentGenLayout().isEmpty())) {

			if (!checkIncrementBy(aIdentGen.getNumIdentIncrement(), aIdentGen.getNumIdentBase())) {
				if (aShowWarningMessages) {
					GuiOptionPane.showWarnDialog(aComponent, 71337, new ResourceString(85676));
				}
				checkResult.appendMessage(new ResourceString(85676).toString());
				checkResult.setInvalid(true);
				// Returning here skips the confirm dialog, so an invalid increment cannot be
				// overridden by the user.
				return checkResult;
			}

			boolean containsNumIdent = false;
			SnrModelDateFormater tempFormater;
			for (GloIdentGenLayoutDO layout : aIdentGen.getIdentGenLayout()) {
				if (layout.getTyp().equals(GloIdentGenLayoutDO.TYP.NUM_IDENT)) {
					containsNumIdent = true;
				}
				if (layout.getTyp().equals(GloIdentGenLayoutDO.TYP.DATE_IDENT)) {
					// Formats the current date with the layout's pattern and keeps the attribute
					// keys of the result. A pattern such as yyMMdd would contribute YEAR, MONTH
					// and DAY_OF_MONTH.
					tempFormater = new SnrModelDateFormater(layout.getValue());
					AttributedCharacterIterator aci = tempFormater.formatToCharacterIterator(new Date());
					keySet.addAll(aci.getAllAttributeKeys());
				}
			}
			if (!containsNumIdent) {
				checkResult.appendMessage(new ResourceString(84341).toString());
				checkResult.setInvalid(true);
			}

			// Called only for its reordering dialog and its persistence; its outcome does not
			// affect the check result.
			checkSequence(aComponent, aIdentGen, aHead);

			// A station-based generator needs a STATION_FIX layout part, otherwise it is reported
			// invalid.
			if (!checkStationFix(aComponent, aIdentGen)) {
				checkResult.appendMessage(new ResourceString(84388).toString());
				checkResult.setInvalid(true);
			}

			switch (aIdentGen.getNumIdentReset()) {
			case DAILY:
				// A daily reset needs the date part to change every day: year with month and day
				// of month, year with week and day of week, or year with day of year. For example,
				// yyMMdd passes, while yyMM fails.
				if (((keySet.contains(DateFormat.Field.YEAR)) && (keySet.contains(DateFormat.Field.MONTH))
						&& (keySet.contains(DateFormat.Field.DAY_OF_MONTH)))
						|| ((keySet.contains(DateFormat.Field.YEAR))
								&& (keySet.contains(DateFormat.Field.WEEK_OF_YEAR))
								&& (keySet.contains(DateFormat.Field.DAY_OF_WEEK)))
						|| ((keySet.contains(DateFormat.Field.YEAR))
								&& (keySet.contains(DateFormat.Field.DAY_OF_YEAR)))) {
					break;
				}
				checkResult.appendMessage(new ResourceString(71353).toString() + "<ul><li>"
						+ new ResourceString(71356).toString() + "</li><li>"
						+ new ResourceString(71357).toString() + "</li><li>"
						+ new ResourceString(71358).toString() + "</li><li>"
						+ new ResourceString(71354).toString() + "</li></ul>");
				checkResult.setInvalid(true);
				break;
			case WEEKLY:
				// A weekly reset accepts year with week of year, or either of the daily
				// combinations year-month-day and year-day-of-year.
				if (((keySet.contains(DateFormat.Field.YEAR)) && (keySet.contains(DateFormat.Field.WEEK_OF_YEAR)))
						|| ((keySet.contains(DateFormat.Field.YEAR)) && (keySet.contains(DateFormat.Field.MONTH))
								&& (keySet.contains(DateFormat.Field.DAY_OF_MONTH)))
						|| ((keySet.contains(DateFormat.Field.YEAR))
								&& (keySet.contains(DateFormat.Field.DAY_OF_YEAR)))) {
					break;
				}
				checkResult.appendMessage(new ResourceString(71353).toString() + "<ul><li>"
						+ new ResourceString(71357).toString() + "</li><li>"
						+ new ResourceString(71359).toString() + "</li><li>"
						+ new ResourceString(71358).toString() + "</li><li>"
						+ new ResourceString(71354).toString() + "</li></ul>");
				checkResult.setInvalid(true);
				break;
			case MONTHLY:
				// Since YEAR is required, this reduces to: year and month present, with no week of
				// year and no day of year. For example, yyyyMM and yyyyMMdd pass, while yyyyMMww
				// fails.
				if ((keySet.contains(DateFormat.Field.YEAR)) && (keySet.contains(DateFormat.Field.MONTH))
						&& ((!keySet.contains(DateFormat.Field.YEAR))
								|| (!keySet.contains(DateFormat.Field.WEEK_OF_YEAR)))
						&& ((!keySet.contains(DateFormat.Field.YEAR))
								|| (!keySet.contains(DateFormat.Field.DAY_OF_YEAR)))) {
					break;
				}
				checkResult.appendMessage(new ResourceString(71353).toString() + "<ul><li>"
						+ new ResourceString(71356).toString() + "</li><li>" + new ResourceString(71357).toString()
						+ "</li><li>" + new ResourceString(71358).toString() + "</li><li>"
						+ new ResourceString(71354).toString() + "</li></ul>");
				checkResult.setInvalid(true);
				break;
			case YEARLY:
				// A yearly reset only requires a year field in the date pattern.
				if (!keySet.contains(DateFormat.Field.YEAR)) {
					checkResult.appendMessage(new ResourceString(71353).toString() + "<ul><li>"
							+ new ResourceString(71355).toString() + "</li>" + "<li>"
							+ new ResourceString(71354).toString() + "</li></ul>");
					checkResult.setInvalid(true);
				}
				break;
			case NEVER:
				break;
			default:
				// Reached for any reset value not handled above. It is both logged and shown to
				// the user as a problem.
				LogHandler.error(
						"IdentGenController.checkValidity: unknwon NUM_IDENT_RESET " + aIdentGen.getNumIdentReset(),
						new Object[0]);
				checkResult.appendMessage("unknwon NUM_IDENT_RESET " + aIdentGen.getNumIdentReset());
				checkResult.setInvalid(true);
				break;
			}

			if ((checkResult.invalid) && (aShowWarningMessages)) {
				// Option type 0 is JOptionPane.YES_NO_OPTION, and a choice of 0 is YES_OPTION.
				// Answering Yes records that the user ignored the problems and logs the message
				// together with the user.
				int choice = JOptionPane.showConfirmDialog(aComponent, checkResult.getMessage(),
						new ResourceString(71337).toString(), 0);
				if (choice == 0) {
					checkResult.userIgnoredInvalidCheckResult = true;
					LogHandler.info(
							"IdentGenController.checkValidity: ID-Generator is invalid:\n" + checkResult.getMessage(),
							new Object[0]);
					LogHandler.info("IdentGenController.checkValidity: User " + MesContext.instance().getUser()
							+ " has ignored it", new Object[0]);
				}
			}

			return checkResult;
		}
		// Reached only when the layout is null or empty. The user gets a warning but no option to
		// ignore it.
		if (aShowWarningMessages) {
			GuiOptionPane.showWarnDialog(aComponent, 71337, new ResourceString(84342));
		}
		checkResult.appendMessage(new ResourceString(84342).toString());
		checkResult.setInvalid(true);

		return checkResult;
	}

	/**
	 * If several generators of the same alternative share this generator's valid-from date, a
	 * dialog lets the user reorder them. On OK they are renumbered from 1 and saved, so seqNo 2,
	 * 5, 9 in the confirmed order become 1, 2, 3. Cancelling leaves the numbers unchanged.
	 */
	protected void checkSequence(JComponent aComponent, GloIdentGenDO data, GloIdentGenHeadDO head) {

		List<GloIdentGenDO> toBeSortedList = getIdentGensToBeSorted(data, head);

		// getIdentGensToBeSorted never returns null. The size test makes sure the dialog only
		// opens when there are at least two generators to order.
		if ((toBeSortedList != null) && (toBeSortedList.size() > 1)) {
			Collections.sort(toBeSortedList, new Comparator<GloIdentGenDO>() {
				@Override
				public int compare(GloIdentGenDO o1, GloIdentGenDO o2) {
					return o1.getSeqNo().compareTo(o2.getSeqNo());
				}
			});

			ChangeSortNoDialog<GloIdentGenDO> sortDialog = new ChangeSortNoDialog<GloIdentGenDO>(aComponent,
					toBeSortedList);
			sortDialog.setVisible(true);
			if (sortDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				List<GloIdentGenDO> sortedList = sortDialog.getSortedList();
				int seqNo = 1;
				for (GloIdentGenDO sorted :sortedList) {
					sorted.setSeqNo(seqNo++);
				}

				instance().updateIdentifierGeneratorSeqNo(sortedList);
			}
		}
	}

	/**
	 * Returns the generators of data's alternative that share data's valid-from date, ordered by
	 * seqNo. Data is added to the retrieved list when that list does not already contain it, so a
	 * new generator is ordered along with its siblings. For example, A(X, 1), B(X, 2), C(Y, 1) and
	 * a new D(X, 3) yield A, B, D. A head without a map yields an empty list.
	 */
	protected List<GloIdentGenDO> getIdentGensToBeSorted(GloIdentGenDO data, GloIdentGenHeadDO head) {
		List<GloIdentGenDO> toBeSortedList = new ArrayList<GloIdentGenDO>();
		if (head.getIdentGenMap() != null) {
			List<GloIdentGenDO> siblings = head.getIdentGenMap().get(data.getIdentGenAlt());
			if (siblings == null) {
				siblings = new ArrayList<GloIdentGenDO>();
			}
			if (!siblings.contains(data)) {
				siblings.add(data);
			}
			// A lone generator has nothing to be ordered against, so the list stays empty unless
			// there are at least two entries.
			if ((siblings != null) && (siblings.size() > 1)) {
				for (GloIdentGenDO sibling : siblings) {
					if (sibling.getValidFrom().equals(data.getValidFrom())) {
						toBeSortedList.add(sibling);
					}
				}
			}
		}

		Collections.sort(toBeSortedList, new Comparator<GloIdentGenDO>() {
			@Override
			public int compare(GloIdentGenDO o1, GloIdentGenDO o2) {
				return o1.getSeqNo().compareTo(o2.getSeqNo());
			}
		});

		return toBeSortedList;
	}

	/**
	 * Generators that are not station based always pass. A station-based generator passes only if
	 * at least one layout part is STATION_FIX.
	 */
	protected boolean checkStationFix(JComponent aComponent, GloIdentGenDO data) {
		boolean stationFixOk = true;

		if (data.isStationBased()) {
			stationFixOk = false;
			if (data.getIdentGenLayout() != null) {
				for (GloIdentGenLayoutDO layout : data.getIdentGenLayout()) {
					if (layout.getTyp().equals(GloIdentGenLayoutDO.TYP.STATION_FIX)) {
						stationFixOk = true;
						break;
					}
				}
			}
		}

		return stationFixOk;
	}

	/**
	 * The increment must be a positive number of at most five characters in the radix given by the
	 * base's flag. For example, with radix 16, "A" parses to 10 and passes, while "0", "-1" and
	 * "123456" fail. Parse errors and any other exception also yield false.
	 */
	public boolean checkIncrementBy(String aIncrementBy, GloIdentGenDO.NUMIDENTBASE aNumIdentBase) {
		try {
			// String.valueOf turns a null increment into the text "null", so it reaches the length
			// and parse checks instead of failing here.
			String x = String.valueOf(aIncrementBy);
			if ((x.trim().isEmpty()) || (x.length() > 5)) {
				return false;
			}
			Long start = Long.parseLong(x, aNumIdentBase.getFlag().intValue());
			return (start > 0L);
		} catch (Exception any) {
			return false;
		}
	}

	/**
	 * Non-static inner class that accumulates the outcome of one check. The controller reads and
	 * writes its flags directly as well as through the accessors.
	 */
	public class CheckResult {
		private boolean invalid;
		private boolean userIgnoredInvalidCheckResult;

		/**
		 * Begins as an HTML fragment with a header string and an open list, so appendMessage only
		 * has to add list items.
		 */
		private StringBuilder message = new StringBuilder(
				"<html>" + new ResourceString(84396).toString() + "<ul>");

		public CheckResult() {
		}

		public boolean isInvalid() {
			return this.invalid;
		}

		public void setInvalid(boolean invalid) {
			this.invalid = invalid;
		}

		public boolean isUserIgnoredInvalidCheckResult() {
			return this.userIgnoredInvalidCheckResult;
		}

		public void setUserIgnoredInvalidCheckResult(boolean userIgnoredInvalidCheckResult) {
			this.userIgnoredInvalidCheckResult = userIgnoredInvalidCheckResult;
		}

		/**
		 * Each message becomes one list item. Reset-rule messages embed their own nested list
		 * inside that item.
		 */
		public void appendMessage(String aMessage) {
			this.message.append("<li>");
			this.message.append(aMessage);
			this.message.append("</li>");
		}

		public String getMessage() {
			// Closes a copy of the buffer. This leaves the open list intact, so further messages
			// can be appended and the method can be called repeatedly.
			return new StringBuilder(this.message).append("</ul>").append(new ResourceString(84340).toString()).append("</html>").toString();
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("CheckResult [");
			builder.append("invalid=");
			builder.append(this.invalid);
			builder.append("userIgnoredInvalidCheckResult=");
			builder.append(this.userIgnoredInvalidCheckResult);
			builder.append("]");
			return builder.toString();
		}
	}

	/**
	 * Forces the next getIdentifierAlternatives call to fetch the list from the server again.
	 */
	public void clearCache() {
		alternativeCache = null;
	}
}
