/*
 * Wraps a level-4 machine condition as a REST-mapped value holding its name, color and code,
 * keeping the code as a string and converting it to and from the LEVEL_4 enum whenever it is read
 * or set.
 */
package com.peldato.mes.core.domain.mdc;

import com.peldato.mes.core.domain.ColorRGB;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "MdcConditionLevel4", since = "9.01.00")
public class MdeLevel4 extends MdeLevelBase<BdeMdeNotificationClassDO.LEVEL_4, MdeLevel4> implements Serializable
{
  private static final long serialVersionUID = -7615806052982447222L;
  @MappedField(name = "code", description = "internal ID of the level", type = BdeMdeNotificationClassDO.LEVEL_4.class, since = "9.01.00")
  private String code;

  /**
   * Copies the constant's name(), its code string and a color built from its RGB value.
   */
  public MdeLevel4(BdeMdeNotificationClassDO.LEVEL_4 aLevel4)
  {
    this.name = aLevel4.name();
    this.code = aLevel4.getCode();
    this.colorRGB = new ColorRGB(aLevel4.getRGB());
  }

  public MdeLevel4()
  {
  }

  @Override
  public BdeMdeNotificationClassDO.LEVEL_4 getCode()
  {
    return BdeMdeNotificationClassDO.LEVEL_4.getForCode(code);
  }

  @Override
  public MdeLevel4 setCode(BdeMdeNotificationClassDO.LEVEL_4 aT)
  {
    // aT must not be null, because its code is read directly.
    code = aT.getCode();
    return this;
  }
}
