/*
 * The callback for UpdateChecker and VideoPresenter, both of which signal success with
 * onUpdateCheck(0).
 */
package unnamed;

/**
 * Told what a check or load found: a state (0: something new to show), or a message.
 */
public interface UpdateListener {

    void onUpdateCheck(int updateType);

    void showMessage(String msg);
}
