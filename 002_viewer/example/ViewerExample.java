/*
 * Registers a listener that prints each event's area and viewer, then fires a TOP refresh and a
 * BOTTOM rebuild. It then removes the listener, printing what the removal returned, and fires
 * again.
 */
import com.garrevex.cms.ui2.viewer.DefaultAbstractViewer;
import com.garrevex.cms.ui2.viewer.toolbar.MenuRefreshEvent;
import com.garrevex.cms.ui2.viewer.toolbar.MenuRefreshListener;
import com.garrevex.cms.ui2.viewer.toolbar.ViewerToolbarArea;

/** A viewer, a listener that prints what it is told, a refresh, a rebuild and a removal. */
public class ViewerExample
{
	public static void main(String[] args)
	{
		DefaultAbstractViewer viewer = new DefaultAbstractViewer() {};
		MenuRefreshListener printer = new MenuRefreshListener() {
			public void refreshToolbarButtons(MenuRefreshEvent event)
			{
				System.out.println("refresh " + event.getArea() + " of " + event.getViewer());
			}

			public void rebuildToolbarButtons(MenuRefreshEvent event)
			{
				System.out.println("rebuild " + event.getArea() + " of " + event.getViewer());
			}
		};
		viewer.addMenuRefresherListener(printer);
		viewer.fireMenuRefresh(ViewerToolbarArea.TOP);
		viewer.fireMenuRebuild(ViewerToolbarArea.BOTTOM);
		// This removal returns true, so the last refresh reaches no listener and prints nothing.
		System.out.println("removed: " + viewer.removeMenuRefresherListener(printer));
		viewer.fireMenuRefresh(ViewerToolbarArea.TOP);
	}
}
