package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.data.xmlapi.XmlDatabase;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser is able to create content of a single 'database' node of a XML tester file.
 * Used to create the {@link com.peldato.mes.datainterface.data.xmlapi.XmlDatabase} data element.
 */
public class DatabaseXmlParser extends PluginParser {

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public DatabaseXmlParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the node, fill the data into a newly created element and return a reference to it.
	 */
	@Override
	public XmlConstruct parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		// The id check reports with an empty element name, unlike the other parsers which pass
		// their own name.
		checkAttributes(attributes, new String[]{"id"}, "");
		// 'simulation' is mandatory; after this throw the null check below always finds the
		// attribute.
		if( attributes.getNamedItem("simulation") == null )
			throw new Exception( "database construct wrong; missing attribute 'simulation'\n" );
		
		String id = getAttributeValue( attributes, "id" );
		String simulation = "";
		if( attributes.getNamedItem( "simulation" ) != null )
			simulation = attributes.getNamedItem( "simulation" ).getNodeValue();
		
		// is the machine simulation known?
		IMachineSimulation machine = getToolBox().getSimulation( simulation );
		// The simulation must be registered in the toolbox, otherwise the database construct is
		// rejected.
		if( machine == null )
			throw new Exception( "database construct wrong; the requested simulation '" + simulation + "' is not known!\n" );

		// mandatory data available
		XmlDatabase xmlDatabase = new XmlDatabase( id );
		// but it will remain unnecessary without any command to do
		xmlDatabase.setSimulation( machine );
		// Only the first present command is taken, in the order select, insert, update, delete,
		// commit; further ones are ignored. With none, the element carries only the simulation.
		if( attributes.getNamedItem( "select" ) != null )
			xmlDatabase.setSelect( attributes.getNamedItem( "select" ).getNodeValue() );
		else if( attributes.getNamedItem( "insert" ) != null )
			xmlDatabase.setInsert( attributes.getNamedItem( "insert" ).getNodeValue() );
		else if( attributes.getNamedItem( "update" ) != null )
			xmlDatabase.setUpdate( attributes.getNamedItem( "update" ).getNodeValue() );
		else if( attributes.getNamedItem( "delete" ) != null )
			xmlDatabase.setDelete( attributes.getNamedItem( "delete" ).getNodeValue() );
		else if( attributes.getNamedItem( "commit" ) != null )
			xmlDatabase.commit();

		return xmlDatabase;
	}

	/**
	 * Sub-nodes can occur
	 */
	@Override
	public boolean includeSubNodes() {
		return true;
	}
}
