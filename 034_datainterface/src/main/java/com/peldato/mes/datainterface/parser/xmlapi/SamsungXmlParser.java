/*
 * Builds a SamsungXmlConstruct from one XML action node that targets a Samsung simulation. parse
 * first requires the "id" and "simulation" attributes, resolves the simulation through the toolbox
 * and checks that the action is allowed. It then fills in fields for the action. For "send" it
 * records the server connection and child nodes, and setTimeout reads the required timeout. For
 * "changeConfiguration" it delegates to parseChangeConfiguration.
 */
package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.SamsungXmlConstruct;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.parser.MachinePluginParser;
import com.peldato.mes.datainterface.simulation.SamsungSimulation;
import com.peldato.util.date.DateConvert;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Class for parsing all actions, which are executed in a Samsung simulation
 */
public class SamsungXmlParser extends MachinePluginParser {

   public static final String LOGGER = SamsungXmlParser.class.getSimpleName();
   
   public SamsungXmlParser( String name, Toolbox toolbox) {
      super( name, toolbox);
   }
   
   @Override
   public boolean includeSubNodes(){
      return true;
   }

   /**
    * For the action "send" the subnodes of node are stored in the data structure. They are processed
    * afterwards.
    */
   @Override
   public XmlConstruct parse( Node node)
         throws Exception
   {
      NamedNodeMap attributes = node.getAttributes();
      checkAttributesNotEmpty( attributes, new String[] { "id", "simulation" }, getName());
      String id = getAttributeValue( attributes, "id");

      String simulation = getAttributeValue( attributes, "simulation");
      IMachineSimulation machine = getToolBox().getSimulation( simulation);
      // The simulation must be a SamsungSimulation; checkMachineSimulation is given the class so
      // it can reject other simulation types.
      checkMachineSimulation( machine, getName(), simulation, id, SamsungSimulation.class);

      String action = getAttributeValue( attributes, "action");
      String[] mastActionDefs = { "send", "set", "changeConfiguration" };
      // An action is accepted if it is one of the simulation's own custom actions or one of the
      // three built-in names listed here.
      checkActions( getName(), action, id, machine.getCustomActionNames(), mastActionDefs);

      SamsungXmlConstruct xmlSamsung = new SamsungXmlConstruct( id);
      xmlSamsung.setAction( action);
      xmlSamsung.setSimulation( machine);

      // Custom actions defined by the simulation need no further attributes, so the construct
      // returns with only id, action and simulation set.
      if ( machine.hasAction( action))
      {
         return xmlSamsung;
      }
      
      if ( action.equals( "send"))
      {
         String serverConnectionString= getAttributeValue( attributes, "serverConnection");

         // An empty serverConnection attribute becomes the wildcard "*" before it is stored.
         if ( serverConnectionString.isEmpty())
         {
            serverConnectionString = "*";
         }
         // A failure to store the connection value is swallowed, so a value that cannot be set
         // leaves the construct's connection unset instead of aborting the parse.
         try{
            xmlSamsung.setServerConnection( serverConnectionString);
         }
         catch (Exception e ){
            //this is no parameterized server value, ignore it
         }
         
         if ( node.hasChildNodes())
         {
            xmlSamsung.setChildNodes( node.getChildNodes());
         }
         
         // Unlike other actions, "send" requires a non-empty timeout, so setTimeout's empty-string
         // branch is not reached from here.
         checkAttributesNotEmpty( attributes, new String[] { "timeout" }, getName());
         setTimeout( xmlSamsung, attributes, id);
         
         xmlSamsung.setAction( action);
         xmlSamsung.setSimulation( machine);
      }
      else if ( action.equals( "changeConfiguration"))
      {
         parseChangeConfiguration( xmlSamsung, attributes);
      }
      return xmlSamsung;
   }

   /**
    * Reads the attribute "timeout" either as a duration or as an integer value in seconds
    * and stores it in the construct.
    */
   private void setTimeout( SamsungXmlConstruct xmlSamsung, NamedNodeMap attributes, String id)
         throws Exception {
      
      // Every path that reaches setTimeout on the construct overwrites this initial 0.
      int timeout= 0;
      
      String sTimeout= getAttributeValue( attributes, "timeout");

      // An empty value returns without touching the construct, so the construct keeps its own
      // default timeout.
      if ( sTimeout.equals( "")) {
         return;//default
      }
      else {
   
         Duration d= new Duration( sTimeout);
         
         // Duration reports an unparseable string as Long.MIN_VALUE milliseconds, and that case
         // falls back to a plain integer count of seconds.
         if ( d.getMillies() == Long.MIN_VALUE){ //no valid duration
            //try integer
            try {
               timeout= Integer.parseInt( sTimeout);
            } 
            catch (Exception e) {
               //input is neither an integer value nor a duration
               throw new Exception( getIdConstructHeader( id, getName())
                     + ": parsing failed\n"
                     + "attribute '" + "timeout" + "' is not a valid integer value nor a duration; " +
                           "required is a value in seconds!\n");
            }            
         }
         else { //valid duration: set to seconds
            // A valid duration's milliseconds go through DateConvert.convertLongDateToInt to
            // become the int timeout.
            timeout = DateConvert.convertLongDateToInt( d.getMillies());
         }
         
         xmlSamsung.setTimeout( timeout);
      }
   }
}
