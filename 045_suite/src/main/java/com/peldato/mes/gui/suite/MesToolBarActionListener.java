/*
 * Binds one action of one object to a Swing click: the constructor looks up a public method whose
 * MesToolBarListener annotation names the action, and each click invokes it with no argument or
 * with the action.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

public class MesToolBarActionListener implements ActionListener {
	Object target;
	MesToolBarAction action;
	Method method;

	public MesToolBarActionListener(Object target, MesToolBarAction action) {
		this.target = target;
		this.action = action;
		method = findMethod(target.getClass());
	}

	/**
	 * getMethods already includes inherited public methods, so a match is found at the first level
	 * if one exists; with none, method stays null and clicks do nothing.
	 */
	private Method findMethod(Class clazz) {
		if (clazz != null) {
			for (Method method : clazz.getMethods()) {
				MesToolBarListener toolBarListener = method.getAnnotation(MesToolBarListener.class);
				if (toolBarListener != null) {
					for (MesToolBarAction a : toolBarListener.value()) {
						if (a == action) {
							return method;
						}
					}
				}
			}
			return findMethod(clazz.getSuperclass());
		}
		return null;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (method != null) {
			try {
				if (method.getParameterTypes().length == 0) {
					method.invoke(target);
				}
				else if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == MesToolBarAction.class) {
					method.invoke(target, action);
				}
			} catch (Exception e1) {
				MesExceptionHandler.processThrowable(e1, ExceptionSource.CLIENT);
			}
		}
	}

}
