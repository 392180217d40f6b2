/*
 * Copies one MDEAmountValues record into a fixed set of key-tagged fields. The two dates are kept
 * as they are, and the pass, fail, scrap and first-pass counts become Integers. The constructor
 * does all the work, so an instance holds a single snapshot that never changes afterwards.
 */
package com.peldato.mes.pm.mde.imsapi.domain;

import com.peldato.mes.pm.mde.domain.MDEAmountValues;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class AmountResultData implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.DATE_FROM)
    private final Date    fromDate;

    @KeyParameter(key = ImsApiKey.DATE_TO)
    private final Date    toDate;

    @KeyParameter(key = ImsApiKey.QUANTITY_PASS)
    private final Integer qtyPass;

    @KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
    private final Integer qtyFail;

    @KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
    private final Integer qtyScrap;

    @KeyParameter(key = ImsApiKey.QUANTITY_FIRST_PASS)
    private final Integer qtyFirstPass;

    public AmountResultData(MDEAmountValues aMDEAmountValues) {
        this.fromDate = aMDEAmountValues.getDateFrom();
        this.toDate = aMDEAmountValues.getDateTo();
        // Each count goes through Double.valueOf and then intValue, which drops any fractional
        // part toward zero, so 12.9 becomes 12.
        this.qtyPass = Double.valueOf(aMDEAmountValues.getGut()).intValue();
        this.qtyFail = Double.valueOf(aMDEAmountValues.getNa()).intValue();
        this.qtyScrap = Double.valueOf(aMDEAmountValues.getAus()).intValue();
        this.qtyFirstPass = Double.valueOf(aMDEAmountValues.getMeFirstPass()).intValue();
    }
}
