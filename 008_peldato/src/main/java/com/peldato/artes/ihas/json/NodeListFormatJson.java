/*
 * Converts between a list of ClusterNode objects and a JSON document describing one cluster, which
 * holds hosts, each host holding nodes and each node holding endpoints. parse reads the whole
 * document with javax.json and walks hosts, then nodes, then endpoints. It splits each endpoint's
 * "ip" into address and prefix, and turns each comma-separated port string into one ListenEndpoint
 * per port. format copies the nodes and sorts them by cluster and host name, then addCluster,
 * addNode and addEndpoint write the JSON text by hand into one StringBuilder, tracking indentation
 * in a local counter. Every element is written with a trailing comma, and deleteLastComma removes
 * the last one before each closing bracket.
 */
package com.peldato.artes.ihas.json;

import com.peldato.artes.ArtesException;
import com.peldato.artes.ihas.xml.NodeListFormat;
import com.peldato.artes.ihas.xml.RestfulFormatType;
import com.peldato.artes.ihas.xml.XmlFormatConstants;
import com.peldato.util.platform.BalancingType;
import com.peldato.util.platform.ClusterNode;
import com.peldato.util.platform.ListenEndpoint;
import com.peldato.util.platform.LoadMeasure;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.JsonString;
import javax.json.JsonValue;

/**
 * This class takes a List<ClusterNode> and formats this list as RESTful JSON.
 * It is also able to parse RESTful JSON.
 * 
 * @see NodeListFormat
 */
public class NodeListFormatJson {

  /**
   * parses the server's JSON output.
   * 
   * @param stream
   *          the server's JSON output
   * @return the cluster and the contained nodes as a java object
   * @throws ArtesException
   *           if any error occurs during parsing
   */
  public List<ClusterNode> parse(InputStream stream) throws ArtesException {
    // Every ArtesException raised inside this block, including those from the inner blocks, is
    // wrapped once more, so callers get the generic message with the specific reason as its cause.
    try {
      List<ClusterNode> result = new ArrayList<ClusterNode>();
      JsonObject clusterObject;
      
      try {
        JsonReader jsonReader = Json.createReader(stream);
        // Any reader failure, such as malformed text or a top-level value that is not an object,
        // becomes an ArtesException.
        clusterObject = jsonReader.readObject();
      } catch (Exception e) {
        throw new ArtesException("Exception while parsing JSON", e);
      }
      
      String clusterName;
      
      try {
        // JsonObject.getString throws NullPointerException when the key is absent, which is what
        // this catch relies on to detect a missing cluster name.
        clusterName = clusterObject.getString("name");
        
      } catch (NullPointerException npe) {
        throw new ArtesException("clustername not set in JSON", npe);
      }
      
      // A missing "hosts" array gives an empty list rather than an error, so output written in
      // ping format or for no nodes parses to an empty list.
      JsonArray hostsArray = clusterObject.getJsonArray("hosts");
      
      if (hostsArray != null) {
  
        for (JsonValue jsonHost : hostsArray) {
          String hostName = ((JsonObject) jsonHost).getJsonString("name").getString();
          // The load type belongs to the host and is later applied to every node under it.
          String loadtype = null;
          
          try {
            // getJsonString returns null for an absent key, so getString throws and the catch
            // treats the key as missing.
            loadtype = ((JsonObject) jsonHost).getJsonString("loadtype").getString();
            
          } catch (NullPointerException ex) {
            // 'loadtype' is optional
          }
  
          JsonArray nodesArray = ((JsonObject) jsonHost).getJsonArray("nodes");
  
          for (JsonValue jsonNode : nodesArray) {
            String context = ((JsonObject) jsonNode).getJsonString("context").getString();
            String nodeId = ((JsonObject) jsonNode).getJsonString("nodeId").getString();
            String lastUpdate = ((JsonObject) jsonNode).getJsonString("lastUpdate").getString();
            String load = null;
            
            try {
              load = ((JsonObject) jsonNode).getJsonString("load").getString();
              
            } catch (NullPointerException ex) {
              // 'load' is optional
            }
            
            JsonArray endpointsArray = ((JsonObject) jsonNode).getJsonArray("endpoints");

            List<ListenEndpoint> listenEndpoints = new ArrayList<ListenEndpoint>();

            for (JsonValue jsonEndpoint : endpointsArray) {
              String ip = ((JsonObject) jsonEndpoint).getJsonString("ip").getString();

              String[] ipParts = ip.split("/");
              if (ipParts.length != 2) {
                throw new ArtesException("JSON attribute " + "'ip=" + ip 
                    + "' is not in the form 'ipAddress/prefix'");
              }
              
              JsonString httpPorts = ((JsonObject) jsonEndpoint).getJsonString("httpPorts");
              
              // An absent or empty port string adds no plain endpoints. addEndpoint writes "" when
              // an address has no plain ports, so this check lets its output be read back.
              if (httpPorts != null && ! httpPorts.getString().isEmpty()) {
                // For example "8080,8081" yields two ListenEndpoint objects with the same address
                // and prefix, both not secure.
                String[] httpPortsParts = httpPorts.getString().split(",");
                for (String httpPort : httpPortsParts) {
                  short prefix;
                  
                  try {
                    // The prefix is parsed inside the port loop, so it is only validated when at
                    // least one port is listed. An endpoint whose two port strings are both empty
                    // adds nothing and its prefix is never checked.
                    prefix = Short.parseShort(ipParts[1]);
                    
                    if (prefix < 0) {
                      // Throwing NumberFormatException sends negative prefixes to the same catch
                      // and message as unparsable ones. Values above 32767 already fail in
                      // parseShort.
                      throw new NumberFormatException();
                    }
                    
                  } catch (NumberFormatException ex) {
                    throw new ArtesException("JSON attribute " + "'ip=" + ip
                        + "' in the format 'ipAddress/prefix' does not have a valid prefix");
                  }

                  try {
                    // parseInt does not trim, so "8080, 8081" fails on " 8081". addEndpoint joins
                    // ports with a bare comma, so its own output parses.
                    int intHttpPort = Integer.parseInt(httpPort);

                    if (intHttpPort < 0) {
                      throw new NumberFormatException();
                    }
                    
                    ListenEndpoint listenEndpoint = new ListenEndpoint(ipParts[0], prefix,
                        intHttpPort, false);
                    listenEndpoints.add(listenEndpoint);

                  } catch (MalformedURLException ex) {
                    throw new ArtesException("ListenEndpoint invalid in JSON", ex);
                    
                  } catch (NumberFormatException ex) {
                    throw new ArtesException("JSON attribute " + "'httpPort=" + httpPort 
                        + "' is not parsable to a valid positive integer");
                  }
                }
              }
              
              // Same handling as the plain ports, except the endpoints are created with the secure
              // flag set.
              JsonString httpsPorts = ((JsonObject) jsonEndpoint).getJsonString("httpsPorts");
              
              if (httpsPorts != null && ! httpsPorts.getString().isEmpty()) {
                String[] httpsPortsParts = httpsPorts.getString().split(",");
                for (String httpsPort : httpsPortsParts) {
                  short prefix;
                  
                  try {
                    prefix = Short.parseShort(ipParts[1]);
                    
                    if (prefix < 0) {
                      throw new NumberFormatException();
                    }
                    
                  } catch (NumberFormatException ex) {
                    throw new ArtesException("JSON attribute " + "'ip=" + ip
                        + "' in the format 'ipAddress/prefix' does not have a valid prefix");
                  }
                  
                  try {
                    int intHttpsPort = Integer.parseInt(httpsPort);

                    if (intHttpsPort < 0) {
                      throw new NumberFormatException();
                    }
                    
                    ListenEndpoint listenEndpoint = new ListenEndpoint(ipParts[0], prefix,
                        intHttpsPort, true);
                    listenEndpoints.add(listenEndpoint);
                    
                  } catch (MalformedURLException ex) {
                    throw new ArtesException("ListenEndpoint invalid in JSON", ex);
                    
                  } catch (NumberFormatException ex) {
                    throw new ArtesException("JSON attribute " + "'httpsPort=" + httpsPort 
                        + "' is not parsable to a valid positive integer");
                  }
                }
              }
            }

            try {
              ClusterNode clusterNode;
              // A load measure is attached only when both the node's "load" and its host's
              // "loadtype" are present. The load text goes through Double.parseDouble, and the
              // load type must exactly match a BalancingType constant name.
              if (load != null && loadtype != null) {
                clusterNode = new ClusterNode(clusterName, hostName, listenEndpoints, 
                    context, nodeId, new LoadMeasure(Double.parseDouble(load), 
                        BalancingType.valueOf(loadtype)), 
                    NodeListFormat.LAST_UPDATE_FORMAT.parse(lastUpdate).getTime());
                
              } else {
                // lastUpdate is parsed with the same LAST_UPDATE_FORMAT that addNode writes with,
                // and getTime turns it into epoch milliseconds.
                clusterNode = new ClusterNode(clusterName, hostName, listenEndpoints, 
                    context, nodeId, NodeListFormat.LAST_UPDATE_FORMAT.parse(lastUpdate).getTime());
              }
              
              result.add(clusterNode);
              
            } catch (ParseException ex) {
              throw new ArtesException("JSON attribute 'lastUpdate=" + lastUpdate 
                  + "' value can't be parsed");
            }
          }
        }
      }

      // Nodes come back in document order: hosts in order, and each host's nodes in order.
      return result;
    } catch (ArtesException ex) {
      throw new ArtesException("Exception while parsing JSON", ex);
    }
  } 
  
  /**
   * parses the server's JSON output.
   * 
   * @param source
   *          the server's JSON output
   * @return the cluster and the contained nodes as a java object
   * @throws ArtesException
   *           if any error occurs during parsing
   */
  public List<ClusterNode> parse(String source) throws ArtesException {
    // The text is encoded as UTF-8, which the JSON reader detects, so non-ASCII text does not
    // depend on the platform encoding.
    InputStream is = new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8));

    return parse(is);
  }

  /**
   * creates output in RESTful JSON format for the given cluster and all its nodes.
   * 
   * @param clusterNodes
   *          the nodes to create output
   * @param clusterName
   *          the cluster name
   * @param nodeFormatType
   *          the format type of the output
   * @return the formatted list as a string
   */
  public String format(Collection<ClusterNode> clusterNodes, String clusterName,
      RestfulFormatType nodeFormatType) {

    // A null collection is rejected. An empty one is allowed and produces only the cluster name.
    if (clusterNodes == null) {
      throw new IllegalArgumentException("clusternodes null");
    }

    // Sorting a copy leaves the caller's collection in its original order.
    List<ClusterNode> nodes = new ArrayList<ClusterNode>(clusterNodes);
    // Sorting brings nodes of the same host together. addCluster opens a new host object each time
    // the host name changes, so without sorting the same host could appear more than once.
    // Collections.sort is stable, so nodes of one host keep their input order.
    Collections.sort(nodes, new NodeListComparator());

    StringBuilder result = new StringBuilder();

    addCluster(result, nodes, nodeFormatType, clusterName);

    return result.toString();
  }

  /**
   * Orders by cluster name, then canonical host name. Nodes that match on both compare equal,
   * whatever their nodeId or context.
   */
  private class NodeListComparator implements Comparator<ClusterNode> {
    @Override
    public int compare(ClusterNode o1, ClusterNode o2) {

      int result = o1.getClusterName().compareTo(o2.getClusterName());
      if (result != 0) {
        return result;
      }

      result = o1.getCanonicalHostName().compareTo(o2.getCanonicalHostName());
      if (result != 0) {
        return result;
      }

      return 0;
    }
  }

  /**
   * Writes the cluster object, grouping consecutive nodes with the same canonical host name into
   * one host object. Whether a host object is open is tracked only by the previous node's host
   * name.
   */
  private void addCluster(StringBuilder result, Collection<ClusterNode> clusterNodes,
      RestfulFormatType nodeFormatType, String clusterName) {
    int indent = 0;
    bufferAppendWithCRLF(indent, result, "{");
    indent += 2;
    // The comma after the name is removed by the final deleteLastComma when no hosts array
    // follows. In ping format the result is therefore "{", the name line without a comma, and "}".
    bufferAppendWithCRLF(indent, result, "\"name\": \"" + clusterName + "\",");

    if (nodeFormatType != RestfulFormatType.ping && clusterNodes != null 
        && clusterNodes.size() > 0) {
      // add nodes
      String host = null;
      for (ClusterNode clusterNode : clusterNodes) {
        // When the host changes, this closes the previous host's nodes array and object and opens
        // the next host object. The first deleteLastComma strips the comma from the previous
        // host's last node.
        if (host != null && ! host.equals(clusterNode.getCanonicalHostName())) {
          if (!deleteLastComma(result)) {
            indent -= 2;
          }
          bufferAppendWithCRLF(indent, result, "]");                
          indent -= 2;
          bufferAppendWithCRLF(indent, result, "},");
          bufferAppendWithCRLF(indent, result, "{"); //another host          
        }
        
        // Runs for the first node and after every host change; only the first node also opens the
        // "hosts" array.
        if (host == null || ! host.equals(clusterNode.getCanonicalHostName())) {
          if (host == null) {
            bufferAppendWithCRLF(indent, result, "\"hosts\": [");
            indent += 2;
            bufferAppendWithCRLF(indent, result, "{");            
          }
          
          indent += 2;
          bufferAppendWithCRLF(indent, result, "\"name\": \"" 
              + clusterNode.getCanonicalHostName() + "\",");
          
          // In human format the load type is taken from the first node of each host that has a
          // load. parse applies it to every node of that host.
          if (nodeFormatType == RestfulFormatType.human && clusterNode.getLoad() != null) {
            bufferAppend(indent, result, "\"loadtype\": \"" + clusterNode.getLoad().getType().name() 
                + "\"");
            bufferAppendWithCRLF(result, ",");
          }

          bufferAppendWithCRLF(indent, result, "\"nodes\": [");
        }
        
        // Remembered so the next node can tell whether it starts a new host.
        host = clusterNode.getCanonicalHostName();

        indent += 2;
        bufferAppendWithCRLF(indent, result, "{");
        addNode(result, clusterNode, nodeFormatType, indent + 2);
        // The node's closing brace carries a comma. Before the enclosing array closes,
        // deleteLastComma removes it for the last node of each host and of the whole list.
        bufferAppendWithCRLF(indent, result, "},");
        indent -= 2;                    
      }
      
      // After the last node, this closes its nodes array, its host object and the hosts array in
      // turn, lowering the indent as it goes.
      deleteLastComma(result);
      bufferAppendWithCRLF(indent, result, "]");
  
      indent -= 2;
      bufferAppendWithCRLF(indent, result, "}");
      indent -= 2;
      bufferAppendWithCRLF(indent, result, "]");      
    }
    // Here this removes the comma after the cluster name when no hosts were written. Otherwise the
    // buffer ends in "]" and nothing changes.
    deleteLastComma(result);
    bufferAppend(result, "}");
  }

  /**
   * Writes one node's fields. Load is written only in human format and only when present, so other
   * formats read back as nodes without load. IPv4 endpoints are written before IPv6 ones.
   */
  private void addNode(StringBuilder result, ClusterNode clusterNode, 
      RestfulFormatType nodeFormatType, int indent) {
    bufferAppendWithCRLF(indent, result, "\"context\": \"" + clusterNode.getContext() + "\",");
    bufferAppendWithCRLF(indent, result, "\"nodeId\": \"" + clusterNode.getNodeId() + "\",");
    bufferAppendWithCRLF(indent, result, "\"lastUpdate\": "
        + "\"" + NodeListFormat.LAST_UPDATE_FORMAT.format(new Date(clusterNode.getLastUpdate())) 
        + "\",");

    if (nodeFormatType == RestfulFormatType.human && clusterNode.getLoad() != null) {
      bufferAppendWithCRLF(indent, result, "\"load\": \"" + XmlFormatConstants.LOAD_FORMAT.format(
          clusterNode.getLoad().getValue()) + "\",");
    }

    SortedMap<String, List<ListenEndpoint>> consolidateMapIpv4 = 
        new TreeMap<String, List<ListenEndpoint>>();
    bufferAppendWithCRLF(indent, result, "\"endpoints\": [");
    indent += 2;
    
    for (ListenEndpoint endpoint : clusterNode.getListenEndpoints()) {
      if (endpoint.isIpv6()) {
        continue;
      }
      
      String key = endpoint.getIpAddress();
      List<ListenEndpoint> value = consolidateMapIpv4.get(key);
      if (value == null) {
        value = new ArrayList<ListenEndpoint>();
      }
      value.add(endpoint);
      consolidateMapIpv4.put(key, value);
    }
    
    for (String ip : consolidateMapIpv4.keySet()) {
      bufferAppendWithCRLF(indent, result, "{");
      addEndpoint(result, consolidateMapIpv4.get(ip), indent + 2);
      // Each endpoint object ends with a comma. The one after the last object, of whichever
      // family, is removed below.
      bufferAppendWithCRLF(indent, result, "},");
    }    
        
    SortedMap<String, List<ListenEndpoint>> consolidateMapIpv6 = 
        new TreeMap<String, List<ListenEndpoint>>();
    
    for (ListenEndpoint endpoint : clusterNode.getListenEndpoints()) {
      if (!endpoint.isIpv6()) {
        continue;
      }
      
      String key = endpoint.getIpAddress();
      List<ListenEndpoint> value = consolidateMapIpv6.get(key);
      if (value == null) {
        value = new ArrayList<ListenEndpoint>();
      }
      value.add(endpoint);
      consolidateMapIpv6.put(key, value);
    }
    
    for (String ip : consolidateMapIpv6.keySet()) {
      bufferAppendWithCRLF(indent, result, "{");
      addEndpoint(result, consolidateMapIpv6.get(ip), indent + 2);
      bufferAppendWithCRLF(indent, result, "},");
    }
    
    // With no endpoints the buffer ends with "[" plus CRLF, so nothing is removed and an empty
    // array is written.
    deleteLastComma(result);
    
    indent -= 2;
    bufferAppendWithCRLF(indent, result, "]");
  }
  
  /**
   * Address and prefix come from the first endpoint of the group, so every endpoint sharing an
   * address is written with that one prefix.
   */
  private void addEndpoint(StringBuilder result, List<ListenEndpoint> consolidateList, int indent) {
    String ip = consolidateList.get(0).getIpAddress();
    short prefix = consolidateList.get(0).getPrefix();
    StringBuilder sb = new StringBuilder();
    sb.append(ip).append("/").append(prefix);
    bufferAppendWithCRLF(indent, result, "\"ip\": \"" + sb.toString() + "\",");
    
    List<Integer> httpPorts = new ArrayList<Integer>();
    List<Integer> httpsPorts = new ArrayList<Integer>();
    
    for (ListenEndpoint endpoint : consolidateList) {
      Integer port = endpoint.getPort();
      if (endpoint.isSecure()) {
        httpsPorts.add(port);
      } else {
        httpPorts.add(port);
      }
    }

    // Ports are sorted numerically and kept when duplicated. For example, 8080, a secure 8443 and
    // 80 give httpPorts "80,8080" and httpsPorts "8443".
    Collections.sort(httpPorts);
    Collections.sort(httpsPorts);

    sb = new StringBuilder();
    boolean first = true;
    for (Integer port : httpPorts) {
      if (first) {
        first = false;
      } else {
        sb.append(",");
      }
      sb.append(port);
    }
    bufferAppendWithCRLF(indent, result, "\"httpPorts\": \"" + sb.toString() + "\",");
    
    sb = new StringBuilder();
    first = true;
    for (Integer port : httpsPorts) {
      if (first) {
        first = false;
      } else {
        sb.append(",");
      }
      sb.append(port);
    }
    // The last field has no comma, so the enclosing object can close right after it.
    bufferAppendWithCRLF(indent, result, "\"httpsPorts\": \"" + sb.toString() + "\"");
  }
  
  /***********************************************************************************************
   * private methods for the string builder                                                      *
   **********************************************************************************************/

  private void bufferAppend(StringBuilder sb, String s) {
    sb.append(s);
  }

  private void bufferAppend(int indent, StringBuilder sb, String s) {
    char[] charArray = new char[indent];
    Arrays.fill(charArray, ' ');
    sb.append(charArray).append(s);
  }

  /**
   * Lines end in CRLF, which is why deleteLastComma also looks for a comma just before a final
   * CRLF.
   */
  private void bufferAppendWithCRLF(int indent, StringBuilder sb, String s) {
    bufferAppend(indent, sb, s);
    sb.append("\r\n");
  }

  private void bufferAppendWithCRLF(StringBuilder sb, String s) {
    bufferAppend(sb, s);
    sb.append("\r\n");
  }

  /**
   * Removes one comma, either the last character or the one just before a final CRLF, so "}," plus
   * CRLF becomes "}" plus CRLF. Returns whether a comma was removed. An empty builder would make
   * charAt(-1) throw.
   */
  private boolean deleteLastComma(StringBuilder sb) {
    if (sb.charAt(sb.length() - 1) == ',') {
      sb.deleteCharAt(sb.length() - 1);
      return true;
    }
    if (sb.toString().endsWith(",\r\n")) {
      sb.deleteCharAt(sb.length() - 3);
      return true;
    }
    return false;
  }
}
