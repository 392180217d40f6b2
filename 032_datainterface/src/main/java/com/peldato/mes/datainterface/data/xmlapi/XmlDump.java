package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.service.DataInterfaceServices;

/**
 *
 * XML tag: Dump
 *
 * description: dumps all variables on console or if noted with param among with their values
 *
 *
 * @Test branches: NONE
 *
 *
 * @param structuredOutput
 * if true each variable and its value is printed with newline separation
 *
 */
public class XmlDump extends XmlConstruct {

    private boolean withStructure;

    public XmlDump(final String id) {
        super(id);
    }

    /**
     * This does not call super.execute, so no report element is created, the test case state is
     * not checked, and the step is never marked passed or failed.
     */
    @Override
    public void execute(DataInterfaceServices services) {
        getTestCase().getVariableEngine().dump(withStructure);
    }

    public void setStructuredOutput(final boolean withStructure) {
        this.withStructure = withStructure;
    }
}
