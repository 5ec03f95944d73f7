/*
 * Checks that ClipRef.duplicate copies user fields and children down to grandchildren, shares the
 * thumbnail array and ends its text with the child count. It also checks that an ExternalCommand
 * runs perform over its selection and that its flags decode through the masks.
 */
package telvabex.catdv.external;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExternalApiTest {

	@Test
	public void duplicateCopiesUserFieldsAndChildrenDownToGrandchildrenAndSharesThumbnail() {
		ClipRef clip = new ClipRef(), child = new ClipRef(), grandchild = new ClipRef();
		clip.userFields = new String[] {"take 1"};
		clip.thumbnail = new byte[] {1};
		clip.children = new ClipRef[] {child};
		child.children = new ClipRef[] {grandchild};
		ClipRef copy = clip.duplicate();
		// Changes to the copy must leave the original's fields and grandchild untouched, which
		// shows the copy is deep.
		copy.userFields[0] = "changed";
		copy.children[0].children[0].name = "changed";
		assertEquals("take 1", clip.userFields[0]);
		assertNull(grandchild.name);
		assertSame(clip.thumbnail, copy.thumbnail);
		assertTrue(copy.toString().endsWith(",children=1]"));
	}

	@Test
	public void commandPerformsOnSelectionWithItsFlagsReadAsDocumented() throws Exception {
		ExternalCommand command = new ExternalCommand("Count", ExternalCommand.MENU_TOOLS | ExternalCommand.REQUIRES_SELECTION) {
			public Object perform(Context env) {
				return env.selection.length;
			}
		};
		Context env = new Context();
		env.selection = new ClipRef[] {new ClipRef(), new ClipRef()};
		// perform returns a boxed Integer, which equals the boxed 2.
		assertEquals(2, command.perform(env));
		assertEquals(ExternalCommand.MENU_TOOLS, command.getFlags() & ExternalCommand.MENU_MASK);
		// Only REQUIRES_SELECTION was passed, so that flag must include the USES_SELECTION bit.
		assertNotEquals(0, command.getFlags() & ExternalCommand.USES_SELECTION);
		// These two flags share no bits.
		assertEquals(0, ExternalCommand.MAIN_TOOLBAR & ExternalCommand.ENTIRE_CATALOG);
	}
}
