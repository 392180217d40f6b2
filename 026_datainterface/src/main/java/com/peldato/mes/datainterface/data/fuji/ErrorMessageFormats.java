/*
 * Keeps an ordered list of ErrorMessageFormat entries and exchanges it with the annotated editor
 * as XML text. getText writes a root element with a count attribute, plus one empty child element
 * per entry carrying patternText and functionGroup attributes. setText parses such text back into
 * the list. get looks an entry up by function group, returning the first match in list order.
 * equals and hashCode keep Object identity, while compareTo compares content entry by entry.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.FunctionGroup;
import com.peldato.mes.datainterface.gui.fuji.ErrorMessageFormatsEditor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.persistence.Transient;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

@Resource(type = ErrorMessageFormatsEditor.class)
public class ErrorMessageFormats implements Comparable<ErrorMessageFormats> {

    private static final String LOGGER = ErrorMessageFormats.class.getSimpleName();

    private static final String ERROR_MESSAGE_FORMATS = "errorMessageFormats";
    private static final String FUNCTION_GROUP = "functionGroup";
    private static final String PATTERN_TEXT = "patternText";
    private static final String ERROR_MESSAGE_FORMAT = "errorMessageFormat";

    /**
     * Created lazily by getErrorMessageFormats, so that accessor never returns null.
     */
    @Transient
    private List<ErrorMessageFormat> errorMessageFormatList;

    /**
     * Returns 0 only when both lists have the same size and every pair at the same index compares
     * equal; once a pair differs, eq stays 1 for the rest of the loop. The same entries in another
     * order count as different.
     */
    @Override
    public int compareTo(ErrorMessageFormats o) {
        System.out.println("comparing ErrorMessageFormats");

        if (o == null) {
            System.out.println("ErrorMessageFormats compare value is null (not equal)");
            return 1;
        }

        int eq = 0;
        if (o.getErrorMessageFormats().size() == this.getErrorMessageFormats().size()) {
            for (int i = 0; i < this.getErrorMessageFormats().size(); i++) {
                if (eq == 0) {
                    eq = this.getErrorMessageFormats().get(i).compareTo(o.getErrorMessageFormats().get(i));
                }
            }
        } else {
            System.out.println("ErrorMessageFormats compare different list sizes (not equal)");
            eq = 1;
        }

        return eq;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public List<ErrorMessageFormat> getErrorMessageFormats() {
        if (errorMessageFormatList == null) {
            errorMessageFormatList = new ArrayList<>();
        }
        return errorMessageFormatList;
    }

    @Resource
    public void setText(String text) {
        // Null or empty text leaves the current list as it is.
        if(text == null || text.isEmpty()){
            return;
        }
        LogHandler.log(LOGGER, LogLevel.TRACE, "setting config text: \n" + text);

        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder;
        try {
            // no DTDs or external entities in the configuration text
            docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            docBuilderFactory.setXIncludeAware(false);
            docBuilderFactory.setExpandEntityReferences(false);
            docBuilder = docBuilderFactory.newDocumentBuilder();
            InputSource is = new InputSource(new StringReader(text));
            Document document;
            document = docBuilder.parse(is);
            // Parsed entries replace the current list.
            getErrorMessageFormats().clear();
            parseErrorMessageFormats(document.getDocumentElement());

        } catch (Exception exception) {
            // If parsing throws, the exception is only logged, and the list keeps its old entries
            // because it is cleared only after parse succeeds.
            LogHandler.log(LOGGER, LogLevel.ERROR, "Document not built", exception);
        }
    }

    @Resource
    public String getText() {
        LogHandler.log(LOGGER, LogLevel.TRACE, "getting config text");
        XMLEventFactory eventFactory = XMLEventFactory.newInstance();
        XMLOutputFactory factory = XMLOutputFactory.newInstance();
        StringWriter outWriter = new StringWriter();
        try {
            XMLEventWriter writer = factory.createXMLEventWriter(outWriter);
            writer.add(eventFactory.createStartElement("", "", ERROR_MESSAGE_FORMATS));
            // The count is informational only; parsing reads the child elements and ignores it.
            writer.add(eventFactory.createAttribute("count", String.valueOf(getErrorMessageFormats().size())));
            writeErrorMessageFormat(writer, eventFactory);

            writer.add(eventFactory.createEndElement("", "", ERROR_MESSAGE_FORMATS));
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "config text not build:\n" + ex.getMessage(), ex);
            // Unlike setText, a failure here is rethrown, so callers get an exception instead of
            // partial text.
            throw new IllegalStateException("config text not build", ex);
        }

        StringBuilder stb = new StringBuilder();
        stb.append(outWriter.toString());
        return stb.toString();
    }

    private void writeErrorMessageFormat(XMLEventWriter writer, XMLEventFactory eventFactory) throws XMLStreamException {
        // With no list yet, the root element gets no children or line breaks.
        if (errorMessageFormatList == null) {
            return;
        }

        for (ErrorMessageFormat errorMessageFormat : getErrorMessageFormats()) {
            // Ignorable whitespace puts each entry on its own indented line; on parsing, these
            // text nodes are skipped because their name is not errorMessageFormat.
            writer.add(eventFactory.createIgnorableSpace("\n  "));
            writeErrorMessageFormat(writer, eventFactory, errorMessageFormat);
        }
        writer.add(eventFactory.createIgnorableSpace("\n"));
    }

    public void writeErrorMessageFormat(XMLEventWriter writer, XMLEventFactory eventFactory, ErrorMessageFormat errorMessageFormat) throws XMLStreamException {
        writer.add(eventFactory.createStartElement("", "", ERROR_MESSAGE_FORMAT));
        writer.add(eventFactory.createAttribute(PATTERN_TEXT, errorMessageFormat.getPatternText()));
        // Stores the enum constant name, which parseErrorMessageFormat matches back
        // case-insensitively.
        writer.add(eventFactory.createAttribute(FUNCTION_GROUP, errorMessageFormat.getFunctionGroup().name()));

        writer.add(eventFactory.createEndElement("", "", ERROR_MESSAGE_FORMAT));
    }

    private void parseErrorMessageFormats(Node node) {
        try {
            for (int i = 0; i < node.getChildNodes().getLength(); i++) {
                Node subNode = node.getChildNodes().item(i);

                // Only direct children named errorMessageFormat count. A bad entry is logged and
                // skipped, so the remaining entries still load.
                if (subNode.getNodeName().equals(ERROR_MESSAGE_FORMAT)) {
                    try {
                        getErrorMessageFormats().add(parseErrorMessageFormat(subNode));
                    } catch (Exception e) {
                        LogHandler.log(LOGGER, LogLevel.ERROR, "failed to parse ErrorMessageFormat", e);
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "failed to parse ErrorMessageFormat", e);
        }
    }

    private ErrorMessageFormat parseErrorMessageFormat(Node node) {
        NamedNodeMap attributes = node.getAttributes();
        if (node.getChildNodes() == null) {
            throw new IllegalArgumentException("no subchilds found");
        }

        ErrorMessageFormat pattern = new ErrorMessageFormat();
        // A missing patternText or functionGroup attribute makes getNamedItem return null and this
        // line throw, which the caller logs as a skipped entry.
        pattern.setPatternText(attributes.getNamedItem(PATTERN_TEXT).getNodeValue());

        String functionGroupText = attributes.getNamedItem(FUNCTION_GROUP).getNodeValue();
        // An unknown group name leaves the group unset, and the entry then reads as UNUSED.
        for (FunctionGroup fg : FunctionGroup.values()) {
            if (fg.name().equalsIgnoreCase(functionGroupText)) {
                pattern.setFunctionGroup(fg);
            }
        }

        return pattern;
    }

    /**
     * Returns null when nothing matches. Passing UNUSED also matches entries whose group was never
     * set, since the getter maps null to UNUSED.
     */
    public ErrorMessageFormat get(FunctionGroup functionGroup) {
        for (ErrorMessageFormat item : getErrorMessageFormats()) {
            if (item.getFunctionGroup() == functionGroup) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return getErrorMessageFormats().size() + " error message format(s)";
    }
}
