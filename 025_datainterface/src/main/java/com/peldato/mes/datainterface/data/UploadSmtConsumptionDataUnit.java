/*
 * Carries one SMT Setup for a consumption upload; the setup is stored and returned unchanged.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.smt.domain.Setup;

public class UploadSmtConsumptionDataUnit extends BasicUploadUnit {

    private Setup setup;

    public UploadSmtConsumptionDataUnit() {

    }

    public void setSetup(Setup setup) {

        this.setup = setup;
    }

    public Setup getSetup() {

        return setup;
    }
}
