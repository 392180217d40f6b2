/*
 * Wraps a level-3 machine condition as a REST-mapped value holding its name, color and code,
 * keeping the code as a string and converting it to and from the LEVEL_3 enum whenever it is read
 * or set.
 */
package com.peldato.mes.core.domain.mdc;

import com.peldato.mes.core.domain.ColorRGB;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "MdcConditionLevel3", since = "9.01.00")
public class MdeLevel3 extends MdeLevelBase<BdeMdeNotificationClassDO.LEVEL_3, MdeLevel3> implements Serializable
{
  private static final long serialVersionUID = -8374653001146834151L;
  @MappedField(name = "code", description = "internal ID of the level", type = BdeMdeNotificationClassDO.LEVEL_3.class, since = "9.01.00")
  private String code;

  /**
   * Copies the constant's name(), its code string and a color built from its RGB value.
   */
  public MdeLevel3(BdeMdeNotificationClassDO.LEVEL_3 aLevel3)
  {
    this.name = aLevel3.name();
    this.code = aLevel3.getCode();
    this.colorRGB = new ColorRGB(aLevel3.getRGB());
  }

  public MdeLevel3()
  {
  }

  @Override
  public BdeMdeNotificationClassDO.LEVEL_3 getCode()
  {
    return BdeMdeNotificationClassDO.LEVEL_3.getForCode(code);
  }

  @Override
  public MdeLevel3 setCode(BdeMdeNotificationClassDO.LEVEL_3 aT)
  {
    // aT must not be null, because its code is read directly.
    code = aT.getCode();
    return this;
  }
}
