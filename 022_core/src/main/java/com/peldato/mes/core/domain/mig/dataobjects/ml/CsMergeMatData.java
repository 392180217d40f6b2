/*
 * Holds one record of two parallel value sets as public fields: kap_id, then snr_mat_id,
 * snr_mat_ext, charge_nr and me_rest, each repeated with a _merge suffix, plus created and
 * user_id. Fields default to 0 or null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class CsMergeMatData implements Serializable {

	private static final long serialVersionUID = -1531664622201313528L;

	public  long 	kap_id			= 0; 
	
	public  long 	snr_mat_id 		= 0; 
	
	public  String 	snr_mat_ext		= null;
	
	public  long 	charge_nr 		= 0; 
	
	public  long 	me_rest 		= 0; 

	public  long 	snr_mat_id_merge 	= 0; 

	public  String 	snr_mat_ext_merge	= null;

	public  long 	charge_nr_merge		= 0; 

	public  long 	me_rest_merge	 	= 0; 

	public  long 	created		 	= 0; 
	
	public  int 	user_id			= 0; 


	public CsMergeMatData()
	{
	}

	/**
	 * Copies each argument to the field of the same name without the leading underscore; nothing
	 * is checked, so null strings are stored as given.
	 */
	public CsMergeMatData(	
							long 		_kap_id, 	
							long 		_snr_mat_id, 	
							String 		_snr_mat_ext, 
  							long 		_charge_nr, 
							long 		_me_rest, 
							long 		_snr_mat_id_merge, 	
							String 		_snr_mat_ext_merge, 	
  							long 		_charge_nr_merge, 
							long 		_me_rest_merge, 
							long 		_created, 	
							int 		_user_id
						) 	
    {
		kap_id     			= _kap_id; 
		snr_mat_id     		= _snr_mat_id; 
		snr_mat_ext    		= _snr_mat_ext; 
		charge_nr    		= _charge_nr; 
		me_rest      		= _me_rest; 
		snr_mat_id_merge	= _snr_mat_id_merge; 
		snr_mat_ext_merge	= _snr_mat_ext_merge; 
		charge_nr_merge		= _charge_nr_merge; 
		me_rest_merge		= _me_rest_merge; 
		created      		= _created; 
		user_id      		= _user_id; 
	}
}
