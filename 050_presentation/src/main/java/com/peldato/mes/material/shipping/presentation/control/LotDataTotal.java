/*
 * Loads the tree of shipping lots under one lot id and totals unit quantities, pallet weights and
 * unit part numbers over it, then publishes the figures as named placeholder values. The
 * constructor calls loadLotDataTotal, which handles the root lot and then walks every descendant
 * ShippingLot depth-first through getShippingLotChild, adding into the shared fields.
 * fillReplaceMap only reads those fields afterwards. Weights are published as read under _G keys
 * and through GrammConverter under _KG keys. When a mixed pallet is found and the setup enables
 * that check, several unit and weight values are blanked or set to "0".
 */
package com.peldato.mes.material.shipping.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotTreeData;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.container.MesTreeNodeAdapter;
import com.peldato.mes.util.math.GrammConverter;
import com.peldato.mes.util.text.PlaceholderReplacer;
import com.peldato.util.date.PrintDateFormatter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

public class LotDataTotal extends PlaceholderReplacer
{
	private static final long serialVersionUID = 3313512178375548761L;

	final String MODUL_NAME = "LotDataTotal";
	
	/**
	 * Set once a second distinct unit part number enters unitPartList, and never cleared.
	 */
	boolean isMixed = false;
	
	double qtyUnitsTotal = 0d;
	/**
	 * Counts descendant lots only; the root lot is not included.
	 */
	double qtyChildLotsTotal = 0d;
	
	double weightTopPallet = 0d;
	double weightUnitsTotal = 0d;
	double weightPalletsTotal = 0d;
	
	/**
	 * Sum of the descendant lot weights without the top pallet; weightPalletsTotal is this plus
	 * weightTopPallet.
	 */
	double weightChildBoxes = 0d;
	
	/**
	 * Holds the first non-zero unit weight met, visiting the root first and then depth-first. A
	 * zero weight leaves it open for the next lot.
	 */
	double weightSingleUnit = 0d;
	
	String sWeightsPallets;
	String sWeightsSingleUnit;
	
	/**
	 * Keyed by part number so each unit part is counted once. Because it is a HashMap, the order
	 * of the joined part strings in fillReplaceMap is not fixed.
	 */
	Map<String, Adis> unitPartList = new HashMap<String, Adis>();

	/**
	 * Incremented for each lot node whose first child is a ShippingLot, and reset at the start of
	 * each load.
	 */
	int levels = 0;
	
	PrintDateFormatter printDateFormatter;
	
	public LotDataTotal( long lotId, PrintDateFormatter _printDateFormatter )
	{
		printDateFormatter = _printDateFormatter;
		loadLotDataTotal( lotId );
	}
	
	/**
	 * Apart from levels, the totals and strings are not reset here, so a second call adds onto the
	 * figures of the first. A null tree returns with everything unchanged. Any Throwable goes to
	 * MesExceptionHandler and leaves whatever was accumulated before it.
	 */
	public void loadLotDataTotal( long lotId )
	{
		try
		{
			ShippingService service = ServiceLocator.
					getService(ShippingService.class);
			
			LotTreeData lotTreeData = service.getTreeDataForLotId(MesContext.instance().getSessionContext(), lotId, true );
			if( lotTreeData == null )
			{
				// faulty lot
				return;
			}
			DefaultMutableTreeNode root =  new MesTreeNodeAdapter( lotTreeData.getRoot() );
			Object o = root.getUserObject();
			levels = 0;
			// Only a ShippingLot root is evaluated. Any other user object leaves all totals as
			// they were and skips the child walk.
			if( o instanceof ShippingLot == true )
			{
				ShippingLot sl = (ShippingLot)o;
				sl.setPrintDateFormatter( this.printDateFormatter );
				
				// weight of the top pallet
				weightTopPallet = sl.getAdis().getWeight();
				// Seeds the comma-separated pallet weight list that getShippingLotChild extends,
				// so it has to be set before the walk.
				sWeightsPallets = String.valueOf( sl.getAdis().getWeight() );
				weightPalletsTotal += sl.getAdis().getWeight();

				// quantity of units
				qtyUnitsTotal += sl.getChargeMatLot().getMeSnrAct();

				// A lot without a unit version or its Adis still counts toward pallet weight and
				// unit quantity, but adds nothing to the part list, the unit weights or the
				// single-unit string.
				if( sl.getSkslVer() != null
					&& sl.getSkslVer().getAdis() != null )
				{
					if(	unitPartList.containsKey( sl.getSkslVer().getAdis().getArtikel() ) == false )
					{
						unitPartList.put( sl.getSkslVer().getAdis().getArtikel(), sl.getSkslVer().getAdis());
						if( unitPartList.size() > 1 )
						{
							// now we have at least two unit parts
							isMixed = true;
						}
					}

				
					
					if( this.weightSingleUnit == 0 )
					{
						this.weightSingleUnit = sl.getSkslVer().getAdis().getWeight();
					}
					if( sWeightsSingleUnit == null 
						|| sWeightsSingleUnit.length() == 0 )
					{
						// Entries have the form quantity " x " unit weight and are comma-joined
						// across lots, e.g. two lots give "q1 x w1, q2 x w2".
						this.sWeightsSingleUnit = 
							sl.getChargeMatLot().getMeSnrAct() 
									+ " x "
									+ String.valueOf( sl.getSkslVer().getAdis().getWeight() );
					}
					else
					{
						this.sWeightsSingleUnit = 
							sWeightsSingleUnit 
								+ ", "
								+ sl.getChargeMatLot().getMeSnrAct() 
										+ " x "
										+ String.valueOf( sl.getSkslVer().getAdis().getWeight() );	
					}
					
					// Net weight per lot is unit count times unit weight; e.g. 100 units of 50 add
					// 5000.
					this.weightUnitsTotal += (sl.getChargeMatLot().getMeSnrAct()) * (sl.getSkslVer().getAdis().getWeight());
				}
				
				
				// The walk below the root starts only after the root's own values are in, which
				// keeps the root first in every string and in weightSingleUnit.
				getShippingLotChild( root );
			}
		}
		catch (Throwable e)
		{
			MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
		}
	}
	
	private void getShippingLotChild(DefaultMutableTreeNode node )
	{
		int cnt = node.getChildCount();
		for ( int i=0; i<cnt; i++ )
		{
			DefaultMutableTreeNode dnf = (DefaultMutableTreeNode)node.getChildAt(i);
			Object oc = dnf.getUserObject();
			if( oc instanceof ShippingLot == true )
			{
				// Only the child at index 0 can raise levels, so a node counts once however many
				// lot children it has. A node whose first child is not a lot adds nothing.
				if( i == 0 )
				{
				   levels += 1;	
				}
			
				ShippingLot sl = (ShippingLot)oc;
				sl.setPrintDateFormatter( this.printDateFormatter );

				this.weightPalletsTotal += sl.getAdis().getWeight();
				this.weightChildBoxes += sl.getAdis().getWeight();
				
				// Each descendant appends its own weight, in visit order, after the root's entry.
				this.sWeightsPallets = this.sWeightsPallets + ", " + String.valueOf( sl.getAdis().getWeight() );				
				this.qtyChildLotsTotal += 1d;
				this.qtyUnitsTotal += sl.getChargeMatLot().getMeSnrAct();
				
				if( sl.getSkslVer() != null
					&& sl.getSkslVer().getAdis() != null )
				{
					if(	unitPartList.containsKey( sl.getSkslVer().getAdis().getArtikel() ) == false )
					{
						unitPartList.put( sl.getSkslVer().getAdis().getArtikel(), sl.getSkslVer().getAdis());
						if( unitPartList.size() > 1 )
						{
							// now we have at least two unit parts
							isMixed = true;
						}
					}

					
					if( this.weightSingleUnit == 0 )
					{
						this.weightSingleUnit = sl.getSkslVer().getAdis().getWeight();
					}
					
					if( sWeightsSingleUnit == null 
						|| sWeightsSingleUnit.length() == 0 )
					{
						this.sWeightsSingleUnit = 
							sl.getChargeMatLot().getMeSnrAct() 
									+ " x "
									+ String.valueOf( sl.getSkslVer().getAdis().getWeight() );
					}
					else
					{
						this.sWeightsSingleUnit = 
							sWeightsSingleUnit 
								+ ", "
								+ sl.getChargeMatLot().getMeSnrAct() 
										+ " x "
										+ String.valueOf( sl.getSkslVer().getAdis().getWeight() );	
					}
					
					this.weightUnitsTotal += (sl.getChargeMatLot().getMeSnrAct()) * (sl.getSkslVer().getAdis().getWeight());
				}
				
				
				// Recurses into this lot only; children that are not ShippingLot are skipped
				// together with their subtrees.
				getShippingLotChild( dnf );
			}
		}
	}
	
	/**
	 * Reads the accumulated fields and writes placeholder values without reloading, so the output
	 * reflects whatever the last load left. Gross weight is net plus all pallets: a 20000 top
	 * pallet, two 1000 child pallets and 5000 net give 27000.
	 */
	public void fillReplaceMap( Map<String, Object> map )
	{
		map.put("CALC_QTY_PALLETS", new Double(this.qtyChildLotsTotal) );
		map.put("CALC_QTY_UNITS", new Double(this.qtyUnitsTotal) );
		
		// Math.round on a double yields a long, so these keys hold Long values beside the Double
		// ones above.
		map.put("CALC_QTY_PALLETS_INTEGER", Math.round(this.qtyChildLotsTotal) );
		map.put("CALC_QTY_UNITS_INTEGER", Math.round(this.qtyUnitsTotal) ); 
	
		
		/**
		 * for Units of Measure g
		 */
		map.put("CALC_WEIGHT_CHILD_PALLETS_G",  new Double(this.weightChildBoxes) );
		map.put("STR_WEIGHTS_PALLETS_G",  this.sWeightsPallets );
		map.put("STR_SINGLE_CHILD_PALLETS_G",  this.sWeightsSingleUnit );
		
		map.put("CALC_WEIGHT_PALLETS_G", 	new Double(this.weightPalletsTotal) );
		map.put("CALC_WEIGHT_TOP_PALLET_G", new Double(this.weightTopPallet) );
		map.put("CALC_NET_WEIGHT_G",   		new Double(this.weightUnitsTotal) );
		map.put("CALC_GROSS_WEIGHT_G",   	new Double(this.weightUnitsTotal+this.weightPalletsTotal) );
		map.put("CALC_WEIGHT_UNITS_G",   	new Double(this.weightUnitsTotal) );
		map.put("CALC_WEIGHT_SINGLE_UNIT_G",  new Double(this.weightSingleUnit) );
		
		
		/**
		 * for Units of Measure kg
		 */
		map.put("CALC_WEIGHT_PALLETS_KG", 	new Double(GrammConverter.getKgRoundedFromGramm(this.weightPalletsTotal)) );
		// Same sums as the gram keys, converted with GrammConverter's rounding.
		map.put("CALC_WEIGHT_TOP_PALLET_KG", new Double(GrammConverter.getKgRoundedFromGramm(this.weightTopPallet)) );
		map.put("CALC_NET_WEIGHT_KG",   		new Double(GrammConverter.getKgRoundedFromGramm(this.weightUnitsTotal)) );
		map.put("CALC_GROSS_WEIGHT_KG",   		new Double(GrammConverter.getKgRoundedFromGramm(this.weightUnitsTotal+this.weightPalletsTotal)) );
		map.put("CALC_WEIGHT_UNITS_KG",   		new Double(GrammConverter.getKgRoundedFromGramm(this.weightUnitsTotal)) );
		map.put("CALC_WEIGHT_SINGLE_UNIT_KG",   new Double(GrammConverter.getKgRoundedFromGramm(this.weightSingleUnit)) );
		
		StringBuffer partNo = new StringBuffer();
		StringBuffer partDesc = new StringBuffer();
		StringBuffer partNoDesc = new StringBuffer();
		
		int ii=0;
		// ii ends as the number of distinct unit parts and is published as CALC_DIFF_UNIT_CNT.
		// With no parts, all three strings stay empty.
		if( unitPartList != null &&	unitPartList.values() != null )
		{
			Collection coll = unitPartList.values();
			Iterator iter = coll.iterator();
			while ( iter.hasNext() )
			{
				Adis adis = (Adis)iter.next(); 
				if( ii > 0 )
				{
					partNo.append(", ");
					partDesc.append(", ");
					partNoDesc.append(", ");
				}
				
			    partNo.append( adis.getArtikel() );
			    partDesc.append( adis.getArtBez(true) );
			    // The combined form is the part number, a hyphen, then the description from
			    // getArtBez(true), joined by commas across parts.
			    partNoDesc.append( adis.getArtikel() ).append("-").append( adis.getArtBez(true) );
				ii+=1;
			}
		}
		
		map.put("CALC_DIFF_UNIT_CNT", Integer.valueOf(ii));
		
		map.put("CALC_UNIT_PARTNO",  partNo.toString() );
		map.put("CALC_UNIT_PARTDESC",  partDesc.toString() );
		map.put("CALC_UNIT_PARTNODESC",  partNoDesc.toString() );
		
		
		// for conditional printing
		
		// Calculated attributes:
		int i1 = 0;
		if( isMixed )
		{
			i1=1;
		}
		map.put("CALC_IS_MIXED", Integer.valueOf(i1));
		
		
		
		// Setup attributes:
		if( ShippingSetup.getInstance().doCheckMixedPallet() )
		{
			map.put("SETUP_CHECK_MIXED_PALETT", Integer.valueOf(1));
		}
		else
		{
			map.put("SETUP_CHECK_MIXED_PALETT", Integer.valueOf(0));
		}
		
		// For a mixed pallet with the check enabled, the part strings become empty and net, gross,
		// unit, unit quantity and single-unit values become the String "0", replacing the numbers
		// put earlier. Pallet weights and counts keep their numbers.
		if(    isMixed 
			&& ShippingSetup.getInstance().doCheckMixedPallet() )
		{
			// overwrite some values in map
			map.put("CALC_UNIT_PARTNO", "" );
			map.put("CALC_UNIT_PARTDESC", "" );
			map.put("CALC_UNIT_PARTNODESC", "" );
			map.put("CALC_NET_WEIGHT_G",   		"0");
			map.put("CALC_GROSS_WEIGHT_G",   	"0");
			map.put("CALC_NET_WEIGHT_KG",   	"0");
			map.put("CALC_GROSS_WEIGHT_KG",   	"0");
			map.put("CALC_QTY_UNITS",   		"0");
			map.put("CALC_QTY_UNITS_INTEGER",   "0");
			map.put("CALC_WEIGHT_UNITS_G",   	"0");
			map.put("CALC_WEIGHT_UNITS_KG",   	"0");
			map.put("CALC_WEIGHT_SINGLE_UNIT_KG",   		"0");
			map.put("CALC_WEIGHT_SINGLE_UNIT_G",   		"0");
		}
		
	}
	
}
