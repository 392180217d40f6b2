/*
 * Holds one mapping between an internal and an external value, plus a default and an info text,
 * with a @Resource link to its editor class. Every getter turns a null field into an empty string,
 * so toString and compareTo work on empty text rather than null.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.DataMappingEditor;

import javax.annotation.Resource;

@Resource(type = DataMappingEditor.class)
public class DataMappingItem implements Comparable<DataMappingItem> {
  @Resource
  private String internalValue;
  
  @Resource
  private String externalValue;

  @Resource
  private String defaultValue;

  @Resource
  private String infoValue;

  public DataMappingItem() {
  }
  
  public DataMappingItem(String internalValue, String externalValue, String defaultValue, String infoValue) {
    this.internalValue = internalValue;
    this.externalValue = externalValue;
    this.defaultValue = defaultValue;
    this.infoValue = infoValue;
  }

  public void setInternalValue(String internalValue) {
    this.internalValue = internalValue;
  }

  public String getInternalValue() {
    return internalValue == null ? "" : internalValue;
  }

  public void setExternalValue(String externalValue) {
    this.externalValue = externalValue;
  }

  public String getExternalValue() {
    return externalValue == null ? "" : externalValue;
  }

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public String getInfoValue()
  {
    return infoValue == null ? "" : infoValue;
	}
	
  public void setInfoValue(String infoValue)
	{
		this.infoValue = infoValue;
	}

  public String getDefaultValue()
  {
    return defaultValue == null ? "" : defaultValue;
	}

  @Override
  public String toString() {
    // Example: internal "A", external "B", default null and info "x" print as "A <-> B () [x]".
    return getInternalValue() + " <-> " + getExternalValue() + " (" + getDefaultValue()
        + ") [" + getInfoValue() + "]";
  }

  @SuppressWarnings("null")
  @Override
  public int compareTo(DataMappingItem o) {
    if (o == null) {
      return 1;
    }
    // Compares through the getters, so a null field counts as equal to an empty string; the result
    // is 0 only when all four values match, and 1 for any difference.
    if (this.getInternalValue().equals(o.getInternalValue()) && this.getExternalValue().equals(o.getExternalValue())
    		&& this.getDefaultValue().equals(o.getDefaultValue()) && this.getInfoValue().equals(o.getInfoValue())) {
      return 0;
    }
    return 1;
  }
}
