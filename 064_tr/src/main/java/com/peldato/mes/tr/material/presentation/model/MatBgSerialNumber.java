/*
 * Holds one serial number's ext string and id; the one-argument constructor leaves the id at -1,
 * which MatTraceChargeSnrThread treats as missing.
 */
package com.peldato.mes.tr.material.presentation.model;

public class MatBgSerialNumber
{

    private long   snrId  = -1;
    private String snrExt = "";

    public MatBgSerialNumber(String snrExt, long snrId)
    {
        this.snrExt = snrExt;
        this.snrId = snrId;
    }

    public MatBgSerialNumber(String snrExt)
    {
        this.snrExt = snrExt;
    }

    public String getSnrExt()
    {
        return snrExt;
    }

    public long getSnrId()
    {
        return snrId;
    }
}
