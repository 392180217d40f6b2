/*
 * Serializable row of an overview holding a date as a long, four quantity pairs and four arrays of
 * related records. DispoUebersichtStruct.items holds a sequence of these rows. Each quantity comes
 * in a LastMrp and an Act variant, so one row carries two figures side by side. The class has no
 * logic: values are set directly or through the full constructor.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.WorkOrderAndPpsAuftMrpInfoStruct;

import java.io.Serializable;

public final class DispoUebersichtItem implements Serializable {
	
	private static final long serialVersionUID = 5664147404758770894L;

    public long dateMillies = 0;
    
    /**
     * Each quantity below is a pair, the LastMrp value followed by the Act value; the Qs pair is
     * kept apart from the plain one.
     */
    public double meVerfuegbarLastMrp = 0d;
    
    public double meVerfuegbarAct = 0d;
    
    public double meVerfuegbarQsLastMrp = 0d;
    
    public double meVerfuegbarQsAct = 0d;
    
    public double meZugangLastMrp = 0d;
    
    public double meZugangAct = 0d;
    
    public double meAbgangLastMrp = 0d;
    
    public double meAbgangAct = 0d;
    
    /**
     * The four arrays default to null, not to empty arrays, so readers must handle null and zero
     * length separately.
     */
    public MatRequestEwBedarfStruct[] matReqEw = null;
    
    public MrpResultWithChildStruct[] mrpResult = null;
    
    public BedarfErpStruct[] erpBedarfe = null;
    
    public WorkOrderAndPpsAuftMrpInfoStruct[] workorders = null;
    
    public DispoUebersichtItem() {
    }
    
    /**
     * The constructor stores the caller's array references as given, so later changes to those
     * arrays show through this item.
     */
    public DispoUebersichtItem(long _dateMillies, double _meVerfuegbarLastMrp, double _meVerfuegbarAct, 
                               double _meVerfuegbarQsLastMrp, double _meVerfuegbarQsAct,
                               double _meZugangLastMrp, double _meZugangAct, 
                               double _meAbgangLastMrp, double _meAbgangAct, 
                               MatRequestEwBedarfStruct[] _matReqEw, MrpResultWithChildStruct[] _mrpResult,
                               BedarfErpStruct[] _erpBedarfe, WorkOrderAndPpsAuftMrpInfoStruct[] _workorders) {
        dateMillies = _dateMillies;
        meVerfuegbarLastMrp = _meVerfuegbarLastMrp;
        meVerfuegbarAct = _meVerfuegbarAct;
        meVerfuegbarQsLastMrp = _meVerfuegbarQsLastMrp;
        meVerfuegbarQsAct = _meVerfuegbarQsAct;
        meZugangLastMrp = _meZugangLastMrp;
        meZugangAct = _meZugangAct;
        meAbgangLastMrp = _meAbgangLastMrp;
        meAbgangAct = _meAbgangAct;
        matReqEw = _matReqEw;
        mrpResult = _mrpResult;
        erpBedarfe = _erpBedarfe;
        workorders = _workorders;
    }
    
}
