/*
 * Singleton UiEvent with a null superclass argument, exposed as INSTANCE.
 */
package app.binding.state;

public final class LoadingState extends UiEvent {

	public static final LoadingState INSTANCE = new LoadingState();

	private LoadingState() {
		super(null);
	}

}
