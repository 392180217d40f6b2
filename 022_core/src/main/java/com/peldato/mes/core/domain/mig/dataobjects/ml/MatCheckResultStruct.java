package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * the root of the result
 * containing results for every mat-comp_class entry
 */
public final class MatCheckResultStruct implements Serializable {
    /**
     * Results are grouped into error, warning and ok arrays. Any of them may be null when the
     * empty constructor is used.
     */
    public MrpMatCheckResultGrpStruct[] mrpMatCeckListErr;
    public MrpMatCheckResultGrpStruct[] mrpMatCeckListWarn;
    public MrpMatCheckResultGrpStruct[] mrpMatCeckListOk;
    public String[]  chargeExtList;
    /**
     * Default constructor, creates an empty MatCheckResultStruct
     */
    public MatCheckResultStruct() {
    }

    /**
     * MatCheckResultStruct
     * @param _mrpMatCeckListErr
     * @param _mrpMatCeckListWarn
     * @param _mrpMatCeckListOk
     * @param _chargeExtList
     */
    public MatCheckResultStruct(MrpMatCheckResultGrpStruct[] _mrpMatCeckListErr,
            MrpMatCheckResultGrpStruct[] _mrpMatCeckListWarn,
            MrpMatCheckResultGrpStruct[] _mrpMatCeckListOk,
            String[]  _chargeExtList   )           
    {
        // The arrays are stored by reference, so the caller and this struct share the same array
        // contents.
        this.mrpMatCeckListErr  = _mrpMatCeckListErr;
        this.mrpMatCeckListWarn = _mrpMatCeckListWarn;
        this.mrpMatCeckListOk   = _mrpMatCeckListOk  ;
        this.chargeExtList      = _chargeExtList     ;
    }
}
