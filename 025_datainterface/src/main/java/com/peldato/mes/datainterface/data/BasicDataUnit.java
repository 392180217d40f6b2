/*
 * Base holder pairing a list of process results with a list of upload units.
 */
package com.peldato.mes.datainterface.data;

import java.util.List;

public class BasicDataUnit {
    
    public List<ProcessResult>               processResultList;
    
    public List<BasicUploadUnit>                uploadUnitList;
    
}
