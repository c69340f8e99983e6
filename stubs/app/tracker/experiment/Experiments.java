// Stand-in for app.tracker.experiment.Experiments (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker.experiment;

/** A/B experiments; no members are used. */
public class Experiments {
}
