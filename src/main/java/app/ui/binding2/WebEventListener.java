/*
 * Declares three callbacks, each receiving one string: a title, a URL or an error message.
 */
package app.ui.binding2;

public interface WebEventListener {

  void onTitleChanged(String title);

  void onUrlChanged(String url);

  void onErrorMessage(String message);

}
