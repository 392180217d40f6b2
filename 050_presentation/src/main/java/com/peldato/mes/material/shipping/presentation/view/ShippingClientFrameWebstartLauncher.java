/*
 * Starts ShippingClientFrame from a launcher that passes its settings as one argument. It first
 * names the main class in a system property. It then turns the first argument into system
 * properties, and only after that calls ShippingClientFrame.main with no arguments. Any failure,
 * including a missing argument, is rethrown as a RuntimeException.
 */
package com.peldato.mes.material.shipping.presentation.view;

public class ShippingClientFrameWebstartLauncher
{
  public static void main( String[] args )
  {
    try
    {
      System.setProperty( "itac.mainclass", "com.peldato.mes.material.shipping.presentation.view.ShippingClientFrame" );
      // args[0] must exist, or the ArrayIndexOutOfBoundsException is wrapped below. The properties
      // are set before the frame's main runs, so the frame can read them at startup.
      setSystemProperties( args[0] );
      ShippingClientFrame.main( new String[] {} );
    }
    catch( Exception e )
    {
      throw new RuntimeException( "Unable to execute com.peldato.mes.material.shipping.presentation.view.ShippingClientFrame.main()",
                                  e );
    }
  }

  /**
   * Parses a list of the form "key=value,key=value" and sets each pair as a system property.
   * A backslash escapes a following ',' or '\'.
   */
  private static void setSystemProperties( String complete )
  {
    // isEscape marks that the previous character was a backslash, and isValue marks that an '='
    // has been seen in the current pair.
    boolean isEscape = false;
    boolean isValue = false;
    StringBuilder key = new StringBuilder();
    StringBuilder value = new StringBuilder();
    for( int i = 0; i < complete.length(); i++ )
    {
      char c = complete.charAt( i );
      if( c == ',' )
      {
        if( isEscape )
        {
          if( isValue )
            value.append( c );
          else
            key.append( c );
          isEscape = false;
        }
        else
        {
          // An unescaped comma ends the pair. For "a=1,b=x\,y" this sets a to "1" and later b to
          // "x,y". System.setProperty rejects an empty key, so an empty segment such as ",,"
          // throws.
          System.setProperty( key.toString(), value.toString() );
          key = new StringBuilder();
          value = new StringBuilder();
          isEscape = false;
          isValue = false;
        }
      }
      else if( c == '\\' )
      {
        if( isEscape )
        {
          if( isValue )
            value.append( c );
          else
            key.append( c );
          isEscape = false;
        }
        else
          isEscape = true;
      }
      else if( c == '=' )
      {
        // The first '=' is never appended, but any further '=' is kept in the value: "a=b=c"
        // gives key "a" with value "b=c".
        if( isValue )
          value.append( c );
        isValue = true;
        isEscape = false;
      }
      else
      {
        if( isValue )
          value.append( c );
        else
          key.append( c );
        isEscape = false;
      }
    }
    // The last pair has no closing comma, so it is stored here. A trailing comma leaves an empty
    // key, and setProperty rejects it.
    System.setProperty( key.toString(), value.toString() );
  }
}
