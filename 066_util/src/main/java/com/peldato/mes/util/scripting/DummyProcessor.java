/*
 * Stands in for a tag that no chooser recognized. It logs the tag and its attributes as an opening
 * level, runs each child in order, then closes the level, and always yields null.
 */
package com.peldato.mes.util.scripting;

/**
 * dummy processor to handle fragments which are not recognized
 */
public class DummyProcessor extends FragmentProcessor {

  //// methods ////

  /**
   * default constructor
   */
  public DummyProcessor(String fragmentName) {
    super(fragmentName);
  }

  /**
   * method executed by the processor when evaluation should be done
   * @param context script context
   */
  public Object process(ScriptContext context) {
    context.getLogger().createLevel("<{0}{1}>", fragmentName, getAttributesAsXml());
    for (FragmentProcessor child : getChildren()) {
      // A failing child is logged and skipped, so its siblings still run and the opening and
      // closing log levels stay paired.
      try {
	child.process(context);
      }
      catch(Exception any) {
	context.getLogger().log(any, "dummy.process {0}", fragmentName);
      }
    }
    context.getLogger().finishLevel("</{0}>", fragmentName);
    return null;
  }

}
