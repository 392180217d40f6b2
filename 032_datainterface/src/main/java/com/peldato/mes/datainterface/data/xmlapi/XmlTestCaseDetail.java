/*
 * Machine script element that carries a detail text; execution is passed unchanged to the parent
 * construct, and any machine simulation handed in is ignored.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

public class XmlTestCaseDetail extends XmlMachineConstruct {

    private String text;

    public XmlTestCaseDetail(String id) {
        super(id);
    }

    @Override
    public void execute(DataInterfaceServices services) throws TestcaseException {
        super.execute(services);
    }

    @Override
    public void setSimulation(IMachineSimulation machineSimulation) {

    }

    public void setDetailText(final String detailText) {
        this.text = detailText;
    }

    /**
     * Returns an empty string instead of null when no text was set.
     */
    public String getDetailText() {
        if (this.text == null) {
            return "";
        } else {
            return this.text;
        }
    }

}
