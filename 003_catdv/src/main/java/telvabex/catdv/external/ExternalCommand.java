package telvabex.catdv.external;

import javax.swing.KeyStroke;

/**
 * Base class for external commands, which integrate within
 * the CatDV interface.
 */
public abstract class ExternalCommand {
	
	/** Hints for putting the command in the right menu */
	public static final int MENU_NONE = 0x00000;
	/**
	 * Menu hints occupy bits 16 to 19, one value at a time. For example, (flags & MENU_MASK) ==
	 * MENU_TOOLS tests for 0x50000.
	 */
	public static final int MENU_FILE = 0x10000;
	public static final int MENU_EDIT = 0x20000;
	public static final int MENU_VIEW = 0x30000;
	public static final int MENU_MEDIA = 0x40000;
	public static final int MENU_TOOLS = 0x50000;
	public static final int MENU_WORKGROUP = 0x60000;
	public static final int MENU_HELP = 0x70000;
	public static final int MENU_LOGGING = 0x80000;
	public static final int MENU_MASK = 0xf0000; // mask covering all menu values
	
	/** Hints for where the command will be shown */
	public static final int CONTEXT_MENU = 0x80; // right-click menu
	/**
	 * Placement hints take bits of their own, above the applicability bits below.
	 */
	public static final int MAIN_TOOLBAR = 0x100; // main toolbar
	public static final int DETAILS_TOOLBAR = 0x40; // details panel toolbar

	/** Hints for whether the command can be used (or is applicable) */
	
	/** Command can manipulate the {@link Context#selection} (eg. get user fields, etc.) */
	public static final int USES_SELECTION = 0x01;
	
	/** Command is only useful when there is a non-empty {@link Context#selection} */
	public static final int REQUIRES_SELECTION = 0x03;
	
	/** Command can modify/save the {@link Context#selection} */
	public static final int MODIFIES_CLIP = 0x04;
	
	/** Command creates or inserts clips into the catalog */
	public static final int CREATES_CLIPS = 0x08;
	
	/** Command needs to operate on all clips visible in the current window */ 
	public static final int ENTIRE_WINDOW = 0x10; 
	
	/** Command needs to operate on all clips in the catalog */
	public static final int ENTIRE_CATALOG = 0x20; 

	private String name;
	private int flags;
	private String description;
	private String iconFile;
	private KeyStroke shortcut;
	
	/**
	 * flags combine one menu value with placement and applicability bits, for example MENU_TOOLS |
	 * REQUIRES_SELECTION = 0x50003. REQUIRES_SELECTION (0x03) includes the USES_SELECTION bit, so
	 * (flags & USES_SELECTION) != 0 is true for both.
	 */
	protected ExternalCommand(String name, int flags, String description, String iconFile, KeyStroke shortcut) {
		this.name = name;
		this.flags = flags;
		this.description = description;
		this.iconFile = iconFile;
		this.shortcut = shortcut;
	}
	
	/**
	 * The shorter constructors leave the icon and shortcut null, and the description too when it
	 * is not given.
	 */
	protected ExternalCommand(String name, int flags, String description) {
		this(name, flags, description, null, null);
	}
	
	protected ExternalCommand(String name, int flags) {
		this(name, flags, null);
	}
	
	/** Name of the command */
	public String getName() {
		return name;
	}
		
	/** Description of command */
	public String getDescription() {
		return description;
	}

	/** Flags indicating where the command should be placed */
	public int getFlags() {
		return flags;
	}
	
	/** Resource filename of icon image */
	public String getIconFile() {
		return (iconFile);
	}

	/** Keyboard shortcut or null */
	public KeyStroke getShortcut() {
		return shortcut;
	}

	/** Perform the command in the given context. */
	public abstract Object perform(Context env) throws Exception;

}
