/*
 * Classifies a planning-run material into one of a fixed set of state codes and provides the
 * matching display text, short text, icon and unique name for each. The factory methods either
 * take a code and two flags directly, or derive them from a result struct: computeState picks the
 * code from the request quantities and a preset check status, and computeInflowTimeout sets the
 * timeout flag. Every call hands out one of the shared static instances built at class load, never
 * a new object. Each instance fills its display fields once in initState from its code and flags,
 * and the instances compare by code, then by timeout flag.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.ml.domain.mig.MrpResultDeltaGrpStruct;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 *         This class represents the state of a material required by the planning
 *         run (dispo) and it also defines constants for the material states.
 *
 */
public class DSPMaterialState implements Comparable {

	/**
	 * Code for unrecognised states: the factory returns it for any unknown code, and a preset
	 * check status with this value makes computeState return it at once, before any quantity is
	 * read.
	 */
	public static final int		CONST_MATERIAL_INVALID			=-2147483647;

	/**
	 * The numeric order of these codes matters, because compareTo sorts by them, so every negative
	 * code sorts before BALANCED and every positive one after it.
	 */
	public static final int		CONST_MATERIAL_NEEDED			=-3;
	public static final int		CONST_MATERIAL_NEEDED_TEMP		=-2;
	public static final int		CONST_MATERIAL_REQUEST_POSTED	=-1;
	public static final int		CONST_MATERIAL_BALANCED			= 0;
	public static final int		CONST_MATERIAL_AVAILABLE		= 1;

	public static final int		CONST_MATERIAL_REQUESTED		= 2;
	public static final int		CONST_MATERIAL_ORDERED			= 3;
	public static final int		CONST_MATERIAL_ON_STOCK			= 4;

	/**
	 * computeState chooses these codes when stock, order or request quantity covers the
	 * requirement but the required quantity is zero or less.
	 */
	public static final int		CONST_MATERIAL_REQUESTED_NOT_NEEDED	=20;
	public static final int		CONST_MATERIAL_ORDERED_NOT_NEEDED	=30;
	public static final int		CONST_MATERIAL_ON_STOCK_NOT_NEEDED	=50;

	public static final int		CONST_MATERIAL_NOT_USED			=90;

	/**
	 * The factory keeps this code in a single instance, whatever flags are passed.
	 */
	public static final int		CONST_MATERIAL_DELAYED			=100;

	/**
	 * Shared instances, four per code for each combination of inflow timeout and dispo delay; the
	 * factory returns only these, so no other instances exist.
	 */
	private static DSPMaterialState OBJ_MATERIAL_INVALID			= new DSPMaterialState(CONST_MATERIAL_INVALID);
	private static DSPMaterialState OBJ_MATERIAL_INVALID_TIMEOUT		= new DSPMaterialState(CONST_MATERIAL_INVALID, true);
	private static DSPMaterialState OBJ_MATERIAL_INVALID_DELAYED		= new DSPMaterialState(CONST_MATERIAL_INVALID, false, true);
	private static DSPMaterialState OBJ_MATERIAL_INVALID_TIMEOUT_DELAYED= new DSPMaterialState(CONST_MATERIAL_INVALID, true, true);

	private static DSPMaterialState OBJ_MATERIAL_NEEDED				= new DSPMaterialState(CONST_MATERIAL_NEEDED);
	private static DSPMaterialState OBJ_MATERIAL_NEEDED_TIMEOUT		= new DSPMaterialState(CONST_MATERIAL_NEEDED, true);
	private static DSPMaterialState OBJ_MATERIAL_NEEDED_DELAYED		= new DSPMaterialState(CONST_MATERIAL_NEEDED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_NEEDED_TIMEOUT_DELAYED	= new DSPMaterialState(CONST_MATERIAL_NEEDED, true, true);

	private static DSPMaterialState OBJ_MATERIAL_NEEDED_TEMP		= new DSPMaterialState(CONST_MATERIAL_NEEDED_TEMP);
	private static DSPMaterialState OBJ_MATERIAL_NEEDED_TEMP_TIMEOUT		= new DSPMaterialState(CONST_MATERIAL_NEEDED_TEMP, true);
	private static DSPMaterialState OBJ_MATERIAL_NEEDED_TEMP_DELAYED		= new DSPMaterialState(CONST_MATERIAL_NEEDED_TEMP, false, true);
	private static DSPMaterialState OBJ_MATERIAL_NEEDED_TEMP_TIMEOUT_DELAYED	= new DSPMaterialState(CONST_MATERIAL_NEEDED_TEMP, true, true);

	private static DSPMaterialState OBJ_MATERIAL_REQUEST_POSTED		= new DSPMaterialState(CONST_MATERIAL_REQUEST_POSTED);
	private static DSPMaterialState OBJ_MATERIAL_REQUEST_POSTED_TIMEOUT= new DSPMaterialState(CONST_MATERIAL_REQUEST_POSTED, true);
	private static DSPMaterialState OBJ_MATERIAL_REQUEST_POSTED_DELAYED= new DSPMaterialState(CONST_MATERIAL_REQUEST_POSTED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_REQUEST_POSTED_TIMEOUT_DELAYED	= new DSPMaterialState(CONST_MATERIAL_REQUEST_POSTED, true, true);
	
	private static DSPMaterialState OBJ_MATERIAL_BALANCED			= new DSPMaterialState(CONST_MATERIAL_BALANCED);
	private static DSPMaterialState OBJ_MATERIAL_BALANCED_TIMEOUT = new DSPMaterialState(CONST_MATERIAL_BALANCED, true);
	private static DSPMaterialState OBJ_MATERIAL_BALANCED_DELAYED = new DSPMaterialState(CONST_MATERIAL_BALANCED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_BALANCED_TIMEOUT_DELAYED= new DSPMaterialState(CONST_MATERIAL_BALANCED, true, true);

	private static DSPMaterialState OBJ_MATERIAL_AVAILABLE			= new DSPMaterialState(CONST_MATERIAL_AVAILABLE);
	private static DSPMaterialState OBJ_MATERIAL_AVAILABLE_TIMEOUT	= new DSPMaterialState(CONST_MATERIAL_AVAILABLE, true);
	private static DSPMaterialState OBJ_MATERIAL_AVAILABLE_DELAYED	= new DSPMaterialState(CONST_MATERIAL_AVAILABLE, false, true);
	private static DSPMaterialState OBJ_MATERIAL_AVAILABLE_TIMEOUT_DELAYED= new DSPMaterialState(CONST_MATERIAL_AVAILABLE, true, true);
	
	private static DSPMaterialState OBJ_MATERIAL_REQUESTED			= new DSPMaterialState(CONST_MATERIAL_REQUESTED);
	private static DSPMaterialState OBJ_MATERIAL_REQUESTED_TIMEOUT = new DSPMaterialState(CONST_MATERIAL_REQUESTED, true);
	private static DSPMaterialState OBJ_MATERIAL_REQUESTED_DELAYED = new DSPMaterialState(CONST_MATERIAL_REQUESTED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_REQUESTED_TIMEOUT_DELAYED = new DSPMaterialState(CONST_MATERIAL_REQUESTED, true, true);

	private static DSPMaterialState OBJ_MATERIAL_ORDERED = new DSPMaterialState(CONST_MATERIAL_ORDERED);
	private static DSPMaterialState OBJ_MATERIAL_ORDERED_TIMEOUT	= new DSPMaterialState(CONST_MATERIAL_ORDERED, true);
	private static DSPMaterialState OBJ_MATERIAL_ORDERED_DELAYED	= new DSPMaterialState(CONST_MATERIAL_ORDERED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_ORDERED_TIMEOUT_DELAYED = new DSPMaterialState(CONST_MATERIAL_ORDERED, true, true);
	
	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK = new DSPMaterialState(CONST_MATERIAL_ON_STOCK);
	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK_TIMEOUT	= new DSPMaterialState(CONST_MATERIAL_ON_STOCK, true);
	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK_DELAYED	= new DSPMaterialState(CONST_MATERIAL_ON_STOCK, false, true);
	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK_TIMEOUT_DELAYED= new DSPMaterialState(CONST_MATERIAL_ON_STOCK, true, true);

	private static DSPMaterialState OBJ_MATERIAL_REQUESTED_NOT_NEEDED = new DSPMaterialState(CONST_MATERIAL_REQUESTED_NOT_NEEDED);
	private static DSPMaterialState OBJ_MATERIAL_REQUESTED_NOT_NEEDED_TIMEOUT = new DSPMaterialState(CONST_MATERIAL_REQUESTED_NOT_NEEDED, true);
	private static DSPMaterialState OBJ_MATERIAL_REQUESTED_NOT_NEEDED_DELAYED = new DSPMaterialState(CONST_MATERIAL_REQUESTED_NOT_NEEDED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_REQUESTED_NOT_NEEDED_TIMEOUT_DELAYED = new DSPMaterialState(CONST_MATERIAL_REQUESTED_NOT_NEEDED, true, true);
	
	private static DSPMaterialState OBJ_MATERIAL_ORDERED_NOT_NEEDED	= new DSPMaterialState(CONST_MATERIAL_ORDERED_NOT_NEEDED);
	private static DSPMaterialState OBJ_MATERIAL_ORDERED_NOT_NEEDED_TIMEOUT	= new DSPMaterialState(CONST_MATERIAL_ORDERED_NOT_NEEDED, true);
	private static DSPMaterialState OBJ_MATERIAL_ORDERED_NOT_NEEDED_DELAYED	= new DSPMaterialState(CONST_MATERIAL_ORDERED_NOT_NEEDED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_ORDERED_NOT_NEEDED_TIMEOUT_DELAYED	= new DSPMaterialState(CONST_MATERIAL_ORDERED_NOT_NEEDED, true, true);

	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK_NOT_NEEDED= new DSPMaterialState(CONST_MATERIAL_ON_STOCK_NOT_NEEDED);
	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK_NOT_NEEDED_TIMEOUT= new DSPMaterialState(CONST_MATERIAL_ON_STOCK_NOT_NEEDED, true);
	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK_NOT_NEEDED_DELAYED= new DSPMaterialState(CONST_MATERIAL_ON_STOCK_NOT_NEEDED, false, true);
	private static DSPMaterialState OBJ_MATERIAL_ON_STOCK_NOT_NEEDED_TIMEOUT_DELAYED	= new DSPMaterialState(CONST_MATERIAL_ON_STOCK_NOT_NEEDED, true, true);

	/**
	 * Only one instance exists for this code, and the factory returns it for every flag
	 * combination.
	 */
	private static DSPMaterialState OBJ_MATERIAL_NOT_USED = new DSPMaterialState(CONST_MATERIAL_NOT_USED);
	
	/**
	 * Built with the inflow timeout flag set, so its text and unique name always carry the
	 * delivery-date suffix, and equalsState treats any timed-out state as matching it.
	 */
	private static DSPMaterialState OBJ_MATERIAL_DELAYED = new DSPMaterialState(CONST_MATERIAL_DELAYED, true);
	
	/**
	 * Instance field defaults apply before each constructor body runs; the two-argument
	 * constructor leaves isDispoDelay at false.
	 */
	private int				state	= CONST_MATERIAL_INVALID;
	private boolean			inflowTimeout	= false;
	private boolean			isDispoDelay	= false;
	private String			stateText		= null;
	private String			stateShortText	= null;
	private ImageIcon		stateIcon		= null;
	/**
	 * Filled lazily by getDSPMaterialStates and then returned as the same list instance on every
	 * later call.
	 */
	private static List		statesList		= null;
	/**
	 * Always overwritten by initState, which first sets it to "UNKNOWN" and then to the code's own
	 * name.
	 */
	private String			uniqueName		= "Unknown";
	

	/**
	 * Returns the variant with both inflow timeout and dispo delay off.
	 */
	public static DSPMaterialState factoryGetDSPMaterialState(int _state) {
		return factoryGetDSPMaterialState(_state, false, false);
	}
	
	/**
	 * Maps a code and two flags to the matching shared instance by a switch on the code and nested
	 * checks of the flags. For example, (CONST_MATERIAL_ORDERED, true, false) returns
	 * OBJ_MATERIAL_ORDERED_TIMEOUT. Codes outside the known constants fall through to the plain
	 * invalid instance and lose both flags.
	 */
	public static DSPMaterialState factoryGetDSPMaterialState(int _state, boolean _inflowTimeout, boolean _isDispoDelayed) {
		DSPMaterialState ret = null;
		switch (_state) { 
		// Both branches return the same instance, so both flags are ignored for this code.
		case DSPMaterialState.CONST_MATERIAL_DELAYED:
			if (_inflowTimeout) {
				ret = DSPMaterialState.OBJ_MATERIAL_DELAYED;
			} else {
				ret = DSPMaterialState.OBJ_MATERIAL_DELAYED;
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_AVAILABLE:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_AVAILABLE_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_AVAILABLE_TIMEOUT;
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_AVAILABLE_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_AVAILABLE;
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_BALANCED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_BALANCED_TIMEOUT_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_BALANCED_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_BALANCED_DELAYED;						
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_BALANCED;						
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_INVALID:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_INVALID_TIMEOUT_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_INVALID_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_INVALID_DELAYED;						
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_INVALID;						
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_NEEDED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED;			
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_NEEDED_TEMP:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED_TEMP_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED_TEMP_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED_TEMP_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_NEEDED_TEMP;			
				}
			}
			break;
		// As with the delayed code, the flags make no difference here.
		case DSPMaterialState.CONST_MATERIAL_NOT_USED:
			if (_inflowTimeout) {
				ret = DSPMaterialState.OBJ_MATERIAL_NOT_USED;			
			} else {
				ret = DSPMaterialState.OBJ_MATERIAL_NOT_USED;			
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_REQUEST_POSTED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUEST_POSTED_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUEST_POSTED_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUEST_POSTED_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUEST_POSTED;			
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_REQUESTED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED;			
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_REQUESTED_NOT_NEEDED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED_NOT_NEEDED_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED_NOT_NEEDED_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED_NOT_NEEDED_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_REQUESTED_NOT_NEEDED;			
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_ON_STOCK:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK;			
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_ON_STOCK_NOT_NEEDED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK_NOT_NEEDED_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK_NOT_NEEDED_TIMEOUT;			
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK_NOT_NEEDED_DELAYED;										
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ON_STOCK_NOT_NEEDED;			
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_ORDERED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED_TIMEOUT;
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED;			
				}
			}
			break;
		case DSPMaterialState.CONST_MATERIAL_ORDERED_NOT_NEEDED:
			if (_inflowTimeout) {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED_NOT_NEEDED_TIMEOUT_DELAYED;
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED_NOT_NEEDED_TIMEOUT;
				}
			} else {
				if (_isDispoDelayed) {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED_NOT_NEEDED_DELAYED;			
				} else {
					ret = DSPMaterialState.OBJ_MATERIAL_ORDERED_NOT_NEEDED;			
				}
			}
			break;
		// Any code with no case, for example 5, ends up here, and the flags passed in are dropped.
		default:
			ret = OBJ_MATERIAL_INVALID;
			break;
		}

		return ret;
	}

	/**
	 * This constructor must never called from external, always use
	 * factoryGetDSPMaterialState instead.
	 * @see #factoryGetDSPMaterialState(int)
	 * 
	 * @param state
	 */
	private DSPMaterialState(int state) {
		// Delegates with both flags off, so every instance is set up by the same path through
		// initState.
		this(state, false, false);
	}
	
	/**
	 * The struct's CHECK_STATUS acts as the preset state for computeState, its request supplies
	 * both the quantities and the timeout check, and hasDispoDelay is passed through unchanged.
	 */
	public static DSPMaterialState factoryGetDSPMaterialState(MrpResultGrpStruct material) {
		int			_state = DSPMaterialState.computeState(material.req, material.CHECK_STATUS);
		boolean		_inflowTimeout = DSPMaterialState.computeInflowTimeout(material.req);
		boolean		_isDispoDelay = material.hasDispoDelay;
		DSPMaterialState ret = DSPMaterialState.factoryGetDSPMaterialState(_state, _inflowTimeout, _isDispoDelay);
		return ret;
	}
	
	/**
	 * Same derivation as the overload above, except that the dispo delay flag is always false for
	 * this struct type.
	 */
	public static DSPMaterialState factoryGetDSPMaterialState(MrpResultDeltaGrpStruct material) {
		int			_state = DSPMaterialState.computeState(material.getReq(), material.getCheckStatus());
		boolean		_inflowTimeout = DSPMaterialState.computeInflowTimeout(material.getReq());
		boolean		_isDispoDelay = false;
		DSPMaterialState ret = DSPMaterialState.factoryGetDSPMaterialState(_state, _inflowTimeout, _isDispoDelay);
		return ret;
	}
	

	/**
	 * This constructor must never called from external, always use
	 * factoryGetDSPMaterialState instead.
	 * @see #factoryGetDSPMaterialState(int, boolean, boolean)
	 * 
	 * @param _state
	 * @param _inflowTimeout
	 */
	private DSPMaterialState(int _state, boolean _inflowTimeout) {
		// isDispoDelay stays at its false default, so this constructor produces only undelayed
		// variants.
		state = _state;
		inflowTimeout = _inflowTimeout;
		initState();
	}
	 
	/**
	 * The fields must be assigned before initState runs, because initState reads all three to
	 * build the texts and unique name.
	 */
	private DSPMaterialState(int _state, boolean _inflowTimeout, boolean _dispoDelayed) {
		state = _state;
		inflowTimeout = _inflowTimeout;
		isDispoDelay = _dispoDelayed;
		initState();
	}
	 
	/**
	 * Derives the code from the request quantities in tiers, then lets the preset override the
	 * result. A preset of AVAILABLE only matters when ME_NEED is positive, and a preset of
	 * REQUEST_POSTED only in the final step.
	 */
	protected static int computeState(MrpRequestStruct material, int presetState) {
		if (presetState == DSPMaterialState.CONST_MATERIAL_INVALID) {
			return DSPMaterialState.CONST_MATERIAL_INVALID;
		}
		
		// Initial value only; every branch below assigns state again.
		int state = DSPMaterialState.CONST_MATERIAL_NEEDED;
		// A positive open need yields NEEDED, or REQUEST_POSTED when the preset is AVAILABLE.
		if (material.ME_NEED > 0) {
			if (presetState == DSPMaterialState.CONST_MATERIAL_AVAILABLE) {
				state = DSPMaterialState.CONST_MATERIAL_REQUEST_POSTED;
			} else {
				state = DSPMaterialState.CONST_MATERIAL_NEEDED;
			}
		} else if (material.ME_NEED==0 && material.ME_NEED_STK>0) {
			state = DSPMaterialState.CONST_MATERIAL_BALANCED;
 		} else if (material.ME_NEED==0 && material.ME_NEED_STK==0) {
			state = DSPMaterialState.CONST_MATERIAL_NOT_USED;
		} else {  
			double QTY_REQUIRED = DSPMaterialState.computeQtyRequiredIncludingSafetyStock(material);
			state = DSPMaterialState.CONST_MATERIAL_AVAILABLE; 
			// The test is strict, so stock exactly equal to the requirement, such as 117 against
			// 117, does not count as on stock and moves on to the next tier.
			if (material.ME_ON_STOCK > QTY_REQUIRED) { // qty on stock sufficient  
				if (QTY_REQUIRED <= 0) { // but not required!
					state = DSPMaterialState.CONST_MATERIAL_ON_STOCK_NOT_NEEDED;
				} else {
					state = DSPMaterialState.CONST_MATERIAL_ON_STOCK;
				}			
			} else if (material.ME_ON_STOCK + material.ME_ON_ORDER > QTY_REQUIRED) { // qty on order sufficient
				if (QTY_REQUIRED <= 0) { // but not required!
					state = DSPMaterialState.CONST_MATERIAL_ORDERED_NOT_NEEDED;
				} else {
					state = DSPMaterialState.CONST_MATERIAL_ORDERED;
				}			
			} else if (material.ME_ON_STOCK + material.ME_ON_ORDER + material.ME_ON_REQUEST > QTY_REQUIRED) { // qty requested sufficient
				if (QTY_REQUIRED <= 0) { // but not required!
					state = DSPMaterialState.CONST_MATERIAL_REQUESTED_NOT_NEEDED;
				} else {
					state = DSPMaterialState.CONST_MATERIAL_REQUESTED;
				}			
			} 
		}
		// a preset state of REQUEST_POSTED turns any state other than NEEDED or REQUEST_POSTED into NEEDED_TEMP
		if (state == DSPMaterialState.CONST_MATERIAL_NEEDED || state == DSPMaterialState.CONST_MATERIAL_REQUEST_POSTED) {
			;
		} else {		
			// For example, a preset of REQUEST_POSTED with ME_NEED 0 and ME_NEED_STK 0 first gives
			// NOT_USED, and this step then replaces it with NEEDED_TEMP.
			state = presetState == DSPMaterialState.CONST_MATERIAL_REQUEST_POSTED ? DSPMaterialState.CONST_MATERIAL_NEEDED_TEMP : state;		
		}
		return state;
	}

	/**
	 * Stock need plus a percentage surcharge plus a fixed surcharge. For example, ME_NEED_STK 100,
	 * MEHRVERBRAUCH_PERC 5 and MEHRVERBRAUCH_UNIT 2 give 100 + 100*5/100 + 2 = 107.
	 */
	protected static double computeQtyRequired(MrpRequestStruct material) {
		return material.ME_NEED_STK + material.ME_NEED_STK * material.MEHRVERBRAUCH_PERC / 100 + material.MEHRVERBRAUCH_UNIT;
	}
	/**
	 * Adds SICHBESTAND to the value above, so the 107 from that example with SICHBESTAND 10
	 * becomes 117, the threshold used by computeState.
	 */
	protected static double computeQtyRequiredIncludingSafetyStock(MrpRequestStruct material) {
		return computeQtyRequired(material) + material.SICHBESTAND;
	}
	
	/**
	 * True as soon as either missing quantity, on order or on request, is positive; zero or
	 * negative values in both give false.
	 */
	protected static boolean computeInflowTimeout(MrpRequestStruct material) {
		if (material.ME_ON_ORDER_MISSING > 0 || material.ME_ON_REQUEST_MISSING > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rebuilds every derived field from state, inflowTimeout and isDispoDelay, in three steps:
	 * texts, icon and name per code, then the short text, then the flag suffixes. Each field is
	 * reset first, so running it again, as getIcon can, gives the same result and does not stack
	 * suffixes.
	 */
	private void initState() {
		this.stateText = null;
		this.stateIcon = null;
		this.stateShortText = null;
		// This reset value is kept only for codes without a case, since every listed case
		// overwrites it.
		uniqueName = "UNKNOWN";
		switch (state) {
			case CONST_MATERIAL_INVALID: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_INVALID; stateIcon = DSPResource.INVALID_ICON; uniqueName = "CONST_MATERIAL_INVALID"; break;

			case CONST_MATERIAL_NOT_USED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_NOT_USED; stateIcon = DSPResource.NOT_USED_ICON; uniqueName = "CONST_MATERIAL_NOT_USED"; break;

			case CONST_MATERIAL_NEEDED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_NEEDED; stateIcon = DSPResource.MINUS_ICON; uniqueName = "CONST_MATERIAL_NEEDED"; break;
			// Unlike the other cases, this one builds a new 16x16 scaled copy of the warning icon
			// for each instance instead of sharing the resource icon.
			case CONST_MATERIAL_NEEDED_TEMP: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_NEEDED_TEMP; stateIcon = new ImageIcon(DSPResource.WARNING_ICON.getImage().getScaledInstance(16, 16, Image.SCALE_SMOOTH)); uniqueName = "CONST_MATERIAL_NEEDED_TEMP"; break;
			case CONST_MATERIAL_REQUEST_POSTED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_REQUEST_POSTED; stateIcon = DSPResource.PLUS_MINUS_ICON; uniqueName = "CONST_MATERIAL_REQUEST_POSTED"; break;
			case CONST_MATERIAL_BALANCED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_BALANCED; stateIcon = DSPResource.EQUALS_ICON; uniqueName = "CONST_MATERIAL_BALANCED"; break;
			case CONST_MATERIAL_AVAILABLE: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_AVAILABLE; stateIcon = DSPResource.PLUS_RED_ICON; uniqueName = "CONST_MATERIAL_AVAILABLE"; break;
			case CONST_MATERIAL_REQUESTED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_REQUESTED; stateIcon = DSPResource.PLUS_RED_ICON; uniqueName = "CONST_MATERIAL_REQUESTED"; break;
			case CONST_MATERIAL_ORDERED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_ORDERED; stateIcon = DSPResource.PLUS_YELLOW_ICON; uniqueName = "CONST_MATERIAL_ORDERED"; break;
			
			case CONST_MATERIAL_DELAYED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_DELAYED; stateIcon = DSPResource.CLOCK_ICON; uniqueName = "CONST_MATERIAL_DELAYED"; break;

			// The three NOT_NEEDED cases reuse the text of their base state and add the not-needed
			// text after a blank line, so their short text stops at the first line break, before
			// the added part.
			case CONST_MATERIAL_REQUESTED_NOT_NEEDED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_REQUESTED; stateText += "\n\n" + DSPResource.DSPModel_TXT_INFO_MATERIAL_NOT_NEEDED; stateIcon = DSPResource.PLUS_ATTENTION_RED_ICON; uniqueName = "CONST_MATERIAL_REQUESTED_NOT_NEEDED"; break;
			case CONST_MATERIAL_ORDERED_NOT_NEEDED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_ORDERED; stateText += "\n\n" + DSPResource.DSPModel_TXT_INFO_MATERIAL_NOT_NEEDED; stateIcon = DSPResource.PLUS_ATTENTION_YELLOW_ICON; uniqueName = "CONST_MATERIAL_ORDERED_NOT_NEEDED"; break;
			case CONST_MATERIAL_ON_STOCK: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_ON_STOCK; 					stateIcon = DSPResource.PLUS_GREEN_ICON; uniqueName = "CONST_MATERIAL_ON_STOCK"; break;
			case CONST_MATERIAL_ON_STOCK_NOT_NEEDED: stateText = DSPResource.DSPModel_TXT_INFO_MATERIAL_ON_STOCK; stateText += "\n\n" + DSPResource.DSPModel_TXT_INFO_MATERIAL_NOT_NEEDED; stateIcon = DSPResource.PLUS_ATTENTION_GREEN_ICON; uniqueName = "CONST_MATERIAL_ON_STOCK_NOT_NEEDED"; break;
			default: break;
		}
		
		// short text: at most 50 chars, cut at the first line break
		if (this.stateText != null) {
			// The cut length is the smaller of 50 and the index of the first newline or carriage
			// return, where an index of zero or -1 is ignored. Then len-1 characters are kept: an
			// 80-character text with no break gives 49 characters, and a break at index 30 gives
			// 29. A text of 50 characters or fewer with no break is kept whole.
			int startlen = this.stateText.length();
			int len = startlen;
			len = len > 50 ? 50 : len;
			int len10 = this.stateText.indexOf((int)'\n');
			len = len10 < len && len10 > 0 ? len10 : len;
			int len13 = this.stateText.indexOf((int)'\r');
			len = len13 < len && len13 > 0 ? len13 : len;
			if ( len < startlen && len > 1) {
				this.stateShortText = this.stateText.substring(0, len-1);
			}  else {
				this.stateShortText = this.stateText;
			}
		}
		
		// The suffixes are appended after the short text is fixed, so the short text never shows
		// the timeout or dispo delay note; only the full text and the unique name do.
		if (inflowTimeout) {
			stateText += DSPResource.DSPModel_TXT_INFO_DELIVERY_DATE_IN_PAST;
			uniqueName += " - DELIVERY_DATE_IN_PAST";			
		}
		if (isDispoDelay) {
			stateText += DSPResource.DSPModel_TXT_INFO_DISPO_DELAYED;
			uniqueName += " - DISPO_DELAYED";			
		}
	}
	
	public int getState() {
		return state;
	}
	
	/**
	 * Returns the field as it is, while getIcon rebuilds the derived fields first when the icon is
	 * null.
	 */
	public ImageIcon getStateIcon() {
		return stateIcon;
	}

	public boolean hasInflowTimeout() {
		return inflowTimeout;
	}
	
	public boolean hasDispoDelay() {
		return isDispoDelay;
	}

	@Override
	public String toString() {
		return stateText;
	}
	/**
	 * Never longer than 49 characters when it was cut, and null only for codes without a case in
	 * initState.
	 */
	public String getShortText() {
		return stateShortText;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	public String getText() {
		return stateText;
	}
	public ImageIcon getIcon() {
		// Re-running initState resets and recomputes all derived fields, not only the icon, but
		// from the same inputs, so text and name come out unchanged.
		if (this.stateIcon == null) {
			initState();
		}
		return this.stateIcon;
	}

	
	/**
	 * Checks whether the given object is equal to this material state, this is
	 * true, if the object is of DSPMaterialState and 
	 * getState, hasInflowTimeout and the dispo delay are equal.
	 * 
	 * @param o		The object to check against.
	 * @return		true if the given object is equal to this material state, otherwise false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof DSPMaterialState) {
			DSPMaterialState MATERIAL_STATE = (DSPMaterialState)o;
			// All three parts must match, so the same code with a different timeout or dispo delay
			// flag is not equal, and neither texts nor icons are compared.
			if (this.getState() == MATERIAL_STATE.getState() && this.hasInflowTimeout() == MATERIAL_STATE.hasInflowTimeout() && this.isDispoDelay == MATERIAL_STATE.isDispoDelay) {
				return true;
			}
		}
		return false;	
	}
	
	/**
	 * Compares this material state with an other, this is done by comparing
	 * first the states and then the inflowTimeout. 
	 * The smaller state sorts first. If the states are equal, a state
	 * without inflow timeout sorts before one with inflow timeout.
	 */
	@Override
	public int compareTo(Object o) {
		DSPMaterialState MATERIAL_STATE = (DSPMaterialState)o;
		// Orders by code, then places a state without inflow timeout before the same
		// code with it. Dispo delay is not considered, so two states that differ only in that flag
		// compare as 0.
		int result = Integer.compare(this.getState(), MATERIAL_STATE.getState());
		if (result == 0) {
			int IT_1 = hasInflowTimeout() ? 1 : 0;
			int IT_2 = MATERIAL_STATE.hasInflowTimeout() ? 1 : 0;
			result = IT_1 - IT_2;
		}
		return result;
	}

	/**
	 * Holds the no-flag variant of each code except AVAILABLE, which is left out, followed by the
	 * single DELAYED instance. The list is built on the first call and the same instance is
	 * returned afterwards.
	 */
	public static List getDSPMaterialStates() {
		if (DSPMaterialState.statesList == null) {
			DSPMaterialState.statesList = new ArrayList();
			
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_INVALID);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_NEEDED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_NEEDED_TEMP);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_REQUEST_POSTED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_BALANCED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_REQUESTED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_ORDERED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_ON_STOCK);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_REQUESTED_NOT_NEEDED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_ORDERED_NOT_NEEDED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_ON_STOCK_NOT_NEEDED);
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_NOT_USED);
			
			DSPMaterialState.statesList.add(DSPMaterialState.OBJ_MATERIAL_DELAYED);
		}
		return DSPMaterialState.statesList;
	}
	
	/**
	 * Looser than equals: it compares codes only and ignores both flags, except that a state with
	 * inflow timeout also matches the DELAYED entry. For example, ORDERED with timeout matches
	 * both plain ORDERED and DELAYED, while ORDERED without timeout matches only ORDERED.
	 */
	public boolean equalsState(Object comp) {
		if (comp instanceof DSPMaterialState) {
			if (inflowTimeout && ((DSPMaterialState)comp).state == CONST_MATERIAL_DELAYED) {
				return true;
			} else {
				return this.state == ((DSPMaterialState)comp).state;
			}
		}
		return false;
	}

	
}
