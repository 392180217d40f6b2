/*
 * Holds one color as four separate red, green, blue and alpha ints and converts to and from the
 * packed int used by ColorUtility, with alpha in the top byte. The @MappedField names r, g, b and
 * a are the external field names, and @Min/@Max declare 0 to 255 for each component.
 */
package com.peldato.mes.core.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * Stores the values for color in RGB and alpha A.
 */
@MappedClass(name = "ColorRgb", description = "Color: Red, Green, Blue", since = "9.01.00")
public class ColorRGB implements Serializable
{
  private static final long serialVersionUID = 5041400655069888669L;
  
  @MappedField(name = "r", description = "red", since = "9.01.00")
  @Min(0)
  @Max(255)
  private int red;
  
  @MappedField(name = "g", description = "green", since = "9.01.00")
  @Min(0)
  @Max(255)
  private int green;
  
  @MappedField(name = "b", description = "blue", since = "9.01.00")
  @Min(0)
  @Max(255)
  private int blue;
  
  @MappedField(name = "a", description = "alpha", since = "9.01.00")
  @Min(0)
  @Max(255)
  private int alpha;

  /**
   * Unpacks a packed int, e.g. 0x80FF0000 gives alpha 128, red 255, green 0 and blue 0.
   */
  public ColorRGB(int aColor)
  {
    this.red   = ColorUtility.getRed(aColor);
    this.green = ColorUtility.getGreen(aColor);
    this.blue  = ColorUtility.getBlue(aColor);
    this.alpha = ColorUtility.getAlpha(aColor);
  }

  public ColorRGB()
  {
  }

  /**
   * Repacks through ColorUtility, which keeps only the low eight bits of each component, so a red
   * of 256 packs as 0; the setters do not check the range.
   */
  public int toInteger()
  {
    return ColorUtility.getColorInteger(red, green, blue, alpha);
  }

  public int getRed()
  {
    return red;
  }

  public ColorRGB setRed( int aRed )
  {
    red = aRed;
    return this;
  }

  public int getGreen()
  {
    return green;
  }

  public ColorRGB setGreen( int aGreen )
  {
    green = aGreen;
    return this;
  }

  public int getBlue()
  {
    return blue;
  }

  public ColorRGB setBlue( int aBlue )
  {
    blue = aBlue;
    return this;
  }

  public int getAlpha()
  {
    return alpha;
  }

  public ColorRGB setAlpha( int aAlpha )
  {
    alpha = aAlpha;
    return this;
  }

  @Override
  public String toString()
  {
    return "ColorRGB{" + "r=" + red + ", g=" + green + ", b=" + blue + ", a=" + alpha + '}';
  }
}
