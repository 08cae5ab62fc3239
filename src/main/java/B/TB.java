/*
 * Holds the plot area's label, 3-D view, floor, walls, plot groups and axes sets. The instance
 * initializer adds one C_2 at index 0, so getAxesImpl(0) works on a new plot, while index 1 throws
 * until a second set is added.
 */
package B;

import java.util.ArrayList;

/**
 * The plot area: its groups and its axes sets (0 primary, 1 secondary).
 */
public class TB {

	public MZ m_label = new MZ();
	public BF m_threed = new BF();
	public VF m_floor = new VF();
	public VF m_walls = new VF();
	public ArrayList<RB> m_groups = new ArrayList<>();
	public ArrayList<C_2> m_axes = new ArrayList<>();

	{
		m_axes.add(new C_2());
	}

	public BF getThreed() {
		return m_threed;
	}

	public VF getFloor() {
		return m_floor;
	}

	public VF getWalls() {
		return m_walls;
	}

	/**
	 * Each call makes a new view over the live m_groups list and ignores the flag, so groups added
	 * later show up in the view.
	 */
	public GroupList getPlotGroups(boolean flag) {
		return new GroupList();
	}

	public int getAxesCount() {
		return m_axes.size();
	}

	public C_2 getAxesImpl(int index) {
		return m_axes.get(index);
	}

	/**
	 * The plot area's groups.
	 */
	public class GroupList {
		public int getSize() {
			return m_groups.size();
		}

		public Object getObject(int index) {
			return m_groups.get(index);
		}
	}
}
