import telvabex.catdv.external.ClipRef;
import telvabex.catdv.external.Context;
import telvabex.catdv.external.ExternalCommand;

/**
 * The host's part for one external command: it fills a Context with a selection of clips (named by
 * the arguments, if any), reads the command's menu from its flags and prints what perform returns.
 */
public class DuplicateClips extends ExternalCommand {

	public DuplicateClips() {
		super("Duplicate Clips", MENU_TOOLS | REQUIRES_SELECTION, "Makes a copy of each selected clip");
	}

	@Override
	public Object perform(Context env) {
		ClipRef[] copies = new ClipRef[env.selection.length];
		for (int i = 0; i < copies.length; i++) copies[i] = env.selection[i].duplicate();
		return copies;
	}

	public static void main(String[] args) throws Exception {
		String[] names = args.length >= 2 ? args : new String[] {"Interview", "Street"};
		Context env = new Context();
		env.selection = new ClipRef[names.length];
		for (int i = 0; i < names.length; i++) {
			ClipRef clip = env.selection[i] = new ClipRef();
			clip.name = names[i];
			clip.inFrame = i * 250;
			clip.outFrame = clip.inFrame + 250;
		}
		env.selection[0].userFields = new String[] {"take 2"};
		env.selection[0].children = new ClipRef[] {new ClipRef()};
		ExternalCommand command = new DuplicateClips();
		boolean inTools = (command.getFlags() & MENU_MASK) == MENU_TOOLS;
		System.out.println(command.getName() + (inTools ? " (Tools menu): " : ": ") + command.getDescription());
		for (ClipRef copy : (ClipRef[]) command.perform(env)) System.out.println(copy);
	}
}
