package com.peldato.mes.util.scripting;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * parses an XML script into a tree of fragment processors.
 * For every tag the enclosing processor is asked first (createProcessor), then the choosers in the
 * order they were added; a tag nobody accepts becomes a DummyProcessor. The text between the tags
 * goes to the processor of the enclosing tag (addContent).
 */
public class XMLScriptingParser {

  //// variables ////

  // logger of the script run
  protected ScriptLogger logger;

  // choosers asked for the processor of a tag
  protected List<FragmentChooser> choosers = new ArrayList<FragmentChooser>();

  //// methods ////

  public XMLScriptingParser(ScriptLogger logger) {
    this.logger = logger;
  }

  /**
   * adds a chooser; choosers added first are asked first
   */
  public void addChooser(FragmentChooser chooser) {
    choosers.add(chooser);
  }

  /**
   * parses the script
   * @param in XML script
   * @return processor of the root tag
   */
  public FragmentProcessor parse(InputStream in) throws Exception {
    final LinkedList<FragmentProcessor> open = new LinkedList<FragmentProcessor>();
    final FragmentProcessor[] root = new FragmentProcessor[1];

    SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {

      @Override
      public void startElement(String uri, String localName, String qName, Attributes xmlAttributes) {
        Map<String, String> attributes = new HashMap<String, String>();
        for (int a = 0; a < xmlAttributes.getLength(); a++) {
          attributes.put(xmlAttributes.getQName(a), xmlAttributes.getValue(a));
        }
        FragmentProcessor parent = open.peek();
        FragmentProcessor processor = parent == null ? null : parent.createProcessor(qName, attributes);
        for (int c = 0; processor == null && c < choosers.size(); c++) {
          processor = choosers.get(c).accepts(qName, attributes);
        }
        if (processor == null) {
          processor = new DummyProcessor(qName);
        }
        processor.setAttributes(attributes);
        if (parent == null) {
          root[0] = processor;
        }
        else {
          parent.addChild(processor);
        }
        open.push(processor);
      }

      @Override
      public void endElement(String uri, String localName, String qName) {
        open.pop();
      }

      @Override
      public void characters(char[] ch, int start, int length) {
        if (!open.isEmpty()) {
          open.peek().addContent(new String(ch, start, length));
        }
      }
    });
    return root[0];
  }
}
