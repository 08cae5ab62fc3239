package E;

/**
 * Gradient stops: stop i is at m_positions[i] (0 to 100000, as DrawingML takes it) with the RGB
 * colour m_colors[i].
 */
public class A_2 {

	public int[] m_positions = {};
	/**
	 * Parallel to m_positions and at least as long, since J_2 reads one colour per position.
	 */
	public int[] m_colors = {};
}
