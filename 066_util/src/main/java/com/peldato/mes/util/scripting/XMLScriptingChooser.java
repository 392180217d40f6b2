/*
 * Maps the fixed control-flow and assertion tag names to the nested processors of
 * XMLScriptingProcessor, passing on the tag's attributes where the processor takes them. Any other
 * tag name gives null.
 */
package com.peldato.mes.util.scripting;

import com.peldato.util.scripting.XMLScriptingProcessor;

import java.util.Map;

/**
 * chooses a XML scripting processor, which fits to a given fragment.
 */
public class XMLScriptingChooser extends FragmentChooser {

  //// methods ////

  /**
   * chooses the processor, which fits to a given fragment name.
   */
  public FragmentProcessor accepts(String name, Map<String, String> attributes) {

    // script control
    if (name.equalsIgnoreCase("variable")) {
      // Names are compared ignoring case, so "FOR" and "for" both match.
      return new XMLScriptingProcessor.VariableProcessor(attributes);
    }
    else if (name.equalsIgnoreCase("for")) {
      return new XMLScriptingProcessor.ForProcessor(attributes);
    }
    else if (name.equalsIgnoreCase("if")) {
      return new XMLScriptingProcessor.IfProcessor(attributes);
    }
    else if (name.equalsIgnoreCase("else")) {
      return new XMLScriptingProcessor.ElseProcessor();
    }
    else if (name.equalsIgnoreCase("wait")) {
      return new XMLScriptingProcessor.WaitProcessor(attributes);
    }
    else if (name.equalsIgnoreCase("dump")) {
      return new XMLScriptingProcessor.DumpProcessor(attributes);
    }
    else if (name.equalsIgnoreCase("script")) {
      return new XMLScriptingProcessor.ScriptProcessor(attributes);
    }

    // Assertion
    else if (name.equalsIgnoreCase("Assertion.Failed") ||
	     name.equalsIgnoreCase("Assert.Failed")) {
      // These exact names are tested before the "Assert." prefix; otherwise "Assert.Failed" would
      // become an AssertProcessor.
      return new XMLScriptingProcessor.AssertFailedProcessor();
    }
    else if (name.equalsIgnoreCase("Assertion")) {
      return new XMLScriptingProcessor.AssertionProcessor(attributes);
    }
    else if (name.startsWith("Assert.")) {
      // Unlike the other tests, this prefix match is case-sensitive, and the full tag name is
      // passed on.
      return new XMLScriptingProcessor.AssertProcessor(name, attributes);
    }

    return null;
  }

}
