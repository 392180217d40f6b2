/*
 * Static helpers that pack four 0 to 255 components into one int, with alpha in bits 24 to 31, red
 * 16 to 23, green 8 to 15 and blue 0 to 7, unpack them again, and convert to and from a
 * semicolon-separated text.
 */
package com.peldato.mes.core.domain;

public class ColorUtility
{
  /**
   * Returns the components of a packed ARGB color as string "r;g;b;a".
   * @param aColorRGB packed ARGB color
   * @return semicolon separated color components
   */
  public static String getRGB( int aColorRGB )
  {
    return getRed(aColorRGB) + ";" + getGreen(aColorRGB) + ";" + getBlue(aColorRGB) + ";" + getAlpha(aColorRGB);
  }
  
  /**
   * Parses the r;g;b;a text written by getRGB(int), e.g. "255;0;0;128" gives 0x80FF0000; null or a
   * token count other than four returns 0, and a non-numeric token throws NumberFormatException.
   */
  public static int getRGB( String aColorRGB )
  {
    int rgb = 0;
    if( aColorRGB != null )
    {
      String[] rgbTokens = aColorRGB.split(";");
      if( rgbTokens.length == 4)
      {
        int r = Integer.parseInt(rgbTokens[0]);
        int g = Integer.parseInt(rgbTokens[1]);
        int b = Integer.parseInt(rgbTokens[2]);
        int a = Integer.parseInt(rgbTokens[3]);

        rgb = getColorInteger(r, g, b, a);
      }
    }
    
    return rgb;
  }

  public static int getRed( int aColorRGB )
  {
    return ( ( aColorRGB >> 16 ) & 0xFF );
  }

  public static int getGreen( int aColorRGB )
  {
    return ( ( aColorRGB >> 8 ) & 0xFF );
  }

  public static int getBlue( int aColorRGB )
  {
    return ( ( aColorRGB >> 0 ) & 0xFF );
  }

  public static int getAlpha( int aColorRGB )
  {
    return ( ( aColorRGB >> 24 ) & 0xFF );
  }

  public static int getColorInteger( int aRed, int aGreen, int aBlue, int aAlpha)
  {
    return ( ( aAlpha & 0xFF ) << 24 ) | ( ( aRed & 0xFF ) << 16 ) | ( ( aGreen & 0xFF ) << 8 )  | ( ( aBlue & 0xFF ) << 0 );     
  }
}
