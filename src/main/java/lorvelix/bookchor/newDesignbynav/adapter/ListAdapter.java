/*
 * Supplies rows for a list of category search suggestions, showing each suggestion's category id
 * and name in the layout passed to the constructor. The items list is handed to ArrayAdapter, and
 * getView reads entries back through getItem.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.CatSearchSuggestion;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<CatSearchSuggestion> {
    private Context mContext;
    private int resourceLayout;

    private ArrayList<CatSearchSuggestion> items;

    public ListAdapter(Context mContext, int resourceLayout, ArrayList<CatSearchSuggestion> items) {
        super(mContext, resourceLayout, items);
        this.resourceLayout = resourceLayout;
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates resourceLayout only when none
        // exists.
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(mContext);
            v = vi.inflate(resourceLayout, null);
        }

        CatSearchSuggestion catSearchSuggestion = getItem(position);
        // A null item leaves the row as inflated or as recycled, so it may still show a previous
        // suggestion's text.
        if (catSearchSuggestion != null) {
            TextView id = (TextView) v.findViewById(R.id.id);
            TextView description = (TextView) v.findViewById(R.id.description);
            // The null checks let the layout leave out either TextView.
            if (id != null)
                id.setText(catSearchSuggestion.getCat_id());
            if (description != null)
                description.setText(catSearchSuggestion.getCat_name());
        }
        return v;
    }
}
