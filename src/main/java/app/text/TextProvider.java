/*
 * Declares a single-method source of text that implementers return on request.
 */
package app.text;

public interface TextProvider {
    CharSequence getText();
}
