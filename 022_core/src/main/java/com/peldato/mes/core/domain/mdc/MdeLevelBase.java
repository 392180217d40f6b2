/*
 * Holds the name and color shared by the machine condition level classes and declares the typed
 * code accessors each of them implements, with T as the concrete subclass so setters can be
 * chained.
 */
package com.peldato.mes.core.domain.mdc;

import com.peldato.mes.core.domain.ColorRGB;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.rest.annotations.MappedField;

public abstract class MdeLevelBase<L extends BdeMdeNotificationClassDO.MdeMachineConditionLevelI, T extends MdeLevelBase>
{
  @MappedField(name = "name", since = "9.01.00")
  protected String name;
  @MappedField(name = "colorRgb", since = "9.01.00")
  protected ColorRGB colorRGB;

  /**
   * @return the name
   */
  public String getName()
  {
    return name;
  }

  /**
   * @param aName the name to set
   */
  public T setName(String aName)
  {
    this.name = aName;
    // Unchecked cast to the subclass type; it holds only when a subclass passes itself as T, as
    // MdeLevel2 does.
    return (T)this;
  }

  /**
   * @return the colorRGB
   */
  public ColorRGB getColorRGB()
  {
    return colorRGB;
  }

  /**
   * @param aColorRGB the colorRGB to set
   */
  public T setColorRGB(ColorRGB aColorRGB)
  {
    this.colorRGB = aColorRGB;
    return (T)this;
  }
  
  public abstract L getCode();
  public abstract T setCode(L aT);
}
