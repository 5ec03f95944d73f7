package com.garmedor.ui;

import com.garmedor.image.internal.ui.ImageDeltaView;
import com.garmedor.image.internal.ui.ImageDeltaWindow;
import com.garmedor.script.Role;

import java.util.ResourceBundle;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;

/** The Compare As submenu: an entry for each kind of delta view, showing the view's two files again in that kind. */
public class CompareAsMenu {

	public static void fill(IMenuManager manager, DeltaView view) {
		ResourceBundle bundle= UIMsg.constructedKeyBundle();
		MenuManager compareAs= new MenuManager(bundle.getString("CompareAs.label")); //$NON-NLS-1$
		IAction image= new Action(bundle.getString("CompareAs.image.label"), IAction.AS_CHECK_BOX) { //$NON-NLS-1$
			@Override
			public void run() {
				ImageDeltaWindow.open(view.file(Role.LEFT), view.file(Role.RIGHT), false);
			}
		};
		image.setChecked(view instanceof ImageDeltaView);
		compareAs.add(image);
		manager.add(compareAs);
	}
}
