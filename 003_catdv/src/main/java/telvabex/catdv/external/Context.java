package telvabex.catdv.external;

import javax.swing.JFrame;

/**
 * This is a data holder the host fills in and passes to ExternalCommand.perform. Any field may be
 * null or empty, for example catalogName when no catalog is open.
 */
public class Context {
	
	/** A generic parent window for any dialogs that need to be displayed */ 
	public JFrame parentFrame;
	
	/** Host of the CatDV Server */
	public String serverHost;
	
	/** application name */
	public String appName;
	
	/** application version */
	public String appVersion;
	
	/** name of the registered user */
	public String regUser;
	
	/** license description */
	public String licenseDesc;
		
	/** name of currently-open catalog, if any */
	public String catalogName;
	
	/** path to catalog file */
	public String catalogFile;
	
	/** number of clips in current catalog */
	public int catalogClips;
	
	/** the selected clips (if any) */
	public ClipRef[] selection; 
	
	/** user name on the server */
	public String serverUser;
	
	/** group name on the server */
	public String serverGroup;
	
	/** FCP XML for the current {@link #selection} */
	public String fcpXML;
}
