/*
 * Mutable holder of material fields: ids, unit values, a bulk flag, a BEASTATUS, article texts,
 * times and a dummy flag; unlike the other types here, it is not Serializable. The no-arg
 * constructor runs clear(), which sets zero numbers, empty article strings, bulk 'J', bea_status
 * NOT_INIT and the flag false. clone(MatZusatz) overwrites this object with another's values and
 * toString dumps them all, so a new field must be added to clear, clone and toString together.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

public class MatZusatz {
	public long                 object_id;
	public int                  as_me;
	public char                 bulk;
	public MlChargeSnrMatDO.BEASTATUS bea_status = MlChargeSnrMatDO.BEASTATUS.NOT_INIT;
	public int                  me_teh;
	public long                 waittime;
	public String               artikel;
	public String               artbez;
	public long                 as_time;
	public long                 mat_artgrp_id;
	public long                 mat_wdup_id;
	public boolean              bCreateMaschBelegtMatDummy;

	public MatZusatz() {
		clear();
	}

	/**
	 * Parameter order differs from field order: cBeaStatus is ninth, after dAsTime. This
	 * constructor does not call clear(), so any null passed in stays null.
	 */
	public MatZusatz( long    lObjectId,
	                  int     iAsMe,
	                  char    cBulk,
	                  int     iMeTeh,
	                  long    lWaitTime,
	                  String  sArtikel,
	                  String  sArtBez,
	                  long    dAsTime,
	                  MlChargeSnrMatDO.BEASTATUS cBeaStatus,
	                  long    lMatArtGrpId,
	                  long    lMatWdupId,
	                    boolean  bCreateMaschBelegtMatDummy) {
		object_id     = lObjectId;
		as_me  	  = iAsMe;
		bulk		  = cBulk;
		me_teh		  = iMeTeh;
		waittime	  = lWaitTime;
		bea_status	  = cBeaStatus;
		artikel	  = sArtikel;
		artbez		  = sArtBez;
		as_time		  = dAsTime;
		mat_artgrp_id = lMatArtGrpId;
		mat_wdup_id   = lMatWdupId;
		this.bCreateMaschBelegtMatDummy = bCreateMaschBelegtMatDummy;
	}

	public void clear() {
		object_id     = 0;
		as_me         = 0;
		bulk          = 'J';
		bea_status    = MlChargeSnrMatDO.BEASTATUS.NOT_INIT;
		me_teh        = 0;
		waittime      = 0;
		artikel       = "";
		artbez        = "";
		as_time       = 0;
		mat_artgrp_id = 0;
		mat_wdup_id   = 0;
		bCreateMaschBelegtMatDummy = false;
	}

	/**
	 * Overloads Object.clone rather than overriding it. It copies every field from the argument
	 * into this object, sharing the String and status references, and a null argument throws
	 * NullPointerException.
	 */
	public void clone (MatZusatz clone) {
		object_id     = clone.object_id;
		as_me         = clone.as_me;
		bulk          = clone.bulk;
		bea_status    = clone.bea_status;
		me_teh        = clone.me_teh;
		waittime      = clone.waittime;
		artikel       = clone.artikel;
		artbez        = clone.artbez;
		as_time       = clone.as_time;
		mat_artgrp_id = clone.mat_artgrp_id;
		mat_wdup_id   = clone.mat_wdup_id;
	    bCreateMaschBelegtMatDummy = clone.bCreateMaschBelegtMatDummy;
	}


	/**
	 * Returns string with all elements of structure.
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MatZusatz-DUMP:").append("\n");
		sb.append("object_id:").append(this.object_id).append(", ");
		sb.append("as_me:").append(this.as_me).append(", ");
		sb.append("bulk:").append(this.bulk).append(", ");
		// Calls getFlag on bea_status, so toString throws NullPointerException if the full
		// constructor was given a null status.
		sb.append("bea_status:").append(this.bea_status.getFlag()).append(", ");
		sb.append("me_teh:").append(this.me_teh).append(", ");
		sb.append("waittime:").append(this.waittime).append(", ");
		sb.append("artikel:").append(this.artikel).append(", ");
		sb.append("artbez:").append(this.artbez).append(", ");
		sb.append("as_time:").append(this.as_time).append(", ");
		sb.append("mat_artgrp_id:").append(this.mat_artgrp_id).append(", ");
		sb.append("mat_wdup_id:").append(this.mat_wdup_id).append(", ");
		sb.append("bCreateMaschBelegtMatDummy:").append(this.bCreateMaschBelegtMatDummy).append("\n");
		return sb.toString();
	}

}
