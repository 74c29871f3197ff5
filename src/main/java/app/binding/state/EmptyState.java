/*
 * Singleton UiEvent passing null to its superclass, shared through INSTANCE.
 */
package app.binding.state;

public final class EmptyState extends UiEvent {

	public static final EmptyState INSTANCE = new EmptyState();

	private EmptyState() {
		super(null);
	}

}
