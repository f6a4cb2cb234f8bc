/*
 * Abstract base for checks that supply a handler; its default isAllowed accepts every target, and
 * loading the class constructs four objects.
 */
package unnamed;

public abstract class BaseCheck {

	public abstract CheckHandler createHandler();

	public boolean isAllowed(CheckTarget target, CheckOptions options) {
		return true;
	}

	static {
		new CheckDefaults();
		new CheckRegistry();
		new StagedFeature(ReleaseStage.PREVIEW);
		new CheckSettings();
	}
}
