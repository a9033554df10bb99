/*
 * Fills each grid cell from the grid_cell layout: ArrayAdapter puts the label into the cell's
 * R.id.txt view, then getView sets the matching image on R.id.img.
 */
package oak.tech.quizunt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * Adapter of the dashboards' grids: cell i shows images[i] above labels[i].
 */
public class Drawer_CustomList extends ArrayAdapter<String> {

    /**
     * Must be at least as long as the labels array, because getView indexes it by the same
     * position.
     */
    private final int[] images;

    public Drawer_CustomList(Context context, String[] labels, int[] images) {
        super(context, R.layout.grid_cell, R.id.txt, labels);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView reuses convertView when one is given, so the image is set on every call,
        // not only for new cells.
        View cell = super.getView(position, convertView, parent);
        ((ImageView) cell.findViewById(R.id.img)).setImageResource(images[position]);
        return cell;
    }
}
