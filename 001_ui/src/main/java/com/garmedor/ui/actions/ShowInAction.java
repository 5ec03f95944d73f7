package com.garmedor.ui.actions;

import com.garmedor.script.Role;
import com.garmedor.ui.DeltaView;

import java.util.ResourceBundle;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.program.Program;

/** Opens the folder of the view's files in the desktop's file browser. */
public class ShowInAction extends Action {

	private final DeltaView view;

	public ShowInAction(DeltaView view, ResourceBundle bundle) {
		super(bundle.getString("ShowIn.label")); //$NON-NLS-1$
		setId("showIn"); //$NON-NLS-1$
		this.view= view;
	}

	@Override
	public void run() {
		Program.launch(view.file(Role.LEFT).getAbsoluteFile().getParent());
	}
}
