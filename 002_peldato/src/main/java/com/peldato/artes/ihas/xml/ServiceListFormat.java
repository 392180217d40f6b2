/*
 * Converts between an XML list of cluster services and Java objects. Parsing runs one SAX pass
 * whose handler pairs each service element with its rank, sorts by rank when the document ends,
 * and only then fills the caller's list. Formatting builds the XML text by hand from lookup
 * services, numbering ranks by position and appending each node ID to a caller-supplied summary.
 * Human format adds cluster name, service name, host and context attributes.
 */
package com.peldato.artes.ihas.xml;

import com.peldato.artes.ArtesException;
import com.peldato.artes.ihas.ClusterService;
import com.peldato.artes.ihas.lookup.LookupClusterService;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ServiceListFormat
{
	public List<ClusterService> parse(final String serviceName, final String source) throws ArtesException
	{		
		InputSource is = new InputSource(new StringReader(source));
		return parse(serviceName, is);
	}

	public List<ClusterService> parse(final String serviceName, final InputStream stream) throws ArtesException
	{	
		InputSource is = new InputSource(stream);
		return parse(serviceName, is);
	}
	
	/**
	 * Returns the list only after the whole document is parsed; on failure no partial list is
	 * returned and the cause is wrapped instead.
	 */
	private List<ClusterService> parse(final String serviceName, final InputSource is) throws ArtesException
	{
		final List<ClusterService> result = new ArrayList<ClusterService>();
		
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();		
			
			// The handler appends into result only in endDocument, so result stays empty until
			// parsing completes.
			parser.parse(is, new ServiceListHandler(serviceName, result));
			
			return result; 
		}
		catch (Exception e)
		{
			// Catches everything, including a NumberFormatException from a missing or non-numeric
			// rank attribute and the handler's tag errors.
			throw new ArtesException("Unable to parse list of cluster services", e);    
		}
	}
	
	private class ServiceListHandler extends DefaultHandler
	{
		private String serviceName;
		/**
		 * Holds the service from the latest service start tag and is never reset, so it stays set
		 * between elements.
		 */
		private ClusterService actService = null;
		private final List<ClusterService> services;
		private final List<RankedClusterService> rankedClusterServices = new ArrayList<RankedClusterService>();
		private int actRank = 0;
		/**
		 * Set only by startDocument so the first element can be checked to be the root.
		 */
		private boolean start = false;
		
		ServiceListHandler(final String serviceName, final List<ClusterService> services)
		{
			this.serviceName = serviceName;
			this.services = services;
		}
		
		@Override
		public void startDocument() throws SAXException {
			start = true;			
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes)
		throws SAXException {
			
			// Only the first element may be 'services'; every later one must be 'service', so a
			// second or nested 'services' tag fails as unexpected.
			if (start)
			{
				start = false;
				if (!qName.equals("services"))
				{
					throw new SAXException("Missing tag 'services'");
				}
			}
			else if (!qName.equals("service"))
			{
				throw new SAXException("Unexpected tag '" + qName + "'");
			}
			else
			{
				// Integer.parseInt throws when rank is absent or not a number, which ends the
				// parse.
				actRank = Integer.parseInt(attributes.getValue("rank"));
				
				String nodeId =attributes.getValue("nodeId");
				String xmlServiceName =attributes.getValue("name");
				// A name attribute replaces serviceName for this and all later service elements
				// without one; names A, none, B give services A, A, B.
				if (xmlServiceName != null) {
					serviceName = xmlServiceName;
				}

				actService = new ClusterService(serviceName, nodeId);
			}
		}
				
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException
		{
    		// The closing 'services' tag is ignored here; only finished service elements are
    		// recorded.
    		if (qName.equals("service") && actService != null)
    		{
    			rankedClusterServices.add(new RankedClusterService(actRank, actService));
    		}
		}

		@Override
		public void endDocument() throws SAXException {
			super.endDocument();
			
			// Collections.sort is stable, so equal ranks keep document order; ranks 2, 0, 2 for X,
			// Y, Z yield Y, X, Z.
			Collections.sort(rankedClusterServices);
			for (RankedClusterService rankedClusterService : rankedClusterServices)
			{
				services.add(rankedClusterService.clusterService);
			}
		}

	}

	public String format(final List<LookupClusterService> services,final String clusterName,final RestfulFormatType nodeFormatType, final StringBuilder summary)
	{
		StringBuilder result = new StringBuilder();
		result.append("<?xml version=\"1.0\"?>");
		result.append("\r\n");
		createServices(result, services,nodeFormatType,clusterName,summary);
		return result.toString();
	}	
	private void createServices(StringBuilder result, final List<LookupClusterService> services, final RestfulFormatType nodeFormatType, final String clusterName, final StringBuilder summary)
	{
		result.append("<");
		result.append("services");
		if(nodeFormatType.equals(RestfulFormatType.human))
		{
			XmlFormatHelper.addAttributeValue(result, "clusterName", clusterName);
		}
		result.append(">");
		result.append("\r\n");
		
		// Ranks count only non-null entries, so [a, null, b] gives a rank 0 and b rank 1.
		int i = 0;
		for (LookupClusterService clusterService : services)
		{
			if (clusterService == null)
			{
				continue;
			}
			
			createService(result, clusterService, i++, nodeFormatType,summary);
		}
		result.append("<");
		result.append("/");
		result.append("services");
		result.append(">");
	}
	private void createService(StringBuilder result, final LookupClusterService clusterService, final int rank, final RestfulFormatType nodeFormatType, final StringBuilder summary)
	{
		result.append("<");
		result.append("service");
		if(nodeFormatType == RestfulFormatType.human)
		{
			XmlFormatHelper.addAttributeValue(result, "name", clusterService.getClusterService().getServiceName());		
		}
		XmlFormatHelper.addAttributeValue(result, "rank", String.valueOf(rank));
		XmlFormatHelper.addAttributeValue(result, "nodeId", clusterService.getClusterService().getNodeId());
		// Node IDs are separated by ', '; if summary already has text on entry, the first ID is
		// also preceded by one.
		if(summary.length() >0)
		{
			summary.append(", ");
		}
		summary.append(clusterService.getClusterService().getNodeId());

		if(nodeFormatType == RestfulFormatType.human)
		{
			Map<String, String> attr =new HashMap<String, String>();
			String hostname = clusterService.getClusterNode().getCanonicalHostName();
			String context = clusterService.getClusterNode().getContext();
			
			XmlFormatHelper.addAttributeValue(result,"host", hostname);
			XmlFormatHelper.addAttributeValue(result,"context", context);
		}
		result.append("/");
		result.append(">");
		result.append("\r\n");
	}
	
	/**
	 * Orders ascending by rank and only carries a rank with its service until endDocument sorts
	 * them.
	 */
	private class RankedClusterService implements Comparable<RankedClusterService>
	{
		private int rank = 0;
		private ClusterService clusterService = null;
		
		private RankedClusterService(int rank, ClusterService clusterService)
		{
			this.rank = rank;
			this.clusterService = clusterService;
		}

		@Override
		public int compareTo(RankedClusterService o) {
			if (rank < o.rank) { return -1; }
			if (rank > o.rank) { return 1; }
			return 0;
		}
	}
}
