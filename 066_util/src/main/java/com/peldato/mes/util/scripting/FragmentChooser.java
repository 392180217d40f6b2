package com.peldato.mes.util.scripting;

import java.util.Map;

/**
 * chooses the processor, which fits to a given fragment.<br>
 * The {@link TypeChooser} for example, checks if the
 * fragment name is equal to a registered type name <br>
 * and creates an appropriate processor
 */
public abstract class FragmentChooser {

  //// methods ////

  /**
   * tries to find a processor which can handle the given fragment
   * @param fragmentName tagname of the XML tag
   * @param attributes attributes of the XML tag
   * @return processor which can handle the fragment,
   *         null if no processor is found
   */
  public abstract FragmentProcessor accepts(String fragmentName, Map<String,String> attributes);

}
