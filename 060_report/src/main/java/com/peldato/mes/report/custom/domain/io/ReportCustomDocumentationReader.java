package com.peldato.mes.report.custom.domain.io;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The ReportCustomDocumentReader.
 */
public class ReportCustomDocumentationReader extends DefaultHandler
{

  /** The sax parser. */
  SAXParser saxParser = createSaxParser();

  /** The root. */
  Object root;

  /** The stack. */
  Stack<Object> stack;

  /** The ns. */
  ReportNamespace ns = new ReportNamespace();

  /**
   * Instantiates a new report custom document reader.
   *
   * @throws ParserConfigurationException
   *           the parser configuration exception
   * @throws SAXException
   *           the SAX exception
   */
  public ReportCustomDocumentationReader() throws ParserConfigurationException, SAXException
  {
  }

  /**
   * Creates a SAX parser which does not resolve external entities or DTDs.
   *
   * @return the parser
   * @throws ParserConfigurationException
   *           the parser configuration exception
   * @throws SAXException
   *           the SAX exception
   */
  private static SAXParser createSaxParser() throws ParserConfigurationException, SAXException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();

    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return factory.newSAXParser();
  }

  /**
   * Read object.
   *
   * @param in
   *          the in
   * @return the object
   * @throws IOException
   *           Signals that an I/O exception has occurred.
   * @throws SAXException
   *           the SAX exception
   */
  public Object readObject(StringBuilder in) throws IOException, SAXException
  {
    saxParser.parse(new InputSource(new StringReader(in.toString())), this);
    return root;
  }

  @Override
  public void startDocument() throws SAXException
  {
    root = null;
    stack = new Stack<Object>();
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  @Override
  public void startElement(String nsUri, String nsLocalName, String nsQName, Attributes attributes) throws SAXException
  {
    Object peek = stack.isEmpty() ? null : stack.peek();
    Object obj = createObject(nsQName, attributes);
    String field = attributes.getValue("field");

    if (field != null && !peek.getClass().isArray())
    {
      // Try local declared field first
      // If there is an exception walk to all super classes.
      Field fieldObj = null;

      for (Class cl = stack.peek().getClass(); fieldObj == null && cl != null; cl = cl.getSuperclass())
      {

        try
        {
          fieldObj = cl.getDeclaredField(field);
          fieldObj.setAccessible(true);
          fieldObj.set(stack.peek(), obj);
        }
        catch (NoSuchFieldException ignore)
        {

        }
        catch (Exception any)
        {
          throw new SAXException(String.format("startElement.setField %s element=%s, field=%s, peek=%s", any, nsQName, field, stack.peek().getClass().getName()), any);
        }
      }
    }

    // link obj in parent
    if (stack.isEmpty())
    {
      root = obj;
    }
    else if (peek.getClass().isArray())
    {
      ((Object[]) peek)[Integer.parseInt(field)] = obj;
    }
    else if (peek instanceof List)
    {
      ((List) peek).add(obj);
    }
    else if (peek instanceof Set)
    {
      ((Set) peek).add(obj);
    }

    stack.push(obj);
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
   */
  @Override
  public void endElement(String uri, String localName, String name) throws SAXException
  {
    Object popped = stack.pop();

    if (popped instanceof MapEntry)
    {
      Map map = (Map) stack.peek();
      MapEntry entry = (MapEntry) popped;

      map.put(entry.key, entry.value);
    }
  }

  /**
   * Create object.
   *
   * @param namespace
   *          the namespace
   * @param attributes
   *          the attributes
   * @return the object
   */
  private Object createObject(String namespace, Attributes attributes)
  {
    Object obj = null;

    try
    {
      if ("true".equals(attributes.getValue("null")))
      {
        return null;
      }

      Class cl = ns.getClass(namespace);

      String value = attributes.getValue("value");
      String array = attributes.getValue("array");
      String size = attributes.getValue("size");

      if (array != null && size != null)
      {
        obj = Array.newInstance(cl, Integer.parseInt(size));
      }
      else if (value != null)
      {
        Constructor constructor = cl.getConstructor(String.class);

        obj = constructor.newInstance(new Object[]
          {value});
      }
      else
      {
        obj = cl.newInstance();
      }
    }
    catch (Exception any)
    {
      throw new IllegalArgumentException(String.format("createObject(%s, attributes) value=%s %s", namespace, attributes.getValue("value"), any), any);
    }

    return obj;
  }

}
