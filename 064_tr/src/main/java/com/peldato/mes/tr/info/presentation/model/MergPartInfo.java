/*
 * Plain holder for two arrays, the current merge-part data and the merge-part history, each set
 * and read separately. The arrays are stored and returned by reference, and each stays null until
 * its setter is called.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.mes.tr.domain.mig.TrMergePartsHistorieData;

public class MergPartInfo{
    TrMergePartsData[] mergPartsData;
    TrMergePartsHistorieData[] mergePartsHistorieData;
    
    public MergPartInfo(){}
    
    public void setMergePartsData(TrMergePartsData[] mergPartsData){
        this.mergPartsData = mergPartsData;
    }
    public void setMergePartsHistData(TrMergePartsHistorieData[] mergePartsHistorieData){
        this.mergePartsHistorieData = mergePartsHistorieData;
    }
    public TrMergePartsData[] getMergePartsData(){
        return this.mergPartsData;
    }
    public TrMergePartsHistorieData[] getMergePartsHistData(){
        return this.mergePartsHistorieData;
    }
}
