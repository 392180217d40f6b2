/*
 * Renders one resource node as a RESOURCE element with name and part-number attributes, followed
 * by the columns of its data object and a nested RESOURCES list of child resources. The node is
 * always tagged TYPE_RESOURCE, which lets station and component parents pick it out from mixed
 * children.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.util.persistence.DO;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportDataComponent
    extends ExportData {

    private static final long serialVersionUID = 3528074045387757448L;

    /**
     * The three name fields are set only from outside and are written as attributes exactly as
     * stored; unlike partNumber, they get no empty-string default when null.
     */
    private String nameTMachine;
    private String nameMMachine;
    private String nameParentResource;


    /**
     * Constructor.
     *
     * @param  aDO
     *             -
     */
    public ExportDataComponent(
        final DO aDO ) {

        super( aDO );

        // Fixed kind: station and component parents filter with TYPE_RESOURCE, so changing it
        // later through setType would make them skip this node.
        setType( EnumExportDataTypes.TYPE_RESOURCE );
    }


    @Override
    public void exportToXML(
        final XMLStreamWriter xmlWriter )
                throws XMLStreamException, IllegalAccessException, NoSuchFieldException {

        BdeComponentDO resource = (BdeComponentDO) getDO();

        xmlWriter.writeStartElement( "RESOURCE" );
        // All attributes come before exportFieldsToXML because StAX only accepts attributes
        // directly after a start element.
        xmlWriter.writeAttribute( "nameParentResource", getNameParentResource() );
        xmlWriter.writeAttribute( "partNumber", getPartNumber() );
        xmlWriter.writeAttribute( "nameTMachine", getNameTMachine() );
        xmlWriter.writeAttribute( "nameMMachine", getNameMMachine() );

        exportFieldsToXML( xmlWriter, resource );

        // The RESOURCES wrapper is written whenever there is any child, but only TYPE_RESOURCE
        // children are written inside it, so children of any other kind leave it empty.
        if ( getChildList() != null && getChildList().size() > 0 ) {
            xmlWriter.writeStartElement( "RESOURCES" );
            exportChildrenToXML( xmlWriter, EnumExportDataTypes.TYPE_RESOURCE );
            xmlWriter.writeEndElement();
        }

        xmlWriter.writeEndElement();
    }


    /**
     * @return the nameTMachine
     */
    public String getNameTMachine() {

        return nameTMachine;
    }


    /**
     * @param aNameTMachine the nameTMachine to set
     */
    public void setNameTMachine(
        final String aNameTMachine ) {

        nameTMachine = aNameTMachine;
    }


    /**
     * @return the nameMMachine
     */
    public String getNameMMachine() {

        return nameMMachine;
    }


    /**
     * @param aNameMMachine the nameMMachine to set
     */
    public void setNameMMachine(
        final String aNameMMachine ) {

        nameMMachine = aNameMMachine;
    }


    /**
     * @return the nameParentResource
     */
    public String getNameParentResource() {

        return nameParentResource;
    }


    /**
     * @param aNameParentResource the nameParentResource to set
     */
    public void setNameParentResource(
        final String aNameParentResource ) {

        nameParentResource = aNameParentResource;
    }

}
