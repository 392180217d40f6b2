/*
 * Converts between a ranked list of cluster services and a JSON object holding a "services" array.
 * parse reads each entry's rank and nodeId (and its name when no service name is given), sorts the
 * entries by rank and returns the services in that order. format numbers the non-null services
 * from 0 in list order. At the same time it appends a text list of node ids and loads to the
 * caller's summary builder. As with the node list, elements are written with trailing commas that
 * deleteLastComma removes before each closing bracket.
 */
package com.peldato.artes.ihas.json;

import com.peldato.artes.ArtesException;
import com.peldato.artes.ihas.ClusterService;
import com.peldato.artes.ihas.lookup.LookupClusterService;
import com.peldato.artes.ihas.xml.RestfulFormatType;
import com.peldato.artes.ihas.xml.XmlFormatConstants;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.JsonValue;

/**
 * This class takes a List<LookupClusterService> and formats this list as RESTful JSON.
 * It is also able to parse RESTful JSON.
 */
public class ServiceListFormatJson {

  /**
   * parses RESTful JSON string for given service name as LookupServiceList response.
   * 
   * @param serviceName
   *          the service name
   * @param source
   *          RESTful JSON response string
   * @return the parsed services in the correct order
   * @throws ArtesException
   *           if content is not parsable
   */
  public List<ClusterService> parse(String serviceName, String source) throws ArtesException {
    // The string is encoded as UTF-8, which the JSON reader detects when decoding the stream.
    InputStream is = new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8));

    // The String form only wraps the text as a UTF-8 stream; all parsing happens in the stream
    // overload.
    return parse(serviceName, is);
  }

  /**
   * parses RESTful JSON input-stream for given service name as LookupServiceList response.
   * 
   * @param serviceName
   *          the service name
   * @param stream
   *          InputStream
   * @return the parsed services in the correct order
   * @throws ArtesException
   *           if content is not parsable
   */
  private List<ClusterService> parse(String serviceName, InputStream stream) 
      throws ArtesException {
    // Both ArtesException and any RuntimeException are wrapped into an ArtesException. This covers
    // a bad rank, a missing name and entries that are not objects.
    try {
      List<RankedClusterService> resultRanked = new ArrayList<RankedClusterService>();
      JsonObject servicesObject;
      
      try {
        JsonReader jsonReader = Json.createReader(stream);
        servicesObject = jsonReader.readObject();
      } catch (Exception e) {
        throw new ArtesException("Exception while parsing JSON", e);
      }
      
      // A missing "services" array gives an empty list.
      JsonArray servicesArray = servicesObject.getJsonArray("services");
      
      if (servicesArray != null) {
  
        for (JsonValue jsonService : servicesArray) {
          int rank = 0;
          
          try {
            // The rank must be a JSON string such as "2". A JSON number makes getJsonString throw
            // ClassCastException, which the outer catch wraps.
            rank = Integer.parseInt(((JsonObject) jsonService).getJsonString("rank").getString());
              
          } catch (NullPointerException npe) {
            // A missing rank becomes a NumberFormatException with a clearer message. Like the
            // rethrown one below, it ends up wrapped by the RuntimeException catch.
            throw new NumberFormatException("JSON attribute 'rank' is missing");
              
          } catch (NumberFormatException ex) {
            throw ex;
          }
          
          String nodeId;
          
          try {
            nodeId = ((JsonObject) jsonService).getJsonString("nodeId").getString();
            
          } catch (NullPointerException npe) {
            throw new ArtesException("JSON attribute 'nodeId' is missing");
          }
          
          // Without a caller-given service name, each entry's own "name" is used; format writes it
          // only in human format. A given service name overrides any name in the JSON.
          if (serviceName == null || serviceName.isEmpty()) {
            try {
              ClusterService cs = new ClusterService(((JsonObject) jsonService).getString("name"),
                  nodeId);
              resultRanked.add(new RankedClusterService(rank, cs));
              
            } catch (NullPointerException npe) {
              throw new ArtesException("serviceName is not set", npe);
            }
          } else {
            ClusterService cs = new ClusterService(serviceName, nodeId);
            resultRanked.add(new RankedClusterService(rank, cs));
          }
        }
      }
      
      // Collections.sort is stable, so entries with equal rank keep their document order. For
      // example, ranks 2, 0, 2 give the 0 entry first, then the two 2 entries in their original
      // order.
      Collections.sort(resultRanked);
      
      List<ClusterService> result = new ArrayList<ClusterService>();      

      for (RankedClusterService rankedClusterService : resultRanked) {
        result.add(rankedClusterService.clusterService);
      }
      
      return result;
      
    } catch (ArtesException ex) {
      throw new ArtesException("Exception while parsing JSON", ex);
      
    } catch (RuntimeException ex) {
      throw new ArtesException("Exception while parsing JSON", ex);
    }
  }

  /**
   * Pairs a parsed service with its rank for sorting; compareTo orders by ascending rank.
   */
  private class RankedClusterService implements Comparable<RankedClusterService> {
    private int rank = 0;

    private ClusterService clusterService = null;

    private RankedClusterService(int rank, ClusterService clusterService) {
      this.rank = rank;
      this.clusterService = clusterService;
    }

    @Override
    public int compareTo(RankedClusterService o) {
      // Comparing instead of subtracting keeps extreme rank values from overflowing.
      if (rank < o.rank) {
        return -1;
      }
      if (rank > o.rank) {
        return 1;
      }
      return 0;
    }
  }

  /**
   * creates a RESTful JSON string from the given list of LookupClusterService.
   * 
   * @param services
   *          List<LookupClusterService> that should be printed in JSON format
   * @param clusterName
   *          the clusterName
   * @param nodeFormatType
   *          the format type
   * @param summary
   *          StringBuilder
   * @return the JSON string
   */
  public String format(List<LookupClusterService> services, String clusterName,
      RestfulFormatType nodeFormatType, StringBuilder summary) {

    StringBuilder result = new StringBuilder();

    createServices(result, services, nodeFormatType, clusterName, summary);

    return result.toString();
  }
  
  private void createServices(StringBuilder result, List<LookupClusterService> services,
      RestfulFormatType nodeFormatType, String clusterName, StringBuilder summary) {

    int indent = 0;
    bufferAppendWithCRLF(indent, result, "{");
    indent += 2;

    // The cluster name appears only in human format, and parse never reads it.
    if (nodeFormatType.equals(RestfulFormatType.human)) {
      bufferAppendWithCRLF(indent, result, "\"clusterName\": \"" + clusterName + "\",");
    }
    
    int i = 0;
    bufferAppendWithCRLF(indent, result, "\"services\": [");
    indent += 2;
    
    // i counts only non-null services, so ranks stay consecutive. For example, [a, null, b] gives
    // a rank 0 and b rank 1.
    for (LookupClusterService clusterService : services) {
      if (clusterService == null) {
        continue;
      }
      createService(result, clusterService, i++, nodeFormatType, summary, indent);
    }
    
    // Removes the comma after the last service. With no services the buffer ends with "[" plus
    // CRLF, so nothing is removed.
    deleteLastComma(result);
    indent -= 2;
    bufferAppendWithCRLF(indent, result, "]");
    indent -= 2;
    result.append("}");
  }
  
  private void createService(StringBuilder result, LookupClusterService clusterService, int rank,
      RestfulFormatType nodeFormatType, StringBuilder summary, int indent) {

    bufferAppendWithCRLF(indent, result, "{");
    indent += 2;

    if (nodeFormatType == RestfulFormatType.human) {
      bufferAppendWithCRLF(indent, result, "\"name\": \"" 
          + clusterService.getClusterService().getServiceName() + "\",");
    }
    
    // The rank is written as a JSON string, matching how parse reads it.
    bufferAppendWithCRLF(indent, result, "\"rank\": \"" + String.valueOf(rank) + "\",");
    bufferAppendWithCRLF(indent, result, "\"nodeId\": \"" 
        + clusterService.getClusterService().getNodeId() + "\",");

    // The summary is owned by the caller and must not be null. Entries are separated by ", ", and
    // an empty summary first gets a single leading space, giving for example " n1, n2". A
    // non-empty summary passed in is continued with ", ".
    if (summary.length() > 0) {
      summary.append(", ");
    } else {
      summary.append(" ");
    }

    summary.append(clusterService.getClusterService().getNodeId());
    // getClusterNode is dereferenced here in every format, not only in human format.
    if (clusterService.getClusterNode().getLoad() != null) {
      summary.append(" (");
      summary.append(XmlFormatConstants.LOAD_FORMAT.format(clusterService.getClusterNode()
          .getLoad().getValue()));
      summary.append(" ");
      summary.append(clusterService.getClusterNode().getLoad().getType().name());
      summary.append(")");
    }

    if (nodeFormatType == RestfulFormatType.human) {
      String hostname = clusterService.getClusterNode().getCanonicalHostName();
      String context = clusterService.getClusterNode().getContext();

      bufferAppendWithCRLF(indent, result, "\"host\": \"" + hostname + "\",");
      // Context is the last human field and has no comma. In other formats the nodeId line is
      // last, and the deleteLastComma below strips its comma.
      bufferAppendWithCRLF(indent, result, "\"context\": \"" + context + "\"");
    }

    deleteLastComma(result);

    indent -= 2;
    // The comma after each service is removed by createServices for the last service.
    bufferAppendWithCRLF(indent, result, "},");    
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

  private void bufferAppendWithCRLF(int indent, StringBuilder sb, String s) {
    bufferAppend(indent, sb, s);
    sb.append("\r\n");
  }

  private void bufferAppendWithCRLF(StringBuilder sb, String s) {
    bufferAppend(sb, s);
    sb.append("\r\n");
  }

  /**
   * Removes one comma, either the last character or the one just before a final CRLF, and returns
   * whether it did. The builder must not be empty.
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
