package CI;

/**
 * The checked exception of the chart model.
 */
public class KF extends Exception {

	public KF(String message) {
		// Checked, so model getters such as KD.getIntersection must declare it.
		super(message);
	}
}
