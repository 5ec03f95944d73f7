package com.garmedor.ui;

import java.util.ResourceBundle;

/** The UI's texts. */
public class UIMsg {

	/** The bundle whose keys are built from a prefix, such as "ShowIn.label". */
	public static ResourceBundle constructedKeyBundle() {
		return ResourceBundle.getBundle("com.garmedor.ui.constructedKeys"); //$NON-NLS-1$
	}
}
