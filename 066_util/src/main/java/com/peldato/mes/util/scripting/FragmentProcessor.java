/*
 * Base class for the tree of processors built from an XML script. Each node holds a tag name, an
 * attribute map and its nested nodes in insertion order. Evaluation happens when process is called
 * with a ScriptContext, and each subclass decides whether and how its children run. Attributes and
 * children are plain mutable collections shared by reference with callers. The helpers here render
 * attributes for the log, find a child by tag name and print the tree for debugging.
 */
package com.peldato.mes.util.scripting;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * base class for all classes, which processes XML fragments in the scripting engine.
 * subclasses have to construct using the fragment name constructor. <br>
 * every subclass of FragmentProcessor handles a specific XML fragment tag.
 * Beside the fragment tag name, there can be attributes, nested fragments and a content string.<br>
 * For example the fragment 'method' belongs to the {@link ObjectMethodProcessor}.
 * A method fragment can look like this:<br>
 * <pre>
 * &lt;method name='com.peldato.Fab1#MaterialMoveService.shipMaterial' &gt;
 *   &lt;parameter name='materials'&gt;
 *     ...
 *   &lt;/parameter&gt;
 * &lt;/method&gt;
 * </pre>
 * The fragment can have three informations, which is processed by the script engine.<br>
 * <ul>
 *  <li>'method' is the fragment name
 *  <li>{'name'='...'} is a fragment attribute set
 *  <li>{'parameter'} is a sub fragment. Fragments can be nested.
 * </ul>
 *
 */
abstract public class FragmentProcessor {


  //// variables ////

  // name of the fragment
  protected String fragmentName;

  // list of child fragments
  protected List<FragmentProcessor> children = new LinkedList<FragmentProcessor>();

  // attribute set of the fragment
  protected Map<String, String> attributes = new HashMap<String, String>();

  //// methods ////

  /**
   * default constructor
   */
  public FragmentProcessor(String fragmentName) {
    // fragmentName is also what getChild matches against and what toString and the log lines show.
    this.fragmentName = fragmentName;
  }

  /**
   * set the attributes to the processor
   * @param attributes object attributes
   */
  public FragmentProcessor setAttributes(Map<String, String> attributes) {
    // The given map is stored by reference, not copied, so later changes made by the caller are
    // seen here. Returning this lets construction and attribute setting be chained.
    this.attributes = attributes;
    return this;
  }

  /**
   * getter for the fragment name
   * @return fragment name
   */
  public String getFragementName() {
    return fragmentName;
  }

  /**
   * if a fragment has nested fragments,
   * this method is called by the parser to add subfragments
   * @param child a fragment processor
   */
  public void addChild(FragmentProcessor child) {
    // Children keep insertion order in the LinkedList. That order is the one in which
    // DummyProcessor and array processors evaluate them and in which getChild searches them.
    children.add(child);
  }

  /**
   * if method has a content
   * (code between open and closing tag)
   * @param line program line
   */
  public void addContent(String line) { }

  /**
   * getter for all subfragments
   * @return list of child processors
   */
  public List<FragmentProcessor> getChildren() {
    return children;
  }

  /**
   * getter for the first subfragment with the given name
   * @param fragmentName name of the fragment to search
   * @return child processor, which has the same fragment name, null if none is found
   */
  public FragmentProcessor getChild(String fragmentName) {
    // Only the first match is returned, so repeated child tags with the same name after it are
    // never found here. A null fragmentName throws NullPointerException on equals.
    for (FragmentProcessor child : getChildren()) {
      if (fragmentName.equals(child.fragmentName)) {
	return child;
      }
    }
    return null;
  }

  /**
   * getter for the attribute names
   * @return collection of attributes
   */
  public Set<String> getAttributeNames() {
    // This is the live key set of the map, so removing a name from it removes the attribute.
    return attributes.keySet();
  }

  /**
   * getter for the attribute value
   * @param name name of the attribute
   * @return value of the named attribute
   */
  public String getAttribute(String name) {
    // Returns null when the attribute is absent, and ObjectMethodProcessor relies on that to fall
    // back to a child fragment.
    return attributes.get(name);
  }

  /**
   * creates a processor for a child
   * This method is used, if a type of the child is not known
   * and the type should created from an attribute
   * @param name fragment name
   * @param attributes fragment attributes
   */
  protected FragmentProcessor createProcessor(String name, Map<String,String> attributes) {
    // Hook that returns null in the base class, meaning no processor for an unknown child tag.
    // ObjectMethodProcessor overrides it to build typed processors from its parameter list.
    return null;
  }

  /**
   * method executed by the processor when evaluation should be done
   * @param context script context
   * @return result of the evaluation
   */
  public abstract Object process(ScriptContext context);


  /**
   * gets the value as string representation in an xml format.
   * return format is &lt;attr&gt;='&lt;value&gt;' &lt;attr&gt;='&lt;value&gt;' ...
   * @return string with xml comptible string for all fragment attributes.
   */
  public String getAttributesAsXml() {
    // Each pair gets a leading space so the result can follow the tag name directly. For example
    // {name=x} gives " name='x'", and "<{0}{1}>" then logs "<method name='x'>". The order follows
    // the HashMap and is not fixed.
    StringBuilder xml = new StringBuilder();
    for (String attributeName : getAttributeNames()) {
      xml.append(" ").append(attributeName).append("='").append(getAttribute(attributeName)).append("'");
    }
    return xml.toString();
  }

  /**
   * formats a message and arguments (simple {0} or {1} method)
   * @param message a message which contains {x} markers for arguments
   * @param arguments the arguments to format into the given message
   * @return formatted message
   */
  protected String format(String message, Object ... arguments) {
    // MessageFormat treats a single quote as an escape, so a literal quote in message must be
    // written as two.
    return MessageFormat.format(message, arguments);
  }


  /**
   * dump content to output for debugging purpose
   * @param intend tab
   */
  public void dump(String intend) {
    // Prints to standard output, adding two spaces of indent per nesting level.
    System.out.println(intend + this.toString());
    for (FragmentProcessor child : getChildren()) {
      child.dump(intend+"  ");
    }
  }

  /**
   * getter for <fragmentName> (className)
   * @return string for identifikation
   */
  public String toString() {
    // For example, a tag "method" handled by ObjectMethodProcessor prints "method
    // (ObjectMethodProcessor)".
    return fragmentName + " (" + getClass().getSimpleName() + ")";
  }

}
