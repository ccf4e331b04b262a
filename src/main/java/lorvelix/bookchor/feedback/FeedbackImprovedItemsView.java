package lorvelix.bookchor.feedback;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvelix.bookchor.R;

/** One reason cell of the feedback grid (layout improved_item_adapter); display(true) marks it chosen. */
public class FeedbackImprovedItemsView extends RelativeLayout {

    private final TextView textView;
    private final RelativeLayout item;

    public FeedbackImprovedItemsView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.improved_item_adapter, this, true);
        textView = findViewById(R.id.textView);
        item = findViewById(R.id.item);
        display(false);
    }

    public void display(String text, boolean isSelected) {
        textView.setText(text);
        display(isSelected);
    }

    public void display(boolean isSelected) {
        setBackgroundResource(isSelected ? R.drawable.blue_border : R.drawable.gray_border);
        textView.setTextColor(isSelected ? Color.parseColor("#2F80ED") : Color.BLACK);
    }

    public String getText() {
        return textView.getText().toString();
    }
}
