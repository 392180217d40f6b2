/*
 * Holds the quantity check figures for one work order: the needed quantity in two forms, the need
 * date, stock amounts split into on-stock, available, eigner other and own, gesperrt, expired, QS
 * and dispo-locked, a state code and an overall flag.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.WorkOrderAndPpsAuftMrpInfoStruct;

import java.io.Serializable;

public final class MatCheckWoQtyItem implements Serializable
{
	private static final long serialVersionUID = -1292709676867459761L;

	public WorkOrderAndPpsAuftMrpInfoStruct wo;
	public double meNeed;
	public double meNeedStk;
	/**
	 * The initializer of 0 equals the default; the full constructor overwrites it.
	 */
	public long dateNeed = 0;
	public double meOnStock;
	public double meAvailable;
	public double meEignerOther;
	public double meEignerOwn;
	public double meGesperrt;
	public double meExpired;
	public double meQs;
	public double meDispoLocked;
	/**
	 * qtyState and overAllQtyOk are set separately, and no method derives either from the
	 * quantities, so they can disagree with the numbers unless the producer keeps them in step.
	 */
	public int qtyState;
	public boolean overAllQtyOk;
	
	public MatCheckWoQtyItem()
	{
		
	}

	/**
	 * Assigns the fourteen arguments as given; after dateNeed come eight doubles in a row, so a
	 * transposed pair still compiles.
	 */
	public MatCheckWoQtyItem(WorkOrderAndPpsAuftMrpInfoStruct _wo,
			double _meNeed, double _meNeedStk, long _dateNeed, double _meOnStock,
			double _meAvailable, double _meEignerOther, double _meEignerOwn,
			double _meGesperrt, double _meExpired, double _meQs, double _meDispoLocked,
			int _qtyState, boolean _overAllQtyOk)
	{
		wo = _wo;
		meNeed = _meNeed;
		meNeedStk = _meNeedStk;
		dateNeed = _dateNeed;
		meOnStock = _meOnStock;
		meAvailable = _meAvailable;
		meEignerOther = _meEignerOther;
		meEignerOwn = _meEignerOwn;
		meGesperrt = _meGesperrt;
		meExpired = _meExpired;
		meQs = _meQs;
		meDispoLocked = _meDispoLocked;
		qtyState = _qtyState;
		overAllQtyOk = _overAllQtyOk;
	}
	
}
