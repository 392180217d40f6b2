/*
 * Web Start entry point. It sets itac.mainclass, turns the first argument into system properties
 * and then runs DataInterfaceWithGui.main with no arguments. Any exception, including one for a
 * missing argument, is rethrown wrapped in a RuntimeException.
 */
package com.peldato.mes.datainterface;

public class DataInterfaceWithGuiWebstartLauncher
{

  public static void main(String[] args)
  {
    try
    {
    	System.setProperty ("itac.mainclass", "com.peldato.mes.datainterface.DataInterfaceWithGui");

    	// The properties are set before main runs, so a supplied itac.artes.clusternodes makes
    	// main skip code-base detection.
    	setSystemProperties (args[0]);

    	DataInterfaceWithGui.main (new String [] {});
      return;
    }
    catch (Exception e)
    {
      throw new RuntimeException("Unable to execute com.peldato.mes.datainterface.DataInterfaceWithGui.main()", e);
    }
  }

	/**
	 * Parses "k1=v1,k2=v2": a comma ends a pair, '=' switches to the value, and a backslash
	 * escapes ',' and '\'. For example, a=x\,y,b=1 sets a to "x,y" and b to "1".
	 */
	private static void setSystemProperties(String complete)
	{
		boolean isEscape = false;
		boolean isValue = false;

		StringBuilder key = new StringBuilder ();
		StringBuilder value = new StringBuilder ();

		for (int i = 0; i < complete.length(); i++)
		{
			char c = complete.charAt (i);

			// A backslash before any other character is dropped.
			if (c == ',')
			{
				if (isEscape)
				{
					if (isValue)
						value.append (c);
					else
						key.append (c);

					isEscape = false;
				}
				else
				{
					System.setProperty (key.toString(), value.toString());

					key = new StringBuilder ();
					value = new StringBuilder ();
					isEscape = false;
					isValue = false;
				}
			}
			else if (c == '\\')
			{
				if (isEscape)
				{
					if (isValue)
						value.append (c);
					else
						key.append (c);

					isEscape = false;
				}
				else
				{
					isEscape = true;
				}
			}
			else if (c == '=')
			{
				if (isValue)
					value.append (c);
				// Once in the value, further '=' characters are kept, so k=a=b gives k the value
				// "a=b".
				isValue = true;
				isEscape = false;
			}
			else
			{
				if (isValue)
					value.append (c);
				else
					key.append (c);
				isEscape = false;
			}
		}

		// The last pair has no trailing comma, so it is set here.
		System.setProperty (key.toString(), value.toString());
	}
}
