package lorvelix.bookchor.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The reasons of the feedback grid; selectedPositions holds the cells the customer picked. */
public class FeedbackItemAdapter extends BaseAdapter {

    private final List<String> items;
    public List<Integer> selectedPositions = new ArrayList<>();

    public FeedbackItemAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedbackImprovedItemsView view = convertView instanceof FeedbackImprovedItemsView
                ? (FeedbackImprovedItemsView) convertView : new FeedbackImprovedItemsView(parent.getContext());
        view.display(items.get(position), selectedPositions.contains(position));
        return view;
    }
}
