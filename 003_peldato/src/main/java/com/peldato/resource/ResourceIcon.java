package com.peldato.resource;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * The representative of a a Java {@link Icon}, instantiated by a {@link ResourceImage}.
 * Support {@link #equals(Object)} und {@link #hashCode()}.
 */
public class ResourceIcon extends ImageIcon implements Comparable {
	
	/**
	 * The global {@link ResourcePool}.
	 */
	public static ResourcePool resPool = ResourcePool.getInstance(); 

	/**
	 * Creates a new {@link ResourceIcon} for the given parameters.
	 * 
	 * @param anImage
	 *            A generic implementation of {@link Image} for various
	 *            purposes.
	 *            
	 * @param aIdentifier
	 *            The identifier aka name.
	 */
	public ResourceIcon(Image anImage, String aIdentifier) {
		// The identifier drives equals, hashCode and compareTo, so it must be set and non-null.
		super(anImage);
		setIdentifier(aIdentifier);
	}

	/**
	 * Creates a new {@link ResourceIcon} for the given parameters.
	 * 
	 * @param anImageID
	 *            The image resource aka image id.
	 */
	public ResourceIcon(int anImageID) {
		// This constructor builds an empty icon first and sets the image afterwards.
		setImage(resPool.getImage(anImageID));
		// The numeric id as text is the identifier, e.g. 73273 becomes "73273".
		setIdentifier(""+ anImageID);
	}
	
	/**
	 * Creates a new {@link ResourceIcon} for the given parameters.
	 * 
	 * @param anImageName
	 *            The image resource aka image name.
	 */
	public ResourceIcon(String anImageName) {
		setImage(resPool.getImage(anImageName));
		setIdentifier(anImageName);
	}

	/**
	 * Maps the icon to an identifier.
	 */
	protected String identifier;

	/**
	 * Simply returns {@link #identifier}.
	 * 
	 * @return The identifier.
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets a new value for the icon identifier.
	 * 
	 * @param anIdentifier
	 *            The new identifier.
	 *            
	 * @see ResourceIcon#ResourceIcon(Image, String)
	 */
	public void setIdentifier(String anIdentifier) {
		identifier = anIdentifier;
	}

	/**
	 * Considers only {@link ResourceIcon#identifier}.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null identifier throws NullPointerException here.
		return identifier.hashCode();
	}

	/**
	 * Checks if {@link ResourceIcon#identifier}s match, otherwise use super.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object other) {
		if (other instanceof ResourceIcon) {
			return identifier.equals(((ResourceIcon) other).identifier);
		} else {
			// Objects that are not ResourceIcon fall back to the equality of ImageIcon.
			return super.equals(other);
		}
	}
	
	/**
	 * Implements {@link Comparable}. Compares {@link ResourceIcon}s.
	 * 
	 * @param other The other {@link ResourceIcon} to compare to.
	 * 
	 * @return An integer &lt; 0 or = 0 or &gt; 0.
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object other) {
		if (other instanceof ResourceIcon) {
			ResourceIcon ri = (ResourceIcon) other;
			// Only the identifiers are compared, as strings, so "100" sorts before "20".
			return identifier.compareTo(ri.getIdentifier());
		}
		
		// not comparable
		return 0;
	}
}
