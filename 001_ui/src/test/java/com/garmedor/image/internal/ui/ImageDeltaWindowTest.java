/*
 * Opens a real image delta window on two generated PNGs and checks its status line summary, each
 * content area's context menu and that the Compare As entry opens a second window. The test
 * disposes every shell afterwards.
 */
package com.garmedor.image.internal.ui;

import static org.junit.Assert.*;

import com.garmedor.script.Role;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs under an X display (xvfb-run). */
public class ImageDeltaWindowTest {

	@Rule
	public TemporaryFolder folder= new TemporaryFolder();

	/** Writes a white PNG, width x 3, with the given pixels of its top row black. */
	private File png(String name, int width, int... black) {
		// The masks give a direct 24-bit palette, so a pixel value is its RGB and 0xFFFFFF is
		// white.
		ImageData data= new ImageData(width, 3, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
		for (int x= 0; x < width; x++)
			for (int y= 0; y < 3; y++)
				data.setPixel(x, y, 0xFFFFFF);
		for (int x : black)
			data.setPixel(x, 0, 0);
		ImageLoader loader= new ImageLoader();
		loader.data= new ImageData[] { data };
		File file= new File(folder.getRoot(), name);
		loader.save(file.getPath(), SWT.IMAGE_PNG);
		return file;
	}

	/**
	 * Sends the SWT.Show event that a menu gets when it pops up, so that its items are filled
	 * without opening it on screen.
	 */
	private static Menu show(Menu menu) {
		menu.notifyListeners(SWT.Show, new Event());
		return menu;
	}

	@Test
	public void windowShowsSummaryAndEachImagesContextMenu() {
		// Left is 4x3 all white; right is 8x3 with pixels 1 and 2 of its top row black. So 12
		// pixels lie outside the 4x3 overlap and 2 inside it differ, which gives 14.
		ImageDeltaController controller= ImageDeltaWindow.open(png("a.png", 4), png("b.png", 8, 1, 2), false);
		try {
			String summary= Arrays.stream(controller.getActionBars().getItems())
				.filter(item -> item instanceof StatusLineContributionItem)
				.map(item -> ((StatusLineContributionItem)item).getText()).collect(Collectors.joining(", "));
			assertEquals("LEFT: 4x3, RIGHT: 8x3, 14 differing pixels", summary);
			for (Role role : Role.values()) {
				Menu menu= controller.view().contentArea(role).scrollable().getMenu();
				// Showing the menu twice checks that a second show still leaves two items, not
				// four.
				show(menu);
				show(menu);
				// the leading separator makes no widget
				assertEquals(2, menu.getItemCount());
				assertEquals("Show In", menu.getItem(0).getText());
				assertEquals("Compare As", menu.getItem(1).getText());
				Menu compareAs= show(menu.getItem(1).getMenu());
				assertEquals("Image", compareAs.getItem(0).getText());
				// Checked because the view is an ImageDeltaView.
				assertTrue(compareAs.getItem(0).getSelection());
			}
			Menu compareAs= controller.view().contentArea(Role.LEFT).scrollable().getMenu().getItem(1).getMenu();
			// Selecting the entry opens the same two files in a non-blocking window, so a second
			// shell now exists.
			compareAs.getItem(0).notifyListeners(SWT.Selection, new Event());
			assertEquals(2, Display.getCurrent().getShells().length);
		} finally {
			// Disposes every window, including the one that Compare As opened, so that no shell
			// outlives the test.
			for (Shell shell : Display.getCurrent().getShells())
				shell.dispose();
		}
	}
}
