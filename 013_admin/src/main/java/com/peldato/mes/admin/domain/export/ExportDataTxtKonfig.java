/*
 * Renders a configuration node as a CONFIG element holding only its data object's columns, with no
 * attributes and no children; the data object must be a BdeTxtKonfigDO, or the cast throws.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.BdeTxtKonfigDO;
import com.peldato.util.persistence.DO;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportDataTxtKonfig
    extends ExportData {

    private static final long serialVersionUID = 8181575650589188935L;


    /**
     * Leaves the kind unset, so setType(TYPE_TXT_KONFIG) is needed before a station parent will
     * select this node.
     */
    public ExportDataTxtKonfig(
        final DO aDO ) {

        super( aDO );
    }


    @Override
    public void exportToXML(
        final XMLStreamWriter xmlWriter )
                throws XMLStreamException, IllegalAccessException, NoSuchFieldException {

        BdeTxtKonfigDO config = (BdeTxtKonfigDO) getDO();

        xmlWriter.writeStartElement( "CONFIG" );
        exportFieldsToXML( xmlWriter, config );
        xmlWriter.writeEndElement();
    }

}
