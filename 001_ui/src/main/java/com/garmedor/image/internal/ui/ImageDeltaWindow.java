package com.garmedor.image.internal.ui;

import java.io.File;

import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/** The start: opens the window on two image files named on the command line. */
public class ImageDeltaWindow {

	/** Opens a window with a status line on the delta of two image files; if block, returns once it is closed. */
	public static ImageDeltaController open(File left, File right, boolean block) {
		ImageDeltaController controller= new ImageDeltaController();
		ApplicationWindow window= new ApplicationWindow(null) {
			{
				addStatusLine();
			}

			@Override
			protected Control createContents(Composite parent) {
				Composite area= new Composite(parent, SWT.NONE);
				area.setLayout(new FillLayout());
				controller.init(this, getStatusLineManager(), new ImageDeltaView(area, left, right));
				controller.installContextMenu();
				return area;
			}

			@Override
			protected Point getInitialSize() {
				return new Point(800, 500);
			}
		};
		window.setBlockOnOpen(block);
		window.open();
		return controller;
	}

	public static void main(String[] args) {
		open(new File(args[0]), new File(args[1]), true);
	}
}
