/*
 * UiEvent holding one immutable text string, exposed through getText.
 */
package app.binding.state;

public final class TextState extends UiEvent {

	private final String text;

	public TextState(String text) {
		super(null);
		this.text = text;
	}

	public final String getText() {
		return text;
	}
}
