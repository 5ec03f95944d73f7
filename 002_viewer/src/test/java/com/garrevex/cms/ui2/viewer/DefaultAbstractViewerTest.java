/*
 * Checks that a DefaultAbstractViewer passes each fired refresh or rebuild to every added
 * listener, in firing order, with itself as the event's viewer. It also checks that a listener
 * added twice is told twice, and that removal returns true the first time and false once the
 * listener is gone.
 */
package com.garrevex.cms.ui2.viewer;

import static org.junit.Assert.*;

import com.garrevex.cms.ui2.viewer.toolbar.MenuRefreshEvent;
import com.garrevex.cms.ui2.viewer.toolbar.MenuRefreshListener;
import com.garrevex.cms.ui2.viewer.toolbar.ViewerToolbarArea;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DefaultAbstractViewerTest
{
	/**
	 * JUnit makes a new test instance for each method, so each test starts with a viewer that has
	 * no listeners.
	 */
	private final DefaultAbstractViewer viewer = new DefaultAbstractViewer() {};

	/** Records each call as "refresh AREA" or "rebuild AREA", checking the event's viewer. */
	private class Recorder implements MenuRefreshListener
	{
		final List<String> told = new ArrayList<String>();

		public void refreshToolbarButtons(MenuRefreshEvent event)
		{
			// Throws inside the callback, and so fails the test, if the event names some other
			// viewer.
			assertSame(viewer, event.getViewer());
			told.add("refresh " + event.getArea());
		}

		public void rebuildToolbarButtons(MenuRefreshEvent event)
		{
			assertSame(viewer, event.getViewer());
			told.add("rebuild " + event.getArea());
		}
	}

	@Test
	public void refreshAndRebuildReachEveryListener()
	{
		Recorder first = new Recorder(), second = new Recorder();
		viewer.addMenuRefresherListener(first);
		viewer.addMenuRefresherListener(second);
		viewer.fireMenuRefresh(ViewerToolbarArea.TOP);
		viewer.fireMenuRebuild(ViewerToolbarArea.BOTTOM);
		// Both recorders must hear both events, refresh first.
		for (Recorder recorder : new Recorder[] { first, second })
			assertEquals(List.of("refresh TOP", "rebuild BOTTOM"), recorder.told);
	}

	@Test
	public void listenerAddedTwiceIsToldTwiceAndRemovedOneNothing()
	{
		Recorder twice = new Recorder(), removed = new Recorder();
		viewer.addMenuRefresherListener(twice);
		viewer.addMenuRefresherListener(twice);
		viewer.addMenuRefresherListener(removed);
		assertTrue(viewer.removeMenuRefresherListener(removed));
		// The listener was already removed, so nothing is left to remove.
		assertFalse(viewer.removeMenuRefresherListener(removed));
		viewer.fireMenuRefresh(ViewerToolbarArea.TOP);
		// Two entries, because the listener was registered twice.
		assertEquals(List.of("refresh TOP", "refresh TOP"), twice.told);
		assertEquals(List.of(), removed.told);
	}
}
