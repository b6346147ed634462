/*
 * Host callbacks; onMoreClicked receives a group's title or type string.
 */
package app.home;

public interface HomeActionListener {
    void onPrimaryAction();
    void onSecondaryAction();
    void onMoreClicked(String category);
}
