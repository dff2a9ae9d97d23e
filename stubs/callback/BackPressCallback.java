// Stand-in for the ad SDK (com.allara.sparkle), written for this project: the three choices of
// the back/exit dialog that BackPressHelper shows.
package callback;

public interface BackPressCallback {

    /** The user chose Exit. */
    void onExitSelected();

    /** The user chose Back. */
    void onBackSelected();

    /** The user chose Cancel, or dismissed the dialog. */
    void onCancelled();
}
