/*
 * Holds a single Setup to be carried by an upload unit that is used for setup preparation.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.smt.domain.Setup;

public class UploadSmtSetupPreparationUnit extends BasicUploadUnit {

    private Setup setup;

    public void setSetup(Setup setup) {
        this.setup = setup;
    }

    public Setup getSetup() {
        return setup;
    }

}
