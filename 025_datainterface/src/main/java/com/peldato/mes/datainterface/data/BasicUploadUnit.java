/*
 * Carries the status of one upload: a parse code from IParser, an integer detail code and an
 * optional source reference, each read and written through plain accessors.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.parser.IParser;

public class BasicUploadUnit {
    
    /**
     * Until the setters run, a unit reports NOT_INIT, detail code 0 and a null source reference.
     */
    private IParser.Code parseCode   = IParser.Code.NOT_INIT;
    private int detailCode = 0;
    private ISourceRef    sourceReference = null;
    
    public int getDetailCode() {
        return detailCode;
    }
    
    public void setDetailCode(int detailCode) {
        this.detailCode = detailCode;
    }
    
    public ISourceRef getSourceReference() {
        return sourceReference;
    }
    
    
    public void setSourceReference(ISourceRef sourceReference) {
        this.sourceReference = sourceReference;
    }
    
    public IParser.Code getParseCode() {
        return parseCode;
    }
    
    public void setParseCode(IParser.Code parse) {
        this.parseCode = parse;
    }
    
}
