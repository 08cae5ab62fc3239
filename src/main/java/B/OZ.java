/*
 * Adds a legend's visibility, placement and entry list to a text label; getItemImpl throws for an
 * index outside the list, and Chart.prepareForFile pads the list to one entry per series.
 */
package B;

import java.util.ArrayList;

/**
 * The legend; m_placement: 0 bottom, 1 top right, 2 top, 3 right, 4 left.
 */
public class OZ extends MZ {

	public boolean m_bVisible = true;
	public int m_placement = 3;
	public ArrayList<TZ> m_items = new ArrayList<>();

	public boolean isVisible() {
		return m_bVisible;
	}

	public int getPlacement() {
		return m_placement;
	}

	public int getItemCount() {
		return m_items.size();
	}

	public TZ getItemImpl(int index) {
		return m_items.get(index);
	}
}
