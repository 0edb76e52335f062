// Stand-in for outside code (the descriptive planner), written from Raconteur's callers only.
package nil.generator.descriptivePlanner.context;

public class ContextKeeperCP {

	static Context context = new Context();

	/**
	 * Returns the one context.
	 */
	public static Context getContext() {
		return context;
	}
}
