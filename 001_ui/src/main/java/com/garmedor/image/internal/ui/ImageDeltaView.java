package com.garmedor.image.internal.ui;

import com.garmedor.script.Role;
import com.garmedor.ui.DeltaView;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/** The SWT view of two image files, one scrolled content area per Role, and their delta. */
public class ImageDeltaView extends DeltaView {

	/** A role's scrolled control and the image it shows. */
	public record ContentArea(ScrolledComposite scrollable, ImageData image) {
	}

	private final Map<Role, ContentArea> areas= new EnumMap<>(Role.class);

	public ImageDeltaView(Composite parent, File left, File right) {
		super(left, right);
		for (Role role : Role.values()) {
			ImageData data= new ImageData(file(role).getPath());
			ScrolledComposite scrollable= new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
			Label label= new Label(scrollable, SWT.NONE);
			Image image= new Image(parent.getDisplay(), data);
			label.addDisposeListener(e -> image.dispose());
			label.setImage(image);
			label.setSize(label.computeSize(SWT.DEFAULT, SWT.DEFAULT));
			scrollable.setContent(label);
			areas.put(role, new ContentArea(scrollable, data));
		}
	}

	public ContentArea contentArea(Role role) {
		return areas.get(role);
	}

	/** The number of pixels whose colors differ, counting those that only one image covers. */
	public int differingPixels() {
		ImageData left= contentArea(Role.LEFT).image(), right= contentArea(Role.RIGHT).image();
		int count= 0;
		for (int x= 0; x < Math.max(left.width, right.width); x++) {
			for (int y= 0; y < Math.max(left.height, right.height); y++) {
				if (x >= Math.min(left.width, right.width) || y >= Math.min(left.height, right.height)
						|| !left.palette.getRGB(left.getPixel(x, y)).equals(right.palette.getRGB(right.getPixel(x, y))))
					count++;
			}
		}
		return count;
	}
}
