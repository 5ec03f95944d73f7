package telvabex.catdv.external;

/**
* Simple representation of the basic data belonging to a clip, used for
* exchanging clip data with external clients.
*/
public class ClipRef implements Cloneable {
	public String name;
	public short type;
	public String tape;
	public String bin;
	public String notes;
	public String status;
	public String[] userFields;
	public int inFrame;
	public String inTC;
	public int outFrame;
	public String outTC;
	public int in2Frame;
	public int out2Frame;
	public short tcFmt;
	public boolean mark;
	public String mediaPath;
	public String video;
	public String audio;
	public String importer;
	public String qtTracks;
	public String metaData;
	public int mediaStartFrame;
	public String mediaStartTC;
	public byte[] thumbnail;
	public ClipRef[] children;
	public String clipId;
	public String bigNotes;
	public String history;
	public String catalogName;
	public String groupName;
	public int catalogID;
	public int remoteID;
	public int userID;
	public String archiveStatus;
	
	@Override
	public String toString() {
		return ("ClipRef[name=" + name + ",tape=" + tape + ",path=" + mediaPath + ",inFrame=" + inFrame + ",inTC=" + inTC + ",outFrame=" + outFrame + ",outTC=" + outTC 
					+ ",tcFmt=" + tcFmt + ",remoteID=" + remoteID
					+ ",children=" + (children == null ? "null" : Integer.toString(children.length))
					+ "]"); 
	}
	
	/** Create a duplicate copy of the clip data, including a deep copy of the userFields and children. */
	public ClipRef duplicate() {
		try {
			// clone() makes a shallow copy, so array fields would be shared. userFields and
			// children are replaced below, while thumbnail stays shared with the original.
			ClipRef dupe = (ClipRef)clone();
			dupe.userFields = (userFields == null ? null : userFields.clone());
			if (children != null) {
				dupe.children = children.clone();
				for (int i = 0; i < children.length; i++) {
					// Each child is copied recursively. A null element in children would throw
					// NullPointerException.
					dupe.children[i] = children[i].duplicate();
				}
			}
			return dupe;
		}
		catch (CloneNotSupportedException e) {
			// This cannot happen, because the class implements Cloneable.
			throw new Error(e);
		}
	}

}
