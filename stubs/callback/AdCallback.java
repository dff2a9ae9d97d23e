// Stand-in for the ad SDK (com.allara.sparkle), written for this project: the callback an
// interstitial request reports to. The stand-in shows no ads, so adShown is always false.
package callback;

@FunctionalInterface
public interface AdCallback {

    /** Called once the ad (if any) is done; the caller goes on from here. */
    void onAdComplete(boolean adShown);
}
