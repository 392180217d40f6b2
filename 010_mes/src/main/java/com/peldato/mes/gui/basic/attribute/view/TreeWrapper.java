package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.gui.tree.GuiTreeNode;

import java.util.function.Function;

/**
 * Tree node wrapping a user object with a function for its string representation.
 */
public class TreeWrapper<T> extends GuiTreeNode {

	private static final long serialVersionUID = 7242919488191366564L;

	/**
	 * Function for the String representation.
	 */
	private Function<T, String> stringRepresentation;


	/**
	 * The constructor.
	 *
	 * @param userObject encapsulated data
	 * @param stringRepresentation to string function
	 */
	public TreeWrapper(final Object userObject, final Function<T, String> stringRepresentation) {

		super(userObject);

		this.stringRepresentation = stringRepresentation;
	}

	/**
	 * Is user object of a certain class?
	 *
	 * @param clazz class to check
	 * @return rc
	 */
	public boolean isUserObjectOfClass(final Class<?> clazz) {

		// Compares exact classes, so a subclass does not match. Throws a NullPointerException if
		// the user object is null.
		return getUserObject().getClass() == clazz;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getUserObject() {

		// The cast is unchecked; the constructor takes any Object, so a mismatch shows up only
		// later as a ClassCastException at the caller.
		return (T) userObject;
	}

	@Override
	public String toString() {

		// execute function
		return stringRepresentation.apply(getUserObject());
	}
}
