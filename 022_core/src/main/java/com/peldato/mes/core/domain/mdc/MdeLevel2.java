/*
 * Wraps a level-2 machine condition as a REST-mapped value holding its name, color and code,
 * keeping the code as a string and converting it to and from the LEVEL_2 enum whenever it is read
 * or set.
 */
package com.peldato.mes.core.domain.mdc;

import com.peldato.mes.core.domain.ColorRGB;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "MdcConditionLevel2", since = "9.01.00")
public class MdeLevel2 extends MdeLevelBase<BdeMdeNotificationClassDO.LEVEL_2, MdeLevel2> implements Serializable
{
  private static final long serialVersionUID = 4771249530083599799L;
  @MappedField(name = "code", description = "internal ID of the level", type = BdeMdeNotificationClassDO.LEVEL_2.class, since = "9.01.00")
  private String code;

  /**
   * Copies the constant's name(), its code string and a color built from its RGB value.
   */
  public MdeLevel2(BdeMdeNotificationClassDO.LEVEL_2 aLevel2)
  {
    this.name = aLevel2.name();
    this.code = aLevel2.getCode();
    this.colorRGB = new ColorRGB(aLevel2.getRGB());
  }

  public MdeLevel2()
  {
  }

  @Override
  public BdeMdeNotificationClassDO.LEVEL_2 getCode()
  {
    return BdeMdeNotificationClassDO.LEVEL_2.getForCode(code);
  }

  @Override
  public MdeLevel2 setCode(BdeMdeNotificationClassDO.LEVEL_2 aT)
  {
    // aT must not be null, because its code is read directly.
    code = aT.getCode();
    return this;
  }
}
