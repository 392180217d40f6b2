/*
 * Extends MDACellMarker so that a work step cell opens an MDAElementChooser in view mode. Work
 * steps without linked steps fall back to the superclass's double-click handling. For work steps
 * with linked steps, one chooser opens with this step's root key info as the base and the root key
 * infos of all non-null linked items as the list. getRootKeyInfo combines the step's ids and
 * description, the work plan's article data and release flag, and the werk id from MesContext.
 */
package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.wdup.PosChargeServices;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

public class WorkStepMDACellMarker extends MDACellMarker implements GuiCellMarker
{
	private PosChargeServices posChargeServices;
	private DynamicWorkplanItem dynamicWorkplanItem;
	private BdeWdupRefDO workPlan;

	/**
	 * Constructor WorkStepMDACellMarker
	 * @param aWorkPlan
	 * @param aDynamicWorkplanItem
	 * @param aErstLosKennzeichen
	 * @param aPosChargeServices
	 */
	public WorkStepMDACellMarker(final BdeWdupRefDO aWorkPlan, final DynamicWorkplanItem aDynamicWorkplanItem,
			final boolean aErstLosKennzeichen, final PosChargeServices aPosChargeServices)
	{
		// aDynamicWorkplanItem must not be null, since the super call already dereferences it. Its
		// MDA element count is passed for both count arguments.
		super(	MDAElementChooser.MODE_VIEW, aDynamicWorkplanItem.getNumberOfMDAElements(),
				aDynamicWorkplanItem.getNumberOfMDAElements());
		this.workPlan = aWorkPlan;
		this.dynamicWorkplanItem = aDynamicWorkplanItem;
		// erstLosKennzeichen is declared in MDACellMarker and is passed on to the chooser for
		// linked steps.
		this.erstLosKennzeichen = aErstLosKennzeichen;
		this.posChargeServices = aPosChargeServices;
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// A missing item or a step id of 0 opens nothing.
		if (dynamicWorkplanItem == null || getWorkStep().getId() == 0)
			return;
		// Without linked steps, the superclass handles the click using the values given to its
		// constructor.
		if (!posChargeServices.hasLinkedWorkSteps(dynamicWorkplanItem))
		{
			super.onDoubleClick(mouseEvent);
			return;
		}

		DynamicWorkplanItem[] linkedItems = posChargeServices.getLinkedWorkSteps(dynamicWorkplanItem);

		if (linkedItems == null)
			return;
		// Null entries in the linked array are skipped. Each remaining item is mapped through the
		// service to its MDARootKeyInfo and collected into an ArrayList.
		ArrayList<MDARootKeyInfo> rootKeyInfoList = Arrays.asList(linkedItems).stream().filter(item -> item != null)
				.map(item -> {
					return posChargeServices.getMDARootKeyInfoForWpItem(item);
				}).collect(Collectors.toCollection(ArrayList::new));

		// The chooser opens only when at least one linked item remained.
		if (!rootKeyInfoList.isEmpty())
		{
			new MDAElementChooser(	getWerkId(), 0, getRootKeyInfo(), rootKeyInfoList, MDAElementChooser.MODE_VIEW,
					erstLosKennzeichen, null).setVisible(true);
		}
	}

	public MDARootKeyInfo getRootKeyInfo()
	{
		MDARootKey mdaRootKey = new MDARootKey();
		mdaRootKey.setWdupId(getWorkStep().getWdupId());
		mdaRootKey.setWdupPosId(getWorkStep().getId());
		mdaRootKey.setWerkId(this.getWerkId());

		MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
		mriKeyInfo.setParent(mdaRootKey);
		mriKeyInfo.setAsBez(getWorkStep().getAgBeschr());
		mriKeyInfo.setAsNr(String.valueOf(getWorkStep().getAsNr()));

		mriKeyInfo.setArtWdupALT(workPlan.getApAlternative());
		mriKeyInfo.setArtWdupNr(workPlan.getArtikel());
		mriKeyInfo.setArtWdupBez(workPlan.getArtBez());
		mriKeyInfo.setArtWdupVERS(String.valueOf(workPlan.getWdupVers()));

		// Only Boolean.TRUE makes the key info changeable; a null or false release flag leaves it
		// unchangeable.
		mriKeyInfo.setChangable(workPlan.isReleased() != null && workPlan.isReleased());

		return mriKeyInfo;
	}

	public long getWerkId()
	{
		return MesContext.instance().getWerkId();
	}

	/**
	 * Read from the item on every call, so it always reflects the item's current work step.
	 */
	private BdeWdupPosDO getWorkStep()
	{
		return dynamicWorkplanItem.getBdeWdupPosWithBdeErpGrpRefDO().getBdeWdupPosDO();
	}
}
